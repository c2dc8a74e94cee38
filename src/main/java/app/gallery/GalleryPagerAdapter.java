/*
 * Builds the gallery tabs once, in the constructor, and the set stays fixed after that. The albums
 * folder tab is always added. An Instagram photo tab and a Google Photos photo tab follow only
 * when their remote-config flags allow them, and each tab is wrapped in a HostFragment. Titles and
 * fragments sit in two parallel lists that the pager reads by the same index.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dalvobex.features.gallery.Photo.PhotoFragment;
import com.dalvobex.features.gallery.folder.FolderFragment;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * fragments and titles must grow together, because entry i of one belongs with entry i of the
     * other. getCount uses only the size of fragments.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    private final String albumsTitle = "ALBUMS";
    private final String instagramTitle = "INSTAGRAM";
    private final String googlePhotosTitle = "GOOGLE PHOTOS";
    private final String projectId;
    private final Integer productId;
    private final String themeId;

    public GalleryPagerAdapter(FragmentManager fm, String projectId, Integer productId, String themeId) {
        super(fm);
        this.projectId = projectId;
        this.productId = productId;
        this.themeId = themeId;
        addFragments();
    }

    private void addFragments() {
        fragments.add(HostFragment.create(FolderFragment.newInstance(Integer.valueOf(0), productId, projectId, themeId)));
        titles.add(albumsTitle);
        // Boolean.parseBoolean gives true only for "true" in any letter case, so any other config
        // value leaves the tab out. The flags are read only here, so a later config change needs a
        // new adapter to take effect.
        if (Boolean.parseBoolean(FirebaseRemoteConfig.getInstance().getString("gallery_instagram_photo"))) {
            fragments.add(HostFragment.create(PhotoFragment.newInstance(Integer.valueOf(2), productId, projectId, themeId)));
            titles.add(instagramTitle);
        }
        if (Boolean.parseBoolean(FirebaseRemoteConfig.getInstance().getString("gallery_google_photos"))) {
            fragments.add(HostFragment.create(PhotoFragment.newInstance(Integer.valueOf(3), productId, projectId, themeId)));
            titles.add(googlePhotosTitle);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}

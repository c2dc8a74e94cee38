/*
 * Supplies objects tied to one Fragment: its child fragment manager, its host activity as a
 * Context, and two repositories. One repository is built on the fragment's context plus a
 * DataManager from the graph, the other on its activity.
 */
package app.di;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalvobex.InstagramPhotoRepository;
import com.dalvobex.data.DataManager;
import com.dalvobex.util.MediaStoreRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) { this.fragment = fragment; }

    @Provides
    FragmentManager provideChildFragmentManager() {
        return fragment.getChildFragmentManager();
    }

    @Provides InstagramPhotoRepository provideDataHelper(DataManager dataManager) {
        return new InstagramPhotoRepository(fragment.getContext(), dataManager);
    }

    /**
     * getActivity() returns null while the fragment is detached, and the factory turns that into a
     * NullPointerException, so inject only after attachment.
     */
    @Provides Context provideActivity() {
        return fragment.getActivity();
    }

    @Provides MediaStoreRepository provideUtilHelper() {
        return new MediaStoreRepository(fragment.getActivity());
    }
}

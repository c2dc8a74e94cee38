/*
 * Pages a cover editor into at most two tabs, front cover and spine, for one project id. Each
 * fragment is built on first request and cached in a field, so later requests for the same
 * position return the same instance. The singlePage flag cuts the count to one, so only the front
 * cover is offered.
 */
package editor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.r_2;

import com.dalvobex.features.compose.edit.book.cover.CoverFragment;
import com.dalvobex.features.compose.edit.book.cover.SpineFragment;

public class CoverSpinePagerAdapter extends r_2 {

    private final Integer tabCount = 2;
    private final String frontCoverTitle = "FRONT COVER";
    private final String spineTitle = "SPINE";
    private CoverFragment coverFragment;
    private SpineFragment spineFragment;
    private final String projectId;

    private boolean singlePage;

    public CoverSpinePagerAdapter(FragmentManager fm, String projectId, boolean singlePage) {
        super(fm);
        this.projectId = projectId;
        this.singlePage = singlePage;
    }


    @Override
    public int d() {
        // With singlePage this is 1, so only position 0 counts. Otherwise it is tabCount, 2, which
        // covers both cover and spine.
        return this.singlePage ? 1 : tabCount;
    }

    @Override
    public CharSequence f(int position) {

        switch (position) {
            case 0:
                return frontCoverTitle;
            case 1:
                return spineTitle;
            default:
                // Positions other than 0 and 1 defer to the superclass for their title.
                return super.f(position);
        }

    }

    @Override
    public Fragment t(int position) {

        switch (position) {
            case 0:
                // Built only once; the same projectId from the constructor goes to both fragments.
                if (coverFragment == null) {

                    coverFragment = CoverFragment.newInstance(projectId);
                }

                return coverFragment;
            case 1:

                if (spineFragment == null) {
                    spineFragment = SpineFragment.newInstance(projectId);
                }

                return spineFragment;
            default:
                // Positions outside 0 and 1 have no fragment.
                return null;
        }

    }



}

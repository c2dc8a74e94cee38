/*
 * Receives the loaded project and cover spec, or one failure callback shared by both loads.
 */
package custombookoverview;

import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

/**
 * The custom book overview screen.
 */
public interface CustomBookOverviewView extends BaseView {

    void showProject(Project project);

    void showCoverSpec(CoverSpec coverSpec);

    void onLoadFailed();
}

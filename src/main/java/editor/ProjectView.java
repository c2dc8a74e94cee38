/*
 * View contract that shows a loaded project and switches to its content state.
 */
package editor;

import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

public interface ProjectView extends BaseView {
    void showProject(Project project);

    void showContent();
}

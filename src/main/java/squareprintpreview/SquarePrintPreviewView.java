/*
 * Callbacks the preview presenter makes on the screen: a loaded project, the product specs, a
 * project whose images are shown, and a lost-connection error.
 */
package squareprintpreview;

import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import mvp.BaseView;

/**
 * The square print preview screen.
 */
public interface SquarePrintPreviewView extends BaseView {

    void onProjectLoaded(Project project);

    void setProductSpecs(ProductSpecs productSpecs);

    void showProject(Project project);

    void showNoInternetError();
}

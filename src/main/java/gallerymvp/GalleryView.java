/*
 * What GalleryPresenter calls: the project (possibly null) and its page resources, product specs,
 * a token to sign in with, and a reload after a new token is stored.
 */
package gallerymvp;

import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;

import java.util.List;

import mvp.BaseView;

/**
 * Callbacks of one gallery tab.
 */
public interface GalleryView extends BaseView {

    void setProject(Project project);

    void setProductSpecs(ProductSpecs productSpecs);

    void onPageResourcesLoaded(List<PageResource> pageResources);

    void signInWithToken(String token);

    void onReload();
}

/*
 * Reads everything from DataManager on the calling thread. That covers the project and its page
 * resources, product specs, theme and layout records, and photo-count limits either per project or
 * per theme and product. For Google Photos it stores and hands back a token: fetchPhotos passes
 * the stored token to the view, and a newly chosen token is saved before the view reloads.
 */
package gallerymvp;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.StringUtils;

import javax.inject.Inject;

/**
 * Presenter of one gallery tab: the project the photos go to, its product specs, the photo count
 * limits and the Google Photos token.
 */
public class GalleryPresenter extends BasePresenter<GalleryView> {

    private final DataManager dataManager;

    @Inject
    public GalleryPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void initProject(String projectId) {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        // The view gets the project even when it is null; page resources follow only for a project
        // that was found.
        getView().setProject(project);
        if (project != null) {
            getView().onPageResourcesLoaded(project.getPageResource());
        }
    }

    public void setProductCode(String productCode) {
        getView().setProductSpecs(dataManager.getProductSpecsDB(productCode));
    }

    public ThemesItem getThemeByCode(String themeId) {
        return dataManager.getThemesItem(themeId);
    }

    /**
     * Takes a theme id and returns the layout stored for that theme.
     */
    public Layout getLayoutByCode(String themeId) {
        return dataManager.getThemeLayoutFromTheme(themeId);
    }

    public int getMinPhotos(String projectId) {
        return dataManager.getMinImageCountForProject(projectId);
    }

    public int getMaxPhotos(String projectId) {
        return dataManager.getMaxImageCountForProject(projectId);
    }

    /**
     * Limits per theme and product code, as opposed to the per-project overloads above.
     */
    public int getMinPhotos(String themeId, String productCode) {
        return dataManager.getMinImageCountForTheme(themeId, productCode);
    }

    public int getMaxPhotos(String themeId, String productCode) {
        return dataManager.getMaxImageCountForTheme(themeId, productCode);
    }

    public boolean hasGoogleAccount() {
        return !StringUtils.isNullOrEmpty(dataManager.getGooglePhotosUserEmail());
    }

    public void fetchPhotos() {
        getView().signInWithToken(dataManager.getGooglePhotosToken());
    }

    public void onGooglePhotoSelected(String token) {
        // The token is stored before the view is asked to reload.
        dataManager.setGoogleToken(token);
        getView().onReload();
    }
}

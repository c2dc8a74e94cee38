/*
 * Variant of the product presenter without theme actions: it starts a new project from stored or
 * fetched product specs, fetches and lists theme categories, and applies layouts to a project.
 * startNewProject uses the stored specs when present and otherwise fetches them. It then rejects
 * an OTHERS flow, or a product whose every layout type parses to OTHERS, before creating the
 * project and opening the editor. The defaultLayout field links startNewProject, which sets it, to
 * changeLayout, which reads it. Theme loading ends in showThemeCategories on success and does
 * nothing in onError.
 */
package app.product;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.LayoutType;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductPresenter extends BasePresenter<ProductView> {


    /**
     * Null until startNewProject sets it. A non-empty theme default is taken first, and a
     * non-empty product specs default, assigned later, replaces it.
     */
    String defaultLayout = null;
    private final DataManager dataManager;
    @Inject
    public ProductPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    /**
     * Creates the project with the caller's attributes unchanged and ends in either
     * showUnsupportedFlow or openProjectEditor after hideProgress. When the specs must be fetched,
     * those calls happen on the main thread after this method returns.
     */
    public void startNewProject(String projectId, String versionId, String projectName, String orientation,
                                String prodCode, String projectType, String theme, boolean isWorkshop,
                                ThemesItem themeSage, List<ProjectAttribute> attributes){
        final UserData userData = dataManager.getUser();
        checkViewAttached();
        getView().showProgress();
        ProductSpecs productSpecs= dataManager.getProductSpecsDB(prodCode);

        // Counts the theme's page entries whose item type is "image". With no theme, the editor
        // expects one image.
        long noofImages;
        if(themeSage!=null) {
            noofImages = themeSage.getThemeJson().getPage().where().equalTo("item.itemType", "image").count();
            // Empty theme defaults are skipped, so an earlier value of the field is kept.
            if(!StringUtils.isNullOrEmpty(themeSage.getThemeJson().getDefaultLayout())){
                defaultLayout = themeSage.getThemeJson().getDefaultLayout();
            }
        } else {
            noofImages = 1;
        }

        if(productSpecs==null) {
            // The fetch runs on io. Because observeOn comes first, handleDetailsError (through
            // doOnError) and then the observer run on the main thread.
            addDisposable(dataManager.syncProductSpecs(prodCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(throwable -> handleDetailsError(userData,prodCode,isWorkshop,throwable))
                    .subscribeWith(new DisposableSingleObserver<ProductSpecs>(){
                        @Override
                        public void onSuccess(ProductSpecs productSpecs) {
                            // The specs are saved before validation, so a later call for this
                            // product takes the cached branch even if this one shows the
                            // unsupported screen.
                            dataManager.insertProductSpecs(productSpecs);
                            checkViewAttached();
                            getView().hideProgress();
                            if(!StringUtils.isNullOrEmpty(productSpecs.getDefaultLayout())){
                                defaultLayout = productSpecs.getDefaultLayout();
                            }

                            if(productSpecs.getFlow() == ProductCategory.OTHERS) {
                                checkViewAttached();
                                getView().showUnsupportedFlow();

                            } else {
                                int noOfpages = 0;

                                if(productSpecs.getLayouts()!=null)
                                    noOfpages = productSpecs.getLayouts().size();
                                // Zero or missing layouts still open the editor, with a page count
                                // of 0.
                                if(noOfpages>0) {
                                    // Count the layouts whose type is not supported
                                    int count=0;
                                    // Example: layouts A, B and C with only C parsing to OTHERS
                                    // give a count of 1, so the editor opens with 3 pages. The
                                    // unsupported screen appears only when the count equals the
                                    // number of layouts.
                                    for(int i=0;i<productSpecs.getLayouts().size();i++){
                                        if(ProjectUtils.parseLayoutType(productSpecs.getLayouts().get(i).getLayoutId().getLayout()) == LayoutType.OTHERS){
                                            count++;
                                        }
                                    }

                                    if(count == productSpecs.getLayouts().size()) {
                                        checkViewAttached();
                                        getView().showUnsupportedFlow();
                                    } else {
                                        checkViewAttached();
                                        getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                                                prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                                    }
                                }
                                else {
                                    checkViewAttached();
                                    getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                                            prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only logs here; the view was already told about this failure in
                            // handleDetailsError.
                            Logger.e(e);
                        }
                    }));
        }else {

            // The cached branch runs synchronously on the calling thread and makes the same checks
            // as the success handler.
            if(!StringUtils.isNullOrEmpty(productSpecs.getDefaultLayout())){
                defaultLayout = productSpecs.getDefaultLayout();
            }

            checkViewAttached();
            getView().hideProgress();

            if(productSpecs.getFlow() == ProductCategory.OTHERS) {
                checkViewAttached();
                getView().showUnsupportedFlow();
            } else {
                checkViewAttached();
                int noOfpages = 0;
                if(productSpecs.getLayouts()!=null)
                    noOfpages = productSpecs.getLayouts().size();

                if(noOfpages>0) {
                    // Count the layouts whose type is not supported
                    int count=0;
                    for(int i=0;i<productSpecs.getLayouts().size();i++){
                        if(ProjectUtils.parseLayoutType(productSpecs.getLayouts().get(i).getLayoutId().getLayout()) == LayoutType.OTHERS){
                            count++;
                        }
                    }

                    if(count == productSpecs.getLayouts().size()) {
                        checkViewAttached();
                        getView().showUnsupportedFlow();
                    } else {
                        checkViewAttached();
                        getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                                prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                    }
                }
                else {
                    checkViewAttached();
                    getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                            prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                }
            }
        }
    }

    /**
     * Fetches categories on io, stores them under productCode on the main thread and then lists
     * them. Progress is not hidden here. Failures reach the view only through handleThemeError,
     * which logs them when a user exists.
     */
    public void loadThemes(String productCode, ProductCategory flowType){
        final UserData userData = dataManager.getUser();
        addDisposable(dataManager.syncProductThemes(productCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> handleThemeError(userData,productCode,throwable))
                .subscribeWith(new DisposableSingleObserver<ThemeCategoryResponse>() {
                    @Override
                    public void onSuccess(ThemeCategoryResponse themeCategoryResponse) {
                        dataManager.insertThemeCategory(themeCategoryResponse.getThemeCategories(),productCode);
                        checkViewAttached();
                        getView().showThemeCategories(themeCategoryResponse.getThemeCategories(),productCode, flowType);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                })

        );
    }

    public Category getCategory(String catCode){
        return dataManager.getcategory(catCode);
    }
    public SubCategory getSubCategory(String catCode){
        return dataManager.getSubCategory(catCode);
    }

    public ProductDetail getProductDetail(String prodCode){
        return dataManager.getProductDetail(prodCode);
    }

    /**
     * The argument order is swapped relative to the data manager call, which takes the images
     * first.
     */
    public void addImages(String projectId, ArrayList<ImageResource> images) {
        dataManager.addImagesToProject(images,projectId);
    }

    /**
     * Called through doOnError on the main thread. With a user present, it logs an error whose
     * message is the throwable's message (or "null"), followed by "=>product_code=" and the code.
     * Workshop requests report loading as failed; all other requests report it as succeeded.
     */
    private void handleDetailsError(UserData userData, String prodCode, boolean isWorkshop, Throwable throwable) throws Exception {
        if(userData!=null) {
            APIErrorLog errorLog = new APIErrorLog(userData.deviceId, "product/details", String.valueOf(throwable.getMessage()).concat("=>product_code=").concat(prodCode), userData.userId, userData.authToken,userData.csrfToken);
            checkViewAttached();
            getView().logError(errorLog);
        }

        if(isWorkshop) {
            checkViewAttached();
            getView().setLoadingSuccess(false);
        } else {
            checkViewAttached();
            getView().setLoadingSuccess(true);
        }
    }

    /**
     * Only logs the theme failure, and only when a user is present. Progress and loading state are
     * not changed.
     */
    private void handleThemeError(UserData userData, String prodCode, Throwable throwable) throws Exception {
        if(userData!=null) {
            APIErrorLog errorLog = new APIErrorLog(userData.deviceId, "producttheme/{product_code}", String.valueOf(throwable.getMessage()).concat("=>product_code=").concat(prodCode), userData.userId, userData.authToken,userData.csrfToken);
            checkViewAttached();
            getView().logError(errorLog);
        }
    }

    public ThemesItem getThemesItem(String themeId) {
        return dataManager.getThemesItem(themeId);
    }

    /**
     * Deletes the stored theme details only when the cached lookup returned a list, then always
     * fetches again. Nothing cached is shown here, so the view updates only after loadThemes
     * succeeds.
     */
    public void refreshThemes(String prodCode, ProductCategory flowType) {
        List<ThemeCategoriesItem> themeCategoriesItems = dataManager.getThemeCategoriesItem(prodCode);
        if(themeCategoriesItems!=null) {
            dataManager.deleteProductThemeDetails(prodCode);
        }
        loadThemes(prodCode, flowType);
    }

    /**
     * Stores the layout and passes the timestamp back to the view unchanged.
     */
    public void updateLayout(String projectId, Layout layout,long timestamp) {
        dataManager.updateProjectLayout(projectId,layout);
        checkViewAttached();
        getView().onLayoutUpdated(projectId,timestamp);
    }

    /**
     * When specs with layouts are given, it looks them up again by product code and picks the
     * stored layout whose layoutId equals defaultLayout. Otherwise, or when nothing matches, it
     * falls back to the theme layout for themeCode. It then updates the project and notifies the
     * view.
     */
    public void changeLayout(String projectId, String themeCode, long timestamp,ProductSpecs productSpecs) {
        Layout layout = null;

        if(productSpecs!=null && productSpecs.getLayouts()!=null) {
            ProductSpecs productSpecsDB = dataManager.getProductSpecsDB(productSpecs.getProdCode());
            layout = productSpecsDB.getLayouts().where().equalTo("layoutId", defaultLayout).findFirst();
        }

        if(layout==null)
            layout = dataManager.getThemeLayout(themeCode);

        dataManager.updateProjectLayout(projectId, layout);
        checkViewAttached();
        getView().onLayoutUpdated(projectId, timestamp);
    }
}

/*
 * Drives a product detail screen. It starts a new project from product specs, loads and refreshes
 * theme categories, and applies layouts to a project, reporting each outcome to the attached view.
 * startNewProject reads the stored specs first and fetches them over the network only when none
 * are stored. It then checks the product flow and the layout types before creating the project and
 * opening the editor. Theme loading fetches categories, stores them under the product code, and
 * then either opens the first theme or lists the categories. The defaultLayout field is shared
 * state: startNewProject writes it and changeLayout reads it later to pick a layout.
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

public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {


    /**
     * Layout id that changeLayout uses. It is null until startNewProject runs, which first takes
     * it from the theme JSON and then replaces it with the product specs' default layout when that
     * value is non-empty.
     */
    String defaultLayout = null;
    private final DataManager dataManager;
    @Inject
    public ProductDetailPresenter(DataManager dataManager){
        this.dataManager=dataManager;
    }

    /**
     * Ends in one of two view calls, showUnsupportedFlow or openProjectEditor, after hideProgress.
     * On the network path these calls happen asynchronously, after this method has returned. The
     * attributes list may gain one frame attribute, so callers see their own list change.
     */
    public void startNewProject(String projectId, String versionId, String projectName, String orientation,
                                String prodCode, String projectType, String theme, boolean isWorkshop,
                                ThemesItem themeSage, List<ProjectAttribute> attributes){
        final UserData userData = dataManager.getUser();
        checkViewAttached();
        getView().showProgress();
        ProductSpecs productSpecs= dataManager.getProductSpecsDB(prodCode);

        // Counts the theme's page entries whose item type is "image". Without a theme, the editor
        // is told to expect one image.
        long noofImages;
        if(themeSage!=null) {
            noofImages = themeSage.getThemeJson().getPage().where().equalTo("item.itemType", "image").count();
            // This assignment is unconditional, so an empty or null theme default replaces any
            // earlier value. A non-empty specs value assigned later still takes precedence.
            defaultLayout = themeSage.getThemeJson().getDefaultLayout();
        } else {
            noofImages = 1;
        }

        // Specs are fetched only when none are stored for this product code. A stored copy is used
        // as it is, without a refresh.
        if(productSpecs==null) {
            // The fetch runs on the io scheduler. Because observeOn comes first, doOnError and the
            // observer callbacks run on the Android main thread, so handleDetailsError runs before
            // onError.
            addDisposable(dataManager.syncProductSpecs(prodCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(throwable -> handleDetailsError(userData,prodCode,isWorkshop,throwable))
                    .subscribeWith(new DisposableSingleObserver<ProductSpecs>(){
                        @Override
                        public void onSuccess(ProductSpecs productSpecs) {
                            // The specs are stored before any checks run. So the next
                            // startNewProject for this product takes the cached branch, even when
                            // this call ends in showUnsupportedFlow.
                            dataManager.insertProductSpecs(productSpecs);
                            checkViewAttached();
                            getView().hideProgress();
                            if(!StringUtils.isNullOrEmpty(productSpecs.getDefaultLayout())){
                                defaultLayout = productSpecs.getDefaultLayout();
                            }

                            // An OTHERS flow stops here without creating a project.
                            if(productSpecs.getFlow() == ProductCategory.OTHERS) {
                                checkViewAttached();
                                getView().showUnsupportedFlow();

                            } else {
                                int noOfpages = 0;

                                if(productSpecs.getLayouts()!=null)
                                    noOfpages = productSpecs.getLayouts().size();
                                // With no layouts, the editor still opens, with zero pages.
                                if(noOfpages>0) {
                                    // Count the layouts whose type is not supported
                                    int count=0;
                                    // Example: three layouts of which two parse to OTHERS give a
                                    // count of 2, so the editor opens with noOfpages 3. If all
                                    // three are OTHERS, the count is 3 and the unsupported screen
                                    // is shown. The page count passed on includes the unsupported
                                    // layouts.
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

                                        ProjectAttribute attribute = new ProjectAttribute();
                                        // Runs only when the caller passed no attributes and the
                                        // first layout has a frame display image. Its attribute
                                        // and option codes are then copied into a new attribute,
                                        // appended to the caller's list and stored with the
                                        // project.
                                        if(attributes.isEmpty() && productSpecs.getLayouts().get(0) !=null && productSpecs.getLayouts().get(0).getFrameDisplayImage()!=null){
                                            attribute.setAttributeCode(productSpecs.getLayouts().get(0).getFrameDisplayImage().getAttributeCode());
                                            attribute.setOptionCode(productSpecs.getLayouts().get(0).getFrameDisplayImage().getOptionCode());
                                            attributes.add(attribute);
                                        }

                                        // createNewProject returns the project id that the editor
                                        // receives. defaultLayout here holds whichever value was
                                        // assigned last, the theme's or the specs'.
                                        getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                                                prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                                    }
                                }
                                else {
                                    checkViewAttached();
                                    ProjectAttribute attribute = new ProjectAttribute();
                                    if(productSpecs.getLayouts()!=null && !productSpecs.getLayouts().isEmpty() && attributes.isEmpty() && productSpecs.getLayouts().get(0) !=null && productSpecs.getLayouts().get(0).getFrameDisplayImage()!=null){
                                        attribute.setAttributeCode(productSpecs.getLayouts().get(0).getFrameDisplayImage().getAttributeCode());
                                        attribute.setOptionCode(productSpecs.getLayouts().get(0).getFrameDisplayImage().getOptionCode());
                                        attributes.add(attribute);
                                    }
                                    getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                                            prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only logs here; the view was already told about this failure by
                            // handleDetailsError through doOnError.
                            Logger.e(e);
                        }
                    }));
        }else {

            // The cached branch runs synchronously on the calling thread and makes the same checks
            // as the success handler above.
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
                        ProjectAttribute attribute = new ProjectAttribute();
                        if(productSpecs.getLayouts()!=null && attributes.isEmpty() && productSpecs.getLayouts().get(0) !=null && productSpecs.getLayouts().get(0).getFrameDisplayImage()!=null){
                            attribute.setAttributeCode(productSpecs.getLayouts().get(0).getFrameDisplayImage().getAttributeCode());
                            attribute.setOptionCode(productSpecs.getLayouts().get(0).getFrameDisplayImage().getOptionCode());
                            attributes.add(attribute);
                        }
                        getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                                prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                    }
                }
                else {
                    // Unlike the layout branch above, this zero-layout path adds no frame
                    // attribute.
                    checkViewAttached();
                    getView().openProjectEditor(dataManager.createNewProject(projectId, versionId, projectName, orientation,
                            prodCode, projectType, theme, themeSage, attributes),noOfpages, productSpecs, defaultLayout, noofImages, projectType);
                }
            }
        }
    }

    /**
     * Fetches theme categories on io and handles the result on the main thread. On success, the
     * categories are stored under productCode before the view is updated. An action of "select",
     * compared ignoring case, opens the first theme of the first category; any other action shows
     * the full category list.
     */
    public void loadThemes(String productCode, ProductCategory flowType,String coverType,String action){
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
                        getView().hideProgress();
                        checkViewAttached();
                        if (action.equalsIgnoreCase("select"))
                            getView().openTheme(themeCategoryResponse.getThemeCategories().get(0).getThemes().get(0).getThemeId());
                        else
                            getView().showThemeCategories(themeCategoryResponse.getThemeCategories(),productCode, flowType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleThemeError hides progress only when a user exists, while this
                        // handler hides it in every failure case.
                        checkViewAttached();
                        getView().hideProgress();
                    }
                })

        );
    }

    /**
     * These lookups delegate straight to the data manager and make no view calls.
     */
    public Category getCategory(String catCode){
        return dataManager.getcategory(catCode);
    }
    public SubCategory getSubCategory(String catCode){
        return dataManager.getSubCategory(catCode);
    }

    public ProductDetail getProductDetailBySizeAndCover(String size, String coverType, String catCode){
        return dataManager.getProductDetailBySizeCoverType(size,coverType,catCode);
    }

    public List<ProductDetail> getSubCategoryByCoverType(String coverType){
        return dataManager.getSubCategoryByCoverType(coverType);
    }

    public List<ProductDetail> getSubCategoryBySize(String size){
        return dataManager.getSubCategoryBySize(size);
    }

    /**
     * The argument order is swapped relative to the data manager call, which takes the images
     * before the project id.
     */
    public void addImages(String projectId, ArrayList<ImageResource> images) {
        dataManager.addImagesToProject(images,projectId);
    }

    /**
     * Runs through doOnError on the main thread. With a signed-in user, the failure is logged
     * through the view with an endpoint label and a message built from the throwable's message and
     * the product code. For example, "timeout" with P1 gives "timeout=>product_code=P1", and a
     * null message becomes "null". A workshop request then reports loading as failed; any other
     * request reports it as succeeded.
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
     * Touches the view only when a user exists: it hides progress, logs the error with the theme
     * endpoint label and reports loading as failed. With no user it does nothing, and onError
     * still hides progress.
     */
    private void handleThemeError(UserData userData, String prodCode, Throwable throwable) throws Exception {
        if(userData!=null) {
            APIErrorLog errorLog = new APIErrorLog(userData.deviceId, "producttheme/{product_code}", String.valueOf(throwable.getMessage()).concat("=>product_code=").concat(prodCode), userData.userId, userData.authToken,userData.csrfToken);
            checkViewAttached();
            getView().hideProgress();
            getView().logError(errorLog);
            getView().setLoadingSuccess(false);
        }

    }

    public ThemesItem getThemesItem(String themeId) {
        return dataManager.getThemesItem(themeId);
    }

    /**
     * Cached themes are read as live results, which the delete empties on this thread, so the
     * fresh load that is always started is the one that opens or shows the themes.
     */
    public void refreshThemes(String prodCode, ProductCategory flowType,String coverType,String action) {
        // The list is read before the delete, so whatever the store already held for this product
        // can act on the view while loadThemes fetches again.
        List<ThemeCategoriesItem> themeCategoriesItems = dataManager.getThemeCategoriesItem(prodCode);

        dataManager.deleteProductThemeDetails(prodCode);
        // The fetch always starts, whatever the cache held. Its success handler updates the view
        // independently of the cached branch below.
        loadThemes(prodCode, flowType,coverType,action);

        if(themeCategoriesItems!=null) {
            if(themeCategoriesItems.size()>0) {
                checkViewAttached();
                getView().hideProgress();
                // Only a single cached category is acted on. With two or more, the cached path
                // just hides progress and leaves the display to loadThemes.
                if(themeCategoriesItems.size()==1) {
                    if (action.equalsIgnoreCase("select"))
                        getView().openTheme(themeCategoriesItems.get(0).getThemes().get(0).getThemeId());
                    else
                        getView().showThemeCategories(themeCategoriesItems, prodCode, flowType);
                }
            }
        }
    }

    /**
     * Stores the given layout, then passes the same timestamp back to the view unchanged.
     */
    public void updateLayout(String projectId, Layout layout,long timestamp) {
        dataManager.updateProjectLayout(projectId,layout);
        checkViewAttached();
        getView().onLayoutUpdated(projectId,timestamp);
    }

    /**
     * Looks for the stored layout whose layoutId matches defaultLayout, but only when specs with
     * layouts are passed. Otherwise, or when nothing matches, it uses the theme layout for
     * themeCode. Example: defaultLayout "L2" with stored layouts L1 and L2 picks L2; with no
     * match, the theme's layout is applied.
     */
    public void changeLayout(String projectId, String themeCode, long timestamp,ProductSpecs productSpecs) {
        Layout layout = null;

        if(productSpecs!=null && productSpecs.getLayouts()!=null) {
            // The layouts come from the stored copy looked up by product code, not from the passed
            // specs object.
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

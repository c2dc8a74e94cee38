/*
 * Presenter behind a theme selection screen that starts a new project for a product, loads the
 * product's theme categories and applies a layout to a project. startProject uses locally stored
 * product specs when present and otherwise fetches and stores them. It then either reports an
 * invalid flow or creates the project and opens it with the layout count, the specs, a default
 * layout and the theme's image count. The defaultLayout field is shared between calls: a theme's
 * default is set first, and a non-empty default from the specs overrides it.
 */
package app.theme.select;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.LayoutType;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;

public class ThemeSelectPresenter
        extends BasePresenter<ThemeSelectView> {

    private final DataManager dataManager;
    /**
     * Never reset to null, so a value from an earlier startProject call remains when neither the
     * theme nor the specs supply one.
     */
    String defaultLayout = null;

    @Inject
    public ThemeSelectPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void onAttach(ThemeSelectView themeSelectView) {
        attachView(themeSelectView);
        getView().onAttached();
    }

    /**
     * The view must be attached. The product specs decide the outcome, checked in this order: a
     * flow of OTHERS, then layouts that all parse as OTHERS, each giving showInvalidFlow; anything
     * else creates and opens the project.
     */
    public void startProject(final String projectName,final String category,final String subCategory,final String caption,
                             final String productCode, final String caption2,final String cat,final boolean isSubcat
            , final ThemesItem themesItem, final List<ProjectAttribute> productAttributesList) {
        final UserData user = this.dataManager.getUser();
        checkViewAttached();
        getView().showLoading();

        // Defaults to 1 when no theme is given; with a theme it counts the theme's pages whose
        // item type is image.
        long imgCount = 1;
        final  ProductSpecs productSpecs = this.dataManager.getProductSpecsDB(productCode);
        if (themesItem != null) {
            // For example, a theme with four image pages and two text pages gives 4.
            imgCount = themesItem.getThemeJson().getPage().where().equalTo("item.itemType", "image").count();
            if (!StringUtils.isNullOrEmpty(themesItem.getThemeJson().getDefaultLayout())) {
                defaultLayout = themesItem.getThemeJson().getDefaultLayout();
            }
        }
        // Final copy so the anonymous observer below can capture the count.
        final long imgCount2 = imgCount;
        if (productSpecs == null) {
            // When the specs are not stored locally they are fetched on the IO scheduler and
            // handled on the main thread; on failure handleProductError runs through doOnError
            // before onError.
            addDisposable(this.dataManager.syncProductSpecs(productCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnError(throwable -> handleProductError(user, productCode, isSubcat, throwable))
                    .subscribeWith(new DisposableSingleObserver<ProductSpecs>() {
                        @Override public void onSuccess(ProductSpecs o) {
                            // Stores the fetched specs before the flow is decided, so they are
                            // saved even when the flow turns out invalid.
                            dataManager.insertProductSpecs(o);
                            checkViewAttached();
                            getView().hideLoading();
                            // A non-empty specs default overrides any default taken from the theme
                            // above.
                            if (!StringUtils.isNullOrEmpty(o.getDefaultLayout())) {
                                defaultLayout = o.getDefaultLayout();
                            }
                            // An OTHERS flow stops here with showInvalidFlow, and no project is
                            // created.
                            if(o.getFlow() == ProductCategory.OTHERS)
                            {
                                checkViewAttached();
                                getView().showInvalidFlow();
                            }
                            else {
                                // A null layout list counts as zero layouts, which opens the
                                // project directly with a count of 0.
                                int layouts = 0;
                                int others_layout = 0;
                                if (o.getLayouts() != null) {
                                    layouts = o.getLayouts().size();
                                }
                                if (layouts > 0) {
                                    for (int i = 0; i < o.getLayouts().size(); i++) {
                                        if ((ProjectUtils.parseLayoutType(o.getLayouts().get(i).getLayoutId().getLayout())) == (LayoutType.OTHERS))
                                        {
                                            others_layout++;
                                        }
                                    }
                                    // Example: three layouts with all three parsing as OTHERS give
                                    // showInvalidFlow, while three with two OTHERS open the
                                    // project with a layouts count of 3.
                                    if (others_layout == o.getLayouts().size())
                                    {
                                        checkViewAttached();
                                        getView().showInvalidFlow();
                                    }
                                    else {
                                        checkViewAttached();
                                        // createNewProject runs here, on the main thread, and its
                                        // returned id is what the view opens.
                                        getView().openNewProject(dataManager.createNewProject(projectName,category,subCategory,caption,productCode, caption2,cat,themesItem, productAttributesList),
                                                layouts, o, defaultLayout, imgCount2, caption2);
                                    }
                                } else {
                                    checkViewAttached();
                                    getView().openNewProject(dataManager.createNewProject(projectName,category,subCategory,caption,productCode, caption2,cat,themesItem, productAttributesList),
                                            layouts, o, defaultLayout, imgCount2, caption2);
                                }
                            }
                        }

                        @Override public void onError(Throwable e) {
                            // The error is logged here and the loading indicator is hidden.
                            Logger.e(e);
                            checkViewAttached();
                            getView().hideLoading();
                        }
                    })
            );
        } else {
            // Local branch: the same decisions as onSuccess, made immediately with the stored
            // specs and without storing anything.
            if (!StringUtils.isNullOrEmpty(productSpecs.getDefaultLayout())) {
                defaultLayout = productSpecs.getDefaultLayout();
            }
            checkViewAttached();
            getView().hideLoading();
            if(productSpecs.getFlow() == ProductCategory.OTHERS)
            {
                checkViewAttached();
                getView().showInvalidFlow();
            }
            else {
                int layouts = 0;
                int others_layout = 0;
                checkViewAttached();
                if (productSpecs.getLayouts() != null) {
                    layouts = productSpecs.getLayouts().size();
                }
                if (layouts > 0) {
                    for (int i = 0; i < productSpecs.getLayouts().size(); i++) {
                        if ((ProjectUtils.parseLayoutType(productSpecs.getLayouts().get(i).getLayoutId().getLayout())) == (LayoutType.OTHERS))
                        {
                            others_layout++;
                        }
                    }
                    if (others_layout == productSpecs.getLayouts().size())
                    {
                        checkViewAttached();
                        getView().showInvalidFlow();
                    }
                    else {
                        checkViewAttached();
                        getView().openNewProject(dataManager.createNewProject(projectName,category,subCategory,caption,productCode, caption2,cat,themesItem, productAttributesList), layouts, productSpecs, defaultLayout, imgCount2, caption2);
                    }
                } else {
                    checkViewAttached();
                    getView().openNewProject(dataManager.createNewProject(projectName,category,subCategory,caption,productCode, caption2,cat,themesItem, productAttributesList), layouts, productSpecs, defaultLayout, imgCount2, caption2);
                }
            }
        }
    }

    /**
     * Shows the error only when a user is stored. The next button is then disabled for a
     * subcategory and enabled otherwise, whether or not a user exists.
     */
    private void handleProductError(UserData user, String productCode, boolean isSubcat, Throwable th) throws Exception {
        if (user != null) {
            // The message is the error text, or the word null when it has none, followed by the
            // product code.
            APIErrorLog errorLog = new APIErrorLog(user.deviceId, "product/details", String.valueOf(th.getMessage()).concat("=>product_code=").concat(productCode), user.userId, user.authToken, user.csrfToken);
            checkViewAttached();
            getView().showError(errorLog);
        }
        if(isSubcat) {
            checkViewAttached();
            getView().setNextButtonEnabled(false);
        }
        else {
            checkViewAttached();
            getView().setNextButtonEnabled(true);
        }
    }

    public Category getCategory(String category) {
        return dataManager.getcategory(category);
    }

    public ProductDetail getProductDetail(String productCode){
        return dataManager.getProductDetail(productCode);
    }

    public void loadThemes(final String productCode) {
      checkViewAttached();
      getView().showLoading();
        final UserData user = dataManager.getUser();
        // Fetches on IO, stores the categories under the product code, then hides the indicator
        // and shows them on the main thread.
        addDisposable(dataManager.syncProductThemes(productCode)
         .observeOn(AndroidSchedulers.mainThread())
         .subscribeOn(Schedulers.io())
         .doOnError(throwable -> handleThemesError(user, productCode, throwable))
         .subscribeWith(new DisposableSingleObserver<ThemeCategoryResponse>() {
             @Override
             public void onSuccess(ThemeCategoryResponse o) {
                  dataManager.insertThemeCategory(o.getThemeCategories(), productCode);
                  checkViewAttached();
                  getView().hideLoading();
                  checkViewAttached();
                  getView().showThemeCategories(o.getThemeCategories());
              }

             // When a user is stored, handleThemesError has already hidden the indicator and shown
             // the error before this runs.
             @Override
             public void onError(Throwable e) {
                 checkViewAttached();
                 getView().hideLoading();
             }
         })
         );
    }

    private void handleThemesError(UserData user, String productCode, Throwable th) throws Exception {
      if (user != null) {
        APIErrorLog errorLog = new APIErrorLog(user.deviceId, "producttheme/{product_code}", String.valueOf(th.getMessage()).concat("=>product_code=").concat(productCode), user.userId, user.authToken, user.csrfToken);
        checkViewAttached();
        getView().hideLoading();
        checkViewAttached();
        getView().showError(errorLog);
      }
    }

    public SubCategory getSubCategory(String subCategory) {
      return dataManager.getSubCategory(subCategory);
    }

    public ThemesItem getThemesItem(String themeId) {
    return dataManager.getThemesItem(themeId);
    }

    /**
     * Stored theme details for the product are deleted first only when a stored category item
     * exists; both paths then fetch again.
     */
    public void reloadThemes(String productCode) {
        if (dataManager.getThemeCategoriesItem(productCode) != null) {
            this.dataManager.deleteProductThemeDetails(productCode);
            loadThemes(productCode);
        } else {
            loadThemes(productCode);
        }

    }

    /**
     * Saves the given layout on the project and asks the view to open it with the image count the
     * caller passes.
     */
    public void updateLayout(String projectId, Layout layout, long imgCount) {
        this.dataManager.updateProjectLayout(projectId, layout);
        checkViewAttached();
        getView().openProject(projectId, imgCount);
    }

    /**
     * Like updateLayout, but first fetches the theme layout by its id from the data manager.
     */
    public void applyThemeLayout(String projectId, String layoutId, long imgCount) {
        Layout layout = dataManager.getThemeLayout(layoutId);
        this.dataManager.updateProjectLayout(projectId, layout);
        checkViewAttached();
        getView().openProject(projectId, imgCount);
    }

}

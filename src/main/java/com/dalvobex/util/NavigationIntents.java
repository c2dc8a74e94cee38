/*
 * Launches multi-screen navigation by building a synthetic back stack with TaskStackBuilder and
 * sending it at once as a PendingIntent. Each catalogue launcher puts HomeActivity at the root
 * with CLEAR_TASK and NEW_TASK, so the launch replaces the current task. It then adds intermediate
 * screens only where the catalogue offers more than one choice: a sub-category list for several
 * sub-categories, a product list or size screen for several products, and a theme picker or
 * theme-filtered list depending on the theme counts. With a null category, launchProductFlow,
 * launchThemeStack and launchProductDetail stack only SplashActivity, while launchSubCategoryFlow
 * and launchCategoryFlow send nothing.
 */
package com.dalvobex.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.startup.splash.SplashActivity;

import java.util.List;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;

/**
 * Holds no state; every method is static and builds its own TaskStackBuilder per call.
 */
public class NavigationIntents {

    /**
     * Starts the Product Flow
     */
    public static void launchProductFlow(Category category, SubCategory subCategory, String productCode, Context context, int position, ProductDetail product, List<ThemeCategoriesItem> themeCategories){
        // The builder is created before the null check because both the Home branch and the Splash
        // branch end in the same send below.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
//        Home is the root of the stack; without a category start from the splash screen
        if (category != null) {

            // CLEAR_TASK together with NEW_TASK empties any existing task before the stack starts,
            // so Back from the top screen walks down through the added screens to Home and then
            // leaves the app.
            taskStackBuilder.addNextIntent(HomeActivity.createIntent(context, position).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));

//          if selected category has more than one Sub Categories then show Sub Category List
            if (category.getSubCategory().size() > 1)
                taskStackBuilder.addNextIntent(SubCategoryActivity.createCategoryIntent(context, category.getCategoryId()));

            // The branch depends on how many products the sub-category has. With several, the
            // passed product's flow picks the next screen. With one, only the theme data decides.
            // Example: three products and flow PRINT give Home, [SubCategory], then
            // ProductsActivity for the sub-category.
            if (subCategory.getProductDetail().size() > 1) {                                                                                   // more than 1 product in a sub category

                // When the raw flow string is null or empty, the switch is skipped and the stack
                // ends at Home or at the sub-category list.
                if (!StringUtils.isNullOrEmpty(product.realmGet$flow())) {
                    //        check Product category using product flow
                    switch (product.getFlow()) {
                        // These seven flows have no theme step, and all of them show the plain
                        // product list for the sub-category.
                        case PRINT:
                        case BOOK:
                        case FRAMES:
                        case GIFT:
                        case CALENDAR:
                        case CUSTOM_PRINTS:
                        case CARDS:
                            taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                            break;
                        // With themes present, the theme counts decide the screen. One theme
                        // category with exactly one theme gives a list filtered to that theme. One
                        // category with several themes, or several categories, gives
                        // ProductThemeActivity. One category with no themes gives the plain list.
                        // Example: [{themes: [t1, t2]}] gives ProductThemeActivity.
                        case CUSTOM_BOOK:
                            if (product.getThemePresent() != null && product.getThemePresent()) {
                                // When themeCategories is null, the product is themed but no
                                // screen is added above the sub-category level.
                                if (themeCategories != null) {
                                    if (themeCategories.size() == 1) {
                                        if (themeCategories.get(0).getThemes().size() > 0) {
                                            if (themeCategories.get(0).getThemes().size() == 1) {
                                                // The single theme's id fills both the third and
                                                // fifth arguments, and the caption comes from the
                                                // enclosing theme category.
                                                taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, subCategory.getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                            } else {
                                                taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, product.getProdCode()));
                                            }
                                        } else {
                                            taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                                        }
                                    }
                                    // This check and the size()==1 check above exclude each other,
                                    // so at most one theme screen is added, and an empty list adds
                                    // none.
                                    if (themeCategories.size() > 1)
                                        taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, product.getProdCode()));
                                }
                            } else {
                                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                            }
                            break;
                        // NOTEBOOKS always stacks the size screen first. A theme screen may follow
                        // above it, using ProductTheme2Activity where the book flows use
                        // ProductThemeActivity. Example: themes present and two theme categories
                        // give Home, [SubCategory], ProductSize, ProductTheme2.
                        case NOTEBOOKS:
                            taskStackBuilder.addNextIntent(ProductSizeActivity.createSubCategoryIntent(context, subCategory.getSubCatId()));
                            // The three conditions are combined here, so a null themeCategories
                            // leaves the size screen on top.
                            if (product.getThemePresent() != null && product.getThemePresent() && themeCategories != null) {
                                if (themeCategories.size() == 1) {
                                    if (themeCategories.get(0).getThemes().size() > 0) {
                                        if (themeCategories.get(0).getThemes().size() == 1) {
                                            taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, subCategory.getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                        } else {
                                            taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, product.getProdCode(), "", 0));
                                        }
                                    } else {
                                        // One theme category with no themes puts the plain product
                                        // list above the size screen.
                                        taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                                    }
                                }
                                if (themeCategories.size() > 1)
                                    taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, product.getProdCode(), "", 0));
                            }
                            break;
                    }
                }
            } else {                                                                                                                //Single Product in Sub Category
                // In the single-product case no size screen is stacked. The theme screen type is
                // taken from the flows stored in the sub-category's products, not from a switch on
                // the product.
                if (product.getThemePresent() != null && product.getThemePresent()) {
                    if (themeCategories != null) {
                        if (themeCategories.size() == 1) {
                            if (themeCategories.get(0).getThemes().size() > 0) {
                                if (themeCategories.get(0).getThemes().size() == 1) {
                                    taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, subCategory.getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                } else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0) {
                                    // Reached when the only theme category has several themes. The
                                    // Realm query counts products whose flow field equals the BOOK
                                    // or CUSTOM_BOOK type string. If neither this query nor the
                                    // NOTEBOOKS query matches, nothing is added.
                                    taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, product.getProdCode()));
                                } else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                                    taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, product.getProdCode(), "", 0));
                                }
                            } else {
                                // A theme category without themes falls back to the plain product
                                // list.
                                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                            }
                        }
                        // With several theme categories, the passed product's getFlow() picks the
                        // screen, but the product code comes from the sub-category's first
                        // product, which in this branch is its only one.
                        if (themeCategories.size() > 1) {
                            if (product.getFlow().equals(ProductCategory.BOOK) || product.getFlow().equals(ProductCategory.CUSTOM_BOOK))
                                taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, subCategory.getProductDetail().get(0).getProdCode()));
                            else if (product.getFlow().equals(ProductCategory.NOTEBOOKS)) {
                                taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, subCategory.getProductDetail().get(0).getProdCode(), "", 0));
                            }
                        }
                    }
                } else {
                    // A product without themes still opens the plain product list for its
                    // sub-category.
                    taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                }
            }
        } else {
            // Without a category, Splash alone is stacked on a cleared task, so the app starts
            // again from its startup screen.
            taskStackBuilder.addNextIntent(SplashActivity.createIntent(context).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));
        }
        // FLAG_IMMUTABLE is used here together with FLAG_UPDATE_CURRENT, which most other
        // launchers in this class pass.
        PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        try {
            // Sending starts every stacked activity at once, so only the top one is shown and the
            // others are created as the user presses Back. Request code 0 is shared by every
            // launcher, so a matching PendingIntent from an earlier call is reused, and
            // FLAG_UPDATE_CURRENT overwrites its extras with this call's.
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // A cancelled PendingIntent only prints its stack trace, and the method returns
            // normally either way.
            e.printStackTrace();
        }
    }
    /**
     * Follows the same decision tree as launchProductFlow, but the sub-category's first product
     * stands in for a passed product. Several plain-list and size-screen branches pass productCode
     * instead of the sub-category id. A null category returns without building or sending
     * anything.
     */
    public static void launchSubCategoryFlow(Category category, SubCategory subCategory, String productCode, Context context, int position, List<ThemeCategoriesItem> themeCategories) {
        if (category != null) {
            // The builder exists only inside the null check, which is why this method has no
            // Splash fallback.
            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            taskStackBuilder.addNextIntent(HomeActivity.createIntent(context, position).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));

//          if selected category has more than one sub Categories then show Sub Category List
            if (category.getSubCategory().size() > 1)
                taskStackBuilder.addNextIntent(SubCategoryActivity.createCategoryIntent(context, category.getCategoryId()));

            if (subCategory.getProductDetail().size() > 1) {

                // Only the first product's flow is read. Example: products flowing [CALENDAR,
                // BOOK] are routed as CALENDAR, giving ProductsActivity for productCode.
                if (!StringUtils.isNullOrEmpty(subCategory.getProductDetail().get(0).realmGet$flow())) {
                    //        check Product category using product flow
                    switch (subCategory.getProductDetail().get(0).getFlow()) {
                        case PRINT:
                        case BOOK:
                        case FRAMES:
                        case GIFT:
                        case CALENDAR:
                        case CUSTOM_PRINTS:
                        case CARDS:
                            // These flows pass productCode to ProductsActivity, while the theme
                            // branches below pass getSubCatId().
                            taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, productCode));
                            break;
                        case CUSTOM_BOOK:
                            // The theme check reads the first product's getThemePresent(), and the
                            // theme counts then choose the screen exactly as in launchProductFlow.
                            if (subCategory.getProductDetail().get(0).getThemePresent() != null && subCategory.getProductDetail().get(0).getThemePresent()) {
                                if (themeCategories != null) {
                                    if (themeCategories.size() == 1) {
                                        if (themeCategories.get(0).getThemes().size() > 0) {
                                            if (themeCategories.get(0).getThemes().size() == 1) {
                                                taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, subCategory.getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                            } else {
                                                taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, subCategory.getProductDetail().get(0).getProdCode()));
                                            }
                                        } else {
                                            taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                                        }
                                    }
                                    // This check and the size()==1 check exclude each other, so at
                                    // most one theme screen follows.
                                    if (themeCategories.size() > 1)
                                        taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, subCategory.getProductDetail().get(0).getProdCode()));
                                }
                            } else {
                                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, productCode));
                            }
                            break;
                        case NOTEBOOKS:
                            // The NOTEBOOKS size screen here is keyed by productCode, not by the
                            // sub-category id.
                            taskStackBuilder.addNextIntent(ProductSizeActivity.createSubCategoryIntent(context, productCode));
                            // Themes go above the size screen only when the first product has them
                            // and themeCategories is non-null.
                            if (subCategory.getProductDetail().get(0).getThemePresent() != null && subCategory.getProductDetail().get(0).getThemePresent() && themeCategories != null) {
                                if (themeCategories.size() == 1) {
                                    if (themeCategories.get(0).getThemes().size() > 0) {
                                        if (themeCategories.get(0).getThemes().size() == 1) {
                                            taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, subCategory.getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                        } else {
                                            taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, subCategory.getProductDetail().get(0).getProdCode(), "", 0));
                                        }
                                    } else {
                                        taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                                    }
                                }
                                if (themeCategories.size() > 1)
                                    taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, subCategory.getProductDetail().get(0).getProdCode(), "", 0));
                            }
                            break;
                    }
                }
            } else {
                // With a single product, the first product's theme flag decides between a
                // theme-driven screen and the plain list.
                if (subCategory.getProductDetail().get(0).getThemePresent() != null && subCategory.getProductDetail().get(0).getThemePresent()) {
                    if (themeCategories != null) {
                        if (themeCategories.size() == 1) {
                            if (themeCategories.get(0).getThemes().size() > 0) {
                                if (themeCategories.get(0).getThemes().size() == 1) {
                                    // Exactly one theme in one theme category gives a product list
                                    // filtered by that theme within the sub-category.
                                    taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, subCategory.getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                } else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0) {
                                    // Here the query found a BOOK or CUSTOM_BOOK product among the
                                    // sub-category's products. The picker opens for the first
                                    // product's code.
                                    taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, subCategory.getProductDetail().get(0).getProdCode()));
                                } else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                                    taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, subCategory.getProductDetail().get(0).getProdCode(), "", 0));
                                }
                            } else {
                                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, subCategory.getSubCatId()));
                            }
                        }
                        if (themeCategories.size() > 1) {
                            // Unlike launchProductFlow, the several-theme-categories case queries
                            // the stored flows, so BOOK or CUSTOM_BOOK wins over NOTEBOOKS when
                            // both are present.
                            if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0)
                                taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, subCategory.getProductDetail().get(0).getProdCode()));
                            else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                                taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, subCategory.getProductDetail().get(0).getProdCode(), "", 0));
                            }
                        }
                    }
                } else {
                    // A product without themes falls back to the list for productCode.
                    taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, productCode));
                }
            }
            // The request code 0 is shared with the other launchers, and FLAG_UPDATE_CURRENT
            // replaces the extras of any matching PendingIntent with this stack's.
            PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

            try {
                // The whole stack starts at once, and a cancellation is only printed.
                resultPendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a synthetic back stack that ends at the product theme screen and launches it.
     *
     * @param productCode The product code to load.
     */
    public static void launchThemeStack(Category category, SubCategory subCategory, String productCode, Context context, int position){
        // The stack always ends at ProductThemeActivity whenever a category is given, whatever the
        // product's flow.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        if (category != null) {
            taskStackBuilder.addNextIntent(HomeActivity.createIntent(context, position).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));

            if (category.getSubCategory().size() > 1) {                                                                                    // more than 1 sub category in selected category then create sub category into synthesis back stack
                // The sub-category list is keyed by productCode here, while the flow launchers key
                // it by category id.
                taskStackBuilder.addNextIntent(SubCategoryActivity.createProductCodeIntent(context, productCode));
            }
            if (subCategory.getProductDetail().size() > 1) {                                                                               // more than 1 product in selected sub category then create product size screen into synthesis back stack
                // The size screen is opened by product code.
                taskStackBuilder.addNextIntent(ProductSizeActivity.startWithProductCode(context, productCode));
            }
            // The theme screen goes on top unconditionally, so Back returns to the size screen,
            // the sub-category list or Home, whichever were added.
            taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, productCode));
        }
        else {
            // With a null category only Splash is launched, on a cleared task.
            taskStackBuilder.addNextIntent(SplashActivity.createIntent(context).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates any matching PendingIntent
        // from an earlier launch.
        PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds Home, an optional sub-category list, an optional size screen, a theme screen chosen
     * by the stored product flows, and finally the details for the chosen theme. Every screen
     * above Home is keyed by productCode.
     */
    public static void launchProductDetail(Category category, SubCategory subCategory, ThemesItem themesItem, String productCode, String themeCode, Activity activity, int position){

        // The Activity serves as the context for every intent and for the TaskStackBuilder.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
        if (category != null) {
            taskStackBuilder.addNextIntent(HomeActivity.createIntent(activity, position).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));

            // The sub-category list is added only when the category has more than one
            // sub-category, matching the other launchers.
            if (category.getSubCategory().size() > 1) {
                taskStackBuilder.addNextIntent(SubCategoryActivity.createProductCodeIntent(activity, productCode));
            }
            if (subCategory.getProductDetail().size() > 1) {
                taskStackBuilder.addNextIntent(ProductSizeActivity.startWithProductCode(activity, productCode));
            }
            // The BOOK or CUSTOM_BOOK query is checked first. A sub-category holding both a
            // CUSTOM_BOOK and a NOTEBOOKS product therefore gets ProductThemeActivity. When
            // neither query matches, no theme screen is stacked.
            if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0) {
                taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(activity, productCode));
            } else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                // Notebook themes use the Activity-based factory of ProductTheme2Activity.
                taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntentFromActivity(activity, productCode));
            }
            // With a null themesItem the stack tops out at the theme or size screen, and themeCode
            // is not passed anywhere.
            if (themesItem != null)
                taskStackBuilder.addNextIntent(ProductDetailsActivity.createThemeIntent(activity, productCode, themeCode, themesItem.getThemeDescription(), themesItem.getThemeCaption()));
        } else {
            // With a null category the method falls back to Splash alone.
            taskStackBuilder.addNextIntent(SplashActivity.createIntent(activity).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));
        }
        // The request code and flags are shared with the other catalogue launchers, so a matching
        // earlier PendingIntent is updated in place.
        PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * Launch Category Flow
     * */
    public static void launchCategoryFlow(Category category, Context context, int position, List<ThemeCategoriesItem> themeCategories) {

        // With a null category the method builds and sends nothing.
        if (category != null) {

            TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
            // Home is created with a fixed 0 as its position argument, not with the position
            // parameter.
            taskStackBuilder.addNextIntent(HomeActivity.createIntent(context, 0).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));

            // With several sub-categories the stack stops at the sub-category list. Only a single
            // sub-category lets the method descend, always reading getSubCategory().get(0).
            // Example: one sub-category with four GIFT products gives Home, then ProductsActivity.
            if (category.getSubCategory().size() > 1) {
                taskStackBuilder.addNextIntent(SubCategoryActivity.createCategoryIntent(context, category.getCategoryId()));
            } else {
                // Within that only sub-category, the product count chooses between a flow switch
                // and the theme-driven single-product path.
                if (category.getSubCategory().get(0).getProductDetail().size() > 1) {               // Fetch Product List

                    // The first product's raw flow string must be non-empty, otherwise the stack
                    // ends at Home.
                    if (!StringUtils.isNullOrEmpty(category.getSubCategory().get(0).getProductDetail().get(0).realmGet$flow()))
                        switch (category.getSubCategory().get(0).getProductDetail().get(0).getFlow()) {// check product flow
                            case PRINT:
                            case BOOK:
                            case FRAMES:
                            case GIFT:
                            case CALENDAR:
                            case CUSTOM_PRINTS:
                            case CARDS:
                                // These flows all open the plain list for the only sub-category.
                                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, category.getSubCategory().get(0).getSubCatId()));
                                break;
                            case CUSTOM_BOOK:
                                // CUSTOM_BOOK applies the same theme-count rules as the other flow
                                // launchers, but addressed through the category's first
                                // sub-category.
                                if (category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent() != null && category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent()) {
                                    if (themeCategories != null) {
                                        if (themeCategories.size() == 1) {
                                            if (themeCategories.get(0).getThemes().size() > 0) {
                                                if (themeCategories.get(0).getThemes().size() == 1) {
                                                    taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, category.getSubCategory().get(0).getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                                } else {
                                                    taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                                }
                                            } else {
                                                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, category.getSubCategory().get(0).getSubCatId()));
                                            }
                                        }
                                        // Several theme categories always send CUSTOM_BOOK to the
                                        // theme picker for the first product.
                                        if (themeCategories.size() > 1)
                                            taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                    }
                                } else {
                                    taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, category.getSubCategory().get(0).getSubCatId()));
                                }
                                break;
                            case NOTEBOOKS:
                                // In this method NOTEBOOKS stops at the size screen, with no theme
                                // screen above it.
                                taskStackBuilder.addNextIntent(ProductSizeActivity.createSubCategoryIntent(context, category.getSubCategory().get(0).getSubCatId()));
                                break;
                        }
                } else {                                                                                                        // Single Product in Sub Category
                    // For a single product, the theme flag decides. With themes present, the
                    // stored flows pick the picker: ProductThemeActivity for BOOK or CUSTOM_BOOK,
                    // ProductTheme2Activity for NOTEBOOKS.
                    if (category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent() != null && category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent()) {
                        if (themeCategories != null) {
                            if (themeCategories.size() == 1) {
                                if (themeCategories.get(0).getThemes().size() > 0) {
                                    // Exactly one theme gives a theme-filtered product list,
                                    // skipping the picker.
                                    if (themeCategories.get(0).getThemes().size() == 1)
                                        taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(context, category.getSubCategory().get(0).getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                    else if (category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0)
                                        taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                    else if (category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0)
                                        taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(), "", 0));
                                } else {
                                    // A theme category without themes falls back to the plain
                                    // product list.
                                    taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, category.getSubCategory().get(0).getSubCatId()));
                                }
                            }
                            if (themeCategories.size() > 1) {
                                // With several theme categories, BOOK or CUSTOM_BOOK is checked
                                // before NOTEBOOKS, so a sub-category matching both gets
                                // ProductThemeActivity.
                                if (category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.BOOK.getType()).or().equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0)
                                    taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(context, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                else if (category.getSubCategory().get(0).getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0)
                                    taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(context, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(), "", 0));
                            }
                        }
                    } else {
                        // A single product without themes opens the plain list.
                        taskStackBuilder.addNextIntent(ProductsActivity.createIntent(context, category.getSubCategory().get(0).getSubCatId()));
                    }
                }
            }
            // Same request code 0 and FLAG_UPDATE_CURRENT as the other catalogue launchers.
            PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            try {
                // Starts the stack, and a cancellation is only printed.
                resultPendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    //    Navigate to Shopping Cart Activity
    public static void launchCart(Context context, int position){

        // The stack is always Home with the cart above it, without any catalogue checks.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(HomeActivity.createIntent(context, position).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));
        // The cart intent is built directly here, not through a factory method on the activity.
        Intent cartIntent = new Intent(context, ShoppingCartActivity.class);
        cartIntent.putExtra("value","");
        taskStackBuilder.addNextIntent(cartIntent);
        // Only FLAG_IMMUTABLE is passed, without FLAG_UPDATE_CURRENT, so a matching PendingIntent
        // from an earlier call is reused with its existing extras.
        PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0,PendingIntent.FLAG_IMMUTABLE);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same two-screen stack as launchCart, with the refer-and-earn screen above Home
     * opened at ReferAndEarnActivity.defaultStartScreen.
     */
    public static void launchReferAndEarn(Context context, int position){

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);
        taskStackBuilder.addNextIntent(HomeActivity.createIntent(context, position).addFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK));
        taskStackBuilder.addNextIntent(ReferAndEarnActivity.createIntent(context, ReferAndEarnActivity.defaultStartScreen));
        // As in launchCart, only FLAG_IMMUTABLE is set, so an existing matching PendingIntent
        // keeps its earlier extras.
        PendingIntent resultPendingIntent = taskStackBuilder.getPendingIntent(0,PendingIntent.FLAG_IMMUTABLE);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
}

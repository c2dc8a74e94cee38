/*
 * Routes an incoming launch to the right screen and then closes itself. onCreate takes analytics
 * and DataManager from the application component, asks Firebase Dynamic Links to resolve the
 * intent, and calls finish() without waiting for the answer. When a dynamic link resolves,
 * handleDynamicLink chooses between an invite restart, a product, and splash or Home. When none
 * resolves, handleDeepLinkIntent matches the URI path against assets/deepLink.json and calls one
 * of the navigate or open helpers. Each helper puts Home or Splash plus the target screens in a
 * TaskStackBuilder and fires the stack as one PendingIntent, so Back walks down through the
 * screens below the target.
 */
package com.dalvobex;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.reflect.TypeToken;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.DeepLink;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductTheme3Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.startup.splash.SplashActivity;
import com.dalvobex.util.GsonUtil;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public class DispatcherActivity extends AppCompatActivity {

    public GoogleAnalyticsService googleAnalytics;

    private transient FirebaseAnalytics firebaseAnalytics;
    private DataManager dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both services come from the component that the application builds on first use.
        googleAnalytics =
                ((DalvobexApplication) getApplication()).getAppComponent().googleAnalyticsService();
        dataManager = ((DalvobexApplication) getApplication()).getAppComponent().dataManager();
        firebaseAnalytics = dataManager.getFirebaseAnalytics();

        Intent mainIntent = getIntent();
        Logger.log("dispatched");

        if (mainIntent != null) {
            // The raw data URI is logged as a campaign before, and independent of, dynamic-link
            // resolution.
            if (mainIntent != null && mainIntent.getData() != null)
                googleAnalytics.logCampaign(mainIntent.getData().toString());

            final DispatcherActivity activity = this;

            // Link resolution is asynchronous. The success callback is not tied to this activity,
            // so it still runs after the activity has finished.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(mainIntent)
                    .addOnSuccessListener(pendingDynamicLinkData -> {
                        // Receives null link data when the intent carries no dynamic link. A
                        // failed lookup goes only to Logger.error and opens no screen.
                        activity.handleDynamicLink(mainIntent, pendingDynamicLinkData);
                    })
                    .addOnFailureListener(Logger::error)
                    .addOnCompleteListener(DispatcherActivity::logCompletion);
        } else {
            // Without a launch intent, the stored user decides: no user opens splash, and a user
            // opens Home with the task cleared.
            if (dataManager.getUser() == null) {
                startActivity(SplashActivity.createIntent(this));
            } else {
                startActivity(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }


        }
        // Runs right after the lookup starts, so the activity finishes before the routing callback
        // fires.
        finish();
    }

    /**
     * Checks the resolved link in a fixed order: an invitedby parameter wins over productCode, and
     * a link with neither goes to splash or Home depending on login state. Null link data means no
     * dynamic link was found, and the intent is then handled as a plain deep link.
     */
    private void handleDynamicLink(Intent mainIntent, PendingDynamicLinkData pendingDynamicLinkData) {
        //Read query parameter to determine the next destination. It could be product, category or subcategory
        if (pendingDynamicLinkData != null) {
            Uri deepLink = pendingDynamicLinkData.getLink();
            String source = String.valueOf(deepLink.getQueryParameter("utm_source"));
            String campaign = String.valueOf(deepLink.getQueryParameter("utm_campaign"));
            String medium = String.valueOf(deepLink.getQueryParameter("utm_medium"));
            // Campaign details go to Firebase Analytics only when source and campaign both pass
            // the emptiness check; medium is passed as it is.
            if (!StringUtils.isNullOrEmpty(source) && !StringUtils.isNullOrEmpty(campaign)) {
                FirebaseAnalyticsService.logCampaignDetails(this, source, campaign, medium);
            }
            String productCode;
            // getBooleanQueryParameter serves as a presence test: it is false when the parameter
            // is absent or its value is "false" or "0". For example, ?invitedby=u42 counts as an
            // invite, while ?invitedby=0 falls through to the productCode check.
            if (deepLink.getBooleanQueryParameter("invitedby", false)) {
                //store the referring user id
                String invitedUserId = deepLink.getQueryParameter("invitedby");
                // The referrer id is stored before the restart. The clear-task flags together with
                // NEW_TASK make splash the only activity in the task.
                dataManager.addInvitedByUserId(invitedUserId);
                //restart from the splash screen

                startActivity(SplashActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));


            } else if (deepLink.getBooleanQueryParameter("productCode", false)) {
                // navigateToProduct uses this one code to look up the category, the subcategory
                // and the product detail.
                productCode = deepLink.getQueryParameter("productCode");
                navigateToProduct(productCode);
            } else {
                if (dataManager.getUser() == null) {
                    startActivity(SplashActivity.createIntent(this));
                } else {
                    startActivity(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }



            }

        } else {
            handleDeepLinkIntent(mainIntent);

        }
    }

    /**
     * Runs after either outcome; the task result is not read.
     */
    private static void logCompletion(Task<PendingDynamicLinkData> task) {
        Logger.log("Completed");
    }

    /**
     * Builds the stack Home → ShoppingCart, so Back from the cart lands on Home. The cart receives
     * an empty "value" extra.
     */
    private void openCartWithBackStack() {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        Intent intent = new Intent(this, ShoppingCartActivity.class);
        intent.putExtra("value", "");
        taskStackBuilder.addNextIntent(intent);

        // Sending starts the whole stack at once; only the top activity is created now, and the
        // ones below are created when Back reaches them.
        final PendingIntent resultPendingIntent =
                taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        try {
            // A CanceledException from send() is only printed, and then no screen opens.
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the product code as the key for the category, the subcategory and the product detail.
     * An unknown category yields a stack holding only splash. Otherwise Home sits at the bottom,
     * the subcategory list is added only when the category has more than one subcategory, and the
     * product detail's flow picks the top screen. Example: a CUSTOM_BOOK with themes, one theme
     * category and one theme gives Home → (SubCategory) → ProductsActivity opened on that theme.
     */
    private void navigateToProduct(String productCode) {
        Category category = dataManager.getcategory(productCode);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);

        if (category != null) {

            taskStackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            SubCategory subCategory = dataManager.getSubCategory(productCode);

            // A category with 2 subcategories adds the list. With 1, Back from the product screen
            // goes straight to Home.
            if (category.getSubCategory().size() > 1) {
                taskStackBuilder.addNextIntent(SubCategoryActivity.createProductCodeIntent(this, productCode));
            }
            ProductDetail productDetail = dataManager.getProductDetail(productCode);
            if (productDetail != null) {
                // An empty flow type skips the switch, so the stack ends at Home or at the
                // subcategory list.
                if (!StringUtils.isNullOrEmpty(productDetail.getFlow().getType())) {
                    switch (productDetail.getFlow()) {
                        // Each of these flows ends at the product list of the subcategory.
                        case PRINT:
                        case FRAMES:
                        case GIFT:
                        case CUSTOM_PRINTS:
                        case CARDS:
                        case CALENDAR:
                        case BOOK:
                            taskStackBuilder.addNextIntent(ProductsActivity.createIntent(this, subCategory.getSubCatId()));
                            break;
                        case CUSTOM_BOOK:
                            // getThemePresent returns a Boolean, so it is checked for null before
                            // unboxing. Null or false leads to the plain product list in the else
                            // branch.
                            if (productDetail.getThemePresent() != null && productDetail.getThemePresent()) {
                                List<ThemeCategoriesItem> themeCategoriesItemList = dataManager.getThemeCategoriesItem(productDetail.getProdCode());
                                if (themeCategoriesItemList != null) {
                                    // With one theme category, exactly one theme opens the product
                                    // list on that theme, two or more open the theme picker, and
                                    // none opens the plain product list.
                                    if (themeCategoriesItemList.size() == 1) {

                                        if ((themeCategoriesItemList.get(0).getThemes().size() > 0)) {
                                            if ((themeCategoriesItemList.get(0).getThemes().size() == 1)) {
                                                // The single theme's id is passed in two argument
                                                // positions, with the category caption between them.
                                                taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this, subCategory.getSubCatId(),
                                                        themeCategoriesItemList.get(0).getThemes().get(0).getThemeId(),
                                                        themeCategoriesItemList.get(0).getThemeCatCaption(),
                                                        themeCategoriesItemList.get(0).getThemes().get(0).getThemeId())
                                                );
                                            } else {
                                                taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this, productDetail.getProdCode()));
                                            }

                                        } else {
                                            taskStackBuilder.addNextIntent(ProductsActivity.createIntent(this, subCategory.getSubCatId()));
                                        }
                                    }

                                    // This check runs only when the size == 1 branch did not, so
                                    // a single theme category keeps what that branch added.
                                    else if (themeCategoriesItemList.size() > 1) {
                                        /*
                                        For Photo book, navigate to theme
                                         */
                                        taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this, productDetail.getProdCode()));
                                    } else {
                                        // Reached for an empty theme-category list. A null list
                                        // adds nothing after Home and the optional subcategory
                                        // list.
                                        taskStackBuilder.addNextIntent(ProductsActivity.createIntent(this, subCategory.getSubCatId()));

                                    }
                                }
                            } else {

                                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(this, subCategory.getSubCatId()));

                            }

                            break;

                        // Notebooks skip the product list and open the size screen for the
                        // subcategory.
                        case NOTEBOOKS:
                            taskStackBuilder.addNextIntent(ProductSizeActivity.createSubCategoryIntent(this, subCategory.getSubCatId()));
                            break;

                    }
                }

            } else if (productDetail != null && productDetail.getThemePresent() != null && productDetail.getThemePresent()) {
                //get theme category items directly
                List<ThemeCategoriesItem> themeCategoriesItemList = dataManager.getThemeCategoriesItem(productDetail.getProdCode());
                if (themeCategoriesItemList != null) {
                    if (themeCategoriesItemList.size() == 1) {

                        if ((themeCategoriesItemList.get(0).getThemes().size() > 0)) {
                            if ((themeCategoriesItemList.get(0).getThemes().size() == 1)) {
                                taskStackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this, subCategory.getSubCatId(),
                                        themeCategoriesItemList.get(0).getThemes().get(0).getThemeId(),
                                        themeCategoriesItemList.get(0).getThemeCatCaption(),
                                        themeCategoriesItemList.get(0).getThemes().get(0).getThemeId())
                                );
                            } else if (subCategory.getProductDetail().where()
                                    .equalTo("flow", ProductCategory.BOOK.getType())
                                    .or()
                                    .equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0) {
                                //navigate to theme screen
                                taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this, productDetail.getProdCode()));
                            } else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                                //navigate to theme 2 screen
                                taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, productDetail.getProdCode(), "", 0));
                            }

                        } else {
                            taskStackBuilder.addNextIntent(ProductsActivity.createIntent(this, subCategory.getSubCatId()));
                        }
                    }

                    if (themeCategoriesItemList.size() > 1) {
                        /*
                        For Photo book, navigate to theme
                         */
                        if (subCategory.getProductDetail().where()
                                .equalTo("flow", ProductCategory.BOOK.getType())
                                .or()
                                .equalTo("flow", ProductCategory.CUSTOM_BOOK.getType()).count() > 0) {
                            //navigate to theme screen
                            taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this, productDetail.getProdCode()));
                        } else if (subCategory.getProductDetail().where().equalTo("flow", ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                            //navigate to theme 2 screen
                            taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, productDetail.getProdCode(), "", 0));
                        }
                    }
                }


            } else {
                // Reached when no product detail exists for the code; the stack ends at the
                // subcategory's product list.
                taskStackBuilder.addNextIntent(ProductsActivity.createIntent(this, subCategory.getSubCatId()));

            }


        } else {
            // Without a category, the stack is just splash, with flags that clear the task.
            taskStackBuilder.addNextIntent(SplashActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }

        // FLAG_UPDATE_CURRENT makes a PendingIntent that matches an earlier one carry this stack's
        // extras.
        final PendingIntent resultPendingIntent =
                taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached for the "prodSize" navigate_to value. Home is at the bottom in every case. The
     * category's subcategory list is added when the category has more than one subcategory, and
     * the size screen when the subcategory has more than one product detail. Example: a single
     * subcategory with 3 products gives Home → ProductSize, and with 1 product just Home; an
     * unknown code also gives just Home.
     */
    private void navigateToSubCategory(String subCategoryCode) {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        SubCategory subCategory = dataManager.getSubCategory(subCategoryCode);

        if (subCategory != null) {
            Category category = dataManager.getCategoryFromSubCategory(subCategory.getSubCatId());
            if (category != null && category.getSubCategory() != null && category.getSubCategory().size() > 1) {  //Only show subcategories if there is more than one
                taskStackBuilder.addNextIntent(SubCategoryActivity.createCategoryIntent(this, category.getCategoryId()));
            }

            if (subCategory.getProductDetail().size() > 1) {
                taskStackBuilder.addNextIntent(ProductSizeActivity.createSubCategoryIntent(this, subCategory.getSubCatId()));
            }

        }

        final PendingIntent resultPendingIntent =
                taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stacks the refer-and-earn screen, at its default start screen, above Home.
     */
    private void openReferAndEarn() {
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        taskStackBuilder.addNextIntent(ReferAndEarnActivity.createIntent(this, ReferAndEarnActivity.defaultStartScreen));

        final PendingIntent resultPendingIntent =
                taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }


    /**
     * Reached for the "subCategory" navigate_to value. Puts Home first, then the subcategory list
     * of the found category, whatever its number of subcategories; an unknown code leaves only
     * Home.
     */
    private void navigateToCategory(String categoryCode) {
        Category category = dataManager.getcategory(categoryCode);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        if (category != null) {
            taskStackBuilder.addNextIntent(SubCategoryActivity.createCategoryIntent(this, category.getCategoryId()));
        }

        final PendingIntent resultPendingIntent =
                taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }

    }

    /**
     * Does the same lookups as navigateToProduct, but the stack ends at a theme screen chosen by
     * flow: CALENDAR opens ProductTheme3Activity, NOTEBOOKS opens ProductTheme2Activity, and any
     * other flow opens ProductThemeActivity. The size screen is inserted when the subcategory has
     * more than one product detail. Example: a calendar in a category with 2 subcategories and 4
     * sizes gives Home → SubCategory → ProductSize → ProductTheme3.
     */
    private void navigateToTheme(String productCode) {
        Category category = dataManager.getcategory(productCode);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);

        if (category != null) {

            taskStackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));

            SubCategory subCategory = dataManager.getSubCategory(productCode);

            if (category.getSubCategory().size() > 1) {
                taskStackBuilder.addNextIntent(SubCategoryActivity.createProductCodeIntent(this, productCode));
            }

            if (subCategory.getProductDetail().size() > 1) {
                taskStackBuilder.addNextIntent(ProductSizeActivity.startWithProductCode(this, productCode));
            }
            ProductDetail productDetail = dataManager.getProductDetail(productCode);

            switch (productDetail.getFlow()) {
                case CALENDAR:
                    taskStackBuilder.addNextIntent(ProductTheme3Activity.createIntent(this, productCode));
                    break;
                case NOTEBOOKS:
                    taskStackBuilder.addNextIntent(ProductTheme2Activity.createIntentFromActivity(this, productCode));
                    break;
                case CUSTOM_BOOK:
                default:

                    taskStackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this, productCode));
                    break;
            }

        } else {
            taskStackBuilder.addNextIntent(SplashActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }

        final PendingIntent resultPendingIntent =
                taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            resultPendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole asset into memory in 4096-byte chunks and decodes it as UTF-8; read returns
     * -1 at the end of the stream, which ends the loop. On IOException it logs the error and
     * returns "[]", which parses to an empty list, so no path can match.
     */
    private String readAsset(String name) {
        try (java.io.InputStream in = getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            Logger.error(e);
            return "[]";
        }
    }

    private void handleDeepLinkIntent(Intent mainIntent) {
        String deepLinkJson = readAsset("deepLink.json");
        // The TypeToken keeps the element type that erasure would drop, so Gson builds DeepLink
        // objects instead of generic maps.
        Type listType = new TypeToken<ArrayList<DeepLink>>() {
        }.getType();
        List<DeepLink> list = new GsonUtil().fromJsonType(deepLinkJson, listType);

        String action = mainIntent.getAction();
        String data = mainIntent.getDataString();
        Logger.log(data);
        DeepLink mDeepLink = null;

        // Only VIEW intents that carry a data URI are routed; any other intent starts no activity.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {

            Uri deepLink = Uri.parse(data);
            String source = String.valueOf(deepLink.getQueryParameter("utm_source"));
            String campaign = String.valueOf(deepLink.getQueryParameter("utm_campaign"));
            String medium = String.valueOf(deepLink.getQueryParameter("utm_medium"));
            if (!StringUtils.isNullOrEmpty(source) && !StringUtils.isNullOrEmpty(campaign)) {

                FirebaseAnalyticsService.logCampaignDetails(this, source, campaign, medium);
            }

            // The whole path must be equal, and the first equal entry wins: an entry "/cart"
            // matches the path "/cart" but not "/cart/items".
            for (int i = 0; i < list.size(); i++) {  //find the deep link entry whose path prefix matches the path
                if (list.get(i).getPath_prefix().equals(deepLink.getPath())) {
                    mDeepLink = list.get(i);
                    break;
                }
            }
            // Until device details have been generated, every routed link goes to splash, and the
            // matched entry is dropped.
            if (!dataManager.getDeviceDetailsGenerationStatus()) {
                Logger.log("starting SplashActivity");
                startActivity(SplashActivity.createIntent(this));
                return;
            }

            Logger.log("starting redirect");
            // mDeepLink stays null when no entry matched. An unknown navigate_to value starts
            // nothing, and neither does an unknown path.
            if (mDeepLink == null) return;
            // prod_code is passed to each navigate helper. The checkout and referAndEarn targets
            // ignore it.
            switch (mDeepLink.getNavigate_to()) {
                case "subCategory":
                    navigateToCategory(mDeepLink.getProd_code());
                    break;
                case "prodSize":
                    navigateToSubCategory(mDeepLink.getProd_code());
                    break;
                case "productDetail":
                    navigateToProduct(mDeepLink.getProd_code());
                    break;
                case "theme":
                    navigateToTheme(mDeepLink.getProd_code());
                    break;
                case "checkout":

                    openCartWithBackStack();
                    break;
                case "referAndEarn":
                    openReferAndEarn();
                    break;
            }
        }


    }
}

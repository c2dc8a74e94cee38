/*
 * Shows the stored notifications as a list and turns a tapped notification into navigation, often
 * by rebuilding a back stack of catalogue screens before opening the target. onCreate injects the
 * fields, attaches the presenter and logs the screen to three analytics services. When the
 * launching intent carries extras, it reads the payload fields and either asks the presenter to
 * retry a payment or stores the payload as a new notification. setupViews creates the adapter, and
 * loadNotifications later refills it from the presenter and registers onNotificationClicked. A
 * click dispatches on the parsed note type; catalogue targets go through one of four helpers that
 * each fill a TaskStackBuilder and fire it as a PendingIntent.
 */
package com.dalvobex.features.home.notifications;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.features.category.product.ProductsActivity;
import com.dalvobex.features.category.productSize.ProductSizeActivity;
import com.dalvobex.features.category.productTheme.ProductTheme2Activity;
import com.dalvobex.features.category.productTheme.ProductThemeActivity;
import com.dalvobex.features.category.subCategory.SubCategoryActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.NotificationItem;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.features.payment.offers.AppOffersActivity;
import com.dalvobex.features.referAndEarn.ReferAndEarnActivity;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.features.startup.signup.SignUpActivity;
import com.dalvobex.features.startup.splash.SplashActivity;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;

import app.items.ItemListAdapter;
import com.mikepenz.fastadapter.IAdapter;
import notifications.AnalyticsScreen;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class NotificationsActivity extends BaseActivity implements AnalyticsScreen{

    /**
     * Set to true in onCreate only when an incoming extras bundle has a non-empty type other than
     * "payment_issue" and is stored as a notification. setupViews reads it and deactivates expired
     * notifications only while it is still false.
     */
    public Boolean fromPushNotification= false;
    /**
     * List of notification rows; its adapter is the ItemListAdapter created in setupViews.
     */
    @BindView(R.id.recycler_view_notifications)
    RecyclerView recyclerViewNotifications;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Container for the list, shown only when the presenter returns at least one active
     * notification; loadNotifications always sets it to the opposite visibility of linearLayout.
     */
    @BindView(R.id.ll_view_notification)
    LinearLayout linearLayoutView;
    @Inject
    AnalyticService analyticService;

    /**
     * Empty-state view, shown when the presenter returns a null or empty list of active
     * notifications.
     */
    @BindView(R.id.ll_no_notification)
    LinearLayout linearLayout;
    /**
     * Owns notification storage, read state, cart and catalogue lookups for this screen; attached
     * in onCreate and detached in onDestroy, so it is only used between those two calls.
     */
    @Inject
    public NotificationsPresenter presenter;
    @Inject
    public GoogleAnalyticsService analytics;
    /**
     * Created in setupViews, and only there; loadNotifications and onNotificationClicked both call
     * it, so they depend on setupViews having run first.
     */
    private ItemListAdapter<NotificationItem> adapter;

    /**
     * Builds a plain explicit intent with no extras, so getExtras() returns null in onCreate and
     * the payload-handling branch is skipped.
     */
    public static Intent createIntent(Context context) {
        final Intent intent = new Intent(context, NotificationsActivity.class);
        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_notifications;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView and the analytics calls below, because presenter,
        // analytics and analyticService are all injected fields and would be null without it.
        activityComponent().inject(this);
        // The presenter gets its view before any presenter call in this method, including
        // startPayment and addNotification further down.
        presenter.attachView(this);
        setSupportActionBar(toolbar);
        // Up navigation is only enabled when setSupportActionBar actually produced an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Notifications");
        // The same screen load goes to three trackers: the injected Google Analytics wrapper, the
        // static Firebase helper and the injected analytic service with its own screen constant.
        analytics.logScreenLoad("Notification Screen");
        FirebaseAnalyticsService.setScreenName(this, this,"Notification Screen");
        analyticService.logScreenView(AnalyticalConstants.NOTIFICATION_SCREEN, "");
        // Extras are present only when the launching intent carries a payload; every field below
        // is read from it by key.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            new StringBuilder().append("date:").append(bundle);
            String title = bundle.getString("title");
            String type = bundle.getString("note_type");
            String msg = bundle.getString("message");
            // Optional fields start as empty strings, so a missing or empty key reaches
            // addNotification as "" rather than null.
            String productId = "",catId="",subCatId = "", themeId = "", categoryName="",productTitle = "";
            String imageUrl = "",coupon="";
            String expiry = "",order_no="",transactionId = "",gateway="";
            String screen = "";
            // Falls back to "Random_" plus a random UUID, so each launch without a campaign_id
            // logs a distinct id.
            String campaignId="Random_"+UUID.randomUUID().toString();
                    
            // Only null is tested here, so an empty campaign_id still replaces the random
            // fallback.
            if(bundle.getString("campaign_id") != null){
                campaignId = String.valueOf(bundle.getString("campaign_id"));
            }
            // Campaign details are logged only when both utm_source and utm_campaign are
            // non-empty. utm_medium is not checked; String.valueOf turns a missing medium into the
            // text "null".
            if(!(StringUtils.isNullOrEmpty(bundle.getString("utm_source"))) && !(StringUtils.isNullOrEmpty(bundle.getString("utm_campaign")))){
                String source = String.valueOf(bundle.getString("utm_source"));
                String campaign= String.valueOf(bundle.getString("utm_campaign"));
                String medium = String.valueOf(bundle.getString("utm_medium"));

                if (!StringUtils.isNullOrEmpty(source) && !StringUtils.isNullOrEmpty(campaign)) {
                    FirebaseAnalyticsService.logCampaignDetails(this, source, campaign, medium, campaignId , title);
                }
            }
            // Each key below is copied only when present and non-empty; otherwise its default
            // empty string remains.
            if (!StringUtils.isNullOrEmpty(bundle.getString("productid"))) {
                productId = bundle.getString("productid");
            }
            if (!StringUtils.isNullOrEmpty(bundle.getString("prod_title"))) {
                productTitle = bundle.getString("prod_title");
            }
            if (!StringUtils.isNullOrEmpty(bundle.getString("cat_id"))) {
                catId = (bundle.getString("cat_id"));
            }
            if (!StringUtils.isNullOrEmpty(bundle.getString("sub_cat_id"))) {
                subCatId = bundle.getString("sub_cat_id");
            }
            if (!StringUtils.isNullOrEmpty(bundle.getString("themeId"))) {
                themeId = (bundle.getString("themeId"));
            }
            if (!StringUtils.isNullOrEmpty(bundle.getString("category_name"))) {
                categoryName = (bundle.getString("category_name"));
            }
            if(!StringUtils.isNullOrEmpty(bundle.getString("expiry"))) {
                // Expiry is the only field trimmed of surrounding whitespace before storing.
                expiry = bundle.getString("expiry").trim();
            }
            if(!StringUtils.isNullOrEmpty((bundle.getString("orderno")))) {
                order_no = bundle.getString("orderno");
            }
            if(!StringUtils.isNullOrEmpty((bundle.getString("transaction_id")))) {
                transactionId = bundle.getString("transaction_id");
            }
            if(!StringUtils.isNullOrEmpty((bundle.getString("gateway")))) {
                gateway = bundle.getString("gateway");
            }
            if (!StringUtils.isNullOrEmpty(bundle.getString("screenname"))) {
                if (!StringUtils.isNullOrEmpty((bundle.getString("screenname")))) {
                    screen = bundle.getString("screenname");
                }
            }
            if(!StringUtils.isNullOrEmpty((bundle.getString("image")))) {
                imageUrl = bundle.getString("image");
            }
            if(!StringUtils.isNullOrEmpty((bundle.getString("coupon")))) {
                coupon = bundle.getString("coupon");
            }
            // A null or empty type does nothing at all. "payment_issue" (any case) starts a
            // payment only when both gateway and transactionId are present, and it is not stored,
            // so the flag stays false. Any other type is stored with the current time and sets the
            // flag.
            if(type != null && !type.isEmpty()){
                if(type.equalsIgnoreCase("payment_issue")){
                    if(!StringUtils.isNullOrEmpty(gateway) && !StringUtils.isNullOrEmpty(transactionId)) {
                        presenter.startPayment(gateway, transactionId);
                    }
                }else {
                    fromPushNotification= true;
                    // Fifteen positional strings follow the date, so their order must match the
                    // presenter's addNotification parameters exactly; a swap would store, for
                    // example, the category id as the sub-category id.
                    presenter.addNotification(new Date(), title, type, msg, productId, expiry,
                            order_no, screen, imageUrl,productTitle,catId,categoryName,subCatId,themeId,coupon);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is being torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribes each time the activity returns to the foreground, not just once at creation.
        presenter.subscribeToEvents();
    }

    @Override
    public void setupViews() {
        setupToolbar(toolbar);
        // The adapter must exist before loadNotifications runs, since that method clears and fills
        // it without a null check.
        adapter = new ItemListAdapter<>();
        recyclerViewNotifications.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewNotifications.setAdapter(adapter);
        // When this launch has just stored a notification from its extras, expired ones are left
        // as they are; otherwise the presenter deactivates them.
        if(!fromPushNotification) {
            presenter.deactivateExpiredNotifications();
        }
    }

    /**
     * Click handler registered in loadNotifications. It marks the notification read, chooses a
     * destination from its note type, then refreshes the tapped row. It returns false, so the
     * adapter treats the click as not consumed.
     */
    private boolean onNotificationClicked(View view, IAdapter<NotificationItem> v, NotificationItem m, int position) {

        // Marking read comes first, so the row's read state is updated whichever branch runs
        // below.
        presenter.markAsReadById(m.notification.getId());

        // The note type is lowercased before parsing, so the mapping only ever sees one case of
        // the stored text.
        switch (ProjectUtils.parseNotificationType(m.notification.getNoteType().toLowerCase())){

            case NOTIFICATION_TYPE1:
                // Offers open in a fresh task that clears the current one, so back from offers
                // does not return here.
                startActivity(AppOffersActivity.createIntent(this).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                analytics.logEvent("Notification Screen", "Order - Click", "Orders Screen ");
                break;
            case NOTIFICATION_TYPE2:
                // Refer-and-earn is started on the current task, so back returns to this list.
                startActivity(ReferAndEarnActivity.createIntent(this, ReferAndEarnActivity.DEFAULT_MODE));
                analytics.logEvent("Notification Screen", "Credit - Click", "Category Create Screen");
                break;
            // Priority of targets: a product id wins, and with a theme id it opens the theme stack
            // instead of the product stack. Next come sub-category id and then category id. With
            // none of them it falls back to the home screen at index 0. Example: productId "P1"
            // with empty themeId goes through openProductBackStack("P1").
            case NOTIFICATION_TYPE3:
                if(!StringUtils.isNullOrEmpty(m.notification.getProductId())){
                    if(!StringUtils.isNullOrEmpty(m.notification.getThemeId())){
                        analytics.logEvent("Notification Screen","Offer - Click","Product Screen(theme)-"+m.notification.getProductTitle());
                        openThemeBackStack(m.notification.getProductId(),m.notification.getThemeId());

                    }else{
                        openProductBackStack(m.notification.getProductId());
                        analytics.logEvent("Notification Screen","Offer - Click","Product Screen-"+m.notification.getProductTitle());
                    }

                }else if(!StringUtils.isNullOrEmpty(m.notification.getSubCatId())){
                    analytics.logEvent("Notification Screen","Offer - Click","Product Size Screen-"+m.notification.getSubCatId());
                    openSubCategoryBackStack(m.notification.getSubCatId());
                }else if(!StringUtils.isNullOrEmpty(m.notification.getCatId())){
                    analytics.logEvent("Notification Screen","Offer - Click","SubCategory Screen-"+m.notification.getCategoryName());
                    openCategoryBackStack(m.notification.getCatId());
                }else {
                    startActivity(HomeActivity.createIntent(this, 0).
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    analytics.logEvent("Notification Screen","Offer - Click","Category Create Screen-"+m.notification.getCategoryName());
                }

                break;
            case NOTIFICATION_TYPE4:
                // The cart opens only when it holds items; an empty cart shows a toast and nothing
                // opens. With a coupon, a logged-in user gets the cart with the trimmed coupon
                // under "coupon_entered", and a logged-out user gets the login dialog carrying
                // that coupon.
                if (presenter.getCartItemCount() > 0) {
                    if (StringUtils.isNullOrEmpty(m.notification.getCoupon())) {
                        startActivity(new Intent(this, ShoppingCartActivity.class));
                    } else {
                        if (presenter.isUserLoggedIn()) {
                            Intent intent = new Intent(this, ShoppingCartActivity.class);
                            intent.putExtra("coupon_entered", m.notification.getCoupon().trim());
                            startActivity(intent);
                        } else {
                            showCouponDialog("Login to apply coupon", m.notification.getCoupon().trim());
                        }
                    }
                    analytics.logEvent("Notification Screen","Cart - Click","Shopping Cart Screen ");
                } else {
                    Toast.makeText(this, R.string.cart_is_empty, Toast.LENGTH_SHORT).show();
                }
                // This branch marks the notification read a second time, using the same id as at
                // the top of the method.
                presenter.markAsReadById(m.notification.getId());
                break;
            case NOTIFICATION_TYPE5:
                // Opens the home screen at index 2 in a fresh task, logged as an orders click.
                startActivity(HomeActivity.createIntent(this, 2).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                analytics.logEvent("Notification Screen","Order - Click","Orders Screen ");
                break;
            case OTHERS:
                // Unrecognised types land on the home screen at index 0; the raw note type is put
                // into the event action for analytics.
                startActivity(HomeActivity.createIntent(this, 0).
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                analytics.logEvent("Notification Screen",m.notification.getNoteType() +" - Click","Category Create Screen");

                break;
        }
        // Passing the notification as payload lets the adapter redraw only the tapped row with its
        // new read state.
        adapter.notifyAdapterItemChanged(position, m.notification);

        return false;
    }

    /**
     * Takes a product id and looks up its category, sub-category, theme categories and product
     * detail by that id. A null category leaves only the splash screen in the stack. Otherwise the
     * stack starts at home (index 0), adds the sub-category list when the category has more than
     * one sub-category, then adds screens chosen by the product's flow. The whole stack launches
     * together at the end.
     */
    private void openProductBackStack(String id) {
        Category category = presenter.getCategory(id);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        if(category != null){
            stackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            SubCategory subCategory = presenter.getSubCategory(id);
            List<ThemeCategoriesItem> themeCategories= presenter.getThemeCategories(id);

            // The sub-category list is inserted only when there is a choice to go back to; with
            // one sub-category the back step goes straight to home.
            if(category.getSubCategory().size() > 1){
                stackBuilder.addNextIntent(SubCategoryActivity.createProductCodeIntent(this,id));
            }
            ProductDetail productDetail = presenter.getProductDetail(id);
            // With product details, the flow decides the rest of the stack; a flow with an empty
            // type adds nothing past home and the optional sub-category list.
            if (productDetail != null) {
                if (!StringUtils.isNullOrEmpty(productDetail .getFlow().getType())) {
                    switch (productDetail .getFlow()) {
                        case PRINT:
                        case BOOK:
                        case FRAMES:
                        case GIFT:
                        case CALENDAR:
                        case CUSTOM_PRINTS:
                        case CARDS:
                            // Print-like flows end at the product list of the product's
                            // sub-category.
                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this, subCategory.getSubCatId()));
                            break;

                        // Custom books with themes add one screen chosen by counts: one theme
                        // category with one theme gives a themed product list, one category with
                        // several themes or several categories gives the theme picker, and zero
                        // themes or zero categories gives the plain product list. Without themes
                        // (null or false), the product list is used. Example: two theme categories
                        // give home, [sub-category], ProductThemeActivity.
                        case CUSTOM_BOOK:
                            if(productDetail .getThemePresent()!=null && productDetail .getThemePresent() ){
                                if(themeCategories != null){
                                    // With exactly one theme category, only this block adds an
                                    // entry. The size check below handles the other counts, so a
                                    // stack built from one theme category gets one entry.
                                    if(themeCategories.size() == 1){
                                        if(themeCategories.get(0).getThemes().size() > 0){
                                            if(themeCategories.get(0).getThemes().size() == 1 ){
                                                stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this,subCategory.getSubCatId(),themeCategories.get(0).getThemes().get(0).getThemeId(),themeCategories.get(0).getThemeCatCaption(),themeCategories.get(0).getThemes().get(0).getThemeId()));
                                            }else{
                                                stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,productDetail.getProdCode()));
                                            }
                                        }else{
                                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                                        }
                                    }
                                    if(themeCategories.size() > 1){
                                        stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,productDetail.getProdCode()));
                                    }else if(themeCategories.size() == 0){
                                        stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                                    }
                                }
                            }else{
                                stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                            }
                            break;

                        // Notebooks always start with the size screen, then use
                        // ProductTheme2Activity for theme picking. There is no zero-category
                        // fallback here, so zero theme categories, a null list or no themes leave
                        // the size screen on top.
                        case NOTEBOOKS:
                            stackBuilder.addNextIntent(ProductSizeActivity.createIntent(this,subCategory.getSubCatId()));
                            if(productDetail .getThemePresent()!=null && productDetail .getThemePresent() ){
                                if(themeCategories != null){
                                    if(themeCategories.size() == 1){
                                        if(themeCategories.get(0).getThemes().size() > 0){
                                            if(themeCategories.get(0).getThemes().size() == 1 ){
                                                stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this,subCategory.getSubCatId(),themeCategories.get(0).getThemes().get(0).getThemeId(),themeCategories.get(0).getThemeCatCaption(),themeCategories.get(0).getThemes().get(0).getThemeId()));
                                            }else{
                                                stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this,productDetail.getProdCode(),"",0));
                                            }
                                        }else{
                                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                                        }
                                    }
                                    if(themeCategories.size() > 1){
                                        stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this,productDetail.getProdCode(),"",0));
                                    }
                                }
                            }
                            break;

                    }
                }
            }else{
                if(productDetail != null && productDetail .getThemePresent()!=null && productDetail .getThemePresent() ){
                    if(themeCategories != null){
                        if(themeCategories.size() == 1){
                            if(themeCategories.get(0).getThemes().size() > 0){
                                if(themeCategories.get(0).getThemes().size() == 1 ){
                                    stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this,subCategory.getSubCatId(),themeCategories.get(0).getThemes().get(0).getThemeId(),themeCategories.get(0).getThemeCatCaption(),themeCategories.get(0).getThemes().get(0).getThemeId()));
                                }else if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.BOOK.getType()).or().equalTo("flow",ProductCategory.CUSTOM_BOOK.getType()).count() > 0){  //book flow
                                    stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,productDetail.getProdCode()));
                                }else if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) { //note flow

                                    stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, productDetail.getProdCode(), "", 0));

                                }
                            }else{
                                stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                            }
                        }
                        // Same flow-based choice of picker as above, applied when there is more
                        // than one theme category.
                        if(themeCategories.size() > 1){
                            if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.BOOK.getType()).or().equalTo("flow",ProductCategory.CUSTOM_BOOK.getType()).count() > 0){  //book flow
                                stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,productDetail.getProdCode()));
                            }else if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) { //note flow
                                stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, productDetail.getProdCode(), "", 0));
                            }
                        }
                    }

                }else{
                    stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                }
            }

        }else{
            stackBuilder.addNextIntent(SplashActivity.createIntent(this).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent and replaces
        // its extras. send() starts every intent in the stack at once, so back navigation walks
        // through them in the order added. A cancelled pending intent only prints its stack trace,
        // and nothing opens.
        PendingIntent backupIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            backupIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes a sub-category id. When no category is found, nothing is launched at all, not even the
     * splash screen. Otherwise the stack is home, then the category's sub-category list when there
     * are several, then screens chosen from the first product of this sub-category.
     */
    private void openSubCategoryBackStack(String id) {

        Category category = presenter.getCategoryFromSubCategory(id);
        if(category != null) {

            SubCategory subCategory = presenter.getSubCategoryById(id);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));

            // Here the sub-category list is built from the category id, whereas the product
            // variant builds it from a product code.
            if(category.getSubCategory().size() > 1){
                stackBuilder.addNextIntent(SubCategoryActivity.createCategoryIntent(this,category.getCategoryId()));
            }
            // With more than one product, the first product's flow decides. Its theme categories
            // are looked up by that product's code, not by the sub-category id.
            if(subCategory.getProductDetail().size() > 1){
                if (!StringUtils.isNullOrEmpty(subCategory.getProductDetail().get(0).realmGet$flow())) {
                    switch (subCategory.getProductDetail().get(0).getFlow()) {
                        case PRINT:
                        case BOOK:
                        case FRAMES:
                        case GIFT:
                        case CALENDAR:
                        case CUSTOM_PRINTS:
                        case CARDS:
                            // Print-like flows end at this sub-category's product list.
                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this, id));
                            break;

                        case CUSTOM_BOOK:
                            if(subCategory.getProductDetail().get(0) .getThemePresent()!=null && subCategory.getProductDetail().get(0) .getThemePresent() ){
                                List<ThemeCategoriesItem> themeCategories= presenter.getThemeCategories(subCategory.getProductDetail().get(0) .getProdCode());
                                if(themeCategories != null){
                                    if(themeCategories.size() == 1){
                                        if(themeCategories.get(0).getThemes().size() > 0){
                                            if(themeCategories.get(0).getThemes().size() == 1 ){
                                                stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this,subCategory.getSubCatId(),themeCategories.get(0).getThemes().get(0).getThemeId(),themeCategories.get(0).getThemeCatCaption(),themeCategories.get(0).getThemes().get(0).getThemeId()));
                                            }else{
                                                stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,subCategory.getProductDetail().get(0).getProdCode()));
                                            }
                                        }else{
                                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                                        }
                                    }
                                    if(themeCategories.size() > 1){
                                        stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,subCategory.getProductDetail().get(0).getProdCode()));
                                    }
                                }
                            }else{
                                stackBuilder.addNextIntent(ProductsActivity.createIntent(this, id));
                            }
                            break;

                        case NOTEBOOKS:
                            // Notebooks add this sub-category's size screen first. Theme screens
                            // follow only when the first product has themes, so a notebook without
                            // themes ends at the size screen.
                            stackBuilder.addNextIntent(ProductSizeActivity.createIntent(this, id));
                            if(subCategory.getProductDetail().get(0) .getThemePresent()!=null && subCategory.getProductDetail().get(0) .getThemePresent() ){
                                List<ThemeCategoriesItem> themeCategories= presenter.getThemeCategories(subCategory.getProductDetail().get(0) .getProdCode());
                                if(themeCategories != null){
                                    if(themeCategories.size() == 1){
                                        if(themeCategories.get(0).getThemes().size() > 0){
                                            if(themeCategories.get(0).getThemes().size() == 1 ){
                                                stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this,subCategory.getSubCatId(),themeCategories.get(0).getThemes().get(0).getThemeId(),themeCategories.get(0).getThemeCatCaption(),themeCategories.get(0).getThemes().get(0).getThemeId()));
                                            }else{
                                                stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this,subCategory.getProductDetail().get(0).getProdCode(),"",0));
                                            }
                                        }else{
                                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                                        }
                                    }
                                    if(themeCategories.size() > 1){
                                        stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this,subCategory.getProductDetail().get(0).getProdCode(),"",0));
                                    }
                                }
                            }
                            break;


                    }
                }
            }else {
                // One-product path: it reads the first product directly, so the sub-category is
                // expected to hold at least one product. The picker is again chosen by querying
                // the flows of the sub-category's products.
                if(subCategory.getProductDetail().get(0) .getThemePresent()!=null && subCategory.getProductDetail().get(0) .getThemePresent() ){
                    List<ThemeCategoriesItem> themeCategories= presenter.getThemeCategories(subCategory.getProductDetail().get(0) .getProdCode());
                    if(themeCategories != null){
                        if(themeCategories.size() == 1){
                            if(themeCategories.get(0).getThemes().size() > 0){
                                if(themeCategories.get(0).getThemes().size() == 1 ){
                                    stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this,subCategory.getSubCatId(),themeCategories.get(0).getThemes().get(0).getThemeId(),themeCategories.get(0).getThemeCatCaption(),themeCategories.get(0).getThemes().get(0).getThemeId()));
                                }else if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.BOOK.getType()).or().equalTo("flow",ProductCategory.CUSTOM_BOOK.getType()).count() > 0){  //book flow
                                    stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,subCategory.getProductDetail().get(0).getProdCode()));
                                }else if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) { //note flow
                                    stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, subCategory.getProductDetail().get(0).getProdCode(), "", 0));

                                }
                            }else{
                                stackBuilder.addNextIntent(ProductsActivity.createIntent(this,subCategory.getSubCatId()));
                            }
                        }
                        if(themeCategories.size() > 1){
                            if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.BOOK.getType()).or().equalTo("flow",ProductCategory.CUSTOM_BOOK.getType()).count() > 0){  //book flow
                                stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,subCategory.getProductDetail().get(0).getProdCode()));
                            }else if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) { //note flow
                                stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, subCategory.getProductDetail().get(0).getProdCode(), "", 0));
                            }
                        }
                    }

                }else{
                    // No themes on the first product: the stack ends at this sub-category's
                    // product list.
                    stackBuilder.addNextIntent(ProductsActivity.createIntent(this,id));
                }
            }
            // Same launch as in the other helpers: request code 0, update current, and only a
            // stack trace if the pending intent was cancelled.
            PendingIntent backupIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                backupIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes a category primary key; nothing is launched when it is unknown. With several
     * sub-categories, the stack ends at the sub-category list. With one, the first sub-category's
     * first product chooses the remaining screens the same way as the sub-category helper.
     */
    private void openCategoryBackStack(String id) {
        Category category = presenter.getCategoryByPrimaryKey(id);
        if(category != null) {

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            if(category.getSubCategory().size() > 1){
                stackBuilder.addNextIntent(SubCategoryActivity.createCategoryIntent(this,category.getCategoryId()));
            }else if(category.getSubCategory().get(0).getProductDetail().size() > 1){
                if (!StringUtils.isNullOrEmpty(category.getSubCategory().get(0).getProductDetail().get(0).realmGet$flow())) {

                    switch (category.getSubCategory().get(0).getProductDetail().get(0).getFlow()) {
                        case PRINT:
                        case BOOK:
                        case FRAMES:
                        case GIFT:
                        case CALENDAR:
                        case CUSTOM_PRINTS:
                        case CARDS:
                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this, category.getSubCategory().get(0).getSubCatId()));
                            break;
                        case CUSTOM_BOOK:
                            if (category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent() != null && category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent()) {
                                List<ThemeCategoriesItem> themeCategories = presenter.getThemeCategories(category.getSubCategory().get(0).getProductDetail().get(0).getProdCode());
                                if (themeCategories != null) {
                                    if (themeCategories.size() == 1) {
                                        if (themeCategories.get(0).getThemes().size() > 0) {
                                            if (themeCategories.get(0).getThemes().size() == 1) {
                                                stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this, category.getSubCategory().get(0).getSubCatId(), themeCategories.get(0).getThemes().get(0).getThemeId(), themeCategories.get(0).getThemeCatCaption(), themeCategories.get(0).getThemes().get(0).getThemeId()));
                                            } else {
                                                stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                            }
                                        } else {
                                            stackBuilder.addNextIntent(ProductsActivity.createIntent(this, category.getSubCategory().get(0).getSubCatId()));
                                        }
                                    }
                                    if (themeCategories.size() > 1) {
                                        stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                    }
                                }
                            } else {
                                stackBuilder.addNextIntent(ProductsActivity.createIntent(this, category.getSubCategory().get(0).getSubCatId()));
                            }
                            break;

                        case NOTEBOOKS:
                            // Unlike the other helpers, notebooks here add only the size screen
                            // and no theme screens.
                            stackBuilder.addNextIntent(ProductSizeActivity.createIntent(this, category.getSubCategory().get(0).getSubCatId()));
                            break;
                    }
                }
            }else{
                // One-product path: the first product of the only sub-category decides, using the
                // same theme counts and flow queries as the other helpers.
                if(category.getSubCategory().get(0).getProductDetail().get(0).getThemePresent()!=null && category.getSubCategory().get(0).getProductDetail().get(0) .getThemePresent() ){
                    List<ThemeCategoriesItem> themeCategories= presenter.getThemeCategories(category.getSubCategory().get(0).getProductDetail().get(0) .getProdCode());
                    if(themeCategories != null){
                        if(themeCategories.size() == 1){
                            if(themeCategories.get(0).getThemes().size() > 0){
                                if(themeCategories.get(0).getThemes().size() == 1 ){
                                    stackBuilder.addNextIntent(ProductsActivity.createThemeIntent(this,category.getSubCategory().get(0).getSubCatId(),themeCategories.get(0).getThemes().get(0).getThemeId(),themeCategories.get(0).getThemeCatCaption(),themeCategories.get(0).getThemes().get(0).getThemeId()));
                                }else if(category.getSubCategory().get(0).getProductDetail().where().equalTo("flow",ProductCategory.BOOK.getType()).or().equalTo("flow",ProductCategory.CUSTOM_BOOK.getType()).count() > 0){  //book flow
                                    stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                                }else if(category.getSubCategory().get(0).getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) { //note flow
                                    stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(), "", 0));
                                }
                            }else{
                                stackBuilder.addNextIntent(ProductsActivity.createIntent(this,category.getSubCategory().get(0).getSubCatId()));
                            }
                        }
                        if(themeCategories.size() > 1){
                            if(category.getSubCategory().get(0).getProductDetail().where().equalTo("flow",ProductCategory.BOOK.getType()).or().equalTo("flow",ProductCategory.CUSTOM_BOOK.getType()).count() > 0){  //book flow
                                stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,category.getSubCategory().get(0).getProductDetail().get(0).getProdCode()));
                            }else if(category.getSubCategory().get(0).getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) { //note flow
                                stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, category.getSubCategory().get(0).getProductDetail().get(0).getProdCode(), "", 0));
                            }
                        }
                    }

                }else{
                    // Without themes, the stack ends at the first sub-category's product list.
                    stackBuilder.addNextIntent(ProductsActivity.createIntent(this, category.getSubCategory().get(0).getSubCatId()));
                }
            }
            PendingIntent backupIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                backupIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes a product id and a theme id. With a known category, the stack is home, the optional
     * sub-category list, the size screen for multi-product notebook sub-categories, an optional
     * theme picker, and finally the themed product details. An unknown category gives only the
     * splash screen.
     */
    private void openThemeBackStack(String id,String themeId) {
        Category category = presenter.getCategory(id);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        if(category != null){
            stackBuilder.addNextIntent(HomeActivity.createIntent(this, 0).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            SubCategory subCategory = presenter.getSubCategory(id);

            if(category.getSubCategory().size() > 1){
                stackBuilder.addNextIntent(SubCategoryActivity.createProductCodeIntent(this,id));
            }
            // The size screen is added only when the sub-category has several products and at
            // least one of them has the NOTEBOOKS flow; it is keyed by the product id.
            if(subCategory.getProductDetail().size() > 1){
                if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) {
                    stackBuilder.addNextIntent(ProductSizeActivity.createIntentForProduct(this,id));
                }
            }

            // Only this item's caption is used, for the final detail screen; if it is null, that
            // screen is left out.
            ThemesItem themeCategories= presenter.getThemesItem(themeId);
            String categoryName = "";

            // Book flows: the ProductThemeActivity picker is skipped only when there is exactly
            // one category with at most one theme. Example: one category with three themes adds
            // the picker; one category with one theme skips it and leaves the detail screen
            // directly above the earlier entries.
            if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.BOOK.getType()).or().equalTo("flow",ProductCategory.CUSTOM_BOOK.getType()).count() > 0){  //book flow
                List<ThemeCategoriesItem> themeCategoriesItems = presenter.getNonEmptyThemeCategories(id);

                if(themeCategoriesItems.size() > 0){
                    if(themeCategoriesItems.size() == 1){
                        if(themeCategoriesItems.get(0).getThemes().size() > 1){
                            stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,id));
                        }
                    }else{
                        stackBuilder.addNextIntent(ProductThemeActivity.newProductIntent(this,id));
                    }
                    // Finds the caption of the category containing themeId, ignoring case. break
                    // leaves only the inner loop, so if the id appears in several categories the
                    // last one scanned wins. If there is no match, the caption stays "".
                    for(int i=0; i<themeCategoriesItems.size(); i++){
                        for(int j=0; j<themeCategoriesItems.get(i).getThemes().size(); j++){
                            if(themeId.equalsIgnoreCase(themeCategoriesItems.get(i).getThemes().get(j).getThemeId())){
                                categoryName = themeCategoriesItems.get(i).getThemeCatCaption();
                                break;
                            }
                        }
                    }
                }
            }else if(subCategory.getProductDetail().where().equalTo("flow",ProductCategory.NOTEBOOKS.getType()).count() > 0) { //note flow
                // Notebook flows use the same counting rule, with ProductTheme2Activity as the
                // picker and an empty string and 0 as its extra arguments.
                List<ThemeCategoriesItem> themeCategoriesItems = presenter.getNonEmptyThemeCategories(id);

                if(themeCategoriesItems.size() > 0){
                    if(themeCategoriesItems.size() == 1){
                        if(themeCategoriesItems.get(0).getThemes().size() > 1){
                            stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, id, "", 0));
                        }
                    }else{
                        stackBuilder.addNextIntent(ProductTheme2Activity.createIntent(this, id, "", 0));
                    }
                    for(int i=0; i<themeCategoriesItems.size(); i++){
                        for(int j=0; j<themeCategoriesItems.get(i).getThemes().size(); j++){
                            if(themeId.equalsIgnoreCase(themeCategoriesItems.get(i).getThemes().get(j).getThemeId())){
                                categoryName = themeCategoriesItems.get(i).getThemeCatCaption();
                                break;
                            }
                        }
                    }
                }
            }
            if(themeCategories != null){
                // The detail screen gets the product id, theme id, the caption found above
                // (possibly empty) and the theme's own caption.
                stackBuilder.addNextIntent(ProductDetailsActivity.createThemeIntent(this,id,themeId,categoryName,themeCategories.getThemeCaption()));
            }
        }else{
            stackBuilder.addNextIntent(SplashActivity.createIntent(this).
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        // Sends the assembled stack under request code 0; a cancelled pending intent only prints
        // its trace.
        PendingIntent backupIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        try {
            backupIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        // Shows a progress dialog with the loading text until hideLoading closes it.
        showProgressDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    /**
     * Rebuilds the whole list on each call: it clears the adapter, then re-adds every active
     * notification in the order the presenter returns them. It needs setupViews to have created
     * the adapter first. Example: three notifications show the list container with three rows; an
     * empty or null result shows the empty-state view.
     */
    @Override
    public void loadNotifications() {
        adapter.clear();

        List<Notification> notifications = presenter.getActiveNotifications();
        int i = 0;

        if (notifications != null) {
            // The click listener is registered only when the presenter returns a list, including
            // an empty one.
            adapter.withOnClickListener((view, v, m, position) -> onNotificationClicked(view, v, m, position));
            if (notifications.size() == 0) {

                linearLayout.setVisibility(View.VISIBLE);
                linearLayoutView.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.GONE);
                linearLayoutView.setVisibility(View.VISIBLE);
            }
            // Adds one NotificationItem per notification, then returns once the index reaches the
            // list size.
            while (true) {
                if (i < notifications.size()) {
                    adapter.add(new NotificationItem(notifications.get(i)));
                    i++;
                } else {
                    return;
                }
            }
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            linearLayoutView.setVisibility(View.GONE);
        }
    }
    /**
     * Opens a login prompt used when a logged-out user taps a coupon notification with a non-empty
     * cart. Both buttons close the dialog, log an event under "AppOffers Screen", and open sign-up
     * or login with "key_from_Cart" set to true, this class name as "key_from_class", and the
     * coupon when it is non-empty.
     */
    public void showCouponDialog(String message,String coupon) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.login_dialog);
        // The message text is set explicitly on textDialog, separate from the dialog's own title.
        dialog.setTitle("Custom Dialog");
        TextView textDialog = (TextView) dialog.findViewById(R.id.textDialog);
        textDialog.setText(message);

        // Layout params are changed after show(); they are copied from the window's current
        // attributes so that only width, height and gravity are overridden.
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Clearing the window background leaves only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        lp.copyFrom(window.getAttributes());

        // The dialog spans the full screen width, is as tall as its content, and sits at the
        // bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.BOTTOM;

        window.setAttributes(lp);

        Button signUp = (Button) dialog.findViewById(R.id.btn_signup);
        Button login = (Button) dialog.findViewById(R.id.btn_login);

        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                analytics.logEvent("AppOffers Screen", "Sign Up", "SignUpActivity");
                Intent intent = new Intent(v.getContext(), SignUpActivity.class);
                intent.putExtra("key_from_Cart", true);
                intent.putExtra("key_from_class", NotificationsActivity.class.getName());
                // The caller passes a trimmed coupon, so a coupon made only of spaces arrives
                // empty here and is not sent on.
                if (coupon.length() > 0) {
                    intent.putExtra("coupon", coupon);
                }
                startActivity(intent);
            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                analytics.logEvent("AppOffers Screen", "Login", "LoginActivity");
                Intent intent = new Intent(v.getContext(), LoginActivity.class);
                intent.putExtra("key_from_Cart", true);
                intent.putExtra("key_from_class", NotificationsActivity.class.getName());
                if (coupon.length() > 0) {
                    intent.putExtra("coupon", coupon);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * "Keep shopping" restarts the home screen in a new, cleared task with the keepShopping extra
     * set, then finishes this activity so it is not left behind.
     */
    @OnClick(R.id.ll_keep_shopping)
    public void keepShoppingClicked(){
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("keepShopping", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}

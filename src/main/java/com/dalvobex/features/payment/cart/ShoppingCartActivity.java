/*
 * Runs the shopping cart screen as the view that CartPresenter calls back into: it lists cart
 * rows, shows totals with coupon and credit discounts, and routes to checkout, login, the item
 * editors or home. onCreate injects dependencies, attaches the presenter, installs the row event
 * hooks, the coupon input filter, the tabs and swipe detection, and onResume subscribes the
 * presenter to events unless the cart is empty. Presenter callbacks then drive the screen:
 * onEnabledChanged either starts a price sync or refreshes the cart, onPricesSynced stores the
 * prices in a static list and rebuilds the cart, and showCartDetails fills in the totals. Most
 * callbacks and lifecycle methods reset checkoutInProgress and re-enable the checkout button
 * together, so a checkout that stalls or fails does not leave the button locked.
 */
package com.dalvobex.features.payment.cart;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.compose.edit.customPrints.CustomPrintActivity;
import com.dalvobex.features.compose.edit.gifts.GiftActivity;
import com.dalvobex.features.compose.edit.print.EditPrintActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.items.CartItem;
import com.dalvobex.features.payment.confirmation.PaymentConfirmationActivity;
import com.dalvobex.features.payment.offers.AppOffersActivity;
import com.dalvobex.features.payment.shipping.ShippingActivity;
import com.dalvobex.features.preview.book.ProductOverviewActivity;
import com.dalvobex.features.preview.calendar.CalendarOverviewActivity;
import com.dalvobex.features.preview.frame.FrameOverviewActivity;
import com.dalvobex.features.preview.notebook.NoteBookOverviewActivity;
import com.dalvobex.features.startup.login.LoginActivity;
import com.dalvobex.features.startup.signup.SignUpActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ConnectivityReceiver;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.OrderDetails;
import com.dalvobex.util.OrderItem2;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.StringUtils;

import app.cart.CartView;
import app.items.ItemListAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * Implements CartView so the presenter can drive the screen, and CartItem.CartItemListener so each
 * row can report quantity, finish and removal changes back here.
 */
public class ShoppingCartActivity extends BaseActivity implements CartView, CartItem.CartItemListener {

    /**
     * logApiError writes each APIErrorLog under a fresh child of this reference.
     */
    @Inject
    public DatabaseReference cartDatabase;
    /**
     * Shows the applied promo as coloured text once onCouponApplied runs; clicking it calls
     * removeAppliedCoupon. onCreate clears its background drawable.
     */
    @BindView(R.id.b_remove_coupon)
    Button bRemoveCoupon;
    /**
     * Attached once in onCreate; onPause and onDestroy call onDetach, and onResume calls
     * subscribeToEvents.
     */
    @Inject
    CartPresenter cartPresenter;
    /**
     * Separate from analyticsService below: this one records screen views, cart updates and
     * checkout starts.
     */
    @Inject
    AnalyticService analyticService;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_coupon_code)
    EditText etCouponCode;
    /**
     * Enabled state goes with checkoutInProgress; checkoutClicked disables it while a checkout
     * request is running.
     */
    @BindView(R.id.b_checkout)
    Button bCheckout;
    /**
     * Its visibility also serves as the credits flag: quantity changes and removals treat VISIBLE
     * as credits applied, and the tab listener only redeems credits while it is GONE.
     */
    @BindView(R.id.b_remove_credits)
    Button removeCredits;
    /**
     * Holds two tabs, tab1 for coupons and tab2 for credits; tab index 1 is the credit tab that
     * showCreditsDialog checks for.
     */
    @BindView(R.id.tabHost)
    TabHost host;
    @BindView(R.id.tv_credit_limit)
    TextView tvCreditLimit;
    /**
     * Its visibility serves as the coupon flag: when it is GONE, quantity changes and removals
     * report a coupon as applied.
     */
    @BindView(R.id.ll_apply_coupon)
    LinearLayout llApplyCoupon;
    @BindView(R.id.ll_apply_coupon_hd)
    LinearLayout ll_apply_coupon_hd;
    /**
     * Hidden together with cardView while prices sync or the cart refreshes in onEnabledChanged,
     * and shown again by showCartDetails.
     */
    @BindView(R.id.ly_credit_coupon)
    CardView cardViewTab;
    @BindView(R.id.cv_price_layout)
    CardView cardView;
    @BindView(R.id.ll_coupon_applied)
    LinearLayout llRemoveCoupon;
    @BindView(R.id.pb_loader)
    ProgressBar progressBar;
    @BindView(R.id.ly_coupon)
    CardView ly_coupon;
    /**
     * Hidden in both currency branches of onCreate.
     */
    @BindView(R.id.rl_COD)
    RelativeLayout rl_COD;

    @BindView(R.id.tv_cart_total)
    TextView tvCartTotal;
    @BindView(R.id.tv_cart_subtotal)
    TextView tvSubtotal;
    /**
     * Shows the literal text "Charges Applicable" when the cart's shipping total is exactly zero.
     */
    @BindView(R.id.tv_cart_shipping)
    TextView tvShippingCharges;
    /**
     * Set from the remote config string standard_shipping in onCreate.
     */
    @BindView(R.id.tv_cart_shipping_title)
    TextView tvShippingTitle;
    @BindView(R.id.tv_cart_discount_desc)
    TextView tvCartDiscountDescription;
    @BindView(R.id.tv_cart_total2)
    TextView tvCartTotal2;
    @BindView(R.id.tv_cart_discount_value)
    TextView tvCartDiscountValue;
    @BindView(R.id.tv_item_subtotal)
    TextView tvItemSubTotal;

    @BindView(R.id.tv_cart_shipping_discount)
    TextView tvCartShippingDiscount;
    @BindView(R.id.tv_cart_shipping_discount_title)
    TextView tvCartShippingDiscountTitle;

    /**
     * Shown with tvVatTitle only when Defaults.ENABLED is true; the other branch hides both.
     */
    @BindView(R.id.tv_cart_vat)
    TextView tvVatOnProduct;
    @BindView(R.id.tv_cart_vat_title)
    TextView tvVatTitle;

    /**
     * Opens the offers screen and finishes this one, passing the current coupon text along.
     */
    @BindView(R.id.rl_offers)
    LinearLayout rl_offers;
    @BindView(R.id.b_validate_coupon)
    Button bValidateCoupon;
    /**
     * Once set, this stays true for the life of the activity; onCheckoutInitiated checks it to choose
     * between re-rendering projects and opening shipping.
     */
    boolean orderPending = false;
    /**
     * Saved in showLoginRequired so the sign-up and login screens can receive the typed coupon as
     * the "coupon" extra; other methods use locals that share this name.
     */
    String couponCode = "";
    /**
     * Blocks a second proceedToCheckout while one is pending; onEnabledChanged also sets it during
     * loading, and showCartDetails, the error dialogs and the lifecycle callbacks clear it.
     */
    boolean checkoutInProgress = false;
    /**
     * Hidden once showCartEmptyView or openCheckout marks the user as logged in.
     */
    @BindView(R.id.tv_login_apply_coupon)
    TextView tvLoginMessage;
    @BindView(R.id.rv_cart_items)
    RecyclerView rvCartItems;
    @BindView(R.id.scrollCart)
    NestedScrollView scrollCart;
    @Inject
    public GoogleAnalyticsService analyticsService;
    /**
     * Shared by the three event hooks and the recycler view; rows are appended by addCartItem,
     * replaced by position on quantity changes, and removed by position in removeItemView.
     */
    private final ItemListAdapter<CartItem> cartAdapter = new ItemListAdapter<>();
    private final int requestCodeProductEdit = 1221;
    private final int requestCodeHome = 1023;
    /**
     * Static, so it is shared by every instance of this screen; onViewReady sets it false and
     * showCartEmptyView or openCheckout set it true.
     */
    private static boolean loggedIn;
    /**
     * Non-null only between onResume and onPause, which lets onResume skip registering a second
     * receiver.
     */
    private ConnectivityReceiver networkReceiver;
    /**
     * Static and replaced wholesale by onPricesSynced; onEnabledChanged uses an empty list as the
     * signal to fetch prices.
     */
    private static List<ProductPrice> productPrices;
    /**
     * Kept in step by the tab-change listener; TabSwipeListener moves one tab away from this
     * index.
     */
    private int currentTabIndex;
    private boolean pendingCheckout = false;
    /**
     * Snapshot of the coupon panel's visibility, taken just before a quantity change or removal is
     * handed to the presenter.
     */
    boolean couponApplied = false;
    /**
     * Snapshot of whether the remove-credits button is visible, taken at the same points as
     * couponApplied.
     */
    boolean creditsApplied = false;
    /**
     * Assigned in onCreate and read by dispatchTouchEvent and by the tab host's touch listener.
     */
    private GestureDetector gestureDetector = null;

    /**
     * Set in onCreate from Defaults.ENABLED; onCheckoutInitiated works out its own local of the
     * same name.
     */
    String currencyCode;
    private final long lastEventTime = 0;
    private final long lastTouchTime = 0;

    /**
     * Starts the screen from any context, with the project id stored under "EXTRA_PROJECT_ID".
     */
    public static void start(final Context context, final String projectId) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        intent.putExtra("EXTRA_PROJECT_ID", projectId);
        context.startActivity(intent);
    }

    /**
     * Registers a hook bound to each row's quantity spinner; onBind returns null for holders that
     * are not CartHolder, so no view is bound for them.
     */
    private void setupQuantitySpinner() {

        cartAdapter.withEventHook(new EventHook<CartItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                // Binding any cart row marks the order as changed, so onCheckoutInitiated re-renders
                // projects before shipping instead of going straight to the shipping screen.
                orderPending = true;
                if (viewHolder instanceof CartItem.CartHolder) {
                    return ((CartItem.CartHolder) viewHolder).spinnerQty;
                } else {
                    return null;
                }
            }

            @Override
            public List<? extends View> onBindMany(RecyclerView.ViewHolder viewHolder) {
                // Only single-view binding is used, so no list of views is supplied.
                return null;
            }
        });
    }

    /**
     * Wraps text in an HTML font tag for Html.fromHtml; for example, ("Promo", "#42BDA1") gives
     * <font color=#42BDA1>Promo</font>.
     */
    private String wrapWithColor(String title, String color) {
        return "<font color=" + color + ">" + title + "</font>";
    }

    /**
     * Resets the coupon panel to its apply state, hides the login prompt and sets the shared
     * loggedIn flag to true.
     */
    public void showCartEmptyView() {
        llApplyCoupon.setVisibility(View.VISIBLE);
        llRemoveCoupon.setVisibility(View.GONE);

        tvLoginMessage.setVisibility(View.GONE);
        loggedIn = true;
    }

    @Override
    public void onQuantityIncreased(CartItem cartItem, final int pos) {

        cartAdapter.setItem(pos, cartItem);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cart;
    }

    /**
     * Clears the checkout guard, saves the trimmed coupon text, then shows a bottom dialog with
     * sign-up and login buttons that both forward the coupon when it is non-empty.
     */
    @Override
    public void showLoginRequired(final String message) {
        couponCode = etCouponCode.getText().toString().trim();
        checkoutInProgress = false;
        bCheckout.setEnabled(true);

        checkoutInProgress = false;

        final Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
        dialog.setContentView(R.layout.login_dialog);
        dialog.setTitle("Custom Dialog");
        final TextView textView = (TextView) dialog.findViewById(R.id.textDialog);
        textView.setText(message);
        dialog.show();

        // Copies the window's current attributes and overrides only width, height and gravity, so
        // the dialog spans the screen width along the bottom edge.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // A transparent window background lets only the layout's own background show around the
        // dialog.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        final Button button = (Button) dialog.findViewById(R.id.btn_signup);
        final Button button2 = (Button) dialog.findViewById(R.id.btn_login);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                analyticsService.logEvent("Shopping Cart Screen",
                        "Sign Up",
                        "SignUpActivity");
                // Sign-up is started for a result with request code 2130, while login below uses a
                // plain startActivity.
                Intent intent = SignUpActivity.createCartIntent(v.getContext(), true, ShoppingCartActivity.class.getName());
                if (couponCode.length() > 0)
                    intent.putExtra("coupon", couponCode);

                startActivityForResult(intent, 2130);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                analyticsService.logEvent("Shopping Cart Screen",
                        "Login",
                        "LoginActivity");
                Intent intent = new Intent(v.getContext(), LoginActivity.class);
                // Both extras tell the login screen that it was opened from this cart class.
                intent.putExtra("key_from_Cart", true);
                intent.putExtra("key_from_class", ShoppingCartActivity.class.getName());
                if (couponCode.length() > 0)
                    intent.putExtra("coupon", couponCode);

                startActivity(intent);
            }
        });

    }

    /**
     * With no network the guard is cleared and an error dialog is shown; with a network, a tap
     * made while checkoutInProgress is true does nothing.
     */
    @OnClick(R.id.b_checkout)
    public void checkoutClicked() {

        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!checkoutInProgress) {
                checkoutInProgress = true;
                // The button is disabled before the presenter call, so a quick second tap cannot
                // start another checkout.
                bCheckout.setEnabled(false);
                cartPresenter.proceedToCheckout();

            }
        } else {
            checkoutInProgress = false;
            bCheckout.setEnabled(true);
            DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_no_internet, true);
        }

    }

    /**
     * Opens shipping with NEW_TASK and CLEAR_TOP without finishing this screen;
     * onCheckoutInitiated also calls it directly when no project needs re-rendering.
     */
    @Override
    public void onProjectsReRendered() {
        Intent intent = new Intent(ShoppingCartActivity.this, ShippingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Must come before any use of injected fields, such as cartPresenter.attachView and the
        // analytics calls further down.
        getActivityComponent().inject(this);


        // The loading dialog is shown before any data arrives; hideProgress dismisses it.
        showProgress();


        // The three hooks are registered on cartAdapter before addCartItem adds any rows.
        setupQuantitySpinner();

        setupItemClickListener();

        setupRemoveItemListener();

        // Defaults.ENABLED chooses INR or SGD; the COD row is hidden in either case.
        if (Defaults.ENABLED) {
            currencyCode = "INR";
            rl_COD.setVisibility(View.GONE);
        } else {
            currencyCode = "SGD";
            rl_COD.setVisibility(View.GONE);
        }
        KeyboardUtils.hideKeyboard(this);
        // Removes the button's background so the applied-coupon text shows without button styling.
        bRemoveCoupon.setBackgroundDrawable(null);
        bCheckout.setEnabled(true);
        cartPresenter.attachView(this);

        // Reset on every create so onEnabledChanged sees an empty list and fetches prices again.
        productPrices = new ArrayList<>();

        // The same remote config string titles both the shipping row and the shipping discount
        // row; showCartDetails may later replace the discount title with the cart's shipping
        // discount description.
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        String promoText = rc.getString("standard_shipping");
        tvShippingTitle.setText(promoText);
        tvCartShippingDiscountTitle.setText(promoText);


        rl_offers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), AppOffersActivity.class);
                intent.putExtra("key_from_Cart", true);
                // An empty coupon field first asks the presenter to remove any coupon and sends an
                // empty applied_coupon; otherwise the trimmed code is sent. finish() then replaces
                // this screen with the offers screen.
                if (StringUtils.isNullOrEmpty(etCouponCode.getText().toString().trim())) {
                    cartPresenter.removeCouponFromCart();
                    intent.putExtra("applied_coupon", "");
                } else {
                    intent.putExtra("applied_coupon", etCouponCode.getText().toString().trim());
                }
                startActivity(intent);
                finish();
            }
        });


        // Lets only letters, digits and spaces into the coupon field
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Keeps only accepted characters. Returning null tells the framework to accept the
                // source as it is, and returning a CharSequence replaces it; pasting "AB-1" gives
                // "AB1".
                StringBuilder filteredStringBuilder = new StringBuilder(end - start);

                boolean isFiltered = true;
                for (int i = start; i < end; i++) {
                    char character = source.charAt(i);
                    if (isValidChar(character))
                        filteredStringBuilder.append(character);
                    else
                        isFiltered = false;
                }

                if (isFiltered)
                    return null;
                else {
                    // For styled input, spans are copied onto the filtered text so formatting is
                    // kept on the characters that remain.
                    if (source instanceof Spanned) {
                        SpannableString sp = new SpannableString(filteredStringBuilder);
                        TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, sp, 0);
                        return sp;
                    } else {
                        return filteredStringBuilder;
                    }
                }
            }

            // Builds the pattern on every call and tests one character against ASCII letters,
            // digits and space; 'a' and ' ' pass, while '-' and 'é' do not.
            private boolean isValidChar(char c) {
                Pattern retainPtrn = Pattern.compile("^[a-zA-Z0-9 ]+$");
                Matcher match = retainPtrn.matcher(String.valueOf(c));
                return match.matches();
            }
        };

        // setFilters replaces the whole filter array, so any filter set on the field in the
        // layout, such as a length limit, no longer applies.
        etCouponCode.setFilters(new InputFilter[]{filter});

        // The coupon is applied on every confirming editor action
        etCouponCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null on the usual IME path, so it is read only when it is present.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Every confirming action applies the coupon; the key-up event that follows a
                    // hardware Enter press does not match the condition above.
                    bCheckout.setEnabled(true);
                    // Uses the untrimmed text, unlike showLoginRequired; trailing spaces can get
                    // through because the filter allows spaces.
                    String couponCode = etCouponCode.getText().toString();
                    KeyboardUtils.hideKeyboard(ShoppingCartActivity.this);
                    cartPresenter.applyCoupon(couponCode, "standard", "discount");
                    return true;
                }
                return false;
            }
        });

        // The screen load is reported to three analytics paths: the Google service, the Firebase
        // screen name and the injected AnalyticService.
        analyticsService.logScreenLoad("Shopping Cart Screen");
        FirebaseAnalyticsService.setScreenName(this, ShoppingCartActivity.this, "Shopping Cart Screen");
        analyticService.logScreenView(AnalyticalConstants.SHOPPING_CART_SCREEN, "");

        // Firebase Analytics
        FirebaseAnalyticsService.logDropOff(ShoppingCartActivity.this, "shopping_screen", "", "");

        // setup() must run before addTab when the TabHost comes from a layout rather than a
        // TabActivity.
        host.setup();
        addTab(this, host, "tab1", R.string.tab_coupon, R.id.tab1);
        addTab(this, host, "tab2", R.string.tab_credit, R.id.tab2);
        host.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tag) {
                // Moving to the credit tab asks the presenter to redeem credits only while no
                // credits are shown as applied; moving to the coupon tab just records the index.
                if (tag.equalsIgnoreCase("tab2") && removeCredits.getVisibility() == View.GONE)
                    cartPresenter.redeemCredits("dialog");

                currentTabIndex = host.getCurrentTab();
            }
        });

        // Has to be created after both tabs are added, because TabSwipeListener counts the tab
        // content children in its constructor.
        gestureDetector = new GestureDetector(new TabSwipeListener());

        host.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Returning true below reports every touch on the host as consumed once the
                // detector has seen it.
                gestureDetector.onTouchEvent(event);

                return true;
            }
        });

    }

    /**
     * Detaches the presenter and clears the checkout guard after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cartPresenter.onDetach();
        checkoutInProgress = false;
        bCheckout.setEnabled(true);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; goto parent activity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Unregisters the receiver and sets the field to null so the next onResume registers a fresh
     * one; the presenter is detached on every pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        checkoutInProgress = false;
        bCheckout.setEnabled(true);
        cartPresenter.onDetach();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * Tells the user that the cart is empty and returns to the home screen.
     */
    @Override
    public void showNoCartItems() {
        hideProgress();
        Toast.makeText(ShoppingCartActivity.this, R.string.cart_is_empty, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(ShoppingCartActivity.this, HomeActivity.class);
        intent.putExtra("keepShopping", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Each error gets a new random key, so logged errors never overwrite one another.
     */
    @Override
    public void logApiError(APIErrorLog error) {
        hideProgress();
        cartDatabase.child(CartUtils.randomUuid()).setValue(error);
    }

    /**
     * An empty cart goes straight to home; otherwise the connectivity receiver is registered if it
     * is absent and the presenter starts delivering events.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkoutInProgress = false;
        bCheckout.setEnabled(true);
        if (cartPresenter.isCartEmpty()) {
            showNoCartItems();
        } else {
            if (networkReceiver == null) {
                networkReceiver = new ConnectivityReceiver();
                registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
            cartPresenter.subscribeToEvents();
        }


    }

    /**
     * Dismisses the progress dialog so it does not stay up after the screen is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        checkoutInProgress = false;
        bCheckout.setEnabled(true);
        hideProgress();
    }

    /**
     * The message is built from the error_minimum_photos format with noOfProducts; closing the
     * dialog with either button clears the checkout guard again.
     */
    @Override
    public void showMinImagesError(int noOfProducts) {

        checkoutInProgress = false;
        bCheckout.setEnabled(true);
        final Dialog dialog = new Dialog(this, R.style.OnClickOrderDialogTheme);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.setCancelable(true);
        TextView txt = (TextView) dialog.findViewById(R.id.txt_dia);
        txt.setText(getResources().getString(R.string.error_minimum_photos, noOfProducts));
        dialog.show();

        Rect displayRectangle = new Rect();
        getWindowManager().getDefaultDisplay().getRectSize(displayRectangle);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window1 = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        lp.copyFrom(window1.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        window1.setAttributes(lp);
        Button btn_I_Got_it = (Button) dialog.findViewById(R.id.btn_yes);
        ImageView btn_false_cancel = (ImageView) dialog.findViewById(R.id.btn_cancel);
        // The buttons are null-checked because dialog_custom is shared with other dialogs; without
        // them the dialog can still be cancelled.
        if (btn_I_Got_it != null) {
            btn_I_Got_it.setText(getResources().getString(R.string.button_got_it));
            btn_I_Got_it.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    checkoutInProgress = false;
                    bCheckout.setEnabled(true);
                    dialog.dismiss();
                }
            });
        }

        if (btn_false_cancel != null) {
            btn_false_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkoutInProgress = false;
                    bCheckout.setEnabled(true);
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Removes every row at once; onEnabledChanged calls clear on the same adapter before the
     * presenter refreshes the cart.
     */
    @Override
    public void clearCartItems() {
        cartAdapter.clear();
    }

    /**
     * Same centred dialog as showMinImagesError, with a fixed missing-images message.
     */
    @Override
    public void showMissingImagesError() {
        checkoutInProgress = false;
        bCheckout.setEnabled(true);
        final Dialog dialog = new Dialog(this, R.style.OnClickOrderDialogTheme);
        dialog.setContentView(R.layout.dialog_custom);
        dialog.setCancelable(true);
        TextView txt = (TextView) dialog.findViewById(R.id.txt_dia);
        txt.setText(R.string.missing_images_cart);
        dialog.show();

        Rect displayRectangle = new Rect();
        getWindowManager().getDefaultDisplay().getRectSize(displayRectangle);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window1 = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        lp.copyFrom(window1.getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        window1.setAttributes(lp);
        Button btn_I_Got_it = (Button) dialog.findViewById(R.id.btn_yes);
        ImageView btn_false_cancel = (ImageView) dialog.findViewById(R.id.btn_cancel);
        if (btn_I_Got_it != null) {
            btn_I_Got_it.setText(getResources().getString(R.string.button_got_it));
            btn_I_Got_it.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    checkoutInProgress = false;
                    bCheckout.setEnabled(true);
                    dialog.dismiss();
                }
            });
        }

        if (btn_false_cancel != null) {
            btn_false_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkoutInProgress = false;
                    bCheckout.setEnabled(true);
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onQuantityDecreased(CartItem cartItem, final int pos) {

        cartAdapter.setItem(pos, cartItem);


    }


    @Override
    public void showNoCredits(int items) {
        // The items count is not shown; the label is replaced by a fixed no-credits string.
        tvCreditLimit.setText(R.string.no_credits);
    }

    @Override
    public void hideProgress() {
        dismissProgress();

    }

    @Override
    public void onOrderCreated(String message) {
        analyticsService.logEvent("Shopping Cart Screen",
                "Initiate Checkout Button Click",
                message);
    }

    @Override
    public void showProgress() {
        showProgress(getString(R.string.loading));
    }

    /**
     * Scrolls to the bottom so the coupon area is in view, puts the panel back in its apply state
     * and releases checkout before showing the message.
     */
    @Override
    public void showCouponMessage(String message) {
        scrollCart.fullScroll(View.FOCUS_DOWN);
        hideProgress();
        checkoutInProgress = false;
        llApplyCoupon.setVisibility(View.VISIBLE);
        llRemoveCoupon.setVisibility(View.GONE);
        bCheckout.setEnabled(true);
        DialogUtils.showGalleryDialog(this, message);

    }


    @Override
    public void showPendingOrderDialog(String title, String message) {
        // Shows one yes button with no listener, so tapping it just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(R.string.yes, null)
                .show();
    }

    /**
     * Hides the credits button before applying the coupon, so the screen never shows coupon and
     * credits as applied at once; the text is sent untrimmed with type "standard" and "discount".
     */
    @OnClick(R.id.b_validate_coupon)
    public void validateCouponClicked() {
        bCheckout.setEnabled(true);
        String couponCode = etCouponCode.getText().toString();
        KeyboardUtils.hideKeyboard(this);
        removeCredits.setVisibility(View.GONE);
        cartPresenter.applyCoupon(couponCode, "standard", "discount");

    }

    @Override
    public void onCreditsApplied(double totalCredits) {
        // Rounds to two decimals: 12.345 becomes Math.round(1234.5) = 1235, then 12.35. Because a
        // double is joined to the text, 10 credits show as "10.0 credits applied!".
        double total = Math.round(totalCredits * 100d) / 100d;

        removeCredits.setText(total + " credits applied!");
        removeCredits.setVisibility(View.VISIBLE);

    }

    /**
     * Defaults.ENABLED chooses rupee formats and shows VAT; otherwise dollar formats are used and
     * VAT is hidden. The discount rows depend on the coupon and on the discount type.
     */
    @Override
    public void showCartDetails(CartDetails cartDetails, boolean couponCode) {

        hideProgress();

        checkoutInProgress = false;
        ll_apply_coupon_hd.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        cardView.setVisibility(View.VISIBLE);
        cardViewTab.setVisibility(View.VISIBLE);
        if (Defaults.ENABLED) {

            tvVatTitle.setVisibility(View.VISIBLE);
            tvVatOnProduct.setVisibility(View.VISIBLE);

            tvItemSubTotal.setText(getString(R.string.format_rupee, cartDetails.getCartSubTotal()));
            tvSubtotal.setText(getString(R.string.format_rupee, cartDetails.getSubtotalAmount()));

            // An exact zero shipping total shows the "Charges Applicable" text instead of an
            // amount.
            if (cartDetails.realmGet$detailsShippingTotal() == 0) {
                tvShippingCharges.setText("Charges Applicable");
            } else {

                tvShippingCharges.setText(getString(R.string.format_rupee, cartDetails.realmGet$detailsShippingTotal()));
            }


            tvVatOnProduct.setText(getString(R.string.format_rupee, cartDetails.getVat()));
            tvCartTotal.setText(getString(R.string.format_rupee, cartDetails.getTotalAmount()));
            tvCartTotal2.setText(getString(R.string.format_rupee, cartDetails.getTotalAmount()));
        } else {

            tvVatTitle.setVisibility(View.GONE);
            tvVatOnProduct.setVisibility(View.GONE);

            tvItemSubTotal.setText(getString(R.string.format_dollar, cartDetails.getCartSubTotal()));
            tvSubtotal.setText(getString(R.string.format_dollar, cartDetails.getSubtotalAmount()));

            if (cartDetails.realmGet$detailsShippingTotal() == 0) {
                tvShippingCharges.setText("Charges Applicable");
            } else {
                tvShippingCharges.setText(getString(R.string.format_dollar, cartDetails.realmGet$detailsShippingTotal()));
            }


            tvCartTotal.setText(getString(R.string.format_dollar, cartDetails.getTotalAmount()));
            tvCartTotal2.setText(getString(R.string.format_dollar, cartDetails.getTotalAmount()));

        }

        // An empty coupon code means no discount applies, so all four discount views are hidden.
        if (cartDetails.realmGet$couponCode().isEmpty()) {

            tvCartDiscountDescription.setVisibility(View.GONE);
            tvCartDiscountValue.setVisibility(View.GONE);
            tvCartShippingDiscount.setVisibility(View.GONE);
            tvCartShippingDiscountTitle.setVisibility(View.GONE);

        } else {
            // Lowercasing lets "Shipping" or "SHIPPING" match. Any type not listed falls through
            // to default, which shows the same rows as "product".
            switch (cartDetails.getDiscountType().toLowerCase()) {
                case "product":

                    tvCartShippingDiscount.setVisibility(View.GONE);
                    tvCartShippingDiscountTitle.setVisibility(View.GONE);


                    tvCartDiscountDescription.setVisibility(View.VISIBLE);
                    tvCartDiscountValue.setVisibility(View.VISIBLE);
                    tvCartDiscountDescription.setText(cartDetails.getDiscountProdDescription());
                    if (Defaults.ENABLED) {
                        tvCartDiscountValue.setText(getString(R.string.product_amount_discount_rupee, cartDetails.getTotalDiscount()));
                    } else {
                        tvCartDiscountValue.setText(getString(R.string.product_amount_discount_dollar, cartDetails.getTotalDiscount()));
                    }


                    break;

                case "shipping":

                    // A shipping-only discount puts the cart's total discount in the shipping
                    // discount row and hides the product discount rows.
                    tvCartDiscountDescription.setVisibility(View.GONE);
                    tvCartDiscountValue.setVisibility(View.GONE);

                    tvCartShippingDiscount.setVisibility(View.VISIBLE);
                    tvCartShippingDiscountTitle.setVisibility(View.VISIBLE);
                    tvCartShippingDiscountTitle.setText(cartDetails.getDiscountShippingDescription());
                    if (Defaults.ENABLED) {
                        tvCartShippingDiscount.setText(getString(R.string.product_amount_discount_rupee, cartDetails.getTotalDiscount()));
                    } else {
                        tvCartShippingDiscount.setText(getString(R.string.product_amount_discount_dollar, cartDetails.getTotalDiscount()));
                    }
                    break;

                // Shows both rows: the shipping row gets getShippingDiscount and the product row
                // gets getTotalDiscount.
                case "multiple":

                    tvCartShippingDiscount.setVisibility(View.VISIBLE);
                    tvCartShippingDiscountTitle.setVisibility(View.VISIBLE);
                    tvCartShippingDiscountTitle.setText(cartDetails.getDiscountShippingDescription());

                    tvCartDiscountDescription.setVisibility(View.VISIBLE);
                    tvCartDiscountValue.setVisibility(View.VISIBLE);
                    tvCartDiscountDescription.setText(cartDetails.getDiscountProdDescription());
                    if (Defaults.ENABLED) {
                        tvCartShippingDiscount.setText(getString(R.string.product_amount_discount_rupee, cartDetails.getShippingDiscount()));
                        tvCartDiscountValue.setText(getString(R.string.product_amount_discount_rupee, cartDetails.getTotalDiscount()));
                    } else {
                        tvCartShippingDiscount.setText(getString(R.string.product_amount_discount_dollar, cartDetails.getShippingDiscount()));
                        tvCartDiscountValue.setText(getString(R.string.product_amount_discount_dollar, cartDetails.getTotalDiscount()));
                    }


                    break;

                default:

                    tvCartShippingDiscount.setVisibility(View.GONE);
                    tvCartShippingDiscountTitle.setVisibility(View.GONE);

                    tvCartDiscountDescription.setVisibility(View.VISIBLE);
                    tvCartDiscountValue.setVisibility(View.VISIBLE);
                    tvCartDiscountDescription.setText(cartDetails.getDiscountProdDescription());
                    if (Defaults.ENABLED) {
                        tvCartDiscountValue.setText(getString(R.string.product_amount_discount_rupee, cartDetails.getTotalDiscount()));
                    } else {
                        tvCartDiscountValue.setText(getString(R.string.product_amount_discount_dollar, cartDetails.getTotalDiscount()));
                    }


                    break;
            }
        }



        // hideProgress runs again after rendering, and the keyboard is closed after a coupon has
        // been entered.
        hideProgress();

        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    public void showPricesError() {

    }

    /**
     * Focus goes back to the coupon field so the user can type a code straight away.
     */
    @Override
    public void showEmptyCouponError() {
        DialogUtils.showGalleryDialog(this, getString(R.string.error_coupon_empty));
        etCouponCode.requestFocus();
    }

    /**
     * Logs the remaining items, then clears the task and opens home; unlike showNoCartItems, it
     * sends no keepShopping extra.
     */
    @Override
    public void showEmptyCart() {
        hideProgress();
        analyticService.logUpdateCart(cartPresenter.getShoppingCart().getShoppingCartItems());
        Intent intent = HomeActivity.getStartIntent(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Re-enables the button only and leaves checkoutInProgress unchanged.
     */
    @Override
    public void showShippingUnavailable() {
        bCheckout.setEnabled(true);
    }

    /**
     * Builds an OrderDetails for the two begin-checkout analytics calls, then either re-renders
     * changed projects, goes to shipping, or sends the user to the payment confirmation screen to
     * upload.
     */
    @Override
    public void onCheckoutInitiated(ShoppingCart cart) {
        final CartDetails details = cart.getCartDetails();

        String currencyCode;
        double subTotal = 0;

        // The subtotal slot gets the VAT amount when Defaults.ENABLED is true and 0.0 otherwise.
        if (Defaults.ENABLED) {

            currencyCode = "INR";
            subTotal = details.getVat();
        } else {
            currencyCode = "SGD";
            subTotal = 0.0;
        }

        OrderDetails orderDetails = new OrderDetails();
        orderDetails.setPaymentMethod(currencyCode);
        orderDetails.setPaymentId(details.getCouponCode());
        orderDetails.setTotal(details.getTotalAmount());
        orderDetails.setShipping(details.realmGet$detailsShippingTotal());
        orderDetails.setSubtotal(subTotal);
        orderDetails.setOrderId(cart.getOrder().getOrderno());

        List<OrderItem2> products = new ArrayList<>();
        for (ShoppingCartItem item : cart.realmGet$shoppingCartItems()) {
            OrderItem2 product = new OrderItem2();
            int productQuantity;
            // Books count only the cart quantity; every other flow multiplies by the initial
            // quantity, so 3 packs of 10 prints report 30.
            if (item.getFlow().equals(ProductCategory.BOOK)) {
                productQuantity = item.realmGet$cartItemQuantity();
            } else {
                productQuantity = item.realmGet$cartItemQuantity() * item.realmGet$initialItemQuantity();
            }
            // Each setter gets the value on its line; for example, setThumbnailUrl holds the
            // currency code and setDescription the remote project id.
            product.setThumbnailUrl(currencyCode);
            product.setSize(item.realmGet$category());
            product.setProductName(item.realmGet$productName());
            product.setProductCode(cart.getOrder().getOrderno());
            product.setImageUrl(item.realmGet$productCode());
            product.setUnitPrice(item.realmGet$productCost());
            product.setQuantity(productQuantity);
            product.setTotalPrice(item.realmGet$productDiscount());
            product.setVariant(item.realmGet$projectId());
            product.setDescription(item.realmGet$remoteProjectId());
            products.add(product);
        }
        orderDetails.setItems(products);

        FirebaseAnalyticsService.logEventBeginCheckout(this, orderDetails);
        analyticService.logInitiateCheckout(orderDetails);


        // After a successful upload, changes made in this session (orderPending) trigger
        // re-rendering before shipping; without changes, shipping opens at once. A failed upload
        // opens the confirmation screen with action "upload" and the order id.
        if (cart.isUploadSuccess()) {
            if (orderPending) {
                cartPresenter.reRenderChangedProjects(cart.getOrder().getOrderid());
            } else {
                onProjectsReRendered();
            }
        } else {
            final Intent payConfirmIntent = new Intent(this, PaymentConfirmationActivity.class);
            payConfirmIntent.putExtra("action", "upload");
            payConfirmIntent.putExtra("orderID", cart.getOrder().getOrderid());
            startActivity(payConfirmIntent);
        }
    }

    /**
     * Only logs the cart items as a cart update; the rows are built through addCartItem.
     */
    @Override
    public void setShoppingCart(ShoppingCart cart) {

        analyticService.logUpdateCart(cart.getShoppingCartItems());
    }

    /**
     * Clears the guard and re-enables checkout before showing the generic checkout error.
     */
    @Override
    public void showCheckoutError() {
        checkoutInProgress = false;
        bCheckout.setEnabled(true);
        DialogUtils.showGalleryDialog(this, getString(R.string.error_checkout_cart));
    }

    @Override
    public void onEnabledChanged(boolean loaded) {
        bCheckout.setEnabled(true);
        // When loaded is true and prices are already held, only the button is re-enabled. With no
        // prices yet, the panels are hidden and checkout stays blocked until the synced cart is
        // shown.
        if (loaded) {
            if (productPrices.size() == 0) {
                // Holding the guard true stops checkoutClicked from reaching the presenter even
                // though the button was just enabled.
                checkoutInProgress = true;
                ll_apply_coupon_hd.setVisibility(View.GONE);
                cardView.setVisibility(View.GONE);
                cardViewTab.setVisibility(View.GONE);
                cartPresenter.syncProductPrices();
            }


        }
        else {

            checkoutInProgress = true;
            ll_apply_coupon_hd.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            cardViewTab.setVisibility(View.GONE);
            // Rows are cleared before refreshCart so the rows added again do not duplicate the old
            // ones.
            cartAdapter.clear();
            // Passes the shared static loggedIn flag as it stands now; onViewReady sets it false
            // and it is set true only when the presenter confirms a login.
            cartPresenter.refreshCart(loggedIn,true);
            cartPresenter.checkUserLogin();
            // A coupon passed in the launching intent is applied on each such refresh and again in
            // onPricesSynced.
            String couponFromLaunchingEvent = getIntent().getStringExtra("coupon_entered");
            if (couponFromLaunchingEvent != null && !couponFromLaunchingEvent.isEmpty()) {
                applyCoupon(couponFromLaunchingEvent);
            }
            hideProgress();

        }

    }

    /**
     * Writes the code into the field first, because onCouponApplied reads the field to label the
     * applied promo.
     */
    public void applyCoupon(String couponCode) {
        bCheckout.setEnabled(true);
        etCouponCode.setText(couponCode);
        cartPresenter.applyCoupon(couponCode, "standard", "discount");
    }

    @Override
    public void showCouponError() {

        hideProgress();
        checkoutInProgress = false;
        bCheckout.setEnabled(true);
        scrollCart.fullScroll(View.FOCUS_DOWN);
        DialogUtils.showGalleryDialog(this, getString(R.string.error_applying_coupon));
    }

    /**
     * For a field text of "save10", the button reads "Promo SAVE10 applied!", with every part
     * coloured #42BDA1.
     */
    @Override
    public void onCouponApplied() {

        scrollCart.fullScroll(View.FOCUS_DOWN);
        String couponApplied = wrapWithColor("Promo", "#42BDA1");
        String couponRemoveText = wrapWithColor(etCouponCode.getText().toString().toUpperCase(), "#42BDA1");
        String couponAppliedText = wrapWithColor("applied!", "#42BDA1");
        llApplyCoupon.setVisibility(View.GONE);
        llRemoveCoupon.setVisibility(View.VISIBLE);
        bRemoveCoupon.setText(Html.fromHtml(couponApplied + " " + couponRemoveText + " " + couponAppliedText));
        analyticsService.logEvent("Shopping Cart Screen",
                "Promo Applied",
                etCouponCode.getText().toString());
    }

    /**
     * Empties the coupon field and puts the panel back in its apply state.
     */
    @Override
    public void onDiscountsReset() {
        etCouponCode.setText("");
        llApplyCoupon.setVisibility(View.VISIBLE);
        llRemoveCoupon.setVisibility(View.GONE);
    }

    /**
     * Asks the presenter to reset discounts with false; the panel is reset in onDiscountsReset.
     */
    @OnClick(R.id.b_remove_coupon)
    public void removeAppliedCoupon() {
        couponApplied = false;
        bCheckout.setEnabled(true);
        cartPresenter.resetDiscounts(false);
    }

    /**
     * Uses the same presenter reset as coupon removal, but hides the credits button at once
     * instead of waiting for a callback.
     */
    @OnClick(R.id.b_remove_credits)
    public void removeAppliedCredits() {
        couponApplied = false;
        bCheckout.setEnabled(true);
        removeCredits.setVisibility(View.GONE);
        cartPresenter.resetDiscounts(false);

    }

    @OnClick(R.id.tv_login_apply_coupon)
    public void loginToApplyCouponApplied() {

    }

    /**
     * Same panel and login-state changes as showCartEmptyView, plus clearing the checkout guard.
     */
    @Override
    public void openCheckout() {

        checkoutInProgress = false;
        bCheckout.setEnabled(true);

        llApplyCoupon.setVisibility(View.VISIBLE);
        llRemoveCoupon.setVisibility(View.GONE);

        tvLoginMessage.setVisibility(View.GONE);
        loggedIn = true;
    }

    @Override
    public void openLogin() {

    }

    /**
     * A tap on a row's cover image opens the editor that matches the item's flow for a result.
     * Flows not listed in the switch do nothing.
     */
    private void setupItemClickListener() {

        cartAdapter.withEventHook(new ClickEventHook<CartItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof CartItem.CartHolder) {
                    return ((CartItem.CartHolder) viewHolder).ivCover;
                }
                return null;
            }

            @Override
            public void onClick(View view, int position, FastAdapter<CartItem> holder,
                                CartItem cartItem) {

                Intent editIntent = null;
                final String projectId = cartItem.getCartItem().realmGet$projectId();
                switch (cartItem.getCartItem().getFlow()) {
                    // Request codes differ by flow: 700 for prints, 901 for books and notebooks,
                    // 902 for custom prints, and constants from GiftActivity and
                    // FrameOverviewActivity for gifts and frames.
                    case PRINT:
                        editIntent = EditPrintActivity.createIntent(view.getContext(), projectId);
                        editIntent.putExtra("key_from_Cart", true);
                        startActivityForResult(editIntent, 700);
                        break;
                    case BOOK:
                    case CUSTOM_BOOK:
                        editIntent = ProductOverviewActivity.getStartIntent(view.getContext(), projectId, getClass());
                        editIntent.putExtra("key_from_Cart", true);
                        startActivityForResult(editIntent, 901);
                        break;
                    case GIFT:
                        editIntent = GiftActivity.createIntent(view.getContext(), projectId);
                        editIntent.putExtra("key_from_Cart", true);
                        startActivityForResult(editIntent, GiftActivity.REQUEST_CODE.intValue());
                        break;
                    // The calendar editor is the only one started without the key_from_Cart extra.
                    case CALENDAR:
                        editIntent = CalendarOverviewActivity.createIntent(view.getContext(), projectId);
                        startActivityForResult(editIntent, 651);
                        break;
                    case NOTEBOOKS:
                        editIntent = NoteBookOverviewActivity.createIntent(view.getContext(), projectId, getClass());
                        editIntent.putExtra("key_from_Cart", true);
                        startActivityForResult(editIntent, 901);
                        break;
                    case CUSTOM_PRINTS:
                        editIntent = CustomPrintActivity.createIntent(view.getContext(), projectId);
                        editIntent.putExtra("key_from_Cart", true);
                        startActivityForResult(editIntent, 902);
                        break;
                    case FRAMES:
                        editIntent = FrameOverviewActivity.createIntent(view.getContext(), projectId);
                        editIntent.putExtra("key_from_Cart", true);
                        startActivityForResult(editIntent, FrameOverviewActivity.MAX_ITEMS.intValue());
                        break;

                }
            }
        });
    }


    /**
     * A tap on a row's remove icon asks the presenter to load that item's order projects. The
     * confirmation dialog and row removal run through onItemChangeAllowed and removeItemView when
     * the presenter calls them.
     */
    private void setupRemoveItemListener() {
        cartAdapter.withEventHook(new ClickEventHook<CartItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof CartItem.CartHolder) {
                    return ((CartItem.CartHolder) viewHolder).ivRemoveItem;
                }
                return null;
            }

            @Override
            public void onClick(View view, int position, FastAdapter<CartItem> holder,
                                CartItem cartItem) {
                cartPresenter.loadOrderProjects(cartItem, position, loggedIn);
            }
        });


    }

    /**
     * Normal dispatch runs first, then the gesture detector sees every touch on the screen, so a
     * horizontal fling anywhere can switch tabs. The return value is the detector's result, not
     * the superclass's.
     */
    @Override


    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }

    /**
     * id is a string resource id, passed to setText(int) on the inflated indicator's label.
     */
    private View createTabIndicator(Context context, int id) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View tabIndicator = inflater.inflate(R.layout.tab_layout, null);
        TextView tv = (TextView) tabIndicator.findViewById(R.id.textView);
        tv.setText(id);
        return tabIndicator;
    }

    /**
     * Sends the chosen lamination for the given cart item to the presenter.
     */
    @Override
    public void onFinishChanged(int pos, ShoppingCartItem cartItem, String lamination) {

        CartItem cartItem1 = cartAdapter.getItem(pos);

        cartPresenter.applyLamination(cartItem, lamination);
    }


    /**
     * Works out the chosen quantity and passes the difference from the current quantity to the
     * presenter; an equal quantity does nothing. A non-numeric quantity or code makes
     * Integer.valueOf throw NumberFormatException.
     */
    @Override
    public void onQuantityChanged(final int pos, ShoppingCartItem shoppingCartItem,
                                  String selectedCode, String quantity) {
        CartItem cartItem1 = cartAdapter.getItem(pos);

        final int selectedQty;
        // The "more" choice reads the number from selectedCode and falls back to 1 when it is
        // empty.
        if (quantity.equalsIgnoreCase("more")) {
            if (StringUtils.isNullOrEmpty(selectedCode)) {
                selectedQty = 1;
            } else {
                selectedQty = Integer.valueOf(selectedCode);
            }
        } else {
            selectedQty = Integer.valueOf(quantity);
        }

        // For example, with a current quantity of 5 and a chosen 2, the presenter is asked to
        // decrease by 3, together with the coupon text, the coupon and credit flags and the
        // current price list.
        if (shoppingCartItem.realmGet$cartItemQuantity() > selectedQty) {

            String couponCode = etCouponCode.getText().toString();
            couponApplied = llApplyCoupon.getVisibility() == View.GONE ? true : false;
            creditsApplied = removeCredits.getVisibility() == View.GONE ? false : true;
            int qty = shoppingCartItem.realmGet$cartItemQuantity() - selectedQty;
            cartPresenter.decreaseItemQuantity(shoppingCartItem, pos, loggedIn, productPrices, couponCode, couponApplied, creditsApplied, qty, cartItem1);


        } else if (shoppingCartItem.realmGet$cartItemQuantity() < selectedQty) {


            String couponCode = etCouponCode.getText().toString();
            couponApplied = llApplyCoupon.getVisibility() == View.GONE ? true : false;
            creditsApplied = removeCredits.getVisibility() == View.GONE ? false : true;
            int qty = selectedQty - shoppingCartItem.realmGet$cartItemQuantity();
            // For example, a current quantity of 2 and a chosen 5 asks the presenter to increase
            // by 3.
            cartPresenter.increaseItemQuantity(shoppingCartItem, pos, loggedIn, productPrices, couponCode, couponApplied, creditsApplied, qty, cartItem1);
        }
    }


    /**
     * The coupon text and both flags are captured when the dialog opens; yes hands removal to
     * confirmRemoveItem and no just dismisses the dialog.
     */
    @Override
    public void onItemChangeAllowed(final CartItem cartItem, final int pos, final ShoppingCartItem cartItem1) {

        final String couponCode = etCouponCode.getText().toString();
        couponApplied = llApplyCoupon.getVisibility() == View.GONE ? true : false;
        creditsApplied = !(removeCredits.getVisibility() == View.GONE);
        new AlertDialog.Builder(this)
                .setMessage(R.string.remove_item_from_Cart)

                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    confirmRemoveItem(cartItem, pos, cartItem1, couponCode, dialog, which);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    dismissDialog(dialog, which);
                })
                .show();

    }

    /**
     * couponCode is the value captured when the dialog opened, while couponApplied and
     * creditsApplied are read from the fields at the moment the user confirms.
     */
    private void confirmRemoveItem(final CartItem cartItem, final int pos, final ShoppingCartItem cartItem1, final String couponCode, final DialogInterface dialog, final int which) {

        cartPresenter.removeCartItem(cartItem, pos, cartItem1, loggedIn, couponCode, couponApplied, creditsApplied);

    }

    private static void dismissDialog(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }

    /**
     * Removes by position through the adapter delegate; pos has to match the current adapter
     * order.
     */
    @Override
    public void removeItemView(CartItem cartItem, int pos) {

        cartAdapter.getDelegate().remove(pos);
    }

    /**
     * Each row gets this activity as its listener, so the row callbacks above arrive here.
     */
    @Override
    public void addCartItem(ShoppingCartItem cartItem, final ArrayList<String> projectIds,
                               boolean cancel, ArrayList<String> allProjectIds,
                               String priceTableId) {


        cartAdapter.add(new CartItem(cartItem, projectIds, this, allProjectIds, priceTableId));

    }

    /**
     * Sets up the toolbar with an up arrow and attaches the adapter to the list; loggedIn starts
     * false for each shared instance.
     */
    @Override
    public void onViewReady() {

        setupToolbar(toolbar);
        toolbar.setTitle(R.string.cart_title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        setupRecyclerView();
        KeyboardUtils.hideKeyboard(this);
        loggedIn = false;

        bCheckout.setEnabled(true);

    }

    /**
     * Nested scrolling is turned off so the list scrolls with scrollCart instead of on its own.
     */
    private void setupRecyclerView() {
        rvCartItems.setLayoutManager(new LinearLayoutManager(this));
        rvCartItems.setNestedScrollingEnabled(false);
        rvCartItems.setAdapter(cartAdapter);
    }


    // Switches between the coupon and credit tabs on horizontal flings
    class TabSwipeListener extends GestureDetector.SimpleOnGestureListener {
        private final int tabCount;

        public TabSwipeListener() {
            // The tab count is read once here, so the listener has to be built after addTab has
            // run.
            this.tabCount = host.getTabContentView().getChildCount();
        }

        /**
         * Rejects flings with more than 250 px of vertical drift. A right-to-left swipe of over
         * 120 px at more than 200 px/s moves to the next tab, and the opposite swipe moves back. A
         * fling that meets neither test leaves tabToPick at 0 and selects the first tab; for
         * example, from tab 0, a move from x=400 to x=200 at 800 px/s picks tab 1.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            int tabToPick = 0;


            if (Math.abs(e1.getY() - e2.getY()) > 250)
                return false;

            if ((e1.getX() - e2.getX()) > 120 && Math.abs(velocityX) > 200) {

                tabToPick = currentTabIndex + 1;
            } else if ((e2.getX() - e1.getX()) > 120 && Math.abs(velocityX) > 200) {

                tabToPick = currentTabIndex - 1;
            }

            // Targets outside 0 to tabCount - 1 are ignored, so swiping past either end does
            // nothing.
            if (tabToPick >= 0 && tabToPick <= tabCount - 1) {
                host.setCurrentTab(tabToPick);
                return super.onFling(e1, e2, velocityX, velocityY);
            }
            return false;
        }
    }

    /**
     * Shows only while the credit tab (index 1) is current, and uses card both as the credit count
     * and as the rupee value; 50 gives "You have 50 credits worth Rs 50".
     */
    @Override
    public void showCreditsDialog(int card) {
        if (host.getCurrentTab() == 1) {
            tvCreditLimit.setText(R.string.credit_limit);
            String message = "You have " + card + " credits worth Rs " + card;

            checkoutInProgress = false;
            bCheckout.setEnabled(true);

            final Dialog dialog = new Dialog(this, R.style.CustomDialogTheme);
            dialog.setContentView(R.layout.credit_redeem_dialog);
            dialog.setTitle("Custom Dialog");
            final TextView textView = (TextView) dialog.findViewById(R.id.textDialog);
            textView.setText(message);
            dialog.show();

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            final Button button = (Button) dialog.findViewById(R.id.btn_skip);
            final Button button2 = (Button) dialog.findViewById(R.id.btn_redeem);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Skip hides the credits button, leaving the cart without credits applied.
                    dialog.dismiss();
                    removeCredits.setVisibility(View.GONE);
                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    analyticsService.logEvent("Shopping Cart Screen",
                            "Redeem Credit",
                            "Credits");
                    // Redeem logs the event and asks the presenter to apply the full card amount
                    // as a discount.
                    cartPresenter.applyCreditsDiscount(card);


                }
            });


        }
    }

    /**
     * The new list is stored before the rebuild, so later quantity changes send the presenter the
     * synced prices. Any coupon from the launching intent is applied after the login check.
     */
    @Override
    public void onPricesSynced(List<ProductPrice> productPrices) {
        ShoppingCartActivity.productPrices = productPrices;
        cartPresenter.rebuildCart(productPrices);
        cartPresenter.checkUserLogin();
        String couponFromLaunchingEvent = this.getIntent().getStringExtra("coupon_entered");
        if (couponFromLaunchingEvent != null && !couponFromLaunchingEvent.isEmpty()) {
            applyCoupon(couponFromLaunchingEvent);
        }
    }

    /**
     * The tag given here is the string the tab-change listener compares against, such as "tab2".
     */
    private void addTab(Context context, TabHost host, String tag, int indicatorTextId, int contentId) {
        TabHost.TabSpec spec = host.newTabSpec(tag);
        spec.setIndicator(createTabIndicator(host.getContext(), indicatorTextId));
        spec.setContent(contentId);
        host.addTab(spec);
    }

    /**
     * Removes the coupon from the cart before leaving, then clears the task, opens home and
     * finishes; super.onBackPressed runs last.
     */
    @Override
    public void onBackPressed() {
        checkoutInProgress = false;
        cartPresenter.removeCouponFromCart();
        bCheckout.setEnabled(true);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}

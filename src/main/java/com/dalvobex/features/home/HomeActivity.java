/*
 * currentTab is the state the activity and TabController share: switchTab sets it,
 * onSaveInstanceState stores it and onCreate restores it. A fresh start or onNewIntent takes the
 * tab from the intent extra instead. Bottom-bar and drawer items map to tab indexes 0 to 3 through
 * tabIndex. Each switchTab result picks the bottom menu item to check. The presenter is attached
 * before onCreate's loads and detached in onDestroy, and onResume refreshes the cart and
 * notification counts each time the screen returns.
 */
package com.dalvobex.features.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.home.create.CategoryFragment;
import com.dalvobex.features.home.notifications.NotificationsActivity;
import com.dalvobex.features.home.order.OrderFragment;
import com.dalvobex.features.home.profile.ProfileFragment;
import com.dalvobex.features.home.projects.HomeProjectsFragment;
import com.dalvobex.features.payment.cart.ShoppingCartActivity;
import com.dalvobex.util.CartUtils;

import app.checkout.CheckoutPresenter;
import app.checkout.CheckoutView;

import javax.inject.Inject;

/**
 * Home screen: a drawer and four bottom tabs (create, projects, orders, profile), each a fragment.
 * Its presenter keeps the cart badge, notification count, user and credits up to date; at start it
 * also loads the payment and shipping methods, refreshes the push tokens, retries paid orders and
 * shows pending ones.
 */
public class HomeActivity extends BaseActivity
        implements CheckoutView, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Intent extra for the tab to open; the bundle key below keeps the shown tab across
     * recreation.
     */
    private static final String EXTRA_TAB = "com.dalvobex.extra.HOME_TAB";
    private static final String STATE_TAB = "com.dalvobex.state.HOME_TAB";

    @Inject
    CheckoutPresenter presenter;
    @Inject
    GoogleAnalyticsService googleAnalyticsService;
    @Inject
    DatabaseReference databaseReference;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView navigation;

    public final TabController tabController = new TabController();
    /**
     * Index 0 to 3 of the tab shown, set by switchTab and restored in onCreate.
     */
    public int currentTab;

    /**
     * Every factory method here builds the same intent; those without a tab open tab 0.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, 0);
    }

    public static Intent createIntent(Context context, int tab) {
        return new Intent(context, HomeActivity.class).putExtra(EXTRA_TAB, tab);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context, 0);
    }

    public static Intent newIntentWithTab(Context context, int tab) {
        return createIntent(context, tab);
    }

    public static Intent getStartIntent(Context context) {
        return createIntent(context, 0);
    }

    public static Intent getStartIntent(Context context, int tab) {
        return createIntent(context, tab);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        drawerLayout = findViewById(R.id.home_drawer_layout);
        navigationView = findViewById(R.id.home_nav_view);
        navigation = findViewById(R.id.home_navigation);
        navigationView.setNavigationItemSelectedListener(this);
        // Returning true lets the bottom bar show the tapped item as selected.
        navigation.setOnNavigationItemSelectedListener(item -> {
            tabController.switchTab(tabIndex(item.getItemId()));
            return true;
        });
        // Worked case: after recreation with tab 2 saved, currentTab becomes 2; the container
        // already holds the restored fragment, so switchTab(2) keeps it instead of making a new
        // one.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(STATE_TAB, 0);
        }
        // getItem uses the tab index as the menu position, so the bottom menu's items must be in
        // tab order. A fresh start finds the container empty and creates the fragment for the
        // intent's tab, or tab 0 without the extra.
        navigation.getMenu().getItem(tabController.switchTab(savedInstanceState != null ? currentTab : getIntent().getIntExtra(EXTRA_TAB, 0))).setChecked(true);
        googleAnalyticsService.logScreenLoad("Home Screen");
        presenter.subscribeToCartEvents();
        presenter.subscribeToNotificationEvents();
        presenter.loadUserProfile();
        presenter.loadCredits();
        presenter.initAppRuns();
        presenter.loadChecklistMethods();
        presenter.refreshFcmTokens(this, databaseReference);
        presenter.checkDynamicLink(getIntent(), this);
        presenter.syncTransactionLogs();
        presenter.loadOrderIdsToCheckout();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without the extra, the current tab stays.
        navigation.getMenu().getItem(tabController.switchTab(intent.getIntExtra(EXTRA_TAB, currentTab))).setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.updateCartBadge();
        presenter.loadUnreadNotifications();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the shown tab for onCreate to restore.
        outState.putInt(STATE_TAB, currentTab);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Bottom-bar and drawer ids map to the same index, e.g. home_nav_orders gives 2; any other id
     * gives 0.
     */
    private static int tabIndex(int itemId) {
        if (itemId == R.id.home_tab_projects || itemId == R.id.home_nav_projects) {
            return 1;
        } else if (itemId == R.id.home_tab_orders || itemId == R.id.home_nav_orders) {
            return 2;
        } else if (itemId == R.id.home_tab_profile || itemId == R.id.home_nav_profile) {
            return 3;
        }
        return 0;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Notifications and cart open other screens and leave the tab alone; every other drawer
        // item switches tab, and the drawer closes in all cases.
        if (id == R.id.home_nav_notifications) {
            startActivity(NotificationsActivity.createIntent(this));
        } else if (id == R.id.home_nav_cart) {
            presenter.showCheckoutPrompt();
        } else {
            navigation.getMenu().getItem(tabController.switchTab(tabIndex(id))).setChecked(true);
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void setNotificationCount(int count) {
        // The count goes into the drawer item's title.
        navigationView.getMenu().findItem(R.id.home_nav_notifications).setTitle(getString(R.string.home_notifications_count, count));
    }

    @Override
    public void showUserInfo(String username, String email) {
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.home_user_name)).setText(username);
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.home_user_email)).setText(email);
    }

    @Override
    public void updateCartBadgeCount(int count) {
        navigationView.getMenu().findItem(R.id.home_nav_cart).setTitle(getString(R.string.home_cart_count, count));
    }

    @Override
    public void showProceedToCheckout() {
        startActivity(new Intent(this, ShoppingCartActivity.class));
    }

    @Override
    public void showPendingOrders() {
        // Tab 2 is the orders tab.
        navigation.getMenu().getItem(tabController.switchTab(2)).setChecked(true);
        Toast.makeText(this, R.string.home_pending_orders, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoginRequired(String checkout) {
        Toast.makeText(this, checkout, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyCartPrompt() {
        Toast.makeText(this, R.string.cart_is_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCreditBalance(int totalCredits) {
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.home_credits)).setText(getString(R.string.home_credits, totalCredits));
    }

    @Override
    public void showError(APIErrorLog error) {
        databaseReference.child(CartUtils.randomUuid()).setValue(error);
    }

    /**
     * Shows one tab's fragment in the container; the same fragment is reused while its tab stays
     * current.
     */
    public class TabController {
        /** Returns the tab shown, so callers can check the matching bottom item. */
        public int switchTab(int index) {
            // An out-of-range index, e.g. 7 or -1, falls back to tab 0.
            if (index < 0 || index > 3) {
                index = 0;
            }
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.home_container);
            // A new fragment is made only when the container is empty or the tab changes, so
            // picking the current tab again keeps its fragment.
            if (current == null || index != currentTab) {
                Fragment fragment;
                if (index == 1) {
                    fragment = HomeProjectsFragment.newInstance(index);
                } else if (index == 2) {
                    fragment = new OrderFragment();
                } else if (index == 3) {
                    fragment = new ProfileFragment();
                } else {
                    fragment = CategoryFragment.newInstance(index);
                }
                // commit runs the replace later; the check above relies on currentTab, which
                // changes at once.
                getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
            }
            currentTab = index;
            return index;
        }
    }
}

/*
 * Shows refer-and-earn pages in a ViewPager with a tab strip. The pages come from
 * ReferAndEarnFragmentAdapter, and the pager opens on the page index passed to createIntent.
 * onCreate injects the presenter and analytics services, sets up the toolbar and title, attaches
 * to the presenter and logs the screen view to three analytics services. initViews reads the start
 * page and connects the pager to the tabs.
 */
package com.dalvobex.features.referAndEarn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;

import referandearn.ReferAndEarnFragmentAdapter;
import referandearn.ReferAndEarnPresenter;
import referandearn.ReferAndEarnView;

import javax.inject.Inject;

public class ReferAndEarnActivity extends BaseActivity implements ReferAndEarnView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewpager_fragmentrefer)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Page indices for the start screen: 0 opens the first page and 1 the second.
     */
    public static int defaultStartScreen = 0;
    public static int earnStartScreen = 1;
    public static final int DEFAULT_MODE = 0;

    /**
     * Shared by createIntent and initViews, so the value written and the value read always use the
     * same key.
     */
    public static String startScreenExtraKey = "EXTRA_START_SCREEN";
    @Inject
    ReferAndEarnPresenter presenter;

    @Inject
    public GoogleAnalyticsService googleAnalytics;

    @Inject
    AnalyticService analyticService;

    private int startScreen = defaultStartScreen;

    private ReferAndEarnFragmentAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_refere_and_earn;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must run before the presenter and analytics fields below are used, because they are null
        // until then.
        getActivityComponent().inject(this);

        final Toolbar toolbar = this.toolbar;

        setupToolbar(toolbar);

        setTitle("Refer & Earn");

        presenter.attachView(this);

        googleAnalytics.logScreenLoad("Refer & Earn Screen");
        FirebaseAnalyticsService.setScreenName(this, this,"Refer & Earn Screen");
        analyticService.logScreenView(AnalyticalConstants.REFER_AND_EARN,"");

    }

    /**
     * startScreen should be a page index. ViewPager clamps an index outside its page range to the
     * nearest valid page.
     */
    public static Intent createIntent(final Context context, final int startScreen) {

        final Intent intent = new Intent(context, ReferAndEarnActivity.class);
        intent.putExtra(startScreenExtraKey, startScreen);

        return intent;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {

        // If the extra is absent, the pager opens on page 0.
        startScreen = getIntent().getIntExtra(startScreenExtraKey, defaultStartScreen);

        // An existing adapter is reused instead of building a second one over the same fragment
        // manager.
        if(fragmentAdapter == null) {
            fragmentAdapter = new ReferAndEarnFragmentAdapter(getSupportFragmentManager());
        }

        viewPager.setAdapter(fragmentAdapter);
        // The current page is set before the tabs are linked, so the tab layout selects that same
        // page when it is filled from the pager.
        viewPager.setCurrentItem(startScreen);
        tabLayout.setupWithViewPager(viewPager);

    }
    
}

/*
 * Shows a swipeable onboarding pager whose buttons either step between pages or leave onboarding.
 * onCreate injects dependencies, attaches the activity to the presenter, wires the pager to its
 * adapter and page indicator, and logs the screen view to several analytics services. Button
 * presses and swipes both keep currentPage in step with the pager, and the page listener swaps
 * which buttons are visible. Skip and finish log an event, call the presenter's onGetStarted and
 * close the screen. navigateNext, part of the view interface, opens home and, for a logged-out
 * user, the sign-up intro on top of it.
 */
package com.dalvobex.features.startup.intro;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.TaskStackBuilder;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.startup.signup.SignUpIntroActivity;
import com.dalvobex.util.CirclePageIndicator;

import javax.inject.Inject;

import logging.Logger;
import onboarding.OnboardingPagerAdapter;
import onboarding.OnboardingPresenter;
import onboarding.OnboardingView;

public class IntroActivity extends BaseActivity implements OnboardingView {

    @BindView(R.id.container)
    ViewPager mViewPager;
    @BindView(R.id.intro_btn_skip)
    Button mSkipBtn;
    @BindView(R.id.intro_btn_next)
    ImageButton mNextBtn;
    @BindView(R.id.intro_btn_prev)
    ImageButton mPrevBtn;
    @BindView(R.id.intro_btn_finish)
    Button mFinishBtn;
    @BindView(R.id.indicator)
    CirclePageIndicator circlePageIndicator;

    @BindView(R.id.main_content)
    CoordinatorLayout mCoordinator;
    @Inject
    public OnboardingPresenter presenter;
    @Inject
    public GoogleAnalyticsService googleAnalytics;
    @Inject
    AnalyticService analyticService;
    @Inject
    public DatabaseReference databaseReference;

    OnboardingPagerAdapter pagerAdapter;
    /**
     * Index of the page shown. The next and prev buttons step it before moving the pager, and
     * onPageSelected overwrites it after every change, swipes included.
     */
    int currentPage = 0;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, IntroActivity.class);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public void navigateNext() {
        // Builds a back stack rather than a single screen, with home at the bottom.
        // TaskStackBuilder gives the first intent new-task and clear-task flags, so the launched
        // stack replaces the current task.
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(HomeActivity.createIntent(this));
        if (!presenter.isUserLoggedIn())
            taskStackBuilder.addNextIntent(SignUpIntroActivity.createIntent(this, IntroActivity.class.getName()));
        // Sending this pending intent starts every intent added above, and the last one added ends
        // up on top.
        PendingIntent pi = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        // The null check guards the send, and a cancelled intent is only logged.
        if (pi != null)
            try {
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                Logger.e(e);
            }
    }

    @OnClick({R.id.intro_btn_skip, R.id.intro_btn_next, R.id.intro_btn_finish, R.id.intro_btn_prev})
    public void onClick(View view) {
        switch (view.getId()) {
            // Skip and finish run the same steps and differ only in the event name passed to the
            // three analytics calls.
            case R.id.intro_btn_skip:
                FirebaseAnalyticsService.logOnBoarding(this, on_boarding_skipped);
                analyticService.logOnBoardingSkipped();
                googleAnalytics.logEvent("OnBoarding Screen", "app_on_boarding", on_boarding_skipped);
                presenter.onGetStarted();
                // Closes the intro only after the presenter has been told that onboarding ended.
                finish();
                break;
            case R.id.intro_btn_next:
                // Pre-increment: from page 0, currentPage becomes 1 before the pager scrolls
                // there, and onPageSelected(1) then writes the same value back.
                mViewPager.setCurrentItem(++currentPage, true);
                break;
            case R.id.intro_btn_finish:
                FirebaseAnalyticsService.logOnBoarding(this, on_boarding_completed);
                analyticService.logOnBoardingCompleted();
                googleAnalytics.logEvent("OnBoarding Screen", "app_on_boarding", on_boarding_completed);
                presenter.onGetStarted();
                finish();
                break;
            case R.id.intro_btn_prev:
                // Pre-decrement mirrors the next button, so from page 2 the pager moves to page 1.
                mViewPager.setCurrentItem(--currentPage, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView and before the analytics fields are used further
        // down.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Init pager
        pagerAdapter = new OnboardingPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // Starts at currentPage, which is 0 on a fresh instance.
        mViewPager.setCurrentItem(currentPage);
        circlePageIndicator.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the field in step when the user swipes, so the next button press continues
                // from the visible page.
                currentPage = position;
                // Page index 2 shows finish and prev in place of next and skip. Every other index
                // shows only next and skip.
                mNextBtn.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
                mFinishBtn.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                mPrevBtn.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                mSkipBtn.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Log the screen view
        googleAnalytics.logScreenLoad("OnBoarding Screen");
        FirebaseAnalyticsService.setScreenName(this, this, "OnBoarding Screen");
        analyticService.logScreenView(AnalyticalConstants.ONBOARDING_SCREEN, "");
        FirebaseAnalyticsService.logDropOff(this, "on_boarding_screen", "", "");


    }

    private static final String on_boarding_skipped = "on_boarding_skipped";
    private static final String on_boarding_completed = "on_boarding_completed";

    @Override
    protected void onPause() {
        super.onPause();
    }

}

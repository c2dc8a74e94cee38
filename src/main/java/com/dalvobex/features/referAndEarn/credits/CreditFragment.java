/*
 * Credits fragment for the signed-in user. Once its view exists it binds to CreditPresenter and
 * loads the user. showUser shows the unavailable message when there is no user, and otherwise
 * requests the credit total and an invite link built from the user id and the invite_link_domain
 * string. Credits and the link arrive in showCredits and showShareLink, and API errors are logged
 * to Firebase under random keys before the same message is shown. The presenter is detached in
 * onDestroyView, matching the bind in onViewCreated.
 */
package com.dalvobex.features.referAndEarn.credits;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseFragment;
import com.dalvobex.util.CartUtils;

import javax.inject.Inject;

import credits.CreditPresenter;
import credits.CreditView;

/**
 * Credits tab of Refer and Earn: the signed-in user's total credits and invite link.
 */
public class CreditFragment extends BaseFragment implements CreditView {

    @Inject
    CreditPresenter presenter;
    @Inject
    DatabaseReference databaseReference;
    @Inject
    AnalyticService analyticService;
    @Inject
    GoogleAnalyticsService googleAnalytics;

    private TextView tvCredits;
    private TextView tvInviteLink;
    private TextView tvMessage;
    private ProgressBar progressBar;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_credit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected in onCreate so the presenter exists before onViewCreated binds it.
        getFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvCredits = view.findViewById(R.id.tv_credits);
        tvInviteLink = view.findViewById(R.id.tv_invite_link);
        tvMessage = view.findViewById(R.id.tv_message);
        progressBar = view.findViewById(R.id.pb_loader);
        // The views are looked up before binding, so callbacks that arrive from loadUser find them
        // set.
        presenter.bindView(this);
        presenter.loadUser();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showUser(UserData userData) {
        if (userData == null) {
            showErrorMessage();
        } else {
            presenter.loadCredits();
            // The numeric userId becomes a string through String.valueOf, e.g. 42 becomes "42".
            presenter.createInviteLink(String.valueOf(userData.userId), getString(R.string.invite_link_domain));
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCredits(int credits) {
        // A successful result hides the progress bar that showProgress displayed.
        progressBar.setVisibility(View.GONE);
        tvCredits.setText(String.valueOf(credits));
    }

    @Override
    public void showShareLink(String link) {
        tvInviteLink.setText(link);
    }

    @Override
    public void showApiError(APIErrorLog errorLog) {
        databaseReference.child(CartUtils.randomUuid()).setValue(errorLog);
        showErrorMessage();
    }

    @Override
    public void showErrorMessage() {
        // Failure also hides the progress bar so it does not keep spinning; tvCredits keeps
        // whatever text it already held.
        progressBar.setVisibility(View.GONE);
        tvMessage.setText(R.string.credits_unavailable);
    }
}

package com.dalvobex.features.startup.forgot;

import mvp.BaseView;

/**
 * What ForgotPasswordPresenter asks of the forgot-password screen.
 */
public interface ForgotPasswordView extends BaseView {

    void showProgress();

    void hideProgress();

    /**
     * Called only when the server reply has no error flag.
     */
    void onResetMailSent(String message);

    void showError(String message);
}

/*
 * Drives the reset request. forgotPassword shows progress, runs the DataManager call on the io
 * scheduler and delivers its result on the main thread. A reply is split into a server-reported
 * error or a sent mail, and a thrown failure goes to showError with its message. Both handlers
 * hide progress first, and the subscription is held through addDisposable.
 */
package com.dalvobex.features.startup.forgot;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.response.ForgotPasswordResponse;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server to send password-reset instructions to an email address.
 */
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    private final DataManager dataManager;

    @Inject
    public ForgotPasswordPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void forgotPassword(String email) {
        checkViewAttached();
        getView().showProgress();
        addDisposable(dataManager.forgotPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, this::onError));
    }

    /**
     * isError is checked because a reply that arrives can still report failure; the server's
     * message is passed on in either case.
     */
    private void onResponse(ForgotPasswordResponse response) {
        getView().hideProgress();
        if (response.isError()) {
            getView().showError(response.getMessage());
        } else {
            getView().onResetMailSent(response.getMessage());
        }
    }

    private void onError(Throwable throwable) {
        getView().hideProgress();
        getView().showError(throwable.getMessage());
    }
}

/*
 * Drives the CCAvenue payment screen through three single-shot DataManager requests: fetching the
 * RSA key, reading a transaction's response and polling its status. Each request is subscribed on
 * the io scheduler, delivers on the main thread and is registered with addDisposable. A response
 * whose error flag is set reaches the view as an APIErrorLog plus a message. A transport failure
 * first passes through a doOnError hook, which dismisses progress and builds a log with
 * placeholder tokens, and then reaches the observer's onError, which only prints the trace.
 */
package ccavenue;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.CCAvenueRSAKeyResponse;
import com.dalvobex.data.model.response.CCAvenueTransResponse;
import com.dalvobex.features.base.BasePresenter;

import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

public class CcavenuePaymentPresenter extends BasePresenter<CcavenueView> {

    private final DataManager dataManager;

    @Inject
    public CcavenuePaymentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Binds the view and has it reset at once, so each attach starts from a clean screen. Call
     * this before any request, because each request checks that a view is attached.
     */
    public void attachView(CcavenueView mvpView) {
        super.bindView(mvpView);
        getMvpView().resetView();
    }

    /**
     * Runs from doOnError, before the observer's onError. The log's first slot holds the order id,
     * the user id falls back to 0 when no user is stored, and both tokens are "N/A". If
     * checkViewAttached throws here, RxJava passes the observer a CompositeException holding both
     * errors.
     */
    private void onStatusError(String orderId, String details, UserData user, Throwable th) throws Exception {
        checkViewAttached();
        getMvpView().dismissProgress();
        APIErrorLog error = new APIErrorLog(orderId, "ccavenue_getStatus", details + " " + th.getMessage(),
                user != null ? user.userId : 0, "N/A", "N/A");
        getMvpView().showErrorLog(error, "there is a problem processing your request. please try again later");
    }

    /**
     * The details string, for example "OrderId:42,EmailId:x MN:y", is put in front of every logged
     * message. isQuiet is unboxed, so it must not be null. When it is true, progress is neither
     * shown nor hidden on success, but a failure still calls dismissProgress.
     */
    public void getTransactionStatus(final String orderId, final String emailId, final String mobileNumber, final Boolean isQuiet) {
        final String details = "OrderId:" + orderId + ",EmailId:" + emailId + " MN:" + mobileNumber;
        checkViewAttached();
        if (!isQuiet) {
            getMvpView().showProgress();
        }
        // The user is read once, before the request, and both the error hook and the success
        // handler capture it.
        final UserData user = dataManager.getUser();
        addDisposable(dataManager.getCCAvenueGetStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(throwable -> onStatusError(orderId, details, user, throwable))
                .subscribeWith(new DisposableSingleObserver<CCAvenueTransResponse>() {
                    @Override
                    public void onSuccess(CCAvenueTransResponse ccAvenueStatusResponse) {
                        checkViewAttached();
                        if (!isQuiet)
                            getMvpView().hideProgress();
                        // An error response is reported only when a user is stored, because the
                        // log carries that user's device id and tokens. With no user, nothing is
                        // shown beyond hiding progress.
                        if (ccAvenueStatusResponse.getError()) {
                            if (user != null) {
                                APIErrorLog error = new APIErrorLog(user.deviceId, "ccavenue_getStatus", details + " " + ccAvenueStatusResponse.getMessage(),
                                        user.userId, user.authToken, user.csrfToken);
                                getMvpView().showErrorLog(error, ccAvenueStatusResponse.getMessage());
                            }
                        } else {
                            String status = ccAvenueStatusResponse.getStatus();
                            getMvpView().showTransactionStatus(ccAvenueStatusResponse.getStatus(), ccAvenueStatusResponse.getTrackingId(), ccAvenueStatusResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }
                }));
    }


    /**
     * Has the same shape as onStatusError, but is tagged ccavenue_getresponse and goes through
     * showAwaitedError, so a failed response read is presented like a pending payment.
     */
    private void onResponseError(String orderId, String details, UserData user, Throwable th) throws Exception {
        checkViewAttached();
        getMvpView().dismissProgress();
        APIErrorLog error = new APIErrorLog(orderId, "ccavenue_getresponse", details + " " + th.getMessage(),
                user != null ? user.userId : 0, "N/A", "N/A");
        getMvpView().showAwaitedError(error, "there is a problem processing your request. please try again later");
    }

    /**
     * Unlike getTransactionStatus, this always shows progress and has no quiet mode.
     */
    public void getTransactionResponse(final String orderId, final String emailId, final String mobileNumber) {
        final String details = "OrderId:" + orderId + ",EmailId:" + emailId + " MN:" + mobileNumber;
        checkViewAttached();
        getMvpView().showProgress();
        final UserData user = dataManager.getUser();
        addDisposable(dataManager.getCCAvenueTransStatus(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(throwable -> onResponseError(orderId, details, user, throwable))
                .subscribeWith(new DisposableSingleObserver<CCAvenueTransResponse>() {
                    @Override
                    public void onSuccess(CCAvenueTransResponse ccAvenueTransResponse) {
                        checkViewAttached();
                        getMvpView().hideProgress();
                        checkViewAttached();
                        if (ccAvenueTransResponse.getError()) {

                            // The comparison ignores case, so "Awaited" also matches. This branch
                            // reports whether or not a user is stored, using placeholder tokens,
                            // and it needs getStatus to be non-null whenever the error flag is
                            // set.
                            if (ccAvenueTransResponse.getStatus().equalsIgnoreCase("awaited")) {
                                checkViewAttached();
                                APIErrorLog error = new APIErrorLog(orderId, "ccavenue_getresponse", details + " " + ccAvenueTransResponse.getMessage(),
                                        user != null ? user.userId : 0, "N/A", "N/A");
                                getMvpView().showAwaitedError(error, "there is a problem processing your request. please try again later");

                            } else {
                                // Any other error status is reported twice, as an error log and as
                                // an awaited message, but only when a user is stored.
                                if (user != null) {
                                    APIErrorLog error = new APIErrorLog(user.deviceId, "ccavenue_getresponse", details + " " + ccAvenueTransResponse.getMessage(),
                                            user.userId, user.authToken, user.csrfToken);
                                    getMvpView().showErrorLog(error, ccAvenueTransResponse.getMessage());
                                    getMvpView().showAwaitedMessage(ccAvenueTransResponse.getMessage());
                                }
                            }
                        } else {
                            String status = ccAvenueTransResponse.getStatus();
                            getMvpView().showTransactionStatus(ccAvenueTransResponse.getStatus(), ccAvenueTransResponse.getTrackingId(), ccAvenueTransResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }
                }));
    }

    /**
     * Unlike the other two error hooks, this one reads user.userId with no null check, so it needs
     * a stored user. The access code fills the log slot that holds the order id elsewhere.
     */
    private void onRsaKeyError(String accessCode, UserData user, Throwable th) throws Exception {
        checkViewAttached();
        getMvpView().dismissProgress();
        APIErrorLog error = new APIErrorLog(accessCode, "getRSAKey", th.getMessage(),
                user.userId, "N/A", "N/A");
        getMvpView().showErrorLog(error, "there is a problem processing your request. please try again later");
    }

    //Get RSA Key
    public void getRsaKey(String paymentId, String accessCode) {
        // Only the access code is sent. On success the key string goes unchanged to showRsaKey; an
        // error response shows a fixed apology instead of the server's message.
        checkViewAttached();
        getMvpView().showProgress();
        final UserData user = dataManager.getUser();
        addDisposable(dataManager.getCCAvenueRSAKey(accessCode)
                .subscribeOn(Schedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .doOnError(throwable -> onRsaKeyError(accessCode, user, throwable))
                .subscribeWith(new DisposableSingleObserver<CCAvenueRSAKeyResponse>() {
                    @Override
                    public void onSuccess(CCAvenueRSAKeyResponse ccAvenueRSAKeyResponse) {
                        checkViewAttached();
                        getMvpView().hideProgress();
                        checkViewAttached();
                        if (ccAvenueRSAKeyResponse.getError()) {
                            if (user != null) {
                                APIErrorLog error = new APIErrorLog(user.deviceId, "getRSAKey", ccAvenueRSAKeyResponse.getMessage(),
                                        user.userId, user.authToken, user.csrfToken);

                                getMvpView().showErrorLog(error, "Sorry, there is a problem processing your request. please try again later");
                            }
                        } else {
                            String status = ccAvenueRSAKeyResponse.getRsakey();
                            getMvpView().showRsaKey(ccAvenueRSAKeyResponse.getRsakey());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                    }
                }));
    }

}

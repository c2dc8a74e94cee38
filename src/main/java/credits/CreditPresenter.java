/*
 * Loads the cached user's credit total and user record and builds a shareable invite link, passing
 * each result or failure to the attached CreditView. Credits are fetched on the io scheduler and
 * handled on the main thread, while link publishing and user loading emit synchronously through
 * one-item observables. Every callback calls checkViewAttached before using getView, so bindView
 * must come first.
 */
package credits;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.dalvobex.Defaults;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.response.CustomerCreditsResponse;
import com.dalvobex.features.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import javax.inject.Inject;

import logging.Logger;
import scheduler.MainThreadScheduler;
import io.reactivex.schedulers.Schedulers;

public class CreditPresenter extends BasePresenter<CreditView> {



    private final DataManager dataManager;


    @Inject
    public CreditPresenter(@NonNull DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Final subscriber of loadCredits; it runs after the doOnSuccess view update and only logs.
     */
    private static void logResponse(CustomerCreditsResponse customerCreditsResponse) throws Exception {
        Logger.info(customerCreditsResponse.getMessage());
    }

    /**
     * Reads the user on the subscribing thread and emits it as the only item before completing.
     */
    private void fetchUser(ObservableEmitter<UserData> e) throws Exception {
        UserData user = dataManager.getUser();
        e.onNext(user);
        e.onComplete();
    }

    private void onUserLoaded(UserData user) throws Exception {
        this.checkViewAttached();
        this.getView().showUser(user);
    }

    /**
     * Logs the cause, then shows the generic message rather than an API log.
     */
    private void onUserError(Throwable throwable) throws Exception {
        Logger.error(throwable);
        this.checkViewAttached();
        this.getView().showErrorMessage();
    }

    private void onLinkCreated(String string) throws Exception {
        this.checkViewAttached();
        this.getView().showShareLink(string);
    }

    private void onLinkError(Throwable throwable) throws Exception {
        Logger.error(throwable);
        this.checkViewAttached();
        this.getView().showErrorMessage();
    }

    /**
     * With no scheduler set, Observable.just delivers the link to onLinkCreated synchronously on
     * the calling thread.
     */
    private void publishLink(String shortLink) {
        Observable<String> obs = Observable.just(shortLink);
        obs.subscribe((m) -> onLinkCreated(m),
                (e) -> onLinkError(e));
    }

    private void onShortLinkReady(ShortDynamicLink m) {
        publishLink(m.getShortLink().toString());
    }

    private void onShortLinkError(Exception e) {
        Logger.warning("Dynamic link failure");
        this.checkViewAttached();
        this.getView().showErrorMessage();
    }




    private static void logError(Throwable throwable) throws Exception {
        Logger.warning(throwable.getMessage());
    }

    /**
     * A response flagged by getError becomes an APIErrorLog for the getcredits endpoint, carrying
     * the user's ids and tokens. It is kept in slot 0 of the shared holder and shown. Otherwise
     * the total goes to showCredits. A null response shows nothing.
     */
    private void onCreditsResponse(APIErrorLog[] errorLogs, UserData userData, CustomerCreditsResponse customerCreditsResponse) throws Exception {
        if (customerCreditsResponse != null) {
            if (customerCreditsResponse.getError()) {
                errorLogs[0] = new APIErrorLog(userData.deviceId, "getcredits/{user_id}", customerCreditsResponse.getMessage(),
                        userData.userId, userData.authToken, userData.csrfToken);
                this.checkViewAttached();

                this.getView().showApiError(errorLogs[0]);
            } else {
                this.checkViewAttached();
                this.getView().showCredits(customerCreditsResponse.getTotalCredits());
            }
        }
    }

    /**
     * Builds the same kind of log as the error-flag path but from the throwable's message, so both
     * kinds of failure reach showApiError.
     */
    private void onCreditsError(APIErrorLog[] errorLogs, UserData userData, Throwable throwable) throws Exception {
        errorLogs[0] = new APIErrorLog(userData.deviceId, "getcredits/{user_id}", throwable.getMessage(),
                userData.userId, userData.authToken, userData.csrfToken);

        this.checkViewAttached();

        this.getView().showApiError(errorLogs[0]);
    }


    public void bindView(CreditView view) {
        super.attachView(view);
        this.getView().showProgress();
    }

    /**
     * Chooses one of two hosts by Defaults.ENABLED, then builds a short Firebase dynamic link
     * under the given domain. The result arrives asynchronously in onShortLinkReady or
     * onShortLinkError.
     */
    public void createInviteLink(String userId, String url) {
        String userIdString = String.valueOf(userId);
        String link;
        if (Defaults.ENABLED) {
            link = "https://www.storefront.example/app?invitedby=" + userIdString;
        } else {
            link = "https://www.storefront-sg.example/app?invitedby=" + userIdString;
        }

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDynamicLinkDomain(url)
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.storefront")
                        .setMinimumVersion(125)
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener( m -> onShortLinkReady(m))
                .addOnFailureListener( (e) -> onShortLinkError(e));
    }


    /**
     * Runs only when a cached user with a non-null email exists; otherwise the view gets no call.
     * The one-element array lets both lambdas share one writable log slot.
     */
    public void loadCredits() {
        APIErrorLog[] errorLogs = new APIErrorLog[1];
        UserData userData = dataManager.getUser();
        if (userData != null && userData.email != null) {
            dataManager.getCredits(userData.userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .doOnSuccess((m)-> onCreditsResponse(errorLogs, userData, m))
                    .doOnError( (e)-> onCreditsError(errorLogs, userData, e))
                    .subscribe((m) -> logResponse(m), (e) -> logError(e));
        }
    }


    /**
     * Without a cached user, null goes straight to showUser instead of through the observable.
     */
    public void loadUser() {
        if (dataManager.getUser() != null) {
            Observable.<UserData>create((e) -> fetchUser(e)).subscribe((m) -> onUserLoaded(m),
                    (e) -> onUserError(e));
        } else {
            this.getView().showUser(null);
        }
    }






}

package com.dalvobex;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.Photo;
import com.dalvobex.data.model.RxAccount;
import com.dalvobex.features.gallery.gphotosclient.signin.AuthTokenFetcher;
import com.dalvobex.util.StringUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import zalvedex.GooglePhotosFragment;

/**
 * Google sign-in and Google Photos access for a screen. The work runs through a headless
 * GooglePhotosFragment added to the screen's FragmentManager; the signed-in account and its
 * access token are kept in the preferences through DataManager.
 */
public class GooglePhotosAuthManager {

    /**
     * Tag by which the headless fragment is found again, so one screen reuses a single fragment.
     */
    private static final String FRAGMENT_TAG = "google_photos_fragment";

    private final DataManager dataManager;
    private final FragmentManager fragmentManager;
    private final Context context;
    private final AuthTokenFetcher authTokenFetcher;

    public GooglePhotosAuthManager(DataManager dataManager, FragmentManager fragmentManager, Context context,
                                   AuthTokenFetcher authTokenFetcher) {
        this.dataManager = dataManager;
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.authTokenFetcher = authTokenFetcher;
    }

    /**
     * Emits true once the account is stored. Without Google Play services on the device the
     * sign-in fails at once with a GooglePhotosException.
     */
    public Single<Boolean> signIn() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return Single.error(new GooglePhotosException());
        }
        // The headless fragment is added on the main thread, whichever thread the caller subscribes on.
        return Observable.<RxAccount>create(emitter -> getFragment().observeSignIn(emitter))
                .subscribeOn(AndroidSchedulers.mainThread())
                .firstOrError()
                .map(this::saveAccount);
    }

    /**
     * Signs out of Google and forgets the stored account.
     */
    public Single<Boolean> signOut() {
        // The account is cleared only when sign-out completes. On error the stored account stays.
        return getFragment().observeSignOut()
                .doOnComplete(this::clearAccount)
                .toSingleDefault(true);
    }

    public boolean hasGooglePhotosToken() {
        // A null or empty stored token both count as no token.
        return !StringUtils.isNullOrEmpty(dataManager.getGooglePhotosToken());
    }

    /**
     * One page of the user's photos; pageToken is the cursor the previous page carried (empty for
     * the first). Without a stored token, one is fetched for the stored account first.
     */
    public Observable<Photo> loadPhotos(String pageToken, long pageSize) {
        String token = dataManager.getGooglePhotosToken();
        // A stored token is used as is. Otherwise one is fetched on io for the stored email and
        // saved before use, so later pages skip the fetch.
        Observable<String> tokenSource = !StringUtils.isNullOrEmpty(token)
                ? Observable.just(token)
                : authTokenFetcher.fetchTokenAsync(dataManager.getGooglePhotosUserEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(dataManager::setGoogleToken);
        // The fragment calls run on the main thread because they may add the fragment.
        return tokenSource.flatMap(accessToken -> Observable.<Photo>create(
                emitter -> getFragment().loadPhotos(emitter, accessToken, pageSize, pageToken))
                .subscribeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Keeps only the token, display name, email and first name. The id, photo uri and auth code
     * are not stored.
     */
    private Boolean saveAccount(RxAccount account) {
        dataManager.setGoogleToken(account.getAccessToken());
        dataManager.setGoogleUser(account.getDisplayName());
        dataManager.setGoogleUserEmail(account.getEmail());
        dataManager.setGoogleUserFirstName(account.getFirstname());
        return true;
    }

    private void clearAccount() {
        // Clears the same four values that saveAccount writes.
        dataManager.setGoogleToken(null);
        dataManager.setGoogleUser(null);
        dataManager.setGoogleUserEmail(null);
        dataManager.setGoogleUserFirstName(null);
    }

    private GooglePhotosFragment getFragment() {
        GooglePhotosFragment fragment = (GooglePhotosFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = GooglePhotosFragment.newInstance();
            // commitNow attaches the fragment before it is returned and used. Like every fragment
            // transaction, it has to run on the main thread.
            fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        return fragment;
    }
}

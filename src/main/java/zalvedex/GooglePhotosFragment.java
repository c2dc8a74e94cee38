/*
 * Adapts SignInManager's sign-in, sign-out and photo listing to RxJava streams. observeSignIn and
 * loadPhotos take an emitter from the caller and subscribe to a SignInManager stream. They forward
 * the results to that emitter as RxAccount or Photo items, or as an error. Both subscriptions go
 * into one CompositeDisposable, which onDestroy clears. signInManager is assigned in onCreate and
 * set to null in onDestroy, so these calls only work between the two.
 */
package zalvedex;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;


import com.dalvobex.data.model.Photo;
import com.dalvobex.data.model.RxAccount;
import com.dalvobex.data.model.response.GooglePhotosResponse;
import com.dalvobex.features.gallery.gphotosclient.signin.SignInManager;

import io.reactivex.Completable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

public class GooglePhotosFragment extends Fragment  {
private final CompositeDisposable disposables = new CompositeDisposable();
private SignInManager signInManager;

/**
 * Each is replaced by the next observeSignIn or loadPhotos call. emitPhotos and emitPhotoError
 * write to the latest photoEmitter, not to the emitter passed with the request that produced the
 * response.
 */
private ObservableEmitter<RxAccount> accountEmitter;
private ObservableEmitter<Photo> photoEmitter;

/**
 * Static, so every instance shares it. It is set to true only in toRxAccount and is never reset in
 * this class.
 */
private static boolean signedIn = false;

public static GooglePhotosFragment newInstance() {
    return new GooglePhotosFragment();
}

/**
 * Forwards the error only while the emitter is still live; a disposed emitter never sees it.
 */
private static void emitErrorIfActive(final ObservableEmitter<?> emitter, final Throwable throwable) throws Exception {
    if (!emitter.isDisposed()) {
        emitter.onError(throwable);
        new StringBuilder().append("Error :.\n").append(throwable.getMessage());
    }
}

/**
 * The id token goes into authCode, and the display name fills both firstname and displayName.
 */
private RxAccount toRxAccount(SignInManager.SignInResult result) {
    RxAccount account = new RxAccount();
    signedIn = true;
    account.setAccessToken(result.getAccessToken());
    account.setId(result.getAccount().getId());
    account.setEmail(result.getAccount().getEmail());
    account.setFirstname(result.getAccount().getDisplayName());
    account.setDisplayName(result.getAccount().getDisplayName());
    account.setPhotoUri(result.getAccount().getPhotoUrl());
    account.setAuthCode(result.getIdToken());
    return account;
}

public GooglePhotosFragment() {
}

/**
 * A null response or a null item list emits nothing but still completes. Each Photo's uri is the
 * base URL with "=d" appended, while the low-res and thumbnail URIs are the bare base URL. Every
 * photo carries the response's next-page token. A width or height that is not a decimal integer
 * makes Integer.valueOf throw partway through, after the earlier photos have already been emitted.
 */
private void emitPhotos(GooglePhotosResponse resp) throws Exception {

    if (resp != null && resp.getMediaItems() != null)
    {
        for (int i = 0; i < resp.getMediaItems().size(); i++)
        {

            Photo photo = new Photo();
            String height = resp.getMediaItems().get(i).getMediaMetadata().getHeight();
            String width = resp.getMediaItems().get(i).getMediaMetadata().getWidth();
            String uri = resp.getMediaItems().get(i).getBaseUrl()+ "=d";
            photo.setGooglePhotoId(resp.getMediaItems().get(i).getId());
            photo.setWidth(Integer.valueOf(width));
            photo.setHeight(Integer.valueOf(height));
            photo.setUri(uri);
            photo.setLowResUri(resp.getMediaItems().get(i).getBaseUrl());
            photo.setThumbnailResUri(resp.getMediaItems().get(i).getBaseUrl());
            photo.setType("google");
            photo.setNextPageCursorId(resp.getNextPageToken());
            photo.setMediaCreationTime(resp.getMediaItems().get(i).getMediaMetadata().getCreationTime());

            photoEmitter.onNext(photo);
        }
    }
    photoEmitter.onComplete();
}

private void emitPhotoError(final Throwable throwable) throws Exception {
    emitErrorIfActive(photoEmitter, throwable);
}

/**
 * Sends one account and then completes, but only while the emitter is live. Otherwise toRxAccount,
 * and with it the signedIn flag, is skipped.
 */
private void emitAccount(final ObservableEmitter<RxAccount> emitter, final SignInManager.SignInResult result) throws Exception {

    if (!emitter.isDisposed()) {
        emitter.onNext(toRxAccount(result));
        emitter.onComplete();
    }
}
/**
 * Signs in through {@link GooglePhotosClient#signIn} and passes the resulting account
 * to the given emitter.
 */
public void observeSignIn(final ObservableEmitter<RxAccount> emitter) {
    accountEmitter = emitter;
    final Disposable disposable = signInManager
            .signIn(this)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(
                    result -> {
                        emitAccount(emitter, result);
                    },
                    error -> {
                        emitErrorIfActive(emitter, error);
                    }
            );
    disposables.add(disposable);
}

/**
 * Nothing happens until the caller subscribes to the returned Completable, and completion arrives
 * on the main thread.
 */
public Completable observeSignOut() {
    return signInManager
            .signOut(this)
            .observeOn(MainThreadScheduler.mainThread());
}

public void loadPhotos(final ObservableEmitter<Photo> emitter, String accessToken, long pageSize, String nextPageToken) {
    photoEmitter = emitter;

    // listPhotos is subscribed on the IO scheduler, and its response reaches emitPhotos on the
    // main thread.
    final Disposable disposable = signInManager
            .listPhotos(accessToken, nextPageToken)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                    response -> {
                        emitPhotos(response);
                    },
                    error -> {
                        emitPhotoError(error);
                    }
            );
    disposables.add(disposable);

}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every activity result is handed to SignInManager, whatever the request code.
    signInManager.onActivityResult(requestCode, resultCode, data);
}


@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // observeSignIn, observeSignOut and loadPhotos all dereference this field, so they need
    // onCreate to have run first.
    signInManager = SignInManager.getInstance();
}

@Override
public void onDestroy() {
    super.onDestroy();
    // Any call after onDestroy fails on null; the subscriptions in disposables are disposed.
    disposables.clear();
    this.signInManager = null;
}

@Override
public void onPause() {
    super.onPause();
}

}

package com.dalvobex.features.gallery.gphotosclient.signin;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.dalvobex.data.model.request.GooglePhotosRequest;
import com.dalvobex.data.model.response.GooglePhotosResponse;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.google.gson.Gson;

import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.util.ArrayList;
import java.util.List;

public class SignInManager {

    private static SignInManager instance;
    private final OkHttpClient httpClient = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * One manager for the app, so an activity result reaches the sign-in that is waiting for it.
     */
    public static synchronized SignInManager getInstance() {
        if (instance == null) {
            instance = new SignInManager();
        }
        return instance;
    }

    /**
     * Every pending sign-in request is held here until it completes or is disposed, and each one
     * receives every activity result.
     */
    private final List<ActivityResultListener> listeners = new ArrayList<>();

    /**
     * Signs in the user asynchronously, launching the sign in intent from the given fragment.
     *
     * @param fragment containing fragment responsible for the sign in intent.
     * @return the result of signing in the user or any error that occurred.
     */
    public Single<SignInResult> signIn(Fragment fragment) {
        final FragmentSignIn request = new FragmentSignIn(fragment);
        // Registered before subscription, so a result arriving while the request is pending
        // reaches it.
        listeners.add(request);
        // Both terminal paths remove the request, so a finished or cancelled sign-in stops getting
        // activity results.
        return Single.create(request)
                .doFinally(() -> onSignInComplete(request))
                .doOnDispose(() -> onSignInDisposed(request));
    }

    /**
     * Lists one page of the user's Google Photos library (mediaItems:search); an empty or null
     * page token asks for the first page.
     */
    public Single<GooglePhotosResponse> listPhotos(String accessToken, String pageToken) {
        return Single.fromCallable(() -> {
            GooglePhotosRequest body = new GooglePhotosRequest();
            body.setPageSize(100);
            if (pageToken != null && !pageToken.isEmpty()) {
                body.setPageToken(pageToken);
            }
            Request request = new Request.Builder()
                    .url(DalvobexServiceFactory.baseUrl("googlephotos", "https://photoslibrary.googleapis.com/v1/") + "mediaItems:search")
                    .header("Authorization", "Bearer " + accessToken)
                    .post(RequestBody.create(MediaType.parse("application/json"), gson.toJson(body)))
                    .build();
            try (Response response = httpClient.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new SignInException("listPhotos", response.message(), response.code());
                }
                return gson.fromJson(response.body().string(), GooglePhotosResponse.class);
            }
        });
    }

    /**
     * Must be forwarded from the host fragment or activity, or a pending sign-in never emits.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : listeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Nothing runs until the Completable is subscribed; each subscription gets its own handler,
     * which builds its own client.
     */
    public io.reactivex.Completable signOut(Fragment fragment) {
        return io.reactivex.Completable.defer(() -> io.reactivex.Completable.create(new SignOutHandler(fragment)));
    }

    /**
     * On sign in complete removes the listener.
     */
    private void onSignInComplete(FragmentSignIn request) throws Exception {
        listeners.remove(request);
    }

    /**
     * On sign in disposal removes the listener.
     */
    private void onSignInDisposed(FragmentSignIn request) throws Exception {
        listeners.remove(request);
    }

    interface ActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Result returned when the sign in completes successfully.
     */
    public static class SignInResult {

        private final String accessToken;
        private final GoogleSignInAccount account;
        private final String idToken;

        SignInResult(String accessToken, GoogleSignInAccount account, String idToken) {
            this.accessToken = accessToken;
            this.account = account;
            this.idToken = idToken;
        }

        public GoogleSignInAccount getAccount() {
            return account;
        }

        public String getIdToken() {
            return idToken;
        }

        public String getAccessToken() {
            return accessToken;
        }
    }

}

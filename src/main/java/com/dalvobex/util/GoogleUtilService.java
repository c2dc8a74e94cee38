/*
 * A background service that refreshes the Google Photos links of stored images. start queues an
 * intent carrying a project id, and onHandleIntent passes it to syncProject. syncProject blocks
 * the worker thread on a chain that first makes sure a usable access token is in preferences. It
 * then gathers distinct, non-empty Google photo ids from the pages of every stored project,
 * fetches their media items in batches of at most 50 and saves each base URL returned. Results are
 * reported as SignInResult events on RxEventBus, and both completion and failure call stopSelf.
 */
package com.dalvobex.util;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.dalvobex.GooglePhotosException;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.SignInResult;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.response.GoogleAuthTokenValidityResponse;
import com.dalvobex.data.model.response.GooglePhotosBatchResponse;
import com.dalvobex.data.model.response.GooglePhotosResponse;
import com.dalvobex.features.gallery.gphotosclient.signin.AuthTokenFetcher;

import app.component.AppComponent2;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import logging.Logger;
import app.di.ServiceModule;
import org.reactivestreams.Publisher;
import retrofit2.HttpException;
import io.reactivex.schedulers.Schedulers;

public class GoogleUtilService extends IntentService {



    @Inject
    DataManager dataManager;
    @Inject
    AuthTokenFetcher signInClient;

    public GoogleUtilService() {
        super("updateUrl");
    }


    private void onSyncError(Throwable e) throws Exception {

        Logger.log("onError");
        stopSelf();

    }

    private void onSyncComplete() throws Exception {
        Logger.log("completed");

        stopSelf();
    }

    /**
     * Saves the new token to preferences, where later steps read it, and returns a response with
     * only the user's email set.
     */
    private GoogleAuthTokenValidityResponse storeAccessToken(String token) throws Exception {
        dataManager.getmPreferencesHelper().setGooglePhotosToken(token);

        GoogleAuthTokenValidityResponse response = new GoogleAuthTokenValidityResponse();
        response.setEmail(dataManager.getUser().email);
        return response;
    }

    private static void logRefreshError(Throwable throwable) throws Exception {
        Logger.logError("refresh error: ", throwable);

    }

    private Observable<List<GooglePhotosResponse>> loadGooglePhotos(String projectId) {

        // The validity response only gates the chain: loadProjects ignores it and reads every
        // project. toList waits for all ids, so batching sees the whole de-duplicated set. flatMap
        // may run the batch requests concurrently, so batch results can arrive in any order.
        return checkTokenValidity().toFlowable()
                .map(res -> loadProjects(res))
                .flatMap(Flowable::fromIterable)
                .flatMap(GoogleUtilService::toPageResources)
                .flatMap(GoogleUtilService::toImageResources)
                .filter(GoogleUtilService::isGoogleResource)
                .map(ImageResource::getGooglePhotoId)
                .distinct()
                .filter(GoogleUtilService::isNonEmpty)
                .toList()
                .flatMapObservable(GoogleUtilService::partitionIntoBatches)
                .flatMap(this::fetchMediaItems);

    }

    private Single<GoogleAuthTokenValidityResponse> fetchTokenForAccount() {
        // Requests a token for the stored account on the io scheduler. lastOrError keeps the last
        // token emitted and fails if none arrives. Errors are logged and still passed on.
        return signInClient.fetchTokenAsync(dataManager.getmPreferencesHelper().getGooglePhotosUserEmail())
                .subscribeOn(Schedulers.io())
                .map(this::storeAccessToken)
                .doOnError(GoogleUtilService::logRefreshError)
                .lastOrError();
    }

    public static void start(Context context,String projectId) {
        Logger.log("Starting GoogleUtilService");
        Intent intent = new Intent(context, GoogleUtilService.class);
        intent.putExtra("PROJECT_ID",projectId);
        context.startService(intent);
    }

    /**
     * Checks the stored token with the server. Errors go through handleTokenError and a successful
     * answer goes through handleTokenValidity, so the result is the kept or refreshed response, or
     * an error.
     */
    private Single<GoogleAuthTokenValidityResponse> checkTokenValidity() {
        return dataManager.checkTokenValidity(dataManager.getmPreferencesHelper().getGooglePhotosToken())

                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(this::handleTokenError)
                .flatMap((GoogleAuthTokenValidityResponse response) -> handleTokenValidity(response));

    }

    // A 400 response means the stored token is no longer accepted, so a new one is fetched
    private SingleSource<GoogleAuthTokenValidityResponse> handleTokenError(Throwable e) throws Exception {
        if ((e instanceof HttpException) && (((HttpException) e).code() == 400)) {
            return fetchTokenForAccount();
        } else {
            return Single.error(e);
        }
    }

    private SingleSource<GoogleAuthTokenValidityResponse> handleTokenValidity(GoogleAuthTokenValidityResponse response) throws Exception {
        // Only a lifetime above 1000 keeps the current token, so a value of exactly 1000 already
        // triggers a refresh.
        if (response.getExpiresIn() > 1000) {
            return Single.just(response);
        } else  {
            return fetchTokenForAccount();
        }
    }

    private RealmResults<Project> loadProjects(GoogleAuthTokenValidityResponse response) throws Exception {

        return dataManager.getProjects();
    }

    private static Publisher<PageResource> toPageResources(Project project) throws Exception {
        return Flowable.fromIterable(project.getPageResource());
    }

    private static Publisher<ImageResource> toImageResources(PageResource pageResource) throws Exception {
        return Flowable.fromIterable(pageResource.getImageResource());
    }

    private static boolean isGoogleResource(ImageResource resource) throws Exception {
        return resource.getType().equals("google");
    }


    private static boolean isNonEmpty(String s) throws Exception {
        return !s.isEmpty();
    }

    // Splits the photo ids into batches of at most 50
    private static ObservableSource<List<String>> partitionIntoBatches(List<String> photoIds) throws Exception {
        // Example with 120 ids: i = 0 and i = 50 take the full batches [0,50) and [50,100). At i =
        // 100 only 20 remain, giving [100,120). Each batch is a subList view of the input list.
        List<List<String>> batches = new ArrayList<>();
        if (photoIds.size() > 50) {
            for (int i = 0; i < photoIds.size(); i = i + 50) {
                int end;
                if (50 <= photoIds.size() - i) {
                    end = 50;
                } else {
                    end = photoIds.size() - i;
                }
                batches.add(photoIds.subList(i, i + end));
            }

            return Observable.fromIterable(batches);

        } else {
            // Fifty ids or fewer, including an empty list, go out as one batch.
            return Observable.just(photoIds);
        }
    }

    private ObservableSource<List<GooglePhotosResponse>> fetchMediaItems(List<String> photoIds) throws Exception {
        // The token is read as each batch is fetched. This comes after any refresh has stored a
        // new token, because the list stage waits for the token step to finish.
        return dataManager.getGooglePhotos(dataManager.getmPreferencesHelper().getGooglePhotosToken(), photoIds)
                .map(GooglePhotosBatchResponse::getMediaItemResults).toObservable()
                .subscribeOn(Schedulers.io());
    }

    private void saveMediaUrls(List<GooglePhotosResponse> photosResponses) throws Exception {
        for (int i = 0; i < photosResponses.size(); i++) {
            // Each response that has a media item gets its link stored with "=d" appended, and a
            // success event with its id is posted. A response without one posts an error event
            // with an empty id, and the loop moves on to the next response.
            if (photosResponses.get(i).getMediaItem() != null) {
                Logger.log("onNext");
                Logger.log(photosResponses.get(i).getMediaItem().getId());
                Logger.log(photosResponses.get(i).getMediaItem().getBaseUrl());

                dataManager.updateUrlLink(photosResponses.get(i).getMediaItem().getId(), photosResponses.get(i).getMediaItem().getBaseUrl() + "=d");
                RxEventBus.getInstance().post(new SignInResult(Boolean.FALSE, null, photosResponses.get(i).getMediaItem().getId()));

            } else {
                Logger.log("item null");
                RxEventBus.getInstance().post(new SignInResult(Boolean.TRUE, new GooglePhotosException(), ""));
            }
        }
    }

    public void syncProject(String projectId) {
        // Without a stored account email no network call is made, and only an error event is
        // posted.
        if (dataManager.getmPreferencesHelper().getGooglePhotosUserEmail() != null) {
            Observable.just(projectId)
                    .flatMap(this::loadGooglePhotos)
                    .blockingSubscribe(this::saveMediaUrls, this::onSyncError, this::onSyncComplete);
        } else {
            RxEventBus.getInstance().post(new SignInResult(Boolean.TRUE, new GooglePhotosException(), ""));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection happens here because onCreate runs before onHandleIntent, which needs
        // dataManager and signInClient.
        AppComponent2.builder()
                .appComponent(DalvobexApplication.from(this).getAppComponent())
                .build()
                .serviceInjector(new ServiceModule(this))
                .inject(this);




    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("onDestroy");


    }


    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.log("onHandleWork");
        // A null intent is skipped. Otherwise the project id extra set by start is passed on, and
        // it is null if the extra is missing.
        if (intent != null) {
            final String projectId = intent.getStringExtra("PROJECT_ID");
            syncProject(projectId);
        }

        Logger.log("onHandleWork");
    }
}

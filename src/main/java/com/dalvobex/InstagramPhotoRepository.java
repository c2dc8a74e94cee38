/*
 * Pages through the signed-in user's Instagram media, keeping only images and turning each into a
 * gallery Photo. A null or empty cursor starts from the first page using the stored token. Any
 * other cursor is requested as is, and each emitted photo carries the next page's url for the
 * following call.
 */
package com.dalvobex;

import android.content.Context;

import com.dalvobex.Exception.InstagramLoginException;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.Photo;
import com.dalvobex.data.model.response.InstagramPhotoResponse;
import com.dalvobex.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The user's Instagram images as gallery photos, one page per call; each photo carries the url of
 * the next page.
 */
public class InstagramPhotoRepository {

    private final Context context;
    private final DataManager dataManager;

    public InstagramPhotoRepository(Context context, DataManager dataManager) {
        this.context = context;
        this.dataManager = dataManager;
    }

    public boolean isLoggedIn() {
        return !StringUtils.isNullOrEmpty(dataManager.getInstagramToken());
    }

    public Observable<Photo> getPhotos(String pageCursor) {
        if (!isLoggedIn()) {
            // Without a stored token the stream fails at once with a login exception carrying the
            // internet-required text.
            return Observable.error(new InstagramLoginException(context.getString(R.string.message_internet_required)));
        }
        // The cursor is the full next-page url taken from the previous page's paging data, not a
        // token.
        Single<InstagramPhotoResponse> page = StringUtils.isNullOrEmpty(pageCursor)
                ? dataManager.getInstagramPhoto(dataManager.getInstagramToken(), 0)
                : dataManager.getNextInstagram(pageCursor);
        return page.flatMapObservable(response -> Observable.fromIterable(response.getData())
                .filter(media -> "IMAGE".equals(media.getMediaType()))
                .map(media -> toPhoto(media, response.getPaging() == null ? null : response.getPaging().getNext())));
    }

    private static Photo toPhoto(InstagramPhotoResponse.Media media, String nextPageUrl) {
        // The single media url serves as the full, low and thumbnail resolution alike.
        Photo photo = new Photo(media.getMediaUrl(), "instagram", null);
        photo.setLowResUri(media.getMediaUrl());
        photo.setThumbnailResUri(media.getMediaUrl());
        photo.setMediaCaption(media.getCaption());
        photo.setNextPageCursorId(nextPageUrl);
        return photo;
    }
}

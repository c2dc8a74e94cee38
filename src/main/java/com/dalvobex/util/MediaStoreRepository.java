package com.dalvobex.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dalvobex.data.model.Bucket;
import com.dalvobex.data.model.Photo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import androidx.core.content.ContentResolverCompat;
import androidx.fragment.app.FragmentActivity;

@Singleton
public class MediaStoreRepository {

    FragmentActivity activity;

    public MediaStoreRepository(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Gets all of the album buckets on the device
     *
     * @return An {@link Observable} which emits a single {@link Bucket} per event
     */
    private Observable<Bucket> queryBuckets() {
        return new Observable<Bucket>() {
            @Override
            protected void subscribeActual(Observer<? super Bucket> observer) {
                observer.onSubscribe(Disposables.empty());

                // Which image properties are we querying

                String[] projection = MediaStoreQueries.bucketProjection;
                String selection;
                if (android.os.Build.VERSION.SDK_INT < 29) {
                    // Before API 29 the selection is spliced into the provider's SQL WHERE clause,
                    // so closing the parenthesis here and appending GROUP BY yields one row per
                    // bucket; from API 29 that trick is not used and every image row comes back.
                    selection = MediaStore.Images.Media.BUCKET_ID + " IS NOT NULL) GROUP BY (" + MediaStore.Images.Media.BUCKET_ID;
                } else {
                    selection = MediaStore.Images.Media.BUCKET_ID + " IS NOT NULL";
                }


                // Base URI of the images table
                Uri uri = MediaStoreQueries.contentUri;

                // Perform the actual ContentResolver query here
                Cursor data = ContentResolverCompat.query(activity.getContentResolver(), uri, projection, selection, null, MediaStore.Images.Media.DISPLAY_NAME + " ASC", null);

                // Check for null data
                if (data == null) {
                    observer.onError(new Exception("Error in fetching cursor"));
                    return;
                }
                // Get the column index of the data we need per row
                int titleColumn = data.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

                List<String> albmName = new ArrayList<>();
                List<Long> albmId = new ArrayList<>();
                try{

                    if(data.moveToFirst()){

                        do{

                            String albName = data.getString(titleColumn);
                            Long albId = data.getLong(data.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
                            // Duplicate bucket ids are skipped here, so each bucket is emitted
                            // once even when the provider returns one row per image.
                            if(!albmId.contains(albId)){

                                albmName.add(albName);
                                albmId.add(albId);

                                Bucket bucket=new Bucket();


                                String name = data.getString(data.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                                String path = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));

                                bucket.setAlbumName(name);
                                // This runs one extra provider query per new bucket, on the same
                                // thread that is walking the outer cursor.
                                bucket.setTotalPhoto(countPhotosInBucket(albId, activity));

                                bucket.setId(albId);
                                // The thumbnail is the file path of whichever row of the bucket
                                // came first in display-name order.
                                bucket.setThumbnailUri(path);

                                observer.onNext(bucket);
                            }

                        }while (data.moveToNext());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Finish loading the albums and close the cursor
                data.close();
                observer.onComplete();
                // Clearing the id list here has no effect on later subscriptions, since each
                // subscription builds its own lists.
                albmId.clear();

            }
        };
    }

    /**
     * Returns the number of images whose bucket id matches, or 0 when there are none or the query
     * throws.
     */
    private static int countPhotosInBucket(Long bucketId, Context context) {
        try {
            Cursor lCursor;

            String selection;

            // Filter by bucket id.
            selection = MediaStore.Images.Media.BUCKET_ID + " = \"" + bucketId + "\"";

            // From API 29 the id is compared as a bare number instead of a quoted value.
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                selection = MediaStore.Images.Media.BUCKET_ID + " = " + bucketId;
            }

            lCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null, selection, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

            // A bucket id of 0 counts every image on external storage; the cursor from the
            // filtered query above is replaced without being closed.
            if (bucketId == 0l) {
                lCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            }


            if (lCursor.getCount() > 0) {
                int imageCount = lCursor.getCount();
                lCursor.close();

                return imageCount;
            }
            lCursor.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        return 0;
    }

    /**
     * Gets all the photos inside the given bucket.
     *
     * @param bucket The bucket for which to get all the photos
     * @return An {@link Observable} which emits a single {@link Photo} per event
     */
    private Observable<Photo> queryPhotos(long bucket) {
        return new Observable<Photo>() {
            @Override
            protected void subscribeActual(Observer<? super Photo> observer) {
                observer.onSubscribe(Disposables.empty());
                Bundle bundle=new Bundle();
                bundle.putLong(MediaStore.Images.Media.BUCKET_ID, bucket);
                // Which image properties are we querying

                String[] projection = MediaStoreQueries.imageProjection;

                // The trailing "AND 1" is always true, so only the bucket id restricts the rows;
                // the id is a long, so it formats as a plain number.
                String selection = String.format("%s=%s AND %s", MediaStore.Images.Media.BUCKET_ID,
                        bundle.getLong(MediaStore.Images.Media.BUCKET_ID), "1");

                // Perform the actual ContentResolver query here
                Cursor data = ContentResolverCompat.query(activity.getContentResolver(), MediaStoreQueries.contentUri, projection, selection, null, MediaStore.Images.Media.DATE_TAKEN+" DESC", null);

                // Check for null data
                if (data == null) {
                    observer.onError(new Exception("Error in fetching cursor"));
                    return;
                }

                try {
                    if (data.moveToFirst()) {
                        do {
                            Photo photo = new Photo();
                            photo.setBucketId(bucket);


                            long id = data.getLong(data.getColumnIndex(MediaStore.Images.Media._ID));
                            String name = data.getString(data.getColumnIndex(MediaStore.Images.Media.DATA));
                            String display_name = data.getString(data.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));

                            photo.setId(id);
                            photo.setUri(name);
                            // The same local file path serves as the full, low-res and thumbnail
                            // URI.
                            photo.setLowResUri(name);
                            photo.setThumbnailResUri(name);
                            photo.setDisplayName(display_name);
                            photo.setType("local");

                            observer.onNext(photo);
                        } while (data.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Finish loading the photos and close the cursor
                data.close();
                observer.onComplete();
            }
        };
    }

    /**
     * Gets a list of {@link Bucket} objects representing all of the albums on the device
     *
     * @return An {@link Observable} which emits a single {@link Bucket} per event
     */
    public Observable<Bucket> loadBuckets() {
        return queryBuckets();
    }

    /**
     * Gets a list of {@link Photo} objects representing all of the photos which exist in a single bucket
     *
     * @param bucket The bucket id for which to load all the photos
     * @return An {@link Observable} which emits a single {@link Photo} per event
     */
    public Observable<Photo> loadPhotos(long bucket) {
        return queryPhotos(bucket);
    }

}

/*
 * Holds the MediaStore content URI and the column projections used for image and bucket queries,
 * all fixed once in a static initializer.
 */
package com.dalvobex.util;

import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

public class MediaStoreQueries {

    final static Uri contentUri;
    final static String[] imageProjection;
    final static String[] imageProjectionZeroBucket;
    final static String[] bucketProjection;

    static {
        // From Android Q the URI for the primary external volume is used, and older versions use
        // EXTERNAL_CONTENT_URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {// VersionCodes.Q
            contentUri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }

        imageProjection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA
        };

        // Has the same column order as imageProjection, but the bucket column is the SQL literal 0
        // aliased to bucket_id. Every row therefore reports bucket 0, and readers can use one
        // column index for both projections.
        imageProjectionZeroBucket = new String[]{
                MediaStore.Images.Media._ID,
                "0 AS bucket_id",
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA};

        bucketProjection = new String[]{
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA};
    }
}

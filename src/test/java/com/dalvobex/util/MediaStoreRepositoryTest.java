/*
 * Checks that the media store repository lists each album once with its photo count, and lists one
 * album's photos newest first. The images sit in an in-memory SQLite table served by a Robolectric
 * content provider. setUp registers the provider and seeds three images before it builds the
 * repository on a started FragmentActivity. Each test collects the repository's results with
 * toList().blockingGet().
 */
package com.dalvobex.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;

import androidx.fragment.app.FragmentActivity;

import com.dalvobex.data.model.Bucket;
import com.dalvobex.data.model.Photo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The gallery's album list and photo list, read from the device's media store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaStoreRepositoryTest {

    /** A media store whose images table runs the repository's own selections in SQLite. */
    public static class Images extends ContentProvider {
        SQLiteDatabase db;

        @Override public boolean onCreate() {
            // create(null) gives an in-memory database, so each provider instance starts with an
            // empty table.
            db = SQLiteDatabase.create(null);
            // Every column the repository projects or selects on must be declared here: the query
            // reaches SQLite unchanged, and an unknown column makes it throw.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, bucket_id INTEGER, bucket_display_name TEXT,"
                    + " _display_name TEXT, _data TEXT, datetaken INTEGER)");
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored, so every URI sent here reads this one table, with no grouping or
            // having clause added.
            return db.query("images", projection, selection, args, null, null, order);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the uri; a failed insert gives -1.
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("images", null, values)));
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private MediaStoreRepository repository;

    @Before
    public void setUp() {
        // It is registered under the "media" authority, so Media.EXTERNAL_CONTENT_URI and other
        // MediaStore URIs resolve to this provider.
        Images images = Robolectric.setupContentProvider(Images.class, "media");
        // Bucket 10 gets two images, b.jpg taken at 300 and a.jpg at 200, and bucket 20 gets one.
        // The expected counts are therefore 2 and 1, and newest first puts id 1 before id 2.
        image(images, 1, 10, "Camera", "b.jpg", 300);
        image(images, 2, 10, "Camera", "a.jpg", 200);
        image(images, 3, 20, "Trips", "c.jpg", 100);
        repository = new MediaStoreRepository(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    private static void image(Images images, long id, long bucket, String album, String name, long taken) {
        ContentValues v = new ContentValues();
        v.put(Media._ID, id);
        v.put(Media.BUCKET_ID, bucket);
        v.put(Media.BUCKET_DISPLAY_NAME, album);
        v.put(Media.DISPLAY_NAME, name);
        v.put(Media.DATA, "/sdcard/" + name);
        v.put(Media.DATE_TAKEN, taken);
        images.insert(Media.EXTERNAL_CONTENT_URI, v);
    }

    @Test
    public void listsEachAlbumOnceWithItsPhotoCount() {
        List<Bucket> buckets = repository.loadBuckets().toList().blockingGet();
        assertEquals(2, buckets.size());
        assertEquals("Camera", buckets.get(0).getAlbumName());
        assertEquals(Integer.valueOf(2), buckets.get(0).getTotalPhoto());
        assertEquals(Integer.valueOf(1), buckets.get(1).getTotalPhoto());
    }

    @Test
    public void listsAnAlbumsPhotosNewestFirstEachWithItsOwnId() {
        // Only bucket 10 is asked for, so the one image in Trips must not appear, and each photo's
        // uri is expected to be its _data path.
        List<Photo> photos = repository.loadPhotos(10).toList().blockingGet();
        assertEquals(2, photos.size());
        assertEquals("b.jpg", photos.get(0).getDisplayName());
        assertEquals(Long.valueOf(1), photos.get(0).getId());
        assertEquals(Long.valueOf(2), photos.get(1).getId());
        assertEquals("/sdcard/a.jpg", photos.get(1).getUri());
    }
}

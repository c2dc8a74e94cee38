/*
 * Base for screens that need image-read access: on each resume it checks the storage permission
 * for the running Android version and either requests it or reports success. Every outcome is
 * posted as a BooleanWrapper on the RxEventBus singleton, true when access is held or granted. A
 * refusal also shows a toast and finishes the activity.
 */
package com.dalvobex.features.base;

import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.dalvobex.BooleanWrapper;
import com.dalvobex.R;
import com.dalvobex.util.RxEventBus;

public abstract class AppBaseActivity extends BaseActivity {
    public static String[] permissions = {"android.permission.READ_MEDIA_IMAGES"};
    private xb.b_2 rxPermissions;
    /**
     * API level 33 and above check READ_MEDIA_IMAGES; older levels check READ_EXTERNAL_STORAGE.
     */
    private final String storagePermission = (Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");

    private void onReadPermissionResult(Boolean bool) throws Exception {
        if (bool.booleanValue()) {
            RxEventBus.getInstance().post(new BooleanWrapper(true));
            return;
        }
        RxEventBus.getInstance().post(new BooleanWrapper(false));
        showPermissionDenied();
        finish();
    }

    private void onWritePermissionResult(Boolean bool) throws Exception {
        if (bool.booleanValue()) {
            RxEventBus.getInstance().post(new BooleanWrapper(true));
            return;
        }
        RxEventBus.getInstance().post(new BooleanWrapper(false));
        showPermissionDenied();
        finish();
    }

    protected boolean isStoragePermissionGranted() {
        // A result of 0 from e_2.a counts as granted.
        return androidx.core.content.e_2.a(this, this.storagePermission) == 0;
    }

    /**
     * rxPermissions is only assigned in onResume, so this must not run before onResume has created
     * it.
     */
    protected void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            this.rxPermissions.l("android.permission.READ_MEDIA_IMAGES").subscribe(granted -> onReadPermissionResult(granted));
        } else {
            // Below API level 33 the result goes to onWritePermissionResult, which posts, toasts
            // and finishes the same way as the read path.
            this.rxPermissions.l("android.permission.WRITE_EXTERNAL_STORAGE").subscribeOn(mc.b_2.c()).observeOn(mc.b_2.c()).subscribe(granted -> onWritePermissionResult(granted));
        }
    }

    protected void showPermissionDenied() {
        Toast.makeText(this, R.string.permission_not_granted_external_storage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen re-checks access and posts
        // again; a new rxPermissions object is made before each request.
        if (!isStoragePermissionGranted()) {
            this.rxPermissions = new xb.b_2(this);
            requestStoragePermission();
            return;
        }
        RxEventBus.getInstance().post(new BooleanWrapper(true));
    }
}

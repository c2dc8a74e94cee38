/*
 * Base activity that inflates the subclass's layout, injects it from a component kept across
 * configuration changes, and offers toast, progress dialog, snackbar and toolbar helpers. Each
 * instance gets a numeric id. The id and a per-process token are saved in the instance state, so
 * an activity recreated in the same process finds its cached SubcomponentFactory. onDestroy drops
 * the cache entry unless the activity is only being recreated. The screen hooks run once, in a
 * fixed order, when a presenter takes the activity.
 */
package com.dalvobex.features.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;

import app.component.ActivityInjector;
import app.component.AppComponent2;
import app.component.SubcomponentFactory;
import app.di.ActivityModule;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import androidx.collection.LongSparseArray;

import logging.Logger;

public abstract class BaseActivity extends AppCompatActivity {
    @Nullable
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    private ActivityInjector activityComponent;
    private long activityId;
    private ProgressDialog progressDialog;
    /**
     * Ids start at 0 and rise by one for each new activity of any subclass; getAndIncrement keeps
     * them unique across threads.
     */
    private static final AtomicLong activityIdGenerator = new AtomicLong(0);
    // Identifies this process, so saved ids are only reused within the process that issued them
    private static final String processToken = UUID.randomUUID().toString();
    // Components kept per activity id so they survive configuration changes
    private static final LongSparseArray<SubcomponentFactory> componentCache = new LongSparseArray<>();
    private Toast toast;

    private boolean viewsSetUp;

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        // Subclasses must override getLayoutId or getLayoutResId; otherwise onCreate throws this
        // before any view exists.
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    public ActivityInjector getActivityComponent() {
        return this.activityComponent;
    }

    public ActivityInjector activityComponent() {
        return getActivityComponent();
    }

    /** Reads the starting intent; runs once, when the presenter attaches (after injection). */
    public void readIntentExtras() {
    }

    public void init() {
    }

    /** Builds the views; runs once, when the screen's presenter attaches it (after injection). */
    public void setupViews() {
    }

    public void initViews() {
    }

    void onPresenterAttached() {
        // viewsSetUp keeps the hooks to the first attach even if a presenter attaches the activity
        // again. The order puts intent data and init work ahead of view building.
        if (!viewsSetUp) {
            viewsSetUp = true;
            readIntentExtras();
            init();
            setupViews();
            initViews();
        }
    }

    public void showProgressDialog(String str) {
        showProgress(str);
    }

    public void hideProgressDialog() {
        dismissProgress();
    }

    public void showMessage(String str, boolean longDuration) {
        showToast(str, longDuration);
    }

    public void showAlert(String str, boolean longDuration) {
        showToast(str, longDuration);
    }

    public void setUpToolbar(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    public void dismissProgress() {
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            // Clearing the field makes the next showProgress create a new dialog; a dialog that
            // was never shown is kept and reused.
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public void showProgress(String str) {
        // One dialog is reused across calls, and a second call while it shows only updates the
        // message. The user cannot cancel it, so it stays until dismissProgress.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        this.progressDialog.setMessage(str);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * Throws if the layout has no coordinator_layout.
     */
    public void showSnackbar(String message, String actionText, View.OnClickListener onClickListener) throws Exception {
        if (coordinatorLayout != null) {
            Snackbar.make(coordinatorLayout, message, Snackbar.LENGTH_LONG).setAction(actionText, onClickListener).show();
            return;
        }
        throw new Exception("Layout must have Coordinator layout with id {coordinator_layout}");
    }

    public void showToast(String str, Boolean bool) {
        Toast toast2 = this.toast;
        if (toast2 != null) {
            // Cancelling the previous toast keeps only the latest message on screen.
            toast2.cancel();
        }
        // true maps to 1 and false to 0, the values of Toast.LENGTH_LONG and Toast.LENGTH_SHORT; a
        // null Boolean throws when unboxed.
        this.toast = Toast.makeText(this, str, bool.booleanValue() ? 1 : 0);
        this.toast.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // For example, the first activity gets id 0; after a rotation its bundle holds 0 and this
        // process's token, so it keeps 0 and reuses the cached component. After the process is
        // restarted and the state restored, the token no longer matches the new random one, so a
        // fresh id and component are made.
        this.activityId = bundle != null && processToken.equals(bundle.getString("KEY_ACTIVITY_PROCESS")) ? bundle.getLong("KEY_ACTIVITY_ID") : activityIdGenerator.getAndIncrement();
        SubcomponentFactory subcomponentFactory = componentCache.get(this.activityId);
        if (subcomponentFactory == null) {
            Logger.info("Creating new ConfigPersistentComponent id=%d", this.activityId);
            subcomponentFactory = AppComponent2.builder().appComponent(DalvobexApplication.from(this).getAppComponent()).build();
            componentCache.put(this.activityId, subcomponentFactory);
        } else {
            Logger.info("Reusing ConfigPersistentComponent id=%d", this.activityId);
        }
        // A new activity-level injector bound to this instance is made on every create, even when
        // the factory above is shared with the previous instance.
        this.activityComponent = subcomponentFactory.activityInjector(new ActivityModule(this));
        this.activityComponent.injectBase(this);
        FirebaseApp.initializeApp(this);
        // Crash reporting is switched on and any reports held from earlier runs are sent.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().sendUnsentReports();
    }

    @Override
    protected void onDestroy() {
        // isChangingConfigurations is true when the activity is being recreated, so the cached
        // component is kept for the next instance; a real finish removes it.
        if (!isChangingConfigurations()) {
            Logger.info("Clearing ConfigPersistentComponent id=%d", this.activityId);
            componentCache.remove(this.activityId);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home (up) button is handled here, by finishing; other items go to the
        // superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // onCreate needs both values to reuse a component: the id picks the cache entry and the
        // token shows it came from this process.
        bundle.putLong("KEY_ACTIVITY_ID", this.activityId);
        bundle.putString("KEY_ACTIVITY_PROCESS", processToken);
    }
}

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

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mobsandgeeks.saripaar.annotation.Optional;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;

import app.component.ActivityInjector;
import app.component.AppComponent2;
import app.component.SubcomponentFactory;
import app.di.ActivityModule;

import java.util.concurrent.atomic.AtomicLong;

import p.d_2;

/**
 * Gives each activity a DI component that survives configuration changes, keyed by an id that is
 * saved in the instance state.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Optional
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    private ActivityInjector activityComponent;
    private long activityId;
    private ProgressDialog progressDialog;
    /**
     * Ids come from a process-wide counter. A restored activity takes its id from the saved bundle
     * instead.
     */
    private static final AtomicLong activityIdGenerator = new AtomicLong(0);
    // Components kept per activity id so they survive configuration changes
    private static final d_2<SubcomponentFactory> componentCache = new d_2<>();
    private Toast toast;

    public abstract int getLayoutResId();

    public ActivityInjector getActivityComponent() {
        return this.activityComponent;
    }

    /**
     * The dialog is nulled after dismissal, so the next showProgress creates a new one.
     */
    public void dismissProgress() {
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().t(true);
        getSupportActionBar().u(true);
    }

    /**
     * Reuses one dialog, which the user cannot cancel.
     */
    public void showProgress(String str) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this);
        }
        this.progressDialog.setMessage(str);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    /**
     * Throws if the layout has no coordinator_layout. Duration 0 is Snackbar.LENGTH_LONG.
     */
    public void showSnackbar(String str, String str2, View.OnClickListener onClickListener) throws Exception {
        CoordinatorLayout coordinatorLayout2 = this.coordinatorLayout;
        if (coordinatorLayout2 != null) {
            Snackbar.make(coordinatorLayout2, str, 0).setAction(str2, onClickListener).P();
            return;
        }
        throw new Exception("Layout must have Coordinator layout with id {coordinator_layout}");
    }

    /**
     * Cancels the previous toast so messages don't queue up. true gives LENGTH_LONG (1) and false
     * gives LENGTH_SHORT (0). A null bool throws on unboxing.
     */
    public void showToast(String str, Boolean bool) {
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        this.toast = Toast.makeText(this, str, bool.booleanValue() ? 1 : 0);
        this.toast.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // Reusing the saved id lets the instance recreated after rotation find its cached
        // component.
        this.activityId = bundle != null ? bundle.getLong("KEY_ACTIVITY_ID") : activityIdGenerator.getAndIncrement();
        SubcomponentFactory subcomponentFactory = componentCache.g(this.activityId);
        if (subcomponentFactory == null) {
            ye.a_2.g("Creating new ConfigPersistentComponent id=%d", this.activityId);
            subcomponentFactory = AppComponent2.builder().appComponent(DalvobexApplication.from(this).getAppComponent()).build();
            componentCache.m(this.activityId, subcomponentFactory);
        } else {
            ye.a_2.g("Reusing ConfigPersistentComponent id=%d", this.activityId);
        }
        // A fresh injector is built each time because ActivityModule holds this instance. Only the
        // parent component is reused.
        this.activityComponent = subcomponentFactory.activityInjector(new ActivityModule(this));
        this.activityComponent.injectBase(this);
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        FirebaseCrashlytics.getInstance().sendUnsentReports();
    }

    @Override
    protected void onDestroy() {
        // During a configuration change the component is kept for the recreated activity.
        // Otherwise it is dropped so the cache does not grow.
        if (!isChangingConfigurations()) {
            ye.a_2.g("Clearing ConfigPersistentComponent id=%d", this.activityId);
            componentCache.n(this.activityId);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Up/home closes this activity and does not navigate to a parent.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The recreated instance reads this id in onCreate to find the same cache entry.
        bundle.putLong("KEY_ACTIVITY_ID", this.activityId);
    }
}

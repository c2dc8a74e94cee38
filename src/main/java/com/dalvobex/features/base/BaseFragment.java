/*
 * Fragment counterpart of the base activity. It inflates the subclass's layout, binds views, and
 * builds its injector from a SubcomponentFactory cached by fragment id, so configuration changes
 * reuse it. The id and a per-process token are saved in onSaveInstanceState and checked in
 * onCreate. onDestroy drops the cache entry unless the host activity is changing configurations.
 * It also keeps an optional listener taken from the host, plus toast and progress helpers.
 */
package com.dalvobex.features.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import androidx.annotation.Nullable;

import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;

import app.component.AppComponent2;
import app.component.FragmentInjector;
import app.component.SubcomponentFactory;
import app.di.FragmentModule;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import androidx.collection.LongSparseArray;

import logging.Logger;

public abstract class BaseFragment extends Fragment {
    @Nullable
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    private FragmentInjector fragmentComponent;
    private long fragmentId;
    public FragmentListener listener;
    private ProgressDialog progressDialog;
    // Components kept per fragment id so they survive configuration changes
    private static final LongSparseArray<SubcomponentFactory> componentCache = new LongSparseArray<>();
    /**
     * Fragment ids are counted apart from activity ids and kept in their own cache, so equal
     * numbers never meet.
     */
    private static final AtomicLong fragmentIdGenerator = new AtomicLong(0);
    // Identifies this process, so saved ids are only reused within the process that issued them
    private static final String processToken = UUID.randomUUID().toString();
    private Toast toast;

    public interface FragmentListener {
    }

    private boolean viewsSetUp;

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        // onCreateView throws this unless a subclass overrides getLayoutId or getLayoutResId.
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    /** Reads getArguments(); runs once, when the presenter attaches (after injection). */
    public void readArguments() {
    }

    /** Builds the views; runs once, when the fragment's presenter attaches it (after injection). */
    public void setupViews() {
    }

    void onPresenterAttached() {
        // readArguments runs before setupViews and only on the first attach, so argument values
        // are ready when views are built.
        if (!viewsSetUp) {
            viewsSetUp = true;
            readArguments();
            setupViews();
        }
    }

    public void showToast(String str, Boolean bool) {
        Toast toast2 = this.toast;
        if (toast2 != null) {
            toast2.cancel();
        }
        // A duration of 1 or 0 means Toast.LENGTH_LONG or Toast.LENGTH_SHORT; getContext() is only
        // available while the fragment is attached.
        this.toast = Toast.makeText(getContext(), str, bool.booleanValue() ? 1 : 0);
        this.toast.show();
    }

    public FragmentInjector getFragmentComponent() {
        return this.fragmentComponent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // listener is set only when the host implements FragmentListener; otherwise it keeps its
        // previous value, null for a new fragment.
        if (context instanceof FragmentListener) {
            this.listener = (FragmentListener) context;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fragment restored in the same process keeps its saved id, so it reuses its cached component.
        this.fragmentId = bundle != null && processToken.equals(bundle.getString("KEY_FRAGMENT_PROCESS")) ? bundle.getLong("KEY_FRAGMENT_ID") : fragmentIdGenerator.getAndIncrement();
        SubcomponentFactory subcomponentFactory = componentCache.get(this.fragmentId);
        if (subcomponentFactory == null) {
            Logger.info("Creating new ConfigPersistentComponent id=%d", this.fragmentId);
            // The app component is reached through the host activity, so this relies on the
            // fragment being attached during onCreate.
            subcomponentFactory = AppComponent2.builder().appComponent(DalvobexApplication.from(getActivity()).getAppComponent()).build();
            componentCache.put(this.fragmentId, subcomponentFactory);
        } else {
            Logger.info("Reusing ConfigPersistentComponent id=%d", this.fragmentId);
        }
        // A fresh injector bound to this fragment is made on every create, even when the factory
        // is reused.
        this.fragmentComponent = subcomponentFactory.fragmentInjector(new FragmentModule(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroy() {
        // Only a real removal clears the cache entry; during a host configuration change the
        // component is kept for the recreated fragment.
        if (!getActivity().isChangingConfigurations()) {
            Logger.info("Clearing ConfigPersistentComponent id=%d", this.fragmentId);
            componentCache.remove(this.fragmentId);
        }
        Toast toast2 = this.toast;
        // Cancelling a pending toast stops it from outliving the fragment.
        if (toast2 != null) {
            toast2.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putLong("KEY_FRAGMENT_ID", this.fragmentId);
        bundle.putString("KEY_FRAGMENT_PROCESS", processToken);
    }

    public void dismissProgress() {
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && progressDialog2.isShowing()) {
            this.progressDialog.dismiss();
            // Clearing the field makes the next showProgress build a new dialog.
            this.progressDialog = null;
        }
    }

    public void showProgress(String str, boolean z) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getActivity());
        }
        // While the dialog shows, further calls change nothing, so the first message and cancel
        // setting stay until dismissProgress. z decides whether the user can cancel it.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.setMessage(str);
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCancelable(z);
            this.progressDialog.show();
        }
    }
}

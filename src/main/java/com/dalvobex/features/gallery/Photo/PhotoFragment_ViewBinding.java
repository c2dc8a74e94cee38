/*
 * The constructor looks each view up in the inflated layout and stores it in the fragment. It also
 * wires the sign-in buttons' clicks to the fragment's handlers. unbind nulls those fields, takes
 * the listeners off again and then lets the base binding clear its own.
 */
package com.dalvobex.features.gallery.Photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseFragment_ViewBinding;
import com.dalvobex.features.common.NoConnectionView;
import com.dalvobex.util.GoogleSignInButton;

/**
 * Binds one gallery tab's views. Only the photo list is required: the sign-in buttons and the
 * error view exist in the Instagram and Google Photos layouts only.
 */
public class PhotoFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PhotoFragment target;

    private View viewInstagramSignIn;

    private View viewGoogleSignIn;

    public PhotoFragment_ViewBinding(final PhotoFragment target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout lacks the photo list, whereas the error view is simply left null
        // when absent.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.album_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.viewError = Utils.findOptionalViewAsType(source, R.id.view_error, "field 'viewError'", NoConnectionView.class);
        View view = source.findViewById(R.id.btn_instagram_signin);
        target.ivLogin = Utils.castView(view, R.id.btn_instagram_signin, "field 'ivLogin'", View.class);
        // Kept so unbind can take the listener off again.
        viewInstagramSignIn = view;
        if (view != null) {
            // The debouncing listener ignores a click that follows another in quick succession, so
            // a double tap starts one login.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.instagramLoginClick();
                }
            });
        }
        view = source.findViewById(R.id.sign_in_button);
        target.loginGoogleButton = Utils.castView(view, R.id.sign_in_button, "field 'loginGoogleButton'", GoogleSignInButton.class);
        viewGoogleSignIn = view;
        if (view != null) {
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onGooglePhotosClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        PhotoFragment target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecyclerView = null;
        target.viewError = null;
        target.ivLogin = null;
        target.loginGoogleButton = null;
        if (viewInstagramSignIn != null) {
            viewInstagramSignIn.setOnClickListener(null);
            viewInstagramSignIn = null;
        }
        if (viewGoogleSignIn != null) {
            viewGoogleSignIn.setOnClickListener(null);
            viewGoogleSignIn = null;
        }
        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}

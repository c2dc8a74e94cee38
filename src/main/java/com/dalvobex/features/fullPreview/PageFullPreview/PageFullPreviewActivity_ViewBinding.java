/*
 * Binds the cover and the loading dots from the layout into the activity's fields, and routes
 * debounced clicks on the close view to onCloseClick. unbind clears all of these, and calling it a
 * second time throws.
 */
package com.dalvobex.features.fullPreview.PageFullPreview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

public class PageFullPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PageFullPreviewActivity activity;
    private View closeView;

    public PageFullPreviewActivity_ViewBinding(PageFullPreviewActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        activity.coverView = Utils.findRequiredViewAsType(view, R.id.img_photo, "field 'coverView'", ItemView.class);
        activity.loadingDots = Utils.findRequiredViewAsType(view, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
        closeView = Utils.findRequiredView(view, R.id.tv_close, "method 'onCloseClick'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        PageFullPreviewActivity activity = this.activity;
        // A null activity means unbind already ran, because the line below clears it.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.coverView = null;
        activity.loadingDots = null;

        closeView.setOnClickListener(null);
        closeView = null;

        super.unbind();
    }
}

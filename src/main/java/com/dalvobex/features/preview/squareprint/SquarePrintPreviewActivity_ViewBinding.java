/*
 * Binds the toolbar and recycler view of SquarePrintPreviewActivity from the given root view, and
 * clears them again on unbind. The parent binding handles the views of the base activity.
 */
package com.dalvobex.features.preview.squareprint;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class SquarePrintPreviewActivity_ViewBinding extends BaseActivity_ViewBinding {

    private SquarePrintPreviewActivity activity;

    public SquarePrintPreviewActivity_ViewBinding(final SquarePrintPreviewActivity activity, final View source) {

        super(activity, source);

        this.activity = activity;

        // A missing id, or a view of another type, makes the lookup throw. The quoted field name
        // appears in that error.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.recyclerBookPreview = Utils.findRequiredViewAsType(source, R.id.recycler_book_preview, "field 'recyclerBookPreview'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        final SquarePrintPreviewActivity activity = this.activity;

        // The stored activity is cleared on the first unbind, so any second call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.activity = null;

        activity.toolbar = null;
        activity.recyclerBookPreview = null;

        // The parent unbinds only after this class has cleared its own fields.
        super.unbind();
    }
}

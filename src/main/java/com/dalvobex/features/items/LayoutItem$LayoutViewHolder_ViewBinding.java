/*
 * Fills the layout holder's photo-count text, preview image and progress bar from the inflated
 * item view. unbind nulls all three fields, and a second call throws.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class LayoutItem$LayoutViewHolder_ViewBinding implements Unbinder {
    private LayoutItem.LayoutViewHolder target;

    public LayoutItem$LayoutViewHolder_ViewBinding(LayoutItem.LayoutViewHolder target, View source) {
        this.target = target;

        target.textViewPhoto = Utils.findRequiredViewAsType(source, R.id.textViewPhoto, "field 'textViewPhoto'", TextView.class);
        target.imageViewLayout = Utils.findRequiredViewAsType(source, R.id.imageViewLayout, "field 'imageViewLayout'", ImageView.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LayoutItem.LayoutViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.textViewPhoto = null;
        target.imageViewLayout = null;
        target.mProgress = null;
    }
}

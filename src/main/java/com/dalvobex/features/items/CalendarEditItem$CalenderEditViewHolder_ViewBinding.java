/*
 * Copies references to the views of one inflated item layout into the holder's fields, and later
 * clears them. The constructor looks up each view by id with findRequiredViewAsType, which throws
 * if a view is missing or has another type, so the layout must contain all six ids. After
 * construction, unbind may run only once.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

public class CalendarEditItem$CalenderEditViewHolder_ViewBinding implements Unbinder {
    private CalendarEditItem.CalenderEditViewHolder target;

    public CalendarEditItem$CalenderEditViewHolder_ViewBinding(CalendarEditItem.CalenderEditViewHolder target,
                                                               View source) {
        this.target = target;

        target.textPageNumber = Utils.findRequiredViewAsType(source, R.id.text_page_number, "field 'textPageNumber'", AppCompatTextView.class);
        target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
        target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomLayout'", ZoomLayout.class);
        target.coverView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'coverView'", ItemView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'relativeLayout'", RelativeLayout.class);
        target.txtFileNotFound = Utils.findRequiredViewAsType(source, R.id.txt_file_nf, "field 'txtFileNotFound'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarEditItem.CalenderEditViewHolder target = this.target;
        // The target is set to null just below, so a second unbind ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the views once the binding ends.
        target.textPageNumber = null;
        target.loadingDots = null;
        target.zoomLayout = null;
        target.coverView = null;
        target.relativeLayout = null;
        target.txtFileNotFound = null;
    }
}

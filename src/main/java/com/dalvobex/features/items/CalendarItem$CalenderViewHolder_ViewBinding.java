/*
 * Wires the six view fields of a calendar page holder to the views found by id under a source
 * view, and clears them again on unbind. The constructor must run first. unbind may run only once:
 * it drops the target, so a second call throws.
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

public class CalendarItem$CalenderViewHolder_ViewBinding implements Unbinder {
  private CalendarItem.CalenderViewHolder target;

  public CalendarItem$CalenderViewHolder_ViewBinding(CalendarItem.CalenderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here rather than
    // leaving a null field.
    target.textPageNumber = Utils.findRequiredViewAsType(source, R.id.text_page_number, "field 'textPageNumber'", AppCompatTextView.class);
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomLayout'", ZoomLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'relativeLayout'", RelativeLayout.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'coverView'", ItemView.class);
    target.txtFileNotFound = Utils.findRequiredViewAsType(source, R.id.txt_file_nf, "field 'txtFileNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    CalendarItem.CalenderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the views it was bound to.
    target.textPageNumber = null;
    target.loadingDots = null;
    target.zoomLayout = null;
    target.relativeLayout = null;
    target.coverView = null;
    target.txtFileNotFound = null;
  }
}

/*
 * Looks up each view of the calendar preview holder by its id in the item's root view and stores
 * it in the holder's matching field; unbind sets those fields back to null. Binding happens once,
 * in the constructor, and unbind can run only once per binding object.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

public class CalendarPreviewItem$CalenderViewHolder_ViewBinding implements Unbinder {
  private CalendarPreviewItem.CalenderViewHolder target;

  public CalendarPreviewItem$CalenderViewHolder_ViewBinding(CalendarPreviewItem.CalenderViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at construction, so
    // the layout must contain all seven ids.
    target.textPageNumber = Utils.findRequiredViewAsType(source, R.id.text_page_number, "field 'textPageNumber'", AppCompatTextView.class);
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomLayout'", ZoomLayout.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'coverView'", ItemView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'relativeLayout'", RelativeLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ibForward = Utils.findRequiredViewAsType(source, R.id.ib_forward, "field 'ibForward'", ImageButton.class);
  }

  @Override
  public void unbind() {
    CalendarPreviewItem.CalenderViewHolder target = this.target;
    // The target is read and then nulled before the fields are cleared, so a second unbind call
    // finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPageNumber = null;
    target.loadingDots = null;
    target.zoomLayout = null;
    target.coverView = null;
    target.relativeLayout = null;
    target.ibBack = null;
    target.ibForward = null;
  }
}

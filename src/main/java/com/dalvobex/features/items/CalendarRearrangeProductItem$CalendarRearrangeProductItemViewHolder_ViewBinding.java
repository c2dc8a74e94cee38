/*
 * Finds the rearrange holder's photo and container views by id in the item root and stores them in
 * the holder's fields, throwing if either is missing or of the wrong class. Unbind nulls both
 * fields and drops the holder, so a second unbind call throws IllegalStateException.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class CalendarRearrangeProductItem$CalendarRearrangeProductItemViewHolder_ViewBinding implements Unbinder {
  private CalendarRearrangeProductItem.CalendarRearrangeProductItemViewHolder target;

  public CalendarRearrangeProductItem$CalendarRearrangeProductItemViewHolder_ViewBinding(CalendarRearrangeProductItem.CalendarRearrangeProductItemViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imageView'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarRearrangeProductItem.CalendarRearrangeProductItemViewHolder target = this.target;
    // Nulling the target first is what makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.linearLayout = null;
  }
}

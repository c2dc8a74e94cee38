/*
 * Stores the style image view and the style name text view, found by id in the source layout, in
 * the FrameStyleItem holder, and sets both to null on unbind. Each lookup throws if its view is
 * missing or of another type, and a repeated unbind throws because the target is already cleared.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class FrameStyleItem$FrameStyleViewHolder_ViewBinding implements Unbinder {
  private FrameStyleItem.FrameStyleViewHolder target;

  public FrameStyleItem$FrameStyleViewHolder_ViewBinding(
      FrameStyleItem.FrameStyleViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivStyle, "field 'imageView'", ImageView.class);
    target.styleName = Utils.findRequiredViewAsType(source, R.id.tv_style_name, "field 'styleName'", TextView.class);
  }

  @Override
  public void unbind() {
    FrameStyleItem.FrameStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.styleName = null;
  }
}

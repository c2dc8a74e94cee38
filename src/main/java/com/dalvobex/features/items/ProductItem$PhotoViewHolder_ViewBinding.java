/*
 * Connects a ProductItem.PhotoViewHolder to its row layout: the constructor finds the image
 * container, root group and loading dots by id and stores them in the holder's fields, and unbind
 * sets those fields back to null.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

public class ProductItem$PhotoViewHolder_ViewBinding implements Unbinder {
  private ProductItem.PhotoViewHolder target;

  public ProductItem$PhotoViewHolder_ViewBinding(ProductItem.PhotoViewHolder target, View source) {
    this.target = target;

    target.coverView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'coverView'", ItemView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'viewGroup'", ViewGroup.class);
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
  }

  @Override
  public void unbind() {
    ProductItem.PhotoViewHolder target = this.target;
    // Target is nulled right after this check, so a second unbind throws here; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverView = null;
    target.viewGroup = null;
    target.loadingDots = null;
  }
}

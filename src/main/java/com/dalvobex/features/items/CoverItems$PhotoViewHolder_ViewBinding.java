/*
 * Binds the PhotoViewHolder's image field to the img_photo view of an inflated row and clears it
 * again on unbind. Unbind works only once, because the first call drops the stored target and a
 * second call then throws.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class CoverItems$PhotoViewHolder_ViewBinding implements Unbinder {
  private CoverItems.PhotoViewHolder target;

  public CoverItems$PhotoViewHolder_ViewBinding(CoverItems.PhotoViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoverItems.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
  }
}

/*
 * Binds a PhotoItem view holder to its row: the constructor looks up the photo image and the
 * selection icon by id in the source view and stores them in the holder, and unbind clears both
 * fields. A second unbind throws because target is already null.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class PhotoItem$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoItem.PhotoViewHolder target;

  public PhotoItem$PhotoViewHolder_ViewBinding(PhotoItem.PhotoViewHolder target, View source) {
    this.target = target;

    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgSelection = Utils.findRequiredViewAsType(source, R.id.img_selection, "field 'imgSelection'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoItem.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgSelection = null;
  }
}

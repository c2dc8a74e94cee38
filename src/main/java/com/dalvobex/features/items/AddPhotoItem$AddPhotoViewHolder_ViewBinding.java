/*
 * Connects an AddPhotoViewHolder to its inflated view: the constructor looks up the required
 * button by id and stores it in the holder, and unbind() clears that field again.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class AddPhotoItem$AddPhotoViewHolder_ViewBinding implements Unbinder {
  private AddPhotoItem.AddPhotoViewHolder target;

  public AddPhotoItem$AddPhotoViewHolder_ViewBinding(AddPhotoItem.AddPhotoViewHolder target, View source) {
    this.target = target;

    target.buttonAddPhoto = Utils.findRequiredViewAsType(source, R.id.button_add_photo, "field 'buttonAddPhoto'", Button.class);
  }

  @Override
  public void unbind() {
    AddPhotoItem.AddPhotoViewHolder target = this.target;
    // A second unbind() fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAddPhoto = null;
  }
}

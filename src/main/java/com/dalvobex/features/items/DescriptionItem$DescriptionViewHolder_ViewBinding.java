/*
 * Binds DescriptionViewHolder's txtDescription field to the text_description view as an
 * AppCompatTextView; findRequiredViewAsType fails if that view is missing or of another type.
 * Unbind nulls the field and can run only once, because a second call finds no target and throws.
 */
package com.dalvobex.features.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class DescriptionItem$DescriptionViewHolder_ViewBinding implements Unbinder {
  private DescriptionItem.DescriptionViewHolder target;

  public DescriptionItem$DescriptionViewHolder_ViewBinding(
      DescriptionItem.DescriptionViewHolder target, View source) {
    this.target = target;

    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'txtDescription'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DescriptionItem.DescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
  }
}

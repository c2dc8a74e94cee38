/*
 * Binds CoverTypeViewHolder's txtCoverType field to the txtCoverType text view of a row;
 * findRequiredViewAsType fails if that view is absent or is not a TextView. Unbind nulls the field
 * once and throws if called again.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class CoverTypeItem$CoverTypeViewHolder_ViewBinding implements Unbinder {
  private CoverTypeItem.CoverTypeViewHolder target;

  public CoverTypeItem$CoverTypeViewHolder_ViewBinding(CoverTypeItem.CoverTypeViewHolder target,
      View source) {
    this.target = target;

    target.txtCoverType = Utils.findRequiredViewAsType(source, R.id.txtCoverType, "field 'txtCoverType'", TextView.class);
  }

  @Override
  public void unbind() {
    CoverTypeItem.CoverTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoverType = null;
  }
}

/*
 * Connects a HelpExpandableItem.ViewHolder to its layout. The constructor looks up the category
 * text and the arrow image in the given row view and stores them in the holder's fields. unbind
 * releases them again, and it may run only once.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class HelpExpandableItem$ViewHolder_ViewBinding implements Unbinder {
  private HelpExpandableItem.ViewHolder target;

  public HelpExpandableItem$ViewHolder_ViewBinding(HelpExpandableItem.ViewHolder target,
      View source) {
    this.target = target;

    target.txtHelpCategory = Utils.findRequiredViewAsType(source, R.id.txt_help_category, "field 'txtHelpCategory'", TextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpExpandableItem.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHelpCategory = null;
    target.imgArrow = null;
  }
}

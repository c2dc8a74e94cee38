/*
 * Connects the five text views of the product header layout to the HeaderItem holder. The
 * constructor finds each one by id in the source view, checks it is an AppCompatTextView and
 * assigns it, throwing an exception that names the field if any is missing. unbind sets all five
 * fields to null and drops its holder reference, so a second call throws IllegalStateException.
 */
package com.dalvobex.features.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class HeaderItem$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderItem.HeaderViewHolder target;

  public HeaderItem$HeaderViewHolder_ViewBinding(HeaderItem.HeaderViewHolder target, View source) {
    this.target = target;

    target.txtShortDescription = Utils.findRequiredViewAsType(source, R.id.text_short_description, "field 'txtShortDescription'", AppCompatTextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtSizeUnit = Utils.findRequiredViewAsType(source, R.id.text_size_unit, "field 'txtSizeUnit'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.text_main_description, "field 'txtDescription'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HeaderItem.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtShortDescription = null;
    target.txtTitle = null;
    target.txtSizeUnit = null;
    target.txtPrice = null;
    target.txtDescription = null;
  }
}

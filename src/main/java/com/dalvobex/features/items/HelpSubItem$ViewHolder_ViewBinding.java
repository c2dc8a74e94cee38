/*
 * Connects a HelpSubItem.ViewHolder to its layout. The constructor finds the question and answer
 * text views in the row view and fails if either is missing or of another type. unbind clears both
 * fields and throws if it was already called.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class HelpSubItem$ViewHolder_ViewBinding implements Unbinder {
  private HelpSubItem.ViewHolder target;

  public HelpSubItem$ViewHolder_ViewBinding(HelpSubItem.ViewHolder target, View source) {
    this.target = target;

    target.txtHelpQuestion = Utils.findRequiredViewAsType(source, R.id.txt_help_question, "field 'txtHelpQuestion'", TextView.class);
    target.txtHelpAnswer = Utils.findRequiredViewAsType(source, R.id.txt_help_answer, "field 'txtHelpAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpSubItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHelpQuestion = null;
    target.txtHelpAnswer = null;
  }
}

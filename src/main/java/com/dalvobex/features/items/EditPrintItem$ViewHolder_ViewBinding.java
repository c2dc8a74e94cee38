/*
 * Wires an EditPrintItem.ViewHolder to its layout. The constructor looks up eight views in the
 * source view by id, checks the type of each and stores it in the matching holder field. unbind
 * later sets those same fields back to null. The binding keeps its holder reference only between
 * these two calls, so unbind can run once.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ZoomLayout;

public class EditPrintItem$ViewHolder_ViewBinding implements Unbinder {
  private EditPrintItem.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if its id is missing from source or the view
   * has another class, so the layout must contain all eight ids.
   */
  public EditPrintItem$ViewHolder_ViewBinding(EditPrintItem.ViewHolder target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardView'", FrameLayout.class);
    target.cardViewRoot = Utils.findRequiredViewAsType(source, R.id.card_root, "field 'cardViewRoot'", CardView.class);
    target.txtImageDoesntExist = Utils.findRequiredViewAsType(source, R.id.tv_image_doesnt_exist, "field 'txtImageDoesntExist'", AppCompatTextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.btn_minus, "field 'btnMinus'", Button.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomLayout'", ZoomLayout.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'btnPlus'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EditPrintItem.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.cardViewRoot = null;
    target.txtImageDoesntExist = null;
    target.btnMinus = null;
    target.zoomLayout = null;
    target.txtCount = null;
    target.btnPlus = null;
    target.progressBar = null;
  }
}

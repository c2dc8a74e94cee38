/*
 * Looks up the six views of a category tile by resource id and stores them in the fields of
 * CategoryItem.CategoryViewHolder, then nulls them in unbind. A layout missing any id fails when
 * the holder is created. A second unbind throws, because the first call clears target.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class CategoryItem$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryItem.CategoryViewHolder target;

  public CategoryItem$CategoryViewHolder_ViewBinding(CategoryItem.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.lytCategories = Utils.findRequiredViewAsType(source, R.id.lyt_categories, "field 'lytCategories'", LinearLayout.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.text_category, "field 'textCategory'", TextView.class);
    target.textFrm = Utils.findRequiredViewAsType(source, R.id.text_frm, "field 'textFrm'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'textRate'", TextView.class);
    target.imageCategory = Utils.findRequiredViewAsType(source, R.id.image_category, "field 'imageCategory'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CategoryItem.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the tile's views.
    target.lytCategories = null;
    target.textCategory = null;
    target.textFrm = null;
    target.textRate = null;
    target.imageCategory = null;
    target.mProgress = null;
  }
}

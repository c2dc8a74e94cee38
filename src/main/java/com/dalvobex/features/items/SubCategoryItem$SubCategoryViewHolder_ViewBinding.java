/*
 * Attaches the five views of a sub-category row to the holder and detaches them: container, name,
 * price, image and progress bar. Each field is looked up by its id and cast to the field's type.
 * Butter Knife throws if an id is absent, so the row layout must contain all five views. unbind
 * nulls every field and the target, so it succeeds only once.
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

public class SubCategoryItem$SubCategoryViewHolder_ViewBinding implements Unbinder {
  private SubCategoryItem.SubCategoryViewHolder target;

  public SubCategoryItem$SubCategoryViewHolder_ViewBinding(
      SubCategoryItem.SubCategoryViewHolder target, View source) {
    this.target = target;

    target.lytSubCategories = Utils.findRequiredViewAsType(source, R.id.lyt_subCategories, "field 'lytSubCategories'", LinearLayout.class);
    target.textSubCategory = Utils.findRequiredViewAsType(source, R.id.text_subCategory_desc, "field 'textSubCategory'", TextView.class);
    target.textRate = Utils.findRequiredViewAsType(source, R.id.text_subCategory_rate, "field 'textRate'", TextView.class);
    target.imageSubCategory = Utils.findRequiredViewAsType(source, R.id.image_subCategory, "field 'imageSubCategory'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SubCategoryItem.SubCategoryViewHolder target = this.target;
    // A null target means unbind already ran, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytSubCategories = null;
    target.textSubCategory = null;
    target.textRate = null;
    target.imageSubCategory = null;
    target.mProgress = null;
  }
}

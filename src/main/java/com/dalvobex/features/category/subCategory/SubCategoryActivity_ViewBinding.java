/*
 * Binds SubCategoryActivity's toolbar and subcategory list to their views inside the given root,
 * after the base class binds its own views. findRequiredViewAsType fails when an id is missing or
 * its view has the wrong type. unbind nulls both fields before the base unbinds; it works once,
 * and a second call throws IllegalStateException because the target is already cleared.
 */
package com.dalvobex.features.category.subCategory;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class SubCategoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubCategoryActivity target;

  public SubCategoryActivity_ViewBinding(SubCategoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerSubCategory = Utils.findRequiredViewAsType(source, R.id.recycler_sub_category, "field 'recyclerSubCategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubCategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerSubCategory = null;

    super.unbind();
  }
}

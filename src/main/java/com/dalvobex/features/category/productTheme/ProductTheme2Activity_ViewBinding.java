/*
 * ButterKnife binding for the theme screen: the constructor lets the base class bind its views,
 * then looks up the toolbar, grid, scroll view and caption by id in the source view and stores
 * them in the activity's fields. unbind clears those fields and then the base bindings.
 */
package com.dalvobex.features.category.productTheme;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class ProductTheme2Activity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductTheme2Activity target;

  public ProductTheme2Activity_ViewBinding(ProductTheme2Activity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all four.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.theme_category_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.textViewThemeCaption = Utils.findRequiredViewAsType(source, R.id.theme_caption, "field 'textViewThemeCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTheme2Activity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.itemRecyclerView = null;
    target.scrollView = null;
    target.textViewThemeCaption = null;

    super.unbind();
  }
}

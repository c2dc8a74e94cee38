/*
 * Copies the views of a ProductTheme3Activity from its inflated layout into the activity's fields
 * and clears them again on unbind. The base binding is set up before these fields and torn down
 * after them.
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

public class ProductTheme3Activity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductTheme3Activity target;

  public ProductTheme3Activity_ViewBinding(ProductTheme3Activity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // names the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.theme_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll3, "field 'scrollView'", NestedScrollView.class);
    target.textViewThemeCaption = Utils.findRequiredViewAsType(source, R.id.theme_caption3, "field 'textViewThemeCaption'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTheme3Activity target = this.target;
    // A second unbind fails here, because the first one set the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.itemRecyclerView = null;
    target.scrollView = null;
    target.textViewThemeCaption = null;

    super.unbind();
  }
}

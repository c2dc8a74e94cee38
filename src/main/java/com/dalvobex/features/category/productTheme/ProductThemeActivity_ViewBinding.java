/*
 * Copies the toolbar, two recycler views and two text views of a ProductThemeActivity from its
 * inflated layout into the activity's fields, and clears them on unbind. The base binding is set
 * up first and torn down last.
 */
package com.dalvobex.features.category.productTheme;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class ProductThemeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProductThemeActivity target;

  public ProductThemeActivity_ViewBinding(ProductThemeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewThemeCategory = Utils.findRequiredViewAsType(source, R.id.theme_category_recycler_view, "field 'recyclerViewThemeCategory'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sectioned_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textViewThemeCaption = Utils.findRequiredViewAsType(source, R.id.theme_caption, "field 'textViewThemeCaption'", TextView.class);
    target.textViewThemeDescription = Utils.findRequiredViewAsType(source, R.id.theme_description, "field 'textViewThemeDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductThemeActivity target = this.target;
    // A second unbind fails here, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewThemeCategory = null;
    target.recyclerView = null;
    target.textViewThemeCaption = null;
    target.textViewThemeDescription = null;

    // The base bindings are cleared only after this activity's own fields.
    super.unbind();
  }
}

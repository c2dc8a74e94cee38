/*
 * Connects ProductsActivity's layout to its fields. The constructor looks up each required view by
 * id, assigns it to the target, and wires the create button to target.onClick. unbind reverses
 * this: it clears the fields and the listener so the views no longer reference the activity, and
 * it may run only once.
 */
package com.dalvobex.features.category.product;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

/**
 * Binds ProductsActivity's views and clicks (what butterknife would generate for it).
 */
public class ProductsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private ProductsActivity target;

  /**
   * Kept so unbind can remove the click listener from the exact view it was set on.
   */
  private View view_btn_create;

  public ProductsActivity_ViewBinding(final ProductsActivity target, View source) {
    // The base binding runs first, so the views it handles are already bound when this constructor
    // continues.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.recyclerProductDetails = Utils.findRequiredViewAsType(source, R.id.recycler_product_details, "field 'recyclerProductDetails'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onClick'");
    target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
    view_btn_create = view;
    // The debouncing listener ignores a second click until the main thread re-enables clicks, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerProductDesc = Utils.findRequiredViewAsType(source, R.id.recycler_product_desc, "field 'recyclerProductDesc'", RecyclerView.class);
    target.recyclerProductCoverType = Utils.findRequiredViewAsType(source, R.id.recycler_product_coverType, "field 'recyclerProductCoverType'", RecyclerView.class);
    target.recyclerProductSize = Utils.findRequiredViewAsType(source, R.id.recycler_product_size, "field 'recyclerProductSize'", RecyclerView.class);
    target.txtShortDescription = Utils.findRequiredViewAsType(source, R.id.text_short_description, "field 'txtShortDescription'", AppCompatTextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'txtPrice'", AppCompatTextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.text_main_description, "field 'txtDescription'", AppCompatTextView.class);
    target.txtCoverType = Utils.findRequiredViewAsType(source, R.id.text_cover_type_title, "field 'txtCoverType'", TextView.class);
    target.txtSize = Utils.findRequiredViewAsType(source, R.id.text_size_title, "field 'txtSize'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsActivity target = this.target;
    // Calling unbind twice fails here instead of setting the fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so any later unbind hits the check above even if a line
    // below throws.
    this.target = null;

    target.recyclerProductDetails = null;
    target.btnCreate = null;
    target.toolbar = null;
    target.recyclerProductDesc = null;
    target.recyclerProductCoverType = null;
    target.recyclerProductSize = null;
    target.txtShortDescription = null;
    target.txtPrice = null;
    target.txtDescription = null;
    target.txtCoverType = null;
    target.txtSize = null;

    // Removing the listener stops the button's anonymous listener from keeping the activity
    // reachable after unbinding.
    view_btn_create.setOnClickListener(null);
    view_btn_create = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}

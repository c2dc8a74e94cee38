/*
 * Connects ProductDetailsActivity's button, toolbar and list fields to views in the given layout
 * and routes button clicks to the activity's onClick. unbind clears these links again.
 */
package com.dalvobex.features.category.product;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;

public class ProductDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ProductDetailsActivity target;

    private View viewBtnCreate;

    /**
     * Throws if a required view is missing. Clicks go through a debouncing listener, so rapid
     * repeat taps do not call onClick repeatedly.
     */
    public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_create, "field 'btnCreate' and method 'onClick'");
        target.btnCreate = Utils.castView(view, R.id.btn_create, "field 'btnCreate'", Button.class);
        viewBtnCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerProductDetails = Utils.findRequiredViewAsType(source, R.id.recycler_product_details, "field 'recyclerProductDetails'", RecyclerView.class);
    }

    /**
     * Can run only once: a second call throws because target is already null. Removing the
     * listener drops the button's link to the activity.
     */
    @Override
    public void unbind() {
        ProductDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCreate = null;
        target.toolbar = null;
        target.recyclerProductDetails = null;

        viewBtnCreate.setOnClickListener(null);
        viewBtnCreate = null;

        super.unbind();
    }
}

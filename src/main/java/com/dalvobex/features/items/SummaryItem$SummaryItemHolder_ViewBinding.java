/*
 * Binds the five view fields of a SummaryItem row holder by looking each id up under a source view
 * and checking its type, then clears them again on unbind. The constructor fills the fields and
 * keeps the holder as its target. unbind nulls the target and every field. A second unbind throws
 * because the target is already gone.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class SummaryItem$SummaryItemHolder_ViewBinding implements Unbinder {
    private SummaryItem.SummaryItemHolder target;

    public SummaryItem$SummaryItemHolder_ViewBinding(SummaryItem.SummaryItemHolder target, View source) {
        this.target = target;
        // Each lookup fails at bind time if the layout lacks the id or the view has a different
        // type; the quoted text names the field in that error.
        target.ivBg_product = Utils.findRequiredViewAsType(source, R.id.bg_product, "field 'ivBg_product'", ImageView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'ivCover'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductCostTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total_cost, "field 'tvProductCostTotal'", TextView.class);
        target.tvProjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SummaryItem.SummaryItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so any later unbind hits the null check
            // above.
            this.target = null;
            target.ivBg_product = null;
            target.ivCover = null;
            target.tvProductName = null;
            target.tvProductCostTotal = null;
            target.tvProjectTitle = null;
        }
    }
}

/*
 * A list item that shows the cover type of a ProductDetail. The constructor copies the cover type
 * string once, wrapViewHolder creates the holder, and bindView writes that string to the holder's
 * text view. getType returns subCategory_cover_type_item_id.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.data.model.db.ProductDetail;

import app.items2.AbstractItem;

import java.util.List;

public class CoverTypeItem extends AbstractItem<CoverTypeItem, CoverTypeItem.CoverTypeViewHolder> {
    /**
     * Set by the holder's onClick to its adapter position; because the holder is an inner class,
     * it writes to the item instance whose wrapViewHolder created it.
     */
    int selectedPosition = 0;
    public ProductDetail productDetail;
    public String coverType;

    public CoverTypeItem(ProductDetail productDetail){
        this.productDetail = productDetail;
        // Read once here, so later changes to the ProductDetail's cover type do not show unless
        // coverType itself is reassigned.
        coverType = productDetail.getCoverType();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_cover_type;
    }

    @Override
    public void bindView(CoverTypeViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.txtCoverType.setText(coverType);
    }

    @Override
    public CoverTypeViewHolder wrapViewHolder(View view) {
        return new CoverTypeViewHolder(view);
    }

    @Override
    public void unbindView(CoverTypeViewHolder viewHolder) {
        super.unbindView(viewHolder);
    }

    public class CoverTypeViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        @BindView(R.id.txtCoverType)
        public TextView txtCoverType;

        public CoverTypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            selectedPosition = getAdapterPosition();
        }
    }

    @Override
    public int getType() {
        return R.id.subCategory_cover_type_item_id;
    }
}

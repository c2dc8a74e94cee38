/*
 * A list item that shows a fixed description text. wrapViewHolder builds the holder, and bindView
 * sets the text after swapping any <rs> marker for the rupee string resource. getType returns
 * description_item_id.
 */
package com.dalvobex.features.items;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;

import app.items2.AbstractItem;

import java.util.List;

public class DescriptionItem extends AbstractItem<DescriptionItem, DescriptionItem.DescriptionViewHolder> {
    private final String description;

    public DescriptionItem(String description) {
        this.description = description;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_description;
    }

    @Override
    public DescriptionViewHolder wrapViewHolder(View v) {
        return new DescriptionViewHolder(v);
    }

    @Override
    public void bindView(DescriptionViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // String.replace swaps every occurrence of <rs>, so "Price <rs>50" becomes the rupee
        // string followed by 50; text without the marker is set unchanged.
        String text = description.contains("<rs>") ? description.replace("<rs>",
                holder.itemView.getContext().getString(com.dalvobex.R.string.rupee))
                : description;
        holder.txtDescription.setText(text);
    }

    @Override
    public int getType() {
        return R.id.description_item_id;
    }

    static class DescriptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_description)
        AppCompatTextView txtDescription;

        DescriptionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

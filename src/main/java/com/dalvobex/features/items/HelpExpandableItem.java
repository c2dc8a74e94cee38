/*
 * Defines a help category row for a FastAdapter list. It supplies the row layout, a view type id
 * and a holder, and on each bind it shows the title set through setCategoryTitle. The
 * AbstractExpandableItem base holds the sub items and their state, and its bindView runs before
 * the title is written.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem;

import com.mikepenz.fastadapter.IExpandable;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.ISubItem;
import com.dalvobex.R;

import java.util.List;

public class HelpExpandableItem<Parent extends IItem & IExpandable, SubItem extends IItem & ISubItem>
        extends AbstractExpandableItem<HelpExpandableItem<Parent, SubItem>, HelpExpandableItem.ViewHolder, SubItem> {

    private String categoryTitle;

    @Override
    public int getLayoutRes() {
        return R.layout.item_help_expandable_item;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getType() {
        // Every help category row shares this id, so the adapter can reuse their holders for one
        // another but not for other item kinds.
        return R.id.help_expandable_item_id;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payload) {
        super.bindView(holder, payload);
        // If no title was set before binding, categoryTitle is still null at this point.
        holder.txtHelpCategory.setText(categoryTitle);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_help_category)
        TextView txtHelpCategory;

        @BindView(R.id.img_arrow)
        ImageView imgArrow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns this so the call can be chained after construction. The title is read only in
     * bindView, so it must be set before the row is bound.
     */
    public HelpExpandableItem<Parent, SubItem> setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
        return this;
    }
}

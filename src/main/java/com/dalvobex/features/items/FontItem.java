/*
 * Shows one selectable font as a checkbox labelled with its display name and drawn in that font.
 * The adapter's selection state sets the checkbox on each bind. FontItemSelectionCallback listens
 * on the checkbox, so a click clears the current selection before the clicked row is selected.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.dalvobex.DalvobexApplication;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ProductFont;
import com.dalvobex.util.ProjectUtils;

import app.items2.AbstractItem;


import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.List;
import java.util.Set;


public class FontItem extends AbstractItem<FontItem, FontItem.ViewHolder> {

    public ProductFont font;

    public FontItem(ProductFont font) {
        this.font = font;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_font;
    }

    @Override
    public void bindView(FontItem.ViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);

        // The checked state comes from the adapter's selection, not from the checkbox's own state.
        viewHolder.checkBox.setChecked(isSelected());
        viewHolder.bindFont(font);
    }

    @Override
    public FontItem.ViewHolder wrapViewHolder(View v) {
        return new FontItem.ViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.add_font_item_id;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindFont(ProductFont font) {
            checkBox.setText(font.getDisplayName());
            // The font file is read from the fonts/ asset folder, under the name ProjectUtils
            // derives from the font template.
            CalligraphyUtils.applyFontToTextView(itemView.getContext(), checkBox, DalvobexApplication.createCalligraphyConfig(), "fonts/" + ProjectUtils.resolveFontName(font.getFontTemplate()));

        }
    }


    public static class FontItemSelectionCallback extends ClickEventHook<FontItem> {
        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            // Returning null for other holder types leaves them without this click listener.
            if (viewHolder instanceof ViewHolder) {
                return ((ViewHolder) viewHolder).checkBox;
            }
            return null;
        }

        @Override
        public void onClick(View v, int pos, FastAdapter<FontItem> adapter, FontItem item) {
            // Only the first position in the current selection is redrawn after deselect, so this
            // callback expects at most one selected font.
            Set<Integer> selectedPositions = adapter.getSelections();
            if (!selectedPositions.isEmpty()) {
                int position = selectedPositions.iterator().next();
                adapter.deselect();
                adapter.notifyItemChanged(position);
            }
            // Selects the clicked position unless the adapter still reports this item as selected
            // after the deselect above.
            if (!adapter.getSelectedItems().contains(item)) {
                adapter.select(pos);
            }
        }
    }
}

/*
 * Shows a vertical list of theme categories, each row holding a caption and a nested two-column
 * grid of that category's themes. Every bind builds a fresh grid adapter and a fresh tap listener
 * for the row. A tap on a grid cell first logs a theme screen view. Then, depending on
 * selectionMode, it either opens product details with the chosen theme or posts the product code
 * and theme id on the event bus. The list given to the constructor is used as is, so its size and
 * order set the rows and their positions.
 */
package com.dalvobex.features.category.productTheme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvobex.R;
import com.dalvobex.StringPair;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.features.category.product.ProductDetailsActivity;
import com.dalvobex.util.RxEventBus;

import java.util.List;

class ThemeSectionAdapter extends RecyclerView.Adapter<ThemeSectionAdapter.ThemeSectionViewHolder> {
    private final Context context;
    private final List<ThemeCategoriesItem> themeCategories;
    private final String productCode;
    /**
     * Read inside each tap listener when the tap happens. Only 0 and 1 lead to an action; any
     * other value leaves a tap with just the analytics log.
     */
    private int selectionMode;
    private final String productName;

    public ThemeSectionAdapter(Context context, List<ThemeCategoriesItem> themeCategories, String productCode, int selectionMode, String productName) {
        this.context = context;
        this.themeCategories = themeCategories;
        this.productCode = productCode;
        this.selectionMode = selectionMode;
        this.productName = productName;
    }

    @Override
    public int getItemCount() {
        return themeCategories.size();
    }

    @Override
    public void onBindViewHolder(ThemeSectionViewHolder holder, int position) {
        ThemeCategoriesItem themeCategory = themeCategories.get(position);
        holder.captionLabel.setText(themeCategory.getThemeCatCaption());

        // A new two-column manager replaces the one from the row's earlier use. Nested scrolling
        // is turned off so the inner grid scrolls along with the outer list rather than on its
        // own.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        holder.itemRecyclerView.setLayoutManager(manager);
        holder.itemRecyclerView.setNestedScrollingEnabled(false);

        ThemeItemAdapter themeAdapter = new ThemeItemAdapter(context, themeCategory.getThemes(), themeCategory.getRemoteUrl());
        // The touch listener from an earlier bind is removed before a new one is added, so a
        // recycled row holds only one listener.
        if (holder.themeTouchListener != null) {
            holder.itemRecyclerView.removeOnItemTouchListener(holder.themeTouchListener);
        }
        // The listener captures themeCategory from this bind, and the position it receives is used
        // as an index into that category's theme list. For example, a tap on the third cell gives
        // position 2 and picks getThemes().get(2).
        holder.themeTouchListener = new RecyclerItemClickListener(context, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                // The label joins the theme id and caption with one space, so id 12 with caption
                // Travel becomes "12 Travel".
                FirebaseAnalyticsService.logScreenViewTheme(view.getContext(), "ProductTheme Screen", productCode, productName,
                        themeCategory.getThemes().get(position).getThemeId() + " "+ themeCategory.getThemes().get(position).getThemeCaption());

                // mode 0 opens the product details, mode 1 posts the chosen theme on the event bus
                if (selectionMode == 0) {
                    ProductDetailsActivity.startWithTheme(context, productCode, themeCategory.getThemes().get(position).getThemeId(),
                           themeCategory.getThemeCatCaption(), themeCategory.getThemes().get(position).getThemeCaption());
                } else if (selectionMode == 1) {
                    RxEventBus.getInstance().post(new StringPair(productCode, themeCategory.getThemes().get(position).getThemeId()));
                }

            }
        });
        holder.itemRecyclerView.addOnItemTouchListener(holder.themeTouchListener);

        // The grid adapter is rebuilt from this category's themes and remote URL, so a recycled
        // row never shows the previous category's themes.
        holder.itemRecyclerView.setAdapter(themeAdapter);
    }

    @Override
    public ThemeSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_section_row_layout, parent, false);
        return new ThemeSectionViewHolder(v);
    }

    /**
     * Holds the caption view and inner grid, found once per inflated row, plus the listener from
     * the latest bind so the next bind can remove it.
     */
    class ThemeSectionViewHolder extends RecyclerView.ViewHolder {

        private final TextView captionLabel;
        private final RecyclerView itemRecyclerView;
        private RecyclerItemClickListener themeTouchListener;

        public ThemeSectionViewHolder(View itemView) {
            super(itemView);
            captionLabel = (TextView) itemView.findViewById(R.id.section_label);
            itemRecyclerView = (RecyclerView) itemView.findViewById(R.id.item_recycler_view);
        }
    }
}

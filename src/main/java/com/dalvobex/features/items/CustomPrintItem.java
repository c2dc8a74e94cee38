/*
 * A list item for one printed page with a quantity counter. wrapViewHolder builds a
 * CustomPrintItemViewHolder, which creates a page layout view from the page's Layout and sizes it
 * to the product's inner-page aspect ratio. bindView hands the page to bindPage, which either
 * fills that layout or shows a missing-file message, and unbindView recycles the layout. A tap on
 * the card posts the first image's id and the row position on RxEventBus, and readOnly hides the
 * plus and minus buttons and, for Layout3, disables its title.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.NamedCountValue;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.LayoutUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.widget.layout.BaseLayout;
import com.dalvobex.widget.layout.Layout3;

import app.items2.AbstractItem;

import java.io.File;
import java.util.List;

public class CustomPrintItem extends AbstractItem<CustomPrintItem, CustomPrintItem.CustomPrintItemViewHolder> {
    public final PageResource pageResource;
    public final Boolean readOnly;
    private final ProductSpecs productSpecs;
    private final Layout layout;
    private final String tag = CustomPrintItem.class.getSimpleName();

    public CustomPrintItem(Boolean readOnly, PageResource pageResource, ProductSpecs productSpecs) {
        this.readOnly = readOnly;
        this.pageResource = pageResource;
        this.productSpecs = productSpecs;
        // Taken from the page at construction and used only when a holder is created.
        layout = pageResource.getLayout();
    }

    @Override
    public void unbindView(CustomPrintItemViewHolder viewHolder) {
        super.unbindView(viewHolder);
        // Calls recycle on the holder's page layout view when the row is unbound.
        viewHolder.clearLayout();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_custom_print;
    }

    @Override
    public void bindView(CustomPrintItemViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.bindPage(readOnly, productSpecs, pageResource, payloads);
    }

    @Override
    public CustomPrintItemViewHolder wrapViewHolder(View view) {
        // The holder creates its page layout from this item's Layout and sizes it from
        // productSpecs at creation, not at bind time.
        return new CustomPrintItemViewHolder(view, layout, productSpecs);
    }

    @Override
    public int getType() {
        return R.id.custom_print_item_id;
    }

    public static class CustomPrintItemViewHolder extends RecyclerView.ViewHolder {
        private final String tag = CustomPrintItemViewHolder.class.getSimpleName();

        @BindView(R.id.container)
        public CardView container;
        @BindView(R.id.button_minus)
        public View buttonMinus;
        @BindView(R.id.button_plus)
        public View buttonPlus;
        @BindView(R.id.ll_color_view)
        LinearLayout colorView;
        /**
         * Created in the constructor by LayoutUtils.createLayout and added to container during a
         * full bind.
         */
        public BaseLayout layout = null;
        @BindView(R.id.tv_text)
        TextView counter;
        @BindView(R.id.tv_Exists)
        TextView tvExists;

        public CustomPrintItemViewHolder(View view, Layout layout, ProductSpecs productSpecs) {
            super(view);
            ButterKnife.bind(this, view);
            this.layout = LayoutUtils.createLayout(view.getContext(), layout);
            // fixed width, height follows the inner page aspect ratio
            Integer width = KeyboardUtils.dpToPx(286);
            // Height is the width divided by the inner page's width-to-height ratio; for example,
            // an inner page of 200 by 300 gives a ratio of about 0.667, so a width of 572 px
            // yields about 858 px.
            Float height = width / (productSpecs.getInnerPageWidth().floatValue() / productSpecs.getInnerPageHeight().floatValue());
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(width, height.intValue());
            // The same params object is then given to both the page layout and the card, so the
            // two share one size.
            rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
            this.layout.setLayoutParams(rl);
            container.setLayoutParams(rl);
        }

        private void onContainerClick(PageResource pageResource, View v) {
            // Posts the id of the page's first image resource together with this row's adapter
            // position; get(0) throws if the page has no image resources.
            RxEventBus.getInstance().post(new NamedCountValue(pageResource.getImageResource().get(0).getId(), getAdapterPosition()));
        }

        private void clearLayout() {
            layout.recycle();
        }

        public void bindPage(boolean readOnly, ProductSpecs productSpecs, PageResource pageResource, List<Object> payloads) {
            // A non-empty payload is a partial update: when its first element equals the tv_text
            // id, only the counter is refreshed, and the layout, existence check and click
            // listener stay as they were.
            if(!payloads.isEmpty()) {
                if (payloads.get(0).equals(R.id.tv_text)) {
                    counter.setText(String.valueOf(pageResource.getPageQuantity()));
                }
            } else {
                // Remote images count as present; a local image counts only if its file exists on
                // disk.
                Boolean fileExists = !pageResource.getImageResource().get(0).getType().equals("local") ||
                        new File(pageResource.getImageResource().get(0).getLocalUrl()).exists();
                if (fileExists) {
                    layout.setPage(pageResource, productSpecs);
                    // Adds the page layout only while the card has fewer than two children, so
                    // rebinding the same holder does not add it a second time.
                    if (container.getChildCount() < 2)
                        container.addView(layout);
                    layout.setVisibility(View.VISIBLE);
                    counter.setText(String.valueOf(pageResource.getPageQuantity()));
                    tvExists.setVisibility(View.GONE);
                } else {
                    // When the file is missing, the counter text is left unchanged.
                    layout.setVisibility(View.GONE);
                    tvExists.setVisibility(View.VISIBLE);
                    tvExists.setText(R.string.file_doesn_t_exists);
                }

                // The listener captures this bind's pageResource, so each full bind replaces it
                // with the current page.
                container.setOnClickListener(v-> CustomPrintItemViewHolder.this.onContainerClick(pageResource, v));
            }

            // Runs for partial and full binds alike, so the title's enabled state and the buttons
            // follow readOnly even after a counter-only update.
            if(layout instanceof Layout3) {
                ((Layout3)layout).getTvTitle().setEnabled(!readOnly);
            }

            // Buttons are hidden for read-only items and shown again for editable ones.
            if (readOnly) {
                buttonPlus.setVisibility(View.INVISIBLE);
                buttonMinus.setVisibility(View.INVISIBLE);
            } else {
                buttonPlus.setVisibility(View.VISIBLE);
                buttonMinus.setVisibility(View.VISIBLE);
            }
        }
    }
}

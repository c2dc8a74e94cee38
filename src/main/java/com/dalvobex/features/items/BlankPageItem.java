/*
 * Shows a page with no printable content: a page-shaped view sized from the page's original
 * dimensions, an optional message, and a page number that appears only when the message is empty.
 * The constructor fixes the width, height, text and numbering mode. bindView applies them to the
 * holder every time the row is bound, and it computes the page number from the holder's adapter
 * position.
 */
package com.dalvobex.features.items;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;
import com.dalvobex.util.StringUtils;
import com.dalvobex.widget.ItemView;

import app.items2.AbstractItem;

import java.util.List;

public class BlankPageItem extends AbstractItem<BlankPageItem, BlankPageItem.BlankPageViewHolder> {


    /**
     * These are the page's original dimensions, handed to the ItemView at each bind; they are
     * boxed Double values and are passed on exactly as received.
     */
    private final Double width;
    private final Double height;

    /**
     * Chooses whether the shown number is the adapter position itself or one less.
     */
    public Boolean pageNumberFromPosition=false;

    String text;


    public BlankPageItem(final Double width, final Double height, String text,boolean pageNumberFromPosition) {

        this.width = width;
        this.height = height;
        this.text = text;
        this.pageNumberFromPosition=pageNumberFromPosition;

    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_non_printable;
    }

    @Override
    public void bindView(final BlankPageViewHolder holder, final List<Object> payloads) {
        super.bindView(holder, payloads);

        // The text is set even when it is empty, so a recycled holder loses the previous message.
        holder.textView.setText(text);
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) holder.ImgView.getContext())
                .getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The page takes its column's width and keeps the width to height ratio; the same 12 px
        // margin is then set on every side.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // The ItemView receives the page dimensions before the new layout params are applied.
        holder.ImgView.setOriginalItemWidth(width);
        holder.ImgView.setOriginalItemHeight(height);
        layoutParams.leftMargin = 12;
        layoutParams.topMargin = 12;
        layoutParams.rightMargin = 12;
        layoutParams.bottomMargin = 12;

        holder.ImgView.setLayoutParams(layoutParams);

        // An empty or null message shows the page number. Otherwise the number is set INVISIBLE,
        // not GONE, so it keeps its space and the row height stays the same either way.
        if (StringUtils.isNullOrEmpty(text))
        {
            holder.textPageNumber.setVisibility(View.VISIBLE);
            if (pageNumberFromPosition)
            {
                // Example: at adapter position 3 this shows "3".
                holder.textPageNumber.setText(String.valueOf(holder.getAdapterPosition()));
            }
            else
            {
                // Example: at adapter position 3 this shows "2", one less than the position.
                holder.textPageNumber.setText(String.valueOf(holder.getAdapterPosition()-1));
            }


        }
        else
        {
            holder.textPageNumber.setVisibility(View.INVISIBLE);
        }
    }



    @Override
    public int getType() {
        return R.id.non_printable_item_id;
    }

    @Override
    public BlankPageViewHolder wrapViewHolder(final View v) {
        return new BlankPageViewHolder(v);
    }

    public class BlankPageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ItemView ImgView;

        @BindView(R.id.non_printable_text)
        TextView textView;

        @BindView(R.id.text_page_number)
        AppCompatTextView textPageNumber;

        /**
         * The fields are filled only after ButterKnife.bind, so bindView must not run before the
         * holder has been constructed.
         */
        public BlankPageViewHolder(final View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }


}

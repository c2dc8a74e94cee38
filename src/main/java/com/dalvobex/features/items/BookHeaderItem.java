/*
 * Shows a book's header row: a horizontal carousel of cover previews for the non-hidden pages that
 * moves one page at a time, left and right arrows that step through it, a preview notice and edit
 * buttons. The item keeps the page list and display flags. wrapViewHolder hands the pages, specs
 * and selected index to the holder, whose constructor fills the carousel once. bindView then
 * applies the flags and payloads on every bind. The holder's position counter is written by the
 * scroll listener and read by the arrow handlers and updateArrows, so the arrows follow whichever
 * page last settled.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemListAdapter;
import app.items2.AbstractItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvobex.R;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.util.ProductCategory;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class BookHeaderItem extends AbstractItem<BookHeaderItem, BookHeaderItem.BookHeaderViewHolder> {

    private final List<PageResource> pages;
    private final ProductSpecs specs;
    private final int selectedIndex;
    private final boolean showPreview;
    private final boolean flipbook;
    private final ProductCategory mode;
    private final Boolean coverEditable;

    public BookHeaderItem(List<PageResource> pages, ProductCategory mode, ProductSpecs specs, int selectedIndex, boolean showPreview, boolean flipbook, Boolean coverEditable) {
        this.pages = pages;
        this.mode = mode;
        this.specs = specs;
        this.selectedIndex = selectedIndex;
        this.showPreview = showPreview;
        this.flipbook = flipbook;
        this.coverEditable = coverEditable;
    }

    @Override
    public BookHeaderViewHolder wrapViewHolder(View v) {
        return new BookHeaderViewHolder(v, pages, specs, selectedIndex);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_book_header;
    }

    @Override
    public int getType() {
        return R.id.book_header_item_id;
    }

    @Override
    public void bindView(BookHeaderViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.updatePreview(payloads, showPreview);

        // The edit cover button is hidden only when the cover is editable, the mode is CUSTOM_BOOK
        // and the book is not a flipbook.
        if (coverEditable && mode == ProductCategory.CUSTOM_BOOK && !flipbook) {
            holder.editCoverButton.setVisibility(View.GONE);
        }

        // A leading TRUE payload asks the cover list to refresh
        if (payloads.size() > 0) {
            if ((payloads.get(0) instanceof Boolean) && payloads.get(0).equals(true)) {
                holder.adapter.notifyAdapterDataSetChanged();
            }
        }
    }

    /**
     * This is a non-static inner class, so it reads the outer item's pages and flipbook fields
     * directly.
     */
    public class BookHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_edit_cover)
        public Button editCoverButton;

        @BindView(R.id.iv_arrow_left)
        ImageView ivArrowLeft;

        @BindView(R.id.iv_right_arrow)
        ImageView ivRightArrow;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        @BindView(R.id.btn_edit_book)
        public Button editBookButton;

        @BindView(R.id.txt_preview)
        TextView txtPreview;

        public ItemListAdapter<CoverHeaderItem> adapter;
        /**
         * Index of the first visible carousel page, starting at 0. It is shared by the scroll
         * listener, the arrow click handlers and updateArrows.
         */
        AtomicInteger position = new AtomicInteger(0);


        public BookHeaderViewHolder(View v, List<PageResource> pages, ProductSpecs specs, int selectedIndex) {
            super(v);

            ButterKnife.bind(this, v);

            adapter = new ItemListAdapter<>();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // PagerSnapHelper makes each fling settle on a single page, so the first visible
            // position is the page being shown.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            // Hidden pages get no carousel entry, so adapter positions count only visible pages.
            // For example, pages A, hidden B and C give positions 0 and 1.
            for (int k = 0; k < pages.size(); k++) {
                if (!pages.get(k).getHidden()) {
                    adapter.add(new CoverHeaderItem(pages.get(k), specs, selectedIndex));
                }
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // The cast holds because the constructor installed a LinearLayoutManager. The
                    // position is refreshed on every scroll state change, including when a scroll
                    // settles.
                    position.set(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                    updateArrows();
                    super.onScrollStateChanged(recyclerView, newState);
                }
            });
            recyclerView.setAdapter(adapter);
        }


        private void updateArrows() {
            // With 3 covers, position 0 hides only the left arrow and position 2 hides only the
            // right one; with a single cover both arrows are hidden.
            if (position.get() == 0) {
                ivArrowLeft.setVisibility(View.GONE);
            } else {
                ivArrowLeft.setVisibility(View.VISIBLE);
            }

            if (position.get() == adapter.getItemCount() - 1) {
                ivRightArrow.setVisibility(View.GONE);
            } else {
                ivRightArrow.setVisibility(View.VISIBLE);
            }
        }


        @OnClick(R.id.iv_arrow_left)
        void onLeftClick() {
            // Scrolls one page back unless already on the first. The snap helper then settles the
            // carousel and the scroll listener updates position.
            if (position.get() != 0) {
                recyclerView.smoothScrollToPosition(position.get() - 1);
            }
        }

        @OnClick(R.id.iv_right_arrow)
        void onRightClick() {
            // Scrolls one page forward unless position is the last index of the pages list.
            if (position.get() != pages.size() - 1) {
                recyclerView.smoothScrollToPosition(position.get() + 1);
            }
        }


        public void updatePreview(List<Object> payloads, boolean showPreview) {
            // showPreview hides the notice. Otherwise the notice is shown, and for a flipbook its
            // text is replaced with the flipbook confirmation string.
            if (showPreview) {
                txtPreview.setVisibility(View.GONE);
            } else {
                if (flipbook) {
                    txtPreview.setText(R.string.confirm_flipbook_mesg);
                }
                txtPreview.setVisibility(View.VISIBLE);
            }

            updateArrows();

            // A payload that is the HEADER_CHANGED string triggers a full refresh of the cover
            // list; other payloads are ignored here.
            if (!payloads.isEmpty()) {
                for (int x = 0; x < payloads.size(); x++) {
                    if (payloads.get(x) == "HEADER_CHANGED") {
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                updateArrows();
            }
        }
    }
}

/*
 * Connects a BookHeaderViewHolder's fields to views in its inflated layout through ButterKnife's
 * required-view lookups, and sends taps on the two arrow images to the holder's onLeftClick and
 * onRightClick. The constructor does all of the binding at once. unbind later clears every field
 * and both click listeners, so the holder no longer refers to the views.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class BookHeaderItem$BookHeaderViewHolder_ViewBinding implements Unbinder {
    private BookHeaderItem.BookHeaderViewHolder target;

    public BookHeaderItem$BookHeaderViewHolder_ViewBinding(BookHeaderItem.BookHeaderViewHolder target, View source) {
        this.target = target;
        // findRequiredView fails with the quoted field and method names in its message if the id
        // is absent, so a layout without either arrow stops binding here.
        View view = Utils.findRequiredView(source, R.id.iv_arrow_left, "field 'ivArrowLeft' and method 'onLeftClick'");
        target.ivArrowLeft = Utils.castView(view, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
        // Keeps the arrow view itself so unbind can still detach its click listener after the
        // holder's field has been nulled.
        this.ivArrowLeftView = view;
        // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a burst
        // of taps is not all passed on to the carousel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLeftClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow' and method 'onRightClick'");
        target.ivRightArrow = Utils.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
        this.ivRightArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRightClick();
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.editBookButton = Utils.findRequiredViewAsType(source, R.id.btn_edit_book, "field 'editBookButton'", Button.class);
        target.editCoverButton = Utils.findRequiredViewAsType(source, R.id.btn_edit_cover, "field 'editCoverButton'", Button.class);
        target.txtPreview = Utils.findRequiredViewAsType(source, R.id.txt_preview, "field 'txtPreview'", TextView.class);
    }

    private View ivRightArrowView;
    private View ivArrowLeftView;

    @Override
    public void unbind() {
        BookHeaderItem.BookHeaderViewHolder holder = target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            holder.ivArrowLeft = null;
            holder.ivRightArrow = null;
            holder.recyclerView = null;
            holder.editBookButton = null;
            holder.editCoverButton = null;
            holder.txtPreview = null;
            ivArrowLeftView.setOnClickListener(null);
            ivArrowLeftView = null;
            ivRightArrowView.setOnClickListener(null);
            ivRightArrowView = null;
        }
    }
}

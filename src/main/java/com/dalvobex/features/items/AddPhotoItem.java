/*
 * Describes a list row that holds only an add-photo button: it supplies the layout resource and a
 * view-type id, and wraps each inflated view in a holder whose constructor binds the button
 * through ButterKnife, so the row's content never depends on its position.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvobex.R;

import app.items2.AbstractItem;

public class AddPhotoItem extends AbstractItem<AddPhotoItem, AddPhotoItem.AddPhotoViewHolder> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_add_photo;
    }

    @Override
    public int getType() {
        // An id resource serves as the view type, so it has to differ from the type of every other
        // item class shown in the same list.
        return R.id.add_photo_item_id;
    }

    @Override
    public AddPhotoViewHolder wrapViewHolder(final View v) {
        return new AddPhotoViewHolder(v);
    }

    public class AddPhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Public so that code outside the holder can reach the button.
         */
        @BindView(R.id.button_add_photo)
        public Button buttonAddPhoto;


        public AddPhotoViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);


        }

    }

}

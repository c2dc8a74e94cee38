/*
 * Presents one frame style option as a swatch and a name. The item keeps the style's display image
 * and its attribute option. On bind, the holder either loads a picture or paints a flat colour,
 * then shows the option name.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalvobex.R;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.FrameDisplayImage;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;

import java.util.List;


public class FrameStyleItem extends AbstractItem<FrameStyleItem, FrameStyleItem.FrameStyleViewHolder> {

    private final FrameDisplayImage frameImage;
    private final AttributeOption attributeOption;

    public FrameStyleItem(FrameDisplayImage frameImage, AttributeOption attributeOption) {
        this.frameImage = frameImage;
        this.attributeOption = attributeOption;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_frame_style;
    }

    @Override
    public void bindView(FrameStyleViewHolder viewHolder, List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        viewHolder.bindStyle(frameImage, attributeOption);
    }


    @Override
    public FrameStyleViewHolder wrapViewHolder(View v) {
        return new FrameStyleViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.style_type_item_id;
    }

    public class FrameStyleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivStyle)
        ImageView imageView;

        @BindView(R.id.tv_style_name)
        TextView styleName;

        public FrameStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindStyle(FrameDisplayImage frameImage, AttributeOption attributeOption) {
            // For the "image" display type, the thumbnail's file name without extension is tried
            // as a drawable name in the app package. getIdentifier returns 0 when no such drawable
            // exists, and the thumbnail value itself is then handed to Glide instead.
            if (frameImage.getDisplayType().equals("image")) {
                String url = "";
                if (!StringUtils.isNullOrEmpty(frameImage.getThumbnailImage())) {
                    url = CartUtils.fileNameWithoutExtension(frameImage.getThumbnailImage());
                }
                if (itemView.getContext().getResources().getIdentifier(url, "drawable", itemView.getContext().getPackageName()) != 0) {
                    // The drawable shipped with the app is loaded by its resource id and
                    // center-cropped, the same as the fallback load.
                    Glide.with(itemView.getContext())
                            .load(itemView.getContext().getResources().getIdentifier(url, "drawable", itemView.getContext().getPackageName()))
                            .centerCrop()
                            .into(imageView);
                } else {
                    Glide.with(itemView.getContext())
                            .load(frameImage.getThumbnailImage())
                            .centerCrop()
                            .into(imageView);
                }
            } else {
                // Any other display type paints the frame colour, but only when all three
                // components are set; Color.rgb expects each in the range 0 to 255. Glide.clear
                // first removes any image a previous bind left on this recycled view, so the
                // background colour shows.
                if (frameImage.getFrameRColor() != null && frameImage.getFrameGColor() != null && frameImage.getFrameBColor() != null) {
                    Glide.clear(imageView);
                    imageView.setBackgroundColor(Color.rgb(frameImage.getFrameRColor(), frameImage.getFrameGColor(), frameImage.getFrameBColor()));
                }
            }
            // Without an option, the name text keeps whatever it held before.
            if (attributeOption != null) {
                styleName.setText(attributeOption.getOptionName());
            }
        }
    }
}

/*
 * Binds a list of attribute options to RecyclerView rows that show a name and an image, and tracks
 * which row is selected. Each bind shows a bundled drawable whose name matches the option image's
 * file name, or else fetches the image URL through Glide. It then gives the image a highlighted or
 * plain background depending on selectedPosition. A row click stores its position as selected and
 * reports it to the click listener, and the new highlight only appears once refresh() rebinds the
 * rows.
 */
package app.theme.select;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import java.util.List;


public class AttributeOptionAdapter extends RecyclerView.Adapter<AttributeOptionAdapter.AttributeViewHolder> {

    /**
     * Static, so one listener is shared by every instance: the last call to setOnItemClickListener
     * on any adapter replaces it for all of them.
     */
    private static OnItemClickListener listener;
    private final List<AttributeOption> options;
    private final Context context;

    /**
     * Adapter position of the highlighted row, set from the constructor and on each click; a value
     * matching no position highlights nothing.
     */
    int selectedPosition;


    public AttributeOptionAdapter(Context context, List<AttributeOption> options, int selectedPosition) {
        this.context = context;
        this.options = options;
        this.selectedPosition = selectedPosition;
    }


    @Override
    public AttributeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.page_layout, parent, false);
        return new AttributeViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return options.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @SuppressLint({"ResourceType", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(AttributeViewHolder holder, int position) {
        holder.titleView.setText(options.get(position).getOptionName());
        String fileName = "";
        // The extension-free name is what getIdentifier matches against drawable resource names
        // below.
        if (!StringUtils.isNullOrEmpty(options.get(position).getOptionImage())) {
            fileName = CartUtils.fileNameWithoutExtension(options.get(position).getOptionImage());
        }

        final int resId = holder.itemView.getContext()
                .getResources()
                .getIdentifier(fileName, "drawable",
                        holder.itemView.getContext().getPackageName());
        // use a bundled drawable named like the image file, else load the image from its url
        if (resId != 0) {
            Glide.with(holder.itemView.getContext())
                    .load(holder.itemView.getContext().getResources().getIdentifier(fileName, "drawable", holder.itemView.getContext().getPackageName()))
                    .into(holder.imageView);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(options.get(position).getOptionImage())
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_image_prod)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.imageView);
        }

        //Calculate dp dynamically
        int dp = (int) (5 * context.getResources().getDisplayMetrics().density);
        // Padding is 5 dp converted to pixels, e.g. density 2.0 gives 10 px on every side; both
        // branches apply it and differ only in the background drawable.
        Drawable highlight;
        if (selectedPosition == position) {
            highlight = holder.itemView.getContext().getResources().getDrawable(R.drawable.shadow_effect);
            holder.imageView.setBackground(highlight);
            holder.imageView.setPadding(dp, dp, dp, dp);
        } else {
            highlight = holder.itemView.getContext().getResources().getDrawable(R.drawable.shadow_effect_w);
            holder.imageView.setBackground(highlight);
            holder.imageView.setPadding(dp, dp, dp, dp);
        }

    }

    /**
     * Rebinds every row, which is what makes a selection made in onClick visible.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    class AttributeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView imageView;
        private final TextView titleView;

        /**
         * Each holder registers itself as its row's click listener, so clicks reach onClick below.
         */
        public AttributeViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageItem);
            titleView = itemView.findViewById(R.id.tv_attribute_title);
            itemView.setOnClickListener(this);


        }

        @Override
        public void onClick(View v) {
            // A listener must have been set before any row is clicked, because it is called
            // directly here with the row's current adapter position.
            selectedPosition = getAdapterPosition();
            listener.onItemClick(getAdapterPosition(), v);
        }
    }

}

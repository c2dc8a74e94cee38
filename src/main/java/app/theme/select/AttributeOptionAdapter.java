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

import com.dalvobex.R;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.StringUtils;

import i3.d_2;

import java.util.List;

import k2.e_2;

import k3.j_2;

/**
 * Shows the attribute options with one highlighted entry; selectedPosition is set by the
 * constructor and by clicks.
 */
public class AttributeOptionAdapter extends RecyclerView.Adapter<AttributeOptionAdapter.AttributeViewHolder> {

    /**
     * Static, so the listener is shared by every instance of this adapter, and the last setter
     * wins.
     */
    private static OnItemClickListener listener;
    private final List<AttributeOption> options;
    private final Context context;

    int selectedPosition;


    /**
     * selectedPosition matches no row when it is outside 0 to size - 1, so every row then gets the
     * unselected background.
     */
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
        // An empty or null image leaves the name empty, which sends the bind to the remote load
        // branch.
        if (!StringUtils.isNullOrEmpty(options.get(position).getOptionImage())) {
            fileName = CartUtils.fileNameWithoutExtension(options.get(position).getOptionImage());
        }

        final int resId = holder.itemView.getContext()
                .getResources()
                .getIdentifier(fileName, "drawable",
                        holder.itemView.getContext().getPackageName());
        // use a bundled drawable named like the image file, else load the image from its url
        if (resId != 0) {
            // Bundled drawable found under the image file's base name, so no network load takes
            // place.
            e_2.r(holder.itemView.getContext())
                    .u(holder.itemView.getContext().getResources().getIdentifier(fileName, "drawable", holder.itemView.getContext().getPackageName()))
                    .p(holder.imageView);
        } else {
            e_2.r(holder.itemView.getContext())
                    .v(options.get(position).getOptionImage())
                    .M()
                    .T(R.drawable.placeholder_image_prod)
                    .r(new d_2<String, a3.b_2>() {
                        @Override
                        public boolean b(Exception e, String model, j_2<a3.b_2> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean a(a3.b_2 resource, String model, j_2<a3.b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .k(r2.b_2.SOURCE)
                    .p(holder.imageView);
        }

        //Calculate dp dynamically
        int dp = (int) (5 * context.getResources().getDisplayMetrics().density);
        Drawable highlight;
        // Both branches set the same padding and differ only in the background drawable.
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
     * Rebinds every row; call it after a click so the highlight moves to the new selection.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Writes the static field, so it replaces the listener for every adapter instance.
     */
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

        public AttributeViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageItem);
            titleView = itemView.findViewById(R.id.tv_attribute_title);
            itemView.setOnClickListener(this);


        }

        /**
         * Only stores the new selection and does not redraw; the old highlight stays until
         * refresh() is called.
         */
        @Override
        public void onClick(View v) {
            selectedPosition = getAdapterPosition();
            // A listener must be set before the first click; getAdapterPosition can be NO_POSITION
            // while the layout is pending.
            listener.onItemClick(getAdapterPosition(), v);
        }
    }

}

/*
 * Feeds a grid with one recycled cell per layout. Each cell shows a photo-count text and an image
 * that Glide loads from the remote folder URL joined with the layout's image name, with a
 * placeholder shown until it loads.
 */
package com.dalvobex.widget.dialog.layoutDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvobex.R;
import com.dalvobex.data.model.db.Layout;

import java.util.List;

/**
 * Grid cells for the layout picker: the layout's picture (from the product's remote folder) and
 * its photo count.
 */
public class LayoutAdapter extends BaseAdapter {
    private final Context context;
    private final List<Layout> layouts;
    private final String remoteUrl;

    public LayoutAdapter(Context context, List<Layout> layouts, String remoteUrl) {
        this.context = context;
        this.layouts = layouts;
        // A null URL becomes empty, so the joined address doesn't begin with the text "null".
        this.remoteUrl = remoteUrl != null ? remoteUrl : "";
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter view never asks getItem or getView for a
        // position in it.
        return layouts != null ? layouts.size() : 0;
    }

    @Override
    public Layout getItem(int position) {
        return layouts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids match entries only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled cell when one is given and inflates a fresh cell only otherwise.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false);
        Layout layout = layouts.get(position);
        ((TextView) view.findViewById(R.id.textViewPhoto)).setText(context.getString(R.string.format_count_x, layout.getNoOfPhotos()));
        Glide.with(context).load(remoteUrl + layout.getLayoutImage()).placeholder(R.drawable.placeholder_image)
                .into((ImageView) view.findViewById(R.id.imageViewLayout));
        return view;
    }
}

/*
 * Adds the same pixel gap on all four sides of every RecyclerView item, so neighbours end up twice
 * that gap apart. The gap is given directly or read from a dimension resource as whole pixels.
 */
package com.dalvobex.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(Context context, @DimenRes int spacingResId) {
        this(context.getResources().getDimensionPixelSize(spacingResId));
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(spacing, spacing, spacing, spacing);
    }


}

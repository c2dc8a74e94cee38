package com.dalvobex.util;

import android.content.Context;

import com.dalvobex.data.model.db.Layout;
import com.dalvobex.widget.layout.BaseLayout;
import com.dalvobex.widget.layout.Layout1;
import com.dalvobex.widget.layout.Layout2;
import com.dalvobex.widget.layout.Layout3;
import com.dalvobex.widget.layout.PhotoPageLayout;

/**
 * Builds the page view for a page's layout, as DataManager fills the pages: L1 one tall photo
 * beside two stacked ones, L2 one photo, L3 a photo with its title, any other a grid of the
 * layout's rows and columns.
 */
public class LayoutUtils {

    public static BaseLayout createLayout(Context context, Layout layout) {
        // The layout id must not be null, or the switch throws. Any id other than L1, L2 or L3,
        // including OTHERS, gets the grid.
        switch (layout.getLayoutId()) {
            case L1:
                return new Layout1(context);
            case L2:
                return new Layout2(context);
            case L3:
                return new Layout3(context);
            default:
                return new PhotoPageLayout(context);
        }
    }
}

/*
 * Hosts one PhotoGridLayout that fills the page, creating it on the first load and reusing it
 * afterwards. load re-sorts the page's images and then either builds the grid or reloads its
 * images. layoutPhotos passes the page scale to the grid as its ratio and offsets the grid's
 * margins by its spacing. Each draw refreshes the grid so that views which have gained a size
 * receive their images.
 */
package com.dalvobex.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.RelativeLayout;

import com.dalvobex.R;

public class PhotoPageLayout extends BaseLayout {

    PhotoGridLayout photoGrid;

    public PhotoPageLayout(Context context) {
        super(context);
    }

    /**
     * On the first call this creates and attaches the grid; later calls force every image to be
     * fetched again.
     */
    private void ensureGrid() {
        if(photoGrid==null) {
            photoGrid = new PhotoGridLayout(getContext(), pageResource);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            photoGrid.setLayoutParams(layoutParams);
            addView(photoGrid);
        }  else {
            photoGrid.reloadImages();
        }
    }

    @Override
    public void load() {
        imageResources = pageResource.getImageResource().sort("sequence");
        ensureGrid();
        invalidate();
    }

    @Override
    public void recycle() {
        // The grid exists only after load has run once, so load must come first.
        photoGrid.clearImages();
    }

    @Override
    protected void layoutPhotos() {
        // Subtracting the spacing pulls the grid outward so that the cell margins fall inside the
        // holder padding. For example, padding 40 and spacing 5 give a margin of 35, and the
        // cell's own 5 brings the photo edge back to 40.
        photoGrid.setRatio(scale);
        ((RelativeLayout.LayoutParams)photoGrid.getLayoutParams()).setMargins(
                getHolderPaddingLeft()- photoGrid.getSpacing(),
                getHolderPaddingTop() - photoGrid.getSpacing(),
                getHolderPaddingRight() - photoGrid.getSpacing(),
                getHolderPaddingBottom() - photoGrid.getSpacing()
        );
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.view_layout4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // This runs on every draw; views that already hold a drawable are skipped, so repeated
        // draws do not restart their requests.
        photoGrid.refresh();
    }

}

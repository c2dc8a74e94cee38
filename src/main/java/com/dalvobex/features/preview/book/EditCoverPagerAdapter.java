/*
 * Supplies the pages of a ViewPager that edits a book's covers, one page per PageResource in the
 * list given at construction. For each position, instantiateItem inflates a front cover, back
 * cover or spine layout by page type and binds the three ItemView fields to it with ButterKnife.
 * It then has populatePage size the cover view to the screen, color it, add image and text
 * children at their stored positions, and start Glide loads into the images. The bound fields are
 * shared state that point at the views of the layout bound most recently, so binding must come
 * before populating. Spine pages get a layout but no content.
 */
package com.dalvobex.features.preview.book;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import androidx.viewpager.widget.PagerAdapter;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.R;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.widget.ItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditCoverPagerAdapter extends PagerAdapter {

    /**
     * ButterKnife.bind fills these fields on each instantiateItem call, so they hold the views of
     * whichever page layout was bound last. A layout without one of these ids leaves that field
     * null.
     */
    @BindView(R.id.cover_view)
    ItemView frontCoverView;
    @BindView(R.id.back_cover_view)
    ItemView backCoverView;
    @BindView(R.id.spine_view)
    ItemView spineView;

    /**
     * The list is stored by reference, not copied, so the page count follows later changes to it.
     */
    private List<PageResource> pages;
    private LayoutInflater inflater;
    /**
     * populatePage casts this to Activity to read display metrics, so cover pages need an Activity
     * here.
     */
    private Context context;

    public EditCoverPagerAdapter(Context context, List<PageResource> pages) {
        this.context = context;
        this.pages = pages;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout = null;
        // Page type 0 is the front cover, 1 the back cover and 2 the spine; populatePage picks its
        // branch by the same numbers.
        switch (pages.get(position).getPageType()) {
            case 0:
                layout = (ViewGroup) inflater.inflate(R.layout.layout_front_cover, container, false);
                break;
            case 1:
                layout = (ViewGroup) inflater.inflate(R.layout.layout_back_cover, container, false);
                break;
            case 2:
                layout = (ViewGroup) inflater.inflate(R.layout.layout_spine, container, false);
                break;
        }

        // Binding has to happen before populatePage, which reads the cover views just bound to
        // this layout.
        ButterKnife.bind(this, layout);
        populatePage(pages.get(position));
        notifyDataSetChanged();

        // The inflated layout is both added to the container and returned as the page key, which
        // isViewFromObject compares by identity.
        container.addView(layout);
        return layout;
    }

    @SuppressLint("CheckResult")
    private void populatePage(PageResource pageResource) {
        // Both lists are created empty on each call, so size checks against them below see only
        // the views added during this call.
        List<ImageView> imageViews = new ArrayList<>();
        List<TextView> textViews = new ArrayList<>();
        DisplayMetrics displayMetrics;
        switch (pageResource.getPageType()) {
            case 0:     //front cover

                // Since && binds tighter than || and both lists are still empty here, the rebuild
                // runs when the cover view has no children, or when the page has at least one
                // image resource and at least one text resource.
                if (frontCoverView.getChildCount() == 0 || imageViews.size() != pageResource.getImageResource().size()
                        && textViews.size() != pageResource.getTextResource().size()) {
                    // Clearing the old children first keeps repeated population from stacking
                    // duplicate items on the cover.
                    frontCoverView.removeAllViews();
                    imageViews.clear();
                    textViews.clear();

                    displayMetrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    double scaledWidth = width / 1.5;
                    int minus_valueW = (int) Math.round(scaledWidth);   //view width: the screen width divided by 1.5
                    // Example: a 1080 px wide screen gives a scaled width of 720, and a 2000 by
                    // 2500 page gives a ratio of 0.8, so the view is 720 by 900. A zero page
                    // height rounds the view height to 0.
                    float heightRatio = (float) pageResource.getPageWidth() / (float) pageResource.getPageHeight();
                    int minus_valueH = Math.round((float) scaledWidth / heightRatio);   //view height keeping the page's aspect ratio
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(minus_valueW, minus_valueH);

                    frontCoverView.setLayoutParams(params);
                    frontCoverView.setOriginalItemWidth(pageResource.getPageWidth());
                    frontCoverView.setOriginalItemHeight(pageResource.getPageHeight());

                    // This assumes toHexColor returns a string that Color.parseColor accepts.
                    // Otherwise parseColor throws IllegalArgumentException.
                    frontCoverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(pageResource.getColorR(), pageResource.getColorG(), pageResource.getColorB())));

                    // Each image item is passed its width and height as x1 minus x and y1 minus y,
                    // then its x and y. For x 100 and x1 400, the width passed is 300. The list
                    // keeps the same order as the resources.
                    for (int i = 0; i < pageResource.getImageResource().size(); i++) {
                        imageViews.add((ImageView) frontCoverView.addImageView(pageResource.getImageResource().get(i).getItemType(),
                                pageResource.getImageResource().get(i).getX1Position() - pageResource.getImageResource().get(i).getxPosition(),
                                pageResource.getImageResource().get(i).getY1Position() - pageResource.getImageResource().get(i).getyPosition(),
                                pageResource.getImageResource().get(i).getxPosition(), pageResource.getImageResource().get(i).getyPosition(),
                                pageResource.getImageResource().get(i).getBackgroundColor()));
                    }
                    // Text width, height, position and size are truncated to int by intValue, and
                    // the text color is built from its RGB parts the same way as the background.
                    for (int i = 0; i < pageResource.getTextResource().size(); i++) {
                        TextView textView = (TextView) frontCoverView.addTextView(pageResource.getTextResource().get(i).getWidth().intValue(), pageResource.getTextResource().get(i).getHeight().intValue(),
                                pageResource.getTextResource().get(i).getStartX().intValue(), pageResource.getTextResource().get(i).getStartY().intValue(), pageResource.getTextResource().get(i).getSize().intValue(),
                                pageResource.getTextResource().get(i).getAlign(), ProjectUtils.toHexColor(pageResource.getTextResource().get(i).getColorR(),
                                        pageResource.getTextResource().get(i).getColorG(), pageResource.getTextResource().get(i).getColorB()), pageResource.getTextResource().get(i).getFontName());
                        textViews.add(textView);
                    }

                    // Image views are matched to resources by index. This holds because the loop
                    // above added one view per resource.
                    if (imageViews.size() == pageResource.getImageResource().size()) {
                        for (int i = 0; i < imageViews.size(); i++) {
                            // Local items load from their local path and skip the disk cache.
                            // Other items load the low-resolution URL and keep the source data on
                            // disk. Each load is cropped and rotated through CropTransformation
                            // using the item's crop rectangle, source image size, id and rotation.
                            // The memory cache is always skipped, and the same placeholder shows
                            // while loading and on failure.
                            Glide.with(context).load(pageResource.getImageResource().get(i).getType().equals("local") ? pageResource.getImageResource().get(i).getLocalUrl() : pageResource.getImageResource().get(i).getLowResolutionUrl())
                                    .transform(new CropTransformation(context, pageResource.getImageResource().get(i).getCropRect().getLeft(),
                                            pageResource.getImageResource().get(i).getCropRect().getTop(),
                                            pageResource.getImageResource().get(i).getCropRect().getRight(),
                                            pageResource.getImageResource().get(i).getCropRect().getBottom(),
                                            pageResource.getImageResource().get(i).getImageInfo().getWidth(),
                                            pageResource.getImageResource().get(i).getImageInfo().getHeight(),
                                            pageResource.getImageResource().get(i).getId(),
                                            pageResource.getImageResource().get(i).getRotation()))
                                    .diskCacheStrategy(pageResource.getImageResource().get(i).getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                                    .placeholder(R.drawable.placeholder_image)
                                    .error(R.drawable.placeholder_image)
                                    .skipMemoryCache(true)
                                    .into(imageViews.get(i));
                        }
                    }
                }

                // This runs even when the rebuild above was skipped; a page without image resources
                // skips it. A missing local file replaces the whole background and returns before
                // any text is set.
                if (pageResource.getImageResource().size() > 0 && pageResource.getImageResource().get(0).getType().equals("local") && !new File(pageResource.getImageResource().get(0).getLocalUrl()).exists()) {
                    // Only the first image resource's file is checked, even when the page holds
                    // several local images.
                    frontCoverView.setBackground(context.getDrawable(R.drawable.ic_placeholder_icon));
                    return;
                }

                // Texts are matched to resources by index. A null TextView, which addTextView may
                // return, is skipped.
                if (textViews.size() == pageResource.getTextResource().size()) {
                    for (int j = 0; j < pageResource.getTextResource().size(); j++) {
                        if (textViews.get(j) != null) {
                            textViews.get(j).setText(pageResource.getTextResource().get(j).getText());
                        }
                    }
                }
                break;
            case 1:         //back cover

                // This is the same rebuild test as for the front cover, applied to the back cover
                // view. It is also evaluated against the freshly emptied lists.
                if (backCoverView.getChildCount() == 0 || imageViews.size() != pageResource.getImageResource().size()
                        && textViews.size() != pageResource.getTextResource().size()) {
                    backCoverView.removeAllViews();
                    imageViews.clear();
                    textViews.clear();

                    displayMetrics = new DisplayMetrics();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;
                    double scaledWidth = width / 1.5;
                    int minus_valueW = (int) Math.round(scaledWidth);   //view width: the screen width divided by 1.5
                    float heightRatio = (float) pageResource.getPageWidth() / (float) pageResource.getPageHeight();
                    int minus_valueH = Math.round((float) scaledWidth / heightRatio);   //view height keeping the page's aspect ratio
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(minus_valueW, minus_valueH);

                    // The back cover gets the same screen-derived size, page dimensions and
                    // background color as the front cover.
                    backCoverView.setLayoutParams(params);
                    backCoverView.setOriginalItemWidth(pageResource.getPageWidth());
                    backCoverView.setOriginalItemHeight(pageResource.getPageHeight());

                    backCoverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(pageResource.getColorR(), pageResource.getColorG(), pageResource.getColorB())));

                    for (int i = 0; i < pageResource.getImageResource().size(); i++) {
                        // Image and text children are added in resource order, so the later loops
                        // can match them by index.
                        imageViews.add((ImageView) backCoverView.addImageView(pageResource.getImageResource().get(i).getItemType(),
                                pageResource.getImageResource().get(i).getX1Position() - pageResource.getImageResource().get(i).getxPosition(),
                                pageResource.getImageResource().get(i).getY1Position() - pageResource.getImageResource().get(i).getyPosition(),
                                pageResource.getImageResource().get(i).getxPosition(), pageResource.getImageResource().get(i).getyPosition(),
                                pageResource.getImageResource().get(i).getBackgroundColor()));
                    }
                    for (int i = 0; i < pageResource.getTextResource().size(); i++) {
                        TextView textView = (TextView) backCoverView.addTextView(pageResource.getTextResource().get(i).getWidth().intValue(), pageResource.getTextResource().get(i).getHeight().intValue(),
                                pageResource.getTextResource().get(i).getStartX().intValue(), pageResource.getTextResource().get(i).getStartY().intValue(), pageResource.getTextResource().get(i).getSize().intValue(),
                                pageResource.getTextResource().get(i).getAlign(), ProjectUtils.toHexColor(pageResource.getTextResource().get(i).getColorR(),
                                        pageResource.getTextResource().get(i).getColorG(), pageResource.getTextResource().get(i).getColorB()), pageResource.getTextResource().get(i).getFontName());
                        textViews.add(textView);
                    }

                    if (imageViews.size() == pageResource.getImageResource().size()) {
                        for (int i = 0; i < imageViews.size(); i++) {
                            // The same source choice, crop, caching and placeholder rules apply as
                            // for the front cover images.
                            Glide.with(context).load(pageResource.getImageResource().get(i).getType().equals("local") ? pageResource.getImageResource().get(i).getLocalUrl() : pageResource.getImageResource().get(i).getLowResolutionUrl())
                                    .transform(new CropTransformation(context, pageResource.getImageResource().get(i).getCropRect().getLeft(),
                                            pageResource.getImageResource().get(i).getCropRect().getTop(),
                                            pageResource.getImageResource().get(i).getCropRect().getRight(),
                                            pageResource.getImageResource().get(i).getCropRect().getBottom(),
                                            pageResource.getImageResource().get(i).getImageInfo().getWidth(),
                                            pageResource.getImageResource().get(i).getImageInfo().getHeight(),
                                            pageResource.getImageResource().get(i).getId(),
                                            pageResource.getImageResource().get(i).getRotation()))
                                    .diskCacheStrategy(pageResource.getImageResource().get(i).getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                                    .placeholder(R.drawable.placeholder_image)
                                    .error(R.drawable.placeholder_image)
                                    .skipMemoryCache(true)
                                    .into(imageViews.get(i));
                        }
                    }
                }

                // A back cover without image resources skips the missing-file check.
                if (pageResource.getImageResource().size() > 0 && pageResource.getImageResource().get(0).getType().equals("local") && !new File(pageResource.getImageResource().get(0).getLocalUrl()).exists()) {
                    backCoverView.setBackground(context.getDrawable(R.drawable.ic_placeholder_icon));
                    return;
                }

                // Texts are set only when the number of text views equals the number of text
                // resources, and null views are skipped.
                if (textViews.size() == pageResource.getTextResource().size()) {
                    for (int j = 0; j < pageResource.getTextResource().size(); j++) {
                        if (textViews.get(j) != null) {
                            textViews.get(j).setText(pageResource.getTextResource().get(j).getText());
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        // Removes the layout that instantiateItem added and returned as the page key.
        container.removeView((View)view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because the key object returned for each page is the page
        // layout itself.
        return view == object;

    }
}

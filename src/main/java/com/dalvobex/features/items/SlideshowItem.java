/*
 * Shows a product's banner photos in a swipeable pager that turns itself every seven seconds, or a
 * theme's photos when the theme has any. The constructor copies the photo URLs into two lists.
 * bindView sizes the row, installs a pager adapter over those lists, swaps in a slower scroller
 * and starts a timer whose ticks are posted to the main thread. The current page and the travel
 * direction live on the item, not the holder. Both the timer and the indicator's listener update
 * them, so a rebind resumes at the last page reached.
 */
package com.dalvobex.features.items;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.items2.AbstractItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.R;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.CirclePageIndicator;
import com.dalvobex.util.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import projects.FixedDurationScroller;

public class SlideshowItem extends AbstractItem<SlideshowItem, SlideshowItem.SlideshowViewHolder> {
    /**
     * Theme URLs win whenever that list is non-empty: the page count, the adapter and the
     * auto-turner all choose it over the product list.
     */
    ArrayList<String> photoUrls, themePhotoUrls;
    private final ProductDetail productDetail;
    private final String productId;
    private final ThemesItem theme;
    /**
     * Index of the page the auto-turner last asked for; onPageSelected also overwrites it with the
     * page actually shown.
     */
    int currentPage = 0;
    /**
     * 0 moves forward and 1 moves backward; it starts at 0.
     */
    int slideDirection;

    /**
     * Constructor
     *
     * @param productDetail product whose photos are shown as banners
     */
    public SlideshowItem(ProductDetail productDetail, String productId, ThemesItem theme) {
        this.productDetail = productDetail;
        this.theme = theme;
        this.productId = productId;
        photoUrls = new ArrayList<>();
        RealmString photo;
        // Keeps the product's photo order, so page i shows photo i.
        for (int i = 0; i < productDetail.getPhotos().size(); i++) {
            photo = new RealmString();
            photo = productDetail.getPhotos().get(i);
            photoUrls.add(photo.getValue());
        }
        themePhotoUrls = new ArrayList<>();
        // A null theme, a null photo list or an empty list all leave themePhotoUrls empty, which
        // selects the product photos.
        if (theme != null && theme.getThemePhotos() != null && theme.getThemePhotos().size() > 0) {
            for (int i = 0; i < theme.getThemePhotos().size(); i++) {
                themePhotoUrls.add(theme.getThemePhotos().get(i).getPhotoUrl());
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_slideshow;
    }

    @Override
    public void bindView(final SlideshowViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) holder.itemView.getContext()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(metrics);
        // The height is the screen width divided by 1.22. For example, 1080 px wide gives 885.2,
        // truncated to 885 px.
        double h = metrics.widthPixels / 1.22;
        int height = (int) h;
        holder.relativeLayoutSlide.getLayoutParams().height = height;
        float density = holder.itemView.getContext().getResources().getDisplayMetrics().density;
        // A new adapter is built on every bind, reading the item's own lists.
        SlideshowPagerAdapter adapter = new SlideshowPagerAdapter(holder.itemView.getContext(), photoUrls, themePhotoUrls);
        holder.viewPager.setAdapter(adapter);
        // swap in a scroller with a fixed 600 ms page transition
        try {
            Field mScroller;
            // The scroller field is looked up by the name "mScroller". If the field is missing, only a
            // stack trace is printed and the pager keeps its default scroll speed.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            // Replaces the pager's private scroller, so every page change animates with a
            // decelerating curve, including those made by the timer.
            FixedDurationScroller scroller = new FixedDurationScroller(holder.itemView.getContext(), new DecelerateInterpolator(), 600);
            mScroller.set(holder.viewPager, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        holder.viewPager.setClipToPadding(false);
        // Starts at the stored page, so a rebound row does not jump back to the first photo.
        holder.viewPager.setCurrentItem(currentPage, true);
        // Created during binding on the main thread, so runnables posted from the timer thread run
        // where views may be touched.
        final Handler handler = new Handler();
        // moves the pager forward to the end, then back to the start
        final Runnable pageTurner = new Runnable() {
            public void run() {
                int currentPageCount = 0;
                if (themePhotoUrls.size() > 0)
                    currentPageCount = themePhotoUrls.size();
                else
                    currentPageCount = photoUrls.size();
                // Trace with 3 pages from page 0. The ticks ask for 1, 2 and then 3. Since 3
                // equals the count, the direction flips and the next tick gives 2, then 1, then 0,
                // where the direction turns forward again.
                if (currentPage == currentPageCount) {
                    slideDirection = 1;
                    currentPage--;
                } else if (slideDirection == 0) {
                    currentPage += 1;
                } else {
                    currentPage--;
                    if (currentPage == 0) slideDirection = 0;
                }
                holder.viewPager.setCurrentItem(currentPage, true);
            }
        };
        // Each bind starts a new timer and cancels the one the holder had before.
        if (holder.pageTimer != null) holder.pageTimer.cancel();
        final Timer timer1 = new Timer();
        holder.pageTimer = timer1;
        // The first tick comes after 7 s and then one every 7 s. TimerTask runs on the timer's own
        // thread, so it only hands pageTurner to the handler.
        timer1.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(pageTurner);
            }
        }, 7000, 7000);
        holder.indicator.setViewPager(holder.viewPager);
        holder.indicator.setBackgroundColor(Color.TRANSPARENT);
        // Converts 5 dp to pixels with rounding. For example, density 3 gives 15.5, cast to 15.
        holder.indicator.setRadius((int) (5 * density + 0.5f));
        holder.indicator.setPageColor(Color.LTGRAY);
        holder.indicator.setFillColor(Color.WHITE);
        holder.indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When this listener reports a selection, the auto-turner continues from the page
                // shown, and landing on the first page points it forward again.
                currentPage = position;
                if (position == 0)
                    slideDirection = 0;
                holder.viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public SlideshowViewHolder wrapViewHolder(View view) {
        return new SlideshowViewHolder(view);
    }

    @Override
    public int getType() {
        return R.id.slideshow_item_id;
    }

    /**
     * Holds the bound views and the timer of the latest bind, so the next bind on the same holder
     * can cancel that timer.
     */
    protected static class SlideshowViewHolder extends RecyclerView.ViewHolder {

        private final View rootView;

        @BindView(R.id.indicator)
        CirclePageIndicator indicator;
        @BindView(R.id.view_pager)
        ViewPager viewPager;
        @BindView(R.id.relativeLayout_slide)
        RelativeLayout relativeLayoutSlide;
        /**
         * Null until the first bind on this holder.
         */
        Timer pageTimer;

        SlideshowViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.rootView = view;
        }
    }


    /**
     * An inner class rather than a static one, so instantiateItem can read the outer item's theme
     * for captions. It holds the item's own lists, not copies.
     */
    public class SlideshowPagerAdapter extends PagerAdapter {
        Context context;
        ArrayList<String> photoUrls, themePhotoUrls;
        /**
         * Set to the position being built and used as the index into the URL lists during that
         * call.
         */
        private int currentPosition = 0;

        SlideshowPagerAdapter(Context context, ArrayList<String> photoUrls, ArrayList<String> themePhotoUrls) {
            this.context = context;
            this.photoUrls = photoUrls;
            this.themePhotoUrls = themePhotoUrls;
        }

        @Override
        public int getCount() {
            // Same rule as the auto-turner: a non-empty theme list is used in place of the product
            // list.
            if (themePhotoUrls.size() > 0)
                return themePhotoUrls.size();
            else
                return photoUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            currentPosition = position;
            View itemView;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (themePhotoUrls.size() > 0) {
                itemView = inflater.inflate(R.layout.theme_item_slideshow, container, false);
                ImageView imageView = itemView.findViewById(R.id.theme_image_banner);
                TextView titleCover = itemView.findViewById(R.id.title_cover);
                // The caption index lines up with themePhotoUrls because that list was built from
                // the same theme photo list, in the same order.
                titleCover.setText(theme.getThemePhotos().get(currentPosition).getPhotoCaption());
                imageView.setClipToOutline(true);
                final ProgressBar progressBar = itemView.findViewById(R.id.theme_image_progressbar);
                // Stays empty when the URL is null or empty. Otherwise it becomes the URL's file
                // name without its extension, used to look for a drawable bundled with the app
                // under that name.
                String fileName = "";
                if (!StringUtils.isNullOrEmpty(themePhotoUrls.get(currentPosition)))
                    fileName = CartUtils.fileNameWithoutExtension(themePhotoUrls.get(currentPosition));
                int resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
                // A bundled drawable is shown at once with no progress bar. Otherwise the URL is
                // fetched with a placeholder, and the progress bar hides when the load either
                // succeeds or fails.
                if (resId != 0) {
                    progressBar.setVisibility(View.GONE);
                    Glide.with(context).load(context.getResources().getIdentifier(fileName, "drawable", context.getPackageName())).into(imageView);
                } else {
                    Glide.with(context).load(themePhotoUrls.get(currentPosition)).dontAnimate().placeholder(R.drawable.placeholder_image)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    // Returning false leaves Glide to handle the result in its
                                    // usual way.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                }
                // The page must be added to the container before it is returned as its key.
                container.addView(itemView);
            } else {
                // Product photos use a separate banner layout with no caption.
                itemView = inflater.inflate(R.layout.item_banner, container, false);
                ImageView imageView = itemView.findViewById(R.id.image_banner);
                imageView.setClipToOutline(true);
                final ProgressBar progressBar = itemView.findViewById(R.id.image_progressbar);
                String fileName = "";
                // Same bundled-drawable lookup as the theme branch, applied to the product photo
                // URL.
                if (!StringUtils.isNullOrEmpty(photoUrls.get(currentPosition)))
                    fileName = CartUtils.fileNameWithoutExtension(photoUrls.get(currentPosition));
                int resId = context.getResources().getIdentifier(fileName, "drawable", context.getPackageName());
                if (resId != 0) {
                    progressBar.setVisibility(View.GONE);
                    Glide.with(context).load(context.getResources().getIdentifier(fileName, "drawable", context.getPackageName())).into(imageView);
                } else {
                    Glide.with(context).load(photoUrls.get(currentPosition)).dontAnimate().placeholder(R.drawable.placeholder_image)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                @Override
                                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                    progressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            }).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                }
                container.addView(itemView);
            }
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
}

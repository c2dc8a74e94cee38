/*
 * Shows promo banners in a ViewPager. Each page inflates a banner layout, wires a click that
 * reports the page position to an optional listener, and loads the promo image with Glide. A
 * progress bar stays visible until the load succeeds or fails. The promo list is held by reference
 * and swapped by setPromos, and the page count follows its size.
 */
package promo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.dalvobex.R;
import com.dalvobex.data.model.response.PromoResponse;

import java.util.ArrayList;
import java.util.List;


public class PromoBannerAdapter extends PagerAdapter {

    private final Context context;
    private OnBannerClickListener listener;
    private final LayoutInflater inflater;
    /**
     * The list passed to setPromos is stored as is, and getPromos returns that same reference.
     */
    private List<PromoResponse> promos;

    public PromoBannerAdapter(OnBannerClickListener listener, Context context) {
        this.promos = new ArrayList<>();
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The listener may be null, since the constructor and setListener accept any value; clicks are
     * then ignored.
     */
    private void notifyBannerClicked(int position, View v) {
        if (listener != null) listener.onBannerClick(position);
    }


    /**
     * Removes the layout that instantiateItem added, which also serves as the page key.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        ((ViewGroup) viewGroup).removeView((View) object);
    }

    @Override
    public int getCount() {
        // This always equals promos.size(), so an empty list gives no pages.
        return promos.size() > 0 ? promos.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching; it is added to the container explicitly below, and removed
        // again in destroyItem.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_home_banner, container,
                false);

        // The position is captured when the page is built, so a click reports that index even if
        // the list changes later.
        layout.setOnClickListener(v -> notifyBannerClicked(position, v));
        ImageView imageView = layout.findViewById(R.id.image_banner);
        ProgressBar progressBar = layout.findViewById(R.id.image_progressbar);
        progressBar.setVisibility(View.VISIBLE);

        // The image is cropped to fill and loaded without the memory cache. The disk cache keeps
        // only the transformed result, and the image appears without animation.
        Glide.with(context).load(promos.get(position).getImageUrl())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(
                        new GlideDrawableImageViewTarget(imageView) {
                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                progressBar.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                // On failure the image view is fixed at 156 pixels tall, a raw
                                // pixel value not scaled for density, so the banner keeps some
                                // height.
                                imageView.getLayoutParams().height = 156;
                                super.onLoadFailed(e, errorDrawable);
                            }

                            @SuppressWarnings("SuspiciousNameCombination")
                            @Override
                            protected void setResource(
                                    GlideDrawable resource) {
                                // On success the height wraps the loaded image and the width fills
                                // the parent, undoing any fixed height from an earlier failure.
                                imageView.getLayoutParams().height =  ViewGroup.LayoutParams.WRAP_CONTENT;
                                imageView.getLayoutParams().width =  ViewGroup.LayoutParams.MATCH_PARENT;
                                progressBar.setVisibility(View.GONE);
                                imageView.setVisibility(View.VISIBLE);
                                imageView.setImageDrawable(resource);
                            }
                        });
        container.addView(layout);

        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public List<PromoResponse> getPromos() {
        return promos;
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the reference is replaced; the pager sees the new count only after notifyDataSetChanged
     * is called.
     */
    public void setPromos(List<PromoResponse> promos) {
        this.promos = promos;
    }
}

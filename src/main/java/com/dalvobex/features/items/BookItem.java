/*
 * Renders one book page in a list. It rebuilds the page canvas from the page's stored layout, with
 * an image view for each image resource and a text view for each text resource, then loads each
 * image with Glide and fills in the text and page number. bindView calls bindResource, which must
 * run bindCover before loadImages and the text pass, because both index into the view lists that
 * bindCover rebuilds. Loading dots stay up until every image request has either succeeded or
 * failed. unbindView calls recycle to cancel pending image loads and empty the canvas before the
 * holder is reused.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.items2.AbstractItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.Placeholder;
import com.dalvobex.R;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import transform.FitTransformation;

public class BookItem extends AbstractItem<BookItem, BookItem.BookViewHolder> {

    private final PageResource pageResource;
    /**
     * When false, the page number shown is one less than the adapter position.
     */
    private final Boolean pageNumbered;


    public BookItem(PageResource pageResource, Boolean pagenumbered) {
        this.pageResource = pageResource;
        this.pageNumbered = pagenumbered;
    }

    @Override
    public void unbindView(BookViewHolder holder) {
        super.unbindView(holder);
        // Clears pending loads and child views so a reused holder shows nothing of the previous
        // page.
        holder.recycle();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_book;
    }

    @Override
    public void bindView(BookViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bindResource(pageResource, payloads, pageNumbered);
    }

    @Override
    public BookViewHolder wrapViewHolder(View v) {
        return new BookViewHolder(v);
    }

    @Override
    public int getType() {
        return R.id.book_item_id;
    }

    public PageResource getPageResource() {
        return pageResource;
    }

    /**
     * After bindCover, imageViews and textViews line up by index with the page's image and text
     * resources.
     */
    public static class BookViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_photo)
        ItemView coverView;

        @BindView(R.id.dot_layout)
        LoadingDots loadingDots;

        @BindView(R.id.text_page_number)
        AppCompatTextView textPageNumber;

        List<ImageView> imageViews = new ArrayList<>();
        List<TextView> textViews = new ArrayList<>();


        public BookViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


        public void bindResource(PageResource pageResource, List<Object> payloads, Boolean pageNumbered) {
            // The page takes its column's width and keeps its own aspect ratio. The 12 margins are
            // raw pixels on every side.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 12;
            params.topMargin = 12;
            params.rightMargin = 12;
            params.bottomMargin = 12;
            coverView.setLayoutParams(params);

            bindCover(pageResource);

            loadImages(pageResource);

            // Text is filled in only when the view list and the resources line up one-to-one, and
            // null entries are skipped.
            if (textViews.size() == pageResource.getTextResource().size()) {
                for (int x = 0; x < textViews.size(); x++) {
                    if (textViews.get(x) != null) {
                        pageResource.getTextResource().get(x).getText();
                        textViews.get(x).setText(pageResource.getTextResource().get(x).getText());
                    }
                }
            }
            // Example: at adapter position 3 an unnumbered page shows "2" and a numbered page
            // shows "3".
            if (!pageNumbered) {
                textPageNumber.setText(String.valueOf(getAdapterPosition() - 1));
            } else {
                textPageNumber.setText(String.valueOf(getAdapterPosition()));
            }

        }


        private void bindCover(PageResource pageResource) {
            // Clearing the canvas and both lists first keeps their indices matching the current
            // page's resources, instead of adding to the previous bind's views.
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();

            coverView.setOriginalItemWidth(pageResource.getPageWidth());
            coverView.setOriginalItemHeight(pageResource.getPageHeight());

            // The page's RGB components are turned into a hex string, which is then parsed into a
            // colour int for the background.
            coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(pageResource.getColorR(), pageResource.getColorG(), pageResource.getColorB())));

            for (int k = 0; k < pageResource.getImageResource().size(); k++) {
                // Each image box is x1 minus x wide and y1 minus y high, placed at (x, y). For
                // example, x 10 and x1 110 give a width of 100.
                imageViews.add((ImageView) coverView.addImageView(pageResource.getImageResource().get(k).getItemType(),
                        pageResource.getImageResource().get(k).getX1Position() - pageResource.getImageResource().get(k).getxPosition(),
                        pageResource.getImageResource().get(k).getY1Position() - pageResource.getImageResource().get(k).getyPosition(),
                        pageResource.getImageResource().get(k).getxPosition(),
                        pageResource.getImageResource().get(k).getyPosition(), pageResource.getImageResource().get(k).getBackgroundColor()));

            }


            for (int k = 0; k < pageResource.getTextResource().size(); k++) {
                // Text box width, height, start point and font size are truncated to int by
                // intValue, so 12.9 becomes 12. Alignment, the RGB colour as hex and the font name
                // are also passed.
                textViews.add((TextView) coverView.addTextView(pageResource.getTextResource().get(k).getWidth().intValue(),
                        pageResource.getTextResource().get(k).getHeight().intValue(), pageResource.getTextResource().get(k).getStartX().intValue(),
                        pageResource.getTextResource().get(k).getStartY().intValue(),
                        pageResource.getTextResource().get(k).getSize().intValue(), pageResource.getTextResource().get(k).getAlign(),
                        ProjectUtils.toHexColor(pageResource.getTextResource().get(k).getColorR(), pageResource.getTextResource().get(k).getColorG(), pageResource.getTextResource().get(k).getColorB()),
                        pageResource.getTextResource().get(k).getFontName()));


            }
        }

        private void loadImages(PageResource pageResource) {

            // The dots show only when the page has images and each one got a view. In any other
            // case no load runs that could later hide them.
            loadingDots.setVisibility(pageResource.getImageResource().isEmpty() || imageViews.size() != pageResource.getImageResource().size() ? View.GONE : View.VISIBLE);

            // count tracks finished requests, whether they succeed or fail; downloadCount tracks
            // successes only.
            AtomicInteger count = new AtomicInteger();
            AtomicInteger downloadCount = new AtomicInteger();

            if (imageViews.size() == pageResource.getImageResource().size()) {
                for (int count1 = 0; count1 < pageResource.getImageResource().size(); count1++) {
                    int finalCount1 = count1;
                    if (imageViews.get(finalCount1) != null) {
                        // Local images load from their local URL at IMMEDIATE priority, and all
                        // others from the low-resolution URL at LOW priority. Fit images use
                        // FitTransformation with their rotation; the rest are cropped by their
                        // stored rect, image size and rotation. A thumbnail at 35% size is also
                        // requested, and the memory cache is skipped.
                        Glide.with(itemView.getContext()).load(pageResource.getImageResource().get(finalCount1).getType().equals("local") ? pageResource.getImageResource().get(finalCount1).getLocalUrl() : pageResource.getImageResource().get(finalCount1).getLowResolutionUrl())
                                .bitmapTransform(pageResource.getImageResource().get(finalCount1).isFitImage() ? new FitTransformation(itemView.getContext(), pageResource.getImageResource().get(finalCount1).getRotation(), pageResource.getImageResource().get(finalCount1).getLocalUrl()) : new CropTransformation(itemView.getContext(), pageResource.getImageResource().get(finalCount1).getCropRect().getLeft(),
                                        pageResource.getImageResource().get(finalCount1).getCropRect().getTop(), pageResource.getImageResource().get(finalCount1).getCropRect().getRight(),
                                        pageResource.getImageResource().get(finalCount1).getCropRect().getBottom(),
                                        pageResource.getImageResource().get(finalCount1).getImageWidth(),
                                        pageResource.getImageResource().get(finalCount1).getImageHeight(), pageResource.getImageResource().get(finalCount1).getLocalUrl(),
                                        pageResource.getImageResource().get(finalCount1).getRotation()))
                                .listener(new RequestListener<String, GlideDrawable>() {

                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        // A failed google image whose error message contains 403
                                        // posts a Placeholder event on the shared RxEventBus.
                                        if (pageResource.getImageResource().get(finalCount1).getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403")) {
                                            RxEventBus.getInstance().post(new Placeholder());
                                        }
                                        // Counting failures too lets the dots disappear when some
                                        // images fail. For example, 3 images with 2 loaded and 1
                                        // failed reach a count of 3 and hide the dots.
                                        count.getAndIncrement();
                                        if (count.get() == pageResource.getImageResource().size()) {
                                            loadingDots.setVisibility(View.GONE);
                                        }

                                        // Returning false leaves Glide to apply its error drawable
                                        // as usual.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean dataSource, boolean isFirstResource) {
                                        downloadCount.getAndIncrement();
                                        count.getAndIncrement();
                                        if (count.get() == pageResource.getImageResource().size()) {
                                            loadingDots.setVisibility(View.GONE);
                                        }

                                        // Returning false lets Glide put the loaded drawable into
                                        // the view itself.
                                        return false;
                                    }
                                })
                                .priority(pageResource.getImageResource().get(finalCount1).getType().equals("local") ? Priority.IMMEDIATE : Priority.LOW)
                                .placeholder(R.drawable.placeholder_image)
                                .error(R.drawable.placeholder_image)
                                .dontAnimate()
                                .thumbnail(0.35f)
                                .skipMemoryCache(true)
                                .into(imageViews.get(finalCount1));
                    }

                }
            }

        }

        public void recycle() {
            // Glide.clear on every image view cancels its pending request, so a late result cannot
            // land in a row that now shows another page. The canvas and both lists are then
            // emptied for the next bind.
            Observable.fromIterable(imageViews).subscribe(Glide::clear);
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();
        }
    }

}

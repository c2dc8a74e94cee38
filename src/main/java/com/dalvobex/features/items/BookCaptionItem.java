/*
 * Shows one book page as a list row. The item stores a page, a page number and an editable flag,
 * and on bind passes them to its view holder. The holder redraws the page inside an ItemView with
 * one image view per image resource and one text view per text resource. It loads the images
 * through Glide while loading dots show, and copies the page texts into the text views and the
 * caption field. A string key built from image geometry, paths and font names is kept between
 * binds, so payload binds rebuild the cover only when that key changes.
 */
package com.dalvobex.features.items;

import android.graphics.Color;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.R.id;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.widget.CustomEditText;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

import app.items2.AbstractItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import transform.FitTransformation;

/**
 * List item for one page; getLayoutRes supplies the row layout, and wrapViewHolder wraps each
 * inflated row in a holder.
 */
public class BookCaptionItem extends AbstractItem<BookCaptionItem, BookCaptionItem.BookCaptionViewHolder> {

    /**
     * Page shown by this row; it is public and is also returned by getPage.
     */
    public final PageResource page;
    private final Integer pageNumber;
    /**
     * When false, buildCover hides the add-caption layout, the change-font button, the caption
     * field and its input layout, and bindPage hides the caption field again.
     */
    private final boolean editable;

    public BookCaptionItem(PageResource page, Integer pageNumber, boolean editable) {
        this.page = page;
        this.pageNumber = pageNumber;
        this.editable = editable;
    }

    @Override
    public BookCaptionViewHolder wrapViewHolder(View v) {
        return new BookCaptionViewHolder(v);
    }

    @Override
    public void unbindView(BookCaptionViewHolder holder) {
        // After the base unbind, the cover's children are cleared, which drops the image and text
        // views built for this page so a recycled holder starts empty.
        super.unbindView(holder);
        holder.coverView.removeAllViews();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_book_caption;
    }

    @Override
    public void bindView(@SuppressWarnings("NullableProblems") final BookCaptionViewHolder holder, @SuppressWarnings("NullableProblems") List<Object> payload) {
        // The holder is filled before the base class bind runs.
        holder.bindPage(page, pageNumber, payload);
        super.bindView(holder, payload);
    }

    public PageResource getPage() {
        return page;
    }

    @Override
    public int getType() {
        // Uses a resource id as this item's type value.
        return com.dalvobex.R.id.book_caption_item_id;
    }

    /**
     * An inner, non-static class, so buildCover and bindPage can read the enclosing item's
     * editable flag; ButterKnife binds the annotated views in the constructor.
     */
    public class BookCaptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(id.scrollvie)
        NestedScrollView scrollView;

        @BindView(id.cover_view)
        public ItemView coverView;

        @BindView(id.txt_warning)
        TextView txtWarning;

        @BindView(id.image_caption)
        public CustomEditText imageCaption;

        @BindView(id.add_caption)
        public LinearLayout layoutAddCaption;

        @BindView(id.txtInput_caption)
        public TextInputLayout txtLayout;

        @BindView(id.tv_crop)
        public TextView tvCrop;

        @BindView(id.iv_crop)
        public ImageView ivCrop;

        @BindView(id.iv_replace)
        public ImageView ivReplace;

        @BindView(id.tv_replace)
        public TextView replace;

        @BindView(id.tv_change_font)
        public TextView changeFont;

        @BindView(id.checkbox_page)
        public CheckBox excludePage;

        /**
         * buildCover fills these in resource order, so index j pairs with image or text resource
         * j; callers check that the sizes match before indexing.
         */
        List<ImageView> imageViews = new ArrayList<>();
        List<TextView> textViews = new ArrayList<>();
        @BindView(id.dot_layout)
        LoadingDots loadingDots;
        /**
         * Key of the page last drawn; an empty value means no key has been stored yet, and
         * bindPage treats that as a first bind.
         */
        private String cacheKey = "";

        /**
         * Rebuilt by installFilters on every bindPage call and shared by all text views and the
         * caption field.
         */
        private InputFilter[] filters;

        public BookCaptionViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Redraws the page from scratch: it removes old children, sizes the cover to the page,
         * paints the page colour, then adds a view for each image and each text. It must run
         * before loadImages and before any text is set, because both rely on the lists filled
         * here.
         */
        private void buildCover(PageResource page) {
            coverView.removeAllViews();
            imageViews.clear();
            textViews.clear();
            coverView.setOriginalItemWidth(page.getPageWidth());
            coverView.setOriginalItemHeight(page.getPageHeight());
            // The RGB components become a hex string, which Color.parseColor turns into an int
            // colour.
            coverView.setBackgroundColor(Color.parseColor(ProjectUtils.toHexColor(page.getColorR(), page.getColorG(), page.getColorB())));
            for (int j = 0; j < page.getImageResource().size(); j++) {
                // Image size is the far corner minus the near corner; for example, x 10 and x1 110
                // give a width of 100.
                int imageX = page.getImageResource().get(j).getX1Position()
                        - page.getImageResource().get(j).getxPosition();
                int imageY = page.getImageResource().get(j).getY1Position()
                        - page.getImageResource().get(j).getyPosition();
                int imagePosX = page.getImageResource().get(j).getxPosition();
                int imagePosY = page.getImageResource().get(j).getyPosition();
                imageViews.add((ImageView) coverView.addImageView(page.getImageResource().get(j).getItemType(), imageX, imageY, imagePosX, imagePosY, page.getImageResource().get(j).getBackgroundColor()));
            }
            // Text width, height, position and size are boxed numbers truncated to ints here; the
            // colour is passed as a hex string and the font by name.
            for (int i = 0; i < page.getTextResource().size(); i++)
                textViews.add((TextView) coverView.addTextView(page.getTextResource().get(i).getWidth().intValue(), page.getTextResource().get(i).getHeight().intValue(), page.getTextResource().get(i).getStartX().intValue(), page.getTextResource().get(i).getStartY().intValue(), page.getTextResource().get(i).getSize().intValue(), page.getTextResource().get(i).getAlign(), ProjectUtils.toHexColor(page.getTextResource().get(i).getColorR(), page.getTextResource().get(i).getColorG(), page.getTextResource().get(i).getColorB()), page.getTextResource().get(i).getFontName()));

            // Visibility is set in both branches because RecyclerView reuses holders for rows with
            // different editable values.
            if(!editable){
                layoutAddCaption.setVisibility(View.GONE);
                changeFont.setVisibility(View.GONE);
                imageCaption.setVisibility(View.GONE);
                txtLayout.setVisibility(View.GONE);
            } else {
                layoutAddCaption.setVisibility(View.VISIBLE);
                changeFont.setVisibility(View.VISIBLE);
                imageCaption.setVisibility(View.VISIBLE);
                txtLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Joins every text resource's font name with no separator; a page with no text resources
         * gives an empty string.
         */
        private String fontNames(PageResource page) {
            StringBuilder fontNames = new StringBuilder();
            for (int i = 0; i < page.getTextResource().size(); i++) {
                fontNames.append(page.getTextResource().get(i).getFontName());
            }
            return fontNames.toString();
        }

        /**
         * Adds one segment per image, built from layout id, size, position, local path and all
         * font names, so a change to any of these changes the key. Example: layout 5 with one
         * image from (10,20) to (110,220) gives key5100.y:200.x1:10.y1:20.name:, followed by the
         * path, .font: and the font names. A page with no images gives an empty key.
         */
        private String buildKey(PageResource page) {
            StringBuilder key = new StringBuilder();
            for (int i = 0; i < page.getImageResource().size(); i++) {
                key.append("key").append(page.getLayout().getLayoutId());
                key.append(page.getImageResource().get(i).getX1Position() - page.getImageResource().get(i).getxPosition()).append(".y:").append(page.getImageResource().get(i).getY1Position() - page.getImageResource().get(i).getyPosition());
                key.append(".x1:").append(page.getImageResource().get(i).getxPosition()).append(".y1:").append(page.getImageResource().get(i).getyPosition());
                key.append(".name:").append(page.getImageResource().get(i).getLocalUrl()).append(".font:").append(fontNames(page));
            }

            return key.toString();
        }

        /**
         * Filter body: if any inserted character is a surrogate, such as half of an emoji pair, it
         * returns an empty string so the whole insertion is dropped; returning null keeps the
         * input unchanged.
         */
        private static CharSequence rejectSurrogates(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; ++i)
                if (Character.getType(source.charAt(i)) == Character.SURROGATE)
                    return "";
            return null;
        }

        /**
         * Starts one Glide request per image view and keeps the loading dots visible until the
         * count of finished loads reaches the number of images.
         */
        private void loadImages(PageResource page) {
            // The dots show only when the page has images and the view list lines up with them;
            // for example, 0 images, or 2 views for 3 images, keeps them hidden.
            loadingDots.setVisibility(page.getImageResource().isEmpty() || imageViews.size() != page.getImageResource().size() ? View.GONE : View.VISIBLE);
            // The counters are final objects, so the anonymous listener can still change their
            // values.
            AtomicInteger errorImageLoadingCount = new AtomicInteger(0);
            AtomicInteger successImageLoadingCount = new AtomicInteger(0);
            // Images are only loaded when the views match the resources one for one; otherwise the
            // loading dots are hidden.
            if (imageViews.size() == page.getImageResource().size()) {
                for (int j = 0; j < page.getImageResource().size(); j++) {
                    if (imageViews.get(j) != null) {
                        // Local images load from the local path without disk caching; other images
                        // load the low-resolution URL and keep the source on disk. Fit images are
                        // transformed with their rotation, and other images are cut to the stored
                        // crop rectangle relative to the full image size. A thumbnail at 36% of
                        // full size shows first, and the memory cache is skipped.
                        Glide.with(itemView.getContext())
                                .load(page.getImageResource().get(j).getType().equals("local") ? page.getImageResource().get(j).getLocalUrl() : page.getImageResource().get(j).getLowResolutionUrl())
                                .transform(page.getImageResource().get(j).isFitImage() ? new FitTransformation(itemView.getContext(), page.getImageResource().get(j).getRotation(), page.getImageResource().get(j).getLocalUrl()) : new CropTransformation(itemView.getContext(), page.getImageResource().get(j).getCropRect().getLeft(), page.getImageResource().get(j).getCropRect().getTop(), page.getImageResource().get(j).getCropRect().getRight(), page.getImageResource().get(j).getCropRect().getBottom(), page.getImageResource().get(j).getImageWidth(), page.getImageResource().get(j).getImageHeight(), page.getImageResource().get(j).getLocalUrl(), page.getImageResource().get(j).getRotation()))
                                .diskCacheStrategy(page.getImageResource().get(j).getType().equals("local") ? DiskCacheStrategy.NONE : DiskCacheStrategy.SOURCE)
                                .listener(new RequestListener<String, GlideDrawable>() {
                                    @Override
                                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                        errorImageLoadingCount.getAndIncrement();
                                        // Example: with 3 images, two successes and one failure
                                        // bring the count to 3, and the dots hide.
                                        if (errorImageLoadingCount.get() == page.getImageResource().size()) {
                                            loadingDots.setVisibility(View.GONE);
                                        }
                                        // Returning false lets Glide show the error drawable
                                        // itself.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFirstResource, boolean isFromMemoryCache) {
                                        successImageLoadingCount.getAndIncrement();
                                        errorImageLoadingCount.getAndIncrement();
                                        // errorImageLoadingCount counts every finished load, failed or not
                                        if (errorImageLoadingCount.get() == page.getImageResource().size()) {
                                            loadingDots.setVisibility(View.GONE);
                                        }
                                        // Returning false lets Glide put the drawable into the
                                        // view itself.
                                        return false;
                                    }
                                })
                                .placeholder(R.drawable.placeholder_image)
                                .error(R.drawable.placeholder_image)
                                .thumbnail(0.36f)
                                .skipMemoryCache(true)
                                .into(imageViews.get(j));

                    }
                }
            }
        }

        /**
         * Builds three filters that run in order: surrogate rejection, then the quote-pattern
         * filter, then a 300-character cap.
         */
        private void installFilters() {
            filters = new InputFilter[3];
            filters[0] = (source, start, end, dest, dstart, dend) -> rejectSurrogates(source, start, end, dest, dstart, dend);
            filters[1] = new InputFilter() {
                private boolean isQuoteChar(char c) {
                    // The pattern comes from the quotes string resource and is compiled again for
                    // every character checked.
                    Pattern quotePattern = Pattern.compile(itemView.getContext().getString(R.string.quotes));
                    return quotePattern.matcher(String.valueOf(c)).matches();
                }

                @Override
                public CharSequence filter(CharSequence source,
                                           int start,
                                           int end,
                                           Spanned dest,
                                           int dstart,
                                           int dend) {
                    // Only keep characters that match the quotes pattern
                    StringBuilder builder = new StringBuilder(end - start);
                    boolean all = true;
                    for (int i = start; i < end; i++) {
                        char c = source.charAt(i);
                        // Example: inserting two characters where only the second matches keeps
                        // just that one and sets all to false.
                        if (isQuoteChar(c)) {
                            builder.append(c);
                        } else {
                            all = false;
                        }
                    }

                    // If all characters are kept, return null to keep original
                    if (all) {
                        return null;
                    }

                    // Otherwise return only the kept characters
                    if (source instanceof Spanned) {
                        // A spanned source returns a SpannableString, and spans are copied from
                        // the source onto it.
                        SpannableString spannableString = new SpannableString(builder);
                        TextUtils.copySpansFrom((Spanned) source,
                                start, builder.length(), null, spannableString, 0);
                        return spannableString;
                    } else {
                        return builder;
                    }
                }
            };
            // Limit the text to 300 characters
            filters[2] = new InputFilter.LengthFilter(300);
        }

        public void bindPage(PageResource page, Integer pageNumber, List<Object> payload) {
            // The cover is sized to the page width and height in pixels, cast from the page
            // values, with a 12-pixel margin on every side.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) page.getPageWidth(), (int) page.getPageHeight());
            int margin = 12;
            layoutParams.leftMargin = margin;
            layoutParams.topMargin = margin;
            layoutParams.rightMargin = margin;
            layoutParams.bottomMargin = margin;
            coverView.setLayoutParams(layoutParams);

            // Filters are rebuilt on every bind, before any view receives them.
            installFilters();
            String key = "";
            // The first bind stores the key and leaves key empty; later binds compute key so it
            // can be compared with the stored one.
            if (cacheKey.isEmpty()) {
                cacheKey = buildKey(page);
            } else {
                key = buildKey(page);
            }
            // A non-empty payload means a partial update: the cover is rebuilt only if the key
            // changed, the listed changes are applied, and the full bind below is skipped.
            if (!payload.isEmpty()) {
                if (!cacheKey.equals(key)) {
                    buildCover(page);
                    loadImages(page);
                    cacheKey = key;
                }
                for (int i = 0; i < payload.size(); i++) {
                    // A TEXT_CHANGED entry copies each text resource into its view, but only when
                    // the views and resources line up.
                    if (payload.get(i) == "TEXT_CHANGED") {
                        if (textViews.size() == page.getTextResource().size()) {
                            for (int j = 0; j < textViews.size(); j++) {
                                if (textViews.get(j) != null) {
                                    String text = page.getTextResource().get(j).getText();
                                    textViews.get(j).setText(page.getTextResource().get(j).getText());
                                }
                            }
                        }
                    } else if (payload.get(i) == "CHECK_CHANGED") {
                        // The checkbox means "exclude", so its state is the inverse of isIncluded.
                        excludePage.setChecked(!page.isIncluded());
                    }
                }
                return;
            }
            // On the full-bind path, the cover and images are always rebuilt.
            if (!cacheKey.equals(key) && !key.isEmpty()) {
                cacheKey = key;
            }
            buildCover(page);
            loadImages(page);
            excludePage.setChecked(!page.isIncluded());
            // Collects all texts in order, with no separator, to fill the caption field.
            StringBuilder text = new StringBuilder();
            if (textViews.size() == page.getTextResource().size()) {
                for (int j = 0; j < textViews.size(); j++) {
                    if (textViews.get(j) != null) {
                        text.append(page.getTextResource().get(j).getText());
                        textViews.get(j).setText(page.getTextResource().get(j).getText());
                        // Filters are attached after setText, so the loaded text itself is not
                        // filtered.
                        textViews.get(j).setFilters(filters);
                    }
                }
            }

            if (payload.isEmpty()) {
                imageCaption.setText(text.toString());
                // Puts the cursor at the end of the caption text.
                imageCaption.setSelection(imageCaption.getText().length());
                imageCaption.setFilters(filters);
            }
            // The keyboard shows a Done action with plain text input.
            imageCaption.setImeOptions(EditorInfo.IME_ACTION_DONE);
            imageCaption.setRawInputType(InputType.TYPE_CLASS_TEXT);

            if(!editable){
                imageCaption.setVisibility(View.GONE);
            }
            // Returns to the top so a reused holder does not keep the previous row's scroll
            // position.
            scrollView.fullScroll(View.FOCUS_UP);
            scrollView.scrollTo(0,0);
        }

    }
}

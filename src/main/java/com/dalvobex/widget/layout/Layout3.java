/*
 * Shows a page's first photo with an editable title below it, limiting the title to what the page
 * layout allows. load sorts the image resources by sequence, sets up the cropper and the title's
 * input filters from them, clears the photo, and fills the title from the first text resource in a
 * fixed script font. On each pass, onDraw starts the Glide request whenever the photo is empty,
 * applies the frame style and resizes the title text to the current view scale. Title edits post a
 * ProjectActionEvent with the new text and, 100 ms later, a SuccessMessageResult for the page. A
 * finished photo load posts the same result 300 ms after the image is shown.
 */
package com.dalvobex.widget.layout;

import static io.reactivex.Observable.just;
import static io.reactivex.schedulers.Schedulers.io;
import static scheduler.MainThreadScheduler.mainThread;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.dalvobex.ProjectActionEvent;
import com.dalvobex.Placeholder;
import com.dalvobex.R;
import com.dalvobex.SuccessMessageResult;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.RxEventBus;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import transform.FitTransformation;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Layout3 extends BaseLayout {

  private final String className = Layout3.class.getSimpleName();

  @BindView(R.id.pb_loader)
  ProgressBar progressBar;

  @BindView(R.id.iv_pic)
  ImageView ivPic;
  @BindView(R.id.tv_title)
  EditText tvTitle;
  private final Integer defaultSpacing = 0;
  private final CropTransformation cropper;

  public Layout3(Context context) {
    super(context);
    this.cropper = new CropTransformation(context);
  }

  /**
   * Uses the first text resource and the filters from setupInputFilters, so load must
   * call that first.
   */
  private void setupTitle() {
    if (tvTitle == null) {
      return;
    }
    // the page font name is only read; the title always uses the script font
    productSpecs.getPagefontName().hashCode();
      Typeface nameTf = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/SignPainter-HouseScript.ttf");
    tvTitle.setTypeface(nameTf);
    tvTitle.setText(pageResource.getTextResource().get(0).getText());
    tvTitle.setFilters(inputFilters);

  }

  /**
   * Built by setupInputFilters and applied to the title by setupTitle; null until load has run.
   */
  private InputFilter[] inputFilters;


  /**
   * Besides building the filters, this configures the cropper from the first image resource, so at
   * least one image resource must exist when load calls it.
   */
  private void setupInputFilters() {
    cropper.setCropParams(imageResources.get(0).getCropRect(),
        imageResources.get(0).getImageInfo().getWidth(),
        imageResources.get(0).getImageInfo().getHeight(),
        imageResources.get(0).getLocalUrl(),
        imageResources.get(0).getRotation());

    // Android runs these filters in array order, each on what the previous one returned.
    inputFilters = new InputFilter[3];
    inputFilters[0] = new InputFilter.LengthFilter(pageResource.getLayout().getTextMaxLength());
    // Rejects the whole inserted text if any character is a surrogate half or an other-symbol
    // character. Returning an empty string drops the insertion, while returning null keeps it
    // unchanged.
    inputFilters[1] = (source, start, end, dest, dstart, dend) -> {
      for (int i = start; i < end; i++) {
        int type = Character.getType(source.charAt(i));
        if (type == Character.SURROGATE
            || type == Character.OTHER_SYMBOL) {
          return "";
        }
      }
      return null;
    };
    // Unlike the previous filter, this one keeps the allowed characters and drops only the rest,
    // so pasted text with one disallowed character still inserts everything else.
    inputFilters[2] = new InputFilter() {

      private boolean isAllowedChar(char c) {
        // Each character is tested on its own against the pattern, which is compiled on every
        // call.
        Pattern allowed = Pattern.compile("^[A-Za-z0-9- &!@#$%^*()]+$");
        Matcher matcher = allowed.matcher(String.valueOf(c));
        return matcher.matches();
      }

      @Override
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                 int dstart, int dend) {
        StringBuilder sb = new StringBuilder(end - start);
        boolean modified = false;
        for (int i = start; i < end; i++) {
          char c = source.charAt(i);

          if (isAllowedChar(c))
            sb.append(c);
          else
            modified = true;
        }
        // Returns null when nothing was removed, so the input goes in as typed. Otherwise it
        // returns the filtered text, with spans copied over when the source carried any.
        if (modified) {
          if (source instanceof Spanned) {
            SpannableString sp = new SpannableString(sb);
            TextUtils.copySpansFrom((Spanned) source, start, sb.length(), null, sp, 0);
            return sp;
          } else {
            return sb;
          }
        } else {
          return null;
        }
      }
    };
  }

  /**
   * The Boolean from the delayed stream is ignored; the event only reports the page as updated.
   */
  private void postTitleEvent(Boolean name) throws Exception {
    RxEventBus.getInstance().post(new SuccessMessageResult(Boolean.TRUE, pageResource.getId()));
  }

  @Override
  public void load() {
    imageResources = pageResource.getImageResource().sort("sequence");
    // Must run before setupTitle, which attaches the filters built here.
    setupInputFilters();
    ivPic.setImageDrawable(null);
    setupTitle();
  }

  /**
   * The photo takes the view's width less padding and frame on each side, and its height also
   * loses the title's measured height and the text spacing. For example, a 400 px tall view with
   * 10 px top and bottom padding, a 5 px frame, a 40 px title and 20 px spacing leaves
   * 400-10-5-10-5-40-20 = 310 px. The bottom margin is the spacing alone.
   */
  @Override
  protected void layoutPhotos() {
    ((RelativeLayout.LayoutParams) ivPic.getLayoutParams()).width = getMeasuredWidth()-getHolderPaddingLeft()-getFrameSize()-getHolderPaddingRight()-getFrameSize();
    ((RelativeLayout.LayoutParams) ivPic.getLayoutParams()).height = getMeasuredHeight()-getHolderPaddingTop()-getFrameSize()-getHolderPaddingBottom()-getFrameSize()-tvTitle.getMeasuredHeight()-getTextImageSpacing();
    ((RelativeLayout.LayoutParams) ivPic.getLayoutParams())
        .setMargins(getHolderPaddingLeft()+getFrameSize(), getHolderPaddingTop()+getFrameSize(), getHolderPaddingRight()+getFrameSize(), getTextImageSpacing());
  }

  /**
   * Scales the layout's font size by the smaller of the height and width ratios between view and
   * page. For example, ratios 0.5 and 0.4 with font size 50 give 20.
   */
  public Float getFontSize() {
    Double scaleYValue = Math.min(
        this.getMeasuredHeight() / pageResource.getPageHeight(), this.getMeasuredWidth() / pageResource.getPageWidth()
    );
    return Double.valueOf(pageResource.getLayout().getTextFontSize() * scaleYValue).floatValue();
  }

  /**
   * Divides the layout's vertical photo spacing by the view's scale and truncates the result, so
   * 30 / 1.5 gives 20.
   */
  public Integer getTextImageSpacing() {
    return Double.valueOf(pageResource.getLayout().getyPhotoSpacing() / this.scale).intValue();
  }


  public EditText getTvTitle() {
    return tvTitle;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.view_layout_3;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Before the first load there are no resources, so nothing is drawn beyond the base view.
    if (imageResources == null) {
      return;
    }
    // A load starts only while the photo is empty; clearing the photo in load restarts the request
    // on the next draw.
    boolean noPic = ivPic.getDrawable() == null;
    if (noPic) {
      String localImageResource = ImageUtils2.resolveImagePath(imageResources.get(0).getLocalUrl(),
          imageResources.get(0).getLowResolutionUrl(), imageResources.get(0).getType());
      if (imageResources != null) {
        Glide.with(this.getContext())
            .load(localImageResource)
            .transform(
                imageResources.get(0).isFitImage() ? new FitTransformation(getContext(),imageResources.get(0).getRotation(),imageResources.get(0).getLocalUrl()):
                    new CropTransformation(getContext(),
                        imageResources.get(0).getCropRect().getLeft(),
                        imageResources.get(0).getCropRect().getTop(),
                        imageResources.get(0).getCropRect().getRight(),
                        imageResources.get(0).getCropRect().getBottom(),
                        imageResources.get(0).getImageWidth(),
                        imageResources.get(0).getImageHeight(),
                        imageResources.get(0).getLocalUrl(), imageResources.get(0).getRotation()))
            .placeholder(R.drawable.placeholder_image)
            .error(R.drawable.placeholder_image)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.RESULT)
            .dontAnimate()
            .listener(new RequestListener<String, GlideDrawable>() {
              @Override
              public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                if(imageResources.get(0).getType().equals("google") && e != null && e.getMessage() != null && e.getMessage().contains("403")){
                  RxEventBus.getInstance().post(new Placeholder());
                }
                // Returning false keeps Glide's normal handling, so the error drawable still
                // shows.
                progressBar.setVisibility(View.GONE);
                return false;
              }

              @Override
              public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
              }
            })
            .into(new GlideDrawableImageViewTarget(ivPic) {
              // The completion event is posted here, when the image is actually set; the listener
              // above only hides the progress bar.
              @Override
              protected void setResource(GlideDrawable resource) {
                super.setResource(resource);
                just(Boolean.TRUE)
                    .subscribeOn(io())
                    .delay(300, TimeUnit.MILLISECONDS)
                    .observeOn(mainThread())
                    .subscribe((Boolean success) -> {
                      RxEventBus.getInstance().post(new SuccessMessageResult(Boolean.TRUE, pageResource.getId()));
                    });

              }
            });

      }
    }
    // The frame style is reapplied on every draw, not only when the photo is requested.
    if (this.pageResource.getLayout().getFrameDisplayImage() != null) {
      this.applyFrameStyle(this.pageResource.getLayout().getFrameDisplayImage().getDisplayType(),pageResource.getLayout().getFrameDisplayImage().getFrameRColor(),
          pageResource.getLayout().getFrameDisplayImage().getFrameGColor(),pageResource.getLayout().getFrameDisplayImage().getFrameBColor());
    }

    // The font size follows the current measured size, so it tracks any change in the view's
    // dimensions.
    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize());
  }

  @OnTextChanged(R.id.tv_title)
  void onTextChange(CharSequence sequence){
    // The new text is posted at once with the page id; the completion result follows 100 ms later
    // on the main thread.
    RxEventBus.getInstance().post(new ProjectActionEvent(pageResource.getId(), sequence.toString()));
    just(Boolean.TRUE)
        .subscribeOn(io())
        .delay(100, TimeUnit.MILLISECONDS)
        .observeOn(mainThread())
        .subscribe(this::postTitleEvent);
  }
}

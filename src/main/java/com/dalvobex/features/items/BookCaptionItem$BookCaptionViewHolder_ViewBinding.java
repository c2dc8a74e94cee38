/*
 * Connects a BookCaptionItem.BookCaptionViewHolder to its layout. The constructor finds each view
 * by resource id inside the given root view and assigns it to the matching holder field, and
 * unbind releases those references. Utils.findRequiredViewAsType throws when an id is missing or
 * the view has a different type, and its message names the quoted field, so the layout must
 * contain all thirteen ids. The expected order is the constructor first, then a single call to
 * unbind.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dalvobex.R;
import com.dalvobex.widget.CustomEditText;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.layout.LoadingDots;

public class BookCaptionItem$BookCaptionViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private BookCaptionItem.BookCaptionViewHolder target;

  public BookCaptionItem$BookCaptionViewHolder_ViewBinding(BookCaptionItem.BookCaptionViewHolder target,
      View source) {
    this.target = target;

    // Uses R.id.scrollvie exactly as named; the holder's @BindView annotation uses the same id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollvie, "field 'scrollView'", NestedScrollView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_view, "field 'coverView'", ItemView.class);
    target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txt_warning, "field 'txtWarning'", TextView.class);
    target.imageCaption = Utils.findRequiredViewAsType(source, R.id.image_caption, "field 'imageCaption'", CustomEditText.class);
    target.layoutAddCaption = Utils.findRequiredViewAsType(source, R.id.add_caption, "field 'layoutAddCaption'", LinearLayout.class);
    target.txtLayout = Utils.findRequiredViewAsType(source, R.id.txtInput_caption, "field 'txtLayout'", TextInputLayout.class);
    target.tvCrop = Utils.findRequiredViewAsType(source, R.id.tv_crop, "field 'tvCrop'", TextView.class);
    target.ivCrop = Utils.findRequiredViewAsType(source, R.id.iv_crop, "field 'ivCrop'", ImageView.class);
    target.ivReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'ivReplace'", ImageView.class);
    target.replace = Utils.findRequiredViewAsType(source, R.id.tv_replace, "field 'replace'", TextView.class);
    target.changeFont = Utils.findRequiredViewAsType(source, R.id.tv_change_font, "field 'changeFont'", TextView.class);
    target.excludePage = Utils.findRequiredViewAsType(source, R.id.checkbox_page, "field 'excludePage'", CheckBox.class);
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
  }

  @Override
  public void unbind() {
    BookCaptionItem.BookCaptionViewHolder target = this.target;
    // A second call throws rather than doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null releases the views and their context while the holder object
    // itself stays alive.
    target.scrollView = null;
    target.coverView = null;
    target.txtWarning = null;
    target.imageCaption = null;
    target.layoutAddCaption = null;
    target.txtLayout = null;
    target.tvCrop = null;
    target.ivCrop = null;
    target.ivReplace = null;
    target.replace = null;
    target.changeFont = null;
    target.excludePage = null;
    target.loadingDots = null;
  }
}

/*
 * Connects a BlankPageViewHolder to its row view: the constructor looks up the page view, the
 * message text and the page-number text by id and stores them in the holder. unbind() nulls all
 * three, and a second call throws.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ItemView;

public class BlankPageItem$BlankPageViewHolder_ViewBinding implements Unbinder {
  private BlankPageItem.BlankPageViewHolder target;

  public BlankPageItem$BlankPageViewHolder_ViewBinding(BlankPageItem.BlankPageViewHolder target, View source) {
    this.target = target;

    // The field named ImgView is an ItemView, and ItemView.class is passed so that the lookup
    // returns that type.
    target.ImgView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'ImgView'", ItemView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.non_printable_text, "field 'textView'", TextView.class);
    target.textPageNumber = Utils.findRequiredViewAsType(source, R.id.text_page_number, "field 'textPageNumber'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BlankPageItem.BlankPageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgView = null;
    target.textView = null;
    target.textPageNumber = null;
  }
}

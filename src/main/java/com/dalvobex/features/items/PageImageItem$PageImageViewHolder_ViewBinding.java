/*
 * Binds a PageImageItem view holder to its inflated row: the constructor finds the image, progress
 * bar and missing-file label by id in the source view and stores them in the holder's fields, and
 * unbind sets them back to null. Each lookup throws when the id is missing or the view has another
 * type.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class PageImageItem$PageImageViewHolder_ViewBinding implements Unbinder {
  private PageImageItem.PageImageViewHolder target;

  public PageImageItem$PageImageViewHolder_ViewBinding(PageImageItem.PageImageViewHolder target,
                                                       View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.tvExists = Utils.findRequiredViewAsType(source, R.id.tv_Exists, "field 'tvExists'", TextView.class);
  }

  @Override
  public void unbind() {
    PageImageItem.PageImageViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.progressBar = null;
    target.tvExists = null;
  }
}

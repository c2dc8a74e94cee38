/*
 * Connects an AlbumViewHolder to its row view: the constructor looks up the thumbnail image and
 * the two text views by id and stores them in the holder's fields, and unbind() nulls all three. A
 * binding object is good for one bind-unbind cycle only.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class AlbumBucketItem$AlbumViewHolder_ViewBinding implements Unbinder {
  private AlbumBucketItem.AlbumViewHolder target;

  public AlbumBucketItem$AlbumViewHolder_ViewBinding(AlbumBucketItem.AlbumViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception when source lacks the id or the view
    // there has another type, so the layout must contain all three views.
    target.imgThumbnail = Utils.findRequiredViewAsType(source, R.id.img_thumbnail, "field 'imgThumbnail'", ImageView.class);
    target.txtAlbumName = Utils.findRequiredViewAsType(source, R.id.txt_album_name, "field 'txtAlbumName'", AppCompatTextView.class);
    target.txtTotalPhoto = Utils.findRequiredViewAsType(source, R.id.txt_total_photo, "field 'txtTotalPhoto'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AlbumBucketItem.AlbumViewHolder target = this.target;
    // target is nulled before the fields, so a repeated call lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumbnail = null;
    target.txtAlbumName = null;
    target.txtTotalPhoto = null;
  }
}

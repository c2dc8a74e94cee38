/*
 * Connects a ProjectItem.PhotoViewHolder to its row layout: the constructor finds the photo,
 * title, subtitle, date icon and date text by id and assigns them to the holder's fields, and
 * unbind sets those five fields back to null.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class ProjectItem$PhotoViewHolder_ViewBinding implements Unbinder {
  private ProjectItem.PhotoViewHolder target;

  public ProjectItem$PhotoViewHolder_ViewBinding(ProjectItem.PhotoViewHolder target, View source) {
    this.target = target;

    // Each lookup fails and names the quoted field if the layout lacks that id or the view has a
    // different type.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", AppCompatTextView.class);
    target.txtSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'txtSubTitle'", AppCompatTextView.class);
    target.imgPlaceHolderDate = Utils.findRequiredViewAsType(source, R.id.img_place_holder_date, "field 'imgPlaceHolderDate'", ImageView.class);
    target.txtProjectDate = Utils.findRequiredViewAsType(source, R.id.txt_project_date, "field 'txtProjectDate'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ProjectItem.PhotoViewHolder target = this.target;
    // Target is nulled right after this check, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.txtTitle = null;
    target.txtSubTitle = null;
    target.imgPlaceHolderDate = null;
    target.txtProjectDate = null;
  }
}

/*
 * Fills the six view fields of a CoverHeaderViewHolder by looking up each layout id in the given
 * root view, and sets them back to null on unbind. The constructor does all the lookups, and
 * unbind can run only once for each binding object.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.RotateLayout;
import com.dalvobex.widget.ZoomLayout;

public class CoverHeaderItem$CoverHeaderViewHolder_ViewBinding implements Unbinder {
  private CoverHeaderItem.CoverHeaderViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view found is not of the requested
   * class, and the quoted field name goes into the error message. A bad layout therefore fails
   * when the holder is built, not later when a field is used.
   */
  public CoverHeaderItem$CoverHeaderViewHolder_ViewBinding(CoverHeaderItem.CoverHeaderViewHolder target,
      View source) {
    this.target = target;

    target.txtCoverView = Utils.findRequiredViewAsType(source, R.id.txt_cover_view, "field 'txtCoverView'", AppCompatTextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_view, "field 'coverView'", ItemView.class);
    target.rotateLayout = Utils.findRequiredViewAsType(source, R.id.rotate_layout, "field 'rotateLayout'", RotateLayout.class);
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", FrameLayout.class);
    target.zoomLayout = Utils.findRequiredViewAsType(source, R.id.zoomView, "field 'zoomLayout'", ZoomLayout.class);
    target.txtFileNotFound = Utils.findRequiredViewAsType(source, R.id.txt_file_nf, "field 'txtFileNotFound'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field set to null before the view fields are
    // cleared. A second call then finds null and throws instead of clearing a holder twice.
    CoverHeaderItem.CoverHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCoverView = null;
    target.coverView = null;
    target.rotateLayout = null;
    target.loadingDots = null;
    target.zoomLayout = null;
    target.txtFileNotFound = null;
  }
}

/*
 * Looks up the frame overview screen's views by id in a given root, assigns nine of them to
 * activity fields, and wires four click sources to three activity handlers. The container zoom
 * layout and the edit-image text both go to onEditImageClick, the order button goes to
 * onConfirmClick, and textView3 goes to onPreviewClick. Each required lookup throws while the
 * constructor runs if its id is missing or its view has the wrong type, so the layout must contain
 * all of them. unbind runs once: it nulls the fields, removes the listeners and then lets the base
 * binding clean up.
 */
package com.dalvobex.features.preview.frame;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;
import com.dalvobex.widget.ItemView;
import com.dalvobex.widget.ZoomLayout;
import com.dalvobex.widget.layout.LoadingDots;

public class FrameOverviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FrameOverviewActivity target;

  private View orderButtonRef;

  private View containerRef;

  private View tvEditImageRef;

  /**
   * The activity has no field for textView3, so this reference is the only way unbind can clear
   * its listener.
   */
  private View textView3Ref;

  public FrameOverviewActivity_ViewBinding(final FrameOverviewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'textViewPrice'", TextView.class);
    target.loadingDots = Utils.findRequiredViewAsType(source, R.id.dot_layout, "field 'loadingDots'", LoadingDots.class);
    view = Utils.findRequiredView(source, R.id.order, "field 'orderButton' and method 'onConfirmClick'");
    target.orderButton = Utils.castView(view, R.id.order, "field 'orderButton'", AppCompatButton.class);
    orderButtonRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onEditImageClick'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", ZoomLayout.class);
    containerRef = view;
    // The handler takes no view argument, so the activity cannot tell a container tap from an
    // edit-image tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The activity field named view holds the img_photo ItemView.
    target.view = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'view'", ItemView.class);
    target.recyclerProductSize = Utils.findRequiredViewAsType(source, R.id.recycler_product_size, "field 'recyclerProductSize'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_image, "field 'tvEditImage' and method 'onEditImageClick'");
    target.tvEditImage = Utils.castView(view, R.id.tv_edit_image, "field 'tvEditImage'", TextView.class);
    tvEditImageRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageClick();
      }
    });
    target.recyclerProductFrameStyle = Utils.findRequiredViewAsType(source, R.id.recycler_product_frame_style, "field 'recyclerProductFrameStyle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView3, "method 'onPreviewClick'");
    textView3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviewClick();
      }
    });
  }

  @Override
  public void unbind() {
    FrameOverviewActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPrice = null;
    target.loadingDots = null;
    target.orderButton = null;
    target.container = null;
    target.toolbar = null;
    target.view = null;
    target.recyclerProductSize = null;
    target.tvEditImage = null;
    target.recyclerProductFrameStyle = null;

    orderButtonRef.setOnClickListener(null);
    orderButtonRef = null;
    containerRef.setOnClickListener(null);
    containerRef = null;
    tvEditImageRef.setOnClickListener(null);
    tvEditImageRef = null;
    textView3Ref.setOnClickListener(null);
    textView3Ref = null;

    // The base class unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}

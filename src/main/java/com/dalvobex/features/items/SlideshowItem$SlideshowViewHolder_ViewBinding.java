/*
 * Wires the three views of a slideshow row into its holder and releases them again. Each lookup
 * finds a view by id in the given root and casts it to the field's type. Butter Knife's lookup
 * throws when an id is absent, so a layout missing any of these views fails when the holder is
 * built.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.util.CirclePageIndicator;

public class SlideshowItem$SlideshowViewHolder_ViewBinding implements Unbinder {
  private SlideshowItem.SlideshowViewHolder target;

  public SlideshowItem$SlideshowViewHolder_ViewBinding(SlideshowItem.SlideshowViewHolder target,
      View source) {
    this.target = target;

    target.relativeLayoutSlide = Utils.findRequiredViewAsType(source, R.id.relativeLayout_slide, "field 'relativeLayoutSlide'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    SlideshowItem.SlideshowViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutSlide = null;
    target.viewPager = null;
    target.indicator = null;
  }
}

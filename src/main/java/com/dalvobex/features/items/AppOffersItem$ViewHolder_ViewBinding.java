/*
 * Connects an AppOffersItem.ViewHolder to its row view: the constructor looks up eight required
 * views by id (layout, title, expiry, message, code, apply button, image and progress bar) and
 * stores each in a holder field. unbind() nulls the same eight fields, and it can be called only
 * once for each binding.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class AppOffersItem$ViewHolder_ViewBinding implements Unbinder {
  private AppOffersItem.ViewHolder target;

  public AppOffersItem$ViewHolder_ViewBinding(AppOffersItem.ViewHolder target, View source) {
    this.target = target;

    target.rlAppOffers = Utils.findRequiredViewAsType(source, R.id.rl_offers, "field 'rlAppOffers'", RelativeLayout.class);
    target.txtAppOffersTitle = Utils.findRequiredViewAsType(source, R.id.txt_offers_title, "field 'txtAppOffersTitle'", TextView.class);
    target.txtExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_offers_expiry, "field 'txtExpiryDate'", TextView.class);
    target.txtAppOffersMessage = Utils.findRequiredViewAsType(source, R.id.txt_offers_message, "field 'txtAppOffersMessage'", TextView.class);
    target.txtAppOffersCode = Utils.findRequiredViewAsType(source, R.id.txt_offers_code, "field 'txtAppOffersCode'", TextView.class);
    // The field is called txtAppOffersButton but holds a Button, and Button.class is passed to
    // match it.
    target.txtAppOffersButton = Utils.findRequiredViewAsType(source, R.id.btn_offers_apply, "field 'txtAppOffersButton'", Button.class);
    target.imageOffer = Utils.findRequiredViewAsType(source, R.id.img_offer, "field 'imageOffer'", ImageView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AppOffersItem.ViewHolder target = this.target;
    // The holder reference is taken and cleared first, so unbind() runs its work at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAppOffers = null;
    target.txtAppOffersTitle = null;
    target.txtExpiryDate = null;
    target.txtAppOffersMessage = null;
    target.txtAppOffersCode = null;
    target.txtAppOffersButton = null;
    target.imageOffer = null;
    target.mProgressBar = null;
  }
}

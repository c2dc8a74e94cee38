/*
 * Connects a NotificationItem.ViewHolder to its notification row layout. The constructor finds
 * eight views in the given row view and stores each one in the holder: the icon, the unread
 * marker, the background layout, the title, message and time texts, the offer image and the
 * progress bar. Any missing or mistyped view makes the lookup throw with the quoted field name in
 * the message. unbind first nulls the binding's own reference, so a repeated call throws, and then
 * nulls all eight fields so the holder no longer refers to the row's views.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvobex.R;

public class NotificationItem$ViewHolder_ViewBinding implements Unbinder {
  private NotificationItem.ViewHolder target;

  public NotificationItem$ViewHolder_ViewBinding(NotificationItem.ViewHolder target, View source) {
    this.target = target;

    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.img_notification, "field 'imgNotification'", ImageView.class);
    target.imageUnReadNotification = Utils.findRequiredViewAsType(source, R.id.img_notification_no, "field 'imageUnReadNotification'", ImageView.class);
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rl_notification, "field 'rlNotification'", RelativeLayout.class);
    target.txtNotificationTitle = Utils.findRequiredViewAsType(source, R.id.txt_notification_title, "field 'txtNotificationTitle'", TextView.class);
    target.txtNotificationMessage = Utils.findRequiredViewAsType(source, R.id.txt_notification_message, "field 'txtNotificationMessage'", TextView.class);
    target.txtNotificationTime = Utils.findRequiredViewAsType(source, R.id.txt_notification_time, "field 'txtNotificationTime'", TextView.class);
    target.imageOffer = Utils.findRequiredViewAsType(source, R.id.img_offer, "field 'imageOffer'", ImageView.class);
    // The progress bar is shown only while the offer image is loading.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.image_progressbar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotification = null;
    target.imageUnReadNotification = null;
    target.rlNotification = null;
    target.txtNotificationTitle = null;
    target.txtNotificationMessage = null;
    target.txtNotificationTime = null;
    target.imageOffer = null;
    target.mProgressBar = null;
  }
}

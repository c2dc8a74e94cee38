/*
 * Shows one notification as a row in a FastAdapter list. bindView hands the model and the bind
 * payloads to the holder, which does one of two things. With no payloads it does a full bind:
 * texts, read styling, age label, type icon and an optional offer image loaded with Glide. With
 * payloads it only refreshes the texts and switches the row to its read look. unbindView has the
 * holder clear a Glide request when the row is recycled.
 */
package com.dalvobex.features.items;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.items2.AbstractItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.R;
import com.dalvobex.data.model.Notification;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ProjectUtils;

import java.util.List;

public class NotificationItem extends AbstractItem<NotificationItem, NotificationItem.ViewHolder> {

    /**
     * The model is read only when the row is bound, so changes to it show after the next bind.
     */
    public Notification notification;

    public NotificationItem(Notification notification) {
        this.notification = notification;
    }

    @Override
    public int getType() {
        return R.id.notification_item_id;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_notification;
    }

    @Override
    public ViewHolder wrapViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Payloads are passed on unchanged; the holder chooses a full or partial bind by whether
        // the list is empty.
        holder.bindNotification(notification, payloads);
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // This runs after the base unbind, so the image load is dropped before the holder is
        // reused.
        holder.clearImage();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_notification)
        ImageView imgNotification;

        @BindView(R.id.img_notification_no)
        ImageView imageUnReadNotification;

        @BindView(R.id.rl_notification)
        RelativeLayout rlNotification;

        @BindView(R.id.txt_notification_title)
        TextView txtNotificationTitle;

        @BindView(R.id.txt_notification_message)
        TextView txtNotificationMessage;

        @BindView(R.id.txt_notification_time)
        TextView txtNotificationTime;

        @BindView(R.id.img_offer)
        ImageView imageOffer;

        @BindView(R.id.image_progressbar)
        ProgressBar mProgressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindNotification(final Notification notification, List<Object> payloads) {

            txtNotificationMessage.setText(notification.getMessage());
            txtNotificationTitle.setText(notification.getTitle());

            // Any non-empty payload is taken as a read update: the unread marker is hidden and the
            // read background is set. The time, icon and offer image keep whatever the last full
            // bind put there.
            if (!payloads.isEmpty()) {
                imageUnReadNotification.setVisibility(View.INVISIBLE);
                rlNotification.setBackgroundColor(itemView.getResources().getColor(R.color.notification_bg_read));
            } else {
                // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
                // shift between read and unread.
                if (!notification.getRead()) {
                    imageUnReadNotification.setVisibility(View.VISIBLE);
                    rlNotification.setBackgroundColor(itemView.getResources().getColor(R.color.notification_bg_unread));
                } else {
                    imageUnReadNotification.setVisibility(View.INVISIBLE);
                    rlNotification.setBackgroundColor(itemView.getResources().getColor(R.color.notification_bg_read));
                }

                int days = CartUtils.daysSince(notification.getArrivalTime());
                String daysAgo;
                // Zero or a negative count reads as "Today". For example, 1 gives "1 day ago" and
                // 3 gives "3 days ago".
                if (days > 0) {
                    if (days == 1)
                        daysAgo = "1 day ago";
                    else
                        daysAgo = days + " days ago";
                } else {
                    daysAgo = "Today";
                }
                txtNotificationTime.setText(daysAgo);

                int api_version = Build.VERSION.SDK_INT;
                // This is the fallback icon for types without their own image: the drawable
                // launcher icon before API 24, and the mipmap one from API 24 on.
                int level = api_version < Build.VERSION_CODES.N ? R.drawable.ic_launcher_icon : R.mipmap.ic_launcher;
                int src;
                // The note type is lowercased before parsing, so its case in the data does not
                // change which icon is chosen.
                switch (ProjectUtils.parseNotificationType(notification.getNoteType().toLowerCase())) {
                    case NOTIFICATION_TYPE1:
                        // Drawables are looked up by name at run time; getIdentifier returns 0
                        // when no resource of that name exists.
                        src = itemView.getResources().getIdentifier("ic_notification_offer", "drawable", itemView.getContext().getPackageName());
                        break;
                    case NOTIFICATION_TYPE2:
                        src = itemView.getResources().getIdentifier("ic_notification_credits", "drawable", itemView.getContext().getPackageName());
                        break;
                    case NOTIFICATION_TYPE3:
                        src = itemView.getResources().getIdentifier("ic_notification_new_product", "drawable", itemView.getContext().getPackageName());
                        break;
                    case NOTIFICATION_TYPE4:
                        src = itemView.getResources().getIdentifier("ic_notification_shopping_cart", "drawable", itemView.getContext().getPackageName());
                        break;
                    case NOTIFICATION_TYPE5:
                        src = itemView.getResources().getIdentifier("ic_notification_track_order", "drawable", itemView.getContext().getPackageName());
                        break;
                    case NOTIFICATION_TYPE6:
                        // Type six, OTHERS and any other value all fall back to the launcher icon.
                        src = level;
                        break;
                    case OTHERS:
                        src = level;
                        break;
                    default:
                        src = level;
                }

                imgNotification.setImageResource(src);

                String imageURL = notification.getImage();
                // A null or empty URL hides both the offer image and the progress bar, so a
                // recycled row does not show an earlier image.
                if (notification.getImage() != null && imageURL.length() > 0) {
                    imageOffer.setVisibility(View.VISIBLE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    // The placeholder shows until the load ends. DiskCacheStrategy.SOURCE keeps
                    // the downloaded source data on disk for later loads of the same URL.
                    Glide.with(itemView.getContext())
                            .load(imageURL)
                            .centerCrop()
                            .placeholder(R.drawable.placeholder_image_prod)
                            .listener(new RequestListener<String, GlideDrawable>() {
                                // Both callbacks hide the progress bar, whether the load fails or
                                // succeeds. Returning false lets Glide still apply its own error
                                // or result handling to the target.
                                @Override
                                public boolean onException(Exception e,
                                                           String model,
                                                           Target<GlideDrawable> target,
                                                           boolean isFirstResource) {
                                    mProgressBar.setVisibility(View.GONE);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GlideDrawable resource,
                                                               String model,
                                                               Target<GlideDrawable> target,
                                                               boolean isFromMemoryCache,
                                                               boolean isFirstResource) {
                                    mProgressBar.setVisibility(View.GONE);
                                    return false;
                                }
                            })
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(imageOffer);
                } else {
                    imageOffer.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.GONE);
                }
            }
        }

        public void clearImage() {
            // Cancels any Glide load tied to imgNotification and frees the image that view holds.
            Glide.clear(imgNotification);
        }
    }
}

/*
 * Builds one list row for an order. OrderItem holds the server's order data and the local
 * projects, and on each bind it hands both to PhotoViewHolder.bindData. bindData fills the text
 * fields, decides whether the delivery estimate shows, loads a thumbnail with Glide, and shows the
 * retry card when a checked-out project still has an image whose uploaded flag is false. Tapping
 * the card only relabels it as uploading. When the row is recycled, unbindView cancels the image
 * load so an old thumbnail cannot land in a reused view.
 */
package com.dalvobex.features.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.R;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.OrderStatus;
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;


public class OrderItem extends AbstractItem< OrderItem, OrderItem.PhotoViewHolder> {

    /**
     * Order record read field by field in bindData; order_status and items are dereferenced
     * directly there, so they must be non-null.
     */
    public OrdersResponse.OrderData orderData;
    /**
     * Walked one entry at a time to decide the retry card; it must be non-null whenever the order
     * has project items.
     */
    public List<Project> projects;

    public OrderItem(OrdersResponse.OrderData orderData, List<Project> projects) {
        this.orderData = orderData;
        this.projects = projects;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order;
    }

    @Override
    public void bindView(PhotoViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bindData(orderData,projects);
    }

    @Override
    public PhotoViewHolder wrapViewHolder(View v) {
        return new PhotoViewHolder(v);
    }

    @Override
    public void unbindView(PhotoViewHolder holder) {
        super.unbindView(holder);
        // Cancels any Glide request on the image, so a slow load for this order cannot fill a view
        // that has been recycled for another.
        holder.clearImage();
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_order_product)
        ImageView imgProjectImage;

        @BindView(R.id.txt_order_id)
        TextView txtOrderId;

        @BindView(R.id.tv_order_date)
        TextView txtOrderDate;

        @BindView(R.id.tv_order_time)
        TextView txtOrderTime;

        @BindView(R.id.txt_product_type)
        TextView txtProductType;

        @BindView(R.id.tv_delivery_details)
        TextView txtDeliveryDateTitle;

        @BindView(R.id.txt_delivery_date)
        TextView txtDeliveryDate;

        @BindView(R.id.txt_order_status)
        TextView txtOrderStatus;

        @BindView(R.id.card_try_again)
        public CardView tryAgain;

        @BindView(R.id.tv_try_again)
        public AppCompatTextView retryText;

        public PhotoViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching binding class and registers the
            // retry click handler.
            ButterKnife.bind(this, view);
        }

        private void bindData(OrdersResponse.OrderData orderData, List<Project> projects) {
            Context context = itemView.getContext();
            List<String> statusList = new ArrayList<>();
            statusList.add(context.getString(R.string.uploading));
            statusList.add("" + OrderStatus.ORDER_IN_PROCESS.toString());
            statusList.add("" + OrderStatus.SHIPPED.toString());
            statusList.add("" + OrderStatus.DELIVERED.toString());

            // The order number is passed as the format argument of the order_id string resource.
            txtOrderId.setText(context.getString(R.string.order_id, orderData.orderno));

            String orderDate = "";
            String orderTime = "";
            // Null, empty or "0" leave both date and time blank. Any other value is parsed with
            // Long.valueOf, which throws on non-numeric text, and is then handed to both
            // formatters.
            if (!StringUtils.isNullOrEmpty(orderData.order_date) && !orderData.order_date.equalsIgnoreCase("0")) {
                orderDate = CartUtils.formatEpochDayMonth(Long.valueOf(orderData.order_date));

                orderTime = CartUtils.formatEpochTime(Long.valueOf(orderData.order_date));
            }
            // Both fields are set on every bind, blanks included, so a recycled row never keeps
            // the previous order's date.
            txtOrderDate.setText(orderDate);
            txtOrderTime.setText(orderTime);

            txtOrderStatus.setText(orderData.order_status);

            // Delivered orders hide the delivery line. The enum text is lowercased and then
            // compared ignoring case, so the status matches in any casing.
            if (orderData.order_status.equalsIgnoreCase(OrderStatus.DELIVERED.toString().toLowerCase())) {
                txtDeliveryDateTitle.setVisibility(View.GONE);
                txtDeliveryDate.setVisibility(View.GONE);
            } else if (!StringUtils.isNullOrEmpty(orderData.est_delivery_date) && !orderData.est_delivery_date.equalsIgnoreCase("0")) {
                String deliveryDate = CartUtils.toDayMonth(orderData.est_delivery_date);
                txtDeliveryDate.setText(deliveryDate);
                txtDeliveryDateTitle.setText("Estimated Delivery");
                txtDeliveryDateTitle.setVisibility(View.VISIBLE);
                txtDeliveryDate.setVisibility(View.VISIBLE);
            } else {
                txtDeliveryDateTitle.setVisibility(View.GONE);
                txtDeliveryDate.setVisibility(View.GONE);
            }

            // Counts entries in items, not quantities; an order with 3 entries reads "3 item(s)".
            txtProductType.setText(orderData.items.size() + " item(s)");

            // Collects one flag per project, or one per pending image; any true flag makes the
            // retry card visible.
            List<Boolean> retryItemStates = new ArrayList<>();

            List<OrdersResponse.LineProjectItem> projectItems = orderData.projectItems;

            // Orders without project items take the else branch, which shows a placeholder image
            // and no retry card.
            if (projectItems != null && projectItems.size() > 0) {

                // Hidden first and shown again after the loop only if some project needs a retry.
                tryAgain.setVisibility(View.GONE);

                // The thumbnail load sits inside this loop, so it repeats once per project, each
                // time putting the first project item's thumbnail into the same view.
                for (int i = 0; i < projects.size(); i++) {
                    if (orderData.orderImageThumbnail != null) {
                        // The existence check is made on orderImageThumbnail, while the image
                        // loaded is the first project item's projectThumbnail; when the check
                        // fails, the view is cleared instead.
                        if (!orderData.orderImageThumbnail.isEmpty() && new File(orderData.orderImageThumbnail).exists()) {

                            String thumb = orderData.projectItems.get(0).projectThumbnail;
                            // A new CroppingRect supplies the crop bounds, and 0 fills the slots
                            // that OrderProductItem uses for width and height. Thumbnail path plus
                            // serial number form the key string. Memory and disk caching are off,
                            // so every bind decodes the image again.
                            CroppingRect croppingRect = new CroppingRect();
                            Glide.with(itemView.getContext())
                                    .load(thumb)
                                    .transform(new CropTransformation(itemView.getContext(),
                                            croppingRect.getLeft(),
                                            croppingRect.getTop(),
                                            croppingRect.getRight(),
                                            croppingRect.getBottom(),
                                            0,
                                            0,
                                            thumb + orderData.projectItems.get(0).projectSrNo,
                                            0))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(imgProjectImage);

                        } else {
                            // Clears any earlier image so the row does not keep another order's
                            // picture.
                            Glide.clear(imgProjectImage);
                        }
                    }

                    // a checked-out project with images still pending upload offers a retry
                    if (projects.get(i).isCheckout() && !projects.get(i).isUploaded()) {

                        RealmList<ImageResource> imageResources = projects.get(i).getImageResources();

                        // Flattens the project's images into their uploaded flags and keeps only
                        // the false ones, so accept runs once per pending image; two pending
                        // images add true twice. With no scheduler given, the chain runs
                        // synchronously, so every add finishes before contains(true) is checked
                        // below.
                        Observable.just(imageResources)
                                .flatMap(new Function<RealmList<ImageResource>, ObservableSource<ImageResource>>() {
                                    @Override
                                    public ObservableSource<ImageResource> apply(RealmList<ImageResource> imageResources) throws Exception {
                                            return Observable.fromIterable(imageResources);
                                    }
                                })
                                .flatMap(new Function<ImageResource, ObservableSource<Boolean>>() {
                                    @Override
                                    public ObservableSource<Boolean> apply(ImageResource imageResource) throws Exception {
                                        return Observable.just(imageResource.isUploaded());
                                    }
                                })
                                .filter(uploaded -> isNotUploaded(uploaded))
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean uploaded) throws Exception {
                                        // The label follows the order-level inProgress flag, so
                                        // every pending project sets the same text.
                                        if (orderData.inProgress) {
                                            retryText.setText(R.string.in_progress);
                                        } else {
                                            retryText.setText(R.string.try_again);
                                        }
                                        retryItemStates.add(true);
                                    }
                                });

                    } else {
                        // Projects that are not checked out, or are already uploaded, add false. A
                        // checked-out, non-uploaded project with no pending images adds nothing.
                        retryItemStates.add(false);
                    }
                }
                // Example: with three projects and only the second holding a pending image, the
                // list is [false, true, false], so the card is shown.
                if (retryItemStates.contains(true)) {
                    tryAgain.setVisibility(View.VISIBLE);
                } else {
                    tryAgain.setVisibility(View.GONE);
                }
            } else {
                // An empty source with a placeholder leaves photo_not_available in the view in
                // place of a thumbnail.
                Glide.with(itemView.getContext())
                        .load("")
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.photo_not_available)
                        .skipMemoryCache(true)
                        .into(imgProjectImage);
                tryAgain.setVisibility(View.GONE);
            }
        }

        /**
         * Filter predicate for the stream above: it passes only false flags, meaning images not
         * yet uploaded.
         */
        private static boolean isNotUploaded(Boolean item) throws Exception {
            return !item;
        }

        private void clearImage() {
            Glide.clear(imgProjectImage);
        }

        /**
         * The binding class calls this on a card click. It only changes the label to uploading and
         * starts nothing else.
         */
        @OnClick(R.id.card_try_again)
        void onTryAgain() {
            retryText.setText(R.string.uploading);
        }
    }

    @Override
    public int getType() {
        // Id resource that keeps this row type apart from the other order item types in the same
        // adapter.
        return R.id.order_item_id;
    }
}

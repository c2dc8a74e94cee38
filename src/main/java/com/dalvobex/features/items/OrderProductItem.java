/*
 * Shows one product of an order. The item keeps an image path with its crop or fit settings, plus
 * price, quantity, display text and order status, and passes all of them to the holder on each
 * bind. The holder loads the image from local storage with Glide, shows the reorder button only
 * for shipped, delivered or cancelled orders, and formats quantity and price. Unbinding cancels
 * the image load for the recycled view.
 */
package com.dalvobex.features.items;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dalvobex.R;
import com.dalvobex.Defaults;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.util.CropTransformation;
import com.dalvobex.util.OrderStatus;
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;

import java.io.File;
import java.util.List;

import transform.FitTransformation;

public class OrderProductItem extends AbstractItem<OrderProductItem, OrderProductItem.OrderProductViewHolder> {

    /**
     * Crop bounds, used only when showPlaceholder is false.
     */
    private final CroppingRect cropRect;
    private final int width, height;
    /**
     * Serves both as the product text shown and, appended to the path, as the crop
     * transformation's key string.
     */
    private final String cacheSuffix;
    /**
     * When true, the image is fitted rather than cropped, and cropRect, width and height are
     * ignored.
     */
    private final boolean showPlaceholder;
    private final String price;
    private final String imagePath;
    public final String productCode;
    private final int quantity;
    private final String orderStatus;

    /**
     * quantity is unboxed when it is assigned to the int field, so a null Integer throws here.
     */
    public OrderProductItem(Boolean showPlaceholder, CroppingRect cropRect, int width, int height, String path,
                          String cacheSuffix, String price, Integer quantity, String productCode, String orderStatus) {
        this.showPlaceholder = showPlaceholder;
        this.imagePath = path;
        this.cacheSuffix = cacheSuffix;
        this.price = price;
        this.cropRect = cropRect;
        this.width = width;
        this.height = height;
        this.quantity = quantity;
        this.productCode = productCode;
        this.orderStatus=orderStatus;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_order_product;
    }

    @Override
    public void bindView(OrderProductViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bindData(showPlaceholder, imagePath, cacheSuffix, price, cropRect, width, height, quantity,orderStatus);
    }

    @Override
    public OrderProductViewHolder wrapViewHolder(View v) {
        return new OrderProductViewHolder(v);
    }

    public static class OrderProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_order_product)
        ImageView productImage;

        @BindView(R.id.txt_product_name)
        AppCompatTextView productText;

        @BindView(R.id.txt_product_price)
        AppCompatTextView productPrice;

        @BindView(R.id.txt_quantity)
        AppCompatTextView txt_quantity;

        @BindView(R.id.btn_reorder)
        public Button btn_reorder;

        public OrderProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(boolean showPlaceholder, String path, String cacheSuffix, String price, CroppingRect cropRect, int width, int height, int quantity,String status) {
            // A load runs only for a non-empty path to an existing file, and path must not be
            // null. In any other case the view is cleared so a recycled row shows no stale image.
            if (!path.isEmpty() && new File(path).exists()) {
                // Memory and disk caching are both off, so each bind reads and transforms the file
                // again.
                Glide.with(itemView.getContext())
                        .load(path)
                        .transform(showPlaceholder
                                ? new FitTransformation(itemView.getContext(), 0.0f, "")
                                : new CropTransformation(itemView.getContext(),
                                        cropRect.getLeft(),
                                        cropRect.getTop(),
                                        cropRect.getRight(),
                                        cropRect.getBottom(),
                                        width,
                                        height,
                                        path + cacheSuffix, 0))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(productImage);
            } else {
                Glide.clear(productImage);
            }

            // A null or empty status hides the reorder button. Otherwise it shows only for
            // SHIPPED, DELIVERED or CANCELLED, compared case-sensitively with the enum text,
            // unlike OrderItem's case-insensitive delivered check.
            if (StringUtils.isNullOrEmpty(status)) btn_reorder.setVisibility(View.GONE);
            else{
                if(status.equals(OrderStatus.SHIPPED.toString())||status.equals(OrderStatus.DELIVERED.toString())||status.equals(OrderStatus.CANCELLED.toString()))
                    btn_reorder.setVisibility(View.VISIBLE);
                else btn_reorder.setVisibility(View.GONE);
            }

            // A quantity of 2 reads "Quantity 2".
            txt_quantity.setText("Quantity "+String.valueOf(quantity));
            // The visible product text is cacheSuffix, the same string that forms part of the crop
            // key.
            productText.setText(cacheSuffix);

            // price is already text and is inserted as given into the rupee or dollar resource
            // chosen by Defaults.ENABLED.
            if (Defaults.ENABLED)
                productPrice.setText(itemView.getContext().getString(R.string.order_price_rupee, price));
            else
                productPrice.setText(itemView.getContext().getString(R.string.order_price_dollar, price));

        }
    }

    @Override
    public void unbindView(OrderProductViewHolder holder) {
        super.unbindView(holder);
        // Cancels any pending load so it cannot fill a view reused for another product.
        Glide.clear(holder.productImage);
    }

    @Override
    public int getType() {
        // Row type id that keeps product rows apart from the other order item types.
        return R.id.order_item_product;
    }
}

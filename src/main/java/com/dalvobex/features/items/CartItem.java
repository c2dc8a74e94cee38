/*
 * Shows one shopping cart entry as a list row: product name, cost, thumbnail, print count and an
 * optional finish chooser. The quantity is edited either through a dropdown of preset values or
 * through a numeric field. bindView builds new spinner adapters and listeners on every call. With
 * no payloads it fills the whole row; with payloads it refreshes only text and selections. Edits
 * leave through CartItemListener: onQuantityChanged gets the cleaned text plus the spinner value
 * ("more" when the update button confirms a typed value), and onFinishChanged gets the chosen
 * finish. QuantityRangeFilter limits typed quantities to 1 through 100000.
 */
package com.dalvobex.features.items;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.KeyboardUtils;
import com.dalvobex.util.StringUtils;

import app.items2.AbstractItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class CartItem extends AbstractItem<CartItem, CartItem.CartHolder> {

    /**
     * Preset quantities as strings. A stored quantity counts as a preset only if its decimal text
     * matches an entry exactly, and an entry equal to "more" (any case) switches the row to typed
     * entry.
     */
    private final ArrayList<String> quantityOptions;
    private final ShoppingCartItem cartItem;
    private final CartItemListener listener;
    /**
     * When this list is empty the row shows the project title and print count instead of the
     * finish chooser.
     */
    private final ArrayList<String> finishOptions;
    private final String selectedFinish;
    private EditText lastTouchedField;

    public ShoppingCartItem getCartItem() {
        return cartItem;
    }

    /**
     * Both lists are kept by reference, not copied, so a caller's later changes show up on the
     * next bind.
     */
    public CartItem(ShoppingCartItem cartItem, ArrayList<String> quantityOptions, CartItemListener listener, ArrayList<String> finishOptions, String selectedFinish) {
        this.cartItem = cartItem;
        this.quantityOptions = quantityOptions;
        this.listener = listener;
        this.finishOptions = finishOptions;
        this.selectedFinish = selectedFinish;
    }

    @Override
    public CartHolder wrapViewHolder(View v) {
        return new CartHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cart_list_item;
    }

    @Override
    public int getType() {
        return R.id.cart_item_id;
    }

    @Override
    public void bindView(CartHolder holder, List<Object> payloads) {
        Context context = holder.itemView.getContext();

        int selectedFinishPosition;

        // Position 0 is used when there are no finish options or no saved finish. For example,
        // options [Matte, Glossy] with "Glossy" saved give position 1.
        if (finishOptions.size() > 0 && !StringUtils.isNullOrEmpty(selectedFinish)) {
            selectedFinishPosition = finishOptions.indexOf(selectedFinish);
        } else {
            selectedFinishPosition = 0;
        }

        String click = "Click";
        click += holder.getAdapterPosition();
        super.bindView(holder, payloads);

        // Each bind creates a fresh adapter because the row view may be recycled from another cart
        // entry.
        ArrayAdapter<String> quantityAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, quantityOptions);
        quantityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spinnerQty.setAdapter(quantityAdapter);

        ArrayAdapter<String> finishAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, finishOptions);
        finishAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.spinnerFinish.setAdapter(finishAdapter);

        holder.spinnerFinish.setSelection(selectedFinishPosition);

        // Applied on every bind because a recycled EditText may carry filters from an earlier
        // bind. The filter is an inner class, so it needs this CartItem instance.
        holder.tvItemQuantity.setFilters(new InputFilter[]{new QuantityRangeFilter(1, 100000)});
        holder.tvItemQuantity.clearFocus();
        // Moves focus onto the second EditText so a rebound row does not start with the quantity
        // field focused. The update button stays hidden until the field is touched or "more" is
        // picked.
        holder.tvItemQuantityTemp.requestFocus();
        holder.btnUpdateQty.setVisibility(View.GONE);

        // Confirms a typed quantity. An empty field is refilled with the stored quantity. If the
        // text equals a preset, the row switches back to the spinner and selects that preset;
        // otherwise it keeps the field.
        holder.btnUpdateQty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String click = "Click";
                click += holder.getAdapterPosition();
                if (holder.tvItemQuantity.getText().length() == 0) {
                    holder.tvItemQuantity.setText(String.valueOf(cartItem.realmGet$cartItemQuantity()));
                }
                if (quantityOptions.indexOf(String.valueOf(holder.tvItemQuantity.getText())) > -1) {
                    holder.spinnerQty.setVisibility(View.VISIBLE);
                    holder.tvItemQuantity.setVisibility(View.GONE);
                    holder.btnUpdateQty.setVisibility(View.GONE);
                    holder.spinnerQty.setSelection(quantityOptions.indexOf(String.valueOf(holder.tvItemQuantity.getText())));
                } else {
                    holder.tvItemQuantity.setVisibility(View.VISIBLE);
                    holder.spinnerQty.setVisibility(View.GONE);
                }
                holder.tvItemQuantity.clearFocus();
                holder.btnUpdateQty.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(holder.tvItemQuantity);
                holder.tvItemQuantityTemp.requestFocus();
                // The regex strips leading zeros but keeps one digit, so "007" becomes "7" and
                // "000" becomes "0". The filter lets leading zeros through when a 0 is inserted
                // before existing digits: "5" becomes "05".
                String newQuantity = holder.tvItemQuantity.getText().toString().replaceFirst("^0+(?!$)", "");
                holder.tvItemQuantity.setText(newQuantity);
                // Passes "more" as the spinner value so the listener knows the quantity came from
                // the typed field.
                listener.onQuantityChanged(holder.getAdapterPosition(), cartItem, newQuantity, "more");
            }
        });
        // Touching the field opens the keyboard and shows the update button. Returning false lets
        // the EditText still handle the touch itself, such as placing the cursor.
        holder.tvItemQuantity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                String click = "Click";
                click += holder.getAdapterPosition();
                lastTouchedField = (EditText) v;

                holder.tvItemQuantity.requestFocus();
                KeyboardUtils.showKeyboard(holder.tvItemQuantity);
                holder.btnUpdateQty.setVisibility(View.VISIBLE);
                return false;
            }
        });

        // A finish chooser takes the place of the project title and print count.
        if (finishOptions.size() > 0) {
            holder.tvProjectTitle.setVisibility(View.GONE);
            holder.tvProjectQty.setVisibility(View.GONE);
            holder.txtFinish.setVisibility(View.VISIBLE);
            holder.spinnerFinish.setVisibility(View.VISIBLE);
        } else {
            holder.tvProjectTitle.setVisibility(View.VISIBLE);
            holder.tvProjectQty.setVisibility(View.VISIBLE);
            holder.txtFinish.setVisibility(View.GONE);
            holder.spinnerFinish.setVisibility(View.GONE);
        }

        // Runs after the block above, so books never show a print count. Other flows get "1 Print"
        // for a quantity of 1 and, for example, "3 Prints" for 3.
        if (cartItem.getFlow().equals(ProductCategory.BOOK) ||
                cartItem.getFlow().equals(ProductCategory.CUSTOM_BOOK)) {
            holder.tvProjectQty.setVisibility(View.GONE);
        } else {
            if (cartItem.realmGet$initialItemQuantity() > 1) {
                holder.tvProjectQty.setText(cartItem.realmGet$initialItemQuantity() + " Prints");
            } else {
                holder.tvProjectQty.setText(cartItem.realmGet$initialItemQuantity() + " Print");
            }
        }

        holder.spinnerFinish.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is read when the event fires, not when the row was bound, so it
                // follows any moves in the adapter.
                listener.onFinishChanged(holder.getAdapterPosition(), cartItem, adapterView.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.spinnerQty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String click = "Click";
                click += holder.getAdapterPosition();
                // "more" swaps the spinner for the typed field, prefilled with the stored quantity
                // if the field is empty, and opens the keyboard.
                if (adapterView.getSelectedItem().toString().equalsIgnoreCase("more")) {
                    holder.tvItemQuantity.setVisibility(View.VISIBLE);
                    holder.btnUpdateQty.setVisibility(View.VISIBLE);
                    holder.spinnerQty.setVisibility(View.GONE);
                    if (holder.tvItemQuantity.length() == 0) {
                        holder.tvItemQuantity.setText(String.valueOf(cartItem.realmGet$cartItemQuantity()));
                    }
                    click = "Click";
                    click += holder.getAdapterPosition();
                    holder.tvItemQuantity.requestFocus();
                    KeyboardUtils.showKeyboard(holder.tvItemQuantity);
                } else {
                    // For a preset, the field is emptied before it is read back, so newQuantity is
                    // always "" here. The chosen value reaches the listener only as the spinner
                    // value.
                    holder.tvItemQuantity.clearFocus();
                    KeyboardUtils.hideKeyboard(holder.tvItemQuantity);
                    holder.tvItemQuantity.setText("");
                    holder.tvItemQuantity.setVisibility(View.GONE);
                    holder.btnUpdateQty.setVisibility(View.GONE);
                    holder.spinnerQty.setVisibility(View.VISIBLE);
                    holder.tvItemQuantityTemp.requestFocus();
                    String newQuantity = holder.tvItemQuantity.getText().toString().replaceFirst("^0+(?!$)", "");
                    holder.tvItemQuantity.setText(newQuantity);
                    listener.onQuantityChanged(holder.getAdapterPosition(), cartItem, newQuantity, adapterView.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A payload bind refreshes only text and the spinner selection. It leaves the thumbnail
        // and the spinner/field visibility as they are.
        if (!payloads.isEmpty()) {
            //apply new data
            holder.tvProductName.setText(cartItem.realmGet$productName());
            if (cartItem.getFlow().equals(ProductCategory.PRINT)) {
                holder.ivBg_product.setImageResource(R.drawable.bg_print_overview);
            } else {
                holder.ivBg_product.setImageResource(R.drawable.bg_photobook_overview);
            }

            double productCost = cartItem.realmGet$productCost();

            // Defaults.ENABLED chooses the rupee or dollar format string. The cost is passed to it
            // as a format argument.
            if (Defaults.ENABLED) {
                holder.tvProductCostTotal.setText(context.getString(R.string.format_rupee, productCost));
            } else {
                holder.tvProductCostTotal.setText(context.getString(R.string.format_dollar, productCost));
            }
            if (quantityOptions.indexOf(String.valueOf(cartItem.realmGet$cartItemQuantity())) > -1) {
                holder.spinnerQty.setSelection(quantityOptions.indexOf(String.valueOf(cartItem.realmGet$cartItemQuantity())));
            } else {
                // When the quantity is not a preset, the field is filled only if it is empty, so
                // text the user is typing is not overwritten.
                if (holder.tvItemQuantity.getText().length() == 0) {
                    holder.tvItemQuantity.setText(String.valueOf(cartItem.realmGet$cartItemQuantity()));
                }
            }

            holder.tvProjectTitle.setText(String.valueOf(cartItem.realmGet$projectTitle()));
        } else {
            //first time binding, bind all your data
            holder.tvProductName.setText(cartItem.realmGet$productName());
            if (cartItem.getFlow().equals(ProductCategory.PRINT)) {
                holder.ivBg_product.setImageResource(R.drawable.bg_print_overview);
            } else {
                holder.ivBg_product.setImageResource(R.drawable.bg_photobook_overview);
            }
            double productCost = cartItem.realmGet$productCost();
            // The thumbnail is a local file path and is loaded only if that file exists. Both
            // Glide caches are skipped so a file rewritten at the same path shows its new content.
            // Clearing the background removes any placeholder left by an earlier bind.
            if (!cartItem.realmGet$cartThumbnail().isEmpty() && new File(cartItem.realmGet$cartThumbnail()).exists()) {
                holder.ivCover.setBackgroundResource(0);
                Glide.with(holder.itemView.getContext())
                        .load(cartItem.realmGet$cartThumbnail())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(holder.ivCover);
            } else {
                // Cancels any Glide load still pending on this recycled view so it cannot land
                // after the placeholder is set.
                Glide.clear(holder.ivCover);
                holder.ivCover.setImageDrawable(null);
                holder.ivCover.setBackgroundResource(R.drawable.ic_placeholder_icon);
            }

            if (Defaults.ENABLED) {
                holder.tvProductCostTotal.setText(context.getString(R.string.format_rupee, productCost));
            } else {
                holder.tvProductCostTotal.setText(context.getString(R.string.format_dollar, productCost));
            }

            // An exact string match decides the mode. For example, quantity 250 with presets
            // ["1","2","5","more"] shows the typed field holding "250" and hides the spinner.
            if (quantityOptions.indexOf(String.valueOf(cartItem.realmGet$cartItemQuantity())) > -1) {
                holder.spinnerQty.setVisibility(View.VISIBLE);
                holder.tvItemQuantity.setVisibility(View.GONE);
                holder.btnUpdateQty.setVisibility(View.GONE);
                holder.spinnerQty.setSelection(quantityOptions.indexOf(String.valueOf(cartItem.realmGet$cartItemQuantity())));
            } else {
                holder.tvItemQuantity.setVisibility(View.VISIBLE);
                holder.spinnerQty.setVisibility(View.GONE);
                holder.btnUpdateQty.setVisibility(View.GONE);
                holder.tvItemQuantity.setText(String.valueOf(cartItem.realmGet$cartItemQuantity()));
            }
            holder.tvProjectTitle.setText(String.valueOf(cartItem.realmGet$projectTitle()));
        }
    }

    /**
     * Fields are filled by ButterKnife.bind from the layout ids given in the annotations.
     */
    public static class CartHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.spinner_qty)
        public AppCompatSpinner spinnerQty;

        @BindView(R.id.tv_finish)
        public TextView txtFinish;

        @BindView(R.id.spinner_finish)
        public AppCompatSpinner spinnerFinish;


        @BindView(R.id.bg_product)
        public ImageView ivBg_product;

        @BindView(R.id.btn_project_deleted)
        public ImageView ivRemoveItem;

        @BindView(R.id.img_cover)
        public ImageView ivCover;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_project_qty)
        TextView tvProjectQty;

        @BindView(R.id.btnUpdateQty)
        Button btnUpdateQty;

        @BindView(R.id.tv_product_total_cost)
        TextView tvProductCostTotal;

        @BindView(R.id.tv_project_title)
        TextView tvProjectTitle;

        @BindView(R.id.tv_item_quantity)
        EditText tvItemQuantity;

        @BindView(R.id.tvItemQuantity)
        EditText tvItemQuantityTemp;

        public CartHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inclusive range check that accepts the bounds in either order. An edit is kept only if the
     * whole resulting text parses to a number in range.
     */
    public class QuantityRangeFilter implements InputFilter {
        private final int min;
        private final int max;

        public QuantityRangeFilter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        private boolean isInRange(int a, int b, int c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // Text the field would hold after this edit
                String newVal = dest.subSequence(0, dstart).toString() + source +
                        dest.subSequence(dend, dest.length());
                int input = Integer.parseInt(newVal);
                if (isInRange(min, max, input))
                    return null;
            } catch (NumberFormatException nfe) { }
            return "";
        }
    }

    /**
     * Receives row edits together with the row's current adapter position and its cart entry.
     */
    public interface CartItemListener {
        public void onQuantityChanged(int position, ShoppingCartItem cartItem, String quantity,String spinnerValue);

        public void onFinishChanged(int position, ShoppingCartItem cartItem, String selectedItem);
    }
}

/*
 * Shows one order's details on screen and lets the user confirm a pending payment, retry it,
 * reorder a product, track a shipment or contact support. The order arrives as JSON in the
 * "ORDER_ITEM" intent extra, with a serializable message list in "ORDER_MESSAGE". onCreate injects
 * dependencies, logs the screen view, parses a courier list from Remote Config and binds the
 * presenter. The screen itself is filled in showCheckoutPage, a CheckoutView callback, which
 * parses the order into orderData and builds the status bar, address, totals and both lists.
 * Payment checks go through the presenter by payment method, and their results come back through
 * the other CheckoutView callbacks such as showOrderPlaced and showPaymentError.
 */
package com.dalvobex.features.home.order;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dalvobex.Defaults;
import com.dalvobex.R;
import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.analytics.AnalyticalConstants;
import com.dalvobex.data.model.Courier;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.PaytmStatusRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.remote.FirebaseAnalyticsService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.dalvobex.features.base.BaseActivity;
import com.dalvobex.features.customerSupport.CustomerSupportActivity;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.home.order.tracking.OrderWebViewActivity;
import com.dalvobex.features.items.OrderPriceItem;
import com.dalvobex.features.items.OrderProductItem;
import com.dalvobex.features.payment.checkout.CheckoutActivity;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DialogUtils;
import com.dalvobex.util.NetworkUtils;
import com.dalvobex.util.OrderStatus;
import com.dalvobex.util.StringUtils;
import com.dalvobex.widget.StateProgressBar;

import app.items.ItemListAdapter;
import app.order.CheckoutView;
import app.order.OrderPresenter;

import logging.Logger;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class OrderDetailActivity extends BaseActivity implements CheckoutView {
   private final boolean enabled = true;

   /**
    * Built in showCheckoutPage by appending each order message after a newline, so when any
    * message exists the text starts with a line break.
    */
   public String covidDelayText = "";

   @BindView(R.id.btn_help)
   TextView btn_help;
    /**
     * Set only for shipped orders whose courier_id matches a Remote Config courier, and only then
     * does the track button open a web view.
     */
    public String trackingUrl;
   private ItemListAdapter<OrderProductItem> productAdapter;
   private ItemListAdapter<OrderPriceItem> priceAdapter;

   /**
    * Filled from the Remote Config "courier_list" JSON in onCreate; stays null if that string is
    * not a JSON array, and holds only the couriers parsed so far if a later entry fails.
    */
   List<Courier> couriers;
   /**
    * Parsed from the intent in showCheckoutPage; the confirm, retry and help flows read it from
    * here, so they depend on that callback having run.
    */
   OrdersResponse.OrderData orderData;
   @BindView(R.id.tv_order_status)
   TextView tv_order_status_date;
   @BindView(R.id.tv_order_status_title)
   TextView tv_order_status_title;
   @BindView(R.id.recycler_product)
   RecyclerView recyclerView;
   @BindView(R.id.txt_order_id)
   TextView txtOrderId;
   @BindView(R.id.tv_order_date)
   TextView txtOrderDate;
   @BindView(R.id.tv_order_time)
   TextView txtOrderTime;
   @BindView(R.id.tv_address_detail)
   TextView tvAddress;
   @BindView(R.id.tv_covid_delay_details)
   TextView tvCovidDelayDetails;
   @BindView(R.id.tv_item_qty)
   TextView tv_item_qty;
   @BindView(R.id.tv_payment_method)
   TextView txt_payment_method;
   @BindView(R.id.tv_order_summary_total)
   TextView txtTotal;
   @BindView(R.id.recycler_item_cost_summary)
   RecyclerView recyclerItemCostSummary;
   @BindView(R.id.tv_total_cost)
   TextView tv_total_cost;
   @BindView(R.id.btn_payment_confirmation)
   Button btnConfirmPayments;
   @BindView(R.id.btn_retry)
   Button btnRetryPayments;
   @BindView(R.id.tv_2)
   TextView tvPaymentNoteOne;
   @BindView(R.id.tv_3)
   TextView tvPaymentNoteTwo;
   @Inject
   OrderPresenter presenter;
   @Inject
   AnalyticService analyticService;
   @Inject
   public GoogleAnalyticsService googleAnalytics;
   @BindView(R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.rl_await_msg)
   RelativeLayout rl_await_msg;
   @BindView(R.id.rl_delivery_detail)
   RelativeLayout rl_delivery_detail;
   @BindView(R.id.btn_track_order)
   Button btn_track_order;
   @BindView(R.id.tv_docket_no)
   TextView tv_docket_no;
   @BindView(R.id.tv_courier_name)
   TextView tv_courier_name;
   @BindView(R.id.state_progress_bar)
   StateProgressBar stateProgressBar;
   /**
    * showApiError writes error records as children of this reference, each keyed by a timestamp.
    */
   @Inject
   public DatabaseReference orderRef;
   private FirebaseAnalytics firebaseAnalytics;

   /**
    * Set up click Listeners
    */
   private void setupClickListeners() {
      // A View keeps a single click listener, so each call here replaces any listener set earlier
      // on the same button; btn_help goes to onClick, which handles its id there.
      btnConfirmPayments.setOnClickListener(this::onConfirmPaymentClicked);
      btnRetryPayments.setOnClickListener(this::onRetryClicked);
      btn_help.setOnClickListener(this::onClick);
   }

   /**
    * Checks the payment status of the order with its original payment provider
    *
    * @param data order data; read from the intent when null
    */
   private void processPayment(OrdersResponse.OrderData data) {
      // Falls back to the same intent JSON that showCheckoutPage parses, so the check can run
      // before orderData is set.
      if (data == null && getIntent().getExtras() != null) {
         data = OrdersResponse.OrderData.fromJSON(getIntent().getStringExtra("ORDER_ITEM"));
      }
      // Lowercased so "Paytm" and "PAYTM" both match the case labels.
      switch (data.payment_method.toLowerCase()) {
         case "ccavenue": {
            presenter.checkCcavenueStatus(data);
            break;
         }
         case "paytm": {
            // The Paytm status request carries the order id and uses the order's transaction_id as
            // its mId, with no checksum set here.
            PaytmStatusRequest paytmStatusRequest = new PaytmStatusRequest();
            paytmStatusRequest.setOrderId(data.order_id);
            paytmStatusRequest.setmId(data.transaction_id);
            paytmStatusRequest.setChecksum(null);
            presenter.checkPaytmStatus(paytmStatusRequest, data);
            break;
         }
         default:
            // Any other payment method gets no status check; an error record naming the method is
            // written to Firebase instead.
            showApiError(new APIErrorLog("0", "product/prices/{product_code}", data.payment_method + " payment mode", 0, "", ""));
            break;
      }
   }

   private void onConfirmPaymentClicked(View view) {
      // Blocks repeat taps while the status check runs; showAwaitMessage makes the button
      // clickable again.
      btnConfirmPayments.setClickable(false);
      processPayment(orderData);
   }

   private void onRetryClicked(View view) {
      retryPayment();
   }

   /**
    * Callback of the payment error dialog: the positive button starts the retry flow, the negative
    * one only lets the dialog close.
    */
   private void onRetryDialogResult(DialogInterface dialog, int which) {
      switch (which) {
         // Retry Payment
         case DialogInterface.BUTTON_POSITIVE:
            retryPayment();
            break;
         // Close
         case DialogInterface.BUTTON_NEGATIVE:
            break;
      }
   }

   /**
    * Attaches a click hook to the reorder button of each product row; a tap checks the network and
    * then asks the presenter to check out that row's product code.
    */
   private void setupProductList() {
      Logger.d(String.valueOf(productAdapter));
      productAdapter.withEventHook(new ClickEventHook<OrderProductItem>() {
         @Override
         public View onBind(@NonNull RecyclerView.ViewHolder viewHolder) {
            // Only product view holders expose a reorder button; returning null binds the hook to
            // no view for any other holder.
            if (viewHolder instanceof OrderProductItem.OrderProductViewHolder) {
               return ((OrderProductItem.OrderProductViewHolder) viewHolder).btn_reorder;
            } else {
               return null;
            }
         }

         @Override
         public void onClick(View view, int position, @NonNull FastAdapter<OrderProductItem> adapter, OrderProductItem item) {
            // Without a connection the reorder is skipped and the no-internet dialog is shown
            // instead of calling the presenter.
            if (NetworkUtils.isNetworkAvailable(view.getContext())) {
               FirebaseAnalyticsService.logButtonClickEvent(view.getContext(), "ReOrder", "Order Detail Screen");
               presenter.checkoutProject(item.productCode);
            } else {
               showNoInternet();
            }
         }
      });
   }

   /**
    * Hands the current order to CheckoutActivity as JSON under "createorder", with the project id
    * "retrypay", so checkout pays for the existing order.
    */
   private void retryPayment() {
      if (NetworkUtils.isNetworkAvailable(this)) {
         Intent checkoutIntent = new Intent(OrderDetailActivity.this, CheckoutActivity.class);
         checkoutIntent.putExtra("EXTRA_PROJECT_ID", "retrypay");
         checkoutIntent.putExtra("createorder", OrdersResponse.OrderData.toJSON(orderData));
         startActivity(checkoutIntent);
      } else {
         DialogUtils.showOkDialog(OrderDetailActivity.this, R.string.dialog_error_title, R.string.message_no_internet, true);
      }
   }

   /**
    * Launcher used by other screens. The cast to Serializable throws ClassCastException at runtime
    * if the caller's list type does not implement it, so pass a type such as ArrayList.
    */
   public static void start(Context context, OrdersResponse.OrderData orderData, List<OrdersResponse.OrderMessage> covidMessage) {
      Intent intent = new Intent(context, OrderDetailActivity.class);
      intent.putExtra("ORDER_ITEM", OrdersResponse.OrderData.toJSON(orderData));
      intent.putExtra("ORDER_MESSAGE", (Serializable) covidMessage);
      context.startActivity(intent);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_order_detail;
   }

   public void showNoInternet() {
      // Closes any loading dialog first so it does not stay open over the error dialog.
      hideProgress();
      DialogUtils.showOkDialog(this, R.string.dialog_error_title, R.string.message_need_internet, true);
   }


   @Override
   public void showPaymentError(String message) {
      // Offers retry and cancel buttons; both answers go to onRetryDialogResult.
      DialogUtils.showAlertDialog(OrderDetailActivity.this,
            getString(R.string.alert),
            message,
            R.string.retry_payment,
            R.string.dialog_action_cancel,
            (dialog, which) -> onRetryDialogResult(dialog, which));
   }

   @Override
   public void showOrderPlaced(String message) {
      // The message argument is not shown; the user always sees the fixed confirmation text.
      hideAwaitMessage();
      showMessage("Your payment has been confirmed", true);
   }

   public void hideAwaitMessage() {
      rl_await_msg.setVisibility(View.GONE);
   }

   @Override
   public void showNoProject() {
      // Shows a cancelable, centered dialog with the missing-project text. The window attributes
      // are copied and changed after show(), and the transparent background lets the layout's own
      // shape show through. The yes and cancel views are null-checked, so the layout can omit
      // either one, and both only dismiss the dialog.
      final Dialog b = new Dialog(OrderDetailActivity.this, R.style.OnClickOrderDialogTheme);
      b.setContentView(R.layout.dialog_custom);
      b.setCancelable(true);
      TextView tv = b.findViewById(R.id.txt_dia);
      tv.setText(R.string.missing_project);
      b.show();
      Rect displayRectangle = new Rect();
      OrderDetailActivity.this.getWindowManager().getDefaultDisplay().getRectSize(displayRectangle);
      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      Window window = b.getWindow();
      b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      layoutParams.copyFrom(window.getAttributes());
      layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      layoutParams.gravity = Gravity.CENTER_VERTICAL;
      window.setAttributes(layoutParams);
      Button yes = b.findViewById(R.id.btn_yes);
      ImageView cancel = b.findViewById(R.id.btn_cancel);
      if (yes != null) {
         yes.setText(getResources().getString(R.string.button_got_it));
         yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               b.dismiss();
            }
         });
      }
      if (cancel != null) {
         cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               b.dismiss();
            }
         });
      }
   }

   /**
    * Shows the awaiting-payment panel and re-enables the confirm button that
    * onConfirmPaymentClicked disabled.
    */
   public void showAwaitMessage() {
      rl_await_msg.setVisibility(View.VISIBLE);
      btnConfirmPayments.setEnabled(true);
      btnConfirmPayments.setClickable(true);
   }

   @Override
   public void hideProgress() {
      hideProgressDialog();
   }

   @Override
   public void showAddingToCart() {
      showProgressDialog(getString(R.string.loading));
   }

   @Override
   public void showErrorMessage(String message) {
      showMessage(message, true);
   }


   @Override
   public void showCartUpdated() {
      // Only hides the progress dialog; the screen is otherwise unchanged.
      hideProgress();
   }

   public void showAddingToCartError() {
      Toast.makeText(this, R.string.error_adding_images_to_cart, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onBackPressed() {
      // super finishes this activity. FLAG_ACTIVITY_CLEAR_TOP then removes any activities above an
      // existing Home instance in the task.
      super.onBackPressed();
      // Clear back stack and go back to Home
      final Intent intent = HomeActivity.getStartIntent(this);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
   }

   @OnClick({R.id.btn_track_order, R.id.btn_payment_confirmation})
   public void onClick(View view) {
      // Handles the ids bound by @OnClick plus btn_help, which setupClickListeners routes here.
      switch (view.getId()) {
         // Once the user confirms that payment has been deducted from their account with payment provider
         case R.id.btn_payment_confirmation:
            // Unlike onConfirmPaymentClicked, this path does not disable the button before
            // checking the payment.
            processPayment(orderData);
            break;
         case R.id.btn_help:
            // Support opens only while the help button shows some text.
            if (!StringUtils.isNullOrEmpty(btn_help.getText().toString())) {
               startActivity(CustomerSupportActivity.launchIntent(this));
            }
            break;
         case R.id.btn_track_order:
            // Taps are ignored when no tracking URL was resolved for the order's courier;
            // otherwise a network check runs before the web view opens.
            if (!StringUtils.isNullOrEmpty(trackingUrl)) {
               if (NetworkUtils.isNetworkAvailable(this)) {
                  FirebaseAnalyticsService.logButtonClickEvent(this, "Track Order Click","Order Details Screen");
                  Intent intent = new Intent(this, OrderWebViewActivity.class);
                  intent.putExtra("url", trackingUrl);
                  startActivity(intent);
               } else {
                  DialogUtils.showOkDialog(OrderDetailActivity.this, R.string.dialog_error_title, R.string.message_no_internet, true);
               }
            }
            break;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      activityComponent().inject(this);
      firebaseAnalytics = FirebaseAnalytics.getInstance(this);
      btnConfirmPayments.setEnabled(true);
      setTitle("Order Details");
      googleAnalytics.logScreenLoad("OrderDetails Screen");
      FirebaseAnalyticsService.setScreenName(this,this,"Order Details Screen");
      analyticService.logScreenView(AnalyticalConstants.ORDER_DETAIL_SCREEN, "");
      FirebaseAnalyticsService.logDropOff(this,"order_details_screen","","");

      FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
      // Expects a JSON array of objects, each with the string keys courier_id, courier_name and
      // courier_url; a missing key or bad JSON throws and is only logged.
      String couriersJson = firebaseRemoteConfig.getString("courier_list");
      try {
         JSONArray jsoncourierArray = new JSONArray(couriersJson);
         couriers = new ArrayList<>();
         for (int i = 0; i < jsoncourierArray.length(); i++) {
            final JSONObject obj = jsoncourierArray.getJSONObject(i);
            Courier courier = new Courier();
            courier.setCourierId(obj.getString("courier_id"));
            courier.setCourierName(obj.getString("courier_name"));
            courier.setCourierUrl(obj.getString("courier_url"));
            couriers.add(courier);

         }
      } catch(Exception e) {
         Logger.e(e.toString());
      }



      presenter.bindView(this);
      setupProductList();
      setupClickListeners();
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar up arrow goes through onBackPressed, so it also returns to Home.
      if (item.getItemId() == android.R.id.home) {
         onBackPressed();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void showCheckoutPage() {
      setupToolbar(toolbar);
      if (getIntent().getExtras() != null) {
         orderData = OrdersResponse.OrderData.fromJSON(getIntent().getStringExtra("ORDER_ITEM"));
         // Unchecked cast of the list that start() put into the intent.
         List<OrdersResponse.OrderMessage> covidMessage = (List<OrdersResponse.OrderMessage>) getIntent().getSerializableExtra("ORDER_MESSAGE");
         // The awaiting-payment panel starts hidden and is shown only when the cart checks below
         // pass.
         hideAwaitMessage();
         if (orderData != null) {
            // The panel stays visible only for a payment-pending order whose id matches the stored
            // cart's order, whose projects all exist and for which removeStaleCartItems returns
            // true. Every other outcome hides it.
            if (orderData.order_status.equalsIgnoreCase(OrderStatus.PAYMENT_PENDING.toString()) && presenter.hasShoppingCart()) {
               ShoppingCart cart = presenter.getShoppingCart();
               if (cart != null && cart.getOrder() != null && cart.getOrder().getOrderid().equals(orderData.order_id)) {
                  rl_await_msg.setVisibility(View.VISIBLE);
                  btnConfirmPayments.setEnabled(true);
                  btnConfirmPayments.setClickable(true);
                  if (presenter.allProjectsExist(orderData.items)) {
                     if (presenter.removeStaleCartItems(orderData.items, cart)) {
                        showAwaitMessage();
                     } else {
                        hideAwaitMessage();
                     }
                  } else {
                     hideAwaitMessage();
                  }
               }
            } else {
               hideAwaitMessage();
            }
            txtOrderId.setText(orderData.orderno);
            String date = "";
            String time = "";
            // Date and time are shown only for a non-empty order_date other than "0", and never
            // for gpay or amazonpay (ignoring case). order_date is read as an epoch number, so
            // non-numeric text throws NumberFormatException.
            if (!StringUtils.isNullOrEmpty(orderData.order_date) && !orderData.order_date.equalsIgnoreCase("0") && !(orderData.payment_method.equalsIgnoreCase("gpay") || orderData.payment_method.equalsIgnoreCase("amazonpay"))) {
               date = CartUtils.formatEpochDayMonth(Long.valueOf(orderData.order_date));
               time = CartUtils.formatEpochTime(Long.valueOf(orderData.order_date));
               // The confirm button appears only when CartUtils reports the order older than two
               // hours; younger orders also hide the two payment notes.
               boolean isOlderThan = CartUtils.isOlderThanTwoHours(Long.valueOf(orderData.order_date));
               if (!isOlderThan) {
                  btnConfirmPayments.setVisibility(View.GONE);
                  tvPaymentNoteOne.setVisibility(View.GONE);
                  tvPaymentNoteTwo.setVisibility(View.GONE);
               } else {
                  btnConfirmPayments.setVisibility(View.VISIBLE);
               }
            } else {
               btnConfirmPayments.setVisibility(View.GONE);
               tvPaymentNoteOne.setVisibility(View.GONE);
               tvPaymentNoteTwo.setVisibility(View.GONE);
            }

            String estDeliveryDate = "";
            String orderStatusDate = "";

            // A value of "0" counts as absent for both the estimated delivery date and the status
            // date.
            if (!StringUtils.isNullOrEmpty(orderData.est_delivery_date) && !orderData.est_delivery_date.equalsIgnoreCase("0")) {
               estDeliveryDate = CartUtils.toFullDate(orderData.est_delivery_date);
            }
            if (!StringUtils.isNullOrEmpty(orderData.status_dt) && !orderData.status_dt.equalsIgnoreCase("0")) {
               orderStatusDate = CartUtils.formatEpochDate(Long.valueOf(orderData.status_dt));
            }

            txtOrderDate.setText(date);
            txtOrderTime.setText(time);
            txt_payment_method.setText(orderData.payment_method);
            tv_item_qty.setText(orderData.items.size() + " item(s)");

            // Every line ends with a newline, so the address text ends with one too. street2 and
            // zone are added only when non-empty; for example, an empty street2 puts the city
            // right after street1.
            String addressDetails = orderData.delivery_first_name + " " + orderData.delivery_last_name + "\n";
            addressDetails += orderData.delivery_street1 + "\n";

            if (!orderData.delivery_street2.isEmpty()) {
               addressDetails += orderData.delivery_street2 + "\n";
            }

            addressDetails += orderData.delivery_city + "\n";
            addressDetails += orderData.delivery_postal_code + "\n";

            if (orderData.delivery_zone.length() > 0)
               addressDetails += orderData.delivery_zone + "\n";

            addressDetails += orderData.delivery_country + "\n";
            addressDetails += orderData.delivery_phone + "\n";

            tvAddress.setText(addressDetails);

            // The first state reads PAYMENT_PENDING only for pending orders, otherwise
            // PAYMENT_RECEIVED, and ORDER_IN_PROCESS is always second. Cancelled orders get a
            // third CANCELLED state on a red three-state bar. Every other status gets SHIPPED and
            // DELIVERED on a four-state bar, colored color_5 when pending and green otherwise. For
            // example, a shipped order yields PAYMENT_RECEIVED, ORDER_IN_PROCESS, SHIPPED,
            // DELIVERED in green.
            ArrayList<String> stateList = new ArrayList<>();
            if (orderData.order_status.equalsIgnoreCase(OrderStatus.PAYMENT_PENDING.toString())) {
               stateList.add(OrderStatus.PAYMENT_PENDING.toString());
            }else{
               stateList.add(OrderStatus.PAYMENT_RECEIVED.toString());
            }
            stateList.add(OrderStatus.ORDER_IN_PROCESS.toString());
            if(orderData.order_status.equalsIgnoreCase(OrderStatus.CANCELLED.toString().toLowerCase())) {
               stateList.add(OrderStatus.CANCELLED.toString());
               stateProgressBar.setForegroundColor(ContextCompat.getColor(this, R.color.base_red));
               stateProgressBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray));
               stateProgressBar.setStateNumberForegroundColor(ContextCompat.getColor(this, android.R.color.white));
               stateProgressBar.setStateNumberBackgroundColor(ContextCompat.getColor(this, R.color.grey_bg));
               stateProgressBar.setCurrentStateDescriptionColor(ContextCompat.getColor(this, R.color.base_red));
               stateProgressBar.setStateDescriptionColor(ContextCompat.getColor(this, R.color.background_text_color));
               stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.THREE);
            }
            else if(orderData.order_status.equalsIgnoreCase(OrderStatus.PAYMENT_PENDING.toString())) {
               stateList.add(OrderStatus.SHIPPED.toString());
               stateList.add(OrderStatus.DELIVERED.toString());
               stateProgressBar.setForegroundColor(ContextCompat.getColor(this, R.color.color_5));
               stateProgressBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray));
               stateProgressBar.setStateNumberForegroundColor(ContextCompat.getColor(this, android.R.color.white));
               stateProgressBar.setStateNumberBackgroundColor(ContextCompat.getColor(this, R.color.grey_bg));
               stateProgressBar.setCurrentStateDescriptionColor(ContextCompat.getColor(this, R.color.color_5));
               stateProgressBar.setStateDescriptionColor(ContextCompat.getColor(this, R.color.background_text_color));
               stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.FOUR);
            }else {
               stateList.add(OrderStatus.SHIPPED.toString());
               stateList.add(OrderStatus.DELIVERED.toString());
               stateProgressBar.setForegroundColor(ContextCompat.getColor(this, R.color.base_green));
               stateProgressBar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.darker_gray));
               stateProgressBar.setStateNumberForegroundColor(ContextCompat.getColor(this, android.R.color.white));
               stateProgressBar.setStateNumberBackgroundColor(ContextCompat.getColor(this, R.color.grey_bg));
               stateProgressBar.setCurrentStateDescriptionColor(ContextCompat.getColor(this, R.color.base_green));
               stateProgressBar.setStateDescriptionColor(ContextCompat.getColor(this, R.color.background_text_color));
               stateProgressBar.setMaxStateNumber(StateProgressBar.StateNumber.FOUR);
            }
            stateProgressBar.setStateDescriptionData(stateList);
            // Delivered orders show "Delivered On" with the status date. Otherwise the estimated
            // delivery date is shown when known; when it is not, the raw status text is shown with
            // the status date.
            if (orderData.order_status.equalsIgnoreCase(OrderStatus.DELIVERED.toString().toLowerCase())) {
               tv_order_status_title.setText("Delivered On");
               tv_order_status_date.setText(orderStatusDate);
            } else {
               if (StringUtils.isNullOrEmpty(estDeliveryDate)) {
                  tv_order_status_title.setText(orderData.order_status);
                  tv_order_status_date.setText(orderStatusDate);
               } else {
                  tv_order_status_title.setText("Estimated Delivery Date");
                  tv_order_status_date.setText(estDeliveryDate);
               }

            }
            // For shipped orders the first courier whose id equals courier_id, ignoring case,
            // supplies the URL template, and every "#tid#" in it is replaced by the tracking id.
            // For example, "track/#tid#" with tracking id "AB12" becomes "track/AB12".
            if (orderData.order_status.equalsIgnoreCase(OrderStatus.SHIPPED.toString().toLowerCase())) {
               rl_delivery_detail.setVisibility(View.VISIBLE);
               tv_docket_no.setText("Track No. : " + orderData.tracking_id);
               tv_courier_name.setText("Courier : " + orderData.courier);
               btn_track_order.setVisibility(View.VISIBLE);
               if(!StringUtils.isNullOrEmpty(orderData.courier_id) && couriers != null) {
                  for (int i = 0; i < couriers.size(); i++) {
                     if (couriers.get(i).getCourierId().equalsIgnoreCase(orderData.courier_id)) {
                        trackingUrl = couriers.get(i).getCourierUrl().replace("#tid#", orderData.tracking_id);
                        break;
                     }
                  }
               }
            } else {
               rl_delivery_detail.setVisibility(View.GONE);
               btn_track_order.setVisibility(View.GONE);
            }
            // Defaults.ENABLED picks the rupee format over the dollar one. order_total must parse
            // as a float, or NumberFormatException is thrown.
            if (Defaults.ENABLED) {
               txtTotal.setText(getString(R.string.format_rupee, Float.parseFloat(orderData.order_total)));
               tv_total_cost.setText(getString(R.string.format_rupee, Float.parseFloat(orderData.order_total)));
            } else {
               txtTotal.setText(getString(R.string.format_dollar, Float.parseFloat(orderData.order_total)));
               tv_total_cost.setText(getString(R.string.format_dollar, Float.parseFloat(orderData.order_total)));
            }
            // One cost-summary row for each line item, showing its title and amount.
            priceAdapter = new ItemListAdapter<>();
            recyclerItemCostSummary.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
            if (orderData.lineItems.size() > 0) {
               for (int i = 0; i < orderData.lineItems.size(); i++) {
                  priceAdapter.add(new OrderPriceItem(orderData.lineItems.get(i).title, orderData.lineItems.get(i).amount));
               }
            }
            recyclerItemCostSummary.setAdapter(priceAdapter);

            // A fresh adapter replaces the one that held the reorder hook from setupProductList.
            productAdapter = new ItemListAdapter<>();
            recyclerView.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
            List<OrdersResponse.LineProjectItem> projectItems = orderData.projectItems;
            // Each project item becomes one row, made from the first order item whose projectId
            // equals its remote_project_id (ignoring case) and shown with the project thumbnail. A
            // project item with no matching order item adds no row.
            if (projectItems != null && projectItems.size() > 0) {
               for (int j = 0; j < orderData.projectItems.size(); j++) {
                  String photoUrl = orderData.projectItems.get(j).projectThumbnail;
                  CroppingRect ruleset = new CroppingRect();
                  for(int k = 0; k < orderData.items.size(); k++) {
                     if(orderData.items.get(k).projectId.equalsIgnoreCase(orderData.projectItems.get(j).remote_project_id)) {
                        productAdapter.add(new OrderProductItem(false,
                           ruleset,
                           0,
                           0,
                           photoUrl,
                           orderData.items.get(k).productTitle,
                           orderData.items.get(k).price,
                           orderData.items.get(k).productQty,
                           orderData.items.get(k).projectId,
                           orderData.order_status));
                        break;
                     }
                  }
               }
            } else {
               // Without project items, each order item becomes one row with no thumbnail and the
               // first flag set to true.
               for (int j = 0; j < orderData.items.size(); j++) {
                  productAdapter.add(new OrderProductItem(true,
                     new CroppingRect(),
                     0,
                     0,
                     "",
                     orderData.items.get(j).productTitle,
                     orderData.items.get(j).price,
                     orderData.items.get(j).productQty,
                     orderData.items.get(j).projectId,
                     orderData.order_status));
               }
            }
            recyclerView.setAdapter(productAdapter);
            // Only PAYMENT_PENDING is compared ignoring case here. The other statuses must match
            // OrderStatus.toString() exactly, or the bar's current state is left unchanged.
            if (orderData.order_status.equals(OrderStatus.PAYMENT_RECEIVED.toString()) || orderData.order_status.equalsIgnoreCase(OrderStatus.PAYMENT_PENDING.toString())) {
               stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
            } else if (orderData.order_status.equals(OrderStatus.ORDER_IN_PROCESS.toString())) {
               stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
            } else if (orderData.order_status.equals(OrderStatus.SHIPPED.toString())) {
               stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
            } else if (orderData.order_status.equals(OrderStatus.DELIVERED.toString())) {
               stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);
            }
         }

         // Runs whether or not the order parsed, and reads the list taken from "ORDER_MESSAGE".
         for(int i = 0; i < covidMessage.size(); i++) {
            covidDelayText = covidDelayText + "\n" + covidMessage.get(i).getMessage();
         }
         tvCovidDelayDetails.setText(covidDelayText);

      }

   }

   @Override
   public void showApiError(APIErrorLog log) {
      String dateString = new SimpleDateFormat ("dd_MM_yyyy_HH_mm_ss").format (new Date());
      orderRef.child(dateString).setValue(log);
   }

   @Override
   public void showInsufficientImages(int photos) {
      final Dialog b = new Dialog(OrderDetailActivity.this, R.style.OnClickOrderDialogTheme);
      b.setContentView(R.layout.dialog_custom);
      b.setCancelable(true);
      TextView tv = b.findViewById(R.id.txt_dia);
      tv.setText(getResources().getString(R.string.error_minimum_photos, photos));
      b.show();
      Rect displayRectangle = new Rect();
      OrderDetailActivity.this.getWindowManager().getDefaultDisplay().getRectSize(displayRectangle);
      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      Window window = b.getWindow();
      b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      layoutParams.copyFrom(window.getAttributes());
      layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      layoutParams.gravity = Gravity.CENTER_VERTICAL;
      window.setAttributes(layoutParams);
      Button yes = b.findViewById(R.id.btn_yes);
      ImageView cancel = b.findViewById(R.id.btn_cancel);
      if (yes != null) {
         yes.setText(getResources().getString(R.string.button_got_it));
         yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               b.dismiss();
            }
         });
      }
      if (cancel != null) {
         cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               b.dismiss();
            }
         });
      }
   }


   @Override
   public void showDuplicateProject() {
      final Dialog b = new Dialog(OrderDetailActivity.this, R.style.OnClickOrderDialogTheme);
      b.setContentView(R.layout.dialog_custom);
      b.setCancelable(true);
      TextView tv = b.findViewById(R.id.txt_dia);
      tv.setText(R.string.missing_images_cart);
      b.show();
      Rect displayRectangle = new Rect();
      OrderDetailActivity.this.getWindowManager().getDefaultDisplay().getRectSize(displayRectangle);
      WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
      Window window = b.getWindow();
      b.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
      layoutParams.copyFrom(window.getAttributes());
      layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
      layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
      layoutParams.gravity = Gravity.CENTER_VERTICAL;
      window.setAttributes(layoutParams);
      Button yes = b.findViewById(R.id.btn_yes);
      ImageView cancel = b.findViewById(R.id.btn_cancel);
      if (yes != null) {
         yes.setText(getResources().getString(R.string.button_got_it));
         yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               b.dismiss();
            }
         });
      }
      if (cancel != null) {
         cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               b.dismiss();
            }
         });
      }
   }
}

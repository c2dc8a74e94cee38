/*
 * Runs the checkout screen. It reads the user and the stored shopping cart from the DataManager,
 * builds requests for the payment types "ccavenue", "paytm", "gpay", "amazonpay" and "braintree",
 * and hands them to the CheckoutView to start. placeOrder is the entry point: unless the source is
 * a retry, it first renumbers the order, then dispatches on the payment method. The checkout
 * methods record a pending order through logPaymentRequest and pass diagnostic APIErrorLog records
 * to the view. Network calls run on the io scheduler and report back on the main thread. Other
 * helpers adjust the stored express-shipping surcharge and check pin codes for cash on delivery.
 */
package app.checkout2;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.Shipping;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.model.db.Payment;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.request.BraintreeCheckoutRequest;
import com.dalvobex.data.model.request.CCAvenueRequest;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.request.PaytmChecksumRequest;
import com.dalvobex.data.model.request.PaytmRequest;
import com.dalvobex.data.model.request.PaytmStatusRequest;
import com.dalvobex.data.model.response.BraintreeCheckoutResponse;
import com.dalvobex.data.model.response.BraintreeTokenResponse;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PaytmChecksumResponse;
import com.dalvobex.data.model.response.PaytmStatusResponse;
import com.dalvobex.data.model.response.PinCodeResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.EnabledFlag;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.DateUtils;
import com.dalvobex.util.RxEventBus;
import com.dalvobex.util.StringUtils;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Beyond the event-bus subscription, the presenter keeps no checkout state. The checkout methods
 * read the user and cart from dataManager again on every call, so changes saved there are seen on
 * the next call.
 */
public class CheckoutPresenter extends BasePresenter<CheckoutView> {
    private final DataManager dataManager;
    /**
     * Holds only the event-bus subscription made in subscribeToEvents, and dispose() ends it.
     * Network calls are registered through the base class's addDisposable instead.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CheckoutPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Events are delivered on the main thread so that the handler can touch the view. Calling this
     * twice adds a second subscription, and each event is then handled twice.
     */
    public void subscribeToEvents() {
        disposables.add(
                RxEventBus
                        .getInstance()
                        .observe()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(event -> handlePaymentEvent(event))
        );
    }

    /**
     * Only EnabledFlag events have an effect; any other event type is ignored. A flag that arrives
     * while no view is attached is dropped, not queued.
     */
    private void handlePaymentEvent(Object event) throws Exception {
        if (event instanceof EnabledFlag && isViewAttached()) {
            EnabledFlag paymentEnabledFlag = (EnabledFlag) event;
            checkViewAttached();
            getView().setEnabledFlag(paymentEnabledFlag.getEnabled());
        }
    }

    /**
     * Records a pending-payment order for the cart through dataManager. Each payment type is
     * allowed with one currency only: "braintree" with SGD, the other four with INR, compared
     * ignoring case. A mismatched currency or an unknown type leaves the request null, so nothing
     * is recorded; a null cart also records nothing, and a null paymentType throws from the
     * switch. The builder always receives the amount string "0", while the real total goes to the
     * log as totalAmount.
     */
    public void logPaymentRequest(String paymentType, String currency, Double totalAmount, String orderNo, String paymentMethod) {
        ShoppingCart cart = dataManager.getShoppingCart();
        if (cart != null) {
            CreateOrderRequest webShopOrderRequest = null;
            switch (paymentType) {
                case "paytm":
                    if (currency.equalsIgnoreCase("INR")) {
                        webShopOrderRequest = CartUtils.buildCreateOrderRequest(cart, "0", dataManager.getUser(), "Paytm", "INR", "payment_pending");
                    }
                    break;
                case "gpay":
                    if (currency.equalsIgnoreCase("INR")) {
                        webShopOrderRequest = CartUtils.buildCreateOrderRequest(cart, "0", dataManager.getUser(), "GPay", "INR", "payment_pending");
                    }
                    break;
                case "amazonpay":
                    if (currency.equalsIgnoreCase("INR")) {
                        webShopOrderRequest = CartUtils.buildCreateOrderRequest(cart, "0", dataManager.getUser(), "AmazonPay", "INR", "payment_pending");
                    }
                    break;
                case "ccavenue":
                    if (currency.equalsIgnoreCase("INR")) {
                        webShopOrderRequest = CartUtils.buildCreateOrderRequest(cart, "0", dataManager.getUser(), "CCAvenue", "INR", "payment_pending");
                    }
                    break;
                case "braintree":
                    if (currency.equalsIgnoreCase("SGD")) {
                        webShopOrderRequest = CartUtils.buildCreateOrderRequest(cart, "0", dataManager.getUser(), "paypal_wps", "SGD", "payment_pending");
                    }
                    break;
            }
            // The log entry is stamped with the current date and keyed by the orderNo the caller
            // passes in; the cart's own number is not read here.
            if (webShopOrderRequest != null) {
                dataManager.createPaymentRequestTransactionLog(DateUtils.getCurrentDate(),
                        paymentType, totalAmount, webShopOrderRequest, orderNo);
            }
        }


    }

    /**
     * Sends the payment nonce, the amount, the shipping name and phone, the user's email and the
     * cart's order number to the "braintree" checkout call. It expects a stored cart with an order
     * and a shipping address plus a logged-in user; a null cart throws before any request is
     * built. The outcome reaches the view as onBraintreeCheckoutSuccess with a transaction id, or
     * as showPaymentError.
     */
    public void checkoutWithBraintree(String nonce, double amount, String source, OrdersResponse.OrderData orderData) {
        UserData user = dataManager.getUser();
        ShoppingCart cart = dataManager.getShoppingCart();
        ShippingAddress address = cart.getShippingAddress();

        // The pending order is logged under SGD before the request goes out, so it is recorded
        // even if the checkout then fails.
        logPaymentRequest("braintree", "SGD", amount, cart.getOrder().getOrderno(), source);

        BraintreeCheckoutRequest request = new BraintreeCheckoutRequest();
        request.setAmount(amount);
        request.setPaymentNonce(nonce);
        request.setFirstName(address.getFirstName());
        request.setLastName(address.getLastName());
        request.setOrderNo(cart.getOrder().getOrderno());
        request.setEmailId(user.email);
        request.setPhone(address.getPhone());

        // The call is addressed by the order id, while the order number travels inside the request
        // body.
        dataManager.createBrainTreeOrderCheckout(request, cart.getOrder().getOrderid()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<BraintreeCheckoutResponse>() {
                    @Override
                    public void onSuccess(BraintreeCheckoutResponse braintreeCheckoutResponse) {
                        checkViewAttached();
                        // The error flag is checked before the success flag, so a response that
                        // carries both counts as a failure. A response with neither flag set also
                        // ends in showPaymentError, in the last branch.
                        if (braintreeCheckoutResponse.getError()) {
                            if (user != null) {

                                // When the email is empty only "OrderId:<number>" is logged.
                                // Otherwise the log reads "OrderId:<number>,EmailId:<email>
                                // MN:<phone>". The gateway message is appended after a comma.
                                String brainTreeCheckoutLog = !user.email.isEmpty() ? "OrderId:" + cart.getOrder().getOrderno() + ",EmailId:" + user.email + " MN:" + address.getPhone() : "OrderId:" + cart.getOrder().getOrderno();
                                APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "braintree_client_token", brainTreeCheckoutLog + "," + braintreeCheckoutResponse.getMessage(), user.userId, user.authToken, user.csrfToken);
                                getView().showPaymentError(apiErrorLog, "There was a problem processing your payment", "BrainTree");
                            }
                        } else if (braintreeCheckoutResponse.getSuccess()) {
                            getView().onBraintreeCheckoutSuccess(braintreeCheckoutResponse.getTransactionId());
                        } else if (user != null) {

                            String brainTreeCheckoutLog = !user.email.isEmpty() ? "OrderId:" + cart.getOrder().getOrderno() + ",EmailId:" + user.email + " MN:" + address.getPhone() : "OrderId:" + cart.getOrder().getOrderno();
                            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "braintree_client_token", brainTreeCheckoutLog + "," + braintreeCheckoutResponse.getMessage(), user.userId, user.authToken, user.csrfToken);
                            getView().showPaymentError(apiErrorLog, "There was a problem processing your payment", "BrainTree");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport failures are tagged "braintree_checkout", while failed
                        // responses above reuse "braintree_client_token". The message shown to the
                        // user is the same in both cases.
                        if (user != null) {

                            String brainTreeCheckoutLog = !user.email.isEmpty() ? "OrderId:" + cart.getOrder().getOrderno() + ",EmailId:" + user.email + " MN:" + address.getPhone() : "OrderId:" + cart.getOrder().getOrderno();
                            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "braintree_checkout", brainTreeCheckoutLog + "," + t.getMessage(), user.userId, user.authToken, user.csrfToken);
                            getView().showPaymentError(apiErrorLog, "There was a problem processing your payment", "BrainTree");
                        }
                        checkViewAttached();
                        t.printStackTrace();
                    }
                });
    }

    /**
     * Builds the "ccavenue" billing request and hands it to the view with source and orderData.
     * Billing fields come from orderData when source is "retrypay" and from the cart's shipping
     * address otherwise. They are then clipped to fixed lengths before being set on the request.
     * startCcavenuePayment is called before logPaymentRequest, so the pending order is recorded
     * only after the payment screen has been requested.
     */
    public void checkoutWithCcavenue(String source,OrdersResponse.OrderData orderData) {
        try {
            CCAvenueRequest request = new CCAvenueRequest();
            // Looks up the country row stored under code "356". When it is found, its two-letter
            // ISO code becomes the billing country. When it is missing, the country is worked out
            // later from the address's country name.
            Country country = dataManager.getCountryDB("356");
            String countryIsoCode = "";
            if (country != null) {
                countryIsoCode = country.getCountryIsoCode2();
            }
            UserData user = dataManager.getUser();
            // Email rules: a user with a non-zero userId and a null or empty email gets a fixed
            // fallback address. A user with userId 0 keeps whatever email it has, which may be
            // null or empty. With no user the email stays empty.
            String email = "";
            if (user != null) {
                if (user.userId != 0) {
                    if (user.email == null || user.email.length() == 0)
                        email = "feedback@store.example";
                    else
                        email = user.email;
                } else
                    email = user.email;
            }
            ShoppingCart cart = dataManager.getShoppingCart();
            if (cart != null) {
                CartDetails cartDetails = cart.getCartDetails();
                String orderNo = "";
                String orderId = "";
                String amt = "";
                String name = "";
                String billing_street1 = "";
                String billing_street2 = "";
                String billing_city = "";
                String billing_postal_code = "";
                String zone = "";
                String mobileNo = "";
                // Starts as an empty address so that the country fallback below has an object to
                // read on the retry path, where the cart's address is never loaded.
                ShippingAddress address = new ShippingAddress();
                       // A null source throws here and is absorbed by the catch at the end of the
                       // method.
                       if(source.equals("retrypay")){
                           if(orderData != null){
                               // On retry the request amount comes straight from order_total, and
                               // amt keeps the same total so that logPaymentRequest can parse it
                               // at the end.
                               request.setAmount(String.valueOf(orderData.order_total));
                               name = orderData.billing_first_name +" "+orderData.billing_last_name;
                               billing_street1 = orderData.billing_street1;
                               billing_street2 = orderData.billing_street2;
                               billing_city = orderData.billing_city;
                               billing_postal_code = orderData.billing_postal_code;
                               zone = orderData.billing_zone;
                               mobileNo = orderData.billing_phone;
                               orderNo =  orderData.orderno;
                               // orderId here is a log label of the form "OrderId:<number>", not a
                               // numeric id; only the diagnostic log below uses it.
                               orderId = "OrderId:" + orderNo;
                               amt = orderData.order_total;

                           }
                           else{
                               name = "Testing Sample";
                               billing_street1 = "Sample House";
                               billing_city = "Sampleville";
                               billing_postal_code = "123456";
                               zone = "GOA";
                               mobileNo = "0000000000";
                               orderNo =  "";
                               orderId = "OrderId:" + orderNo;
                               amt = "";

                           }
                       }
                       else{
                           // The normal path reads the billing details from the cart's shipping
                           // address and the total from the cart details. A cart without a
                           // shipping address or order throws, and the catch at the end absorbs
                           // it.
                           address = cart.getShippingAddress();
                           name = address.getFirstName() + " " + address.getLastName();
                           billing_street1 = address.getAddressLineOne();
                           billing_street2 = address.getAddressLineTwo();
                           billing_city = address.getCity();
                           billing_postal_code = address.getZip();
                           zone = address.getState();
                           mobileNo = address.getPhone();
                           orderNo =  cart.getOrder().getOrderno();
                           orderId = "OrderId:" + orderNo;
                           // The amount is String.valueOf of a double, so a total of 1499.0
                           // becomes "1499.0".
                           amt = String.valueOf(cartDetails.getTotalAmount());
                           request.setAmount(amt);
                       }


                // Length caps applied before the values reach the request. A name longer than 60
                // characters keeps its first 59; street line one over 150 keeps 149; a city over
                // 30 keeps 29; a postal code over 15 keeps 14; a zone over 30 keeps 29.
                if (name.length() > 60)
                    name = name.substring(0, 59);
                if (billing_street1.length() > 150)
                    billing_street1 = billing_street1.substring(0, 149);
                if (billing_street2.length() > 150)
                    billing_street2.substring(0, 149);
                if (billing_city.length() > 30)
                    billing_city = billing_city.substring(0, 29);

                if (billing_postal_code.length() > 15)
                    billing_postal_code = billing_postal_code.substring(0, 14);

                if (zone.length() > 30)
                    zone = zone.substring(0, 29);
                String billingCountry = "";
                // When the country row is missing, the address's country name is matched against
                // locale display names. getLocaleForCountry returns null when nothing matches, and
                // the exception that follows is absorbed by the catch at the end.
                if (country == null) {
                    Locale loc = getLocaleForCountry(address.getCountry());
                    billingCountry = loc.getCountry();
                } else {
                    billingCountry = countryIsoCode;
                }
                // Phone rules: a number over 20 characters keeps its first 19, and one under 5
                // characters gets five zeros appended, so "123" becomes "12300000". Lengths 5
                // through 20 pass unchanged.
                if (mobileNo.length() > 20)
                    mobileNo = mobileNo.substring(0, 19);
                else if (mobileNo.length() < 5)
                    mobileNo = mobileNo.concat("00000");

                // The gateway order id is the retried order's number on retry, else the cart's.
                request.setOrder_id(orderNo);
                // The currency is fixed to INR, which matches the INR-only check for "ccavenue" in
                // logPaymentRequest.
                request.setCurrency("INR");
                request.setBilling_name(name);
                request.setBilling_address(billing_street1);
                request.setBilling_city(billing_city);
                request.setBilling_state(zone);
                request.setBilling_zip(billing_postal_code);
                request.setBilling_country(billingCountry);
                request.setBilling_tel(mobileNo);
                request.setBilling_email(email);

                String phone = StringUtils.isNullOrEmpty(mobileNo) ? "" : mobileNo;
                if (user != null) {
                    // The email and phone are left out of the log when the user's email is empty.
                    // The record goes to logApiError, not showPaymentError.
                    String ccAvenueLog = !user.email.isEmpty() ? orderId + ",EmailId:" + user.email + " MN:" + phone : orderId;
                    APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "CCAvenue Payment Request", "" + ccAvenueLog, user.userId, user.authToken, user.csrfToken);
                    checkViewAttached();
                    getView().logApiError(apiErrorLog);
                }

                checkViewAttached();
                getView().startCcavenuePayment(request, source,orderData);
                // Double.valueOf parses amt. An empty or non-numeric amt throws here, after
                // startCcavenuePayment has already run, and the pending order is then not
                // recorded.
                logPaymentRequest("ccavenue", "INR", Double.valueOf(amt), orderNo, source);
            } else {
                getView().onCartNotFound();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds two parallel requests for "paytm" from the cart: a checksum request sent to the
     * server, and the payment request the view launches. Each field is set identically on both.
     * Only a delivered response without the error flag copies the server's checksum into the
     * payment request, calls startPaytmPayment and logs the pending order. Any exception while
     * building the requests is absorbed by the catch at the end, with no view call.
     */
    public void checkoutWithPaytm(String source) {
        PaytmRequest paytmRequest;
        PaytmChecksumRequest checksumRequest = new PaytmChecksumRequest();

        try {
            paytmRequest = new PaytmRequest();
            Country country = dataManager.getCountryDB("356");
            String countryIsoCode = "";
            if (country != null) {
                countryIsoCode = country.getCountryIsoCode2();
            }
            UserData user = dataManager.getUser();
            String email = "";
            if (user != null) {
                if (user.userId != 0) {
                    if (user.email == null || user.email.length() == 0) {
                        email = "feedback@store.example";
                    } else {
                        email = user.email;
                    }
                } else {
                    email = user.email;
                }
            }
            ShoppingCart cart = dataManager.getShoppingCart();
            if (cart != null) {
                CartDetails cartDetails = cart.getCartDetails();
                ShippingAddress address = cart.getShippingAddress();
                // Same phone rules as the "ccavenue" path: over 20 characters keep 19, and under 5
                // characters get "00000" appended.
                String phone = address.getPhone();

                if (phone.length() > 20)
                    phone = phone.substring(0, 19);
                else if (phone.length() < 5)
                    phone = phone.concat("00000");

                // Each setter pair below keeps the two requests identical, because the checksum
                // returned for the first is attached to the second. Changing a value on one side
                // only would make them disagree.
                checksumRequest.setAuthMode("USRPWD");

                paytmRequest.setAuth_mode("USRPWD");
                // The callback address carries the cart's order number as its ORDER_ID query
                // parameter.
                checksumRequest.setCallBackUrl("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + cart.getOrder().getOrderno());
                paytmRequest.setCallback_url("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + cart.getOrder().getOrderno());

                checksumRequest.setChannelId("WAP");
                paytmRequest.setChannel_id("WAP");

                // A null user throws here, since the email block above simply skipped it. The
                // catch at the end absorbs the exception.
                checksumRequest.setCustId(String.valueOf(user.userId));
                paytmRequest.setCust_id(String.valueOf(user.userId));

                checksumRequest.setEmail(email);/* ADD CUSTOMER EMAIL DETAILS */
                paytmRequest.setBilling_email(email);

                checksumRequest.setIndustryTypeId("Retail");/* Mention your industry type. Ex: Retail, Healthcare, Bfsi, Education, etc. */
                paytmRequest.setIndustry_type_id("Retail");

                checksumRequest.setmId("YOUR_PAYTM_MERCHANT_ID");/* ADD YOUR MERCHANT ID HERE */
                paytmRequest.setmId("YOUR_PAYTM_MERCHANT_ID");

                checksumRequest.setMobileNo(phone);/* ADD CUSTOMER MOBILE NUMBER */
                paytmRequest.setBilling_tel(phone);

                checksumRequest.setOrderId(cart.getOrder().getOrderno());/* ADD YOUR ORDER ID HERE */
                paytmRequest.setOrder_id(cart.getOrder().getOrderno());

                checksumRequest.setPaymentModeOnly("YES");
                paytmRequest.setPayment_mode_only("YES");

                checksumRequest.setPaymentTypeId("PPI");/* ADD PAYMENT TYPE HERE. Ex: CC, DC, NB, PPI */
                paytmRequest.setPayment_type_id("PPI");

                // The amount is the cart total passed through String.valueOf, so 250.5 gives
                // "250.5".
                checksumRequest.setTxnAmount(String.valueOf(cartDetails.getTotalAmount()));/* ADD ORDER AMOUNT HERE */
                paytmRequest.setAmount(String.valueOf(cartDetails.getTotalAmount()));

                checksumRequest.setWebsite("YOUR_PAYTM_WEBSITE");/* ADD YOUR WEBSITE HERE */
                paytmRequest.setWebsite("YOUR_PAYTM_WEBSITE");

                StringUtils.isNullOrEmpty(phone);


                // doOnError runs handlePaytmCartError before the observer's onError, so a failed
                // checksum call is both passed to the view's logApiError and printed.
                addDisposable(
                        dataManager.getPaytmChecksum(cart.getOrder().getOrderno(), checksumRequest)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(throwable -> handlePaytmCartError(user, cart, throwable))
                                .subscribeWith(new DisposableSingleObserver<PaytmChecksumResponse>() {

                                    @Override
                                    public void onSuccess(PaytmChecksumResponse paytmChecksumResponse) {
                                        // hideLoading runs before the error check, so the loading
                                        // state ends whichever way a delivered response turns out.
                                        checkViewAttached();
                                        getView().hideLoading();
                                        checkViewAttached();
                                        // An error flag from the API stops the flow after logging:
                                        // no payment is started and no pending order is recorded.
                                        if (paytmChecksumResponse.getError()) {
                                            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "getPaytmChecksum", cart.getOrder().getOrderno() + " error true from api", user.userId, user.authToken, user.csrfToken);
                                            checkViewAttached();
                                            getView().logApiError(apiErrorLog);
                                        } else {
                                            paytmChecksumResponse.getCheckSum();
                                            paytmRequest.setCheck_sum_hash(paytmChecksumResponse.getCheckSum());
                                            if (user != null) {

                                                // The log reads the phone back from paytmRequest,
                                                // which holds the normalised number.
                                                String brainTreeCheckoutLog = !user.email.isEmpty() ? "OrderId:" + cart.getOrder().getOrderno() + ",EmailId:" + user.email + " MN:" + paytmRequest.getBilling_tel() : "OrderId:" + cart.getOrder().getOrderno();
                                                APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "Paytm Payment Request", "" + brainTreeCheckoutLog, user.userId, user.authToken, user.csrfToken);
                                                checkViewAttached();
                                                getView().logApiError(apiErrorLog);
                                            }
                                            if (paytmRequest != null) {
                                                checkViewAttached();
                                                getView().startPaytmPayment(paytmRequest);
                                                // The pending order is logged after the payment
                                                // screen is requested, with the same cart total that
                                                // was used as the request amount.
                                                logPaymentRequest("paytm", "INR", cartDetails.getTotalAmount(), cart.getOrder().getOrderno(), source);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        t.printStackTrace();
                                    }
                                }));
            } else {
                getView().onCartNotFound();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Removes an express-shipping choice from the stored cart. If the description matches "express
     * shipping" ignoring case, the saved express cost is subtracted from the shipping total, and
     * cost and days reset to zero. For example, a total of 150 with an express cost of 50 becomes
     * 100. A missing or empty cart is left alone; otherwise the details are saved back even when
     * nothing changed.
     */
    public void removeExpressShipping() {
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
            CartDetails cartDetails = shoppingCart.getCartDetails();
            if (cartDetails.realmGet$shippingDescription().equalsIgnoreCase("express shipping")) {
                double previousExpressDeliveryAmt = cartDetails.realmGet$expressDeliveryCost();
                cartDetails.realmSet$shippingDescription("Standard Shipping");
                cartDetails.realmSet$detailsShippingTotal(cartDetails.realmGet$detailsShippingTotal() - previousExpressDeliveryAmt);
                cartDetails.realmSet$expressDeliveryCost(0.00);
                cartDetails.realmSet$expressDeliveryDays(0);
            }
            dataManager.addCartDetailsToShoppingCart(cartDetails);
        }
    }

    /**
     * Applies or clears the express surcharge. With true, amt is added to the shipping total and
     * stored as the express cost, so 100 plus 50 gives 150. The description is not checked first,
     * so a second call with true adds amt again (150 becomes 200) while the stored cost stays 50.
     * With false, the stored cost is subtracted as in removeExpressShipping. expressDeliveryDays
     * is stored in both cases.
     */
    public void setExpressShipping(boolean isExpressShippingAvailable, double amt, int expressDeliveryDays) {
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        if (shoppingCart != null && shoppingCart.realmGet$shoppingCartItems().size() > 0) {
            CartDetails cartDetails = shoppingCart.getCartDetails();
            if (isExpressShippingAvailable) {
                cartDetails.realmSet$shippingDescription("Express Shipping");
                cartDetails.realmSet$detailsShippingTotal(cartDetails.realmGet$detailsShippingTotal() + amt);
                cartDetails.realmSet$expressDeliveryCost(amt);
            } else {
                double previousExpressDeliveryAmt = cartDetails.realmGet$expressDeliveryCost();
                cartDetails.realmSet$shippingDescription("Standard Shipping");
                cartDetails.realmSet$detailsShippingTotal(cartDetails.realmGet$detailsShippingTotal() - previousExpressDeliveryAmt);
                cartDetails.realmSet$expressDeliveryCost(0.00);
            }
            cartDetails.realmSet$expressDeliveryDays(expressDeliveryDays);
            dataManager.addCartDetailsToShoppingCart(cartDetails);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The base attach runs first, so getView() inside this method reaches the newly attached view.
     */
    public void attachView(CheckoutView view) {
        super.attachView(view);
        getView().initView();
    }

    public void release() {

    }

    /**
     * Entry point for paying, and it requires a stored cart. Outside a retry it works out the next
     * order number, saves it with the order id, and stamps each cart item's project with that
     * number. On "retrypay" the number is blanked and nothing is saved. It then dispatches on
     * paymentMethod ignoring case. An unknown method does nothing after the updates, and
     * "braintree" is not dispatched here.
     */
    public void placeOrder(String paymentMethod, String source,OrdersResponse.OrderData orderData) {

        UserData user = dataManager.getUser();
        ShoppingCart shoppingCart = dataManager.getShoppingCart();
        String orderNo = shoppingCart.getOrder().getOrderno();

        if ("retrypay".equals(source)) {
            orderNo = "";
        } else {

            // Renumbering happens only when the order's uniqueNo is non-zero; otherwise the cart's
            // number is reused as it is. A number without "-" gets "-01" (from "101" without its
            // first digit), so "A100" becomes "A100-01". A number with a suffix is incremented:
            // "A100-01" parses 1, becomes 2, adds 100 to give 102 and keeps "02", giving
            // "A100-02". A non-numeric suffix throws from Integer.valueOf.
            if (shoppingCart.getOrder().getUniqueNo() != 0) {
                String[] orderParts = orderNo.split("-");
                if (orderParts.length == 1) {
                    orderNo = orderNo + "-";
                    orderNo += String.valueOf(101).substring(1);
                } else {
                    orderNo = orderParts[0] + "-";
                    int orderid = Integer.valueOf(orderParts[1]);
                    orderid++;
                    orderid += 100;
                    orderNo += String.valueOf(orderid).substring(1);
                }
            }

            // Update order details on the project
            InitiateCheckoutResponse initiateCheckoutResponse = new InitiateCheckoutResponse();
            initiateCheckoutResponse.setOrderid(shoppingCart.getOrder().getOrderid());
            initiateCheckoutResponse.setOrderno(orderNo);
            initiateCheckoutResponse.setUniqueNo(1);
            dataManager.updateProjectWithOrderDetails(initiateCheckoutResponse);

            // Update quantity on the project
            for (ShoppingCartItem cartItem : shoppingCart.realmGet$shoppingCartItems()) {
                dataManager.updateProjectOrderNo(cartItem.realmGet$projectId(), initiateCheckoutResponse.getOrderno(),
                        initiateCheckoutResponse.getOrderid(), cartItem.realmGet$cartItemQuantity());
            }
        }
        checkViewAttached();

        // These are separate ifs rather than else-ifs, but the method names are distinct, so at
        // most one branch runs for a given value.
        if (paymentMethod.equalsIgnoreCase("ccavenue")) {
            checkoutWithCcavenue(source,orderData);
        }

        if (paymentMethod.equalsIgnoreCase("paytm")) {
            checkoutWithPaytm(source);
        }


        // For the two wallet types the view gets the orderNo worked out above, which is empty on a
        // retry. The log lines and logPaymentRequest read the number stored on the cart instead.
        if (paymentMethod.equalsIgnoreCase("gpay")) {
            ShoppingCart cart = dataManager.getShoppingCart();
            if (cart != null) {
                if (user != null) {

                    String gPayLog = !user.email.isEmpty() ? "OrderId:" + cart.getOrder().getOrderno() + ",EmailId:" + user.email + " MN:" + cart.getShippingAddress().getPhone() : "OrderId:" + cart.getOrder().getOrderno();
                    APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "GPay Request", "" + gPayLog, user.userId, user.authToken, user.csrfToken);
                    checkViewAttached();
                    getView().logApiError(apiErrorLog);
                }
                CartDetails cartDetails = cart.getCartDetails();
                ShippingAddress address = cart.getShippingAddress();
                checkViewAttached();
                logPaymentRequest("gpay", "INR", cartDetails.getTotalAmount(), cart.getOrder().getOrderno(), source);
                // The payer name joins the first and last shipping names with a space. The amount
                // is the cart total as a string, for example "799.0".
                getView().startGooglePay(orderNo, address.getFirstName() + " " + address.getLastName(), String.valueOf(cartDetails.getTotalAmount()));
            }
        }
        if (paymentMethod.equalsIgnoreCase("amazonpay")) {
            ShoppingCart cart = dataManager.getShoppingCart();
            if (cart != null) {
                if (user != null) {

                    String amazonPayLog = !user.email.isEmpty() ? "OrderId:" + cart.getOrder().getOrderno() + ",EmailId:" + user.email + " MN:" + cart.getShippingAddress().getPhone() : "OrderId:" + cart.getOrder().getOrderno();
                    APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "Amazon Pay Request", "" + amazonPayLog, user.userId, user.authToken, user.csrfToken);
                    checkViewAttached();
                    getView().logApiError(apiErrorLog);
                }
                CartDetails cartDetails = cart.getCartDetails();
                ShippingAddress address = cart.getShippingAddress();
                checkViewAttached();
                logPaymentRequest("amazonpay", "INR", cartDetails.getTotalAmount(), cart.getOrder().getOrderno(), source);
                getView().startAmazonPay(orderNo, address.getFirstName() + " " + address.getLastName(),  String.valueOf(cartDetails.getTotalAmount()));
            }
        }
    }

    /**
     * Looks up delivery details for a pin code and returns a one-element holder. For a valid code
     * the slot is filled later, on the main thread, when the lookup succeeds, so the array
     * returned right away is still empty. For an invalid code with method "cod", the slot holds a
     * stub with COD and express disabled, and a payment error is shown. Any other method with an
     * invalid code gets an empty holder and no view call.
     */
    public PinCodeResponse[] fetchPinCodeDetails(String pinCode, String paymentMethod,String phone) {
        PinCodeResponse[] pinCodeResponse = new PinCodeResponse[1];
        UserData user = dataManager.getUser();
        // A code longer than six characters keeps its first six, so "5600011" becomes "560001".
        // Shorter codes pass as given, and an empty code fails the check below.
        String pincode = pinCode.length() > 0 ? pinCode.length() > 6 ? pinCode.substring(0, 6) : pinCode : pinCode;
        // isValidNumber accepts one leading minus, so "-1234" passes and is parsed as a negative
        // integer.
        boolean isValidPin = isValidNumber(pincode.trim(), 10);
        if (isValidPin) {
            Map<String, Object> headers = new HashMap<>();
            headers.put("client-id", "YOUR_CLIENT_ID");
            headers.put("license-key", "YOUR_LICENSE_KEY");

            addDisposable(
                    dataManager.getPinCode(headers, Integer.parseInt(pincode.trim()))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .doOnError(throwable -> handlePincodeError(user, phone, paymentMethod, throwable))
                            .subscribeWith(new DisposableSingleObserver<PinCodeResponse>() {

                                @Override
                                public void onSuccess(PinCodeResponse response) {
                                    checkViewAttached();
                                    // With no logged-in user the response is discarded: the holder
                                    // stays empty and the view is not told.
                                    if (user != null) {
                                        pinCodeResponse[0] = response;

                                        // The view receives the holder through onPinCodeChecked
                                        // only when no payment method was given. A "cod" caller
                                        // gets the filled holder but no callback.
                                        if(paymentMethod.length()==0){
                                            getView().onPinCodeChecked(pinCodeResponse);
                                        }
                                        // A codEnabled of "n", in any case, shows the
                                        // not-serviceable COD error. This happens even when
                                        // onPinCodeChecked was called just before.
                                        if (response.getCodEnabled().equalsIgnoreCase("n")) {

                                            String codLog = "Not serviceable pincode "+pincode+" Email Id="+ user.email +" MobileNo="+phone;
                                            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "GetPincodeService", codLog, user.userId, user.authToken, user.csrfToken);
                                            getView().showPaymentError(apiErrorLog, "not serviceable","COD");
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable t) {
                                    if (user != null)
                                    new APIErrorLog(user.deviceId, "GetPincodeService", t.getMessage(), user.userId, user.authToken, user.csrfToken);
                                }
                            }));
        } else {
            // The log is built only for a logged-in user, so showPaymentError below can receive
            // null.
            APIErrorLog apiErrorLog = user != null ? new APIErrorLog(user.deviceId, "GetPincodeService", "Invalid Pincode "+pincode+" Email Id="+ user.email +" MobileNo="+phone, user.userId, user.authToken, user.csrfToken) : null;
            if (paymentMethod.equalsIgnoreCase("cod")) {
                PinCodeResponse stub = new PinCodeResponse();
                stub.setCity("0");
                stub.setState("0");
                stub.setCodEnabled("N");
                stub.setPinCode(0);
                stub.setExpectedDeliveryDays(0);
                stub.setExpressShippingEnabled("N");
                stub.setExpressDeliveryDays(0);
                stub.setExpressDeliveryCost(0);
                pinCodeResponse[0] = stub;
                checkViewAttached();
                getView().showPaymentError(apiErrorLog, "There is error while retrieving data", "COD");
            }
        }
        return pinCodeResponse;
    }

    /**
     * Runs from doOnError, ahead of the observer's onError. The log appends email and phone to the
     * failure message, and is null when there is no user.
     */
    private void handlePincodeError(UserData user, String phone, String paymentMethod, Throwable throwable) throws Exception {

        APIErrorLog apiErrorLog = user != null ? new APIErrorLog(user.deviceId, "GetPincodeService", throwable.getMessage() +" Email Id="+ user.email +" MobileNo="+phone, user.userId, user.authToken, user.csrfToken) : null;
        // A "timeout" message is shown with the "pinCode" prefix. Any other failure (the service
        // answers an unknown pin code with an error) shows the not-serviceable message. Both are
        // reported under COD.
        if("timeout".equalsIgnoreCase(throwable.getMessage()))
        {
            checkViewAttached();
            getView().showPaymentError(apiErrorLog, "pinCode "+ throwable.getMessage(),"COD");
        }
        else {
            checkViewAttached();
            getView().showPaymentError(apiErrorLog, "not serviceable","COD");
        }
    }

    /**
     * Logs a failed checksum call for the order number it is given. checkPaytmOrderStatus uses it
     * because it works from a number rather than the cart. The user must be non-null.
     */
    private void handlePaytmChecksumError(UserData user, String orderId, Throwable throwable) throws Exception {
        APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "getPaytmChecksum", orderId + " " + throwable.getMessage(), user.userId, user.authToken, user.csrfToken);
        checkViewAttached();
        getView().logApiError(apiErrorLog);

    }

    /**
     * Same log as handlePaytmChecksumError, but it reads the order number from the cart;
     * checkoutWithPaytm uses it.
     */
    private void handlePaytmCartError(UserData user, ShoppingCart cart, Throwable throwable) throws Exception {
        APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "getPaytmChecksum", cart.getOrder().getOrderno() + " " + throwable.getMessage(), user.userId, user.authToken, user.csrfToken);
        checkViewAttached();
        getView().logApiError(apiErrorLog);
    }

    /**
     * Ends only the event-bus subscription held in disposables; calls registered with
     * addDisposable are not touched here. After disposal, anything later added to this
     * CompositeDisposable is disposed at once, so subscribeToEvents has no lasting effect
     * afterwards.
     */
    public void dispose() {
        disposables.dispose();
    }

    /**
     * Checks that every character is a digit in the given radix, allowing one leading minus. In
     * base 10, "" and "-" give false, "-42" and "007" give true, and "12a" gives false but is true
     * in base 16. Whitespace counts as a non-digit, which is why callers trim first.
     */
    public static boolean isValidNumber(String str, int base) {
        if (str.isEmpty()) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (i == 0 && str.charAt(i) == '-') {
                if (str.length() == 1) {
                    return false;
                } else {
                    continue;
                }
            }
            if (Character.digit(str.charAt(i), base) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans all installed locales for one whose display country, in the default display language,
     * equals the given name exactly and case-sensitively. It returns the first match, or null. A
     * null name matches nothing and yields null.
     */
    public Locale getLocaleForCountry(String country) {
        Locale[] locales = Locale.getAvailableLocales();

        for (Locale locale : locales) {
            if (locale.getDisplayCountry().equals(country)) {
                return locale;
            }
        }
        return null;
    }

    /**
     * Shows a payment error tagged with paymentType. Its log carries the order number, email and
     * phone, followed by message; email and phone are left out when the email is empty. A stored
     * cart is required, and nothing is shown without a user.
     */
    public void logPaymentError(String message, String paymentType) {
        UserData user = dataManager.getUser();
        ShoppingCart cart = dataManager.getShoppingCart();
        ShippingAddress address = cart.getShippingAddress();
        if (user != null) {
            String ccAvenueInitLog = !user.email.isEmpty() ? "OrderId:" + cart.getOrder().getOrderno() + ",EmailId:" + user.email + " MN:" + address.getPhone() : "OrderId:" + cart.getOrder().getOrderno();
            APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, paymentType, "" + ccAvenueInitLog + "," + message, user.userId, user.authToken, user.csrfToken);
            getView().showPaymentError(apiErrorLog, message, paymentType);
        }
    }

    /**
     * Requests a client token for the cart's order id and passes it to onBraintreeTokenReceived.
     * An error flag or a failed call shows the same try-again-later message tagged
     * "braintree_client_token", but only for a logged-in user. Without a cart, onCartNotFound is
     * called instead.
     */
    public void fetchBraintreeToken() {
        UserData user = dataManager.getUser();
        ShoppingCart cart = dataManager.getShoppingCart();

        if (cart != null) {
            addDisposable(dataManager.getBrainTreeToken(cart.getOrder().getOrderid()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribeWith(new DisposableSingleObserver<BraintreeTokenResponse>() {
                        @Override
                        public void onSuccess(BraintreeTokenResponse braintreeTokenResponse) {
                            checkViewAttached();
                            if (braintreeTokenResponse.getError()) {
                                if (user != null) {
                                    APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "braintree_client_token", braintreeTokenResponse.getMessage(), user.userId, user.authToken, user.csrfToken);
                                    getView().showPaymentError(apiErrorLog, "Sorry, there is a problem processing your request. please try again later", "BrainTree");
                                }
                            } else {
                                String newToken = braintreeTokenResponse.getClient_token();
                                getView().onBraintreeTokenReceived(newToken);
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            if (user != null) {
                                APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "braintree_client_token", t.getMessage(), user.userId, user.authToken, user.csrfToken);
                                getView().showPaymentError(apiErrorLog, "Sorry, there is a problem processing your request. please try again later", "BrainTree");
                            }
                        }
                    }));
        } else {
            getView().onCartNotFound();
        }
    }

    public List<Payment> getPayments() {
        return dataManager.getPaymentList();
    }

    /**
     * Checks a payment's result in two chained calls. First a checksum is fetched for orderNo and
     * the merchant id, then it is attached to the status request. A status of "txn_success" in any
     * case reports success with the transaction id. An empty status reports "Transaction
     * Cancelled", and any other status logs and reports the gateway's message as a failure. An
     * error flag on the checksum response only logs.
     */
    public void checkPaytmOrderStatus(String orderNo) {
        PaytmStatusRequest request = new PaytmStatusRequest();
        UserData user = dataManager.getUser();
        PaytmChecksumRequest paytmChecksum = new PaytmChecksumRequest();
        paytmChecksum.setmId("YOUR_PAYTM_MERCHANT_ID");
        request.setmId("YOUR_PAYTM_MERCHANT_ID");
        paytmChecksum.setOrderId(orderNo);
        request.setOrderId(orderNo);
        addDisposable(
                dataManager.getPaytmChecksum(orderNo, paytmChecksum)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(throwable -> handlePaytmChecksumError(user, orderNo, throwable))
                        .subscribeWith(new DisposableSingleObserver<PaytmChecksumResponse>() {

                               // Kept inside the observer so the nested status call can log its
                               // failures under "getPaytmOrderStatus" with the captured order
                               // number.
                               private void handleOrderStatusError(UserData user, String orderNo, Throwable throwable) throws Exception {
                                   APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "getPaytmOrderStatus", orderNo + " " + throwable.getMessage(), user.userId, user.authToken, user.csrfToken);
                                   checkViewAttached();
                                   getView().logApiError(apiErrorLog);
                               }

                               @Override
                               public void onSuccess(PaytmChecksumResponse paytmChecksumResponse) {
                                   checkViewAttached();
                                   getView().hideLoading();
                                   checkViewAttached();
                                   if (paytmChecksumResponse.getError()) {
                                       APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "getPaytmChecksum", orderNo + " error true from api", user.userId, user.authToken, user.csrfToken);
                                       checkViewAttached();
                                       getView().logApiError(apiErrorLog);
                                   } else {
                                       if (!paytmChecksumResponse.getError()) {
                                           request.setChecksum(paytmChecksumResponse.getCheckSum());
                                           // The status request is sent only after the checksum
                                           // arrives, because the checksum has to be on it. It is
                                           // registered with addDisposable like the outer call.
                                           addDisposable(dataManager.getPaytmOrderStatus(request)
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .doOnError(throwable -> handleOrderStatusError(user, orderNo, throwable))
                                                   .subscribeWith(new DisposableSingleObserver<PaytmStatusResponse>() {

                                                       @Override
                                                       public void onSuccess(PaytmStatusResponse paytmStatusResponse) {
                                                           // An empty or null status is logged and then treated
                                                           // as a cancelled transaction.
                                                           if (StringUtils.isNullOrEmpty(paytmStatusResponse.getStatus())) {
                                                               APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "getPaytmOrderStatus", orderNo + " error true from api there is no response data(null)", user.userId, user.authToken, user.csrfToken);
                                                               checkViewAttached();
                                                               getView().logApiError(apiErrorLog);
                                                               getView().onPaytmTransactionFailed("Transaction Cancelled");

                                                           } else {
                                                               checkViewAttached();
                                                               getView().hideLoading();
                                                               checkViewAttached();
                                                               String paymentStatus = paytmStatusResponse.getStatus();
                                                               if (paymentStatus.equalsIgnoreCase("txn_success")) {
                                                                   checkViewAttached();
                                                                   getView().onPaytmTransactionSuccess(paytmStatusResponse.getTxnId());
                                                               } else {
                                                                   APIErrorLog apiErrorLog = new APIErrorLog(user.deviceId, "getPaytmOrderStatus", "" + orderNo + " error true from api" + paytmStatusResponse.getStatus() + " " + paytmStatusResponse.getResMsg(), user.userId, user.authToken, user.csrfToken);
                                                                   checkViewAttached();
                                                                   getView().logApiError(apiErrorLog);
                                                                   getView().onPaytmTransactionFailed(paytmStatusResponse.getResMsg());
                                                               }
                                                           }
                                                       }

                                                       @Override
                                                       public void onError(Throwable t) {
                                                           t.printStackTrace();
                                                       }
                                                   }));
                                       }
                                   }
                               }

                               @Override
                               public void onError(Throwable t) {
                                   t.printStackTrace();
                               }
                           }
                        )
        );
    }

    public String getProviderId() {
        return "1";
    }

    public List<Shipping> getShippingOptions() {
        return dataManager.getShippingList();
    }

    /**
     * Removes any express surcharge before showing the cart, so the view gets the cart with that
     * cost already taken out.
     */
    public void refreshCartDetails() {
        checkViewAttached();
        removeExpressShipping();
        getView().showShoppingCart(dataManager.getShoppingCart());
    }

    public UserData getCurrentUser() {
        return dataManager.getUser();
    }
}

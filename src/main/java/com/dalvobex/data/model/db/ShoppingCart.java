/*
 * Persists a shopping cart in Realm under a random UUID key, holding its items as a RealmList plus
 * payment and upload flags. Order, cart details and shipping address are kept as JSON strings:
 * setters serialise through GsonUtil and getters decode a new object from the text on every call.
 * Because only the string is stored, edits to a returned object are kept only after it is passed
 * back to its setter. The realmGet$/realmSet$ pairs give the proxy interface direct access to the
 * raw stored strings and list.
 */
package com.dalvobex.data.model.db;

import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.util.GsonUtil;

import io.realm.RealmList;
import io.realm.ShoppingCartRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ShoppingCart extends RealmObject implements ShoppingCartRealmProxyInterface {

    @PrimaryKey
    public String id;
    private String remoteProjectId;

    public RealmList<ShoppingCartItem> shoppingCartItems;
    private String order;
    private Boolean isPaymentSuccess;
    private Boolean isUploadSuccess;

    // stored as JSON
    private String cartDetails;
    /**
     * appliedCoupon is stored and returned as the given string, with no Gson conversion.
     */
    private String appliedCoupon;
    private String shippingAddress;

    /**
     * order and appliedCoupon start as empty strings and both flags start false; cartDetails and
     * shippingAddress stay null until their setters run.
     */
    public ShoppingCart(){
        id = UUID.randomUUID().toString();
        shoppingCartItems = new RealmList<>();
        order = "";
        appliedCoupon = "";
        isPaymentSuccess = false;
        isUploadSuccess = false;
    }

    public String getAppliedCoupon() {
        return appliedCoupon;
    }

    /**
     * Decodes the stored cartDetails text each time, so two calls return separate objects.
     */
    public CartDetails getCartDetails() {

        return new GsonUtil().fromJsonClass(cartDetails, CartDetails.class);
    }

    public InitiateCheckoutResponse getOrder() {
        return new GsonUtil().fromJsonClass(order, InitiateCheckoutResponse.class);
    }

    /**
     * Replaces any earlier order text with the serialised response.
     */
    public void setOrder(InitiateCheckoutResponse orderResponse) {
        order = new GsonUtil().toJson(orderResponse);
    }

    public String getRemoteProjectId() {
        return remoteProjectId;
    }

    public ShippingAddress getShippingAddress() {

        return new GsonUtil().fromJsonClass(shippingAddress, ShippingAddress.class);
    }

    public RealmList<ShoppingCartItem> getShoppingCartItems() {
        return shoppingCartItems;
    }

    /**
     * Boxed flag: false from the constructor, but setPaymentSuccess accepts null, after which
     * unboxing the result throws.
     */
    public Boolean isPaymentSuccess() {
        return isPaymentSuccess;
    }

    public Boolean isUploadSuccess() {
        return isUploadSuccess;
    }

    public void setAppliedCoupon(String appliedCoupon) {
        this.appliedCoupon = appliedCoupon;
    }

    public void setCartDetails(CartDetails cartDetails) {

        this.cartDetails = new GsonUtil().toJson(cartDetails);
    }

    public void setPaymentSuccess(Boolean paymentSuccess) {
        isPaymentSuccess = paymentSuccess;
    }

    public void setRemoteProjectId(String remoteProjectId) {
        this.remoteProjectId = remoteProjectId;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {

        this.shippingAddress = new GsonUtil().toJson(shippingAddress);
    }

    public void setShoppingCartItems(RealmList<ShoppingCartItem> shoppingCartItems) {
        this.shoppingCartItems = shoppingCartItems;
    }

    public void setUploadSuccess(Boolean uploadSuccess) {
        isUploadSuccess = uploadSuccess;
    }

    /**
     * Raw accessors bypass GsonUtil, so text written through realmSet$order, realmSet$cartDetails
     * or realmSet$shippingAddress must already be JSON the typed getters can decode.
     */
    public String realmGet$order() {
        return order;
    }

    public void realmSet$order(String order) {
        this.order = order;
    }

    public String realmGet$cartDetails() {
        return cartDetails;
    }

    public void realmSet$cartDetails(String cartDetails) {
        this.cartDetails = cartDetails;
    }

    public RealmList<ShoppingCartItem> realmGet$shoppingCartItems() {
        return shoppingCartItems;
    }

    public void realmSet$shoppingCartItems(RealmList<ShoppingCartItem> shoppingCartItems) {
        this.shoppingCartItems = shoppingCartItems;
    }

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public String realmGet$remoteProjectId() {
        return remoteProjectId;
    }

    public void realmSet$remoteProjectId(String remoteProjectId) {
        this.remoteProjectId = remoteProjectId;
    }

    public String realmGet$shippingAddress() {
        return shippingAddress;
    }

    public void realmSet$shippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }
}

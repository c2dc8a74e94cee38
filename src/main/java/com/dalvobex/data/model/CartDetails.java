/*
 * Keeps a cart's money and delivery figures as a Realm object and derives a subtotal and a total
 * rounded to two decimal places. Subtotal and tax build up through adding setters, so a caller
 * adds line amounts one by one and then reads getSubtotalAmount and getTotalAmount. The other
 * setters and the realmSet$ accessors replace values instead. The constructor starts every amount
 * at zero and every text field at the empty string; detailsQuantity keeps Java's default of zero.
 */
package com.dalvobex.data.model;

import io.realm.RealmObject;

public class CartDetails extends RealmObject {

  public String couponCode;
  public double detailsShipping;
  public double detailsShippingTotal;
  /**
   * Private, unlike the other fields, so it changes only through the setters here and is rounded
   * in place by getSubtotalAmount.
   */
  private double detailsSubtotal;
  public double detailsTax;
  public int detailsQuantity;
  public double shippingDiscount;
  public double cartSubTotal;
  public String shippingDescription;
  public int expressDeliveryDays;
  public double expressDeliveryCost;
  public String discountType;
  public String discountProdDescription;
  public String discountShippingDescription;
  public double totalDiscount;

  public CartDetails() {
    detailsShipping = 0D;
    detailsShippingTotal = 0D;
    detailsSubtotal = 0D;
    cartSubTotal = 0D;
    shippingDescription = "";
    expressDeliveryDays = 0;
    expressDeliveryCost = 0D;
    detailsTax = 0D;
    shippingDiscount = 0D;
    discountProdDescription = "";
    discountShippingDescription = "";
    discountType = "";
    couponCode = "";
    totalDiscount = 0D;
  }

  public double getCartSubTotal() {
    return cartSubTotal;
  }

  public String getCouponCode() {
    return couponCode;
  }

  public double getDetailsShipping() {
    return detailsShipping;
  }

  public String getDiscountProdDescription() {
    return discountProdDescription;
  }

  public String getDiscountShippingDescription() {
    return discountShippingDescription;
  }

  public String getDiscountType() {
    return discountType;
  }

  public double getShippingDiscount() {
    return shippingDiscount;
  }

  public double getSubtotalAmount() {
    // Rounds half up to cents and writes the result back into the field: 12.345 gives
    // Math.round(1234.5) = 1235, then 12.35. Later additions build on this rounded value.
    detailsSubtotal = Math.round(detailsSubtotal * 100);
    detailsSubtotal = detailsSubtotal / 100;
    return detailsSubtotal;
  }

  public double getTotalAmount() {
    // Uses detailsShippingTotal, not detailsShipping, and subtracts only shippingDiscount;
    // totalDiscount is not part of the sum. Subtotal 20.00, shipping total 5.00, tax 1.50 and
    // shipping discount 2.00 give 24.50. Calling this also rounds and stores the subtotal through
    // getSubtotalAmount.
    double total = getSubtotalAmount() + detailsShippingTotal + getVat() - getShippingDiscount();
    total = Math.round(total * 100);
    return total / 100;
  }

  public double getTotalDiscount() {
    return totalDiscount;
  }

  public double getVat() {
    return detailsTax;
  }

  public void setCartSubTotal(double cartSubTotal) {
    this.cartSubTotal = cartSubTotal;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public void setDetailsShipping(double detailsShipping) {
    this.detailsShipping = detailsShipping;
  }

  public void setDetailsTaxAmount(double detailsTaxAmount) {
    // Adds to the tax so far rather than replacing it; realmSet$detailsTax replaces it.
    this.detailsTax += detailsTaxAmount;
  }

  public void setDiscountProdDescription(String discountProdDescription) {
    this.discountProdDescription = discountProdDescription;
  }

  public void setDiscountShippingDescription(String discountShippingDescription) {
    this.discountShippingDescription = discountShippingDescription;
  }

  public void setDiscountType(String discountType) {
    this.discountType = discountType;
  }

  public void setShippingDiscount(double shippingDiscount) {
    this.shippingDiscount = shippingDiscount;
  }

  public void setSubTotalAmt(double subTotalAmount) {
    // Adds to the running subtotal rather than replacing it.
    this.detailsSubtotal += subTotalAmount;
  }

  /**
   * Adds the unit amount times the quantity, for example (10, 2) adds 20.
   */
  public void setSubtotalAmount(double subTotalAmt, double quantity) {
    detailsSubtotal = detailsSubtotal + (subTotalAmt * quantity);
  }

  public void setTotalDiscount(double totalDiscount) {
    this.totalDiscount = totalDiscount;
  }

  public void setSubtotalAmount(double subtotalAmount) {
    // Replaces the running subtotal. Setting 0 resets it before line amounts are added again with
    // the adding setters.
    this.detailsSubtotal = subtotalAmount;
  }

  // realmGet$/realmSet$ accessors, as the Realm proxies name them; callers use these.

  public String realmGet$couponCode() {
    return couponCode;
  }

  public int realmGet$detailsQuantity() {
    return detailsQuantity;
  }

  public double realmGet$detailsShipping() {
    return detailsShipping;
  }

  public double realmGet$detailsShippingTotal() {
    return detailsShippingTotal;
  }

  public String realmGet$discountType() {
    return discountType;
  }

  public double realmGet$expressDeliveryCost() {
    return expressDeliveryCost;
  }

  public String realmGet$shippingDescription() {
    return shippingDescription;
  }

  public double realmGet$shippingDiscount() {
    return shippingDiscount;
  }

  public double realmGet$totalDiscount() {
    return totalDiscount;
  }

  public void realmSet$cartSubTotal(double cartSubTotal) {
    this.cartSubTotal = cartSubTotal;
  }

  public void realmSet$couponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public void realmSet$detailsQuantity(int detailsQuantity) {
    this.detailsQuantity = detailsQuantity;
  }

  public void realmSet$detailsShipping(double detailsShipping) {
    this.detailsShipping = detailsShipping;
  }

  public void realmSet$detailsShippingTotal(double detailsShippingTotal) {
    this.detailsShippingTotal = detailsShippingTotal;
  }

  public void realmSet$detailsTax(double detailsTax) {
    this.detailsTax = detailsTax;
  }

  public void realmSet$discountProdDescription(String discountProdDescription) {
    this.discountProdDescription = discountProdDescription;
  }

  public void realmSet$discountShippingDescription(String discountShippingDescription) {
    this.discountShippingDescription = discountShippingDescription;
  }

  public void realmSet$discountType(String discountType) {
    this.discountType = discountType;
  }

  public void realmSet$expressDeliveryCost(double expressDeliveryCost) {
    this.expressDeliveryCost = expressDeliveryCost;
  }

  public void realmSet$expressDeliveryDays(int expressDeliveryDays) {
    this.expressDeliveryDays = expressDeliveryDays;
  }

  public void realmSet$shippingDescription(String shippingDescription) {
    this.shippingDescription = shippingDescription;
  }

  public void realmSet$shippingDiscount(double shippingDiscount) {
    this.shippingDiscount = shippingDiscount;
  }

  public void realmSet$totalDiscount(double totalDiscount) {
    this.totalDiscount = totalDiscount;
  }
}

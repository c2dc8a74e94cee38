/*
 * Plain holder for one order's id, payment method, payment id, source, amounts and list of
 * OrderItem2 lines, read through getters and filled through setters. The fields are
 * package-private, so code in this package can also set them directly.
 */
package com.dalvobex.util;

import java.util.List;

public class OrderDetails {
   String orderId;
    String paymentMethod;
    /**
     * Starts as "In-app Store" and has no setter, so only code in this package can change it.
     */
    String source="In-app Store";
    String paymentId;


    /**
     * The amounts are boxed Doubles that stay null until set; nothing here derives total from
     * subtotal and shipping, each is stored as given.
     */
    Double shipping;

    public Double getShipping() {
        return shipping;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    Double subtotal;
    Double total;
    List<OrderItem2> items;

    public String getSource() {
        return source;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Double getTotal() { return total; }

    public List<OrderItem2> getItems() {
        return items;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setItems(List<OrderItem2> items) {
        this.items = items;
    }

    public void setShipping(Double shipping) {
        this.shipping = shipping;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }


}

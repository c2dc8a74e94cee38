/*
 * Order lifecycle states, each printed by toString as its display text.
 */
package com.dalvobex.util;

public enum OrderStatus {

    PAYMENT_PENDING("Payment Pending"),
    PAYMENT_RECEIVED("Payment received"),
    ORDER_IN_PROCESS("Order in process"),
    SHIPPED("Shipped"),
    DELIVERED("Delivered"),
    CANCELLED("Cancelled");

    private final String status;

    OrderStatus(String status) {
        this.status = status;
    }

    /**
     * name() and valueOf still use the constant names such as PAYMENT_PENDING, not this text.
     */
    @Override
    public String toString() {
        return status;
    }
}

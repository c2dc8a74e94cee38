/*
 * Records one payment attempt as a Realm row: gateway, amount, date, order number and the order
 * request. The request is kept as JSON text so the whole object fits in one string column.
 */
package com.dalvobex.data.model.db;

import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.util.GsonUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class PaymentRequestLog extends RealmObject {
    @PrimaryKey
    private String id;
    private String gateway;
    private Double transactionAmount;
    private String transactionDate;
    private String orderNo;
    private String createOrderRequest;

    public PaymentRequestLog() {
        // Each instance gets a fresh random UUID as its primary key, so logs for the same order
        // still land in separate rows.
        id = UUID.randomUUID().toString();
    }

    public String getGateway() {
        return gateway;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Parses the stored text through GsonUtil on every call, so edits to the returned request are
     * kept only if it is passed back to setOrderRequest.
     */
    public CreateOrderRequest getOrderRequest() {
        return new GsonUtil().fromJsonClass(createOrderRequest, CreateOrderRequest.class);
    }

    /**
     * Unboxes the stored Double, so an amount must have been set before this is called.
     */
    public double getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderRequest(CreateOrderRequest orderRequest) {
        this.createOrderRequest = new GsonUtil().toJson(orderRequest);
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}

/*
 * Realm-stored record of one purchase attempt that tracks payment and order creation separately,
 * keeping the order request as JSON text so it can be rebuilt later. Both success flags start
 * false and are flipped through their setters; the id is a random UUID.
 */
package com.dalvobex.data.model.db;

import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.util.GsonUtil;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class TransactionLog extends RealmObject {
    @PrimaryKey
    private String id;
    private String orderId;
    private String transactionId;
    private String transactionDate;
    /**
     * Boxed flags start false, but a setter passed null stores null, so unboxing callers should
     * expect it.
     */
    private Boolean iPaymentSuccess;
    private Boolean iCreateOrderSuccess;
    /**
     * Holds the request as JSON text rather than a linked object; only setOrderRequest and
     * getOrderRequest touch it.
     */
    private String createOrderRequest;

    public TransactionLog() {
        this.id = UUID.randomUUID().toString();
        this.iPaymentSuccess = false;
        this.iCreateOrderSuccess = false;
    }

    public Boolean getCreateOrderSuccess() {
        return iCreateOrderSuccess;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Rebuilds a CreateOrderRequest from the stored text on every call through GsonUtil, so edits
     * to the result are kept only after passing it back to setOrderRequest.
     */
    public CreateOrderRequest getOrderRequest() {
        String request = createOrderRequest;
        return new GsonUtil().fromJsonClass(request, CreateOrderRequest.class);
    }

    public Boolean getPaymentSuccess() {
        return iPaymentSuccess;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setCreateOrderSuccess(Boolean createOrderSuccess) {
        this.iCreateOrderSuccess = createOrderSuccess;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderRequest(CreateOrderRequest orderRequest) {
        String request = new GsonUtil().toJson(orderRequest);
        this.createOrderRequest = request;
    }

    public void setPaymentSuccess(Boolean paymentSuccess) {
        this.iPaymentSuccess = paymentSuccess;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}

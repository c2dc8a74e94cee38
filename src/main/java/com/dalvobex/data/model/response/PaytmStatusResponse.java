/*
 * Maps a payment status reply whose keys are all upper case, such as TXNID and RESPCODE, onto
 * camelCase fields through @SerializedName. Every value is kept as a String, including amounts and
 * dates, so callers compare or parse the text themselves. The class only holds data, and its
 * getters and setters pass fields through unchanged.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class PaytmStatusResponse {
    @SerializedName("BANKNAME")
    private String bankName;

    @SerializedName("BANKTXNID")
    private String bankTxnId;

    @SerializedName("GATEWAYNAME")
    private String gatewayName;

    @SerializedName("ORDERID")
    private String orderId;

    @SerializedName("PAYMENTMODE")
    private String paymentMode;

    /**
     * Like the transaction amount, this is a string and must be parsed before any numeric
     * comparison.
     */
    @SerializedName("REFUNDAMT")
    private String refundAmt;

    /**
     * Field resMsg reads RESPMSG; the name drops the P of the key, so search for both spellings
     * when tracing it.
     */
    @SerializedName("RESPMSG")
    private String resMsg;

    @SerializedName("RESPCODE")
    private String respCode;

    @SerializedName("STATUS")
    private String status;

    /**
     * Named txAmount but fed from TXNAMOUNT.
     */
    @SerializedName("TXNAMOUNT")
    private String txAmount;

    @SerializedName("TXNDATE")
    private String txnDate;

    @SerializedName("TXNID")
    private String txnId;

    @SerializedName("TXNTYPE")
    private String txnType;

    /**
     * The accessors for this field are spelled getmId and setmId, with a lower-case m.
     */
    @SerializedName("MID")
    private String mId;

    public String getBankName() {
        return bankName;
    }

    public String getBankTxnId() {
        return bankTxnId;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public String getResMsg() {
        return resMsg;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTxAmount() {
        return txAmount;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getmId() {
        return mId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankTxnId(String bankTxnId) {
        this.bankTxnId = bankTxnId;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setResMsg(String resMsg) {
        this.resMsg = resMsg;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxAmount(String txAmount) {
        this.txAmount = txAmount;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}

/*
 * Declares the accessor pairs for a persisted transaction record. It has String fields and two
 * boxed Boolean outcome flags.
 */
package io.realm;

public interface TransactionLogRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$transactionDate();
    public void realmSet$transactionDate(String value);
    public String realmGet$transactionId();
    public void realmSet$transactionId(String value);
    public String realmGet$createOrderRequest();
    public void realmSet$createOrderRequest(String value);
    /**
     * Both flags are boxed Booleans and so can be true, false or null. Code that reads them must
     * handle null before unboxing.
     */
    public Boolean realmGet$iCreateOrderSuccess();
    public void realmSet$iCreateOrderSuccess(Boolean value);
    public Boolean realmGet$iPaymentSuccess();
    public void realmSet$iPaymentSuccess(Boolean value);
}

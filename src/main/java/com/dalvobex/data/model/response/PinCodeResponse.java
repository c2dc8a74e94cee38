/*
 * Holds the delivery details for one pin code: city, state, cash-on-delivery flag, and the normal
 * and express delivery figures. Some fields can only be set, such as pinCode, expectedDeliveryDays
 * and expressDeliveryDays' counterparts, while the express figures and city, state and COD flag
 * can also be read back.
 */
package com.dalvobex.data.model.response;

/**
 * Delivery details of one pin code.
 */
public class PinCodeResponse {

    /**
     * Held as an int, so any leading zero in the code is lost, and the value has no getter.
     */
    private int pinCode;
    private String city;
    private String state;
    /**
     * A string flag rather than a boolean, so callers compare its text to decide whether cash on
     * delivery is offered.
     */
    private String codEnabled;
    /**
     * Has a setter but no getter, so this value can only travel out through serialization.
     */
    private int expectedDeliveryDays;
    /**
     * A whole number with no fractional part; it defaults to 0 when the answer omits it.
     */
    private int expressDeliveryCost;
    private int expressDeliveryDays;
    /**
     * Like codEnabled, this is a text flag that callers compare as a string.
     */
    private String expressShippingEnabled;

    public void setPinCode(int pinCode) {
        this.pinCode = pinCode;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCodEnabled() {
        return codEnabled;
    }

    public void setCodEnabled(String codEnabled) {
        this.codEnabled = codEnabled;
    }

    public void setExpectedDeliveryDays(int expectedDeliveryDays) {
        this.expectedDeliveryDays = expectedDeliveryDays;
    }

    public void setExpressDeliveryCost(int expressDeliveryCost) {
        this.expressDeliveryCost = expressDeliveryCost;
    }

    public void setExpressDeliveryDays(int expressDeliveryDays) {
        this.expressDeliveryDays = expressDeliveryDays;
    }

    public void setExpressShippingEnabled(String expressShippingEnabled) {
        this.expressShippingEnabled = expressShippingEnabled;
    }

    public int getExpressDeliveryCost() {
        return expressDeliveryCost;
    }

    public int getExpressDeliveryDays() {
        return expressDeliveryDays;
    }

    public String getExpressShippingEnabled() {
        return expressShippingEnabled;
    }
}

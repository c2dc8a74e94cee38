/*
 * Gathers everything an order submission needs into one object: the user, the order number, the
 * payment result, parallel billing and delivery address blocks, and the price and project lists.
 * Callers fill it through setters. Only the project list can be read back, so the rest reaches the
 * server only when the whole object is serialized.
 */
package com.dalvobex.data.model.request;

import com.dalvobex.data.model.PriceData;
import com.dalvobex.data.model.ProjectData;
import java.util.List;

/**
 * Body of POST createorder/{order_id}: the buyer, billing and delivery addresses, payment and the projects ordered.
 */
public class CreateOrderRequest {

    /**
     * A primitive int, so if setUserid is never called the value sent is 0, not an absent field.
     */
    private int userid;
    /**
     * The order number; it is a String set independently of userid, so nothing here ties the two
     * together.
     */
    private String orderno;
    /**
     * Carries the payment gateway's transaction reference; it is set after the payment call
     * returns.
     */
    private String payTransId;
    /**
     * A double amount; the caller chooses how it is rounded before setting it, and an unset value
     * is 0.0.
     */
    private double payAmt;
    /**
     * Free-text method and status strings; no set of allowed values is enforced here.
     */
    private String paymentMethod;
    private String paymentStatus;
    /**
     * The billing block has ten fields that mirror the ten delivery fields below. Each field has
     * its own setter, so a delivery address that matches the billing one must be copied field by
     * field.
     */
    private String billingFirstName;
    private String billingLastName;
    private String billingCompany;
    private String billingStreet1;
    private String billingStreet2;
    private String billingCity;
    private String billingZone;
    private String billingCountry;
    private String billingPostalCode;
    private String billingPhone;
    /**
     * The delivery fields are separate from billing; any delivery field left unset stays null
     * rather than falling back to the billing value.
     */
    private String deliveryFirstName;
    private String deliveryLastName;
    private String deliveryCompany;
    private String deliveryStreet1;
    private String deliveryStreet2;
    private String deliveryCity;
    private String deliveryZone;
    private String deliveryCountry;
    private String deliveryPostalCode;
    private String deliveryPhone;
    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show up in this request.
     */
    private List<PriceData> priceData;
    /**
     * The only collection that can be read back, through getProjectData. It is null until
     * setProjectData is called.
     */
    private List<ProjectData> projectData;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPayTransId(String payTransId) {
        this.payTransId = payTransId;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setBillingFirstName(String billingFirstName) {
        this.billingFirstName = billingFirstName;
    }

    public void setBillingLastName(String billingLastName) {
        this.billingLastName = billingLastName;
    }

    public void setBillingCompany(String billingCompany) {
        this.billingCompany = billingCompany;
    }

    public void setBillingStreet1(String billingStreet1) {
        this.billingStreet1 = billingStreet1;
    }

    public void setBillingStreet2(String billingStreet2) {
        this.billingStreet2 = billingStreet2;
    }

    public void setBillingCity(String billingCity) {
        this.billingCity = billingCity;
    }

    public void setBillingZone(String billingZone) {
        this.billingZone = billingZone;
    }

    public void setBillingCountry(String billingCountry) {
        this.billingCountry = billingCountry;
    }

    public void setBillingPostalCode(String billingPostalCode) {
        this.billingPostalCode = billingPostalCode;
    }

    public void setBillingPhone(String billingPhone) {
        this.billingPhone = billingPhone;
    }

    public void setDeliveryFirstName(String deliveryFirstName) {
        this.deliveryFirstName = deliveryFirstName;
    }

    public void setDeliveryLastName(String deliveryLastName) {
        this.deliveryLastName = deliveryLastName;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    public void setDeliveryStreet1(String deliveryStreet1) {
        this.deliveryStreet1 = deliveryStreet1;
    }

    public void setDeliveryStreet2(String deliveryStreet2) {
        this.deliveryStreet2 = deliveryStreet2;
    }

    public void setDeliveryCity(String deliveryCity) {
        this.deliveryCity = deliveryCity;
    }

    public void setDeliveryZone(String deliveryZone) {
        this.deliveryZone = deliveryZone;
    }

    public void setDeliveryCountry(String deliveryCountry) {
        this.deliveryCountry = deliveryCountry;
    }

    public void setDeliveryPostalCode(String deliveryPostalCode) {
        this.deliveryPostalCode = deliveryPostalCode;
    }

    public void setDeliveryPhone(String deliveryPhone) {
        this.deliveryPhone = deliveryPhone;
    }

    public void setPriceData(List<PriceData> priceData) {
        this.priceData = priceData;
    }

    /**
     * Returns the same list instance that was set, or null if none was set.
     */
    public List<ProjectData> getProjectData() {
        return projectData;
    }

    /**
     * Stores the reference itself; passing null clears the list.
     */
    public void setProjectData(List<ProjectData> projectData) {
        this.projectData = projectData;
    }
}

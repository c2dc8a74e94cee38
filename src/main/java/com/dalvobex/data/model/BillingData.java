/*
 * Holds the billing address fields of a JSON payload. Gson maps each snake_case key named in
 * SerializedName onto the matching public field, so a field can be renamed safely, but changing an
 * annotation changes the wire format. The accessors read and write fields directly.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

public class BillingData {

  /**
   * All ten fields are strings, so values such as the postal code and phone keep leading zeros and
   * formatting exactly as received.
   */
  @SerializedName("billing_city")
  public String mBillingCity;

  @SerializedName("billing_company")
  public String mBillingCompany;

  @SerializedName("billing_country")
  public String mBillingCountry;

  @SerializedName("billing_first_name")
  public String mBillingFirstName;

  @SerializedName("billing_last_name")
  public String mBillingLastName;

  @SerializedName("billing_phone")
  public String mBillingPhone;

  @SerializedName("billing_postal_code")
  public String mBillingPostalCode;

  @SerializedName("billing_street1")
  public String mBillingStreet1;

  @SerializedName("billing_street2")
  public String mBillingStreet2;

  @SerializedName("billing_zone")
  public String mBillingZone;

  /**
   * Each getter returns null for any key absent from the parsed JSON, since nothing sets a
   * default.
   */
  public String getBillingCity() {
    return mBillingCity;
  }

  public String getBillingCompany() {
    return mBillingCompany;
  }

  public String getBillingCountry() {
    return mBillingCountry;
  }

  public String getBillingFirstName() {
    return mBillingFirstName;
  }

  public String getBillingLastName() {
    return mBillingLastName;
  }

  public String getBillingPhone() {
    return mBillingPhone;
  }

  public String getBillingPostalCode() {
    return mBillingPostalCode;
  }

  public String getBillingStreet1() {
    return mBillingStreet1;
  }

  public String getBillingStreet2() {
    return mBillingStreet2;
  }

  public String getBillingZone() {
    return mBillingZone;
  }

  /**
   * Setters accept null or empty values without validation, and these are serialised back as
   * given.
   */
  public void setBillingCity(String billingCity) {
    mBillingCity = billingCity;
  }

  public void setBillingCompany(String billingCompany) {
    mBillingCompany = billingCompany;
  }

  public void setBillingCountry(String billingCountry) {
    mBillingCountry = billingCountry;
  }

  public void setBillingFirstName(String billingFirstName) {
    mBillingFirstName = billingFirstName;
  }

  public void setBillingLastName(String billingLastName) {
    mBillingLastName = billingLastName;
  }

  public void setBillingPhone(String billingPhone) {
    mBillingPhone = billingPhone;
  }

  public void setBillingPostalCode(String billingPostalCode) {
    mBillingPostalCode = billingPostalCode;
  }

  public void setBillingStreet1(String billingStreet1) {
    mBillingStreet1 = billingStreet1;
  }

  public void setBillingStreet2(String billingStreet2) {
    mBillingStreet2 = billingStreet2;
  }

  public void setBillingZone(String billingZone) {
    mBillingZone = billingZone;
  }
}

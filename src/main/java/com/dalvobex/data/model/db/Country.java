/*
 * Holds one country record as a Realm-persisted object whose fields Gson fills from JSON, using
 * the snake_case keys named in each SerializedName annotation. The getters and setters only read
 * and write the fields; nothing is validated or derived.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Country extends RealmObject{

  /**
   * The country_id value from JSON is also the Realm primary key, so it identifies the stored row.
   */
  @PrimaryKey
  @SerializedName(value = "country_id")
  private String countryId;
  @SerializedName(value = "country_iso_code_2")
  private String countryIsoCode2;
  @SerializedName(value = "country_iso_code_3")
  private String countryIsoCode3;
  @SerializedName(value = "country_name")
  private String countryName;
  @SerializedName(value = "currency")
  private String currency;

  /**
   * Realm and Gson both create instances through this public no-argument constructor.
   */
  public Country() {
  }

  public String getCountryId() {
    return countryId;
  }

  public String getCountryIsoCode2() {
    return countryIsoCode2;
  }

  public String getCountryIsoCode3() {
    return countryIsoCode3;
  }

  public String getCountryName() {
    return countryName;
  }

  public String getCurrency() {
    return currency;
  }

  public void setCountryId(String countryId) {
    this.countryId = countryId;
  }

  public void setCountryIsoCode2(String countryIsoCode2) {
    this.countryIsoCode2 = countryIsoCode2;
  }

  public void setCountryIsoCode3(String countryIsoCode3) {
    this.countryIsoCode3 = countryIsoCode3;
  }

  public void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public void setCurrency(String currency) {
    this.currency = currency;
  }
}

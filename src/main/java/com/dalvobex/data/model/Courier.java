/*
 * Plain holder for a courier's id, name and URL, all kept as strings. In code only the getters and
 * setters reach the private fields, and nothing is validated.
 */
package com.dalvobex.data.model;

public class Courier {

  private String courierId;

  private String courierName;

  private String courierUrl;

  public String getCourierId() {
    return courierId;
  }

  public String getCourierName() {
    return courierName;
  }

  public String getCourierUrl() {
    return courierUrl;
  }

  public void setCourierId(String courierId) {
    this.courierId = courierId;
  }

  public void setCourierName(String courierName) {
    this.courierName = courierName;
  }

  public void setCourierUrl(String courierUrl) {
    this.courierUrl = courierUrl;
  }
}

/*
 * Gson-mapped holder for a deep-link payload with three string keys: navigate_to, path_prefix and
 * prod_code. Field and accessor names keep the JSON snake_case spelling. Values are stored as
 * received, with no parsing or checks.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

public class DeepLink {

  @SerializedName("navigate_to")
  private String navigate_to;

  @SerializedName("path_prefix")
  private String path_prefix;

  @SerializedName("prod_code")
  private String prod_code;

  public String getNavigate_to() {
    return navigate_to;
  }

  public String getPath_prefix() {
    return path_prefix;
  }

  public String getProd_code() {
    return prod_code;
  }

  public void setNavigate_to(String navigate_to) {
    this.navigate_to = navigate_to;
  }

  public void setPath_prefix(String path_prefix) {
    this.path_prefix = path_prefix;
  }

  public void setProd_code(String prod_code) {
    this.prod_code = prod_code;
  }
}

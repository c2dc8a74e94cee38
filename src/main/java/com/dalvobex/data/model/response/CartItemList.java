/*
 * Describes one cart line: a local project id, a server project id, a product id and a quantity,
 * each mapped to a JSON key.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartItemList {

    @SerializedName("localprojectid")
    @Expose
    private String localprojectid;
    @SerializedName("projectid")
    @Expose
    private String projectid;
    @SerializedName("productid")
    @Expose
    private String productid;
    /**
     * Integer rather than int, so a missing "qty" stays null and not 0.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;

    public String getLocalprojectid() {
        return localprojectid;
    }

    public String getProductid() {
        return productid;
    }

    public String getProjectid() {
        return projectid;
    }

    public Integer getQty() {
        return qty;
    }

    public void setLocalprojectid(String localprojectid) {
        this.localprojectid = localprojectid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }
}

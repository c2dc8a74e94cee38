package com.dalvobex.data.model.request;

/**
 * Body of POST shoppingcart: the user, the local project, the product and the quantity.
 */
public class ShoppingCartRequest {

    /**
     * There are no getters. userid and quantity are primitive ints, so unset values stay 0, never
     * null.
     */
    private int userid;
    private String localProjectId;
    private String prodCode;
    private int quantity;

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setLocalProjectId(String localProjectId) {
        this.localProjectId = localProjectId;
    }

    public void setProdCode(String prodCode) {
        this.prodCode = prodCode;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}

/*
 * Seller link targets, each paired with a lowercase key read through getSellerType.
 */
package com.dalvobex.util;

public enum SellerType {

    SELLER_TYPE1("category"),
    SELLER_TYPE2("subcategory"),
    SELLER_TYPE3("product"),
    OTHERS("other");

    private final String sellerType;

    SellerType(String sellerType) {
        this.sellerType = sellerType;
    }

    public String getSellerType() {
        return sellerType;
    }



}

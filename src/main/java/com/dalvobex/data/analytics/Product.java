package com.dalvobex.data.analytics;

/**
 * One product line of a checkout event: its product id and the quantity as text.
 */
public class Product {
    private String id;
    /**
     * Quantity as text, e.g. "2" for two copies.
     */
    private String quantity;

    public void setId(String id) {
        this.id = id;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}

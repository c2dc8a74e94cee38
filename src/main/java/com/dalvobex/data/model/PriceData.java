package com.dalvobex.data.model;

/**
 * One price line of an order (type, description, amount).
 */
public class PriceData {

    private String type;
    private String desc;
    /**
     * Boxed Double, so an amount may be absent, as null.
     */
    private Double amount;

    public void setType(String type) {
        this.type = type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}

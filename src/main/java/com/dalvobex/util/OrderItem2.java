/*
 * Plain holder for one order line, with product name, code, description, variant, size, unit and
 * total price, quantity, and image and thumbnail URLs, each read and written through a getter and
 * setter. OrderDetails keeps a list of these. The fields are package-private, so code in this
 * package can also set them directly.
 */
package com.dalvobex.util;

public class OrderItem2  {
    String productName;
    String productCode;
    String description;
    String variant;
    String size;
    /**
     * unitPrice and totalPrice are independent values; nothing here computes totalPrice from
     * unitPrice and quantity.
     */
    Double unitPrice;

    Double totalPrice;

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getSize() {
        return size;
    }

    public String getProductName() {
        return productName;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVariant() {
        return variant;
    }

    public int getQuantity() {
        return quantity;
    }

    String imageUrl;
    /**
     * A primitive int, so it reads 0 before setQuantity, while the String and Double fields read
     * null.
     */
    int quantity;
    String thumbnailUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}

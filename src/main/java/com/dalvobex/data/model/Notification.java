/*
 * Stores a notification as a Realm object with order, product, theme and category references,
 * display text, image and icon strings, an arrival time, and read and active flags. The
 * constructor gives each new instance a random UUID string as its primary key and starts it active
 * and unread. Every other field stays null until a setter fills it. The getters and setters only
 * read and write the fields, with no checks.
 */
package com.dalvobex.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.UUID;

public class Notification extends RealmObject {
    /**
     * Realm keys stored rows by this value, so two objects sharing an id cannot be kept as
     * separate rows; setId overrides the generated UUID.
     */
    @PrimaryKey
    private String id;
    private String orderNo;
    private String title;
    private String message;
    private String type;
    private String categoryName;
    private String productId;
    private String productTitle;
    private String noteType;
    private String image;
    private String icon;
    private Date arrivalTime;
    /**
     * Boolean wrappers rather than boolean, so isActive and isRead hold null if a setter is given
     * null.
     */
    private Boolean isActive;
    private String coupon;
    private String expiry;

    private String themeId;
    private String catId;
    private String subCatId;

    private Boolean isRead;

    private String screenName;

    /**
     * Realm needs a public no-argument constructor, and this one also supplies the defaults: a new
     * Notification() has a 36-character UUID string as id, isActive true and isRead false.
     */
    public Notification() {
        this.id = UUID.randomUUID().toString();
        this.isActive = true;
        this.isRead=false;
    }

    /**
     * Returns the Boolean itself; unboxing it into a boolean throws if it was set to null.
     */
    public Boolean getActive() {
        return isActive;
    }

    public Date getArrivalTime() {
        return arrivalTime;
    }

    public String getCatId() {
        return catId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getNoteType() {
        return noteType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductTitle() {
        return productTitle;
    }

    /**
     * Works like getActive: false until setRead changes it, and null only after setRead(null).
     */
    public Boolean getRead() {
        return isRead;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public void setArrivalTime(Date arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSubCatId(String subCatId) {
        this.subCatId = subCatId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

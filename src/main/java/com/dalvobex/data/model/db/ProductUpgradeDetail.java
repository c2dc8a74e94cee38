/*
 * Describes one upgrade offer for a product: a product code, caption, image, description and
 * price. It is a plain object filled by Gson and is not stored in Realm.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

public class ProductUpgradeDetail {
    /**
     * The prod_code key fills upgradeProdCode, so the same key used elsewhere for a product's code
     * lands here under a different field name.
     */
    @SerializedName("prod_code")
    private String upgradeProdCode;

    @SerializedName("upgrade_caption")
    private String upgradeCaption;

    @SerializedName("upgrade_img")
    private String upgradeImg;

    @SerializedName("upgrade_desc")
    private String upgradeDesc;

    /**
     * Read from the upgrade_price key; because the field is primitive, a missing key leaves it at
     * 0.0.
     */
    @SerializedName("upgrade_price")
    private double upgradeBasePrice;

    public double getUpgradeBasePrice() {
        return upgradeBasePrice;
    }

    public String getUpgradeCaption() {
        return upgradeCaption;
    }

    public String getUpgradeDesc() {
        return upgradeDesc;
    }

    public String getUpgradeImg() {
        return upgradeImg;
    }

    public String getUpgradeProdCode() {
        return upgradeProdCode;
    }

    public void setUpgradeBasePrice(double upgradeBasePrice) {
        this.upgradeBasePrice = upgradeBasePrice;
    }

    public void setUpgradeCaption(String upgradeCaption) {
        this.upgradeCaption = upgradeCaption;
    }

    public void setUpgradeDesc(String upgradeDesc) {
        this.upgradeDesc = upgradeDesc;
    }

    public void setUpgradeImg(String upgradeImg) {
        this.upgradeImg = upgradeImg;
    }

    public void setUpgradeProdCode(String upgradeProdCode) {
        this.upgradeProdCode = upgradeProdCode;
    }
}

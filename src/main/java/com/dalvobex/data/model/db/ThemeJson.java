/*
 * Holds the parsed layout description of a theme as a Realm object: its product code and type,
 * version, default layout, fixed page, flipbook and start-left flags, and its list of Page
 * entries. The constructor assigns a random UUID key and sets both flags to false. When the object
 * is filled from JSON, a flipbook or start_left key in the JSON sets the flag. The flags have no
 * setters, so the constructor or JSON parsing are the only places that set them.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ThemeJson extends RealmObject {
    @SerializedName("default_layout")
    private String defaultLayout;

    @SerializedName("fixed_page")
    private String fixedPage;

    @SerializedName("flipbook")
    private boolean flipbook;

    @PrimaryKey
    private String id;

    @SerializedName("page")
    private RealmList<Page> page;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("product_type")
    private String productType;

    @SerializedName("start_left")
    private boolean startLeft;

    /**
     * Kept as a string, so versions compare as text, not as numbers, if callers compare them.
     */
    @SerializedName("version")
    private String version;

    public ThemeJson() {
        this.id = UUID.randomUUID().toString();
        // Explicit false matches Java's default for boolean and is what a missing JSON key leaves
        // in place.
        this.startLeft = false;
        this.flipbook = false;
    }

    public String getDefaultLayout() {
        return defaultLayout;
    }

    public String getFixedPage() {
        return fixedPage;
    }

    /**
     * Named getFlipbook rather than isFlipbook, so lookups that expect the is-prefix for booleans
     * will not find it.
     */
    public boolean getFlipbook() {
        return flipbook;
    }

    public RealmList<Page> getPage() {
        return page;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public boolean getStartLeft() {
        return startLeft;
    }

    public String getVersion() {
        return version;
    }

    public void setDefaultLayout(String defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public void setFixedPage(String fixedPage) {
        this.fixedPage = fixedPage;
    }

    public void setPage(RealmList<Page> page) {
        this.page = page;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

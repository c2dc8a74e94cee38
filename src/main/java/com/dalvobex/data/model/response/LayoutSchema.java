/*
 * Describes one layout as read from JSON and kept in Realm: the version and product fields as
 * strings, plus a list of pages. Each new instance gets a random id in its constructor, and that
 * id is the Realm primary key.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.UUID;

@RealmClass
public class LayoutSchema extends RealmObject {
    @PrimaryKey
    private String id;

    @SerializedName("version")
    private String version;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("fixed_page")
    private String fixedPage;

    @SerializedName("product_type")
    private String productType;

    /**
     * The page type is com.dalvobex.data.model.db.Page, written out in full because this package
     * has its own Page class; a RealmList is what lets Realm store the list.
     */
    @SerializedName("page")
    private RealmList<com.dalvobex.data.model.db.Page> page;

    /**
     * A new random UUID string per instance, so two schemas parsed from identical JSON still get
     * different primary keys and do not collide in Realm.
     */
    public LayoutSchema() {
        id = UUID.randomUUID().toString();
    }

    public String getFixedPage() {
        return fixedPage;
    }

    public String getId() {
        return id;
    }

    public RealmList<com.dalvobex.data.model.db.Page> getPage() {
        return page;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public String getVersion() {
        return version;
    }

    public void setFixedPage(String fixedPage) {
        this.fixedPage = fixedPage;
    }

    /**
     * Realm does not allow a primary key to change once the object is managed, so this is only
     * usable on an unmanaged instance.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setPage(RealmList<com.dalvobex.data.model.db.Page> page) {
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

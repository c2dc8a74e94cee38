/*
 * Holds one selectable product attribute as a Realm row keyed by attribute_code. It carries a
 * name, a description and a list of options, all read from the JSON keys in the SerializedName
 * tags, and the accessors only read and write those fields.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductDetailAttribute extends RealmObject {

    /**
     * As the primary key, the code must be unique among stored attributes.
     */
    @PrimaryKey
    @SerializedName("attribute_code")
    private String attributeCode;

    @SerializedName("attribute_name")
    private String attributeName;

    @SerializedName("description")
    private String attributeDescription;

    @SerializedName("attribute_options")
    private RealmList<AttributeOption> attributeOptions;

    /**
     * The options list starts null, not empty, so getAttributeOptions returns null until JSON,
     * Realm or setAttributeOptions supplies a list.
     */
    public ProductDetailAttribute() {
        setAttributeOptions(null);
    }


    public String getAttributeCode() {
        return attributeCode;
    }

    public String getAttributeDescription() {
        return attributeDescription;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public RealmList<AttributeOption> getAttributeOptions() {
        return attributeOptions;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setAttributeDescription(String attributeDescription) {
        this.attributeDescription = attributeDescription;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setAttributeOptions(RealmList<AttributeOption> attributeOptions) {
        this.attributeOptions = attributeOptions;
    }
}

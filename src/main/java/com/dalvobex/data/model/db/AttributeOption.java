/*
 * Realm entity for one option of a product attribute, with a name, image, description and code
 * mapped by Gson from the option_* keys. id and attributeCode have no SerializedName, so Gson
 * matches them only by their own names. The constructor generates no id, so the primary key comes
 * only from setId or a JSON key named id.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AttributeOption extends RealmObject {
    @PrimaryKey
    private String id;
    /**
     * Ties the option to its attribute by code, set by the caller or by a JSON key with the same
     * name.
     */
    private String attributeCode;
    @SerializedName("option_name")
    private String optionName;
    @SerializedName("option_image")
    private String optionImage;
    @SerializedName("option_description")
    private String optionDescription;
    @SerializedName("option_code")
    private String optionCode;

    public AttributeOption() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public void setOptionImage(String optionImage) {
        this.optionImage = optionImage;
    }

    public String getOptionDescription() {
        return optionDescription;
    }

    public void setOptionDescription(String optionDescription) {
        this.optionDescription = optionDescription;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }



}

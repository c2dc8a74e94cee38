package com.dalvobex.data.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Database class for offline project attributes.
 * Attribute Code - Unique identifier for a Project Attribute
 * Option Code - Unique identifier for a Project Attribute Value
 * Option Name - Display Name (Readable Text) for an Attribute Value
 * */
public class ProjectAttribute extends RealmObject {

    /**
     * All four fields default to null until set; no constructor arguments fill them.
     */
    private String attributeCode;
    private String attributeName;
    private String optionCode;
    private String optionName;
    /**
     * The primary key is a generated UUID, not the attribute code, so uniqueness of codes is not
     * enforced here.
     */
    @PrimaryKey
    private String id;

    /**
     * Each new instance gets a random UUID key, so two attributes with identical codes are still
     * stored as separate rows.
     */
    public ProjectAttribute(){
        id = UUID.randomUUID().toString();
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public void setOptionCode(String optionCode) {
        this.optionCode = optionCode;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }
}

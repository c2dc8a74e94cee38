/*
 * Holds a font choice, with a display name and a font template read from JSON, as a Realm row with
 * its own generated key.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ProductFont extends RealmObject {
    @PrimaryKey
    private String id;

    @SerializedName("display_name")
    private String displayName;

    @SerializedName("font_template")
    private String fontTemplate;

    /**
     * The random UUID key is replaced if the JSON carries an id key, since id has no
     * SerializedName tag, or if setId is called.
     */
    public ProductFont() {
        this.id = UUID.randomUUID().toString();
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFontTemplate() {
        return fontTemplate;
    }

    public String getId() {
        return id;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFontTemplate(String fontTemplate) {
        this.fontTemplate = fontTemplate;
    }

    public void setId(String id) {
        this.id = id;
    }
}

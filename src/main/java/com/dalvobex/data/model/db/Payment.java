/*
 * Holds one payment option as a Realm row keyed by mid. Its fields are filled from the JSON keys
 * named in the SerializedName tags, and the getters and setters only read and write those fields.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

public class Payment extends RealmObject {
    @PrimaryKey
    @SerializedName("mid")
    private String mid;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key is method_name, but the Realm column is named methodName.
     */
    @SerializedName("method_name")
    @RealmField(name = "methodName")
    private String methodName;

    public String getDescription() {
        return description;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getMid() {
        return mid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }
}

/*
 * Realm entity for a shipping method, filled by Gson from the JSON keys mid, description and
 * method_name; mid is its Realm primary key, so each stored row needs a distinct mid.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

@SuppressWarnings("unused")
public class Shipping extends RealmObject{

	@SerializedName("mid")
    @PrimaryKey
	private String mid;

	@SerializedName("description")
    private String description;

	/**
	 * Read from JSON as method_name but stored in the Realm column named methodName.
	 */
	@SerializedName("method_name")
    @RealmField(name="methodName")
	private String methodName;

	public String getDescription() {
		return description;
	}

	public String getMethodName(){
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

/*
 * Wraps one string value in a Realm model object; the no-argument constructor leaves the value
 * null until setValue is called.
 */
package com.dalvobex.data.model.db;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

@RealmClass
public class RealmString extends RealmObject {

    private String val;

    public RealmString() { }

    public String getValue(){
        return val;
    }

    public void setValue(String imageUrl){
        val = imageUrl;
    }

    public RealmString(String val) {
        this.val = val;
    }
}

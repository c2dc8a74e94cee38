/*
 * Stores an update reply's error flag and message as a Realm object keyed by a random UUID.
 */
package com.dalvobex.data.model.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class FirebaseUpdateResponse extends RealmObject {
    @PrimaryKey
    private String id;
    private Boolean error;
    private String message;

    /**
     * Each new instance gets its own random primary key, so separate replies do not share one key.
     */
    public FirebaseUpdateResponse() {
        this.id = UUID.randomUUID().toString();
    }

    public Boolean getError() {
        return error;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    /**
     * Primary keys must be unique within their Realm table, so setting an id already in use would
     * collide.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

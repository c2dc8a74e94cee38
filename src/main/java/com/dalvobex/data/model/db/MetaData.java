package com.dalvobex.data.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Realm record of per-source selection counters, all starting at 0 on a fresh instance.
 */
public class MetaData extends RealmObject {
    @PrimaryKey
    private String id;

    /**
     * Public fields, so callers write them directly without setters.
     */
    public int albumSelection;
    public int instagramSelection;
    public int facebookSelection;
    public int googleSelection;

    /**
     * Random UUID primary key; each new instance is a separate record.
     */
    public MetaData() {
        id = UUID.randomUUID().toString();
        albumSelection = 0;
        instagramSelection =0;
        facebookSelection = 0;
        googleSelection = 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

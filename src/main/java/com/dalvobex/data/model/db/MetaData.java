/*
 * Keeps a Realm record with a random UUID id and four public int selection fields (album,
 * instagram, facebook, google), all starting at 0. Besides ordinary getId and setId it implements
 * MetaDataRealmProxyInterface itself, whose realmGet$ and realmSet$ methods read and write the
 * same fields directly.
 */
package com.dalvobex.data.model.db;

import io.realm.MetaDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class MetaData extends RealmObject implements MetaDataRealmProxyInterface {
    @PrimaryKey
    private String id;

    /**
     * Public and unannotated, so code can change these ints directly as well as through the
     * realmSet$ methods.
     */
    public int albumSelection;
    public int instagramSelection;
    public int facebookSelection;
    public int googleSelection;

    /**
     * The zero assignments repeat Java's default for int fields; the id is a fresh UUID per
     * instance.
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

    public String realmGet$id() {
        return id;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public int realmGet$facebookSelection() {
        return facebookSelection;
    }

    public void realmSet$facebookSelection(int facebookSelection) {
        this.facebookSelection = facebookSelection;
    }

    public int realmGet$googleSelection() {
        return googleSelection;
    }

    public void realmSet$googleSelection(int googleSelection) {
        this.googleSelection = googleSelection;
    }

    public int realmGet$instagramSelection() {
        return instagramSelection;
    }

    public void realmSet$instagramSelection(int instagramSelection) {
        this.instagramSelection = instagramSelection;
    }

    public int realmGet$albumSelection() {
        return albumSelection;
    }

    public void realmSet$albumSelection(int albumSelection) {
        this.albumSelection = albumSelection;
    }
}

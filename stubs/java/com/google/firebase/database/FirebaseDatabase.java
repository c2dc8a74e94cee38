// Stand-in for com.google.firebase.database.FirebaseDatabase (not served): an in-memory tree on this machine.
package com.google.firebase.database;

import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    /** Everything written, keyed by its path ("a/b/c"). */
    final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}

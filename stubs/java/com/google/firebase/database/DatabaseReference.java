// Stand-in for com.google.firebase.database.DatabaseReference (not served): child/setValue keep what is written in memory.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    private final FirebaseDatabase db;
    private final String path;

    DatabaseReference(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(db, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        // Only this exact path changes here, while Firebase also replaces or removes everything
        // below it.
        if (value == null) db.values.remove(path); else db.values.put(path, value);
        return Tasks.forResult(null);
    }

    /** Stand-in only: the values written at or below this reference, by path. */
    public Map<String, Object> written() {
        Map<String, Object> out = new TreeMap<>();
        for (Map.Entry<String, Object> e : db.values.entrySet())
            if (path.isEmpty() || e.getKey().equals(path) || e.getKey().startsWith(path + "/")) out.put(e.getKey(), e.getValue());
        return out;
    }
}

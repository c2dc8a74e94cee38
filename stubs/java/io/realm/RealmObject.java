// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): base class of the models; a stored object is managed by the in-memory store until deleted.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {
    transient RealmStore realmStore;

    public final void deleteFromRealm() {
        if (realmStore == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (!realmStore.isLive(this)) throw new IllegalStateException("Object malformed: missing object in Realm.");
        realmStore.delete(Collections.singletonList(this));
    }

    public final boolean isManaged() {
        return realmStore != null;
    }

    public final boolean isValid() {
        return realmStore == null || realmStore.isLive(this);
    }
}

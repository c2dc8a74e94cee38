// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): the objects a query found, in its order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> found) {
        super(found);
        this.realm = realm;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        RealmStore.deleteAll(this);
        clear();
        return true;
    }
}

// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): the objects a query found, in its order; objects deleted from their store leave it, as from Realm's live results.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Unlike Realm's results, which refuse add, set and remove, this ArrayList accepts them.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> found) {
        super(found);
        this.realm = realm;
        for (E o : found) {
            if (o instanceof RealmObject && ((RealmObject) o).realmStore != null) {
                ((RealmObject) o).realmStore.follow(this);
                break;
            }
        }
    }

    /** Iterates over a snapshot, as Realm's iterators do, so a loop may delete what it visits. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(this).iterator();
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

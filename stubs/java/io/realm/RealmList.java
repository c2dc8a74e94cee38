// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): a list field of a model; lists of stored objects are managed.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    transient RealmStore store;
    transient Class<?> clazz;

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    public RealmQuery<E> where() {
        // This also works on an unmanaged list, while Realm's where() throws for one.
        return new RealmQuery<>(null, clazz != null || isEmpty() ? clazz : get(0).getClass(), new ArrayList<>(this));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        if (store == null) throw new UnsupportedOperationException("This method is only available in managed mode.");
        if (isEmpty()) return false;
        RealmStore.deleteAll(new ArrayList<>(this));
        clear();
        return true;
    }
}

// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): keeps the models as plain objects in memory, one store per configuration name; instances are counted per thread as in Realm.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private final Map<String, Realm> owner;
    private int references;

    private Realm(RealmConfiguration configuration, RealmStore store, Map<String, Realm> owner) {
        this.configuration = configuration;
        this.store = store;
        this.owner = owner;
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.name);
        if (realm == null) {
            RealmStore store;
            synchronized (STORES) {
                store = STORES.computeIfAbsent(configuration.name, n -> new RealmStore());
            }
            realm = new Realm(configuration, store, open);
            open.put(configuration.name, realm);
        }
        realm.references++;
        return realm;
    }

    boolean isClosed() {
        return references <= 0;
    }

    @Override
    public void close() {
        if (references <= 0) return;
        if (--references == 0) {
            if (isInTransaction()) cancelTransaction();
            owner.remove(configuration.name);
        }
    }

    /**
     * Besides its checks this does nothing, unlike Realm, which moves the instance to the newest
     * version; here every instance with the same configuration name already reads one shared
     * store.
     */
    public void refresh() {
        checkOpen();
        if (isInTransaction()) throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        if (isInTransaction()) store.adoptLinks();
        return new RealmQuery<>(this, clazz, store.snapshot(clazz));
    }

    // ---- transactions

    private boolean isInTransaction() {
        return store.inTransaction();
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    /** Runs the transaction and commits it; if it throws, what it changed is put back and the error rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Runs the transaction at once on its own instance (no background looper here); errors go to onError. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        checkOpen();
        Realm background = getInstance(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            if (onError == null) throw e;
            onError.onError(e);
        } finally {
            background.close();
        }
        // The returned task is already finished, so cancel does nothing and isCancelled stays
        // false, unlike Realm's, which can stop a pending transaction.
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    // ---- storing and deleting

    public void insert(RealmModel object) {
        store(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel o : objects) store.copyIn(checkObject(o), true, done);
    }


    /**
     * The flags are ignored; in Realm, CHECK_SAME_VALUES_BEFORE_SET skips setting fields whose
     * values are unchanged.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add(store.copyIn(checkObject(o), true, done));
        return out;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkOpen();
        return RealmStore.detach(checkManaged(realmObject), new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        if (realmObjects == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> out = new ArrayList<>();
        for (E o : realmObjects) out.add(RealmStore.detach(checkManaged(o), done));
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        store.delete(store.snapshot(clazz));
    }

    public void deleteAll() {
        checkWrite();
        store.clear();
    }

    private <E extends RealmModel> E store(E object, boolean update) {
        checkWrite();
        return store.copyIn(checkObject(object), update, new IdentityHashMap<>());
    }

    private static <E> E checkObject(E object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return object;
    }

    private <E> E checkManaged(E object) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realmStore != store || !((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return object;
    }

    private void checkOpen() {
        if (isClosed()) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkWrite() {
        checkOpen();
        store.checkWrite();
    }
}

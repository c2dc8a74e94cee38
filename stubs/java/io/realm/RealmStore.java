// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): the in-memory store behind one configuration name; models are plain objects read by reflection.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;
import io.realm.exceptions.RealmException;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> undoTables;
    private Map<RealmObject, Object[]> undoFields;
    private Map<List<Object>, List<Object>> undoLists;
    private final Map<WeakReference<List<Object>>, Thread> results = new HashMap<>();
    private final ReferenceQueue<List<Object>> collected = new ReferenceQueue<>();

    // ---- models, read by reflection: persisted fields are the non-static, non-transient, non-@Ignore ones

    static List<Field> fields(Class<?> c) {
        return FIELDS.computeIfAbsent(c, k -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> t = k; t != null && t != RealmObject.class && t != Object.class; t = t.getSuperclass()) {
                for (Field f : t.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    static Field primaryKey(Class<?> c) {
        for (Field f : fields(c)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    /** The persisted field a query names, by its Java name or its @RealmField name. */
    static Field field(Class<?> c, String name) {
        for (Field f : fields(c)) {
            RealmField rf = f.getAnnotation(RealmField.class);
            if (f.getName().equals(name) || (rf != null && (name.equals(rf.name()) || name.equals(rf.value())))) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + c.getSimpleName() + "'.");
    }

    /** The class a field holds, or for a RealmList field the class of its elements. */
    static Class<?> valueClass(Field f) {
        if (List.class.isAssignableFrom(f.getType()) && f.getGenericType() instanceof ParameterizedType) {
            java.lang.reflect.Type t = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
            return t instanceof Class ? (Class<?>) t : Object.class;
        }
        return f.getType();
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f.getName(), e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> c) {
        try {
            Constructor<E> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Model class " + c.getName() + " needs a constructor without arguments", e);
        }
    }

    // ---- tables

    synchronized <E> List<E> snapshot(Class<E> c) {
        List<RealmObject> t = tables.get(c);
        List<E> out = new ArrayList<>();
        if (t != null) for (RealmObject o : t) out.add(c.cast(o));
        return out;
    }

    /** Query results over this store's objects: deleting an object on their thread drops it from them (see delete). */
    @SuppressWarnings("unchecked")
    synchronized void follow(List<?> found) {
        for (Reference<?> r; (r = collected.poll()) != null; ) results.remove(r);
        // Followed results in this stub only lose deleted objects. Realm's live results also gain
        // objects that are stored, or changed to match, after the query ran.
        results.put(new WeakReference<>((List<Object>) found, collected), Thread.currentThread());
    }

    private synchronized List<RealmObject> all() {
        List<RealmObject> out = new ArrayList<>();
        for (List<RealmObject> t : tables.values()) out.addAll(t);
        return out;
    }

    private synchronized void add(RealmObject o) {
        o.realmStore = this;
        tables.computeIfAbsent(o.getClass(), k -> new ArrayList<>()).add(o);
    }

    synchronized boolean isLive(RealmObject o) {
        List<RealmObject> t = tables.get(o.getClass());
        if (t != null) for (RealmObject x : t) if (x == o) return true;
        return false;
    }

    private RealmObject find(Class<?> c, Field pk, Object key) {
        for (Object o : snapshot(c)) if (Objects.equals(get(pk, o), key)) return (RealmObject) o;
        return null;
    }

    // ---- write transactions: one writer at a time; a cancelled transaction puts back tables, fields and lists

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!inTransaction()) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    @SuppressWarnings("unchecked")
    void begin() {
        if (inTransaction()) throw new IllegalStateException("The Realm is already in a write transaction.");
        try {
            // Realm waits as long as another thread writes; here a writer that never ends fails the caller instead of hanging it.
            if (!writeLock.tryLock(30, TimeUnit.SECONDS)) throw new RealmException("Another thread's write transaction did not end.");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RealmException("Interrupted while waiting for a write transaction.", e);
        }
        undoTables = new HashMap<>();
        undoFields = new IdentityHashMap<>();
        undoLists = new IdentityHashMap<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) undoTables.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        for (RealmObject o : all()) {
            List<Field> fs = fields(o.getClass());
            Object[] values = new Object[fs.size()];
            for (int i = 0; i < values.length; i++) {
                values[i] = get(fs.get(i), o);
                if (values[i] instanceof List) undoLists.put((List<Object>) values[i], new ArrayList<>((List<Object>) values[i]));
            }
            undoFields.put(o, values);
        }
    }

    void commit() {
        checkWrite();
        adoptLinks();
        end();
    }

    void cancel() {
        checkWrite();
        synchronized (this) {
            tables = undoTables;
        }
        for (Map.Entry<RealmObject, Object[]> e : undoFields.entrySet()) {
            List<Field> fs = fields(e.getKey().getClass());
            for (int i = 0; i < fs.size(); i++) set(fs.get(i), e.getKey(), e.getValue()[i]);
        }
        for (Map.Entry<List<Object>, List<Object>> e : undoLists.entrySet()) {
            e.getKey().clear();
            e.getKey().addAll(e.getValue());
        }
        end();
    }

    private void end() {
        undoTables = null;
        undoFields = null;
        undoLists = null;
        writeLock.unlock();
    }

    // ---- storing: an object and what it links to; objects with a @PrimaryKey replace the stored one with that key

    @SuppressWarnings("unchecked")
    <E> E copyIn(E obj, boolean update, Map<Object, Object> done) {
        if (!(obj instanceof RealmObject)) return obj;
        RealmObject src = (RealmObject) obj;
        if (src.realmStore == this) {
            if (!isLive(src)) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
            return obj;
        }
        if (src.realmStore != null) throw new IllegalArgumentException("Objects which belong to another Realm cannot be copied into this Realm.");
        Object prior = done.get(obj);
        if (prior != null) return (E) prior;
        Class<?> c = obj.getClass();
        Field pk = primaryKey(c);
        RealmObject target = pk == null ? null : find(c, pk, get(pk, obj));
        if (target != null && !update) throw new RealmException("Primary key value already exists: " + get(pk, obj) + " (" + c.getSimpleName() + ")");
        if (target == null) {
            target = (RealmObject) newInstance(c);
            add(target);
        }
        done.put(obj, target);
        for (Field f : fields(c)) {
            Object v = get(f, obj);
            if (v instanceof List && f.getType().isAssignableFrom(RealmList.class)) {
                List<Object> items = new ArrayList<>((List<Object>) v);
                Object cur = get(f, target);
                RealmList<Object> l = cur instanceof RealmList ? (RealmList<Object>) cur : new RealmList<>();
                l.clear();
                for (Object e : items) l.add(copyIn(e, update, done));
                v = manage(l, f);
            } else {
                v = copyIn(v, update, done);
            }
            set(f, target, v);
        }
        return (E) target;
    }

    private RealmList<?> manage(RealmList<?> l, Field f) {
        l.store = this;
        l.clazz = valueClass(f);
        return l;
    }

    /** Objects a transaction linked into stored objects by setters or list adds get stored too, as Realm's proxies do. */
    void adoptLinks() {
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmObject o : all()) adoptFields(o, done);
    }

    @SuppressWarnings("unchecked")
    private void adoptFields(RealmObject o, Map<Object, Object> done) {
        for (Field f : fields(o.getClass())) {
            Object v = get(f, o);
            if (v instanceof RealmObject && ((RealmObject) v).realmStore == null) {
                set(f, o, adopt((RealmObject) v, done));
            } else if (v instanceof RealmList) {
                List<Object> l = (List<Object>) manage((RealmList<?>) v, f);
                for (int i = 0; i < l.size(); i++) {
                    Object e = l.get(i);
                    if (e instanceof RealmObject && ((RealmObject) e).realmStore == null) l.set(i, adopt((RealmObject) e, done));
                }
            }
        }
    }

    private RealmObject adopt(RealmObject v, Map<Object, Object> done) {
        Object prior = done.get(v);
        if (prior != null) return (RealmObject) prior;
        Field pk = primaryKey(v.getClass());
        if (pk != null && find(v.getClass(), pk, get(pk, v)) != null) return copyIn(v, true, done);
        add(v);
        done.put(v, v);
        adoptFields(v, done);
        return v;
    }

    // ---- deleting: links to deleted objects become null and lists and query results drop them, as in Realm

    void delete(Collection<?> objects) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        synchronized (this) {
            for (Object o : objects) {
                List<RealmObject> t = tables.get(o.getClass());
                if (t != null && t.removeIf(x -> x == o)) gone.add(o);
            }
        }
        if (gone.isEmpty()) return;
        // results on the deleting thread drop the objects at once, as Realm's do (here other threads' results keep them)
        synchronized (this) {
            for (Map.Entry<WeakReference<List<Object>>, Thread> r : results.entrySet()) {
                List<Object> found = r.getKey().get();
                if (found != null && r.getValue() == Thread.currentThread() && found.stream().anyMatch(gone::contains)) {
                    undoLists.putIfAbsent(found, new ArrayList<>(found));
                    found.removeIf(gone::contains);
                }
            }
        }
        for (RealmObject o : all()) {
            for (Field f : fields(o.getClass())) {
                Object v = get(f, o);
                if (v != null && gone.contains(v)) set(f, o, null);
                else if (v instanceof List) ((List<?>) v).removeIf(gone::contains);
            }
        }
    }

    static void deleteAll(Collection<?> objects) {
        Map<RealmStore, List<Object>> byStore = new IdentityHashMap<>();
        for (Object o : objects) {
            RealmStore s = o instanceof RealmObject ? ((RealmObject) o).realmStore : null;
            if (s == null) throw new IllegalStateException("Only managed objects can be deleted from Realm.");
            byStore.computeIfAbsent(s, k -> new ArrayList<>()).add(o);
        }
        for (Map.Entry<RealmStore, List<Object>> e : byStore.entrySet()) e.getKey().delete(e.getValue());
    }

    void clear() {
        checkWrite();
        delete(all());
    }

    // ---- copyFromRealm: a deep copy no store manages

    @SuppressWarnings("unchecked")
    static <E> E detach(E obj, Map<Object, Object> done) {
        if (!(obj instanceof RealmObject)) return obj;
        Object prior = done.get(obj);
        if (prior != null) return (E) prior;
        E copy = (E) newInstance(obj.getClass());
        done.put(obj, copy);
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, obj);
            if (v instanceof List && f.getType().isAssignableFrom(RealmList.class)) {
                RealmList<Object> l = new RealmList<>();
                for (Object e : (List<Object>) v) l.add(detach(e, done));
                v = l;
            } else {
                v = detach(v, done);
            }
            set(f, copy, v);
        }
        return copy;
    }
}

// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): a query over stored objects, reading their fields by reflection; paths follow links and lists ("item.itemType"). Conditions are AND-ed; or() starts a new AND-group.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<?> clazz;
    private final List<E> source;
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();

    RealmQuery(Realm realm, Class<?> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        Field[] path = path(fieldName, String.class);
        return add(o -> matches(o, path, v -> v != null && value != null && ((String) v).contains(value)));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        if (groups.get(groups.size() - 1).isEmpty()) throw new IllegalStateException("Missing left-hand side of OR");
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Stable sort; nulls come first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field[] path = path(fieldName, null);
        Comparator<E> c = Comparator.comparing(o -> (Comparable) first(o, path), Comparator.nullsFirst(Comparator.naturalOrder()));
        Comparator<E> order = sortOrder == Sort.DESCENDING ? c.reversed() : c;
        descriptors.add(list -> {
            list.sort(order);
            return list;
        });
        return this;
    }

    /** Keeps the first object of each combination of the named fields' values. */
    public RealmQuery<E> distinct(String firstFieldName, String... remainingFieldNames) {
        List<Field[]> paths = new ArrayList<>();
        paths.add(path(firstFieldName, null));
        for (String n : remainingFieldNames) paths.add(path(n, null));
        descriptors.add(list -> {
            Set<List<Object>> seen = new HashSet<>();
            List<E> out = new ArrayList<>();
            for (E o : list) {
                List<Object> key = new ArrayList<>();
                for (Field[] p : paths) key.add(first(o, p));
                if (seen.add(key)) out.add(o);
            }
            return out;
        });
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = filter();
        for (UnaryOperator<List<E>> d : descriptors) found = d.apply(found);
        return new RealmResults<>(realm, found);
    }

    public RealmResults<E> findAllAsync() {
        // This stub runs the query at once and returns filled results, unlike Realm, whose async
        // results start empty and fill in later on a looper thread.
        return findAll();
    }

    public E findFirst() {
        List<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return findAll().size();
    }

    public Number max(String fieldName) {
        return aggregate(fieldName, 1);
    }

    public Number min(String fieldName) {
        return aggregate(fieldName, -1);
    }

    // ---- evaluation

    private RealmQuery<E> add(Predicate<Object> p) {
        groups.get(groups.size() - 1).add(p);
        return this;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        Field[] path = path(fieldName, value == null ? null : value.getClass());
        return add(o -> matches(o, path, v -> same(v, value)));
    }

    private static boolean same(Object v, Object value) {
        if (v instanceof Number && value instanceof Number) {
            if (isIntegral(v.getClass()) && isIntegral(value.getClass())) return ((Number) v).longValue() == ((Number) value).longValue();
            return ((Number) v).doubleValue() == ((Number) value).doubleValue();
        }
        return Objects.equals(v, value);
    }

    private List<E> filter() {
        List<E> out = new ArrayList<>();
        for (E o : source) {
            for (List<Predicate<Object>> g : groups) {
                boolean all = true;
                for (Predicate<Object> p : g) all &= p.test(o);
                if (all) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    private Number aggregate(String fieldName, int sign) {
        Field[] path = path(fieldName, null);
        if (path == null) return null;
        Class<?> t = box(RealmStore.valueClass(path[path.length - 1]));
        if (!Number.class.isAssignableFrom(t)) throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
        Number best = null;
        for (E o : filter()) {
            for (Object v : values(o, path)) {
                if (v == null) continue;
                Number n = isIntegral(t) ? (Number) ((Number) v).longValue() : (Number) ((Number) v).doubleValue();
                if (best == null || sign * Double.compare(n.doubleValue(), best.doubleValue()) > 0) best = n;
            }
        }
        return best;
    }

    /** Resolves a dotted field path against the model classes and checks the compared value's type. */
    private Field[] path(String fieldName, Class<?> valueType) {
        if (fieldName == null || fieldName.isEmpty()) throw new IllegalArgumentException("Non-empty field name required.");
        if (clazz == null) return null;
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> c = clazz;
        for (int i = 0; i < names.length; i++) {
            path[i] = RealmStore.field(c, names[i]);
            c = RealmStore.valueClass(path[i]);
            if (i < names.length - 1 && !RealmModel.class.isAssignableFrom(c)) throw new IllegalArgumentException("Invalid query: '" + names[i] + "' in '" + fieldName + "' is not a link.");
        }
        Class<?> t = box(c);
        if (valueType != null && !t.isAssignableFrom(valueType) && !(Number.class.isAssignableFrom(t) && Number.class.isAssignableFrom(valueType))) {
            throw new IllegalArgumentException("Field '" + fieldName + "' of type " + c.getSimpleName() + " cannot be compared with a " + valueType.getSimpleName() + ".");
        }
        return path;
    }

    /** The values a path reaches from one object: a list on the way yields each element's value. */
    private static List<Object> values(Object o, Field[] path) {
        List<Object> cur = new ArrayList<>(Arrays.asList(o));
        for (Field f : path) {
            List<Object> next = new ArrayList<>();
            for (Object x : cur) {
                Object v = x == null ? null : RealmStore.get(f, x);
                if (v instanceof List) next.addAll((List<?>) v);
                else next.add(v);
            }
            cur = next;
        }
        return cur;
    }

    private static boolean matches(Object o, Field[] path, Predicate<Object> test) {
        if (path == null) return false;
        for (Object v : values(o, path)) if (test.test(v)) return true;
        return false;
    }

    private static Object first(Object o, Field[] path) {
        if (path == null) return null;
        List<Object> vs = values(o, path);
        return vs.isEmpty() ? null : vs.get(0);
    }

    private static boolean isIntegral(Class<?> t) {
        return t == Long.class || t == Integer.class || t == Short.class || t == Byte.class;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Character.class;
    }
}

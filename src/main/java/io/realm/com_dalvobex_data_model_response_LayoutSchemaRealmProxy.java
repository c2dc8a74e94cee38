/*
 * Binds the LayoutSchema model to a Realm table. Instances are managed proxies whose getters and
 * setters read and write one row through column keys cached in LayoutSchemaColumnInfo. Static
 * helpers build the expected table schema, import from JSON, copy unmanaged objects into a Realm,
 * bulk-insert them, and turn managed objects back into unmanaged copies. Proxies are made only
 * while the thread-local BaseRealm.objectContext holds the Realm, row and column info; it is set
 * just before `new` and cleared right after. The page list links to Page rows, and every nested
 * Page is handed to the matching Page proxy class with the same cache, so shared or cyclic
 * references become one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.response.LayoutSchema;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of LayoutSchema: each field access goes to the row held in proxyState rather
 * than to Java fields, and the static methods move data between unmanaged objects, JSON and the
 * LayoutSchema table.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_response_LayoutSchemaRealmProxy extends LayoutSchema
    implements RealmObjectProxy {

    /**
     * Column keys for the six persisted properties, looked up by name in the "LayoutSchema" object
     * schema so accessors can address columns by key instead of by name on every call.
     */
    static final class LayoutSchemaColumnInfo extends ColumnInfo {
        /**
         * Key of the primary key column; the lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long idColKey;
        long productCodeColKey;
        /**
         * Key of the list column holding links to Page rows, read through OsList rather than as a
         * plain value.
         */
        long pageColKey;
        long productTypeColKey;
        long versionColKey;
        long fixedPageColKey;

        /**
         * super(6) sizes the base info for six columns, matching the six addColumnDetails calls;
         * each call passes the same string as both the Java field name and the internal column
         * name.
         */
        LayoutSchemaColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LayoutSchema");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.pageColKey = addColumnDetails("page", "page", objectSchemaInfo);
            this.productTypeColKey = addColumnDetails("productType", "productType", objectSchemaInfo);
            this.versionColKey = addColumnDetails("version", "version", objectSchemaInfo);
            this.fixedPageColKey = addColumnDetails("fixedPage", "fixedPage", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor takes the mutability flag, then copy(src, this)
         * transfers the six keys that the base class does not know about.
         */
        LayoutSchemaColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new info object with the same keys, mutable or not as asked.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LayoutSchemaColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be LayoutSchemaColumnInfo; the casts throw ClassCastException for
         * any other ColumnInfo subtype.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LayoutSchemaColumnInfo src = (LayoutSchemaColumnInfo) rawSrc;
            final LayoutSchemaColumnInfo dst = (LayoutSchemaColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.productCodeColKey = src.productCodeColKey;
            dst.pageColKey = src.pageColKey;
            dst.productTypeColKey = src.productTypeColKey;
            dst.versionColKey = src.versionColKey;
            dst.fixedPageColKey = src.fixedPageColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread's object context; every accessor uses
     * it to turn a property into a column key.
     */
    private LayoutSchemaColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that method's null check makes injection
     * happen at most once per proxy.
     */
    private ProxyState<LayoutSchema> proxyState;
    /**
     * Filled lazily by realmGet$page, so later calls return the same RealmList over the same
     * native list.
     */
    private RealmList<Page> pageRealmList;

    /**
     * Marks construction finished, after which the setters write straight to the row instead of
     * taking the default-value path; proxyState must already be injected when this body runs, or
     * the call throws NullPointerException.
     */
    com_dalvobex_data_model_response_LayoutSchemaRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Reads the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set
     * just before constructing; returning early when proxyState exists keeps a second call from
     * replacing the Realm, row and flags.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LayoutSchemaColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LayoutSchema>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // checkIfValid runs before every read, so a proxy whose Realm can no longer be used fails
        // here instead of reading the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Any value given while the proxy is under construction is dropped, so a field default can
     * never overwrite the key the row was created with; after construction every call checks the
     * Realm and then throws RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productCodeColKey);
    }

    /**
     * Has two write paths. Under construction, the value is written only if the context accepts
     * defaults, through the table with the default flag set. After construction, it is written
     * through the row. In both paths null clears the column and any other string replaces it.
     */
    @Override
    public void realmSet$productCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value rather than an explicit
                // assignment.
                row$realm.getTable().setNull(columnInfo.productCodeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.productCodeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Validation comes first so a write to a closed Realm or from the wrong thread throws
        // before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productCodeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<Page> realmGet$page() {
        // The Realm check runs even when the cached list is returned, so a stale proxy still fails
        // on access.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (pageRealmList != null) {
            return pageRealmList;
        } else {
            // Wraps the native link list for the page column; the RealmList reads through it, so
            // later changes to the row show up in the cached list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.pageColKey);
            pageRealmList = new RealmList<Page>(Page.class, osList, proxyState.getRealm$realm());
            return pageRealmList;
        }
    }

    /**
     * Replaces the whole page link list. Under construction, it is skipped when defaults are not
     * accepted or "page" is excluded; otherwise an unmanaged list is first rebuilt with managed
     * items. Unlike the string setters, that path then falls through to the common write below.
     */
    @Override
    public void realmSet$page(RealmList<Page> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "page" in the excluded fields whenever the JSON
            // has that key, so the JSON array fills the list instead of the model default.
            if (proxyState.getExcludeFields$realm().contains("page")) {
                return;
            }
            // A new list replaces the caller's, so the unmanaged list passed in is left unchanged;
            // null and already managed items are kept as they are, and others go through
            // copyToRealmOrUpdate, which inserts or overwrites by their own key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Page> original = value;
                value = new RealmList<Page>();
                for (Page item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.pageColKey);
        // A null list counts as zero items, so it is only equal in size to an empty stored list.
        int objects = (value == null) ? 0 : value.size();
        // When the sizes match, links are overwritten slot by slot: with 3 stored links and 3 new
        // pages there are three setRow calls and nothing is removed. Any size difference clears
        // the list and appends every item.
        if (value != null && objects == links.size()) {
            for (int i = 0; i < objects; i++) {
                Page linkedObject = value.get(i);
                // Each item is checked before its row key is read; the cast to RealmObjectProxy on
                // the next line needs a managed proxy.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value leaves the list empty: removeAll runs before the null return.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Page linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$productType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productTypeColKey);
    }

    /**
     * Same two write paths as realmSet$productCode, applied to the productType column.
     */
    @Override
    public void realmSet$productType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.productTypeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.productTypeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.productTypeColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.versionColKey);
    }

    /**
     * Same two write paths as realmSet$productCode, applied to the version column.
     */
    @Override
    public void realmSet$version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.versionColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.versionColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.versionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$fixedPage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fixedPageColKey);
    }

    /**
     * Same two write paths as realmSet$productCode, applied to the fixedPage column.
     */
    @Override
    public void realmSet$fixedPage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.fixedPageColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.fixedPageColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fixedPageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fixedPageColKey, value);
        }
    }

    /**
     * Exposes the state to the static helpers, which use it to tell whether an object is already
     * managed and by which Realm; it is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Declares six persisted properties, matching the count passed to the builder, and zero
     * computed ones. Five are nullable strings, with id as primary key, and page is a list of
     * links to the "Page" class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LayoutSchema", false, 6, 0);
        // id is not REQUIRED, so a null primary key is allowed; this is why every key lookup in
        // this class branches to findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "productCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedLinkProperty(NO_ALIAS, "page", RealmFieldType.LIST, "Page");
        builder.addPersistedProperty(NO_ALIAS, "productType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "version", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty(NO_ALIAS, "fixedPage", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; the result is what the static helpers
     * cast from realm.getSchema().getColumnInfo.
     */
    public static LayoutSchemaColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayoutSchemaColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LayoutSchema";
    }

    /**
     * Holds the internal table name as a constant; it matches the name used in the schema and
     * column lookups above.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LayoutSchema";
    }

    /**
     * Imports one JSON object. With update, an existing row with the same id is wrapped and then
     * modified; otherwise a new object is created with the JSON id. Only keys present in the JSON
     * are applied, so absent keys keep their stored values and JSON null stores null. Page arrays
     * are imported element by element with the same update flag.
     */
    public static LayoutSchema createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 because "page" is the only field this method ever excludes.
        final ArrayList<String> excludeFields = new ArrayList<String>(1);
        com_dalvobex_data_model_response_LayoutSchemaRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LayoutSchema.class);
            long pkColumnKey = ((LayoutSchemaColumnInfo) realm.getSchema().getColumnInfo(LayoutSchema.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when "id" is missing, so with update a JSON object
            // without "id" matches a stored row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set with defaults not accepted and nothing excluded, so
                    // constructing the proxy over an existing row writes nothing. The finally
                    // block clears it even if construction throws, so no later proxy on this
                    // thread picks it up.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LayoutSchema.class), false, Collections.<String> emptyList());
                    obj = new com_dalvobex_data_model_response_LayoutSchemaRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding "page" keeps the model's default list from being written during creation;
            // the array below fills the list instead.
            if (json.has("page")) {
                excludeFields.add("page");
            }
            // The new object is created with its primary key straight away, either null or the
            // JSON string, since the key cannot be set later through realmSet$id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalvobex_data_model_response_LayoutSchemaRealmProxy) realm.createObjectInternal(LayoutSchema.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_response_LayoutSchemaRealmProxy) realm.createObjectInternal(LayoutSchema.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                obj.realmSet$productCode(null);
            } else {
                obj.realmSet$productCode((String) json.getString("productCode"));
            }
        }
        if (json.has("page")) {
            if (json.isNull("page")) {
                obj.realmSet$page(null);
            } else {
                // Clearing first means the stored links end up exactly the array's elements in
                // array order, for example replacing 4 old links with the 2 from a two-element
                // array.
                obj.realmGet$page().clear();
                JSONArray array = json.getJSONArray("page");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is resolved to a managed Page through the Page proxy class,
                    // with the same Realm and update flag, before it is linked.
                    Page item = com_dalvobex_data_model_db_PageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$page().add(item);
                }
            }
        }
        if (json.has("productType")) {
            if (json.isNull("productType")) {
                obj.realmSet$productType(null);
            } else {
                obj.realmSet$productType((String) json.getString("productType"));
            }
        }
        if (json.has("version")) {
            if (json.isNull("version")) {
                obj.realmSet$version(null);
            } else {
                obj.realmSet$version((String) json.getString("version"));
            }
        }
        if (json.has("fixedPage")) {
            if (json.isNull("fixedPage")) {
                obj.realmSet$fixedPage(null);
            } else {
                obj.realmSet$fixedPage((String) json.getString("fixedPage"));
            }
        }
        return obj;
    }

    /**
     * Streams one object into an unmanaged LayoutSchema, skipping any unknown names, and only then
     * stores it with copyToRealmOrUpdate. An id key is required, though its value may be null.
     */
    @SuppressWarnings("cast")
    public static LayoutSchema createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final LayoutSchema obj = new LayoutSchema();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Each field peeks first because nextString cannot consume a JSON null; a null is
                // skipped and the field set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for a null id too, since only a missing key is rejected below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("productCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$productCode(null);
                }
            } else if (name.equals("page")) {
                if (reader.peek() != JsonToken.NULL) {
                    // A fresh list is set before the array is read so the items are appended to an
                    // empty list, not to a default one.
                    obj.realmSet$page(new RealmList<Page>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Reads the nested object from the same reader, which advances it past
                        // that element before the next hasNext check.
                        Page item = com_dalvobex_data_model_db_PageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$page().add(item);
                    }
                    reader.endArray();
                } else {
                    reader.skipValue();
                    obj.realmSet$page(null);
                }
            } else if (name.equals("productType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$productType(null);
                }
            } else if (name.equals("version")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$version((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$version(null);
                }
            } else if (name.equals("fixedPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fixedPage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fixedPage(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so the whole object has been consumed before the exception is
        // thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts a new row or overwrites the one with the same id, and returns the managed result
        // instead of the unmanaged object built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed LayoutSchema for the object. A live proxy of a Realm at the same path is
     * returned as is, and one from another thread throws. Otherwise the per-operation cache is
     * checked, then with update a stored row with the same id is overwritten by update; in every
     * other case copy makes a new row. Frozen proxies skip the first check and are always copied.
     */
    public static LayoutSchema copyOrUpdate(Realm realm, LayoutSchemaColumnInfo columnInfo, LayoutSchema object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different path means another Realm file, so the object falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed proxies for one operation, so an object
        // reached twice (for example through two pages) is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LayoutSchema) cachedRealmObject;
        }
        com_dalvobex_data_model_response_LayoutSchemaRealmProxy realmObject = null;
        boolean updateExisting = update;
        if (update) {
            Table table = realm.getTable(LayoutSchema.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_response_LayoutSchemaRealmProxy();
                    // Cached before update runs so references back to this object during the
                    // nested Page copies resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No stored row has this id, so a new one is created; copy still gets the original
                // update flag, so nested pages are still matched by key.
                updateExisting = false;
            }
        }

        if (updateExisting) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates the row with its five string columns through OsObjectBuilder, wraps it in a proxy,
     * and then fills the page list. Pages already in the cache are linked directly; others go
     * through the Page proxy class's copyOrUpdate.
     */
    public static LayoutSchema copy(Realm realm, LayoutSchemaColumnInfo columnInfo, LayoutSchema newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LayoutSchema) cachedRealmObject;
        }

        Table table = realm.getTable(LayoutSchema.class);
        // The import flags go to the builder, which uses them for every column added below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.productCodeColKey, newObject.realmGet$productCode());
        builder.addString(columnInfo.productTypeColKey, newObject.realmGet$productType());
        builder.addString(columnInfo.versionColKey, newObject.realmGet$version());
        builder.addString(columnInfo.fixedPageColKey, newObject.realmGet$fixedPage());

        com_dalvobex_data_model_response_LayoutSchemaRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before pages are copied, so a Page that leads back to this object links to the
        // new row instead of creating a second one.
        cache.put(newObject, realmObject);

        RealmList<Page> pageList = newObject.realmGet$page();
        if (pageList != null) {
            RealmList<Page> pageRealmList = realmObject.realmGet$page();
            // Clears any default links the new row may have so the list holds only the source
            // pages, in source order.
            pageRealmList.clear();
            for (int i = 0; i < pageList.size(); i++) {
                Page pageItem = pageList.get(i);
                Page cachepage = (Page) cache.get(pageItem);
                if (cachepage != null) {
                    pageRealmList.add(cachepage);
                } else {
                    pageRealmList.add(com_dalvobex_data_model_db_PageRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_PageRealmProxy.PageColumnInfo) realm.getSchema().getColumnInfo(Page.class), pageItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object with the low-level native setters and returns its object key. A managed
     * object of the same Realm path just returns its key. If a row already has this id, the insert
     * throws. Null strings are skipped and only non-null page lists are linked, so those columns
     * keep the new row's initial values.
     */
    public static long insert(Realm realm, LayoutSchema object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LayoutSchema.class);
        // The raw native pointer lets each column write call the static native setters directly.
        long tableNativePtr = table.getNativePtr();
        LayoutSchemaColumnInfo columnInfo = (LayoutSchemaColumnInfo) realm.getSchema().getColumnInfo(LayoutSchema.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never overwrites: a stored row with the same id, including a null id matching
            // a null, throws a duplicate key exception.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before pages are inserted, so Page objects that lead back here find this row
        // key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$productCode = object.realmGet$productCode();
        if (realmGet$productCode != null) {
            // The trailing false marks the write as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        }
        RealmList<Page> pageList = object.realmGet$page();
        if (pageList != null) {
            // Bound to the new row's page column; each Page's row key is appended, and pages
            // already in the cache are not inserted again.
            OsList pageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pageColKey);
            for (Page pageItem : pageList) {
                Long cacheItemIndexpage = cache.get(pageItem);
                if (cacheItemIndexpage == null) {
                    cacheItemIndexpage = com_dalvobex_data_model_db_PageRealmProxy.insert(realm, pageItem, cache);
                }
                pageOsList.addRow(cacheItemIndexpage);
            }
        }
        String realmGet$productType = object.realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, rowIndex, realmGet$productType, false);
        }
        String realmGet$version = object.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        }
        String realmGet$fixedPage = object.realmGet$fixedPage();
        if (realmGet$fixedPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fixedPageColKey, rowIndex, realmGet$fixedPage, false);
        }
        return rowIndex;
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected, and every
     * column is written. Nulls are stored explicitly so old values are cleared, and the page list
     * is reconciled the same way as in realmSet$page.
     */
    public static long insertOrUpdate(Realm realm, LayoutSchema object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LayoutSchema.class);
        long tableNativePtr = table.getNativePtr();
        LayoutSchemaColumnInfo columnInfo = (LayoutSchemaColumnInfo) realm.getSchema().getColumnInfo(LayoutSchema.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$productCode = object.realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        } else {
            // Writing null here clears a value left from an earlier write of the same id; insert
            // skips this because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
        }
        OsList pageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pageColKey);
        RealmList<Page> pageList = object.realmGet$page();
        // Example: with 2 stored links and 2 source pages, both slots are overwritten with setRow;
        // with 3 source pages, removeAll runs and 3 rows are appended. A null source list clears
        // the stored links.
        if (pageList != null && pageList.size() == pageOsList.size()) {
            int objects = pageList.size();
            for (int i = 0; i < objects; i++) {
                Page pageItem = pageList.get(i);
                Long cacheItemIndexpage = cache.get(pageItem);
                if (cacheItemIndexpage == null) {
                    cacheItemIndexpage = com_dalvobex_data_model_db_PageRealmProxy.insertOrUpdate(realm, pageItem, cache);
                }
                pageOsList.setRow(i, cacheItemIndexpage);
            }
        } else {
            pageOsList.removeAll();
            if (pageList != null) {
                for (Page pageItem : pageList) {
                    Long cacheItemIndexpage = cache.get(pageItem);
                    if (cacheItemIndexpage == null) {
                        cacheItemIndexpage = com_dalvobex_data_model_db_PageRealmProxy.insertOrUpdate(realm, pageItem, cache);
                    }
                    pageOsList.addRow(cacheItemIndexpage);
                }
            }
        }

        String realmGet$productType = object.realmGet$productType();
        if (realmGet$productType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, rowIndex, realmGet$productType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productTypeColKey, rowIndex, false);
        }
        String realmGet$version = object.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
        }
        String realmGet$fixedPage = object.realmGet$fixedPage();
        if (realmGet$fixedPage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fixedPageColKey, rowIndex, realmGet$fixedPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fixedPageColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, pointer and column keys are resolved once for the whole
     * iterator. Objects already in the cache are skipped, so the same instance yielded twice is
     * written once, while two separate instances with the same id throw on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LayoutSchema.class);
        long tableNativePtr = table.getNativePtr();
        LayoutSchemaColumnInfo columnInfo = (LayoutSchemaColumnInfo) realm.getSchema().getColumnInfo(LayoutSchema.class);
        long pkColumnKey = columnInfo.idColKey;
        LayoutSchema object = null;
        while (objects.hasNext()) {
            object = (LayoutSchema) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of the same Realm only has its key recorded, so pages
                    // inserted later can link to it.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$productCode = object.realmGet$productCode();
                if (realmGet$productCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
                }
                RealmList<Page> pageList = object.realmGet$page();
                if (pageList != null) {
                    OsList pageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pageColKey);
                    for (Page pageItem : pageList) {
                        Long cacheItemIndexpage = cache.get(pageItem);
                        if (cacheItemIndexpage == null) {
                            cacheItemIndexpage = com_dalvobex_data_model_db_PageRealmProxy.insert(realm, pageItem, cache);
                        }
                        pageOsList.addRow(cacheItemIndexpage);
                    }
                }
                String realmGet$productType = object.realmGet$productType();
                if (realmGet$productType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, rowIndex, realmGet$productType, false);
                }
                String realmGet$version = object.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                }
                String realmGet$fixedPage = object.realmGet$fixedPage();
                if (realmGet$fixedPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fixedPageColKey, rowIndex, realmGet$fixedPage, false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. Objects already in the cache are
     * skipped, and separate instances with the same id update the same row one after another, so
     * the last one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LayoutSchema.class);
        long tableNativePtr = table.getNativePtr();
        LayoutSchemaColumnInfo columnInfo = (LayoutSchemaColumnInfo) realm.getSchema().getColumnInfo(LayoutSchema.class);
        long pkColumnKey = columnInfo.idColKey;
        LayoutSchema object = null;
        while (objects.hasNext()) {
            object = (LayoutSchema) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$productCode = object.realmGet$productCode();
                if (realmGet$productCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
                }
                OsList pageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pageColKey);
                RealmList<Page> pageList = object.realmGet$page();
                if (pageList != null && pageList.size() == pageOsList.size()) {
                    // Named objectsCount because the name objects is already taken by the iterator
                    // parameter.
                    int objectsCount = pageList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Page pageItem = pageList.get(i);
                        Long cacheItemIndexpage = cache.get(pageItem);
                        if (cacheItemIndexpage == null) {
                            cacheItemIndexpage = com_dalvobex_data_model_db_PageRealmProxy.insertOrUpdate(realm, pageItem, cache);
                        }
                        pageOsList.setRow(i, cacheItemIndexpage);
                    }
                } else {
                    pageOsList.removeAll();
                    if (pageList != null) {
                        for (Page pageItem : pageList) {
                            Long cacheItemIndexpage = cache.get(pageItem);
                            if (cacheItemIndexpage == null) {
                                cacheItemIndexpage = com_dalvobex_data_model_db_PageRealmProxy.insertOrUpdate(realm, pageItem, cache);
                            }
                            pageOsList.addRow(cacheItemIndexpage);
                        }
                    }
                }
                String realmGet$productType = object.realmGet$productType();
                if (realmGet$productType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productTypeColKey, rowIndex, realmGet$productType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productTypeColKey, rowIndex, false);
                }
                String realmGet$version = object.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, rowIndex, realmGet$version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, rowIndex, false);
                }
                String realmGet$fixedPage = object.realmGet$fixedPage();
                if (realmGet$fixedPage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fixedPageColKey, rowIndex, realmGet$fixedPage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fixedPageColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following page links to maxDepth. Beyond
     * maxDepth, or for null, it returns null. The cache records the shallowest depth at which each
     * object was copied: a visit at that depth or deeper reuses the copy, while a shallower visit
     * refills the same instance so deeper links get copied.
     */
    public static LayoutSchema createDetachedCopy(LayoutSchema realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LayoutSchema unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LayoutSchema) cachedObject.object;
            }
            unmanagedObject = (LayoutSchema) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new LayoutSchema();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Both sides are used through the proxy interface so fields are read from the row and set
        // on the plain model object.
        com_dalvobex_data_model_response_LayoutSchemaRealmProxyInterface unmanagedCopy = (com_dalvobex_data_model_response_LayoutSchemaRealmProxyInterface) unmanagedObject;
        com_dalvobex_data_model_response_LayoutSchemaRealmProxyInterface realmSource = (com_dalvobex_data_model_response_LayoutSchemaRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$productCode(realmSource.realmGet$productCode());

        // Deep copy of page
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$page(null);
        } else {
            RealmList<Page> managedpageList = realmSource.realmGet$page();
            RealmList<Page> unmanagedpageList = new RealmList<Page>();
            unmanagedCopy.realmSet$page(unmanagedpageList);
            // Children are copied one level deeper; since currentDepth is below maxDepth here,
            // nextDepth never goes past the limit.
            int nextDepth = currentDepth + 1;
            int size = managedpageList.size();
            for (int i = 0; i < size; i++) {
                Page item = com_dalvobex_data_model_db_PageRealmProxy.createDetachedCopy(managedpageList.get(i), nextDepth, maxDepth, cache);
                unmanagedpageList.add(item);
            }
        }

        unmanagedCopy.realmSet$productType(realmSource.realmGet$productType());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$fixedPage(realmSource.realmGet$fixedPage());

        return unmanagedObject;
    }

    /**
     * Sets the thread's object context so the new proxy's injection picks up this realm and row,
     * with defaults not accepted and nothing excluded, then clears it once the proxy exists.
     */
    static com_dalvobex_data_model_response_LayoutSchemaRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LayoutSchema.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_response_LayoutSchemaRealmProxy obj = new com_dalvobex_data_model_response_LayoutSchemaRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the stored row with newObject's values through OsObjectBuilder
     * and updateExistingTopLevelObject, then returns the existing proxy. The page list is rebuilt
     * from scratch, with nested pages always copied in update mode. A null source list writes an
     * empty list, removing any stored links.
     */
    static LayoutSchema update(Realm realm, LayoutSchemaColumnInfo columnInfo, LayoutSchema realmObject, LayoutSchema newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LayoutSchema.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.productCodeColKey, newObject.realmGet$productCode());

        RealmList<Page> pageList = newObject.realmGet$page();
        if (pageList != null) {
            // Collected in a plain list first because the builder writes the whole list column in
            // one step.
            RealmList<Page> pageRealmList = new RealmList<Page>();
            for (int i = 0; i < pageList.size(); i++) {
                Page pageItem = pageList.get(i);
                Page cachepage = (Page) cache.get(pageItem);
                if (cachepage != null) {
                    pageRealmList.add(cachepage);
                } else {
                    pageRealmList.add(com_dalvobex_data_model_db_PageRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_PageRealmProxy.PageColumnInfo) realm.getSchema().getColumnInfo(Page.class), pageItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.pageColKey, pageRealmList);
        } else {
            builder.addObjectList(columnInfo.pageColKey, new RealmList<Page>());
        }

        builder.addString(columnInfo.productTypeColKey, newObject.realmGet$productType());
        builder.addString(columnInfo.versionColKey, newObject.realmGet$version());
        builder.addString(columnInfo.fixedPageColKey, newObject.realmGet$fixedPage());

        // Applies all the columns added above to the existing row with the same primary key.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object (deleted or closed) is reported without reading any column, because
        // the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LayoutSchema = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode() != null ? realmGet$productCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{page:");
        // Only the page count is printed, for example "RealmList<Page>[3]"; the linked pages are
        // not expanded.
        stringBuilder.append("RealmList<Page>[").append(realmGet$page().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productType:");
        stringBuilder.append(realmGet$productType() != null ? realmGet$productType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fixedPage:");
        stringBuilder.append(realmGet$fixedPage() != null ? realmGet$fixedPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm path, table name and object key, so two proxies of the same row in the same
     * file get the same hash. It starts from 17 and multiplies by 31 at each step, and the 64-bit
     * key is folded by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same class, Realm path, frozen state, Realm
     * version, table name and object key. The same row seen in a frozen and a live Realm, or at
     * two different versions, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalvobex_data_model_response_LayoutSchemaRealmProxy aLayoutSchema = (com_dalvobex_data_model_response_LayoutSchemaRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aLayoutSchema.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared so proxies from different snapshots of the same file are kept
        // apart even when they point at the same object key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLayoutSchema.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is checked last, after path, version and table have shown that both keys
        // refer to the same table.
        if (proxyState.getRow$realm().getObjectKey() != aLayoutSchema.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

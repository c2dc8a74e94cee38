package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.ProductDetailAttribute;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy extends ProductDetailAttribute
    implements RealmObjectProxy {

    /**
     * Caches the native column key of each persisted field, looked up by its name in the schema,
     * so accessors and static helpers never resolve column names per call.
     */
    static final class ProductDetailAttributeColumnInfo extends ColumnInfo {
        long attributeCodeColKey;
        long attributeNameColKey;
        long attributeDescriptionColKey;
        long attributeOptionsColKey;

        ProductDetailAttributeColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered by the addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductDetailAttribute");
            this.attributeCodeColKey = addColumnDetails("attributeCode", "attributeCode", objectSchemaInfo);
            this.attributeNameColKey = addColumnDetails("attributeName", "attributeName", objectSchemaInfo);
            this.attributeDescriptionColKey = addColumnDetails("attributeDescription", "attributeDescription", objectSchemaInfo);
            this.attributeOptionsColKey = addColumnDetails("attributeOptions", "attributeOptions", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base constructor records mutability, then
         * copy(src, this) transfers the four keys.
         */
        ProductDetailAttributeColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProductDetailAttributeColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are instances of this class; any other ColumnInfo
            // subtype would fail with ClassCastException.
            final ProductDetailAttributeColumnInfo src = (ProductDetailAttributeColumnInfo) rawSrc;
            final ProductDetailAttributeColumnInfo dst = (ProductDetailAttributeColumnInfo) rawDst;
            dst.attributeCodeColKey = src.attributeCodeColKey;
            dst.attributeNameColKey = src.attributeNameColKey;
            dst.attributeDescriptionColKey = src.attributeDescriptionColKey;
            dst.attributeOptionsColKey = src.attributeOptionsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialisation and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; all accessors read their column keys from here.
     */
    private ProductDetailAttributeColumnInfo columnInfo;
    private ProxyState<ProductDetailAttribute> proxyState;
    /**
     * Lazily created wrapper around the row's link list; once set, later realmGet$attributeOptions
     * calls return this same instance.
     */
    private RealmList<AttributeOption> attributeOptionsRealmList;

    /**
     * proxyState must already be set through realm$injectObjectContext when this body runs; the
     * factory paths in this class fill the thread-local object context right before calling new.
     */
    com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; a proxy that already has state keeps its original realm, row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by the caller just before construction, e.g.
        // newProxyInstance or the lookup in copyOrUpdate.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductDetailAttributeColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductDetailAttribute>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded field names are kept so the setters can tell, during
        // construction, which initializer values to write and which fields to leave alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$attributeCode() {
        // Each getter validates the realm before reading the row, so the check is repeated on
        // every access, not cached.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attributeCodeColKey);
    }

    public void realmSet$attributeCode(String value) {
        // While the proxy is still under construction the key has already been fixed when the row
        // was created, so the field initializer's value is dropped here.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one passing the current value; the primary
        // key can only be chosen when the row is created.
        throw new RealmException("Primary key field 'attributeCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$attributeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attributeNameColKey);
    }

    public void realmSet$attributeName(String value) {
        // During construction, initializer values are written only when the context accepts
        // defaults; otherwise the row keeps what the creating path gave it.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time writes go through the table by object key with the trailing
                // flag set to true, unlike the row setters used once the object is built.
                row.getTable().setNull(columnInfo.attributeNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attributeNameColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction a null argument clears the column instead of storing a string, since
        // the schema leaves this field nullable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attributeNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attributeNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$attributeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attributeDescriptionColKey);
    }

    public void realmSet$attributeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attributeDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.attributeDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attributeDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.attributeDescriptionColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<AttributeOption> realmGet$attributeOptions() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attributeOptionsRealmList != null) {
            return attributeOptionsRealmList;
        } else {
            // First access wraps the row's link list in a RealmList bound to this realm; the
            // wrapper is live, so later changes to the links show through the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributeOptionsColKey);
            attributeOptionsRealmList = new RealmList<AttributeOption>(AttributeOption.class, osList, proxyState.getRealm$realm());
            return attributeOptionsRealmList;
        }
    }

    public void realmSet$attributeOptions(RealmList<AttributeOption> value) {
        // The construction branch only prepares the value; it falls through to the shared write
        // code below instead of returning.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import puts attributeOptions in the exclude list, so the model's default list
            // does not overwrite the list that the import fills in.
            if (proxyState.getExcludeFields$realm().contains("attributeOptions")) {
                return;
            }
            // An unmanaged list is rebuilt item by item: null and already managed items are kept
            // as they are, and any other item is stored first with copyToRealmOrUpdate, so only
            // managed objects reach the link code below.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AttributeOption> original = value;
                value = new RealmList<AttributeOption>();
                for (AttributeOption item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.attributeOptionsColKey);
        // When the sizes match, the existing links are overwritten slot by slot. For example, 3
        // stored links and a 3-item value give setRow for indexes 0, 1 and 2, with no removal.
        if (value != null && value.size() == links.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ or the value is null, all links are removed first. For
            // example, 3 stored links and a 2-item value end as exactly those 2 links, added in
            // order.
            links.removeAll();
            if (value == null) {
                // A null value therefore leaves an empty link list rather than a null field.
                return;
            }
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with four persisted properties and no computed ones; it must match
        // the columns that ProductDetailAttributeColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductDetailAttribute", false, 4, 0);
        // attributeCode is declared as the primary key; none of the three strings is required, so
        // each column accepts null, including the key.
        builder.addPersistedProperty("", "attributeCode", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "attributeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "attributeDescription", RealmFieldType.STRING, false, false, false);
        // The list holds links to rows of the AttributeOption table, not embedded values.
        builder.addPersistedLinkProperty("", "attributeOptions", RealmFieldType.LIST, "AttributeOption");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ProductDetailAttributeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductDetailAttributeColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ProductDetailAttribute";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductDetailAttribute";
    }

    public static ProductDetailAttribute createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Capacity 1 because attributeOptions is the only field this method may exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy obj = null;
        // With update set, an existing row with the same primary key is looked up first so its
        // other fields can be overwritten in place.
        if (update) {
            Table table = realm.getTable(ProductDetailAttribute.class);
            ProductDetailAttributeColumnInfo columnInfo = (ProductDetailAttributeColumnInfo) realm.getSchema().getColumnInfo(ProductDetailAttribute.class);
            long pkColumnKey = columnInfo.attributeCodeColKey;
            long retColumnKey = Table.NO_MATCH;
            // org.json isNull is also true for a missing key, so JSON without attributeCode
            // searches for the row whose key is null.
            if (!json.isNull("attributeCode")) {
                retColumnKey = table.findFirstString(pkColumnKey, json.getString("attributeCode"));
            } else {
                retColumnKey = table.findFirstNull(pkColumnKey);
            }
            // A match is wrapped in a proxy for that row; otherwise obj stays null and a new row
            // is created below.
            if (retColumnKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(retColumnKey), realm.getSchema().getColumnInfo(ProductDetailAttribute.class), false, Collections.<String> emptyList());
                    obj = new com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy();
                } finally {
                    // Cleared in finally so a failing constructor cannot leave this row's context
                    // on the thread for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list makes creation skip its default value, since the JSON array below
            // replaces it anyway.
            if (json.has("attributeOptions")) {
                excludeFields.add("attributeOptions");
            }
            if (json.has("attributeCode")) {
                if (json.isNull("attributeCode")) {
                    // An explicit JSON null is passed on as a null primary key, which the nullable
                    // key column accepts.
                    obj = (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy) realm.createObjectInternal(ProductDetailAttribute.class, null, true, excludeFields);
                } else {
                    obj = (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy) realm.createObjectInternal(ProductDetailAttribute.class, json.getString("attributeCode"), true, excludeFields);
                }
            } else {
                // A missing key is an error only when no existing row was matched; e.g.
                // {"attributeName":"Size"} without attributeCode fails here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'attributeCode'.");
            }
        }
        // Only keys present in the JSON are written; absent ones keep the row's current or default
        // value, while an explicit null clears the column.
        if (json.has("attributeName")) {
            if (json.isNull("attributeName")) {
                obj.realmSet$attributeName(null);
            } else {
                obj.realmSet$attributeName((String) json.getString("attributeName"));
            }
        }
        if (json.has("attributeDescription")) {
            if (json.isNull("attributeDescription")) {
                obj.realmSet$attributeDescription(null);
            } else {
                obj.realmSet$attributeDescription((String) json.getString("attributeDescription"));
            }
        }
        if (json.has("attributeOptions")) {
            if (json.isNull("attributeOptions")) {
                obj.realmSet$attributeOptions(null);
            } else {
                // The list is cleared and refilled, so a JSON array of 2 options leaves exactly
                // those 2 links whatever was stored before.
                obj.realmGet$attributeOptions().clear();
                JSONArray array = json.getJSONArray("attributeOptions");
                for (int i = 0; i < array.length(); i++) {
                    // Each option is created or updated by the AttributeOption helper with the
                    // same update flag, so nested keys follow the same create-or-match rule.
                    AttributeOption item = com_dalvobex_data_model_db_AttributeOptionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$attributeOptions().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ProductDetailAttribute createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Values are collected on a plain unmanaged object and reach the database only in the
        // final copyToRealmOrUpdate call.
        final ProductDetailAttribute obj = new ProductDetailAttribute();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attributeCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attributeCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$attributeCode(null);
                }
                // A null key still counts as present; only the absence of the name triggers the
                // error below.
                hasPrimaryKey = true;
            } else if (name.equals("attributeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attributeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$attributeName(null);
                }
            } else if (name.equals("attributeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$attributeDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$attributeDescription(null);
                }
            } else if (name.equals("attributeOptions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attributeOptions(null);
                } else {
                    obj.realmSet$attributeOptions(new RealmList<AttributeOption>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        AttributeOption item = com_dalvobex_data_model_db_AttributeOptionRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$attributeOptions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read; e.g. a stream holding just
        // attributeName is consumed fully and then rejected.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'attributeCode'.");
        }
        // Copying with update means an incoming key that already exists overwrites that row
        // instead of raising a duplicate-key error.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context that realm$injectObjectContext reads during the
        // constructor call on the next line, then clears it right after.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ProductDetailAttribute.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy proxyObject = new com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    public static ProductDetailAttribute copyOrUpdate(Realm realm,
            ProductDetailAttributeColumnInfo columnInfo, ProductDetailAttribute object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A live proxy belonging to another thread is rejected, and one from the same file is
        // returned unchanged; frozen objects skip this and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A live proxy from a different file on the same thread is not returned; it falls
                // through and is copied into this realm like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this operation, so an
        // object met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductDetailAttribute) cachedRealmObject;
        }

        ProductDetailAttribute realmObject = null;
        // canUpdate starts as the caller's flag and is turned off when no row has the object's
        // key, so a missing key means insertion.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductDetailAttribute.class);
            long pkColumnKey = columnInfo.attributeCodeColKey;
            String value = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeCode();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is copied as a new row even though an update
                // was requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes the source's fields into the matched row; copy creates a new row and
            // passes the update flag on to the nested options.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static ProductDetailAttribute copy(Realm realm,
            ProductDetailAttributeColumnInfo columnInfo, ProductDetailAttribute newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again because copy is also reached without copyOrUpdate, e.g. for nested objects
        // during a graph copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductDetailAttribute) cachedRealmObject;
        }

        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface realmObjectSource = (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) newObject;

        Table table = realm.getTable(ProductDetailAttribute.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The builder collects the scalar columns, including the primary key, and createNewObject
        // writes them as one new row.
        builder.addString(columnInfo.attributeCodeColKey, realmObjectSource.realmGet$attributeCode());
        builder.addString(columnInfo.attributeNameColKey, realmObjectSource.realmGet$attributeName());
        builder.addString(columnInfo.attributeDescriptionColKey, realmObjectSource.realmGet$attributeDescription());

        // The new object is cached before its list is filled, so items pointing back to it reuse this copy.
        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        RealmList<AttributeOption> attributeOptionsList = realmObjectSource.realmGet$attributeOptions();
        if (attributeOptionsList != null) {
            RealmList<AttributeOption> attributeOptionsRealmList = realmObjectCopy.realmGet$attributeOptions();
            // Cleared before filling so the copy holds exactly the source items, in the source
            // order.
            attributeOptionsRealmList.clear();
            for (int i = 0; i < attributeOptionsList.size(); i++) {
                AttributeOption attributeOptionsItem = attributeOptionsList.get(i);
                // An option already copied in this operation is linked again instead of being
                // copied a second time.
                AttributeOption cacheattributeOptions = (AttributeOption) cache.get(attributeOptionsItem);
                if (cacheattributeOptions != null) {
                    attributeOptionsRealmList.add(cacheattributeOptions);
                } else {
                    // Uncached options go through the AttributeOption copyOrUpdate, which either
                    // reuses a matching row or creates one, and records it in the shared cache.
                    attributeOptionsRealmList.add(com_dalvobex_data_model_db_AttributeOptionRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_AttributeOptionRealmProxy.AttributeOptionColumnInfo) realm.getSchema().getColumnInfo(AttributeOption.class), attributeOptionsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, ProductDetailAttribute object,
            Map<RealmModel, Long> cache) {
        // A live object already stored in this same file needs no write; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductDetailAttribute.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailAttributeColumnInfo columnInfo = (ProductDetailAttributeColumnInfo) realm.getSchema().getColumnInfo(ProductDetailAttribute.class);
        long pkColumnKey = columnInfo.attributeCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this key already exists, so plain insert raises a duplicate-key error
            // instead of overwriting; insertOrUpdate reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before the list is written, so an option that links back to this
        // object resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$attributeName = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeName();
        // Null strings are not written on a fresh row, which keeps the new row's initial column
        // value.
        if (realmGet$attributeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeNameColKey, rowIndex, realmGet$attributeName, false);
        }
        String realmGet$attributeDescription = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeDescription();
        if (realmGet$attributeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeDescriptionColKey, rowIndex, realmGet$attributeDescription, false);
        }

        RealmList<AttributeOption> attributeOptionsList = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeOptions();
        if (attributeOptionsList != null) {
            // The link list is opened on the row just created or found, by row key and column key,
            // without a Java proxy.
            OsList attributeOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeOptionsColKey);
            for (AttributeOption attributeOptionsItem : attributeOptionsList) {
                // Options already inserted in this pass reuse their cached row key; others are
                // inserted recursively, which adds them to the cache.
                Long cacheItemIndexattributeOptions = cache.get(attributeOptionsItem);
                if (cacheItemIndexattributeOptions == null) {
                    cacheItemIndexattributeOptions = com_dalvobex_data_model_db_AttributeOptionRealmProxy.insert(realm, attributeOptionsItem, cache);
                }
                attributeOptionsOsList.addRow(cacheItemIndexattributeOptions);
            }
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // Table, native pointer and column keys are resolved once for the whole batch rather than
        // per object.
        Table table = realm.getTable(ProductDetailAttribute.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailAttributeColumnInfo columnInfo = (ProductDetailAttributeColumnInfo) realm.getSchema().getColumnInfo(ProductDetailAttribute.class);
        long pkColumnKey = columnInfo.attributeCodeColKey;
        ProductDetailAttribute object = null;
        while (objects.hasNext()) {
            object = (ProductDetailAttribute) objects.next();
            // Objects already in the cache were handled earlier in this batch or through a link,
            // so they are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Managed objects from this file are only recorded under their existing key so
                    // later links can point at them; nothing is written for them.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface)object).realmGet$attributeCode();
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
                String realmGet$attributeName = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeName();
                if (realmGet$attributeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeNameColKey, rowIndex, realmGet$attributeName, false);
                }
                String realmGet$attributeDescription = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeDescription();
                if (realmGet$attributeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeDescriptionColKey, rowIndex, realmGet$attributeDescription, false);
                }

                RealmList<AttributeOption> attributeOptionsList = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeOptions();
                if (attributeOptionsList != null) {
                    OsList attributeOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeOptionsColKey);
                    for (AttributeOption attributeOptionsItem : attributeOptionsList) {
                        Long cacheItemIndexattributeOptions = cache.get(attributeOptionsItem);
                        if (cacheItemIndexattributeOptions == null) {
                            cacheItemIndexattributeOptions = com_dalvobex_data_model_db_AttributeOptionRealmProxy.insert(realm, attributeOptionsItem, cache);
                        }
                        attributeOptionsOsList.addRow(cacheItemIndexattributeOptions);
                    }
                }

            }
        }
    }

    public static long insertOrUpdate(Realm realm, ProductDetailAttribute object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductDetailAttribute.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailAttributeColumnInfo columnInfo = (ProductDetailAttributeColumnInfo) realm.getSchema().getColumnInfo(ProductDetailAttribute.class);
        long pkColumnKey = columnInfo.attributeCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing row with the same key is reused and overwritten instead of
        // raising a duplicate-key error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$attributeName = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeName();
        if (realmGet$attributeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeNameColKey, rowIndex, realmGet$attributeName, false);
        } else {
            // Nulls are written explicitly here because the reused row may hold an old value that
            // must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.attributeNameColKey, rowIndex, false);
        }
        String realmGet$attributeDescription = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeDescription();
        if (realmGet$attributeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeDescriptionColKey, rowIndex, realmGet$attributeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attributeDescriptionColKey, rowIndex, false);
        }

        // The link list is always opened, even when the source list is null, because a null source
        // must still empty the stored links.
        OsList attributeOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeOptionsColKey);
        RealmList<AttributeOption> attributeOptionsList = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeOptions();
        // For example, a stored list of 4 links and a source of 4 items is overwritten in place,
        // while a source of 5 or of null takes the removeAll path below.
        if (attributeOptionsList != null && attributeOptionsList.size() == attributeOptionsOsList.size()) {
            // Lists of equal length are overwritten element by element instead of being cleared.
            int objects = attributeOptionsList.size();
            for (int i = 0; i < objects; i++) {
                AttributeOption attributeOptionsItem = attributeOptionsList.get(i);
                Long cacheItemIndexattributeOptions = cache.get(attributeOptionsItem);
                if (cacheItemIndexattributeOptions == null) {
                    cacheItemIndexattributeOptions = com_dalvobex_data_model_db_AttributeOptionRealmProxy.insertOrUpdate(realm, attributeOptionsItem, cache);
                }
                attributeOptionsOsList.setRow(i, cacheItemIndexattributeOptions);
            }
        } else {
            // Clears the links first, so a null source leaves an empty list and a non-null one
            // leaves exactly its items in order.
            attributeOptionsOsList.removeAll();
            if (attributeOptionsList != null) {
                for (AttributeOption attributeOptionsItem : attributeOptionsList) {
                    Long cacheItemIndexattributeOptions = cache.get(attributeOptionsItem);
                    if (cacheItemIndexattributeOptions == null) {
                        cacheItemIndexattributeOptions = com_dalvobex_data_model_db_AttributeOptionRealmProxy.insertOrUpdate(realm, attributeOptionsItem, cache);
                    }
                    attributeOptionsOsList.addRow(cacheItemIndexattributeOptions);
                }
            }
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate: the same per-object steps, with table and column keys
        // resolved once before the loop.
        Table table = realm.getTable(ProductDetailAttribute.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailAttributeColumnInfo columnInfo = (ProductDetailAttributeColumnInfo) realm.getSchema().getColumnInfo(ProductDetailAttribute.class);
        long pkColumnKey = columnInfo.attributeCodeColKey;
        ProductDetailAttribute object = null;
        while (objects.hasNext()) {
            object = (ProductDetailAttribute) objects.next();
            // The cache check keeps an object that appears twice in the iterator, or was reached
            // through a link, from being written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface)object).realmGet$attributeCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$attributeName = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeName();
                if (realmGet$attributeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeNameColKey, rowIndex, realmGet$attributeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attributeNameColKey, rowIndex, false);
                }
                String realmGet$attributeDescription = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeDescription();
                if (realmGet$attributeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeDescriptionColKey, rowIndex, realmGet$attributeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attributeDescriptionColKey, rowIndex, false);
                }

                OsList attributeOptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributeOptionsColKey);
                RealmList<AttributeOption> attributeOptionsList = ((com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) object).realmGet$attributeOptions();
                // The size comparison picks the path per object: equal length overwrites slots
                // with setRow, any other length or null clears and re-adds.
                if (attributeOptionsList != null && attributeOptionsList.size() == attributeOptionsOsList.size()) {
                    // Lists of equal length are overwritten element by element instead of being cleared.
                    int objectsSize = attributeOptionsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        AttributeOption attributeOptionsItem = attributeOptionsList.get(i);
                        Long cacheItemIndexattributeOptions = cache.get(attributeOptionsItem);
                        if (cacheItemIndexattributeOptions == null) {
                            cacheItemIndexattributeOptions = com_dalvobex_data_model_db_AttributeOptionRealmProxy.insertOrUpdate(realm, attributeOptionsItem, cache);
                        }
                        attributeOptionsOsList.setRow(i, cacheItemIndexattributeOptions);
                    }
                } else {
                    attributeOptionsOsList.removeAll();
                    if (attributeOptionsList != null) {
                        for (AttributeOption attributeOptionsItem : attributeOptionsList) {
                            Long cacheItemIndexattributeOptions = cache.get(attributeOptionsItem);
                            if (cacheItemIndexattributeOptions == null) {
                                cacheItemIndexattributeOptions = com_dalvobex_data_model_db_AttributeOptionRealmProxy.insertOrUpdate(realm, attributeOptionsItem, cache);
                            }
                            attributeOptionsOsList.addRow(cacheItemIndexattributeOptions);
                        }
                    }
                }

            }
        }
    }

    public static ProductDetailAttribute createDetachedCopy(ProductDetailAttribute realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, so at maxDepth 1 an option at depth 2 would come back
        // as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductDetailAttribute unmanagedObject;
        // On first sight the unmanaged copy is cached with its depth before its fields are filled,
        // so a cycle back to this object finds the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new ProductDetailAttribute();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductDetailAttribute) cachedObject.object;
            }
            // The object was first met deeper, e.g. at depth 3 and now at depth 1, so it is
            // refilled with the same instance and its minDepth is lowered, letting its links go
            // deeper.
            unmanagedObject = (ProductDetailAttribute) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface unmanagedCopy = (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) unmanagedObject;
        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface realmSource = (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$attributeCode(realmSource.realmGet$attributeCode());
        unmanagedCopy.realmSet$attributeName(realmSource.realmGet$attributeName());
        unmanagedCopy.realmSet$attributeDescription(realmSource.realmGet$attributeDescription());

        // Deep copy of attributeOptions
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list; e.g.
            // maxDepth 0 copies only the three strings.
            unmanagedCopy.realmSet$attributeOptions(null);
        } else {
            RealmList<AttributeOption> managedattributeOptionsList = realmSource.realmGet$attributeOptions();
            RealmList<AttributeOption> unmanagedattributeOptionsList = new RealmList<AttributeOption>();
            unmanagedCopy.realmSet$attributeOptions(unmanagedattributeOptionsList);
            // Each option is copied one level deeper, so with maxDepth 2 a root at depth 0 copies
            // its options at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedattributeOptionsList.size();
            for (int i = 0; i < size; i++) {
                // The option helper receives the shared cache, so an option present in several
                // lists becomes one unmanaged instance.
                AttributeOption item = com_dalvobex_data_model_db_AttributeOptionRealmProxy.createDetachedCopy(managedattributeOptionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributeOptionsList.add(item);
            }
        }

        return unmanagedObject;
    }

    static ProductDetailAttribute update(Realm realm,
            ProductDetailAttributeColumnInfo columnInfo, ProductDetailAttribute realmObject,
            ProductDetailAttribute newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface realmObjectSource = (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxyInterface) newObject;
        Table table = realm.getTable(ProductDetailAttribute.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written again with the same value the row was matched by; the other
        // strings are written even when null.
        builder.addString(columnInfo.attributeCodeColKey, realmObjectSource.realmGet$attributeCode());
        builder.addString(columnInfo.attributeNameColKey, realmObjectSource.realmGet$attributeName());
        builder.addString(columnInfo.attributeDescriptionColKey, realmObjectSource.realmGet$attributeDescription());

        RealmList<AttributeOption> attributeOptionsList = realmObjectSource.realmGet$attributeOptions();
        if (attributeOptionsList != null) {
            RealmList<AttributeOption> attributeOptionsManagedCopy = new RealmList<AttributeOption>();
            for (int i = 0; i < attributeOptionsList.size(); i++) {
                AttributeOption attributeOptionsItem = attributeOptionsList.get(i);
                AttributeOption cacheattributeOptions = (AttributeOption) cache.get(attributeOptionsItem);
                if (cacheattributeOptions != null) {
                    attributeOptionsManagedCopy.add(cacheattributeOptions);
                } else {
                    attributeOptionsManagedCopy.add(com_dalvobex_data_model_db_AttributeOptionRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_AttributeOptionRealmProxy.AttributeOptionColumnInfo) realm.getSchema().getColumnInfo(AttributeOption.class), attributeOptionsItem, true, cache, flags));
                }
            }
            // Each option is resolved through the cache or the AttributeOption copyOrUpdate with
            // update forced to true, and the whole list then replaces the stored links.
            builder.addObjectList(columnInfo.attributeOptionsColKey, attributeOptionsManagedCopy);
        } else {
            // A null source list is written as an empty list, so updating with null removes every
            // stored link.
            builder.addObjectList(columnInfo.attributeOptionsColKey, new RealmList<AttributeOption>());
        }

        // Writes the collected values into the existing row matched by the primary key;
        // realmObject already wraps that row and is returned as is.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted objects and closed realms print a fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces e.g. ProductDetailAttribute =
        // proxy[{attributeCode:C1},{attributeName:null},{attributeDescription:Red},{attributeOptions:RealmList<AttributeOption>[2]}].
        StringBuilder stringBuilder = new StringBuilder("ProductDetailAttribute = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("attributeCode:");
        stringBuilder.append(realmGet$attributeCode() != null ? realmGet$attributeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attributeName:");
        stringBuilder.append(realmGet$attributeName() != null ? realmGet$attributeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attributeDescription:");
        stringBuilder.append(realmGet$attributeDescription() != null ? realmGet$attributeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("attributeOptions:");
        // Only the list size is printed, not the items, so the output stays short and does not
        // recurse into options.
        stringBuilder.append("RealmList<AttributeOption>[").append(realmGet$attributeOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of this exact class can be equal; an unmanaged ProductDetailAttribute
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy otherProxy = (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two proxies are equal only when they share the file path, frozen state, database
        // version, table and object key; all five are compared below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row but read at different versions, e.g. a frozen snapshot and a
        // newer one, compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared by value, so two proxy instances for one row count as equal.
        if (proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Hashes path, table name and object key, all of which equals compares, so equal proxies
        // get equal hashes; version and frozen state are left out.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves; e.g. key 5 gives 5, and key
        // 4294967297 (2^32 + 1) gives 2^32 after the XOR, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}

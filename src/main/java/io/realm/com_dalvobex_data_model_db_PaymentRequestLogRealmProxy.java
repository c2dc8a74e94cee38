/*
 * Backs the PaymentRequestLog model with a row in a Realm table: each getter and setter reads or
 * writes one of six columns through a ProxyState that holds the owning Realm and the row. A proxy
 * gets its Realm, row and column keys only from the thread-local object context. Every path that
 * builds a proxy sets that context, constructs the proxy, and then clears the context. Static
 * helpers build the expected schema and column keys, and move data between JSON, unmanaged objects
 * and the table. copyOrUpdate, copy and update go through OsObjectBuilder, while insert and
 * insertOrUpdate write native cells directly and record row keys in a caller-supplied cache. The
 * string column id is the primary key, and it is looked up before any row is created.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.PaymentRequestLog;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of PaymentRequestLog. The columnInfo and proxyState fields stay null until
 * realm$injectObjectContext fills them. Getters and post-construction setters call checkIfValid
 * before they touch the row.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_db_PaymentRequestLogRealmProxy extends PaymentRequestLog
    implements RealmObjectProxy {

    /**
     * Copies the current thread's object context into this proxy, only once, because a non-null
     * proxyState returns early. It has to have run by the time this class's constructor body
     * executes, since that body dereferences proxyState and would otherwise throw a
     * NullPointerException.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context holds whatever the caller set just before constructing the proxy, as in
        // newProxyInstance or copyOrUpdate. Its column info is cast to this model's key holder, so
        // a context set for another model would fail here with a ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PaymentRequestLogColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentRequestLog>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while the object is still under construction
        // reach the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Holds the native column key of each of the six persisted fields, resolved by name from the
     * live schema. Accessors and the insert helpers address cells only through these keys, never
     * by name.
     */
    static final class PaymentRequestLogColumnInfo extends ColumnInfo {
        long idColKey;
        long transactionDateColKey;
        long transactionAmountColKey;
        long gatewayColKey;
        long createOrderRequestColKey;
        long orderNoColKey;

        PaymentRequestLogColumnInfo(OsSchemaInfo schemaInfo) {
            // 6 is the column count. It matches the six addColumnDetails calls below and the
            // property count passed in createExpectedObjectSchemaInfo, so adding a field means
            // changing all three.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentRequestLog");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.transactionDateColKey = addColumnDetails("transactionDate", "transactionDate", objectSchemaInfo);
            this.transactionAmountColKey = addColumnDetails("transactionAmount", "transactionAmount", objectSchemaInfo);
            this.gatewayColKey = addColumnDetails("gateway", "gateway", objectSchemaInfo);
            this.createOrderRequestColKey = addColumnDetails("createOrderRequest", "createOrderRequest", objectSchemaInfo);
            this.orderNoColKey = addColumnDetails("orderNo", "orderNo", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The superclass constructor handles shared state, and copy(src,
         * this) then transfers the six keys.
         */
        PaymentRequestLogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentRequestLogColumnInfo(this, mutable);
        }

        /**
         * Transfers the keys field by field. A new persisted field needs a line here too, or
         * copies made through copy(boolean) would leave its key unset.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentRequestLogColumnInfo src = (PaymentRequestLogColumnInfo) rawSrc;
            final PaymentRequestLogColumnInfo dst = (PaymentRequestLogColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.transactionDateColKey = src.transactionDateColKey;
            dst.transactionAmountColKey = src.transactionAmountColKey;
            dst.gatewayColKey = src.gatewayColKey;
            dst.createOrderRequestColKey = src.createOrderRequestColKey;
            dst.orderNoColKey = src.orderNoColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Each accessor reads its column key from here.
     */
    private PaymentRequestLogColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and construction status that every accessor
     * consults.
     */
    private ProxyState<PaymentRequestLog> proxyState;

    /**
     * Marks construction as finished. From then on, setters write through the row after a validity
     * check instead of taking the under-construction path, and any call to realmSet$id throws.
     */
    com_dalvobex_data_model_db_PaymentRequestLogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * checkIfValid guards the read against a Realm that can no longer be used. Only then is the id
     * cell read from the row.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the proxy is under construction the call is ignored, because the key is supplied when
     * the row is created, through createObjectInternal or OsObjectBuilder. After construction
     * every call throws RealmException, even one that passes the value already stored.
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

    @Override
    public String realmGet$transactionDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transactionDateColKey);
    }

    /**
     * Has two paths. During construction the value is written to the table as a default (last
     * argument true), and only if default values are accepted. Afterwards it is written through
     * the row after a validity check. In both paths a null value clears the cell instead of
     * storing a string.
     */
    @Override
    public void realmSet$transactionDate(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, as in newProxyInstance and
            // copyOrUpdate, setter calls made during construction are dropped here. They therefore
            // cannot overwrite data already stored in the wrapped row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transactionDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionDateColKey, value);
    }

    /**
     * The column is nullable, so isNull is checked first and a null cell comes back as a null
     * Double rather than being read as a number.
     */
    @Override
    public Double realmGet$transactionAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.transactionAmountColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.transactionAmountColKey);
    }

    /**
     * Uses the same two-path logic as the string setters. A non-null Double is unboxed when passed
     * to setDouble, and null is stored as a null cell rather than as zero.
     */
    @Override
    public void realmSet$transactionAmount(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionAmountColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.transactionAmountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionAmountColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.transactionAmountColKey, value);
    }

    /**
     * Returns null when the gateway cell is null.
     */
    @Override
    public String realmGet$gateway() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gatewayColKey);
    }

    /**
     * Uses the same construction and post-construction paths as realmSet$transactionDate, applied
     * to the gateway column.
     */
    @Override
    public void realmSet$gateway(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.gatewayColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayColKey, value);
    }

    @Override
    public String realmGet$createOrderRequest() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createOrderRequestColKey);
    }

    /**
     * Same two-path logic as the other nullable string setters, for the createOrderRequest column.
     */
    @Override
    public void realmSet$createOrderRequest(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createOrderRequestColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createOrderRequestColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createOrderRequestColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createOrderRequestColKey, value);
    }

    @Override
    public String realmGet$orderNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderNoColKey);
    }

    /**
     * Same two-path logic as the other nullable string setters, for the orderNo column. Null
     * clears the cell.
     */
    @Override
    public void realmSet$orderNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderNoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderNoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderNoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderNoColKey, value);
    }

    /**
     * Describes the table this model expects: six persisted properties and no computed ones. id is
     * the only property flagged as primary key, and none is flagged as required, so every column,
     * id included, accepts null. That is why the lookups elsewhere handle a null id with
     * findFirstNull.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PaymentRequestLog", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "transactionDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "transactionAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gateway", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createOrderRequest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "orderNo", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of an open Realm. The keys come from that schema,
     * not from expectedObjectSchemaInfo.
     */
    public static PaymentRequestLogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentRequestLogColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PaymentRequestLog";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name that the schema builder and the column info constructor look up.
         */
        public static final String INTERNAL_CLASS_NAME = "PaymentRequestLog";
    }

    /**
     * When update is true, looks up an existing row by the JSON id and wraps it. Otherwise, or
     * when no row matches, creates a new object with that id. Every other field is written only
     * when its key is present, so absent keys keep the stored value and explicit nulls clear it.
     * Example: {"id":"a","gateway":null} with update true, and a row a already stored, clears
     * gateway and keeps transactionDate.
     */
    @SuppressWarnings("cast")
    public static PaymentRequestLog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        PaymentRequestLog obj = null;
        if (update) {
            Table table = realm.getTable(PaymentRequestLog.class);
            PaymentRequestLogColumnInfo columnInfo = (PaymentRequestLogColumnInfo) realm.getSchema().getColumnInfo(PaymentRequestLog.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also holds when the key is absent. A JSON object without id
            // therefore searches for a row whose key is null, and can match one.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue false keeps construction-time setter calls from touching
                    // the found row. The finally block clears the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentRequestLog.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_PaymentRequestLogRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only reached when no existing row was wrapped. Creating a row needs an explicit id
            // key, though its value may be null.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // Passing true as the default-value flag, unlike the lookup path, lets
                // construction-time setter calls on the new object reach its row.
                obj = (io.realm.com_dalvobex_data_model_db_PaymentRequestLogRealmProxy) realm.createObjectInternal(PaymentRequestLog.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_dalvobex_data_model_db_PaymentRequestLogRealmProxy) realm.createObjectInternal(PaymentRequestLog.class, json.getString("id"), true, excludeFields);
            }
        }
        if (json.has("transactionDate")) {
            if (json.isNull("transactionDate")) {
                obj.realmSet$transactionDate(null);
            } else {
                obj.realmSet$transactionDate(json.getString("transactionDate"));
            }
        }
        if (json.has("transactionAmount")) {
            if (json.isNull("transactionAmount")) {
                obj.realmSet$transactionAmount(null);
            } else {
                // json.getDouble accepts a number or a numeric string and throws JSONException for
                // anything else.
                obj.realmSet$transactionAmount(json.getDouble("transactionAmount"));
            }
        }
        if (json.has("gateway")) {
            if (json.isNull("gateway")) {
                obj.realmSet$gateway(null);
            } else {
                obj.realmSet$gateway(json.getString("gateway"));
            }
        }
        if (json.has("createOrderRequest")) {
            if (json.isNull("createOrderRequest")) {
                obj.realmSet$createOrderRequest(null);
            } else {
                obj.realmSet$createOrderRequest(json.getString("createOrderRequest"));
            }
        }
        if (json.has("orderNo")) {
            if (json.isNull("orderNo")) {
                obj.realmSet$orderNo(null);
            } else {
                obj.realmSet$orderNo(json.getString("orderNo"));
            }
        }
        return obj;
    }

    /**
     * Reads the whole JSON object into an unmanaged PaymentRequestLog, skipping unknown names,
     * then hands it to copyToRealmOrUpdate. An existing row with the same id is therefore
     * overwritten rather than rejected. Fields missing from the JSON keep whatever value the
     * unmanaged object had when that copy ran.
     */
    @SuppressWarnings("cast")
    public static PaymentRequestLog createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PaymentRequestLog obj = new PaymentRequestLog();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The token is peeked first because a JSON null has to be consumed with skipValue.
                // nextString would throw on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id(reader.nextString());
                }
                // Tracks presence, not value, so "id": null counts as the key being present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("transactionDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transactionDate(null);
                } else {
                    obj.realmSet$transactionDate(reader.nextString());
                }
            } else if (name.equals("transactionAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$transactionAmount(null);
                } else {
                    obj.realmSet$transactionAmount(reader.nextDouble());
                }
            } else if (name.equals("gateway")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$gateway(null);
                } else {
                    obj.realmSet$gateway(reader.nextString());
                }
            } else if (name.equals("createOrderRequest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createOrderRequest(null);
                } else {
                    obj.realmSet$createOrderRequest(reader.nextString());
                }
            } else if (name.equals("orderNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$orderNo(null);
                } else {
                    obj.realmSet$orderNo(reader.nextString());
                }
            } else {
                // Unknown names are consumed with skipValue so the reader stays positioned on the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so the id key may appear at any
        // position in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed PaymentRequestLog in realm for object. A live managed object from the same
     * Realm file is returned as is, and one owned by another thread is rejected. Otherwise the
     * cache is checked first. With update true, an existing row with the same id is wrapped and
     * overwritten through update. In every other case copy creates a new row.
     */
    public static PaymentRequestLog copyOrUpdate(Realm realm, PaymentRequestLogColumnInfo columnInfo, PaymentRequestLog object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so no copy is needed even when realm is a
                // different instance.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results for one copy operation, so a source
        // seen twice yields a single managed object.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentRequestLog) cachedRealmObject;
        }

        com_dalvobex_data_model_db_PaymentRequestLogRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaymentRequestLog.class);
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
                    // The proxy goes into the cache before update runs, so if the same source is
                    // met again during the operation, this proxy is returned.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_PaymentRequestLogRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the method falls through to copy, which creates one;
                // update is still passed along.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects all six values, id included, in an OsObjectBuilder and creates the row in one step,
     * then wraps it with newProxyInstance. A cache hit returns the earlier result without building
     * anything.
     */
    public static PaymentRequestLog copy(Realm realm, PaymentRequestLogColumnInfo columnInfo, PaymentRequestLog newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Object cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentRequestLog) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PaymentRequestLog.class), flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.transactionDateColKey, newObject.realmGet$transactionDate());
        builder.addDouble(columnInfo.transactionAmountColKey, newObject.realmGet$transactionAmount());
        builder.addString(columnInfo.gatewayColKey, newObject.realmGet$gateway());
        builder.addString(columnInfo.createOrderRequestColKey, newObject.realmGet$createOrderRequest());
        builder.addString(columnInfo.orderNoColKey, newObject.realmGet$orderNo());

        com_dalvobex_data_model_db_PaymentRequestLogRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached under the source object, which is the key that copyOrUpdate and this method check
        // first.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object's fields directly into native cells and returns the row key. A live
     * managed object already in this Realm file just returns its own key. When a row with the same
     * id already exists, the id is handed to Table.throwDuplicatePrimaryKeyException instead of
     * any field being written.
     */
    public static long insert(Realm realm, PaymentRequestLog object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentRequestLog.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRequestLogColumnInfo columnInfo = (PaymentRequestLogColumnInfo) realm.getSchema().getColumnInfo(PaymentRequestLog.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so only the other five columns are
            // written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, keyed by the source object, so a caller can resolve it
        // to this row key.
        cache.put(object, rowIndex);
        String realmGet$transactionDate = object.realmGet$transactionDate();
        // Null values are not written here, unlike in insertOrUpdate. On the row that was just
        // created, such a cell keeps whatever value row creation gave it.
        if (realmGet$transactionDate != null) {
            // The trailing false marks this as an ordinary write rather than a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDateColKey, rowIndex, realmGet$transactionDate, false);
        }
        Double realmGet$transactionAmount = object.realmGet$transactionAmount();
        if (realmGet$transactionAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountColKey, rowIndex, realmGet$transactionAmount, false);
        }
        String realmGet$gateway = object.realmGet$gateway();
        if (realmGet$gateway != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayColKey, rowIndex, realmGet$gateway, false);
        }
        String realmGet$createOrderRequest = object.realmGet$createOrderRequest();
        if (realmGet$createOrderRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createOrderRequestColKey, rowIndex, realmGet$createOrderRequest, false);
        }
        String realmGet$orderNo = object.realmGet$orderNo();
        if (realmGet$orderNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoColKey, rowIndex, realmGet$orderNo, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to each element, with the table, native pointer and
     * column keys looked up once for the whole batch. Nothing is returned; row keys are reported
     * only through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentRequestLog.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRequestLogColumnInfo columnInfo = (PaymentRequestLogColumnInfo) realm.getSchema().getColumnInfo(PaymentRequestLog.class);
        long pkColumnKey = columnInfo.idColKey;
        PaymentRequestLog object = null;
        while (objects.hasNext()) {
            object = (PaymentRequestLog) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written once and cannot trip the duplicate-key check against itself.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live managed object of this file only records its existing key, and no
                        // cells are written for it.
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
                String realmGet$transactionDate = object.realmGet$transactionDate();
                if (realmGet$transactionDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionDateColKey, rowIndex, realmGet$transactionDate, false);
                }
                Double realmGet$transactionAmount = object.realmGet$transactionAmount();
                if (realmGet$transactionAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountColKey, rowIndex, realmGet$transactionAmount, false);
                }
                String realmGet$gateway = object.realmGet$gateway();
                if (realmGet$gateway != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayColKey, rowIndex, realmGet$gateway, false);
                }
                String realmGet$createOrderRequest = object.realmGet$createOrderRequest();
                if (realmGet$createOrderRequest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createOrderRequestColKey, rowIndex, realmGet$createOrderRequest, false);
                }
                String realmGet$orderNo = object.realmGet$orderNo();
                if (realmGet$orderNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNoColKey, rowIndex, realmGet$orderNo, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. Every column is written, and nulls are set explicitly, so the stored row ends up
     * matching the source. Example: a source whose gateway is null clears a gateway stored earlier
     * for that id.
     */
    public static long insertOrUpdate(Realm realm, PaymentRequestLog object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PaymentRequestLog.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRequestLogColumnInfo columnInfo = (PaymentRequestLogColumnInfo) realm.getSchema().getColumnInfo(PaymentRequestLog.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check here: when a row is found, rowIndex keeps its key and the writes
        // below land on that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$transactionDate = object.realmGet$transactionDate();
        if (realmGet$transactionDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionDateColKey, rowIndex, realmGet$transactionDate, false);
        } else {
            // Nulls are written explicitly, because a reused row may still hold an old value in
            // this cell.
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateColKey, rowIndex, false);
        }
        Double realmGet$transactionAmount = object.realmGet$transactionAmount();
        if (realmGet$transactionAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountColKey, rowIndex, realmGet$transactionAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionAmountColKey, rowIndex, false);
        }
        String realmGet$gateway = object.realmGet$gateway();
        if (realmGet$gateway != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayColKey, rowIndex, realmGet$gateway, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayColKey, rowIndex, false);
        }
        String realmGet$createOrderRequest = object.realmGet$createOrderRequest();
        if (realmGet$createOrderRequest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createOrderRequestColKey, rowIndex, realmGet$createOrderRequest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createOrderRequestColKey, rowIndex, false);
        }
        String realmGet$orderNo = object.realmGet$orderNo();
        if (realmGet$orderNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderNoColKey, rowIndex, realmGet$orderNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderNoColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the table, pointer and column keys resolved once. Each
     * source not yet in the cache either records its own key, if it is managed in this file, or
     * has its row found or created and every column overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentRequestLog.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRequestLogColumnInfo columnInfo = (PaymentRequestLogColumnInfo) realm.getSchema().getColumnInfo(PaymentRequestLog.class);
        long pkColumnKey = columnInfo.idColKey;
        PaymentRequestLog object = null;
        while (objects.hasNext()) {
            object = (PaymentRequestLog) objects.next();
            // The cache check means a repeated object in the iterator is written only on its first
            // appearance.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getObjectKey());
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
                String realmGet$transactionDate = object.realmGet$transactionDate();
                if (realmGet$transactionDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionDateColKey, rowIndex, realmGet$transactionDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionDateColKey, rowIndex, false);
                }
                Double realmGet$transactionAmount = object.realmGet$transactionAmount();
                if (realmGet$transactionAmount != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.transactionAmountColKey, rowIndex, realmGet$transactionAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionAmountColKey, rowIndex, false);
                }
                String realmGet$gateway = object.realmGet$gateway();
                if (realmGet$gateway != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayColKey, rowIndex, realmGet$gateway, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayColKey, rowIndex, false);
                }
                String realmGet$createOrderRequest = object.realmGet$createOrderRequest();
                if (realmGet$createOrderRequest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createOrderRequestColKey, rowIndex, realmGet$createOrderRequest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createOrderRequestColKey, rowIndex, false);
                }
                String realmGet$orderNo = object.realmGet$orderNo();
                if (realmGet$orderNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderNoColKey, rowIndex, realmGet$orderNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderNoColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged PaymentRequestLog that holds realmObject's current values. It returns
     * null past maxDepth or for null input. The cache records the shallowest depth at which each
     * source was copied. A source reached again at that depth or deeper reuses the earlier copy.
     * One reached at a shallower depth has its copy refilled and its minDepth lowered; for
     * example, a source copied at depth 2 and met again at depth 1 gets minDepth 1 and its fields
     * are copied again.
     */
    public static PaymentRequestLog createDetachedCopy(PaymentRequestLog realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentRequestLog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentRequestLog();
            // The entry is stored before the fields are filled, so a later lookup of the same
            // source within this operation finds this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy when it was made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (PaymentRequestLog) cachedObject.object;
            }
            unmanagedObject = (PaymentRequestLog) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All six values are read from the managed row at the moment of the call. Later changes to
        // the row do not reach this unmanaged copy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$transactionDate(realmObject.realmGet$transactionDate());
        unmanagedObject.realmSet$transactionAmount(realmObject.realmGet$transactionAmount());
        unmanagedObject.realmSet$gateway(realmObject.realmGet$gateway());
        unmanagedObject.realmSet$createOrderRequest(realmObject.realmGet$createOrderRequest());
        unmanagedObject.realmSet$orderNo(realmObject.realmGet$orderNo());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context carries realm, row and column
     * info into realm$injectObjectContext during construction. It is then cleared, so later
     * constructions on this thread do not pick up this row.
     */
    static com_dalvobex_data_model_db_PaymentRequestLogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentRequestLog.class), false, Collections.<String> emptyList());
        io.realm.com_dalvobex_data_model_db_PaymentRequestLogRealmProxy obj = new io.realm.com_dalvobex_data_model_db_PaymentRequestLogRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Sets every column of the existing row from newObject, id included, through OsObjectBuilder,
     * and applies them with updateExistingTopLevelObject. It returns the managed realmObject that
     * the caller already built, not newObject.
     */
    static PaymentRequestLog update(Realm realm, PaymentRequestLogColumnInfo columnInfo, PaymentRequestLog realmObject, PaymentRequestLog newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PaymentRequestLog.class), flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.transactionDateColKey, newObject.realmGet$transactionDate());
        builder.addDouble(columnInfo.transactionAmountColKey, newObject.realmGet$transactionAmount());
        builder.addString(columnInfo.gatewayColKey, newObject.realmGet$gateway());
        builder.addString(columnInfo.createOrderRequestColKey, newObject.realmGet$createOrderRequest());
        builder.addString(columnInfo.orderNoColKey, newObject.realmGet$orderNo());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Reads every field through the getters, so it needs a usable Realm. An invalid object returns
     * a fixed text instead of throwing. Example with id "a" and the rest null: PaymentRequestLog =
     * proxy[{id:a},{transactionDate:null},{transactionAmount:null},{gateway:null},{createOrderRequest:null},{orderNo:null}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentRequestLog = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionDate:");
        stringBuilder.append(realmGet$transactionDate() != null ? realmGet$transactionDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionAmount:");
        // The Double is appended through its own string form, so 12.5 prints as 12.5.
        stringBuilder.append(realmGet$transactionAmount() != null ? realmGet$transactionAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gateway:");
        stringBuilder.append(realmGet$gateway() != null ? realmGet$gateway() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createOrderRequest:");
        stringBuilder.append(realmGet$createOrderRequest() != null ? realmGet$createOrderRequest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderNo:");
        stringBuilder.append(realmGet$orderNo() != null ? realmGet$orderNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other code access to this object's Realm and row, as copyOrUpdate, insert and
     * insertOrUpdate use it to spot an object that is already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the Realm file path, the table name and the row key, never the field values. Two
     * proxies for the same row therefore hash alike. equals also compares frozen state and
     * version, which only narrows equality, so equal proxies still share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key to 32 bits by XOR of its halves. Key 1 gives 1, and key 2^32
        // gives (2^32 ^ 1) cast to int, which is also 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row key in the same table of the same
     * Realm file, with the same frozen state and the same Realm version. Field values are never
     * compared, so proxies for one row read at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects unmanaged PaymentRequestLog instances and any other
        // class, even when their fields hold identical values.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_PaymentRequestLogRealmProxy aPaymentRequestLog = (com_dalvobex_data_model_db_PaymentRequestLogRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPaymentRequestLog.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Checked after the path and frozen state, so two live proxies on the same file can still
        // differ when they sit at different transaction versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentRequestLog.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPaymentRequestLog.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

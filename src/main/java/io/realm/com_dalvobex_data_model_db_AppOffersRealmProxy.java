/*
 * Maps the AppOffers model onto a Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one column through the row held in proxyState, using column keys resolved once into
 * AppOffersColumnInfo. Static entry points move data into the database from a JSONObject, a
 * streaming JsonReader, an unmanaged or foreign-Realm object (by copy or by update), or by bulk
 * insert and insertOrUpdate; createDetachedCopy moves data back out into plain AppOffers objects.
 * The products column is a list of links to RealmString rows, so every path that writes it hands
 * each element to the RealmString proxy and passes along an identity cache that maps each source
 * object to one row. Each proxy created here is constructed right after BaseRealm.objectContext is
 * filled for the current thread, and the constructor then marks construction finished, which
 * switches the setters from default-value mode to direct row writes.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.AppOffers;
import com.dalvobex.data.model.db.RealmString;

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
public class com_dalvobex_data_model_db_AppOffersRealmProxy extends AppOffers
    implements RealmObjectProxy {

    /**
     * Holds the native column key of every persisted AppOffers property, so the accessors never
     * look a column up by name. Proxies read their keys from the instance handed to them through
     * the object context.
     */
    static final class AppOffersColumnInfo extends ColumnInfo {
        long idColKey;
        long descColKey;
        long specificDescriptionColKey;
        long validityColKey;
        long showInCartColKey;
        long imgUrlColKey;
        long couponCodeColKey;
        long productsColKey;
        long productIdColKey;
        long offerDateColKey;

        AppOffersColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class's column map for the ten properties registered below. Adding or
            // removing a persisted field means changing this count, the registrations here, the
            // copy method and createExpectedObjectSchemaInfo together.
            super(10);
            // Finds the table schema by the internal name "AppOffers", the same string returned by
            // getSimpleClassName and ClassNameHelper. If these names drift apart, the lookup no
            // longer finds this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppOffers");
            // addColumnDetails pairs the Java field name with the internal column name, which are
            // identical for every field here, and returns the key that the accessors later pass to
            // Row and Table calls.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.descColKey = addColumnDetails("desc", "desc", objectSchemaInfo);
            this.specificDescriptionColKey = addColumnDetails("specificDescription", "specificDescription", objectSchemaInfo);
            this.validityColKey = addColumnDetails("validity", "validity", objectSchemaInfo);
            this.showInCartColKey = addColumnDetails("showInCart", "showInCart", objectSchemaInfo);
            this.imgUrlColKey = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
            this.couponCodeColKey = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
            this.productsColKey = addColumnDetails("products", "products", objectSchemaInfo);
            this.productIdColKey = addColumnDetails("productId", "productId", objectSchemaInfo);
            this.offerDateColKey = addColumnDetails("offerDate", "offerDate", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another instance. The base constructor copies the shared column
         * details, and copy(src, this) then transfers the ten per-field keys that the base class
         * does not know about.
         */
        AppOffersColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Used by the base class when it needs a mutable or immutable duplicate. Routing
            // through the copy constructor means the field keys are always carried across.
            return new AppOffersColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo from another model class is
            // passed in. Every key field must be assigned below, or a copy would lack that
            // column's key.
            final AppOffersColumnInfo src = (AppOffersColumnInfo) rawSrc;
            final AppOffersColumnInfo dst = (AppOffersColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.descColKey = src.descColKey;
            dst.specificDescriptionColKey = src.specificDescriptionColKey;
            dst.validityColKey = src.validityColKey;
            dst.showInCartColKey = src.showInCartColKey;
            dst.imgUrlColKey = src.imgUrlColKey;
            dst.couponCodeColKey = src.couponCodeColKey;
            dst.productsColKey = src.productsColKey;
            dst.productIdColKey = src.productIdColKey;
            dst.offerDateColKey = src.offerDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised. It describes the table layout this proxy expects,
     * and getExpectedObjectSchemaInfo returns this same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, taken from the object context at binding time. Every
     * accessor indexes the row through these keys.
     */
    private AppOffersColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance and row. It is null until realm$injectObjectContext
     * runs, and every accessor dereferences it without a null check.
     */
    private ProxyState<AppOffers> proxyState;
    /**
     * Cached wrapper around the native products list. It is created on the first realmGet$products
     * call and returned unchanged by every later call on the same proxy.
     */
    private RealmList<RealmString> productsRealmList;

    /**
     * proxyState must already be set when this body runs. Because the field has no initializer, a
     * value stored by realm$injectObjectContext while the superclass constructor runs is kept, and
     * marking construction finished makes the setters write straight to the row from then on.
     */
    com_dalvobex_data_model_db_AppOffersRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Binding happens at most once. A second call keeps the realm, row and flags captured the
        // first time instead of re-reading the thread-local context.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by callers such as newProxyInstance just before they
        // construct a proxy. Reading it after those callers clear it would bind this proxy to
        // empty values.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppOffersColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppOffers>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values govern the setters only while the object is under construction: the
        // first decides whether default values may be written at all, and the second lists fields
        // the setters must leave alone (JSON import puts "products" there).
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid throws if the Realm is closed or is used from a thread other than its own.
        // Every getter runs it before touching the row, so a stale proxy fails loudly instead of
        // reading native memory.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * During construction the call writes nothing, because the key is already stored by the call
     * that creates the row with its primary key. After construction any call throws, even if the
     * value equals the current id.
     */
    public void realmSet$id(String value) {
        // The primary key can only be set while the object is being created.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$desc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descColKey);
    }

    /**
     * Setters work in two phases. While the object is under construction they write through the
     * Table with the default flag set, or skip the write when defaults are not accepted. After
     * construction they check validity and write through the row, and a null value clears the
     * column.
     */
    public void realmSet$desc(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, construction-time writes are dropped, so a field
            // initializer in the model does not overwrite data that belongs to an existing row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value rather than an explicit
                // assignment. The Table API is used here because the row is still being set up.
                row.getTable().setNull(columnInfo.descColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descColKey, row.getObjectKey(), value, true);
            return;
        }
        // This is reached only after construction, so it throws if the Realm is closed or used
        // from the wrong thread before any write happens.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$specificDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specificDescriptionColKey);
    }

    /**
     * Uses the same two-phase rule as realmSet$desc, applied to the specificDescription column.
     * null clears the column in both phases.
     */
    public void realmSet$specificDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specificDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.specificDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specificDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.specificDescriptionColKey, value);
    }

    /**
     * validity is stored as a required integer column, so the getter returns a primitive long and
     * never reports null.
     */
    public long realmGet$validity() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.validityColKey);
    }

    /**
     * There is no null branch, because the parameter is a primitive long. This matches the column
     * being registered as required.
     */
    public void realmSet$validity(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.validityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.validityColKey, value);
    }

    public Boolean realmGet$showInCart() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come first, because getBoolean returns a primitive boolean and cannot
        // show that the column is empty. Without the test, an unset column would come back as a
        // boolean rather than null.
        if (proxyState.getRow$realm().isNull(columnInfo.showInCartColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showInCartColKey);
    }

    /**
     * Takes a boxed Boolean because the column is nullable. null maps to setNull in both phases,
     * while true or false is unboxed into setBoolean.
     */
    public void realmSet$showInCart(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.showInCartColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.showInCartColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.showInCartColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.showInCartColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$imgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgUrlColKey);
    }

    /**
     * Same two-phase write as realmSet$desc, aimed at the imgUrl column.
     */
    public void realmSet$imgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imgUrlColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$couponCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponCodeColKey);
    }

    /**
     * Same two-phase write as realmSet$desc, aimed at the couponCode column.
     */
    public void realmSet$couponCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.couponCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.couponCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.couponCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.couponCodeColKey, value);
    }

    /**
     * Returns a live view of the native list, not a copy. Adding to or removing from the returned
     * list changes the stored links, which must happen inside a write transaction.
     */
    public RealmList<RealmString> realmGet$products() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            // Looked up only on the first call. Later calls reuse the cached wrapper, because the
            // native list for a given row and column stays the same object.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
            productsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return productsRealmList;
        }
    }

    /**
     * Replaces the stored links with the given list. During construction it can first turn
     * unmanaged items into managed ones; after construction every item must already be a managed
     * object of this Realm.
     */
    public void realmSet$products(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON import adds "products" to the exclude list and fills the list itself
            // afterwards, so construction-time writes to this field are skipped in that case.
            if (proxyState.getExcludeFields$realm().contains("products")) {
                return;
            }
            // An unmanaged list may hold unmanaged RealmString objects. Each of these is copied
            // into the Realm so that it has a row key to link to, while null and already-managed
            // items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmString> original = value;
                value = new RealmList<RealmString>();
                for (RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases meet here. During construction the possibly rebuilt list is written, and
        // after construction the caller's list is used unchanged.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.productsColKey);
        // Equal sizes let each slot be overwritten with setRow, so the list is never emptied
        // first. For example, three new items over three stored links give three setRow calls. Two
        // items over three stored links go to the other branch instead.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked before its proxy state is read, because the cast and the
                // object key lookup only make sense for a managed object.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clears all links before appending. A null value therefore leaves the list empty, and
            // a shorter or longer list replaces the old contents in full.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$productId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productIdColKey);
    }

    public void realmSet$productId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productIdColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$offerDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offerDateColKey);
    }

    public void realmSet$offerDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offerDateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offerDateColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offerDateColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerDateColKey, value);
    }

    /**
     * Describes the table layout expected for AppOffers, in declaration order: nine scalar columns
     * plus one link list. The three booleans after the type are the primary key, indexed and
     * required flags, as the comment below names them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Flags: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppOffers", false, 10, 0);
        // id is the only primary-key column. It is a nullable string, which is why lookups
        // elsewhere branch between findFirstNull and findFirstString.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "desc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "specificDescription", RealmFieldType.STRING, false, false, false);
        // validity is the only required column. JSON import rejects a null validity for this
        // reason, and the insert paths always write it.
        builder.addPersistedProperty("", "validity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "showInCart", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "couponCode", RealmFieldType.STRING, false, false, false);
        // products links to rows of the RealmString table. The list stores links to those rows,
        // not string values.
        builder.addPersistedLinkProperty("", "products", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("", "productId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offerDate", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialisation, so callers comparing against the
     * stored schema all share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new key table from the given schema, so keys always match that schema's
     * native tables.
     */
    public static AppOffersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppOffersColumnInfo(schemaInfo);
    }

    /**
     * Must equal the internal table name used in AppOffersColumnInfo and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "AppOffers";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppOffers";
    }

    /**
     * Writes one JSON object into the Realm. With update set it reuses the row whose id matches,
     * otherwise it creates a new row. It then applies each property present in the JSON, and
     * leaves absent properties untouched.
     */
    @SuppressWarnings("cast")
    public static AppOffers createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists fields that the construction-time setters must skip. Only "products" can be added,
        // because this method fills that list itself further down.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalvobex_data_model_db_AppOffersRealmProxy obj = null;
        // In update mode an existing row is searched for first. JSONObject.isNull also returns
        // true when "id" is missing, so such input looks for a row with a null id.
        if (update) {
            Table table = realm.getTable(AppOffers.class);
            AppOffersColumnInfo columnInfo = (AppOffersColumnInfo) realm.getSchema().getColumnInfo(AppOffers.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the found row with defaults disabled, so field initializers run during
                    // construction cannot overwrite the stored values. The finally block clears
                    // the thread-local context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AppOffers.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_AppOffersRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating, or when no row matched. For example, update=true with id "A"
        // and no row for "A" creates a new row with id "A".
        if (obj == null) {
            if (json.has("products")) {
                excludeFields.add("products");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Creates the row with a null primary key and defaults enabled. Passing
                    // excludeFields keeps the products initializer from running when the JSON
                    // supplies that list.
                    obj = (io.realm.com_dalvobex_data_model_db_AppOffersRealmProxy) realm.createObjectInternal(AppOffers.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_AppOffersRealmProxy) realm.createObjectInternal(AppOffers.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Only a new row needs the id in the JSON. An update that found its row by a null
                // id never reaches this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every property follows this pattern: a missing key keeps the current value, an explicit
        // JSON null clears the column, and any other value is converted and stored.
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                obj.realmSet$desc(null);
            } else {
                obj.realmSet$desc((String) json.getString("desc"));
            }
        }
        if (json.has("specificDescription")) {
            if (json.isNull("specificDescription")) {
                obj.realmSet$specificDescription(null);
            } else {
                obj.realmSet$specificDescription((String) json.getString("specificDescription"));
            }
        }
        // validity is required, so an explicit null throws. A missing key leaves the stored value
        // unchanged.
        if (json.has("validity")) {
            if (json.isNull("validity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validity' to null.");
            } else {
                obj.realmSet$validity((long) json.getLong("validity"));
            }
        }
        if (json.has("showInCart")) {
            if (json.isNull("showInCart")) {
                obj.realmSet$showInCart(null);
            } else {
                // JSONObject.getBoolean also accepts the strings "true" and "false", ignoring
                // case, so {"showInCart":"TRUE"} stores true.
                obj.realmSet$showInCart((boolean) json.getBoolean("showInCart"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                obj.realmSet$imgUrl(null);
            } else {
                obj.realmSet$imgUrl((String) json.getString("imgUrl"));
            }
        }
        if (json.has("couponCode")) {
            if (json.isNull("couponCode")) {
                obj.realmSet$couponCode(null);
            } else {
                obj.realmSet$couponCode((String) json.getString("couponCode"));
            }
        }
        // A null array clears the links. Otherwise the stored list is emptied and rebuilt in array
        // order. For example, [{…},{…}] gives exactly two links, whatever the list held before.
        if (json.has("products")) {
            if (json.isNull("products")) {
                obj.realmSet$products(null);
            } else {
                obj.realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is imported by the RealmString proxy with the same update flag,
                    // and the resulting managed object is appended.
                    RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$products().add(item);
                }
            }
        }
        if (json.has("productId")) {
            if (json.isNull("productId")) {
                obj.realmSet$productId(null);
            } else {
                obj.realmSet$productId((String) json.getString("productId"));
            }
        }
        if (json.has("offerDate")) {
            if (json.isNull("offerDate")) {
                obj.realmSet$offerDate(null);
            } else {
                obj.realmSet$offerDate((String) json.getString("offerDate"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged AppOffers, accepting keys in any order, and then
     * stores it with copyToRealmOrUpdate. Stream import therefore always upserts by id, whatever
     * the caller intends.
     */
    @SuppressWarnings("cast")
    public static AppOffers createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean foundPrimaryKey = false;
        // This is a plain model instance, not a proxy, so the setters below only fill Java fields
        // until the final copy into the Realm.
        final AppOffers obj = new AppOffers();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each known key checks for a JSON null before reading. A null token still has to be
            // consumed with skipValue, or the reader would fail at the next nextName call.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for both a string id and a null id, so {"id":null} passes the check after
                // the loop.
                foundPrimaryKey = true;
            } else if (name.equals("desc")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$desc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$desc(null);
                }
            } else if (name.equals("specificDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$specificDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$specificDescription(null);
                }
            } else if (name.equals("validity")) {
                // nextLong also accepts a numeric string, so "validity":"30" stores 30. An
                // explicit null is consumed and then rejected, because the column is required.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$validity((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validity' to null.");
                }
            } else if (name.equals("showInCart")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$showInCart((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$showInCart(null);
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imgUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imgUrl(null);
                }
            } else if (name.equals("couponCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$couponCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$couponCode(null);
                }
            } else if (name.equals("products")) {
                // A null token clears the list. Otherwise a fresh list replaces any earlier one,
                // so a repeated "products" key keeps only the last array.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$products(null);
                } else {
                    obj.realmSet$products(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by the RealmString proxy from the same
                        // reader, which leaves the reader positioned at the next element or at the
                        // end of the array.
                        RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$productId(null);
                }
            } else if (name.equals("offerDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$offerDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$offerDate(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON properties do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been read, so an object without "id" is
        // consumed and then rejected.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged object and its products into the Realm, replacing any existing row
        // with the same id.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed AppOffers for the given object. Objects already in this Realm come back as
     * they are, cached source objects return their earlier result, and the rest go to update when
     * a row with the same id exists, or to copy otherwise.
     */
    public static AppOffers copyOrUpdate(Realm realm, AppOffersColumnInfo columnInfo, AppOffers object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block, so they are always copied or
        // merged even if they come from the same file.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a Realm on another thread are rejected, even if that Realm uses
            // the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live object from the same file is already stored, so it is returned without
            // copying. For example, a proxy read from this Realm and passed back in comes back as
            // the same instance.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results during one copy operation.
        // Hitting it stops an object reached twice, through links or cycles, from being written
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppOffers) cachedRealmObject;
        }

        AppOffers realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(AppOffers.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id is looked up as a null primary key, which matches the nullable id column.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_AppOffersRealmProxy();
                    // The existing row's proxy is cached before update() runs, so any link back to
                    // this source object during the list copy resolves to the same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // With no matching row the method falls back to creating one, so update mode
                // inserts missing objects.
                canUpdate = false;
            }
        }

        // Both paths return a managed object and record it in the cache. update writes every
        // column of the existing row, while copy creates a new row.
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from the scalar fields of newObject, then fills the products links.
     * Objects already seen in this operation come back from the cache, so no second row is
     * created.
     */
    public static AppOffers copy(Realm realm, AppOffersColumnInfo columnInfo, AppOffers newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppOffers) cachedRealmObject;
        }

        Table table = realm.getTable(AppOffers.class);
        // The builder collects every column value and writes the row in one native call. flags is
        // passed through from the caller unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.descColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.specificDescriptionColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$specificDescription());
        builder.addInteger(columnInfo.validityColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$validity());
        builder.addBoolean(columnInfo.showInCartColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$showInCart());
        builder.addString(columnInfo.imgUrlColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$imgUrl());
        builder.addString(columnInfo.couponCodeColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$couponCode());
        builder.addString(columnInfo.productIdColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$productId());
        builder.addString(columnInfo.offerDateColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$offerDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_dalvobex_data_model_db_AppOffersRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Mapping newObject to the new proxy before copying the list lets a nested copy that
        // reaches newObject again reuse this row.
        cache.put(newObject, realmObjectCopy);

        // A null list on the source leaves the new row's list as created. A non-null list is
        // copied element by element in order.
        RealmList<RealmString> productsList = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$products();
        if (productsList != null) {
            RealmList<RealmString> productsRealmList = realmObjectCopy.realmGet$products();
            // The new row's list is emptied first, so only the source's elements end up linked.
            productsRealmList.clear();
            for (int i = 0; i < productsList.size(); i++) {
                RealmString productsItem = productsList.get(i);
                // An item already copied in this operation is linked again, not duplicated. Other
                // items go through the RealmString proxy's copyOrUpdate with the caller's update
                // flag.
                RealmString cacheproducts = (RealmString) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), productsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table without creating proxies, and returns its object
     * key. A live object from the same file returns its existing key, and any other object whose
     * id is already stored throws a duplicate primary key exception.
     */
    public static long insert(Realm realm, AppOffers object, Map<RealmModel, Long> cache) {
        // Unlike copyOrUpdate, this check has no thread test. Only unfrozen managed objects whose
        // Realm has the same path are short-circuited.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppOffers.class);
        long tableNativePtr = table.getNativePtr();
        AppOffersColumnInfo columnInfo = (AppOffersColumnInfo) realm.getSchema().getColumnInfo(AppOffers.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$id();
        // Despite the variable's name, the value held here is a native object key, not a position
        // in the table.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creating the row with its key up front means the key column is never written
            // separately; the scalar columns are set afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // This call throws, so an existing id never reaches the writes below.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is recorded before the links are written, so a RealmString graph leading back to
        // this object resolves to this row without inserting it again.
        cache.put(object, rowIndex);
        String realmGet$desc = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$desc();
        // Null fields are skipped, not written as null. A fresh row starts with each nullable
        // column empty, so both give the same stored result.
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        }
        String realmGet$specificDescription = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$specificDescription();
        if (realmGet$specificDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificDescriptionColKey, rowIndex, realmGet$specificDescription, false);
        }
        // validity is primitive, so it is always written. An unset field on a plain model instance
        // stores its Java default.
        Table.nativeSetLong(tableNativePtr, columnInfo.validityColKey, rowIndex, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$validity(), false);
        Boolean realmGet$showInCart = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$showInCart();
        if (realmGet$showInCart != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showInCartColKey, rowIndex, realmGet$showInCart, false);
        }
        String realmGet$imgUrl = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
        }
        String realmGet$couponCode = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
        }

        RealmList<RealmString> productsList = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$products();
        if (productsList != null) {
            // Links are appended to the new row's list in iteration order. The list starts empty,
            // so no clearing is needed.
            OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
            for (RealmString productsItem : productsList) {
                // Items inserted earlier in the same call reuse their key. Others are inserted
                // through the RealmString proxy, which records them in the same cache.
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    cacheItemIndexproducts = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, productsItem, cache);
                }
                productsOsList.addRow(cacheItemIndexproducts);
            }
        }

        String realmGet$productId = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        }
        String realmGet$offerDate = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$offerDate();
        if (realmGet$offerDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerDateColKey, rowIndex, realmGet$offerDate, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the single-object insert, sharing one table pointer and one set of column keys
     * across the batch. Objects already in the cache are skipped, which also drops a repeated
     * instance within the same iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppOffers.class);
        long tableNativePtr = table.getNativePtr();
        AppOffersColumnInfo columnInfo = (AppOffersColumnInfo) realm.getSchema().getColumnInfo(AppOffers.class);
        long pkColumnKey = columnInfo.idColKey;
        AppOffers object = null;
        while (objects.hasNext()) {
            object = (AppOffers) objects.next();
            if(!cache.containsKey(object)) {
                // Live objects from the same file are only recorded with their existing key, so
                // later objects in the batch that link to them can resolve it.
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Throws on an id already in the table, including one inserted earlier in this
                    // same batch. The rows written before the failing object stay as they are.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // The field writes match the single-object insert: null fields are skipped on the
                // fresh row, and validity is always written.
                String realmGet$desc = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                }
                String realmGet$specificDescription = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$specificDescription();
                if (realmGet$specificDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificDescriptionColKey, rowIndex, realmGet$specificDescription, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.validityColKey, rowIndex, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$validity(), false);
                Boolean realmGet$showInCart = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$showInCart();
                if (realmGet$showInCart != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showInCartColKey, rowIndex, realmGet$showInCart, false);
                }
                String realmGet$imgUrl = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
                }
                String realmGet$couponCode = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$couponCode();
                if (realmGet$couponCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
                }

                RealmList<RealmString> productsList = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$products();
                if (productsList != null) {
                    OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
                    for (RealmString productsItem : productsList) {
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, productsItem, cache);
                        }
                        productsOsList.addRow(cacheItemIndexproducts);
                    }
                }

                String realmGet$productId = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                }
                String realmGet$offerDate = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$offerDate();
                if (realmGet$offerDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerDateColKey, rowIndex, realmGet$offerDate, false);
                }
            }
        }
    }

    /**
     * Upserts one object without creating proxies, and returns its object key. An existing row
     * with the same id is overwritten column by column, and null fields clear the stored value, so
     * the row ends up equal to the given object.
     */
    public static long insertOrUpdate(Realm realm, AppOffers object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AppOffers.class);
        long tableNativePtr = table.getNativePtr();
        AppOffersColumnInfo columnInfo = (AppOffersColumnInfo) realm.getSchema().getColumnInfo(AppOffers.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, an existing id is reused, not rejected. For example, a second call with
        // id "A" rewrites the row that the first call created.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$desc = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
        } else {
            // An explicit null write is needed here because the row may already hold a value from
            // an earlier write. Skipping it, as insert does, would leave stale data.
            Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
        }
        String realmGet$specificDescription = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$specificDescription();
        if (realmGet$specificDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificDescriptionColKey, rowIndex, realmGet$specificDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specificDescriptionColKey, rowIndex, false);
        }
        // validity is always written, even on an existing row, so an unset field on a plain model
        // instance replaces the stored value with its Java default.
        Table.nativeSetLong(tableNativePtr, columnInfo.validityColKey, rowIndex, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$validity(), false);
        Boolean realmGet$showInCart = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$showInCart();
        if (realmGet$showInCart != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.showInCartColKey, rowIndex, realmGet$showInCart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.showInCartColKey, rowIndex, false);
        }
        String realmGet$imgUrl = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, false);
        }
        String realmGet$couponCode = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$couponCode();
        if (realmGet$couponCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, false);
        }

        // The list handle is created for every object, because the links are rewritten even when
        // the new list is null.
        OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
        RealmList<RealmString> productsList = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$products();
        if (productsList != null && productsList.size() == productsOsList.size()) {
            // Same length: overwrite each element in place.
            int objects = productsList.size();
            for (int i = 0; i < objects; i++) {
                RealmString productsItem = productsList.get(i);
                Long cacheItemIndexproducts = cache.get(productsItem);
                if (cacheItemIndexproducts == null) {
                    // Items are upserted through the RealmString proxy and recorded in the same
                    // cache, so an item shared by several AppOffers objects is written once.
                    cacheItemIndexproducts = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productsItem, cache);
                }
                productsOsList.setRow(i, cacheItemIndexproducts);
            }
        } else {
            // Reached when the sizes differ or the list is null. Clearing first means a null list
            // leaves no links; for example, two new items over five stored links leave exactly
            // two.
            productsOsList.removeAll();
            if (productsList != null) {
                for (RealmString productsItem : productsList) {
                    Long cacheItemIndexproducts = cache.get(productsItem);
                    if (cacheItemIndexproducts == null) {
                        cacheItemIndexproducts = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productsItem, cache);
                    }
                    productsOsList.addRow(cacheItemIndexproducts);
                }
            }
        }

        String realmGet$productId = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$productId();
        if (realmGet$productId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
        }
        String realmGet$offerDate = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$offerDate();
        if (realmGet$offerDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offerDateColKey, rowIndex, realmGet$offerDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offerDateColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Each object not yet in the cache is upserted with the same
     * overwrite-and-clear rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppOffers.class);
        long tableNativePtr = table.getNativePtr();
        AppOffersColumnInfo columnInfo = (AppOffersColumnInfo) realm.getSchema().getColumnInfo(AppOffers.class);
        long pkColumnKey = columnInfo.idColKey;
        AppOffers object = null;
        while (objects.hasNext()) {
            object = (AppOffers) objects.next();
            // Objects already in the cache were written earlier in this operation, so they are not
            // written again, even if their fields changed since.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A missing id creates a row, and an existing id is reused silently. Two
                    // objects with the same id in one batch therefore end with the later one's
                    // values.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$desc = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$desc();
                if (realmGet$desc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descColKey, rowIndex, realmGet$desc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descColKey, rowIndex, false);
                }
                String realmGet$specificDescription = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$specificDescription();
                if (realmGet$specificDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificDescriptionColKey, rowIndex, realmGet$specificDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specificDescriptionColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.validityColKey, rowIndex, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$validity(), false);
                Boolean realmGet$showInCart = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$showInCart();
                if (realmGet$showInCart != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.showInCartColKey, rowIndex, realmGet$showInCart, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.showInCartColKey, rowIndex, false);
                }
                String realmGet$imgUrl = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$imgUrl();
                if (realmGet$imgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, false);
                }
                String realmGet$couponCode = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$couponCode();
                if (realmGet$couponCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, realmGet$couponCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColKey, rowIndex, false);
                }

                // The links are handled the same way as in the single-object upsert: equal sizes
                // overwrite in place, otherwise the list is cleared and refilled.
                OsList productsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productsColKey);
                RealmList<RealmString> productsList = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$products();
                if (productsList != null && productsList.size() == productsOsList.size()) {
                    // Same length: overwrite each element in place.
                    int objectsize = productsList.size();
                    for (int i = 0; i < objectsize; i++) {
                        RealmString productsItem = productsList.get(i);
                        Long cacheItemIndexproducts = cache.get(productsItem);
                        if (cacheItemIndexproducts == null) {
                            cacheItemIndexproducts = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productsItem, cache);
                        }
                        productsOsList.setRow(i, cacheItemIndexproducts);
                    }
                } else {
                    productsOsList.removeAll();
                    if (productsList != null) {
                        for (RealmString productsItem : productsList) {
                            Long cacheItemIndexproducts = cache.get(productsItem);
                            if (cacheItemIndexproducts == null) {
                                cacheItemIndexproducts = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productsItem, cache);
                            }
                            productsOsList.addRow(cacheItemIndexproducts);
                        }
                    }
                }

                String realmGet$productId = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$productId();
                if (realmGet$productId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productIdColKey, rowIndex, realmGet$productId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productIdColKey, rowIndex, false);
                }
                String realmGet$offerDate = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) object).realmGet$offerDate();
                if (realmGet$offerDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offerDateColKey, rowIndex, realmGet$offerDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offerDateColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed AppOffers, following products links down to maxDepth.
     * The cache keys source objects to their copies and the smallest depth at which each was
     * reached.
     */
    public static AppOffers createDetachedCopy(AppOffers realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. For example, with maxDepth 0 a
        // linked object at depth 1 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppOffers unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is reused as is, because its
                // copy already went at least as deep as this visit could.
                return (AppOffers)cachedObject.object;
            }
            unmanagedObject = (AppOffers) cachedObject.object;
            // This visit is shallower, so the existing copy is refilled from here and can follow
            // links further than the earlier visit did. minDepth is lowered to match.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new AppOffers();
            // The copy is registered before its fields and links are filled, so a cycle that leads
            // back here returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_dalvobex_data_model_db_AppOffersRealmProxyInterface unmanagedCopy = (com_dalvobex_data_model_db_AppOffersRealmProxyInterface) unmanagedObject;
        com_dalvobex_data_model_db_AppOffersRealmProxyInterface realmSource = (com_dalvobex_data_model_db_AppOffersRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The id is set directly on the plain model copy, which is not a proxy, so the primary-key
        // guard of the proxy setter does not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$desc(realmSource.realmGet$desc());
        unmanagedCopy.realmSet$specificDescription(realmSource.realmGet$specificDescription());
        unmanagedCopy.realmSet$validity(realmSource.realmGet$validity());
        unmanagedCopy.realmSet$showInCart(realmSource.realmGet$showInCart());
        unmanagedCopy.realmSet$imgUrl(realmSource.realmGet$imgUrl());
        unmanagedCopy.realmSet$couponCode(realmSource.realmGet$couponCode());

        // Deep copy of products
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list. A null list on a
            // detached copy therefore means the links were not loaded, not that there were none.
            unmanagedCopy.realmSet$products(null);
        } else {
            RealmList<RealmString> managedproductsList = realmSource.realmGet$products();
            RealmList<RealmString> unmanagedproductsList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$products(unmanagedproductsList);
            // Elements are copied one level deeper. For example, with currentDepth 0 and maxDepth
            // 1 each RealmString is copied at depth 1, where its own links would stop.
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductsList.add(item);
            }
        }

        unmanagedCopy.realmSet$productId(realmSource.realmGet$productId());
        unmanagedCopy.realmSet$offerDate(realmSource.realmGet$offerDate());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local object context,
     * constructing the proxy and then clearing the context. Defaults are disabled, so field
     * initializers do not overwrite the row's values.
     */
    static com_dalvobex_data_model_db_AppOffersRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppOffers.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_AppOffersRealmProxy obj = new com_dalvobex_data_model_db_AppOffersRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of an existing row with the values of newObject, links included, and
     * returns the proxy already bound to that row. The caller must have found that row by the same
     * id.
     */
    static AppOffers update(Realm realm, AppOffersColumnInfo columnInfo, AppOffers realmObject, AppOffers newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(AppOffers.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.descColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$desc());
        builder.addString(columnInfo.specificDescriptionColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$specificDescription());
        builder.addInteger(columnInfo.validityColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$validity());
        builder.addBoolean(columnInfo.showInCartColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$showInCart());
        builder.addString(columnInfo.imgUrlColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$imgUrl());
        builder.addString(columnInfo.couponCodeColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$couponCode());

        // Each linked item is resolved to a managed RealmString first. Cached items are reused,
        // and the rest go through copyOrUpdate with update forced on.
        RealmList<RealmString> productsList = ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$products();
        if (productsList != null) {
            RealmList<RealmString> productsManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < productsList.size(); i++) {
                RealmString productsItem = productsList.get(i);
                RealmString cacheproducts = (RealmString) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsManagedCopy.add(cacheproducts);
                } else {
                    productsManagedCopy.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), productsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productsColKey, productsManagedCopy);
        } else {
            // A null source list writes an empty list, so the row's existing links are removed.
            builder.addObjectList(columnInfo.productsColKey, new RealmList<RealmString>());
        }

        builder.addString(columnInfo.productIdColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$productId());
        builder.addString(columnInfo.offerDateColKey, ((com_dalvobex_data_model_db_AppOffersRealmProxyInterface) newObject).realmGet$offerDate());
        // Writes the collected values into the row that has the same primary key.
        builder.updateExistingTopLevelObject();
        // The proxy passed in is returned rather than a new one, so the caller's cached entry
        // stays valid.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Returns a fixed marker for an invalid object, such as one that was deleted or whose
        // Realm is closed, so logging never calls getters that would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppOffers = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specificDescription:");
        stringBuilder.append(realmGet$specificDescription() != null ? realmGet$specificDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validity:");
        stringBuilder.append(realmGet$validity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showInCart:");
        stringBuilder.append(realmGet$showInCart() != null ? realmGet$showInCart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{couponCode:");
        stringBuilder.append(realmGet$couponCode() != null ? realmGet$couponCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        // Only the list's size is printed, so no linked rows are loaded. For example, three links
        // print as RealmList<RealmString>[3].
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(realmGet$productId() != null ? realmGet$productId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerDate:");
        stringBuilder.append(realmGet$offerDate() != null ? realmGet$offerDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is made from the file path, the table name and the object key, not from field
        // values. An update to a field therefore never changes the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17/31 mix over the three identity parts, with null parts counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. For example,
        // key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Proxies of other classes, and unmanaged instances, are never equal to this proxy even
        // when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_AppOffersRealmProxy aAppOffers = (com_dalvobex_data_model_db_AppOffersRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppOffers.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Objects from different files are different even when their object keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, and neither are two views taken
        // at different versions. hashCode leaves both out, which still gives equal hashes to equal
        // objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppOffers.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last. Two proxies are equal only when they address the same
        // row in the same table, file, frozen state and version.
        if (proxyState.getRow$realm().getObjectKey() != aAppOffers.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Maps the ShoppingCart model onto a Realm table row and back: each proxy instance reads and
 * writes its fields straight through a bound row using column keys resolved from the schema.
 * Static helpers describe the expected schema, import carts from JSON objects or streams, copy
 * unmanaged object graphs into a Realm, bulk-insert through native table calls, and build detached
 * unmanaged copies. Each instance's proxyState and columnInfo come from the thread-local
 * BaseRealm.objectContext, so every construction site sets that context before calling the
 * constructor and clears it afterwards. Nested cart items are handled by delegating to the
 * matching ShoppingCartItem proxy methods, with identity maps passed along so each source object
 * maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;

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

/**
 * Managed subclass of ShoppingCart: the getters and setters below ignore inherited fields and go
 * to the bound row instead, so values are only as current as the Realm they belong to.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_db_ShoppingCartRealmProxy extends ShoppingCart
    implements RealmObjectProxy, com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface {

    /**
     * Holds one column key per persisted property, nine in all, looked up by name so that the
     * proxy never hard-codes column positions; the count passed to the superclass must stay equal
     * to the number of keys registered below.
     */
    static final class ShoppingCartColumnInfo extends ColumnInfo {
        long idColKey;
        long shoppingCartItemsColKey;
        long cartDetailsColKey;
        long remoteProjectIdColKey;
        long shippingAddressColKey;
        long orderColKey;
        long appliedCouponColKey;
        long isPaymentSuccessColKey;
        long isUploadSuccessColKey;

        /**
         * Resolves every key from the live "ShoppingCart" schema; if a property were missing from
         * that schema the lookup would not yield a usable key, so this list must match
         * createExpectedObjectSchemaInfo.
         */
        ShoppingCartColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingCart");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.shoppingCartItemsColKey = addColumnDetails("shoppingCartItems", "shoppingCartItems", objectSchemaInfo);
            this.cartDetailsColKey = addColumnDetails("cartDetails", "cartDetails", objectSchemaInfo);
            this.remoteProjectIdColKey = addColumnDetails("remoteProjectId", "remoteProjectId", objectSchemaInfo);
            this.shippingAddressColKey = addColumnDetails("shippingAddress", "shippingAddress", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.appliedCouponColKey = addColumnDetails("appliedCoupon", "appliedCoupon", objectSchemaInfo);
            this.isPaymentSuccessColKey = addColumnDetails("isPaymentSuccess", "isPaymentSuccess", objectSchemaInfo);
            this.isUploadSuccessColKey = addColumnDetails("isUploadSuccess", "isUploadSuccess", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass copies its own bookkeeping and the mutability flag,
         * then copy(src, this) fills in the nine keys this subclass adds.
         */
        ShoppingCartColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final ColumnInfo copy(boolean immutable) {
            // Produces a fresh instance from this one by handing the flag straight to the copy
            // constructor.
            return new ShoppingCartColumnInfo(this, immutable);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast, so callers must pass ShoppingCartColumnInfo instances; any
            // other ColumnInfo subtype fails with ClassCastException before any key is copied.
            final ShoppingCartColumnInfo src = (ShoppingCartColumnInfo) rawSrc;
            final ShoppingCartColumnInfo dst = (ShoppingCartColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.shoppingCartItemsColKey = src.shoppingCartItemsColKey;
            dst.cartDetailsColKey = src.cartDetailsColKey;
            dst.remoteProjectIdColKey = src.remoteProjectIdColKey;
            dst.shippingAddressColKey = src.shippingAddressColKey;
            dst.orderColKey = src.orderColKey;
            dst.appliedCouponColKey = src.appliedCouponColKey;
            dst.isPaymentSuccessColKey = src.isPaymentSuccessColKey;
            dst.isUploadSuccessColKey = src.isUploadSuccessColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy is bound to; null until realm$injectObjectContext runs.
     */
    private ShoppingCartColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, and the construction-time flags (accept defaults, excluded
     * fields); every accessor goes through it.
     */
    private ProxyState<ShoppingCart> proxyState;
    /**
     * Lazily created live wrapper for the item list column, reused on every later getter call.
     */
    private RealmList<ShoppingCartItem> shoppingCartItemsRealmList;

    /**
     * Relies on proxyState having already been filled in by realm$injectObjectContext from the
     * thread's object context, which is why newProxyInstance, copyOrUpdate and the JSON import set
     * that context before calling new; marking construction finished switches the setters from
     * their construction-time branch to their normal write path.
     */
    com_dalvobex_data_model_db_ShoppingCartRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps injection idempotent: once a proxyState exists, a later call does not rebind the
        // proxy to whatever row the thread context now holds.
        if (this.proxyState != null) {
            return;
        }
        // Everything bound here is read from the thread-local context, so the context must already
        // hold a ShoppingCartColumnInfo, the target row, and the accept-default and exclude
        // settings for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingCartColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingCart>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Lets the Realm refuse the access (for example once it has been closed) before the row is
        // read; the string comes straight from the id column and may be null because the key
        // column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // During construction the call is ignored, because the primary key was already written
        // when the row was created with it; after construction every call fails, so the id of a
        // managed cart can never be changed in place.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<ShoppingCartItem> realmGet$shoppingCartItems() {
        // The wrapper is built over the native list once and cached; since it is backed by the
        // row, later changes to the column still show through the cached object.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (shoppingCartItemsRealmList != null) {
            return shoppingCartItemsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.shoppingCartItemsColKey);
            shoppingCartItemsRealmList = new RealmList<ShoppingCartItem>(ShoppingCartItem.class, osList, proxyState.getRealm$realm());
            return shoppingCartItemsRealmList;
        }
    }

    @Override
    public void realmSet$shoppingCartItems(RealmList<ShoppingCartItem> value) {
        // While under construction, a field is only set when default values are accepted and the
        // field was not excluded; createOrUpdateUsingJsonObject excludes this field when it fills
        // the list from JSON itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shoppingCartItems")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ShoppingCartItem> original = value;
                value = new RealmList<ShoppingCartItem>();
                for (ShoppingCartItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes go to the row's own list column; the incoming RealmList is only a source of
        // object keys, so it is not attached to the row.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.shoppingCartItemsColKey);
        int objects = (value == null) ? 0 : value.size();
        // With equal lengths each slot is overwritten in place, otherwise the list is cleared and
        // rebuilt. Example: stored list of 3 and new list of 3 gives three setRow calls; new list
        // of 2 gives removeAll then two addRow calls; null gives removeAll and an empty list.
        if (value != null && objects == modelList.size()) {
            // Equal lengths: overwrite each element in place
            int i = 0;
            for (ShoppingCartItem item: value) {
                // checkValidObject rejects items that are not valid managed objects of this Realm,
                // which is what makes the following cast to RealmObjectProxy and the object-key
                // read hold.
                proxyState.checkValidObject(item);
                modelList.setRow(i++, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (ShoppingCartItem item: value) {
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public String realmGet$cartDetails() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null, since the property was declared nullable.
        return proxyState.getRow$realm().getString(columnInfo.cartDetailsColKey);
    }

    @Override
    public void realmSet$cartDetails(String value) {
        // During construction the value goes through Table with the default flag set to true,
        // marking it as an initial value rather than a user edit; outside construction the row's
        // own setters are used. A null value clears the column instead of writing an empty string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cartDetailsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cartDetailsColKey, row.getObjectKey(), value, true);
            return;
        }

        // Outside construction the Realm is checked first so a write to a closed or foreign-thread
        // Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartDetailsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartDetailsColKey, value);
    }

    @Override
    public String realmGet$remoteProjectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remoteProjectIdColKey);
    }

    @Override
    public void realmSet$remoteProjectId(String value) {
        // Same construction-time handling as the cartDetails setter: skip when defaults are
        // refused, otherwise write through the table with the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteProjectIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteProjectIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteProjectIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteProjectIdColKey, value);
    }

    @Override
    public String realmGet$shippingAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shippingAddressColKey);
    }

    @Override
    public void realmSet$shippingAddress(String value) {
        // Same pattern as the other nullable string setters: null clears the column, any other
        // value is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingAddressColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shippingAddressColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingAddressColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingAddressColKey, value);
    }

    @Override
    public String realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderColKey);
    }

    @Override
    public void realmSet$order(String value) {
        // Same pattern as the other nullable string setters, applied to the order column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.orderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderColKey, value);
    }

    @Override
    public String realmGet$appliedCoupon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appliedCouponColKey);
    }

    @Override
    public void realmSet$appliedCoupon(String value) {
        // Same pattern as the other nullable string setters, applied to the appliedCoupon column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.appliedCouponColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.appliedCouponColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appliedCouponColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appliedCouponColKey, value);
    }

    @Override
    public Boolean realmGet$isPaymentSuccess() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first because getBoolean returns a primitive; checking isNull keeps
        // the three states (null, true, false) distinct for callers.
        if (proxyState.getRow$realm().isNull(columnInfo.isPaymentSuccessColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isPaymentSuccessColKey);
    }

    @Override
    public void realmSet$isPaymentSuccess(Boolean value) {
        // Boolean variant of the nullable setter pattern: null clears the column, true or false
        // are unboxed and stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isPaymentSuccessColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isPaymentSuccessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isPaymentSuccessColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isPaymentSuccessColKey, value);
    }

    @Override
    public Boolean realmGet$isUploadSuccess() {
        proxyState.getRealm$realm().checkIfValid();
        // Same three-state read as isPaymentSuccess: null is reported only when the column itself
        // is null.
        if (proxyState.getRow$realm().isNull(columnInfo.isUploadSuccessColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isUploadSuccessColKey);
    }

    @Override
    public void realmSet$isUploadSuccess(Boolean value) {
        // Same nullable Boolean setter as isPaymentSuccess, applied to the isUploadSuccess column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUploadSuccessColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isUploadSuccessColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUploadSuccessColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isUploadSuccessColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a non-embedded class with 9 persisted and 0 computed properties, matching the
        // nine keys ShoppingCartColumnInfo resolves.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ShoppingCart", false, 9, 0);
        // The three flags make id the primary key, not separately indexed and not required, so a
        // null id is an allowed key; that is why every lookup below branches to findFirstNull when
        // the id is null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        // The list column stores links to rows of the ShoppingCartItem table rather than embedded
        // values.
        builder.addPersistedLinkProperty(NO_ALIAS, "shoppingCartItems", RealmFieldType.LIST, "ShoppingCartItem");
        // The remaining properties are plain nullable columns: not keys, not indexed, not
        // required.
        builder.addPersistedProperty(NO_ALIAS, "cartDetails", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remoteProjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shippingAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "order", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "appliedCoupon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isPaymentSuccess", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isUploadSuccess", RealmFieldType.BOOLEAN, false, false, false);
        return builder.build();
    }

    /**
     * Returns the native schema information for this object type.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the shared instance built at class initialisation; callers get the same object
        // each time.
        return expectedObjectSchemaInfo;
    }

    public static ShoppingCartColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves fresh column keys for a given schema; each call builds a new instance.
        return new ShoppingCartColumnInfo(schemaInfo);
    }

    /**
     * The name of Realm Object Schema, which can be different from the class name.
     */
    public static String getSimpleClassName() {
        return "ShoppingCart";
    }

    /**
     * Facts about the class whose name this proxy presents to the user.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShoppingCart";
    }

    /**
     * Imports one cart from a JSONObject. With update true, an existing row with the same id is
     * reused and only the keys present in the JSON are overwritten; otherwise a new row is created
     * with that id. Nested items are imported recursively with the same update flag.
     */
    public static ShoppingCart createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        ShoppingCart obj = null;
        if (update) {
            Table table = realm.getTable(ShoppingCart.class);
            ShoppingCartColumnInfo columnInfo = (ShoppingCartColumnInfo) realm.getSchema().getColumnInfo(ShoppingCart.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for an absent key, so in update mode a JSON without
            // id looks for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is bound with acceptDefaultValue false so the constructor's setters
                    // do not overwrite stored values; the finally block clears the thread context
                    // even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ShoppingCart.class), false, Collections.<String> emptyList());
                    obj = new com_dalvobex_data_model_db_ShoppingCartRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list keeps realmSet$shoppingCartItems from applying a
            // construction-time value, because the JSON list is written explicitly further down.
            if (json.has("shoppingCartItems")) {
                excludeFields.add("shoppingCartItems");
            }
            // A new row needs its key up front, so a missing id is rejected here; a JSON null id
            // creates the row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_dalvobex_data_model_db_ShoppingCartRealmProxy) realm.createObjectInternal(ShoppingCart.class, null, true, excludeFields);
                } else {
                    obj = (com_dalvobex_data_model_db_ShoppingCartRealmProxy) realm.createObjectInternal(ShoppingCart.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("shoppingCartItems")) {
            // JSON null clears the stored list; an array first empties the list and then appends
            // each imported item in array order, so the result mirrors the JSON exactly. Example:
            // a stored list of 4 and a JSON array of 2 leaves 2 items.
            if (json.isNull("shoppingCartItems")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$shoppingCartItems(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmGet$shoppingCartItems().clear();
                JSONArray array = json.getJSONArray("shoppingCartItems");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; the item proxy decides whether it
                    // creates or updates its own row.
                    ShoppingCartItem item = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmGet$shoppingCartItems().add(item);
                }
            }
        }
        // Each scalar is touched only when its key is present: an absent key leaves the stored
        // value alone, and an explicit null clears it.
        if (json.has("cartDetails")) {
            if (json.isNull("cartDetails")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$cartDetails(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$cartDetails((String) json.getString("cartDetails"));
            }
        }
        if (json.has("remoteProjectId")) {
            if (json.isNull("remoteProjectId")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$remoteProjectId(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$remoteProjectId((String) json.getString("remoteProjectId"));
            }
        }
        if (json.has("shippingAddress")) {
            if (json.isNull("shippingAddress")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$shippingAddress(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$shippingAddress((String) json.getString("shippingAddress"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$order(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$order((String) json.getString("order"));
            }
        }
        if (json.has("appliedCoupon")) {
            if (json.isNull("appliedCoupon")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$appliedCoupon(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$appliedCoupon((String) json.getString("appliedCoupon"));
            }
        }
        // getBoolean accepts JSON booleans and, per org.json, the strings "true"/"false"; anything
        // else raises JSONException.
        if (json.has("isPaymentSuccess")) {
            if (json.isNull("isPaymentSuccess")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isPaymentSuccess(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isPaymentSuccess((boolean) json.getBoolean("isPaymentSuccess"));
            }
        }
        if (json.has("isUploadSuccess")) {
            if (json.isNull("isUploadSuccess")) {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isUploadSuccess(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isUploadSuccess((boolean) json.getBoolean("isUploadSuccess"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static ShoppingCart createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain unmanaged ShoppingCart while streaming and only writes to the Realm at the
        // end, so a malformed stream leaves the Realm untouched.
        ShoppingCart obj = new ShoppingCart();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Fields may appear in any order; the primary key only has to appear somewhere in
                // the object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would still sit on
                    // the null when the next name is requested.
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$id(null);
                }
                // An explicit null still counts as finding the key, matching the nullable primary
                // key in the schema.
                foundPrimaryKey = true;
            } else if (name.equals("shoppingCartItems")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$shoppingCartItems(null);
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$shoppingCartItems(new RealmList<ShoppingCartItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The item proxy reads exactly one object from the stream, leaving the
                        // reader at the next element or the array end.
                        ShoppingCartItem item = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmGet$shoppingCartItems().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cartDetails")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$cartDetails((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$cartDetails(null);
                }
            } else if (name.equals("remoteProjectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$remoteProjectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$remoteProjectId(null);
                }
            } else if (name.equals("shippingAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$shippingAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$shippingAddress(null);
                }
            } else if (name.equals("order")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$order((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$order(null);
                }
            } else if (name.equals("appliedCoupon")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$appliedCoupon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$appliedCoupon(null);
                }
            } else if (name.equals("isPaymentSuccess")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isPaymentSuccess((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isPaymentSuccess(null);
                }
            } else if (name.equals("isUploadSuccess")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isUploadSuccess((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) obj).realmSet$isUploadSuccess(null);
                }
            } else {
                // Unknown names are skipped value and all, so extra JSON fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is consumed, so the reader is positioned
        // past the object even when this throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the unmanaged graph, updating the row with the same id if one
        // exists, and returns the managed proxy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the context supplies the row, the column info for this
     * Realm, acceptDefaultValue false and no excluded fields, and is cleared once the constructor
     * has read it.
     */
    static com_dalvobex_data_model_db_ShoppingCartRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShoppingCart.class), false, Collections.<String> emptyList());
        com_dalvobex_data_model_db_ShoppingCartRealmProxy obj = new com_dalvobex_data_model_db_ShoppingCartRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ShoppingCart copyOrUpdate(Realm realm, ShoppingCartColumnInfo columnInfo, ShoppingCart object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed proxy is handled specially: one from a Realm on another thread is
        // rejected, and one from a Realm with the same path is returned unchanged; frozen objects
        // and those of a different file fall through and are copied.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // in one graph (or through a cycle) is written once and shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingCart) cachedRealmObject;
        }

        com_dalvobex_data_model_db_ShoppingCartRealmProxy realmObject = null;
        boolean canUpdate = update;
        // In update mode the primary key decides: a matching row leads to update, no match turns
        // the call into a plain copy. Example: id "a" with no row holding "a" creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(ShoppingCart.class);
            long pkColumnKey = columnInfo.idColKey;
            Object value = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, (String) value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dalvobex_data_model_db_ShoppingCartRealmProxy();
                    // The proxy is cached before update runs so any nested reference back to this
                    // cart resolves to the same managed object instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ShoppingCart copy(Realm realm, ShoppingCartColumnInfo columnInfo, ShoppingCart newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied earlier in this operation returns the managed object made then.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingCart) cachedRealmObject;
        }

        // All scalar columns, the key included, are collected first and written as one new row, so
        // the row never exists without its primary key.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ShoppingCart.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.cartDetailsColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$cartDetails());
        builder.addString(columnInfo.remoteProjectIdColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$remoteProjectId());
        builder.addString(columnInfo.shippingAddressColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$shippingAddress());
        builder.addString(columnInfo.orderColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$order());
        builder.addString(columnInfo.appliedCouponColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$appliedCoupon());
        builder.addBoolean(columnInfo.isPaymentSuccessColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$isPaymentSuccess());
        builder.addBoolean(columnInfo.isUploadSuccessColKey, ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$isUploadSuccess());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_dalvobex_data_model_db_ShoppingCartRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ShoppingCartItem> shoppingCartItemsList = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject).realmGet$shoppingCartItems();
        // A null source list leaves the new row's list empty; otherwise the list is cleared and
        // filled in source order, each item taken from the cache or passed to the item proxy's
        // copyOrUpdate with the same update flag.
        if (shoppingCartItemsList != null) {
            RealmList<ShoppingCartItem> shoppingCartItemsRealmList = realmObject.realmGet$shoppingCartItems();
            shoppingCartItemsRealmList.clear();
            for (int i = 0; i < shoppingCartItemsList.size(); i++) {
                ShoppingCartItem shoppingCartItemsItem = shoppingCartItemsList.get(i);
                ShoppingCartItem cacheshoppingCartItems = (ShoppingCartItem) cache.get(shoppingCartItemsItem);
                if (cacheshoppingCartItems != null) {
                    shoppingCartItemsRealmList.add(cacheshoppingCartItems);
                } else {
                    shoppingCartItemsRealmList.add(com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(ShoppingCartItem.class), shoppingCartItemsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Fast insert that writes through native table calls without creating proxies and returns the
     * row's object key; a managed, non-frozen object from a Realm with the same path is not
     * rewritten and just yields its own key.
     */
    public static long insert(Realm realm, ShoppingCart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShoppingCart.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartColumnInfo columnInfo = (ShoppingCartColumnInfo) realm.getSchema().getColumnInfo(ShoppingCart.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Insert never overwrites: a row with the same key (including a second null key) makes
        // throwDuplicatePrimaryKeyException throw, so a cart must be new to this table.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its items are inserted, so an item that links back to this
        // cart reuses this row instead of inserting the cart twice.
        cache.put(object, rowIndex);
        RealmList<ShoppingCartItem> shoppingCartItemsList = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shoppingCartItems();
        if (shoppingCartItemsList != null) {
            // Items already in the cache reuse their row key; others are inserted by the item
            // proxy, which adds them to the same cache. Keys are appended in source order.
            OsList shoppingCartItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shoppingCartItemsColKey);
            for (ShoppingCartItem shoppingCartItemsItem : shoppingCartItemsList) {
                Long cacheItemIndexshoppingCartItems = cache.get(shoppingCartItemsItem);
                if (cacheItemIndexshoppingCartItems == null) {
                    cacheItemIndexshoppingCartItems = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insert(realm, shoppingCartItemsItem, cache);
                }
                shoppingCartItemsOsList.addRow(cacheItemIndexshoppingCartItems);
            }
        }

        // Null values are simply not written, leaving whatever the freshly created row holds; the
        // trailing false marks each write as a normal value rather than a default.
        String realmGet$cartDetails = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$cartDetails();
        if (realmGet$cartDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartDetailsColKey, rowIndex, realmGet$cartDetails, false);
        }
        String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$remoteProjectId();
        if (realmGet$remoteProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
        }
        String realmGet$shippingAddress = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shippingAddress();
        if (realmGet$shippingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, rowIndex, realmGet$shippingAddress, false);
        }
        String realmGet$order = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, rowIndex, realmGet$order, false);
        }
        String realmGet$appliedCoupon = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$appliedCoupon();
        if (realmGet$appliedCoupon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appliedCouponColKey, rowIndex, realmGet$appliedCoupon, false);
        }
        Boolean realmGet$isPaymentSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isPaymentSuccess();
        if (realmGet$isPaymentSuccess != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentSuccessColKey, rowIndex, realmGet$isPaymentSuccess, false);
        }
        Boolean realmGet$isUploadSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isUploadSuccess();
        if (realmGet$isUploadSuccess != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadSuccessColKey, rowIndex, realmGet$isUploadSuccess, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and key column are resolved once and reused for
     * every object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShoppingCart.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartColumnInfo columnInfo = (ShoppingCartColumnInfo) realm.getSchema().getColumnInfo(ShoppingCart.class);
        long pkColumnKey = columnInfo.idColKey;
        ShoppingCart object = null;
        while (objects.hasNext()) {
            object = (ShoppingCart) objects.next();
            // Objects already handled, either earlier in this iterator or as a linked item of
            // another object, are skipped so each is inserted once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this Realm are not rewritten; their existing key is recorded
                // so later links to them resolve.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a second object with a key already in the table aborts
                // the whole call with a duplicate key error.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<ShoppingCartItem> shoppingCartItemsList = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shoppingCartItems();
            if (shoppingCartItemsList != null) {
                OsList shoppingCartItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shoppingCartItemsColKey);
                for (ShoppingCartItem shoppingCartItemsItem : shoppingCartItemsList) {
                    Long cacheItemIndexshoppingCartItems = cache.get(shoppingCartItemsItem);
                    if (cacheItemIndexshoppingCartItems == null) {
                        cacheItemIndexshoppingCartItems = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insert(realm, shoppingCartItemsItem, cache);
                    }
                    shoppingCartItemsOsList.addRow(cacheItemIndexshoppingCartItems);
                }
            }

            // Same scalar writes as the single insert: non-null values only, with the default flag
            // false.
            String realmGet$cartDetails = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$cartDetails();
            if (realmGet$cartDetails != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartDetailsColKey, rowIndex, realmGet$cartDetails, false);
            }
            String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$remoteProjectId();
            if (realmGet$remoteProjectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
            }
            String realmGet$shippingAddress = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shippingAddress();
            if (realmGet$shippingAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, rowIndex, realmGet$shippingAddress, false);
            }
            String realmGet$order = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, rowIndex, realmGet$order, false);
            }
            String realmGet$appliedCoupon = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$appliedCoupon();
            if (realmGet$appliedCoupon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appliedCouponColKey, rowIndex, realmGet$appliedCoupon, false);
            }
            Boolean realmGet$isPaymentSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isPaymentSuccess();
            if (realmGet$isPaymentSuccess != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentSuccessColKey, rowIndex, realmGet$isPaymentSuccess, false);
            }
            Boolean realmGet$isUploadSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isUploadSuccess();
            if (realmGet$isUploadSuccess != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadSuccessColKey, rowIndex, realmGet$isUploadSuccess, false);
            }
        }
    }

    /**
     * Upsert without proxies: a row with the same key is reused and every column is overwritten
     * from the object, or a new row is created; the row key is returned and recorded in the cache.
     */
    public static long insertOrUpdate(Realm realm, ShoppingCart object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShoppingCart.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartColumnInfo columnInfo = (ShoppingCartColumnInfo) realm.getSchema().getColumnInfo(ShoppingCart.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Unlike insert, a found row is not an error; it becomes the target of the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList shoppingCartItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shoppingCartItemsColKey);
        RealmList<ShoppingCartItem> shoppingCartItemsList = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shoppingCartItems();
        // Equal lengths overwrite the stored links slot by slot; any other case clears and
        // rebuilds. Example: stored 2, source 2 gives setRow for slots 0 and 1; stored 2, source 3
        // gives removeAll then three addRow calls; a null source leaves the list empty.
        if (shoppingCartItemsList != null && shoppingCartItemsList.size() == shoppingCartItemsOsList.size()) {
            // Update Existing List Items
            int objects = shoppingCartItemsList.size();
            for (int i = 0; i < objects; i++) {
                ShoppingCartItem shoppingCartItemsItem = shoppingCartItemsList.get(i);
                Long cacheItemIndexshoppingCartItems = cache.get(shoppingCartItemsItem);
                if (cacheItemIndexshoppingCartItems == null) {
                    // Items not yet in the cache are upserted by the item proxy, which records
                    // them in the same cache so shared items are written once.
                    cacheItemIndexshoppingCartItems = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insertOrUpdate(realm, shoppingCartItemsItem, cache);
                }
                shoppingCartItemsOsList.setRow(i, cacheItemIndexshoppingCartItems);
            }
        } else {
            // Remove original list and recreate it from the source objects
            shoppingCartItemsOsList.removeAll();
            if (shoppingCartItemsList != null) {
                for (ShoppingCartItem shoppingCartItemsItem : shoppingCartItemsList) {
                    Long cacheItemIndexshoppingCartItems = cache.get(shoppingCartItemsItem);
                    if (cacheItemIndexshoppingCartItems == null) {
                        cacheItemIndexshoppingCartItems = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insertOrUpdate(realm, shoppingCartItemsItem, cache);
                    }
                    shoppingCartItemsOsList.addRow(cacheItemIndexshoppingCartItems);
                }
            }
        }

        // Here a null is written explicitly, because the row may already hold a value. Example: a
        // stored appliedCoupon with a null in the object ends up null after this call.
        String realmGet$cartDetails = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$cartDetails();
        if (realmGet$cartDetails != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartDetailsColKey, rowIndex, realmGet$cartDetails, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartDetailsColKey, rowIndex, false);
        }
        String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$remoteProjectId();
        if (realmGet$remoteProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, false);
        }
        String realmGet$shippingAddress = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shippingAddress();
        if (realmGet$shippingAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, rowIndex, realmGet$shippingAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColKey, rowIndex, false);
        }
        String realmGet$order = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$order();
        if (realmGet$order != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, rowIndex, realmGet$order, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderColKey, rowIndex, false);
        }
        String realmGet$appliedCoupon = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$appliedCoupon();
        if (realmGet$appliedCoupon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appliedCouponColKey, rowIndex, realmGet$appliedCoupon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.appliedCouponColKey, rowIndex, false);
        }
        Boolean realmGet$isPaymentSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isPaymentSuccess();
        if (realmGet$isPaymentSuccess != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentSuccessColKey, rowIndex, realmGet$isPaymentSuccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isPaymentSuccessColKey, rowIndex, false);
        }
        Boolean realmGet$isUploadSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isUploadSuccess();
        if (realmGet$isUploadSuccess != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadSuccessColKey, rowIndex, realmGet$isUploadSuccess, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUploadSuccessColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: resolves table metadata once and applies the same upsert to
     * each object from the iterator, skipping objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ShoppingCart.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartColumnInfo columnInfo = (ShoppingCartColumnInfo) realm.getSchema().getColumnInfo(ShoppingCart.class);
        long pkColumnKey = columnInfo.idColKey;
        ShoppingCart object = null;
        while (objects.hasNext()) {
            object = (ShoppingCart) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects of this Realm are recorded with their existing key and not
                // rewritten.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList shoppingCartItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.shoppingCartItemsColKey);
            RealmList<ShoppingCartItem> shoppingCartItemsList = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shoppingCartItems();
            // Same list handling as the single insertOrUpdate: slot-by-slot overwrite for equal
            // lengths, otherwise clear and rebuild.
            if (shoppingCartItemsList != null && shoppingCartItemsList.size() == shoppingCartItemsOsList.size()) {
                // Update Existing List Items
                int objectsCount = shoppingCartItemsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ShoppingCartItem shoppingCartItemsItem = shoppingCartItemsList.get(i);
                    Long cacheItemIndexshoppingCartItems = cache.get(shoppingCartItemsItem);
                    if (cacheItemIndexshoppingCartItems == null) {
                        cacheItemIndexshoppingCartItems = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insertOrUpdate(realm, shoppingCartItemsItem, cache);
                    }
                    shoppingCartItemsOsList.setRow(i, cacheItemIndexshoppingCartItems);
                }
            } else {
                // Remove original list and recreate it from the source objects
                shoppingCartItemsOsList.removeAll();
                if (shoppingCartItemsList != null) {
                    for (ShoppingCartItem shoppingCartItemsItem : shoppingCartItemsList) {
                        Long cacheItemIndexshoppingCartItems = cache.get(shoppingCartItemsItem);
                        if (cacheItemIndexshoppingCartItems == null) {
                            cacheItemIndexshoppingCartItems = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insertOrUpdate(realm, shoppingCartItemsItem, cache);
                        }
                        shoppingCartItemsOsList.addRow(cacheItemIndexshoppingCartItems);
                    }
                }
            }

            // Every scalar column is written, nulls included, so the stored row matches the object
            // completely.
            String realmGet$cartDetails = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$cartDetails();
            if (realmGet$cartDetails != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartDetailsColKey, rowIndex, realmGet$cartDetails, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartDetailsColKey, rowIndex, false);
            }
            String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$remoteProjectId();
            if (realmGet$remoteProjectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, false);
            }
            String realmGet$shippingAddress = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$shippingAddress();
            if (realmGet$shippingAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingAddressColKey, rowIndex, realmGet$shippingAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingAddressColKey, rowIndex, false);
            }
            String realmGet$order = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$order();
            if (realmGet$order != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.orderColKey, rowIndex, realmGet$order, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.orderColKey, rowIndex, false);
            }
            String realmGet$appliedCoupon = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$appliedCoupon();
            if (realmGet$appliedCoupon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.appliedCouponColKey, rowIndex, realmGet$appliedCoupon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.appliedCouponColKey, rowIndex, false);
            }
            Boolean realmGet$isPaymentSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isPaymentSuccess();
            if (realmGet$isPaymentSuccess != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isPaymentSuccessColKey, rowIndex, realmGet$isPaymentSuccess, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isPaymentSuccessColKey, rowIndex, false);
            }
            Boolean realmGet$isUploadSuccess = ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) object).realmGet$isUploadSuccess();
            if (realmGet$isUploadSuccess != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUploadSuccessColKey, rowIndex, realmGet$isUploadSuccess, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isUploadSuccessColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy up to maxDepth link levels. Returns null when the object is null or
     * the depth is past the limit. The cache keeps one unmanaged copy per managed object together
     * with the smallest depth at which it was reached.
     */
    public static ShoppingCart createDetachedCopy(ShoppingCart realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingCart unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShoppingCart();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingCart)cachedObject.object;
            } else {
                unmanagedObject = (ShoppingCart) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface unmanagedCopy = (com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) unmanagedObject;
        com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface realmSource = (com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) unmanagedObject).realmSet$id(realmSource.realmGet$id());

        // Deep copy of shoppingCartItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$shoppingCartItems(null);
        } else {
            RealmList<ShoppingCartItem> managedshoppingCartItemsList = realmSource.realmGet$shoppingCartItems();
            RealmList<ShoppingCartItem> unmanagedshoppingCartItemsList = new RealmList<ShoppingCartItem>();
            // The unmanaged list is attached before it is filled, so the copy already holds it if
            // an item refers back to this cart through the cache.
            unmanagedCopy.realmSet$shoppingCartItems(unmanagedshoppingCartItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedshoppingCartItemsList.size();
            for (int i = 0; i < size; i++) {
                // Items are copied one level deeper and share the same cache, so an item appearing
                // twice maps to one unmanaged copy.
                ShoppingCartItem item = com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.createDetachedCopy(managedshoppingCartItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedshoppingCartItemsList.add(item);
            }
        }

        unmanagedCopy.realmSet$cartDetails(realmSource.realmGet$cartDetails());
        unmanagedCopy.realmSet$remoteProjectId(realmSource.realmGet$remoteProjectId());
        unmanagedCopy.realmSet$shippingAddress(realmSource.realmGet$shippingAddress());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$appliedCoupon(realmSource.realmGet$appliedCoupon());
        unmanagedCopy.realmSet$isPaymentSuccess(realmSource.realmGet$isPaymentSuccess());
        unmanagedCopy.realmSet$isUploadSuccess(realmSource.realmGet$isUploadSuccess());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject, the list included, and
     * returns the managed target; used by copyOrUpdate once a matching key was found.
     */
    static ShoppingCart update(Realm realm, ShoppingCartColumnInfo columnInfo, ShoppingCart realmObject, ShoppingCart newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface realmObjectTarget = (com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) realmObject;
        com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface realmObjectSource = (com_dalvobex_data_model_db_ShoppingCartRealmProxyInterface) newObject;
        Table table = realm.getTable(ShoppingCart.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());

        // Add all "object reference" fields
        RealmList<ShoppingCartItem> managedshoppingCartItemsList = realmObjectSource.realmGet$shoppingCartItems();
        // Each source item is taken from the cache or upserted through the item proxy with update
        // forced to true, and the managed items are collected into a new list for the builder.
        if (managedshoppingCartItemsList != null) {
            RealmList<ShoppingCartItem> shoppingCartItemsList = new RealmList<ShoppingCartItem>();
            for (int i = 0; i < managedshoppingCartItemsList.size(); i++) {
                ShoppingCartItem shoppingCartItemsItem = managedshoppingCartItemsList.get(i);
                ShoppingCartItem cachedshoppingCartItems = (ShoppingCartItem) cache.get(shoppingCartItemsItem);
                if (cachedshoppingCartItems != null) {
                    shoppingCartItemsList.add(cachedshoppingCartItems);
                } else {
                    shoppingCartItemsList.add(com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(ShoppingCartItem.class), shoppingCartItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.shoppingCartItemsColKey, shoppingCartItemsList);
        } else {
            // A null source list is written as an empty list, so any links stored earlier are
            // removed.
            builder.addObjectList(columnInfo.shoppingCartItemsColKey, new RealmList<ShoppingCartItem>());
        }

        builder.addString(columnInfo.cartDetailsColKey, realmObjectSource.realmGet$cartDetails());
        builder.addString(columnInfo.remoteProjectIdColKey, realmObjectSource.realmGet$remoteProjectId());
        builder.addString(columnInfo.shippingAddressColKey, realmObjectSource.realmGet$shippingAddress());
        builder.addString(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.appliedCouponColKey, realmObjectSource.realmGet$appliedCoupon());
        builder.addBoolean(columnInfo.isPaymentSuccessColKey, realmObjectSource.realmGet$isPaymentSuccess());
        builder.addBoolean(columnInfo.isUploadSuccessColKey, realmObjectSource.realmGet$isUploadSuccess());

        // All collected columns are applied to the row matched by the primary key in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object (for example deleted) is not read, so toString never throws for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingCart = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shoppingCartItems:");
        // The list is shown by size only. Example: three items print as
        // RealmList<ShoppingCartItem>[3].
        stringBuilder.append("RealmList<ShoppingCartItem>[").append(realmGet$shoppingCartItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartDetails:");
        stringBuilder.append(realmGet$cartDetails() != null ? realmGet$cartDetails() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteProjectId:");
        stringBuilder.append(realmGet$remoteProjectId() != null ? realmGet$remoteProjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAddress:");
        stringBuilder.append(realmGet$shippingAddress() != null ? realmGet$shippingAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order() != null ? realmGet$order() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appliedCoupon:");
        stringBuilder.append(realmGet$appliedCoupon() != null ? realmGet$appliedCoupon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPaymentSuccess:");
        stringBuilder.append(realmGet$isPaymentSuccess() != null ? realmGet$isPaymentSuccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUploadSuccess:");
        stringBuilder.append(realmGet$isUploadSuccess() != null ? realmGet$isUploadSuccess() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other proxies and Realm internals access to this object's Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses Realm path, table name and object key, all of which equal objects share,
        // so equal proxies hash alike; the key's high and low 32 bits are XORed to fit an int.
        // Example: key 5 contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class compare equal; an unmanaged ShoppingCart never equals
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_ShoppingCartRealmProxy aShoppingCart = (com_dalvobex_data_model_db_ShoppingCartRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShoppingCart.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Proxies are equal only when they come from the same Realm file, share frozen state and
        // Realm version, live in the same table and point at the same object key; the same row
        // seen at two versions is not equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingCart.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aShoppingCart.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}

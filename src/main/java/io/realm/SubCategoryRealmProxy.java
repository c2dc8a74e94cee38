/*
 * Maps the SubCategory model onto a Realm table row. An instance is a managed view whose accessors
 * read and write that row through ProxyState, using the column indices held in
 * SubCategoryColumnInfo. The static methods move data into the Realm from JSON, from other objects
 * or by bulk insert, and move it back out as detached copies. A proxy is built only after
 * BaseRealm.objectContext has been set for the current thread; realm$injectObjectContext takes the
 * Realm, row, column info, default-value flag and excluded fields from it, and the constructor
 * then ends the construction phase in which setters behave differently. The static paths find rows
 * by the subCatId primary key and fill the four link lists, passing each element to the matching
 * element proxy together with a shared identity cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.SubCategoryScreen;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor calls checkIfValid on the owning Realm before it touches the row, and reads and
 * writes go straight to that row rather than to Java fields. The only state kept on the object is
 * the column info, the proxy state and the four cached list wrappers.
 */
public class SubCategoryRealmProxy extends SubCategory
        implements RealmObjectProxy, SubCategoryRealmProxyInterface {


    /**
     * Column indices of the SubCategory table.
     */
    static final class SubCategoryColumnInfo extends ColumnInfo {
        /**
         * Each index is assigned from the column of the same name in the constructor, or copied
         * from another instance. It is read by the instance accessors and by the insert paths,
         * which pass it to the native table calls.
         */
        long subCatIdIndex;
        long subCategoryNameIndex;
        long subCategoryDescriptionIndex;
        long subCatImgUrlIndex;
        long startPriceIndex;
        long photosIndex;
        long descriptionIndex;
        long subCategoryScreenIndex;
        long productDetailIndex;

        /**
         * Builds the indices from the live schema. super(9) sizes the base for the nine
         * properties, and each addColumnDetails call resolves one property name of the
         * "SubCategory" object schema to its column index.
         */
        SubCategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubCategory");
            this.subCatIdIndex = addColumnDetails("subCatId", objectSchemaInfo);
            this.subCategoryNameIndex = addColumnDetails("subCategoryName", objectSchemaInfo);
            this.subCategoryDescriptionIndex = addColumnDetails("subCategoryDescription", objectSchemaInfo);
            this.subCatImgUrlIndex = addColumnDetails("subCatImgUrl", objectSchemaInfo);
            this.startPriceIndex = addColumnDetails("startPrice", objectSchemaInfo);
            this.photosIndex = addColumnDetails("photos", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.subCategoryScreenIndex = addColumnDetails("subCategoryScreen", objectSchemaInfo);
            this.productDetailIndex = addColumnDetails("productDetail", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean). The base class receives the source and the mutable flag, then
         * copy(src, this) moves all nine indices onto the new instance.
         */
        SubCategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance whose mutability follows the argument. The indices are primitive
         * longs, so later changes to either instance do not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SubCategoryColumnInfo(this, mutable);
        }

        /**
         * Both arguments must really be SubCategoryColumnInfo, or the casts throw
         * ClassCastException. Each index field is assigned by hand, so any index field added to
         * the class must also be copied here, or copies keep the default value 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SubCategoryColumnInfo src = (SubCategoryColumnInfo) rawSrc;
            final SubCategoryColumnInfo dst = (SubCategoryColumnInfo) rawDst;
            dst.subCatIdIndex = src.subCatIdIndex;
            dst.subCategoryNameIndex = src.subCategoryNameIndex;
            dst.subCategoryDescriptionIndex = src.subCategoryDescriptionIndex;
            dst.subCatImgUrlIndex = src.subCatImgUrlIndex;
            dst.startPriceIndex = src.startPriceIndex;
            dst.photosIndex = src.photosIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.subCategoryScreenIndex = src.subCategoryScreenIndex;
            dst.productDetailIndex = src.productDetailIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread's object context, and null before that.
     * Every accessor dereferences it without a check.
     */
    private SubCategoryColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag, the excluded field names and the
     * construction flag. realm$injectObjectContext treats a non-null value as "already injected",
     * so it fills this at most once per proxy.
     */
    private ProxyState<SubCategory> proxyState;
    /**
     * Each of these four wrappers stays null until the first call to its getter. The getter then
     * wraps the row's link list once and returns that same RealmList instance to every later
     * caller, so code that holds a wrapper sees later changes to the list.
     */
    private RealmList<RealmString> photosRealmList;
    private RealmList<RealmString> descriptionRealmList;
    private RealmList<SubCategoryScreen> subCategoryScreenRealmList;
    private RealmList<ProductDetail> productDetailRealmList;

    /**
     * Ends the construction phase that the setters test with isUnderConstruction. proxyState must
     * already be non-null when this body runs, which requires realm$injectObjectContext to have
     * run while the thread's object context was set. The callers in this class set that context
     * just before `new SubCategoryRealmProxy()` and clear it in a finally block.
     */
    SubCategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread's current object context into this proxy. The null guard makes repeat
     * calls do nothing, so a proxy never moves to another row or Realm once bound. The context
     * must hold a SubCategoryColumnInfo, or the cast throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SubCategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }


    /**
     * Reads the primary key cell of the bound row. The cast to String does nothing at run time,
     * and a null cell comes back as null.
     */
    @Override
    public String realmGet$subCatId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCatIdIndex);
    }

    /**
     * The key is fixed when the row is created. During construction the value is ignored, because
     * createObjectInternal or the lookup has already set it. On a finished proxy every call throws
     * RealmException after the validity check, even if the value equals the current key.
     */
    @Override
    public void realmSet$subCatId(String value) {
        if (proxyState.isUnderConstruction()) {
            // primary key can only be set once
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'subCatId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$subCategoryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCategoryNameIndex);
    }

    /**
     * Has two modes. Under construction, the value is written only when the context accepts
     * default values, and it goes through the table with the final flag true. After construction
     * every call writes through the row, and a null value stores a null cell instead of an empty
     * string.
     */
    @Override
    public void realmSet$subCategoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once so that the table, column and row index in the write below
            // all refer to the same bound row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subCategoryNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subCategoryNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subCategoryNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subCategoryNameIndex, value);
    }

    /**
     * Same read path as the other string getters: validity check, then the cell at
     * subCategoryDescriptionIndex, with null kept as null.
     */
    @Override
    public String realmGet$subCategoryDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCategoryDescriptionIndex);
    }

    /**
     * Follows the same two-mode rule as realmSet$subCategoryName. Under construction it is a no-op
     * when defaults are refused; otherwise null becomes a null cell.
     */
    @Override
    public void realmSet$subCategoryDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subCategoryDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subCategoryDescriptionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subCategoryDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subCategoryDescriptionIndex, value);
    }

    @Override
    public String realmGet$subCatImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCatImgUrlIndex);
    }

    /**
     * Same two-mode write as the other nullable string setters, against the subCatImgUrlIndex
     * column.
     */
    @Override
    public void realmSet$subCatImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subCatImgUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subCatImgUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subCatImgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subCatImgUrlIndex, value);
    }

    /**
     * Returns the stored double. The cast is redundant because getDouble already yields a double.
     */
    @Override
    public double realmGet$startPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.startPriceIndex);
    }

    /**
     * There is no null branch because the parameter is a primitive and the column is marked
     * required in the schema. Under construction the value is written only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$startPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.startPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.startPriceIndex, value);
    }

    /**
     * Builds the wrapper over the row's link list on the first call and caches it in
     * photosRealmList. Changes made through the returned list go to the stored list, not to a
     * copy.
     */
    @Override
    public RealmList<RealmString> realmGet$photos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (photosRealmList != null) {
            return photosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
            photosRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return photosRealmList;
        }
    }

    /**
     * Replaces the whole photos link list. During construction the call does nothing when defaults
     * are refused or when "photos" is in the excluded fields. The JSON loader adds it there when
     * the JSON supplies the list itself.
     */
    @Override
    public void realmSet$photos(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("photos")) {
                return;
            }
            // Runs only under construction. An unmanaged list is rebuilt so that each unmanaged,
            // non-null element is first copied into this Realm with copyToRealm, because the write
            // below needs every element to have a row. Elements that are null or already managed
            // are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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

        // Both phases reach this write. The construction phase returns early only when defaults
        // are refused or the field is excluded.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosIndex);
        // When the sizes match, each slot is overwritten in place. For example, a stored list of 3
        // links and a new list of 3 gives three setRow calls. A new list of 2 instead clears the
        // stored list and appends 2 rows.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                // The cast assumes every element is a managed proxy, and checkValidObject is
                // called on each element before its row index is read. The stored list keeps row
                // indices, not Java objects, so the caller's list is not referenced afterwards.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends here with the stored list emptied, so passing null behaves the
            // same as passing an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the description link list and caches the wrapper in descriptionRealmList for
     * later calls.
     */
    @Override
    public RealmList<RealmString> realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (descriptionRealmList != null) {
            return descriptionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionIndex);
            descriptionRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return descriptionRealmList;
        }
    }

    /**
     * Same replacement rule as realmSet$photos, applied to the description column. The exclusion
     * check looks for the name "description".
     */
    @Override
    public void realmSet$description(RealmList<RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("description")) {
                return;
            }
            // During construction, unmanaged RealmString elements are copied into the Realm first,
            // so that each one has a row index for the list to store.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionIndex);
        // Equal sizes overwrite slot by slot. Any other size, or null, empties the list, and then
        // only a non-null value is appended again.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the subCategoryScreen link list and caches it, so repeated calls return the
     * same RealmList.
     */
    @Override
    public RealmList<SubCategoryScreen> realmGet$subCategoryScreen() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (subCategoryScreenRealmList != null) {
            return subCategoryScreenRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subCategoryScreenIndex);
            subCategoryScreenRealmList = new RealmList<SubCategoryScreen>(SubCategoryScreen.class, osList, proxyState.getRealm$realm());
            return subCategoryScreenRealmList;
        }
    }

    /**
     * Replaces the subCategoryScreen links by the same rules as the other list setters. The
     * exclusion name checked is "subCategoryScreen".
     */
    @Override
    public void realmSet$subCategoryScreen(RealmList<SubCategoryScreen> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("subCategoryScreen")) {
                return;
            }
            // Unmanaged SubCategoryScreen elements are copied with copyToRealm before any row
            // index is taken from them. Managed and null elements pass through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<SubCategoryScreen> original = value;
                value = new RealmList<SubCategoryScreen>();
                for (SubCategoryScreen item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subCategoryScreenIndex);
        // In-place overwrite for equal sizes; otherwise the list is cleared, and a null value
        // leaves it empty.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the productDetail link list, creating the wrapper on the first call only.
     */
    @Override
    public RealmList<ProductDetail> realmGet$productDetail() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productDetailRealmList != null) {
            return productDetailRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDetailIndex);
            productDetailRealmList = new RealmList<ProductDetail>(ProductDetail.class, osList, proxyState.getRealm$realm());
            return productDetailRealmList;
        }
    }

    /**
     * Replaces the productDetail links by the same two-phase rules as the other three list
     * setters.
     */
    @Override
    public void realmSet$productDetail(RealmList<ProductDetail> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productDetail")) {
                return;
            }
            // Under construction, each unmanaged ProductDetail is copied into the Realm so its row
            // index can be stored in the list.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<ProductDetail> original = value;
                value = new RealmList<ProductDetail>();
                for (ProductDetail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDetailIndex);
        // Matching sizes reuse the slots; otherwise removeAll runs first, then appends.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Built once when the class is initialised and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Describes the table the proxy expects, with nine persisted properties in the same order as
     * the column info and FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SubCategory", 9, 0);
        // The flags mark subCatId as primary key and indexed but not required. This matches the
        // null-key lookups through findFirstNull elsewhere in the class.
        builder.addPersistedProperty("subCatId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("subCategoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subCategoryDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subCatImgUrl", RealmFieldType.STRING, false, false, false);
        // startPrice is the only property here marked required. Both JSON readers therefore throw
        // IllegalArgumentException when it is null instead of storing a null.
        builder.addPersistedProperty("startPrice", RealmFieldType.DOUBLE, false, false, true);
        // The four link properties are lists that point into the RealmString, SubCategoryScreen
        // and ProductDetail tables. RealmString is the target of two of them.
        builder.addPersistedLinkProperty("photos", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("description", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("subCategoryScreen", RealmFieldType.LIST, "SubCategoryScreen");
        builder.addPersistedLinkProperty("productDetail", RealmFieldType.LIST, "ProductDetail");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema. The returned indices are the ones the object context later
     * hands to each proxy.
     */
    public static SubCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SubCategoryColumnInfo(schemaInfo);
    }

    /**
     * The model name used for the table and in schema lookups. It matches the name passed to the
     * schema builder and to getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "SubCategory";
    }

    public static java.util.List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Unmodifiable view of the nine property names in schema order. Callers that try to change it
     * get UnsupportedOperationException.
     */
    private static final java.util.List<String> FIELD_NAMES;

    static {
        // The capacity of 9 matches the number of names added below, so the list never grows.
        java.util.List<String> fieldNames = new java.util.ArrayList<String>(9);
        fieldNames.add("subCatId");
        fieldNames.add("subCategoryName");
        fieldNames.add("subCategoryDescription");
        fieldNames.add("subCatImgUrl");
        fieldNames.add("startPrice");
        fieldNames.add("photos");
        fieldNames.add("description");
        fieldNames.add("subCategoryScreen");
        fieldNames.add("productDetail");
        FIELD_NAMES = java.util.Collections.unmodifiableList(fieldNames);
    }

    /**
     * Creates a SubCategory from a JSON object or, when update is true, overwrites the row that
     * has the same subCatId. Only keys present in the JSON are written. For example, JSON with
     * just subCatId and startPrice leaves the three strings and the four lists untouched. A key
     * present with a null value clears that field.
     */
    public static SubCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Each list key present in the JSON is excluded from default values during creation,
        // because the JSON will fill that list itself. For example, {"subCatId":"a","photos":[]}
        // excludes only "photos".
        final java.util.List<String> excludeFields = new java.util.ArrayList<String>(4);
        if (json.has("photos")) {
            excludeFields.add("photos");
        }
        if (json.has("description")) {
            excludeFields.add("description");
        }
        if (json.has("subCategoryScreen")) {
            excludeFields.add("subCategoryScreen");
        }
        if (json.has("productDetail")) {
            excludeFields.add("productDetail");
        }
        SubCategory obj = null;
        // Update mode first looks for an existing row. A match is wrapped in a proxy instead of
        // creating a new row.
        if (update) {
            Table table = realm.getTable(SubCategory.class);
            SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
            long pkColumnIndex = columnInfo.subCatIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull also returns true when the key is missing. In update mode, JSON
            // without subCatId therefore looks for the row with a null key. If no such row exists,
            // it reaches the missing-key exception below.
            if (json.isNull("subCatId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("subCatId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the new proxy to the found row, with acceptDefaultValue false and no
                    // excluded fields, so the existing values are not replaced by defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SubCategory.class), false, Collections.<String> emptyList());
                    obj = new io.realm.SubCategoryRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking into the
                    // next proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // No match, or update off: a new row is created with the key from the JSON, which may be a
        // null key. The true flag lets model defaults fill every field that is not excluded.
        if (obj == null) {
            if (json.has("subCatId")) {
                if (json.isNull("subCatId")) {
                    obj = (io.realm.SubCategoryRealmProxy) realm.createObjectInternal(SubCategory.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.SubCategoryRealmProxy) realm.createObjectInternal(SubCategory.class, json.getString("subCatId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subCatId'.");
            }
        }
        // Every write below goes through the proxy's setters, which are past construction at this
        // point, so each one writes straight to the row.
        final SubCategoryRealmProxyInterface objProxy = (SubCategoryRealmProxyInterface) obj;
        if (json.has("subCategoryName")) {
            if (json.isNull("subCategoryName")) {
                objProxy.realmSet$subCategoryName(null);
            } else {
                objProxy.realmSet$subCategoryName((String) json.getString("subCategoryName"));
            }
        }
        if (json.has("subCategoryDescription")) {
            if (json.isNull("subCategoryDescription")) {
                objProxy.realmSet$subCategoryDescription(null);
            } else {
                objProxy.realmSet$subCategoryDescription((String) json.getString("subCategoryDescription"));
            }
        }
        if (json.has("subCatImgUrl")) {
            if (json.isNull("subCatImgUrl")) {
                objProxy.realmSet$subCatImgUrl(null);
            } else {
                objProxy.realmSet$subCatImgUrl((String) json.getString("subCatImgUrl"));
            }
        }
        // startPrice is only written when present. A JSON null throws IllegalArgumentException
        // here, after the row has been created or found.
        if (json.has("startPrice")) {
            if (json.isNull("startPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startPrice' to null.");
            } else {
                objProxy.realmSet$startPrice((double) json.getDouble("startPrice"));
            }
        }
        // A JSON null for the list becomes realmSet$photos(null), which empties the stored list.
        if (json.has("photos")) {
            if (json.isNull("photos")) {
                objProxy.realmSet$photos(null);
            } else {
                // The stored list is cleared first, so the result holds exactly the array's
                // elements in array order, not the old links plus new ones.
                objProxy.realmGet$photos().clear();
                JSONArray array = json.getJSONArray("photos");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object, or getJSONObject throws JSONException.
                    // It is created or updated in its own table using the same update flag as this
                    // call.
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$photos().add(item);
                }
            }
        }
        // Same pattern for description: null empties it, and an array replaces its contents
        // element by element.
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmGet$description().clear();
                JSONArray array = json.getJSONArray("description");
                for (int i = 0; i < array.length(); i++) {
                    RealmString item = RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$description().add(item);
                }
            }
        }
        // subCategoryScreen elements go through SubCategoryScreenRealmProxy with the caller's
        // update flag.
        if (json.has("subCategoryScreen")) {
            if (json.isNull("subCategoryScreen")) {
                objProxy.realmSet$subCategoryScreen(null);
            } else {
                objProxy.realmGet$subCategoryScreen().clear();
                JSONArray array = json.getJSONArray("subCategoryScreen");
                for (int i = 0; i < array.length(); i++) {
                    SubCategoryScreen item = SubCategoryScreenRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$subCategoryScreen().add(item);
                }
            }
        }
        // productDetail elements go through ProductDetailRealmProxy, and the list is cleared
        // before they are added.
        if (json.has("productDetail")) {
            if (json.isNull("productDetail")) {
                objProxy.realmSet$productDetail(null);
            } else {
                objProxy.realmGet$productDetail().clear();
                JSONArray array = json.getJSONArray("productDetail");
                for (int i = 0; i < array.length(); i++) {
                    ProductDetail item = ProductDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$productDetail().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SubCategory and then copies the result into the
     * Realm with copyToRealm. Unlike createOrUpdateUsingJsonObject it never updates an existing
     * row, and the key must appear somewhere in the object, even with a null value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static SubCategory createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The setter calls below go to a plain model object, not to a proxy, so the
        // construction-phase rules of this class do not apply while reading.
        final SubCategory obj = new SubCategory();
        final SubCategoryRealmProxyInterface objProxy = (SubCategoryRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each branch consumes exactly one value. A JSON null has to be skipped with skipValue
            // before the setter runs, or the reader would stay on that token.
            if (name.equals("subCatId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subCatId(null);
                } else {
                    objProxy.realmSet$subCatId((String) reader.nextString());
                }
                // Set whether the key value was null or a string. Only a missing key fails at the
                // end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("subCategoryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subCategoryName(null);
                } else {
                    objProxy.realmSet$subCategoryName((String) reader.nextString());
                }
            } else if (name.equals("subCategoryDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subCategoryDescription(null);
                } else {
                    objProxy.realmSet$subCategoryDescription((String) reader.nextString());
                }
            } else if (name.equals("subCatImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subCatImgUrl(null);
                } else {
                    objProxy.realmSet$subCatImgUrl((String) reader.nextString());
                }
            } else if (name.equals("startPrice")) {
                // A null startPrice is consumed before the exception, but the rest of the object
                // is left unread when this throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startPrice' to null.");
                } else {
                    objProxy.realmSet$startPrice((double) reader.nextDouble());
                }
            } else if (name.equals("photos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$photos(null);
                } else {
                    // A fresh unmanaged list is attached before the array is read. Each element is
                    // then appended through the getter, which returns that same list.
                    objProxy.realmSet$photos(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Reads one nested object per element. The element is returned unmanaged
                        // or managed according to RealmStringRealmProxy, and copyToRealm at the
                        // end handles the whole graph.
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$photos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                } else {
                    // description is read the same way: a new list, then one RealmString per array
                    // element until the array ends.
                    objProxy.realmSet$description(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$description().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("subCategoryScreen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subCategoryScreen(null);
                } else {
                    // Each SubCategoryScreen element is parsed by SubCategoryScreenRealmProxy from
                    // the same reader.
                    objProxy.realmSet$subCategoryScreen(new RealmList<SubCategoryScreen>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SubCategoryScreen item = SubCategoryScreenRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$subCategoryScreen().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productDetail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productDetail(null);
                } else {
                    // productDetail elements are parsed in array order and appended in that order.
                    objProxy.realmSet$productDetail(new RealmList<ProductDetail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductDetail item = ProductDetailRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productDetail().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys, and their nested objects or arrays, are skipped whole, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed. For example, {"startPrice":2.5}
        // is fully read and then rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subCatId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an object into this Realm. A managed object from the same Realm file
     * is returned unchanged, and an object from another thread is refused. Otherwise it either
     * updates the row with the same key, when update is true and a match exists, or creates a new
     * row through copy. The cache maps source objects to their managed copies so that cycles and
     * repeated references resolve to one row.
     */
    public static SubCategory copyOrUpdate(Realm realm, SubCategory object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed proxies have a non-null Realm. Unmanaged objects skip both checks and are
        // always copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // refused even when it belongs to the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives here, so no copy is made and the cache
            // is not touched.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source was already handled earlier in the same copy operation, for
        // example when two lists hold it. That earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SubCategory) cachedRealmObject;
        }
        SubCategory realmObject = null;
        boolean canUpdate = update;
        // In update mode the row is found by primary key. A null key is looked up with
        // findFirstNull, because findFirstString cannot match null.
        if (canUpdate) {
            Table table = realm.getTable(SubCategory.class);
            SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
            long pkColumnIndex = columnInfo.subCatIdIndex;
            String value = ((SubCategoryRealmProxyInterface) object).realmGet$subCatId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Wraps the existing row with defaults off. The proxy is cached before update
                    // runs, so nested lists that point back to this source object get this proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SubCategory.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.SubCategoryRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the object is created through copy instead. copy still
                // receives the caller's update flag for its nested elements.
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's subCatId, then copies the scalar fields and the four
     * lists. Nested elements go through their proxies' copyOrUpdate with the same update flag.
     */
    public static SubCategory copy(Realm realm, SubCategory newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SubCategory) cachedRealmObject;
        }
        // The false flag skips model defaults, because every field is set explicitly right after.
        SubCategory realmObject = realm.createObjectInternal(SubCategory.class, ((SubCategoryRealmProxyInterface) newObject).realmGet$subCatId(), false, Collections.<String>emptyList());
        // The cache entry is added before the lists are copied. A nested element that refers back
        // to this source then finds the new row instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        SubCategoryRealmProxyInterface realmObjectSource = (SubCategoryRealmProxyInterface) newObject;
        SubCategoryRealmProxyInterface realmObjectCopy = (SubCategoryRealmProxyInterface) realmObject;
        realmObjectCopy.realmSet$subCategoryName(realmObjectSource.realmGet$subCategoryName());
        realmObjectCopy.realmSet$subCategoryDescription(realmObjectSource.realmGet$subCategoryDescription());
        realmObjectCopy.realmSet$subCatImgUrl(realmObjectSource.realmGet$subCatImgUrl());
        realmObjectCopy.realmSet$startPrice(realmObjectSource.realmGet$startPrice());

        // A null source list is skipped, which leaves the new row's list empty. A non-null list is
        // cleared and refilled in source order.
        RealmList<RealmString> photosList = realmObjectSource.realmGet$photos();
        if (photosList != null) {
            RealmList<RealmString> photosRealmList = realmObjectCopy.realmGet$photos();
            photosRealmList.clear();
            for (int i = 0; i < photosList.size(); i++) {
                RealmString item = photosList.get(i);
                // Elements already copied in this operation are reused from the cache. Otherwise
                // each one is copied or updated recursively, which can itself add more cache
                // entries.
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    photosRealmList.add(cacheitem);
                } else {
                    photosRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // Same handling for description: skipped when null, otherwise cleared and refilled.
        RealmList<RealmString> descriptionList = realmObjectSource.realmGet$description();
        if (descriptionList != null) {
            RealmList<RealmString> descriptionRealmList = realmObjectCopy.realmGet$description();
            descriptionRealmList.clear();
            for (int i = 0; i < descriptionList.size(); i++) {
                RealmString item = descriptionList.get(i);
                RealmString cacheitem = (RealmString) cache.get(item);
                if (cacheitem != null) {
                    descriptionRealmList.add(cacheitem);
                } else {
                    descriptionRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // subCategoryScreen elements are resolved from the cache or through
        // SubCategoryScreenRealmProxy.copyOrUpdate.
        RealmList<SubCategoryScreen> subCategoryScreenList = realmObjectSource.realmGet$subCategoryScreen();
        if (subCategoryScreenList != null) {
            RealmList<SubCategoryScreen> subCategoryScreenRealmList = realmObjectCopy.realmGet$subCategoryScreen();
            subCategoryScreenRealmList.clear();
            for (int i = 0; i < subCategoryScreenList.size(); i++) {
                SubCategoryScreen item = subCategoryScreenList.get(i);
                SubCategoryScreen cacheitem = (SubCategoryScreen) cache.get(item);
                if (cacheitem != null) {
                    subCategoryScreenRealmList.add(cacheitem);
                } else {
                    subCategoryScreenRealmList.add(SubCategoryScreenRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        // productDetail elements are resolved the same way through
        // ProductDetailRealmProxy.copyOrUpdate.
        RealmList<ProductDetail> productDetailList = realmObjectSource.realmGet$productDetail();
        if (productDetailList != null) {
            RealmList<ProductDetail> productDetailRealmList = realmObjectCopy.realmGet$productDetail();
            productDetailRealmList.clear();
            for (int i = 0; i < productDetailList.size(); i++) {
                ProductDetail item = productDetailList.get(i);
                ProductDetail cacheitem = (ProductDetail) cache.get(item);
                if (cacheitem != null) {
                    productDetailRealmList.add(cacheitem);
                } else {
                    productDetailRealmList.add(ProductDetailRealmProxy.copyOrUpdate(realm, item, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object into a new row through native table calls and returns the row index. An
     * object already managed by this Realm file just returns its own row index. Unlike
     * insertOrUpdate, it never reuses a row that has the same key.
     */
    public static long insert(Realm realm, SubCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The native table pointer and the column info are fetched once and used by every native
        // write below.
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
        long pkColumnIndex = columnInfo.subCatIdIndex;
        String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$subCatId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when the key is unused. An existing match is passed to
        // throwDuplicatePrimaryKeyException instead of being reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the lists are written, so list elements that point back
        // to this object link to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // Null strings are not written at all, so the new row keeps whatever its columns start
        // with. insertOrUpdate instead writes explicit nulls.
        String realmGet$subCategoryName = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
        if (realmGet$subCategoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameIndex, rowIndex, realmGet$subCategoryName, false);
        }
        String realmGet$subCategoryDescription = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
        if (realmGet$subCategoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionIndex, rowIndex, realmGet$subCategoryDescription, false);
        }
        String realmGet$subCatImgUrl = ((SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
        if (realmGet$subCatImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlIndex, rowIndex, realmGet$subCatImgUrl, false);
        }
        // startPrice is always written, because a primitive double cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

        // Null lists are skipped. Non-null lists are appended to the new row's list in source
        // order.
        RealmList<RealmString> photosList = ((SubCategoryRealmProxyInterface) object).realmGet$photos();
        if (photosList != null) {
            // The list handle is bound to the new row's link column. Appends go straight into the
            // stored list.
            OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosIndex);
            for (RealmString photosItem : photosList) {
                // An element already inserted during this call, or by an earlier call sharing this
                // cache, is linked by its cached row index. Otherwise it is inserted first and its
                // new index is used.
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    cacheItemIndexphotos = RealmStringRealmProxy.insert(realm, photosItem, cache);
                }
                photosOsList.addRow(cacheItemIndexphotos);
            }
        }

        // description elements are linked through the cache or inserted with
        // RealmStringRealmProxy.insert.
        RealmList<RealmString> descriptionList = ((SubCategoryRealmProxyInterface) object).realmGet$description();
        if (descriptionList != null) {
            OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
            for (RealmString descriptionItem : descriptionList) {
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = RealmStringRealmProxy.insert(realm, descriptionItem, cache);
                }
                descriptionOsList.addRow(cacheItemIndexdescription);
            }
        }

        // subCategoryScreen elements use SubCategoryScreenRealmProxy.insert for cache misses.
        RealmList<SubCategoryScreen> subCategoryScreenList = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
        if (subCategoryScreenList != null) {
            OsList subCategoryScreenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenIndex);
            for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
                Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
                if (cacheItemIndexsubCategoryScreen == null) {
                    cacheItemIndexsubCategoryScreen = SubCategoryScreenRealmProxy.insert(realm, subCategoryScreenItem, cache);
                }
                subCategoryScreenOsList.addRow(cacheItemIndexsubCategoryScreen);
            }
        }

        // productDetail elements use ProductDetailRealmProxy.insert for cache misses, keeping
        // source order.
        RealmList<ProductDetail> productDetailList = ((SubCategoryRealmProxyInterface) object).realmGet$productDetail();
        if (productDetailList != null) {
            OsList productDetailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailIndex);
            for (ProductDetail productDetailItem : productDetailList) {
                Long cacheItemIndexproductDetail = cache.get(productDetailItem);
                if (cacheItemIndexproductDetail == null) {
                    cacheItemIndexproductDetail = ProductDetailRealmProxy.insert(realm, productDetailItem, cache);
                }
                productDetailOsList.addRow(cacheItemIndexproductDetail);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert with the same per-object rules. Each row index goes into the cache
     * instead of being returned. The table, pointer and column info are resolved once for the
     * whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
        long pkColumnIndex = columnInfo.subCatIdIndex;
        SubCategory object = null;
        while (objects.hasNext()) {
            // Every element is cast to SubCategory, so an iterator holding other model types
            // throws ClassCastException.
            object = (SubCategory) objects.next();
            // An object already in the cache, for example one that appears twice in the iterator,
            // is skipped, so it is written only once.
            if (!cache.containsKey(object)) {
                // Objects already managed by this Realm file are recorded with their own row index
                // and not written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$subCatId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // The same duplicate-key rule as the single insert: only an unused key gets a new
                // row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$subCategoryName = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
                if (realmGet$subCategoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameIndex, rowIndex, realmGet$subCategoryName, false);
                }
                String realmGet$subCategoryDescription = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
                if (realmGet$subCategoryDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionIndex, rowIndex, realmGet$subCategoryDescription, false);
                }
                String realmGet$subCatImgUrl = ((SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
                if (realmGet$subCatImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlIndex, rowIndex, realmGet$subCatImgUrl, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

                // List handling matches the single-object insert: null lists are skipped, and
                // elements are resolved through the shared cache.
                RealmList<RealmString> photosList = ((SubCategoryRealmProxyInterface) object).realmGet$photos();
                if (photosList != null) {
                    OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosIndex);
                    for (RealmString photosItem : photosList) {
                        Long cacheItemIndexphotos = cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = RealmStringRealmProxy.insert(realm, photosItem, cache);
                        }
                        photosOsList.addRow(cacheItemIndexphotos);
                    }
                }

                RealmList<RealmString> descriptionList = ((SubCategoryRealmProxyInterface) object).realmGet$description();
                if (descriptionList != null) {
                    OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
                    for (RealmString descriptionItem : descriptionList) {
                        Long cacheItemIndexdescription = cache.get(descriptionItem);
                        if (cacheItemIndexdescription == null) {
                            cacheItemIndexdescription = RealmStringRealmProxy.insert(realm, descriptionItem, cache);
                        }
                        descriptionOsList.addRow(cacheItemIndexdescription);
                    }
                }

                RealmList<SubCategoryScreen> subCategoryScreenList = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
                if (subCategoryScreenList != null) {
                    OsList subCategoryScreenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenIndex);
                    for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
                        Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
                        if (cacheItemIndexsubCategoryScreen == null) {
                            cacheItemIndexsubCategoryScreen = SubCategoryScreenRealmProxy.insert(realm, subCategoryScreenItem, cache);
                        }
                        subCategoryScreenOsList.addRow(cacheItemIndexsubCategoryScreen);
                    }
                }

                RealmList<ProductDetail> productDetailList = ((SubCategoryRealmProxyInterface) object).realmGet$productDetail();
                if (productDetailList != null) {
                    OsList productDetailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailIndex);
                    for (ProductDetail productDetailItem : productDetailList) {
                        Long cacheItemIndexproductDetail = cache.get(productDetailItem);
                        if (cacheItemIndexproductDetail == null) {
                            cacheItemIndexproductDetail = ProductDetailRealmProxy.insert(realm, productDetailItem, cache);
                        }
                        productDetailOsList.addRow(cacheItemIndexproductDetail);
                    }
                }

            }
        }
    }

    /**
     * Writes one object by key, reusing the row with the same subCatId or creating one, and
     * returns the row index. Every column is overwritten, including nulls, and each list is made
     * to match the source exactly.
     */
    public static long insertOrUpdate(Realm realm, SubCategory object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
        long pkColumnIndex = columnInfo.subCatIdIndex;
        String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$subCatId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // There is no duplicate check here. A matching key means this row's values are replaced.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null strings are written as null cells, so an update clears values that the source does
        // not have.
        String realmGet$subCategoryName = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
        if (realmGet$subCategoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameIndex, rowIndex, realmGet$subCategoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryNameIndex, rowIndex, false);
        }
        String realmGet$subCategoryDescription = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
        if (realmGet$subCategoryDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionIndex, rowIndex, realmGet$subCategoryDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryDescriptionIndex, rowIndex, false);
        }
        String realmGet$subCatImgUrl = ((SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
        if (realmGet$subCatImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlIndex, rowIndex, realmGet$subCatImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subCatImgUrlIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

        // The handle is made before the source list is read so that the two sizes can be compared.
        OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosIndex);
        RealmList<RealmString> photosList = ((SubCategoryRealmProxyInterface) object).realmGet$photos();
        // Equal sizes overwrite each slot. For example, 2 stored links and 2 source items give two
        // setRow calls with no remove.
        if (photosList != null && photosList.size() == photosOsList.size()) {
            int objectCount = photosList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString photosItem = photosList.get(i);
                Long cacheItemIndexphotos = cache.get(photosItem);
                if (cacheItemIndexphotos == null) {
                    cacheItemIndexphotos = RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
                }
                photosOsList.setRow(i, cacheItemIndexphotos);
            }
        } else {
            // Any other size, or a null source list, empties the stored list first. A null source
            // therefore leaves it empty rather than unchanged.
            photosOsList.removeAll();
            if (photosList != null) {
                for (RealmString photosItem : photosList) {
                    Long cacheItemIndexphotos = cache.get(photosItem);
                    if (cacheItemIndexphotos == null) {
                        cacheItemIndexphotos = RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
                    }
                    photosOsList.addRow(cacheItemIndexphotos);
                }
            }
        }

        // description is synchronised the same way: same size overwrites in place, anything else
        // removes all and re-adds.
        OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
        RealmList<RealmString> descriptionList = ((SubCategoryRealmProxyInterface) object).realmGet$description();
        if (descriptionList != null && descriptionList.size() == descriptionOsList.size()) {
            int objectCount = descriptionList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString descriptionItem = descriptionList.get(i);
                Long cacheItemIndexdescription = cache.get(descriptionItem);
                if (cacheItemIndexdescription == null) {
                    cacheItemIndexdescription = RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                }
                descriptionOsList.setRow(i, cacheItemIndexdescription);
            }
        } else {
            descriptionOsList.removeAll();
            if (descriptionList != null) {
                for (RealmString descriptionItem : descriptionList) {
                    Long cacheItemIndexdescription = cache.get(descriptionItem);
                    if (cacheItemIndexdescription == null) {
                        cacheItemIndexdescription = RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                    }
                    descriptionOsList.addRow(cacheItemIndexdescription);
                }
            }
        }

        // subCategoryScreen elements come from the cache or
        // SubCategoryScreenRealmProxy.insertOrUpdate, in place or appended depending on the size
        // comparison.
        OsList subCategoryScreenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenIndex);
        RealmList<SubCategoryScreen> subCategoryScreenList = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
        if (subCategoryScreenList != null && subCategoryScreenList.size() == subCategoryScreenOsList.size()) {
            int objectCount = subCategoryScreenList.size();
            for (int i = 0; i < objectCount; i++) {
                SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
                Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
                if (cacheItemIndexsubCategoryScreen == null) {
                    cacheItemIndexsubCategoryScreen = SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
                }
                subCategoryScreenOsList.setRow(i, cacheItemIndexsubCategoryScreen);
            }
        } else {
            subCategoryScreenOsList.removeAll();
            if (subCategoryScreenList != null) {
                for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
                    Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
                    if (cacheItemIndexsubCategoryScreen == null) {
                        cacheItemIndexsubCategoryScreen = SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
                    }
                    subCategoryScreenOsList.addRow(cacheItemIndexsubCategoryScreen);
                }
            }
        }

        // productDetail follows the same size-based choice between setRow and removeAll plus
        // addRow.
        OsList productDetailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailIndex);
        RealmList<ProductDetail> productDetailList = ((SubCategoryRealmProxyInterface) object).realmGet$productDetail();
        if (productDetailList != null && productDetailList.size() == productDetailOsList.size()) {
            int objectCount = productDetailList.size();
            for (int i = 0; i < objectCount; i++) {
                ProductDetail productDetailItem = productDetailList.get(i);
                Long cacheItemIndexproductDetail = cache.get(productDetailItem);
                if (cacheItemIndexproductDetail == null) {
                    cacheItemIndexproductDetail = ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
                }
                productDetailOsList.setRow(i, cacheItemIndexproductDetail);
            }
        } else {
            productDetailOsList.removeAll();
            if (productDetailList != null) {
                for (ProductDetail productDetailItem : productDetailList) {
                    Long cacheItemIndexproductDetail = cache.get(productDetailItem);
                    if (cacheItemIndexproductDetail == null) {
                        cacheItemIndexproductDetail = ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
                    }
                    productDetailOsList.addRow(cacheItemIndexproductDetail);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. Rows are reused or created by key, and each row index is
     * recorded in the cache. Objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SubCategory.class);
        long tableNativePtr = table.getNativePtr();
        SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
        long pkColumnIndex = columnInfo.subCatIdIndex;
        SubCategory object = null;
        while (objects.hasNext()) {
            object = (SubCategory) objects.next();
            if (!cache.containsKey(object)) {
                // A managed object from this file only gets its row index recorded. Its values are
                // not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((SubCategoryRealmProxyInterface) object).realmGet$subCatId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates the row, and an existing key is reused and overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // All three strings are written, with null cells for null values, matching the
                // single-object insertOrUpdate.
                String realmGet$subCategoryName = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
                if (realmGet$subCategoryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameIndex, rowIndex, realmGet$subCategoryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryNameIndex, rowIndex, false);
                }
                String realmGet$subCategoryDescription = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
                if (realmGet$subCategoryDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionIndex, rowIndex, realmGet$subCategoryDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryDescriptionIndex, rowIndex, false);
                }
                String realmGet$subCatImgUrl = ((SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
                if (realmGet$subCatImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlIndex, rowIndex, realmGet$subCatImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subCatImgUrlIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceIndex, rowIndex, ((SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

                // Each list is synchronised with the same size rule as insertOrUpdate: in place
                // for equal sizes, otherwise emptied and refilled.
                OsList photosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosIndex);
                RealmList<RealmString> photosList = ((SubCategoryRealmProxyInterface) object).realmGet$photos();
                if (photosList != null && photosList.size() == photosOsList.size()) {
                    int objectCount = photosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString photosItem = photosList.get(i);
                        Long cacheItemIndexphotos = cache.get(photosItem);
                        if (cacheItemIndexphotos == null) {
                            cacheItemIndexphotos = RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
                        }
                        photosOsList.setRow(i, cacheItemIndexphotos);
                    }
                } else {
                    photosOsList.removeAll();
                    if (photosList != null) {
                        for (RealmString photosItem : photosList) {
                            Long cacheItemIndexphotos = cache.get(photosItem);
                            if (cacheItemIndexphotos == null) {
                                cacheItemIndexphotos = RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
                            }
                            photosOsList.addRow(cacheItemIndexphotos);
                        }
                    }
                }

                OsList descriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionIndex);
                RealmList<RealmString> descriptionList = ((SubCategoryRealmProxyInterface) object).realmGet$description();
                if (descriptionList != null && descriptionList.size() == descriptionOsList.size()) {
                    int objectCount = descriptionList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString descriptionItem = descriptionList.get(i);
                        Long cacheItemIndexdescription = cache.get(descriptionItem);
                        if (cacheItemIndexdescription == null) {
                            cacheItemIndexdescription = RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                        }
                        descriptionOsList.setRow(i, cacheItemIndexdescription);
                    }
                } else {
                    descriptionOsList.removeAll();
                    if (descriptionList != null) {
                        for (RealmString descriptionItem : descriptionList) {
                            Long cacheItemIndexdescription = cache.get(descriptionItem);
                            if (cacheItemIndexdescription == null) {
                                cacheItemIndexdescription = RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
                            }
                            descriptionOsList.addRow(cacheItemIndexdescription);
                        }
                    }
                }

                OsList subCategoryScreenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenIndex);
                RealmList<SubCategoryScreen> subCategoryScreenList = ((SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
                if (subCategoryScreenList != null && subCategoryScreenList.size() == subCategoryScreenOsList.size()) {
                    int objectCount = subCategoryScreenList.size();
                    for (int i = 0; i < objectCount; i++) {
                        SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
                        Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
                        if (cacheItemIndexsubCategoryScreen == null) {
                            cacheItemIndexsubCategoryScreen = SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
                        }
                        subCategoryScreenOsList.setRow(i, cacheItemIndexsubCategoryScreen);
                    }
                } else {
                    subCategoryScreenOsList.removeAll();
                    if (subCategoryScreenList != null) {
                        for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
                            Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
                            if (cacheItemIndexsubCategoryScreen == null) {
                                cacheItemIndexsubCategoryScreen = SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
                            }
                            subCategoryScreenOsList.addRow(cacheItemIndexsubCategoryScreen);
                        }
                    }
                }

                OsList productDetailOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailIndex);
                RealmList<ProductDetail> productDetailList = ((SubCategoryRealmProxyInterface) object).realmGet$productDetail();
                if (productDetailList != null && productDetailList.size() == productDetailOsList.size()) {
                    int objectCount = productDetailList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProductDetail productDetailItem = productDetailList.get(i);
                        Long cacheItemIndexproductDetail = cache.get(productDetailItem);
                        if (cacheItemIndexproductDetail == null) {
                            cacheItemIndexproductDetail = ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
                        }
                        productDetailOsList.setRow(i, cacheItemIndexproductDetail);
                    }
                } else {
                    productDetailOsList.removeAll();
                    if (productDetailList != null) {
                        for (ProductDetail productDetailItem : productDetailList) {
                            Long cacheItemIndexproductDetail = cache.get(productDetailItem);
                            if (cacheItemIndexproductDetail == null) {
                                cacheItemIndexproductDetail = ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
                            }
                            productDetailOsList.addRow(cacheItemIndexproductDetail);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed SubCategory, following the links down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth at which it was copied,
     * so shared or cyclic references give one unmanaged object. It returns null when realmObject
     * is null or currentDepth is already past maxDepth.
     */
    public static SubCategory createDetachedCopy(SubCategory realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cache hit means this object was already copied during this call graph.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SubCategory unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SubCategory) cachedObject.object;
            } else {
                unmanagedObject = (SubCategory) cachedObject.object;
                // Example: with maxDepth 2, an object first copied at depth 2 got null lists.
                // Reached again at depth 1, it is refilled into the same instance with lists down
                // to depth 2, and minDepth becomes 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are filled, so cycles through the lists find
            // it instead of recursing without end.
            unmanagedObject = new SubCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        }
        SubCategoryRealmProxyInterface unmanagedCopy = (SubCategoryRealmProxyInterface) unmanagedObject;
        SubCategoryRealmProxyInterface realmSource = (SubCategoryRealmProxyInterface) realmObject;
        // The primary key is set on the plain object. The no-op rule of this class's key setter
        // applies only to proxies.
        unmanagedCopy.realmSet$subCatId(realmSource.realmGet$subCatId());
        unmanagedCopy.realmSet$subCategoryName(realmSource.realmGet$subCategoryName());
        unmanagedCopy.realmSet$subCategoryDescription(realmSource.realmGet$subCategoryDescription());
        unmanagedCopy.realmSet$subCatImgUrl(realmSource.realmGet$subCatImgUrl());
        unmanagedCopy.realmSet$startPrice(realmSource.realmGet$startPrice());

        // Deep copy of photos
        if (currentDepth == maxDepth) {
            // At the depth limit the lists are set to null rather than empty. For example,
            // maxDepth 0 copies only the five scalar fields.
            unmanagedCopy.realmSet$photos(null);
        } else {
            RealmList<RealmString> managedphotosList = realmSource.realmGet$photos();
            // The new list is attached before it is filled. Elements are appended one depth
            // deeper, and an element past the limit comes back null and is added as null.
            RealmList<RealmString> unmanagedphotosList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$photos(unmanagedphotosList);
            int nextDepth = currentDepth + 1;
            int size = managedphotosList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedphotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedphotosList.add(item);
            }
        }

        // Deep copy of description
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$description(null);
        } else {
            // description is copied the same way, one level deeper than this object.
            RealmList<RealmString> manageddescriptionList = realmSource.realmGet$description();
            RealmList<RealmString> unmanageddescriptionList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$description(unmanageddescriptionList);
            int nextDepth = currentDepth + 1;
            int size = manageddescriptionList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(manageddescriptionList.get(i), nextDepth, maxDepth, cache);
                unmanageddescriptionList.add(item);
            }
        }

        // Deep copy of subCategoryScreen
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subCategoryScreen(null);
        } else {
            // Each SubCategoryScreen element is copied through its own createDetachedCopy with the
            // shared cache.
            RealmList<SubCategoryScreen> managedsubCategoryScreenList = realmSource.realmGet$subCategoryScreen();
            RealmList<SubCategoryScreen> unmanagedsubCategoryScreenList = new RealmList<SubCategoryScreen>();
            unmanagedCopy.realmSet$subCategoryScreen(unmanagedsubCategoryScreenList);
            int nextDepth = currentDepth + 1;
            int size = managedsubCategoryScreenList.size();
            for (int i = 0; i < size; i++) {
                SubCategoryScreen item = SubCategoryScreenRealmProxy.createDetachedCopy(managedsubCategoryScreenList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubCategoryScreenList.add(item);
            }
        }

        // Deep copy of productDetail
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productDetail(null);
        } else {
            // productDetail elements are copied at currentDepth + 1 and appended in order.
            RealmList<ProductDetail> managedproductDetailList = realmSource.realmGet$productDetail();
            RealmList<ProductDetail> unmanagedproductDetailList = new RealmList<ProductDetail>();
            unmanagedCopy.realmSet$productDetail(unmanagedproductDetailList);
            int nextDepth = currentDepth + 1;
            int size = managedproductDetailList.size();
            for (int i = 0; i < size; i++) {
                ProductDetail item = ProductDetailRealmProxy.createDetachedCopy(managedproductDetailList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductDetailList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Copies every field except the primary key from newObject onto the managed realmObject. List
     * elements are resolved through the cache or through copyOrUpdate with update forced to true,
     * so nested rows with matching keys are overwritten as well.
     */
    static SubCategory update(Realm realm, SubCategory realmObject, SubCategory newObject, Map<RealmModel, RealmObjectProxy> cache) {
        SubCategoryRealmProxyInterface realmObjectTarget = (SubCategoryRealmProxyInterface) realmObject;
        SubCategoryRealmProxyInterface realmObjectSource = (SubCategoryRealmProxyInterface) newObject;
        // subCatId is not copied, because both objects already share it through the lookup in
        // copyOrUpdate.
        realmObjectTarget.realmSet$subCategoryName(realmObjectSource.realmGet$subCategoryName());
        realmObjectTarget.realmSet$subCategoryDescription(realmObjectSource.realmGet$subCategoryDescription());
        realmObjectTarget.realmSet$subCatImgUrl(realmObjectSource.realmGet$subCatImgUrl());
        realmObjectTarget.realmSet$startPrice(realmObjectSource.realmGet$startPrice());
        RealmList<RealmString> photosList = realmObjectSource.realmGet$photos();
        RealmList<RealmString> photosRealmList = realmObjectTarget.realmGet$photos();
        // Equal sizes replace each slot with set. For example, a stored list of 4 and a source of
        // 4 keep their length and change only the targets.
        if (photosList != null && photosList.size() == photosRealmList.size()) {
            int objectCount = photosList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString photosItem = photosList.get(i);
                RealmString cacheItemphotos = (RealmString) cache.get(photosItem);
                if (cacheItemphotos != null) {
                    photosRealmList.set(i, cacheItemphotos);
                } else {
                    photosRealmList.set(i, RealmStringRealmProxy.copyOrUpdate(realm, photosItem, true, cache));
                }
            }
        } else {
            // Different sizes, or a null source list, clear the managed list. Only a non-null
            // source is appended again.
            photosRealmList.clear();
            if (photosList != null) {
                for (int i = 0; i < photosList.size(); i++) {
                    RealmString photosItem = photosList.get(i);
                    RealmString cacheItemphotos = (RealmString) cache.get(photosItem);
                    if (cacheItemphotos != null) {
                        photosRealmList.add(cacheItemphotos);
                    } else {
                        photosRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, photosItem, true, cache));
                    }
                }
            }
        }
        // description uses the same in-place or clear-and-append choice, with update forced on for
        // its elements.
        RealmList<RealmString> descriptionList = realmObjectSource.realmGet$description();
        RealmList<RealmString> descriptionRealmList = realmObjectTarget.realmGet$description();
        if (descriptionList != null && descriptionList.size() == descriptionRealmList.size()) {
            int objectCount = descriptionList.size();
            for (int i = 0; i < objectCount; i++) {
                RealmString descriptionItem = descriptionList.get(i);
                RealmString cacheItemdescription = (RealmString) cache.get(descriptionItem);
                if (cacheItemdescription != null) {
                    descriptionRealmList.set(i, cacheItemdescription);
                } else {
                    descriptionRealmList.set(i, RealmStringRealmProxy.copyOrUpdate(realm, descriptionItem, true, cache));
                }
            }
        } else {
            descriptionRealmList.clear();
            if (descriptionList != null) {
                for (int i = 0; i < descriptionList.size(); i++) {
                    RealmString descriptionItem = descriptionList.get(i);
                    RealmString cacheItemdescription = (RealmString) cache.get(descriptionItem);
                    if (cacheItemdescription != null) {
                        descriptionRealmList.add(cacheItemdescription);
                    } else {
                        descriptionRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, descriptionItem, true, cache));
                    }
                }
            }
        }
        // subCategoryScreen elements are resolved through the cache first, then
        // SubCategoryScreenRealmProxy.copyOrUpdate.
        RealmList<SubCategoryScreen> subCategoryScreenList = realmObjectSource.realmGet$subCategoryScreen();
        RealmList<SubCategoryScreen> subCategoryScreenRealmList = realmObjectTarget.realmGet$subCategoryScreen();
        if (subCategoryScreenList != null && subCategoryScreenList.size() == subCategoryScreenRealmList.size()) {
            int objectCount = subCategoryScreenList.size();
            for (int i = 0; i < objectCount; i++) {
                SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
                SubCategoryScreen cacheItemsubCategoryScreen = (SubCategoryScreen) cache.get(subCategoryScreenItem);
                if (cacheItemsubCategoryScreen != null) {
                    subCategoryScreenRealmList.set(i, cacheItemsubCategoryScreen);
                } else {
                    subCategoryScreenRealmList.set(i, SubCategoryScreenRealmProxy.copyOrUpdate(realm, subCategoryScreenItem, true, cache));
                }
            }
        } else {
            subCategoryScreenRealmList.clear();
            if (subCategoryScreenList != null) {
                for (int i = 0; i < subCategoryScreenList.size(); i++) {
                    SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
                    SubCategoryScreen cacheItemsubCategoryScreen = (SubCategoryScreen) cache.get(subCategoryScreenItem);
                    if (cacheItemsubCategoryScreen != null) {
                        subCategoryScreenRealmList.add(cacheItemsubCategoryScreen);
                    } else {
                        subCategoryScreenRealmList.add(SubCategoryScreenRealmProxy.copyOrUpdate(realm, subCategoryScreenItem, true, cache));
                    }
                }
            }
        }
        // productDetail is synchronised the same way and then the updated managed object is
        // returned.
        RealmList<ProductDetail> productDetailList = realmObjectSource.realmGet$productDetail();
        RealmList<ProductDetail> productDetailRealmList = realmObjectTarget.realmGet$productDetail();
        if (productDetailList != null && productDetailList.size() == productDetailRealmList.size()) {
            int objectCount = productDetailList.size();
            for (int i = 0; i < objectCount; i++) {
                ProductDetail productDetailItem = productDetailList.get(i);
                ProductDetail cacheItemproductDetail = (ProductDetail) cache.get(productDetailItem);
                if (cacheItemproductDetail != null) {
                    productDetailRealmList.set(i, cacheItemproductDetail);
                } else {
                    productDetailRealmList.set(i, ProductDetailRealmProxy.copyOrUpdate(realm, productDetailItem, true, cache));
                }
            }
        } else {
            productDetailRealmList.clear();
            if (productDetailList != null) {
                for (int i = 0; i < productDetailList.size(); i++) {
                    ProductDetail productDetailItem = productDetailList.get(i);
                    ProductDetail cacheItemproductDetail = (ProductDetail) cache.get(productDetailItem);
                    if (cacheItemproductDetail != null) {
                        productDetailRealmList.add(cacheItemproductDetail);
                    } else {
                        productDetailRealmList.add(ProductDetailRealmProxy.copyOrUpdate(realm, productDetailItem, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Lists appear only as their element counts, so the text stays short for large graphs. With
     * key "a1", no strings, price 2.5 and empty lists, it starts "SubCategory =
     * proxy[{subCatId:a1},{subCategoryName:null},".
     */
    @Override
    public String toString() {
        // Checked first, so an object whose row is gone gives a fixed text instead of failing
        // inside the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SubCategory = proxy[");
        stringBuilder.append("{subCatId:");
        stringBuilder.append(realmGet$subCatId() != null ? realmGet$subCatId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryName:");
        stringBuilder.append(realmGet$subCategoryName() != null ? realmGet$subCategoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryDescription:");
        stringBuilder.append(realmGet$subCategoryDescription() != null ? realmGet$subCategoryDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCatImgUrl:");
        stringBuilder.append(realmGet$subCatImgUrl() != null ? realmGet$subCatImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPrice:");
        stringBuilder.append(realmGet$startPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photos:");
        // Calling the getter here creates and caches the list wrapper if it did not exist yet.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$photos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$description().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategoryScreen:");
        stringBuilder.append("RealmList<SubCategoryScreen>[").append(realmGet$subCategoryScreen().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productDetail:");
        stringBuilder.append("RealmList<ProductDetail>[").append(realmGet$productDetail().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row and Realm binding. The static helpers read it to find a managed object's row
     * index and Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index, which are the same three parts
     * equals compares. Equal proxies therefore get equal hashes, while the Java field values play
     * no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For index 7 this adds 7. For index 4294967297 the
        // xor with its high word 1 gives 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means a plain unmanaged SubCategory never equals a proxy, even one
        // with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        SubCategoryRealmProxy aSubCategory = (SubCategoryRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSubCategory.proxyState.getRealm$realm().getPath();
        // A null path matches only another null path. Any other mismatch makes the proxies
        // unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSubCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, after path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aSubCategory.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

}

/*
 * Binds the ShoppingCartItem model to one row of a Realm table. Each realmGet$/realmSet$ accessor
 * reads or writes a single column of the row held in proxyState, using column positions that
 * ShoppingCartItemColumnInfo resolves once by property name. The static helpers move data into the
 * table by several routes: from a JSONObject, from a streamed JsonReader, by copying or updating
 * an unmanaged object through the managed setters, or by writing columns straight through native
 * Table calls in insert and insertOrUpdate. The one-to-many projectAttributes link is handed item
 * by item to ProjectAttributeRealmProxy, and every route threads an identity cache through so an
 * object reached twice maps to one row. A proxy must get its realm, row and column info through
 * realm$injectObjectContext before any accessor runs.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Subclass of the model whose accessors read and write the database row instead of Java fields.
 * Construction expects BaseRealm.objectContext to already hold the row to bind, which the static
 * helpers below set up before each new and clear afterwards.
 */
public class ShoppingCartItemRealmProxy extends com.dalvobex.data.model.db.ShoppingCartItem
    implements RealmObjectProxy, ShoppingCartItemRealmProxyInterface {

    /**
     * Resolved column positions for the 38 persisted properties of the ShoppingCartItem table.
     * Accessors address the row through these long fields rather than by name, so each one must
     * hold the column of the same name in the schema of the open realm file.
     */
    static final class ShoppingCartItemColumnInfo extends ColumnInfo {
        /**
         * Column of the string primary key; copyOrUpdate, insert, insertOrUpdate and the JSON
         * loader also search this column to find an existing row.
         */
        long idIndex;
        long projectIdIndex;
        long projectTitleIndex;
        long remoteProjectIdIndex;
        long categoryIndex;
        long flowIndex;
        long cartThumbnailIndex;
        long productNameIndex;
        long imageCountIndex;
        long productCodeIndex;
        long productCostIndex;
        long productDiscountIndex;
        long shippingAmountIndex;
        long itemTaxIndex;
        long itemTaxDescIndex;
        long cartItemQuantityIndex;
        long initialItemQuantityIndex;
        long coverImageUrlIndex;
        /**
         * The Boolean column, which unlike the int and double columns may hold null.
         */
        long fitImageIndex;
        long leftIndex;
        long rightIndex;
        long topIndex;
        long bottomIndex;
        long heightIndex;
        long widthIndex;
        long imageIdIndex;
        long noOfSheetsIndex;
        long minNoOfSheetsIndex;
        long shippingGroupNameIndex;
        long substrateCodeIndex;
        long laminationCodeIndex;
        /**
         * Column holding an ordered list of links to ProjectAttribute rows; it is read through
         * getModelList and OsList, never as a scalar.
         */
        long projectAttributesIndex;
        long addnNoOfSheetsIndex;
        long priceTypeIndex;
        long basePriceIndex;
        long volumeQtyIndex;
        long volumePriceIndex;
        long addnPriceIndex;

        /**
         * Looks up every column by property name in the schema entry named ShoppingCartItem. The
         * 38 passed to super equals the number of addColumnDetails calls below, so adding a
         * property means changing both the count and the list.
         */
        ShoppingCartItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(38);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingCartItem");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.projectIdIndex = addColumnDetails("projectId", objectSchemaInfo);
            this.projectTitleIndex = addColumnDetails("projectTitle", objectSchemaInfo);
            this.remoteProjectIdIndex = addColumnDetails("remoteProjectId", objectSchemaInfo);
            this.categoryIndex = addColumnDetails("category", objectSchemaInfo);
            this.flowIndex = addColumnDetails("flow", objectSchemaInfo);
            this.cartThumbnailIndex = addColumnDetails("cartThumbnail", objectSchemaInfo);
            this.productNameIndex = addColumnDetails("productName", objectSchemaInfo);
            this.imageCountIndex = addColumnDetails("imageCount", objectSchemaInfo);
            this.productCodeIndex = addColumnDetails("productCode", objectSchemaInfo);
            this.productCostIndex = addColumnDetails("productCost", objectSchemaInfo);
            this.productDiscountIndex = addColumnDetails("productDiscount", objectSchemaInfo);
            this.shippingAmountIndex = addColumnDetails("shippingAmount", objectSchemaInfo);
            this.itemTaxIndex = addColumnDetails("itemTax", objectSchemaInfo);
            this.itemTaxDescIndex = addColumnDetails("itemTaxDesc", objectSchemaInfo);
            this.cartItemQuantityIndex = addColumnDetails("cartItemQuantity", objectSchemaInfo);
            this.initialItemQuantityIndex = addColumnDetails("initialItemQuantity", objectSchemaInfo);
            this.coverImageUrlIndex = addColumnDetails("coverImageUrl", objectSchemaInfo);
            this.fitImageIndex = addColumnDetails("fitImage", objectSchemaInfo);
            this.leftIndex = addColumnDetails("left", objectSchemaInfo);
            this.rightIndex = addColumnDetails("right", objectSchemaInfo);
            this.topIndex = addColumnDetails("top", objectSchemaInfo);
            this.bottomIndex = addColumnDetails("bottom", objectSchemaInfo);
            this.heightIndex = addColumnDetails("height", objectSchemaInfo);
            this.widthIndex = addColumnDetails("width", objectSchemaInfo);
            this.imageIdIndex = addColumnDetails("imageId", objectSchemaInfo);
            this.noOfSheetsIndex = addColumnDetails("noOfSheets", objectSchemaInfo);
            this.minNoOfSheetsIndex = addColumnDetails("minNoOfSheets", objectSchemaInfo);
            this.shippingGroupNameIndex = addColumnDetails("shippingGroupName", objectSchemaInfo);
            this.substrateCodeIndex = addColumnDetails("substrateCode", objectSchemaInfo);
            this.laminationCodeIndex = addColumnDetails("laminationCode", objectSchemaInfo);
            this.projectAttributesIndex = addColumnDetails("projectAttributes", objectSchemaInfo);
            this.addnNoOfSheetsIndex = addColumnDetails("addnNoOfSheets", objectSchemaInfo);
            this.priceTypeIndex = addColumnDetails("priceType", objectSchemaInfo);
            this.basePriceIndex = addColumnDetails("basePrice", objectSchemaInfo);
            this.volumeQtyIndex = addColumnDetails("volumeQty", objectSchemaInfo);
            this.volumePriceIndex = addColumnDetails("volumePrice", objectSchemaInfo);
            this.addnPriceIndex = addColumnDetails("addnPrice", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the shared details and
         * mutability, then copy(src, this) fills the 38 typed index fields, which the base class
         * has no knowledge of.
         */
        ShoppingCartItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate ShoppingCartItemColumnInfo with the requested mutability, so the
         * holder of the copy keeps its own index values even if this instance is later overwritten
         * through copy(src, dst).
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShoppingCartItemColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index field of dst with the matching field of src. Both casts throw
         * ClassCastException if either side is another ColumnInfo subclass, and a field left out
         * here would leave dst pointing at an old column position.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShoppingCartItemColumnInfo src = (ShoppingCartItemColumnInfo) rawSrc;
            final ShoppingCartItemColumnInfo dst = (ShoppingCartItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.projectIdIndex = src.projectIdIndex;
            dst.projectTitleIndex = src.projectTitleIndex;
            dst.remoteProjectIdIndex = src.remoteProjectIdIndex;
            dst.categoryIndex = src.categoryIndex;
            dst.flowIndex = src.flowIndex;
            dst.cartThumbnailIndex = src.cartThumbnailIndex;
            dst.productNameIndex = src.productNameIndex;
            dst.imageCountIndex = src.imageCountIndex;
            dst.productCodeIndex = src.productCodeIndex;
            dst.productCostIndex = src.productCostIndex;
            dst.productDiscountIndex = src.productDiscountIndex;
            dst.shippingAmountIndex = src.shippingAmountIndex;
            dst.itemTaxIndex = src.itemTaxIndex;
            dst.itemTaxDescIndex = src.itemTaxDescIndex;
            dst.cartItemQuantityIndex = src.cartItemQuantityIndex;
            dst.initialItemQuantityIndex = src.initialItemQuantityIndex;
            dst.coverImageUrlIndex = src.coverImageUrlIndex;
            dst.fitImageIndex = src.fitImageIndex;
            dst.leftIndex = src.leftIndex;
            dst.rightIndex = src.rightIndex;
            dst.topIndex = src.topIndex;
            dst.bottomIndex = src.bottomIndex;
            dst.heightIndex = src.heightIndex;
            dst.widthIndex = src.widthIndex;
            dst.imageIdIndex = src.imageIdIndex;
            dst.noOfSheetsIndex = src.noOfSheetsIndex;
            dst.minNoOfSheetsIndex = src.minNoOfSheetsIndex;
            dst.shippingGroupNameIndex = src.shippingGroupNameIndex;
            dst.substrateCodeIndex = src.substrateCodeIndex;
            dst.laminationCodeIndex = src.laminationCodeIndex;
            dst.projectAttributesIndex = src.projectAttributesIndex;
            dst.addnNoOfSheetsIndex = src.addnNoOfSheetsIndex;
            dst.priceTypeIndex = src.priceTypeIndex;
            dst.basePriceIndex = src.basePriceIndex;
            dst.volumeQtyIndex = src.volumeQtyIndex;
            dst.volumePriceIndex = src.volumePriceIndex;
            dst.addnPriceIndex = src.addnPriceIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext from the thread-local context; every accessor takes its
     * column positions from here.
     */
    private ShoppingCartItemColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the construction flag, the default-value flag and the
     * excluded fields; it stays null until injection, and every accessor dereferences it.
     */
    private ProxyState<com.dalvobex.data.model.db.ShoppingCartItem> proxyState;
    /**
     * Wrapper created on the first realmGet$projectAttributes call and returned on all later
     * calls, so callers always receive the same RealmList object for this proxy.
     */
    private RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesRealmList;

    /**
     * Built once at class load; it describes the table this proxy expects, including the primary
     * key and which columns accept null.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Property names in the same order as the schema builder and the column-info constructor;
     * exposed through getFieldNames as an unmodifiable list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 38 matches the entries added below, so the list never has to grow.
        List<String> fieldNames = new ArrayList<String>(38);
        fieldNames.add("id");
        fieldNames.add("projectId");
        fieldNames.add("projectTitle");
        fieldNames.add("remoteProjectId");
        fieldNames.add("category");
        fieldNames.add("flow");
        fieldNames.add("cartThumbnail");
        fieldNames.add("productName");
        fieldNames.add("imageCount");
        fieldNames.add("productCode");
        fieldNames.add("productCost");
        fieldNames.add("productDiscount");
        fieldNames.add("shippingAmount");
        fieldNames.add("itemTax");
        fieldNames.add("itemTaxDesc");
        fieldNames.add("cartItemQuantity");
        fieldNames.add("initialItemQuantity");
        fieldNames.add("coverImageUrl");
        fieldNames.add("fitImage");
        fieldNames.add("left");
        fieldNames.add("right");
        fieldNames.add("top");
        fieldNames.add("bottom");
        fieldNames.add("height");
        fieldNames.add("width");
        fieldNames.add("imageId");
        fieldNames.add("noOfSheets");
        fieldNames.add("minNoOfSheets");
        fieldNames.add("shippingGroupName");
        fieldNames.add("substrateCode");
        fieldNames.add("laminationCode");
        fieldNames.add("projectAttributes");
        fieldNames.add("addnNoOfSheets");
        fieldNames.add("priceType");
        fieldNames.add("basePrice");
        fieldNames.add("volumeQty");
        fieldNames.add("volumePrice");
        fieldNames.add("addnPrice");
        // The wrapper rejects add, remove and set with UnsupportedOperationException, so callers
        // of getFieldNames cannot change the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body only marks construction as finished, so proxyState must already be non-null when it
     * runs; realm$injectObjectContext fills it from BaseRealm.objectContext, which is why the
     * helpers set that context just before new. Setters called while construction is unfinished
     * take their default-value branch instead of the normal write path.
     */
    ShoppingCartItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * thread-local context into a fresh ProxyState. The early return keeps a proxy bound to its
     * first row if this method is reached a second time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it only holds values set earlier on this same thread, as
        // the helpers below do with objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingCartItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalvobex.data.model.db.ShoppingCartItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key. checkIfValid comes first so that a closed or wrong-thread realm
     * raises Realm's own error before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The key is fixed once the row exists. During construction the call is ignored, because the
     * key is supplied when the row is created; after construction every call, even with the
     * current value, throws RealmException, once checkIfValid has had the chance to report a
     * closed realm.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column is nullable in the schema, so this returns null when no text is stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdIndex);
    }

    /**
     * String setters share two paths. While the object is being built, a write happens only if the
     * context accepts default values; it then goes straight to the table with the trailing true
     * flag marking it as a default, skipping checkIfValid. After construction the realm is checked
     * first and null goes to setNull, because setString is only called with real text.
     */
    public void realmSet$projectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Writes made during construction are dropped when the context refused default values,
            // as copy requests by passing false to createObjectInternal, so only the values copy
            // sets afterwards end up in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched once so its table and row index can be used for the direct table
            // write.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.projectIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        // From here on the object is fully built, so the write goes through the row and is
        // validated like any user write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectIdIndex, value);
    }

    /**
     * Returns whatever text or null the projectTitle column holds at the moment of the call;
     * nothing is cached in the proxy.
     */
    @SuppressWarnings("cast")
    public String realmGet$projectTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectTitleIndex);
    }

    /**
     * Same two-path write as realmSet$projectId; after construction, passing null stores null and
     * realmGet$projectTitle then returns null.
     */
    public void realmSet$projectTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.projectTitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectTitleIndex, value);
    }

    /**
     * Plain nullable text; unlike id it is neither indexed nor a key in the schema, so several
     * rows may hold the same value.
     */
    @SuppressWarnings("cast")
    public String realmGet$remoteProjectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteProjectIdIndex);
    }

    /**
     * During construction with defaults refused the value is discarded without any signal, so
     * callers cannot tell from this method alone whether it was stored.
     */
    public void realmSet$remoteProjectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteProjectIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remoteProjectIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteProjectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteProjectIdIndex, value);
    }

    /**
     * Reads the row on every call, so a write to this row made through any proxy of the same realm
     * instance is visible on the next read.
     */
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryIndex);
    }

    /**
     * Both setNull and setString on the Row run after checkIfValid, so a closed or wrong-thread
     * realm fails before anything is written.
     */
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryIndex, value);
    }

    /**
     * Nullable text read straight from the flow column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$flow() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flowIndex);
    }

    /**
     * null is routed to setNull because the text setters are only called with non-null strings.
     */
    public void realmSet$flow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flowIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.flowIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flowIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flowIndex, value);
    }

    /**
     * Nullable text; the proxy does not interpret or check the stored value.
     */
    @SuppressWarnings("cast")
    public String realmGet$cartThumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cartThumbnailIndex);
    }

    /**
     * In the construction branch the table write uses the row's index explicitly, which is why the
     * Row is read into a local first.
     */
    public void realmSet$cartThumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cartThumbnailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cartThumbnailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartThumbnailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartThumbnailIndex, value);
    }

    /**
     * Nullable text read from the productName column; the toString dump below prints it as null
     * when unset.
     */
    @SuppressWarnings("cast")
    public String realmGet$productName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productNameIndex);
    }

    /**
     * Same write rules as the other nullable text fields; there is no length or content check
     * here.
     */
    public void realmSet$productName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productNameIndex, value);
    }

    /**
     * The column stores a 64-bit integer and the result is narrowed to int; values written through
     * realmSet$imageCount are ints, so for them the cast returns the value unchanged.
     */
    public int realmGet$imageCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.imageCountIndex);
    }

    /**
     * The int is widened to long for setLong. The column is required, so there is no null branch;
     * the JSON loaders reject null before reaching this setter.
     */
    public void realmSet$imageCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imageCountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.imageCountIndex, value);
    }

    /**
     * Nullable text read from the productCode column of the bound row.
     */
    @SuppressWarnings("cast")
    public String realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productCodeIndex);
    }

    /**
     * Follows the shared string-setter pattern: a null after construction becomes setNull, text
     * becomes setString.
     */
    public void realmSet$productCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.productCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productCodeIndex, value);
    }

    /**
     * Stored as a double, so a value such as 19.99 reads back as the same binary double that was
     * written, not as a rounded decimal.
     */
    public double realmGet$productCost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.productCostIndex);
    }

    /**
     * Required double column with no null form; any double, including a negative one, is stored as
     * given.
     */
    public void realmSet$productCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.productCostIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.productCostIndex, value);
    }

    /**
     * Required double read straight from the productDiscount column.
     */
    public double realmGet$productDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.productDiscountIndex);
    }

    /**
     * Same two-path write as productCost; the construction branch writes through the table with
     * the default flag set.
     */
    public void realmSet$productDiscount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.productDiscountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.productDiscountIndex, value);
    }

    /**
     * Required double read from the shippingAmount column.
     */
    public double realmGet$shippingAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.shippingAmountIndex);
    }

    /**
     * The value is stored as given; nothing here relates it to the other price columns.
     */
    public void realmSet$shippingAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.shippingAmountIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.shippingAmountIndex, value);
    }

    /**
     * Required double read from the itemTax column; itemTaxDesc is a separate nullable text
     * column.
     */
    public double realmGet$itemTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemTaxIndex);
    }

    /**
     * Required double column; the construction branch and the normal branch write the same value,
     * differing only in validation and the default flag.
     */
    public void realmSet$itemTax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemTaxIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemTaxIndex, value);
    }

    /**
     * Nullable text read from the itemTaxDesc column.
     */
    @SuppressWarnings("cast")
    public String realmGet$itemTaxDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTaxDescIndex);
    }

    /**
     * Shares the nullable text write path; clearing the field means passing null, which stores
     * null rather than removing the column.
     */
    public void realmSet$itemTaxDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTaxDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.itemTaxDescIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTaxDescIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTaxDescIndex, value);
    }

    /**
     * Stored as a long and narrowed to int on read, like every int column of this class.
     */
    public int realmGet$cartItemQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cartItemQuantityIndex);
    }

    /**
     * Required int column; the value is stored as given and is not compared with
     * initialItemQuantity.
     */
    public void realmSet$cartItemQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cartItemQuantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cartItemQuantityIndex, value);
    }

    /**
     * Required int read from its own column, independent of cartItemQuantity.
     */
    public int realmGet$initialItemQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.initialItemQuantityIndex);
    }

    /**
     * Widened to long for the table write; after construction the realm is validated before
     * setLong.
     */
    public void realmSet$initialItemQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.initialItemQuantityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.initialItemQuantityIndex, value);
    }

    /**
     * Nullable text read from the coverImageUrl column.
     */
    @SuppressWarnings("cast")
    public String realmGet$coverImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverImageUrlIndex);
    }

    /**
     * Shared nullable text write; the construction branch goes through the table directly, the
     * later branch through the Row.
     */
    public void realmSet$coverImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverImageUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.coverImageUrlIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverImageUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverImageUrlIndex, value);
    }

    /**
     * isNull is checked first because getBoolean alone cannot report a missing value, so the
     * result has three states: null, TRUE or FALSE.
     */
    public Boolean realmGet$fitImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fitImageIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fitImageIndex);
    }

    /**
     * The Boolean is unboxed only inside the non-null branches, so passing null stores a null
     * instead of raising NullPointerException.
     */
    public void realmSet$fitImage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fitImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.fitImageIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fitImageIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.fitImageIndex, value);
    }

    /**
     * The six layout ints left, right, top, bottom, height and width each live in their own
     * required integer column and are read independently.
     */
    public int realmGet$left() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.leftIndex);
    }

    /**
     * Any int, negative ones included, is stored as given; nothing here relates it to right or
     * width.
     */
    public void realmSet$left(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.leftIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.leftIndex, value);
    }

    /**
     * Required int read from the right column, narrowed from the stored long.
     */
    public int realmGet$right() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rightIndex);
    }

    /**
     * Same required-int write as realmSet$left.
     */
    public void realmSet$right(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rightIndex, value);
    }

    /**
     * Required int read from the top column.
     */
    public int realmGet$top() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.topIndex);
    }

    /**
     * Same required-int write; no null form.
     */
    public void realmSet$top(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.topIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.topIndex, value);
    }

    /**
     * Required int read from the bottom column.
     */
    public int realmGet$bottom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bottomIndex);
    }

    /**
     * Stored independently of top and height; no relation between them is applied here.
     */
    public void realmSet$bottom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bottomIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bottomIndex, value);
    }

    /**
     * Required int read from the height column.
     */
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightIndex);
    }

    /**
     * Widened to long and written; under construction only when defaults are accepted.
     */
    public void realmSet$height(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightIndex, value);
    }

    /**
     * Required int read from the width column.
     */
    public int realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthIndex);
    }

    /**
     * Same required-int write as the other layout values.
     */
    public void realmSet$width(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthIndex, value);
    }

    /**
     * Nullable text read from the imageId column; it is stored text only, not a link to another
     * table.
     */
    @SuppressWarnings("cast")
    public String realmGet$imageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIdIndex);
    }

    /**
     * Shared nullable text write path for imageId.
     */
    public void realmSet$imageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imageIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIdIndex, value);
    }

    /**
     * Required int read from the noOfSheets column.
     */
    public int realmGet$noOfSheets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfSheetsIndex);
    }

    /**
     * Stored as given; nothing here compares it with minNoOfSheets or addnNoOfSheets.
     */
    public void realmSet$noOfSheets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfSheetsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noOfSheetsIndex, value);
    }

    /**
     * Required int read from the minNoOfSheets column.
     */
    public int realmGet$minNoOfSheets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minNoOfSheetsIndex);
    }

    /**
     * Independent required-int write; no lower bound is applied here.
     */
    public void realmSet$minNoOfSheets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minNoOfSheetsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minNoOfSheetsIndex, value);
    }

    /**
     * Nullable text read from the shippingGroupName column.
     */
    @SuppressWarnings("cast")
    public String realmGet$shippingGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingGroupNameIndex);
    }

    /**
     * Shared nullable text write path for shippingGroupName.
     */
    public void realmSet$shippingGroupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingGroupNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.shippingGroupNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingGroupNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingGroupNameIndex, value);
    }

    /**
     * Nullable text read from the substrateCode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$substrateCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.substrateCodeIndex);
    }

    /**
     * Shared nullable text write path for substrateCode.
     */
    public void realmSet$substrateCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.substrateCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.substrateCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.substrateCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.substrateCodeIndex, value);
    }

    /**
     * Nullable text read from the laminationCode column.
     */
    @SuppressWarnings("cast")
    public String realmGet$laminationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.laminationCodeIndex);
    }

    /**
     * Shared nullable text write path for laminationCode.
     */
    public void realmSet$laminationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.laminationCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.laminationCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.laminationCodeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.laminationCodeIndex, value);
    }

    /**
     * The first call wraps the native link column in a RealmList bound to this realm and keeps it;
     * later calls return that same wrapper, which reads the current links of the row rather than a
     * snapshot taken at creation.
     */
    public RealmList<com.dalvobex.data.model.db.ProjectAttribute> realmGet$projectAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (projectAttributesRealmList != null) {
            return projectAttributesRealmList;
        } else {
            io.realm.internal.OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectAttributesIndex);
            projectAttributesRealmList = new RealmList<com.dalvobex.data.model.db.ProjectAttribute>(com.dalvobex.data.model.db.ProjectAttribute.class, osList, proxyState.getRealm$realm());
            return projectAttributesRealmList;
        }
    }

    /**
     * Replaces the links in projectAttributes with the objects in value, and null empties the
     * list. Unlike the scalar setters, the construction branch does not return once value is
     * prepared: it falls through to the same write code used after construction.
     */
    public void realmSet$projectAttributes(RealmList<com.dalvobex.data.model.db.ProjectAttribute> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the creator listed this field in excludeFields, as
            // createOrUpdateUsingJsonObject does when the JSON carries the list and it fills the
            // list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("projectAttributes")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built: null entries
            // and already managed items are kept as they are, and each unmanaged item is copied
            // into the realm with copyToRealm so it has a row to link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dalvobex.data.model.db.ProjectAttribute> original = value;
                value = new RealmList<com.dalvobex.data.model.db.ProjectAttribute>();
                for (com.dalvobex.data.model.db.ProjectAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths end here, so a construction-time list write is also validated against the
        // realm before the native list is opened.
        proxyState.getRealm$realm().checkIfValid();
        io.realm.internal.OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectAttributesIndex);
        // For lists of equal lengths, set each element directly instead of clearing the list.
        if (value != null && value.size() == osList.size()) {
            // Same length: each slot is overwritten in place with setRow, so replacing 3 links
            // with 3 others takes three writes and no removals. checkValidObject vets each item
            // before it is cast to RealmObjectProxy and its row index is read.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalvobex.data.model.db.ProjectAttribute linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Different length or null: every link is dropped first. For null the list stays
            // empty; otherwise items are appended in order, so replacing 3 links with 2 gives
            // removeAll plus two addRow calls.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dalvobex.data.model.db.ProjectAttribute linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Required int read from the addnNoOfSheets column.
     */
    public int realmGet$addnNoOfSheets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.addnNoOfSheetsIndex);
    }

    /**
     * Independent required-int write; not linked to noOfSheets by this code.
     */
    public void realmSet$addnNoOfSheets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.addnNoOfSheetsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addnNoOfSheetsIndex, value);
    }

    /**
     * Nullable text read from the priceType column.
     */
    @SuppressWarnings("cast")
    public String realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceTypeIndex);
    }

    /**
     * Shared nullable text write path; the stored text is not interpreted here.
     */
    public void realmSet$priceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.priceTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceTypeIndex, value);
    }

    /**
     * Required double read from the basePrice column.
     */
    public double realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.basePriceIndex);
    }

    /**
     * Required double write; stored as given like the other price columns.
     */
    public void realmSet$basePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.basePriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.basePriceIndex, value);
    }

    /**
     * Required int read from the volumeQty column.
     */
    public int realmGet$volumeQty() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.volumeQtyIndex);
    }

    /**
     * Required int write; not checked against volumePrice or any quantity column.
     */
    public void realmSet$volumeQty(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.volumeQtyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.volumeQtyIndex, value);
    }

    /**
     * Required double read from the volumePrice column.
     */
    public double realmGet$volumePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.volumePriceIndex);
    }

    /**
     * Required double write, validated against the realm only after construction.
     */
    public void realmSet$volumePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.volumePriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.volumePriceIndex, value);
    }

    /**
     * Required double read from the addnPrice column.
     */
    public double realmGet$addnPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.addnPriceIndex);
    }

    /**
     * Last of the required double setters; same two-path rules as productCost.
     */
    public void realmSet$addnPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.addnPriceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.addnPriceIndex, value);
    }

    /**
     * Describes the table expected on disk: 38 persisted properties and no computed ones. id is
     * the string primary key, indexed and nullable; every String column and the Boolean fitImage
     * are nullable, every int and double column is required, and projectAttributes is a list link
     * to ProjectAttribute. The JSON loaders throw on null for exactly the required columns listed
     * here.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ShoppingCartItem", 38, 0);
        // The only property marked as primary key and indexed; the row lookups by id in the
        // helpers below search this column.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("projectId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("projectTitle", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("remoteProjectId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("category", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("flow", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cartThumbnail", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("productName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("imageCount", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("productCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("productCost", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("productDiscount", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("shippingAmount", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("itemTax", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("itemTaxDesc", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("cartItemQuantity", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("initialItemQuantity", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("coverImageUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("fitImage", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("left", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("right", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("top", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("bottom", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("height", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("width", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("imageId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("noOfSheets", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("minNoOfSheets", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("shippingGroupName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("substrateCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("laminationCode", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // A list link carries no nullable or indexed flags; it is stored as an ordered list of
        // ProjectAttribute rows.
        builder.addPersistedLinkProperty("projectAttributes", RealmFieldType.LIST, "ProjectAttribute");
        builder.addPersistedProperty("addnNoOfSheets", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("priceType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("basePrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("volumeQty", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("volumePrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("addnPrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        return builder.build();
    }

    /**
     * Returns the schema description built at class load; every call hands back the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column lookups for an opened schema; the schema must contain every property named in
     * the ShoppingCartItemColumnInfo constructor.
     */
    public static ShoppingCartItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShoppingCartItemColumnInfo(schemaInfo);
    }

    /**
     * The class name as registered in the schema, without the package, and the same string used by
     * the schema builder and the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "ShoppingCartItem";
    }

    /**
     * Returns the shared unmodifiable list in schema order.
     */
    public static java.util.List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed ShoppingCartItem. With update true it first looks for a
     * row with the same id and binds a proxy to it; otherwise, or when nothing matches, it creates
     * a row keyed by the JSON id. Each field is then written only if its key is present, so absent
     * keys keep their stored or default values, and a JSON null for a required column throws after
     * earlier fields were already written.
     */
    @SuppressWarnings("cast")
    public static com.dalvobex.data.model.db.ShoppingCartItem createOrUpdateUsingJsonObject(Realm realm, org.json.JSONObject json, boolean update)
            throws org.json.JSONException {
        // Capacity 1 fits the only field this method ever excludes, projectAttributes.
        final java.util.List<String> excludeFields = new java.util.ArrayList<String>(1);
        com.dalvobex.data.model.db.ShoppingCartItem obj = null;
        if (update) {
            Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
            ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update set and no id
            // key the lookup searches for the row whose key is null; if none exists, the creation
            // branch below then throws because has("id") is false.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy constructor reads its row from this thread-local context, so it is set
                // right before new and cleared in finally even if construction throws; a later
                // proxy on this thread cannot pick up this row. acceptDefaultValue false stops
                // construction-time writes from changing the existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ShoppingCartItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding the list keeps realmSet$projectAttributes from acting during construction;
            // the list is filled from the JSON array further down instead.
            if (json.has("projectAttributes")) {
                excludeFields.add("projectAttributes");
            }
            // A row can only be created together with its primary key, so JSON without an id key
            // fails here. A JSON null id creates a row with a null key, which the nullable key
            // column allows.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // acceptDefaultValue true lets setter calls made during construction write
                    // their values; the JSON fields below may then overwrite them.
                    obj = (io.realm.ShoppingCartItemRealmProxy) realm.createObjectInternal(com.dalvobex.data.model.db.ShoppingCartItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ShoppingCartItemRealmProxy) realm.createObjectInternal(com.dalvobex.data.model.db.ShoppingCartItem.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here obj is managed, whether found or created, so each realmSet$ below writes
        // straight to the row.
        final ShoppingCartItemRealmProxyInterface objProxy = (ShoppingCartItemRealmProxyInterface) obj;
        // Pattern for nullable text: key absent leaves the column untouched, JSON null stores
        // null, and any other value is taken with getString.
        if (json.has("projectId")) {
            if (json.isNull("projectId")) {
                objProxy.realmSet$projectId(null);
            } else {
                objProxy.realmSet$projectId((String) json.getString("projectId"));
            }
        }
        if (json.has("projectTitle")) {
            if (json.isNull("projectTitle")) {
                objProxy.realmSet$projectTitle(null);
            } else {
                objProxy.realmSet$projectTitle((String) json.getString("projectTitle"));
            }
        }
        if (json.has("remoteProjectId")) {
            if (json.isNull("remoteProjectId")) {
                objProxy.realmSet$remoteProjectId(null);
            } else {
                objProxy.realmSet$remoteProjectId((String) json.getString("remoteProjectId"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                objProxy.realmSet$category(null);
            } else {
                objProxy.realmSet$category((String) json.getString("category"));
            }
        }
        if (json.has("flow")) {
            if (json.isNull("flow")) {
                objProxy.realmSet$flow(null);
            } else {
                objProxy.realmSet$flow((String) json.getString("flow"));
            }
        }
        if (json.has("cartThumbnail")) {
            if (json.isNull("cartThumbnail")) {
                objProxy.realmSet$cartThumbnail(null);
            } else {
                objProxy.realmSet$cartThumbnail((String) json.getString("cartThumbnail"));
            }
        }
        if (json.has("productName")) {
            if (json.isNull("productName")) {
                objProxy.realmSet$productName(null);
            } else {
                objProxy.realmSet$productName((String) json.getString("productName"));
            }
        }
        // Pattern for required numbers: a present null throws IllegalArgumentException naming the
        // field, and a value goes through getInt, which throws JSONException if it cannot be
        // coerced; on Android a JSON 2.7 is coerced to 2.
        if (json.has("imageCount")) {
            if (json.isNull("imageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageCount' to null.");
            } else {
                objProxy.realmSet$imageCount((int) json.getInt("imageCount"));
            }
        }
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                objProxy.realmSet$productCode(null);
            } else {
                objProxy.realmSet$productCode((String) json.getString("productCode"));
            }
        }
        // The double columns follow the same rule through getDouble, so an integer such as 5 in
        // the JSON is stored as 5.0.
        if (json.has("productCost")) {
            if (json.isNull("productCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCost' to null.");
            } else {
                objProxy.realmSet$productCost((double) json.getDouble("productCost"));
            }
        }
        if (json.has("productDiscount")) {
            if (json.isNull("productDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productDiscount' to null.");
            } else {
                objProxy.realmSet$productDiscount((double) json.getDouble("productDiscount"));
            }
        }
        if (json.has("shippingAmount")) {
            if (json.isNull("shippingAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAmount' to null.");
            } else {
                objProxy.realmSet$shippingAmount((double) json.getDouble("shippingAmount"));
            }
        }
        if (json.has("itemTax")) {
            if (json.isNull("itemTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemTax' to null.");
            } else {
                objProxy.realmSet$itemTax((double) json.getDouble("itemTax"));
            }
        }
        if (json.has("itemTaxDesc")) {
            if (json.isNull("itemTaxDesc")) {
                objProxy.realmSet$itemTaxDesc(null);
            } else {
                objProxy.realmSet$itemTaxDesc((String) json.getString("itemTaxDesc"));
            }
        }
        // A null quantity fails here, after every earlier field in this method has already been
        // written to the row.
        if (json.has("cartItemQuantity")) {
            if (json.isNull("cartItemQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cartItemQuantity' to null.");
            } else {
                objProxy.realmSet$cartItemQuantity((int) json.getInt("cartItemQuantity"));
            }
        }
        if (json.has("initialItemQuantity")) {
            if (json.isNull("initialItemQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initialItemQuantity' to null.");
            } else {
                objProxy.realmSet$initialItemQuantity((int) json.getInt("initialItemQuantity"));
            }
        }
        if (json.has("coverImageUrl")) {
            if (json.isNull("coverImageUrl")) {
                objProxy.realmSet$coverImageUrl(null);
            } else {
                objProxy.realmSet$coverImageUrl((String) json.getString("coverImageUrl"));
            }
        }
        // fitImage is the one nullable non-text column: a JSON null is stored as null rather than
        // rejected, and getBoolean supplies true or false otherwise.
        if (json.has("fitImage")) {
            if (json.isNull("fitImage")) {
                objProxy.realmSet$fitImage(null);
            } else {
                objProxy.realmSet$fitImage((boolean) json.getBoolean("fitImage"));
            }
        }
        // The layout ints from left to width are all required and reject a JSON null one by one,
        // in this order.
        if (json.has("left")) {
            if (json.isNull("left")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'left' to null.");
            } else {
                objProxy.realmSet$left((int) json.getInt("left"));
            }
        }
        if (json.has("right")) {
            if (json.isNull("right")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'right' to null.");
            } else {
                objProxy.realmSet$right((int) json.getInt("right"));
            }
        }
        if (json.has("top")) {
            if (json.isNull("top")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'top' to null.");
            } else {
                objProxy.realmSet$top((int) json.getInt("top"));
            }
        }
        if (json.has("bottom")) {
            if (json.isNull("bottom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bottom' to null.");
            } else {
                objProxy.realmSet$bottom((int) json.getInt("bottom"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                objProxy.realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                objProxy.realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("imageId")) {
            if (json.isNull("imageId")) {
                objProxy.realmSet$imageId(null);
            } else {
                objProxy.realmSet$imageId((String) json.getString("imageId"));
            }
        }
        // Sheet counts are required ints; an absent key keeps the value already in the row.
        if (json.has("noOfSheets")) {
            if (json.isNull("noOfSheets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfSheets' to null.");
            } else {
                objProxy.realmSet$noOfSheets((int) json.getInt("noOfSheets"));
            }
        }
        if (json.has("minNoOfSheets")) {
            if (json.isNull("minNoOfSheets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minNoOfSheets' to null.");
            } else {
                objProxy.realmSet$minNoOfSheets((int) json.getInt("minNoOfSheets"));
            }
        }
        if (json.has("shippingGroupName")) {
            if (json.isNull("shippingGroupName")) {
                objProxy.realmSet$shippingGroupName(null);
            } else {
                objProxy.realmSet$shippingGroupName((String) json.getString("shippingGroupName"));
            }
        }
        if (json.has("substrateCode")) {
            if (json.isNull("substrateCode")) {
                objProxy.realmSet$substrateCode(null);
            } else {
                objProxy.realmSet$substrateCode((String) json.getString("substrateCode"));
            }
        }
        if (json.has("laminationCode")) {
            if (json.isNull("laminationCode")) {
                objProxy.realmSet$laminationCode(null);
            } else {
                objProxy.realmSet$laminationCode((String) json.getString("laminationCode"));
            }
        }
        // The list is handled as a whole: JSON null empties it through the setter, while an array
        // clears the current links and appends one ProjectAttribute per element in array order,
        // each created or updated with the same update flag. An existing row with 4 links and an
        // array of 2 ends with exactly those 2.
        if (json.has("projectAttributes")) {
            if (json.isNull("projectAttributes")) {
                objProxy.realmSet$projectAttributes(null);
            } else {
                objProxy.realmGet$projectAttributes().clear();
                JSONArray array = json.getJSONArray("projectAttributes");
                for (int i = 0; i < array.length(); i++) {
                    // A failing element throws out of the loop; links appended for earlier
                    // elements stay in the list.
                    com.dalvobex.data.model.db.ProjectAttribute item = ProjectAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$projectAttributes().add(item);
                }
            }
        }
        // Comes after the list in schema order; a null here throws with the list already replaced.
        if (json.has("addnNoOfSheets")) {
            if (json.isNull("addnNoOfSheets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addnNoOfSheets' to null.");
            } else {
                objProxy.realmSet$addnNoOfSheets((int) json.getInt("addnNoOfSheets"));
            }
        }
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                objProxy.realmSet$priceType(null);
            } else {
                objProxy.realmSet$priceType((String) json.getString("priceType"));
            }
        }
        // The remaining price and quantity columns follow the required-number rules above.
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'basePrice' to null.");
            } else {
                objProxy.realmSet$basePrice((double) json.getDouble("basePrice"));
            }
        }
        if (json.has("volumeQty")) {
            if (json.isNull("volumeQty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volumeQty' to null.");
            } else {
                objProxy.realmSet$volumeQty((int) json.getInt("volumeQty"));
            }
        }
        if (json.has("volumePrice")) {
            if (json.isNull("volumePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volumePrice' to null.");
            } else {
                objProxy.realmSet$volumePrice((double) json.getDouble("volumePrice"));
            }
        }
        if (json.has("addnPrice")) {
            if (json.isNull("addnPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addnPrice' to null.");
            } else {
                objProxy.realmSet$addnPrice((double) json.getDouble("addnPrice"));
            }
        }
        // The returned object is the managed proxy, either the one bound to the existing row or
        // the one created above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged ShoppingCartItem and copies it
     * into the realm with copyToRealm only at the end. Names this class does not know are skipped,
     * a null for a required numeric field is consumed before the exception is thrown, and an
     * object without an id key is rejected only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.dalvobex.data.model.db.ShoppingCartItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws java.io.IOException {
        // obj is the plain model, not this proxy, so the setters below store into its own fields
        // and none of the managed-row rules above apply yet.
        final com.dalvobex.data.model.db.ShoppingCartItem obj = new com.dalvobex.data.model.db.ShoppingCartItem();
        final ShoppingCartItemRealmProxyInterface objProxy = (ShoppingCartItemRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses the branch without consuming the value; a null token still has to
                // be consumed with skipValue to keep the reader lined up with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both a real and a null id; only a missing key fails the check after
                // endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("projectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$projectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$projectId(null);
                }
            } else if (name.equals("projectTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$projectTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$projectTitle(null);
                }
            } else if (name.equals("remoteProjectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$remoteProjectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$remoteProjectId(null);
                }
            } else if (name.equals("category")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
            } else if (name.equals("flow")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$flow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$flow(null);
                }
            } else if (name.equals("cartThumbnail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cartThumbnail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cartThumbnail(null);
                }
            } else if (name.equals("productName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productName(null);
                }
            } else if (name.equals("imageCount")) {
                // Required column: nextInt accepts a number token or a string the reader can parse
                // as an int, and throws NumberFormatException for a value such as 2.5 that is not
                // an exact int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageCount' to null.");
                } else {
                    objProxy.realmSet$imageCount((int) reader.nextInt());
                }
            } else if (name.equals("productCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$productCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$productCode(null);
                }
            } else if (name.equals("productCost")) {
                // Required double: nextDouble also parses numeric strings, and a null token is
                // consumed before the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCost' to null.");
                } else {
                    objProxy.realmSet$productCost((double) reader.nextDouble());
                }
            } else if (name.equals("productDiscount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productDiscount' to null.");
                } else {
                    objProxy.realmSet$productDiscount((double) reader.nextDouble());
                }
            } else if (name.equals("shippingAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAmount' to null.");
                } else {
                    objProxy.realmSet$shippingAmount((double) reader.nextDouble());
                }
            } else if (name.equals("itemTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemTax' to null.");
                } else {
                    objProxy.realmSet$itemTax((double) reader.nextDouble());
                }
            } else if (name.equals("itemTaxDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemTaxDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemTaxDesc(null);
                }
            } else if (name.equals("cartItemQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cartItemQuantity' to null.");
                } else {
                    objProxy.realmSet$cartItemQuantity((int) reader.nextInt());
                }
            } else if (name.equals("initialItemQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'initialItemQuantity' to null.");
                } else {
                    objProxy.realmSet$initialItemQuantity((int) reader.nextInt());
                }
            } else if (name.equals("coverImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$coverImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$coverImageUrl(null);
                }
            } else if (name.equals("fitImage")) {
                // Nullable Boolean: a null token is stored as null on the model instead of being
                // rejected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fitImage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fitImage(null);
                }
            } else if (name.equals("left")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'left' to null.");
                } else {
                    objProxy.realmSet$left((int) reader.nextInt());
                }
            } else if (name.equals("right")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'right' to null.");
                } else {
                    objProxy.realmSet$right((int) reader.nextInt());
                }
            } else if (name.equals("top")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'top' to null.");
                } else {
                    objProxy.realmSet$top((int) reader.nextInt());
                }
            } else if (name.equals("bottom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bottom' to null.");
                } else {
                    objProxy.realmSet$bottom((int) reader.nextInt());
                }
            } else if (name.equals("height")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    objProxy.realmSet$height((int) reader.nextInt());
                }
            } else if (name.equals("width")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                } else {
                    objProxy.realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("imageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$imageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$imageId(null);
                }
            } else if (name.equals("noOfSheets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfSheets' to null.");
                } else {
                    objProxy.realmSet$noOfSheets((int) reader.nextInt());
                }
            } else if (name.equals("minNoOfSheets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minNoOfSheets' to null.");
                } else {
                    objProxy.realmSet$minNoOfSheets((int) reader.nextInt());
                }
            } else if (name.equals("shippingGroupName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shippingGroupName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shippingGroupName(null);
                }
            } else if (name.equals("substrateCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$substrateCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$substrateCode(null);
                }
            } else if (name.equals("laminationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$laminationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$laminationCode(null);
                }
            } else if (name.equals("projectAttributes")) {
                // JSON null clears the model's list; an array replaces it with a new empty
                // RealmList filled by reading each element with
                // ProjectAttributeRealmProxy.createUsingJsonStream, which reads that element's
                // object so the loop resumes at the next array entry.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$projectAttributes(null);
                } else {
                    objProxy.realmSet$projectAttributes(new RealmList<com.dalvobex.data.model.db.ProjectAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dalvobex.data.model.db.ProjectAttribute item = ProjectAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$projectAttributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("addnNoOfSheets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addnNoOfSheets' to null.");
                } else {
                    objProxy.realmSet$addnNoOfSheets((int) reader.nextInt());
                }
            } else if (name.equals("priceType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$priceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$priceType(null);
                }
            } else if (name.equals("basePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'basePrice' to null.");
                } else {
                    objProxy.realmSet$basePrice((double) reader.nextDouble());
                }
            } else if (name.equals("volumeQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volumeQty' to null.");
                } else {
                    objProxy.realmSet$volumeQty((int) reader.nextInt());
                }
            } else if (name.equals("volumePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volumePrice' to null.");
                } else {
                    objProxy.realmSet$volumePrice((double) reader.nextDouble());
                }
            } else if (name.equals("addnPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addnPrice' to null.");
                } else {
                    objProxy.realmSet$addnPrice((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped with their whole value, so nested objects or arrays
                // under such keys are passed over without error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject so the reader is left past this object even when the id is
        // missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // No ShoppingCartItem row exists before this call; the managed copy it returns is what
        // callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Copies object into realm, or updates an existing row. A managed object from a realm with the
     * same path is returned as is, one from another thread's instance is refused, and one from a
     * different path on this thread is copied like an unmanaged object. The cache maps an object
     * reached twice in one operation to one result; with update, a row with the same id is
     * overwritten in place, and otherwise a new row is made by copy.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem copyOrUpdate(Realm realm, com.dalvobex.data.model.db.ShoppingCartItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Objects are bound to the thread of their realm instance, so crossing threads throws
            // IllegalArgumentException before anything is read from object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied or updated earlier in the same operation, for
        // example through a link cycle, and that result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalvobex.data.model.db.ShoppingCartItem) cachedRealmObject;
        } else {
            com.dalvobex.data.model.db.ShoppingCartItem realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
                ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
                long pkColumnIndex = columnInfo.idIndex;
                String value = ((ShoppingCartItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                // A null id is looked up as the row whose key is null, since the key column is
                // nullable.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // acceptDefaultValue false stops construction-time writes from changing
                        // the existing row before update copies the real values over.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ShoppingCartItemRealmProxy();
                        // Caching before update runs means a link cycle leading back to object
                        // resolves to this same proxy instead of starting another lookup.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No row with this id: fall through to copy, which still passes the caller's
                    // update flag on to nested items.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies every other field through the managed
     * setters. The cache entry is added before any field is copied, so a ProjectAttribute chain
     * that leads back to newObject reuses this new object instead of copying it again.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem copy(Realm realm, com.dalvobex.data.model.db.ShoppingCartItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalvobex.data.model.db.ShoppingCartItem) cachedRealmObject;
        } else {
            // default values are rejected for the new managed object
            com.dalvobex.data.model.db.ShoppingCartItem realmObject = realm.createObjectInternal(com.dalvobex.data.model.db.ShoppingCartItem.class, ((ShoppingCartItemRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ShoppingCartItemRealmProxyInterface realmObjectSource = (ShoppingCartItemRealmProxyInterface) newObject;
            ShoppingCartItemRealmProxyInterface realmObjectCopy = (ShoppingCartItemRealmProxyInterface) realmObject;

            // These setters run after construction finished, so each write takes the validated
            // path rather than the default-value branch.
            realmObjectCopy.realmSet$projectId(realmObjectSource.realmGet$projectId());
            realmObjectCopy.realmSet$projectTitle(realmObjectSource.realmGet$projectTitle());
            realmObjectCopy.realmSet$remoteProjectId(realmObjectSource.realmGet$remoteProjectId());
            realmObjectCopy.realmSet$category(realmObjectSource.realmGet$category());
            realmObjectCopy.realmSet$flow(realmObjectSource.realmGet$flow());
            realmObjectCopy.realmSet$cartThumbnail(realmObjectSource.realmGet$cartThumbnail());
            realmObjectCopy.realmSet$productName(realmObjectSource.realmGet$productName());
            realmObjectCopy.realmSet$imageCount(realmObjectSource.realmGet$imageCount());
            realmObjectCopy.realmSet$productCode(realmObjectSource.realmGet$productCode());
            realmObjectCopy.realmSet$productCost(realmObjectSource.realmGet$productCost());
            realmObjectCopy.realmSet$productDiscount(realmObjectSource.realmGet$productDiscount());
            realmObjectCopy.realmSet$shippingAmount(realmObjectSource.realmGet$shippingAmount());
            realmObjectCopy.realmSet$itemTax(realmObjectSource.realmGet$itemTax());
            realmObjectCopy.realmSet$itemTaxDesc(realmObjectSource.realmGet$itemTaxDesc());
            realmObjectCopy.realmSet$cartItemQuantity(realmObjectSource.realmGet$cartItemQuantity());
            realmObjectCopy.realmSet$initialItemQuantity(realmObjectSource.realmGet$initialItemQuantity());
            realmObjectCopy.realmSet$coverImageUrl(realmObjectSource.realmGet$coverImageUrl());
            realmObjectCopy.realmSet$fitImage(realmObjectSource.realmGet$fitImage());
            realmObjectCopy.realmSet$left(realmObjectSource.realmGet$left());
            realmObjectCopy.realmSet$right(realmObjectSource.realmGet$right());
            realmObjectCopy.realmSet$top(realmObjectSource.realmGet$top());
            realmObjectCopy.realmSet$bottom(realmObjectSource.realmGet$bottom());
            realmObjectCopy.realmSet$height(realmObjectSource.realmGet$height());
            realmObjectCopy.realmSet$width(realmObjectSource.realmGet$width());
            realmObjectCopy.realmSet$imageId(realmObjectSource.realmGet$imageId());
            realmObjectCopy.realmSet$noOfSheets(realmObjectSource.realmGet$noOfSheets());
            realmObjectCopy.realmSet$minNoOfSheets(realmObjectSource.realmGet$minNoOfSheets());
            realmObjectCopy.realmSet$shippingGroupName(realmObjectSource.realmGet$shippingGroupName());
            realmObjectCopy.realmSet$substrateCode(realmObjectSource.realmGet$substrateCode());
            realmObjectCopy.realmSet$laminationCode(realmObjectSource.realmGet$laminationCode());

            // A null source list leaves the new row's list empty. Otherwise items are linked in
            // order, using a cached result when one exists and otherwise copying or updating each
            // through ProjectAttributeRealmProxy with the same update flag.
            RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesList = realmObjectSource.realmGet$projectAttributes();
            if (projectAttributesList != null) {
                RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesRealmList = realmObjectCopy.realmGet$projectAttributes();
                projectAttributesRealmList.clear();
                for (int i = 0; i < projectAttributesList.size(); i++) {
                    com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                    com.dalvobex.data.model.db.ProjectAttribute cacheprojectAttributes = (com.dalvobex.data.model.db.ProjectAttribute) cache.get(projectAttributesItem);
                    if (cacheprojectAttributes != null) {
                        projectAttributesRealmList.add(cacheprojectAttributes);
                    } else {
                        projectAttributesRealmList.add(ProjectAttributeRealmProxy.copyOrUpdate(realm, projectAttributesItem, update, cache));
                    }
                }
            }

            // The remaining scalars are written after the list; their order has no effect on the
            // stored row.
            realmObjectCopy.realmSet$addnNoOfSheets(realmObjectSource.realmGet$addnNoOfSheets());
            realmObjectCopy.realmSet$priceType(realmObjectSource.realmGet$priceType());
            realmObjectCopy.realmSet$basePrice(realmObjectSource.realmGet$basePrice());
            realmObjectCopy.realmSet$volumeQty(realmObjectSource.realmGet$volumeQty());
            realmObjectCopy.realmSet$volumePrice(realmObjectSource.realmGet$volumePrice());
            realmObjectCopy.realmSet$addnPrice(realmObjectSource.realmGet$addnPrice());
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table through native calls and returns its row index without
     * building a proxy. A managed object from the same realm path just returns its existing row
     * index. A new row is created with the primary key, and an id that already exists is reported
     * as a duplicate key, so insert never overwrites a row.
     */
    public static long insert(Realm realm, com.dalvobex.data.model.db.ShoppingCartItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        // The native table pointer is read once and reused by every native set call below.
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ShoppingCartItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id leads to row creation; a match is reported by
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps each inserted model to its row index, so a link list or a later object
        // that meets the same model reuses the row.
        cache.put(object, rowIndex);
        String realmGet$projectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
        // On a new row a null string is simply not written, leaving the column at its initial
        // value; insertOrUpdate instead writes explicit nulls because its row may already hold
        // data.
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        }
        String realmGet$projectTitle = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
        if (realmGet$projectTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectTitleIndex, rowIndex, realmGet$projectTitle, false);
        }
        String realmGet$remoteProjectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
        if (realmGet$remoteProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdIndex, rowIndex, realmGet$remoteProjectId, false);
        }
        String realmGet$category = ((ShoppingCartItemRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        }
        String realmGet$flow = ((ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
        }
        String realmGet$cartThumbnail = ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
        if (realmGet$cartThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailIndex, rowIndex, realmGet$cartThumbnail, false);
        }
        String realmGet$productName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
        }
        // Required ints and doubles are always written; the trailing false marks them as ordinary
        // values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.imageCountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
        String realmGet$productCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.productCostIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
        String realmGet$itemTaxDesc = ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
        if (realmGet$itemTaxDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescIndex, rowIndex, realmGet$itemTaxDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
        String realmGet$coverImageUrl = ((ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
        if (realmGet$coverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
        }
        // The Boolean is unboxed only when non-null; a null fitImage is left unwritten on the new
        // row.
        Boolean realmGet$fitImage = ((ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
        if (realmGet$fitImage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageIndex, rowIndex, realmGet$fitImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.leftIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bottomIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
        String realmGet$imageId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
        String realmGet$shippingGroupName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
        if (realmGet$shippingGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameIndex, rowIndex, realmGet$shippingGroupName, false);
        }
        String realmGet$substrateCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
        if (realmGet$substrateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeIndex, rowIndex, realmGet$substrateCode, false);
        }
        String realmGet$laminationCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
        if (realmGet$laminationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeIndex, rowIndex, realmGet$laminationCode, false);
        }

        RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesList = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
        if (projectAttributesList != null) {
            // Items are appended to the new row's link list; each item is looked up in the cache
            // first, and an unseen one is inserted through ProjectAttributeRealmProxy.insert,
            // whose returned row index becomes the link.
            OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesIndex);
            for (com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem : projectAttributesList) {
                Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                if (cacheItemIndexprojectAttributes == null) {
                    cacheItemIndexprojectAttributes = ProjectAttributeRealmProxy.insert(realm, projectAttributesItem, cache);
                }
                projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
        String realmGet$priceType = ((ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
        // The index of the row just created, which is also the value stored in cache for object.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once for
     * all objects. Objects already in the cache are skipped, so one instance repeated in the
     * iterator is written once, and managed objects from the same realm only record their existing
     * row index. Every element is cast to ShoppingCartItem, so another model type throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.dalvobex.data.model.db.ShoppingCartItem object = null;
        while (objects.hasNext()) {
            object = (com.dalvobex.data.model.db.ShoppingCartItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recorded so later links to this object resolve to its existing row without
                    // another lookup.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ShoppingCartItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A different object carrying an id already in the table still ends in the
                    // duplicate key report, as in the single-object insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$projectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                }
                String realmGet$projectTitle = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
                if (realmGet$projectTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectTitleIndex, rowIndex, realmGet$projectTitle, false);
                }
                String realmGet$remoteProjectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
                if (realmGet$remoteProjectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdIndex, rowIndex, realmGet$remoteProjectId, false);
                }
                String realmGet$category = ((ShoppingCartItemRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                }
                String realmGet$flow = ((ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
                if (realmGet$flow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
                }
                String realmGet$cartThumbnail = ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
                if (realmGet$cartThumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailIndex, rowIndex, realmGet$cartThumbnail, false);
                }
                String realmGet$productName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
                if (realmGet$productName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.imageCountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
                String realmGet$productCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
                if (realmGet$productCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.productCostIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
                String realmGet$itemTaxDesc = ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
                if (realmGet$itemTaxDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescIndex, rowIndex, realmGet$itemTaxDesc, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
                String realmGet$coverImageUrl = ((ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
                if (realmGet$coverImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
                }
                Boolean realmGet$fitImage = ((ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
                if (realmGet$fitImage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageIndex, rowIndex, realmGet$fitImage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.leftIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.topIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bottomIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
                String realmGet$imageId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
                if (realmGet$imageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
                String realmGet$shippingGroupName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
                if (realmGet$shippingGroupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameIndex, rowIndex, realmGet$shippingGroupName, false);
                }
                String realmGet$substrateCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
                if (realmGet$substrateCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeIndex, rowIndex, realmGet$substrateCode, false);
                }
                String realmGet$laminationCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
                if (realmGet$laminationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeIndex, rowIndex, realmGet$laminationCode, false);
                }

                RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesList = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
                if (projectAttributesList != null) {
                    // Each object's list is appended to its new row, with unseen items inserted
                    // and cached on the way.
                    OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesIndex);
                    for (com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem : projectAttributesList) {
                        Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                        if (cacheItemIndexprojectAttributes == null) {
                            cacheItemIndexprojectAttributes = ProjectAttributeRealmProxy.insert(realm, projectAttributesItem, cache);
                        }
                        projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
                String realmGet$priceType = ((ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
                if (realmGet$priceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected.
     * Because that row may hold old data, every nullable column is written explicitly, with null
     * values stored as null, and the link list is rewritten to match the object.
     */
    public static long insertOrUpdate(Realm realm, com.dalvobex.data.model.db.ShoppingCartItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((ShoppingCartItemRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No row with this id yet, so one is created; otherwise rowIndex already points at the row
        // to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$projectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
        } else {
            // The explicit null is needed because skipping the write, as insert does, would keep
            // the old value of an updated row.
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
        }
        String realmGet$projectTitle = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
        if (realmGet$projectTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectTitleIndex, rowIndex, realmGet$projectTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectTitleIndex, rowIndex, false);
        }
        String realmGet$remoteProjectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
        if (realmGet$remoteProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdIndex, rowIndex, realmGet$remoteProjectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteProjectIdIndex, rowIndex, false);
        }
        String realmGet$category = ((ShoppingCartItemRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
        }
        String realmGet$flow = ((ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flowIndex, rowIndex, false);
        }
        String realmGet$cartThumbnail = ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
        if (realmGet$cartThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailIndex, rowIndex, realmGet$cartThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartThumbnailIndex, rowIndex, false);
        }
        String realmGet$productName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNameIndex, rowIndex, false);
        }
        // Required columns are overwritten in both the new-row and existing-row cases.
        Table.nativeSetLong(tableNativePtr, columnInfo.imageCountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
        String realmGet$productCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCodeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.productCostIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
        String realmGet$itemTaxDesc = ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
        if (realmGet$itemTaxDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescIndex, rowIndex, realmGet$itemTaxDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTaxDescIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
        String realmGet$coverImageUrl = ((ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
        if (realmGet$coverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, false);
        }
        Boolean realmGet$fitImage = ((ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
        if (realmGet$fitImage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageIndex, rowIndex, realmGet$fitImage, false);
        } else {
            // Clears a stored true or false when the object now has no value for fitImage.
            Table.nativeSetNull(tableNativePtr, columnInfo.fitImageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.leftIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bottomIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
        String realmGet$imageId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
        String realmGet$shippingGroupName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
        if (realmGet$shippingGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameIndex, rowIndex, realmGet$shippingGroupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingGroupNameIndex, rowIndex, false);
        }
        String realmGet$substrateCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
        if (realmGet$substrateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeIndex, rowIndex, realmGet$substrateCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.substrateCodeIndex, rowIndex, false);
        }
        String realmGet$laminationCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
        if (realmGet$laminationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeIndex, rowIndex, realmGet$laminationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.laminationCodeIndex, rowIndex, false);
        }
        // The native list is opened before the comparison because its current size decides between
        // in-place replacement and a full rebuild; a null source list takes the rebuild path and
        // ends empty.
        OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesIndex);
        RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesList = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
        if (projectAttributesList != null && projectAttributesList.size() == projectAttributesOsList.size()) {
            // For lists of equal lengths, we can reuse the list and update each row individually.
            int objectCount = projectAttributesList.size();
            for (int i = 0; i < objectCount; i++) {
                com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                if (cacheItemIndexprojectAttributes == null) {
                    // Unseen items go through ProjectAttributeRealmProxy.insertOrUpdate, and the
                    // row index it returns is written into slot i.
                    cacheItemIndexprojectAttributes = ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                }
                projectAttributesOsList.setRow(i, cacheItemIndexprojectAttributes);
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            projectAttributesOsList.removeAll();
            if (projectAttributesList != null) {
                for (com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem : projectAttributesList) {
                    Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                    if (cacheItemIndexprojectAttributes == null) {
                        cacheItemIndexprojectAttributes = ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                    }
                    // Appended in the source order, so after the rebuild the row's links match the
                    // object's list position for position.
                    projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
        String realmGet$priceType = ((ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared table lookups are fetched once, cached or same-realm
     * managed objects are skipped or recorded, and every remaining object either creates a row or
     * overwrites the one with its id, with explicit nulls and a rewritten link list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.dalvobex.data.model.db.ShoppingCartItem object = null;
        while (objects.hasNext()) {
            object = (com.dalvobex.data.model.db.ShoppingCartItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing row index is cached so links from other objects in this batch
                    // resolve without another write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((ShoppingCartItemRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Unlike bulk insert there is no duplicate check: a matching id means that row
                    // is overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$projectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
                if (realmGet$projectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectIdIndex, rowIndex, realmGet$projectId, false);
                } else {
                    // Explicit null so a reused row loses its old text when the object has none.
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectIdIndex, rowIndex, false);
                }
                String realmGet$projectTitle = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
                if (realmGet$projectTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.projectTitleIndex, rowIndex, realmGet$projectTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.projectTitleIndex, rowIndex, false);
                }
                String realmGet$remoteProjectId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
                if (realmGet$remoteProjectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdIndex, rowIndex, realmGet$remoteProjectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remoteProjectIdIndex, rowIndex, false);
                }
                String realmGet$category = ((ShoppingCartItemRealmProxyInterface) object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryIndex, rowIndex, realmGet$category, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.categoryIndex, rowIndex, false);
                }
                String realmGet$flow = ((ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
                if (realmGet$flow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flowIndex, rowIndex, false);
                }
                String realmGet$cartThumbnail = ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
                if (realmGet$cartThumbnail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailIndex, rowIndex, realmGet$cartThumbnail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cartThumbnailIndex, rowIndex, false);
                }
                String realmGet$productName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
                if (realmGet$productName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productNameIndex, rowIndex, realmGet$productName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.imageCountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
                String realmGet$productCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
                if (realmGet$productCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.productCodeIndex, rowIndex, realmGet$productCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.productCodeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.productCostIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
                String realmGet$itemTaxDesc = ((ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
                if (realmGet$itemTaxDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescIndex, rowIndex, realmGet$itemTaxDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemTaxDescIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
                String realmGet$coverImageUrl = ((ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
                if (realmGet$coverImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, realmGet$coverImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverImageUrlIndex, rowIndex, false);
                }
                Boolean realmGet$fitImage = ((ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
                if (realmGet$fitImage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageIndex, rowIndex, realmGet$fitImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fitImageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.leftIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.rightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.topIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.bottomIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.heightIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.widthIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
                String realmGet$imageId = ((ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
                if (realmGet$imageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageIdIndex, rowIndex, realmGet$imageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
                String realmGet$shippingGroupName = ((ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
                if (realmGet$shippingGroupName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameIndex, rowIndex, realmGet$shippingGroupName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shippingGroupNameIndex, rowIndex, false);
                }
                String realmGet$substrateCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
                if (realmGet$substrateCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeIndex, rowIndex, realmGet$substrateCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.substrateCodeIndex, rowIndex, false);
                }
                String realmGet$laminationCode = ((ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
                if (realmGet$laminationCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeIndex, rowIndex, realmGet$laminationCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.laminationCodeIndex, rowIndex, false);
                }
                // Same list rule as the single-object form: equal sizes are overwritten slot by
                // slot, any other size is cleared and rebuilt, and a null list leaves it empty.
                OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesIndex);
                RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesList = ((ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
                if (projectAttributesList != null && projectAttributesList.size() == projectAttributesOsList.size()) {
                    // For lists of equal lengths, we can reuse the list and update each row individually.
                    int objectCount = projectAttributesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                        Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                        if (cacheItemIndexprojectAttributes == null) {
                            cacheItemIndexprojectAttributes = ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                        }
                        projectAttributesOsList.setRow(i, cacheItemIndexprojectAttributes);
                    }
                } else {
                    // Otherwise, delete the existing list and recreate it.
                    projectAttributesOsList.removeAll();
                    if (projectAttributesList != null) {
                        for (com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem : projectAttributesList) {
                            Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                            if (cacheItemIndexprojectAttributes == null) {
                                cacheItemIndexprojectAttributes = ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                            }
                            projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
                String realmGet$priceType = ((ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
                if (realmGet$priceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, realmGet$priceType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceIndex, rowIndex, ((ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following projectAttributes down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth it was filled at: a
     * repeat visit at the same or a greater depth returns the existing copy, while a visit at a
     * shallower depth refills that copy so it gains the extra levels. Returns null for a null
     * input or when currentDepth exceeds maxDepth.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem createDetachedCopy(com.dalvobex.data.model.db.ShoppingCartItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalvobex.data.model.db.ShoppingCartItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dalvobex.data.model.db.ShoppingCartItem();
            // The entry is stored before the fields are filled, so a link chain that leads back to
            // realmObject finds this copy instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first copied at depth 2 with maxDepth 2 had its list set to null;
            // meeting it again at depth 1 lowers minDepth to 1 and refills it, this time with one
            // level of attributes.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalvobex.data.model.db.ShoppingCartItem)cachedObject.object;
            }
            unmanagedObject = (com.dalvobex.data.model.db.ShoppingCartItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ShoppingCartItemRealmProxyInterface unmanagedObjectProxy = (ShoppingCartItemRealmProxyInterface) unmanagedObject;
        ShoppingCartItemRealmProxyInterface realmSource = (ShoppingCartItemRealmProxyInterface) realmObject;
        // The id is copied too; on the unmanaged model the key setter belongs to the model itself,
        // not to the managed setter that throws.
        unmanagedObjectProxy.realmSet$id(realmSource.realmGet$id());
        unmanagedObjectProxy.realmSet$projectId(realmSource.realmGet$projectId());
        unmanagedObjectProxy.realmSet$projectTitle(realmSource.realmGet$projectTitle());
        unmanagedObjectProxy.realmSet$remoteProjectId(realmSource.realmGet$remoteProjectId());
        unmanagedObjectProxy.realmSet$category(realmSource.realmGet$category());
        unmanagedObjectProxy.realmSet$flow(realmSource.realmGet$flow());
        unmanagedObjectProxy.realmSet$cartThumbnail(realmSource.realmGet$cartThumbnail());
        unmanagedObjectProxy.realmSet$productName(realmSource.realmGet$productName());
        unmanagedObjectProxy.realmSet$imageCount(realmSource.realmGet$imageCount());
        unmanagedObjectProxy.realmSet$productCode(realmSource.realmGet$productCode());
        unmanagedObjectProxy.realmSet$productCost(realmSource.realmGet$productCost());
        unmanagedObjectProxy.realmSet$productDiscount(realmSource.realmGet$productDiscount());
        unmanagedObjectProxy.realmSet$shippingAmount(realmSource.realmGet$shippingAmount());
        unmanagedObjectProxy.realmSet$itemTax(realmSource.realmGet$itemTax());
        unmanagedObjectProxy.realmSet$itemTaxDesc(realmSource.realmGet$itemTaxDesc());
        unmanagedObjectProxy.realmSet$cartItemQuantity(realmSource.realmGet$cartItemQuantity());
        unmanagedObjectProxy.realmSet$initialItemQuantity(realmSource.realmGet$initialItemQuantity());
        unmanagedObjectProxy.realmSet$coverImageUrl(realmSource.realmGet$coverImageUrl());
        unmanagedObjectProxy.realmSet$fitImage(realmSource.realmGet$fitImage());
        unmanagedObjectProxy.realmSet$left(realmSource.realmGet$left());
        unmanagedObjectProxy.realmSet$right(realmSource.realmGet$right());
        unmanagedObjectProxy.realmSet$top(realmSource.realmGet$top());
        unmanagedObjectProxy.realmSet$bottom(realmSource.realmGet$bottom());
        unmanagedObjectProxy.realmSet$height(realmSource.realmGet$height());
        unmanagedObjectProxy.realmSet$width(realmSource.realmGet$width());
        unmanagedObjectProxy.realmSet$imageId(realmSource.realmGet$imageId());
        unmanagedObjectProxy.realmSet$noOfSheets(realmSource.realmGet$noOfSheets());
        unmanagedObjectProxy.realmSet$minNoOfSheets(realmSource.realmGet$minNoOfSheets());
        unmanagedObjectProxy.realmSet$shippingGroupName(realmSource.realmGet$shippingGroupName());
        unmanagedObjectProxy.realmSet$substrateCode(realmSource.realmGet$substrateCode());
        unmanagedObjectProxy.realmSet$laminationCode(realmSource.realmGet$laminationCode());
        // At the depth limit the list is set to null rather than to an empty list, so a cut-off
        // list can be told apart from a list with no items.
        if (currentDepth == maxDepth) {
            unmanagedObjectProxy.realmSet$projectAttributes(null);
        } else {
            RealmList<com.dalvobex.data.model.db.ProjectAttribute> managedprojectAttributesList = realmSource.realmGet$projectAttributes();
            RealmList<com.dalvobex.data.model.db.ProjectAttribute> unmanagedprojectAttributesList = new RealmList<com.dalvobex.data.model.db.ProjectAttribute>();
            unmanagedObjectProxy.realmSet$projectAttributes(unmanagedprojectAttributesList);
            // Children are copied one level deeper; with maxDepth 1 and currentDepth 0 each
            // attribute is copied at depth 1, where its own links are cut.
            int nextDepth = currentDepth + 1;
            int size = managedprojectAttributesList.size();
            for (int i = 0; i < size; i++) {
                // A null result from the nested call, such as for a child past the limit, is still
                // added to the list as a null entry.
                com.dalvobex.data.model.db.ProjectAttribute item = ProjectAttributeRealmProxy.createDetachedCopy(managedprojectAttributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedprojectAttributesList.add(item);
            }
        }

        unmanagedObjectProxy.realmSet$addnNoOfSheets(realmSource.realmGet$addnNoOfSheets());
        unmanagedObjectProxy.realmSet$priceType(realmSource.realmGet$priceType());
        unmanagedObjectProxy.realmSet$basePrice(realmSource.realmGet$basePrice());
        unmanagedObjectProxy.realmSet$volumeQty(realmSource.realmGet$volumeQty());
        unmanagedObjectProxy.realmSet$volumePrice(realmSource.realmGet$volumePrice());
        unmanagedObjectProxy.realmSet$addnPrice(realmSource.realmGet$addnPrice());

        // The same instance is returned for every later visit at the same or a greater depth.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject except the primary key with the values of
     * newObject; the key is skipped because the row was found by it and its setter would throw.
     * Nested attributes go through ProjectAttributeRealmProxy.copyOrUpdate with update fixed to
     * true, and the managed target is returned.
     */
    static com.dalvobex.data.model.db.ShoppingCartItem update(Realm realm, com.dalvobex.data.model.db.ShoppingCartItem realmObject, com.dalvobex.data.model.db.ShoppingCartItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ShoppingCartItemRealmProxyInterface realmObjectTarget = (ShoppingCartItemRealmProxyInterface) realmObject;
        ShoppingCartItemRealmProxyInterface realmObjectSource = (ShoppingCartItemRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$projectId(realmObjectSource.realmGet$projectId());
        realmObjectTarget.realmSet$projectTitle(realmObjectSource.realmGet$projectTitle());
        realmObjectTarget.realmSet$remoteProjectId(realmObjectSource.realmGet$remoteProjectId());
        realmObjectTarget.realmSet$category(realmObjectSource.realmGet$category());
        realmObjectTarget.realmSet$flow(realmObjectSource.realmGet$flow());
        realmObjectTarget.realmSet$cartThumbnail(realmObjectSource.realmGet$cartThumbnail());
        realmObjectTarget.realmSet$productName(realmObjectSource.realmGet$productName());
        realmObjectTarget.realmSet$imageCount(realmObjectSource.realmGet$imageCount());
        realmObjectTarget.realmSet$productCode(realmObjectSource.realmGet$productCode());
        realmObjectTarget.realmSet$productCost(realmObjectSource.realmGet$productCost());
        realmObjectTarget.realmSet$productDiscount(realmObjectSource.realmGet$productDiscount());
        realmObjectTarget.realmSet$shippingAmount(realmObjectSource.realmGet$shippingAmount());
        realmObjectTarget.realmSet$itemTax(realmObjectSource.realmGet$itemTax());
        realmObjectTarget.realmSet$itemTaxDesc(realmObjectSource.realmGet$itemTaxDesc());
        realmObjectTarget.realmSet$cartItemQuantity(realmObjectSource.realmGet$cartItemQuantity());
        realmObjectTarget.realmSet$initialItemQuantity(realmObjectSource.realmGet$initialItemQuantity());
        realmObjectTarget.realmSet$coverImageUrl(realmObjectSource.realmGet$coverImageUrl());
        realmObjectTarget.realmSet$fitImage(realmObjectSource.realmGet$fitImage());
        realmObjectTarget.realmSet$left(realmObjectSource.realmGet$left());
        realmObjectTarget.realmSet$right(realmObjectSource.realmGet$right());
        realmObjectTarget.realmSet$top(realmObjectSource.realmGet$top());
        realmObjectTarget.realmSet$bottom(realmObjectSource.realmGet$bottom());
        realmObjectTarget.realmSet$height(realmObjectSource.realmGet$height());
        realmObjectTarget.realmSet$width(realmObjectSource.realmGet$width());
        realmObjectTarget.realmSet$imageId(realmObjectSource.realmGet$imageId());
        realmObjectTarget.realmSet$noOfSheets(realmObjectSource.realmGet$noOfSheets());
        realmObjectTarget.realmSet$minNoOfSheets(realmObjectSource.realmGet$minNoOfSheets());
        realmObjectTarget.realmSet$shippingGroupName(realmObjectSource.realmGet$shippingGroupName());
        realmObjectTarget.realmSet$substrateCode(realmObjectSource.realmGet$substrateCode());
        realmObjectTarget.realmSet$laminationCode(realmObjectSource.realmGet$laminationCode());
        RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesList = realmObjectSource.realmGet$projectAttributes();
        RealmList<com.dalvobex.data.model.db.ProjectAttribute> projectAttributesRealmList = realmObjectTarget.realmGet$projectAttributes();
        // Same-size lists are updated slot by slot with set; any other size, or a null source,
        // clears the target and appends, so a null list on newObject leaves the target with no
        // links.
        if (projectAttributesList != null && projectAttributesList.size() == projectAttributesRealmList.size()) {
            // For lists of equal lengths, we can reuse the list and update each row individually.
            for (int i = 0; i < projectAttributesList.size(); i++) {
                com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                com.dalvobex.data.model.db.ProjectAttribute cacheprojectAttributes = (com.dalvobex.data.model.db.ProjectAttribute) cache.get(projectAttributesItem);
                if (cacheprojectAttributes != null) {
                    projectAttributesRealmList.set(i, cacheprojectAttributes);
                } else {
                    // Items not yet seen in this operation are copied or updated and the result
                    // placed in slot i, replacing the previous link there.
                    projectAttributesRealmList.set(i, ProjectAttributeRealmProxy.copyOrUpdate(realm, projectAttributesItem, true, cache));
                }
            }
        } else {
            // Otherwise, delete the existing list and recreate it.
            projectAttributesRealmList.clear();
            if (projectAttributesList != null) {
                for (int i = 0; i < projectAttributesList.size(); i++) {
                    com.dalvobex.data.model.db.ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                    com.dalvobex.data.model.db.ProjectAttribute cacheprojectAttributes = (com.dalvobex.data.model.db.ProjectAttribute) cache.get(projectAttributesItem);
                    if (cacheprojectAttributes != null) {
                        projectAttributesRealmList.add(cacheprojectAttributes);
                    } else {
                        projectAttributesRealmList.add(ProjectAttributeRealmProxy.copyOrUpdate(realm, projectAttributesItem, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.realmSet$addnNoOfSheets(realmObjectSource.realmGet$addnNoOfSheets());
        realmObjectTarget.realmSet$priceType(realmObjectSource.realmGet$priceType());
        realmObjectTarget.realmSet$basePrice(realmObjectSource.realmGet$basePrice());
        realmObjectTarget.realmSet$volumeQty(realmObjectSource.realmGet$volumeQty());
        realmObjectTarget.realmSet$volumePrice(realmObjectSource.realmGet$volumePrice());
        realmObjectTarget.realmSet$addnPrice(realmObjectSource.realmGet$addnPrice());
        return realmObject;
    }

    /**
     * Produces a one-line dump of all fields in schema order; nullable values print as null, and
     * the list appears only as its size, for example RealmList<ProjectAttribute>[3]. An object
     * whose realm is closed or whose row is gone prints Invalid object instead of letting the
     * getters throw.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingCartItem = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the check and once for the value, and
        // both calls read the live row.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectId:");
        stringBuilder.append(realmGet$projectId() != null ? realmGet$projectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectTitle:");
        stringBuilder.append(realmGet$projectTitle() != null ? realmGet$projectTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteProjectId:");
        stringBuilder.append(realmGet$remoteProjectId() != null ? realmGet$remoteProjectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(realmGet$category() != null ? realmGet$category() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flow:");
        stringBuilder.append(realmGet$flow() != null ? realmGet$flow() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartThumbnail:");
        stringBuilder.append(realmGet$cartThumbnail() != null ? realmGet$cartThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productName:");
        stringBuilder.append(realmGet$productName() != null ? realmGet$productName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageCount:");
        stringBuilder.append(realmGet$imageCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCode:");
        stringBuilder.append(realmGet$productCode() != null ? realmGet$productCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productCost:");
        stringBuilder.append(realmGet$productCost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productDiscount:");
        stringBuilder.append(realmGet$productDiscount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingAmount:");
        stringBuilder.append(realmGet$shippingAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemTax:");
        stringBuilder.append(realmGet$itemTax());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemTaxDesc:");
        stringBuilder.append(realmGet$itemTaxDesc() != null ? realmGet$itemTaxDesc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartItemQuantity:");
        stringBuilder.append(realmGet$cartItemQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{initialItemQuantity:");
        stringBuilder.append(realmGet$initialItemQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImageUrl:");
        stringBuilder.append(realmGet$coverImageUrl() != null ? realmGet$coverImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fitImage:");
        stringBuilder.append(realmGet$fitImage() != null ? realmGet$fitImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{left:");
        stringBuilder.append(realmGet$left());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{right:");
        stringBuilder.append(realmGet$right());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top:");
        stringBuilder.append(realmGet$top());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bottom:");
        stringBuilder.append(realmGet$bottom());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageId:");
        stringBuilder.append(realmGet$imageId() != null ? realmGet$imageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfSheets:");
        stringBuilder.append(realmGet$noOfSheets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minNoOfSheets:");
        stringBuilder.append(realmGet$minNoOfSheets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingGroupName:");
        stringBuilder.append(realmGet$shippingGroupName() != null ? realmGet$shippingGroupName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{substrateCode:");
        stringBuilder.append(realmGet$substrateCode() != null ? realmGet$substrateCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{laminationCode:");
        stringBuilder.append(realmGet$laminationCode() != null ? realmGet$laminationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{projectAttributes:");
        // Only the size is printed, so the linked ProjectAttribute rows are not read here.
        stringBuilder.append("RealmList<ProjectAttribute>[").append(realmGet$projectAttributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addnNoOfSheets:");
        stringBuilder.append(realmGet$addnNoOfSheets());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceType:");
        stringBuilder.append(realmGet$priceType() != null ? realmGet$priceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{basePrice:");
        stringBuilder.append(realmGet$basePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volumeQty:");
        stringBuilder.append(realmGet$volumeQty());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{volumePrice:");
        stringBuilder.append(realmGet$volumePrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addnPrice:");
        stringBuilder.append(realmGet$addnPrice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding to the static helpers and to other proxies, which read row
     * indexes through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the row, not the field values: path, table name and row index are combined with
     * the 17 and 31 scheme, so two proxies for the same row hash alike even when obtained
     * separately. The row index is folded to 32 bits by XOR with its upper half, so an index of 5
     * contributes 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row index of the
     * same table in the same realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain unmanaged ShoppingCartItem never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingCartItemRealmProxy aShoppingCartItem = (ShoppingCartItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShoppingCartItem.proxyState.getRealm$realm().getPath();
        // Paths are compared with null treated as a value, so two null paths count as equal and
        // one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingCartItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, the row index alone decides the result.
        if (proxyState.getRow$realm().getIndex() != aShoppingCartItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Maps the ShoppingCartItem model onto a Realm table row. Each realmGet$/realmSet$ override reads
 * or writes one column of the row held in proxyState, using column keys cached in
 * ShoppingCartItemColumnInfo. Static helpers bring data in: createOrUpdateUsingJsonObject and
 * createUsingJsonStream parse JSON, copyOrUpdate picks between copy (new row) and update (existing
 * row with the same id), and insert/insertOrUpdate write straight to the native table keyed by id.
 * createDetachedCopy reads a managed object back into a plain ShoppingCartItem, down to a depth
 * limit. Where this class builds a proxy itself, it first fills the per-thread object context that
 * realm$injectObjectContext reads during construction, then clears it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ProjectAttribute;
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
 * Subclass of ShoppingCartItem whose accessors read and write the stored row instead of Java
 * fields. It implements RealmObjectProxy so the Realm runtime can reach its proxyState. Where this
 * class builds instances itself, it first puts a Realm, a row and column info into the per-thread
 * object context.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_db_ShoppingCartItemRealmProxy extends ShoppingCartItem
        implements RealmObjectProxy {

    /**
     * Holds the column key of each of the 38 persisted properties. Keys are looked up at runtime
     * from the opened schema rather than fixed, so every accessor reads them through this object.
     * A new property needs a field here, a line in the schema constructor and a line in
     * copy(ColumnInfo, ColumnInfo); without the last one, copies keep that field at 0.
     */
    static final class ShoppingCartItemColumnInfo extends ColumnInfo {
        /**
         * Column key of the primary key. The JSON, copy and insert paths search this column with
         * findFirstString, or with findFirstNull when the id is null.
         */
        long idColKey;
        long projectIdColKey;
        long projectTitleColKey;
        long remoteProjectIdColKey;
        long categoryColKey;
        long flowColKey;
        long cartThumbnailColKey;
        long productNameColKey;
        long imageCountColKey;
        long productCodeColKey;
        long productCostColKey;
        long productDiscountColKey;
        long shippingAmountColKey;
        long itemTaxColKey;
        long itemTaxDescColKey;
        long cartItemQuantityColKey;
        long initialItemQuantityColKey;
        long coverImageUrlColKey;
        long fitImageColKey;
        long leftColKey;
        long rightColKey;
        long topColKey;
        long bottomColKey;
        long heightColKey;
        long widthColKey;
        long imageIdColKey;
        long noOfSheetsColKey;
        long minNoOfSheetsColKey;
        long shippingGroupNameColKey;
        long substrateCodeColKey;
        long laminationCodeColKey;
        /**
         * Key of the link-list column. It is read through getModelList or a new OsList, never
         * through the scalar getters and setters.
         */
        long projectAttributesColKey;
        long addnNoOfSheetsColKey;
        long priceTypeColKey;
        long basePriceColKey;
        long volumeQtyColKey;
        long volumePriceColKey;
        long addnPriceColKey;

        /**
         * Looks up each property by name in the ShoppingCartItem entry of the opened schema. The
         * 38 passed to super is the capacity for the 38 addColumnDetails calls below and must
         * change with them.
         */
        ShoppingCartItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(38);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingCartItem");
            // Both name arguments are the same string for every column here, so each property is
            // stored under its own field name.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.projectIdColKey = addColumnDetails("projectId", "projectId", objectSchemaInfo);
            this.projectTitleColKey = addColumnDetails("projectTitle", "projectTitle", objectSchemaInfo);
            this.remoteProjectIdColKey = addColumnDetails("remoteProjectId", "remoteProjectId", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.flowColKey = addColumnDetails("flow", "flow", objectSchemaInfo);
            this.cartThumbnailColKey = addColumnDetails("cartThumbnail", "cartThumbnail", objectSchemaInfo);
            this.productNameColKey = addColumnDetails("productName", "productName", objectSchemaInfo);
            this.imageCountColKey = addColumnDetails("imageCount", "imageCount", objectSchemaInfo);
            this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
            this.productCostColKey = addColumnDetails("productCost", "productCost", objectSchemaInfo);
            this.productDiscountColKey = addColumnDetails("productDiscount", "productDiscount", objectSchemaInfo);
            this.shippingAmountColKey = addColumnDetails("shippingAmount", "shippingAmount", objectSchemaInfo);
            this.itemTaxColKey = addColumnDetails("itemTax", "itemTax", objectSchemaInfo);
            this.itemTaxDescColKey = addColumnDetails("itemTaxDesc", "itemTaxDesc", objectSchemaInfo);
            this.cartItemQuantityColKey = addColumnDetails("cartItemQuantity", "cartItemQuantity", objectSchemaInfo);
            this.initialItemQuantityColKey = addColumnDetails("initialItemQuantity", "initialItemQuantity", objectSchemaInfo);
            this.coverImageUrlColKey = addColumnDetails("coverImageUrl", "coverImageUrl", objectSchemaInfo);
            this.fitImageColKey = addColumnDetails("fitImage", "fitImage", objectSchemaInfo);
            this.leftColKey = addColumnDetails("left", "left", objectSchemaInfo);
            this.rightColKey = addColumnDetails("right", "right", objectSchemaInfo);
            this.topColKey = addColumnDetails("top", "top", objectSchemaInfo);
            this.bottomColKey = addColumnDetails("bottom", "bottom", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.imageIdColKey = addColumnDetails("imageId", "imageId", objectSchemaInfo);
            this.noOfSheetsColKey = addColumnDetails("noOfSheets", "noOfSheets", objectSchemaInfo);
            this.minNoOfSheetsColKey = addColumnDetails("minNoOfSheets", "minNoOfSheets", objectSchemaInfo);
            this.shippingGroupNameColKey = addColumnDetails("shippingGroupName", "shippingGroupName", objectSchemaInfo);
            this.substrateCodeColKey = addColumnDetails("substrateCode", "substrateCode", objectSchemaInfo);
            this.laminationCodeColKey = addColumnDetails("laminationCode", "laminationCode", objectSchemaInfo);
            this.projectAttributesColKey = addColumnDetails("projectAttributes", "projectAttributes", objectSchemaInfo);
            this.addnNoOfSheetsColKey = addColumnDetails("addnNoOfSheets", "addnNoOfSheets", objectSchemaInfo);
            this.priceTypeColKey = addColumnDetails("priceType", "priceType", objectSchemaInfo);
            this.basePriceColKey = addColumnDetails("basePrice", "basePrice", objectSchemaInfo);
            this.volumeQtyColKey = addColumnDetails("volumeQty", "volumeQty", objectSchemaInfo);
            this.volumePriceColKey = addColumnDetails("volumePrice", "volumePrice", objectSchemaInfo);
            this.addnPriceColKey = addColumnDetails("addnPrice", "addnPrice", objectSchemaInfo);
        }

        /**
         * Clone constructor used by copy(boolean). The base class takes over its own state with
         * the requested mutability, then copy(src, this) transfers all 38 keys.
         */
        ShoppingCartItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance holding the same keys, so later changes to the original do not
         * reach it. mutable is passed through to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShoppingCartItemColumnInfo(this, mutable);
        }

        /**
         * Copies every key from rawSrc into rawDst. Both arguments are cast to this type, so
         * column info of another model throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShoppingCartItemColumnInfo src = (ShoppingCartItemColumnInfo) rawSrc;
            final ShoppingCartItemColumnInfo dst = (ShoppingCartItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.projectIdColKey = src.projectIdColKey;
            dst.projectTitleColKey = src.projectTitleColKey;
            dst.remoteProjectIdColKey = src.remoteProjectIdColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.flowColKey = src.flowColKey;
            dst.cartThumbnailColKey = src.cartThumbnailColKey;
            dst.productNameColKey = src.productNameColKey;
            dst.imageCountColKey = src.imageCountColKey;
            dst.productCodeColKey = src.productCodeColKey;
            dst.productCostColKey = src.productCostColKey;
            dst.productDiscountColKey = src.productDiscountColKey;
            dst.shippingAmountColKey = src.shippingAmountColKey;
            dst.itemTaxColKey = src.itemTaxColKey;
            dst.itemTaxDescColKey = src.itemTaxDescColKey;
            dst.cartItemQuantityColKey = src.cartItemQuantityColKey;
            dst.initialItemQuantityColKey = src.initialItemQuantityColKey;
            dst.coverImageUrlColKey = src.coverImageUrlColKey;
            dst.fitImageColKey = src.fitImageColKey;
            dst.leftColKey = src.leftColKey;
            dst.rightColKey = src.rightColKey;
            dst.topColKey = src.topColKey;
            dst.bottomColKey = src.bottomColKey;
            dst.heightColKey = src.heightColKey;
            dst.widthColKey = src.widthColKey;
            dst.imageIdColKey = src.imageIdColKey;
            dst.noOfSheetsColKey = src.noOfSheetsColKey;
            dst.minNoOfSheetsColKey = src.minNoOfSheetsColKey;
            dst.shippingGroupNameColKey = src.shippingGroupNameColKey;
            dst.substrateCodeColKey = src.substrateCodeColKey;
            dst.laminationCodeColKey = src.laminationCodeColKey;
            dst.projectAttributesColKey = src.projectAttributesColKey;
            dst.addnNoOfSheetsColKey = src.addnNoOfSheetsColKey;
            dst.priceTypeColKey = src.priceTypeColKey;
            dst.basePriceColKey = src.basePriceColKey;
            dst.volumeQtyColKey = src.volumeQtyColKey;
            dst.volumePriceColKey = src.volumePriceColKey;
            dst.addnPriceColKey = src.addnPriceColKey;
        }
    }

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext; every getter and setter reads its column key
     * from here.
     */
    private ShoppingCartItemColumnInfo columnInfo;
    /**
     * Binds this instance to a Realm and a row. It stays null until realm$injectObjectContext
     * runs, and that method tests for null so that it acts only once.
     */
    private ProxyState<ShoppingCartItem> proxyState;
    /**
     * Cache for realmGet$projectAttributes, built on the first read and returned unchanged after
     * that. It wraps the native list, so writes made through realmSet$projectAttributes show up in
     * it without a rebuild.
     */
    private RealmList<ProjectAttribute> projectAttributesRealmList;

    /**
     * Package-private; the helpers in this class call it right after filling the per-thread object
     * context. proxyState must already be non-null here, so realm$injectObjectContext has to run
     * while the ShoppingCartItem constructor executes. The field has no initializer, so the value
     * set then survives past super().
     */
    com_dalvobex_data_model_db_ShoppingCartItemRealmProxy() {
        // Ends the construction phase. After this, setters take the checked live-row path and
        // realmSet$id throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column keys that the caller put in the per-thread
     * object context. Callers set the context just before constructing and clear it just after, so
     * this call only has an effect during construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Later calls are ignored, so a proxy keeps its first binding even if another context is
        // set afterwards.
        if (this.proxyState != null) {
            return;
        }
        // objectContext is a ThreadLocal, so only a context set on the current thread is seen
        // here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info. Each caller in this class
        // fetches it for ShoppingCartItem.
        this.columnInfo = (ShoppingCartItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingCartItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When false, setter calls made during construction are dropped rather than stored as
        // defaults. Every lookup of an existing row in this class passes false, so stored values
        // are kept.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields whose construction-time assignment must be skipped. In this class only
        // realmSet$projectAttributes reads this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid rejects a closed Realm, or a call from another thread, before the row is
     * touched. The id column is a nullable primary key, so null is a possible result.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Accepted only while the row is being created, when the key is already stored. After
     * construction every call throws, even one that passes the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is written when the row is created
            return;
        }
        // Primary Key fields are not allowed to be changed after creation
        proxyState.getRealm$realm().checkIfValid();
        // checkIfValid runs first, so on a closed Realm its error is raised instead of this
        // RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null, which is distinct from an empty string.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectIdColKey);
    }

    /**
     * Two paths. During construction the value goes to the table with the default flag set, and
     * only if the context accepts defaults. After construction the Realm is validated and the row
     * is written directly. The column is nullable, so null is stored as null in either path.
     */
    @Override
    public void realmSet$projectId(String value) {
        if (proxyState.isUnderConstruction()) {
            // This early return is how lookups of existing rows keep construction-time assignments
            // from overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table call addresses the row by its object key; the trailing true marks the
            // write as a default made during creation.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.projectIdColKey, row.getObjectKey(), value, true);
            return;
        }
        // Live path. Realm needs an active write transaction here, otherwise the native setter
        // throws.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectIdColKey, value);
    }

    /**
     * Same read path as realmGet$projectId, on the projectTitle column; no trimming or conversion
     * happens.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$projectTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.projectTitleColKey);
    }

    /**
     * Follows the realmSet$projectId pattern. A null title clears the column; it does not store an
     * empty string.
     */
    @Override
    public void realmSet$projectTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.projectTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.projectTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.projectTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.projectTitleColKey, value);
    }

    /**
     * Returns the remote project id as stored; nothing here ties it to the projectId column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$remoteProjectId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteProjectIdColKey);
    }

    /**
     * Same two-path write. The value is stored verbatim with no format check, and null is allowed.
     */
    @Override
    public void realmSet$remoteProjectId(String value) {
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

    /**
     * Nullable read of category, so callers must handle null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * The construction path writes a default only when the context accepts defaults; the live path
     * writes after checkIfValid. Null clears the category.
     */
    @Override
    public void realmSet$category(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
    }

    /**
     * Plain nullable string read of the flow column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$flow() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flowColKey);
    }

    /**
     * Same pattern as the other nullable string setters. An empty string is stored as empty, not
     * turned into null.
     */
    @Override
    public void realmSet$flow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flowColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.flowColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flowColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flowColKey, value);
    }

    /**
     * Returns the cartThumbnail string exactly as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cartThumbnail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cartThumbnailColKey);
    }

    /**
     * Writes cartThumbnail. During a lookup of an existing row the context refuses defaults, so
     * the call returns without writing.
     */
    @Override
    public void realmSet$cartThumbnail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cartThumbnailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cartThumbnailColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cartThumbnailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cartThumbnailColKey, value);
    }

    /**
     * Nullable read of productName.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productNameColKey);
    }

    /**
     * Nullable string write. The construction and live branches differ only in how the row is
     * addressed and in the default flag.
     */
    @Override
    public void realmSet$productName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productNameColKey, value);
    }

    /**
     * The column is a 64-bit integer narrowed to int here. A stored value outside int range wraps;
     * for example, 2147483648 reads back as -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$imageCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.imageCountColKey);
    }

    /**
     * Required integer column, so there is no null branch. The int widens to the stored long
     * without loss.
     */
    @Override
    public void realmSet$imageCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.imageCountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.imageCountColKey, value);
    }

    /**
     * Nullable read of productCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$productCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.productCodeColKey);
    }

    /**
     * Nullable write of productCode, following the same two-path pattern as the other strings.
     */
    @Override
    public void realmSet$productCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.productCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.productCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.productCodeColKey, value);
    }

    /**
     * Reads a required double column, which has no null state; a number always comes back.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$productCost() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.productCostColKey);
    }

    /**
     * Required double, so there is no null branch. Any double, NaN included, goes to the row
     * unchanged.
     */
    @Override
    public void realmSet$productCost(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.productCostColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.productCostColKey, value);
    }

    /**
     * Reads productDiscount as a plain double; nothing relates it to productCost here.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$productDiscount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.productDiscountColKey);
    }

    /**
     * Writes the discount with no range check, so a negative value is stored as given.
     */
    @Override
    public void realmSet$productDiscount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.productDiscountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.productDiscountColKey, value);
    }

    /**
     * Reads the stored shippingAmount double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$shippingAmount() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.shippingAmountColKey);
    }

    /**
     * Required double write. Construction-time calls are dropped when the context refuses
     * defaults.
     */
    @Override
    public void realmSet$shippingAmount(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.shippingAmountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.shippingAmountColKey, value);
    }

    /**
     * Reads itemTax as a double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$itemTax() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.itemTaxColKey);
    }

    /**
     * Writes itemTax. Like the other required numeric setters, it has no null branch.
     */
    @Override
    public void realmSet$itemTax(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.itemTaxColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.itemTaxColKey, value);
    }

    /**
     * Nullable string read of itemTaxDesc, a column separate from the numeric itemTax.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemTaxDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTaxDescColKey);
    }

    /**
     * Nullable string write with the same two paths as the other string setters.
     */
    @Override
    public void realmSet$itemTaxDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTaxDescColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTaxDescColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTaxDescColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTaxDescColKey, value);
    }

    /**
     * Narrows the stored long to int, the same way as imageCount.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$cartItemQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cartItemQuantityColKey);
    }

    /**
     * Writes the quantity with no bound; zero and negative values are stored as given.
     */
    @Override
    public void realmSet$cartItemQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cartItemQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cartItemQuantityColKey, value);
    }

    /**
     * Reads initialItemQuantity; this class never compares it with cartItemQuantity.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$initialItemQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.initialItemQuantityColKey);
    }

    /**
     * Required int write; the two quantity columns are set independently of each other.
     */
    @Override
    public void realmSet$initialItemQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.initialItemQuantityColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.initialItemQuantityColKey, value);
    }

    /**
     * Nullable string read of coverImageUrl.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$coverImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverImageUrlColKey);
    }

    /**
     * Nullable string write; the text is stored verbatim, with no URL parsing.
     */
    @Override
    public void realmSet$coverImageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverImageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverImageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverImageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverImageUrlColKey, value);
    }

    /**
     * Returns a boxed Boolean because the column is nullable. The isNull check must come first,
     * since getBoolean cannot express a missing value.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$fitImage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fitImageColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fitImageColKey);
    }

    /**
     * Three states: null, true or false. Unboxing for setBoolean happens only after the null
     * branch, so null never reaches the primitive setters.
     */
    @Override
    public void realmSet$fitImage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fitImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.fitImageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fitImageColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.fitImageColKey, value);
    }

    /**
     * Reads left as an int narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$left() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.leftColKey);
    }

    /**
     * Required int write. No relation to right, top or bottom is checked.
     */
    @Override
    public void realmSet$left(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.leftColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.leftColKey, value);
    }

    /**
     * Same narrowing read as left; the four edge columns are independent of each other.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$right() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rightColKey);
    }

    /**
     * Stores right as given; a value smaller than left is not rejected.
     */
    @Override
    public void realmSet$right(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rightColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rightColKey, value);
    }

    /**
     * Narrowing read of top.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$top() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.topColKey);
    }

    /**
     * Writes top with no bounds check.
     */
    @Override
    public void realmSet$top(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.topColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.topColKey, value);
    }

    /**
     * Narrowing read of bottom.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$bottom() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.bottomColKey);
    }

    /**
     * Writes bottom; nothing here derives it from top and height.
     */
    @Override
    public void realmSet$bottom(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.bottomColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.bottomColKey, value);
    }

    /**
     * Narrowing read of height.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColKey);
    }

    /**
     * Writes height independently of top and bottom, so the three can disagree.
     */
    @Override
    public void realmSet$height(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.heightColKey, value);
    }

    /**
     * Narrowing read of width.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    /**
     * Writes width independently of left and right.
     */
    @Override
    public void realmSet$width(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.widthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.widthColKey, value);
    }

    /**
     * Nullable string read of imageId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIdColKey);
    }

    /**
     * Nullable write of imageId; nothing checks it against any other table.
     */
    @Override
    public void realmSet$imageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageIdColKey, value);
    }

    /**
     * Narrowing read of noOfSheets.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$noOfSheets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfSheetsColKey);
    }

    /**
     * Writes noOfSheets without comparing it to minNoOfSheets.
     */
    @Override
    public void realmSet$noOfSheets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfSheetsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.noOfSheetsColKey, value);
    }

    /**
     * Narrowing read of minNoOfSheets.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$minNoOfSheets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minNoOfSheetsColKey);
    }

    /**
     * Writes minNoOfSheets; a value above noOfSheets is accepted.
     */
    @Override
    public void realmSet$minNoOfSheets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minNoOfSheetsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minNoOfSheetsColKey, value);
    }

    /**
     * Nullable string read of shippingGroupName.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shippingGroupName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingGroupNameColKey);
    }

    /**
     * Nullable write of shippingGroupName using the shared two-path pattern.
     */
    @Override
    public void realmSet$shippingGroupName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shippingGroupNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shippingGroupNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shippingGroupNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shippingGroupNameColKey, value);
    }

    /**
     * Nullable string read of substrateCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$substrateCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.substrateCodeColKey);
    }

    /**
     * Stores substrateCode verbatim; no lookup of allowed codes happens here.
     */
    @Override
    public void realmSet$substrateCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.substrateCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.substrateCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.substrateCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.substrateCodeColKey, value);
    }

    /**
     * Nullable string read of laminationCode.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$laminationCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.laminationCodeColKey);
    }

    /**
     * Stores laminationCode verbatim, or null to clear it.
     */
    @Override
    public void realmSet$laminationCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.laminationCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.laminationCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.laminationCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.laminationCodeColKey, value);
    }

    /**
     * Wraps the native link list lazily and caches the wrapper. The wrapper stays live, so later
     * reads see changes without being rebuilt.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ProjectAttribute> realmGet$projectAttributes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (projectAttributesRealmList != null) {
            return projectAttributesRealmList;
        } else {
            // getModelList returns the native list of this row's link column. The wrapper is given
            // the Realm so it can turn object keys back into ProjectAttribute objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectAttributesColKey);
            projectAttributesRealmList = new RealmList<ProjectAttribute>(ProjectAttribute.class, osList, proxyState.getRealm$realm());
            return projectAttributesRealmList;
        }
    }

    /**
     * Replaces the stored link list with the elements of value. During construction, unmanaged
     * elements are first brought into the Realm. Then, whether construction is in progress or not,
     * the native list is rewritten. Null leaves the stored list empty.
     */
    @Override
    public void realmSet$projectAttributes(RealmList<ProjectAttribute> value) {
        if (proxyState.isUnderConstruction()) {
            // Unlike the scalar setters, the construction branch does not return after handling
            // value. It only prepares value, then falls through to the write below.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON-object path adds projectAttributes to the excluded list when the JSON
            // carries that key. A construction-time assignment is then skipped, and the JSON loop
            // fills the list instead.
            if (proxyState.getExcludeFields$realm().contains("projectAttributes")) {
                return;
            }
            // A managed list already refers to stored rows, so only an unmanaged list needs its
            // elements brought into the Realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ProjectAttribute> original = value;
                value = new RealmList<ProjectAttribute>();
                for (ProjectAttribute item : original) {
                    // Null and already-managed elements are kept as they are. Other elements go
                    // through copyToRealmOrUpdate, and the managed object it returns is what gets
                    // linked.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Reached after construction, and also during it with a prepared value. The Realm must be
        // valid and inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.projectAttributesColKey);

        // Example: 3 stored links and a 3-element value take the in-place branch with three setRow
        // calls. A 2-element value, or null, takes the clear-and-rebuild branch.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // Lists of equal length are updated in place.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object of this
                // Realm, before its key is read through the RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                // setRow replaces the link at position i with the element's object key, keeping
                // the list length.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clear and recreate the entire list
            osList.removeAll();
            // For null, the list stays empty after removeAll and nothing is appended.
            if (value == null) {
                return;
            }
            // Appends in the order of value, so the stored order matches the argument.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Narrowing read of addnNoOfSheets, the same as the other int columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$addnNoOfSheets() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.addnNoOfSheetsColKey);
    }

    /**
     * Writes addnNoOfSheets; nothing here adds it to noOfSheets.
     */
    @Override
    public void realmSet$addnNoOfSheets(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.addnNoOfSheetsColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.addnNoOfSheetsColKey, value);
    }

    /**
     * Nullable string read of priceType.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$priceType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.priceTypeColKey);
    }

    /**
     * Stores any priceType string; no list of allowed values is checked.
     */
    @Override
    public void realmSet$priceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priceTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.priceTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priceTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.priceTypeColKey, value);
    }

    /**
     * Reads basePrice as a double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$basePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.basePriceColKey);
    }

    /**
     * Writes basePrice independently of the volume and additional prices.
     */
    @Override
    public void realmSet$basePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.basePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.basePriceColKey, value);
    }

    /**
     * Narrowing read of volumeQty.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$volumeQty() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.volumeQtyColKey);
    }

    /**
     * Writes volumeQty; zero is a legal stored value.
     */
    @Override
    public void realmSet$volumeQty(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.volumeQtyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.volumeQtyColKey, value);
    }

    /**
     * Reads volumePrice as a double.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$volumePrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.volumePriceColKey);
    }

    /**
     * Writes volumePrice with no check against volumeQty.
     */
    @Override
    public void realmSet$volumePrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.volumePriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.volumePriceColKey, value);
    }

    /**
     * Reads addnPrice, the last column in schema order.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$addnPrice() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.addnPriceColKey);
    }

    /**
     * Writes addnPrice; no pricing formula in this class combines the price columns.
     */
    @Override
    public void realmSet$addnPrice(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.addnPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.addnPriceColKey, value);
    }

    /**
     * Describes the table this proxy expects, in the same property order as the column-info
     * constructor. Per the flags comment below, id is the primary key, the strings and fitImage
     * are nullable, and the int and double columns are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 38 is the number of persisted properties added below; it must match the column-info
        // capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingCartItem", false, 38, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        // false, false, false: not a primary key, not indexed and not required, so the column
        // accepts null.
        builder.addPersistedProperty("", "projectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "projectTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remoteProjectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "flow", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cartThumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productName", RealmFieldType.STRING, false, false, false);
        // Required, since the last flag is true. The column cannot hold null, which is why both
        // JSON paths throw on a null imageCount.
        builder.addPersistedProperty("", "imageCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "productCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productCost", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "productDiscount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "shippingAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "itemTax", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "itemTaxDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cartItemQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "initialItemQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "coverImageUrl", RealmFieldType.STRING, false, false, false);
        // BOOLEAN but not required, matching the boxed Boolean accessors and their null branches.
        builder.addPersistedProperty("", "fitImage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "left", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "right", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "top", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bottom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "height", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "width", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "imageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "noOfSheets", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "minNoOfSheets", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shippingGroupName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "substrateCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "laminationCode", RealmFieldType.STRING, false, false, false);
        // A list of links to ProjectAttribute objects. The target name must match that model's
        // internal class name in the schema.
        builder.addPersistedLinkProperty("", "projectAttributes", RealmFieldType.LIST, "ProjectAttribute");
        builder.addPersistedProperty("", "addnNoOfSheets", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "priceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "basePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "volumeQty", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "volumePrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "addnPrice", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys from the given schema, which must contain the ShoppingCartItem
     * class.
     */
    public static ShoppingCartItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShoppingCartItemColumnInfo(schemaInfo);
    }

    /**
     * Name of the model in the schema. It equals ClassNameHelper.INTERNAL_CLASS_NAME and the name
     * given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "ShoppingCartItem";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ShoppingCartItem";
    }

    /**
     * Returns a managed ShoppingCartItem filled from json. With update true, an existing row whose
     * id equals the JSON id is reused; otherwise a new row is created with that id. Then each key
     * present in json is written through the proxy setters, in a fixed order that does not depend
     * on the key order in json. Absent keys leave their column as it was.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1: projectAttributes is the only field ever excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dalvobex.data.model.db.ShoppingCartItem obj = null;
        if (update) {
            Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
            ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
            long pkColumnKey = columnInfo.idColKey;
            // Stays NO_MATCH when update is false, which sends control to the create branch.
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when the key is absent. Either way the lookup is for the
            // row whose primary key is null, since the id column is nullable.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getString also accepts a JSON number and uses its text, so 42 matches a stored
                // id of "42".
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy built next reads this per-thread context in its constructor. Defaults
                // are refused (false) so the existing row is not touched during construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_ShoppingCartItemRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave the context set
                    // for the next object built on this thread.
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or when no row had this id.
        if (obj == null) {
            // Excluding projectAttributes stops a construction-time assignment from writing that
            // list, because the loop further down fills it from json.
            if (json.has("projectAttributes")) {
                excludeFields.add("projectAttributes");
            }
            if (json.has("id")) {
                // A JSON null id is passed on as a null primary key for the new row.
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalvobex_data_model_db_ShoppingCartItemRealmProxy) realm.createObjectInternal(com.dalvobex.data.model.db.ShoppingCartItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_ShoppingCartItemRealmProxy) realm.createObjectInternal(com.dalvobex.data.model.db.ShoppingCartItem.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id key there is no primary key for a new row, so creation is refused.
                // On the update path, a json without id can match a stored row whose id is null
                // and never reaches this throw.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Optional string key: a null value clears the column, any other value stores its text,
        // and an absent key leaves the column alone.
        if (json.has("projectId")) {
            if (json.isNull("projectId")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectId(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectId((String) json.getString("projectId"));
            }
        }
        // Same optional handling for projectTitle; the column is nullable, so JSON null is
        // accepted.
        if (json.has("projectTitle")) {
            if (json.isNull("projectTitle")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectTitle(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectTitle((String) json.getString("projectTitle"));
            }
        }
        // getString turns a JSON number into its text, so 1234 is stored as "1234".
        if (json.has("remoteProjectId")) {
            if (json.isNull("remoteProjectId")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$remoteProjectId(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$remoteProjectId((String) json.getString("remoteProjectId"));
            }
        }
        // Optional category key; null clears it.
        if (json.has("category")) {
            if (json.isNull("category")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$category(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$category((String) json.getString("category"));
            }
        }
        // Optional flow key, written through the live setter because obj is already bound to a
        // row.
        if (json.has("flow")) {
            if (json.isNull("flow")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$flow(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$flow((String) json.getString("flow"));
            }
        }
        // Optional cartThumbnail key; the text is stored without checks.
        if (json.has("cartThumbnail")) {
            if (json.isNull("cartThumbnail")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$cartThumbnail(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$cartThumbnail((String) json.getString("cartThumbnail"));
            }
        }
        // Optional productName key.
        if (json.has("productName")) {
            if (json.isNull("productName")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productName(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productName((String) json.getString("productName"));
            }
        }
        // Required column: a JSON null is refused with IllegalArgumentException. Columns handled
        // before this one are already written, so the object is left partly filled inside the
        // caller's transaction.
        if (json.has("imageCount")) {
            if (json.isNull("imageCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'imageCount' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$imageCount((int) json.getInt("imageCount"));
            }
        }
        // Optional productCode key; null is accepted.
        if (json.has("productCode")) {
            if (json.isNull("productCode")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productCode(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productCode((String) json.getString("productCode"));
            }
        }
        // getDouble accepts any JSON number or numeric string; an integer such as 5 is stored as
        // 5.0.
        if (json.has("productCost")) {
            if (json.isNull("productCost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productCost' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productCost((double) json.getDouble("productCost"));
            }
        }
        // Only null is refused. A negative discount, or one larger than productCost, is stored as
        // given.
        if (json.has("productDiscount")) {
            if (json.isNull("productDiscount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productDiscount' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productDiscount((double) json.getDouble("productDiscount"));
            }
        }
        // A string value such as "4.5" passes getDouble and is stored as 4.5.
        if (json.has("shippingAmount")) {
            if (json.isNull("shippingAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAmount' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$shippingAmount((double) json.getDouble("shippingAmount"));
            }
        }
        // Required double; a JSON null stops the import here with IllegalArgumentException.
        if (json.has("itemTax")) {
            if (json.isNull("itemTax")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemTax' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$itemTax((double) json.getDouble("itemTax"));
            }
        }
        // Optional itemTaxDesc key, independent of itemTax.
        if (json.has("itemTaxDesc")) {
            if (json.isNull("itemTaxDesc")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$itemTaxDesc(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$itemTaxDesc((String) json.getString("itemTaxDesc"));
            }
        }
        // getInt truncates a fractional number, so 2.7 is stored as 2; it also parses numeric
        // strings.
        if (json.has("cartItemQuantity")) {
            if (json.isNull("cartItemQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cartItemQuantity' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$cartItemQuantity((int) json.getInt("cartItemQuantity"));
            }
        }
        // Required int; it is set only when json has the key, so an update without it keeps the
        // stored quantity.
        if (json.has("initialItemQuantity")) {
            if (json.isNull("initialItemQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'initialItemQuantity' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$initialItemQuantity((int) json.getInt("initialItemQuantity"));
            }
        }
        // Optional coverImageUrl key.
        if (json.has("coverImageUrl")) {
            if (json.isNull("coverImageUrl")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$coverImageUrl(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$coverImageUrl((String) json.getString("coverImageUrl"));
            }
        }
        // fitImage is nullable, so JSON null stores null instead of throwing. getBoolean also
        // accepts the strings "true" and "false".
        if (json.has("fitImage")) {
            if (json.isNull("fitImage")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$fitImage(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$fitImage((boolean) json.getBoolean("fitImage"));
            }
        }
        // Required int edge value; null is refused.
        if (json.has("left")) {
            if (json.isNull("left")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'left' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$left((int) json.getInt("left"));
            }
        }
        // Required int edge value; its value is not compared with left.
        if (json.has("right")) {
            if (json.isNull("right")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'right' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$right((int) json.getInt("right"));
            }
        }
        // Required int; null throws.
        if (json.has("top")) {
            if (json.isNull("top")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'top' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$top((int) json.getInt("top"));
            }
        }
        // Required int; null throws, and columns already written stay written.
        if (json.has("bottom")) {
            if (json.isNull("bottom")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bottom' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$bottom((int) json.getInt("bottom"));
            }
        }
        // Required int height; null throws.
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$height((int) json.getInt("height"));
            }
        }
        // Required int width; null throws.
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$width((int) json.getInt("width"));
            }
        }
        // Optional imageId key; null clears it.
        if (json.has("imageId")) {
            if (json.isNull("imageId")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$imageId(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$imageId((String) json.getString("imageId"));
            }
        }
        // Required int noOfSheets; null throws.
        if (json.has("noOfSheets")) {
            if (json.isNull("noOfSheets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfSheets' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$noOfSheets((int) json.getInt("noOfSheets"));
            }
        }
        // Required int minNoOfSheets; it is stored even if larger than noOfSheets.
        if (json.has("minNoOfSheets")) {
            if (json.isNull("minNoOfSheets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minNoOfSheets' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$minNoOfSheets((int) json.getInt("minNoOfSheets"));
            }
        }
        // Optional shippingGroupName key.
        if (json.has("shippingGroupName")) {
            if (json.isNull("shippingGroupName")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$shippingGroupName(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$shippingGroupName((String) json.getString("shippingGroupName"));
            }
        }
        // Optional substrateCode key.
        if (json.has("substrateCode")) {
            if (json.isNull("substrateCode")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$substrateCode(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$substrateCode((String) json.getString("substrateCode"));
            }
        }
        // Optional laminationCode key.
        if (json.has("laminationCode")) {
            if (json.isNull("laminationCode")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$laminationCode(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$laminationCode((String) json.getString("laminationCode"));
            }
        }
        // Null clears the list through the setter. An array first empties the current list, then
        // each element is created or updated through the ProjectAttribute helper, with the same
        // update flag, and appended in array order.
        if (json.has("projectAttributes")) {
            if (json.isNull("projectAttributes")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectAttributes(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmGet$projectAttributes().clear();
                // getJSONArray throws JSONException when the value is not an array, and by then
                // the list has already been cleared.
                JSONArray array = json.getJSONArray("projectAttributes");
                for (int i = 0; i < array.length(); i++) {
                    // Example: a two-element array gives two appended links at positions 0 and 1;
                    // an empty array leaves the list empty.
                    com.dalvobex.data.model.db.ProjectAttribute item = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmGet$projectAttributes().add(item);
                }
            }
        }
        // Required int addnNoOfSheets; null throws.
        if (json.has("addnNoOfSheets")) {
            if (json.isNull("addnNoOfSheets")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addnNoOfSheets' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$addnNoOfSheets((int) json.getInt("addnNoOfSheets"));
            }
        }
        // Optional priceType key.
        if (json.has("priceType")) {
            if (json.isNull("priceType")) {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$priceType(null);
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$priceType((String) json.getString("priceType"));
            }
        }
        // Required double basePrice; null throws.
        if (json.has("basePrice")) {
            if (json.isNull("basePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'basePrice' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$basePrice((double) json.getDouble("basePrice"));
            }
        }
        // Required int volumeQty; null throws.
        if (json.has("volumeQty")) {
            if (json.isNull("volumeQty")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volumeQty' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$volumeQty((int) json.getInt("volumeQty"));
            }
        }
        // Required double volumePrice; null throws.
        if (json.has("volumePrice")) {
            if (json.isNull("volumePrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'volumePrice' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$volumePrice((double) json.getDouble("volumePrice"));
            }
        }
        // Required double addnPrice, the last key handled; null throws.
        if (json.has("addnPrice")) {
            if (json.isNull("addnPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'addnPrice' to null.");
            } else {
                ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$addnPrice((double) json.getDouble("addnPrice"));
            }
        }
        // The returned proxy stays bound to the row, so later setter calls write straight to it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain ShoppingCartItem, then stores it with
     * copyToRealmOrUpdate. A stored item with the same id is overwritten; otherwise a new one is
     * created. Keys may come in any order and unknown keys are skipped. A missing id is refused
     * only after the whole object has been read.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set for an id key even when its value is null, so {"id": null} passes the final check.
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not this proxy. The setters called on it are the model's own, so
        // nothing reaches the Realm until the last statement.
        final com.dalvobex.data.model.db.ShoppingCartItem obj = new com.dalvobex.data.model.db.ShoppingCartItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are compared exactly, so "ID" or "Id" falls through to skipValue.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed so the reader moves on to the next name.
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("projectId")) {
                // Optional string: a JSON null stores null on the plain object.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectId(null);
                }
            } else if (name.equals("projectTitle")) {
                // Same optional string handling for projectTitle.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectTitle(null);
                }
            } else if (name.equals("remoteProjectId")) {
                // nextString also accepts a number token and returns its text.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$remoteProjectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$remoteProjectId(null);
                }
            } else if (name.equals("category")) {
                // Optional category value; null is kept as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$category((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$category(null);
                }
            } else if (name.equals("flow")) {
                // Optional flow value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$flow((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$flow(null);
                }
            } else if (name.equals("cartThumbnail")) {
                // Optional cartThumbnail value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$cartThumbnail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$cartThumbnail(null);
                }
            } else if (name.equals("productName")) {
                // Optional productName value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productName(null);
                }
            } else if (name.equals("imageCount")) {
                // Required field: the null token is consumed, then the import stops with
                // IllegalArgumentException and the outer object is never stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'imageCount' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$imageCount((int) reader.nextInt());
                }
            } else if (name.equals("productCode")) {
                // Optional productCode value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productCode(null);
                }
            } else if (name.equals("productCost")) {
                // nextDouble also parses a quoted numeric string, such as "12.5".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productCost' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productCost((double) reader.nextDouble());
                }
            } else if (name.equals("productDiscount")) {
                // Required double; a null discount aborts the whole object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productDiscount' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$productDiscount((double) reader.nextDouble());
                }
            } else if (name.equals("shippingAmount")) {
                // Required double shippingAmount; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shippingAmount' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$shippingAmount((double) reader.nextDouble());
                }
            } else if (name.equals("itemTax")) {
                // Required double itemTax; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemTax' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$itemTax((double) reader.nextDouble());
                }
            } else if (name.equals("itemTaxDesc")) {
                // Optional itemTaxDesc value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$itemTaxDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$itemTaxDesc(null);
                }
            } else if (name.equals("cartItemQuantity")) {
                // nextInt fails on a fractional number such as 2.5 instead of truncating it,
                // unlike getInt in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cartItemQuantity' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$cartItemQuantity((int) reader.nextInt());
                }
            } else if (name.equals("initialItemQuantity")) {
                // Required int initialItemQuantity; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'initialItemQuantity' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$initialItemQuantity((int) reader.nextInt());
                }
            } else if (name.equals("coverImageUrl")) {
                // Optional coverImageUrl value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$coverImageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$coverImageUrl(null);
                }
            } else if (name.equals("fitImage")) {
                // nextBoolean needs a literal true or false. fitImage is nullable, so JSON null is
                // stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$fitImage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$fitImage(null);
                }
            } else if (name.equals("left")) {
                // Required int left; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'left' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$left((int) reader.nextInt());
                }
            } else if (name.equals("right")) {
                // Required int right; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'right' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$right((int) reader.nextInt());
                }
            } else if (name.equals("top")) {
                // Required int top; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'top' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$top((int) reader.nextInt());
                }
            } else if (name.equals("bottom")) {
                // Required int bottom; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bottom' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$bottom((int) reader.nextInt());
                }
            } else if (name.equals("height")) {
                // Required int height; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$height((int) reader.nextInt());
                }
            } else if (name.equals("width")) {
                // Required int width; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$width((int) reader.nextInt());
                }
            } else if (name.equals("imageId")) {
                // Optional imageId value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$imageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$imageId(null);
                }
            } else if (name.equals("noOfSheets")) {
                // Required int noOfSheets; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfSheets' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$noOfSheets((int) reader.nextInt());
                }
            } else if (name.equals("minNoOfSheets")) {
                // Required int minNoOfSheets; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minNoOfSheets' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$minNoOfSheets((int) reader.nextInt());
                }
            } else if (name.equals("shippingGroupName")) {
                // Optional shippingGroupName value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$shippingGroupName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$shippingGroupName(null);
                }
            } else if (name.equals("substrateCode")) {
                // Optional substrateCode value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$substrateCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$substrateCode(null);
                }
            } else if (name.equals("laminationCode")) {
                // Optional laminationCode value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$laminationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$laminationCode(null);
                }
            } else if (name.equals("projectAttributes")) {
                // Null sets the list to null on the plain object. An array gets a fresh RealmList
                // that collects each parsed element in order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectAttributes(null);
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$projectAttributes(new RealmList<ProjectAttribute>());
                    // beginArray and endArray bracket the elements. Each element is read from the
                    // same reader by the ProjectAttribute helper, which must consume exactly one
                    // object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProjectAttribute item = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmGet$projectAttributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("addnNoOfSheets")) {
                // Required int addnNoOfSheets; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addnNoOfSheets' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$addnNoOfSheets((int) reader.nextInt());
                }
            } else if (name.equals("priceType")) {
                // Optional priceType value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$priceType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$priceType(null);
                }
            } else if (name.equals("basePrice")) {
                // Required double basePrice; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'basePrice' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$basePrice((double) reader.nextDouble());
                }
            } else if (name.equals("volumeQty")) {
                // Required int volumeQty; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volumeQty' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$volumeQty((int) reader.nextInt());
                }
            } else if (name.equals("volumePrice")) {
                // Required double volumePrice; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'volumePrice' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$volumePrice((double) reader.nextDouble());
                }
            } else if (name.equals("addnPrice")) {
                // Required double addnPrice; null aborts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'addnPrice' to null.");
                } else {
                    ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) obj).realmSet$addnPrice((double) reader.nextDouble());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a stream without id is fully consumed before the error.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on id, so an existing item with that id is overwritten and
        // its managed object returned.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the per-thread context with otherRealm's
     * column info, constructs, then clears. Defaults are refused and no fields are excluded, so
     * construction writes nothing.
     */
    static com_dalvobex_data_model_db_ShoppingCartItemRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class), false, Collections.<String>emptyList());
        io.realm.com_dalvobex_data_model_db_ShoppingCartItemRealmProxy obj = new io.realm.com_dalvobex_data_model_db_ShoppingCartItemRealmProxy();
        // Clearing here keeps this context from applying to the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a ShoppingCartItem into realm. A live object of this Realm is
     * returned as is, and an object already handled in this operation comes back from cache.
     * Otherwise, with update true and a stored row with the same id, that row is updated; in every
     * other case copy creates a new row.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem copyOrUpdate(Realm realm, ShoppingCartItemColumnInfo columnInfo, com.dalvobex.data.model.db.ShoppingCartItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and go on to be copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Objects bound to a Realm on another thread are refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts within one copy operation, so an
        // item reached twice, or through a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalvobex.data.model.db.ShoppingCartItem) cachedRealmObject;
        } else {
            com.dalvobex.data.model.db.ShoppingCartItem realmObject = null;
            // canUpdate becomes false when no row has this id, which sends control to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
                long pkColumnKey = columnInfo.idColKey;
                String value = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$id();
                long objKey = Table.NO_MATCH;
                // A null id is looked up as the null primary key.
                if (value == null) {
                    objKey = table.findFirstNull(pkColumnKey);
                } else {
                    objKey = table.findFirstString(pkColumnKey, value);
                }
                if (objKey == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds a proxy to the found row with defaults refused, so construction
                        // leaves the row unchanged.
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dalvobex_data_model_db_ShoppingCartItemRealmProxy();
                        // Cached before update runs, so references back to this object met while
                        // copying its list resolve to this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            if (canUpdate) {
                // Example: update true and id "a" stored, so update overwrites row "a". Update
                // true and id "b" absent, so copy creates row "b".
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row from newObject. All scalar columns are gathered in an OsObjectBuilder and
     * inserted at once, then the projectAttributes links are added, copying each element with the
     * same update flag.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem copy(Realm realm, ShoppingCartItemColumnInfo columnInfo, com.dalvobex.data.model.db.ShoppingCartItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second visit to the same source object returns the proxy made on the first.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalvobex.data.model.db.ShoppingCartItem) cachedRealmObject;
        } else {
            Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
            // flags go to the builder unchanged and are also passed to every nested copyOrUpdate.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // The id goes through the builder like any other column. The row is created with it,
            // so no later setter has to set the primary key.
            builder.addString(columnInfo.idColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$id());
            builder.addString(columnInfo.projectIdColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$projectId());
            builder.addString(columnInfo.projectTitleColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$projectTitle());
            builder.addString(columnInfo.remoteProjectIdColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$remoteProjectId());
            builder.addString(columnInfo.categoryColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$category());
            builder.addString(columnInfo.flowColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$flow());
            builder.addString(columnInfo.cartThumbnailColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$cartThumbnail());
            builder.addString(columnInfo.productNameColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productName());
            builder.addInteger(columnInfo.imageCountColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$imageCount());
            builder.addString(columnInfo.productCodeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productCode());
            builder.addDouble(columnInfo.productCostColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productCost());
            builder.addDouble(columnInfo.productDiscountColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productDiscount());
            builder.addDouble(columnInfo.shippingAmountColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$shippingAmount());
            builder.addDouble(columnInfo.itemTaxColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$itemTax());
            builder.addString(columnInfo.itemTaxDescColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$itemTaxDesc());
            builder.addInteger(columnInfo.cartItemQuantityColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$cartItemQuantity());
            builder.addInteger(columnInfo.initialItemQuantityColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$initialItemQuantity());
            builder.addString(columnInfo.coverImageUrlColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$coverImageUrl());
            // fitImage is boxed and may be null here.
            builder.addBoolean(columnInfo.fitImageColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$fitImage());
            builder.addInteger(columnInfo.leftColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$left());
            builder.addInteger(columnInfo.rightColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$right());
            builder.addInteger(columnInfo.topColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$top());
            builder.addInteger(columnInfo.bottomColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$bottom());
            builder.addInteger(columnInfo.heightColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$height());
            builder.addInteger(columnInfo.widthColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$width());
            builder.addString(columnInfo.imageIdColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$imageId());
            builder.addInteger(columnInfo.noOfSheetsColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$noOfSheets());
            builder.addInteger(columnInfo.minNoOfSheetsColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$minNoOfSheets());
            builder.addString(columnInfo.shippingGroupNameColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$shippingGroupName());
            builder.addString(columnInfo.substrateCodeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$substrateCode());
            builder.addString(columnInfo.laminationCodeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$laminationCode());
            builder.addInteger(columnInfo.addnNoOfSheetsColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$addnNoOfSheets());
            builder.addString(columnInfo.priceTypeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$priceType());
            builder.addDouble(columnInfo.basePriceColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$basePrice());
            builder.addInteger(columnInfo.volumeQtyColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$volumeQty());
            builder.addDouble(columnInfo.volumePriceColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$volumePrice());
            builder.addDouble(columnInfo.addnPriceColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$addnPrice());

            // Create the underlying object and cache it before setting any object/objectlist references
            com_dalvobex_data_model_db_ShoppingCartItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObject);

            // A null list on the source leaves the new row's list as created. Any list, even an
            // empty one, is rewritten.
            RealmList<ProjectAttribute> projectAttributesList = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$projectAttributes();
            if (projectAttributesList != null) {
                RealmList<ProjectAttribute> projectAttributesRealmList = realmObject.realmGet$projectAttributes();
                // Cleared before appending so the stored list holds exactly the source elements,
                // in source order.
                projectAttributesRealmList.clear();
                for (int i = 0; i < projectAttributesList.size(); i++) {
                    ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                    // An element already copied in this operation, such as one shared with another
                    // item, reuses its managed copy.
                    ProjectAttribute cacheprojectAttributes = (ProjectAttribute) cache.get(projectAttributesItem);
                    if (cacheprojectAttributes != null) {
                        projectAttributesRealmList.add(cacheprojectAttributes);
                    } else {
                        // Otherwise the element is copied or updated through the ProjectAttribute
                        // helper, with the same update flag and cache.
                        projectAttributesRealmList.add(com_dalvobex_data_model_db_ProjectAttributeRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProjectAttributeRealmProxy.ProjectAttributeColumnInfo) realm.getSchema().getColumnInfo(ProjectAttribute.class), projectAttributesItem, update, cache, flags));
                    }
                }
            }

            // The returned proxy is bound to the new row.
            return realmObject;
        }
    }

    /**
     * Writes object straight into the native table and returns its object key, without creating a
     * proxy. A stored row with the same id makes it throw; otherwise a row is created with that
     * key and each non-null value is written.
     */
    public static long insert(Realm realm, com.dalvobex.data.model.db.ShoppingCartItem object, Map<RealmModel, Long> cache) {
        // An object already living in this Realm, and not frozen, is not written again; its
        // existing key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        // The native pointer is fetched once and reused for every column write.
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Example: id "x" absent gives a new row keyed "x"; id "x" present goes to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so later references to this object in the same
        // call resolve to this key.
        cache.put(object, rowIndex);
        String realmGet$projectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
        // Null strings are skipped, so the new row keeps its initial value for that column. The
        // final false marks the write as not a default.
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
        }
        String realmGet$projectTitle = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
        if (realmGet$projectTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectTitleColKey, rowIndex, realmGet$projectTitle, false);
        }
        String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
        if (realmGet$remoteProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
        }
        String realmGet$category = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        }
        String realmGet$flow = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
        }
        String realmGet$cartThumbnail = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
        if (realmGet$cartThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailColKey, rowIndex, realmGet$cartThumbnail, false);
        }
        String realmGet$productName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, rowIndex, realmGet$productName, false);
        }
        // Required numbers are always written; primitive fields have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.imageCountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
        String realmGet$productCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        }
        // The four required double columns are written one after another, with no arithmetic
        // between them.
        Table.nativeSetDouble(tableNativePtr, columnInfo.productCostColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
        String realmGet$itemTaxDesc = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
        if (realmGet$itemTaxDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescColKey, rowIndex, realmGet$itemTaxDesc, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
        String realmGet$coverImageUrl = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
        if (realmGet$coverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlColKey, rowIndex, realmGet$coverImageUrl, false);
        }
        // fitImage is boxed, so null is skipped like the strings.
        Boolean realmGet$fitImage = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
        if (realmGet$fitImage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageColKey, rowIndex, realmGet$fitImage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bottomColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
        String realmGet$imageId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
        String realmGet$shippingGroupName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
        if (realmGet$shippingGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameColKey, rowIndex, realmGet$shippingGroupName, false);
        }
        String realmGet$substrateCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
        if (realmGet$substrateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeColKey, rowIndex, realmGet$substrateCode, false);
        }
        String realmGet$laminationCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
        if (realmGet$laminationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeColKey, rowIndex, realmGet$laminationCode, false);
        }

        RealmList<ProjectAttribute> projectAttributesList = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
        // A null list adds no links. Each element's key comes from cache or from inserting it
        // through the ProjectAttribute helper.
        if (projectAttributesList != null) {
            OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesColKey);
            for (ProjectAttribute projectAttributesItem : projectAttributesList) {
                Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                if (cacheItemIndexprojectAttributes == null) {
                    cacheItemIndexprojectAttributes = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insert(realm, projectAttributesItem, cache);
                }
                // addRow appends, so links keep list order; an element listed twice adds its key
                // twice.
                projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
        String realmGet$priceType = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowIndex, realmGet$priceType, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
        // Returns the key of the created row, the same kind of value as the early return above.
        return rowIndex;
    }

    /**
     * Batch form of insert for objects of this model, sharing one table handle and column info.
     * Objects already in cache are skipped, and live objects of this Realm only have their key
     * recorded. The rest get the single-object treatment, including the duplicate-id check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalvobex.data.model.db.ShoppingCartItem object = null;
        while (objects.hasNext()) {
            object = (com.dalvobex.data.model.db.ShoppingCartItem) objects.next();
            // An object inserted earlier in this batch, for example as a linked element, is not
            // inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recorded so later references to this object in the batch resolve to its existing
                // key.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Two objects with the same id in one batch: the second finds the first one's row
                // and throws here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$projectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
            // Null strings are skipped, as in the single-object insert.
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
            }
            String realmGet$projectTitle = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
            if (realmGet$projectTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectTitleColKey, rowIndex, realmGet$projectTitle, false);
            }
            String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
            if (realmGet$remoteProjectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
            }
            String realmGet$category = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            }
            String realmGet$flow = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
            if (realmGet$flow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
            }
            String realmGet$cartThumbnail = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
            if (realmGet$cartThumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailColKey, rowIndex, realmGet$cartThumbnail, false);
            }
            String realmGet$productName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
            if (realmGet$productName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, rowIndex, realmGet$productName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageCountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
            String realmGet$productCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.productCostColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
            String realmGet$itemTaxDesc = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
            if (realmGet$itemTaxDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescColKey, rowIndex, realmGet$itemTaxDesc, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
            String realmGet$coverImageUrl = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
            if (realmGet$coverImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlColKey, rowIndex, realmGet$coverImageUrl, false);
            }
            Boolean realmGet$fitImage = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
            if (realmGet$fitImage != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageColKey, rowIndex, realmGet$fitImage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.topColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bottomColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
            String realmGet$imageId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
            if (realmGet$imageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
            String realmGet$shippingGroupName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
            if (realmGet$shippingGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameColKey, rowIndex, realmGet$shippingGroupName, false);
            }
            String realmGet$substrateCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
            if (realmGet$substrateCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeColKey, rowIndex, realmGet$substrateCode, false);
            }
            String realmGet$laminationCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
            if (realmGet$laminationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeColKey, rowIndex, realmGet$laminationCode, false);
            }

            RealmList<ProjectAttribute> projectAttributesList = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
            if (projectAttributesList != null) {
                // Links are appended to the new row's list in source order.
                OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesColKey);
                for (ProjectAttribute projectAttributesItem : projectAttributesList) {
                    Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                    if (cacheItemIndexprojectAttributes == null) {
                        cacheItemIndexprojectAttributes = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insert(realm, projectAttributesItem, cache);
                    }
                    projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
            String realmGet$priceType = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
            if (realmGet$priceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowIndex, realmGet$priceType, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten instead of causing an
     * error. Every column is written, and nulls are written as nulls, so nothing from the previous
     * row survives unless the object carries the same value.
     */
    public static long insertOrUpdate(Realm realm, com.dalvobex.data.model.db.ShoppingCartItem object, Map<RealmModel, Long> cache) {
        // A live object of this Realm only returns its key; its row is not rewritten.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // A row is created only when none has this id; otherwise rowIndex points at the existing
        // row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$projectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
        if (realmGet$projectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
        } else {
            // Nulls are written explicitly here, unlike insert, so a stale value in an existing
            // row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, rowIndex, false);
        }
        String realmGet$projectTitle = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
        if (realmGet$projectTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.projectTitleColKey, rowIndex, realmGet$projectTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.projectTitleColKey, rowIndex, false);
        }
        String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
        if (realmGet$remoteProjectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, false);
        }
        String realmGet$category = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        String realmGet$flow = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flowColKey, rowIndex, false);
        }
        String realmGet$cartThumbnail = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
        if (realmGet$cartThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailColKey, rowIndex, realmGet$cartThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cartThumbnailColKey, rowIndex, false);
        }
        String realmGet$productName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
        if (realmGet$productName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, rowIndex, realmGet$productName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productNameColKey, rowIndex, false);
        }
        // Required numbers overwrite the stored value unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.imageCountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
        String realmGet$productCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
        if (realmGet$productCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.productCostColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
        String realmGet$itemTaxDesc = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
        if (realmGet$itemTaxDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescColKey, rowIndex, realmGet$itemTaxDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTaxDescColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
        String realmGet$coverImageUrl = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
        if (realmGet$coverImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlColKey, rowIndex, realmGet$coverImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImageUrlColKey, rowIndex, false);
        }
        Boolean realmGet$fitImage = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
        if (realmGet$fitImage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageColKey, rowIndex, realmGet$fitImage, false);
        } else {
            // A null fitImage clears any stored true or false.
            Table.nativeSetNull(tableNativePtr, columnInfo.fitImageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.rightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.topColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.bottomColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
        String realmGet$imageId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
        if (realmGet$imageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
        String realmGet$shippingGroupName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
        if (realmGet$shippingGroupName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameColKey, rowIndex, realmGet$shippingGroupName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shippingGroupNameColKey, rowIndex, false);
        }
        String realmGet$substrateCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
        if (realmGet$substrateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeColKey, rowIndex, realmGet$substrateCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.substrateCodeColKey, rowIndex, false);
        }
        String realmGet$laminationCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
        if (realmGet$laminationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeColKey, rowIndex, realmGet$laminationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.laminationCodeColKey, rowIndex, false);
        }

        // The native list is opened before the model's list is read, because its size decides the
        // branch.
        OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesColKey);
        RealmList<ProjectAttribute> projectAttributesList = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
        // Equal sizes update links in place with setRow; otherwise the list is cleared and
        // rebuilt. A null list takes the else branch and ends up empty.
        if (projectAttributesList != null && projectAttributesList.size() == projectAttributesOsList.size()) {
            // Lists of equal length are updated in place.
            int objectCount = projectAttributesList.size();
            for (int i = 0; i < objectCount; i++) {
                ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                if (cacheItemIndexprojectAttributes == null) {
                    // Elements not yet in cache are written through the ProjectAttribute
                    // insertOrUpdate helper, and the key it returns is linked.
                    cacheItemIndexprojectAttributes = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                }
                projectAttributesOsList.setRow(i, cacheItemIndexprojectAttributes);
            }
        } else {
            // Example: 4 stored links and a 2-element list, so all 4 are removed and then 2
            // appended.
            projectAttributesOsList.removeAll();
            if (projectAttributesList != null) {
                for (ProjectAttribute projectAttributesItem : projectAttributesList) {
                    Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                    if (cacheItemIndexprojectAttributes == null) {
                        cacheItemIndexprojectAttributes = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                    }
                    projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
                }
            }
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
        String realmGet$priceType = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
        if (realmGet$priceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowIndex, realmGet$priceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
        // Returns the key of the row written, whether it was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips objects already in cache, records the keys of live
     * objects of this Realm, and overwrites or creates rows for the rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCartItemColumnInfo columnInfo = (ShoppingCartItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ShoppingCartItem.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalvobex.data.model.db.ShoppingCartItem object = null;
        while (objects.hasNext()) {
            object = (com.dalvobex.data.model.db.ShoppingCartItem) objects.next();
            // Objects handled earlier in the batch, for example as linked elements, are not
            // written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            }
            // Repeated ids in one batch do not throw here; the later object overwrites the earlier
            // one's row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$projectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectId();
            if (realmGet$projectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectIdColKey, rowIndex, realmGet$projectId, false);
            } else {
                // Explicit null write, so a previous value in a reused row does not survive.
                Table.nativeSetNull(tableNativePtr, columnInfo.projectIdColKey, rowIndex, false);
            }
            String realmGet$projectTitle = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectTitle();
            if (realmGet$projectTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.projectTitleColKey, rowIndex, realmGet$projectTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.projectTitleColKey, rowIndex, false);
            }
            String realmGet$remoteProjectId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$remoteProjectId();
            if (realmGet$remoteProjectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, realmGet$remoteProjectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remoteProjectIdColKey, rowIndex, false);
            }
            String realmGet$category = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            String realmGet$flow = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$flow();
            if (realmGet$flow != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.flowColKey, rowIndex, false);
            }
            String realmGet$cartThumbnail = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartThumbnail();
            if (realmGet$cartThumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cartThumbnailColKey, rowIndex, realmGet$cartThumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cartThumbnailColKey, rowIndex, false);
            }
            String realmGet$productName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productName();
            if (realmGet$productName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productNameColKey, rowIndex, realmGet$productName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productNameColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.imageCountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageCount(), false);
            String realmGet$productCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCode();
            if (realmGet$productCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.productCostColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productCost(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.productDiscountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$productDiscount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.shippingAmountColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingAmount(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.itemTaxColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTax(), false);
            String realmGet$itemTaxDesc = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$itemTaxDesc();
            if (realmGet$itemTaxDesc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemTaxDescColKey, rowIndex, realmGet$itemTaxDesc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemTaxDescColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.cartItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$cartItemQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.initialItemQuantityColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$initialItemQuantity(), false);
            String realmGet$coverImageUrl = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$coverImageUrl();
            if (realmGet$coverImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverImageUrlColKey, rowIndex, realmGet$coverImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverImageUrlColKey, rowIndex, false);
            }
            Boolean realmGet$fitImage = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$fitImage();
            if (realmGet$fitImage != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fitImageColKey, rowIndex, realmGet$fitImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fitImageColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.leftColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$left(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.rightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$right(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.topColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$top(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.bottomColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$bottom(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$height(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$width(), false);
            String realmGet$imageId = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$imageId();
            if (realmGet$imageId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$noOfSheets(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.minNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$minNoOfSheets(), false);
            String realmGet$shippingGroupName = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$shippingGroupName();
            if (realmGet$shippingGroupName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shippingGroupNameColKey, rowIndex, realmGet$shippingGroupName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shippingGroupNameColKey, rowIndex, false);
            }
            String realmGet$substrateCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$substrateCode();
            if (realmGet$substrateCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.substrateCodeColKey, rowIndex, realmGet$substrateCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.substrateCodeColKey, rowIndex, false);
            }
            String realmGet$laminationCode = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$laminationCode();
            if (realmGet$laminationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.laminationCodeColKey, rowIndex, realmGet$laminationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.laminationCodeColKey, rowIndex, false);
            }

            // The in-place and rebuild branches behave as in the single-object insertOrUpdate.
            OsList projectAttributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.projectAttributesColKey);
            RealmList<ProjectAttribute> projectAttributesList = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$projectAttributes();
            if (projectAttributesList != null && projectAttributesList.size() == projectAttributesOsList.size()) {
                // Lists of equal length are updated in place.
                int objectCount = projectAttributesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                    Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                    if (cacheItemIndexprojectAttributes == null) {
                        cacheItemIndexprojectAttributes = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                    }
                    projectAttributesOsList.setRow(i, cacheItemIndexprojectAttributes);
                }
            } else {
                projectAttributesOsList.removeAll();
                if (projectAttributesList != null) {
                    for (ProjectAttribute projectAttributesItem : projectAttributesList) {
                        Long cacheItemIndexprojectAttributes = cache.get(projectAttributesItem);
                        if (cacheItemIndexprojectAttributes == null) {
                            cacheItemIndexprojectAttributes = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insertOrUpdate(realm, projectAttributesItem, cache);
                        }
                        projectAttributesOsList.addRow(cacheItemIndexprojectAttributes);
                    }
                }
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.addnNoOfSheetsColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnNoOfSheets(), false);
            String realmGet$priceType = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$priceType();
            if (realmGet$priceType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.priceTypeColKey, rowIndex, realmGet$priceType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priceTypeColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.basePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$basePrice(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.volumeQtyColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumeQty(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.volumePriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$volumePrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.addnPriceColKey, rowIndex, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) object).realmGet$addnPrice(), false);
        }
    }

    /**
     * Builds an unmanaged ShoppingCartItem from a managed one, following projectAttributes down to
     * maxDepth. cache maps each managed object to its copy and the shallowest depth it was copied
     * at, so shared or cyclic references give one copy. Returns null past maxDepth or for null
     * input.
     */
    public static com.dalvobex.data.model.db.ShoppingCartItem createDetachedCopy(com.dalvobex.data.model.db.ShoppingCartItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 2 with maxDepth 1 returns null; 0 with 0 copies the scalars and
        // sets the list to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalvobex.data.model.db.ShoppingCartItem unmanagedObject;
        if (cachedObject == null) {
            // Cached before the fields are filled, so a cycle back to this object finds the copy
            // instead of recursing.
            unmanagedObject = new com.dalvobex.data.model.db.ShoppingCartItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a greater depth than before, so the earlier copy already
                // holds at least as much and is returned.
                return (com.dalvobex.data.model.db.ShoppingCartItem)cachedObject.object;
            }
            // Reached at a shallower depth: the same instance is refilled and its recorded depth
            // lowered, for example from 3 to 1, so its links are followed further.
            unmanagedObject = (com.dalvobex.data.model.db.ShoppingCartItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$id(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$id());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$projectId(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$projectId());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$projectTitle(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$projectTitle());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$remoteProjectId(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$remoteProjectId());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$category(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$category());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$flow(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$flow());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$cartThumbnail(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$cartThumbnail());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$productName(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$productName());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$imageCount(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$imageCount());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$productCode(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$productCode());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$productCost(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$productCost());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$productDiscount(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$productDiscount());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$shippingAmount(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$shippingAmount());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$itemTax(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$itemTax());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$itemTaxDesc(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$itemTaxDesc());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$cartItemQuantity(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$cartItemQuantity());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$initialItemQuantity(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$initialItemQuantity());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$coverImageUrl(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$coverImageUrl());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$fitImage(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$fitImage());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$left(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$left());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$right(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$right());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$top(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$top());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$bottom(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$bottom());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$height(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$height());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$width(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$width());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$imageId(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$imageId());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$noOfSheets(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$noOfSheets());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$minNoOfSheets(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$minNoOfSheets());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$shippingGroupName(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$shippingGroupName());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$substrateCode(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$substrateCode());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$laminationCode(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$laminationCode());

        // Deep copy of projectAttributes
        if (currentDepth == maxDepth) {
            ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$projectAttributes(null);
        } else {
            // The managed getter builds its wrapper when needed and never returns null, so a
            // managed item always yields a list copy when depth allows.
            RealmList<ProjectAttribute> managedprojectAttributesList = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$projectAttributes();
            // Attached before being filled; elements added afterwards are seen through the same
            // reference.
            RealmList<ProjectAttribute> unmanagedprojectAttributesList = new RealmList<ProjectAttribute>();
            ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$projectAttributes(unmanagedprojectAttributesList);
            // Elements are copied one level deeper. With maxDepth 1, an item at depth 0 gets its
            // attributes copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = managedprojectAttributesList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch runs only when
                // currentDepth is below maxDepth.
                ProjectAttribute item = com_dalvobex_data_model_db_ProjectAttributeRealmProxy.createDetachedCopy(managedprojectAttributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedprojectAttributesList.add(item);
            }
        }

        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$addnNoOfSheets(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$addnNoOfSheets());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$priceType(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$priceType());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$basePrice(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$basePrice());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$volumeQty(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$volumeQty());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$volumePrice(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$volumePrice());
        ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) unmanagedObject).realmSet$addnPrice(((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) realmObject).realmGet$addnPrice());
        // The copy is detached from the Realm; later changes to the stored row do not reach it.
        return unmanagedObject;
    }

    /**
     * Overwrites the stored row bound to realmObject with newObject's values, every column
     * including the list, using one OsObjectBuilder, and returns realmObject. List elements are
     * always copied with update true, whatever flag the caller used.
     */
    static com.dalvobex.data.model.db.ShoppingCartItem update(Realm realm, ShoppingCartItemColumnInfo columnInfo, com.dalvobex.data.model.db.ShoppingCartItem realmObject, com.dalvobex.data.model.db.ShoppingCartItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.dalvobex.data.model.db.ShoppingCartItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id sent here is the one copyOrUpdate used to find realmObject's row.
        builder.addString(columnInfo.idColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.projectIdColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$projectId());
        builder.addString(columnInfo.projectTitleColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$projectTitle());
        builder.addString(columnInfo.remoteProjectIdColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$remoteProjectId());
        builder.addString(columnInfo.categoryColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$category());
        builder.addString(columnInfo.flowColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$flow());
        builder.addString(columnInfo.cartThumbnailColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$cartThumbnail());
        builder.addString(columnInfo.productNameColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productName());
        builder.addInteger(columnInfo.imageCountColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$imageCount());
        builder.addString(columnInfo.productCodeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productCode());
        builder.addDouble(columnInfo.productCostColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productCost());
        builder.addDouble(columnInfo.productDiscountColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$productDiscount());
        builder.addDouble(columnInfo.shippingAmountColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$shippingAmount());
        builder.addDouble(columnInfo.itemTaxColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$itemTax());
        builder.addString(columnInfo.itemTaxDescColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$itemTaxDesc());
        builder.addInteger(columnInfo.cartItemQuantityColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$cartItemQuantity());
        builder.addInteger(columnInfo.initialItemQuantityColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$initialItemQuantity());
        builder.addString(columnInfo.coverImageUrlColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$coverImageUrl());
        builder.addBoolean(columnInfo.fitImageColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$fitImage());
        builder.addInteger(columnInfo.leftColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$left());
        builder.addInteger(columnInfo.rightColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$right());
        builder.addInteger(columnInfo.topColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$top());
        builder.addInteger(columnInfo.bottomColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$bottom());
        builder.addInteger(columnInfo.heightColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$height());
        builder.addInteger(columnInfo.widthColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$width());
        builder.addString(columnInfo.imageIdColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$imageId());
        builder.addInteger(columnInfo.noOfSheetsColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$noOfSheets());
        builder.addInteger(columnInfo.minNoOfSheetsColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$minNoOfSheets());
        builder.addString(columnInfo.shippingGroupNameColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$shippingGroupName());
        builder.addString(columnInfo.substrateCodeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$substrateCode());
        builder.addString(columnInfo.laminationCodeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$laminationCode());

        RealmList<ProjectAttribute> projectAttributesList = ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$projectAttributes();
        // A non-null list is rebuilt from managed elements: cached copies where present, otherwise
        // copyOrUpdate with update forced to true.
        if (projectAttributesList != null) {
            RealmList<ProjectAttribute> projectAttributesManagedCopy = new RealmList<ProjectAttribute>();
            for (int i = 0; i < projectAttributesList.size(); i++) {
                ProjectAttribute projectAttributesItem = projectAttributesList.get(i);
                ProjectAttribute cacheprojectAttributes = (ProjectAttribute) cache.get(projectAttributesItem);
                if (cacheprojectAttributes != null) {
                    projectAttributesManagedCopy.add(cacheprojectAttributes);
                } else {
                    projectAttributesManagedCopy.add(com_dalvobex_data_model_db_ProjectAttributeRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProjectAttributeRealmProxy.ProjectAttributeColumnInfo) realm.getSchema().getColumnInfo(ProjectAttribute.class), projectAttributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.projectAttributesColKey, projectAttributesManagedCopy);
        } else {
            // A null list is written as an empty list, so the stored links are removed.
            builder.addObjectList(columnInfo.projectAttributesColKey, new RealmList<ProjectAttribute>());
        }

        builder.addInteger(columnInfo.addnNoOfSheetsColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$addnNoOfSheets());
        builder.addString(columnInfo.priceTypeColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$priceType());
        builder.addDouble(columnInfo.basePriceColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$basePrice());
        builder.addInteger(columnInfo.volumeQtyColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$volumeQty());
        builder.addDouble(columnInfo.volumePriceColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$volumePrice());
        builder.addDouble(columnInfo.addnPriceColKey, ((com_dalvobex_data_model_db_ShoppingCartItemRealmProxyInterface) newObject).realmGet$addnPrice());

        // All collected values are applied to the existing object in one step. realmObject,
        // already bound to that row, is returned rather than a new proxy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders every column as a {name:value} pair inside "ShoppingCartItem = proxy[...]". The link
     * list is shown only by its size, for example
     * {projectAttributes:RealmList<ProjectAttribute>[3]}.
     */
    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A deleted object or a closed Realm gives "Invalid object" instead of the getters
        // throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingCartItem = proxy[");
        stringBuilder.append("{id:");
        // Nullable columns print the word null. Each getter runs its validity check again, twice
        // for nullable ones.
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
        // Reading the size builds and caches the list wrapper if no earlier read did.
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
     * Gives the Realm runtime this instance's binding; it is null before realm$injectObjectContext
     * runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same object key, in the same table, of the same
     * Realm file, at the same version and frozen state; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only this exact proxy class qualifies, so an unmanaged ShoppingCartItem never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_ShoppingCartItemRealmProxy aShoppingCartItem = (com_dalvobex_data_model_db_ShoppingCartItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aShoppingCartItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live instance of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions also differ, for example two frozen snapshots of one row taken before
        // and after a write.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared too, because object keys are only unique within one table.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingCartItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the Realm, version and table agree, the object keys decide.
        if (proxyState.getRow$realm().getObjectKey() != aShoppingCartItem.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Combines the path, table name and object key with the 17/31 scheme. Version and frozen state
     * are left out, so objects that equals tells apart may share a hash, which the contract
     * allows.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; for example, key 5 gives 5
        // and key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}

/*
 * Binds ProductDetail objects to rows of a Realm table. Its accessors read and write the row
 * through column keys held in ProductDetailColumnInfo instead of Java fields. Static helpers build
 * the 17-property schema, with prodCode as primary key, and import from a JSONObject or a
 * JsonReader stream. Others copy unmanaged object graphs into a realm (copyOrUpdate, copy,
 * update), bulk-write through native table calls (insert, insertOrUpdate) and make detached
 * unmanaged copies. Each proxy takes its realm, row and column info from the thread's
 * BaseRealm.objectContext, so callers set that context just before constructing a proxy and clear
 * it right after. Link lists to ProdMinOrderQty, ProductDetailAttribute, Offer and RealmString
 * rows are handed to those types' proxies, and a per-call cache map writes each source object once
 * so cycles resolve.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.Offer;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductDetailAttribute;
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

/**
 * The only constructor is package-private, so proxies come from the static helpers below or from
 * Realm internals that have set the thread's object context. Each instance stands for one row of
 * the ProductDetail table and overrides every realmGet$/realmSet$ accessor of the model.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_db_ProductDetailRealmProxy extends com.dalvobex.data.model.db.ProductDetail
    implements RealmObjectProxy {

    /**
     * Column key for each of the 17 ProductDetail properties, resolved by name from the schema.
     * Every accessor and static writer reaches a column through these keys, never by property
     * name, so a key that is left unset or copied wrongly makes reads and writes hit the wrong
     * column.
     */
    static final class ProductDetailColumnInfo extends ColumnInfo {
        long prodCodeColKey;
        long prodSizeColKey;
        long coverTypeColKey;
        long prodNameColKey;
        long prodTitleColKey;
        long prodUnitColKey;
        long prodMinOrderQtyColKey;
        long prodSizeImgUrlColKey;
        long prodPriceColKey;
        long attributesColKey;
        long offersColKey;
        long upgradableColKey;
        long productPhotosColKey;
        long productDescriptionColKey;
        long themePresentColKey;
        long attribute_displayColKey;
        long flowColKey;

        /**
         * The 17 passed to super matches the number of addColumnDetails calls below. Each call
         * registers one property under its Java name and internal name, which are the same here,
         * and returns the key stored in the matching field.
         */
        ProductDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The class is looked up by its internal name ProductDetail, the same string used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, so all of
            // them must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductDetail");
            this.prodCodeColKey = addColumnDetails("prodCode", "prodCode", objectSchemaInfo);
            this.prodSizeColKey = addColumnDetails("prodSize", "prodSize", objectSchemaInfo);
            this.coverTypeColKey = addColumnDetails("coverType", "coverType", objectSchemaInfo);
            this.prodNameColKey = addColumnDetails("prodName", "prodName", objectSchemaInfo);
            this.prodTitleColKey = addColumnDetails("prodTitle", "prodTitle", objectSchemaInfo);
            this.prodUnitColKey = addColumnDetails("prodUnit", "prodUnit", objectSchemaInfo);
            this.prodMinOrderQtyColKey = addColumnDetails("prodMinOrderQty", "prodMinOrderQty", objectSchemaInfo);
            this.prodSizeImgUrlColKey = addColumnDetails("prodSizeImgUrl", "prodSizeImgUrl", objectSchemaInfo);
            this.prodPriceColKey = addColumnDetails("prodPrice", "prodPrice", objectSchemaInfo);
            this.attributesColKey = addColumnDetails("attributes", "attributes", objectSchemaInfo);
            this.offersColKey = addColumnDetails("offers", "offers", objectSchemaInfo);
            this.upgradableColKey = addColumnDetails("upgradable", "upgradable", objectSchemaInfo);
            this.productPhotosColKey = addColumnDetails("productPhotos", "productPhotos", objectSchemaInfo);
            this.productDescriptionColKey = addColumnDetails("productDescription", "productDescription", objectSchemaInfo);
            this.themePresentColKey = addColumnDetails("themePresent", "themePresent", objectSchemaInfo);
            this.attribute_displayColKey = addColumnDetails("attribute_display", "attribute_display", objectSchemaInfo);
            this.flowColKey = addColumnDetails("flow", "flow", objectSchemaInfo);
        }

        /**
         * Duplicates an existing column info. super copies the base state with the requested
         * mutability, and copy(src, this) then moves over each key field, which the base class
         * does not know about.
         */
        ProductDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Delegates to the copy constructor so the result keeps the ProductDetailColumnInfo
            // type and its key fields rather than becoming a plain ColumnInfo.
            return new ProductDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast unchecked, so passing column info of another model class
            // fails with ClassCastException. A key field missing from this list would keep
            // whatever value the destination held before.
            final ProductDetailColumnInfo src = (ProductDetailColumnInfo) rawSrc;
            final ProductDetailColumnInfo dst = (ProductDetailColumnInfo) rawDst;
            dst.prodCodeColKey = src.prodCodeColKey;
            dst.prodSizeColKey = src.prodSizeColKey;
            dst.coverTypeColKey = src.coverTypeColKey;
            dst.prodNameColKey = src.prodNameColKey;
            dst.prodTitleColKey = src.prodTitleColKey;
            dst.prodUnitColKey = src.prodUnitColKey;
            dst.prodMinOrderQtyColKey = src.prodMinOrderQtyColKey;
            dst.prodSizeImgUrlColKey = src.prodSizeImgUrlColKey;
            dst.prodPriceColKey = src.prodPriceColKey;
            dst.attributesColKey = src.attributesColKey;
            dst.offersColKey = src.offersColKey;
            dst.upgradableColKey = src.upgradableColKey;
            dst.productPhotosColKey = src.productPhotosColKey;
            dst.productDescriptionColKey = src.productDescriptionColKey;
            dst.themePresentColKey = src.themePresentColKey;
            dst.attribute_displayColKey = src.attribute_displayColKey;
            dst.flowColKey = src.flowColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 17 equals the number of addPersistedProperty and addPersistedLinkProperty calls below;
        // the class name ProductDetail matches the name the column info uses for its lookup.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ProductDetail", false, 17, 0);
        // flags: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty("", "prodCode", RealmFieldType.STRING, true, false, false);
        // Only prodCode has the primary-key flag set. The other string columns are neither indexed
        // nor required, so they accept null, which is why their setters have a null branch.
        builder.addPersistedProperty("", "prodSize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "coverType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prodName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prodTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "prodUnit", RealmFieldType.STRING, false, false, false);
        // Link-list properties take the internal name of the target class instead of flags; the
        // column stores references to rows of that class, not copies of their values.
        builder.addPersistedLinkProperty("", "prodMinOrderQty", RealmFieldType.LIST, "ProdMinOrderQty");
        builder.addPersistedProperty("", "prodSizeImgUrl", RealmFieldType.STRING, false, false, false);
        // prodPrice is an optional double, which is why its getter returns a boxed Double and
        // checks isNull before reading.
        builder.addPersistedProperty("", "prodPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("", "attributes", RealmFieldType.LIST, "ProductDetailAttribute");
        builder.addPersistedLinkProperty("", "offers", RealmFieldType.LIST, "Offer");
        // upgradable is the one property marked required, so its column never holds null. Its
        // accessors use a primitive boolean, and both JSON readers reject a null value for it.
        builder.addPersistedProperty("", "upgradable", RealmFieldType.BOOLEAN, false, false, true);
        // productPhotos and productDescription are two separate list columns that both point at
        // the RealmString table; the same RealmString row may appear in either or both.
        builder.addPersistedLinkProperty("", "productPhotos", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("", "productDescription", RealmFieldType.LIST, "RealmString");
        // themePresent and attribute_display are optional booleans, read and written as boxed
        // Boolean values that can be null, unlike upgradable.
        builder.addPersistedProperty("", "themePresent", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "attribute_display", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "flow", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema, which must contain the ProductDetail
     * class or the lookup in the constructor has nothing to read.
     */
    public static ProductDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductDetailColumnInfo(schemaInfo);
    }

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences both, so no getter or setter works before injection.
     */
    private ProductDetailColumnInfo columnInfo;
    private ProxyState<ProductDetail> proxyState;
    /**
     * Lazily built wrappers over the row's native lists, one per list property. The first getter
     * call creates a wrapper and later calls return the same instance, so callers share one live
     * view of each list.
     */
    private RealmList<ProdMinOrderQty> prodMinOrderQtyRealmList;
    private RealmList<ProductDetailAttribute> attributesRealmList;
    private RealmList<Offer> offersRealmList;
    private RealmList<RealmString> productPhotosRealmList;
    private RealmList<RealmString> productDescriptionRealmList;

    com_dalvobex_data_model_db_ProductDetailRealmProxy() {
        // This call only succeeds if proxyState was already set by realm$injectObjectContext
        // before the body runs. It ends the construction phase, in which setters only apply
        // default values and the primary-key setter is silently ignored.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call never rebinds the proxy to a different row
        // or realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill just before constructing a proxy. Without that step
        // the cast and getters here would receive values not meant for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the object is under construction:
        // the first decides whether setters write at all, the second lets an import keep the list
        // setters from touching fields it fills itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$prodCode() {
        // Every getter starts with checkIfValid, so reading from a realm that can no longer be
        // used throws instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        // getString returns null when the column holds null; the primary key may be null because
        // the schema does not mark it required.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodCodeColKey);
    }

    public void realmSet$prodCode(String value) {
        // While the object is under construction the primary key was already given when the row
        // was created, so the call is ignored rather than treated as a change.
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Any call after construction throws, even with the same value, after first checking that
        // the realm is still usable; to change a key, a new object has to be created.
        throw new RealmException("Primary key field 'prodCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$prodSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodSizeColKey);
    }

    public void realmSet$prodSize(String value) {
        // Construction phase: values are written through the Table with a trailing true, which
        // records them as default values, and only when acceptDefaultValue is set. Otherwise they
        // are dropped and the row keeps what it was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // prodSize is nullable, so null becomes setNull on the column rather than an empty
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.prodSizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prodSizeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the write goes straight to the bound row; checkIfValid comes first so
        // a closed or invalid realm throws before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodSizeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodSizeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$coverType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverTypeColKey);
    }

    public void realmSet$coverType(String value) {
        // Same construction-phase and null handling as realmSet$prodSize, applied to the coverType
        // column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverTypeColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$prodName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodNameColKey);
    }

    public void realmSet$prodName(String value) {
        // Same rules as realmSet$prodSize: defaults only when accepted during construction, null
        // clears the prodName column afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prodNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodNameColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$prodTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodTitleColKey);
    }

    public void realmSet$prodTitle(String value) {
        // Same rules as realmSet$prodSize, applied to the prodTitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prodTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodTitleColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$prodUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodUnitColKey);
    }

    public void realmSet$prodUnit(String value) {
        // Same rules as realmSet$prodSize, applied to the prodUnit column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodUnitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prodUnitColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodUnitColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodUnitColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<ProdMinOrderQty> realmGet$prodMinOrderQty() {
        // The wrapper is a live view over the row's native list, so later changes to that list
        // show through the cached instance without rebuilding it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (prodMinOrderQtyRealmList != null) {
            return prodMinOrderQtyRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prodMinOrderQtyColKey);
            prodMinOrderQtyRealmList = new RealmList<ProdMinOrderQty>(ProdMinOrderQty.class, osList, proxyState.getRealm$realm());
            return prodMinOrderQtyRealmList;
        }
    }

    public void realmSet$prodMinOrderQty(RealmList<ProdMinOrderQty> value) {
        // During construction the list is left alone when defaults are not accepted or when the
        // import named prodMinOrderQty in excludeFields, because that caller fills it afterwards.
        // Unlike the scalar setters, the construction branch does not return once checks pass; it
        // falls through to the row write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("prodMinOrderQty")) {
                return;
            }
            // Only an unmanaged list needs rebuilding: its unmanaged items must become rows before
            // their keys can be linked. A managed list already holds row references and is used as
            // it is.
            if (value != null && !value.isManaged()) {
                // The cast requires a typed Realm rather than another BaseRealm; copyToRealm also
                // needs an open write transaction.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProdMinOrderQty> original = value;
                value = new RealmList<ProdMinOrderQty>();
                for (ProdMinOrderQty item : original) {
                    // Null items are kept as null, and items already managed are linked without
                    // copying; only unmanaged items are copied, each into a new row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prodMinOrderQtyColKey);
        // objects is the new item count, counted as 0 for a null list so the size comparison below
        // still works.
        int objects = (value == null) ? 0 : value.size();
        // With equal sizes each position is overwritten in place, keeping the list length. For
        // example, a stored list [A, B] and a new list [C, D] give setRow(0, C) and setRow(1, D).
        // Any other size, or null, goes to the else branch.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int i = 0;
            for (ProdMinOrderQty linkedObject : value) {
                // Each item is checked before its key is read through the RealmObjectProxy cast,
                // which an unmanaged model instance could not satisfy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll drops only the links; the rows they pointed to stay in their own tables. A
            // null value ends with an empty list, never a null column.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ProdMinOrderQty linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                // Items are appended in iteration order, so the stored order matches the given
                // list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$prodSizeImgUrl() {
        // Same pattern as the other string getters; null in the column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodSizeImgUrlColKey);
    }

    public void realmSet$prodSizeImgUrl(String value) {
        // Same rules as realmSet$prodSize, applied to the prodSizeImgUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodSizeImgUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.prodSizeImgUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodSizeImgUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodSizeImgUrlColKey, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$prodPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // getDouble returns a primitive, so the null check comes first; without it a null price
        // would come back as a number rather than null.
        if (proxyState.getRow$realm().isNull(columnInfo.prodPriceColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.prodPriceColKey);
    }

    public void realmSet$prodPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null branch runs before setDouble so a null Double is never unboxed, which would
            // throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(columnInfo.prodPriceColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.prodPriceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodPriceColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.prodPriceColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<ProductDetailAttribute> realmGet$attributes() {
        // Same lazy, cached live view as realmGet$prodMinOrderQty, over the attributes column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attributesRealmList != null) {
            return attributesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesColKey);
            attributesRealmList = new RealmList<ProductDetailAttribute>(ProductDetailAttribute.class, osList, proxyState.getRealm$realm());
            return attributesRealmList;
        }
    }

    public void realmSet$attributes(RealmList<ProductDetailAttribute> value) {
        // Same flow as realmSet$prodMinOrderQty, with one difference during construction:
        // unmanaged items go through copyToRealmOrUpdate. When an object with the same primary key
        // already exists, that row is updated and linked instead of a new one being inserted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("attributes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProductDetailAttribute> original = value;
                value = new RealmList<ProductDetailAttribute>();
                for (ProductDetailAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Writes the list with the same in-place or rebuild rule as prodMinOrderQty: setRow per
        // position for equal sizes, otherwise removeAll and addRow.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int i = 0;
            for (ProductDetailAttribute linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (ProductDetailAttribute linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Offer> realmGet$offers() {
        // Same lazy, cached live view as the other list getters, over the offers column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (offersRealmList != null) {
            return offersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offersColKey);
            offersRealmList = new RealmList<Offer>(Offer.class, osList, proxyState.getRealm$realm());
            return offersRealmList;
        }
    }

    public void realmSet$offers(RealmList<Offer> value) {
        // Same flow as realmSet$prodMinOrderQty for the offers column: excluded or refused during
        // construction is a no-op, unmanaged items are copied with copyToRealm, then the list is
        // overwritten in place or rebuilt.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("offers")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Offer> original = value;
                value = new RealmList<Offer>();
                for (Offer item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offersColKey);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes keep the list length and replace each link in place; a size change or null
        // clears the list first.
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int i = 0;
            for (Offer linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (Offer linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$upgradable() {
        // No null check is needed: the column is required and the getter returns a primitive.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.upgradableColKey);
    }

    public void realmSet$upgradable(boolean value) {
        // No null branch exists because a primitive cannot be null and the schema marks the column
        // required; otherwise this follows the same default-value rules as the other scalar
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.upgradableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.upgradableColKey, value);
    }

    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$productPhotos() {
        // Same lazy, cached live view over the productPhotos column; it is kept apart from the
        // productDescription wrapper although both hold RealmString rows.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productPhotosRealmList != null) {
            return productPhotosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productPhotosColKey);
            productPhotosRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return productPhotosRealmList;
        }
    }

    public void realmSet$productPhotos(RealmList<RealmString> value) {
        // Same flow as realmSet$prodMinOrderQty for productPhotos; during construction an
        // exclusion entry named productPhotos keeps this list untouched.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productPhotos")) {
                return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productPhotosColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int i = 0;
            for (RealmString linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmString linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<RealmString> realmGet$productDescription() {
        // Same lazy, cached live view over the productDescription column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productDescriptionRealmList != null) {
            return productDescriptionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDescriptionColKey);
            productDescriptionRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return productDescriptionRealmList;
        }
    }

    public void realmSet$productDescription(RealmList<RealmString> value) {
        // Same flow as realmSet$prodMinOrderQty for productDescription, copying unmanaged
        // RealmString items with copyToRealm.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("productDescription")) {
                return;
            }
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

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDescriptionColKey);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == osList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int i = 0;
            for (RealmString linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmString linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$themePresent() {
        proxyState.getRealm$realm().checkIfValid();
        // The isNull check comes before getBoolean because the column is optional and the
        // primitive read could not express null.
        if (proxyState.getRow$realm().isNull(columnInfo.themePresentColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.themePresentColKey);
    }

    public void realmSet$themePresent(Boolean value) {
        // Same default-value rules as the other scalar setters; null becomes setNull since
        // themePresent is optional, unlike upgradable.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themePresentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.themePresentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themePresentColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.themePresentColKey, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$attribute_display() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null-first read as realmGet$themePresent, for the attribute_display column.
        if (proxyState.getRow$realm().isNull(columnInfo.attribute_displayColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.attribute_displayColKey);
    }

    public void realmSet$attribute_display(Boolean value) {
        // Same rules as realmSet$themePresent, applied to the attribute_display column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attribute_displayColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.attribute_displayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attribute_displayColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.attribute_displayColKey, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$flow() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flowColKey);
    }

    public void realmSet$flow(String value) {
        // Same rules as realmSet$prodSize, applied to the flow column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Gives other proxies and the static helpers access to this object's realm and row, for
        // example to read its object key when linking it into a list.
        return proxyState;
    }

    public static String getSimpleClassName() {
        // Returns the internal class name, the same string registered in the schema and in
        // ClassNameHelper.
        return "ProductDetail";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ProductDetail";
    }

    @SuppressWarnings("cast")
    public static ProductDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of list fields the JSON supplies, so the new object's
        // construction-phase list setters skip them and they are filled further down. The capacity
        // of 5 matches the five list properties.
        final List<String> excludeFields = new ArrayList<String>(5);
        com_dalvobex_data_model_db_ProductDetailRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ProductDetail.class);
            ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
            long pkColumnKey = columnInfo.prodCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit null and for a missing key, so an update without
            // prodCode looks for the row whose key is null.
            if (json.isNull("prodCode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("prodCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The row is wrapped with acceptDefaultValue false and no exclusions, so
                    // construction leaves the stored values alone. The finally clears the context
                    // even when construction throws, so no later construction on this thread picks
                    // up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductDetail.class), false, Collections.<String> emptyList());
                    obj = new com_dalvobex_data_model_db_ProductDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when it is true but no row has this key; the exclusion
        // list is only built on this path because only a newly created object runs its
        // construction-phase setters here.
        if (obj == null) {
            if (json.has("prodMinOrderQty")) {
                excludeFields.add("prodMinOrderQty");
            }
            if (json.has("attributes")) {
                excludeFields.add("attributes");
            }
            if (json.has("offers")) {
                excludeFields.add("offers");
            }
            if (json.has("productPhotos")) {
                excludeFields.add("productPhotos");
            }
            if (json.has("productDescription")) {
                excludeFields.add("productDescription");
            }
            if (json.has("prodCode")) {
                if (json.isNull("prodCode")) {
                    // A JSON null prodCode creates the row with a null primary key rather than
                    // being rejected.
                    obj = (io.realm.com_dalvobex_data_model_db_ProductDetailRealmProxy) realm.createObjectInternal(ProductDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_ProductDetailRealmProxy) realm.createObjectInternal(ProductDetail.class, json.getString("prodCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'prodCode'.");
            }
        }
        // From here on obj is a finished managed proxy, so each setter writes straight to the row;
        // only keys that appear in the JSON are touched.
        if (json.has("prodSize")) {
            if (json.isNull("prodSize")) {
                obj.realmSet$prodSize(null);
            } else {
                obj.realmSet$prodSize((String) json.getString("prodSize"));
            }
        }
        if (json.has("coverType")) {
            if (json.isNull("coverType")) {
                obj.realmSet$coverType(null);
            } else {
                obj.realmSet$coverType((String) json.getString("coverType"));
            }
        }
        if (json.has("prodName")) {
            if (json.isNull("prodName")) {
                obj.realmSet$prodName(null);
            } else {
                obj.realmSet$prodName((String) json.getString("prodName"));
            }
        }
        if (json.has("prodTitle")) {
            if (json.isNull("prodTitle")) {
                obj.realmSet$prodTitle(null);
            } else {
                obj.realmSet$prodTitle((String) json.getString("prodTitle"));
            }
        }
        if (json.has("prodUnit")) {
            if (json.isNull("prodUnit")) {
                obj.realmSet$prodUnit(null);
            } else {
                obj.realmSet$prodUnit((String) json.getString("prodUnit"));
            }
        }
        if (json.has("prodMinOrderQty")) {
            if (json.isNull("prodMinOrderQty")) {
                obj.realmSet$prodMinOrderQty(null);
            } else {
                // clear removes links held from an earlier import when the row already existed, so
                // the list ends up holding exactly the array's elements in order.
                obj.realmGet$prodMinOrderQty().clear();
                JSONArray array = json.getJSONArray("prodMinOrderQty");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the ProdMinOrderQty proxy with the
                    // same update flag, then linked; array.getJSONObject throws JSONException if
                    // an element is not an object.
                    ProdMinOrderQty item = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$prodMinOrderQty().add(item);
                }
            }
        }
        if (json.has("prodSizeImgUrl")) {
            if (json.isNull("prodSizeImgUrl")) {
                obj.realmSet$prodSizeImgUrl(null);
            } else {
                obj.realmSet$prodSizeImgUrl((String) json.getString("prodSizeImgUrl"));
            }
        }
        if (json.has("prodPrice")) {
            if (json.isNull("prodPrice")) {
                obj.realmSet$prodPrice(null);
            } else {
                // getDouble throws JSONException when the value cannot be read as a number.
                obj.realmSet$prodPrice((double) json.getDouble("prodPrice"));
            }
        }
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                obj.realmSet$attributes(null);
            } else {
                obj.realmGet$attributes().clear();
                JSONArray array = json.getJSONArray("attributes");
                for (int i = 0; i < array.length(); i++) {
                    // Same clear-then-append handling as prodMinOrderQty, delegating each element
                    // to the ProductDetailAttribute proxy.
                    ProductDetailAttribute item = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$attributes().add(item);
                }
            }
        }
        if (json.has("offers")) {
            if (json.isNull("offers")) {
                obj.realmSet$offers(null);
            } else {
                // Same clear-then-append handling, delegating each element to the Offer proxy.
                obj.realmGet$offers().clear();
                JSONArray array = json.getJSONArray("offers");
                for (int i = 0; i < array.length(); i++) {
                    Offer item = com_dalvobex_data_model_db_OfferRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$offers().add(item);
                }
            }
        }
        if (json.has("upgradable")) {
            if (json.isNull("upgradable")) {
                // upgradable is required, so an explicit null is rejected; leaving the key out
                // keeps the column's current value instead.
                throw new IllegalArgumentException("Trying to set non-nullable field 'upgradable' to null.");
            } else {
                obj.realmSet$upgradable((boolean) json.getBoolean("upgradable"));
            }
        }
        if (json.has("productPhotos")) {
            if (json.isNull("productPhotos")) {
                obj.realmSet$productPhotos(null);
            } else {
                obj.realmGet$productPhotos().clear();
                JSONArray array = json.getJSONArray("productPhotos");
                for (int i = 0; i < array.length(); i++) {
                    // productPhotos elements are imported as RealmString rows through that proxy,
                    // one per array entry.
                    RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$productPhotos().add(item);
                }
            }
        }
        if (json.has("productDescription")) {
            if (json.isNull("productDescription")) {
                obj.realmSet$productDescription(null);
            } else {
                obj.realmGet$productDescription().clear();
                JSONArray array = json.getJSONArray("productDescription");
                for (int i = 0; i < array.length(); i++) {
                    // productDescription uses the same RealmString import as productPhotos but
                    // fills its own column.
                    RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$productDescription().add(item);
                }
            }
        }
        if (json.has("themePresent")) {
            if (json.isNull("themePresent")) {
                obj.realmSet$themePresent(null);
            } else {
                // getBoolean throws JSONException when the value is neither a boolean nor a string
                // it can read as one.
                obj.realmSet$themePresent((boolean) json.getBoolean("themePresent"));
            }
        }
        if (json.has("attribute_display")) {
            if (json.isNull("attribute_display")) {
                obj.realmSet$attribute_display(null);
            } else {
                obj.realmSet$attribute_display((boolean) json.getBoolean("attribute_display"));
            }
        }
        if (json.has("flow")) {
            if (json.isNull("flow")) {
                obj.realmSet$flow(null);
            } else {
                obj.realmSet$flow((String) json.getString("flow"));
            }
        }
        // The returned object is the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static ProductDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain ProductDetail, so the realmSet$ calls below run the model's own setters,
        // not this class's row-backed overrides.
        final ProductDetail obj = new ProductDetail();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("prodCode")) {
                // A NULL token has to be consumed with skipValue; setting the field alone would
                // leave the reader on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodCode(null);
                } else {
                    obj.realmSet$prodCode((String) reader.nextString());
                }
                // Set for a null value too, so a JSON null prodCode counts as a present, null
                // primary key.
                hasPrimaryKey = true;
            } else if (name.equals("prodSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodSize(null);
                } else {
                    obj.realmSet$prodSize((String) reader.nextString());
                }
            } else if (name.equals("coverType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$coverType(null);
                } else {
                    obj.realmSet$coverType((String) reader.nextString());
                }
            } else if (name.equals("prodName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodName(null);
                } else {
                    obj.realmSet$prodName((String) reader.nextString());
                }
            } else if (name.equals("prodTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodTitle(null);
                } else {
                    obj.realmSet$prodTitle((String) reader.nextString());
                }
            } else if (name.equals("prodUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodUnit(null);
                } else {
                    obj.realmSet$prodUnit((String) reader.nextString());
                }
            } else if (name.equals("prodMinOrderQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodMinOrderQty(null);
                } else {
                    // A fresh empty list is set before the array is read, so each element returned
                    // by the nested stream reader can be appended to it in order.
                    obj.realmSet$prodMinOrderQty(new RealmList<ProdMinOrderQty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProdMinOrderQty item = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$prodMinOrderQty().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("prodSizeImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodSizeImgUrl(null);
                } else {
                    obj.realmSet$prodSizeImgUrl((String) reader.nextString());
                }
            } else if (name.equals("prodPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$prodPrice(null);
                } else {
                    obj.realmSet$prodPrice((double) reader.nextDouble());
                }
            } else if (name.equals("attributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attributes(null);
                } else {
                    obj.realmSet$attributes(new RealmList<ProductDetailAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductDetailAttribute item = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$attributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("offers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$offers(null);
                } else {
                    obj.realmSet$offers(new RealmList<Offer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Offer item = com_dalvobex_data_model_db_OfferRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$offers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("upgradable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is skipped before throwing, so the reader has passed the
                    // value, though the import stops here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upgradable' to null.");
                } else {
                    obj.realmSet$upgradable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("productPhotos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$productPhotos(null);
                } else {
                    obj.realmSet$productPhotos(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$productPhotos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$productDescription(null);
                } else {
                    obj.realmSet$productDescription(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$productDescription().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("themePresent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$themePresent(null);
                } else {
                    obj.realmSet$themePresent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("attribute_display")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attribute_display(null);
                } else {
                    obj.realmSet$attribute_display((boolean) reader.nextBoolean());
                }
            } else if (name.equals("flow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$flow(null);
                } else {
                    obj.realmSet$flow((String) reader.nextString());
                }
            } else {
                // Unrecognised names are discarded with skipValue, which also skips whole nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the stream has already been read past this
        // object when the error is thrown.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'prodCode'.");
        }
        // copyToRealmOrUpdate needs a write transaction; it inserts a new row or updates the row
        // with the same prodCode, following links through the other proxies.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dalvobex_data_model_db_ProductDetailRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Sets the thread's object context to the given realm and row, constructs a proxy that
        // picks them up through realm$injectObjectContext, then clears the context so a later
        // construction on this thread does not reuse it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ProductDetail.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_ProductDetailRealmProxy obj = new com_dalvobex_data_model_db_ProductDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ProductDetail copyOrUpdate(Realm realm, ProductDetailColumnInfo columnInfo, ProductDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns a managed ProductDetail for object. An object already in a realm with this path
        // on this thread comes back unchanged, and one copied earlier in this operation comes back
        // from the cache. Otherwise the row with its prodCode is updated when update is true and
        // such a row exists, or a new row is made by copy. Frozen objects skip the first shortcut.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object bound to a realm on another thread is rejected before any read,
                // since its accessors cannot be used from here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so nothing is
                // copied. An object from a different file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its managed result for the whole copy operation, so an
        // object reached twice, for example through a cycle, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductDetail) cachedRealmObject;
        }

        ProductDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductDetail.class);
            long pkColumnKey = columnInfo.prodCodeColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$prodCode();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row carries this key, so the call falls back to creating one even though an
            // update was requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_ProductDetailRealmProxy();
                    // Cached before update runs, so nested objects that point back to this one
                    // resolve to this proxy instead of starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ProductDetail copy(Realm realm, ProductDetailColumnInfo columnInfo, ProductDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Creates a new row from newObject and returns its proxy. Scalars go through
        // OsObjectBuilder first; the new proxy is cached; then the five lists are filled by
        // recursing into each item type's copyOrUpdate with the same update flag.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductDetail) cachedRealmObject;
        }

        Table table = realm.getTable(ProductDetail.class);
        // flags carry the caller's import options into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.prodCodeColKey, newObject.realmGet$prodCode());
        builder.addString(columnInfo.prodSizeColKey, newObject.realmGet$prodSize());
        builder.addString(columnInfo.coverTypeColKey, newObject.realmGet$coverType());
        builder.addString(columnInfo.prodNameColKey, newObject.realmGet$prodName());
        builder.addString(columnInfo.prodTitleColKey, newObject.realmGet$prodTitle());
        builder.addString(columnInfo.prodUnitColKey, newObject.realmGet$prodUnit());
        builder.addString(columnInfo.prodSizeImgUrlColKey, newObject.realmGet$prodSizeImgUrl());
        builder.addDouble(columnInfo.prodPriceColKey, newObject.realmGet$prodPrice());
        // upgradable is read as a primitive, so a value is always written; the nullable boxed
        // values go in as they are, nulls included.
        builder.addBoolean(columnInfo.upgradableColKey, newObject.realmGet$upgradable());
        builder.addBoolean(columnInfo.themePresentColKey, newObject.realmGet$themePresent());
        builder.addBoolean(columnInfo.attribute_displayColKey, newObject.realmGet$attribute_display());
        builder.addString(columnInfo.flowColKey, newObject.realmGet$flow());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is cached right after the row exists, so any item further down that links back
        // to newObject finds this copy instead of creating a second row.
        com_dalvobex_data_model_db_ProductDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ProdMinOrderQty> prodMinOrderQtyList = newObject.realmGet$prodMinOrderQty();
        // A null source list leaves the new row's list as created. A non-null one is cleared and
        // filled in source order.
        if (prodMinOrderQtyList != null) {
            RealmList<ProdMinOrderQty> prodMinOrderQtyRealmList = realmObjectCopy.realmGet$prodMinOrderQty();
            prodMinOrderQtyRealmList.clear();
            for (int i = 0; i < prodMinOrderQtyList.size(); i++) {
                ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                // Items already handled in this operation are linked straight from the cache;
                // others go through their own proxy's copyOrUpdate, sharing the same cache and
                // flags.
                ProdMinOrderQty cacheprodMinOrderQty = (ProdMinOrderQty) cache.get(prodMinOrderQtyItem);
                if (cacheprodMinOrderQty != null) {
                    prodMinOrderQtyRealmList.add(cacheprodMinOrderQty);
                } else {
                    prodMinOrderQtyRealmList.add(com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.ProdMinOrderQtyColumnInfo) realm.getSchema().getColumnInfo(ProdMinOrderQty.class), prodMinOrderQtyItem, update, cache, flags));
                }
            }
        }

        RealmList<ProductDetailAttribute> attributesList = newObject.realmGet$attributes();
        if (attributesList != null) {
            RealmList<ProductDetailAttribute> attributesRealmList = realmObjectCopy.realmGet$attributes();
            attributesRealmList.clear();
            for (int i = 0; i < attributesList.size(); i++) {
                ProductDetailAttribute attributesItem = attributesList.get(i);
                ProductDetailAttribute cacheattributes = (ProductDetailAttribute) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesRealmList.add(cacheattributes);
                } else {
                    // Same cached-or-recursive fill as prodMinOrderQty, using the
                    // ProductDetailAttribute column info from the schema.
                    attributesRealmList.add(com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.ProductDetailAttributeColumnInfo) realm.getSchema().getColumnInfo(ProductDetailAttribute.class), attributesItem, update, cache, flags));
                }
            }
        }

        RealmList<Offer> offersList = newObject.realmGet$offers();
        if (offersList != null) {
            RealmList<Offer> offersRealmList = realmObjectCopy.realmGet$offers();
            offersRealmList.clear();
            for (int i = 0; i < offersList.size(); i++) {
                Offer offersItem = offersList.get(i);
                Offer cacheoffers = (Offer) cache.get(offersItem);
                if (cacheoffers != null) {
                    offersRealmList.add(cacheoffers);
                } else {
                    // Same fill for offers through the Offer proxy.
                    offersRealmList.add(com_dalvobex_data_model_db_OfferRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_OfferRealmProxy.OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class), offersItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmString> productPhotosList = newObject.realmGet$productPhotos();
        if (productPhotosList != null) {
            RealmList<RealmString> productPhotosRealmList = realmObjectCopy.realmGet$productPhotos();
            productPhotosRealmList.clear();
            for (int i = 0; i < productPhotosList.size(); i++) {
                RealmString productPhotosItem = productPhotosList.get(i);
                RealmString cacheproductPhotos = (RealmString) cache.get(productPhotosItem);
                if (cacheproductPhotos != null) {
                    productPhotosRealmList.add(cacheproductPhotos);
                } else {
                    // productPhotos items are copied through the RealmString proxy; a RealmString
                    // already cached from productDescription is linked rather than copied again.
                    productPhotosRealmList.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), productPhotosItem, update, cache, flags));
                }
            }
        }

        RealmList<RealmString> productDescriptionList = newObject.realmGet$productDescription();
        if (productDescriptionList != null) {
            RealmList<RealmString> productDescriptionRealmList = realmObjectCopy.realmGet$productDescription();
            productDescriptionRealmList.clear();
            for (int i = 0; i < productDescriptionList.size(); i++) {
                RealmString productDescriptionItem = productDescriptionList.get(i);
                RealmString cacheproductDescription = (RealmString) cache.get(productDescriptionItem);
                if (cacheproductDescription != null) {
                    productDescriptionRealmList.add(cacheproductDescription);
                } else {
                    // Same fill for productDescription; it shares the cache with productPhotos, so
                    // one source RealmString used in both lists maps to one row.
                    productDescriptionRealmList.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), productDescriptionItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy bound to the new row, not newObject itself.
        return realmObjectCopy;
    }

    public static long insert(Realm realm, ProductDetail object, Map<RealmModel,Long> cache) {
        // Writes object into a brand-new row through native table calls without building a proxy,
        // and returns the row's object key. If a row already holds the same prodCode,
        // throwDuplicatePrimaryKeyException throws. Null scalars are skipped, and list items are
        // inserted recursively through the shared cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
            // An object already managed by a realm with this path is not written again; its
            // existing key is returned.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductDetail.class);
        // The native pointer lets the static native setters address the table directly, avoiding a
        // Row object per write.
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnKey = columnInfo.prodCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$prodCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its key already set; rowIndex then holds
            // that row's object key, which every following setter uses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so an item that links back to this object finds its
        // key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$prodSize = object.realmGet$prodSize();
        if (realmGet$prodSize != null) {
            // Null values are not written here, because a new row has nothing to clear; the final
            // false marks the write as not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeColKey, rowIndex, realmGet$prodSize, false);
        }
        String realmGet$coverType = object.realmGet$coverType();
        if (realmGet$coverType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverTypeColKey, rowIndex, realmGet$coverType, false);
        }
        String realmGet$prodName = object.realmGet$prodName();
        if (realmGet$prodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodNameColKey, rowIndex, realmGet$prodName, false);
        }
        String realmGet$prodTitle = object.realmGet$prodTitle();
        if (realmGet$prodTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodTitleColKey, rowIndex, realmGet$prodTitle, false);
        }
        String realmGet$prodUnit = object.realmGet$prodUnit();
        if (realmGet$prodUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodUnitColKey, rowIndex, realmGet$prodUnit, false);
        }

        RealmList<ProdMinOrderQty> prodMinOrderQtyList = object.realmGet$prodMinOrderQty();
        if (prodMinOrderQtyList != null) {
            // The native list is bound to the new row's column. Each item's key comes from the
            // cache, or from a recursive insert into that item's table, and is appended in order.
            OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyColKey);
            for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                if (cacheItemIndexprodMinOrderQty == null) {
                    cacheItemIndexprodMinOrderQty = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insert(realm, prodMinOrderQtyItem, cache);
                }
                prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
            }
        }

        String realmGet$prodSizeImgUrl = object.realmGet$prodSizeImgUrl();
        if (realmGet$prodSizeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlColKey, rowIndex, realmGet$prodSizeImgUrl, false);
        }
        Double realmGet$prodPrice = object.realmGet$prodPrice();
        if (realmGet$prodPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceColKey, rowIndex, realmGet$prodPrice, false);
        }

        RealmList<ProductDetailAttribute> attributesList = object.realmGet$attributes();
        if (attributesList != null) {
            OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
            for (ProductDetailAttribute attributesItem : attributesList) {
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insert(realm, attributesItem, cache);
                }
                attributesOsList.addRow(cacheItemIndexattributes);
            }
        }

        RealmList<Offer> offersList = object.realmGet$offers();
        if (offersList != null) {
            OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColKey);
            for (Offer offersItem : offersList) {
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = com_dalvobex_data_model_db_OfferRealmProxy.insert(realm, offersItem, cache);
                }
                offersOsList.addRow(cacheItemIndexoffers);
            }
        }

        // Written unconditionally since the getter returns a primitive; a new row always gets an
        // explicit value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableColKey, rowIndex, object.realmGet$upgradable(), false);

        RealmList<RealmString> productPhotosList = object.realmGet$productPhotos();
        if (productPhotosList != null) {
            OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosColKey);
            for (RealmString productPhotosItem : productPhotosList) {
                Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                if (cacheItemIndexproductPhotos == null) {
                    cacheItemIndexproductPhotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, productPhotosItem, cache);
                }
                productPhotosOsList.addRow(cacheItemIndexproductPhotos);
            }
        }

        RealmList<RealmString> productDescriptionList = object.realmGet$productDescription();
        if (productDescriptionList != null) {
            OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionColKey);
            for (RealmString productDescriptionItem : productDescriptionList) {
                Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                if (cacheItemIndexproductDescription == null) {
                    cacheItemIndexproductDescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, productDescriptionItem, cache);
                }
                productDescriptionOsList.addRow(cacheItemIndexproductDescription);
            }
        }

        Boolean realmGet$themePresent = object.realmGet$themePresent();
        if (realmGet$themePresent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentColKey, rowIndex, realmGet$themePresent, false);
        }
        Boolean realmGet$attribute_display = object.realmGet$attribute_display();
        if (realmGet$attribute_display != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayColKey, rowIndex, realmGet$attribute_display, false);
        }
        String realmGet$flow = object.realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insert. The table pointer and column info are resolved once, then each
        // object not yet in the cache is written as the single-object insert does, with no keys
        // returned. Two different objects with the same prodCode in one batch still throw on the
        // second.
        Table table = realm.getTable(ProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnKey = columnInfo.prodCodeColKey;
        ProductDetail object = null;
        while (objects.hasNext()) {
            object = (ProductDetail) objects.next();
            // containsKey skips instances already written in this batch, including ones first
            // reached as list items of an earlier object.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        // A managed object of this realm is only recorded with its existing key;
                        // continue moves on without writing any column.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$prodCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Same duplicate-key rule as the single-object insert: an existing row with
                    // this prodCode makes the batch throw.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$prodSize = object.realmGet$prodSize();
                if (realmGet$prodSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeColKey, rowIndex, realmGet$prodSize, false);
                }
                String realmGet$coverType = object.realmGet$coverType();
                if (realmGet$coverType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverTypeColKey, rowIndex, realmGet$coverType, false);
                }
                String realmGet$prodName = object.realmGet$prodName();
                if (realmGet$prodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodNameColKey, rowIndex, realmGet$prodName, false);
                }
                String realmGet$prodTitle = object.realmGet$prodTitle();
                if (realmGet$prodTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodTitleColKey, rowIndex, realmGet$prodTitle, false);
                }
                String realmGet$prodUnit = object.realmGet$prodUnit();
                if (realmGet$prodUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodUnitColKey, rowIndex, realmGet$prodUnit, false);
                }

                RealmList<ProdMinOrderQty> prodMinOrderQtyList = object.realmGet$prodMinOrderQty();
                if (prodMinOrderQtyList != null) {
                    // List items are resolved through the same cache as the batch's top-level
                    // objects, so an item shared by several products is inserted once.
                    OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyColKey);
                    for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                        Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                        if (cacheItemIndexprodMinOrderQty == null) {
                            cacheItemIndexprodMinOrderQty = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insert(realm, prodMinOrderQtyItem, cache);
                        }
                        prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
                    }
                }

                String realmGet$prodSizeImgUrl = object.realmGet$prodSizeImgUrl();
                if (realmGet$prodSizeImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlColKey, rowIndex, realmGet$prodSizeImgUrl, false);
                }
                Double realmGet$prodPrice = object.realmGet$prodPrice();
                if (realmGet$prodPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceColKey, rowIndex, realmGet$prodPrice, false);
                }

                RealmList<ProductDetailAttribute> attributesList = object.realmGet$attributes();
                if (attributesList != null) {
                    OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
                    for (ProductDetailAttribute attributesItem : attributesList) {
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insert(realm, attributesItem, cache);
                        }
                        attributesOsList.addRow(cacheItemIndexattributes);
                    }
                }

                RealmList<Offer> offersList = object.realmGet$offers();
                if (offersList != null) {
                    OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColKey);
                    for (Offer offersItem : offersList) {
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers == null) {
                            cacheItemIndexoffers = com_dalvobex_data_model_db_OfferRealmProxy.insert(realm, offersItem, cache);
                        }
                        offersOsList.addRow(cacheItemIndexoffers);
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableColKey, rowIndex, object.realmGet$upgradable(), false);

                RealmList<RealmString> productPhotosList = object.realmGet$productPhotos();
                if (productPhotosList != null) {
                    OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosColKey);
                    for (RealmString productPhotosItem : productPhotosList) {
                        Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                        if (cacheItemIndexproductPhotos == null) {
                            cacheItemIndexproductPhotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, productPhotosItem, cache);
                        }
                        productPhotosOsList.addRow(cacheItemIndexproductPhotos);
                    }
                }

                RealmList<RealmString> productDescriptionList = object.realmGet$productDescription();
                if (productDescriptionList != null) {
                    OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionColKey);
                    for (RealmString productDescriptionItem : productDescriptionList) {
                        Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                        if (cacheItemIndexproductDescription == null) {
                            cacheItemIndexproductDescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, productDescriptionItem, cache);
                        }
                        productDescriptionOsList.addRow(cacheItemIndexproductDescription);
                    }
                }

                Boolean realmGet$themePresent = object.realmGet$themePresent();
                if (realmGet$themePresent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentColKey, rowIndex, realmGet$themePresent, false);
                }
                Boolean realmGet$attribute_display = object.realmGet$attribute_display();
                if (realmGet$attribute_display != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayColKey, rowIndex, realmGet$attribute_display, false);
                }
                String realmGet$flow = object.realmGet$flow();
                if (realmGet$flow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ProductDetail object, Map<RealmModel,Long> cache) {
        // Like insert, except that a row with the same prodCode is reused instead of raising an
        // error, and every column is overwritten. Nulls are written with nativeSetNull and lists
        // are reconciled, so the row ends up matching object exactly. Returns the row's object
        // key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnKey = columnInfo.prodCodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$prodCode();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; an existing one is updated in place, with no duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$prodSize = object.realmGet$prodSize();
        if (realmGet$prodSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeColKey, rowIndex, realmGet$prodSize, false);
        } else {
            // Null is written explicitly because the row may be an existing one whose old value
            // must be cleared; skipping it as insert does would keep stale data.
            Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeColKey, rowIndex, false);
        }
        String realmGet$coverType = object.realmGet$coverType();
        if (realmGet$coverType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverTypeColKey, rowIndex, realmGet$coverType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverTypeColKey, rowIndex, false);
        }
        String realmGet$prodName = object.realmGet$prodName();
        if (realmGet$prodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodNameColKey, rowIndex, realmGet$prodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodNameColKey, rowIndex, false);
        }
        String realmGet$prodTitle = object.realmGet$prodTitle();
        if (realmGet$prodTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodTitleColKey, rowIndex, realmGet$prodTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodTitleColKey, rowIndex, false);
        }
        String realmGet$prodUnit = object.realmGet$prodUnit();
        if (realmGet$prodUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodUnitColKey, rowIndex, realmGet$prodUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodUnitColKey, rowIndex, false);
        }

        // The native list is opened first so its size can be compared. Equal sizes overwrite each
        // position with setRow: a stored list of 3 and a new list of 3 give three setRow calls and
        // no removal. Otherwise removeAll then addRow rebuilds it, and a null source leaves it
        // empty.
        OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyColKey);
        RealmList<ProdMinOrderQty> prodMinOrderQtyList = object.realmGet$prodMinOrderQty();
        if (prodMinOrderQtyList != null && prodMinOrderQtyList.size() == prodMinOrderQtyOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = prodMinOrderQtyList.size();
            for (int i = 0; i < objects; i++) {
                ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                if (cacheItemIndexprodMinOrderQty == null) {
                    // Uncached items go through the item type's insertOrUpdate, so nested objects
                    // with existing keys are updated rather than rejected.
                    cacheItemIndexprodMinOrderQty = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                }
                prodMinOrderQtyOsList.setRow(i, cacheItemIndexprodMinOrderQty);
            }
        } else {
            prodMinOrderQtyOsList.removeAll();
            if (prodMinOrderQtyList != null) {
                for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                    Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                    if (cacheItemIndexprodMinOrderQty == null) {
                        cacheItemIndexprodMinOrderQty = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                    }
                    prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
                }
            }
        }

        String realmGet$prodSizeImgUrl = object.realmGet$prodSizeImgUrl();
        if (realmGet$prodSizeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlColKey, rowIndex, realmGet$prodSizeImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeImgUrlColKey, rowIndex, false);
        }
        Double realmGet$prodPrice = object.realmGet$prodPrice();
        if (realmGet$prodPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceColKey, rowIndex, realmGet$prodPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodPriceColKey, rowIndex, false);
        }

        // Same size-compare reconcile as prodMinOrderQty for the attributes column.
        OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
        RealmList<ProductDetailAttribute> attributesList = object.realmGet$attributes();
        if (attributesList != null && attributesList.size() == attributesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = attributesList.size();
            for (int i = 0; i < objects; i++) {
                ProductDetailAttribute attributesItem = attributesList.get(i);
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                }
                attributesOsList.setRow(i, cacheItemIndexattributes);
            }
        } else {
            attributesOsList.removeAll();
            if (attributesList != null) {
                for (ProductDetailAttribute attributesItem : attributesList) {
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                    }
                    attributesOsList.addRow(cacheItemIndexattributes);
                }
            }
        }

        // Same reconcile for offers; a null source list empties the stored list rather than
        // leaving it alone.
        OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColKey);
        RealmList<Offer> offersList = object.realmGet$offers();
        if (offersList != null && offersList.size() == offersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = offersList.size();
            for (int i = 0; i < objects; i++) {
                Offer offersItem = offersList.get(i);
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = com_dalvobex_data_model_db_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                }
                offersOsList.setRow(i, cacheItemIndexoffers);
            }
        } else {
            offersOsList.removeAll();
            if (offersList != null) {
                for (Offer offersItem : offersList) {
                    Long cacheItemIndexoffers = cache.get(offersItem);
                    if (cacheItemIndexoffers == null) {
                        cacheItemIndexoffers = com_dalvobex_data_model_db_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                    }
                    offersOsList.addRow(cacheItemIndexoffers);
                }
            }
        }

        // upgradable is always overwritten with the object's primitive value.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableColKey, rowIndex, object.realmGet$upgradable(), false);

        // Same reconcile for productPhotos through RealmString insertOrUpdate.
        OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosColKey);
        RealmList<RealmString> productPhotosList = object.realmGet$productPhotos();
        if (productPhotosList != null && productPhotosList.size() == productPhotosOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = productPhotosList.size();
            for (int i = 0; i < objects; i++) {
                RealmString productPhotosItem = productPhotosList.get(i);
                Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                if (cacheItemIndexproductPhotos == null) {
                    cacheItemIndexproductPhotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                }
                productPhotosOsList.setRow(i, cacheItemIndexproductPhotos);
            }
        } else {
            productPhotosOsList.removeAll();
            if (productPhotosList != null) {
                for (RealmString productPhotosItem : productPhotosList) {
                    Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                    if (cacheItemIndexproductPhotos == null) {
                        cacheItemIndexproductPhotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                    }
                    productPhotosOsList.addRow(cacheItemIndexproductPhotos);
                }
            }
        }

        // Same reconcile for productDescription, sharing the cache with productPhotos.
        OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionColKey);
        RealmList<RealmString> productDescriptionList = object.realmGet$productDescription();
        if (productDescriptionList != null && productDescriptionList.size() == productDescriptionOsList.size()) {
            // For lists of equal lengths, we need to set each element directly
            int objects = productDescriptionList.size();
            for (int i = 0; i < objects; i++) {
                RealmString productDescriptionItem = productDescriptionList.get(i);
                Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                if (cacheItemIndexproductDescription == null) {
                    cacheItemIndexproductDescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                }
                productDescriptionOsList.setRow(i, cacheItemIndexproductDescription);
            }
        } else {
            productDescriptionOsList.removeAll();
            if (productDescriptionList != null) {
                for (RealmString productDescriptionItem : productDescriptionList) {
                    Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                    if (cacheItemIndexproductDescription == null) {
                        cacheItemIndexproductDescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                    }
                    productDescriptionOsList.addRow(cacheItemIndexproductDescription);
                }
            }
        }

        Boolean realmGet$themePresent = object.realmGet$themePresent();
        if (realmGet$themePresent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentColKey, rowIndex, realmGet$themePresent, false);
        } else {
            // Null clears any stored themePresent value on an existing row.
            Table.nativeSetNull(tableNativePtr, columnInfo.themePresentColKey, rowIndex, false);
        }
        Boolean realmGet$attribute_display = object.realmGet$attribute_display();
        if (realmGet$attribute_display != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayColKey, rowIndex, realmGet$attribute_display, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attribute_displayColKey, rowIndex, false);
        }
        String realmGet$flow = object.realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flowColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate. Lookups are resolved once per call, and each uncached
        // object is upserted by prodCode with all columns overwritten and lists reconciled. An
        // instance seen earlier in the batch is skipped by the cache check.
        Table table = realm.getTable(ProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnKey = columnInfo.prodCodeColKey;
        ProductDetail object = null;
        while (objects.hasNext()) {
            object = (ProductDetail) objects.next();
            // The cache check keeps an instance that appears twice, or was already reached as a
            // list item, from being written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$prodCode();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // As in the single-object form, a missing prodCode creates the row; an
                    // existing row is reused.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$prodSize = object.realmGet$prodSize();
                if (realmGet$prodSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeColKey, rowIndex, realmGet$prodSize, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeColKey, rowIndex, false);
                }
                String realmGet$coverType = object.realmGet$coverType();
                if (realmGet$coverType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverTypeColKey, rowIndex, realmGet$coverType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverTypeColKey, rowIndex, false);
                }
                String realmGet$prodName = object.realmGet$prodName();
                if (realmGet$prodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodNameColKey, rowIndex, realmGet$prodName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodNameColKey, rowIndex, false);
                }
                String realmGet$prodTitle = object.realmGet$prodTitle();
                if (realmGet$prodTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodTitleColKey, rowIndex, realmGet$prodTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodTitleColKey, rowIndex, false);
                }
                String realmGet$prodUnit = object.realmGet$prodUnit();
                if (realmGet$prodUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodUnitColKey, rowIndex, realmGet$prodUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodUnitColKey, rowIndex, false);
                }

                // The list column is reconciled the same way as in the single-object
                // insertOrUpdate: setRow for equal sizes, otherwise a cleared and rebuilt list.
                OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyColKey);
                RealmList<ProdMinOrderQty> prodMinOrderQtyList = object.realmGet$prodMinOrderQty();
                if (prodMinOrderQtyList != null && prodMinOrderQtyList.size() == prodMinOrderQtyOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = prodMinOrderQtyList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                        Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                        if (cacheItemIndexprodMinOrderQty == null) {
                            cacheItemIndexprodMinOrderQty = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                        }
                        prodMinOrderQtyOsList.setRow(i, cacheItemIndexprodMinOrderQty);
                    }
                } else {
                    prodMinOrderQtyOsList.removeAll();
                    if (prodMinOrderQtyList != null) {
                        for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                            Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                            if (cacheItemIndexprodMinOrderQty == null) {
                                cacheItemIndexprodMinOrderQty = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                            }
                            prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
                        }
                    }
                }

                String realmGet$prodSizeImgUrl = object.realmGet$prodSizeImgUrl();
                if (realmGet$prodSizeImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlColKey, rowIndex, realmGet$prodSizeImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeImgUrlColKey, rowIndex, false);
                }
                Double realmGet$prodPrice = object.realmGet$prodPrice();
                if (realmGet$prodPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceColKey, rowIndex, realmGet$prodPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodPriceColKey, rowIndex, false);
                }

                OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
                RealmList<ProductDetailAttribute> attributesList = object.realmGet$attributes();
                if (attributesList != null && attributesList.size() == attributesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = attributesList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ProductDetailAttribute attributesItem = attributesList.get(i);
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                        }
                        attributesOsList.setRow(i, cacheItemIndexattributes);
                    }
                } else {
                    attributesOsList.removeAll();
                    if (attributesList != null) {
                        for (ProductDetailAttribute attributesItem : attributesList) {
                            Long cacheItemIndexattributes = cache.get(attributesItem);
                            if (cacheItemIndexattributes == null) {
                                cacheItemIndexattributes = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                            }
                            attributesOsList.addRow(cacheItemIndexattributes);
                        }
                    }
                }

                OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersColKey);
                RealmList<Offer> offersList = object.realmGet$offers();
                if (offersList != null && offersList.size() == offersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = offersList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        Offer offersItem = offersList.get(i);
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers == null) {
                            cacheItemIndexoffers = com_dalvobex_data_model_db_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                        }
                        offersOsList.setRow(i, cacheItemIndexoffers);
                    }
                } else {
                    offersOsList.removeAll();
                    if (offersList != null) {
                        for (Offer offersItem : offersList) {
                            Long cacheItemIndexoffers = cache.get(offersItem);
                            if (cacheItemIndexoffers == null) {
                                cacheItemIndexoffers = com_dalvobex_data_model_db_OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                            }
                            offersOsList.addRow(cacheItemIndexoffers);
                        }
                    }
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableColKey, rowIndex, object.realmGet$upgradable(), false);

                OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosColKey);
                RealmList<RealmString> productPhotosList = object.realmGet$productPhotos();
                if (productPhotosList != null && productPhotosList.size() == productPhotosOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = productPhotosList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString productPhotosItem = productPhotosList.get(i);
                        Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                        if (cacheItemIndexproductPhotos == null) {
                            cacheItemIndexproductPhotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                        }
                        productPhotosOsList.setRow(i, cacheItemIndexproductPhotos);
                    }
                } else {
                    productPhotosOsList.removeAll();
                    if (productPhotosList != null) {
                        for (RealmString productPhotosItem : productPhotosList) {
                            Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                            if (cacheItemIndexproductPhotos == null) {
                                cacheItemIndexproductPhotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                            }
                            productPhotosOsList.addRow(cacheItemIndexproductPhotos);
                        }
                    }
                }

                OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionColKey);
                RealmList<RealmString> productDescriptionList = object.realmGet$productDescription();
                if (productDescriptionList != null && productDescriptionList.size() == productDescriptionOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly
                    int objectsCount = productDescriptionList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        RealmString productDescriptionItem = productDescriptionList.get(i);
                        Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                        if (cacheItemIndexproductDescription == null) {
                            cacheItemIndexproductDescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                        }
                        productDescriptionOsList.setRow(i, cacheItemIndexproductDescription);
                    }
                } else {
                    productDescriptionOsList.removeAll();
                    if (productDescriptionList != null) {
                        for (RealmString productDescriptionItem : productDescriptionList) {
                            Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                            if (cacheItemIndexproductDescription == null) {
                                cacheItemIndexproductDescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                            }
                            productDescriptionOsList.addRow(cacheItemIndexproductDescription);
                        }
                    }
                }

                Boolean realmGet$themePresent = object.realmGet$themePresent();
                if (realmGet$themePresent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentColKey, rowIndex, realmGet$themePresent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.themePresentColKey, rowIndex, false);
                }
                Boolean realmGet$attribute_display = object.realmGet$attribute_display();
                if (realmGet$attribute_display != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayColKey, rowIndex, realmGet$attribute_display, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attribute_displayColKey, rowIndex, false);
                }
                String realmGet$flow = object.realmGet$flow();
                if (realmGet$flow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flowColKey, rowIndex, realmGet$flow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flowColKey, rowIndex, false);
                }
            }
        }
    }

    public static ProductDetail createDetachedCopy(ProductDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Builds an unmanaged ProductDetail from a managed one, following list links down to
        // maxDepth. At currentDepth equal to maxDepth the lists are set to null instead of copied;
        // below it each item is copied at currentDepth + 1. The cache maps each managed object to
        // its copy and the shallowest depth it was reached at.
        if (currentDepth > maxDepth || realmObject == null) {
            // Past maxDepth, or for a null source, there is nothing to copy and null is returned.
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ProductDetail unmanagedObject;
        if (cachedObject == null) {
            // First visit: the copy is cached before its fields are filled, so a cycle that leads
            // back to this object returns the same copy instead of recursing forever.
            unmanagedObject = new ProductDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object and check if it was updated - update if necessary
            if (currentDepth < cachedObject.minDepth) {
                // Reached now at a shallower depth than before, so the cached copy is refilled
                // from here and can hold deeper links. For example, with maxDepth 2, an object
                // first met at depth 2 got null lists; met again at depth 1, its lists are filled
                // with items at depth 2.
                unmanagedObject = (ProductDetail) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                // Already copied at this depth or a shallower one, so the existing copy is
                // complete enough and is returned as is.
                return (ProductDetail) cachedObject.object;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ProductDetail unmanagedCopy = unmanagedObject;
        ProductDetail realmSource = realmObject;
        // Scalars are copied by value through the managed getters and the model's own setters; the
        // source must be a managed proxy for the realm lookup above to succeed.
        unmanagedCopy.realmSet$prodCode(realmSource.realmGet$prodCode());
        unmanagedCopy.realmSet$prodSize(realmSource.realmGet$prodSize());
        unmanagedCopy.realmSet$coverType(realmSource.realmGet$coverType());
        unmanagedCopy.realmSet$prodName(realmSource.realmGet$prodName());
        unmanagedCopy.realmSet$prodTitle(realmSource.realmGet$prodTitle());
        unmanagedCopy.realmSet$prodUnit(realmSource.realmGet$prodUnit());

        // Deep copy of prodMinOrderQty
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null, not to an empty list, so callers can
            // tell a cut-off link from a truly empty one.
            unmanagedCopy.realmSet$prodMinOrderQty(null);
        } else {
            RealmList<ProdMinOrderQty> managedprodMinOrderQtyList = realmSource.realmGet$prodMinOrderQty();
            RealmList<ProdMinOrderQty> unmanagedprodMinOrderQtyList = new RealmList<ProdMinOrderQty>();
            // The new list is attached to the copy before it is filled; later add calls fill that
            // same instance.
            unmanagedCopy.realmSet$prodMinOrderQty(unmanagedprodMinOrderQtyList);
            int nextDepth = currentDepth + 1;
            int size = managedprodMinOrderQtyList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper with the shared cache, so an item already
                // copied elsewhere in the graph is reused.
                ProdMinOrderQty item = com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.createDetachedCopy(managedprodMinOrderQtyList.get(i), nextDepth, maxDepth, cache);
                unmanagedprodMinOrderQtyList.add(item);
            }
        }
        unmanagedCopy.realmSet$prodSizeImgUrl(realmSource.realmGet$prodSizeImgUrl());
        unmanagedCopy.realmSet$prodPrice(realmSource.realmGet$prodPrice());

        // Deep copy of attributes
        if (currentDepth == maxDepth) {
            // Same depth cut-off and per-item recursion as prodMinOrderQty, for attributes.
            unmanagedCopy.realmSet$attributes(null);
        } else {
            RealmList<ProductDetailAttribute> managedattributesList = realmSource.realmGet$attributes();
            RealmList<ProductDetailAttribute> unmanagedattributesList = new RealmList<ProductDetailAttribute>();
            unmanagedCopy.realmSet$attributes(unmanagedattributesList);
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                ProductDetailAttribute item = com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }

        // Deep copy of offers
        if (currentDepth == maxDepth) {
            // Same depth cut-off for offers.
            unmanagedCopy.realmSet$offers(null);
        } else {
            RealmList<Offer> managedoffersList = realmSource.realmGet$offers();
            RealmList<Offer> unmanagedoffersList = new RealmList<Offer>();
            unmanagedCopy.realmSet$offers(unmanagedoffersList);
            int nextDepth = currentDepth + 1;
            int size = managedoffersList.size();
            for (int i = 0; i < size; i++) {
                Offer item = com_dalvobex_data_model_db_OfferRealmProxy.createDetachedCopy(managedoffersList.get(i), nextDepth, maxDepth, cache);
                unmanagedoffersList.add(item);
            }
        }
        unmanagedCopy.realmSet$upgradable(realmSource.realmGet$upgradable());

        // Deep copy of productPhotos
        if (currentDepth == maxDepth) {
            // Same depth cut-off for productPhotos; its items share the cache with
            // productDescription.
            unmanagedCopy.realmSet$productPhotos(null);
        } else {
            RealmList<RealmString> managedproductPhotosList = realmSource.realmGet$productPhotos();
            RealmList<RealmString> unmanagedproductPhotosList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$productPhotos(unmanagedproductPhotosList);
            int nextDepth = currentDepth + 1;
            int size = managedproductPhotosList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createDetachedCopy(managedproductPhotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductPhotosList.add(item);
            }
        }

        // Deep copy of productDescription
        if (currentDepth == maxDepth) {
            // Same depth cut-off for productDescription.
            unmanagedCopy.realmSet$productDescription(null);
        } else {
            RealmList<RealmString> managedproductDescriptionList = realmSource.realmGet$productDescription();
            RealmList<RealmString> unmanagedproductDescriptionList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$productDescription(unmanagedproductDescriptionList);
            int nextDepth = currentDepth + 1;
            int size = managedproductDescriptionList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createDetachedCopy(managedproductDescriptionList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductDescriptionList.add(item);
            }
        }
        unmanagedCopy.realmSet$themePresent(realmSource.realmGet$themePresent());
        unmanagedCopy.realmSet$attribute_display(realmSource.realmGet$attribute_display());
        unmanagedCopy.realmSet$flow(realmSource.realmGet$flow());

        // Returns the cached copy, which may already have been handed out if the same object was
        // reached before.
        return unmanagedObject;
    }

    static ProductDetail update(Realm realm, ProductDetailColumnInfo columnInfo, ProductDetail realmObject, ProductDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Overwrites the existing row behind realmObject with newObject's values, including the
        // primary key column. Every list is rebuilt from managed items, with uncached items copied
        // or updated with update true. A null source list is written as an empty list, so the
        // stored links are removed.
        Table table = realm.getTable(ProductDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.prodCodeColKey, newObject.realmGet$prodCode());
        builder.addString(columnInfo.prodSizeColKey, newObject.realmGet$prodSize());
        builder.addString(columnInfo.coverTypeColKey, newObject.realmGet$coverType());
        builder.addString(columnInfo.prodNameColKey, newObject.realmGet$prodName());
        builder.addString(columnInfo.prodTitleColKey, newObject.realmGet$prodTitle());
        builder.addString(columnInfo.prodUnitColKey, newObject.realmGet$prodUnit());
        RealmList<ProdMinOrderQty> prodMinOrderQtyList = newObject.realmGet$prodMinOrderQty();
        if (prodMinOrderQtyList != null) {
            // A separate list of managed items is collected first, because the builder needs row
            // references, not the caller's unmanaged objects.
            RealmList<ProdMinOrderQty> prodMinOrderQtyManagedCopy = new RealmList<ProdMinOrderQty>();
            for (int i = 0; i < prodMinOrderQtyList.size(); i++) {
                ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                ProdMinOrderQty cacheprodMinOrderQty = (ProdMinOrderQty) cache.get(prodMinOrderQtyItem);
                if (cacheprodMinOrderQty != null) {
                    prodMinOrderQtyManagedCopy.add(cacheprodMinOrderQty);
                } else {
                    // Nested items are always copied with update true here, whatever flag the
                    // outer call started with, so items with existing keys are updated.
                    prodMinOrderQtyManagedCopy.add(com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.ProdMinOrderQtyColumnInfo) realm.getSchema().getColumnInfo(ProdMinOrderQty.class), prodMinOrderQtyItem, true, cache, flags));
                }
            }
            // The builder replaces the whole list column with the collected items, in source
            // order.
            builder.addObjectList(columnInfo.prodMinOrderQtyColKey, prodMinOrderQtyManagedCopy);
        } else {
            // A null source list still writes an empty list, clearing links the row had before.
            builder.addObjectList(columnInfo.prodMinOrderQtyColKey, new RealmList<ProdMinOrderQty>());
        }
        builder.addString(columnInfo.prodSizeImgUrlColKey, newObject.realmGet$prodSizeImgUrl());
        builder.addDouble(columnInfo.prodPriceColKey, newObject.realmGet$prodPrice());
        RealmList<ProductDetailAttribute> attributesList = newObject.realmGet$attributes();
        if (attributesList != null) {
            RealmList<ProductDetailAttribute> attributesManagedCopy = new RealmList<ProductDetailAttribute>();
            for (int i = 0; i < attributesList.size(); i++) {
                ProductDetailAttribute attributesItem = attributesList.get(i);
                ProductDetailAttribute cacheattributes = (ProductDetailAttribute) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesManagedCopy.add(cacheattributes);
                } else {
                    attributesManagedCopy.add(com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.ProductDetailAttributeColumnInfo) realm.getSchema().getColumnInfo(ProductDetailAttribute.class), attributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.attributesColKey, attributesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.attributesColKey, new RealmList<ProductDetailAttribute>());
        }
        RealmList<Offer> offersList = newObject.realmGet$offers();
        if (offersList != null) {
            RealmList<Offer> offersManagedCopy = new RealmList<Offer>();
            for (int i = 0; i < offersList.size(); i++) {
                Offer offersItem = offersList.get(i);
                Offer cacheoffers = (Offer) cache.get(offersItem);
                if (cacheoffers != null) {
                    offersManagedCopy.add(cacheoffers);
                } else {
                    offersManagedCopy.add(com_dalvobex_data_model_db_OfferRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_OfferRealmProxy.OfferColumnInfo) realm.getSchema().getColumnInfo(Offer.class), offersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.offersColKey, offersManagedCopy);
        } else {
            builder.addObjectList(columnInfo.offersColKey, new RealmList<Offer>());
        }
        builder.addBoolean(columnInfo.upgradableColKey, newObject.realmGet$upgradable());
        RealmList<RealmString> productPhotosList = newObject.realmGet$productPhotos();
        if (productPhotosList != null) {
            RealmList<RealmString> productPhotosManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < productPhotosList.size(); i++) {
                RealmString productPhotosItem = productPhotosList.get(i);
                RealmString cacheproductPhotos = (RealmString) cache.get(productPhotosItem);
                if (cacheproductPhotos != null) {
                    productPhotosManagedCopy.add(cacheproductPhotos);
                } else {
                    productPhotosManagedCopy.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), productPhotosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productPhotosColKey, productPhotosManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productPhotosColKey, new RealmList<RealmString>());
        }
        RealmList<RealmString> productDescriptionList = newObject.realmGet$productDescription();
        if (productDescriptionList != null) {
            RealmList<RealmString> productDescriptionManagedCopy = new RealmList<RealmString>();
            for (int i = 0; i < productDescriptionList.size(); i++) {
                RealmString productDescriptionItem = productDescriptionList.get(i);
                RealmString cacheproductDescription = (RealmString) cache.get(productDescriptionItem);
                if (cacheproductDescription != null) {
                    productDescriptionManagedCopy.add(cacheproductDescription);
                } else {
                    productDescriptionManagedCopy.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), productDescriptionItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.productDescriptionColKey, productDescriptionManagedCopy);
        } else {
            builder.addObjectList(columnInfo.productDescriptionColKey, new RealmList<RealmString>());
        }
        builder.addBoolean(columnInfo.themePresentColKey, newObject.realmGet$themePresent());
        builder.addBoolean(columnInfo.attribute_displayColKey, newObject.realmGet$attribute_display());
        builder.addString(columnInfo.flowColKey, newObject.realmGet$flow());

        // Applies all values gathered above to the existing row in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy created for the existing row in copyOrUpdate, now holding newObject's
        // values.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed text instead of
        // reading columns that are gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductDetail = proxy[");
        stringBuilder.append("{prodCode:");
        stringBuilder.append(realmGet$prodCode() != null ? realmGet$prodCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodSize:");
        stringBuilder.append(realmGet$prodSize() != null ? realmGet$prodSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverType:");
        stringBuilder.append(realmGet$coverType() != null ? realmGet$coverType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodName:");
        stringBuilder.append(realmGet$prodName() != null ? realmGet$prodName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodTitle:");
        stringBuilder.append(realmGet$prodTitle() != null ? realmGet$prodTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodUnit:");
        stringBuilder.append(realmGet$prodUnit() != null ? realmGet$prodUnit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodMinOrderQty:");
        // Lists print only their size, e.g. {prodMinOrderQty:RealmList<ProdMinOrderQty>[2]} for
        // two linked rows, not their contents.
        stringBuilder.append("RealmList<ProdMinOrderQty>[").append(realmGet$prodMinOrderQty().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodSizeImgUrl:");
        stringBuilder.append(realmGet$prodSizeImgUrl() != null ? realmGet$prodSizeImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodPrice:");
        stringBuilder.append(realmGet$prodPrice() != null ? realmGet$prodPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributes:");
        stringBuilder.append("RealmList<ProductDetailAttribute>[").append(realmGet$attributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offers:");
        stringBuilder.append("RealmList<Offer>[").append(realmGet$offers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{upgradable:");
        stringBuilder.append(realmGet$upgradable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productPhotos:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$productPhotos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productDescription:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$productDescription().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themePresent:");
        stringBuilder.append(realmGet$themePresent() != null ? realmGet$themePresent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attribute_display:");
        stringBuilder.append(realmGet$attribute_display() != null ? realmGet$attribute_display() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{flow:");
        stringBuilder.append(realmGet$flow() != null ? realmGet$flow() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the realm file path, table name and object key, so proxies of the same row in the
        // same file hash alike. This stays consistent with equals, which also checks those three
        // values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, and a key of 2^32
        // + 5 also gives 5.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so a plain unmanaged ProductDetail never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_ProductDetailRealmProxy aProductDetail = (com_dalvobex_data_model_db_ProductDetailRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aProductDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; proxies from different realm files are never equal even
        // with matching keys.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two snapshots of the same row at different versions, such as frozen copies taken before
        // and after a write, compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys must match; reaching the end means every check above passed.
        if (proxyState.getRow$realm().getObjectKey() != aProductDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}

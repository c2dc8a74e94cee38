/*
 * Stores ProductDetail objects in a Realm table and reads them back. On a managed instance the
 * class overrides every field accessor, so each get and set goes to a row of the "ProductDetail"
 * table instead of a Java field. Column positions are resolved once per schema into
 * ProductDetailColumnInfo, and realm$injectObjectContext binds each proxy to its realm, row and
 * column info from a thread-local context that must be set before the proxy is built. Static
 * helpers declare the schema, create or update objects from JSON, copy unmanaged object graphs in
 * (copyOrUpdate, copy, update), write rows through native table calls (insert, insertOrUpdate) and
 * make detached copies. prodCode is the primary key: it is fixed when the row is created, and
 * every lookup of an existing object goes through that column.
 */
package io.realm;

import android.annotation.TargetApi;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Warnings are suppressed for the whole class, which covers the unchecked casts between the model,
 * the proxy interface and RealmObjectProxy used throughout.
 */
@SuppressWarnings("all")
public class ProductDetailRealmProxy extends ProductDetail
    implements RealmObjectProxy, ProductDetailRealmProxyInterface {

    /**
     * Holds the native column index of each of the 16 persisted fields, so accessors and the
     * native-pointer writers can address a column by number instead of looking it up by name on
     * every access.
     */
    static final class ProductDetailColumnInfo extends ColumnInfo {
        long prodCodeIndex;
        long prodSizeIndex;
        long prodNameIndex;
        long prodTitleIndex;
        long prodUnitIndex;
        long prodMinOrderQtyIndex;
        long prodSizeImgUrlIndex;
        long prodPriceIndex;
        long attributesIndex;
        long offersIndex;
        long upgradableIndex;
        long productPhotosIndex;
        long productDescriptionIndex;
        long themePresentIndex;
        long attribute_displayIndex;
        long flowIndex;

        /**
         * Resolves every property name of the "ProductDetail" object schema to its column index;
         * super(16) sizes the base for exactly the 16 columns added below, so a new field needs a
         * new index field, a matching addColumnDetails call and a bigger count.
         */
        ProductDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductDetail");
            this.prodCodeIndex = addColumnDetails("prodCode", objectSchemaInfo);
            this.prodSizeIndex = addColumnDetails("prodSize", objectSchemaInfo);
            this.prodNameIndex = addColumnDetails("prodName", objectSchemaInfo);
            this.prodTitleIndex = addColumnDetails("prodTitle", objectSchemaInfo);
            this.prodUnitIndex = addColumnDetails("prodUnit", objectSchemaInfo);
            this.prodMinOrderQtyIndex = addColumnDetails("prodMinOrderQty", objectSchemaInfo);
            this.prodSizeImgUrlIndex = addColumnDetails("prodSizeImgUrl", objectSchemaInfo);
            this.prodPriceIndex = addColumnDetails("prodPrice", objectSchemaInfo);
            this.attributesIndex = addColumnDetails("attributes", objectSchemaInfo);
            this.offersIndex = addColumnDetails("offers", objectSchemaInfo);
            this.upgradableIndex = addColumnDetails("upgradable", objectSchemaInfo);
            this.productPhotosIndex = addColumnDetails("productPhotos", objectSchemaInfo);
            this.productDescriptionIndex = addColumnDetails("productDescription", objectSchemaInfo);
            this.themePresentIndex = addColumnDetails("themePresent", objectSchemaInfo);
            this.attribute_displayIndex = addColumnDetails("attribute_display", objectSchemaInfo);
            this.flowIndex = addColumnDetails("flow", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability; copy(src, this)
         * carries all 16 indices across, so nothing has to be looked up in the schema again.
         */
        ProductDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ProductDetailColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ProductDetailColumnInfo src = (ProductDetailColumnInfo) rawSrc;
            final ProductDetailColumnInfo dst = (ProductDetailColumnInfo) rawDst;
            dst.prodCodeIndex = src.prodCodeIndex;
            dst.prodSizeIndex = src.prodSizeIndex;
            dst.prodNameIndex = src.prodNameIndex;
            dst.prodTitleIndex = src.prodTitleIndex;
            dst.prodUnitIndex = src.prodUnitIndex;
            dst.prodMinOrderQtyIndex = src.prodMinOrderQtyIndex;
            dst.prodSizeImgUrlIndex = src.prodSizeImgUrlIndex;
            dst.prodPriceIndex = src.prodPriceIndex;
            dst.attributesIndex = src.attributesIndex;
            dst.offersIndex = src.offersIndex;
            dst.upgradableIndex = src.upgradableIndex;
            dst.productPhotosIndex = src.productPhotosIndex;
            dst.productDescriptionIndex = src.productDescriptionIndex;
            dst.themePresentIndex = src.themePresentIndex;
            dst.attribute_displayIndex = src.attribute_displayIndex;
            dst.flowIndex = src.flowIndex;
        }
    }

    /**
     * Only realm$injectObjectContext assigns this, and every accessor reads its column indices
     * from it, so a proxy used before injection fails on the first field access.
     */
    private ProductDetailColumnInfo columnInfo;
    /**
     * Links the proxy to its realm, its row, the accept-default-value flag and the excluded field
     * names; it is null until injection, and the getters and setters all dereference it.
     */
    private ProxyState<ProductDetail> proxyState;
    /**
     * Filled lazily by realmGet$prodMinOrderQty and then reused, so repeated gets return the same
     * live RealmList that wraps the row's link list instead of wrapping it again each time.
     */
    private RealmList<ProdMinOrderQty> prodMinOrderQtyRealmList;
    private RealmList<ProductDetailAttribute> attributesRealmList;
    private RealmList<Offer> offersRealmList;
    /**
     * productPhotos and productDescription both link to RealmString, but they use separate columns
     * and separate caches, so changing one list never affects the other.
     */
    private RealmList<RealmString> productPhotosRealmList;
    private RealmList<RealmString> productDescriptionRealmList;

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * instead of rebuilding the schema on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have run
     * against a context filled by objectContext.set, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do. Marking construction finished moves every setter from the
     * default-value path to the ordinary write path.
     */
    ProductDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must set it on the same thread right before
        // constructing the proxy and clear it afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ProductDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$prodCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodCodeIndex);
    }

    /**
     * While the object is under construction the call is ignored, because the row already holds
     * its key from row creation. After construction every call throws, even one that passes the
     * current value, once the realm check has passed.
     */
    public void realmSet$prodCode(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be used at the object initialization.
            return;
        }

        // This is the primary key, it cannot be changed once the object exists
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'prodCode' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$prodSize() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodSizeIndex);
    }

    /**
     * Setters have two paths. Under construction they write through the table with the trailing
     * default flag, and only when the context accepts defaults. After construction they check the
     * realm and write through the row. Null maps to setNull because this column is not required in
     * the schema.
     */
    public void realmSet$prodSize(String value) {
        if (proxyState.isUnderConstruction()) {
            // copyOrUpdate and createOrUpdateUsingJsonObject set the context with this flag false,
            // so field initializers running while a proxy wraps an existing row return here and do
            // not overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken from the proxy state, not the realm, because no validity check has
            // run yet on this construction-time path.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodSizeIndex, row.getIndex(), true);
                return;
            } else {
                // The trailing true marks the write as a default value set while the object is
                // being built, unlike the ordinary write further down.
                row.getTable().setString(columnInfo.prodSizeIndex, row.getIndex(), value, true);
                return;
            }
        }
        // Ordinary writes are checked against the realm first, so a write on a closed realm throws
        // before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodSizeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodSizeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$prodName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodNameIndex);
    }

    /**
     * Same two-path pattern as realmSet$prodSize, for prodName: a construction-time default write
     * when defaults are accepted, otherwise a checked write through the row, with null stored as a
     * null cell.
     */
    public void realmSet$prodName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodNameIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.prodNameIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodNameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$prodTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodTitleIndex);
    }

    /**
     * Same two-path pattern as realmSet$prodSize, applied to the prodTitle column.
     */
    public void realmSet$prodTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodTitleIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.prodTitleIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodTitleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$prodUnit() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodUnitIndex);
    }

    /**
     * Same two-path pattern as realmSet$prodSize, applied to the prodUnit column; null becomes a
     * null cell in both paths.
     */
    public void realmSet$prodUnit(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodUnitIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.prodUnitIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodUnitIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodUnitIndex, value);
    }

    /**
     * Returns a managed RealmList backed by the row's link list for prodMinOrderQty. It is built
     * on the first call and cached, so later calls return the same object, which sees later
     * changes to the row's list. The realm check still runs on the cached path.
     */
    public RealmList<ProdMinOrderQty> realmGet$prodMinOrderQty() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (prodMinOrderQtyRealmList != null) {
            return prodMinOrderQtyRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prodMinOrderQtyIndex);
            prodMinOrderQtyRealmList = new RealmList<ProdMinOrderQty>(ProdMinOrderQty.class, osList, proxyState.getRealm$realm());
            return prodMinOrderQtyRealmList;
        }
    }

    /**
     * Under construction the call is skipped unless defaults are accepted and the field is not in
     * the exclude list. An unmanaged list is then rebuilt so every unmanaged element is copied
     * into the realm first. Construction-time and ordinary calls both end in the link-writing code
     * below.
     */
    public void realmSet$prodMinOrderQty(RealmList<ProdMinOrderQty> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts a list field into the exclude list when its JSON
            // has that key, so a constructor default for this list is not written just before the
            // JSON contents replace it.
            if (proxyState.getExcludeFields$realm().contains("prodMinOrderQty")) {
                return;
            }
            // Example: an unmanaged list [x, y], with x already managed and y not, becomes [x,
            // copyToRealm(y)]. Null elements and managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ProdMinOrderQty> original = value;
                value = new RealmList<ProdMinOrderQty>();
                for (ProdMinOrderQty item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the list is written as links. On an ordinary call, unmanaged elements are
        // not copied, so each one must already be managed by this realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.prodMinOrderQtyIndex);
        // If the new list has as many elements as the stored one, links are overwritten in place;
        // otherwise the stored list is emptied and rebuilt. Example: 3 stored links and 3 new
        // items give three setRow calls; 3 stored and 2 new give removeAll and two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProdMinOrderQty linkedObject = value.get(i);
                // Each element is validated before the cast to RealmObjectProxy and before its row
                // index is read. An unmanaged element, which is not copied on this path, is
                // rejected here or at the cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Passing null empties the stored list and returns, so a null list is stored as an
            // empty link list, not as a null cell.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProdMinOrderQty linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$prodSizeImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prodSizeImgUrlIndex);
    }

    /**
     * Same two-path pattern as realmSet$prodSize, applied to the prodSizeImgUrl column.
     */
    public void realmSet$prodSizeImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodSizeImgUrlIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.prodSizeImgUrlIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodSizeImgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.prodSizeImgUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public Double realmGet$prodPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.prodPriceIndex)) {
            return null;
        }
        // The primitive double from the row is boxed into the Double return value.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.prodPriceIndex);
    }

    /**
     * Same two-path pattern as the string setters; a non-null Double is unboxed for setDouble, and
     * null goes to setNull so the column keeps a true null.
     */
    public void realmSet$prodPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prodPriceIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setDouble(columnInfo.prodPriceIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prodPriceIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.prodPriceIndex, value);
    }

    /**
     * Same lazy cached RealmList as realmGet$prodMinOrderQty, wrapping the attributes link column
     * of ProductDetailAttribute rows.
     */
    public RealmList<ProductDetailAttribute> realmGet$attributes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (attributesRealmList != null) {
            return attributesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
            attributesRealmList = new RealmList<ProductDetailAttribute>(ProductDetailAttribute.class, osList, proxyState.getRealm$realm());
            return attributesRealmList;
        }
    }

    /**
     * Same rules as realmSet$prodMinOrderQty for the attributes list: construction-time copying of
     * unmanaged elements, in-place overwrite when the sizes match, otherwise clear and append, and
     * null leaves the list empty.
     */
    public void realmSet$attributes(RealmList<ProductDetailAttribute> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when JSON creation marked attributes as excluded, because the JSON array
            // will fill this list right after creation.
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
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesIndex);
        // Example: 2 stored attribute links and a 2-element value give setRow(0) and setRow(1),
        // keeping the list's length and changing only its targets.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductDetailAttribute linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ProductDetailAttribute linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy cached RealmList pattern, wrapping the offers link column of Offer rows; the cache
     * lives for the life of this proxy.
     */
    public RealmList<Offer> realmGet$offers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (offersRealmList != null) {
            return offersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offersIndex);
            offersRealmList = new RealmList<Offer>(Offer.class, osList, proxyState.getRealm$realm());
            return offersRealmList;
        }
    }

    /**
     * Same rules as realmSet$prodMinOrderQty for offers; on an ordinary call every element must
     * already be managed by this realm, since only the construction-time path copies unmanaged
     * ones.
     */
    public void realmSet$offers(RealmList<Offer> value) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.offersIndex);
        // Matching sizes mean the positions are reused; any other size, including a stored list
        // that is longer than the value, empties the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Offer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Offer linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * upgradable is a required boolean column, so there is no null check and the primitive is
     * returned as stored.
     */
    public boolean realmGet$upgradable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.upgradableIndex);
    }

    /**
     * No null branch exists because the parameter is primitive; under construction the default
     * write still depends on the accept-default flag.
     */
    public void realmSet$upgradable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.upgradableIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.upgradableIndex, value);
    }

    /**
     * Lazy cached RealmList over the productPhotos link column of RealmString rows, separate from
     * the productDescription cache.
     */
    public RealmList<RealmString> realmGet$productPhotos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productPhotosRealmList != null) {
            return productPhotosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productPhotosIndex);
            productPhotosRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return productPhotosRealmList;
        }
    }

    /**
     * Same rules as realmSet$prodMinOrderQty for productPhotos, including the exclude-list skip
     * used during JSON creation.
     */
    public void realmSet$productPhotos(RealmList<RealmString> value) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productPhotosIndex);
        // The same RealmString row may appear at several positions, since each position just
        // stores a row index.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazy cached RealmList over the productDescription link column, also of RealmString rows.
     */
    public RealmList<RealmString> realmGet$productDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (productDescriptionRealmList != null) {
            return productDescriptionRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDescriptionIndex);
            productDescriptionRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
            return productDescriptionRealmList;
        }
    }

    /**
     * Same rules as realmSet$prodMinOrderQty for productDescription; null leaves the stored list
     * empty.
     */
    public void realmSet$productDescription(RealmList<RealmString> value) {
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDescriptionIndex);
        // In-place overwrite when sizes match; otherwise every link is removed and the value's
        // links are appended in order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$themePresent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.themePresentIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.themePresentIndex);
    }

    /**
     * Same two-path pattern as the other nullable setters; null becomes setNull and a value
     * becomes setBoolean.
     */
    public void realmSet$themePresent(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themePresentIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setBoolean(columnInfo.themePresentIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themePresentIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.themePresentIndex, value);
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$attribute_display() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.attribute_displayIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.attribute_displayIndex);
    }

    /**
     * Same two-path pattern as realmSet$themePresent, applied to the attribute_display column.
     */
    public void realmSet$attribute_display(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attribute_displayIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setBoolean(columnInfo.attribute_displayIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attribute_displayIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.attribute_displayIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$flow() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.flowIndex);
    }

    /**
     * Same two-path pattern as realmSet$prodSize, applied to the flow column.
     */
    public void realmSet$flow(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.flowIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.flowIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.flowIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.flowIndex, value);
    }

    /**
     * Declares the 16 persisted properties in the same order as the column info and FIELD_NAMES;
     * the builder takes 16 persisted and 0 computed properties. The three booleans after the type
     * are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductDetail", 16, 0);
        // prodCode is the primary key and indexed but not required, so a null key is allowed. This
        // is why every lookup path has a findFirstNull branch next to findFirstString.
        builder.addPersistedProperty("prodCode", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("prodSize", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prodName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prodTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prodUnit", RealmFieldType.STRING, false, false, false);
        // A LIST link property names its target class; the target's own table must exist in the
        // same schema.
        builder.addPersistedLinkProperty("prodMinOrderQty", RealmFieldType.LIST, "ProdMinOrderQty");
        builder.addPersistedProperty("prodSizeImgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prodPrice", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("attributes", RealmFieldType.LIST, "ProductDetailAttribute");
        builder.addPersistedLinkProperty("offers", RealmFieldType.LIST, "Offer");
        // upgradable is the only required property, which matches the primitive accessor and the
        // exceptions thrown for a JSON null.
        builder.addPersistedProperty("upgradable", RealmFieldType.BOOLEAN, false, false, true);
        // Two separate link lists target RealmString, so photos and descriptions are stored in
        // distinct columns of the same target type.
        builder.addPersistedLinkProperty("productPhotos", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("productDescription", RealmFieldType.LIST, "RealmString");
        builder.addPersistedProperty("themePresent", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("attribute_display", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("flow", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema instance built at class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info against the given schema, so the indices match that realm file's
     * layout.
     */
    public static ProductDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ProductDetailColumnInfo(schemaInfo);
    }

    /**
     * The model name used for this table; it matches the name passed to the schema builder.
     */
    public static String getSimpleClassName() {
        return "ProductDetail";
    }

    /**
     * Field names in schema order, wrapped as unmodifiable so callers cannot change the shared
     * list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Capacity 16 matches the 16 names added below.
        List<String> fieldNames = new ArrayList<String>(16);
        fieldNames.add("prodCode");
        fieldNames.add("prodSize");
        fieldNames.add("prodName");
        fieldNames.add("prodTitle");
        fieldNames.add("prodUnit");
        fieldNames.add("prodMinOrderQty");
        fieldNames.add("prodSizeImgUrl");
        fieldNames.add("prodPrice");
        fieldNames.add("attributes");
        fieldNames.add("offers");
        fieldNames.add("upgradable");
        fieldNames.add("productPhotos");
        fieldNames.add("productDescription");
        fieldNames.add("themePresent");
        fieldNames.add("attribute_display");
        fieldNames.add("flow");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ProductDetail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 5 matches the five list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(5);
        ProductDetail obj = null;
        if (update) {
            Table table = realm.getTable(ProductDetail.class);
            final ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
            long pkColumnIndex = columnInfo.prodCodeIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so with update a JSON object
            // lacking prodCode looks up the row with a null key; if none exists, the creation
            // branch below throws for the missing key.
            if (json.isNull("prodCode")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("prodCode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is set with accept-default false and an empty exclude
                // list, so constructing the proxy does not overwrite the existing row, and it is
                // cleared in finally so a failure leaves no stale context on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ProductDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. Each list key present in the JSON is
        // excluded from constructor defaults, since the JSON array or null will be written right
        // after creation.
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
            // The key must be present even when its value is null; a JSON without prodCode is
            // rejected with IllegalArgumentException before any row is created.
            if (json.has("prodCode")) {
                if (json.isNull("prodCode")) {
                    // Creation passes accept-default true, so fields not named in the JSON keep
                    // the model's constructor defaults, apart from the excluded lists.
                    obj = (io.realm.ProductDetailRealmProxy) realm.createObjectInternal(ProductDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ProductDetailRealmProxy) realm.createObjectInternal(ProductDetail.class, json.getString("prodCode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'prodCode'.");
            }
        }
        // From here each field is written only if its key exists. Absent keys leave the found
        // row's value, or the default on a new row, untouched.
        final ProductDetailRealmProxyInterface objProxy = (ProductDetailRealmProxyInterface) obj;
        if (json.has("prodSize")) {
            if (json.isNull("prodSize")) {
                objProxy.realmSet$prodSize(null);
            } else {
                objProxy.realmSet$prodSize((String) json.getString("prodSize"));
            }
        }
        if (json.has("prodName")) {
            if (json.isNull("prodName")) {
                objProxy.realmSet$prodName(null);
            } else {
                objProxy.realmSet$prodName((String) json.getString("prodName"));
            }
        }
        if (json.has("prodTitle")) {
            if (json.isNull("prodTitle")) {
                objProxy.realmSet$prodTitle(null);
            } else {
                objProxy.realmSet$prodTitle((String) json.getString("prodTitle"));
            }
        }
        if (json.has("prodUnit")) {
            if (json.isNull("prodUnit")) {
                objProxy.realmSet$prodUnit(null);
            } else {
                objProxy.realmSet$prodUnit((String) json.getString("prodUnit"));
            }
        }
        // A null value empties the link list through the setter; an array replaces it. The list is
        // cleared, then each element is created or updated by ProdMinOrderQtyRealmProxy with the
        // same update flag, keeping array order.
        if (json.has("prodMinOrderQty")) {
            if (json.isNull("prodMinOrderQty")) {
                objProxy.realmSet$prodMinOrderQty(null);
            } else {
                // The getter returns the cached managed list, so clearing it and adding through
                // repeated getter calls all act on the same row list.
                objProxy.realmGet$prodMinOrderQty().clear();
                JSONArray array = json.getJSONArray("prodMinOrderQty");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    objProxy.realmGet$prodMinOrderQty().add(ProdMinOrderQtyRealmProxy.createOrUpdateUsingJsonObject(realm, item, update));
                }
            }
        }
        if (json.has("prodSizeImgUrl")) {
            if (json.isNull("prodSizeImgUrl")) {
                objProxy.realmSet$prodSizeImgUrl(null);
            } else {
                objProxy.realmSet$prodSizeImgUrl((String) json.getString("prodSizeImgUrl"));
            }
        }
        if (json.has("prodPrice")) {
            if (json.isNull("prodPrice")) {
                objProxy.realmSet$prodPrice(null);
            } else {
                // getDouble converts the JSON value to a double; a value that cannot be converted
                // throws JSONException out of this method.
                objProxy.realmSet$prodPrice((double) json.getDouble("prodPrice"));
            }
        }
        // Same replace-the-list handling as prodMinOrderQty, with each element built by
        // ProductDetailAttributeRealmProxy.
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                objProxy.realmSet$attributes(null);
            } else {
                objProxy.realmGet$attributes().clear();
                JSONArray array = json.getJSONArray("attributes");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    objProxy.realmGet$attributes().add(ProductDetailAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, item, update));
                }
            }
        }
        // Same replace-the-list handling, with each element built by OfferRealmProxy.
        if (json.has("offers")) {
            if (json.isNull("offers")) {
                objProxy.realmSet$offers(null);
            } else {
                objProxy.realmGet$offers().clear();
                JSONArray array = json.getJSONArray("offers");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    objProxy.realmGet$offers().add(OfferRealmProxy.createOrUpdateUsingJsonObject(realm, item, update));
                }
            }
        }
        // An absent upgradable keeps the current value, but an explicit null throws, because the
        // column is required.
        if (json.has("upgradable")) {
            if (json.isNull("upgradable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'upgradable' to null.");
            } else {
                objProxy.realmSet$upgradable((boolean) json.getBoolean("upgradable"));
            }
        }
        // Same replace-the-list handling; each photo element is built by RealmStringRealmProxy
        // with the same update flag.
        if (json.has("productPhotos")) {
            if (json.isNull("productPhotos")) {
                objProxy.realmSet$productPhotos(null);
            } else {
                objProxy.realmGet$productPhotos().clear();
                JSONArray array = json.getJSONArray("productPhotos");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    objProxy.realmGet$productPhotos().add(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, item, update));
                }
            }
        }
        // Same replace-the-list handling for productDescription, also built through
        // RealmStringRealmProxy.
        if (json.has("productDescription")) {
            if (json.isNull("productDescription")) {
                objProxy.realmSet$productDescription(null);
            } else {
                objProxy.realmGet$productDescription().clear();
                JSONArray array = json.getJSONArray("productDescription");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    objProxy.realmGet$productDescription().add(RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, item, update));
                }
            }
        }
        // Nullable boolean: JSON null stores null, otherwise getBoolean must succeed or
        // JSONException is thrown.
        if (json.has("themePresent")) {
            if (json.isNull("themePresent")) {
                objProxy.realmSet$themePresent(null);
            } else {
                objProxy.realmSet$themePresent((boolean) json.getBoolean("themePresent"));
            }
        }
        if (json.has("attribute_display")) {
            if (json.isNull("attribute_display")) {
                objProxy.realmSet$attribute_display(null);
            } else {
                objProxy.realmSet$attribute_display((boolean) json.getBoolean("attribute_display"));
            }
        }
        if (json.has("flow")) {
            if (json.isNull("flow")) {
                objProxy.realmSet$flow(null);
            } else {
                objProxy.realmSet$flow((String) json.getString("flow"));
            }
        }
        // Returns the managed proxy, which was either found by key or newly created.
        return obj;
    }

    @TargetApi(11)
    public static ProductDetail createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so realmSet$prodCode here is the model's own setter
        // and does not throw like the proxy's.
        final ProductDetail obj = new ProductDetail();
        final ProductDetailRealmProxyInterface objProxy = (ProductDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("prodCode")) {
                // A null token has to be consumed with skipValue before the next nextName,
                // otherwise the reader would still be positioned on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodCode(null);
                } else {
                    objProxy.realmSet$prodCode((String) reader.nextString());
                }
                // The flag is set even for an explicit null key, so only a missing prodCode is
                // rejected after the object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("prodSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodSize(null);
                } else {
                    objProxy.realmSet$prodSize((String) reader.nextString());
                }
            } else if (name.equals("prodName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodName(null);
                } else {
                    objProxy.realmSet$prodName((String) reader.nextString());
                }
            } else if (name.equals("prodTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodTitle(null);
                } else {
                    objProxy.realmSet$prodTitle((String) reader.nextString());
                }
            } else if (name.equals("prodUnit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodUnit(null);
                } else {
                    objProxy.realmSet$prodUnit((String) reader.nextString());
                }
            } else if (name.equals("prodMinOrderQty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodMinOrderQty(null);
                } else {
                    // An array replaces the list with a fresh unmanaged list; each element is read
                    // by ProdMinOrderQtyRealmProxy from the same reader, in order, until the array
                    // ends.
                    objProxy.realmSet$prodMinOrderQty(new RealmList<ProdMinOrderQty>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProdMinOrderQty item = ProdMinOrderQtyRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$prodMinOrderQty().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("prodSizeImgUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodSizeImgUrl(null);
                } else {
                    objProxy.realmSet$prodSizeImgUrl((String) reader.nextString());
                }
            } else if (name.equals("prodPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prodPrice(null);
                } else {
                    objProxy.realmSet$prodPrice((double) reader.nextDouble());
                }
            } else if (name.equals("attributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attributes(null);
                } else {
                    // Same array handling for attributes, read element by element through
                    // ProductDetailAttributeRealmProxy.
                    objProxy.realmSet$attributes(new RealmList<ProductDetailAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ProductDetailAttribute item = ProductDetailAttributeRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$attributes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("offers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$offers(null);
                } else {
                    // Same array handling for offers, read through OfferRealmProxy.
                    objProxy.realmSet$offers(new RealmList<Offer>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Offer item = OfferRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$offers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("upgradable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed first, then the required field rejects it, which aborts
                    // the whole parse.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'upgradable' to null.");
                } else {
                    objProxy.realmSet$upgradable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("productPhotos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productPhotos(null);
                } else {
                    // Same array handling; photo elements are read through RealmStringRealmProxy.
                    objProxy.realmSet$productPhotos(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productPhotos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("productDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$productDescription(null);
                } else {
                    // Same array handling for productDescription through RealmStringRealmProxy.
                    objProxy.realmSet$productDescription(new RealmList<RealmString>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmString item = RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$productDescription().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("themePresent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$themePresent(null);
                } else {
                    objProxy.realmSet$themePresent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("attribute_display")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attribute_display(null);
                } else {
                    objProxy.realmSet$attribute_display((boolean) reader.nextBoolean());
                }
            } else if (name.equals("flow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$flow(null);
                } else {
                    objProxy.realmSet$flow((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped with their whole value, nested objects and arrays
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so a missing key is only detected once the whole object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'prodCode'.");
        }
        // copyToRealm does not merge by key, so a prodCode already present in the table is not
        // updated in place.
        return realm.copyToRealm(obj);
    }

    /**
     * Resolves a source object to a managed one. A managed object from this realm's path is
     * returned as is, one from another thread throws, and a cached result is reused. With update,
     * a row found by prodCode is wrapped and overwritten via update; otherwise copy creates a new
     * row.
     */
    public static ProductDetail copyOrUpdate(Realm realm, ProductDetail object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from the same
                // file but another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already in this realm, so it is
                // returned without copying; a different path falls through to a copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object and shared across the whole graph, so an object
        // reached twice during one copy maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ProductDetail) cachedRealmObject;
        }

        ProductDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ProductDetail.class);
            final ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
            long pkColumnIndex = columnInfo.prodCodeIndex;
            String value = ((ProductDetailRealmProxyInterface) object).realmGet$prodCode();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, matching the nullable primary key
            // declared in the schema.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // Same context handling as the JSON path: accept-default false so wrapping the
                    // row writes nothing, and cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ProductDetail.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ProductDetailRealmProxy();
                    // The proxy is cached before update runs, so if the same source object is
                    // reached again while its links are copied, the cache returns this proxy
                    // instead of looking the row up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has that key, so the object is copied as new; update is still passed to
                // copy so nested objects can be updated by their own keys.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    @SuppressWarnings("cast")
    public static ProductDetail copy(Realm realm, ProductDetail newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ProductDetail) cachedRealmObject;
        }

        // Row creation carries the primary key, which the proxy setter would refuse to change
        // later, so the key is never copied field by field.
        ProductDetail realmObject = realm.createObjectInternal(ProductDetail.class, ((ProductDetailRealmProxyInterface) newObject).realmGet$prodCode(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ProductDetailRealmProxyInterface realmObjectSource = (ProductDetailRealmProxyInterface) newObject;
        ProductDetailRealmProxyInterface realmObjectCopy = (ProductDetailRealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$prodSize(realmObjectSource.realmGet$prodSize());
        realmObjectCopy.realmSet$prodName(realmObjectSource.realmGet$prodName());
        realmObjectCopy.realmSet$prodTitle(realmObjectSource.realmGet$prodTitle());
        realmObjectCopy.realmSet$prodUnit(realmObjectSource.realmGet$prodUnit());

        RealmList<ProdMinOrderQty> prodMinOrderQtyList = realmObjectSource.realmGet$prodMinOrderQty();
        // A null source list leaves the new row's list as it is; a non-null list is cleared and
        // refilled in source order.
        if (prodMinOrderQtyList != null) {
            RealmList<ProdMinOrderQty> prodMinOrderQtyRealmList = realmObjectCopy.realmGet$prodMinOrderQty();
            prodMinOrderQtyRealmList.clear();
            for (int i = 0; i < prodMinOrderQtyList.size(); i++) {
                ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                // A source element already resolved earlier in this copy, for example one
                // appearing twice in the list, is reused, so both positions link the same managed
                // row.
                ProdMinOrderQty cacheprodMinOrderQty = (ProdMinOrderQty) cache.get(prodMinOrderQtyItem);
                if (cacheprodMinOrderQty != null) {
                    prodMinOrderQtyRealmList.add(cacheprodMinOrderQty);
                } else {
                    // Elements are resolved through their own copyOrUpdate, so already-managed
                    // elements from this realm are linked directly rather than copied.
                    prodMinOrderQtyRealmList.add(ProdMinOrderQtyRealmProxy.copyOrUpdate(realm, prodMinOrderQtyItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$prodSizeImgUrl(realmObjectSource.realmGet$prodSizeImgUrl());
        // The boxed Double passes straight through, so a null price stays null on the copy.
        realmObjectCopy.realmSet$prodPrice(realmObjectSource.realmGet$prodPrice());

        RealmList<ProductDetailAttribute> attributesList = realmObjectSource.realmGet$attributes();
        if (attributesList != null) {
            RealmList<ProductDetailAttribute> attributesRealmList = realmObjectCopy.realmGet$attributes();
            attributesRealmList.clear();
            for (int i = 0; i < attributesList.size(); i++) {
                ProductDetailAttribute attributesItem = attributesList.get(i);
                ProductDetailAttribute cacheattributes = (ProductDetailAttribute) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesRealmList.add(cacheattributes);
                } else {
                    // Attributes are resolved the same way: cached result first, otherwise
                    // ProductDetailAttributeRealmProxy.copyOrUpdate.
                    attributesRealmList.add(ProductDetailAttributeRealmProxy.copyOrUpdate(realm, attributesItem, update, cache));
                }
            }
        }

        RealmList<Offer> offersList = realmObjectSource.realmGet$offers();
        if (offersList != null) {
            RealmList<Offer> offersRealmList = realmObjectCopy.realmGet$offers();
            offersRealmList.clear();
            for (int i = 0; i < offersList.size(); i++) {
                Offer offersItem = offersList.get(i);
                Offer cacheoffers = (Offer) cache.get(offersItem);
                if (cacheoffers != null) {
                    offersRealmList.add(cacheoffers);
                } else {
                    // Offers are resolved the same way through OfferRealmProxy.copyOrUpdate.
                    offersRealmList.add(OfferRealmProxy.copyOrUpdate(realm, offersItem, update, cache));
                }
            }
        }

        // A required primitive, copied unconditionally.
        realmObjectCopy.realmSet$upgradable(realmObjectSource.realmGet$upgradable());

        RealmList<RealmString> productPhotosList = realmObjectSource.realmGet$productPhotos();
        if (productPhotosList != null) {
            RealmList<RealmString> productPhotosRealmList = realmObjectCopy.realmGet$productPhotos();
            productPhotosRealmList.clear();
            for (int i = 0; i < productPhotosList.size(); i++) {
                RealmString productPhotosItem = productPhotosList.get(i);
                RealmString cacheproductPhotos = (RealmString) cache.get(productPhotosItem);
                if (cacheproductPhotos != null) {
                    productPhotosRealmList.add(cacheproductPhotos);
                } else {
                    // Photo elements go through RealmStringRealmProxy.copyOrUpdate with the same
                    // update flag and cache.
                    productPhotosRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, productPhotosItem, update, cache));
                }
            }
        }

        RealmList<RealmString> productDescriptionList = realmObjectSource.realmGet$productDescription();
        if (productDescriptionList != null) {
            RealmList<RealmString> productDescriptionRealmList = realmObjectCopy.realmGet$productDescription();
            productDescriptionRealmList.clear();
            for (int i = 0; i < productDescriptionList.size(); i++) {
                RealmString productDescriptionItem = productDescriptionList.get(i);
                RealmString cacheproductDescription = (RealmString) cache.get(productDescriptionItem);
                if (cacheproductDescription != null) {
                    productDescriptionRealmList.add(cacheproductDescription);
                } else {
                    // Description elements go through the same RealmStringRealmProxy path, so a
                    // RealmString used in both lists can resolve to one row through the cache.
                    productDescriptionRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, productDescriptionItem, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$themePresent(realmObjectSource.realmGet$themePresent());
        realmObjectCopy.realmSet$attribute_display(realmObjectSource.realmGet$attribute_display());
        realmObjectCopy.realmSet$flow(realmObjectSource.realmGet$flow());
        // Returns the managed proxy created at the start, now holding all copied values.
        return realmObject;
    }

    /**
     * Writes one object straight through the native table pointer without building proxies. An
     * object already managed by this realm's path just returns its row index. A new row is created
     * for the key; a key that already exists throws. Null fields are left as the new row holds
     * them, and list elements are inserted recursively.
     */
    public static long insert(Realm realm, ProductDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // Only the path is compared here, with no thread check, so this shortcut rests on the
            // object belonging to the same realm file.
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnIndex = columnInfo.prodCodeIndex;
        String primaryKeyValue = ((ProductDetailRealmProxyInterface) object).realmGet$prodCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: if prodCode "A" is not found, a row holding "A" is created and its index used;
        // if "A" is found, the duplicate key exception is thrown and nothing more is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is cached before its fields and links are written, so nested inserts that
        // reach this object again get this row index instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$prodSize = ((ProductDetailRealmProxyInterface)object).realmGet$prodSize();
        // Nulls are skipped, not written, because the row is new; insertOrUpdate, in contrast,
        // writes nulls explicitly.
        if (realmGet$prodSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeIndex, rowIndex, realmGet$prodSize, false);
        }
        String realmGet$prodName = ((ProductDetailRealmProxyInterface)object).realmGet$prodName();
        if (realmGet$prodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodNameIndex, rowIndex, realmGet$prodName, false);
        }
        String realmGet$prodTitle = ((ProductDetailRealmProxyInterface)object).realmGet$prodTitle();
        if (realmGet$prodTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodTitleIndex, rowIndex, realmGet$prodTitle, false);
        }
        String realmGet$prodUnit = ((ProductDetailRealmProxyInterface)object).realmGet$prodUnit();
        if (realmGet$prodUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodUnitIndex, rowIndex, realmGet$prodUnit, false);
        }

        RealmList<ProdMinOrderQty> prodMinOrderQtyList = ((ProductDetailRealmProxyInterface) object).realmGet$prodMinOrderQty();
        if (prodMinOrderQtyList != null) {
            // Builds an OsList on the new row's link column and appends each element's row index,
            // inserting elements not yet in the cache through their own insert.
            OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyIndex);
            for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                if (cacheItemIndexprodMinOrderQty == null) {
                    cacheItemIndexprodMinOrderQty = ProdMinOrderQtyRealmProxy.insert(realm, prodMinOrderQtyItem, cache);
                }
                // Appending keeps source order; an element listed twice is inserted once and
                // linked twice, since the second lookup hits the cache.
                prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
            }
        }

        String realmGet$prodSizeImgUrl = ((ProductDetailRealmProxyInterface)object).realmGet$prodSizeImgUrl();
        if (realmGet$prodSizeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlIndex, rowIndex, realmGet$prodSizeImgUrl, false);
        }
        Double realmGet$prodPrice = ((ProductDetailRealmProxyInterface)object).realmGet$prodPrice();
        if (realmGet$prodPrice != null) {
            // Skipped when the price is null, so the new row keeps its null or default price.
            Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceIndex, rowIndex, realmGet$prodPrice, false);
        }

        RealmList<ProductDetailAttribute> attributesList = ((ProductDetailRealmProxyInterface) object).realmGet$attributes();
        if (attributesList != null) {
            // Same link-building loop for attributes through
            // ProductDetailAttributeRealmProxy.insert.
            OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
            for (ProductDetailAttribute attributesItem : attributesList) {
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = ProductDetailAttributeRealmProxy.insert(realm, attributesItem, cache);
                }
                attributesOsList.addRow(cacheItemIndexattributes);
            }
        }

        RealmList<Offer> offersList = ((ProductDetailRealmProxyInterface) object).realmGet$offers();
        if (offersList != null) {
            // Same link-building loop for offers through OfferRealmProxy.insert.
            OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersIndex);
            for (Offer offersItem : offersList) {
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = OfferRealmProxy.insert(realm, offersItem, cache);
                }
                offersOsList.addRow(cacheItemIndexoffers);
            }
        }

        // Always written, since the field is a primitive with no null state.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableIndex, rowIndex, ((ProductDetailRealmProxyInterface)object).realmGet$upgradable(), false);

        RealmList<RealmString> productPhotosList = ((ProductDetailRealmProxyInterface) object).realmGet$productPhotos();
        if (productPhotosList != null) {
            // Same loop for photos through RealmStringRealmProxy.insert.
            OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosIndex);
            for (RealmString productPhotosItem : productPhotosList) {
                Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                if (cacheItemIndexproductPhotos == null) {
                    cacheItemIndexproductPhotos = RealmStringRealmProxy.insert(realm, productPhotosItem, cache);
                }
                productPhotosOsList.addRow(cacheItemIndexproductPhotos);
            }
        }

        RealmList<RealmString> productDescriptionList = ((ProductDetailRealmProxyInterface) object).realmGet$productDescription();
        if (productDescriptionList != null) {
            // Same loop for descriptions, sharing the cache with photos, so one RealmString source
            // object yields one row.
            OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionIndex);
            for (RealmString productDescriptionItem : productDescriptionList) {
                Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                if (cacheItemIndexproductDescription == null) {
                    cacheItemIndexproductDescription = RealmStringRealmProxy.insert(realm, productDescriptionItem, cache);
                }
                productDescriptionOsList.addRow(cacheItemIndexproductDescription);
            }
        }

        Boolean realmGet$themePresent = ((ProductDetailRealmProxyInterface)object).realmGet$themePresent();
        // Nullable booleans are written only when non-null, as with the other optional columns.
        if (realmGet$themePresent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentIndex, rowIndex, realmGet$themePresent, false);
        }
        Boolean realmGet$attribute_display = ((ProductDetailRealmProxyInterface)object).realmGet$attribute_display();
        if (realmGet$attribute_display != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayIndex, rowIndex, realmGet$attribute_display, false);
        }
        String realmGet$flow = ((ProductDetailRealmProxyInterface)object).realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
        }
        // The new row's index, which callers use as the link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert: table, pointer and column info are fetched once. Objects already in the
     * cache are skipped, and managed objects from this realm's path are only recorded. Every other
     * object follows the single-insert steps. A duplicate key throws partway through, and rows
     * already written for earlier objects are not undone by this method.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnIndex = columnInfo.prodCodeIndex;
        ProductDetail object = null;
        while (objects.hasNext()) {
            object = (ProductDetail) objects.next();
            // The cache check also skips objects that were already inserted as list elements of an
            // earlier object in this same run.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already in this realm is recorded with its existing row index
                        // so later links can find it; nothing is written for it.
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((ProductDetailRealmProxyInterface) object).realmGet$prodCode();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in single insert, an existing key is an error here, never an update.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before fields and links, for the same reason as in single insert.
                cache.put(object, rowIndex);
                String realmGet$prodSize = ((ProductDetailRealmProxyInterface)object).realmGet$prodSize();
                if (realmGet$prodSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeIndex, rowIndex, realmGet$prodSize, false);
                }
                String realmGet$prodName = ((ProductDetailRealmProxyInterface)object).realmGet$prodName();
                if (realmGet$prodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodNameIndex, rowIndex, realmGet$prodName, false);
                }
                String realmGet$prodTitle = ((ProductDetailRealmProxyInterface)object).realmGet$prodTitle();
                if (realmGet$prodTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodTitleIndex, rowIndex, realmGet$prodTitle, false);
                }
                String realmGet$prodUnit = ((ProductDetailRealmProxyInterface)object).realmGet$prodUnit();
                if (realmGet$prodUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodUnitIndex, rowIndex, realmGet$prodUnit, false);
                }

                RealmList<ProdMinOrderQty> prodMinOrderQtyList = ((ProductDetailRealmProxyInterface) object).realmGet$prodMinOrderQty();
                if (prodMinOrderQtyList != null) {
                    // Each list is appended to the new row's empty link list; elements already
                    // cached are linked by index without being inserted again.
                    OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyIndex);
                    for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                        Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                        if (cacheItemIndexprodMinOrderQty == null) {
                            cacheItemIndexprodMinOrderQty = ProdMinOrderQtyRealmProxy.insert(realm, prodMinOrderQtyItem, cache);
                        }
                        prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
                    }
                }

                String realmGet$prodSizeImgUrl = ((ProductDetailRealmProxyInterface)object).realmGet$prodSizeImgUrl();
                if (realmGet$prodSizeImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlIndex, rowIndex, realmGet$prodSizeImgUrl, false);
                }
                Double realmGet$prodPrice = ((ProductDetailRealmProxyInterface)object).realmGet$prodPrice();
                if (realmGet$prodPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceIndex, rowIndex, realmGet$prodPrice, false);
                }

                RealmList<ProductDetailAttribute> attributesList = ((ProductDetailRealmProxyInterface) object).realmGet$attributes();
                if (attributesList != null) {
                    OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
                    for (ProductDetailAttribute attributesItem : attributesList) {
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = ProductDetailAttributeRealmProxy.insert(realm, attributesItem, cache);
                        }
                        attributesOsList.addRow(cacheItemIndexattributes);
                    }
                }

                RealmList<Offer> offersList = ((ProductDetailRealmProxyInterface) object).realmGet$offers();
                if (offersList != null) {
                    OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersIndex);
                    for (Offer offersItem : offersList) {
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers == null) {
                            cacheItemIndexoffers = OfferRealmProxy.insert(realm, offersItem, cache);
                        }
                        offersOsList.addRow(cacheItemIndexoffers);
                    }
                }

                // Written unconditionally because the field is primitive.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableIndex, rowIndex, ((ProductDetailRealmProxyInterface)object).realmGet$upgradable(), false);

                RealmList<RealmString> productPhotosList = ((ProductDetailRealmProxyInterface) object).realmGet$productPhotos();
                if (productPhotosList != null) {
                    // Photos and descriptions both use RealmStringRealmProxy.insert with the
                    // shared cache.
                    OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosIndex);
                    for (RealmString productPhotosItem : productPhotosList) {
                        Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                        if (cacheItemIndexproductPhotos == null) {
                            cacheItemIndexproductPhotos = RealmStringRealmProxy.insert(realm, productPhotosItem, cache);
                        }
                        productPhotosOsList.addRow(cacheItemIndexproductPhotos);
                    }
                }

                RealmList<RealmString> productDescriptionList = ((ProductDetailRealmProxyInterface) object).realmGet$productDescription();
                if (productDescriptionList != null) {
                    OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionIndex);
                    for (RealmString productDescriptionItem : productDescriptionList) {
                        Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                        if (cacheItemIndexproductDescription == null) {
                            cacheItemIndexproductDescription = RealmStringRealmProxy.insert(realm, productDescriptionItem, cache);
                        }
                        productDescriptionOsList.addRow(cacheItemIndexproductDescription);
                    }
                }

                Boolean realmGet$themePresent = ((ProductDetailRealmProxyInterface)object).realmGet$themePresent();
                if (realmGet$themePresent != null) {
                    // Optional booleans are skipped when null, leaving the new row's value.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentIndex, rowIndex, realmGet$themePresent, false);
                }
                Boolean realmGet$attribute_display = ((ProductDetailRealmProxyInterface)object).realmGet$attribute_display();
                if (realmGet$attribute_display != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayIndex, rowIndex, realmGet$attribute_display, false);
                }
                String realmGet$flow = ((ProductDetailRealmProxyInterface)object).realmGet$flow();
                if (realmGet$flow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of throwing, and every
     * column is overwritten. Nulls are written as nulls, so the row ends up matching the source.
     * Lists of equal size are overwritten in place; otherwise they are rebuilt, and a null list
     * empties the link list.
     */
    public static long insertOrUpdate(Realm realm, ProductDetail object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnIndex = columnInfo.prodCodeIndex;
        String primaryKeyValue = ((ProductDetailRealmProxyInterface) object).realmGet$prodCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: prodCode "A" found at row 7 means row 7 is reused and all its columns are
        // rewritten; not found means a new row is created for "A".
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$prodSize = ((ProductDetailRealmProxyInterface)object).realmGet$prodSize();
        if (realmGet$prodSize != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeIndex, rowIndex, realmGet$prodSize, false);
        } else {
            // An explicit null write is needed because a reused row may still hold an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeIndex, rowIndex, false);
        }
        String realmGet$prodName = ((ProductDetailRealmProxyInterface)object).realmGet$prodName();
        if (realmGet$prodName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodNameIndex, rowIndex, realmGet$prodName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodNameIndex, rowIndex, false);
        }
        String realmGet$prodTitle = ((ProductDetailRealmProxyInterface)object).realmGet$prodTitle();
        if (realmGet$prodTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodTitleIndex, rowIndex, realmGet$prodTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodTitleIndex, rowIndex, false);
        }
        String realmGet$prodUnit = ((ProductDetailRealmProxyInterface)object).realmGet$prodUnit();
        if (realmGet$prodUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodUnitIndex, rowIndex, realmGet$prodUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodUnitIndex, rowIndex, false);
        }

        // The link list is opened before the source list is read, because its current size decides
        // between in-place overwrite and rebuild.
        OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyIndex);
        RealmList<ProdMinOrderQty> prodMinOrderQtyList = ((ProductDetailRealmProxyInterface) object).realmGet$prodMinOrderQty();
        // Example: 2 stored and 2 source elements give setRow(0) and setRow(1); 2 stored and 3
        // source give removeAll and three addRow calls; a null source gives removeAll only.
        if (prodMinOrderQtyList != null && prodMinOrderQtyList.size() == prodMinOrderQtyOsList.size()) {
            int objects = prodMinOrderQtyList.size();
            for (int i = 0; i < objects; i++) {
                ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                if (cacheItemIndexprodMinOrderQty == null) {
                    // Elements go through insertOrUpdate, so elements with primary keys update
                    // their existing rows instead of failing as duplicates.
                    cacheItemIndexprodMinOrderQty = ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                }
                prodMinOrderQtyOsList.setRow(i, cacheItemIndexprodMinOrderQty);
            }
        } else {
            prodMinOrderQtyOsList.removeAll();
            if (prodMinOrderQtyList != null) {
                for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                    Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                    if (cacheItemIndexprodMinOrderQty == null) {
                        cacheItemIndexprodMinOrderQty = ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                    }
                    prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
                }
            }
        }

        String realmGet$prodSizeImgUrl = ((ProductDetailRealmProxyInterface)object).realmGet$prodSizeImgUrl();
        if (realmGet$prodSizeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlIndex, rowIndex, realmGet$prodSizeImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeImgUrlIndex, rowIndex, false);
        }
        Double realmGet$prodPrice = ((ProductDetailRealmProxyInterface)object).realmGet$prodPrice();
        if (realmGet$prodPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceIndex, rowIndex, realmGet$prodPrice, false);
        } else {
            // A null price clears the cell instead of keeping the old price.
            Table.nativeSetNull(tableNativePtr, columnInfo.prodPriceIndex, rowIndex, false);
        }

        // Same overwrite-or-rebuild rule for attributes through
        // ProductDetailAttributeRealmProxy.insertOrUpdate.
        OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
        RealmList<ProductDetailAttribute> attributesList = ((ProductDetailRealmProxyInterface) object).realmGet$attributes();
        if (attributesList != null && attributesList.size() == attributesOsList.size()) {
            int objects = attributesList.size();
            for (int i = 0; i < objects; i++) {
                ProductDetailAttribute attributesItem = attributesList.get(i);
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                }
                attributesOsList.setRow(i, cacheItemIndexattributes);
            }
        } else {
            attributesOsList.removeAll();
            if (attributesList != null) {
                for (ProductDetailAttribute attributesItem : attributesList) {
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                    }
                    attributesOsList.addRow(cacheItemIndexattributes);
                }
            }
        }

        // Same overwrite-or-rebuild rule for offers through OfferRealmProxy.insertOrUpdate.
        OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersIndex);
        RealmList<Offer> offersList = ((ProductDetailRealmProxyInterface) object).realmGet$offers();
        if (offersList != null && offersList.size() == offersOsList.size()) {
            int objects = offersList.size();
            for (int i = 0; i < objects; i++) {
                Offer offersItem = offersList.get(i);
                Long cacheItemIndexoffers = cache.get(offersItem);
                if (cacheItemIndexoffers == null) {
                    cacheItemIndexoffers = OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                }
                offersOsList.setRow(i, cacheItemIndexoffers);
            }
        } else {
            offersOsList.removeAll();
            if (offersList != null) {
                for (Offer offersItem : offersList) {
                    Long cacheItemIndexoffers = cache.get(offersItem);
                    if (cacheItemIndexoffers == null) {
                        cacheItemIndexoffers = OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                    }
                    offersOsList.addRow(cacheItemIndexoffers);
                }
            }
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableIndex, rowIndex, ((ProductDetailRealmProxyInterface)object).realmGet$upgradable(), false);

        // Same rule for photos through RealmStringRealmProxy.insertOrUpdate.
        OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosIndex);
        RealmList<RealmString> productPhotosList = ((ProductDetailRealmProxyInterface) object).realmGet$productPhotos();
        if (productPhotosList != null && productPhotosList.size() == productPhotosOsList.size()) {
            int objects = productPhotosList.size();
            for (int i = 0; i < objects; i++) {
                RealmString productPhotosItem = productPhotosList.get(i);
                Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                if (cacheItemIndexproductPhotos == null) {
                    cacheItemIndexproductPhotos = RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                }
                productPhotosOsList.setRow(i, cacheItemIndexproductPhotos);
            }
        } else {
            productPhotosOsList.removeAll();
            if (productPhotosList != null) {
                for (RealmString productPhotosItem : productPhotosList) {
                    Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                    if (cacheItemIndexproductPhotos == null) {
                        cacheItemIndexproductPhotos = RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                    }
                    productPhotosOsList.addRow(cacheItemIndexproductPhotos);
                }
            }
        }

        // Same rule for descriptions, sharing the cache with photos.
        OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionIndex);
        RealmList<RealmString> productDescriptionList = ((ProductDetailRealmProxyInterface) object).realmGet$productDescription();
        if (productDescriptionList != null && productDescriptionList.size() == productDescriptionOsList.size()) {
            int objects = productDescriptionList.size();
            for (int i = 0; i < objects; i++) {
                RealmString productDescriptionItem = productDescriptionList.get(i);
                Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                if (cacheItemIndexproductDescription == null) {
                    cacheItemIndexproductDescription = RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                }
                productDescriptionOsList.setRow(i, cacheItemIndexproductDescription);
            }
        } else {
            productDescriptionOsList.removeAll();
            if (productDescriptionList != null) {
                for (RealmString productDescriptionItem : productDescriptionList) {
                    Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                    if (cacheItemIndexproductDescription == null) {
                        cacheItemIndexproductDescription = RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                    }
                    productDescriptionOsList.addRow(cacheItemIndexproductDescription);
                }
            }
        }

        Boolean realmGet$themePresent = ((ProductDetailRealmProxyInterface)object).realmGet$themePresent();
        if (realmGet$themePresent != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentIndex, rowIndex, realmGet$themePresent, false);
        } else {
            // Null optional booleans are cleared explicitly, so a reused row does not keep an old
            // true or false.
            Table.nativeSetNull(tableNativePtr, columnInfo.themePresentIndex, rowIndex, false);
        }
        Boolean realmGet$attribute_display = ((ProductDetailRealmProxyInterface)object).realmGet$attribute_display();
        if (realmGet$attribute_display != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayIndex, rowIndex, realmGet$attribute_display, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attribute_displayIndex, rowIndex, false);
        }
        String realmGet$flow = ((ProductDetailRealmProxyInterface)object).realmGet$flow();
        if (realmGet$flow != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.flowIndex, rowIndex, false);
        }
        // The index of the reused or newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: shared table lookups, skipping of cached objects, recording of
     * managed objects from this realm, then per object the same update-or-create, explicit null
     * writes and list overwrite-or-rebuild as the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ProductDetail.class);
        long tableNativePtr = table.getNativePtr();
        ProductDetailColumnInfo columnInfo = (ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class);
        long pkColumnIndex = columnInfo.prodCodeIndex;
        ProductDetail object = null;
        while (objects.hasNext()) {
            object = (ProductDetail) objects.next();
            // Objects already handled, including those reached as list elements of an earlier
            // object, are skipped so they are written only once per run.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((ProductDetailRealmProxyInterface) object).realmGet$prodCode();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // A missing key creates the row; a found key is reused silently, unlike bulk
                // insert.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$prodSize = ((ProductDetailRealmProxyInterface)object).realmGet$prodSize();
                if (realmGet$prodSize != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeIndex, rowIndex, realmGet$prodSize, false);
                } else {
                    // Nulls are written explicitly so a reused row loses stale values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeIndex, rowIndex, false);
                }
                String realmGet$prodName = ((ProductDetailRealmProxyInterface)object).realmGet$prodName();
                if (realmGet$prodName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodNameIndex, rowIndex, realmGet$prodName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodNameIndex, rowIndex, false);
                }
                String realmGet$prodTitle = ((ProductDetailRealmProxyInterface)object).realmGet$prodTitle();
                if (realmGet$prodTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodTitleIndex, rowIndex, realmGet$prodTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodTitleIndex, rowIndex, false);
                }
                String realmGet$prodUnit = ((ProductDetailRealmProxyInterface)object).realmGet$prodUnit();
                if (realmGet$prodUnit != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodUnitIndex, rowIndex, realmGet$prodUnit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodUnitIndex, rowIndex, false);
                }

                OsList prodMinOrderQtyOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.prodMinOrderQtyIndex);
                RealmList<ProdMinOrderQty> prodMinOrderQtyList = ((ProductDetailRealmProxyInterface) object).realmGet$prodMinOrderQty();
                // Example: 1 stored min-order link and 1 source element give one setRow(0); any
                // size difference gives removeAll followed by appends in source order.
                if (prodMinOrderQtyList != null && prodMinOrderQtyList.size() == prodMinOrderQtyOsList.size()) {
                    int objectCount = prodMinOrderQtyList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                        Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                        if (cacheItemIndexprodMinOrderQty == null) {
                            cacheItemIndexprodMinOrderQty = ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                        }
                        prodMinOrderQtyOsList.setRow(i, cacheItemIndexprodMinOrderQty);
                    }
                } else {
                    prodMinOrderQtyOsList.removeAll();
                    if (prodMinOrderQtyList != null) {
                        for (ProdMinOrderQty prodMinOrderQtyItem : prodMinOrderQtyList) {
                            Long cacheItemIndexprodMinOrderQty = cache.get(prodMinOrderQtyItem);
                            if (cacheItemIndexprodMinOrderQty == null) {
                                cacheItemIndexprodMinOrderQty = ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, prodMinOrderQtyItem, cache);
                            }
                            prodMinOrderQtyOsList.addRow(cacheItemIndexprodMinOrderQty);
                        }
                    }
                }

                String realmGet$prodSizeImgUrl = ((ProductDetailRealmProxyInterface)object).realmGet$prodSizeImgUrl();
                if (realmGet$prodSizeImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prodSizeImgUrlIndex, rowIndex, realmGet$prodSizeImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodSizeImgUrlIndex, rowIndex, false);
                }
                Double realmGet$prodPrice = ((ProductDetailRealmProxyInterface)object).realmGet$prodPrice();
                if (realmGet$prodPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.prodPriceIndex, rowIndex, realmGet$prodPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prodPriceIndex, rowIndex, false);
                }

                // Same overwrite-or-rebuild for attributes; objectCount is used as the loop bound
                // because objects already names the iterator.
                OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesIndex);
                RealmList<ProductDetailAttribute> attributesList = ((ProductDetailRealmProxyInterface) object).realmGet$attributes();
                if (attributesList != null && attributesList.size() == attributesOsList.size()) {
                    int objectCount = attributesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ProductDetailAttribute attributesItem = attributesList.get(i);
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                        }
                        attributesOsList.setRow(i, cacheItemIndexattributes);
                    }
                } else {
                    attributesOsList.removeAll();
                    if (attributesList != null) {
                        for (ProductDetailAttribute attributesItem : attributesList) {
                            Long cacheItemIndexattributes = cache.get(attributesItem);
                            if (cacheItemIndexattributes == null) {
                                cacheItemIndexattributes = ProductDetailAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
                            }
                            attributesOsList.addRow(cacheItemIndexattributes);
                        }
                    }
                }

                // Same overwrite-or-rebuild for offers.
                OsList offersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.offersIndex);
                RealmList<Offer> offersList = ((ProductDetailRealmProxyInterface) object).realmGet$offers();
                if (offersList != null && offersList.size() == offersOsList.size()) {
                    int objectCount = offersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Offer offersItem = offersList.get(i);
                        Long cacheItemIndexoffers = cache.get(offersItem);
                        if (cacheItemIndexoffers == null) {
                            cacheItemIndexoffers = OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                        }
                        offersOsList.setRow(i, cacheItemIndexoffers);
                    }
                } else {
                    offersOsList.removeAll();
                    if (offersList != null) {
                        for (Offer offersItem : offersList) {
                            Long cacheItemIndexoffers = cache.get(offersItem);
                            if (cacheItemIndexoffers == null) {
                                cacheItemIndexoffers = OfferRealmProxy.insertOrUpdate(realm, offersItem, cache);
                            }
                            offersOsList.addRow(cacheItemIndexoffers);
                        }
                    }
                }

                // The required boolean is written unconditionally on both new and reused rows.
                Table.nativeSetBoolean(tableNativePtr, columnInfo.upgradableIndex, rowIndex, ((ProductDetailRealmProxyInterface)object).realmGet$upgradable(), false);

                // Same overwrite-or-rebuild for photos through
                // RealmStringRealmProxy.insertOrUpdate.
                OsList productPhotosOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productPhotosIndex);
                RealmList<RealmString> productPhotosList = ((ProductDetailRealmProxyInterface) object).realmGet$productPhotos();
                if (productPhotosList != null && productPhotosList.size() == productPhotosOsList.size()) {
                    int objectCount = productPhotosList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString productPhotosItem = productPhotosList.get(i);
                        Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                        if (cacheItemIndexproductPhotos == null) {
                            cacheItemIndexproductPhotos = RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                        }
                        productPhotosOsList.setRow(i, cacheItemIndexproductPhotos);
                    }
                } else {
                    productPhotosOsList.removeAll();
                    if (productPhotosList != null) {
                        for (RealmString productPhotosItem : productPhotosList) {
                            Long cacheItemIndexproductPhotos = cache.get(productPhotosItem);
                            if (cacheItemIndexproductPhotos == null) {
                                cacheItemIndexproductPhotos = RealmStringRealmProxy.insertOrUpdate(realm, productPhotosItem, cache);
                            }
                            productPhotosOsList.addRow(cacheItemIndexproductPhotos);
                        }
                    }
                }

                // Same overwrite-or-rebuild for descriptions.
                OsList productDescriptionOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDescriptionIndex);
                RealmList<RealmString> productDescriptionList = ((ProductDetailRealmProxyInterface) object).realmGet$productDescription();
                if (productDescriptionList != null && productDescriptionList.size() == productDescriptionOsList.size()) {
                    int objectCount = productDescriptionList.size();
                    for (int i = 0; i < objectCount; i++) {
                        RealmString productDescriptionItem = productDescriptionList.get(i);
                        Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                        if (cacheItemIndexproductDescription == null) {
                            cacheItemIndexproductDescription = RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                        }
                        productDescriptionOsList.setRow(i, cacheItemIndexproductDescription);
                    }
                } else {
                    productDescriptionOsList.removeAll();
                    if (productDescriptionList != null) {
                        for (RealmString productDescriptionItem : productDescriptionList) {
                            Long cacheItemIndexproductDescription = cache.get(productDescriptionItem);
                            if (cacheItemIndexproductDescription == null) {
                                cacheItemIndexproductDescription = RealmStringRealmProxy.insertOrUpdate(realm, productDescriptionItem, cache);
                            }
                            productDescriptionOsList.addRow(cacheItemIndexproductDescription);
                        }
                    }
                }

                Boolean realmGet$themePresent = ((ProductDetailRealmProxyInterface)object).realmGet$themePresent();
                if (realmGet$themePresent != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.themePresentIndex, rowIndex, realmGet$themePresent, false);
                } else {
                    // Null optional values are cleared on reused rows for themePresent,
                    // attribute_display and flow alike.
                    Table.nativeSetNull(tableNativePtr, columnInfo.themePresentIndex, rowIndex, false);
                }
                Boolean realmGet$attribute_display = ((ProductDetailRealmProxyInterface)object).realmGet$attribute_display();
                if (realmGet$attribute_display != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.attribute_displayIndex, rowIndex, realmGet$attribute_display, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attribute_displayIndex, rowIndex, false);
                }
                String realmGet$flow = ((ProductDetailRealmProxyInterface)object).realmGet$flow();
                if (realmGet$flow != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.flowIndex, rowIndex, realmGet$flow, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.flowIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following lists down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth at which it was filled. Past
     * maxDepth or for null input, null is returned. At maxDepth, lists are set to null instead of
     * being followed.
     */
    public static ProductDetail createDetachedCopy(ProductDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ProductDetail unmanagedObject;
        // First visit: a new unmanaged object is registered with the current depth before its
        // fields are filled, so cycles that lead back to this object return it instead of
        // recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new ProductDetail();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: a copy cached at depth 2 and reached again at depth 1 is refilled, and its
            // minDepth becomes 1, so its lists now reach one level further; reached again at depth
            // 3 it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (ProductDetail) cachedObject.object;
            }
            unmanagedObject = (ProductDetail) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ProductDetailRealmProxyInterface unmanagedCopy = (ProductDetailRealmProxyInterface) unmanagedObject;
        ProductDetailRealmProxyInterface realmSource = (ProductDetailRealmProxyInterface) realmObject;

        // The copy is a plain model object, so setting prodCode uses the model's setter and does
        // not hit the proxy's primary-key exception.
        unmanagedCopy.realmSet$prodCode(realmSource.realmGet$prodCode());
        unmanagedCopy.realmSet$prodSize(realmSource.realmGet$prodSize());
        unmanagedCopy.realmSet$prodName(realmSource.realmGet$prodName());
        unmanagedCopy.realmSet$prodTitle(realmSource.realmGet$prodTitle());
        unmanagedCopy.realmSet$prodUnit(realmSource.realmGet$prodUnit());

        // At maxDepth the copy's list is null, even if the stored list has elements; below it a
        // full unmanaged list is built.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$prodMinOrderQty(null);
        } else {
            RealmList<ProdMinOrderQty> managedprodMinOrderQtyList = realmSource.realmGet$prodMinOrderQty();
            RealmList<ProdMinOrderQty> unmanagedprodMinOrderQtyList = new RealmList<ProdMinOrderQty>();
            unmanagedCopy.realmSet$prodMinOrderQty(unmanagedprodMinOrderQtyList);
            // Example: with maxDepth 1 and currentDepth 0, children are copied at depth 1, where
            // their own lists become null.
            int nextDepth = currentDepth + 1;
            int size = managedprodMinOrderQtyList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied through its class's createDetachedCopy with the shared
                // cache, so an element appearing twice maps to one unmanaged copy.
                ProdMinOrderQty item = ProdMinOrderQtyRealmProxy.createDetachedCopy(managedprodMinOrderQtyList.get(i), nextDepth, maxDepth, cache);
                unmanagedprodMinOrderQtyList.add(item);
            }
        }

        unmanagedCopy.realmSet$prodSizeImgUrl(realmSource.realmGet$prodSizeImgUrl());
        // Scalar fields are copied at every depth; only list links depend on the depth limit.
        unmanagedCopy.realmSet$prodPrice(realmSource.realmGet$prodPrice());

        // Same depth rule for attributes.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attributes(null);
        } else {
            RealmList<ProductDetailAttribute> managedattributesList = realmSource.realmGet$attributes();
            RealmList<ProductDetailAttribute> unmanagedattributesList = new RealmList<ProductDetailAttribute>();
            unmanagedCopy.realmSet$attributes(unmanagedattributesList);
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                ProductDetailAttribute item = ProductDetailAttributeRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }

        // Same depth rule for offers.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$offers(null);
        } else {
            RealmList<Offer> managedoffersList = realmSource.realmGet$offers();
            RealmList<Offer> unmanagedoffersList = new RealmList<Offer>();
            unmanagedCopy.realmSet$offers(unmanagedoffersList);
            int nextDepth = currentDepth + 1;
            int size = managedoffersList.size();
            for (int i = 0; i < size; i++) {
                Offer item = OfferRealmProxy.createDetachedCopy(managedoffersList.get(i), nextDepth, maxDepth, cache);
                unmanagedoffersList.add(item);
            }
        }

        unmanagedCopy.realmSet$upgradable(realmSource.realmGet$upgradable());

        // Same depth rule for photos; RealmString copies are shared with descriptions through the
        // cache.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productPhotos(null);
        } else {
            RealmList<RealmString> managedproductPhotosList = realmSource.realmGet$productPhotos();
            RealmList<RealmString> unmanagedproductPhotosList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$productPhotos(unmanagedproductPhotosList);
            int nextDepth = currentDepth + 1;
            int size = managedproductPhotosList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedproductPhotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductPhotosList.add(item);
            }
        }

        // Same depth rule for descriptions.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$productDescription(null);
        } else {
            RealmList<RealmString> managedproductDescriptionList = realmSource.realmGet$productDescription();
            RealmList<RealmString> unmanagedproductDescriptionList = new RealmList<RealmString>();
            unmanagedCopy.realmSet$productDescription(unmanagedproductDescriptionList);
            int nextDepth = currentDepth + 1;
            int size = managedproductDescriptionList.size();
            for (int i = 0; i < size; i++) {
                RealmString item = RealmStringRealmProxy.createDetachedCopy(managedproductDescriptionList.get(i), nextDepth, maxDepth, cache);
                unmanagedproductDescriptionList.add(item);
            }
        }

        unmanagedCopy.realmSet$themePresent(realmSource.realmGet$themePresent());
        unmanagedCopy.realmSet$attribute_display(realmSource.realmGet$attribute_display());
        unmanagedCopy.realmSet$flow(realmSource.realmGet$flow());

        // The filled copy, which is also reachable through the cache for later visits.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an existing managed object with the source's values;
     * prodCode is left alone because the row was found by it. Each list is overwritten position by
     * position when sizes match, otherwise cleared and refilled; a null source list leaves the
     * target empty.
     */
    static ProductDetail update(Realm realm, ProductDetail realmObject, ProductDetail newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ProductDetailRealmProxyInterface realmObjectTarget = (ProductDetailRealmProxyInterface) realmObject;
        ProductDetailRealmProxyInterface realmObjectSource = (ProductDetailRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$prodSize(realmObjectSource.realmGet$prodSize());
        realmObjectTarget.realmSet$prodName(realmObjectSource.realmGet$prodName());
        realmObjectTarget.realmSet$prodTitle(realmObjectSource.realmGet$prodTitle());
        realmObjectTarget.realmSet$prodUnit(realmObjectSource.realmGet$prodUnit());
        RealmList<ProdMinOrderQty> prodMinOrderQtyList = realmObjectSource.realmGet$prodMinOrderQty();
        RealmList<ProdMinOrderQty> prodMinOrderQtyRealmList = realmObjectTarget.realmGet$prodMinOrderQty();
        // Example: target holds 2 entries and source holds 2, so set(0) and set(1) replace the
        // links; source holds 0, so the target is cleared and nothing is added.
        if (prodMinOrderQtyList != null && prodMinOrderQtyList.size() == prodMinOrderQtyRealmList.size()) {
            int objects = prodMinOrderQtyList.size();
            for (int i = 0; i < objects; i++) {
                ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                ProdMinOrderQty cacheprodMinOrderQty = (ProdMinOrderQty) cache.get(prodMinOrderQtyItem);
                if (cacheprodMinOrderQty != null) {
                    prodMinOrderQtyRealmList.set(i, cacheprodMinOrderQty);
                } else {
                    // Nested objects are always resolved with update true here, so elements with
                    // keys overwrite their existing rows.
                    prodMinOrderQtyRealmList.set(i, ProdMinOrderQtyRealmProxy.copyOrUpdate(realm, prodMinOrderQtyItem, true, cache));
                }
            }
        } else {
            // Clearing first also covers a null source list, which leaves the target list empty.
            prodMinOrderQtyRealmList.clear();
            if (prodMinOrderQtyList != null) {
                for (int i = 0; i < prodMinOrderQtyList.size(); i++) {
                    ProdMinOrderQty prodMinOrderQtyItem = prodMinOrderQtyList.get(i);
                    ProdMinOrderQty cacheprodMinOrderQty = (ProdMinOrderQty) cache.get(prodMinOrderQtyItem);
                    if (cacheprodMinOrderQty != null) {
                        prodMinOrderQtyRealmList.add(cacheprodMinOrderQty);
                    } else {
                        prodMinOrderQtyRealmList.add(ProdMinOrderQtyRealmProxy.copyOrUpdate(realm, prodMinOrderQtyItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$prodSizeImgUrl(realmObjectSource.realmGet$prodSizeImgUrl());
        // The boxed price passes through, so a null source price clears the stored one.
        realmObjectTarget.realmSet$prodPrice(realmObjectSource.realmGet$prodPrice());
        RealmList<ProductDetailAttribute> attributesList = realmObjectSource.realmGet$attributes();
        RealmList<ProductDetailAttribute> attributesRealmList = realmObjectTarget.realmGet$attributes();
        // Same overwrite-or-rebuild for attributes through
        // ProductDetailAttributeRealmProxy.copyOrUpdate.
        if (attributesList != null && attributesList.size() == attributesRealmList.size()) {
            int objects = attributesList.size();
            for (int i = 0; i < objects; i++) {
                ProductDetailAttribute attributesItem = attributesList.get(i);
                ProductDetailAttribute cacheattributes = (ProductDetailAttribute) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesRealmList.set(i, cacheattributes);
                } else {
                    attributesRealmList.set(i, ProductDetailAttributeRealmProxy.copyOrUpdate(realm, attributesItem, true, cache));
                }
            }
        } else {
            attributesRealmList.clear();
            if (attributesList != null) {
                for (int i = 0; i < attributesList.size(); i++) {
                    ProductDetailAttribute attributesItem = attributesList.get(i);
                    ProductDetailAttribute cacheattributes = (ProductDetailAttribute) cache.get(attributesItem);
                    if (cacheattributes != null) {
                        attributesRealmList.add(cacheattributes);
                    } else {
                        attributesRealmList.add(ProductDetailAttributeRealmProxy.copyOrUpdate(realm, attributesItem, true, cache));
                    }
                }
            }
        }
        RealmList<Offer> offersList = realmObjectSource.realmGet$offers();
        RealmList<Offer> offersRealmList = realmObjectTarget.realmGet$offers();
        // Same overwrite-or-rebuild for offers through OfferRealmProxy.copyOrUpdate.
        if (offersList != null && offersList.size() == offersRealmList.size()) {
            int objects = offersList.size();
            for (int i = 0; i < objects; i++) {
                Offer offersItem = offersList.get(i);
                Offer cacheoffers = (Offer) cache.get(offersItem);
                if (cacheoffers != null) {
                    offersRealmList.set(i, cacheoffers);
                } else {
                    offersRealmList.set(i, OfferRealmProxy.copyOrUpdate(realm, offersItem, true, cache));
                }
            }
        } else {
            offersRealmList.clear();
            if (offersList != null) {
                for (int i = 0; i < offersList.size(); i++) {
                    Offer offersItem = offersList.get(i);
                    Offer cacheoffers = (Offer) cache.get(offersItem);
                    if (cacheoffers != null) {
                        offersRealmList.add(cacheoffers);
                    } else {
                        offersRealmList.add(OfferRealmProxy.copyOrUpdate(realm, offersItem, true, cache));
                    }
                }
            }
        }
        // The required primitive is copied unconditionally.
        realmObjectTarget.realmSet$upgradable(realmObjectSource.realmGet$upgradable());
        RealmList<RealmString> productPhotosList = realmObjectSource.realmGet$productPhotos();
        RealmList<RealmString> productPhotosRealmList = realmObjectTarget.realmGet$productPhotos();
        // Same overwrite-or-rebuild for photos through RealmStringRealmProxy.copyOrUpdate.
        if (productPhotosList != null && productPhotosList.size() == productPhotosRealmList.size()) {
            int objects = productPhotosList.size();
            for (int i = 0; i < objects; i++) {
                RealmString productPhotosItem = productPhotosList.get(i);
                RealmString cacheproductPhotos = (RealmString) cache.get(productPhotosItem);
                if (cacheproductPhotos != null) {
                    productPhotosRealmList.set(i, cacheproductPhotos);
                } else {
                    productPhotosRealmList.set(i, RealmStringRealmProxy.copyOrUpdate(realm, productPhotosItem, true, cache));
                }
            }
        } else {
            productPhotosRealmList.clear();
            if (productPhotosList != null) {
                for (int i = 0; i < productPhotosList.size(); i++) {
                    RealmString productPhotosItem = productPhotosList.get(i);
                    RealmString cacheproductPhotos = (RealmString) cache.get(productPhotosItem);
                    if (cacheproductPhotos != null) {
                        productPhotosRealmList.add(cacheproductPhotos);
                    } else {
                        productPhotosRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, productPhotosItem, true, cache));
                    }
                }
            }
        }
        RealmList<RealmString> productDescriptionList = realmObjectSource.realmGet$productDescription();
        RealmList<RealmString> productDescriptionRealmList = realmObjectTarget.realmGet$productDescription();
        // Same overwrite-or-rebuild for descriptions; cached RealmString results are reused across
        // both lists.
        if (productDescriptionList != null && productDescriptionList.size() == productDescriptionRealmList.size()) {
            int objects = productDescriptionList.size();
            for (int i = 0; i < objects; i++) {
                RealmString productDescriptionItem = productDescriptionList.get(i);
                RealmString cacheproductDescription = (RealmString) cache.get(productDescriptionItem);
                if (cacheproductDescription != null) {
                    productDescriptionRealmList.set(i, cacheproductDescription);
                } else {
                    productDescriptionRealmList.set(i, RealmStringRealmProxy.copyOrUpdate(realm, productDescriptionItem, true, cache));
                }
            }
        } else {
            productDescriptionRealmList.clear();
            if (productDescriptionList != null) {
                for (int i = 0; i < productDescriptionList.size(); i++) {
                    RealmString productDescriptionItem = productDescriptionList.get(i);
                    RealmString cacheproductDescription = (RealmString) cache.get(productDescriptionItem);
                    if (cacheproductDescription != null) {
                        productDescriptionRealmList.add(cacheproductDescription);
                    } else {
                        productDescriptionRealmList.add(RealmStringRealmProxy.copyOrUpdate(realm, productDescriptionItem, true, cache));
                    }
                }
            }
        }
        realmObjectTarget.realmSet$themePresent(realmObjectSource.realmGet$themePresent());
        realmObjectTarget.realmSet$attribute_display(realmObjectSource.realmGet$attribute_display());
        realmObjectTarget.realmSet$flow(realmObjectSource.realmGet$flow());
        // Returns the target proxy that was passed in, now updated.
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductDetail = proxy[");
        stringBuilder.append("{prodCode:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each does two row reads.
        stringBuilder.append(realmGet$prodCode() != null ? realmGet$prodCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prodSize:");
        stringBuilder.append(realmGet$prodSize() != null ? realmGet$prodSize() : "null");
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
        // Printing the size forces the lazy list to be created and cached.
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
        // The primitive boolean is appended directly; it can't be null.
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
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit index into an int, so indices above the
        // int range still contribute all their bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProductDetailRealmProxy aProductDetail = (ProductDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProductDetail.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null path and one
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProductDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table, because the same index in a
        // different file or table names a different object.
        if (proxyState.getRow$realm().getIndex() != aProductDetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

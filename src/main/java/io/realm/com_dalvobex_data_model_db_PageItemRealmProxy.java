/*
 * Connects PageItem objects to rows of a Realm table named PageItem: an instance of this subclass
 * holds a ProxyState with the Realm and the row, and each realmGet$/realmSet$ override reads or
 * writes one column through a key cached in PageItemColumnInfo. Static methods describe the
 * expected schema, create or update rows from JSONObject or JsonReader input, copy plain PageItem
 * graphs into a Realm (copyOrUpdate, then copy or update), turn managed objects back into plain
 * ones (createDetachedCopy), and write rows directly through native table calls (insert,
 * insertOrUpdate). Rows are located by the string primary key id, which may be null. The
 * itemEffects link list is handed element by element to the ItemEffect proxy, sharing the caller's
 * identity cache so that an object met twice maps to one row. Proxy instances are built only while
 * BaseRealm.objectContext carries a Realm, a row and column info, which realm$injectObjectContext
 * reads.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ItemEffect;
import com.dalvobex.data.model.db.PageItem;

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
 * A class that integrates POJOs with Realm so the POJOs can be saved in a Realm, queried and managed by Realm.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_db_PageItemRealmProxy extends PageItem
    implements RealmObjectProxy {

    /**
     * Holds the table column key of each of the 28 PageItem properties, so accessors address
     * columns by a long key instead of looking names up on every read or write. An instance
     * reaches each proxy through the object context and is stored there as columnInfo.
     */
    static final class PageItemColumnInfo extends ColumnInfo {
        long idColKey;
        long itemTypeColKey;
        long srcColKey;
        long fileUrlColKey;
        long authTokenColKey;
        long xColKey;
        long yColKey;
        long widthColKey;
        long heightColKey;
        long rotationColKey;
        long fontColKey;
        long sizeColKey;
        long boldColKey;
        long italicColKey;
        long alignColKey;
        long colorColKey;
        long textColKey;
        long depthColKey;
        long imageIdColKey;
        /**
         * Key of the link-list column; it is passed to getModelList and OsList, never to the
         * scalar get and set calls used with the other keys.
         */
        long itemEffectsColKey;
        long backgroundColorColKey;
        long customizableColKey;
        long printableUrlColKey;
        long resourceIdColKey;
        long resourceUrlColKey;
        long printableColKey;
        long lockedColKey;
        long maxLengthColKey;

        /**
         * Looks up each key by property name in the PageItem object schema. The capacity 28 given
         * to super equals the number of addColumnDetails calls, so a new property needs a new
         * field, a new call here, a new line in copy and a higher count.
         */
        PageItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PageItem");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemTypeColKey = addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.srcColKey = addColumnDetails("src", "src", objectSchemaInfo);
            this.fileUrlColKey = addColumnDetails("fileUrl", "fileUrl", objectSchemaInfo);
            this.authTokenColKey = addColumnDetails("authToken", "authToken", objectSchemaInfo);
            this.xColKey = addColumnDetails("x", "x", objectSchemaInfo);
            this.yColKey = addColumnDetails("y", "y", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.rotationColKey = addColumnDetails("rotation", "rotation", objectSchemaInfo);
            this.fontColKey = addColumnDetails("font", "font", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.boldColKey = addColumnDetails("bold", "bold", objectSchemaInfo);
            this.italicColKey = addColumnDetails("italic", "italic", objectSchemaInfo);
            this.alignColKey = addColumnDetails("align", "align", objectSchemaInfo);
            this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.depthColKey = addColumnDetails("depth", "depth", objectSchemaInfo);
            this.imageIdColKey = addColumnDetails("imageId", "imageId", objectSchemaInfo);
            this.itemEffectsColKey = addColumnDetails("itemEffects", "itemEffects", objectSchemaInfo);
            this.backgroundColorColKey = addColumnDetails("backgroundColor", "backgroundColor", objectSchemaInfo);
            this.customizableColKey = addColumnDetails("customizable", "customizable", objectSchemaInfo);
            this.printableUrlColKey = addColumnDetails("printableUrl", "printableUrl", objectSchemaInfo);
            this.resourceIdColKey = addColumnDetails("resourceId", "resourceId", objectSchemaInfo);
            this.resourceUrlColKey = addColumnDetails("resourceUrl", "resourceUrl", objectSchemaInfo);
            this.printableColKey = addColumnDetails("printable", "printable", objectSchemaInfo);
            this.lockedColKey = addColumnDetails("locked", "locked", objectSchemaInfo);
            this.maxLengthColKey = addColumnDetails("maxLength", "maxLength", objectSchemaInfo);
        }

        /**
         * Builds a copy of src with the given mutability; super records the flag and copy(src,
         * this) then transfers every key.
         */
        PageItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PageItemColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PageItemColumnInfo src = (PageItemColumnInfo) rawSrc;
            final PageItemColumnInfo dst = (PageItemColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.itemTypeColKey = src.itemTypeColKey;
            dst.srcColKey = src.srcColKey;
            dst.fileUrlColKey = src.fileUrlColKey;
            dst.authTokenColKey = src.authTokenColKey;
            dst.xColKey = src.xColKey;
            dst.yColKey = src.yColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.rotationColKey = src.rotationColKey;
            dst.fontColKey = src.fontColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.boldColKey = src.boldColKey;
            dst.italicColKey = src.italicColKey;
            dst.alignColKey = src.alignColKey;
            dst.colorColKey = src.colorColKey;
            dst.textColKey = src.textColKey;
            dst.depthColKey = src.depthColKey;
            dst.imageIdColKey = src.imageIdColKey;
            dst.itemEffectsColKey = src.itemEffectsColKey;
            dst.backgroundColorColKey = src.backgroundColorColKey;
            dst.customizableColKey = src.customizableColKey;
            dst.printableUrlColKey = src.printableUrlColKey;
            dst.resourceIdColKey = src.resourceIdColKey;
            dst.resourceUrlColKey = src.resourceUrlColKey;
            dst.printableColKey = src.printableColKey;
            dst.lockedColKey = src.lockedColKey;
            dst.maxLengthColKey = src.maxLengthColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table; set together with proxyState in
     * realm$injectObjectContext and null before that.
     */
    private PageItemColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the default-value flag and the excluded fields; every accessor
     * reads through it, and its construction flag decides how setters behave.
     */
    private ProxyState<com.dalvobex.data.model.db.PageItem> proxyState;
    /**
     * Wrapper over the itemEffects link list, created on the first realmGet$itemEffects call and
     * returned by later ones.
     */
    private RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsRealmList;

    /**
     * Callers fill BaseRealm.objectContext before calling new, and proxyState must already be
     * non-null here, set through realm$injectObjectContext, or this line throws
     * NullPointerException. Marking construction finished closes the window in which setters write
     * only default values.
     */
    com_dalvobex_data_model_db_PageItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The null check makes repeat calls do nothing, so state set once is never replaced.
     * Everything is copied from the thread-local context, which therefore must be filled at that
     * moment, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do between set
     * and clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PageItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dalvobex.data.model.db.PageItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // checkIfValid comes before any row access in every getter and setter, so a proxy whose
        // Realm can no longer serve it fails there instead of reading through the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * While the object is being constructed the call is ignored, since the row already carries its
     * key. After construction any call throws RealmException, even one passing the current value,
     * so a different id means creating a different object.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // This is a primary key field and cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTypeColKey);
    }

    /**
     * Pattern used by every scalar setter in this class. While the object is under construction, a
     * value is written only if the context accepts default values, through the row's Table with
     * the trailing true marking it a default-value write; otherwise it is dropped. Once
     * construction is finished, the Realm is checked and the row is written directly. A null
     * argument stores a column null in both cases; for example realmSet$itemType(null) on a
     * finished proxy calls setNull on itemTypeColKey.
     */
    @Override
    public void realmSet$itemType(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built over existing rows, as in newProxyInstance and copyOrUpdate, pass
            // false for this flag, so values assigned while constructing them do not overwrite
            // stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.itemTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$src() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.srcColKey);
    }

    @Override
    public void realmSet$src(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.srcColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.srcColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.srcColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.srcColKey, value);
    }

    /**
     * getString yields null for a null cell and the cast passes it through, so the string getters
     * need no separate isNull check, unlike the Double, Integer and Boolean ones.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fileUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fileUrlColKey);
    }

    @Override
    public void realmSet$fileUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fileUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fileUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$authToken() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.authTokenColKey);
    }

    @Override
    public void realmSet$authToken(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.authTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.authTokenColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.authTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.authTokenColKey, value);
    }

    /**
     * Nullable double column: isNull is tested first because getDouble returns a primitive with no
     * way to report a missing value; a stored 12.5 comes back as Double 12.5 and a null cell as
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$x() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.xColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.xColKey);
    }

    /**
     * The null branches come before setDouble, so a null Double is never unboxed; under
     * construction the write still depends on the default-value flag.
     */
    @Override
    public void realmSet$x(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.xColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.xColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$y() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.yColKey);
    }

    @Override
    public void realmSet$y(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.yColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.yColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.widthColKey);
    }

    @Override
    public void realmSet$width(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.widthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.widthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Double realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightColKey)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.heightColKey);
    }

    @Override
    public void realmSet$height(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.heightColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.heightColKey, value);
    }

    /**
     * rotation is a STRING column in the schema, unlike the DOUBLE position and size columns, so
     * the text is returned exactly as stored and any parsing is left to callers.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$rotation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rotationColKey);
    }

    @Override
    public void realmSet$rotation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rotationColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.rotationColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rotationColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.rotationColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$font() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fontColKey);
    }

    @Override
    public void realmSet$font(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fontColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fontColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fontColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fontColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sizeColKey);
    }

    @Override
    public void realmSet$size(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sizeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sizeColKey, value);
    }

    /**
     * bold, like italic, is a STRING column rather than a BOOLEAN one, so any text may be stored
     * and returned here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bold() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boldColKey);
    }

    @Override
    public void realmSet$bold(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boldColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.boldColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boldColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.boldColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$italic() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.italicColKey);
    }

    @Override
    public void realmSet$italic(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.italicColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.italicColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.italicColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.italicColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$align() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alignColKey);
    }

    @Override
    public void realmSet$align(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alignColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alignColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alignColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.alignColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colorColKey);
    }

    @Override
    public void realmSet$color(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textColKey);
    }

    @Override
    public void realmSet$text(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textColKey, value);
    }

    /**
     * The INTEGER column holds 64-bit values and the int cast keeps only the low 32 bits, so a
     * stored 4294967297 (2^32 + 1) would read back as 1. Values written through realmSet$depth
     * fit, since they start as int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$depth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.depthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.depthColKey);
    }

    /**
     * The Integer unboxes and widens to long for setLong; null goes to setNull first, so a null
     * value is never unboxed.
     */
    @Override
    public void realmSet$depth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.depthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.depthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.depthColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.depthColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageIdColKey);
    }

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
     * The RealmList built here wraps the row's OsList, so it stays tied to the stored links and
     * can be kept in itemEffectsRealmList for later calls. It is never null for a valid proxy; an
     * empty link list gives an empty RealmList.
     */
    @Override
    public RealmList<com.dalvobex.data.model.db.ItemEffect> realmGet$itemEffects() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemEffectsRealmList != null) {
            return itemEffectsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemEffectsColKey);
            itemEffectsRealmList = new RealmList<com.dalvobex.data.model.db.ItemEffect>(com.dalvobex.data.model.db.ItemEffect.class, osList, proxyState.getRealm$realm());
            return itemEffectsRealmList;
        }
    }

    /**
     * Unlike the scalar setters, the construction branch does not return after its checks: it may
     * replace value and then falls through to the same write path used after construction. That
     * path overwrites positions in place when the sizes match and otherwise rebuilds the list.
     */
    @Override
    public void realmSet$itemEffects(RealmList<ItemEffect> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts itemEffects in the excluded fields when the JSON
            // carries it, so a list assigned during construction is not written only to be
            // replaced by the JSON content.
            if (proxyState.getExcludeFields$realm().contains("itemEffects")) {
                return;
            }
            // An unmanaged list is rebuilt element by element: null and already-managed entries
            // are kept, and each unmanaged ItemEffect is copied into this Realm with
            // copyToRealmOrUpdate, so the write below sees managed rows. Outside construction no
            // such copy happens, so a list passed then must already hold managed objects.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ItemEffect> original = value;
                value = new RealmList<ItemEffect>();
                for (ItemEffect item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemEffectsColKey);
        if (value != null && value.size() == osList.size()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                ItemEffect linkedObject = value.get(i);
                // Each element is checked by checkValidObject and then cast to RealmObjectProxy to
                // read its row key, so entries must be managed objects; with three stored links
                // and a three-element list, positions 0, 1 and 2 are overwritten and nothing is
                // added or removed.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Replace the current set of objects with a new set.
            osList.removeAll();
            // A null argument leaves the stored list empty rather than unchanged; with two stored
            // links and a one-element list, both links are removed and the one element is added.
            if (value == null) {
                // return early if the input object was explicitly set to `null`.
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                ItemEffect linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$backgroundColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backgroundColorColKey);
    }

    @Override
    public void realmSet$backgroundColor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundColorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundColorColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundColorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundColorColKey, value);
    }

    /**
     * A BOOLEAN column read as three states: null when the cell is null, otherwise true or false
     * from getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$customizable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.customizableColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.customizableColKey);
    }

    @Override
    public void realmSet$customizable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.customizableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.customizableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.customizableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.customizableColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$printableUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.printableUrlColKey);
    }

    @Override
    public void realmSet$printableUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.printableUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.printableUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.printableUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.printableUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$resourceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resourceIdColKey);
    }

    @Override
    public void realmSet$resourceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resourceIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resourceIdColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$resourceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.resourceUrlColKey);
    }

    @Override
    public void realmSet$resourceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.resourceUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.resourceUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.resourceUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.resourceUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$printable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.printableColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.printableColKey);
    }

    @Override
    public void realmSet$printable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.printableColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.printableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.printableColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.printableColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$locked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lockedColKey)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.lockedColKey);
    }

    @Override
    public void realmSet$locked(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lockedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.lockedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lockedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.lockedColKey, value);
    }

    /**
     * Read like depth: the 64-bit stored value is narrowed to int, and a null cell gives null
     * rather than 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxLengthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxLengthColKey);
    }

    @Override
    public void realmSet$maxLength(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxLengthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.maxLengthColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxLengthColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.maxLengthColKey, value);
    }

    /**
     * Lets static helpers and other proxies reach this object's Realm and row, for instance to
     * read its object key when it is placed in a link list.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm file path, frozen state and version ID,
     * come from tables with the same name and point at the same object key. Field values are not
     * compared, so two rows with identical data but different keys are unequal, and a frozen copy
     * is never equal to a live one. getClass excludes plain PageItem objects and any other class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_PageItemRealmProxy aPageItem = (com_dalvobex_data_model_db_PageItemRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPageItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Matching paths are not enough: the same row read at two different versions compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPageItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPageItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Uses the path, table name and object key, a subset of what equals compares, so equal proxies
     * hash alike. The 64-bit key is folded into an int by XOR of its halves: key 5 contributes 5,
     * while key 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Describes the table this class expects: 28 properties in the same order as
     * PageItemColumnInfo, 27 scalar columns and one list of links to ItemEffect. In each
     * addPersistedProperty call the three booleans mark primary key, indexed and required; only id
     * is a primary key and no column is required, which is why every getter and setter handles
     * null, id included.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PageItem", false, 28, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "src", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fileUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "authToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "x", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "y", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "width", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "height", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "rotation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "font", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "size", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bold", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "italic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "align", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "depth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "imageId", RealmFieldType.STRING, false, false, false);
        // The list column names ItemEffect as its target class, so that class must belong to the
        // same schema.
        builder.addPersistedLinkProperty("", "itemEffects", RealmFieldType.LIST, "ItemEffect");
        builder.addPersistedProperty("", "backgroundColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "customizable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "printableUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "resourceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "printable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "locked", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "maxLength", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema; every accessor in this class
     * relies on keys obtained this way.
     */
    public static PageItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PageItemColumnInfo(schemaInfo);
    }

    /**
     * getSimpleClassName and ClassNameHelper both give the internal name PageItem, the same name
     * used in the schema and the column lookups.
     */
    public static String getSimpleClassName() {
        return "PageItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PageItem";
    }

    /**
     * Writes one JSONObject into the Realm and returns the managed PageItem. With update set, a
     * row whose id matches is reused; otherwise a row is created with the JSON id. Only keys
     * present in the JSON are assigned, so absent keys keep the stored or initial value, while an
     * explicit JSON null clears a column. itemEffects entries are handed to the ItemEffect proxy
     * with the same update flag.
     */
    @SuppressWarnings("cast")
    public static com.dalvobex.data.model.db.PageItem createOrUpdateUsingJsonObject(Realm realm,
                                                                                       JSONObject json,
                                                                                       boolean update)
            throws JSONException {
        // Receives itemEffects when the object is created, so its construction-time list is
        // skipped.
        final List<String> excludeFields = new ArrayList<String>(1);
        com.dalvobex.data.model.db.PageItem obj = null;
        if (update) {
            Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
            // Column key of the primary key id, read from the Realm's schema rather than from a
            // proxy.
            long pkColumnKey = ((PageItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.PageItem.class)).idColKey;
            long colKey;
            // JSONObject.isNull is also true when id is missing, so a JSON object without id looks
            // for the row whose id is null; if none exists, the primary key check below throws
            // IllegalArgumentException.
            if (json.isNull("id")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // colKey holds the matching row's object key, or Table.NO_MATCH when no row has that
            // id.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy wraps the found row with acceptDefaultValue false and no excluded
                    // fields; clear in finally empties the thread-local context even if
                    // construction throws.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.PageItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_PageItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            if (json.has("itemEffects")) {
                excludeFields.add("itemEffects");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument lets values assigned during construction be stored, unlike
                    // the false used for existing rows; excludeFields keeps itemEffects out of
                    // that step when the JSON supplies it.
                    obj = (io.realm.com_dalvobex_data_model_db_PageItemRealmProxy) realm.createObjectInternal(com.dalvobex.data.model.db.PageItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_PageItemRealmProxy) realm.createObjectInternal(com.dalvobex.data.model.db.PageItem.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without update, a JSON object lacking id is rejected here before any field is
                // written; with update this is reached only when no row matched the null-id
                // lookup.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        if (json.has("itemType")) {
            if (json.isNull("itemType")) {
                obj.realmSet$itemType(null);
            } else {
                obj.realmSet$itemType((java.lang.String) json.getString("itemType"));
            }
        }
        if (json.has("src")) {
            if (json.isNull("src")) {
                obj.realmSet$src(null);
            } else {
                obj.realmSet$src((java.lang.String) json.getString("src"));
            }
        }
        if (json.has("fileUrl")) {
            if (json.isNull("fileUrl")) {
                obj.realmSet$fileUrl(null);
            } else {
                obj.realmSet$fileUrl((java.lang.String) json.getString("fileUrl"));
            }
        }
        if (json.has("authToken")) {
            if (json.isNull("authToken")) {
                obj.realmSet$authToken(null);
            } else {
                obj.realmSet$authToken((java.lang.String) json.getString("authToken"));
            }
        }
        // getDouble accepts JSON numbers and numeric strings, so {"x": "1.5"} stores 1.5; other
        // values throw JSONException, and fields assigned before it in this call stay assigned.
        if (json.has("x")) {
            if (json.isNull("x")) {
                obj.realmSet$x(null);
            } else {
                obj.realmSet$x((double) json.getDouble("x"));
            }
        }
        if (json.has("y")) {
            if (json.isNull("y")) {
                obj.realmSet$y(null);
            } else {
                obj.realmSet$y((double) json.getDouble("y"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                obj.realmSet$width(null);
            } else {
                obj.realmSet$width((double) json.getDouble("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                obj.realmSet$height(null);
            } else {
                obj.realmSet$height((double) json.getDouble("height"));
            }
        }
        if (json.has("rotation")) {
            if (json.isNull("rotation")) {
                obj.realmSet$rotation(null);
            } else {
                obj.realmSet$rotation((java.lang.String) json.getString("rotation"));
            }
        }
        if (json.has("font")) {
            if (json.isNull("font")) {
                obj.realmSet$font(null);
            } else {
                obj.realmSet$font((java.lang.String) json.getString("font"));
            }
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                obj.realmSet$size(null);
            } else {
                obj.realmSet$size((java.lang.String) json.getString("size"));
            }
        }
        if (json.has("bold")) {
            if (json.isNull("bold")) {
                obj.realmSet$bold(null);
            } else {
                obj.realmSet$bold((java.lang.String) json.getString("bold"));
            }
        }
        if (json.has("italic")) {
            if (json.isNull("italic")) {
                obj.realmSet$italic(null);
            } else {
                obj.realmSet$italic((java.lang.String) json.getString("italic"));
            }
        }
        if (json.has("align")) {
            if (json.isNull("align")) {
                obj.realmSet$align(null);
            } else {
                obj.realmSet$align((java.lang.String) json.getString("align"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                obj.realmSet$color(null);
            } else {
                obj.realmSet$color((java.lang.String) json.getString("color"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((java.lang.String) json.getString("text"));
            }
        }
        // getInt narrows a fractional number, so a JSON depth of 2.9 is stored as 2.
        if (json.has("depth")) {
            if (json.isNull("depth")) {
                obj.realmSet$depth(null);
            } else {
                obj.realmSet$depth((int) json.getInt("depth"));
            }
        }
        if (json.has("imageId")) {
            if (json.isNull("imageId")) {
                obj.realmSet$imageId(null);
            } else {
                obj.realmSet$imageId((java.lang.String) json.getString("imageId"));
            }
        }
        // An explicit JSON null clears the list through realmSet$itemEffects(null); an array
        // replaces the contents, since the list is cleared before the elements are added in array
        // order.
        if (json.has("itemEffects")) {
            if (json.isNull("itemEffects")) {
                obj.realmSet$itemEffects(null);
            } else {
                obj.realmGet$itemEffects().clear();
                JSONArray array = json.getJSONArray("itemEffects");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element goes through the ItemEffect proxy with the same Realm and
                    // update flag, and the managed result is appended.
                    com.dalvobex.data.model.db.ItemEffect itemItemEffect = com_dalvobex_data_model_db_ItemEffectRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$itemEffects().add(itemItemEffect);
                }
            }
        }
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                obj.realmSet$backgroundColor(null);
            } else {
                obj.realmSet$backgroundColor((java.lang.String) json.getString("backgroundColor"));
            }
        }
        if (json.has("customizable")) {
            if (json.isNull("customizable")) {
                obj.realmSet$customizable(null);
            } else {
                // getBoolean reads JSON true or false; a value it cannot read as a boolean throws
                // JSONException.
                obj.realmSet$customizable((boolean) json.getBoolean("customizable"));
            }
        }
        if (json.has("printableUrl")) {
            if (json.isNull("printableUrl")) {
                obj.realmSet$printableUrl(null);
            } else {
                obj.realmSet$printableUrl((java.lang.String) json.getString("printableUrl"));
            }
        }
        if (json.has("resourceId")) {
            if (json.isNull("resourceId")) {
                obj.realmSet$resourceId(null);
            } else {
                obj.realmSet$resourceId((java.lang.String) json.getString("resourceId"));
            }
        }
        if (json.has("resourceUrl")) {
            if (json.isNull("resourceUrl")) {
                obj.realmSet$resourceUrl(null);
            } else {
                obj.realmSet$resourceUrl((java.lang.String) json.getString("resourceUrl"));
            }
        }
        if (json.has("printable")) {
            if (json.isNull("printable")) {
                obj.realmSet$printable(null);
            } else {
                obj.realmSet$printable((boolean) json.getBoolean("printable"));
            }
        }
        if (json.has("locked")) {
            if (json.isNull("locked")) {
                obj.realmSet$locked(null);
            } else {
                obj.realmSet$locked((boolean) json.getBoolean("locked"));
            }
        }
        if (json.has("maxLength")) {
            if (json.isNull("maxLength")) {
                obj.realmSet$maxLength(null);
            } else {
                obj.realmSet$maxLength((int) json.getInt("maxLength"));
            }
        }
        // The object returned is managed: either a proxy over the found row or the one created by
        // createObjectInternal.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain PageItem and then hands it to
     * copyToRealmOrUpdate, so an existing row with the same id is updated rather than rejected.
     * Unlike createOrUpdateUsingJsonObject, keys absent from the JSON are not left alone: the
     * whole plain object is copied, so they take whatever the plain object holds after
     * construction. The reader must be positioned at the start of an object and is left just after
     * its end.
     */
    @SuppressWarnings("cast")
    public static com.dalvobex.data.model.db.PageItem createUsingJsonStream(Realm realm,
                                                                               JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain PageItem, not a proxy, so the setters below fill an unmanaged object and the
        // Realm sees the values only in the final copy.
        final com.dalvobex.data.model.db.PageItem obj = new com.dalvobex.data.model.db.PageItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek separates a JSON null, which must be consumed with skipValue before null is
                // stored, from a value read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for both a string and a null id, so only a missing id key fails the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("itemType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemType((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemType(null);
                }
            } else if (name.equals("src")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$src((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$src(null);
                }
            } else if (name.equals("fileUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fileUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fileUrl(null);
                }
            } else if (name.equals("authToken")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$authToken((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$authToken(null);
                }
            } else if (name.equals("x")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$x((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$x(null);
                }
            } else if (name.equals("y")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$y((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$y(null);
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$width((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$width(null);
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$height((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$height(null);
                }
            } else if (name.equals("rotation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rotation((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$rotation(null);
                }
            } else if (name.equals("font")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$font((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$font(null);
                }
            } else if (name.equals("size")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$size((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$size(null);
                }
            } else if (name.equals("bold")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bold((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bold(null);
                }
            } else if (name.equals("italic")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$italic((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$italic(null);
                }
            } else if (name.equals("align")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$align((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$align(null);
                }
            } else if (name.equals("color")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$color((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$color(null);
                }
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$text((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$text(null);
                }
            } else if (name.equals("depth")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt rejects a fractional number such as 2.5 with NumberFormatException,
                    // unlike getInt in the JSONObject path, which narrows it.
                    obj.realmSet$depth((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$depth(null);
                }
            } else if (name.equals("imageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imageId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imageId(null);
                }
            } else if (name.equals("itemEffects")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$itemEffects(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read, so the loop
                    // appends to it; an empty JSON array therefore yields an empty list, not null.
                    obj.realmSet$itemEffects(new RealmList<com.dalvobex.data.model.db.ItemEffect>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read from the same reader by the ItemEffect proxy
                        // and appended in array order.
                        com.dalvobex.data.model.db.ItemEffect item = com_dalvobex_data_model_db_ItemEffectRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$itemEffects().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("backgroundColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$backgroundColor((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$backgroundColor(null);
                }
            } else if (name.equals("customizable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customizable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$customizable(null);
                }
            } else if (name.equals("printableUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$printableUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$printableUrl(null);
                }
            } else if (name.equals("resourceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$resourceId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$resourceId(null);
                }
            } else if (name.equals("resourceUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$resourceUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$resourceUrl(null);
                }
            } else if (name.equals("printable")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$printable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$printable(null);
                }
            } else if (name.equals("locked")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$locked((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$locked(null);
                }
            } else if (name.equals("maxLength")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maxLength((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$maxLength(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is consumed, so input without id is fully
        // read before IllegalArgumentException is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed object from copyToRealmOrUpdate, not the plain obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread-local context for the constructor
     * and clearing it afterwards; acceptDefaultValue is false, so values assigned during
     * construction do not overwrite the row.
     */
    static com_dalvobex_data_model_db_PageItemRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(com.dalvobex.data.model.db.PageItem.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_PageItemRealmProxy obj = new com_dalvobex_data_model_db_PageItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a PageItem into realm. An object already managed by a Realm with the
     * same path on this thread is returned unchanged, and one already in cache returns its copy.
     * With update set, a row whose id matches is wrapped and overwritten by update; in every other
     * case copy creates a new row.
     */
    public static com.dalvobex.data.model.db.PageItem copyOrUpdate(Realm realm, PageItemColumnInfo columnInfo, com.dalvobex.data.model.db.PageItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied like plain ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from another thread's Realm instance are rejected even when they point
                // at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file: the object is already stored here and is returned without writing, so
                // the update flag has no effect on it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies for the whole operation, so an object
        // reached twice, for instance through two links, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dalvobex.data.model.db.PageItem) cachedRealmObject;
        }

        com.dalvobex.data.model.db.PageItem realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row has this id, so copy creates a new one.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_PageItemRealmProxy();
                    // Cached before update runs so that a reference back to this object met while
                    // updating its list resolves to this proxy instead of starting another copy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar values through OsObjectBuilder, wraps it in a
     * proxy, records it in cache and only then fills the itemEffects list. A cache hit returns the
     * earlier copy without writing.
     */
    public static com.dalvobex.data.model.db.PageItem copy(Realm realm, PageItemColumnInfo columnInfo, com.dalvobex.data.model.db.PageItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dalvobex.data.model.db.PageItem) cachedRealmObject;
        }

        final Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
        // flags goes to the builder unchanged and is forwarded to every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.itemTypeColKey, newObject.realmGet$itemType());
        builder.addString(columnInfo.srcColKey, newObject.realmGet$src());
        builder.addString(columnInfo.fileUrlColKey, newObject.realmGet$fileUrl());
        builder.addString(columnInfo.authTokenColKey, newObject.realmGet$authToken());
        builder.addDouble(columnInfo.xColKey, newObject.realmGet$x());
        builder.addDouble(columnInfo.yColKey, newObject.realmGet$y());
        builder.addDouble(columnInfo.widthColKey, newObject.realmGet$width());
        builder.addDouble(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addString(columnInfo.rotationColKey, newObject.realmGet$rotation());
        builder.addString(columnInfo.fontColKey, newObject.realmGet$font());
        builder.addString(columnInfo.sizeColKey, newObject.realmGet$size());
        builder.addString(columnInfo.boldColKey, newObject.realmGet$bold());
        builder.addString(columnInfo.italicColKey, newObject.realmGet$italic());
        builder.addString(columnInfo.alignColKey, newObject.realmGet$align());
        builder.addString(columnInfo.colorColKey, newObject.realmGet$color());
        builder.addString(columnInfo.textColKey, newObject.realmGet$text());
        builder.addInteger(columnInfo.depthColKey, newObject.realmGet$depth());
        builder.addString(columnInfo.imageIdColKey, newObject.realmGet$imageId());
        builder.addString(columnInfo.backgroundColorColKey, newObject.realmGet$backgroundColor());
        builder.addBoolean(columnInfo.customizableColKey, newObject.realmGet$customizable());
        builder.addString(columnInfo.printableUrlColKey, newObject.realmGet$printableUrl());
        builder.addString(columnInfo.resourceIdColKey, newObject.realmGet$resourceId());
        builder.addString(columnInfo.resourceUrlColKey, newObject.realmGet$resourceUrl());
        builder.addBoolean(columnInfo.printableColKey, newObject.realmGet$printable());
        builder.addBoolean(columnInfo.lockedColKey, newObject.realmGet$locked());
        builder.addInteger(columnInfo.maxLengthColKey, newObject.realmGet$maxLength());

        // Create the underlying object and cache it before setting any object list references
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with acceptDefaultValue false, so constructing the
        // proxy writes nothing to it.
        com_dalvobex_data_model_db_PageItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add any object references
            {
                RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsList = newObject.realmGet$itemEffects();
                if (itemEffectsList != null) {
                    RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsManagedCopy = realmObjectCopy.realmGet$itemEffects();
                    // clear runs before adding, so the managed list ends up holding exactly the
                    // source elements in source order.
                    itemEffectsManagedCopy.clear();
                    for (int i = 0; i < itemEffectsList.size(); i++) {
                        com.dalvobex.data.model.db.ItemEffect itemEffectsItem = itemEffectsList.get(i);
                        // Elements already copied in this operation are linked to their existing
                        // copy; others go through the ItemEffect proxy's copyOrUpdate with the
                        // caller's update flag, cache and flags.
                        com.dalvobex.data.model.db.ItemEffect cacheitemEffects = (com.dalvobex.data.model.db.ItemEffect) cache.get(itemEffectsItem);
                        if (cacheitemEffects != null) {
                            itemEffectsManagedCopy.add(cacheitemEffects);
                        } else {
                            com_dalvobex_data_model_db_ItemEffectRealmProxy.ItemEffectColumnInfo annotationcolumnInfo = (com_dalvobex_data_model_db_ItemEffectRealmProxy.ItemEffectColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ItemEffect.class);
                            itemEffectsManagedCopy.add(com_dalvobex_data_model_db_ItemEffectRealmProxy.copyOrUpdate(realm, annotationcolumnInfo, itemEffectsItem, update, cache, flags));
                        }
                    }
                }
            }

        return realmObjectCopy;
    }

    /**
     * Builds a plain PageItem holding the values of a managed one, following itemEffects down to
     * maxDepth. The cache maps each managed object to its plain copy and the shallowest depth at
     * which it was copied, so shared and cyclic references stay shared. Returns null for a null
     * object or once currentDepth exceeds maxDepth.
     */
    public static com.dalvobex.data.model.db.PageItem createDetachedCopy(com.dalvobex.data.model.db.PageItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dalvobex.data.model.db.PageItem unmanagedObject;
        // First visit: the new plain object is registered with its depth before any field is
        // copied, so a cycle back to it returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new com.dalvobex.data.model.db.PageItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dalvobex.data.model.db.PageItem)cachedObject.object;
            } else {
                unmanagedObject = (com.dalvobex.data.model.db.PageItem) cachedObject.object;
                // Seen before but deeper, for example first at depth 2 and now at depth 1 with
                // maxDepth 2: the same plain instance is refilled and its minDepth lowered to 1,
                // so its list now reaches depth 2 instead of being cut off.
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        PageItem unmanagedCopy = unmanagedObject;
        PageItem realmSource = realmObject;
        // Scalars are copied through the managed getters, so each read passes the source's
        // checkIfValid.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$itemType(realmSource.realmGet$itemType());
        unmanagedCopy.realmSet$src(realmSource.realmGet$src());
        unmanagedCopy.realmSet$fileUrl(realmSource.realmGet$fileUrl());
        unmanagedCopy.realmSet$authToken(realmSource.realmGet$authToken());
        unmanagedCopy.realmSet$x(realmSource.realmGet$x());
        unmanagedCopy.realmSet$y(realmSource.realmGet$y());
        unmanagedCopy.realmSet$width(realmSource.realmGet$width());
        unmanagedCopy.realmSet$height(realmSource.realmGet$height());
        unmanagedCopy.realmSet$rotation(realmSource.realmGet$rotation());
        unmanagedCopy.realmSet$font(realmSource.realmGet$font());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$bold(realmSource.realmGet$bold());
        unmanagedCopy.realmSet$italic(realmSource.realmGet$italic());
        unmanagedCopy.realmSet$align(realmSource.realmGet$align());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$text(realmSource.realmGet$text());
        unmanagedCopy.realmSet$depth(realmSource.realmGet$depth());
        unmanagedCopy.realmSet$imageId(realmSource.realmGet$imageId());

        // Deep copy of itemEffects
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than to an empty list; with
            // maxDepth 0 the top object has null itemEffects.
            unmanagedCopy.realmSet$itemEffects(null);
        } else {
            RealmList<com.dalvobex.data.model.db.ItemEffect> manageditemEffects = realmSource.realmGet$itemEffects();
            RealmList<com.dalvobex.data.model.db.ItemEffect> unmanageditemEffects = new RealmList<com.dalvobex.data.model.db.ItemEffect>();
            unmanagedCopy.realmSet$itemEffects(unmanageditemEffects);
            // List elements are copied one level deeper through the ItemEffect proxy with the same
            // cache; for maxDepth 1 they are copied at depth 1.
            int nextDepth = currentDepth + 1;
            int size = manageditemEffects.size();
            for (int i = 0; i < size; i++) {
                com.dalvobex.data.model.db.ItemEffect item = com_dalvobex_data_model_db_ItemEffectRealmProxy.createDetachedCopy(manageditemEffects.get(i), nextDepth, maxDepth, cache);
                unmanageditemEffects.add(item);
            }
        }

        unmanagedCopy.realmSet$backgroundColor(realmSource.realmGet$backgroundColor());
        unmanagedCopy.realmSet$customizable(realmSource.realmGet$customizable());
        unmanagedCopy.realmSet$printableUrl(realmSource.realmGet$printableUrl());
        unmanagedCopy.realmSet$resourceId(realmSource.realmGet$resourceId());
        unmanagedCopy.realmSet$resourceUrl(realmSource.realmGet$resourceUrl());
        unmanagedCopy.realmSet$printable(realmSource.realmGet$printable());
        unmanagedCopy.realmSet$locked(realmSource.realmGet$locked());
        unmanagedCopy.realmSet$maxLength(realmSource.realmGet$maxLength());

        // unmanagedObject and unmanagedCopy are the same instance, so every field set above is on
        // the returned object.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row that realmObject wraps with every field of newObject, including
     * id and the whole itemEffects list, then returns realmObject. Values are collected in an
     * OsObjectBuilder and applied together by updateExistingTopLevelObject.
     */
    static com.dalvobex.data.model.db.PageItem update(Realm realm, PageItemColumnInfo columnInfo, com.dalvobex.data.model.db.PageItem realmObject, com.dalvobex.data.model.db.PageItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.itemTypeColKey, newObject.realmGet$itemType());
        builder.addString(columnInfo.srcColKey, newObject.realmGet$src());
        builder.addString(columnInfo.fileUrlColKey, newObject.realmGet$fileUrl());
        builder.addString(columnInfo.authTokenColKey, newObject.realmGet$authToken());
        builder.addDouble(columnInfo.xColKey, newObject.realmGet$x());
        builder.addDouble(columnInfo.yColKey, newObject.realmGet$y());
        builder.addDouble(columnInfo.widthColKey, newObject.realmGet$width());
        builder.addDouble(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addString(columnInfo.rotationColKey, newObject.realmGet$rotation());
        builder.addString(columnInfo.fontColKey, newObject.realmGet$font());
        builder.addString(columnInfo.sizeColKey, newObject.realmGet$size());
        builder.addString(columnInfo.boldColKey, newObject.realmGet$bold());
        builder.addString(columnInfo.italicColKey, newObject.realmGet$italic());
        builder.addString(columnInfo.alignColKey, newObject.realmGet$align());
        builder.addString(columnInfo.colorColKey, newObject.realmGet$color());
        builder.addString(columnInfo.textColKey, newObject.realmGet$text());
        builder.addInteger(columnInfo.depthColKey, newObject.realmGet$depth());
        builder.addString(columnInfo.imageIdColKey, newObject.realmGet$imageId());

        // A null source list is written as an empty list, so updating with a PageItem whose
        // itemEffects is null removes all stored links.
        RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsList = newObject.realmGet$itemEffects();
        if (itemEffectsList != null) {
            RealmList<com.dalvobex.data.model.db.ItemEffect> managedItemEffectsCopy = new RealmList<com.dalvobex.data.model.db.ItemEffect>();
            for (int i = 0; i < itemEffectsList.size(); i++) {
                com.dalvobex.data.model.db.ItemEffect itemEffectsItem = itemEffectsList.get(i);
                com.dalvobex.data.model.db.ItemEffect cacheitemEffects = (com.dalvobex.data.model.db.ItemEffect) cache.get(itemEffectsItem);
                if (cacheitemEffects != null) {
                    managedItemEffectsCopy.add(cacheitemEffects);
                } else {
                    com_dalvobex_data_model_db_ItemEffectRealmProxy.ItemEffectColumnInfo annotationcolumnInfo = (com_dalvobex_data_model_db_ItemEffectRealmProxy.ItemEffectColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.ItemEffect.class);
                    // Nested elements not yet in cache go through copyOrUpdate with update fixed
                    // to true; the result is collected in an unmanaged list that the builder
                    // writes.
                    managedItemEffectsCopy.add(com_dalvobex_data_model_db_ItemEffectRealmProxy.copyOrUpdate(realm, annotationcolumnInfo, itemEffectsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemEffectsColKey, managedItemEffectsCopy);
        } else {
            builder.addObjectList(columnInfo.itemEffectsColKey, new RealmList<com.dalvobex.data.model.db.ItemEffect>());
        }


        builder.addString(columnInfo.backgroundColorColKey, newObject.realmGet$backgroundColor());
        builder.addBoolean(columnInfo.customizableColKey, newObject.realmGet$customizable());
        builder.addString(columnInfo.printableUrlColKey, newObject.realmGet$printableUrl());
        builder.addString(columnInfo.resourceIdColKey, newObject.realmGet$resourceId());
        builder.addString(columnInfo.resourceUrlColKey, newObject.realmGet$resourceUrl());
        builder.addBoolean(columnInfo.printableColKey, newObject.realmGet$printable());
        builder.addBoolean(columnInfo.lockedColKey, newObject.realmGet$locked());
        builder.addInteger(columnInfo.maxLengthColKey, newObject.realmGet$maxLength());

        // Nothing reaches the row before this call; the builder writes the collected values into
        // the existing object.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Lists every field as {name:value}; itemEffects is shown only as its size, for example
     * RealmList<ItemEffect>[3], so the linked objects themselves are not read.
     */
    @Override
    public String toString() {
        // A proxy whose object is no longer valid prints Invalid object instead of reading
        // columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PageItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(realmGet$itemType() != null ? realmGet$itemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{src:");
        stringBuilder.append(realmGet$src() != null ? realmGet$src() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fileUrl:");
        stringBuilder.append(realmGet$fileUrl() != null ? realmGet$fileUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authToken:");
        stringBuilder.append(realmGet$authToken() != null ? realmGet$authToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{x:");
        stringBuilder.append(realmGet$x() != null ? realmGet$x() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{y:");
        stringBuilder.append(realmGet$y() != null ? realmGet$y() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width() != null ? realmGet$width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height() != null ? realmGet$height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotation:");
        stringBuilder.append(realmGet$rotation() != null ? realmGet$rotation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{font:");
        stringBuilder.append(realmGet$font() != null ? realmGet$font() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bold:");
        stringBuilder.append(realmGet$bold() != null ? realmGet$bold() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{italic:");
        stringBuilder.append(realmGet$italic() != null ? realmGet$italic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{align:");
        stringBuilder.append(realmGet$align() != null ? realmGet$align() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depth:");
        stringBuilder.append(realmGet$depth() != null ? realmGet$depth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageId:");
        stringBuilder.append(realmGet$imageId() != null ? realmGet$imageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemEffects:");
        stringBuilder.append("RealmList<ItemEffect>[").append(realmGet$itemEffects().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(realmGet$backgroundColor() != null ? realmGet$backgroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizable:");
        stringBuilder.append(realmGet$customizable() != null ? realmGet$customizable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printableUrl:");
        stringBuilder.append(realmGet$printableUrl() != null ? realmGet$printableUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceId:");
        stringBuilder.append(realmGet$resourceId() != null ? realmGet$resourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resourceUrl:");
        stringBuilder.append(realmGet$resourceUrl() != null ? realmGet$resourceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printable:");
        stringBuilder.append(realmGet$printable() != null ? realmGet$printable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(realmGet$locked() != null ? realmGet$locked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxLength:");
        stringBuilder.append(realmGet$maxLength() != null ? realmGet$maxLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes object as a new row without creating a proxy and returns its object key. An object
     * already managed by a Realm with the same path is not written again; its key is returned. An
     * existing row with the same id, including a second null id, is rejected as a duplicate key.
     * Null scalar fields are not written, so the new row keeps its initial value in those columns.
     */
    public static long insert(Realm realm, com.dalvobex.data.model.db.PageItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
        // The native setters below work on the raw table pointer and object key; their trailing
        // false marks each write as not a default value.
        long tableNativePtr = table.getNativePtr();
        PageItemColumnInfo columnInfo = (PageItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.PageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Only a missing id creates a row here; a found id raises the duplicate primary key
            // error, and insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any field is written, so a later lookup of this object in the same
        // cache, from nested inserts or the batch variant, finds the key instead of inserting
        // again.
        cache.put(object, rowIndex);
            {
                    String realmGet$itemType = object.realmGet$itemType();
                    if (realmGet$itemType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, realmGet$itemType, false);
                    }
                    String realmGet$src = object.realmGet$src();
                    if (realmGet$src != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowIndex, realmGet$src, false);
                    }
                    String realmGet$fileUrl = object.realmGet$fileUrl();
                    if (realmGet$fileUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, rowIndex, realmGet$fileUrl, false);
                    }
                    String realmGet$authToken = object.realmGet$authToken();
                    if (realmGet$authToken != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, realmGet$authToken, false);
                    }
                    Double realmGet$x = object.realmGet$x();
                    if (realmGet$x != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.xColKey, rowIndex, realmGet$x, false);
                    }
                    Double realmGet$y = object.realmGet$y();
                    if (realmGet$y != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.yColKey, rowIndex, realmGet$y, false);
                    }
                    Double realmGet$width = object.realmGet$width();
                    if (realmGet$width != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                    }
                    Double realmGet$height = object.realmGet$height();
                    if (realmGet$height != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                    }
                    String realmGet$rotation = object.realmGet$rotation();
                    if (realmGet$rotation != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
                    }
                    String realmGet$font = object.realmGet$font();
                    if (realmGet$font != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fontColKey, rowIndex, realmGet$font, false);
                    }
                    String realmGet$size = object.realmGet$size();
                    if (realmGet$size != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                    }
                    String realmGet$bold = object.realmGet$bold();
                    if (realmGet$bold != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.boldColKey, rowIndex, realmGet$bold, false);
                    }
                    String realmGet$italic = object.realmGet$italic();
                    if (realmGet$italic != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.italicColKey, rowIndex, realmGet$italic, false);
                    }
                    String realmGet$align = object.realmGet$align();
                    if (realmGet$align != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
                    }
                    String realmGet$color = object.realmGet$color();
                    if (realmGet$color != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
                    }
                    String realmGet$text = object.realmGet$text();
                    if (realmGet$text != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                    }
                    Number realmGet$depth = object.realmGet$depth();
                    if (realmGet$depth != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, realmGet$depth.longValue(), false);
                    }
                    String realmGet$imageId = object.realmGet$imageId();
                    if (realmGet$imageId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
                    }
            }

            {
                    RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsList = object.realmGet$itemEffects();
                    if (itemEffectsList != null) {
                        // The row was just created, so its link list starts empty and addRow
                        // appends the elements in source order.
                        OsList itemEffectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemEffectsColKey);
                        for (com.dalvobex.data.model.db.ItemEffect itemEffectsItem : itemEffectsList) {
                            // An element already in cache is linked by its recorded key; otherwise
                            // the ItemEffect proxy's insert writes it and the returned key is
                            // linked.
                            Long cacheItemIndexitemEffects = cache.get(itemEffectsItem);
                            if (cacheItemIndexitemEffects == null) {
                                cacheItemIndexitemEffects = com_dalvobex_data_model_db_ItemEffectRealmProxy.insert(realm, itemEffectsItem, cache);
                            }
                            itemEffectsOsList.addRow(cacheItemIndexitemEffects);
                        }
                    }
            }

            {
                String realmGet$backgroundColor = object.realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
                }
                Boolean realmGet$customizable = object.realmGet$customizable();
                if (realmGet$customizable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, realmGet$customizable, false);
                }
                String realmGet$printableUrl = object.realmGet$printableUrl();
                if (realmGet$printableUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.printableUrlColKey, rowIndex, realmGet$printableUrl, false);
                }
                String realmGet$resourceId = object.realmGet$resourceId();
                if (realmGet$resourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
                }
                String realmGet$resourceUrl = object.realmGet$resourceUrl();
                if (realmGet$resourceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceUrlColKey, rowIndex, realmGet$resourceUrl, false);
                }
                Boolean realmGet$printable = object.realmGet$printable();
                if (realmGet$printable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, realmGet$printable, false);
                }
                Boolean realmGet$locked = object.realmGet$locked();
                if (realmGet$locked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, realmGet$locked, false);
                }
                Number realmGet$maxLength = object.realmGet$maxLength();
                if (realmGet$maxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength.longValue(), false);
                }
            }
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element of objects, reading the table,
     * pointer and column keys once for the whole batch. Every element must be a PageItem, or the
     * cast throws ClassCastException. Elements already in cache are skipped, so an object met
     * twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
        long tableNativePtr = table.getNativePtr();
        PageItemColumnInfo columnInfo = (PageItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.PageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalvobex.data.model.db.PageItem object = null;
        while (objects.hasNext()) {
            object = (com.dalvobex.data.model.db.PageItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same file is only recorded with its existing
                        // key.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single-object insert, an id that already has a row raises the
                    // duplicate key error, and the elements after it are not processed.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                  {
                          String realmGet$itemType = object.realmGet$itemType();
                          if (realmGet$itemType != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, realmGet$itemType, false);
                          }
                          String realmGet$src = object.realmGet$src();
                          if (realmGet$src != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowIndex, realmGet$src, false);
                          }
                          String realmGet$fileUrl = object.realmGet$fileUrl();
                          if (realmGet$fileUrl != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, rowIndex, realmGet$fileUrl, false);
                          }
                          String realmGet$authToken = object.realmGet$authToken();
                          if (realmGet$authToken != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, realmGet$authToken, false);
                          }
                          Double realmGet$x = object.realmGet$x();
                          if (realmGet$x != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.xColKey, rowIndex, realmGet$x, false);
                          }
                          Double realmGet$y = object.realmGet$y();
                          if (realmGet$y != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.yColKey, rowIndex, realmGet$y, false);
                          }
                          Double realmGet$width = object.realmGet$width();
                          if (realmGet$width != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                          }
                          Double realmGet$height = object.realmGet$height();
                          if (realmGet$height != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                          }
                          String realmGet$rotation = object.realmGet$rotation();
                          if (realmGet$rotation != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
                          }
                          String realmGet$font = object.realmGet$font();
                          if (realmGet$font != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.fontColKey, rowIndex, realmGet$font, false);
                          }
                          String realmGet$size = object.realmGet$size();
                          if (realmGet$size != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                          }
                          String realmGet$bold = object.realmGet$bold();
                          if (realmGet$bold != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.boldColKey, rowIndex, realmGet$bold, false);
                          }
                          String realmGet$italic = object.realmGet$italic();
                          if (realmGet$italic != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.italicColKey, rowIndex, realmGet$italic, false);
                          }
                          String realmGet$align = object.realmGet$align();
                          if (realmGet$align != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
                          }
                          String realmGet$color = object.realmGet$color();
                          if (realmGet$color != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
                          }
                          String realmGet$text = object.realmGet$text();
                          if (realmGet$text != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                          }
                          Number realmGet$depth = object.realmGet$depth();
                          if (realmGet$depth != null) {
                              Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, realmGet$depth.longValue(), false);
                          }
                          String realmGet$imageId = object.realmGet$imageId();
                          if (realmGet$imageId != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
                          }
                  }

                  {
                          RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsList = object.realmGet$itemEffects();
                          if (itemEffectsList != null) {
                              // Same list handling as the single insert: the new row's list is
                              // filled in source order from cached keys or fresh ItemEffect
                              // inserts.
                              OsList itemEffectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemEffectsColKey);
                              for (com.dalvobex.data.model.db.ItemEffect itemEffectsItem : itemEffectsList) {
                                  Long cacheItemIndexitemEffects = cache.get(itemEffectsItem);
                                  if (cacheItemIndexitemEffects == null) {
                                      cacheItemIndexitemEffects = com_dalvobex_data_model_db_ItemEffectRealmProxy.insert(realm, itemEffectsItem, cache);
                                  }
                                  itemEffectsOsList.addRow(cacheItemIndexitemEffects);
                              }
                          }
                  }

                  {
                          String realmGet$backgroundColor = object.realmGet$backgroundColor();
                          if (realmGet$backgroundColor != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
                          }
                          Boolean realmGet$customizable = object.realmGet$customizable();
                          if (realmGet$customizable != null) {
                              Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, realmGet$customizable, false);
                          }
                          String realmGet$printableUrl = object.realmGet$printableUrl();
                          if (realmGet$printableUrl != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.printableUrlColKey, rowIndex, realmGet$printableUrl, false);
                          }
                          String realmGet$resourceId = object.realmGet$resourceId();
                          if (realmGet$resourceId != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
                          }
                          String realmGet$resourceUrl = object.realmGet$resourceUrl();
                          if (realmGet$resourceUrl != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.resourceUrlColKey, rowIndex, realmGet$resourceUrl, false);
                          }
                          Boolean realmGet$printable = object.realmGet$printable();
                          if (realmGet$printable != null) {
                              Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, realmGet$printable, false);
                          }
                          Boolean realmGet$locked = object.realmGet$locked();
                          if (realmGet$locked != null) {
                              Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, realmGet$locked, false);
                          }
                          Number realmGet$maxLength = object.realmGet$maxLength();
                          if (realmGet$maxLength != null) {
                              Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength.longValue(), false);
                          }
                  }
            }
        }
    }

    /**
     * Like insert, but a row whose id already exists is reused instead of rejected, and every
     * field is written: null values become column nulls, so the stored row ends up matching
     * object, its link list included. Managed objects from the same file are returned by key
     * without writing.
     */
    public static long insertOrUpdate(Realm realm, com.dalvobex.data.model.db.PageItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
        long tableNativePtr = table.getNativePtr();
        PageItemColumnInfo columnInfo = (PageItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.PageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing id creates a row; an existing one is overwritten in place and keeps its
        // object key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
            {
                    String realmGet$itemType = object.realmGet$itemType();
                    if (realmGet$itemType != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, realmGet$itemType, false);
                    } else {
                        // Writing null here, unlike insert, clears a value the existing row may
                        // hold.
                        Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, false);
                    }
                    String realmGet$src = object.realmGet$src();
                    if (realmGet$src != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowIndex, realmGet$src, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.srcColKey, rowIndex, false);
                    }
                    String realmGet$fileUrl = object.realmGet$fileUrl();
                    if (realmGet$fileUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, rowIndex, realmGet$fileUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.fileUrlColKey, rowIndex, false);
                    }
                    String realmGet$authToken = object.realmGet$authToken();
                    if (realmGet$authToken != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, realmGet$authToken, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.authTokenColKey, rowIndex, false);
                    }
                    Double realmGet$x = object.realmGet$x();
                    if (realmGet$x != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.xColKey, rowIndex, realmGet$x, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.xColKey, rowIndex, false);
                    }
                    Double realmGet$y = object.realmGet$y();
                    if (realmGet$y != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.yColKey, rowIndex, realmGet$y, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.yColKey, rowIndex, false);
                    }
                    Double realmGet$width = object.realmGet$width();
                    if (realmGet$width != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
                    }
                    Double realmGet$height = object.realmGet$height();
                    if (realmGet$height != null) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
                    }
                    String realmGet$rotation = object.realmGet$rotation();
                    if (realmGet$rotation != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.rotationColKey, rowIndex, false);
                    }
                    String realmGet$font = object.realmGet$font();
                    if (realmGet$font != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.fontColKey, rowIndex, realmGet$font, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.fontColKey, rowIndex, false);
                    }
                    String realmGet$size = object.realmGet$size();
                    if (realmGet$size != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
                    }
                    String realmGet$bold = object.realmGet$bold();
                    if (realmGet$bold != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.boldColKey, rowIndex, realmGet$bold, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.boldColKey, rowIndex, false);
                    }
                    String realmGet$italic = object.realmGet$italic();
                    if (realmGet$italic != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.italicColKey, rowIndex, realmGet$italic, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.italicColKey, rowIndex, false);
                    }
                    String realmGet$align = object.realmGet$align();
                    if (realmGet$align != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.alignColKey, rowIndex, false);
                    }
                    String realmGet$color = object.realmGet$color();
                    if (realmGet$color != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
                    }
                    String realmGet$text = object.realmGet$text();
                    if (realmGet$text != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
                    }
                    Number realmGet$depth = object.realmGet$depth();
                    if (realmGet$depth != null) {
                        Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, realmGet$depth.longValue(), false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.depthColKey, rowIndex, false);
                    }
                    String realmGet$imageId = object.realmGet$imageId();
                    if (realmGet$imageId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.imageIdColKey, rowIndex, false);
                    }
            }

            {
                    // The list is read from the row, which may already hold links when the row
                    // existed before this call.
                    OsList itemEffectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemEffectsColKey);
                    RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsList = object.realmGet$itemEffects();
                    // Same length: each position is overwritten with setRow, so for three stored
                    // links and three new elements nothing is added or removed. An empty list over
                    // an empty stored list also takes this path and changes nothing.
                    if (itemEffectsList != null && itemEffectsList.size() == itemEffectsOsList.size()) {
                        // replace existing linklist
                        int objects = itemEffectsList.size();
                        for (int i = 0; i < objects; i++) {
                            com.dalvobex.data.model.db.ItemEffect itemEffectsItem = itemEffectsList.get(i);
                            Long cacheItemIndexitemEffects = cache.get(itemEffectsItem);
                            if (cacheItemIndexitemEffects == null) {
                                // Elements not in cache are written by the ItemEffect proxy's
                                // insertOrUpdate, and the returned key is linked at position i.
                                cacheItemIndexitemEffects = com_dalvobex_data_model_db_ItemEffectRealmProxy.insertOrUpdate(realm, itemEffectsItem, cache);
                            }
                            itemEffectsOsList.setRow(i, cacheItemIndexitemEffects);
                        }
                    } else {
                        // Different length or null: the stored links are removed and the new
                        // elements appended; a null list leaves the row with no links.
                        itemEffectsOsList.removeAll();
                        if (itemEffectsList != null) {
                            for (com.dalvobex.data.model.db.ItemEffect itemEffectsItem : itemEffectsList) {
                                Long cacheItemIndexitemEffects = cache.get(itemEffectsItem);
                                if (cacheItemIndexitemEffects == null) {
                                    cacheItemIndexitemEffects = com_dalvobex_data_model_db_ItemEffectRealmProxy.insertOrUpdate(realm, itemEffectsItem, cache);
                                }
                                itemEffectsOsList.addRow(cacheItemIndexitemEffects);
                            }
                        }
                    }
            }

            {
                String realmGet$backgroundColor = object.realmGet$backgroundColor();
                if (realmGet$backgroundColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
                }
                Boolean realmGet$customizable = object.realmGet$customizable();
                if (realmGet$customizable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, realmGet$customizable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customizableColKey, rowIndex, false);
                }
                String realmGet$printableUrl = object.realmGet$printableUrl();
                if (realmGet$printableUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.printableUrlColKey, rowIndex, realmGet$printableUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.printableUrlColKey, rowIndex, false);
                }
                String realmGet$resourceId = object.realmGet$resourceId();
                if (realmGet$resourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, false);
                }
                String realmGet$resourceUrl = object.realmGet$resourceUrl();
                if (realmGet$resourceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.resourceUrlColKey, rowIndex, realmGet$resourceUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.resourceUrlColKey, rowIndex, false);
                }
                Boolean realmGet$printable = object.realmGet$printable();
                if (realmGet$printable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, realmGet$printable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.printableColKey, rowIndex, false);
                }
                Boolean realmGet$locked = object.realmGet$locked();
                if (realmGet$locked != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, realmGet$locked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lockedColKey, rowIndex, false);
                }
                Number realmGet$maxLength = object.realmGet$maxLength();
                if (realmGet$maxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, false);
                }
            }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table pointer and column keys are read once, each element
     * must be a PageItem, and elements already present in cache are skipped. Each remaining
     * element either reuses the row with its id or gets a new one, and all of its fields are
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.dalvobex.data.model.db.PageItem.class);
        long tableNativePtr = table.getNativePtr();
        PageItemColumnInfo columnInfo = (PageItemColumnInfo) realm.getSchema().getColumnInfo(com.dalvobex.data.model.db.PageItem.class);
        long pkColumnKey = columnInfo.idColKey;
        com.dalvobex.data.model.db.PageItem object = null;
        while (objects.hasNext()) {
            object = (com.dalvobex.data.model.db.PageItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same file is recorded by key and left
                        // unwritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Recorded before any field is written, so repeated references within this batch
                // reuse the key.
                cache.put(object, rowIndex);
                  {
                          String realmGet$itemType = object.realmGet$itemType();
                          if (realmGet$itemType != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, realmGet$itemType, false);
                          } else {
                              // Nulls are written here as well, so a batch update clears values
                              // that the source objects lack.
                              Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColKey, rowIndex, false);
                          }
                          String realmGet$src = object.realmGet$src();
                          if (realmGet$src != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.srcColKey, rowIndex, realmGet$src, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.srcColKey, rowIndex, false);
                          }
                          String realmGet$fileUrl = object.realmGet$fileUrl();
                          if (realmGet$fileUrl != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.fileUrlColKey, rowIndex, realmGet$fileUrl, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.fileUrlColKey, rowIndex, false);
                          }
                          String realmGet$authToken = object.realmGet$authToken();
                          if (realmGet$authToken != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.authTokenColKey, rowIndex, realmGet$authToken, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.authTokenColKey, rowIndex, false);
                          }
                          Double realmGet$x = object.realmGet$x();
                          if (realmGet$x != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.xColKey, rowIndex, realmGet$x, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.xColKey, rowIndex, false);
                          }
                          Double realmGet$y = object.realmGet$y();
                          if (realmGet$y != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.yColKey, rowIndex, realmGet$y, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.yColKey, rowIndex, false);
                          }
                          Double realmGet$width = object.realmGet$width();
                          if (realmGet$width != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
                          }
                          Double realmGet$height = object.realmGet$height();
                          if (realmGet$height != null) {
                              Table.nativeSetDouble(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
                          }
                          String realmGet$rotation = object.realmGet$rotation();
                          if (realmGet$rotation != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.rotationColKey, rowIndex, false);
                          }
                          String realmGet$font = object.realmGet$font();
                          if (realmGet$font != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.fontColKey, rowIndex, realmGet$font, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.fontColKey, rowIndex, false);
                          }
                          String realmGet$size = object.realmGet$size();
                          if (realmGet$size != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
                          }
                          String realmGet$bold = object.realmGet$bold();
                          if (realmGet$bold != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.boldColKey, rowIndex, realmGet$bold, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.boldColKey, rowIndex, false);
                          }
                          String realmGet$italic = object.realmGet$italic();
                          if (realmGet$italic != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.italicColKey, rowIndex, realmGet$italic, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.italicColKey, rowIndex, false);
                          }
                          String realmGet$align = object.realmGet$align();
                          if (realmGet$align != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.alignColKey, rowIndex, false);
                          }
                          String realmGet$color = object.realmGet$color();
                          if (realmGet$color != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
                          }
                          String realmGet$text = object.realmGet$text();
                          if (realmGet$text != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
                          }
                          Number realmGet$depth = object.realmGet$depth();
                          if (realmGet$depth != null) {
                              Table.nativeSetLong(tableNativePtr, columnInfo.depthColKey, rowIndex, realmGet$depth.longValue(), false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.depthColKey, rowIndex, false);
                          }
                          String realmGet$imageId = object.realmGet$imageId();
                          if (realmGet$imageId != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.imageIdColKey, rowIndex, realmGet$imageId, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.imageIdColKey, rowIndex, false);
                          }
                  }

                  {
                          OsList itemEffectsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.itemEffectsColKey);
                          RealmList<com.dalvobex.data.model.db.ItemEffect> itemEffectsList = object.realmGet$itemEffects();
                          // Follows the same size rule as the single insertOrUpdate; for two
                          // stored links and a source list of four, the two are removed and four
                          // appended in order.
                          if (itemEffectsList != null && itemEffectsList.size() == itemEffectsOsList.size()) {
                              // replace existing linklist
                              int objectCount = itemEffectsList.size();
                              for (int i = 0; i < objectCount; i++) {
                                  com.dalvobex.data.model.db.ItemEffect itemEffectsItem = itemEffectsList.get(i);
                                  Long cacheItemIndexitemEffects = cache.get(itemEffectsItem);
                                  if (cacheItemIndexitemEffects == null) {
                                      cacheItemIndexitemEffects = com_dalvobex_data_model_db_ItemEffectRealmProxy.insertOrUpdate(realm, itemEffectsItem, cache);
                                  }
                                  itemEffectsOsList.setRow(i, cacheItemIndexitemEffects);
                              }
                          } else {
                              itemEffectsOsList.removeAll();
                              if (itemEffectsList != null) {
                                  for (com.dalvobex.data.model.db.ItemEffect itemEffectsItem : itemEffectsList) {
                                      Long cacheItemIndexitemEffects = cache.get(itemEffectsItem);
                                      if (cacheItemIndexitemEffects == null) {
                                          cacheItemIndexitemEffects = com_dalvobex_data_model_db_ItemEffectRealmProxy.insertOrUpdate(realm, itemEffectsItem, cache);
                                      }
                                      itemEffectsOsList.addRow(cacheItemIndexitemEffects);
                                  }
                              }
                          }
                  }

                  {
                          String realmGet$backgroundColor = object.realmGet$backgroundColor();
                          if (realmGet$backgroundColor != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, realmGet$backgroundColor, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.backgroundColorColKey, rowIndex, false);
                          }
                          Boolean realmGet$customizable = object.realmGet$customizable();
                          if (realmGet$customizable != null) {
                              Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, realmGet$customizable, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.customizableColKey, rowIndex, false);
                          }
                          String realmGet$printableUrl = object.realmGet$printableUrl();
                          if (realmGet$printableUrl != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.printableUrlColKey, rowIndex, realmGet$printableUrl, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.printableUrlColKey, rowIndex, false);
                          }
                          String realmGet$resourceId = object.realmGet$resourceId();
                          if (realmGet$resourceId != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, realmGet$resourceId, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.resourceIdColKey, rowIndex, false);
                          }
                          String realmGet$resourceUrl = object.realmGet$resourceUrl();
                          if (realmGet$resourceUrl != null) {
                              Table.nativeSetString(tableNativePtr, columnInfo.resourceUrlColKey, rowIndex, realmGet$resourceUrl, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.resourceUrlColKey, rowIndex, false);
                          }
                          Boolean realmGet$printable = object.realmGet$printable();
                          if (realmGet$printable != null) {
                              Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, realmGet$printable, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.printableColKey, rowIndex, false);
                          }
                          Boolean realmGet$locked = object.realmGet$locked();
                          if (realmGet$locked != null) {
                              Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, realmGet$locked, false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.lockedColKey, rowIndex, false);
                          }
                          Number realmGet$maxLength = object.realmGet$maxLength();
                          if (realmGet$maxLength != null) {
                              Table.nativeSetLong(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, realmGet$maxLength.longValue(), false);
                          } else {
                              Table.nativeSetNull(tableNativePtr, columnInfo.maxLengthColKey, rowIndex, false);
                          }
                  }
            }
        }
    }
}

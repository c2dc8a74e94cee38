/*
 * Maps the Layout model onto a Realm table row: a proxy subclass whose realmGet$ and realmSet$
 * methods read and write 28 columns through column keys held in LayoutColumnInfo, plus static
 * helpers that create, copy, insert, update and detach Layout objects. Every row access goes
 * through ProxyState, which realm$injectObjectContext fills from the per-thread
 * BaseRealm.objectContext, so each `new` of this proxy in the class is bracketed by
 * objectContext.set and clear. Setters take one path while the proxy is still under construction
 * and another once it is finished. Linked LayoutSchema and FrameDisplayImage objects are handed to
 * their own proxy classes, and a cache map travels through the recursive calls so each source
 * object is written or copied once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.FrameDisplayImage;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.response.LayoutSchema;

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
 * Managed view of a Layout: it overrides the model's accessors so values are read from and written
 * to the database row instead of Java fields. Every getter, and every setter once construction has
 * finished, calls checkIfValid on the owning Realm before touching the row. The hashCode and
 * equals overrides compare stored identity rather than field values.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_db_LayoutRealmProxy extends com.dalvobex.data.model.db.Layout
    implements RealmObjectProxy {

    /**
     * Caches the column key of each persisted Layout property as found in the schema at runtime,
     * so accessors index the row by key instead of by name. Adding a property needs a new field
     * here, a matching addColumnDetails call, a line in copy, a builder entry in
     * createExpectedObjectSchemaInfo, and raising the 28 passed both to super and to the schema
     * builder.
     */
    static final class LayoutColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; the id lookups in createOrUpdateUsingJsonObject,
         * copyOrUpdate, insert and insertOrUpdate all search this column.
         */
        long idColKey;
        long layoutIdColKey;
        /**
         * Key of the single-object link to LayoutSchema; it is read with isNullLink and getLink
         * rather than as a stored value.
         */
        long layoutSchemaColKey;
        long singlePageColKey;
        /**
         * Key of the one column declared required, which is why its accessors use a plain int and
         * both JSON readers reject null for it.
         */
        long noOfPhotosColKey;
        long layoutWidthColKey;
        long layoutHeightColKey;
        long layoutNameColKey;
        long layoutDescriptionColKey;
        long fullPageColKey;
        long layoutImageColKey;
        long borderLeftColKey;
        long borderRightColKey;
        long borderTopColKey;
        long borderBottomColKey;
        long xPhotoSpacingColKey;
        long yPhotoSpacingColKey;
        long textFontNameColKey;
        long textFontSizeColKey;
        long textAlignColKey;
        long textMaxLengthColKey;
        long rowsColKey;
        long columnColKey;
        long allowFitColKey;
        long photoSelection_widthColKey;
        long photoSelection_heightColKey;
        long cornerRoundingRadiusColKey;
        /**
         * Key of the list column; getModelList and the OsList constructor take it to reach the
         * list of FrameDisplayImage links stored in a row.
         */
        long frameDisplayImageColKey;

        /**
         * Builds the key table from the live schema: super(28) sizes it for the 28 properties,
         * then each addColumnDetails call resolves one property in the "Layout" object schema and
         * returns its key. The Java name and the stored column name are passed as the same string
         * for every property, so nothing is renamed in storage.
         */
        LayoutColumnInfo(OsSchemaInfo schemaInfo) {
            super(28);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Layout");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.layoutIdColKey = addColumnDetails("layoutId", "layoutId", objectSchemaInfo);
            this.layoutSchemaColKey = addColumnDetails("layoutSchema", "layoutSchema", objectSchemaInfo);
            this.singlePageColKey = addColumnDetails("singlePage", "singlePage", objectSchemaInfo);
            this.noOfPhotosColKey = addColumnDetails("noOfPhotos", "noOfPhotos", objectSchemaInfo);
            this.layoutWidthColKey = addColumnDetails("layoutWidth", "layoutWidth", objectSchemaInfo);
            this.layoutHeightColKey = addColumnDetails("layoutHeight", "layoutHeight", objectSchemaInfo);
            this.layoutNameColKey = addColumnDetails("layoutName", "layoutName", objectSchemaInfo);
            this.layoutDescriptionColKey = addColumnDetails("layoutDescription", "layoutDescription", objectSchemaInfo);
            this.fullPageColKey = addColumnDetails("fullPage", "fullPage", objectSchemaInfo);
            this.layoutImageColKey = addColumnDetails("layoutImage", "layoutImage", objectSchemaInfo);
            this.borderLeftColKey = addColumnDetails("borderLeft", "borderLeft", objectSchemaInfo);
            this.borderRightColKey = addColumnDetails("borderRight", "borderRight", objectSchemaInfo);
            this.borderTopColKey = addColumnDetails("borderTop", "borderTop", objectSchemaInfo);
            this.borderBottomColKey = addColumnDetails("borderBottom", "borderBottom", objectSchemaInfo);
            this.xPhotoSpacingColKey = addColumnDetails("xPhotoSpacing", "xPhotoSpacing", objectSchemaInfo);
            this.yPhotoSpacingColKey = addColumnDetails("yPhotoSpacing", "yPhotoSpacing", objectSchemaInfo);
            this.textFontNameColKey = addColumnDetails("textFontName", "textFontName", objectSchemaInfo);
            this.textFontSizeColKey = addColumnDetails("textFontSize", "textFontSize", objectSchemaInfo);
            this.textAlignColKey = addColumnDetails("textAlign", "textAlign", objectSchemaInfo);
            this.textMaxLengthColKey = addColumnDetails("textMaxLength", "textMaxLength", objectSchemaInfo);
            this.rowsColKey = addColumnDetails("rows", "rows", objectSchemaInfo);
            this.columnColKey = addColumnDetails("column", "column", objectSchemaInfo);
            this.allowFitColKey = addColumnDetails("allowFit", "allowFit", objectSchemaInfo);
            this.photoSelection_widthColKey = addColumnDetails("photoSelection_width", "photoSelection_width", objectSchemaInfo);
            this.photoSelection_heightColKey = addColumnDetails("photoSelection_height", "photoSelection_height", objectSchemaInfo);
            this.cornerRoundingRadiusColKey = addColumnDetails("cornerRoundingRadius", "cornerRoundingRadius", objectSchemaInfo);
            this.frameDisplayImageColKey = addColumnDetails("frameDisplayImage", "frameDisplayImage", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, and
         * copy(src, this) then transfers every key, so the mutable and immutable copies hold
         * identical keys.
         */
        LayoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh LayoutColumnInfo with the same keys and the requested mutability; this
         * instance is left untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LayoutColumnInfo(this, mutable);
        }

        /**
         * Copies all 28 keys one by one. Both arguments are cast to LayoutColumnInfo, so passing
         * column info of another class fails with ClassCastException; a key left out here would
         * keep Java's default of 0 in the destination instead of the real key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LayoutColumnInfo src = (LayoutColumnInfo) rawSrc;
            final LayoutColumnInfo dst = (LayoutColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.layoutIdColKey = src.layoutIdColKey;
            dst.layoutSchemaColKey = src.layoutSchemaColKey;
            dst.singlePageColKey = src.singlePageColKey;
            dst.noOfPhotosColKey = src.noOfPhotosColKey;
            dst.layoutWidthColKey = src.layoutWidthColKey;
            dst.layoutHeightColKey = src.layoutHeightColKey;
            dst.layoutNameColKey = src.layoutNameColKey;
            dst.layoutDescriptionColKey = src.layoutDescriptionColKey;
            dst.fullPageColKey = src.fullPageColKey;
            dst.layoutImageColKey = src.layoutImageColKey;
            dst.borderLeftColKey = src.borderLeftColKey;
            dst.borderRightColKey = src.borderRightColKey;
            dst.borderTopColKey = src.borderTopColKey;
            dst.borderBottomColKey = src.borderBottomColKey;
            dst.xPhotoSpacingColKey = src.xPhotoSpacingColKey;
            dst.yPhotoSpacingColKey = src.yPhotoSpacingColKey;
            dst.textFontNameColKey = src.textFontNameColKey;
            dst.textFontSizeColKey = src.textFontSizeColKey;
            dst.textAlignColKey = src.textAlignColKey;
            dst.textMaxLengthColKey = src.textMaxLengthColKey;
            dst.rowsColKey = src.rowsColKey;
            dst.columnColKey = src.columnColKey;
            dst.allowFitColKey = src.allowFitColKey;
            dst.photoSelection_widthColKey = src.photoSelection_widthColKey;
            dst.photoSelection_heightColKey = src.photoSelection_heightColKey;
            dst.cornerRoundingRadiusColKey = src.cornerRoundingRadiusColKey;
            dst.frameDisplayImageColKey = src.frameDisplayImageColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext and null until then.
     */
    private LayoutColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded-field list for this
     * proxy; every accessor dereferences it, so it must be filled before any getter or setter
     * runs.
     */
    private ProxyState<Layout> proxyState;
    /**
     * Lazily built wrapper over the row's FrameDisplayImage list, kept so repeated
     * realmGet$frameDisplayImage calls return the same RealmList object.
     */
    private RealmList<FrameDisplayImage> frameDisplayImageRealmList;

    /**
     * Marks construction finished, after which setters stop treating writes as defaults and
     * instead validate the Realm and write straight to the row. It dereferences proxyState, so
     * realm$injectObjectContext must already have filled it from the thread's object context; each
     * `new` of this class in the file sets that context beforehand and clears it afterwards.
     */
    com_dalvobex_data_model_db_LayoutRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread object context that the caller set just
     * before constructing the proxy. The null check makes any later call a no-op, so a proxy stays
     * bound to the row it first received. The accept-default flag and excluded fields copied here
     * decide what setters do while construction is still in progress.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LayoutColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Layout>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a string; the id column is not declared required, so null is a
     * possible stored key and the lookups elsewhere search for it with findFirstNull.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Only a no-op is permitted: during construction the call is ignored so nothing set while the
     * proxy is being built can replace the key the row was created with, and on a finished proxy
     * every call throws RealmException, even when the value equals the stored one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field 'id' is not used because 'id' is the @PrimaryKey
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * String columns need no isNull test because getString's String result can carry null itself.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$layoutId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutIdColKey);
    }

    /**
     * While under construction, writes happen only when the context accepts default values, using
     * the table-level setter whose trailing true tags the write as a default; once constructed,
     * the Realm is validated and the write goes through the row. Null goes to setNull in both
     * phases instead of setString.
     */
    @Override
    public void realmSet$layoutId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.layoutIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.layoutIdColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.layoutIdColKey, value);
        }
    }

    /**
     * Returns null when the link is unset; otherwise asks the Realm for a LayoutSchema object
     * bound to the linked object key, with an empty excluded-field list. Nothing is cached, so
     * each call goes back to the row, unlike the image list getter.
     */
    @Override
    @SuppressWarnings("cast")
    public LayoutSchema realmGet$layoutSchema() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layoutSchemaColKey)) {
            return null;
        }
        return (LayoutSchema) proxyState.getRealm$realm().get(LayoutSchema.class, proxyState.getRow$realm().getLink(columnInfo.layoutSchemaColKey), false, Collections.<String>emptyList());
    }

    /**
     * During construction it honours both the accept-default flag and the excluded-field list, and
     * an unmanaged value is first stored with copyToRealmOrUpdate so the row can link to a stored
     * object. After construction nothing is copied: the value must already be a managed proxy,
     * because its object key is read through a cast to RealmObjectProxy; null clears the link.
     */
    @Override
    public void realmSet$layoutSchema(LayoutSchema value) {
        // The cast assumes the proxy belongs to a Realm instance; the construction branch needs it
        // for copyToRealmOrUpdate.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when whoever created the object listed this link as excluded, as
            // createOrUpdateUsingJsonObject does when the JSON carries its own layoutSchema value.
            if (!proxyState.getExcludeFields$realm().contains("layoutSchema")) {
                LayoutSchema layoutSchemaObj = value;
                if (value != null && !RealmObject.isManaged(value)) {
                    layoutSchemaObj = realm.copyToRealmOrUpdate(value);
                }

                Row row = proxyState.getRow$realm();
                if (layoutSchemaObj == null) {
                    row.nullifyLink(columnInfo.layoutSchemaColKey);
                } else {
                    proxyState.checkValidObject(layoutSchemaObj);
                    row.getTable().setLink(columnInfo.layoutSchemaColKey, row.getObjectKey(), ((RealmObjectProxy) layoutSchemaObj).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.layoutSchemaColKey);
                return;
            }
            // The target is checked before its object key is read and stored as the link.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.layoutSchemaColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * isNull is tested first because getBoolean returns a primitive; an empty cell therefore reads
     * as a null Boolean instead of false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$singlePage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.singlePageColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.singlePageColKey);
    }

    /**
     * Same two-phase pattern as the string setters; a null argument branches to setNull before
     * setBoolean, so the Boolean is never unboxed while empty.
     */
    @Override
    public void realmSet$singlePage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.singlePageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.singlePageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.singlePageColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.singlePageColKey, value);
        }
    }

    /**
     * No null test: the column is required, so getLong always has a value, which is narrowed to
     * int; values written through the int setter round-trip unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$noOfPhotos() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfPhotosColKey);
    }

    /**
     * Takes a primitive, so there is no null branch; the int widens to long for setLong in both
     * phases.
     */
    @Override
    public void realmSet$noOfPhotos(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.noOfPhotosColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.noOfPhotosColKey, value);
        }
    }

    /**
     * Nullable double: isNull guards getDouble so an empty cell reads as null rather than 0.0.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$layoutWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.layoutWidthColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.layoutWidthColKey);
    }

    /**
     * Null is routed to setNull before setDouble, which keeps the Double from being unboxed when
     * empty; the construction branch writes only if default values are accepted.
     */
    @Override
    public void realmSet$layoutWidth(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutWidthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.layoutWidthColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.layoutWidthColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.layoutWidthColKey, value);
        }
    }

    /**
     * Same nullable read as layoutWidth, against the height column key.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$layoutHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.layoutHeightColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.layoutHeightColKey);
    }

    /**
     * Writes through the table with the default tag only while the proxy is being built and
     * defaults are accepted; a finished proxy checks the Realm and writes through its row.
     */
    @Override
    public void realmSet$layoutHeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutHeightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.layoutHeightColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.layoutHeightColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.layoutHeightColKey, value);
        }
    }

    /**
     * Returns the stored name, null included, after the validity check on the owning Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$layoutName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutNameColKey);
    }

    /**
     * Two phases as in the other string setters: tagged default writes while building, checked
     * direct writes afterwards, with null always going to setNull.
     */
    @Override
    public void realmSet$layoutName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.layoutNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.layoutNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.layoutNameColKey, value);
        }
    }

    /**
     * checkIfValid on the owning Realm runs before the read, so the row is only touched after that
     * check passes.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$layoutDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutDescriptionColKey);
    }

    /**
     * A refused default during construction leaves the description column as the row already holds
     * it; otherwise null and non-null values take separate setter calls.
     */
    @Override
    public void realmSet$layoutDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.layoutDescriptionColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.layoutDescriptionColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.layoutDescriptionColKey, value);
        }
    }

    /**
     * Nullable Boolean read: an empty cell is reported as null before getBoolean's primitive could
     * turn it into false.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$fullPage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fullPageColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.fullPageColKey);
    }

    /**
     * Unboxes the Boolean only after the null branch has returned, in both the construction and
     * the finished path.
     */
    @Override
    public void realmSet$fullPage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullPageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.fullPageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.fullPageColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.fullPageColKey, value);
        }
    }

    /**
     * Reads the image string as stored; an empty cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$layoutImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutImageColKey);
    }

    /**
     * Under construction the write is skipped entirely when defaults are refused, so the row keeps
     * whatever value it was created with.
     */
    @Override
    public void realmSet$layoutImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutImageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.layoutImageColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.layoutImageColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.layoutImageColKey, value);
        }
    }

    /**
     * The four border getters share this shape: an isNull check first, then getDouble boxed into a
     * Double.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$borderLeft() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderLeftColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.borderLeftColKey);
    }

    /**
     * Double setter pattern: the null branch returns before setDouble so no empty Double is
     * unboxed.
     */
    @Override
    public void realmSet$borderLeft(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderLeftColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderLeftColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.borderLeftColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.borderLeftColKey, value);
        }
    }

    /**
     * Empty cells read as null here, so callers must not assume a border value is present.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$borderRight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderRightColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.borderRightColKey);
    }

    /**
     * Writes are tagged as defaults only during construction; afterwards each write first
     * validates the Realm.
     */
    @Override
    public void realmSet$borderRight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderRightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderRightColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.borderRightColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.borderRightColKey, value);
        }
    }

    /**
     * Same nullable-double read as the other border getters, keyed by the top border column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$borderTop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderTopColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.borderTopColKey);
    }

    /**
     * Null clears the column with setNull; any other value is unboxed into setDouble.
     */
    @Override
    public void realmSet$borderTop(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderTopColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderTopColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.borderTopColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.borderTopColKey, value);
        }
    }

    /**
     * Last of the border getters; null when the column holds no value.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$borderBottom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderBottomColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.borderBottomColKey);
    }

    /**
     * Follows the same two-phase write as the other border setters, against the bottom border
     * column.
     */
    @Override
    public void realmSet$borderBottom(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderBottomColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderBottomColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.borderBottomColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.borderBottomColKey, value);
        }
    }

    /**
     * Horizontal spacing read; the isNull guard keeps an empty cell from surfacing as 0.0.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$xPhotoSpacing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.xPhotoSpacingColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.xPhotoSpacingColKey);
    }

    /**
     * Refused defaults during construction skip the write; a finished proxy writes null or the
     * unboxed value directly.
     */
    @Override
    public void realmSet$xPhotoSpacing(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xPhotoSpacingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.xPhotoSpacingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.xPhotoSpacingColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.xPhotoSpacingColKey, value);
        }
    }

    /**
     * Vertical spacing read, nullable in the same way as the horizontal one.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$yPhotoSpacing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yPhotoSpacingColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.yPhotoSpacingColKey);
    }

    /**
     * Identical write rules to xPhotoSpacing, applied to the vertical spacing column.
     */
    @Override
    public void realmSet$yPhotoSpacing(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yPhotoSpacingColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.yPhotoSpacingColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.yPhotoSpacingColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.yPhotoSpacingColKey, value);
        }
    }

    /**
     * Font name string read; no null guard needed since the String result can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$textFontName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textFontNameColKey);
    }

    /**
     * During construction the table-level setString carries the default tag; afterwards the
     * row-level setter is used after checkIfValid.
     */
    @Override
    public void realmSet$textFontName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textFontNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textFontNameColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textFontNameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.textFontNameColKey, value);
        }
    }

    /**
     * The column is a nullable integer: isNull decides null first, then getLong's 64-bit value is
     * narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$textFontSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.textFontSizeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.textFontSizeColKey);
    }

    /**
     * Integer is unboxed and widened to long for setLong; null goes to setNull before any
     * unboxing.
     */
    @Override
    public void realmSet$textFontSize(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textFontSizeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.textFontSizeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textFontSizeColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.textFontSizeColKey, value);
        }
    }

    /**
     * Alignment string read straight from the row after the validity check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$textAlign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textAlignColKey);
    }

    /**
     * Same string-setter rules: skipped when defaults are refused during construction, null
     * written with setNull.
     */
    @Override
    public void realmSet$textAlign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textAlignColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.textAlignColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textAlignColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.textAlignColKey, value);
        }
    }

    /**
     * Nullable integer read narrowed from the stored long; values written by the Integer setter
     * fit in int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$textMaxLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.textMaxLengthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.textMaxLengthColKey);
    }

    /**
     * Integer unboxed and widened for setLong; an empty value clears the column instead.
     */
    @Override
    public void realmSet$textMaxLength(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textMaxLengthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.textMaxLengthColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.textMaxLengthColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.textMaxLengthColKey, value);
        }
    }

    /**
     * Rows count read as a nullable Integer; an empty cell gives null, not 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$rows() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rowsColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowsColKey);
    }

    /**
     * Null or a widened int value is written, in the construction or the finished path as the
     * proxy state dictates.
     */
    @Override
    public void realmSet$rows(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rowsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rowsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.rowsColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.rowsColKey, value);
        }
    }

    /**
     * Column count read the same way as rows, narrowing the stored long to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$column() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.columnColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.columnColKey);
    }

    /**
     * Same integer write rules as rows, against the column column key.
     */
    @Override
    public void realmSet$column(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.columnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.columnColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.columnColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.columnColKey, value);
        }
    }

    /**
     * Nullable Boolean read; null is reported before getBoolean is consulted.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$allowFit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowFitColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowFitColKey);
    }

    /**
     * Boolean setter pattern: null returns through setNull before setBoolean would unbox it.
     */
    @Override
    public void realmSet$allowFit(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowFitColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.allowFitColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.allowFitColKey);
                return;
            }
            proxyState.getRow$realm().setBoolean(columnInfo.allowFitColKey, value);
        }
    }

    /**
     * Nullable double read for the selection width column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$photoSelection_width() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelection_widthColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.photoSelection_widthColKey);
    }

    /**
     * Two-phase nullable-double write for the selection width column.
     */
    @Override
    public void realmSet$photoSelection_width(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelection_widthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.photoSelection_widthColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.photoSelection_widthColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.photoSelection_widthColKey, value);
        }
    }

    /**
     * Nullable double read for the selection height column.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$photoSelection_height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelection_heightColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.photoSelection_heightColKey);
    }

    /**
     * Two-phase nullable-double write for the selection height column.
     */
    @Override
    public void realmSet$photoSelection_height(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelection_heightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.photoSelection_heightColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.photoSelection_heightColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.photoSelection_heightColKey, value);
        }
    }

    /**
     * Corner radius read; an empty cell is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$cornerRoundingRadius() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cornerRoundingRadiusColKey)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cornerRoundingRadiusColKey);
    }

    /**
     * Same nullable-double write rules as the other Double setters, against the corner radius
     * column.
     */
    @Override
    public void realmSet$cornerRoundingRadius(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cornerRoundingRadiusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.cornerRoundingRadiusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cornerRoundingRadiusColKey);
                return;
            }
            proxyState.getRow$realm().setDouble(columnInfo.cornerRoundingRadiusColKey, value);
        }
    }

    /**
     * Returns a live RealmList over the row's link list, built on the first call from getModelList
     * and cached in frameDisplayImageRealmList. On a managed proxy the result is never null, which
     * toString and createOrUpdateUsingJsonObject rely on when they call size() or clear() on it
     * without a check.
     */
    @Override
    public RealmList<FrameDisplayImage> realmGet$frameDisplayImage() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (frameDisplayImageRealmList != null) {
            return frameDisplayImageRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.frameDisplayImageColKey);
            frameDisplayImageRealmList = new RealmList<FrameDisplayImage>(FrameDisplayImage.class, osList, proxyState.getRealm$realm());
            return frameDisplayImageRealmList;
        }
    }

    /**
     * Replaces the row's image list with the given items. During construction it returns early if
     * defaults are refused or the field is excluded, and an unmanaged list is rebuilt so each
     * unmanaged item is first stored with copyToRealmOrUpdate while managed items are kept.
     * Example: stored [A,B,C] with value [D,E,F] gives three setRow calls; value [D,E] gives
     * removeAll then two addRow calls; null leaves the list empty.
     */
    @Override
    public void realmSet$frameDisplayImage(RealmList<FrameDisplayImage> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("frameDisplayImage")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<FrameDisplayImage> original = value;
                // A new list is built, so the caller's unmanaged list keeps its original items and
                // is not modified.
                value = new RealmList<FrameDisplayImage>();
                for (FrameDisplayImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // Unlike the other setters there is no else branch: after the construction-time
        // preparation, both phases fall through to this same validity check and write.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.frameDisplayImageColKey);
        // Same size: overwrite each entry in place; otherwise clear and re-add.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FrameDisplayImage linkedObject = value.get(i);
                // Each item must be a managed proxy of this Realm, since its object key is read
                // through a RealmObjectProxy cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptied first whenever sizes differ or the value is null, so no older link survives
            // the replacement.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FrameDisplayImage linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the schema this proxy expects, in the same property order as LayoutColumnInfo: a
     * class named "Layout" with an empty public alias, not embedded, holding 28 persisted
     * properties and no computed ones. id is the only property whose first flag is true, marking
     * it as the primary key its setter refuses to change. The two link properties name their
     * target classes, LayoutSchema as a single OBJECT link and FrameDisplayImage as a LIST.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Layout", false, 28, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "layoutId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "layoutSchema", RealmFieldType.OBJECT, "LayoutSchema");
        builder.addPersistedProperty("", "singlePage", RealmFieldType.BOOLEAN, false, false, false);
        // The trailing true is set only here, making noOfPhotos the one required column; every
        // other value column passes false and accepts null.
        builder.addPersistedProperty("", "noOfPhotos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "layoutWidth", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "layoutHeight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "layoutName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "layoutDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "fullPage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "layoutImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "borderLeft", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "borderRight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "borderTop", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "borderBottom", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "xPhotoSpacing", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "yPhotoSpacing", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "textFontName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "textFontSize", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "textAlign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "textMaxLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rows", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "column", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "allowFit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "photoSelection_width", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "photoSelection_height", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "cornerRoundingRadius", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("", "frameDisplayImage", RealmFieldType.LIST, "FrameDisplayImage");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load; the same instance comes back on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; a new LayoutColumnInfo is made on each call.
     */
    @SuppressWarnings("cast")
    public static LayoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayoutColumnInfo(schemaInfo);
    }

    /**
     * Table name used for lookups; it matches ClassNameHelper.INTERNAL_CLASS_NAME and the name
     * given to the schema builder.
     */
    public static String getSimpleClassName() {
        return "Layout";
    }

    /**
     * Exposes the same "Layout" name as a constant field instead of through a method call.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Layout";
    }

    /**
     * Turns one JSON object into a managed Layout. With update set, the id is looked up first and
     * an existing row is reused; otherwise, or when nothing matched, a new row is created with the
     * JSON id. Only keys present in the JSON are written, so on update every absent key keeps its
     * stored value. Nested layoutSchema and frameDisplayImage entries go to their own proxies'
     * JSON readers with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Layout createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link fields that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        Layout obj = null;
        if (update) {
            Table table = realm.getTable(Layout.class);
            LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent, so a JSON object without an
            // id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // Table.NO_MATCH marks a failed search; on a hit the proxy is built on that row with
            // default values refused, so its construction-phase setters leave stored data alone.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally clears the per-thread context even if construction throws, so a
                // later proxy on this thread cannot bind to this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Layout.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_LayoutRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; link fields present in the JSON are
        // excluded from creation-time defaults because they are filled from the JSON further down.
        if (obj == null) {
            if (json.has("layoutSchema")) {
                excludeFields.add("layoutSchema");
            }
            if (json.has("frameDisplayImage")) {
                excludeFields.add("frameDisplayImage");
            }
            // has() is used here rather than isNull, so an explicit JSON null id creates a row
            // keyed by null while a missing id key throws.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal receives the key and the excluded links, and its result
                    // is cast to this proxy type.
                    obj = (io.realm.com_dalvobex_data_model_db_LayoutRealmProxy) realm.createObjectInternal(Layout.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_LayoutRealmProxy) realm.createObjectInternal(Layout.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Only reached when no existing row was reused, so an update that found its row
                // never comes here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each remaining block writes a field only when its key exists, turning a JSON null into a
        // stored null for nullable columns. The proxy is already finished, so the setters check
        // the Realm and write straight to the row.
        if (json.has("layoutId")) {
            if (json.isNull("layoutId")) {
                obj.realmSet$layoutId(null);
            } else {
                obj.realmSet$layoutId((String) json.getString("layoutId"));
            }
        }
        if (json.has("layoutSchema")) {
            if (json.isNull("layoutSchema")) {
                obj.realmSet$layoutSchema(null);
            } else {
                // The nested object is built through LayoutSchema's own JSON reader with the same
                // update flag, then linked; on a finished proxy the setter expects it to be
                // managed.
                LayoutSchema layoutSchemaObj = com_dalvobex_data_model_response_LayoutSchemaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layoutSchema"), update);
                obj.realmSet$layoutSchema(layoutSchemaObj);
            }
        }
        if (json.has("singlePage")) {
            if (json.isNull("singlePage")) {
                obj.realmSet$singlePage(null);
            } else {
                // getBoolean also accepts the strings "true" and "false", and throws JSONException
                // for any other value.
                obj.realmSet$singlePage((boolean) json.getBoolean("singlePage"));
            }
        }
        // noOfPhotos is the one field where a JSON null throws IllegalArgumentException instead of
        // storing null, because its column is required.
        if (json.has("noOfPhotos")) {
            if (json.isNull("noOfPhotos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPhotos' to null.");
            } else {
                // getInt truncates a fractional number, so 3.9 is stored as 3.
                obj.realmSet$noOfPhotos((int) json.getInt("noOfPhotos"));
            }
        }
        if (json.has("layoutWidth")) {
            if (json.isNull("layoutWidth")) {
                obj.realmSet$layoutWidth(null);
            } else {
                // getDouble also accepts numeric strings, so "12.5" stores 12.5.
                obj.realmSet$layoutWidth((double) json.getDouble("layoutWidth"));
            }
        }
        if (json.has("layoutHeight")) {
            if (json.isNull("layoutHeight")) {
                obj.realmSet$layoutHeight(null);
            } else {
                obj.realmSet$layoutHeight((double) json.getDouble("layoutHeight"));
            }
        }
        if (json.has("layoutName")) {
            if (json.isNull("layoutName")) {
                obj.realmSet$layoutName(null);
            } else {
                obj.realmSet$layoutName((String) json.getString("layoutName"));
            }
        }
        if (json.has("layoutDescription")) {
            if (json.isNull("layoutDescription")) {
                obj.realmSet$layoutDescription(null);
            } else {
                obj.realmSet$layoutDescription((String) json.getString("layoutDescription"));
            }
        }
        if (json.has("fullPage")) {
            if (json.isNull("fullPage")) {
                obj.realmSet$fullPage(null);
            } else {
                obj.realmSet$fullPage((boolean) json.getBoolean("fullPage"));
            }
        }
        if (json.has("layoutImage")) {
            if (json.isNull("layoutImage")) {
                obj.realmSet$layoutImage(null);
            } else {
                obj.realmSet$layoutImage((String) json.getString("layoutImage"));
            }
        }
        if (json.has("borderLeft")) {
            if (json.isNull("borderLeft")) {
                obj.realmSet$borderLeft(null);
            } else {
                obj.realmSet$borderLeft((double) json.getDouble("borderLeft"));
            }
        }
        if (json.has("borderRight")) {
            if (json.isNull("borderRight")) {
                obj.realmSet$borderRight(null);
            } else {
                obj.realmSet$borderRight((double) json.getDouble("borderRight"));
            }
        }
        if (json.has("borderTop")) {
            if (json.isNull("borderTop")) {
                obj.realmSet$borderTop(null);
            } else {
                obj.realmSet$borderTop((double) json.getDouble("borderTop"));
            }
        }
        if (json.has("borderBottom")) {
            if (json.isNull("borderBottom")) {
                obj.realmSet$borderBottom(null);
            } else {
                obj.realmSet$borderBottom((double) json.getDouble("borderBottom"));
            }
        }
        if (json.has("xPhotoSpacing")) {
            if (json.isNull("xPhotoSpacing")) {
                obj.realmSet$xPhotoSpacing(null);
            } else {
                obj.realmSet$xPhotoSpacing((double) json.getDouble("xPhotoSpacing"));
            }
        }
        if (json.has("yPhotoSpacing")) {
            if (json.isNull("yPhotoSpacing")) {
                obj.realmSet$yPhotoSpacing(null);
            } else {
                obj.realmSet$yPhotoSpacing((double) json.getDouble("yPhotoSpacing"));
            }
        }
        if (json.has("textFontName")) {
            if (json.isNull("textFontName")) {
                obj.realmSet$textFontName(null);
            } else {
                obj.realmSet$textFontName((String) json.getString("textFontName"));
            }
        }
        if (json.has("textFontSize")) {
            if (json.isNull("textFontSize")) {
                obj.realmSet$textFontSize(null);
            } else {
                // Same integer conversion as noOfPhotos, but a JSON null here is allowed and
                // clears the column.
                obj.realmSet$textFontSize((int) json.getInt("textFontSize"));
            }
        }
        if (json.has("textAlign")) {
            if (json.isNull("textAlign")) {
                obj.realmSet$textAlign(null);
            } else {
                obj.realmSet$textAlign((String) json.getString("textAlign"));
            }
        }
        if (json.has("textMaxLength")) {
            if (json.isNull("textMaxLength")) {
                obj.realmSet$textMaxLength(null);
            } else {
                obj.realmSet$textMaxLength((int) json.getInt("textMaxLength"));
            }
        }
        if (json.has("rows")) {
            if (json.isNull("rows")) {
                obj.realmSet$rows(null);
            } else {
                obj.realmSet$rows((int) json.getInt("rows"));
            }
        }
        if (json.has("column")) {
            if (json.isNull("column")) {
                obj.realmSet$column(null);
            } else {
                obj.realmSet$column((int) json.getInt("column"));
            }
        }
        if (json.has("allowFit")) {
            if (json.isNull("allowFit")) {
                obj.realmSet$allowFit(null);
            } else {
                obj.realmSet$allowFit((boolean) json.getBoolean("allowFit"));
            }
        }
        if (json.has("photoSelection_width")) {
            if (json.isNull("photoSelection_width")) {
                obj.realmSet$photoSelection_width(null);
            } else {
                obj.realmSet$photoSelection_width((double) json.getDouble("photoSelection_width"));
            }
        }
        if (json.has("photoSelection_height")) {
            if (json.isNull("photoSelection_height")) {
                obj.realmSet$photoSelection_height(null);
            } else {
                obj.realmSet$photoSelection_height((double) json.getDouble("photoSelection_height"));
            }
        }
        if (json.has("cornerRoundingRadius")) {
            if (json.isNull("cornerRoundingRadius")) {
                obj.realmSet$cornerRoundingRadius(null);
            } else {
                obj.realmSet$cornerRoundingRadius((double) json.getDouble("cornerRoundingRadius"));
            }
        }
        // A present, non-null array replaces the whole list: the live list is cleared, then each
        // element is built by FrameDisplayImage's JSON reader and appended in array order. An
        // empty array therefore leaves the list empty, and an absent key leaves it untouched.
        if (json.has("frameDisplayImage")) {
            if (json.isNull("frameDisplayImage")) {
                // A JSON null goes through the setter, whose size-mismatch branch empties the
                // stored list.
                obj.realmSet$frameDisplayImage(null);
            } else {
                obj.realmGet$frameDisplayImage().clear();
                JSONArray array = json.getJSONArray("frameDisplayImage");
                for (int i = 0; i < array.length(); i++) {
                    FrameDisplayImage item = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$frameDisplayImage().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged Layout and then stores it with
     * copyToRealmOrUpdate, so a row with the same id is updated rather than rejected. Properties
     * may come in any order; unknown names are skipped, and each JSON null is consumed with
     * skipValue before the field is set to null. The id must appear, possibly as null, or an
     * IllegalArgumentException is thrown after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static Layout createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Layout obj = new Layout();
        // Set when the id name is seen, whether its value is a string or null.
        boolean hasKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                hasKey = true;
            } else if (name.equals("layoutId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$layoutId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$layoutId(null);
                }
            } else if (name.equals("layoutSchema")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layoutSchema(null);
                } else {
                    // The reader sits on the nested object, which LayoutSchema's stream reader
                    // consumes before this loop reads the next name.
                    LayoutSchema layoutSchemaObj = com_dalvobex_data_model_response_LayoutSchemaRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layoutSchema(layoutSchemaObj);
                }
            } else if (name.equals("singlePage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$singlePage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$singlePage(null);
                }
            } else if (name.equals("noOfPhotos")) {
                // The null is consumed first, so the reader has moved past the value when the
                // exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPhotos' to null.");
                } else {
                    obj.realmSet$noOfPhotos((int) reader.nextInt());
                }
            } else if (name.equals("layoutWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$layoutWidth((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$layoutWidth(null);
                }
            } else if (name.equals("layoutHeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$layoutHeight((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$layoutHeight(null);
                }
            } else if (name.equals("layoutName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$layoutName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$layoutName(null);
                }
            } else if (name.equals("layoutDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$layoutDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$layoutDescription(null);
                }
            } else if (name.equals("fullPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fullPage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$fullPage(null);
                }
            } else if (name.equals("layoutImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$layoutImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$layoutImage(null);
                }
            } else if (name.equals("borderLeft")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$borderLeft((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$borderLeft(null);
                }
            } else if (name.equals("borderRight")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$borderRight((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$borderRight(null);
                }
            } else if (name.equals("borderTop")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$borderTop((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$borderTop(null);
                }
            } else if (name.equals("borderBottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$borderBottom((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$borderBottom(null);
                }
            } else if (name.equals("xPhotoSpacing")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$xPhotoSpacing((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$xPhotoSpacing(null);
                }
            } else if (name.equals("yPhotoSpacing")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$yPhotoSpacing((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$yPhotoSpacing(null);
                }
            } else if (name.equals("textFontName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textFontName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$textFontName(null);
                }
            } else if (name.equals("textFontSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textFontSize((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$textFontSize(null);
                }
            } else if (name.equals("textAlign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textAlign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$textAlign(null);
                }
            } else if (name.equals("textMaxLength")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$textMaxLength((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$textMaxLength(null);
                }
            } else if (name.equals("rows")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rows((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$rows(null);
                }
            } else if (name.equals("column")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$column((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$column(null);
                }
            } else if (name.equals("allowFit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$allowFit((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$allowFit(null);
                }
            } else if (name.equals("photoSelection_width")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$photoSelection_width((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$photoSelection_width(null);
                }
            } else if (name.equals("photoSelection_height")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$photoSelection_height((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$photoSelection_height(null);
                }
            } else if (name.equals("cornerRoundingRadius")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cornerRoundingRadius((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$cornerRoundingRadius(null);
                }
            } else if (name.equals("frameDisplayImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$frameDisplayImage(null);
                } else {
                    // A fresh unmanaged list is installed before reading, so the appends below go
                    // into a list held by this object; elements are read until hasNext reports the
                    // array's end.
                    obj.realmSet$frameDisplayImage(new RealmList<FrameDisplayImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        FrameDisplayImage item = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$frameDisplayImage().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // A name that matches no property is skipped together with its whole value, nested
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported once the entire object has
        // been consumed.
        if (!hasKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The return value is the managed counterpart produced by copyToRealmOrUpdate, not the
        // unmanaged obj built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy: the object context is set for this row with no excluded
     * fields, the constructor picks it up through realm$injectObjectContext, and the context is
     * cleared right after so the next proxy built on this thread does not inherit this row.
     */
    static com_dalvobex_data_model_db_LayoutRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Layout.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_LayoutRealmProxy obj = new com_dalvobex_data_model_db_LayoutRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Layout into this Realm. A live, unfrozen proxy from the same Realm
     * file is returned as is, and one owned by a Realm on another thread is refused. Otherwise the
     * cache is consulted so an object already copied in this run maps to the same managed object;
     * with update set and a row holding the same id, that row is wrapped and overwritten by
     * update, and in every other case copy creates a new row. Frozen objects skip the first check.
     */
    public static Layout copyOrUpdate(Realm realm, LayoutColumnInfo columnInfo, Layout object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Compares the thread ids of the two Realm instances; a mismatch throws
            // IllegalArgumentException before anything is written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this database, so no copy is made;
            // a proxy from another file on the same thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Layout) cachedRealmObject;
        }

        com_dalvobex_data_model_db_LayoutRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Layout.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_LayoutRealmProxy();
                    // Cached before update runs so that a link cycle leading back to this object
                    // resolves to this proxy instead of recursing again.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a matching row exists; a requested
        // update with no match becomes a plain copy, which still passes update on to nested
        // objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign Layout: value columns are gathered in an
     * OsObjectBuilder and written in one createNewObject call, then the two link fields are set on
     * the resulting proxy. Nested objects are reused from the cache or copied through their own
     * copyOrUpdate with the same update flag and import flags.
     */
    public static Layout copy(Realm realm, LayoutColumnInfo columnInfo, Layout newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and may be called without copyOrUpdate's cache lookup, so it repeats that
        // lookup here.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Layout) cachedRealmObject;
        }

        Table table = realm.getTable(Layout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.layoutIdColKey, newObject.realmGet$layoutId());
        builder.addBoolean(columnInfo.singlePageColKey, newObject.realmGet$singlePage());
        builder.addInteger(columnInfo.noOfPhotosColKey, newObject.realmGet$noOfPhotos());
        builder.addDouble(columnInfo.layoutWidthColKey, newObject.realmGet$layoutWidth());
        builder.addDouble(columnInfo.layoutHeightColKey, newObject.realmGet$layoutHeight());
        builder.addString(columnInfo.layoutNameColKey, newObject.realmGet$layoutName());
        builder.addString(columnInfo.layoutDescriptionColKey, newObject.realmGet$layoutDescription());
        builder.addBoolean(columnInfo.fullPageColKey, newObject.realmGet$fullPage());
        builder.addString(columnInfo.layoutImageColKey, newObject.realmGet$layoutImage());
        builder.addDouble(columnInfo.borderLeftColKey, newObject.realmGet$borderLeft());
        builder.addDouble(columnInfo.borderRightColKey, newObject.realmGet$borderRight());
        builder.addDouble(columnInfo.borderTopColKey, newObject.realmGet$borderTop());
        builder.addDouble(columnInfo.borderBottomColKey, newObject.realmGet$borderBottom());
        builder.addDouble(columnInfo.xPhotoSpacingColKey, newObject.realmGet$xPhotoSpacing());
        builder.addDouble(columnInfo.yPhotoSpacingColKey, newObject.realmGet$yPhotoSpacing());
        builder.addString(columnInfo.textFontNameColKey, newObject.realmGet$textFontName());
        builder.addInteger(columnInfo.textFontSizeColKey, newObject.realmGet$textFontSize());
        builder.addString(columnInfo.textAlignColKey, newObject.realmGet$textAlign());
        builder.addInteger(columnInfo.textMaxLengthColKey, newObject.realmGet$textMaxLength());
        builder.addInteger(columnInfo.rowsColKey, newObject.realmGet$rows());
        builder.addInteger(columnInfo.columnColKey, newObject.realmGet$column());
        builder.addBoolean(columnInfo.allowFitColKey, newObject.realmGet$allowFit());
        builder.addDouble(columnInfo.photoSelection_widthColKey, newObject.realmGet$photoSelection_width());
        builder.addDouble(columnInfo.photoSelection_heightColKey, newObject.realmGet$photoSelection_height());
        builder.addDouble(columnInfo.cornerRoundingRadiusColKey, newObject.realmGet$cornerRoundingRadius());

        // Create the underlying object and cache it before setting any object/objectlist references
        com_dalvobex_data_model_db_LayoutRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        LayoutSchema layoutSchemaObj = newObject.realmGet$layoutSchema();
        if (layoutSchemaObj == null) {
            managedCopy.realmSet$layoutSchema(null);
        } else {
            LayoutSchema cachelayoutSchema = (LayoutSchema) cache.get(layoutSchemaObj);
            if (cachelayoutSchema != null) {
                managedCopy.realmSet$layoutSchema(cachelayoutSchema);
            } else {
                managedCopy.realmSet$layoutSchema(com_dalvobex_data_model_response_LayoutSchemaRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_response_LayoutSchemaRealmProxy.LayoutSchemaColumnInfo) realm.getSchema().getColumnInfo(LayoutSchema.class), layoutSchemaObj, update, cache, flags));
            }
        }

        RealmList<FrameDisplayImage> frameDisplayImageUnmanagedList = newObject.realmGet$frameDisplayImage();
        if (frameDisplayImageUnmanagedList != null) {
            RealmList<FrameDisplayImage> frameDisplayImageManagedList = managedCopy.realmGet$frameDisplayImage();
            // The new row's list is cleared before filling so it ends up holding exactly the
            // source items, in source order.
            frameDisplayImageManagedList.clear();
            for (int i = 0; i < frameDisplayImageUnmanagedList.size(); i++) {
                FrameDisplayImage frameDisplayImageUnmanagedItem = frameDisplayImageUnmanagedList.get(i);
                // A cache hit means this item was already copied during the current operation,
                // perhaps through another path, so its managed copy is linked instead of a second
                // one.
                FrameDisplayImage cacheframeDisplayImage = (FrameDisplayImage) cache.get(frameDisplayImageUnmanagedItem);
                if (cacheframeDisplayImage != null) {
                    frameDisplayImageManagedList.add(cacheframeDisplayImage);
                } else {
                    frameDisplayImageManagedList.add(com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.FrameDisplayImageColumnInfo) realm.getSchema().getColumnInfo(FrameDisplayImage.class), frameDisplayImageUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Writes one Layout as a new row and returns its object key without building any proxy. A
     * managed, unfrozen object of this Realm file is not written again; its existing key is
     * returned. A row already holding the same id makes throwDuplicatePrimaryKeyException throw,
     * so insert never overwrites. Only non-null values are set on the new row, and linked
     * LayoutSchema and images are inserted recursively unless their key is already in the cache.
     */
    public static long insert(Realm realm, Layout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Layout.class);
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        // Held as Object so the same code serves both a null and a String key; null is searched
        // with nativeFindFirstNull.
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any link is written, so a link path that leads back to this object
        // reuses this key instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$layoutId = object.realmGet$layoutId();
        if (realmGet$layoutId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColKey, rowIndex, realmGet$layoutId, false);
        }

        LayoutSchema layoutSchemaObj = object.realmGet$layoutSchema();
        if (layoutSchemaObj != null) {
            Long cacheFieldValue = cache.get(layoutSchemaObj);
            if (cacheFieldValue == null) {
                cacheFieldValue = com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insert(realm, layoutSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layoutSchemaColKey, rowIndex, cacheFieldValue, false);
        }

        Boolean realmGet$singlePage = object.realmGet$singlePage();
        if (realmGet$singlePage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageColKey, rowIndex, realmGet$singlePage, false);
        }
        // Written unconditionally because noOfPhotos is a primitive with no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosColKey, rowIndex, object.realmGet$noOfPhotos(), false);
        Double realmGet$layoutWidth = object.realmGet$layoutWidth();
        if (realmGet$layoutWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthColKey, rowIndex, realmGet$layoutWidth, false);
        }
        Double realmGet$layoutHeight = object.realmGet$layoutHeight();
        if (realmGet$layoutHeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightColKey, rowIndex, realmGet$layoutHeight, false);
        }
        String realmGet$layoutName = object.realmGet$layoutName();
        if (realmGet$layoutName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutNameColKey, rowIndex, realmGet$layoutName, false);
        }
        String realmGet$layoutDescription = object.realmGet$layoutDescription();
        if (realmGet$layoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionColKey, rowIndex, realmGet$layoutDescription, false);
        }
        Boolean realmGet$fullPage = object.realmGet$fullPage();
        if (realmGet$fullPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageColKey, rowIndex, realmGet$fullPage, false);
        }
        String realmGet$layoutImage = object.realmGet$layoutImage();
        if (realmGet$layoutImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutImageColKey, rowIndex, realmGet$layoutImage, false);
        }
        Double realmGet$borderLeft = object.realmGet$borderLeft();
        if (realmGet$borderLeft != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftColKey, rowIndex, realmGet$borderLeft, false);
        }
        Double realmGet$borderRight = object.realmGet$borderRight();
        if (realmGet$borderRight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightColKey, rowIndex, realmGet$borderRight, false);
        }
        Double realmGet$borderTop = object.realmGet$borderTop();
        if (realmGet$borderTop != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopColKey, rowIndex, realmGet$borderTop, false);
        }
        Double realmGet$borderBottom = object.realmGet$borderBottom();
        if (realmGet$borderBottom != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomColKey, rowIndex, realmGet$borderBottom, false);
        }
        Double realmGet$xPhotoSpacing = object.realmGet$xPhotoSpacing();
        if (realmGet$xPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingColKey, rowIndex, realmGet$xPhotoSpacing, false);
        }
        Double realmGet$yPhotoSpacing = object.realmGet$yPhotoSpacing();
        if (realmGet$yPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingColKey, rowIndex, realmGet$yPhotoSpacing, false);
        }
        String realmGet$textFontName = object.realmGet$textFontName();
        if (realmGet$textFontName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFontNameColKey, rowIndex, realmGet$textFontName, false);
        }
        // Integer values are read through Number and widened with longValue for nativeSetLong.
        Number realmGet$textFontSize = object.realmGet$textFontSize();
        if (realmGet$textFontSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeColKey, rowIndex, realmGet$textFontSize.longValue(), false);
        }
        String realmGet$textAlign = object.realmGet$textAlign();
        if (realmGet$textAlign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAlignColKey, rowIndex, realmGet$textAlign, false);
        }
        Number realmGet$textMaxLength = object.realmGet$textMaxLength();
        if (realmGet$textMaxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthColKey, rowIndex, realmGet$textMaxLength.longValue(), false);
        }
        Number realmGet$rows = object.realmGet$rows();
        if (realmGet$rows != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rowsColKey, rowIndex, realmGet$rows.longValue(), false);
        }
        Number realmGet$column = object.realmGet$column();
        if (realmGet$column != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnColKey, rowIndex, realmGet$column.longValue(), false);
        }
        Boolean realmGet$allowFit = object.realmGet$allowFit();
        if (realmGet$allowFit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitColKey, rowIndex, realmGet$allowFit, false);
        }
        Double realmGet$photoSelection_width = object.realmGet$photoSelection_width();
        if (realmGet$photoSelection_width != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthColKey, rowIndex, realmGet$photoSelection_width, false);
        }
        Double realmGet$photoSelection_height = object.realmGet$photoSelection_height();
        if (realmGet$photoSelection_height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightColKey, rowIndex, realmGet$photoSelection_height, false);
        }
        Double realmGet$cornerRoundingRadius = object.realmGet$cornerRoundingRadius();
        if (realmGet$cornerRoundingRadius != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusColKey, rowIndex, realmGet$cornerRoundingRadius, false);
        }

        RealmList<FrameDisplayImage> frameDisplayImageRealmList = object.realmGet$frameDisplayImage();
        if (frameDisplayImageRealmList != null) {
            // The list is opened on the newly created row and only appended to; each item's key
            // comes from the cache or from a recursive insert.
            OsList frameDisplayImageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.frameDisplayImageColKey);
            for (FrameDisplayImage frameDisplayImageItem : frameDisplayImageRealmList) {
                Long cacheItemIndexframeDisplayImage = cache.get(frameDisplayImageItem);
                if (cacheItemIndexframeDisplayImage == null) {
                    cacheItemIndexframeDisplayImage = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insert(realm, frameDisplayImageItem, cache);
                }
                frameDisplayImageOsList.addRow(cacheItemIndexframeDisplayImage);
            }
        }

        // Returns the same key that the cache now maps this object to.
        return rowIndex;
    }

    /**
     * Batch form of insert: the table pointer and column keys are resolved once for the whole
     * iterator, then each Layout is written the same way as by the single-object insert. Objects
     * already in the cache are skipped, and managed objects of this Realm file are only recorded
     * with their existing key. An id that already exists in the table throws, as in the single
     * form.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Layout.class);
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnKey = columnInfo.idColKey;
        Layout object = null;
        while (objects.hasNext()) {
            object = (Layout) objects.next();
            // Skipping cached objects keeps an object seen earlier in this batch, directly or
            // through a link, from reaching the duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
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
                // Same rule as the single insert: an existing id throws instead of updating.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$layoutId = object.realmGet$layoutId();
            if (realmGet$layoutId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColKey, rowIndex, realmGet$layoutId, false);
            }

            LayoutSchema layoutSchemaObj = object.realmGet$layoutSchema();
            if (layoutSchemaObj != null) {
                Long cacheFieldValue = cache.get(layoutSchemaObj);
                if (cacheFieldValue == null) {
                    cacheFieldValue = com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insert(realm, layoutSchemaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layoutSchemaColKey, rowIndex, cacheFieldValue, false);
            }

            Boolean realmGet$singlePage = object.realmGet$singlePage();
            if (realmGet$singlePage != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageColKey, rowIndex, realmGet$singlePage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosColKey, rowIndex, object.realmGet$noOfPhotos(), false);
            Double realmGet$layoutWidth = object.realmGet$layoutWidth();
            if (realmGet$layoutWidth != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthColKey, rowIndex, realmGet$layoutWidth, false);
            }
            Double realmGet$layoutHeight = object.realmGet$layoutHeight();
            if (realmGet$layoutHeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightColKey, rowIndex, realmGet$layoutHeight, false);
            }
            String realmGet$layoutName = object.realmGet$layoutName();
            if (realmGet$layoutName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutNameColKey, rowIndex, realmGet$layoutName, false);
            }
            String realmGet$layoutDescription = object.realmGet$layoutDescription();
            if (realmGet$layoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionColKey, rowIndex, realmGet$layoutDescription, false);
            }
            Boolean realmGet$fullPage = object.realmGet$fullPage();
            if (realmGet$fullPage != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageColKey, rowIndex, realmGet$fullPage, false);
            }
            String realmGet$layoutImage = object.realmGet$layoutImage();
            if (realmGet$layoutImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutImageColKey, rowIndex, realmGet$layoutImage, false);
            }
            Double realmGet$borderLeft = object.realmGet$borderLeft();
            if (realmGet$borderLeft != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftColKey, rowIndex, realmGet$borderLeft, false);
            }
            Double realmGet$borderRight = object.realmGet$borderRight();
            if (realmGet$borderRight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightColKey, rowIndex, realmGet$borderRight, false);
            }
            Double realmGet$borderTop = object.realmGet$borderTop();
            if (realmGet$borderTop != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopColKey, rowIndex, realmGet$borderTop, false);
            }
            Double realmGet$borderBottom = object.realmGet$borderBottom();
            if (realmGet$borderBottom != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomColKey, rowIndex, realmGet$borderBottom, false);
            }
            Double realmGet$xPhotoSpacing = object.realmGet$xPhotoSpacing();
            if (realmGet$xPhotoSpacing != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingColKey, rowIndex, realmGet$xPhotoSpacing, false);
            }
            Double realmGet$yPhotoSpacing = object.realmGet$yPhotoSpacing();
            if (realmGet$yPhotoSpacing != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingColKey, rowIndex, realmGet$yPhotoSpacing, false);
            }
            String realmGet$textFontName = object.realmGet$textFontName();
            if (realmGet$textFontName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textFontNameColKey, rowIndex, realmGet$textFontName, false);
            }
            Number realmGet$textFontSize = object.realmGet$textFontSize();
            if (realmGet$textFontSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeColKey, rowIndex, realmGet$textFontSize.longValue(), false);
            }
            String realmGet$textAlign = object.realmGet$textAlign();
            if (realmGet$textAlign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textAlignColKey, rowIndex, realmGet$textAlign, false);
            }
            Number realmGet$textMaxLength = object.realmGet$textMaxLength();
            if (realmGet$textMaxLength != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthColKey, rowIndex, realmGet$textMaxLength.longValue(), false);
            }
            Number realmGet$rows = object.realmGet$rows();
            if (realmGet$rows != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rowsColKey, rowIndex, realmGet$rows.longValue(), false);
            }
            Number realmGet$column = object.realmGet$column();
            if (realmGet$column != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.columnColKey, rowIndex, realmGet$column.longValue(), false);
            }
            Boolean realmGet$allowFit = object.realmGet$allowFit();
            if (realmGet$allowFit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitColKey, rowIndex, realmGet$allowFit, false);
            }
            Double realmGet$photoSelection_width = object.realmGet$photoSelection_width();
            if (realmGet$photoSelection_width != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthColKey, rowIndex, realmGet$photoSelection_width, false);
            }
            Double realmGet$photoSelection_height = object.realmGet$photoSelection_height();
            if (realmGet$photoSelection_height != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightColKey, rowIndex, realmGet$photoSelection_height, false);
            }
            Double realmGet$cornerRoundingRadius = object.realmGet$cornerRoundingRadius();
            if (realmGet$cornerRoundingRadius != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusColKey, rowIndex, realmGet$cornerRoundingRadius, false);
            }

            RealmList<FrameDisplayImage> frameDisplayImageRealmList = object.realmGet$frameDisplayImage();
            if (frameDisplayImageRealmList != null) {
                OsList frameDisplayImageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.frameDisplayImageColKey);
                for (FrameDisplayImage frameDisplayImageItem : frameDisplayImageRealmList) {
                    Long cacheItemIndexframeDisplayImage = cache.get(frameDisplayImageItem);
                    if (cacheItemIndexframeDisplayImage == null) {
                        cacheItemIndexframeDisplayImage = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insert(realm, frameDisplayImageItem, cache);
                    }
                    frameDisplayImageOsList.addRow(cacheItemIndexframeDisplayImage);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * causing an error. Every nullable column is written, with nativeSetNull for null values and
     * nativeNullifyLink for a null layoutSchema, so the row afterwards mirrors the object rather
     * than keeping older values. Linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Layout object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Layout.class);
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // No duplicate check: a found row is kept and all its columns are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$layoutId = object.realmGet$layoutId();
        if (realmGet$layoutId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColKey, rowIndex, realmGet$layoutId, false);
        } else {
            // An explicit null is needed because the row may be an existing one still holding an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutIdColKey, rowIndex, false);
        }

        LayoutSchema layoutSchemaObj = object.realmGet$layoutSchema();
        if (layoutSchemaObj != null) {
            Long cacheFieldValue = cache.get(layoutSchemaObj);
            if (cacheFieldValue == null) {
                cacheFieldValue = com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insertOrUpdate(realm, layoutSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layoutSchemaColKey, rowIndex, cacheFieldValue, false);
        } else {
            // Clears any link an existing row may still carry when the object has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutSchemaColKey, rowIndex);
        }

        Boolean realmGet$singlePage = object.realmGet$singlePage();
        if (realmGet$singlePage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageColKey, rowIndex, realmGet$singlePage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.singlePageColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosColKey, rowIndex, object.realmGet$noOfPhotos(), false);
        Double realmGet$layoutWidth = object.realmGet$layoutWidth();
        if (realmGet$layoutWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthColKey, rowIndex, realmGet$layoutWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutWidthColKey, rowIndex, false);
        }
        Double realmGet$layoutHeight = object.realmGet$layoutHeight();
        if (realmGet$layoutHeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightColKey, rowIndex, realmGet$layoutHeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutHeightColKey, rowIndex, false);
        }
        String realmGet$layoutName = object.realmGet$layoutName();
        if (realmGet$layoutName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutNameColKey, rowIndex, realmGet$layoutName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutNameColKey, rowIndex, false);
        }
        String realmGet$layoutDescription = object.realmGet$layoutDescription();
        if (realmGet$layoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionColKey, rowIndex, realmGet$layoutDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutDescriptionColKey, rowIndex, false);
        }
        Boolean realmGet$fullPage = object.realmGet$fullPage();
        if (realmGet$fullPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageColKey, rowIndex, realmGet$fullPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullPageColKey, rowIndex, false);
        }
        String realmGet$layoutImage = object.realmGet$layoutImage();
        if (realmGet$layoutImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutImageColKey, rowIndex, realmGet$layoutImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutImageColKey, rowIndex, false);
        }
        Double realmGet$borderLeft = object.realmGet$borderLeft();
        if (realmGet$borderLeft != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftColKey, rowIndex, realmGet$borderLeft, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderLeftColKey, rowIndex, false);
        }
        Double realmGet$borderRight = object.realmGet$borderRight();
        if (realmGet$borderRight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightColKey, rowIndex, realmGet$borderRight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderRightColKey, rowIndex, false);
        }
        Double realmGet$borderTop = object.realmGet$borderTop();
        if (realmGet$borderTop != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopColKey, rowIndex, realmGet$borderTop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderTopColKey, rowIndex, false);
        }
        Double realmGet$borderBottom = object.realmGet$borderBottom();
        if (realmGet$borderBottom != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomColKey, rowIndex, realmGet$borderBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderBottomColKey, rowIndex, false);
        }
        Double realmGet$xPhotoSpacing = object.realmGet$xPhotoSpacing();
        if (realmGet$xPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingColKey, rowIndex, realmGet$xPhotoSpacing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xPhotoSpacingColKey, rowIndex, false);
        }
        Double realmGet$yPhotoSpacing = object.realmGet$yPhotoSpacing();
        if (realmGet$yPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingColKey, rowIndex, realmGet$yPhotoSpacing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yPhotoSpacingColKey, rowIndex, false);
        }
        String realmGet$textFontName = object.realmGet$textFontName();
        if (realmGet$textFontName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFontNameColKey, rowIndex, realmGet$textFontName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textFontNameColKey, rowIndex, false);
        }
        Number realmGet$textFontSize = object.realmGet$textFontSize();
        if (realmGet$textFontSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeColKey, rowIndex, realmGet$textFontSize.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textFontSizeColKey, rowIndex, false);
        }
        String realmGet$textAlign = object.realmGet$textAlign();
        if (realmGet$textAlign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAlignColKey, rowIndex, realmGet$textAlign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textAlignColKey, rowIndex, false);
        }
        Number realmGet$textMaxLength = object.realmGet$textMaxLength();
        if (realmGet$textMaxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthColKey, rowIndex, realmGet$textMaxLength.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textMaxLengthColKey, rowIndex, false);
        }
        Number realmGet$rows = object.realmGet$rows();
        if (realmGet$rows != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rowsColKey, rowIndex, realmGet$rows.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rowsColKey, rowIndex, false);
        }
        Number realmGet$column = object.realmGet$column();
        if (realmGet$column != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnColKey, rowIndex, realmGet$column.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnColKey, rowIndex, false);
        }
        Boolean realmGet$allowFit = object.realmGet$allowFit();
        if (realmGet$allowFit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitColKey, rowIndex, realmGet$allowFit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowFitColKey, rowIndex, false);
        }
        Double realmGet$photoSelection_width = object.realmGet$photoSelection_width();
        if (realmGet$photoSelection_width != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthColKey, rowIndex, realmGet$photoSelection_width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_widthColKey, rowIndex, false);
        }
        Double realmGet$photoSelection_height = object.realmGet$photoSelection_height();
        if (realmGet$photoSelection_height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightColKey, rowIndex, realmGet$photoSelection_height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_heightColKey, rowIndex, false);
        }
        Double realmGet$cornerRoundingRadius = object.realmGet$cornerRoundingRadius();
        if (realmGet$cornerRoundingRadius != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusColKey, rowIndex, realmGet$cornerRoundingRadius, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cornerRoundingRadiusColKey, rowIndex, false);
        }

        // The list is read from the row so its current size can be compared with the object's.
        // Example: two stored entries and two in the object means both slots are overwritten with
        // setRow; three, zero or a null list means removeAll and then appending whatever the
        // object holds.
        OsList frameDisplayImageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.frameDisplayImageColKey);
        RealmList<FrameDisplayImage> frameDisplayImageRealmList = object.realmGet$frameDisplayImage();
        if (frameDisplayImageRealmList != null && frameDisplayImageRealmList.size() == frameDisplayImageOsList.size()) {
            // Same size: overwrite each entry in place; otherwise clear and re-add.
            int objectCount = frameDisplayImageRealmList.size();
            for (int i = 0; i < objectCount; i++) {
                FrameDisplayImage frameDisplayImageItem = frameDisplayImageRealmList.get(i);
                Long cacheItemIndexframeDisplayImage = cache.get(frameDisplayImageItem);
                if (cacheItemIndexframeDisplayImage == null) {
                    cacheItemIndexframeDisplayImage = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insertOrUpdate(realm, frameDisplayImageItem, cache);
                }
                frameDisplayImageOsList.setRow(i, cacheItemIndexframeDisplayImage);
            }
        } else {
            // Emptied first so no older entries survive when sizes differ; a null list leaves it
            // empty.
            frameDisplayImageOsList.removeAll();
            if (frameDisplayImageRealmList != null) {
                for (FrameDisplayImage frameDisplayImageItem : frameDisplayImageRealmList) {
                    Long cacheItemIndexframeDisplayImage = cache.get(frameDisplayImageItem);
                    if (cacheItemIndexframeDisplayImage == null) {
                        cacheItemIndexframeDisplayImage = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insertOrUpdate(realm, frameDisplayImageItem, cache);
                    }
                    frameDisplayImageOsList.addRow(cacheItemIndexframeDisplayImage);
                }
            }
        }

        // The same key is returned whether the row was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with column keys resolved once: each object not yet in the
     * cache is matched by id, its row is created if missing, and all columns and links are
     * written, nulls included. Cached objects are skipped, and managed objects of this Realm file
     * are recorded with their own key without being written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Layout.class);
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnKey = columnInfo.idColKey;
        Layout object = null;
        while (objects.hasNext()) {
            object = (Layout) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            // A missing row is created; a found row is overwritten in place rather than rejected.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$layoutId = object.realmGet$layoutId();
            if (realmGet$layoutId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutIdColKey, rowIndex, realmGet$layoutId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutIdColKey, rowIndex, false);
            }

            LayoutSchema layoutSchemaObj = object.realmGet$layoutSchema();
            if (layoutSchemaObj != null) {
                Long cacheFieldValue = cache.get(layoutSchemaObj);
                if (cacheFieldValue == null) {
                    cacheFieldValue = com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insertOrUpdate(realm, layoutSchemaObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.layoutSchemaColKey, rowIndex, cacheFieldValue, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutSchemaColKey, rowIndex);
            }

            Boolean realmGet$singlePage = object.realmGet$singlePage();
            if (realmGet$singlePage != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageColKey, rowIndex, realmGet$singlePage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.singlePageColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosColKey, rowIndex, object.realmGet$noOfPhotos(), false);
            Double realmGet$layoutWidth = object.realmGet$layoutWidth();
            if (realmGet$layoutWidth != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthColKey, rowIndex, realmGet$layoutWidth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutWidthColKey, rowIndex, false);
            }
            Double realmGet$layoutHeight = object.realmGet$layoutHeight();
            if (realmGet$layoutHeight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightColKey, rowIndex, realmGet$layoutHeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutHeightColKey, rowIndex, false);
            }
            String realmGet$layoutName = object.realmGet$layoutName();
            if (realmGet$layoutName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutNameColKey, rowIndex, realmGet$layoutName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutNameColKey, rowIndex, false);
            }
            String realmGet$layoutDescription = object.realmGet$layoutDescription();
            if (realmGet$layoutDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionColKey, rowIndex, realmGet$layoutDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutDescriptionColKey, rowIndex, false);
            }
            Boolean realmGet$fullPage = object.realmGet$fullPage();
            if (realmGet$fullPage != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageColKey, rowIndex, realmGet$fullPage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fullPageColKey, rowIndex, false);
            }
            String realmGet$layoutImage = object.realmGet$layoutImage();
            if (realmGet$layoutImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.layoutImageColKey, rowIndex, realmGet$layoutImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.layoutImageColKey, rowIndex, false);
            }
            Double realmGet$borderLeft = object.realmGet$borderLeft();
            if (realmGet$borderLeft != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftColKey, rowIndex, realmGet$borderLeft, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.borderLeftColKey, rowIndex, false);
            }
            Double realmGet$borderRight = object.realmGet$borderRight();
            if (realmGet$borderRight != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightColKey, rowIndex, realmGet$borderRight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.borderRightColKey, rowIndex, false);
            }
            Double realmGet$borderTop = object.realmGet$borderTop();
            if (realmGet$borderTop != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopColKey, rowIndex, realmGet$borderTop, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.borderTopColKey, rowIndex, false);
            }
            Double realmGet$borderBottom = object.realmGet$borderBottom();
            if (realmGet$borderBottom != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomColKey, rowIndex, realmGet$borderBottom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.borderBottomColKey, rowIndex, false);
            }
            Double realmGet$xPhotoSpacing = object.realmGet$xPhotoSpacing();
            if (realmGet$xPhotoSpacing != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingColKey, rowIndex, realmGet$xPhotoSpacing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.xPhotoSpacingColKey, rowIndex, false);
            }
            Double realmGet$yPhotoSpacing = object.realmGet$yPhotoSpacing();
            if (realmGet$yPhotoSpacing != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingColKey, rowIndex, realmGet$yPhotoSpacing, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yPhotoSpacingColKey, rowIndex, false);
            }
            String realmGet$textFontName = object.realmGet$textFontName();
            if (realmGet$textFontName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textFontNameColKey, rowIndex, realmGet$textFontName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textFontNameColKey, rowIndex, false);
            }
            Number realmGet$textFontSize = object.realmGet$textFontSize();
            if (realmGet$textFontSize != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeColKey, rowIndex, realmGet$textFontSize.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textFontSizeColKey, rowIndex, false);
            }
            String realmGet$textAlign = object.realmGet$textAlign();
            if (realmGet$textAlign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textAlignColKey, rowIndex, realmGet$textAlign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textAlignColKey, rowIndex, false);
            }
            Number realmGet$textMaxLength = object.realmGet$textMaxLength();
            if (realmGet$textMaxLength != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthColKey, rowIndex, realmGet$textMaxLength.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textMaxLengthColKey, rowIndex, false);
            }
            Number realmGet$rows = object.realmGet$rows();
            if (realmGet$rows != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.rowsColKey, rowIndex, realmGet$rows.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.rowsColKey, rowIndex, false);
            }
            Number realmGet$column = object.realmGet$column();
            if (realmGet$column != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.columnColKey, rowIndex, realmGet$column.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.columnColKey, rowIndex, false);
            }
            Boolean realmGet$allowFit = object.realmGet$allowFit();
            if (realmGet$allowFit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitColKey, rowIndex, realmGet$allowFit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.allowFitColKey, rowIndex, false);
            }
            Double realmGet$photoSelection_width = object.realmGet$photoSelection_width();
            if (realmGet$photoSelection_width != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthColKey, rowIndex, realmGet$photoSelection_width, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_widthColKey, rowIndex, false);
            }
            Double realmGet$photoSelection_height = object.realmGet$photoSelection_height();
            if (realmGet$photoSelection_height != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightColKey, rowIndex, realmGet$photoSelection_height, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_heightColKey, rowIndex, false);
            }
            Double realmGet$cornerRoundingRadius = object.realmGet$cornerRoundingRadius();
            if (realmGet$cornerRoundingRadius != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusColKey, rowIndex, realmGet$cornerRoundingRadius, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cornerRoundingRadiusColKey, rowIndex, false);
            }

            // Reconciled as in the single-object insertOrUpdate: equal sizes overwrite each slot
            // with setRow, any other case clears the list and appends.
            OsList frameDisplayImageOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.frameDisplayImageColKey);
            RealmList<FrameDisplayImage> frameDisplayImageRealmList = object.realmGet$frameDisplayImage();
            if (frameDisplayImageRealmList != null && frameDisplayImageRealmList.size() == frameDisplayImageOsList.size()) {
                // Same size: overwrite each entry in place; otherwise clear and re-add.
                int objectCount = frameDisplayImageRealmList.size();
                for (int i = 0; i < objectCount; i++) {
                    FrameDisplayImage frameDisplayImageItem = frameDisplayImageRealmList.get(i);
                    Long cacheItemIndexframeDisplayImage = cache.get(frameDisplayImageItem);
                    if (cacheItemIndexframeDisplayImage == null) {
                        cacheItemIndexframeDisplayImage = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insertOrUpdate(realm, frameDisplayImageItem, cache);
                    }
                    frameDisplayImageOsList.setRow(i, cacheItemIndexframeDisplayImage);
                }
            } else {
                frameDisplayImageOsList.removeAll();
                if (frameDisplayImageRealmList != null) {
                    for (FrameDisplayImage frameDisplayImageItem : frameDisplayImageRealmList) {
                        Long cacheItemIndexframeDisplayImage = cache.get(frameDisplayImageItem);
                        if (cacheItemIndexframeDisplayImage == null) {
                            cacheItemIndexframeDisplayImage = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insertOrUpdate(realm, frameDisplayImageItem, cache);
                        }
                        frameDisplayImageOsList.addRow(cacheItemIndexframeDisplayImage);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed Layout, following links down to maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so shared or
     * cyclic references yield one copy. A null object or a depth beyond maxDepth returns null.
     * Value fields are always copied; the image list is null at the last allowed level and is
     * otherwise filled with items detached at the next depth.
     */
    @SuppressWarnings("cast")
    public static Layout createDetachedCopy(Layout realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<com.dalvobex.data.model.db.Layout> cachedObject = (CacheData) cache.get(realmObject);
        Layout unmanagedObject;
        if (cachedObject != null) {
            // A copy made at this depth or a shallower one already has at least as many levels
            // filled, so it is returned unchanged. Example: cached with minDepth 1 and reached
            // again at depth 2, the cached copy is returned.
            if (currentDepth >= cachedObject.minDepth) {
                return (Layout) cachedObject.object;
            }
            // Otherwise the copy was made deeper, with fewer levels filled, so it is refilled in
            // place at this shallower depth and minDepth is lowered. Example with maxDepth 2:
            // first reached at depth 2, its list was null; reached again at depth 1, the list is
            // rebuilt with items at depth 2.
            unmanagedObject = (Layout) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.dalvobex.data.model.db.Layout();
            // Cached before any field or link is copied, so a cycle back to this object finds the
            // copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Layout unmanagedCopy = unmanagedObject;
        Layout realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$layoutId(realmSource.realmGet$layoutId());

        // Deep copy of layoutSchema
        unmanagedCopy.realmSet$layoutSchema(com_dalvobex_data_model_response_LayoutSchemaRealmProxy.createDetachedCopy(realmSource.realmGet$layoutSchema(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$singlePage(realmSource.realmGet$singlePage());
        unmanagedCopy.realmSet$noOfPhotos(realmSource.realmGet$noOfPhotos());
        unmanagedCopy.realmSet$layoutWidth(realmSource.realmGet$layoutWidth());
        unmanagedCopy.realmSet$layoutHeight(realmSource.realmGet$layoutHeight());
        unmanagedCopy.realmSet$layoutName(realmSource.realmGet$layoutName());
        unmanagedCopy.realmSet$layoutDescription(realmSource.realmGet$layoutDescription());
        unmanagedCopy.realmSet$fullPage(realmSource.realmGet$fullPage());
        unmanagedCopy.realmSet$layoutImage(realmSource.realmGet$layoutImage());
        unmanagedCopy.realmSet$borderLeft(realmSource.realmGet$borderLeft());
        unmanagedCopy.realmSet$borderRight(realmSource.realmGet$borderRight());
        unmanagedCopy.realmSet$borderTop(realmSource.realmGet$borderTop());
        unmanagedCopy.realmSet$borderBottom(realmSource.realmGet$borderBottom());
        unmanagedCopy.realmSet$xPhotoSpacing(realmSource.realmGet$xPhotoSpacing());
        unmanagedCopy.realmSet$yPhotoSpacing(realmSource.realmGet$yPhotoSpacing());
        unmanagedCopy.realmSet$textFontName(realmSource.realmGet$textFontName());
        unmanagedCopy.realmSet$textFontSize(realmSource.realmGet$textFontSize());
        unmanagedCopy.realmSet$textAlign(realmSource.realmGet$textAlign());
        unmanagedCopy.realmSet$textMaxLength(realmSource.realmGet$textMaxLength());
        unmanagedCopy.realmSet$rows(realmSource.realmGet$rows());
        unmanagedCopy.realmSet$column(realmSource.realmGet$column());
        unmanagedCopy.realmSet$allowFit(realmSource.realmGet$allowFit());
        unmanagedCopy.realmSet$photoSelection_width(realmSource.realmGet$photoSelection_width());
        unmanagedCopy.realmSet$photoSelection_height(realmSource.realmGet$photoSelection_height());
        unmanagedCopy.realmSet$cornerRoundingRadius(realmSource.realmGet$cornerRoundingRadius());

        // Deep copy of frameDisplayImage
        if (currentDepth == maxDepth) {
            // At maxDepth the list is not followed, and the copy receives null rather than an
            // empty list.
            unmanagedCopy.realmSet$frameDisplayImage(null);
        } else {
            RealmList<FrameDisplayImage> managedframeDisplayImageList = realmSource.realmGet$frameDisplayImage();
            RealmList<FrameDisplayImage> unmanagedframeDisplayImageList = new RealmList<FrameDisplayImage>();
            unmanagedCopy.realmSet$frameDisplayImage(unmanagedframeDisplayImageList);
            // nextDepth is at most maxDepth here, because this branch only runs when currentDepth
            // is below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedframeDisplayImageList.size();
            for (int i = 0; i < size; i++) {
                FrameDisplayImage item = com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.createDetachedCopy(managedframeDisplayImageList.get(i), nextDepth, maxDepth, cache);
                unmanagedframeDisplayImageList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject, including the id and both links,
     * through OsObjectBuilder.updateExistingTopLevelObject, and returns the proxy already bound to
     * that row. Linked objects come from the cache or from copyOrUpdate with update forced to
     * true, so nested objects also go through the update path. A null image list is written as an
     * empty list, which clears the stored one.
     */
    static Layout update(Realm realm, LayoutColumnInfo columnInfo, Layout realmObject, Layout newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Layout realmObjectSource = newObject;
        Table table = realm.getTable(Layout.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is written back unchanged, since copyOrUpdate found this row by the same value.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.layoutIdColKey, realmObjectSource.realmGet$layoutId());
        LayoutSchema layoutSchemaObj = realmObjectSource.realmGet$layoutSchema();
        if (layoutSchemaObj == null) {
            // A null link is written as an explicit null so an existing link on the row is
            // cleared.
            builder.addNull(columnInfo.layoutSchemaColKey);
        } else {
            LayoutSchema cachelayoutSchema = (LayoutSchema) cache.get(layoutSchemaObj);
            if (cachelayoutSchema != null) {
                builder.addObject(columnInfo.layoutSchemaColKey, cachelayoutSchema);
            } else {
                builder.addObject(columnInfo.layoutSchemaColKey, com_dalvobex_data_model_response_LayoutSchemaRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_response_LayoutSchemaRealmProxy.LayoutSchemaColumnInfo) realm.getSchema().getColumnInfo(LayoutSchema.class), layoutSchemaObj, true, cache, flags));
            }
        }
        builder.addBoolean(columnInfo.singlePageColKey, realmObjectSource.realmGet$singlePage());
        builder.addInteger(columnInfo.noOfPhotosColKey, realmObjectSource.realmGet$noOfPhotos());
        builder.addDouble(columnInfo.layoutWidthColKey, realmObjectSource.realmGet$layoutWidth());
        builder.addDouble(columnInfo.layoutHeightColKey, realmObjectSource.realmGet$layoutHeight());
        builder.addString(columnInfo.layoutNameColKey, realmObjectSource.realmGet$layoutName());
        builder.addString(columnInfo.layoutDescriptionColKey, realmObjectSource.realmGet$layoutDescription());
        builder.addBoolean(columnInfo.fullPageColKey, realmObjectSource.realmGet$fullPage());
        builder.addString(columnInfo.layoutImageColKey, realmObjectSource.realmGet$layoutImage());
        builder.addDouble(columnInfo.borderLeftColKey, realmObjectSource.realmGet$borderLeft());
        builder.addDouble(columnInfo.borderRightColKey, realmObjectSource.realmGet$borderRight());
        builder.addDouble(columnInfo.borderTopColKey, realmObjectSource.realmGet$borderTop());
        builder.addDouble(columnInfo.borderBottomColKey, realmObjectSource.realmGet$borderBottom());
        builder.addDouble(columnInfo.xPhotoSpacingColKey, realmObjectSource.realmGet$xPhotoSpacing());
        builder.addDouble(columnInfo.yPhotoSpacingColKey, realmObjectSource.realmGet$yPhotoSpacing());
        builder.addString(columnInfo.textFontNameColKey, realmObjectSource.realmGet$textFontName());
        builder.addInteger(columnInfo.textFontSizeColKey, realmObjectSource.realmGet$textFontSize());
        builder.addString(columnInfo.textAlignColKey, realmObjectSource.realmGet$textAlign());
        builder.addInteger(columnInfo.textMaxLengthColKey, realmObjectSource.realmGet$textMaxLength());
        builder.addInteger(columnInfo.rowsColKey, realmObjectSource.realmGet$rows());
        builder.addInteger(columnInfo.columnColKey, realmObjectSource.realmGet$column());
        builder.addBoolean(columnInfo.allowFitColKey, realmObjectSource.realmGet$allowFit());
        builder.addDouble(columnInfo.photoSelection_widthColKey, realmObjectSource.realmGet$photoSelection_width());
        builder.addDouble(columnInfo.photoSelection_heightColKey, realmObjectSource.realmGet$photoSelection_height());
        builder.addDouble(columnInfo.cornerRoundingRadiusColKey, realmObjectSource.realmGet$cornerRoundingRadius());

        RealmList<FrameDisplayImage> frameDisplayImageRealmList = realmObjectSource.realmGet$frameDisplayImage();
        if (frameDisplayImageRealmList != null) {
            // Managed counterparts are collected into a new list first, so the builder can write
            // the whole list in one step.
            RealmList<FrameDisplayImage> frameDisplayImageManagedCopy = new RealmList<FrameDisplayImage>();
            for (int i = 0; i < frameDisplayImageRealmList.size(); i++) {
                FrameDisplayImage frameDisplayImageItem = frameDisplayImageRealmList.get(i);
                FrameDisplayImage cacheframeDisplayImage = (FrameDisplayImage) cache.get(frameDisplayImageItem);
                if (cacheframeDisplayImage != null) {
                    frameDisplayImageManagedCopy.add(cacheframeDisplayImage);
                } else {
                    frameDisplayImageManagedCopy.add(com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.FrameDisplayImageColumnInfo) realm.getSchema().getColumnInfo(FrameDisplayImage.class), frameDisplayImageItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.frameDisplayImageColKey, frameDisplayImageManagedCopy);
        } else {
            builder.addObjectList(columnInfo.frameDisplayImageColKey, new RealmList<FrameDisplayImage>());
        }

        // Applies all collected values to the row whose primary key matches; realmObject already
        // points at that row, so it is returned as the result.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Describes the object field by field in a fixed format; an object that RealmObject.isValid
     * rejects prints only "Invalid object". Each getter is called twice, once for the null test
     * and once for the value; the link shows only its type name and the list only its size, e.g.
     * RealmList<FrameDisplayImage>[3].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Layout = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutId:");
        stringBuilder.append(realmGet$layoutId() != null ? realmGet$layoutId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutSchema:");
        stringBuilder.append(realmGet$layoutSchema() != null ? "LayoutSchema" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{singlePage:");
        stringBuilder.append(realmGet$singlePage() != null ? realmGet$singlePage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfPhotos:");
        stringBuilder.append(realmGet$noOfPhotos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutWidth:");
        stringBuilder.append(realmGet$layoutWidth() != null ? realmGet$layoutWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutHeight:");
        stringBuilder.append(realmGet$layoutHeight() != null ? realmGet$layoutHeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutName:");
        stringBuilder.append(realmGet$layoutName() != null ? realmGet$layoutName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutDescription:");
        stringBuilder.append(realmGet$layoutDescription() != null ? realmGet$layoutDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullPage:");
        stringBuilder.append(realmGet$fullPage() != null ? realmGet$fullPage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layoutImage:");
        stringBuilder.append(realmGet$layoutImage() != null ? realmGet$layoutImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{borderLeft:");
        stringBuilder.append(realmGet$borderLeft() != null ? realmGet$borderLeft() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{borderRight:");
        stringBuilder.append(realmGet$borderRight() != null ? realmGet$borderRight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{borderTop:");
        stringBuilder.append(realmGet$borderTop() != null ? realmGet$borderTop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{borderBottom:");
        stringBuilder.append(realmGet$borderBottom() != null ? realmGet$borderBottom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xPhotoSpacing:");
        stringBuilder.append(realmGet$xPhotoSpacing() != null ? realmGet$xPhotoSpacing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yPhotoSpacing:");
        stringBuilder.append(realmGet$yPhotoSpacing() != null ? realmGet$yPhotoSpacing() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textFontName:");
        stringBuilder.append(realmGet$textFontName() != null ? realmGet$textFontName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textFontSize:");
        stringBuilder.append(realmGet$textFontSize() != null ? realmGet$textFontSize() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textAlign:");
        stringBuilder.append(realmGet$textAlign() != null ? realmGet$textAlign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textMaxLength:");
        stringBuilder.append(realmGet$textMaxLength() != null ? realmGet$textMaxLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rows:");
        stringBuilder.append(realmGet$rows() != null ? realmGet$rows() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{column:");
        stringBuilder.append(realmGet$column() != null ? realmGet$column() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowFit:");
        stringBuilder.append(realmGet$allowFit() != null ? realmGet$allowFit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoSelection_width:");
        stringBuilder.append(realmGet$photoSelection_width() != null ? realmGet$photoSelection_width() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoSelection_height:");
        stringBuilder.append(realmGet$photoSelection_height() != null ? realmGet$photoSelection_height() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cornerRoundingRadius:");
        stringBuilder.append(realmGet$cornerRoundingRadius() != null ? realmGet$cornerRoundingRadius() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frameDisplayImage:");
        // realmGet$frameDisplayImage never returns null on a managed proxy, so size() is called
        // without a check.
        stringBuilder.append("RealmList<FrameDisplayImage>[").append(realmGet$frameDisplayImage().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to this proxy's Realm and row through the RealmObjectProxy
     * interface; the field is null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored object, not its contents: Realm file path, table name and
     * object key, combined with the usual 17/31 scheme. The 64-bit key is folded into an int by
     * XOR of its upper and lower halves; key 5 contributes 5, while key 4294967297 (2^32+1) folds
     * to 0. Every input used here is also compared by equals, so equal proxies always hash alike.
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
     * Two proxies are equal only when they are the same class and point at the same object key in
     * the same table of the same Realm file, with matching frozen state and the same database
     * version. Field values are never compared, so two proxies on one row read at different
     * versions, or one frozen and one live, are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dalvobex_data_model_db_LayoutRealmProxy aLayout = (com_dalvobex_data_model_db_LayoutRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLayout.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version comparison means an object and a later-version handle to the same row are
        // unequal even when every field matches.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLayout.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aLayout.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}

/*
 * Maps the Layout model onto a 28-column Realm table and supplies every way a Layout reaches or
 * leaves that table. LayoutColumnInfo resolves each column's index from the live schema, and the
 * realmGet$/realmSet$ accessors read and write the bound Row through those indexes. Static helpers
 * build or update rows from a JSONObject or a streamed JsonReader, copy unmanaged objects in
 * (copyOrUpdate, copy, update), write through native table calls without creating proxies (insert,
 * insertOrUpdate), and detach rows into plain Layout objects. A proxy gets its realm, row and
 * column info only from a thread-local context that callers set just before construction and clear
 * right after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.FrameDisplayImage;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.response.LayoutSchema;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class LayoutRealmProxy extends Layout
    implements RealmObjectProxy, LayoutRealmProxyInterface {

    /**
     * Holds one column index per persisted Layout field, looked up by name, so accessors need no
     * name lookups on each read or write. The base class is given these indexes through
     * addColumnDetails; the copy methods below must list every index field, or a copied instance
     * would keep zeros for the missing ones.
     */
    static final class LayoutColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column; the JSON, copy and insert paths all search this column
         * to find an existing row before creating one.
         */
        long idIndex;
        long layoutIdIndex;
        /**
         * Link column to a LayoutSchema row; it holds a target row index, not a value, and is read
         * with getLink and written with setLink or nullifyLink.
         */
        long layoutSchemaIndex;
        long singlePageIndex;
        long noOfPhotosIndex;
        long layoutWidthIndex;
        long layoutHeightIndex;
        long layoutNameIndex;
        long layoutDescriptionIndex;
        long fullPageIndex;
        long layoutImageIndex;
        long borderLeftIndex;
        long borderRightIndex;
        long borderTopIndex;
        long borderBottomIndex;
        long xPhotoSpacingIndex;
        long yPhotoSpacingIndex;
        long textFontNameIndex;
        long textFontSizeIndex;
        long textAlignIndex;
        long textMaxLengthIndex;
        long rowsIndex;
        /**
         * Index of the persisted field literally named "column", not a general column index; keep
         * this distinction in mind when editing the integer accessors for rows and column.
         */
        long columnIndex;
        long allowFitIndex;
        long photoSelection_widthIndex;
        long photoSelection_heightIndex;
        long cornerRoundingRadiusIndex;
        /**
         * Second and last link column, pointing at a FrameDisplayImage row; handled the same way
         * as layoutSchemaIndex throughout this class.
         */
        long frameDisplayImageIndex;

        /**
         * Builds the index table from the schema that the realm actually opened, so indexes follow
         * the file's real column order rather than the order fields are declared here.
         */
        LayoutColumnInfo(OsSchemaInfo schemaInfo) {
            // The 28 passed to the base class matches the 28 addColumnDetails calls below; a field
            // added without raising this count would exceed the space the base class was told to
            // expect.
            super(28);
            // The name "Layout" must match the class name used by createExpectedObjectSchemaInfo
            // and getSimpleClassName, or no object schema is found for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Layout");
            // Each call records the name-to-index pair in the base class and returns the index,
            // which is cached in the matching field for the accessors.
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.layoutIdIndex = addColumnDetails("layoutId", objectSchemaInfo);
            this.layoutSchemaIndex = addColumnDetails("layoutSchema", objectSchemaInfo);
            this.singlePageIndex = addColumnDetails("singlePage", objectSchemaInfo);
            this.noOfPhotosIndex = addColumnDetails("noOfPhotos", objectSchemaInfo);
            this.layoutWidthIndex = addColumnDetails("layoutWidth", objectSchemaInfo);
            this.layoutHeightIndex = addColumnDetails("layoutHeight", objectSchemaInfo);
            this.layoutNameIndex = addColumnDetails("layoutName", objectSchemaInfo);
            this.layoutDescriptionIndex = addColumnDetails("layoutDescription", objectSchemaInfo);
            this.fullPageIndex = addColumnDetails("fullPage", objectSchemaInfo);
            this.layoutImageIndex = addColumnDetails("layoutImage", objectSchemaInfo);
            this.borderLeftIndex = addColumnDetails("borderLeft", objectSchemaInfo);
            this.borderRightIndex = addColumnDetails("borderRight", objectSchemaInfo);
            this.borderTopIndex = addColumnDetails("borderTop", objectSchemaInfo);
            this.borderBottomIndex = addColumnDetails("borderBottom", objectSchemaInfo);
            this.xPhotoSpacingIndex = addColumnDetails("xPhotoSpacing", objectSchemaInfo);
            this.yPhotoSpacingIndex = addColumnDetails("yPhotoSpacing", objectSchemaInfo);
            this.textFontNameIndex = addColumnDetails("textFontName", objectSchemaInfo);
            this.textFontSizeIndex = addColumnDetails("textFontSize", objectSchemaInfo);
            this.textAlignIndex = addColumnDetails("textAlign", objectSchemaInfo);
            this.textMaxLengthIndex = addColumnDetails("textMaxLength", objectSchemaInfo);
            this.rowsIndex = addColumnDetails("rows", objectSchemaInfo);
            this.columnIndex = addColumnDetails("column", objectSchemaInfo);
            this.allowFitIndex = addColumnDetails("allowFit", objectSchemaInfo);
            this.photoSelection_widthIndex = addColumnDetails("photoSelection_width", objectSchemaInfo);
            this.photoSelection_heightIndex = addColumnDetails("photoSelection_height", objectSchemaInfo);
            this.cornerRoundingRadiusIndex = addColumnDetails("cornerRoundingRadius", objectSchemaInfo);
            this.frameDisplayImageIndex = addColumnDetails("frameDisplayImage", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the shared details and the
         * mutable flag, then copy(src, this) moves the 28 per-field indexes across.
         */
        LayoutColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Needed because the base constructor knows nothing about the subclass's index fields;
            // without it every index in the new instance would stay 0.
            copy(src, this);
        }

        /**
         * Returns a fresh LayoutColumnInfo holding the same indexes, with the requested
         * mutability, so a caller can hold a snapshot that later schema changes do not touch.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LayoutColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from one instance to another; both arguments are cast, so
         * passing a ColumnInfo of another model class throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LayoutColumnInfo src = (LayoutColumnInfo) rawSrc;
            final LayoutColumnInfo dst = (LayoutColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.layoutIdIndex = src.layoutIdIndex;
            dst.layoutSchemaIndex = src.layoutSchemaIndex;
            dst.singlePageIndex = src.singlePageIndex;
            dst.noOfPhotosIndex = src.noOfPhotosIndex;
            dst.layoutWidthIndex = src.layoutWidthIndex;
            dst.layoutHeightIndex = src.layoutHeightIndex;
            dst.layoutNameIndex = src.layoutNameIndex;
            dst.layoutDescriptionIndex = src.layoutDescriptionIndex;
            dst.fullPageIndex = src.fullPageIndex;
            dst.layoutImageIndex = src.layoutImageIndex;
            dst.borderLeftIndex = src.borderLeftIndex;
            dst.borderRightIndex = src.borderRightIndex;
            dst.borderTopIndex = src.borderTopIndex;
            dst.borderBottomIndex = src.borderBottomIndex;
            dst.xPhotoSpacingIndex = src.xPhotoSpacingIndex;
            dst.yPhotoSpacingIndex = src.yPhotoSpacingIndex;
            dst.textFontNameIndex = src.textFontNameIndex;
            dst.textFontSizeIndex = src.textFontSizeIndex;
            dst.textAlignIndex = src.textAlignIndex;
            dst.textMaxLengthIndex = src.textMaxLengthIndex;
            dst.rowsIndex = src.rowsIndex;
            dst.columnIndex = src.columnIndex;
            dst.allowFitIndex = src.allowFitIndex;
            dst.photoSelection_widthIndex = src.photoSelection_widthIndex;
            dst.photoSelection_heightIndex = src.photoSelection_heightIndex;
            dst.cornerRoundingRadiusIndex = src.cornerRoundingRadiusIndex;
            dst.frameDisplayImageIndex = src.frameDisplayImageIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the columns this proxy expects, against which the opened schema can be matched.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only by realm$injectObjectContext from the thread-local context; every accessor reads
     * its column indexes from here.
     */
    private LayoutColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy; it stays null until
     * realm$injectObjectContext runs, and a proxy used before that fails with
     * NullPointerException.
     */
    private ProxyState<Layout> proxyState;
    /**
     * Persisted field names in the same order as the schema builder and the column info; read-only
     * after the static block below.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // A mutable list is filled first and then wrapped, since the field is final and can be
        // assigned only once.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("layoutId");
        fieldNames.add("layoutSchema");
        fieldNames.add("singlePage");
        fieldNames.add("noOfPhotos");
        fieldNames.add("layoutWidth");
        fieldNames.add("layoutHeight");
        fieldNames.add("layoutName");
        fieldNames.add("layoutDescription");
        fieldNames.add("fullPage");
        fieldNames.add("layoutImage");
        fieldNames.add("borderLeft");
        fieldNames.add("borderRight");
        fieldNames.add("borderTop");
        fieldNames.add("borderBottom");
        fieldNames.add("xPhotoSpacing");
        fieldNames.add("yPhotoSpacing");
        fieldNames.add("textFontName");
        fieldNames.add("textFontSize");
        fieldNames.add("textAlign");
        fieldNames.add("textMaxLength");
        fieldNames.add("rows");
        fieldNames.add("column");
        fieldNames.add("allowFit");
        fieldNames.add("photoSelection_width");
        fieldNames.add("photoSelection_height");
        fieldNames.add("cornerRoundingRadius");
        fieldNames.add("frameDisplayImage");
        // The unmodifiable wrapper makes any caller's add or remove throw
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private constructor used by the create and update paths, always while a thread-local
     * object context is set.
     */
    LayoutRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run on this instance when this line executes; marking construction finished
        // switches every setter from the default-value branch to the managed-write branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info and construction flags from the thread-local context into this
     * proxy. Callers fill that context with objectContext.set just before constructing a proxy and
     * clear it in a finally block right after, so this method must run while that window is open.
     */
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Makes the call idempotent: once a proxy state exists, later calls do nothing, so state
        // already set on this instance is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so proxies built on different threads cannot see each other's
        // row or realm.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info; the create paths
        // in this class pass realm.getSchema().getColumnInfo(Layout.class).
        this.columnInfo = (LayoutColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Layout>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether setter calls made during construction reach the
        // row; the update paths pass false so an existing row keeps its stored values.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that construction must leave alone; only the link setters consult
        // this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row after checking that the realm is still usable.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can be written only while the row is being created; after construction every
     * call ends in an exception, even when the value equals the stored one.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so a closed or otherwise unusable realm reports that
        // problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string; unlike the Boolean, Double and Integer getters there is no
     * separate isNull check before reading.
     */
    @SuppressWarnings("cast")
    public String realmGet$layoutId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutIdIndex);
    }

    /**
     * Sets a nullable string column. During construction the write goes through the Table with a
     * trailing true flag for default values; afterwards it goes through the Row after a validity
     * check, with null mapped to setNull in both branches.
     */
    public void realmSet$layoutId(String value) {
        // During construction the row already exists and the proxy is not finished, so writes
        // address the table by column and row index instead of using the row's own setters.
        if (proxyState.isUnderConstruction()) {
            // If the context refused default values, this setter call made during construction is
            // dropped, leaving what the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and reused for both its table and its index in the write
            // below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value becomes a null cell rather than an empty string, so the getter
                // later returns null.
                row.getTable().setNull(columnInfo.layoutIdIndex, row.getIndex(), true);
                return;
            }
            // The trailing true is the default-value flag for this table write; the managed branch
            // below writes without it.
            row.getTable().setString(columnInfo.layoutIdIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction every write first checks that the realm can still be used.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutIdIndex, value);
    }

    /**
     * Follows the link column: an unset link returns null, otherwise the realm is asked for a
     * managed LayoutSchema on the target row index with no excluded fields.
     */
    @SuppressWarnings("cast")
    public LayoutSchema realmGet$layoutSchema() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first because getLink on an empty link has no target row to hand
        // to the realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.layoutSchemaIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(LayoutSchema.class, proxyState.getRow$realm().getLink(columnInfo.layoutSchemaIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets the link to a LayoutSchema. During construction it honours the accept-default flag and
     * the excluded fields, and copies an unmanaged value into the realm so there is a row to point
     * at; afterwards it requires a value valid for this realm and links to its row index.
     */
    public void realmSet$layoutSchema(LayoutSchema value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "layoutSchema" here when the JSON carries it, so
            // a value set during construction cannot create a linked row that the JSON step is
            // about to replace.
            if (proxyState.getExcludeFields$realm().contains("layoutSchema")) {
                return;
            }
            // An unmanaged object has no row index to link to, so it is first copied into the
            // realm; the copy, not the argument, becomes the link target.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast assumes the proxy belongs to a typed Realm; copyToRealm is called on
                // Realm, not on the BaseRealm that proxyState returns.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the link; the target row itself is not deleted.
            if (value == null) {
                row.nullifyLink(columnInfo.layoutSchemaIndex);
                return;
            }
            // Checks the value before its row index is read, so an object that cannot be used with
            // this realm is rejected rather than linked by index.
            proxyState.checkValidObject(value);
            // Only the target's row index is stored; the link points at that row, not at the Java
            // object passed in.
            row.getTable().setLink(columnInfo.layoutSchemaIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // In the managed branch an unmanaged value is not copied in; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.layoutSchemaIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.layoutSchemaIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * The isNull check matters because getBoolean returns a primitive; without it an empty cell
     * would read as false instead of null.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$singlePage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.singlePageIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.singlePageIndex);
    }

    /**
     * Nullable Boolean column; null maps to setNull, and any other value is unboxed to a primitive
     * before the table or row write.
     */
    public void realmSet$singlePage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.singlePageIndex, row.getIndex(), true);
                return;
            }
            // The Boolean is auto-unboxed here; the null case already returned above, so unboxing
            // cannot throw.
            row.getTable().setBoolean(columnInfo.singlePageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.singlePageIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.singlePageIndex, value);
    }

    /**
     * The only scalar column declared required, so there is no null check; the stored long is
     * narrowed to int, which the int-only setter below always keeps in range.
     */
    @SuppressWarnings("cast")
    public int realmGet$noOfPhotos() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.noOfPhotosIndex);
    }

    /**
     * Takes a primitive int, so there is no null branch; a null from JSON is rejected by the
     * callers before this setter is reached.
     */
    public void realmSet$noOfPhotos(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int is widened to long for the INTEGER column; for example 3 is stored as 3L and
            // read back as 3.
            row.getTable().setLong(columnInfo.noOfPhotosIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Managed write of the required count; no setNull path exists because the column cannot
        // hold null.
        proxyState.getRow$realm().setLong(columnInfo.noOfPhotosIndex, value);
    }

    /**
     * Nullable double; the isNull check returns null instead of the 0.0 that getDouble would give
     * for an empty cell.
     */
    @SuppressWarnings("cast")
    public Double realmGet$layoutWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.layoutWidthIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.layoutWidthIndex);
    }

    /**
     * Same two branches as the other nullable setters: null becomes a null cell, any other Double
     * is unboxed and written as a double.
     */
    public void realmSet$layoutWidth(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutWidthIndex, row.getIndex(), true);
                return;
            }
            // Auto-unboxing of value is safe here because the null case returned just above.
            row.getTable().setDouble(columnInfo.layoutWidthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutWidthIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.layoutWidthIndex, value);
    }

    /**
     * Paired with layoutWidth; both are nullable doubles read with the same isNull-then-getDouble
     * order.
     */
    @SuppressWarnings("cast")
    public Double realmGet$layoutHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.layoutHeightIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.layoutHeightIndex);
    }

    /**
     * Writes the height column; as with the width, a null clears the cell rather than storing 0.0.
     */
    public void realmSet$layoutHeight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutHeightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.layoutHeightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutHeightIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.layoutHeightIndex, value);
    }

    /**
     * String column read without an isNull check; whatever getString returns for the cell is
     * passed straight through.
     */
    @SuppressWarnings("cast")
    public String realmGet$layoutName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutNameIndex);
    }

    /**
     * Nullable string setter; an empty string is stored as an empty string and stays distinct from
     * null, which goes through setNull.
     */
    public void realmSet$layoutName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.layoutNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutNameIndex, value);
    }

    /**
     * Reads the description string from its own column index; no conversion or trimming is
     * applied.
     */
    @SuppressWarnings("cast")
    public String realmGet$layoutDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutDescriptionIndex);
    }

    /**
     * Same construction and managed branches as realmSet$layoutName, aimed at the description
     * column.
     */
    public void realmSet$layoutDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.layoutDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutDescriptionIndex, value);
    }

    /**
     * Nullable Boolean; an empty cell reads as null, so callers must tell null apart from false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$fullPage() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.fullPageIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.fullPageIndex);
    }

    /**
     * Writes the fullPage flag; null clears it instead of storing false.
     */
    public void realmSet$fullPage(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fullPageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.fullPageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fullPageIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.fullPageIndex, value);
    }

    /**
     * Reads the stored string as is; nothing here checks its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$layoutImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.layoutImageIndex);
    }

    /**
     * Nullable string setter for the image column; the value is stored unchanged.
     */
    public void realmSet$layoutImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.layoutImageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.layoutImageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.layoutImageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.layoutImageIndex, value);
    }

    /**
     * The four border getters share one pattern: a null check first, then getDouble on the
     * border's own index.
     */
    @SuppressWarnings("cast")
    public Double realmGet$borderLeft() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderLeftIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.borderLeftIndex);
    }

    /**
     * Left border setter; null clears the cell, any other value is stored as a double.
     */
    public void realmSet$borderLeft(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderLeftIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderLeftIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.borderLeftIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.borderLeftIndex, value);
    }

    /**
     * Right border, read with the same null-before-getDouble order as the left border.
     */
    @SuppressWarnings("cast")
    public Double realmGet$borderRight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderRightIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.borderRightIndex);
    }

    /**
     * Writes the right border column; the other border columns are untouched.
     */
    public void realmSet$borderRight(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderRightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderRightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.borderRightIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.borderRightIndex, value);
    }

    /**
     * Top border getter; returns null for an unset cell.
     */
    @SuppressWarnings("cast")
    public Double realmGet$borderTop() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderTopIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.borderTopIndex);
    }

    /**
     * Top border setter, following the same null and default-value rules as the other border
     * setters.
     */
    public void realmSet$borderTop(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderTopIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderTopIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.borderTopIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.borderTopIndex, value);
    }

    /**
     * Bottom border getter; the last of the four border columns.
     */
    @SuppressWarnings("cast")
    public Double realmGet$borderBottom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.borderBottomIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.borderBottomIndex);
    }

    /**
     * Bottom border setter; like the others, it is called with null from the JSON paths when the
     * key holds JSON null.
     */
    public void realmSet$borderBottom(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.borderBottomIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.borderBottomIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.borderBottomIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.borderBottomIndex, value);
    }

    /**
     * Horizontal spacing, stored as a nullable double separate from the vertical spacing column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$xPhotoSpacing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.xPhotoSpacingIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.xPhotoSpacingIndex);
    }

    /**
     * Writes only the x spacing column; the y spacing column has its own setter.
     */
    public void realmSet$xPhotoSpacing(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xPhotoSpacingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.xPhotoSpacingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xPhotoSpacingIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.xPhotoSpacingIndex, value);
    }

    /**
     * Vertical spacing getter, same null handling as the x spacing getter.
     */
    @SuppressWarnings("cast")
    public Double realmGet$yPhotoSpacing() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.yPhotoSpacingIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.yPhotoSpacingIndex);
    }

    /**
     * Vertical spacing setter; null clears the cell.
     */
    public void realmSet$yPhotoSpacing(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yPhotoSpacingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.yPhotoSpacingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yPhotoSpacingIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.yPhotoSpacingIndex, value);
    }

    /**
     * Font name string, returned without an isNull check like the other string getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$textFontName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textFontNameIndex);
    }

    /**
     * Nullable string setter for the font name column.
     */
    public void realmSet$textFontName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textFontNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textFontNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textFontNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textFontNameIndex, value);
    }

    /**
     * Integer column read as long and narrowed to int before boxing; the isNull check keeps an
     * empty cell from reading as 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$textFontSize() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.textFontSizeIndex)) {
            return null;
        }
        // The cast keeps the low 32 bits; values written by the setter below always came from an
        // int, so they fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.textFontSizeIndex);
    }

    /**
     * Nullable Integer; null goes to setNull, any other value is unboxed with intValue and widened
     * to long for the write.
     */
    public void realmSet$textFontSize(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textFontSizeIndex, row.getIndex(), true);
                return;
            }
            // intValue() is called only after the null case returned, so it cannot throw.
            row.getTable().setLong(columnInfo.textFontSizeIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textFontSizeIndex);
            return;
        }
        // Managed write; for example a font size of 12 is stored as 12L and read back as Integer
        // 12.
        proxyState.getRow$realm().setLong(columnInfo.textFontSizeIndex, value.intValue());
    }

    /**
     * Alignment string returned as stored; this class does not restrict its values.
     */
    @SuppressWarnings("cast")
    public String realmGet$textAlign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.textAlignIndex);
    }

    /**
     * Nullable string setter for the alignment column.
     */
    public void realmSet$textAlign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textAlignIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.textAlignIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textAlignIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.textAlignIndex, value);
    }

    /**
     * Nullable integer limit read as long and narrowed to int, with null for an empty cell.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$textMaxLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.textMaxLengthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.textMaxLengthIndex);
    }

    /**
     * Writes the limit as a long; null clears it instead of storing 0.
     */
    public void realmSet$textMaxLength(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textMaxLengthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.textMaxLengthIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textMaxLengthIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.textMaxLengthIndex, value.intValue());
    }

    /**
     * Row count stored as nullable INTEGER; returns null rather than 0 when unset.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$rows() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rowsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rowsIndex);
    }

    /**
     * Nullable Integer setter for the rows column, using intValue after the null check.
     */
    public void realmSet$rows(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rowsIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.rowsIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rowsIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.rowsIndex, value.intValue());
    }

    /**
     * Reads the field named "column" through columnIndex, the per-field index for that name.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$column() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.columnIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.columnIndex);
    }

    /**
     * Setter for the field named "column"; like realmSet$rows it stores null or the widened int.
     */
    public void realmSet$column(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.columnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.columnIndex, row.getIndex(), value.intValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.columnIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.columnIndex, value.intValue());
    }

    /**
     * Nullable Boolean; an unset cell reads as null instead of false.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$allowFit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.allowFitIndex)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowFitIndex);
    }

    /**
     * Writes the allowFit flag, with null clearing the cell.
     */
    public void realmSet$allowFit(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.allowFitIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.allowFitIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.allowFitIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.allowFitIndex, value);
    }

    /**
     * Nullable double getter for photoSelection_width.
     */
    @SuppressWarnings("cast")
    public Double realmGet$photoSelection_width() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelection_widthIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.photoSelection_widthIndex);
    }

    /**
     * Writes photoSelection_width; the height has its own column and setter.
     */
    public void realmSet$photoSelection_width(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelection_widthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.photoSelection_widthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoSelection_widthIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.photoSelection_widthIndex, value);
    }

    /**
     * Nullable double getter for photoSelection_height.
     */
    @SuppressWarnings("cast")
    public Double realmGet$photoSelection_height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelection_heightIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.photoSelection_heightIndex);
    }

    /**
     * Writes photoSelection_height; null clears the cell.
     */
    public void realmSet$photoSelection_height(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelection_heightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.photoSelection_heightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoSelection_heightIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.photoSelection_heightIndex, value);
    }

    /**
     * Nullable double getter for the corner radius column.
     */
    @SuppressWarnings("cast")
    public Double realmGet$cornerRoundingRadius() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cornerRoundingRadiusIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.cornerRoundingRadiusIndex);
    }

    /**
     * Corner radius setter; like the other doubles it stores null or an unboxed double.
     */
    public void realmSet$cornerRoundingRadius(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cornerRoundingRadiusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.cornerRoundingRadiusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cornerRoundingRadiusIndex);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.cornerRoundingRadiusIndex, value);
    }

    /**
     * Second link getter: null when the link is empty, otherwise a managed FrameDisplayImage on
     * the linked row, asked for without excluded fields.
     */
    @SuppressWarnings("cast")
    public FrameDisplayImage realmGet$frameDisplayImage() {
        proxyState.getRealm$realm().checkIfValid();
        // The empty-link check must come before getLink, as in the layoutSchema getter.
        if (proxyState.getRow$realm().isNullLink(columnInfo.frameDisplayImageIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FrameDisplayImage.class, proxyState.getRow$realm().getLink(columnInfo.frameDisplayImageIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with the same rules as realmSet$layoutSchema: excluded-field and default-value
     * checks during construction, copyToRealm for unmanaged values, and a validity check before
     * the target row index is stored.
     */
    public void realmSet$frameDisplayImage(FrameDisplayImage value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the write when the JSON import has marked this link for its own later
            // assignment.
            if (proxyState.getExcludeFields$realm().contains("frameDisplayImage")) {
                return;
            }
            // The copied object replaces the argument so the link below points at a row that now
            // exists in this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.frameDisplayImageIndex);
                return;
            }
            // Rejects a value that cannot be used with this realm before its row index is taken.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.frameDisplayImageIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.frameDisplayImageIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores only the target row index; changes made later through the passed object show up
        // through this link because both refer to the same row.
        proxyState.getRow$realm().setLink(columnInfo.frameDisplayImageIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the expected Layout table: one string primary key, 25 scalar columns and two links.
     * The three flags to addPersistedProperty are primary key, indexed and required, so only
     * noOfPhotos is required and id is the only primary-key and indexed column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 28 is the number of persisted properties added below; adding or removing a property
        // means changing this count as well.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Layout", 28, 0);
        // The primary key is not marked required, which is why the lookups below handle a null id
        // with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("layoutId", RealmFieldType.STRING, false, false, false);
        // Link properties name the target class by its simple name, which must match the name that
        // class's schema uses.
        builder.addPersistedLinkProperty("layoutSchema", RealmFieldType.OBJECT, "LayoutSchema");
        builder.addPersistedProperty("singlePage", RealmFieldType.BOOLEAN, false, false, false);
        // The final true marks noOfPhotos required; this is why its accessors use a primitive int
        // and the JSON paths reject null for it.
        builder.addPersistedProperty("noOfPhotos", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("layoutWidth", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("layoutHeight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("layoutName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("layoutDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fullPage", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("layoutImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("borderLeft", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("borderRight", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("borderTop", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("borderBottom", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("xPhotoSpacing", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("yPhotoSpacing", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("textFontName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("textFontSize", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("textAlign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("textMaxLength", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rows", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("column", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("allowFit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("photoSelection_width", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("photoSelection_height", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("cornerRoundingRadius", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedLinkProperty("frameDisplayImage", RealmFieldType.OBJECT, "FrameDisplayImage");
        // The built info is kept in the static field above and reused for every call to
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the one shared instance built when the class loaded; callers get the same object
     * each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info bound to the given schema; each call reads the indexes afresh from that
     * schema.
     */
    public static LayoutColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LayoutColumnInfo(schemaInfo);
    }

    /**
     * Table name used when this model is looked up by name; it matches the name in the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "Layout";
    }

    /**
     * Returns the shared read-only list; attempts to change it throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates one Layout row from a JSONObject. With update true it binds a proxy to
     * the row whose id matches; otherwise, or when none matches, it creates a row with the JSON
     * id. Only keys present in the JSON are then written. For example {"id":"a","noOfPhotos":3} on
     * an existing row "a" changes just noOfPhotos, leaving every other column as stored.
     */
    @SuppressWarnings("cast")
    public static Layout createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link fields, the only names ever added to this list.
        final List<String> excludeFields = new ArrayList<String>(2);
        LayoutRealmProxy obj = null;
        // Only the update path searches for an existing row; without update a new row is always
        // requested.
        if (update) {
            Table table = realm.getTable(Layout.class);
            final long pkColumnIndex = ((LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class)).idIndex;
            final long rowIndex;
            // org.json's isNull is true both for a missing key and for JSON null, so a JSON object
            // without "id" searches for the row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString would throw JSONException if the value could not be read as a string;
                // numbers are given as their text form.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // NO_MATCH means no row has this key; obj stays null and the create branch below runs.
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context carries the row and flags to the proxy constructor and
                // its realm$injectObjectContext call.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for accept-default means construction-time setter calls cannot
                    // overwrite the existing row's columns before the JSON values are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Layout.class), false, Collections.<String> emptyList());
                    // Constructed while the context is set, so the new proxy binds to the found
                    // row.
                    obj = new io.realm.LayoutRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Listing the links present in the JSON stops construction-time setter calls from
            // filling them, since the JSON values are applied below.
            if (json.has("layoutSchema")) {
                excludeFields.add("layoutSchema");
            }
            if (json.has("frameDisplayImage")) {
                excludeFields.add("frameDisplayImage");
            }
            // The key is read again here because the create path needs an explicit id; the update
            // lookup above only searched with it.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null creates the row with a null primary key; true lets
                    // construction-time values reach the other columns.
                    obj = (io.realm.LayoutRealmProxy) realm.createObjectInternal(Layout.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.LayoutRealmProxy) realm.createObjectInternal(Layout.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an "id" key is refused when no row was found, with no row
                // created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Every field is written through the interface, which for obj is this proxy class, so each
        // setter below writes straight to the row.
        final LayoutRealmProxyInterface objProxy = (LayoutRealmProxyInterface) obj;
        // Absent keys are skipped entirely, while keys holding JSON null write null; this is what
        // lets a partial JSON update a row without clearing other fields.
        if (json.has("layoutId")) {
            if (json.isNull("layoutId")) {
                objProxy.realmSet$layoutId(null);
            } else {
                objProxy.realmSet$layoutId((String) json.getString("layoutId"));
            }
        }
        if (json.has("layoutSchema")) {
            if (json.isNull("layoutSchema")) {
                objProxy.realmSet$layoutSchema(null);
            } else {
                // The nested object goes through LayoutSchemaRealmProxy with the same update flag,
                // and the managed result it returns is what gets linked.
                LayoutSchema layoutSchemaObj = LayoutSchemaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layoutSchema"), update);
                objProxy.realmSet$layoutSchema(layoutSchemaObj);
            }
        }
        if (json.has("singlePage")) {
            if (json.isNull("singlePage")) {
                objProxy.realmSet$singlePage(null);
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false" in any letter
                // case; other values throw JSONException.
                objProxy.realmSet$singlePage((boolean) json.getBoolean("singlePage"));
            }
        }
        // noOfPhotos is the one column that cannot hold null, so JSON null is refused here instead
        // of being passed on as a null.
        if (json.has("noOfPhotos")) {
            if (json.isNull("noOfPhotos")) {
                // By now the row exists and the keys before this one are written; this exception
                // does not undo them.
                throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPhotos' to null.");
            } else {
                // org.json's getInt truncates fractions and parses numeric strings, so 3.9 or
                // "3.9" becomes 3.
                objProxy.realmSet$noOfPhotos((int) json.getInt("noOfPhotos"));
            }
        }
        if (json.has("layoutWidth")) {
            if (json.isNull("layoutWidth")) {
                objProxy.realmSet$layoutWidth(null);
            } else {
                // getDouble accepts any JSON number or numeric string; an integer such as 10 is
                // stored as 10.0.
                objProxy.realmSet$layoutWidth((double) json.getDouble("layoutWidth"));
            }
        }
        if (json.has("layoutHeight")) {
            if (json.isNull("layoutHeight")) {
                objProxy.realmSet$layoutHeight(null);
            } else {
                objProxy.realmSet$layoutHeight((double) json.getDouble("layoutHeight"));
            }
        }
        if (json.has("layoutName")) {
            if (json.isNull("layoutName")) {
                objProxy.realmSet$layoutName(null);
            } else {
                objProxy.realmSet$layoutName((String) json.getString("layoutName"));
            }
        }
        if (json.has("layoutDescription")) {
            if (json.isNull("layoutDescription")) {
                objProxy.realmSet$layoutDescription(null);
            } else {
                objProxy.realmSet$layoutDescription((String) json.getString("layoutDescription"));
            }
        }
        if (json.has("fullPage")) {
            if (json.isNull("fullPage")) {
                objProxy.realmSet$fullPage(null);
            } else {
                objProxy.realmSet$fullPage((boolean) json.getBoolean("fullPage"));
            }
        }
        if (json.has("layoutImage")) {
            if (json.isNull("layoutImage")) {
                objProxy.realmSet$layoutImage(null);
            } else {
                objProxy.realmSet$layoutImage((String) json.getString("layoutImage"));
            }
        }
        if (json.has("borderLeft")) {
            if (json.isNull("borderLeft")) {
                objProxy.realmSet$borderLeft(null);
            } else {
                objProxy.realmSet$borderLeft((double) json.getDouble("borderLeft"));
            }
        }
        if (json.has("borderRight")) {
            if (json.isNull("borderRight")) {
                objProxy.realmSet$borderRight(null);
            } else {
                objProxy.realmSet$borderRight((double) json.getDouble("borderRight"));
            }
        }
        if (json.has("borderTop")) {
            if (json.isNull("borderTop")) {
                objProxy.realmSet$borderTop(null);
            } else {
                objProxy.realmSet$borderTop((double) json.getDouble("borderTop"));
            }
        }
        if (json.has("borderBottom")) {
            if (json.isNull("borderBottom")) {
                objProxy.realmSet$borderBottom(null);
            } else {
                objProxy.realmSet$borderBottom((double) json.getDouble("borderBottom"));
            }
        }
        if (json.has("xPhotoSpacing")) {
            if (json.isNull("xPhotoSpacing")) {
                objProxy.realmSet$xPhotoSpacing(null);
            } else {
                objProxy.realmSet$xPhotoSpacing((double) json.getDouble("xPhotoSpacing"));
            }
        }
        if (json.has("yPhotoSpacing")) {
            if (json.isNull("yPhotoSpacing")) {
                objProxy.realmSet$yPhotoSpacing(null);
            } else {
                objProxy.realmSet$yPhotoSpacing((double) json.getDouble("yPhotoSpacing"));
            }
        }
        if (json.has("textFontName")) {
            if (json.isNull("textFontName")) {
                objProxy.realmSet$textFontName(null);
            } else {
                objProxy.realmSet$textFontName((String) json.getString("textFontName"));
            }
        }
        if (json.has("textFontSize")) {
            if (json.isNull("textFontSize")) {
                objProxy.realmSet$textFontSize(null);
            } else {
                // Stored through the Integer setter; a fractional JSON value such as 12.5 is
                // truncated to 12 by getInt.
                objProxy.realmSet$textFontSize((int) json.getInt("textFontSize"));
            }
        }
        if (json.has("textAlign")) {
            if (json.isNull("textAlign")) {
                objProxy.realmSet$textAlign(null);
            } else {
                objProxy.realmSet$textAlign((String) json.getString("textAlign"));
            }
        }
        if (json.has("textMaxLength")) {
            if (json.isNull("textMaxLength")) {
                objProxy.realmSet$textMaxLength(null);
            } else {
                objProxy.realmSet$textMaxLength((int) json.getInt("textMaxLength"));
            }
        }
        if (json.has("rows")) {
            if (json.isNull("rows")) {
                objProxy.realmSet$rows(null);
            } else {
                objProxy.realmSet$rows((int) json.getInt("rows"));
            }
        }
        if (json.has("column")) {
            if (json.isNull("column")) {
                objProxy.realmSet$column(null);
            } else {
                objProxy.realmSet$column((int) json.getInt("column"));
            }
        }
        if (json.has("allowFit")) {
            if (json.isNull("allowFit")) {
                objProxy.realmSet$allowFit(null);
            } else {
                objProxy.realmSet$allowFit((boolean) json.getBoolean("allowFit"));
            }
        }
        if (json.has("photoSelection_width")) {
            if (json.isNull("photoSelection_width")) {
                objProxy.realmSet$photoSelection_width(null);
            } else {
                objProxy.realmSet$photoSelection_width((double) json.getDouble("photoSelection_width"));
            }
        }
        if (json.has("photoSelection_height")) {
            if (json.isNull("photoSelection_height")) {
                objProxy.realmSet$photoSelection_height(null);
            } else {
                objProxy.realmSet$photoSelection_height((double) json.getDouble("photoSelection_height"));
            }
        }
        if (json.has("cornerRoundingRadius")) {
            if (json.isNull("cornerRoundingRadius")) {
                objProxy.realmSet$cornerRoundingRadius(null);
            } else {
                objProxy.realmSet$cornerRoundingRadius((double) json.getDouble("cornerRoundingRadius"));
            }
        }
        if (json.has("frameDisplayImage")) {
            if (json.isNull("frameDisplayImage")) {
                objProxy.realmSet$frameDisplayImage(null);
            } else {
                // Built or updated through the FrameDisplayImage proxy with the same update flag
                // before the link is set.
                FrameDisplayImage frameDisplayImageObj = FrameDisplayImageRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("frameDisplayImage"), update);
                objProxy.realmSet$frameDisplayImage(frameDisplayImageObj);
            }
        }
        // Returns the managed proxy, whether it was bound to an existing row or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged Layout, then copies it into the realm.
     * Unknown keys are skipped, a null noOfPhotos is refused, and a missing "id" key is refused
     * only after the whole object has been consumed. There is no update mode: the finished object
     * is always passed to copyToRealm. JsonReader and JsonToken require Android API level 11,
     * hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Layout createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Layout rather than a proxy, so the setter calls below go to Layout's own
        // implementations and touch no row until the copy at the end.
        Layout obj = new Layout();
        final LayoutRealmProxyInterface objProxy = (LayoutRealmProxyInterface) obj;
        // Tracks the key rather than its value: {"id":null} counts as present and leads to a null
        // primary key.
        boolean hasPrimaryKey = false;
        // The reader must be positioned at the start of an object; each loop step consumes one
        // name and its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek is used first so a JSON null can be consumed with skipValue; nextString
                // would not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays aligned on the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for null and non-null ids alike; only a missing key fails the check after
                // the loop.
                hasPrimaryKey = true;
            } else if (name.equals("layoutId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$layoutId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$layoutId(null);
                }
            } else if (name.equals("layoutSchema")) {
                // For links the null test is reversed compared with the scalars, but the effect is
                // the same: a null token clears the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$layoutSchema(null);
                } else {
                    // The nested call reads the whole sub-object from the same reader, leaving it
                    // positioned after that object's closing brace.
                    LayoutSchema layoutSchemaObj = LayoutSchemaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$layoutSchema(layoutSchemaObj);
                }
            } else if (name.equals("singlePage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$singlePage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$singlePage(null);
                }
            } else if (name.equals("noOfPhotos")) {
                // A null for the required count is consumed first and then refused, so the reader
                // is already past it when the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noOfPhotos' to null.");
                } else {
                    // nextInt fails with NumberFormatException when the token cannot be read as an
                    // int, such as 3.5.
                    objProxy.realmSet$noOfPhotos((int) reader.nextInt());
                }
            } else if (name.equals("layoutWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble accepts integer tokens as well; a JSON 10 becomes 10.0.
                    objProxy.realmSet$layoutWidth((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$layoutWidth(null);
                }
            } else if (name.equals("layoutHeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$layoutHeight((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$layoutHeight(null);
                }
            } else if (name.equals("layoutName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$layoutName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$layoutName(null);
                }
            } else if (name.equals("layoutDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$layoutDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$layoutDescription(null);
                }
            } else if (name.equals("fullPage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fullPage((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fullPage(null);
                }
            } else if (name.equals("layoutImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$layoutImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$layoutImage(null);
                }
            } else if (name.equals("borderLeft")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$borderLeft((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$borderLeft(null);
                }
            } else if (name.equals("borderRight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$borderRight((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$borderRight(null);
                }
            } else if (name.equals("borderTop")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$borderTop((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$borderTop(null);
                }
            } else if (name.equals("borderBottom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$borderBottom((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$borderBottom(null);
                }
            } else if (name.equals("xPhotoSpacing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$xPhotoSpacing((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$xPhotoSpacing(null);
                }
            } else if (name.equals("yPhotoSpacing")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yPhotoSpacing((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yPhotoSpacing(null);
                }
            } else if (name.equals("textFontName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$textFontName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$textFontName(null);
                }
            } else if (name.equals("textFontSize")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Integer fields read with nextInt; the Integer setter receives the autoboxed
                    // value.
                    objProxy.realmSet$textFontSize((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$textFontSize(null);
                }
            } else if (name.equals("textAlign")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$textAlign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$textAlign(null);
                }
            } else if (name.equals("textMaxLength")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$textMaxLength((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$textMaxLength(null);
                }
            } else if (name.equals("rows")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rows((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rows(null);
                }
            } else if (name.equals("column")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$column((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$column(null);
                }
            } else if (name.equals("allowFit")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$allowFit((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$allowFit(null);
                }
            } else if (name.equals("photoSelection_width")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoSelection_width((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoSelection_width(null);
                }
            } else if (name.equals("photoSelection_height")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoSelection_height((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoSelection_height(null);
                }
            } else if (name.equals("cornerRoundingRadius")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cornerRoundingRadius((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cornerRoundingRadius(null);
                }
            } else if (name.equals("frameDisplayImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$frameDisplayImage(null);
                } else {
                    // Built through the FrameDisplayImage proxy from the same reader before being
                    // set on the unmanaged object.
                    FrameDisplayImage frameDisplayImageObj = FrameDisplayImageRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$frameDisplayImage(frameDisplayImageObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object; any key order within it is accepted.
        reader.endObject();
        // Checked only after the object is fully read, so a missing key still leaves the reader
        // past this object.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is copied in as a new row; this path never updates an existing row
        // with the same key.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Layout for the given object. A proxy already in this realm is returned as
     * is; one from another thread is refused; otherwise the cache, then a primary-key lookup when
     * update is true, decides between update onto the found row and copy into a new row. The cache
     * maps source objects to their managed counterparts across the whole object graph.
     */
    public static Layout copyOrUpdate(Realm realm, Layout object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already be managed; a plain Layout skips this block and is always
        // copied or used for an update.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm is treated like a plain object and copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread are refused outright, before the path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is made;
                // a proxy from a different file falls through and is copied like a plain object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once so the update branch can bind a new proxy to the found row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled elsewhere in the same graph returns its earlier managed
        // counterpart, so shared or circular references produce one row, not duplicates.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Layout) cachedRealmObject;
        } else {
            Layout realmObject = null;
            // Starts as the caller's update flag and drops to false when no row has the key, which
            // sends the object to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Layout.class);
                // Primary-key column index resolved from this realm's schema, not from the proxy's
                // own column info field.
                final long pkColumnIndex = ((LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class)).idIndex;
                String value = ((LayoutRealmProxyInterface) object).realmGet$id();
                final long rowIndex;
                // A null key looks for the row whose key is null, matching the nullable primary
                // key in the schema.
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // A matching row means the object is applied onto that row instead of creating a
                // new one.
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // Accept-default is false so creating the proxy does not write
                        // construction-time values onto the found row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Layout.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.LayoutRealmProxy();
                        // The proxy is cached before update runs, so any link in the graph that
                        // leads back to this object resolves to this same proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No stored row has this key, so the object is copied instead; the original
                    // update flag is still passed on for its links.
                    canUpdate = false;
                }
            }

            // update writes every field of the source onto the found row; copy creates the row
            // first and then does the same.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy receives the caller's update flag so linked objects may still be updated by
                // key.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's id and copies every field into it, recursing into
     * links through copyOrUpdate. The new proxy is cached before any link is followed, so a cycle
     * that leads back here finds it instead of creating a second row.
     */
    public static Layout copy(Realm realm, Layout newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked again because copy is also reached directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Layout) cachedRealmObject;
        } else {
            // Accept-default is false, so the copy's fields come only from the source through the
            // setters below.
            Layout realmObject = realm.createObjectInternal(Layout.class, ((LayoutRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
            // Cached before the links below are followed, which is what stops infinite recursion
            // on circular links.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LayoutRealmProxyInterface realmObjectSource = (LayoutRealmProxyInterface) newObject;
            LayoutRealmProxyInterface realmObjectCopy = (LayoutRealmProxyInterface) realmObject;
            // The source is read through the interface, so a plain Layout or a proxy from another
            // realm both work as input.
            realmObjectCopy.realmSet$layoutId(realmObjectSource.realmGet$layoutId());

            // A null link on the source clears the copy's link instead of leaving it unset.
            LayoutSchema layoutSchemaObj = realmObjectSource.realmGet$layoutSchema();
            if (layoutSchemaObj == null) {
                realmObjectCopy.realmSet$layoutSchema(null);
            } else {
                // A linked object already handled in this graph is reused, so two layouts sharing
                // one LayoutSchema end up linking the same row.
                LayoutSchema cachelayoutSchema = (LayoutSchema) cache.get(layoutSchemaObj);
                if (cachelayoutSchema != null) {
                    realmObjectCopy.realmSet$layoutSchema(cachelayoutSchema);
                } else {
                    // Unseen links go through LayoutSchemaRealmProxy.copyOrUpdate with the same
                    // update flag, which may update an existing LayoutSchema row by its key.
                    realmObjectCopy.realmSet$layoutSchema(LayoutSchemaRealmProxy.copyOrUpdate(realm, layoutSchemaObj, update, cache));
                }
            }
            // Scalar fields are copied as the boxed values the getters return; null stays null.
            realmObjectCopy.realmSet$singlePage(realmObjectSource.realmGet$singlePage());
            // The required count is copied as a primitive, so a plain source's default int value
            // is stored as is.
            realmObjectCopy.realmSet$noOfPhotos(realmObjectSource.realmGet$noOfPhotos());
            realmObjectCopy.realmSet$layoutWidth(realmObjectSource.realmGet$layoutWidth());
            realmObjectCopy.realmSet$layoutHeight(realmObjectSource.realmGet$layoutHeight());
            realmObjectCopy.realmSet$layoutName(realmObjectSource.realmGet$layoutName());
            realmObjectCopy.realmSet$layoutDescription(realmObjectSource.realmGet$layoutDescription());
            realmObjectCopy.realmSet$fullPage(realmObjectSource.realmGet$fullPage());
            realmObjectCopy.realmSet$layoutImage(realmObjectSource.realmGet$layoutImage());
            realmObjectCopy.realmSet$borderLeft(realmObjectSource.realmGet$borderLeft());
            realmObjectCopy.realmSet$borderRight(realmObjectSource.realmGet$borderRight());
            realmObjectCopy.realmSet$borderTop(realmObjectSource.realmGet$borderTop());
            realmObjectCopy.realmSet$borderBottom(realmObjectSource.realmGet$borderBottom());
            realmObjectCopy.realmSet$xPhotoSpacing(realmObjectSource.realmGet$xPhotoSpacing());
            realmObjectCopy.realmSet$yPhotoSpacing(realmObjectSource.realmGet$yPhotoSpacing());
            realmObjectCopy.realmSet$textFontName(realmObjectSource.realmGet$textFontName());
            realmObjectCopy.realmSet$textFontSize(realmObjectSource.realmGet$textFontSize());
            realmObjectCopy.realmSet$textAlign(realmObjectSource.realmGet$textAlign());
            realmObjectCopy.realmSet$textMaxLength(realmObjectSource.realmGet$textMaxLength());
            realmObjectCopy.realmSet$rows(realmObjectSource.realmGet$rows());
            realmObjectCopy.realmSet$column(realmObjectSource.realmGet$column());
            realmObjectCopy.realmSet$allowFit(realmObjectSource.realmGet$allowFit());
            realmObjectCopy.realmSet$photoSelection_width(realmObjectSource.realmGet$photoSelection_width());
            realmObjectCopy.realmSet$photoSelection_height(realmObjectSource.realmGet$photoSelection_height());
            realmObjectCopy.realmSet$cornerRoundingRadius(realmObjectSource.realmGet$cornerRoundingRadius());

            // Same cache-then-copyOrUpdate handling as the first link, for the FrameDisplayImage
            // link.
            FrameDisplayImage frameDisplayImageObj = realmObjectSource.realmGet$frameDisplayImage();
            if (frameDisplayImageObj == null) {
                realmObjectCopy.realmSet$frameDisplayImage(null);
            } else {
                FrameDisplayImage cacheframeDisplayImage = (FrameDisplayImage) cache.get(frameDisplayImageObj);
                if (cacheframeDisplayImage != null) {
                    realmObjectCopy.realmSet$frameDisplayImage(cacheframeDisplayImage);
                } else {
                    realmObjectCopy.realmSet$frameDisplayImage(FrameDisplayImageRealmProxy.copyOrUpdate(realm, frameDisplayImageObj, update, cache));
                }
            }
            // Returns the new managed proxy, with every field filled from the source.
            return realmObject;
        }
    }

    /**
     * Inserts one Layout through native table calls without creating a proxy, and returns its row
     * index. A proxy already in this realm returns its own row index with nothing written; an id
     * already in the table ends in the duplicate-key exception. Null fields are skipped, so the
     * new row keeps whatever a new row holds for them.
     */
    public static long insert(Realm realm, Layout object, Map<RealmModel,Long> cache) {
        // A managed object from this same realm file needs no insert; its existing row index is
        // returned and cached by nobody here.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Both a realm and a matching path are required; a proxy from another file is inserted
            // like a plain object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Layout.class);
        // The native pointer is fetched once and passed to every static native setter below.
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((LayoutRealmProxyInterface) object).realmGet$id();
        // Starts as NO_MATCH and is replaced by the lookup, then by the new row's index when
        // nothing was found.
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull, because a string search cannot match a
        // null cell.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a key not yet in the table gets a new row; a row with the same key is reported as a
        // duplicate instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Raises the duplicate-key exception for this key; insert never overwrites an existing
            // row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is mapped to its row index before links are followed, so a link cycle back to
        // this object finds the index instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$layoutId = ((LayoutRealmProxyInterface)object).realmGet$layoutId();
        // Null values are simply not written; a fresh row is assumed to need no explicit clear,
        // unlike the insertOrUpdate paths.
        if (realmGet$layoutId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutIdIndex, rowIndex, realmGet$layoutId, false);
        }

        LayoutSchema layoutSchemaObj = ((LayoutRealmProxyInterface)object).realmGet$layoutSchema();
        if (layoutSchemaObj != null) {
            // A LayoutSchema already inserted in this pass reuses its cached row index, so two
            // layouts sharing one schema object link the same row.
            Long cacheLayoutSchema = cache.get(layoutSchemaObj);
            if (cacheLayoutSchema == null) {
                // An unseen LayoutSchema is inserted first, and its returned row index becomes the
                // link target.
                cacheLayoutSchema = LayoutSchemaRealmProxy.insert(realm, layoutSchemaObj, cache);
            }
            // The final false is the default-value flag; these direct writes are never marked as
            // defaults.
            Table.nativeSetLink(tableNativePtr, columnInfo.layoutSchemaIndex, rowIndex, cacheLayoutSchema, false);
        }
        Boolean realmGet$singlePage = ((LayoutRealmProxyInterface)object).realmGet$singlePage();
        if (realmGet$singlePage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageIndex, rowIndex, realmGet$singlePage, false);
        }
        // Written without a null check because the required count is a primitive int on the
        // source.
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosIndex, rowIndex, ((LayoutRealmProxyInterface)object).realmGet$noOfPhotos(), false);
        Double realmGet$layoutWidth = ((LayoutRealmProxyInterface)object).realmGet$layoutWidth();
        if (realmGet$layoutWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthIndex, rowIndex, realmGet$layoutWidth, false);
        }
        Double realmGet$layoutHeight = ((LayoutRealmProxyInterface)object).realmGet$layoutHeight();
        if (realmGet$layoutHeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightIndex, rowIndex, realmGet$layoutHeight, false);
        }
        String realmGet$layoutName = ((LayoutRealmProxyInterface)object).realmGet$layoutName();
        if (realmGet$layoutName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutNameIndex, rowIndex, realmGet$layoutName, false);
        }
        String realmGet$layoutDescription = ((LayoutRealmProxyInterface)object).realmGet$layoutDescription();
        if (realmGet$layoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionIndex, rowIndex, realmGet$layoutDescription, false);
        }
        Boolean realmGet$fullPage = ((LayoutRealmProxyInterface)object).realmGet$fullPage();
        if (realmGet$fullPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageIndex, rowIndex, realmGet$fullPage, false);
        }
        String realmGet$layoutImage = ((LayoutRealmProxyInterface)object).realmGet$layoutImage();
        if (realmGet$layoutImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutImageIndex, rowIndex, realmGet$layoutImage, false);
        }
        Double realmGet$borderLeft = ((LayoutRealmProxyInterface)object).realmGet$borderLeft();
        if (realmGet$borderLeft != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftIndex, rowIndex, realmGet$borderLeft, false);
        }
        Double realmGet$borderRight = ((LayoutRealmProxyInterface)object).realmGet$borderRight();
        if (realmGet$borderRight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightIndex, rowIndex, realmGet$borderRight, false);
        }
        Double realmGet$borderTop = ((LayoutRealmProxyInterface)object).realmGet$borderTop();
        if (realmGet$borderTop != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopIndex, rowIndex, realmGet$borderTop, false);
        }
        Double realmGet$borderBottom = ((LayoutRealmProxyInterface)object).realmGet$borderBottom();
        if (realmGet$borderBottom != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomIndex, rowIndex, realmGet$borderBottom, false);
        }
        Double realmGet$xPhotoSpacing = ((LayoutRealmProxyInterface)object).realmGet$xPhotoSpacing();
        if (realmGet$xPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingIndex, rowIndex, realmGet$xPhotoSpacing, false);
        }
        Double realmGet$yPhotoSpacing = ((LayoutRealmProxyInterface)object).realmGet$yPhotoSpacing();
        if (realmGet$yPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingIndex, rowIndex, realmGet$yPhotoSpacing, false);
        }
        String realmGet$textFontName = ((LayoutRealmProxyInterface)object).realmGet$textFontName();
        if (realmGet$textFontName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFontNameIndex, rowIndex, realmGet$textFontName, false);
        }
        Integer realmGet$textFontSize = ((LayoutRealmProxyInterface)object).realmGet$textFontSize();
        if (realmGet$textFontSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeIndex, rowIndex, realmGet$textFontSize, false);
        }
        String realmGet$textAlign = ((LayoutRealmProxyInterface)object).realmGet$textAlign();
        if (realmGet$textAlign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAlignIndex, rowIndex, realmGet$textAlign, false);
        }
        Integer realmGet$textMaxLength = ((LayoutRealmProxyInterface)object).realmGet$textMaxLength();
        if (realmGet$textMaxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthIndex, rowIndex, realmGet$textMaxLength, false);
        }
        Integer realmGet$rows = ((LayoutRealmProxyInterface)object).realmGet$rows();
        if (realmGet$rows != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rowsIndex, rowIndex, realmGet$rows, false);
        }
        Integer realmGet$column = ((LayoutRealmProxyInterface)object).realmGet$column();
        if (realmGet$column != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex, rowIndex, realmGet$column, false);
        }
        Boolean realmGet$allowFit = ((LayoutRealmProxyInterface)object).realmGet$allowFit();
        if (realmGet$allowFit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitIndex, rowIndex, realmGet$allowFit, false);
        }
        Double realmGet$photoSelection_width = ((LayoutRealmProxyInterface)object).realmGet$photoSelection_width();
        if (realmGet$photoSelection_width != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthIndex, rowIndex, realmGet$photoSelection_width, false);
        }
        Double realmGet$photoSelection_height = ((LayoutRealmProxyInterface)object).realmGet$photoSelection_height();
        if (realmGet$photoSelection_height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightIndex, rowIndex, realmGet$photoSelection_height, false);
        }
        Double realmGet$cornerRoundingRadius = ((LayoutRealmProxyInterface)object).realmGet$cornerRoundingRadius();
        if (realmGet$cornerRoundingRadius != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusIndex, rowIndex, realmGet$cornerRoundingRadius, false);
        }

        FrameDisplayImage frameDisplayImageObj = ((LayoutRealmProxyInterface)object).realmGet$frameDisplayImage();
        if (frameDisplayImageObj != null) {
            Long cacheframeDisplayImage = cache.get(frameDisplayImageObj);
            if (cacheframeDisplayImage == null) {
                cacheframeDisplayImage = FrameDisplayImageRealmProxy.insert(realm, frameDisplayImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frameDisplayImageIndex, rowIndex, cacheframeDisplayImage, false);
        }
        // Returns the index of the newly created row, which callers such as the link steps of
        // other inserts store as link targets.
        return rowIndex;
    }

    /**
     * Inserts many Layouts in one pass, sharing one table pointer and column info across the loop.
     * Each object follows the single insert rules: duplicates throw, null fields are skipped,
     * links are inserted or reused through the shared cache. Objects already in the cache, from
     * earlier in this iterator or from linked inserts, are skipped entirely.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Layout.class);
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnIndex = columnInfo.idIndex;
        Layout object = null;
        // The iterator is consumed fully unless an exception, such as a duplicate key, stops the
        // loop part way with earlier rows kept.
        while (objects.hasNext()) {
            object = (Layout) objects.next();
            // Skips objects already written, so the same instance appearing twice in the input is
            // inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this realm is only recorded with its row index so
                        // that later links to it resolve without a write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        // continue moves to the next object without writing any field of this one.
                        continue;
                    }
                }
                String primaryKeyValue = ((LayoutRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate-key rule as the single insert: an existing key stops the loop
                    // with an exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$layoutId = ((LayoutRealmProxyInterface) object).realmGet$layoutId();
                if (realmGet$layoutId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutIdIndex, rowIndex, realmGet$layoutId, false);
                }

                LayoutSchema layoutSchemaObj = ((LayoutRealmProxyInterface) object).realmGet$layoutSchema();
                if (layoutSchemaObj != null) {
                    Long cacheLayoutSchema = cache.get(layoutSchemaObj);
                    if (cacheLayoutSchema == null) {
                        cacheLayoutSchema = LayoutSchemaRealmProxy.insert(realm, layoutSchemaObj, cache);
                    }
                    // Link set through the Table object rather than the static native call; the
                    // arguments carry the same meaning as in the single insert.
                    table.setLink(columnInfo.layoutSchemaIndex, rowIndex, cacheLayoutSchema, false);
                }
                Boolean realmGet$singlePage = ((LayoutRealmProxyInterface) object).realmGet$singlePage();
                if (realmGet$singlePage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageIndex, rowIndex, realmGet$singlePage, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosIndex, rowIndex, ((LayoutRealmProxyInterface) object).realmGet$noOfPhotos(), false);
                Double realmGet$layoutWidth = ((LayoutRealmProxyInterface) object).realmGet$layoutWidth();
                if (realmGet$layoutWidth != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthIndex, rowIndex, realmGet$layoutWidth, false);
                }
                Double realmGet$layoutHeight = ((LayoutRealmProxyInterface) object).realmGet$layoutHeight();
                if (realmGet$layoutHeight != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightIndex, rowIndex, realmGet$layoutHeight, false);
                }
                String realmGet$layoutName = ((LayoutRealmProxyInterface) object).realmGet$layoutName();
                if (realmGet$layoutName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutNameIndex, rowIndex, realmGet$layoutName, false);
                }
                String realmGet$layoutDescription = ((LayoutRealmProxyInterface) object).realmGet$layoutDescription();
                if (realmGet$layoutDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionIndex, rowIndex, realmGet$layoutDescription, false);
                }
                Boolean realmGet$fullPage = ((LayoutRealmProxyInterface) object).realmGet$fullPage();
                if (realmGet$fullPage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageIndex, rowIndex, realmGet$fullPage, false);
                }
                String realmGet$layoutImage = ((LayoutRealmProxyInterface) object).realmGet$layoutImage();
                if (realmGet$layoutImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutImageIndex, rowIndex, realmGet$layoutImage, false);
                }
                Double realmGet$borderLeft = ((LayoutRealmProxyInterface) object).realmGet$borderLeft();
                if (realmGet$borderLeft != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftIndex, rowIndex, realmGet$borderLeft, false);
                }
                Double realmGet$borderRight = ((LayoutRealmProxyInterface) object).realmGet$borderRight();
                if (realmGet$borderRight != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightIndex, rowIndex, realmGet$borderRight, false);
                }
                Double realmGet$borderTop = ((LayoutRealmProxyInterface) object).realmGet$borderTop();
                if (realmGet$borderTop != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopIndex, rowIndex, realmGet$borderTop, false);
                }
                Double realmGet$borderBottom = ((LayoutRealmProxyInterface) object).realmGet$borderBottom();
                if (realmGet$borderBottom != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomIndex, rowIndex, realmGet$borderBottom, false);
                }
                Double realmGet$xPhotoSpacing = ((LayoutRealmProxyInterface) object).realmGet$xPhotoSpacing();
                if (realmGet$xPhotoSpacing != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingIndex, rowIndex, realmGet$xPhotoSpacing, false);
                }
                Double realmGet$yPhotoSpacing = ((LayoutRealmProxyInterface) object).realmGet$yPhotoSpacing();
                if (realmGet$yPhotoSpacing != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingIndex, rowIndex, realmGet$yPhotoSpacing, false);
                }
                String realmGet$textFontName = ((LayoutRealmProxyInterface) object).realmGet$textFontName();
                if (realmGet$textFontName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFontNameIndex, rowIndex, realmGet$textFontName, false);
                }
                Integer realmGet$textFontSize = ((LayoutRealmProxyInterface) object).realmGet$textFontSize();
                if (realmGet$textFontSize != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeIndex, rowIndex, realmGet$textFontSize, false);
                }
                String realmGet$textAlign = ((LayoutRealmProxyInterface) object).realmGet$textAlign();
                if (realmGet$textAlign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textAlignIndex, rowIndex, realmGet$textAlign, false);
                }
                Integer realmGet$textMaxLength = ((LayoutRealmProxyInterface) object).realmGet$textMaxLength();
                if (realmGet$textMaxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthIndex, rowIndex, realmGet$textMaxLength, false);
                }
                Integer realmGet$rows = ((LayoutRealmProxyInterface) object).realmGet$rows();
                if (realmGet$rows != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rowsIndex, rowIndex, realmGet$rows, false);
                }
                Integer realmGet$column = ((LayoutRealmProxyInterface) object).realmGet$column();
                if (realmGet$column != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex, rowIndex, realmGet$column, false);
                }
                Boolean realmGet$allowFit = ((LayoutRealmProxyInterface) object).realmGet$allowFit();
                if (realmGet$allowFit != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitIndex, rowIndex, realmGet$allowFit, false);
                }
                Double realmGet$photoSelection_width = ((LayoutRealmProxyInterface) object).realmGet$photoSelection_width();
                if (realmGet$photoSelection_width != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthIndex, rowIndex, realmGet$photoSelection_width, false);
                }
                Double realmGet$photoSelection_height = ((LayoutRealmProxyInterface) object).realmGet$photoSelection_height();
                if (realmGet$photoSelection_height != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightIndex, rowIndex, realmGet$photoSelection_height, false);
                }
                Double realmGet$cornerRoundingRadius = ((LayoutRealmProxyInterface) object).realmGet$cornerRoundingRadius();
                if (realmGet$cornerRoundingRadius != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusIndex, rowIndex, realmGet$cornerRoundingRadius, false);
                }

                FrameDisplayImage frameDisplayImageObj = ((LayoutRealmProxyInterface) object).realmGet$frameDisplayImage();
                if (frameDisplayImageObj != null) {
                    Long cacheframeDisplayImage = cache.get(frameDisplayImageObj);
                    if (cacheframeDisplayImage == null) {
                        cacheframeDisplayImage = FrameDisplayImageRealmProxy.insert(realm, frameDisplayImageObj, cache);
                    }
                    // The FrameDisplayImage row index, cached or freshly inserted, becomes the
                    // link target.
                    table.setLink(columnInfo.frameDisplayImageIndex, rowIndex, cacheframeDisplayImage, false);
                }
            }
        }
    }

    /**
     * Inserts or overwrites one Layout through native calls and returns its row index. A row with
     * the same key is reused instead of refused, and every field is written, with nulls stored as
     * nulls and empty links cleared. For example, updating a row whose layoutName was "A" with an
     * object whose layoutName is null leaves that column null.
     */
    public static long insertOrUpdate(Realm realm, Layout object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy already in this realm returns its row index with nothing rewritten, so
            // pending changes on it are not applied here.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Layout.class);
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((LayoutRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row keeps its index and all of its columns are overwritten below; there is
        // no duplicate-key error on this path.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, as in insert, so circular links resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$layoutId = ((LayoutRealmProxyInterface)object).realmGet$layoutId();
        if (realmGet$layoutId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutIdIndex, rowIndex, realmGet$layoutId, false);
        } else {
            // Unlike insert, null is written explicitly, because the row may be an existing one
            // holding an older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutIdIndex, rowIndex, false);
        }

        LayoutSchema layoutSchemaObj = ((LayoutRealmProxyInterface)object).realmGet$layoutSchema();
        if (layoutSchemaObj != null) {
            Long cacheLayoutSchema = cache.get(layoutSchemaObj);
            if (cacheLayoutSchema == null) {
                cacheLayoutSchema = LayoutSchemaRealmProxy.insertOrUpdate(realm, layoutSchemaObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layoutSchemaIndex, rowIndex, cacheLayoutSchema, false);
        } else {
            // A null link on the source clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutSchemaIndex, rowIndex);
        }
        Boolean realmGet$singlePage = ((LayoutRealmProxyInterface)object).realmGet$singlePage();
        if (realmGet$singlePage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageIndex, rowIndex, realmGet$singlePage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.singlePageIndex, rowIndex, false);
        }
        // The required count is always overwritten, including with 0 from a source that never set
        // it.
        Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosIndex, rowIndex, ((LayoutRealmProxyInterface)object).realmGet$noOfPhotos(), false);
        Double realmGet$layoutWidth = ((LayoutRealmProxyInterface)object).realmGet$layoutWidth();
        if (realmGet$layoutWidth != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthIndex, rowIndex, realmGet$layoutWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutWidthIndex, rowIndex, false);
        }
        Double realmGet$layoutHeight = ((LayoutRealmProxyInterface)object).realmGet$layoutHeight();
        if (realmGet$layoutHeight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightIndex, rowIndex, realmGet$layoutHeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutHeightIndex, rowIndex, false);
        }
        String realmGet$layoutName = ((LayoutRealmProxyInterface)object).realmGet$layoutName();
        if (realmGet$layoutName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutNameIndex, rowIndex, realmGet$layoutName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutNameIndex, rowIndex, false);
        }
        String realmGet$layoutDescription = ((LayoutRealmProxyInterface)object).realmGet$layoutDescription();
        if (realmGet$layoutDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionIndex, rowIndex, realmGet$layoutDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutDescriptionIndex, rowIndex, false);
        }
        Boolean realmGet$fullPage = ((LayoutRealmProxyInterface)object).realmGet$fullPage();
        if (realmGet$fullPage != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageIndex, rowIndex, realmGet$fullPage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fullPageIndex, rowIndex, false);
        }
        String realmGet$layoutImage = ((LayoutRealmProxyInterface)object).realmGet$layoutImage();
        if (realmGet$layoutImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.layoutImageIndex, rowIndex, realmGet$layoutImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.layoutImageIndex, rowIndex, false);
        }
        Double realmGet$borderLeft = ((LayoutRealmProxyInterface)object).realmGet$borderLeft();
        if (realmGet$borderLeft != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftIndex, rowIndex, realmGet$borderLeft, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderLeftIndex, rowIndex, false);
        }
        Double realmGet$borderRight = ((LayoutRealmProxyInterface)object).realmGet$borderRight();
        if (realmGet$borderRight != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightIndex, rowIndex, realmGet$borderRight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderRightIndex, rowIndex, false);
        }
        Double realmGet$borderTop = ((LayoutRealmProxyInterface)object).realmGet$borderTop();
        if (realmGet$borderTop != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopIndex, rowIndex, realmGet$borderTop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderTopIndex, rowIndex, false);
        }
        Double realmGet$borderBottom = ((LayoutRealmProxyInterface)object).realmGet$borderBottom();
        if (realmGet$borderBottom != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomIndex, rowIndex, realmGet$borderBottom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.borderBottomIndex, rowIndex, false);
        }
        Double realmGet$xPhotoSpacing = ((LayoutRealmProxyInterface)object).realmGet$xPhotoSpacing();
        if (realmGet$xPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingIndex, rowIndex, realmGet$xPhotoSpacing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xPhotoSpacingIndex, rowIndex, false);
        }
        Double realmGet$yPhotoSpacing = ((LayoutRealmProxyInterface)object).realmGet$yPhotoSpacing();
        if (realmGet$yPhotoSpacing != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingIndex, rowIndex, realmGet$yPhotoSpacing, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yPhotoSpacingIndex, rowIndex, false);
        }
        String realmGet$textFontName = ((LayoutRealmProxyInterface)object).realmGet$textFontName();
        if (realmGet$textFontName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textFontNameIndex, rowIndex, realmGet$textFontName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textFontNameIndex, rowIndex, false);
        }
        Integer realmGet$textFontSize = ((LayoutRealmProxyInterface)object).realmGet$textFontSize();
        if (realmGet$textFontSize != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeIndex, rowIndex, realmGet$textFontSize, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textFontSizeIndex, rowIndex, false);
        }
        String realmGet$textAlign = ((LayoutRealmProxyInterface)object).realmGet$textAlign();
        if (realmGet$textAlign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textAlignIndex, rowIndex, realmGet$textAlign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textAlignIndex, rowIndex, false);
        }
        Integer realmGet$textMaxLength = ((LayoutRealmProxyInterface)object).realmGet$textMaxLength();
        if (realmGet$textMaxLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthIndex, rowIndex, realmGet$textMaxLength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textMaxLengthIndex, rowIndex, false);
        }
        Integer realmGet$rows = ((LayoutRealmProxyInterface)object).realmGet$rows();
        if (realmGet$rows != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rowsIndex, rowIndex, realmGet$rows, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rowsIndex, rowIndex, false);
        }
        Integer realmGet$column = ((LayoutRealmProxyInterface)object).realmGet$column();
        if (realmGet$column != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex, rowIndex, realmGet$column, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex, rowIndex, false);
        }
        Boolean realmGet$allowFit = ((LayoutRealmProxyInterface)object).realmGet$allowFit();
        if (realmGet$allowFit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitIndex, rowIndex, realmGet$allowFit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.allowFitIndex, rowIndex, false);
        }
        Double realmGet$photoSelection_width = ((LayoutRealmProxyInterface)object).realmGet$photoSelection_width();
        if (realmGet$photoSelection_width != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthIndex, rowIndex, realmGet$photoSelection_width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_widthIndex, rowIndex, false);
        }
        Double realmGet$photoSelection_height = ((LayoutRealmProxyInterface)object).realmGet$photoSelection_height();
        if (realmGet$photoSelection_height != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightIndex, rowIndex, realmGet$photoSelection_height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_heightIndex, rowIndex, false);
        }
        Double realmGet$cornerRoundingRadius = ((LayoutRealmProxyInterface)object).realmGet$cornerRoundingRadius();
        if (realmGet$cornerRoundingRadius != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusIndex, rowIndex, realmGet$cornerRoundingRadius, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cornerRoundingRadiusIndex, rowIndex, false);
        }

        FrameDisplayImage frameDisplayImageObj = ((LayoutRealmProxyInterface)object).realmGet$frameDisplayImage();
        if (frameDisplayImageObj != null) {
            Long cacheframeDisplayImage = cache.get(frameDisplayImageObj);
            if (cacheframeDisplayImage == null) {
                cacheframeDisplayImage = FrameDisplayImageRealmProxy.insertOrUpdate(realm, frameDisplayImageObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.frameDisplayImageIndex, rowIndex, cacheframeDisplayImage, false);
        } else {
            // Clears the FrameDisplayImage link when the source has none, so stale links on an
            // updated row do not survive.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.frameDisplayImageIndex, rowIndex);
        }
        // Returns the index of the found or newly created row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: each object not already cached is found by key or given a new
     * row, then every column is overwritten, nulls included. Managed objects from this realm are
     * only recorded in the cache, and linked objects go through the linked classes'
     * insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Layout.class);
        long tableNativePtr = table.getNativePtr();
        LayoutColumnInfo columnInfo = (LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class);
        long pkColumnIndex = columnInfo.idIndex;
        Layout object = null;
        while (objects.hasNext()) {
            object = (Layout) objects.next();
            // Duplicates in the input are written once; the first occurrence decides the row's
            // values.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the managed object's row index so links from other objects can
                        // point at it without a write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((LayoutRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key reuses its row; only a missing key creates one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$layoutId = ((LayoutRealmProxyInterface) object).realmGet$layoutId();
                if (realmGet$layoutId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutIdIndex, rowIndex, realmGet$layoutId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.layoutIdIndex, rowIndex, false);
                }

                LayoutSchema layoutSchemaObj = ((LayoutRealmProxyInterface) object).realmGet$layoutSchema();
                if (layoutSchemaObj != null) {
                    Long cacheLayoutSchema = cache.get(layoutSchemaObj);
                    if (cacheLayoutSchema == null) {
                        cacheLayoutSchema = LayoutSchemaRealmProxy.insertOrUpdate(realm, layoutSchemaObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layoutSchemaIndex, rowIndex, cacheLayoutSchema, false);
                } else {
                    // An empty link on the source removes the row's current link target.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutSchemaIndex, rowIndex);
                }
                Boolean realmGet$singlePage = ((LayoutRealmProxyInterface) object).realmGet$singlePage();
                if (realmGet$singlePage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.singlePageIndex, rowIndex, realmGet$singlePage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.singlePageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.noOfPhotosIndex, rowIndex, ((LayoutRealmProxyInterface) object).realmGet$noOfPhotos(), false);
                Double realmGet$layoutWidth = ((LayoutRealmProxyInterface) object).realmGet$layoutWidth();
                if (realmGet$layoutWidth != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.layoutWidthIndex, rowIndex, realmGet$layoutWidth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.layoutWidthIndex, rowIndex, false);
                }
                Double realmGet$layoutHeight = ((LayoutRealmProxyInterface) object).realmGet$layoutHeight();
                if (realmGet$layoutHeight != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.layoutHeightIndex, rowIndex, realmGet$layoutHeight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.layoutHeightIndex, rowIndex, false);
                }
                String realmGet$layoutName = ((LayoutRealmProxyInterface) object).realmGet$layoutName();
                if (realmGet$layoutName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutNameIndex, rowIndex, realmGet$layoutName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.layoutNameIndex, rowIndex, false);
                }
                String realmGet$layoutDescription = ((LayoutRealmProxyInterface) object).realmGet$layoutDescription();
                if (realmGet$layoutDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutDescriptionIndex, rowIndex, realmGet$layoutDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.layoutDescriptionIndex, rowIndex, false);
                }
                Boolean realmGet$fullPage = ((LayoutRealmProxyInterface) object).realmGet$fullPage();
                if (realmGet$fullPage != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.fullPageIndex, rowIndex, realmGet$fullPage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fullPageIndex, rowIndex, false);
                }
                String realmGet$layoutImage = ((LayoutRealmProxyInterface) object).realmGet$layoutImage();
                if (realmGet$layoutImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.layoutImageIndex, rowIndex, realmGet$layoutImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.layoutImageIndex, rowIndex, false);
                }
                Double realmGet$borderLeft = ((LayoutRealmProxyInterface) object).realmGet$borderLeft();
                if (realmGet$borderLeft != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderLeftIndex, rowIndex, realmGet$borderLeft, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.borderLeftIndex, rowIndex, false);
                }
                Double realmGet$borderRight = ((LayoutRealmProxyInterface) object).realmGet$borderRight();
                if (realmGet$borderRight != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderRightIndex, rowIndex, realmGet$borderRight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.borderRightIndex, rowIndex, false);
                }
                Double realmGet$borderTop = ((LayoutRealmProxyInterface) object).realmGet$borderTop();
                if (realmGet$borderTop != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderTopIndex, rowIndex, realmGet$borderTop, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.borderTopIndex, rowIndex, false);
                }
                Double realmGet$borderBottom = ((LayoutRealmProxyInterface) object).realmGet$borderBottom();
                if (realmGet$borderBottom != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.borderBottomIndex, rowIndex, realmGet$borderBottom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.borderBottomIndex, rowIndex, false);
                }
                Double realmGet$xPhotoSpacing = ((LayoutRealmProxyInterface) object).realmGet$xPhotoSpacing();
                if (realmGet$xPhotoSpacing != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.xPhotoSpacingIndex, rowIndex, realmGet$xPhotoSpacing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xPhotoSpacingIndex, rowIndex, false);
                }
                Double realmGet$yPhotoSpacing = ((LayoutRealmProxyInterface) object).realmGet$yPhotoSpacing();
                if (realmGet$yPhotoSpacing != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.yPhotoSpacingIndex, rowIndex, realmGet$yPhotoSpacing, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.yPhotoSpacingIndex, rowIndex, false);
                }
                String realmGet$textFontName = ((LayoutRealmProxyInterface) object).realmGet$textFontName();
                if (realmGet$textFontName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textFontNameIndex, rowIndex, realmGet$textFontName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textFontNameIndex, rowIndex, false);
                }
                Integer realmGet$textFontSize = ((LayoutRealmProxyInterface) object).realmGet$textFontSize();
                if (realmGet$textFontSize != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.textFontSizeIndex, rowIndex, realmGet$textFontSize, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textFontSizeIndex, rowIndex, false);
                }
                String realmGet$textAlign = ((LayoutRealmProxyInterface) object).realmGet$textAlign();
                if (realmGet$textAlign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textAlignIndex, rowIndex, realmGet$textAlign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textAlignIndex, rowIndex, false);
                }
                Integer realmGet$textMaxLength = ((LayoutRealmProxyInterface) object).realmGet$textMaxLength();
                if (realmGet$textMaxLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.textMaxLengthIndex, rowIndex, realmGet$textMaxLength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textMaxLengthIndex, rowIndex, false);
                }
                Integer realmGet$rows = ((LayoutRealmProxyInterface) object).realmGet$rows();
                if (realmGet$rows != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rowsIndex, rowIndex, realmGet$rows, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rowsIndex, rowIndex, false);
                }
                Integer realmGet$column = ((LayoutRealmProxyInterface) object).realmGet$column();
                if (realmGet$column != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.columnIndex, rowIndex, realmGet$column, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.columnIndex, rowIndex, false);
                }
                Boolean realmGet$allowFit = ((LayoutRealmProxyInterface) object).realmGet$allowFit();
                if (realmGet$allowFit != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.allowFitIndex, rowIndex, realmGet$allowFit, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.allowFitIndex, rowIndex, false);
                }
                Double realmGet$photoSelection_width = ((LayoutRealmProxyInterface) object).realmGet$photoSelection_width();
                if (realmGet$photoSelection_width != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_widthIndex, rowIndex, realmGet$photoSelection_width, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_widthIndex, rowIndex, false);
                }
                Double realmGet$photoSelection_height = ((LayoutRealmProxyInterface) object).realmGet$photoSelection_height();
                if (realmGet$photoSelection_height != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.photoSelection_heightIndex, rowIndex, realmGet$photoSelection_height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoSelection_heightIndex, rowIndex, false);
                }
                Double realmGet$cornerRoundingRadius = ((LayoutRealmProxyInterface) object).realmGet$cornerRoundingRadius();
                if (realmGet$cornerRoundingRadius != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.cornerRoundingRadiusIndex, rowIndex, realmGet$cornerRoundingRadius, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cornerRoundingRadiusIndex, rowIndex, false);
                }

                FrameDisplayImage frameDisplayImageObj = ((LayoutRealmProxyInterface) object).realmGet$frameDisplayImage();
                if (frameDisplayImageObj != null) {
                    Long cacheframeDisplayImage = cache.get(frameDisplayImageObj);
                    if (cacheframeDisplayImage == null) {
                        cacheframeDisplayImage = FrameDisplayImageRealmProxy.insertOrUpdate(realm, frameDisplayImageObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.frameDisplayImageIndex, rowIndex, cacheframeDisplayImage, false);
                } else {
                    // As with the first link, a null FrameDisplayImage clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.frameDisplayImageIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Copies a managed Layout into a plain Layout, following links only up to maxDepth. The cache
     * maps each managed object to its copy and the smallest depth at which it was copied. With
     * maxDepth 1, the layout at depth 0 gets its scalars and its LayoutSchema copied at depth 1,
     * while links inside that schema, at depth 2, come back null.
     */
    public static Layout createDetachedCopy(Layout realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input, which is how links beyond
        // maxDepth end up null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Looks up whether this object was already copied during the same detach call.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Layout unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already has at least as many levels
                // filled, so it is returned unchanged.
                return (Layout)cachedObject.object;
            } else {
                // The earlier copy was made deeper and may have null links; it is refilled from
                // here so links up to maxDepth get copied.
                unmanagedObject = (Layout)cachedObject.object;
                // Recording the smaller depth stops later visits at deeper levels from refilling
                // it again.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A plain Layout with no row; the setters below go to Layout's own implementations.
            unmanagedObject = new Layout();
            // Cached before links are followed so a cycle back to this object returns this copy
            // instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        LayoutRealmProxyInterface unmanagedCopy = (LayoutRealmProxyInterface) unmanagedObject;
        LayoutRealmProxyInterface realmSource = (LayoutRealmProxyInterface) realmObject;
        // Copying id onto an unmanaged object works because the primary-key rule only applies to
        // the managed setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$layoutId(realmSource.realmGet$layoutId());

        // Deep copy of layoutSchema
        unmanagedCopy.realmSet$layoutSchema(LayoutSchemaRealmProxy.createDetachedCopy(realmSource.realmGet$layoutSchema(), currentDepth + 1, maxDepth, cache));
        // Scalars are copied at every depth; only links depend on the depth limit.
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
        unmanagedCopy.realmSet$frameDisplayImage(FrameDisplayImageRealmProxy.createDetachedCopy(realmSource.realmGet$frameDisplayImage(), currentDepth + 1, maxDepth, cache));

        // Returns the new or refilled plain copy; changing it does not touch the stored row.
        return unmanagedObject;
    }

    /**
     * Overwrites every field except the primary key on an existing managed Layout with the
     * source's values, nulls included. Linked objects are reused from the cache or passed to
     * copyOrUpdate with update fixed to true, so existing linked rows with matching keys are
     * updated instead of duplicated.
     */
    static Layout update(Realm realm, Layout realmObject, Layout newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LayoutRealmProxyInterface realmObjectTarget = (LayoutRealmProxyInterface) realmObject;
        LayoutRealmProxyInterface realmObjectSource = (LayoutRealmProxyInterface) newObject;
        // id is not written; the target was found by that key, and the managed setter would refuse
        // a change.
        realmObjectTarget.realmSet$layoutId(realmObjectSource.realmGet$layoutId());
        LayoutSchema layoutSchemaObj = realmObjectSource.realmGet$layoutSchema();
        if (layoutSchemaObj == null) {
            realmObjectTarget.realmSet$layoutSchema(null);
        } else {
            LayoutSchema cachelayoutSchema = (LayoutSchema) cache.get(layoutSchemaObj);
            if (cachelayoutSchema != null) {
                realmObjectTarget.realmSet$layoutSchema(cachelayoutSchema);
            } else {
                // Update is passed as true regardless of the caller, so a linked LayoutSchema with
                // an existing key is updated in place.
                realmObjectTarget.realmSet$layoutSchema(LayoutSchemaRealmProxy.copyOrUpdate(realm, layoutSchemaObj, true, cache));
            }
        }
        realmObjectTarget.realmSet$singlePage(realmObjectSource.realmGet$singlePage());
        // Writes the source's primitive count even if it was never set, overwriting the stored
        // value.
        realmObjectTarget.realmSet$noOfPhotos(realmObjectSource.realmGet$noOfPhotos());
        realmObjectTarget.realmSet$layoutWidth(realmObjectSource.realmGet$layoutWidth());
        realmObjectTarget.realmSet$layoutHeight(realmObjectSource.realmGet$layoutHeight());
        realmObjectTarget.realmSet$layoutName(realmObjectSource.realmGet$layoutName());
        realmObjectTarget.realmSet$layoutDescription(realmObjectSource.realmGet$layoutDescription());
        realmObjectTarget.realmSet$fullPage(realmObjectSource.realmGet$fullPage());
        realmObjectTarget.realmSet$layoutImage(realmObjectSource.realmGet$layoutImage());
        realmObjectTarget.realmSet$borderLeft(realmObjectSource.realmGet$borderLeft());
        realmObjectTarget.realmSet$borderRight(realmObjectSource.realmGet$borderRight());
        realmObjectTarget.realmSet$borderTop(realmObjectSource.realmGet$borderTop());
        realmObjectTarget.realmSet$borderBottom(realmObjectSource.realmGet$borderBottom());
        realmObjectTarget.realmSet$xPhotoSpacing(realmObjectSource.realmGet$xPhotoSpacing());
        realmObjectTarget.realmSet$yPhotoSpacing(realmObjectSource.realmGet$yPhotoSpacing());
        realmObjectTarget.realmSet$textFontName(realmObjectSource.realmGet$textFontName());
        realmObjectTarget.realmSet$textFontSize(realmObjectSource.realmGet$textFontSize());
        realmObjectTarget.realmSet$textAlign(realmObjectSource.realmGet$textAlign());
        realmObjectTarget.realmSet$textMaxLength(realmObjectSource.realmGet$textMaxLength());
        realmObjectTarget.realmSet$rows(realmObjectSource.realmGet$rows());
        realmObjectTarget.realmSet$column(realmObjectSource.realmGet$column());
        realmObjectTarget.realmSet$allowFit(realmObjectSource.realmGet$allowFit());
        realmObjectTarget.realmSet$photoSelection_width(realmObjectSource.realmGet$photoSelection_width());
        realmObjectTarget.realmSet$photoSelection_height(realmObjectSource.realmGet$photoSelection_height());
        realmObjectTarget.realmSet$cornerRoundingRadius(realmObjectSource.realmGet$cornerRoundingRadius());
        FrameDisplayImage frameDisplayImageObj = realmObjectSource.realmGet$frameDisplayImage();
        if (frameDisplayImageObj == null) {
            realmObjectTarget.realmSet$frameDisplayImage(null);
        } else {
            FrameDisplayImage cacheframeDisplayImage = (FrameDisplayImage) cache.get(frameDisplayImageObj);
            if (cacheframeDisplayImage != null) {
                realmObjectTarget.realmSet$frameDisplayImage(cacheframeDisplayImage);
            } else {
                realmObjectTarget.realmSet$frameDisplayImage(FrameDisplayImageRealmProxy.copyOrUpdate(realm, frameDisplayImageObj, true, cache));
            }
        }
        // Returns the target that was passed in, now holding the source's values.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every field as {name:value} pairs; links show only their class
     * name or null, never their contents, and a realm that is no longer usable yields the fixed
     * text "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because each getter below would otherwise fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable getter below runs twice, once for the null test and once for the value.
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
        // Printing the class name instead of the linked object keeps toString from walking into
        // linked objects.
        stringBuilder.append(realmGet$layoutSchema() != null ? "LayoutSchema" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{singlePage:");
        stringBuilder.append(realmGet$singlePage() != null ? realmGet$singlePage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noOfPhotos:");
        // The required int is appended directly, with no null check.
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
        stringBuilder.append(realmGet$frameDisplayImage() != null ? "FrameDisplayImage" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row binding to other code, such as the validity and copy checks that
     * read a proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and row index, so proxies bound to the same row hash
     * alike. Starting at 17 and multiplying by 31 before each part, a path hash p, table hash t
     * and row 5 give 31*(31*17+p)+t then times 31 plus 5.
     */
    @Override
    public int hashCode() {
        // Reads through the proxy's realm and row directly, with no validity check beforehand.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // A null path or table name contributes 0 to the hash instead of failing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR with its upper half; for row 5 the upper
        // half is 0, so it adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, realm path, table name and row index, so
     * different proxy instances on one row compare equal while a plain Layout never equals a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal without reading any realm state.
        if (this == o) return true;
        // getClass rather than instanceof, so only another LayoutRealmProxy can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        LayoutRealmProxy aLayout = (LayoutRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLayout.proxyState.getRealm$realm().getPath();
        // Null paths on both sides count as equal; null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLayout.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after realm and table already match, because the same index
        // in another table or file names a different row.
        if (proxyState.getRow$realm().getIndex() != aLayout.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

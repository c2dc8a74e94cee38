/*
 * Maps FrameDisplayImage objects onto rows of a Realm table that has ten columns and is keyed by a
 * string id. A proxy subclass reads and writes each field straight through a Row, using column
 * keys that the nested column-info class resolves once from a schema. Static helpers do the rest
 * of the work: they fill objects from JSON objects or JSON streams, copy unmanaged objects into a
 * Realm (creating or updating by primary key), bulk-write rows through native setters, and build
 * detached unmanaged copies. Each proxy in this file is constructed between setting and clearing
 * the thread-local object context, because the proxy takes its realm, row and column info from
 * that context. Equality and hashing depend on realm path, table name and object key, never on
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.FrameDisplayImage;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dalvobex_data_model_db_FrameDisplayImageRealmProxy extends FrameDisplayImage
        implements RealmObjectProxy {

    /**
     * Holds one native column key per persisted field, found by name in the schema. Every getter,
     * setter, builder call and native write below addresses a column through these keys rather
     * than by position, so a key left unset would send reads and writes to the wrong column.
     */
    static final class FrameDisplayImageColumnInfo extends ColumnInfo {
        long idColKey;
        long displayTypeColKey;
        long frameRColorColKey;
        long frameGColorColKey;
        long frameBColorColKey;
        long sizeColKey;
        long imageColKey;
        long thumbnailImageColKey;
        long attributeCodeColKey;
        long optionCodeColKey;

        FrameDisplayImageColumnInfo(OsSchemaInfo schemaInfo) {
            // The 10 passed to the base class matches the ten addColumnDetails calls below and the
            // ten properties declared in createExpectedObjectSchemaInfo. Adding or removing a
            // field means changing all three places together.
            super(10);
            // The lookup uses the internal class name, and each name given to addColumnDetails
            // must match a property name registered in createExpectedObjectSchemaInfo, or no key
            // can be found for it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FrameDisplayImage");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.displayTypeColKey = addColumnDetails("displayType", "displayType", objectSchemaInfo);
            this.frameRColorColKey = addColumnDetails("frameRColor", "frameRColor", objectSchemaInfo);
            this.frameGColorColKey = addColumnDetails("frameGColor", "frameGColor", objectSchemaInfo);
            this.frameBColorColKey = addColumnDetails("frameBColor", "frameBColor", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.imageColKey = addColumnDetails("image", "image", objectSchemaInfo);
            this.thumbnailImageColKey = addColumnDetails("thumbnailImage", "thumbnailImage", objectSchemaInfo);
            this.attributeCodeColKey = addColumnDetails("attributeCode", "attributeCode", objectSchemaInfo);
            this.optionCodeColKey = addColumnDetails("optionCode", "optionCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class receives the mutability flag, then copy transfers
         * every key so the new instance resolves the same columns as its source.
         */
        FrameDisplayImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FrameDisplayImageColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so passing the column info of another model
         * throws ClassCastException. Every key field must appear here; a key missing from this
         * list would stay at the long default of 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FrameDisplayImageColumnInfo src = (FrameDisplayImageColumnInfo) rawSrc;
            final FrameDisplayImageColumnInfo dst = (FrameDisplayImageColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.displayTypeColKey = src.displayTypeColKey;
            dst.frameRColorColKey = src.frameRColorColKey;
            dst.frameGColorColKey = src.frameGColorColKey;
            dst.frameBColorColKey = src.frameBColorColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.imageColKey = src.imageColKey;
            dst.thumbnailImageColKey = src.thumbnailImageColKey;
            dst.attributeCodeColKey = src.attributeCodeColKey;
            dst.optionCodeColKey = src.optionCodeColKey;
        }
    }

    /**
     * Exposes the internal table class name as a constant. It is the same string used for the
     * schema lookup, the schema builder and getSimpleClassName, so all of them must change
     * together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FrameDisplayImage";
    }

    /**
     * Passed as the first argument to the schema builder, both for the class and for every
     * property declared in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext runs. Every
     * accessor, hashCode and equals dereference them without a null check.
     */
    private FrameDisplayImageColumnInfo columnInfo;
    private ProxyState<FrameDisplayImage> proxyState;
    /**
     * Built once when the class loads. NO_ALIAS is a compile-time constant declared above, so it
     * already holds its value when createExpectedObjectSchemaInfo runs here.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The body calls a method on proxyState, so proxyState must already have been assigned when
     * this runs. Each construction in this file is wrapped by objectContext.set and
     * objectContext.clear, which supply the values that realm$injectObjectContext reads. Setter
     * calls made before setConstructionFinished take the under-construction branch.
     */
    com_dalvobex_data_model_db_FrameDisplayImageRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the realm, row and
        // flags from the first call and ignores whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context filled by the caller's objectContext.set. The column info
        // stored there is cast to this model's type, so the context must have been set up for
        // FrameDisplayImage.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FrameDisplayImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FrameDisplayImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setter calls made during construction return without touching
        // the row. The exclude list is copied from the context as well.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Confirms the owning Realm instance is still usable before the row is touched; the same
        // check opens every getter.
        proxyState.getRealm$realm().checkIfValid();
        // The id column is declared nullable, so a stored null comes back as a Java null rather
        // than as a string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayTypeColKey);
    }

    /**
     * Integer fields are stored as 64-bit longs. The isNull check runs first so that a null cell
     * maps to null instead of 0. The (int) cast keeps only the low 32 bits: a stored 4294967297
     * comes back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$frameRColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.frameRColorColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.frameRColorColKey);
    }

    /**
     * Same null-check-then-narrow pattern as frameRColor, applied to the frameGColor column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$frameGColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.frameGColorColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.frameGColorColKey);
    }

    /**
     * Same null-check-then-narrow pattern as frameRColor, applied to the frameBColor column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$frameBColor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.frameBColorColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.frameBColorColKey);
    }

    /**
     * Same null-check-then-narrow pattern as frameRColor, applied to the size column; a null size
     * stays null and is never reported as 0.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sizeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

    /**
     * String fields need no null branch, because getString already yields null for a null cell in
     * these nullable columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$image() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$thumbnailImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.thumbnailImageColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$attributeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.attributeCodeColKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$optionCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.optionCodeColKey);
    }

    /**
     * Here the id is fixed for the life of a managed object. During construction, any value passed
     * in is silently dropped, as the inline comment says. After construction, every call fails,
     * even when the value equals the current id. A different id therefore needs a new object.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        // Reached only after the validity check passes, so using a closed or invalid realm fails
        // in checkIfValid before this exception is thrown.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Has two write paths. During construction, the value is written through the row's table by
     * object key, and only when acceptDefaultValue is set. Otherwise, the row itself is written
     * after the validity check. Both paths turn null into an explicit setNull, because the string
     * setters take a value.
     */
    @Override
    public void realmSet$displayType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction, the row is reached through its table and object key, and the
            // trailing true argument marks these table-level writes differently from the plain row
            // setters used further down.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.displayTypeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction this is an ordinary change to a managed object, so the caller must
        // be inside a write transaction, as Realm requires for any change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayTypeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayTypeColKey, value);
        }
    }

    /**
     * A non-null Integer is unboxed and widened to long for setLong, while null goes to setNull,
     * so null and 0 stay distinct in the column. For example, 0 stores 0 and null stores null.
     */
    @Override
    public void realmSet$frameRColor(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frameRColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.frameRColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frameRColorColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.frameRColorColKey, value);
        }
    }

    /**
     * Same two-path write as frameRColor, applied to the frameGColor column, with null kept apart
     * from 0.
     */
    @Override
    public void realmSet$frameGColor(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frameGColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.frameGColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frameGColorColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.frameGColorColKey, value);
        }
    }

    /**
     * Same two-path write as frameRColor, applied to the frameBColor column, with null kept apart
     * from 0.
     */
    @Override
    public void realmSet$frameBColor(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.frameBColorColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.frameBColorColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.frameBColorColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.frameBColorColKey, value);
        }
    }

    /**
     * Same two-path write as frameRColor, applied to the size column; negative values are stored
     * unchanged since no range is checked.
     */
    @Override
    public void realmSet$size(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sizeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.sizeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sizeColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.sizeColKey, value);
        }
    }

    /**
     * Same two-path string write as displayType, applied to the image column, with no length or
     * format check on the value.
     */
    @Override
    public void realmSet$image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageColKey, value);
        }
    }

    /**
     * Same two-path string write as displayType, applied to the thumbnailImage column.
     */
    @Override
    public void realmSet$thumbnailImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.thumbnailImageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.thumbnailImageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.thumbnailImageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.thumbnailImageColKey, value);
        }
    }

    /**
     * Same two-path string write as displayType, applied to the attributeCode column.
     */
    @Override
    public void realmSet$attributeCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.attributeCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.attributeCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.attributeCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.attributeCodeColKey, value);
        }
    }

    /**
     * Same two-path string write as displayType, applied to the optionCode column.
     */
    @Override
    public void realmSet$optionCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.optionCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.optionCodeColKey, value);
        }
    }

    /**
     * The static helpers below call this to learn which realm and row an object belongs to, for
     * example to tell a managed object of this realm from an unmanaged one.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the class as this code expects to find it in the Realm schema. The 10 matches the
     * ten addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FrameDisplayImage", false, 10, 0);
        // arguments after the type: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        // Only id is marked as primary key. Every property, id included, is nullable and
        // unindexed, which is why every getter and setter handles null and why a null id is
        // searched with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "displayType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "frameRColor", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "frameGColor", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "frameBColor", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "size", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "thumbnailImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "attributeCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "optionCode", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Column keys come from the schema passed in, so a column info built for one schema should be
     * used only with that schema.
     */
    public static FrameDisplayImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FrameDisplayImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "FrameDisplayImage";
    }

    /**
     * When update is true, this looks up an existing row by the JSON id and wraps it in a proxy.
     * If update is false or no row matches, it creates a new object with that id. Each other key
     * that is present is then written: an absent key leaves the stored value alone, and an
     * explicit JSON null writes null. The caller must be inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static FrameDisplayImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The list is empty, so no field is skipped when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        FrameDisplayImage obj = null;
        if (update) {
            Table table = realm.getTable(FrameDisplayImage.class);
            com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.FrameDisplayImageColumnInfo columnInfo = (com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.FrameDisplayImageColumnInfo) realm.getSchema().getColumnInfo(FrameDisplayImage.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is absent. With update set, an object
            // that lacks "id" is therefore matched against the row whose id is null, if one
            // exists. Only when no row matches does the missing key reach the exception below.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled just for this construction and cleared in the finally
                // block, so a failure here cannot leave stale state behind for the next proxy
                // built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FrameDisplayImage.class), false, Collections.<String> emptyList());
                    obj = new com_dalvobex_data_model_db_FrameDisplayImageRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit JSON null creates an object whose primary key is null; the true
                    // argument and the empty exclude list are passed through unchanged.
                    obj = (com_dalvobex_data_model_db_FrameDisplayImageRealmProxy) realm.createObjectInternal(FrameDisplayImage.class, null, true, excludeFields);
                } else {
                    obj = (com_dalvobex_data_model_db_FrameDisplayImageRealmProxy) realm.createObjectInternal(FrameDisplayImage.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was matched and the key is absent, so a new
                // object is never created without an id.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // objProxy and obj refer to the same object; all writes go through the proxy setters,
        // which at this point are past construction and write straight to the row.
        final FrameDisplayImage objProxy = obj;
        if (json.has("displayType")) {
            if (json.isNull("displayType")) {
                objProxy.realmSet$displayType(null);
            } else {
                // Android's JSONObject.getString converts non-string values to text, so a JSON
                // number 5 is stored as the string "5".
                objProxy.realmSet$displayType((String) json.getString("displayType"));
            }
        }
        if (json.has("frameRColor")) {
            if (json.isNull("frameRColor")) {
                objProxy.realmSet$frameRColor(null);
            } else {
                // JSONObject.getInt accepts numbers and numeric strings and truncates fractions:
                // 12.7 and "12.7" both store 12. A non-numeric value throws JSONException, and
                // fields written before that point stay written.
                objProxy.realmSet$frameRColor((int) json.getInt("frameRColor"));
            }
        }
        if (json.has("frameGColor")) {
            if (json.isNull("frameGColor")) {
                objProxy.realmSet$frameGColor(null);
            } else {
                objProxy.realmSet$frameGColor((int) json.getInt("frameGColor"));
            }
        }
        if (json.has("frameBColor")) {
            if (json.isNull("frameBColor")) {
                objProxy.realmSet$frameBColor(null);
            } else {
                objProxy.realmSet$frameBColor((int) json.getInt("frameBColor"));
            }
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                objProxy.realmSet$size(null);
            } else {
                objProxy.realmSet$size((int) json.getInt("size"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                objProxy.realmSet$image(null);
            } else {
                objProxy.realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("thumbnailImage")) {
            if (json.isNull("thumbnailImage")) {
                objProxy.realmSet$thumbnailImage(null);
            } else {
                objProxy.realmSet$thumbnailImage((String) json.getString("thumbnailImage"));
            }
        }
        if (json.has("attributeCode")) {
            if (json.isNull("attributeCode")) {
                objProxy.realmSet$attributeCode(null);
            } else {
                objProxy.realmSet$attributeCode((String) json.getString("attributeCode"));
            }
        }
        if (json.has("optionCode")) {
            if (json.isNull("optionCode")) {
                objProxy.realmSet$optionCode(null);
            } else {
                objProxy.realmSet$optionCode((String) json.getString("optionCode"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged FrameDisplayImage from one streamed JSON object, then hands it to
     * copyToRealmOrUpdate. An existing row with the same id therefore has all its fields
     * overwritten, and fields absent from the stream get the new object's initial values.
     */
    @SuppressWarnings("cast")
    public static FrameDisplayImage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        FrameDisplayImage obj = new FrameDisplayImage();
        final FrameDisplayImage objProxy = obj;
        // Set when the id key appears, even with a null value, so an explicit null id is accepted;
        // a missing id is rejected only after the whole object has been read.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
              // The peek comes first because nextString would throw on a NULL token; the null is
              // consumed with skipValue and then set explicitly.
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$id((String) reader.nextString());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$id(null);
              }
              hasPrimaryKey = true;
            } else if (name.equals("displayType")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$displayType((String) reader.nextString());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$displayType(null);
              }
            } else if (name.equals("frameRColor")) {
              if (reader.peek() != JsonToken.NULL) {
                  // JsonReader.nextInt parses numeric strings but throws NumberFormatException for
                  // values that are not exact ints. Unlike the JSONObject path, 12.7 fails here
                  // instead of becoming 12.
                  objProxy.realmSet$frameRColor((int) reader.nextInt());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$frameRColor(null);
              }
            } else if (name.equals("frameGColor")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$frameGColor((int) reader.nextInt());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$frameGColor(null);
              }
            } else if (name.equals("frameBColor")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$frameBColor((int) reader.nextInt());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$frameBColor(null);
              }
            } else if (name.equals("size")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$size((int) reader.nextInt());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$size(null);
              }
            } else if (name.equals("image")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$image((String) reader.nextString());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$image(null);
              }
            } else if (name.equals("thumbnailImage")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$thumbnailImage((String) reader.nextString());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$thumbnailImage(null);
              }
            } else if (name.equals("attributeCode")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$attributeCode((String) reader.nextString());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$attributeCode(null);
              }
            } else if (name.equals("optionCode")) {
              if (reader.peek() != JsonToken.NULL) {
                  objProxy.realmSet$optionCode((String) reader.nextString());
              } else {
                  reader.skipValue();
                  objProxy.realmSet$optionCode(null);
              }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included, so extra JSON fields are harmless.
                reader.skipValue();
            }
        }
        // The object is closed before the id check, which leaves the reader positioned after it
        // even when the exception follows.
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned object is the managed copy, not obj, and obj itself stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row: the context is set, the proxy is constructed (it reads
     * the context during injection), and the context is cleared.
     */
    static com_dalvobex_data_model_db_FrameDisplayImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FrameDisplayImage.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_FrameDisplayImageRealmProxy obj = new com_dalvobex_data_model_db_FrameDisplayImageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live, unfrozen object of a realm with the
     * same path. Otherwise, it reuses a copy already made during this operation, updates the row
     * with the same id when update is set, or creates a new row through copy. Frozen or unmanaged
     * objects always take the copy or update path.
     */
    public static FrameDisplayImage copyOrUpdate(Realm realm, FrameDisplayImageColumnInfo columnInfo, FrameDisplayImage object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so an object from another thread is
            // rejected even when both realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so it is returned without
            // copying; a different path falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already made in this operation, so
        // an object reached twice produces one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FrameDisplayImage) cachedRealmObject;
        } else {
            FrameDisplayImage realmObject = null;
            // Cleared below when no row has the id, so an update request for a new id becomes a
            // plain create. For example, with update true and no row with id "a", the call goes to
            // copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(FrameDisplayImage.class);
                long pkColumnKey = columnInfo.idColKey;
                String value = object.realmGet$id();
                long objKey = Table.NO_MATCH;
                if (value == null) {
                    objKey = table.findFirstNull(pkColumnKey);
                } else {
                    objKey = table.findFirstString(pkColumnKey, value);
                }
                if (objKey != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_dalvobex_data_model_db_FrameDisplayImageRealmProxy();
                        // The match is cached before update writes any fields, so later lookups of
                        // the same source object reuse this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Collects all ten field values, id included, into one OsObjectBuilder and creates the row in
     * a single step; flags are passed through to the builder.
     */
    public static FrameDisplayImage copy(Realm realm, FrameDisplayImageColumnInfo columnInfo, FrameDisplayImage newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FrameDisplayImage) cachedRealmObject;
        } else {
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FrameDisplayImage.class), flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idColKey, newObject.realmGet$id());
            builder.addString(columnInfo.displayTypeColKey, newObject.realmGet$displayType());
            builder.addInteger(columnInfo.frameRColorColKey, newObject.realmGet$frameRColor());
            builder.addInteger(columnInfo.frameGColorColKey, newObject.realmGet$frameGColor());
            builder.addInteger(columnInfo.frameBColorColKey, newObject.realmGet$frameBColor());
            builder.addInteger(columnInfo.sizeColKey, newObject.realmGet$size());
            builder.addString(columnInfo.imageColKey, newObject.realmGet$image());
            builder.addString(columnInfo.thumbnailImageColKey, newObject.realmGet$thumbnailImage());
            builder.addString(columnInfo.attributeCodeColKey, newObject.realmGet$attributeCode());
            builder.addString(columnInfo.optionCodeColKey, newObject.realmGet$optionCode());

            // Create the underlying object and cache it
            com_dalvobex_data_model_db_FrameDisplayImageRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newObject, realmObjectCopy);

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object through native setters and returns its object key without building a
     * proxy. A live object of the same realm path only returns its existing key. Otherwise, a new
     * row is created for the id, and fields that are null are not written, so they keep the new
     * row's initial value.
     */
    public static long insert(Realm realm, FrameDisplayImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FrameDisplayImage.class);
        // The native pointer lets the static Table.native calls below address the table directly.
        long tableNativePtr = table.getNativePtr();
        FrameDisplayImageColumnInfo columnInfo = (FrameDisplayImageColumnInfo) realm.getSchema().getColumnInfo(FrameDisplayImage.class);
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
            // For insert, an id that already has a row is an error, reported through
            // throwDuplicatePrimaryKeyException with the key value; insertOrUpdate reuses the row
            // instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the key of the row for this object, so that a caller writing many objects can
        // map each one to its row.
        cache.put(object, rowIndex);
        String realmGet$displayType = object.realmGet$displayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, rowIndex, realmGet$displayType, false);
        }
        Integer realmGet$frameRColor = object.realmGet$frameRColor();
        if (realmGet$frameRColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frameRColorColKey, rowIndex, realmGet$frameRColor, false);
        }
        Integer realmGet$frameGColor = object.realmGet$frameGColor();
        if (realmGet$frameGColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frameGColorColKey, rowIndex, realmGet$frameGColor, false);
        }
        Integer realmGet$frameBColor = object.realmGet$frameBColor();
        if (realmGet$frameBColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frameBColorColKey, rowIndex, realmGet$frameBColor, false);
        }
        Integer realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        }
        String realmGet$thumbnailImage = object.realmGet$thumbnailImage();
        if (realmGet$thumbnailImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColKey, rowIndex, realmGet$thumbnailImage, false);
        }
        String realmGet$attributeCode = object.realmGet$attributeCode();
        if (realmGet$attributeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeCodeColKey, rowIndex, realmGet$attributeCode, false);
        }
        String realmGet$optionCode = object.realmGet$optionCode();
        if (realmGet$optionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionCodeColKey, rowIndex, realmGet$optionCode, false);
        }
        return rowIndex;
    }

    /**
     * The bulk form of insert: table, pointer and column info are looked up once for the whole
     * iterator. An object already in the cache is skipped, so the same instance appearing twice is
     * written once and does not trigger the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FrameDisplayImage.class);
        long tableNativePtr = table.getNativePtr();
        FrameDisplayImageColumnInfo columnInfo = (FrameDisplayImageColumnInfo) realm.getSchema().getColumnInfo(FrameDisplayImage.class);
        long pkColumnKey = columnInfo.idColKey;
        FrameDisplayImage object = null;
        while (objects.hasNext()) {
            object = (FrameDisplayImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live object of this realm path only has its existing key recorded, and
                    // none of its fields are written.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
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
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$displayType = object.realmGet$displayType();
                if (realmGet$displayType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, rowIndex, realmGet$displayType, false);
                }
                Integer realmGet$frameRColor = object.realmGet$frameRColor();
                if (realmGet$frameRColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frameRColorColKey, rowIndex, realmGet$frameRColor, false);
                }
                Integer realmGet$frameGColor = object.realmGet$frameGColor();
                if (realmGet$frameGColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frameGColorColKey, rowIndex, realmGet$frameGColor, false);
                }
                Integer realmGet$frameBColor = object.realmGet$frameBColor();
                if (realmGet$frameBColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frameBColorColKey, rowIndex, realmGet$frameBColor, false);
                }
                Integer realmGet$size = object.realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                }
                String realmGet$thumbnailImage = object.realmGet$thumbnailImage();
                if (realmGet$thumbnailImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColKey, rowIndex, realmGet$thumbnailImage, false);
                }
                String realmGet$attributeCode = object.realmGet$attributeCode();
                if (realmGet$attributeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeCodeColKey, rowIndex, realmGet$attributeCode, false);
                }
                String realmGet$optionCode = object.realmGet$optionCode();
                if (realmGet$optionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionCodeColKey, rowIndex, realmGet$optionCode, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused, and a null field writes an
     * explicit null. An update therefore clears old values: a stored image "x" with a null image
     * in the object becomes null.
     */
    public static long insertOrUpdate(Realm realm, FrameDisplayImage object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(FrameDisplayImage.class);
        long tableNativePtr = table.getNativePtr();
        FrameDisplayImageColumnInfo columnInfo = (FrameDisplayImageColumnInfo) realm.getSchema().getColumnInfo(FrameDisplayImage.class);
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
        }
        cache.put(object, rowIndex);
        String realmGet$displayType = object.realmGet$displayType();
        if (realmGet$displayType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, rowIndex, realmGet$displayType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayTypeColKey, rowIndex, false);
        }
        Integer realmGet$frameRColor = object.realmGet$frameRColor();
        if (realmGet$frameRColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frameRColorColKey, rowIndex, realmGet$frameRColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frameRColorColKey, rowIndex, false);
        }
        Integer realmGet$frameGColor = object.realmGet$frameGColor();
        if (realmGet$frameGColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frameGColorColKey, rowIndex, realmGet$frameGColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frameGColorColKey, rowIndex, false);
        }
        Integer realmGet$frameBColor = object.realmGet$frameBColor();
        if (realmGet$frameBColor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.frameBColorColKey, rowIndex, realmGet$frameBColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.frameBColorColKey, rowIndex, false);
        }
        Integer realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
        }
        String realmGet$image = object.realmGet$image();
        if (realmGet$image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
        }
        String realmGet$thumbnailImage = object.realmGet$thumbnailImage();
        if (realmGet$thumbnailImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColKey, rowIndex, realmGet$thumbnailImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageColKey, rowIndex, false);
        }
        String realmGet$attributeCode = object.realmGet$attributeCode();
        if (realmGet$attributeCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.attributeCodeColKey, rowIndex, realmGet$attributeCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.attributeCodeColKey, rowIndex, false);
        }
        String realmGet$optionCode = object.realmGet$optionCode();
        if (realmGet$optionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optionCodeColKey, rowIndex, realmGet$optionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionCodeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The bulk form of insertOrUpdate: table, pointer and column info are looked up once. Cached
     * objects are skipped, and each remaining object creates or overwrites the row with its id,
     * writing every field including nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FrameDisplayImage.class);
        long tableNativePtr = table.getNativePtr();
        FrameDisplayImageColumnInfo columnInfo = (FrameDisplayImageColumnInfo) realm.getSchema().getColumnInfo(FrameDisplayImage.class);
        long pkColumnKey = columnInfo.idColKey;
        FrameDisplayImage object = null;
        while (objects.hasNext()) {
            object = (FrameDisplayImage) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$displayType = object.realmGet$displayType();
                if (realmGet$displayType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayTypeColKey, rowIndex, realmGet$displayType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayTypeColKey, rowIndex, false);
                }
                Integer realmGet$frameRColor = object.realmGet$frameRColor();
                if (realmGet$frameRColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frameRColorColKey, rowIndex, realmGet$frameRColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frameRColorColKey, rowIndex, false);
                }
                Integer realmGet$frameGColor = object.realmGet$frameGColor();
                if (realmGet$frameGColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frameGColorColKey, rowIndex, realmGet$frameGColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frameGColorColKey, rowIndex, false);
                }
                Integer realmGet$frameBColor = object.realmGet$frameBColor();
                if (realmGet$frameBColor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.frameBColorColKey, rowIndex, realmGet$frameBColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.frameBColorColKey, rowIndex, false);
                }
                Integer realmGet$size = object.realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
                }
                String realmGet$image = object.realmGet$image();
                if (realmGet$image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageColKey, rowIndex, realmGet$image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageColKey, rowIndex, false);
                }
                String realmGet$thumbnailImage = object.realmGet$thumbnailImage();
                if (realmGet$thumbnailImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbnailImageColKey, rowIndex, realmGet$thumbnailImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailImageColKey, rowIndex, false);
                }
                String realmGet$attributeCode = object.realmGet$attributeCode();
                if (realmGet$attributeCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.attributeCodeColKey, rowIndex, realmGet$attributeCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.attributeCodeColKey, rowIndex, false);
                }
                String realmGet$optionCode = object.realmGet$optionCode();
                if (realmGet$optionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optionCodeColKey, rowIndex, realmGet$optionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionCodeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. It returns null when the input is null or
     * currentDepth exceeds maxDepth. The cache maps each managed object to its copy and the
     * smallest depth at which it was reached, so repeated visits return the same unmanaged
     * instance.
     */
    public static FrameDisplayImage createDetachedCopy(FrameDisplayImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FrameDisplayImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new FrameDisplayImage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FrameDisplayImage)cachedObject.object;
            }
            unmanagedObject = (FrameDisplayImage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FrameDisplayImage unmanagedCopy = unmanagedObject;
        FrameDisplayImage realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read through the managed getters and written into the unmanaged object.
        // The id can be set here because the target is not managed.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$displayType(realmSource.realmGet$displayType());
        unmanagedCopy.realmSet$frameRColor(realmSource.realmGet$frameRColor());
        unmanagedCopy.realmSet$frameGColor(realmSource.realmGet$frameGColor());
        unmanagedCopy.realmSet$frameBColor(realmSource.realmGet$frameBColor());
        unmanagedCopy.realmSet$size(realmSource.realmGet$size());
        unmanagedCopy.realmSet$image(realmSource.realmGet$image());
        unmanagedCopy.realmSet$thumbnailImage(realmSource.realmGet$thumbnailImage());
        unmanagedCopy.realmSet$attributeCode(realmSource.realmGet$attributeCode());
        unmanagedCopy.realmSet$optionCode(realmSource.realmGet$optionCode());
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, nulls included, onto the existing row with the same id
     * through updateExistingTopLevelObject. It returns the already bound realmObject, which then
     * reads back the new values; the flags go to the builder.
     */
    static FrameDisplayImage update(Realm realm, FrameDisplayImageColumnInfo columnInfo, FrameDisplayImage realmObject, FrameDisplayImage newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        FrameDisplayImage realmObjectSource = newObject;
        Table table = realm.getTable(FrameDisplayImage.class);

        // Add all non-"object reference" fields
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id is added like any other field; since realmObject was found by this id, the
        // builder targets that same row.
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.displayTypeColKey, realmObjectSource.realmGet$displayType());
        builder.addInteger(columnInfo.frameRColorColKey, realmObjectSource.realmGet$frameRColor());
        builder.addInteger(columnInfo.frameGColorColKey, realmObjectSource.realmGet$frameGColor());
        builder.addInteger(columnInfo.frameBColorColKey, realmObjectSource.realmGet$frameBColor());
        builder.addInteger(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
        builder.addString(columnInfo.imageColKey, realmObjectSource.realmGet$image());
        builder.addString(columnInfo.thumbnailImageColKey, realmObjectSource.realmGet$thumbnailImage());
        builder.addString(columnInfo.attributeCodeColKey, realmObjectSource.realmGet$attributeCode());
        builder.addString(columnInfo.optionCodeColKey, realmObjectSource.realmGet$optionCode());

        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm yields the fixed text instead of failing on the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like FrameDisplayImage = proxy[{id:a},{displayType:null},...], with the
        // fields in schema order. Each getter is called twice per field.
        StringBuilder stringBuilder = new StringBuilder("FrameDisplayImage = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayType:");
        stringBuilder.append(realmGet$displayType() != null ? realmGet$displayType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frameRColor:");
        stringBuilder.append(realmGet$frameRColor() != null ? realmGet$frameRColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frameGColor:");
        stringBuilder.append(realmGet$frameGColor() != null ? realmGet$frameGColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frameBColor:");
        stringBuilder.append(realmGet$frameBColor() != null ? realmGet$frameBColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailImage:");
        stringBuilder.append(realmGet$thumbnailImage() != null ? realmGet$thumbnailImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{attributeCode:");
        stringBuilder.append(realmGet$attributeCode() != null ? realmGet$attributeCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionCode:");
        stringBuilder.append(realmGet$optionCode() != null ? realmGet$optionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash is built from the row's identity (realm path, table name and object key), not from
     * field values, so two proxies for the same row hash alike even after a field changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 combining scheme, and a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its halves. For example, key 4294967299
        // (high word 1, low word 3) contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class, have the same realm path, the same
     * frozen state, the same realm version, the same table and the same object key. Field values
     * are never compared, so two proxies of one row read at different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class comparison means an unmanaged FrameDisplayImage is never equal to a
        // proxy, even when both have the same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_FrameDisplayImageRealmProxy aFrameDisplayImage = (com_dalvobex_data_model_db_FrameDisplayImageRealmProxy)o;

        BaseRealm otherRealm = aFrameDisplayImage.proxyState.getRealm$realm();
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (otherRealm.isFrozen() != this.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Both realms must be at the same version, so a frozen snapshot and a live proxy of one
        // row differ, and so do two frozen snapshots taken at different versions.
        if (!otherRealm.sharedRealm.getVersionID().equals(this.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFrameDisplayImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, frozen state, version and table have
        // matched, and it decides equality within the same table.
        if (proxyState.getRow$realm().getObjectKey() != aFrameDisplayImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

/*
 * Backs the TextResource model with a stored row. Each realmGet$/realmSet$ pair reads or writes
 * one of sixteen columns through a shared ProxyState and a TextResourceColumnInfo that maps field
 * names to column keys. A proxy is only constructed after a BaseRealm.RealmObjectContext has been
 * filled with realm, row and column info, because realm$injectObjectContext copies that context
 * into the new instance. The static methods bring data in from a JSON object or stream, or from
 * plain TextResource instances, by copy, by update keyed on the string primary key id, or by bulk
 * native insert. createDetachedCopy carries stored data back out into plain objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.TextResource;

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

/**
 * Subclass of TextResource whose accessors work on the stored row instead of the inherited fields.
 * Outside the construction path, every accessor calls checkIfValid on the owning realm before it
 * touches the row, and the row is only reached through proxyState.
 */
public class com_dalvobex_data_model_db_TextResourceRealmProxy extends TextResource
    implements RealmObjectProxy {

    /**
     * Holds the column key for each of the sixteen persisted fields. The keys are looked up once
     * from the schema and then reused by the getters, the setters and the insert paths in this
     * class.
     */
    static final class TextResourceColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The JSON, copy and insert paths search this column with
         * findFirstString or findFirstNull to decide whether to reuse a row or create one.
         */
        long idColKey;
        long textColKey;
        long startXColKey;
        long startYColKey;
        long rotationColKey;
        long fontNameColKey;
        long sizeColKey;
        long boldColKey;
        long italicColKey;
        long alignColKey;
        long colorRColKey;
        long colorGColKey;
        long colorBColKey;
        long widthColKey;
        long heightColKey;
        long maxCharLengthColKey;

        /**
         * Reads the TextResource entry from the given schema and records each column key. The 16
         * passed to super matches the sixteen addColumnDetails calls below, so both must change
         * together when a field is added or removed.
         */
        TextResourceColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TextResource");
            // Each call pairs the Java field name with the column name in the stored schema, which
            // is the same text here, and returns the key that the field then keeps.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.startXColKey = addColumnDetails("startX", "startX", objectSchemaInfo);
            this.startYColKey = addColumnDetails("startY", "startY", objectSchemaInfo);
            this.rotationColKey = addColumnDetails("rotation", "rotation", objectSchemaInfo);
            this.fontNameColKey = addColumnDetails("fontName", "fontName", objectSchemaInfo);
            this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
            this.boldColKey = addColumnDetails("bold", "bold", objectSchemaInfo);
            this.italicColKey = addColumnDetails("italic", "italic", objectSchemaInfo);
            this.alignColKey = addColumnDetails("align", "align", objectSchemaInfo);
            this.colorRColKey = addColumnDetails("colorR", "colorR", objectSchemaInfo);
            this.colorGColKey = addColumnDetails("colorG", "colorG", objectSchemaInfo);
            this.colorBColKey = addColumnDetails("colorB", "colorB", objectSchemaInfo);
            this.widthColKey = addColumnDetails("width", "width", objectSchemaInfo);
            this.heightColKey = addColumnDetails("height", "height", objectSchemaInfo);
            this.maxCharLengthColKey = addColumnDetails("maxCharLength", "maxCharLength", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. It passes the mutable flag to the base class and
         * then copies every key through copy(src, this).
         */
        TextResourceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TextResourceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TextResourceColumnInfo src = (TextResourceColumnInfo) rawSrc;
            final TextResourceColumnInfo dst = (TextResourceColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.textColKey = src.textColKey;
            dst.startXColKey = src.startXColKey;
            dst.startYColKey = src.startYColKey;
            dst.rotationColKey = src.rotationColKey;
            dst.fontNameColKey = src.fontNameColKey;
            dst.sizeColKey = src.sizeColKey;
            dst.boldColKey = src.boldColKey;
            dst.italicColKey = src.italicColKey;
            dst.alignColKey = src.alignColKey;
            dst.colorRColKey = src.colorRColKey;
            dst.colorGColKey = src.colorGColKey;
            dst.colorBColKey = src.colorBColKey;
            dst.widthColKey = src.widthColKey;
            dst.heightColKey = src.heightColKey;
            dst.maxCharLengthColKey = src.maxCharLengthColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo, and handed out unchanged
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only by realm$injectObjectContext. Every column key that the accessors use comes
     * from here.
     */
    private TextResourceColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row and the
     * construction flags for the rest of the object's life.
     */
    private ProxyState<TextResource> proxyState;

    /**
     * Marks construction as finished, which switches the setters from the construction path to the
     * validated write path. The body dereferences proxyState, so it expects
     * realm$injectObjectContext to have filled it before this line runs. Each place in this class
     * that calls new sets the object context first.
     */
    com_dalvobex_data_model_db_TextResourceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // fill just before they construct a proxy and clear right after. This method only has
        // meaning inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TextResourceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TextResource>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setter calls made during construction are
        // written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and no changes are allowed
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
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
            // For example, with acceptance off, calling realmSet$text("x") during construction
            // returns at once and the row keeps the text it already had.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is used here only for its table and object key. The write goes through the
            // table, not through the row setter used after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.textColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.textColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Only this post-construction path runs the validity check; the construction path above
        // skips it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.textColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.textColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$startX() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startXColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.startXColKey);
    }

    @Override
    public void realmSet$startX(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startXColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startXColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startXColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startXColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$startY() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startYColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.startYColKey);
    }

    @Override
    public void realmSet$startY(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startYColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.startYColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startYColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startYColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$rotation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rotationColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rotationColKey);
    }

    @Override
    public void realmSet$rotation(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rotationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.rotationColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rotationColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rotationColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fontName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fontNameColKey);
    }

    @Override
    public void realmSet$fontName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fontNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fontNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fontNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fontNameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$size() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.sizeColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.sizeColKey);
    }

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

    @Override
    public boolean realmGet$bold() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.boldColKey);
    }

    @Override
    public void realmSet$bold(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.boldColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.boldColKey, value);
    }

    @Override
    public boolean realmGet$italic() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.italicColKey);
    }

    @Override
    public void realmSet$italic(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.italicColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.italicColKey, value);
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
            } else {
                row.getTable().setString(columnInfo.alignColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alignColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alignColKey, value);
        }
    }

    @Override
    public int realmGet$colorR() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorRColKey);
    }

    @Override
    public void realmSet$colorR(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorRColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.colorRColKey, value);
    }

    @Override
    public int realmGet$colorG() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorGColKey);
    }

    @Override
    public void realmSet$colorG(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorGColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.colorGColKey, value);
    }

    @Override
    public int realmGet$colorB() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorBColKey);
    }

    @Override
    public void realmSet$colorB(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorBColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.colorBColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$width() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.widthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.widthColKey);
    }

    @Override
    public void realmSet$width(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.widthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.widthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.widthColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.widthColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$height() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.heightColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.heightColKey);
    }

    @Override
    public void realmSet$height(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heightColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.heightColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heightColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.heightColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$maxCharLength() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.maxCharLengthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxCharLengthColKey);
    }

    @Override
    public void realmSet$maxCharLength(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxCharLengthColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.maxCharLengthColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxCharLengthColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.maxCharLengthColKey, value);
        }
    }

    @Override
    @SuppressWarnings("unused")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the sixteen persisted properties in the same order as the column info, and the 16
     * passed to the builder matches the addPersistedProperty calls. The last flag, required, is
     * true only for bold, italic and the three color columns. That is why their accessors use
     * primitives and the JSON readers reject null for them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Flags per property: primary key, indexed, required
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TextResource", false, 16, 0);
        // id is the only property flagged as primary key. It is a nullable string, which is why
        // every lookup on it branches to findFirstNull for a null value.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "text", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "startX", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "startY", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "rotation", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "fontName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "size", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "bold", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "italic", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "align", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "colorR", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "colorG", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "colorB", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "width", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "height", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "maxCharLength", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh TextResourceColumnInfo from the given schema. The static methods below cast
     * the column info they get from realm.getSchema() to this type, so both must describe the same
     * class.
     */
    public static TextResourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TextResourceColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the column info constructor uses for its schema lookup and that
     * ClassNameHelper holds. All three must stay equal.
     */
    public static String getSimpleClassName() {
        return "TextResource";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TextResource";
    }

    /**
     * Applies a JSONObject to a stored TextResource. When update is true, it first looks for a row
     * with the same id and, if one exists, wraps it in a proxy. Otherwise it creates a new object
     * keyed by id. Every other field is written only if its key is present, so an absent key
     * leaves the stored value as it was.
     */
    @SuppressWarnings("cast")
    public static TextResource createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // An empty exclusion list is passed to createObjectInternal, so no field is skipped when
        // the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        TextResource obj = null;
        if (update) {
            Table table = realm.getTable(TextResource.class);
            long pkColumnKey = ((TextResourceColumnInfo) realm.getSchema().getColumnInfo(TextResource.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so in update mode a JSON
            // object without id searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // On a hit, the proxy is built inside the set/clear window so that its constructor
            // picks up this row. The finally clears the context even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TextResource.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_TextResourceRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, or when no row matched. For example, with update true and
        // id "a" but no stored "a", the code falls through here and creates a new object with id
        // "a".
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal receives the id up front because realmSet$id cannot set
                    // it later.
                    obj = (io.realm.com_dalvobex_data_model_db_TextResourceRealmProxy) realm.createObjectInternal(TextResource.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_TextResourceRealmProxy) realm.createObjectInternal(TextResource.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown only when a new object is needed. An update that found a matching row
                // never gets here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Fields are written one at a time in this fixed order, so an exception partway through,
        // such as a null bold, leaves the earlier fields already set on the object.
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.realmSet$text(null);
            } else {
                obj.realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("startX")) {
            if (json.isNull("startX")) {
                obj.realmSet$startX(null);
            } else {
                // getInt converts numeric JSON values. A value that cannot be read as an int makes
                // org.json throw JSONException, which this method declares.
                obj.realmSet$startX((int) json.getInt("startX"));
            }
        }
        if (json.has("startY")) {
            if (json.isNull("startY")) {
                obj.realmSet$startY(null);
            } else {
                obj.realmSet$startY((int) json.getInt("startY"));
            }
        }
        if (json.has("rotation")) {
            if (json.isNull("rotation")) {
                obj.realmSet$rotation(null);
            } else {
                obj.realmSet$rotation((int) json.getInt("rotation"));
            }
        }
        if (json.has("fontName")) {
            if (json.isNull("fontName")) {
                obj.realmSet$fontName(null);
            } else {
                obj.realmSet$fontName((String) json.getString("fontName"));
            }
        }
        if (json.has("size")) {
            if (json.isNull("size")) {
                obj.realmSet$size(null);
            } else {
                obj.realmSet$size((int) json.getInt("size"));
            }
        }
        // bold is required, so an explicit null is rejected rather than stored. Leaving the key
        // out keeps the current value.
        if (json.has("bold")) {
            if (json.isNull("bold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bold' to null.");
            } else {
                obj.realmSet$bold((boolean) json.getBoolean("bold"));
            }
        }
        if (json.has("italic")) {
            if (json.isNull("italic")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'italic' to null.");
            } else {
                obj.realmSet$italic((boolean) json.getBoolean("italic"));
            }
        }
        if (json.has("align")) {
            if (json.isNull("align")) {
                obj.realmSet$align(null);
            } else {
                obj.realmSet$align((String) json.getString("align"));
            }
        }
        // The three color fields are required ints and get the same null rejection as bold and
        // italic.
        if (json.has("colorR")) {
            if (json.isNull("colorR")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colorR' to null.");
            } else {
                obj.realmSet$colorR((int) json.getInt("colorR"));
            }
        }
        if (json.has("colorG")) {
            if (json.isNull("colorG")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colorG' to null.");
            } else {
                obj.realmSet$colorG((int) json.getInt("colorG"));
            }
        }
        if (json.has("colorB")) {
            if (json.isNull("colorB")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colorB' to null.");
            } else {
                obj.realmSet$colorB((int) json.getInt("colorB"));
            }
        }
        if (json.has("width")) {
            if (json.isNull("width")) {
                obj.realmSet$width(null);
            } else {
                obj.realmSet$width((int) json.getInt("width"));
            }
        }
        if (json.has("height")) {
            if (json.isNull("height")) {
                obj.realmSet$height(null);
            } else {
                obj.realmSet$height((int) json.getInt("height"));
            }
        }
        if (json.has("maxCharLength")) {
            if (json.isNull("maxCharLength")) {
                obj.realmSet$maxCharLength(null);
            } else {
                obj.realmSet$maxCharLength((int) json.getInt("maxCharLength"));
            }
        }
        // The returned object is a managed proxy in both branches, whether it was found or
        // created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static TextResource createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TextResource obj = new TextResource();
        // Records whether id appeared at all, including as null. The check runs only after the
        // whole object has been read.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek must be checked before reading, because a JSON null has to be consumed with
                // skipValue; nextString does not accept it.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // A null id is accepted and stored as null, which matches the nullable primary
                    // key in the schema.
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("text")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$text((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$text(null);
                }
            } else if (name.equals("startX")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number with a fraction, so 12.5
                    // fails here rather than being truncated.
                    obj.realmSet$startX((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$startX(null);
                }
            } else if (name.equals("startY")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startY((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$startY(null);
                }
            } else if (name.equals("rotation")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$rotation((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$rotation(null);
                }
            } else if (name.equals("fontName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fontName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fontName(null);
                }
            } else if (name.equals("size")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$size((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$size(null);
                }
            } else if (name.equals("bold")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bold((boolean) reader.nextBoolean());
                } else {
                    // The null is consumed first so that the reader moves past the value, and then
                    // the call fails because bold is required.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'bold' to null.");
                }
            } else if (name.equals("italic")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$italic((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'italic' to null.");
                }
            } else if (name.equals("align")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$align((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$align(null);
                }
            } else if (name.equals("colorR")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$colorR((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorR' to null.");
                }
            } else if (name.equals("colorG")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$colorG((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorG' to null.");
                }
            } else if (name.equals("colorB")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$colorB((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorB' to null.");
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$width((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$width(null);
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$height((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$height(null);
                }
            } else if (name.equals("maxCharLength")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$maxCharLength((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$maxCharLength(null);
                }
            } else {
                // Names not in the schema are read and ignored, so extra JSON fields do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"text":"hi"} is read in full and then fails here because id never
        // appeared, while {"id":null,"text":"hi"} passes this check.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The plain object is handed over only at this point, after parsing has succeeded.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before new and cleared after,
     * because the proxy reads it during construction. The empty list means no field is excluded.
     */
    static com_dalvobex_data_model_db_TextResourceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TextResource.class), false, Collections.<String> emptyList());
        com_dalvobex_data_model_db_TextResourceRealmProxy obj = new com_dalvobex_data_model_db_TextResourceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Turns a TextResource into a managed object in realm. A live proxy from the same realm file
     * is returned as it is, and one from another thread is rejected. Otherwise the cache stops the
     * same instance from being copied twice. With update true, an existing row with the same id is
     * overwritten through update; with no such row, or with update false, copy creates a new one.
     */
    public static TextResource copyOrUpdate(Realm realm, TextResourceColumnInfo columnInfo, TextResource object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are handled from their values, like plain objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even a proxy from the same file
                // is rejected when it belongs to another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file and thread means the object is already stored here. Returning it
                // keeps a second row from being created for it.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this operation, so an
        // object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TextResource) cachedRealmObject;
        } else {
            TextResource realmObject = null;
            if (update) {
                Table table = realm.getTable(TextResource.class);
                long pkColumnKey = columnInfo.idColKey;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = table.findFirstNull(pkColumnKey);
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        // The proxy for the found row is cached before update runs, so later
                        // references to the same source object reuse it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dalvobex_data_model_db_TextResourceRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No stored row has this id, so the call falls back to creating one, and copy
                    // receives update as false.
                    update = false;
                }
            }

            if (update) {
                return update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                return copy(realm, columnInfo, object, update, cache, flags);
            }
        }
    }

    /**
     * Creates a new row holding every field of newObject and returns its proxy. OsObjectBuilder
     * collects the sixteen values and createNewObject writes them together. The id is among those
     * values, which is how the primary key gets set without realmSet$id.
     */
    public static TextResource copy(Realm realm, TextResourceColumnInfo columnInfo, TextResource newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it checks the cache itself instead of relying on copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TextResource) cachedRealmObject;
        }

        Table table = realm.getTable(TextResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.textColKey, newObject.realmGet$text());
        builder.addInteger(columnInfo.startXColKey, newObject.realmGet$startX());
        builder.addInteger(columnInfo.startYColKey, newObject.realmGet$startY());
        builder.addInteger(columnInfo.rotationColKey, newObject.realmGet$rotation());
        builder.addString(columnInfo.fontNameColKey, newObject.realmGet$fontName());
        builder.addInteger(columnInfo.sizeColKey, newObject.realmGet$size());
        builder.addBoolean(columnInfo.boldColKey, newObject.realmGet$bold());
        builder.addBoolean(columnInfo.italicColKey, newObject.realmGet$italic());
        builder.addString(columnInfo.alignColKey, newObject.realmGet$align());
        builder.addInteger(columnInfo.colorRColKey, newObject.realmGet$colorR());
        builder.addInteger(columnInfo.colorGColKey, newObject.realmGet$colorG());
        builder.addInteger(columnInfo.colorBColKey, newObject.realmGet$colorB());
        builder.addInteger(columnInfo.widthColKey, newObject.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addInteger(columnInfo.maxCharLengthColKey, newObject.realmGet$maxCharLength());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_dalvobex_data_model_db_TextResourceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the new proxy under the source object means a second copy of the same source in
        // one operation returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into the table through native calls and returns its object key, without
     * building a proxy. A duplicate id is an error here, unlike in insertOrUpdate. For example,
     * inserting an object with id "a" when "a" is already stored reaches
     * throwDuplicatePrimaryKeyException.
     */
    public static long insert(Realm realm, TextResource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not written again; its
            // existing key is returned.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TextResource.class);
        // The native pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        TextResourceColumnInfo columnInfo = (TextResourceColumnInfo) realm.getSchema().getColumnInfo(TextResource.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its primary key already set, because the key cannot be
            // assigned afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key for this source object in the caller's map before the column writes
        // that follow.
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        // A nullable column is written only when the value is non-null, so a null leaves that
        // column of the new row as created.
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        }
        Integer realmGet$startX = object.realmGet$startX();
        if (realmGet$startX != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startXColKey, rowIndex, realmGet$startX, false);
        }
        Integer realmGet$startY = object.realmGet$startY();
        if (realmGet$startY != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startYColKey, rowIndex, realmGet$startY, false);
        }
        Integer realmGet$rotation = object.realmGet$rotation();
        if (realmGet$rotation != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
        }
        String realmGet$fontName = object.realmGet$fontName();
        if (realmGet$fontName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fontNameColKey, rowIndex, realmGet$fontName, false);
        }
        Integer realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        }
        // Required columns are written without a null check, because their getters return
        // primitives.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.boldColKey, rowIndex, object.realmGet$bold(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.italicColKey, rowIndex, object.realmGet$italic(), false);
        String realmGet$align = object.realmGet$align();
        if (realmGet$align != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
        Integer realmGet$width = object.realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
        }
        Integer realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        }
        Integer realmGet$maxCharLength = object.realmGet$maxCharLength();
        if (realmGet$maxCharLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxCharLengthColKey, rowIndex, realmGet$maxCharLength, false);
        }
        return rowIndex;
    }

    /**
     * Works like insert, but an existing row with the same id is reused instead of raising an
     * error. Every nullable column is written, null included, so the row ends up matching the
     * object exactly. For example, if the stored row has text "old" and the object's text is null,
     * the text becomes null.
     */
    public static long insertOrUpdate(Realm realm, TextResource object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TextResource.class);
        long tableNativePtr = table.getNativePtr();
        TextResourceColumnInfo columnInfo = (TextResourceColumnInfo) realm.getSchema().getColumnInfo(TextResource.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a miss creates a row; a hit falls through and the found row is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$text = object.realmGet$text();
        if (realmGet$text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
        }
        Integer realmGet$startX = object.realmGet$startX();
        if (realmGet$startX != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startXColKey, rowIndex, realmGet$startX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startXColKey, rowIndex, false);
        }
        Integer realmGet$startY = object.realmGet$startY();
        if (realmGet$startY != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startYColKey, rowIndex, realmGet$startY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startYColKey, rowIndex, false);
        }
        Integer realmGet$rotation = object.realmGet$rotation();
        if (realmGet$rotation != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rotationColKey, rowIndex, false);
        }
        String realmGet$fontName = object.realmGet$fontName();
        if (realmGet$fontName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fontNameColKey, rowIndex, realmGet$fontName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fontNameColKey, rowIndex, false);
        }
        Integer realmGet$size = object.realmGet$size();
        if (realmGet$size != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.boldColKey, rowIndex, object.realmGet$bold(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.italicColKey, rowIndex, object.realmGet$italic(), false);
        String realmGet$align = object.realmGet$align();
        if (realmGet$align != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alignColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
        Integer realmGet$width = object.realmGet$width();
        if (realmGet$width != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
        }
        Integer realmGet$height = object.realmGet$height();
        if (realmGet$height != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
        }
        Integer realmGet$maxCharLength = object.realmGet$maxCharLength();
        if (realmGet$maxCharLength != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.maxCharLengthColKey, rowIndex, realmGet$maxCharLength, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxCharLengthColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, the native pointer and the column info once,
     * then handles each object in turn. Objects already in the cache are skipped, so an instance
     * listed twice is written once. Managed objects of the same realm file are recorded with their
     * key and not written again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TextResource.class);
        long tableNativePtr = table.getNativePtr();
        TextResourceColumnInfo columnInfo = (TextResourceColumnInfo) realm.getSchema().getColumnInfo(TextResource.class);
        long pkColumnKey = columnInfo.idColKey;
        TextResource object = null;
        while (objects.hasNext()) {
            object = (TextResource) objects.next();
            // The cache test comes first, so an object handled earlier in this batch, or by an
            // earlier call that shares the map, is not inserted again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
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
                    // A duplicate id stops the batch at this object. Rows inserted for earlier
                    // objects are not undone here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                }
                Integer realmGet$startX = object.realmGet$startX();
                if (realmGet$startX != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startXColKey, rowIndex, realmGet$startX, false);
                }
                Integer realmGet$startY = object.realmGet$startY();
                if (realmGet$startY != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startYColKey, rowIndex, realmGet$startY, false);
                }
                Integer realmGet$rotation = object.realmGet$rotation();
                if (realmGet$rotation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
                }
                String realmGet$fontName = object.realmGet$fontName();
                if (realmGet$fontName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fontNameColKey, rowIndex, realmGet$fontName, false);
                }
                Integer realmGet$size = object.realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.boldColKey, rowIndex, object.realmGet$bold(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.italicColKey, rowIndex, object.realmGet$italic(), false);
                String realmGet$align = object.realmGet$align();
                if (realmGet$align != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
                Integer realmGet$width = object.realmGet$width();
                if (realmGet$width != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                }
                Integer realmGet$height = object.realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                }
                Integer realmGet$maxCharLength = object.realmGet$maxCharLength();
                if (realmGet$maxCharLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxCharLengthColKey, rowIndex, realmGet$maxCharLength, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate. It applies the same skipping rules as the batch insert. Each
     * remaining object then either reuses the row with its id or gets a new one, and every column
     * is overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TextResource.class);
        long tableNativePtr = table.getNativePtr();
        TextResourceColumnInfo columnInfo = (TextResourceColumnInfo) realm.getSchema().getColumnInfo(TextResource.class);
        long pkColumnKey = columnInfo.idColKey;
        TextResource object = null;
        while (objects.hasNext()) {
            object = (TextResource) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                    if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // A stored id is not an error here. Two instances with the same id both write to
                // that row, so the later one's values are the ones kept.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$text = object.realmGet$text();
                if (realmGet$text != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.textColKey, rowIndex, realmGet$text, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.textColKey, rowIndex, false);
                }
                Integer realmGet$startX = object.realmGet$startX();
                if (realmGet$startX != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startXColKey, rowIndex, realmGet$startX, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startXColKey, rowIndex, false);
                }
                Integer realmGet$startY = object.realmGet$startY();
                if (realmGet$startY != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startYColKey, rowIndex, realmGet$startY, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startYColKey, rowIndex, false);
                }
                Integer realmGet$rotation = object.realmGet$rotation();
                if (realmGet$rotation != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rotationColKey, rowIndex, realmGet$rotation, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rotationColKey, rowIndex, false);
                }
                String realmGet$fontName = object.realmGet$fontName();
                if (realmGet$fontName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fontNameColKey, rowIndex, realmGet$fontName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fontNameColKey, rowIndex, false);
                }
                Integer realmGet$size = object.realmGet$size();
                if (realmGet$size != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.boldColKey, rowIndex, object.realmGet$bold(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.italicColKey, rowIndex, object.realmGet$italic(), false);
                String realmGet$align = object.realmGet$align();
                if (realmGet$align != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alignColKey, rowIndex, realmGet$align, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alignColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
                Integer realmGet$width = object.realmGet$width();
                if (realmGet$width != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.widthColKey, rowIndex, realmGet$width, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.widthColKey, rowIndex, false);
                }
                Integer realmGet$height = object.realmGet$height();
                if (realmGet$height != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.heightColKey, rowIndex, realmGet$height, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heightColKey, rowIndex, false);
                }
                Integer realmGet$maxCharLength = object.realmGet$maxCharLength();
                if (realmGet$maxCharLength != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.maxCharLengthColKey, rowIndex, realmGet$maxCharLength, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxCharLengthColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain TextResource, down to maxDepth. The cache keeps one
     * plain copy per source object, together with the smallest depth at which it was met, so
     * repeated visits reuse that copy.
     */
    public static TextResource createDetachedCopy(TextResource realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at depth 0 makes a copy while a call at depth 1
        // returns null. A null source also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TextResource unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TextResource();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TextResource)cachedObject.object;
            }
            // The object was met at a shallower depth than before, so the same plain instance is
            // refilled below and its minDepth is lowered. For example, if it was first seen at
            // depth 2 and is now seen at depth 1, minDepth becomes 1.
            unmanagedObject = (TextResource) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // id is copied through the plain setter, which is allowed because the target is not a
        // proxy.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$text(realmObject.realmGet$text());
        unmanagedObject.realmSet$startX(realmObject.realmGet$startX());
        unmanagedObject.realmSet$startY(realmObject.realmGet$startY());
        unmanagedObject.realmSet$rotation(realmObject.realmGet$rotation());
        unmanagedObject.realmSet$fontName(realmObject.realmGet$fontName());
        unmanagedObject.realmSet$size(realmObject.realmGet$size());
        unmanagedObject.realmSet$bold(realmObject.realmGet$bold());
        unmanagedObject.realmSet$italic(realmObject.realmGet$italic());
        unmanagedObject.realmSet$align(realmObject.realmGet$align());
        unmanagedObject.realmSet$colorR(realmObject.realmGet$colorR());
        unmanagedObject.realmSet$colorG(realmObject.realmGet$colorG());
        unmanagedObject.realmSet$colorB(realmObject.realmGet$colorB());
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$maxCharLength(realmObject.realmGet$maxCharLength());
        return unmanagedObject;
    }

    /**
     * Writes all sixteen values of newObject, its id included and nulls passed through, by way of
     * OsObjectBuilder.updateExistingTopLevelObject. It returns realmObject, the proxy that
     * copyOrUpdate created for the matching row. The builder calls follow the same order as in
     * copy.
     */
    static TextResource update(Realm realm, TextResourceColumnInfo columnInfo, TextResource realmObject, TextResource newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TextResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.textColKey, newObject.realmGet$text());
        builder.addInteger(columnInfo.startXColKey, newObject.realmGet$startX());
        builder.addInteger(columnInfo.startYColKey, newObject.realmGet$startY());
        builder.addInteger(columnInfo.rotationColKey, newObject.realmGet$rotation());
        builder.addString(columnInfo.fontNameColKey, newObject.realmGet$fontName());
        builder.addInteger(columnInfo.sizeColKey, newObject.realmGet$size());
        builder.addBoolean(columnInfo.boldColKey, newObject.realmGet$bold());
        builder.addBoolean(columnInfo.italicColKey, newObject.realmGet$italic());
        builder.addString(columnInfo.alignColKey, newObject.realmGet$align());
        builder.addInteger(columnInfo.colorRColKey, newObject.realmGet$colorR());
        builder.addInteger(columnInfo.colorGColKey, newObject.realmGet$colorG());
        builder.addInteger(columnInfo.colorBColKey, newObject.realmGet$colorB());
        builder.addInteger(columnInfo.widthColKey, newObject.realmGet$width());
        builder.addInteger(columnInfo.heightColKey, newObject.realmGet$height());
        builder.addInteger(columnInfo.maxCharLengthColKey, newObject.realmGet$maxCharLength());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TextResource = proxy[");
        stringBuilder.append("{id:");
        // Each nullable getter runs twice, once for the null test and once for the value, and each
        // run repeats the validity check.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startX:");
        stringBuilder.append(realmGet$startX() != null ? realmGet$startX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startY:");
        stringBuilder.append(realmGet$startY() != null ? realmGet$startY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rotation:");
        stringBuilder.append(realmGet$rotation() != null ? realmGet$rotation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontName:");
        stringBuilder.append(realmGet$fontName() != null ? realmGet$fontName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{size:");
        stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bold:");
        stringBuilder.append(realmGet$bold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{italic:");
        stringBuilder.append(realmGet$italic());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{align:");
        stringBuilder.append(realmGet$align() != null ? realmGet$align() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorR:");
        stringBuilder.append(realmGet$colorR());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorG:");
        stringBuilder.append(realmGet$colorG());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorB:");
        stringBuilder.append(realmGet$colorB());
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
        stringBuilder.append("{maxCharLength:");
        stringBuilder.append(realmGet$maxCharLength() != null ? realmGet$maxCharLength() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the identity of the stored row, not its field values: the realm file path, the
        // table name and the object key, combined with 17 and 31. Version and frozen state are
        // left out. That is consistent with equals, which compares these same three values and
        // more.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is reduced to int by XORing its upper and lower halves. For example, key 5
        // has an upper half of 0 and gives 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point to the same row of the same table in the same
        // realm file, are both frozen or both live, and see the same version. Field values are
        // never compared.
        if (this == o) return true;
        // Because the check compares getClass, a plain TextResource is never equal to a proxy,
        // even when both have the same id.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_TextResourceRealmProxy aTextResource = (com_dalvobex_data_model_db_TextResourceRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTextResource.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // The same row read through a frozen realm and through a live realm gives two proxies that
        // are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Realms at different versions make proxies unequal, even when they share the same object
        // key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTextResource.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, once realm and table have both matched.
        if (proxyState.getRow$realm().getObjectKey() != aTextResource.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

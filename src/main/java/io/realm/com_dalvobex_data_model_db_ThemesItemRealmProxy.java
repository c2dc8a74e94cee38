/*
 * Maps the ThemesItem model onto a Realm table: a proxy subclass whose getters and setters read
 * and write a database row instead of Java fields, plus static helpers that create, copy, insert,
 * update and detach ThemesItem objects. Column keys are resolved once per schema into
 * ThemesItemColumnInfo and shared by every accessor. Each proxy carries a ProxyState holding its
 * Realm, its row and the construction flags. Proxies are made by filling the thread's BaseRealm
 * object context, calling the constructor, then clearing the context; realm$injectObjectContext
 * copies that context into the proxy. Links go out to ThemePhotosItem, an ordered list, and to
 * ThemeJson, a single object, through those classes' own proxy helpers. themeId is the primary key
 * and can't change once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ThemeJson;
import com.dalvobex.data.model.db.ThemePhotosItem;
import com.dalvobex.data.model.db.ThemesItem;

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
 * Extends the model so that code typed as ThemesItem gets row-backed access without knowing it.
 * RealmObjectProxy exposes the ProxyState to the static helpers here and to other proxies that
 * link to this one.
 */
@SuppressWarnings("all")
public class com_dalvobex_data_model_db_ThemesItemRealmProxy extends ThemesItem
    implements RealmObjectProxy {

    /**
     * Holds the table column key for each of the eight persisted fields, looked up by name from
     * the live schema. Accessors use these keys rather than names, so adding or renaming a field
     * means changing this class, createExpectedObjectSchemaInfo and copy() together.
     */
    static final class ThemesItemColumnInfo extends ColumnInfo {
        long themePhotosColKey;
        long themeJsonColKey;
        long themeIdColKey;
        long themeCaptionColKey;
        long themeDescriptionColKey;
        long themeImgUrlColKey;
        long photoSelectionWidthColKey;
        long photoSelectionHeightColKey;

        ThemesItemColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for the eight columns registered below.
            super(8);
            // The object schema is fetched by the same class name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThemesItem");
            // Each call records the field-to-column mapping in the base class and returns the key
            // kept in the matching field; the Java name and the column name are identical for
            // every property here.
            this.themePhotosColKey = addColumnDetails("themePhotos", "themePhotos", objectSchemaInfo);
            this.themeJsonColKey = addColumnDetails("themeJson", "themeJson", objectSchemaInfo);
            this.themeIdColKey = addColumnDetails("themeId", "themeId", objectSchemaInfo);
            this.themeCaptionColKey = addColumnDetails("themeCaption", "themeCaption", objectSchemaInfo);
            this.themeDescriptionColKey = addColumnDetails("themeDescription", "themeDescription", objectSchemaInfo);
            this.themeImgUrlColKey = addColumnDetails("themeImgUrl", "themeImgUrl", objectSchemaInfo);
            this.photoSelectionWidthColKey = addColumnDetails("photoSelectionWidth", "photoSelectionWidth", objectSchemaInfo);
            this.photoSelectionHeightColKey = addColumnDetails("photoSelectionHeight", "photoSelectionHeight", objectSchemaInfo);
        }

        /**
         * The base class copies its own mapping first, then copy(src, this) copies the eight typed
         * keys, which the base class doesn't hold.
         */
        ThemesItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class obtain a mutable or immutable duplicate of this set of keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ThemesItemColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ThemesItemColumnInfo or the casts throw ClassCastException. Every
         * key field has to be listed here, or a duplicate would keep the default 0 for the missing
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThemesItemColumnInfo src = (ThemesItemColumnInfo) rawSrc;
            final ThemesItemColumnInfo dst = (ThemesItemColumnInfo) rawDst;
            dst.themePhotosColKey = src.themePhotosColKey;
            dst.themeJsonColKey = src.themeJsonColKey;
            dst.themeIdColKey = src.themeIdColKey;
            dst.themeCaptionColKey = src.themeCaptionColKey;
            dst.themeDescriptionColKey = src.themeDescriptionColKey;
            dst.themeImgUrlColKey = src.themeImgUrlColKey;
            dst.photoSelectionWidthColKey = src.photoSelectionWidthColKey;
            dst.photoSelectionHeightColKey = src.photoSelectionHeightColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo, so
     * every caller shares this one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext from the thread's object context; every accessor indexes
     * the row with these keys.
     */
    private ThemesItemColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the Realm, the row, and the
     * default-value and exclude settings that the setters consult during construction.
     */
    private ProxyState<ThemesItem> proxyState;
    /**
     * Caches the wrapper around the row's list column, assigned only on first access, so repeated
     * realmGet$themePhotos calls return the same RealmList.
     */
    private RealmList<ThemePhotosItem> themePhotosRealmList;

    /**
     * Marks construction finished. After this, setters take their normal path of a validity check
     * followed by a direct row write; any setter call made before this line goes through the
     * isUnderConstruction branches instead.
     */
    com_dalvobex_data_model_db_ThemesItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy. The null check turns a second call into a
     * no-op, so an already bound proxy keeps its row. The context must have been filled on the
     * same thread, as newProxyInstance and the key lookups below do before constructing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ThemesItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ThemesItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is open and used on its own thread, then returns the cached list or
     * builds one over the row's native list; writes through the returned RealmList go straight to
     * the database.
     */
    @SuppressWarnings("cast")
    public RealmList<ThemePhotosItem> realmGet$themePhotos() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (themePhotosRealmList != null) {
            return themePhotosRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themePhotosColKey);
            // The list is bound to this row's ThemePhotosItem column in this Realm and is kept for
            // later calls.
            themePhotosRealmList = new RealmList<ThemePhotosItem>(ThemePhotosItem.class, osList, proxyState.getRealm$realm());
            return themePhotosRealmList;
        }
    }

    /**
     * Replaces the linked ThemePhotosItem list with the elements of value, keeping their order.
     * During construction the call is dropped when defaults aren't accepted or the field is
     * excluded, and an unmanaged list is first turned into one holding managed elements.
     */
    public void realmSet$themePhotos(RealmList<ThemePhotosItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("themePhotos")) {
                return;
            }
            // A managed list is used as it is; an unmanaged one is rebuilt into a new list whose
            // non-null elements are all Realm-backed, because the link list can hold only row
            // keys. Null and already managed elements are carried over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ThemePhotosItem> original = value;
                value = new RealmList<ThemePhotosItem>();
                for (ThemePhotosItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Copies the unmanaged item into the Realm and keeps the managed instance
                        // returned in its place.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.themePhotosColKey);
        // objects is 0 for a null value; the size test below then fails because value is null, so
        // the list ends up cleared.
        int objects = (value == null) ? 0 : value.size();
        // Same length: each slot is overwritten in place, e.g. a stored list of 3 and a new list
        // of 3 gives three setRow calls and no removals. Any other length: all links are removed
        // and the new keys appended, e.g. 3 stored and 2 new gives removeAll then two addRow
        // calls.
        if (value != null && objects == modelList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                ThemePhotosItem linkedObject = value.get(i);
                // checkValidObject is called before the element's row key is read, since the cast
                // to RealmObjectProxy and the key lookup need a managed object of this Realm.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value ends here with the list emptied.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (ThemePhotosItem linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an unset link; otherwise the target ThemeJson is looked up from the link
     * column. Unlike realmGet$themePhotos this getter keeps no cache, so every call reads the link
     * again.
     */
    @SuppressWarnings("cast")
    public ThemeJson realmGet$themeJson() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.themeJsonColKey)) {
            return null;
        }
        // The row stores only the target's object key, which is resolved here into a ThemeJson of
        // the same Realm.
        return proxyState.getRealm$realm().get(ThemeJson.class, proxyState.getRow$realm().getLink(columnInfo.themeJsonColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single ThemeJson link. During construction the default and exclude rules
     * work as in realmSet$themePhotos, an unmanaged target is copied into the Realm first, and the
     * link is written as a default value before returning.
     */
    public void realmSet$themeJson(ThemeJson value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("themeJson")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealmOrUpdate((ThemeJson) value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.themeJsonColKey);
            } else {
                proxyState.checkValidObject(value);
                // The final true marks the write as a default value through the Table API; every
                // construction-time write in this class goes through the Table like this, while
                // normal writes use the Row setters.
                row.getTable().setLink(columnInfo.themeJsonColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction a null clears the link; any other value must already be managed in
        // this Realm, because no copy is made on this path and checkValidObject runs before its
        // key is read.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.themeJsonColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.themeJsonColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the primary key straight from the row after the validity check; the other getters
     * follow the same check-then-read pattern.
     */
    public String realmGet$themeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.themeIdColKey);
    }

    public void realmSet$themeId(String value) {
        // The key is fixed when the row is created, by createObjectInternal or
        // createRowWithPrimaryKey, so a value offered during construction is dropped without any
        // write.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call fails, even one passing the current value; the validity
        // check runs first, so a closed Realm or a call from the wrong thread reports that error
        // instead.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key cannot be changed after object was created.
        throw new RealmException("Primary key field 'themeId' cannot be changed after object was created.");
    }

    public String realmGet$themeCaption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.themeCaptionColKey);
    }

    /**
     * During construction the value is written as a default through the Table unless defaults
     * aren't accepted; there is no exclude-field check here, unlike the two link setters.
     * Afterwards a null goes through setNull and any other string through setString.
     */
    public void realmSet$themeCaption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeCaptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.themeCaptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeCaptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeCaptionColKey, value);
    }

    public String realmGet$themeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.themeDescriptionColKey);
    }

    /**
     * Same rules as realmSet$themeCaption, applied to the description column.
     */
    public void realmSet$themeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.themeDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeDescriptionColKey, value);
    }

    public String realmGet$themeImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.themeImgUrlColKey);
    }

    /**
     * Same rules as realmSet$themeCaption, applied to the image URL column.
     */
    public void realmSet$themeImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeImgUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.themeImgUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeImgUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeImgUrlColKey, value);
    }

    /**
     * The row holds a long, narrowed here to int by keeping its low 32 bits; values written
     * through realmSet$photoSelectionWidth fit in an int, so they come back unchanged. A null cell
     * returns null rather than 0.
     */
    public Integer realmGet$photoSelectionWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelectionWidthColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoSelectionWidthColKey);
    }

    /**
     * The Integer is unboxed and widened to long for storage; a null goes through setNull so the
     * cell reads back as null, not 0.
     */
    public void realmSet$photoSelectionWidth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelectionWidthColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.photoSelectionWidthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoSelectionWidthColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.photoSelectionWidthColKey, value);
    }

    /**
     * Same narrowing from long to int and the same null handling as realmGet$photoSelectionWidth.
     */
    public Integer realmGet$photoSelectionHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelectionHeightColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoSelectionHeightColKey);
    }

    /**
     * Same rules as realmSet$photoSelectionWidth, applied to the height column.
     */
    public void realmSet$photoSelectionHeight(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelectionHeightColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.photoSelectionHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoSelectionHeightColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.photoSelectionHeightColKey, value);
    }

    /**
     * Gives the static helpers and other proxies access to this object's Realm and row; it returns
     * null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this class expects: a list link to ThemePhotosItem, an object link to
     * ThemeJson, and six scalar columns, sized for the eight properties added below. Names and
     * types here must agree with ThemesItemColumnInfo and the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ThemesItem", false, 8, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "themePhotos", RealmFieldType.LIST, "ThemePhotosItem");
        builder.addPersistedLinkProperty(NO_ALIAS, "themeJson", RealmFieldType.OBJECT, "ThemeJson");
        // The first boolean marks themeId as the primary key, which is why every lookup below
        // searches this column and why its setter refuses changes.
        builder.addPersistedProperty(NO_ALIAS, "themeId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "themeCaption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "themeDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "themeImgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "photoSelectionWidth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "photoSelectionHeight", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys by name against a concrete schema.
     */
    public static ThemesItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThemesItemColumnInfo(schemaInfo);
    }

    /**
     * Returns the table's class name, the same string used for the schema lookup and at the start
     * of toString.
     */
    public static String getSimpleClassName() {
        return "ThemesItem";
    }

    /**
     * Holds the class name as a compile-time constant for code that needs it in that form.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ThemesItem";
    }

    /**
     * Creates a ThemesItem row from a JSONObject, or with update true reuses the row whose themeId
     * matches. Only keys present in the JSON are written, so absent keys keep the existing or
     * default values; a key present with a JSON null writes null, clears the link, or empties the
     * list. Nested photos and themeJson are built by those classes' JSON helpers with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static ThemesItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Collects the link fields that the JSON will set, so their default values aren't written
        // when the row is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        ThemesItem obj = null;
        if (update) {
            Table table = realm.getTable(ThemesItem.class);
            ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
            long pkColumnKey = columnInfo.themeIdColKey;
            long colKey = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so in update mode a JSON
            // without themeId searches for the row whose key is null.
            if (json.isNull("themeId")) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                // colKey holds the matching row's key here, or Table.NO_MATCH when no row has this
                // themeId.
                colKey = table.findFirstString(pkColumnKey, json.getString("themeId"));
            }
            if (colKey != Table.NO_MATCH) {
                // The found row is bound through the thread's object context, and the finally
                // block clears it even if construction throws, so no later construction on this
                // thread picks up this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ThemesItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_ThemesItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row exists. A new row is created with the
        // key, and that requires the themeId key to be present, even with a null value.
        if (obj == null) {
            if (json.has("themePhotos")) {
                excludeFields.add("themePhotos");
            }
            if (json.has("themeJson")) {
                excludeFields.add("themeJson");
            }
            if (json.has("themeId")) {
                if (json.isNull("themeId")) {
                    // The true argument allows default values during creation except for the
                    // fields in excludeFields.
                    obj = (io.realm.com_dalvobex_data_model_db_ThemesItemRealmProxy) realm.createObjectInternal(ThemesItem.class, null, true, excludeFields);
                } else {
                    // The key goes to createObjectInternal so the row exists with its primary key
                    // before any other field is set; themeId is not set again below.
                    obj = (io.realm.com_dalvobex_data_model_db_ThemesItemRealmProxy) realm.createObjectInternal(ThemesItem.class, json.getString("themeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'themeId'.");
            }
        }

        // Set order matters only for links: nested objects are created or merged before being
        // linked, and each nested call may itself touch other rows.
        if (json.has("themePhotos")) {
            if (json.isNull("themePhotos")) {
                obj.realmSet$themePhotos(null);
            } else {
                // The stored list is emptied first and items are appended in array order, so it
                // mirrors the JSON array, e.g. a stored list of 4 and an array of 2 leaves 2
                // links.
                obj.realmGet$themePhotos().clear();
                JSONArray array = json.getJSONArray("themePhotos");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built or updated by the ThemePhotosItem JSON helper with the
                    // same update flag, then linked at the end of the list.
                    ThemePhotosItem item = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$themePhotos().add(item);
                }
            }
        }
        if (json.has("themeJson")) {
            if (json.isNull("themeJson")) {
                obj.realmSet$themeJson(null);
            } else {
                // The nested object is created or updated first; it is then managed, so the
                // setter's normal path only stores its key.
                ThemeJson themeJsonObj = com_dalvobex_data_model_db_ThemeJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("themeJson"), update);
                obj.realmSet$themeJson(themeJsonObj);
            }
        }
        if (json.has("themeCaption")) {
            if (json.isNull("themeCaption")) {
                obj.realmSet$themeCaption(null);
            } else {
                obj.realmSet$themeCaption((String) json.getString("themeCaption"));
            }
        }
        if (json.has("themeDescription")) {
            if (json.isNull("themeDescription")) {
                obj.realmSet$themeDescription(null);
            } else {
                obj.realmSet$themeDescription((String) json.getString("themeDescription"));
            }
        }
        if (json.has("themeImgUrl")) {
            if (json.isNull("themeImgUrl")) {
                obj.realmSet$themeImgUrl(null);
            } else {
                obj.realmSet$themeImgUrl((String) json.getString("themeImgUrl"));
            }
        }
        if (json.has("photoSelectionWidth")) {
            if (json.isNull("photoSelectionWidth")) {
                obj.realmSet$photoSelectionWidth(null);
            } else {
                // getInt throws JSONException when the value can't be read as a number, and that
                // exception leaves this method after the row has already been created.
                obj.realmSet$photoSelectionWidth((int) json.getInt("photoSelectionWidth"));
            }
        }
        if (json.has("photoSelectionHeight")) {
            if (json.isNull("photoSelectionHeight")) {
                obj.realmSet$photoSelectionHeight(null);
            } else {
                obj.realmSet$photoSelectionHeight((int) json.getInt("photoSelectionHeight"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain ThemesItem, then copies it into the Realm
     * with copyToRealmOrUpdate, so a row with the same themeId is updated rather than duplicated.
     * Keys may come in any order and unknown keys are skipped; nested photos and themeJson are
     * read by those classes' stream helpers.
     */
    @SuppressWarnings("cast")
    public static ThemesItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when the themeId key is seen, whether its value is a string or null; checked only
        // after the whole object has been read.
        boolean jsonHasPrimaryKey = false;
        // A plain ThemesItem rather than a proxy, filled field by field and copied into the Realm
        // at the end.
        ThemesItem obj = new ThemesItem();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("themePhotos")) {
                // A JSON null has to be consumed with skipValue, or the reader would still sit on
                // it when nextName is next called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$themePhotos(null);
                } else {
                    // An empty list is set before reading so that an empty array gives an empty
                    // list rather than null.
                    obj.realmSet$themePhotos(new RealmList<ThemePhotosItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ThemePhotosItem item = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$themePhotos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("themeJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$themeJson(null);
                } else {
                    ThemeJson e = com_dalvobex_data_model_db_ThemeJsonRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$themeJson(e);
                }
            } else if (name.equals("themeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so a numeric
                    // themeId becomes its string form.
                    Object ret = reader.nextString();
                    obj.realmSet$themeId((String) ret);
                } else {
                    reader.skipValue();
                    obj.realmSet$themeId(null);
                }
                // Presence is recorded even for a null value, so a JSON null key passes the check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("themeCaption")) {
                if (reader.peek() != JsonToken.NULL) {
                    String val = (String) reader.nextString();
                    obj.realmSet$themeCaption((String) val);
                } else {
                    reader.skipValue();
                    obj.realmSet$themeCaption(null);
                }
            } else if (name.equals("themeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    String val = (String) reader.nextString();
                    obj.realmSet$themeDescription((String) val);
                } else {
                    reader.skipValue();
                    obj.realmSet$themeDescription(null);
                }
            } else if (name.equals("themeImgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    String val = (String) reader.nextString();
                    obj.realmSet$themeImgUrl((String) val);
                } else {
                    reader.skipValue();
                    obj.realmSet$themeImgUrl(null);
                }
            } else if (name.equals("photoSelectionWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts numbers and numeric strings and throws NumberFormatException
                    // when the value can't be read exactly as an int.
                    int val = (int) reader.nextInt();
                    obj.realmSet$photoSelectionWidth((int) val);
                } else {
                    reader.skipValue();
                    obj.realmSet$photoSelectionWidth(null);
                }
            } else if (name.equals("photoSelectionHeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    int val = (int) reader.nextInt();
                    obj.realmSet$photoSelectionHeight((int) val);
                } else {
                    reader.skipValue();
                    obj.realmSet$photoSelectionHeight(null);
                }
            } else {
                // Unknown keys are skipped along with any nested object or array they hold.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key is checked after endObject, so a missing themeId fails only once the whole
        // object has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'themeId'.");
        }
        // copyToRealmOrUpdate looks up the row by themeId and either updates it or creates a new
        // one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed ThemesItem for object, sharing cache with nested copies so each source
     * object is handled once and link cycles end. An object already managed by a Realm at the same
     * path is returned unchanged, and one from another thread is rejected. With update true an
     * existing row with the same themeId is overwritten through update(); otherwise, or when no
     * such row exists, copy() makes a new row.
     */
    public static ThemesItem copyOrUpdate(Realm realm, ThemesItemColumnInfo columnInfo, ThemesItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this shortcut and are copied like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread ids are compared before paths, so a proxy from another thread fails even
                // when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this Realm, so it is
                // returned without copying or updating, even when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already handled in the current call tree, e.g. the same
        // ThemesItem reached twice through links; the earlier result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ThemesItem) cachedRealmObject;
        }

        ThemesItem realmObject = null;
        // canUpdate starts as update and drops to false when no row has this key, which turns the
        // call into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ThemesItem.class);
            long pkColumnKey = columnInfo.themeIdColKey;
            long colKey = Table.NO_MATCH;
            String value = object.realmGet$themeId();
            // A null key is looked up with findFirstNull, since a string search can't match null.
            if (value == null) {
                colKey = table.findFirstNull(pkColumnKey);
            } else {
                colKey = table.findFirstString(pkColumnKey, value);
            }
            if (colKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_ThemesItemRealmProxy();
                    // The proxy is cached before update() runs, so a nested object linking back to
                    // this one resolves to the same managed proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update() overwrites every column of the found row; copy() receives the original update
        // flag so that nested links are still merged by key when it was true.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values. Scalar columns, the key among them, go into an
     * OsObjectBuilder and the row is created in one step; the photo list and the themeJson link
     * are then filled through the returned proxy.
     */
    public static ThemesItem copy(Realm realm, ThemesItemColumnInfo columnInfo, ThemesItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThemesItem) cachedRealmObject;
        }

        Table table = realm.getTable(ThemesItem.class);
        // flags carry the caller's ImportFlag set into the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // themeId goes in with the other scalars because the primary key has to be known when the
        // row is created.
        builder.addString(columnInfo.themeIdColKey, newObject.realmGet$themeId());
        builder.addString(columnInfo.themeCaptionColKey, newObject.realmGet$themeCaption());
        builder.addString(columnInfo.themeDescriptionColKey, newObject.realmGet$themeDescription());
        builder.addString(columnInfo.themeImgUrlColKey, newObject.realmGet$themeImgUrl());
        builder.addInteger(columnInfo.photoSelectionWidthColKey, newObject.realmGet$photoSelectionWidth());
        builder.addInteger(columnInfo.photoSelectionHeightColKey, newObject.realmGet$photoSelectionHeight());

        // The managed proxy is cached before links are copied, so a cycle that leads back to
        // newObject links to this row instead of creating another.
        com_dalvobex_data_model_db_ThemesItemRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        RealmList<ThemePhotosItem> themePhotosRealmList = newObject.realmGet$themePhotos();
        if (themePhotosRealmList != null) {
            RealmList<ThemePhotosItem> themePhotosManagedCopy = realmObject.realmGet$themePhotos();
            // Cleared first so the managed list ends up holding exactly the source list's items,
            // in order.
            themePhotosManagedCopy.clear();
            for (int i = 0; i < themePhotosRealmList.size(); i++) {
                ThemePhotosItem themePhotosItem = themePhotosRealmList.get(i);
                // Items already handled in this call are linked through their cached proxy; the
                // others are copied or merged by the ThemePhotosItem helper with the same update
                // flag.
                ThemePhotosItem cachethemePhotos = (ThemePhotosItem) cache.get(themePhotosItem);
                if (cachethemePhotos != null) {
                    themePhotosManagedCopy.add(cachethemePhotos);
                } else {
                    themePhotosManagedCopy.add(com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.ThemePhotosItemColumnInfo) realm.getSchema().getColumnInfo(ThemePhotosItem.class), themePhotosItem, update, cache, flags));
                }
            }
        }

        ThemeJson themeJsonObj = newObject.realmGet$themeJson();
        // A null source link leaves the new row's link null; a non-null one is looked up in the
        // cache first, like the list items.
        if (themeJsonObj == null) {
            realmObject.realmSet$themeJson(null);
        } else {
            ThemeJson cachethemeJson = (ThemeJson) cache.get(themeJsonObj);
            if (cachethemeJson != null) {
                realmObject.realmSet$themeJson(cachethemeJson);
            } else {
                realmObject.realmSet$themeJson(com_dalvobex_data_model_db_ThemeJsonRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ThemeJsonRealmProxy.ThemeJsonColumnInfo) realm.getSchema().getColumnInfo(ThemeJson.class), themeJsonObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Writes object as a new row straight to the table through native calls, without creating
     * proxies, and returns its row key. A themeId that already exists makes
     * throwDuplicatePrimaryKeyException throw. cache maps each written model object to its row key
     * and is shared with the nested inserts.
     */
    public static long insert(Realm realm, ThemesItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            // A proxy whose Realm has the same path is already stored; its key is returned and
            // nothing is written.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnKey = columnInfo.themeIdColKey;
        String primaryKeyValue = object.realmGet$themeId();
        // rowKey stays NO_MATCH only if no row has this key, and then a row is created with the
        // key already set.
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Inserting never overwrites: a matching key raises the duplicate-key exception here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the children are written, so a link cycle back to this object resolves
        // to rowKey.
        cache.put(object, rowKey);
        RealmList<ThemePhotosItem> themePhotosRealmList = object.realmGet$themePhotos();
        // A null list leaves the new row's list empty; otherwise each item is appended in order,
        // reusing the keys of items already written in this call.
        if (themePhotosRealmList != null) {
            OsList themePhotosOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.themePhotosColKey);
            Long cacheItemIndexthemePhotos;
            for (ThemePhotosItem themePhotosItem : themePhotosRealmList) {
                cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                if (cacheItemIndexthemePhotos == null) {
                    cacheItemIndexthemePhotos = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insert(realm, themePhotosItem, cache);
                }
                themePhotosOsList.addRow(cacheItemIndexthemePhotos);
            }
        }

        ThemeJson themeJsonObj = object.realmGet$themeJson();
        if (themeJsonObj != null) {
            Long cachethemeJson = cache.get(themeJsonObj);
            if (cachethemeJson == null) {
                cachethemeJson = com_dalvobex_data_model_db_ThemeJsonRealmProxy.insert(realm, themeJsonObj, cache);
            }
            // The final false writes the link as a normal value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.themeJsonColKey, rowKey, cachethemeJson, false);
        }
        // Null scalars are not written; the new row keeps its initial value for those columns.
        String realmGet$themeCaption = object.realmGet$themeCaption();
        if (realmGet$themeCaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionColKey, rowKey, realmGet$themeCaption, false);
        }
        String realmGet$themeDescription = object.realmGet$themeDescription();
        if (realmGet$themeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionColKey, rowKey, realmGet$themeDescription, false);
        }
        String realmGet$themeImgUrl = object.realmGet$themeImgUrl();
        if (realmGet$themeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlColKey, rowKey, realmGet$themeImgUrl, false);
        }
        Integer realmGet$photoSelectionWidth = object.realmGet$photoSelectionWidth();
        if (realmGet$photoSelectionWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthColKey, rowKey, realmGet$photoSelectionWidth, false);
        }
        Integer realmGet$photoSelectionHeight = object.realmGet$photoSelectionHeight();
        if (realmGet$photoSelectionHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightColKey, rowKey, realmGet$photoSelectionHeight, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in cache are skipped, and managed objects of this Realm only
     * have their key recorded. Each remaining object follows the single-object rules, and a
     * duplicate key throws out of the loop with the earlier objects already written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnKey = columnInfo.themeIdColKey;
        ThemesItem object = null;
        while (objects.hasNext()) {
            // The cast means every element must be a ThemesItem; any other type throws
            // ClassCastException.
            object = (ThemesItem) objects.next();
            // Skipping cached objects keeps an object listed twice, or one already written as a
            // child of an earlier object, from being inserted again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the key lets later objects that link to this one find its row in
                    // the cache.
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$themeId();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowKey);
            RealmList<ThemePhotosItem> themePhotosRealmList = object.realmGet$themePhotos();
            if (themePhotosRealmList != null) {
                OsList themePhotosOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.themePhotosColKey);
                Long cacheItemIndexthemePhotos;
                for (ThemePhotosItem themePhotosItem : themePhotosRealmList) {
                    cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                    if (cacheItemIndexthemePhotos == null) {
                        cacheItemIndexthemePhotos = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insert(realm, themePhotosItem, cache);
                    }
                    themePhotosOsList.addRow(cacheItemIndexthemePhotos);
                }
            }

            ThemeJson themeJsonObj = object.realmGet$themeJson();
            if (themeJsonObj != null) {
                Long cachethemeJson = cache.get(themeJsonObj);
                if (cachethemeJson == null) {
                    cachethemeJson = com_dalvobex_data_model_db_ThemeJsonRealmProxy.insert(realm, themeJsonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.themeJsonColKey, rowKey, cachethemeJson, false);
            }
            String realmGet$themeCaption = object.realmGet$themeCaption();
            if (realmGet$themeCaption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionColKey, rowKey, realmGet$themeCaption, false);
            }
            String realmGet$themeDescription = object.realmGet$themeDescription();
            if (realmGet$themeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionColKey, rowKey, realmGet$themeDescription, false);
            }
            String realmGet$themeImgUrl = object.realmGet$themeImgUrl();
            if (realmGet$themeImgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlColKey, rowKey, realmGet$themeImgUrl, false);
            }
            Integer realmGet$photoSelectionWidth = object.realmGet$photoSelectionWidth();
            if (realmGet$photoSelectionWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthColKey, rowKey, realmGet$photoSelectionWidth, false);
            }
            Integer realmGet$photoSelectionHeight = object.realmGet$photoSelectionHeight();
            if (realmGet$photoSelectionHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightColKey, rowKey, realmGet$photoSelectionHeight, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same themeId is reused and overwritten instead of
     * raising an error. Every column is written, nulls included, so no old value survives in a
     * reused row; the row key is returned.
     */
    public static long insertOrUpdate(Realm realm, ThemesItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnKey = columnInfo.themeIdColKey;
        String primaryKeyValue = object.realmGet$themeId();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // With no else branch, a found row simply becomes the target of the writes below.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        // The list wrapper is made for every object, since even a null source list has to clear
        // the links of an existing row.
        OsList themePhotosOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.themePhotosColKey);
        RealmList<ThemePhotosItem> themePhotosRealmList = object.realmGet$themePhotos();
        // Equal lengths overwrite slots in place; other lengths, or a null list, clear the stored
        // list and append the new items, e.g. 2 stored and 5 new gives removeAll and five addRow
        // calls, while null leaves an empty list.
        if (themePhotosRealmList != null && themePhotosRealmList.size() == themePhotosOsList.size()) {
            // Lists of equal length are updated element by element.
            int objects = themePhotosRealmList.size();
            for (int i = 0; i < objects; i++) {
                ThemePhotosItem themePhotosItem = themePhotosRealmList.get(i);
                Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                if (cacheItemIndexthemePhotos == null) {
                    // Items not yet written in this call go through the ThemePhotosItem helper's
                    // insertOrUpdate, which returns the row key to link.
                    cacheItemIndexthemePhotos = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                }
                themePhotosOsList.setRow(i, cacheItemIndexthemePhotos);
            }
        } else {
            // On a new row the list is already empty; on a reused row this drops every old link.
            themePhotosOsList.removeAll();
            if (themePhotosRealmList != null) {
                for (ThemePhotosItem themePhotosItem : themePhotosRealmList) {
                    Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                    if (cacheItemIndexthemePhotos == null) {
                        cacheItemIndexthemePhotos = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                    }
                    themePhotosOsList.addRow(cacheItemIndexthemePhotos);
                }
            }
        }

        ThemeJson themeJsonObj = object.realmGet$themeJson();
        if (themeJsonObj != null) {
            Long cachethemeJson = cache.get(themeJsonObj);
            if (cachethemeJson == null) {
                cachethemeJson = com_dalvobex_data_model_db_ThemeJsonRealmProxy.insertOrUpdate(realm, themeJsonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.themeJsonColKey, rowKey, cachethemeJson, false);
        } else {
            // A null link is cleared explicitly because the row may be an existing one holding an
            // old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.themeJsonColKey, rowKey);
        }
        String realmGet$themeCaption = object.realmGet$themeCaption();
        if (realmGet$themeCaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionColKey, rowKey, realmGet$themeCaption, false);
        } else {
            // Nulls are written explicitly for the same reason, so a reused row takes the new
            // object's null.
            Table.nativeSetNull(tableNativePtr, columnInfo.themeCaptionColKey, rowKey, false);
        }
        String realmGet$themeDescription = object.realmGet$themeDescription();
        if (realmGet$themeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionColKey, rowKey, realmGet$themeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeDescriptionColKey, rowKey, false);
        }
        String realmGet$themeImgUrl = object.realmGet$themeImgUrl();
        if (realmGet$themeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlColKey, rowKey, realmGet$themeImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeImgUrlColKey, rowKey, false);
        }
        Integer realmGet$photoSelectionWidth = object.realmGet$photoSelectionWidth();
        if (realmGet$photoSelectionWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthColKey, rowKey, realmGet$photoSelectionWidth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionWidthColKey, rowKey, false);
        }
        Integer realmGet$photoSelectionHeight = object.realmGet$photoSelectionHeight();
        if (realmGet$photoSelectionHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightColKey, rowKey, realmGet$photoSelectionHeight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionHeightColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules; the table, pointer and column
     * info are looked up once, and objects already in cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnKey = columnInfo.themeIdColKey;
        ThemesItem object = null;
        while (objects.hasNext()) {
            object = (ThemesItem) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$themeId();
            long rowKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowKey == Table.NO_MATCH) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);
            OsList themePhotosOsList = new OsList(table.getUncheckedRow(rowKey), columnInfo.themePhotosColKey);
            RealmList<ThemePhotosItem> themePhotosRealmList = object.realmGet$themePhotos();
            if (themePhotosRealmList != null && themePhotosRealmList.size() == themePhotosOsList.size()) {
                // Lists of equal length are updated element by element.
                int objectsSize = themePhotosRealmList.size();
                for (int i = 0; i < objectsSize; i++) {
                    ThemePhotosItem themePhotosItem = themePhotosRealmList.get(i);
                    Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                    if (cacheItemIndexthemePhotos == null) {
                        cacheItemIndexthemePhotos = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                    }
                    themePhotosOsList.setRow(i, cacheItemIndexthemePhotos);
                }
            } else {
                themePhotosOsList.removeAll();
                if (themePhotosRealmList != null) {
                    for (ThemePhotosItem themePhotosItem : themePhotosRealmList) {
                        Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                        if (cacheItemIndexthemePhotos == null) {
                            cacheItemIndexthemePhotos = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                        }
                        themePhotosOsList.addRow(cacheItemIndexthemePhotos);
                    }
                }
            }

            ThemeJson themeJsonObj = object.realmGet$themeJson();
            if (themeJsonObj != null) {
                Long cachethemeJson = cache.get(themeJsonObj);
                if (cachethemeJson == null) {
                    cachethemeJson = com_dalvobex_data_model_db_ThemeJsonRealmProxy.insertOrUpdate(realm, themeJsonObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.themeJsonColKey, rowKey, cachethemeJson, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.themeJsonColKey, rowKey);
            }
            String realmGet$themeCaption = object.realmGet$themeCaption();
            if (realmGet$themeCaption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionColKey, rowKey, realmGet$themeCaption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeCaptionColKey, rowKey, false);
            }
            String realmGet$themeDescription = object.realmGet$themeDescription();
            if (realmGet$themeDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionColKey, rowKey, realmGet$themeDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeDescriptionColKey, rowKey, false);
            }
            String realmGet$themeImgUrl = object.realmGet$themeImgUrl();
            if (realmGet$themeImgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlColKey, rowKey, realmGet$themeImgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.themeImgUrlColKey, rowKey, false);
            }
            Integer realmGet$photoSelectionWidth = object.realmGet$photoSelectionWidth();
            if (realmGet$photoSelectionWidth != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthColKey, rowKey, realmGet$photoSelectionWidth, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionWidthColKey, rowKey, false);
            }
            Integer realmGet$photoSelectionHeight = object.realmGet$photoSelectionHeight();
            if (realmGet$photoSelectionHeight != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightColKey, rowKey, realmGet$photoSelectionHeight, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionHeightColKey, rowKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ThemesItem, following links down to maxDepth. The
     * cache maps each managed object to its copy and the shallowest depth it was reached at, so
     * shared or cyclic links map to a single copy. A null input or a depth past maxDepth returns
     * null.
     */
    public static ThemesItem createDetachedCopy(ThemesItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThemesItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ThemesItem();
            // The copy is cached before its fields are filled, so a cycle reaching this object
            // again gets the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reuse happens when the object was already reached at the same or a shallower
                // depth, e.g. first at 1 and now at 2; a shallower visit, e.g. first at 2 and now
                // at 1, refills the same instance so that more links are included.
                return (ThemesItem)cachedObject.object;
            }
            unmanagedObject = (ThemesItem)cachedObject.object;
            // Lowering minDepth records the shallower visit, so later visits at that depth reuse
            // the refilled copy.
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a managed proxy; for a plain ThemesItem this cast throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At maxDepth the list is set to null instead of copied, and themeJson below gets
        // currentDepth + 1, which exceeds maxDepth and so comes back null; with maxDepth 0 the
        // copy holds only the scalar fields.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$themePhotos(null);
        } else {
            RealmList<ThemePhotosItem> managedthemePhotosList = realmObject.realmGet$themePhotos();
            RealmList<ThemePhotosItem> unmanagedthemePhotosList = new RealmList<ThemePhotosItem>();
            // The new list is attached before it is filled; its items are copied at currentDepth +
            // 1.
            unmanagedObject.realmSet$themePhotos(unmanagedthemePhotosList);
            int nextDepth = currentDepth + 1;
            int size = managedthemePhotosList.size();
            for (int i = 0; i < size; i++) {
                ThemePhotosItem item = com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.createDetachedCopy(managedthemePhotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedthemePhotosList.add(item);
            }
        }
        unmanagedObject.realmSet$themeJson(com_dalvobex_data_model_db_ThemeJsonRealmProxy.createDetachedCopy(realmObject.realmGet$themeJson(), currentDepth + 1, maxDepth, cache));
        // Setting themeId works here because unmanagedObject is always a plain ThemesItem, not a
        // proxy whose key setter throws.
        unmanagedObject.realmSet$themeId(realmObject.realmGet$themeId());
        unmanagedObject.realmSet$themeCaption(realmObject.realmGet$themeCaption());
        unmanagedObject.realmSet$themeDescription(realmObject.realmGet$themeDescription());
        unmanagedObject.realmSet$themeImgUrl(realmObject.realmGet$themeImgUrl());
        unmanagedObject.realmSet$photoSelectionWidth(realmObject.realmGet$photoSelectionWidth());
        unmanagedObject.realmSet$photoSelectionHeight(realmObject.realmGet$photoSelectionHeight());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with newObject's values and
     * returns realmObject. All fields, links included, are gathered into an OsObjectBuilder and
     * written by one updateExistingTopLevelObject call. Nested photos and themeJson are copied or
     * merged with update forced to true.
     */
    static ThemesItem update(Realm realm, ThemesItemColumnInfo columnInfo, ThemesItem realmObject, ThemesItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ThemesItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        RealmList<ThemePhotosItem> themePhotosRealmList = newObject.realmGet$themePhotos();
        if (themePhotosRealmList != null) {
            // Items are collected into an unmanaged RealmList of managed objects, which the
            // builder then writes as row keys.
            RealmList<ThemePhotosItem> themePhotosManagedCopy = new RealmList<ThemePhotosItem>();
            for (int i = 0; i < themePhotosRealmList.size(); i++) {
                ThemePhotosItem themePhotosItem = themePhotosRealmList.get(i);
                ThemePhotosItem cachethemePhotos = (ThemePhotosItem) cache.get(themePhotosItem);
                if (cachethemePhotos != null) {
                    themePhotosManagedCopy.add(cachethemePhotos);
                } else {
                    themePhotosManagedCopy.add(com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.ThemePhotosItemColumnInfo) realm.getSchema().getColumnInfo(ThemePhotosItem.class), themePhotosItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.themePhotosColKey, themePhotosManagedCopy);
        } else {
            // A null source list is written as an empty list, clearing the stored links.
            builder.addObjectList(columnInfo.themePhotosColKey, new RealmList<ThemePhotosItem>());
        }

        ThemeJson themeJsonObj = newObject.realmGet$themeJson();
        if (themeJsonObj == null) {
            // A null source link clears the stored one.
            builder.addNull(columnInfo.themeJsonColKey);
        } else {
            ThemeJson cachethemeJson = (ThemeJson) cache.get(themeJsonObj);
            if (cachethemeJson != null) {
                builder.addObject(columnInfo.themeJsonColKey, cachethemeJson);
            } else {
                builder.addObject(columnInfo.themeJsonColKey, com_dalvobex_data_model_db_ThemeJsonRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ThemeJsonRealmProxy.ThemeJsonColumnInfo) realm.getSchema().getColumnInfo(ThemeJson.class), themeJsonObj, true, cache, flags));
            }
        }
        // In copyOrUpdate the row was found by this same value, so writing the key leaves it
        // unchanged.
        builder.addString(columnInfo.themeIdColKey, newObject.realmGet$themeId());
        builder.addString(columnInfo.themeCaptionColKey, newObject.realmGet$themeCaption());
        builder.addString(columnInfo.themeDescriptionColKey, newObject.realmGet$themeDescription());
        builder.addString(columnInfo.themeImgUrlColKey, newObject.realmGet$themeImgUrl());
        builder.addInteger(columnInfo.photoSelectionWidthColKey, newObject.realmGet$photoSelectionWidth());
        builder.addInteger(columnInfo.photoSelectionHeightColKey, newObject.realmGet$photoSelectionHeight());

        // This row's columns are written only by this call, all at once from the builder.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's object context, constructing,
     * then clearing it so the next construction starts with an empty context.
     */
    static com_dalvobex_data_model_db_ThemesItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThemesItem.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_ThemesItemRealmProxy obj = new com_dalvobex_data_model_db_ThemesItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Describes the object without loading linked data: the photo list appears only by its size
     * and the link only as ThemeJson or null. A deleted object, or one whose Realm is closed,
     * prints Invalid object instead of throwing.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ThemesItem = proxy[");
        stringBuilder.append("{themePhotos:");
        // A theme with three photos prints {themePhotos:RealmList<ThemePhotosItem>[3]}.
        stringBuilder.append("RealmList<ThemePhotosItem>[").append(realmGet$themePhotos().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themeJson:");
        stringBuilder.append(realmGet$themeJson() != null ? "ThemeJson" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themeId:");
        stringBuilder.append(realmGet$themeId() != null ? realmGet$themeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themeCaption:");
        stringBuilder.append(realmGet$themeCaption() != null ? realmGet$themeCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themeDescription:");
        stringBuilder.append(realmGet$themeDescription() != null ? realmGet$themeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{themeImgUrl:");
        stringBuilder.append(realmGet$themeImgUrl() != null ? realmGet$themeImgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoSelectionWidth:");
        stringBuilder.append(realmGet$photoSelectionWidth() != null ? realmGet$photoSelectionWidth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoSelectionHeight:");
        stringBuilder.append(realmGet$photoSelectionHeight() != null ? realmGet$photoSelectionHeight() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table in Realms with
     * the same path, frozen state and version; field values are not compared, so two rows with
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // getClass must match exactly, so a proxy never equals a plain unmanaged ThemesItem.
        if (o == null || getClass() != o.getClass()) { return false; }

        com_dalvobex_data_model_db_ThemesItemRealmProxy aThemesItem = (com_dalvobex_data_model_db_ThemesItemRealmProxy)o;

        // Both objects must have a Realm attached; the path, frozen and version checks all read
        // from it.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aThemesItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live and a frozen view of the same row, or two frozen views of different versions,
        // compare unequal through these two checks.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThemesItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row keys are compared last, once the Realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aThemesItem.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the Realm path, table name and row key, which equals also compares, leaving out
     * frozen state and version; parts are combined as 31 * result + part, starting from 17.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves, e.g. key 5 gives 5 and key
        // 4294967297, with high half 1 and low half 1, gives 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }
}

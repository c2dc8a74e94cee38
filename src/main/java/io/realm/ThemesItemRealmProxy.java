/*
 * Maps ThemesItem objects onto rows of a Realm table. A proxy subclass reads and writes each field
 * straight from its row, and static helpers build or update rows from JSON, copy unmanaged objects
 * in, bulk-insert them and copy managed ones back out. Column positions are resolved by name into
 * ThemesItemColumnInfo and handed to each proxy, and each proxy keeps its Realm and row in a
 * ProxyState. Rows are keyed by the nullable string themeId, so copyOrUpdate, insert,
 * insertOrUpdate and the JSON-object path look that value up before choosing a row. Nested
 * ThemePhotosItem and ThemeJson objects go to their own proxy classes, with a cache map passed
 * through the calls so an object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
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
 * Managed form of ThemesItem: each realmGet$/realmSet$ override reads or writes the object's row
 * instead of a Java field, and the static methods are the entry points for creating, copying,
 * inserting and detaching this type. An instance can only be used once proxyState has been filled
 * in by realm$injectObjectContext.
 */
public class ThemesItemRealmProxy extends ThemesItem
        implements RealmObjectProxy, ThemesItemRealmProxyInterface {

    /**
     * Holds the column index of each ThemesItem property in the opened Realm's table, looked up by
     * property name, so the accessors do not depend on the order in which columns were created.
     * The 8 passed to the superclass matches the eight properties looked up below.
     */
    static final class ThemesItemColumnInfo extends ColumnInfo {
        long themePhotosIndex;
        long themeJsonIndex;
        long themeIdIndex;
        long themeCaptionIndex;
        long themeDescriptionIndex;
        long themeImgUrlIndex;
        long photoSelectionWidthIndex;
        long photoSelectionHeightIndex;

        /**
         * Resolves each index from the object schema named "ThemesItem", so that string must match
         * the name used in createExpectedObjectSchemaInfo and getSimpleClassName; addColumnDetails
         * returns the index stored in each field.
         */
        ThemesItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThemesItem");
            this.themePhotosIndex = addColumnDetails("themePhotos", objectSchemaInfo);
            this.themeJsonIndex = addColumnDetails("themeJson", objectSchemaInfo);
            this.themeIdIndex = addColumnDetails("themeId", objectSchemaInfo);
            this.themeCaptionIndex = addColumnDetails("themeCaption", objectSchemaInfo);
            this.themeDescriptionIndex = addColumnDetails("themeDescription", objectSchemaInfo);
            this.themeImgUrlIndex = addColumnDetails("themeImgUrl", objectSchemaInfo);
            this.photoSelectionWidthIndex = addColumnDetails("photoSelectionWidth", objectSchemaInfo);
            this.photoSelectionHeightIndex = addColumnDetails("photoSelectionHeight", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, and
         * copy(src, this) then fills in the eight indexes from src.
         */
        ThemesItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ThemesItemColumnInfo(this, mutable);
        }

        /**
         * Casts both arguments to this subclass, so a different ColumnInfo subtype raises
         * ClassCastException. Every index field has to be listed here, or the destination keeps
         * the default 0 for it and reads the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThemesItemColumnInfo src = (ThemesItemColumnInfo) rawSrc;
            final ThemesItemColumnInfo dst = (ThemesItemColumnInfo) rawDst;
            dst.themePhotosIndex = src.themePhotosIndex;
            dst.themeJsonIndex = src.themeJsonIndex;
            dst.themeIdIndex = src.themeIdIndex;
            dst.themeCaptionIndex = src.themeCaptionIndex;
            dst.themeDescriptionIndex = src.themeDescriptionIndex;
            dst.themeImgUrlIndex = src.themeImgUrlIndex;
            dst.photoSelectionWidthIndex = src.photoSelectionWidthIndex;
            dst.photoSelectionHeightIndex = src.photoSelectionHeightIndex;
        }
    }

    /**
     * Column indexes for this proxy, taken from the object context when that context is injected;
     * every row read and write below goes through them.
     */
    private ThemesItemColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, its row and the construction-time flags for default values
     * and excluded fields. It is null until realm$injectObjectContext runs, and every accessor
     * dereferences it.
     */
    private ProxyState<ThemesItem> proxyState;
    /**
     * Wrapper around the row's native themePhotos list, built on first access and kept so later
     * getter calls return the same RealmList instance.
     */
    private RealmList<ThemePhotosItem> themePhotosRealmList;
    /**
     * Schema this class expects to find in the Realm, built once when the class is loaded and
     * handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is dereferenced here, so it must already be non-null when this body runs;
     * realm$injectObjectContext fills it from the context that the callers in this class set just
     * before calling this constructor. Until setConstructionFinished is called,
     * isUnderConstruction is true and the setters take their separate construction branch.
     */
    ThemesItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info and construction flags from BaseRealm.objectContext into
     * a new ProxyState. The early return makes a second call do nothing, so a proxy keeps the row
     * it was first bound to; the callers in this class set the context right before construction
     * and clear it in a finally block.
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
        // The accept-default flag and the excluded-field list are only consulted by the setters
        // while the proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<ThemePhotosItem> realmGet$themePhotos() {
        // The validity check runs on every call, including calls that return the cached list.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (themePhotosRealmList != null) {
            return themePhotosRealmList;
        } else {
            // The RealmList wraps the row's native list instead of holding its own items, so one
            // wrapper per proxy is enough and later changes to the row show through it.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themePhotosIndex);
            themePhotosRealmList = new RealmList<ThemePhotosItem>(ThemePhotosItem.class, osList, proxyState.getRealm$realm());
            return themePhotosRealmList;
        }
    }

    /**
     * Replaces the row's themePhotos links with the items of value, in order. During construction
     * the call is dropped when default values are not accepted or the field is excluded, and an
     * unmanaged list is first rebuilt with its unmanaged items copied into the Realm; unlike the
     * other setters this branch does not return, so the write below still runs.
     */
    public void realmSet$themePhotos(RealmList<ThemePhotosItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("themePhotos")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ThemePhotosItem> original = value;
                value = new RealmList<ThemePhotosItem>();
                for (ThemePhotosItem item : original) {
                    // Items that are already managed, or null, are kept as they are; only
                    // unmanaged items go through copyToRealm, so the write loop below gets items
                    // that belong to this Realm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here the write happens whether or not construction is still in progress.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themePhotosIndex);
        // For lists of equal lengths we are only updating changes.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThemePhotosItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The list is emptied before the null check, so a null value leaves an empty list
            // rather than keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ThemePhotosItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public ThemeJson realmGet$themeJson() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.themeJsonIndex)) {
            return null;
        }
        return (ThemeJson) proxyState.getRealm$realm().get(ThemeJson.class, proxyState.getRow$realm().getLink(columnInfo.themeJsonIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points the themeJson link at value's row, or clears it when value is null. During
     * construction the same default and exclusion filters apply, and the write goes through the
     * Table with true as its last argument, while the normal path below writes through the Row.
     */
    public void realmSet$themeJson(ThemeJson value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("themeJson")) {
                return;
            }
            // A link can only point at a row, so an unmanaged ThemeJson is copied into the Realm
            // before it is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.themeJsonIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.themeJsonIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.themeJsonIndex);
            return;
        }
        // checkValidObject runs before the cast, so value's row index is only read once the object
        // has passed that check.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.themeJsonIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$themeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeIdIndex);
    }

    /**
     * The primary key is only given when the row is created: during construction the call is
     * ignored, because the key is passed to createObjectInternal instead, and after construction
     * every call, even with the current value, ends in RealmException.
     */
    public void realmSet$themeId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        // Primary Key redefinition is not allowed
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'themeId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$themeCaption() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeCaptionIndex);
    }

    /**
     * Writes or clears the caption. During construction it skips the validity check and writes
     * through the Table with true as the last argument; afterwards it checks the Realm and writes
     * through the Row. A null value is stored as an empty cell, not as an empty string, and unlike
     * the link setters there is no excluded-field check.
     */
    public void realmSet$themeCaption(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeCaptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.themeCaptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeCaptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeCaptionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$themeDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeDescriptionIndex);
    }

    /**
     * Same two-branch pattern as realmSet$themeCaption, applied to the description column.
     */
    public void realmSet$themeDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeDescriptionIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.themeDescriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeDescriptionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeDescriptionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$themeImgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.themeImgUrlIndex);
    }

    /**
     * Same two-branch pattern as realmSet$themeCaption, applied to the image URL column.
     */
    public void realmSet$themeImgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.themeImgUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.themeImgUrlIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.themeImgUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.themeImgUrlIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$photoSelectionWidth() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelectionWidthIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoSelectionWidthIndex);
    }

    /**
     * The Integer is unboxed into setLong only after the null test, so null becomes an empty cell;
     * for example 640 is stored as the long 640.
     */
    public void realmSet$photoSelectionWidth(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelectionWidthIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.photoSelectionWidthIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoSelectionWidthIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.photoSelectionWidthIndex, value);
    }

    @SuppressWarnings("cast")
    public Integer realmGet$photoSelectionHeight() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.photoSelectionHeightIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoSelectionHeightIndex);
    }

    /**
     * Mirrors realmSet$photoSelectionWidth for the height column, with the null test before
     * unboxing.
     */
    public void realmSet$photoSelectionHeight(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoSelectionHeightIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.photoSelectionHeightIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoSelectionHeightIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.photoSelectionHeightIndex, value);
    }

    /**
     * Describes the table this class needs: 8 persisted properties and 0 computed ones. themeId is
     * registered as primary key and indexed but not required, so null is a legal key, which is why
     * every key lookup in this class has a findFirstNull branch. The five value properties after
     * it are neither key, indexed nor required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ThemesItem", 8, 0);
        builder.addPersistedLinkProperty("themePhotos", RealmFieldType.LIST, "ThemePhotosItem");
        builder.addPersistedLinkProperty("themeJson", RealmFieldType.OBJECT, "ThemeJson");
        builder.addPersistedProperty("themeId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("themeCaption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("themeDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("themeImgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("photoSelectionWidth", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("photoSelectionHeight", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info from the live schema, so the indexes come from the file actually opened,
     * not from the expected schema above.
     */
    public static ThemesItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThemesItemColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used by ThemesItemColumnInfo and createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "ThemesItem";
    }

    /**
     * Property names in schema order, wrapped as unmodifiable so callers of getFieldNames cannot
     * change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>(8);
        field_names.add("themePhotos");
        field_names.add("themeJson");
        field_names.add("themeId");
        field_names.add("themeCaption");
        field_names.add("themeDescription");
        field_names.add("themeImgUrl");
        field_names.add("photoSelectionWidth");
        field_names.add("photoSelectionHeight");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies one JSONObject to the Realm and returns the managed ThemesItem. With update set, an
     * existing row with a matching themeId is reused; otherwise a new row is created with the key
     * from the JSON. Keys absent from the JSON leave the field as it was, an explicit JSON null
     * clears it, and nested objects are handled by their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static ThemesItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The link fields the JSON will set are listed here so that their setters skip default
        // values while createObjectInternal builds the object; only the two link names can be
        // added, hence a capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        ThemesItem obj = null;
        if (update) {
            Table table = realm.getTable(ThemesItem.class);
            long pkColumnIndex = ((ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class)).themeIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing, so with update set and no
            // themeId in the JSON the row with a null key is looked up; if one exists it is
            // updated and the missing-key exception below is never reached.
            if (json.isNull("themeId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("themeId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The existing row is wrapped by setting the shared object context, constructing
                // the proxy and clearing the context in finally, so a failing constructor leaves
                // no stale row behind. acceptDefaultValue is false here, so the setters'
                // construction branches leave the existing data alone.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ThemesItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ThemesItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. With no themeId key at all the method
        // throws IllegalArgumentException; a key that is present but null creates a row whose
        // primary key is null.
        if (obj == null) {
            if (json.has("themePhotos")) {
                excludeFields.add("themePhotos");
            }
            if (json.has("themeJson")) {
                excludeFields.add("themeJson");
            }
            if (json.has("themeId")) {
                if (json.isNull("themeId")) {
                    obj = (io.realm.ThemesItemRealmProxy) realm.createObjectInternal(ThemesItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ThemesItemRealmProxy) realm.createObjectInternal(ThemesItem.class, json.getString("themeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'themeId'.");
            }
        }

        // Whether found or newly created, obj is a proxy at this point, so the setters below write
        // straight to its row.
        final ThemesItemRealmProxyInterface objProxy = (ThemesItemRealmProxyInterface) obj;
        if (json.has("themePhotos")) {
            if (json.isNull("themePhotos")) {
                objProxy.realmSet$themePhotos(null);
            } else {
                // The list's links are cleared before the array's items are appended, so the
                // result holds exactly the array's items in array order, each created or updated
                // by ThemePhotosItemRealmProxy.
                objProxy.realmGet$themePhotos().clear();
                JSONArray array = json.getJSONArray("themePhotos");
                for (int i = 0; i < array.length(); i++) {
                    ThemePhotosItem item = ThemePhotosItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$themePhotos().add(item);
                }
            }
        }
        if (json.has("themeJson")) {
            if (json.isNull("themeJson")) {
                objProxy.realmSet$themeJson(null);
            } else {
                // The nested object is created or updated first, so the link can point at its row.
                ThemeJson themeJsonObj = ThemeJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("themeJson"), update);
                objProxy.realmSet$themeJson(themeJsonObj);
            }
        }
        if (json.has("themeCaption")) {
            if (json.isNull("themeCaption")) {
                objProxy.realmSet$themeCaption(null);
            } else {
                objProxy.realmSet$themeCaption((String) json.getString("themeCaption"));
            }
        }
        if (json.has("themeDescription")) {
            if (json.isNull("themeDescription")) {
                objProxy.realmSet$themeDescription(null);
            } else {
                objProxy.realmSet$themeDescription((String) json.getString("themeDescription"));
            }
        }
        if (json.has("themeImgUrl")) {
            if (json.isNull("themeImgUrl")) {
                objProxy.realmSet$themeImgUrl(null);
            } else {
                objProxy.realmSet$themeImgUrl((String) json.getString("themeImgUrl"));
            }
        }
        if (json.has("photoSelectionWidth")) {
            if (json.isNull("photoSelectionWidth")) {
                objProxy.realmSet$photoSelectionWidth(null);
            } else {
                // getInt yields a primitive that is boxed for the Integer setter, so a present
                // value never reaches the setter's null branch.
                objProxy.realmSet$photoSelectionWidth((int) json.getInt("photoSelectionWidth"));
            }
        }
        if (json.has("photoSelectionHeight")) {
            if (json.isNull("photoSelectionHeight")) {
                objProxy.realmSet$photoSelectionHeight(null);
            } else {
                objProxy.realmSet$photoSelectionHeight((int) json.getInt("photoSelectionHeight"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static ThemesItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final ThemesItem obj = new ThemesItem();
        final ThemesItemRealmProxyInterface objProxy = (ThemesItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("themePhotos")) {
                // A JSON null still has to be consumed with skipValue so the reader moves past it
                // before the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$themePhotos(null);
                } else {
                    // A fresh list is set first and then filled through the getter; each element
                    // is parsed by ThemePhotosItemRealmProxy directly from the same reader,
                    // between beginArray and endArray.
                    objProxy.realmSet$themePhotos(new RealmList<ThemePhotosItem>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ThemePhotosItem item = ThemePhotosItemRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$themePhotos().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("themeJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$themeJson(null);
                } else {
                    ThemeJson themeJsonObj = ThemeJsonRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$themeJson(themeJsonObj);
                }
            } else if (name.equals("themeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeId(null);
                }
                // The flag is set for a null key too; only a missing themeId name leads to the
                // exception after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("themeCaption")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeCaption((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeCaption(null);
                }
            } else if (name.equals("themeDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeDescription((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeDescription(null);
                }
            } else if (name.equals("themeImgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$themeImgUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$themeImgUrl(null);
                }
            } else if (name.equals("photoSelectionWidth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoSelectionWidth((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoSelectionWidth(null);
                }
            } else if (name.equals("photoSelectionHeight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photoSelectionHeight((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$photoSelectionHeight(null);
                }
            } else {
                // Unknown names are skipped whole, including nested objects or arrays, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'themeId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ThemesItem for object: the same instance when it already belongs to this
     * Realm file, a cached result when this call chain already handled it, the updated existing
     * row when update is set and the key is found, and a new copy otherwise.
     */
    public static ThemesItem copyOrUpdate(Realm realm, ThemesItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread is rejected before the path
                // test, even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object already lives in this Realm, so it is
                // returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts for the current call chain; a
        // hit means this object was already copied or updated, which also ends cycles between
        // linked objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ThemesItem) cachedRealmObject;
        }

        ThemesItem realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this key, so
        // the method falls back to copy even in update mode; copy still receives the original
        // update flag for the children.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ThemesItem.class);
            long pkColumnIndex = ((ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class)).themeIdIndex;
            long rowIndex = Table.NO_MATCH;
            // The key is read through the interface, so both a plain ThemesItem and a proxy from
            // another Realm file are handled here.
            String value = ((ThemesItemRealmProxyInterface) object).realmGet$themeId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ThemesItem.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.ThemesItemRealmProxy();
                    // The proxy is cached before update runs, so any later copyOrUpdate call for
                    // the same object in this chain gets this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's themeId and copies every field into it. Children are
     * resolved through the cache first and otherwise through their own copyOrUpdate with the same
     * update flag.
     */
    public static ThemesItem copy(Realm realm, ThemesItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThemesItem) cachedRealmObject;
        }

        ThemesItem realmObject = realm.createObjectInternal(ThemesItem.class, ((ThemesItemRealmProxyInterface) newObject).realmGet$themeId(), false, Collections.<String>emptyList());
        // Cached before any field is copied, so any later copyOrUpdate call for newObject in this
        // chain, including one reached through a child, gets this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ThemesItemRealmProxyInterface realmObjectSource = (ThemesItemRealmProxyInterface) newObject;
        ThemesItemRealmProxyInterface realmObjectCopy = (ThemesItemRealmProxyInterface) realmObject;

        RealmList<ThemePhotosItem> themePhotosList = realmObjectSource.realmGet$themePhotos();
        // A null source list leaves the new row's list untouched; otherwise the list is cleared
        // and rebuilt in source order.
        if (themePhotosList != null) {
            RealmList<ThemePhotosItem> themePhotosRealmList = realmObjectCopy.realmGet$themePhotos();
            themePhotosRealmList.clear();
            for (int i = 0; i < themePhotosList.size(); i++) {
                ThemePhotosItem themePhotosItem = themePhotosList.get(i);
                ThemePhotosItem cachethemePhotos = (ThemePhotosItem) cache.get(themePhotosItem);
                if (cachethemePhotos != null) {
                    themePhotosRealmList.add(cachethemePhotos);
                } else {
                    themePhotosRealmList.add(ThemePhotosItemRealmProxy.copyOrUpdate(realm, themePhotosItem, update, cache));
                }
            }
        }

        ThemeJson themeJsonObj = realmObjectSource.realmGet$themeJson();
        if (themeJsonObj == null) {
            realmObjectCopy.realmSet$themeJson(null);
        } else {
            ThemeJson cachethemeJson = (ThemeJson) cache.get(themeJsonObj);
            if (cachethemeJson != null) {
                realmObjectCopy.realmSet$themeJson(cachethemeJson);
            } else {
                realmObjectCopy.realmSet$themeJson(ThemeJsonRealmProxy.copyOrUpdate(realm, themeJsonObj, update, cache));
            }
        }

        realmObjectCopy.realmSet$themeCaption(((ThemesItemRealmProxyInterface) newObject).realmGet$themeCaption());
        realmObjectCopy.realmSet$themeDescription(((ThemesItemRealmProxyInterface) newObject).realmGet$themeDescription());
        realmObjectCopy.realmSet$themeImgUrl(((ThemesItemRealmProxyInterface) newObject).realmGet$themeImgUrl());
        realmObjectCopy.realmSet$photoSelectionWidth(((ThemesItemRealmProxyInterface) newObject).realmGet$photoSelectionWidth());
        realmObjectCopy.realmSet$photoSelectionHeight(((ThemesItemRealmProxyInterface) newObject).realmGet$photoSelectionHeight());
        return realmObject;
    }

    /**
     * Writes object as a new row without building proxies and returns its row index. Null fields
     * are not written, leaving those columns as createRowWithPrimaryKey made them, and cache
     * records each object's row index so shared children are written once.
     */
    public static long insert(Realm realm, ThemesItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // Only the file path is compared: a managed object from the same file returns its own
            // row index and nothing is written.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnIndex = columnInfo.themeIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ThemesItemRealmProxyInterface) object).realmGet$themeId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ThemesItemRealmProxyInterface) object).realmGet$themeId());
        } else {
            // A key already in the table is reported through
            // Table.throwDuplicatePrimaryKeyException instead of reusing that row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the links are written, so this object is already in cache
        // while its children are inserted.
        cache.put(object, rowIndex);

        RealmList<ThemePhotosItem> themePhotosList = ((ThemesItemRealmProxyInterface) object).realmGet$themePhotos();
        if (themePhotosList != null) {
            // Items are appended to the new row's native list in source order; an item already in
            // cache reuses its row index, and otherwise ThemePhotosItemRealmProxy.insert adds it
            // and returns the index.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themePhotosIndex);
            for (ThemePhotosItem themePhotosItem : themePhotosList) {
                Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                if (cacheItemIndexthemePhotos == null) {
                    cacheItemIndexthemePhotos = ThemePhotosItemRealmProxy.insert(realm, themePhotosItem, cache);
                }
                osList.addRow(cacheItemIndexthemePhotos);
            }
        }

        ThemeJson themeJsonObj = ((ThemesItemRealmProxyInterface) object).realmGet$themeJson();
        if (themeJsonObj != null) {
            Long cacheThemeJson = cache.get(themeJsonObj);
            if (cacheThemeJson == null) {
                cacheThemeJson = ThemeJsonRealmProxy.insert(realm, themeJsonObj, cache);
            }
            // Links, strings and numbers in this method are all written with false as the last
            // argument.
            Table.nativeSetLink(tableNativePtr, columnInfo.themeJsonIndex, rowIndex, cacheThemeJson, false);
        }
        String realmGet$themeCaption = ((ThemesItemRealmProxyInterface) object).realmGet$themeCaption();
        if (realmGet$themeCaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionIndex, rowIndex, realmGet$themeCaption, false);
        }
        String realmGet$themeDescription = ((ThemesItemRealmProxyInterface) object).realmGet$themeDescription();
        if (realmGet$themeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionIndex, rowIndex, realmGet$themeDescription, false);
        }
        String realmGet$themeImgUrl = ((ThemesItemRealmProxyInterface) object).realmGet$themeImgUrl();
        if (realmGet$themeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlIndex, rowIndex, realmGet$themeImgUrl, false);
        }
        // Width and height are read as Number and stored through longValue; an Integer 480, for
        // example, becomes the long 480.
        Number realmGet$photoSelectionWidth = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionWidth();
        if (realmGet$photoSelectionWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthIndex, rowIndex, realmGet$photoSelectionWidth.longValue(), false);
        }
        Number realmGet$photoSelectionHeight = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionHeight();
        if (realmGet$photoSelectionHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightIndex, rowIndex, realmGet$photoSelectionHeight.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table and column info are fetched once for the whole batch, then
     * each object goes through the same steps as the single insert. Rows written for earlier
     * objects stay in place when a later object reaches the duplicate-key report.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnIndex = columnInfo.themeIdIndex;
        ThemesItem object = null;
        while (objects.hasNext()) {
            object = (ThemesItem) objects.next();
            // Objects that appear twice in the iterator or are already in cache are written once;
            // an object already managed by this Realm file is only recorded with its current row
            // index.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ThemesItemRealmProxyInterface) object).realmGet$themeId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ThemesItemRealmProxyInterface) object).realmGet$themeId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<ThemePhotosItem> themePhotosList = ((ThemesItemRealmProxyInterface) object).realmGet$themePhotos();
                if (themePhotosList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themePhotosIndex);
                    for (ThemePhotosItem themePhotosItem : themePhotosList) {
                        Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                        if (cacheItemIndexthemePhotos == null) {
                            cacheItemIndexthemePhotos = ThemePhotosItemRealmProxy.insert(realm, themePhotosItem, cache);
                        }
                        osList.addRow(cacheItemIndexthemePhotos);
                    }
                }
                ThemeJson themeJsonObj = ((ThemesItemRealmProxyInterface) object).realmGet$themeJson();
                if (themeJsonObj != null) {
                    Long cacheThemeJson = cache.get(themeJsonObj);
                    if (cacheThemeJson == null) {
                        cacheThemeJson = ThemeJsonRealmProxy.insert(realm, themeJsonObj, cache);
                    }
                    // The same link write as in the single insert, made through the Table object
                    // rather than the static native call.
                    table.setLink(columnInfo.themeJsonIndex, rowIndex, cacheThemeJson, false);
                }
                String realmGet$themeCaption = ((ThemesItemRealmProxyInterface) object).realmGet$themeCaption();
                if (realmGet$themeCaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionIndex, rowIndex, realmGet$themeCaption, false);
                }
                String realmGet$themeDescription = ((ThemesItemRealmProxyInterface) object).realmGet$themeDescription();
                if (realmGet$themeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionIndex, rowIndex, realmGet$themeDescription, false);
                }
                String realmGet$themeImgUrl = ((ThemesItemRealmProxyInterface) object).realmGet$themeImgUrl();
                if (realmGet$themeImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlIndex, rowIndex, realmGet$themeImgUrl, false);
                }
                Number realmGet$photoSelectionWidth = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionWidth();
                if (realmGet$photoSelectionWidth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthIndex, rowIndex, realmGet$photoSelectionWidth.longValue(), false);
                }
                Number realmGet$photoSelectionHeight = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionHeight();
                if (realmGet$photoSelectionHeight != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightIndex, rowIndex, realmGet$photoSelectionHeight.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same themeId is reused and overwritten instead of reported
     * as a duplicate. Every column is written: null fields become empty cells and a null themeJson
     * clears the link, so no value of the earlier row survives.
     */
    public static long insertOrUpdate(Realm realm, ThemesItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnIndex = columnInfo.themeIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((ThemesItemRealmProxyInterface) object).realmGet$themeId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // With no matching key a row is created; with a match the found row is overwritten
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ThemesItemRealmProxyInterface) object).realmGet$themeId());
        }
        cache.put(object, rowIndex);

        // The native list is opened before the size test, so the stored link count decides the
        // path: equal sizes overwrite each slot with setRow, and anything else, including a null
        // source list, empties the list and appends. Example: 4 stored links and 4 source items
        // give four setRow calls, while 4 stored links and an empty source list leave an empty
        // list.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themePhotosIndex);
        RealmList<ThemePhotosItem> themePhotosList = ((ThemesItemRealmProxyInterface) object).realmGet$themePhotos();
        if (themePhotosList != null && themePhotosList.size() == osList.size()) {
            int objects = themePhotosList.size();
            for (int i = 0; i < objects; i++) {
                ThemePhotosItem themePhotosItem = themePhotosList.get(i);
                Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                if (cacheItemIndexthemePhotos == null) {
                    cacheItemIndexthemePhotos = ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                }
                osList.setRow(i, cacheItemIndexthemePhotos);
            }
        } else {
            osList.removeAll();
            if (themePhotosList != null) {
                for (ThemePhotosItem themePhotosItem : themePhotosList) {
                    Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                    if (cacheItemIndexthemePhotos == null) {
                        cacheItemIndexthemePhotos = ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                    }
                    osList.addRow(cacheItemIndexthemePhotos);
                }
            }
        }

        ThemeJson themeJsonObj = ((ThemesItemRealmProxyInterface) object).realmGet$themeJson();
        if (themeJsonObj != null) {
            Long cacheThemeJson = cache.get(themeJsonObj);
            if (cacheThemeJson == null) {
                cacheThemeJson = ThemeJsonRealmProxy.insertOrUpdate(realm, themeJsonObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.themeJsonIndex, rowIndex, cacheThemeJson, false);
        } else {
            // Clearing the link on a null themeJson is what lets an update remove a previously
            // stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.themeJsonIndex, rowIndex);
        }
        String realmGet$themeCaption = ((ThemesItemRealmProxyInterface) object).realmGet$themeCaption();
        if (realmGet$themeCaption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionIndex, rowIndex, realmGet$themeCaption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeCaptionIndex, rowIndex, false);
        }
        String realmGet$themeDescription = ((ThemesItemRealmProxyInterface) object).realmGet$themeDescription();
        if (realmGet$themeDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionIndex, rowIndex, realmGet$themeDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeDescriptionIndex, rowIndex, false);
        }
        String realmGet$themeImgUrl = ((ThemesItemRealmProxyInterface) object).realmGet$themeImgUrl();
        if (realmGet$themeImgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlIndex, rowIndex, realmGet$themeImgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.themeImgUrlIndex, rowIndex, false);
        }
        Number realmGet$photoSelectionWidth = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionWidth();
        if (realmGet$photoSelectionWidth != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthIndex, rowIndex, realmGet$photoSelectionWidth.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionWidthIndex, rowIndex, false);
        }
        Number realmGet$photoSelectionHeight = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionHeight();
        if (realmGet$photoSelectionHeight != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightIndex, rowIndex, realmGet$photoSelectionHeight.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionHeightIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-row rules; objects already in cache are
     * skipped, and an object already managed by this Realm file only has its current row index
     * recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThemesItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemesItemColumnInfo columnInfo = (ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class);
        long pkColumnIndex = columnInfo.themeIdIndex;
        ThemesItem object = null;
        while (objects.hasNext()) {
            object = (ThemesItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((ThemesItemRealmProxyInterface) object).realmGet$themeId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((ThemesItemRealmProxyInterface) object).realmGet$themeId());
                }
                cache.put(object, rowIndex);
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themePhotosIndex);
                RealmList<ThemePhotosItem> themePhotosList = ((ThemesItemRealmProxyInterface) object).realmGet$themePhotos();
                if (themePhotosList != null && themePhotosList.size() == osList.size()) {
                    // Named objectsCount because a local called objects would clash with the
                    // iterator parameter of that name, which Java does not allow.
                    int objectsCount = themePhotosList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        ThemePhotosItem themePhotosItem = themePhotosList.get(i);
                        Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                        if (cacheItemIndexthemePhotos == null) {
                            cacheItemIndexthemePhotos = ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexthemePhotos);
                    }
                } else {
                    osList.removeAll();
                    if (themePhotosList != null) {
                        for (ThemePhotosItem themePhotosItem : themePhotosList) {
                            Long cacheItemIndexthemePhotos = cache.get(themePhotosItem);
                            if (cacheItemIndexthemePhotos == null) {
                                cacheItemIndexthemePhotos = ThemePhotosItemRealmProxy.insertOrUpdate(realm, themePhotosItem, cache);
                            }
                            osList.addRow(cacheItemIndexthemePhotos);
                        }
                    }
                }
                ThemeJson themeJsonObj = ((ThemesItemRealmProxyInterface) object).realmGet$themeJson();
                if (themeJsonObj != null) {
                    Long cacheThemeJson = cache.get(themeJsonObj);
                    if (cacheThemeJson == null) {
                        cacheThemeJson = ThemeJsonRealmProxy.insertOrUpdate(realm, themeJsonObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.themeJsonIndex, rowIndex, cacheThemeJson, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.themeJsonIndex, rowIndex);
                }
                String realmGet$themeCaption = ((ThemesItemRealmProxyInterface) object).realmGet$themeCaption();
                if (realmGet$themeCaption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeCaptionIndex, rowIndex, realmGet$themeCaption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.themeCaptionIndex, rowIndex, false);
                }
                String realmGet$themeDescription = ((ThemesItemRealmProxyInterface) object).realmGet$themeDescription();
                if (realmGet$themeDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeDescriptionIndex, rowIndex, realmGet$themeDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.themeDescriptionIndex, rowIndex, false);
                }
                String realmGet$themeImgUrl = ((ThemesItemRealmProxyInterface) object).realmGet$themeImgUrl();
                if (realmGet$themeImgUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.themeImgUrlIndex, rowIndex, realmGet$themeImgUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.themeImgUrlIndex, rowIndex, false);
                }
                Number realmGet$photoSelectionWidth = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionWidth();
                if (realmGet$photoSelectionWidth != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionWidthIndex, rowIndex, realmGet$photoSelectionWidth.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionWidthIndex, rowIndex, false);
                }
                Number realmGet$photoSelectionHeight = ((ThemesItemRealmProxyInterface) object).realmGet$photoSelectionHeight();
                if (realmGet$photoSelectionHeight != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.photoSelectionHeightIndex, rowIndex, realmGet$photoSelectionHeight.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoSelectionHeightIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ThemesItem from a managed one, following links down to maxDepth. It
     * returns null when realmObject is null or currentDepth is past maxDepth. cache maps each
     * managed object to its unmanaged copy and the shallowest depth it was copied at, so an object
     * reached twice yields one copy.
     */
    public static ThemesItem createDetachedCopy(ThemesItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThemesItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ThemesItem();
            // The copy is cached before its fields are filled, so a link cycle back to realmObject
            // returns this same instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ThemesItem)cachedObject.object;
            }
            unmanagedObject = (ThemesItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ThemesItemRealmProxyInterface unmanagedCopy = (ThemesItemRealmProxyInterface) unmanagedObject;
        ThemesItemRealmProxyInterface realmSource = (ThemesItemRealmProxyInterface) realmObject;

        // Deep copy of themePhotos
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than to an empty list, so a copy cut off
            // by depth differs from a row with no photos.
            unmanagedCopy.realmSet$themePhotos(null);
        } else {
            RealmList<ThemePhotosItem> managedthemePhotosList = realmSource.realmGet$themePhotos();
            // The new list is attached to the copy before it is filled, and each item is copied
            // one level deeper through ThemePhotosItemRealmProxy with the same cache.
            RealmList<ThemePhotosItem> unmanagedthemePhotosList = new RealmList<ThemePhotosItem>();
            unmanagedCopy.realmSet$themePhotos(unmanagedthemePhotosList);
            int nextDepth = currentDepth + 1;
            int size = managedthemePhotosList.size();
            for (int i = 0; i < size; i++) {
                ThemePhotosItem item = ThemePhotosItemRealmProxy.createDetachedCopy(managedthemePhotosList.get(i), nextDepth, maxDepth, cache);
                unmanagedthemePhotosList.add(item);
            }
        }

        // Deep copy of themeJson
        unmanagedCopy.realmSet$themeJson(ThemeJsonRealmProxy.createDetachedCopy(realmSource.realmGet$themeJson(), currentDepth + 1, maxDepth, cache));
        // themeId can be set here because unmanagedCopy is a plain ThemesItem and not a proxy, so
        // the primary-key guard in realmSet$themeId does not apply.
        unmanagedCopy.realmSet$themeId(realmSource.realmGet$themeId());
        unmanagedCopy.realmSet$themeCaption(realmSource.realmGet$themeCaption());
        unmanagedCopy.realmSet$themeDescription(realmSource.realmGet$themeDescription());
        unmanagedCopy.realmSet$themeImgUrl(realmSource.realmGet$themeImgUrl());
        unmanagedCopy.realmSet$photoSelectionWidth(realmSource.realmGet$photoSelectionWidth());
        unmanagedCopy.realmSet$photoSelectionHeight(realmSource.realmGet$photoSelectionHeight());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing managed row realmObject with the fields of newObject and returns
     * realmObject; themeId is left alone because the row was found by it. Children come from the
     * cache or from their own copyOrUpdate with update forced to true, so nested objects with
     * matching keys are updated as well.
     */
    static ThemesItem update(Realm realm, ThemesItem realmObject, ThemesItem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ThemesItemRealmProxyInterface realmObjectTarget = (ThemesItemRealmProxyInterface) realmObject;
        ThemesItemRealmProxyInterface realmObjectSource = (ThemesItemRealmProxyInterface) newObject;
        RealmList<ThemePhotosItem> themePhotosList = realmObjectSource.realmGet$themePhotos();
        RealmList<ThemePhotosItem> themePhotosRealmList = realmObjectTarget.realmGet$themePhotos();
        // Equal sizes overwrite slot by slot with set; otherwise the list is cleared and refilled,
        // and a null source list leaves it empty. Example: 2 stored items and 5 source items clear
        // the list and append 5.
        if (themePhotosList != null && themePhotosList.size() == themePhotosRealmList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = themePhotosList.size();
            for (int i = 0; i < objects; i++) {
                ThemePhotosItem themePhotosItem = themePhotosList.get(i);
                ThemePhotosItem cachethemePhotos = (ThemePhotosItem) cache.get(themePhotosItem);
                if (cachethemePhotos != null) {
                    themePhotosRealmList.set(i, cachethemePhotos);
                } else {
                    themePhotosRealmList.set(i, ThemePhotosItemRealmProxy.copyOrUpdate(realm, themePhotosItem, true, cache));
                }
            }
        } else {
            themePhotosRealmList.clear();
            if (themePhotosList != null) {
                for (int i = 0; i < themePhotosList.size(); i++) {
                    ThemePhotosItem themePhotosItem = themePhotosList.get(i);
                    ThemePhotosItem cachethemePhotos = (ThemePhotosItem) cache.get(themePhotosItem);
                    if (cachethemePhotos != null) {
                        themePhotosRealmList.add(cachethemePhotos);
                    } else {
                        themePhotosRealmList.add(ThemePhotosItemRealmProxy.copyOrUpdate(realm, themePhotosItem, true, cache));
                    }
                }
            }
        }

        ThemeJson themeJsonObj = realmObjectSource.realmGet$themeJson();
        if (themeJsonObj == null) {
            realmObjectTarget.realmSet$themeJson(null);
        } else {
            ThemeJson cachethemeJson = (ThemeJson) cache.get(themeJsonObj);
            if (cachethemeJson != null) {
                realmObjectTarget.realmSet$themeJson(cachethemeJson);
            } else {
                realmObjectTarget.realmSet$themeJson(ThemeJsonRealmProxy.copyOrUpdate(realm, themeJsonObj, true, cache));
            }
        }
        // Scalars are copied through the setters, so null values become empty cells on the
        // existing row.
        realmObjectTarget.realmSet$themeCaption(realmObjectSource.realmGet$themeCaption());
        realmObjectTarget.realmSet$themeDescription(realmObjectSource.realmGet$themeDescription());
        realmObjectTarget.realmSet$themeImgUrl(realmObjectSource.realmGet$themeImgUrl());
        realmObjectTarget.realmSet$photoSelectionWidth(realmObjectSource.realmGet$photoSelectionWidth());
        realmObjectTarget.realmSet$photoSelectionHeight(realmObjectSource.realmGet$photoSelectionHeight());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ThemesItem = proxy[");
        stringBuilder.append("{themePhotos:");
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
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a proxy never equals a plain unmanaged ThemesItem even
        // when their fields agree.
        if (o == null || getClass() != o.getClass()) return false;

        ThemesItemRealmProxy aThemesItem = (ThemesItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aThemesItem.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThemesItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aThemesItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

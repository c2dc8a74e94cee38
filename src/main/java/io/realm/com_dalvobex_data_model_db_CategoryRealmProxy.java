/*
 * Backs a Category model object with a database row: each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column keys looked up once in
 * CategoryColumnInfo. The static methods move Category data into the database from JSON (a
 * JSONObject or a streaming JsonReader), from unmanaged objects (copyOrUpdate, copy, update) or
 * through direct row writes (insert, insertOrUpdate), and back out as unmanaged trees
 * (createDetachedCopy). catId acts as the primary key: every import path looks up an existing row
 * by it, and once construction is finished its setter only throws. A proxy is built by setting the
 * thread's BaseRealm.objectContext, calling the constructor and clearing the context again.
 * SubCategory links go to the SubCategory proxy's matching static methods, which share the
 * caller's cache map so that an object met twice reuses its first result.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.SubCategory;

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
 * Managed view of a Category. Every accessor is overridden to go through proxyState's row instead
 * of Java fields, so reads and writes always hit the database. The interface it implements is what
 * lets the static methods call realmGet$/realmSet$ on both managed and unmanaged Category objects.
 */
public class com_dalvobex_data_model_db_CategoryRealmProxy extends Category
    implements RealmObjectProxy, com_dalvobex_data_model_db_CategoryRealmProxyInterface {

    /**
     * Holds the column key of each Category property in the open schema. Accessors pass these keys
     * to Row and Table calls, so reads and writes never look a column up by name.
     */
    static final class CategoryColumnInfo extends ColumnInfo {
        long catIdColKey;
        long categoryNameColKey;
        long remoteUrlColKey;
        long imgUrlColKey;
        long descriptionColKey;
        long catSequenceColKey;
        long SubCategoryColKey;

        /**
         * Resolves each of the seven property names against the "Category" object schema; the 7
         * passed to super matches the seven addColumnDetails calls below. Adding a property means
         * raising that count and adding both a key field and a line here and in copy.
         */
        CategoryColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Category");
            this.catIdColKey = this.addColumnDetails("catId", "catId", objectSchemaInfo);
            this.categoryNameColKey = this.addColumnDetails("categoryName", "categoryName", objectSchemaInfo);
            this.remoteUrlColKey = this.addColumnDetails("remoteUrl", "remoteUrl", objectSchemaInfo);
            this.imgUrlColKey = this.addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
            this.descriptionColKey = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.catSequenceColKey = this.addColumnDetails("catSequence", "catSequence", objectSchemaInfo);
            this.SubCategoryColKey = this.addColumnDetails("SubCategory", "SubCategory", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutability flag, then
         * copy(src, this) moves every key across.
         */
        CategoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CategoryColumnInfo(this, mutable);
        }

        /**
         * Moves every column key from one CategoryColumnInfo to another. The casts assume both
         * arguments are CategoryColumnInfo, which holds for every call made in this class.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CategoryColumnInfo src = (CategoryColumnInfo) rawSrc;
            final CategoryColumnInfo dst = (CategoryColumnInfo) rawDst;
            dst.catIdColKey = src.catIdColKey;
            dst.categoryNameColKey = src.categoryNameColKey;
            dst.remoteUrlColKey = src.remoteUrlColKey;
            dst.imgUrlColKey = src.imgUrlColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.catSequenceColKey = src.catSequenceColKey;
            dst.SubCategoryColKey = src.SubCategoryColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * all callers share the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context; null until that
     * method runs.
     */
    private CategoryColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. Each accessor reads it,
     * and the static copy methods read it through realmGet$proxyState to find an object's row key.
     */
    private ProxyState<Category> proxyState;
    /**
     * Wrapper around the row's SubCategory link list, built on the first realmGet$SubCategory call
     * and reused after that. It wraps the live OsList, so later writes to the row show through it.
     */
    private RealmList<SubCategory> SubCategoryRealmList;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run with the thread's object context set (as newProxyInstance and the lookup branches
     * arrange) or this line throws NullPointerException. Marking construction finished ends the
     * default-value path in the setters.
     */
    com_dalvobex_data_model_db_CategoryRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and exclude list from the thread-local
     * object context. The early return makes it run once, so a second call cannot swap the proxy
     * onto another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by objectContext.set before this point; each caller in
        // this class clears it right after constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Category>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the realm before reading, so a closed realm or a use from
     * the wrong thread fails here rather than reading a stale row. The value comes straight from
     * the row's catId column and may be null.
     */
    @SuppressWarnings("cast")
    public String realmGet$catId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.catIdColKey);
    }

    /**
     * During construction the call is ignored, so a default catId from the model cannot overwrite
     * the key the row was created with. Any later call first checks the realm and then always
     * throws, so code that needs a different catId has to create a new object.
     */
    public void realmSet$catId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined should be ignored
            return;
        }

        // This is a primary key field and can only be set from the constructor.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'catId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryNameColKey);
    }

    /**
     * Two modes. While the proxy is under construction it writes through the table only if the
     * context allowed default values (false for proxies built on existing rows, so model defaults
     * never overwrite stored data). After construction it checks the realm, then sets or nulls the
     * column on the row; a null argument clears the column rather than being skipped.
     */
    public void realmSet$categoryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes to the Table by column key and object key, with
            // true passed as the last argument, which the post-construction path below does not
            // pass.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryNameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryNameColKey, value);
        }
    }

    /**
     * Same read path as realmGet$catId: validity check, then the remoteUrl column of the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$remoteUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remoteUrlColKey);
    }

    /**
     * Same two-mode pattern as realmSet$categoryName, applied to the remoteUrl column.
     */
    public void realmSet$remoteUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remoteUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remoteUrlColKey, value);
        }
    }

    /**
     * Reads the imgUrl column after the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$imgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgUrlColKey);
    }

    /**
     * Same two-mode pattern as realmSet$categoryName, applied to the imgUrl column.
     */
    public void realmSet$imgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imgUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imgUrlColKey, value);
        }
    }

    /**
     * Reads the description column after the same validity check as the other getters.
     */
    @SuppressWarnings("cast")
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same two-mode pattern as realmSet$categoryName, applied to the description column.
     */
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
        }
    }

    /**
     * catSequence is stored and returned as a String like the other text columns; nothing here
     * parses it as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$catSequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.catSequenceColKey);
    }

    /**
     * Same two-mode pattern as realmSet$categoryName, applied to the catSequence column.
     */
    public void realmSet$catSequence(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.catSequenceColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.catSequenceColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.catSequenceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.catSequenceColKey, value);
        }
    }

    /**
     * Returns a managed RealmList backed by the row's link list, never null for a valid proxy.
     * Because the wrapper is cached, two calls return the same instance.
     */
    @SuppressWarnings("cast")
    public RealmList<SubCategory> realmGet$SubCategory() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (SubCategoryRealmList != null) {
            return SubCategoryRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.SubCategoryColKey);
            SubCategoryRealmList = new RealmList<SubCategory>(SubCategory.class, osList, proxyState.getRealm$realm());
            return SubCategoryRealmList;
        }
    }

    /**
     * Replaces the row's SubCategory links with the items of value. Under construction it may
     * return early (defaults refused, or SubCategory excluded because JSON import fills it
     * afterward); otherwise an unmanaged list is first rebuilt with each unmanaged item copied
     * into the realm. It then writes the links: for example, with 3 stored links and 3 new items
     * each slot is overwritten in place; with 2 new items the list is emptied and 2 links
     * appended; with null it is emptied and left empty.
     */
    public void realmSet$SubCategory(RealmList<SubCategory> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "SubCategory" to the exclude list when the JSON
            // carries it, so the constructor's default list does not get written before the JSON
            // list replaces it.
            if (proxyState.getExcludeFields$realm().contains("SubCategory")) {
                return;
            }
            // Only the construction path converts an unmanaged list; after construction every item
            // must already be managed, because the loops below cast each item to RealmObjectProxy
            // to read its row key.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SubCategory> original = value;
                value = new RealmList<SubCategory>();
                for (SubCategory item : original) {
                    // Null items and already managed items are kept as they are; any other item
                    // goes through copyToRealmOrUpdate, so an item whose key already exists
                    // updates that row instead of adding a duplicate.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // The construction branch has no return after converting the list, so it falls through to
        // this shared write step.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.SubCategoryColKey);
        // For lists of equal lengths, each element is set directly
        int objects = (value == null) ? 0 : value.size();
        if (value != null && value.size() == osList.size()) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each item is checked by proxyState before its row key is read, so an item that
                // fails the check stops the write at that index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Lengths differ or value is null: the stored links are dropped first, so with value
            // null the method leaves an empty list rather than the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: six string properties and one link list to
     * SubCategory. catId is the only property whose first flag is true, matching the setter that
     * treats it as the primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Category", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "catId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "categoryName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "remoteUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "catSequence", RealmFieldType.STRING, false, false, false);
        // The link list targets the "SubCategory" object schema, so that type must be in the same
        // schema for this description to resolve.
        builder.addPersistedLinkProperty(NO_ALIAS, "SubCategory", RealmFieldType.LIST, "SubCategory");
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; callers get the same object each time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys for a given opened schema; keys come from that schema, not from
     * expectedObjectSchemaInfo.
     */
    public static CategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryColumnInfo(schemaInfo);
    }

    /**
     * The name "Category" used here, in ClassNameHelper and in the schema builder must all match,
     * since tables are looked up by it.
     */
    public static String getSimpleClassName() {
        return "Category";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Category";
    }

    /**
     * Creates or updates a managed Category from a JSONObject. With update set, it first looks for
     * a row whose catId equals the JSON value (or a null catId when the value is JSON null or
     * absent, since JSONObject.isNull returns true for a missing key); a hit is wrapped with
     * defaults disabled. Otherwise a new object is created, which requires catId in the JSON. Only
     * keys present in the JSON are then written, so absent keys leave existing columns unchanged
     * on an update.
     */
    @SuppressWarnings("cast")
    public static Category createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects fields the new object must not fill from model defaults; only "SubCategory" is
        // ever added.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dalvobex_data_model_db_CategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Category.class);
            long pkColumnKey = ((CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class)).catIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("catId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("catId"));
            }
            // A match yields a proxy on the existing row; the finally block clears the thread's
            // context even if construction throws, so a stale row cannot leak into the next proxy
            // built on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Category.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_CategoryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key; a new row is then created with
        // catId as its key and default values allowed.
        if (obj == null) {
            if (json.has("SubCategory")) {
                excludeFields.add("SubCategory");
            }
            if (json.has("catId")) {
                if (json.isNull("catId")) {
                    obj = (io.realm.com_dalvobex_data_model_db_CategoryRealmProxy) realm.createObjectInternal(Category.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_CategoryRealmProxy) realm.createObjectInternal(Category.class, json.getString("catId"), true, excludeFields);
                }
            } else {
                // With no catId key at all a new row cannot be created, so the import stops here
                // before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'catId'.");
            }
        }
        // Each scalar column follows the same rule: skipped if the key is absent, cleared if the
        // value is JSON null, otherwise set from getString.
        if (json.has("categoryName")) {
            if (json.isNull("categoryName")) {
                obj.realmSet$categoryName(null);
            } else {
                obj.realmSet$categoryName((String) json.getString("categoryName"));
            }
        }
        if (json.has("remoteUrl")) {
            if (json.isNull("remoteUrl")) {
                obj.realmSet$remoteUrl(null);
            } else {
                obj.realmSet$remoteUrl((String) json.getString("remoteUrl"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                obj.realmSet$imgUrl(null);
            } else {
                obj.realmSet$imgUrl((String) json.getString("imgUrl"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("catSequence")) {
            if (json.isNull("catSequence")) {
                obj.realmSet$catSequence(null);
            } else {
                obj.realmSet$catSequence((String) json.getString("catSequence"));
            }
        }
        if (json.has("SubCategory")) {
            if (json.isNull("SubCategory")) {
                // An explicit JSON null empties the link list through the setter, since the object
                // has finished construction by now.
                obj.realmSet$SubCategory(null);
            } else {
                // Existing links are dropped before appending, so the stored list ends up holding
                // exactly the JSON array's items in order; items are imported one by one with the
                // same update flag.
                obj.realmGet$SubCategory().clear();
                JSONArray array = json.getJSONArray("SubCategory");
                for (int i = 0; i < array.length(); i++) {
                    SubCategory item = com_dalvobex_data_model_db_SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$SubCategory().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Category, then copies it in with
     * copyToRealmOrUpdate, so an existing row with the same catId is updated rather than
     * duplicated. Unknown names are skipped. Unlike the JSONObject path, every field not present
     * in the stream ends up written from the unmanaged object's own value.
     */
    public static Category createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Category, not a proxy, so the setters below fill Java fields and nothing touches
        // the database until the final copy.
        final Category obj = new Category();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("catId")) {
                // A JSON null token must still be consumed with skipValue, or the reader would be
                // left pointing at it when the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$catId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$catId(null);
                }
                // Recorded even when the value was null, so a stream with "catId": null passes the
                // check below and is stored with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("categoryName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoryName(null);
                }
            } else if (name.equals("remoteUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$remoteUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$remoteUrl(null);
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imgUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imgUrl(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("catSequence")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$catSequence((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$catSequence(null);
                }
            } else if (name.equals("SubCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$SubCategory(null);
                } else {
                    // A fresh unmanaged list is set first so realmGet$SubCategory returns it for
                    // the appends; each element is read as a nested object by the SubCategory
                    // reader.
                    obj.realmSet$SubCategory(new RealmList<SubCategory>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SubCategory item = com_dalvobex_data_model_db_SubCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$SubCategory().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised names are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key is reported after the
        // reader has consumed the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'catId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy with default values refused and no excluded fields. The
     * context is set just for the constructor call and cleared straight after it.
     */
    static com_dalvobex_data_model_db_CategoryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies created from an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Category.class), false, Collections.<String>emptyList());
        com_dalvobex_data_model_db_CategoryRealmProxy obj = new com_dalvobex_data_model_db_CategoryRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Category for object. A managed object that is not frozen must come from a
     * realm on this thread (else it throws) and is returned as is when it already lives in this
     * realm's file. Otherwise the cache is checked, then with update set the row is looked up by
     * catId: a match is wrapped, cached and overwritten through update; no match falls through to
     * copy, which creates a new row.
     */
    public static Category copyOrUpdate(Realm realm, CategoryColumnInfo columnInfo, Category object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Realm objects are tied to their thread; copying one whose realm was opened on
                // another thread is refused before any read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object is already stored here, so no copy is made. A managed
                // object from a different file falls through and is copied by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed result already made for them in this call
        // tree, so a shared or repeated object becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }
        Category realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Category.class);
            long pkColumnKey = columnInfo.catIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row holds this key, so the call behaves as a plain insert even though update was
            // requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_CategoryRealmProxy();
                    // Cached before update runs, so if the SubCategory copy below reaches this
                    // same object again it gets this proxy instead of starting another update.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row holding newObject's values and returns a proxy on it. Scalar columns go
     * through OsObjectBuilder in one step; the link list is filled afterward from the new proxy.
     * Each SubCategory comes from the cache or from SubCategoryRealmProxy.copyOrUpdate with the
     * same update flag, so linked objects may update existing rows even though this row is new.
     */
    public static Category copy(Realm realm, CategoryColumnInfo columnInfo, Category newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        com_dalvobex_data_model_db_CategoryRealmProxyInterface realmObjectSource = (com_dalvobex_data_model_db_CategoryRealmProxyInterface) newObject;

        Table table = realm.getTable(Category.class);
        // The flags are handed to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.catIdColKey, realmObjectSource.realmGet$catId());
        builder.addString(columnInfo.categoryNameColKey, realmObjectSource.realmGet$categoryName());
        builder.addString(columnInfo.remoteUrlColKey, realmObjectSource.realmGet$remoteUrl());
        builder.addString(columnInfo.imgUrlColKey, realmObjectSource.realmGet$imgUrl());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.catSequenceColKey, realmObjectSource.realmGet$catSequence());

        // createNewObject writes the collected values as one new row; newProxyInstance then wraps
        // that row with defaults disabled.
        com_dalvobex_data_model_db_CategoryRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is written before any SubCategory is copied, so a link chain that leads
        // back to newObject resolves to this copy.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's link list untouched; a non-null one is mirrored
        // in order, keeping duplicates.
        RealmList<SubCategory> SubCategoryList = realmObjectSource.realmGet$SubCategory();
        if (SubCategoryList != null) {
            RealmList<SubCategory> SubCategoryRealmList = realmObjectCopy.realmGet$SubCategory();
            SubCategoryRealmList.clear();
            for (int i = 0; i < SubCategoryList.size(); i++) {
                SubCategory item = SubCategoryList.get(i);
                SubCategory cacheitem = (SubCategory) cache.get(item);
                if (cacheitem != null) {
                    SubCategoryRealmList.add(cacheitem);
                } else {
                    SubCategoryRealmList.add(com_dalvobex_data_model_db_SubCategoryRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_SubCategoryRealmProxy.SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class), item, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row using native table calls and returns its object key. A same-realm
     * managed object just returns its own key. An existing row with the same catId, null included,
     * makes throwDuplicatePrimaryKeyException throw. Only non-null string values are written.
     * SubCategory items not yet in the cache are inserted through the SubCategory proxy and their
     * keys appended to the link list.
     */
    public static long insert(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long pkColumnKey = columnInfo.catIdColKey;
        String primaryKeyValue = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catId();
        long rowIndex = Table.NO_MATCH;
        // A null catId is a valid key value and is matched with findFirstNull, so at most one row
        // can hold a null key under this check.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so a SubCategory insert that reaches this object
        // again reuses this row key instead of failing on a duplicate key.
        cache.put(object, rowIndex);
        String realmGet$categoryName = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$categoryName();
        // Null values are skipped rather than written, so the new row keeps whatever its columns
        // start with.
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
        }
        String realmGet$remoteUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$remoteUrl();
        if (realmGet$remoteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
        }
        String realmGet$imgUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
        }
        String realmGet$description = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$catSequence = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catSequence();
        if (realmGet$catSequence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSequenceColKey, rowIndex, realmGet$catSequence, false);
        }

        RealmList<SubCategory> SubCategoryList = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$SubCategory();
        if (SubCategoryList != null) {
            // The OsList is opened on the freshly created row, which starts with no links, so
            // items are only appended.
            OsList SubCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SubCategoryColKey);
            for (SubCategory SubCategoryListItem : SubCategoryList) {
                Long cacheItemIndexSubCategory = cache.get(SubCategoryListItem);
                if (cacheItemIndexSubCategory == null) {
                    cacheItemIndexSubCategory = com_dalvobex_data_model_db_SubCategoryRealmProxy.insert(realm, SubCategoryListItem, cache);
                }
                SubCategoryOsList.addRow(cacheItemIndexSubCategory);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, column info and native pointer are resolved once for the
     * whole iterator. Objects already in the cache are skipped, and same-realm managed objects
     * only record their existing key. Every other object goes through the same duplicate check and
     * writes as single-object insert, so a repeated catId throws partway through, after earlier
     * objects have been written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long pkColumnKey = columnInfo.catIdColKey;
        Category object = null;
        while (objects.hasNext()) {
            object = (Category) objects.next();
            // Lets one object appear several times in the iterator, or be reached first as a link,
            // without a second insert.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$categoryName = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$categoryName();
            if (realmGet$categoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
            }
            String realmGet$remoteUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$remoteUrl();
            if (realmGet$remoteUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
            }
            String realmGet$imgUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$imgUrl();
            if (realmGet$imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
            }
            String realmGet$description = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            }
            String realmGet$catSequence = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catSequence();
            if (realmGet$catSequence != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSequenceColKey, rowIndex, realmGet$catSequence, false);
            }

            RealmList<SubCategory> SubCategoryList = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$SubCategory();
            if (SubCategoryList != null) {
                OsList SubCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SubCategoryColKey);
                for (SubCategory SubCategoryListItem : SubCategoryList) {
                    Long cacheItemIndexSubCategory = cache.get(SubCategoryListItem);
                    if (cacheItemIndexSubCategory == null) {
                        cacheItemIndexSubCategory = com_dalvobex_data_model_db_SubCategoryRealmProxy.insert(realm, SubCategoryListItem, cache);
                    }
                    SubCategoryOsList.addRow(cacheItemIndexSubCategory);
                }
            }

        }
    }

    /**
     * Like insert, except a row that already holds the catId is reused and overwritten instead of
     * raising a duplicate error. Every column is written, null included, so stored values that are
     * now null in object get cleared. The link list is replaced with object's items, each resolved
     * through the cache or inserted or updated through the SubCategory proxy.
     */
    public static long insertOrUpdate(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long pkColumnKey = columnInfo.catIdColKey;
        String primaryKeyValue = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row keeps its key and has all other columns
        // rewritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$categoryName = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$categoryName();
        // The explicit null write is needed because the row may be an existing one with a stored
        // value that has to be cleared.
        if (realmGet$categoryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, false);
        }
        String realmGet$remoteUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$remoteUrl();
        if (realmGet$remoteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, false);
        }
        String realmGet$imgUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$imgUrl();
        if (realmGet$imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, false);
        }
        String realmGet$description = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$catSequence = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catSequence();
        if (realmGet$catSequence != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSequenceColKey, rowIndex, realmGet$catSequence, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catSequenceColKey, rowIndex, false);
        }

        // The list is opened on the row before comparing sizes, so its length reflects links
        // already stored on an existing row.
        OsList SubCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SubCategoryColKey);
        RealmList<SubCategory> SubCategoryList = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$SubCategory();
        if (SubCategoryList != null && SubCategoryList.size() == SubCategoryOsList.size()) {
            // For lists of equal lengths, each element is set directly
            int objects = SubCategoryList.size();
            for (int i = 0; i < objects; i++) {
                SubCategory SubCategoryItem = SubCategoryList.get(i);
                Long cacheItemIndexSubCategory = cache.get(SubCategoryItem);
                if (cacheItemIndexSubCategory == null) {
                    cacheItemIndexSubCategory = com_dalvobex_data_model_db_SubCategoryRealmProxy.insertOrUpdate(realm, SubCategoryItem, cache);
                }
                SubCategoryOsList.setRow(i, cacheItemIndexSubCategory);
            }
        } else {
            // Sizes differ or the source list is null: stored links are cleared, and with a null
            // list nothing is re-added, leaving the row with an empty link list.
            SubCategoryOsList.removeAll();
            if (SubCategoryList != null) {
                for (SubCategory SubCategoryItem : SubCategoryList) {
                    Long cacheItemIndexSubCategory = cache.get(SubCategoryItem);
                    if (cacheItemIndexSubCategory == null) {
                        cacheItemIndexSubCategory = com_dalvobex_data_model_db_SubCategoryRealmProxy.insertOrUpdate(realm, SubCategoryItem, cache);
                    }
                    SubCategoryOsList.addRow(cacheItemIndexSubCategory);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with shared table lookups. Cached objects are skipped,
     * same-realm managed objects only record their key, and every other object gets the same
     * find-or-create row, full column rewrite and link replacement as the single-object method.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Category.class);
        long tableNativePtr = table.getNativePtr();
        CategoryColumnInfo columnInfo = (CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class);
        long pkColumnKey = columnInfo.catIdColKey;
        Category object = null;
        while (objects.hasNext()) {
            object = (Category) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$categoryName = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$categoryName();
            if (realmGet$categoryName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, realmGet$categoryName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryNameColKey, rowIndex, false);
            }
            String realmGet$remoteUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$remoteUrl();
            if (realmGet$remoteUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, false);
            }
            String realmGet$imgUrl = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$imgUrl();
            if (realmGet$imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, false);
            }
            String realmGet$description = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$catSequence = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$catSequence();
            if (realmGet$catSequence != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSequenceColKey, rowIndex, realmGet$catSequence, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catSequenceColKey, rowIndex, false);
            }

            OsList SubCategoryOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.SubCategoryColKey);
            RealmList<SubCategory> SubCategoryList = ((com_dalvobex_data_model_db_CategoryRealmProxyInterface) object).realmGet$SubCategory();
            if (SubCategoryList != null && SubCategoryList.size() == SubCategoryOsList.size()) {
                // For lists of equal lengths, each element is set directly
                int objectsSubCategory = SubCategoryList.size();
                for (int i = 0; i < objectsSubCategory; i++) {
                    SubCategory SubCategoryItem = SubCategoryList.get(i);
                    Long cacheItemIndexSubCategory = cache.get(SubCategoryItem);
                    if (cacheItemIndexSubCategory == null) {
                        cacheItemIndexSubCategory = com_dalvobex_data_model_db_SubCategoryRealmProxy.insertOrUpdate(realm, SubCategoryItem, cache);
                    }
                    SubCategoryOsList.setRow(i, cacheItemIndexSubCategory);
                }
            } else {
                SubCategoryOsList.removeAll();
                if (SubCategoryList != null) {
                    for (SubCategory SubCategoryItem : SubCategoryList) {
                        Long cacheItemIndexSubCategory = cache.get(SubCategoryItem);
                        if (cacheItemIndexSubCategory == null) {
                            cacheItemIndexSubCategory = com_dalvobex_data_model_db_SubCategoryRealmProxy.insertOrUpdate(realm, SubCategoryItem, cache);
                        }
                        SubCategoryOsList.addRow(cacheItemIndexSubCategory);
                    }
                }
            }

        }
    }

    /**
     * Makes an unmanaged copy of a managed Category, following SubCategory links down to maxDepth.
     * Returns null for a null object or when currentDepth is already past maxDepth. The cache
     * records, for each managed object, its copy and the lowest depth it was copied at, so shared
     * objects produce one copy and cycles stop.
     */
    public static Category createDetachedCopy(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        // First visit: the empty copy is cached before its fields are filled, so a cycle reaching
        // this object again returns the same instance instead of recursing forever.
        if (cachedObject == null) {
            unmanagedObject = new Category();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the earlier copy went at
                // least as deep and is returned unchanged.
                return (Category)cachedObject.object;
            }
            // Seen before only at a deeper level, for example first at depth 2 and now at depth 1
            // with maxDepth 2: the same instance is refilled from here so its links are copied one
            // level further.
            unmanagedObject = (Category)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dalvobex_data_model_db_CategoryRealmProxyInterface unmanagedCopy = (com_dalvobex_data_model_db_CategoryRealmProxyInterface) unmanagedObject;
        com_dalvobex_data_model_db_CategoryRealmProxyInterface realmSource = (com_dalvobex_data_model_db_CategoryRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.realmSet$catId(realmSource.realmGet$catId());
        unmanagedCopy.realmSet$categoryName(realmSource.realmGet$categoryName());
        unmanagedCopy.realmSet$remoteUrl(realmSource.realmGet$remoteUrl());
        unmanagedCopy.realmSet$imgUrl(realmSource.realmGet$imgUrl());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$catSequence(realmSource.realmGet$catSequence());

        // Deep copy of SubCategory
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$SubCategory(null);
        } else {
            RealmList<SubCategory> managedSubCategoryList = realmSource.realmGet$SubCategory();
            RealmList<SubCategory> unmanagedSubCategoryList = new RealmList<SubCategory>();
            // The unmanaged list is attached before it is filled; items are appended to it in
            // source order.
            unmanagedCopy.realmSet$SubCategory(unmanagedSubCategoryList);
            // Children are copied at currentDepth + 1. With currentDepth 0 and maxDepth 1,
            // SubCategory items are copied at depth 1, where the limit applies to their own links.
            int nextDepth = currentDepth + 1;
            int size = managedSubCategoryList.size();
            for (int i = 0; i < size; i++) {
                SubCategory item = com_dalvobex_data_model_db_SubCategoryRealmProxy.createDetachedCopy(managedSubCategoryList.get(i), nextDepth, maxDepth, cache);
                unmanagedSubCategoryList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the managed row behind realmObject with all of newObject's values and returns
     * realmObject itself. Scalars and the link list are collected in one OsObjectBuilder and
     * written together by updateExistingTopLevelObject. Each SubCategory comes from the cache or
     * from copyOrUpdate with update forced to true, so linked rows with matching keys are updated
     * rather than duplicated.
     */
    static Category update(Realm realm, CategoryColumnInfo columnInfo, Category realmObject, Category newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalvobex_data_model_db_CategoryRealmProxyInterface realmObjectSource = (com_dalvobex_data_model_db_CategoryRealmProxyInterface) newObject;
        Table table = realm.getTable(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // catId is written too, with the value that matched this row in copyOrUpdate, so the key
        // itself stays the same.
        builder.addString(columnInfo.catIdColKey, realmObjectSource.realmGet$catId());
        builder.addString(columnInfo.categoryNameColKey, realmObjectSource.realmGet$categoryName());
        builder.addString(columnInfo.remoteUrlColKey, realmObjectSource.realmGet$remoteUrl());
        builder.addString(columnInfo.imgUrlColKey, realmObjectSource.realmGet$imgUrl());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.catSequenceColKey, realmObjectSource.realmGet$catSequence());

        RealmList<SubCategory> SubCategoryList = realmObjectSource.realmGet$SubCategory();
        if (SubCategoryList != null) {
            RealmList<SubCategory> managedSubCategoryList = new RealmList<SubCategory>();
            for (int i = 0; i < SubCategoryList.size(); i++) {
                SubCategory SubCategoryItem = SubCategoryList.get(i);
                SubCategory cachesubCategory = (SubCategory) cache.get(SubCategoryItem);
                if (cachesubCategory != null) {
                    managedSubCategoryList.add(cachesubCategory);
                } else {
                    managedSubCategoryList.add(com_dalvobex_data_model_db_SubCategoryRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_SubCategoryRealmProxy.SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class), SubCategoryItem, true, cache, flags));
                }
            }
            // The builder gets the full list of managed items, which replaces the stored links in
            // source order.
            builder.addObjectList(columnInfo.SubCategoryColKey, managedSubCategoryList);
        } else {
            // A null source list is written as an empty list, so an update with no SubCategory
            // value clears the stored links.
            builder.addObjectList(columnInfo.SubCategoryColKey, new RealmList<SubCategory>());
        }

        // Writes the collected values into the row that matches the catId given to the builder;
        // the ColumnInfo's keys decide which columns change.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Formats the current row values, showing "null" for null strings and only the size of the
     * link list. An invalid object returns "Invalid object" before any column is read, because the
     * getters would otherwise fail on the validity check.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
        stringBuilder.append("{catId:");
        stringBuilder.append(realmGet$catId() != null ? realmGet$catId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryName:");
        stringBuilder.append(realmGet$categoryName() != null ? realmGet$categoryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteUrl:");
        stringBuilder.append(realmGet$remoteUrl() != null ? realmGet$remoteUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catSequence:");
        stringBuilder.append(realmGet$catSequence() != null ? realmGet$catSequence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SubCategory:");
        // Only the count is printed, for example "RealmList<SubCategory>[3]" for three links, so
        // linked objects are not read or formatted.
        stringBuilder.append("RealmList<SubCategory>[").append(realmGet$SubCategory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static methods and other proxies reach this object's realm and row without exposing
     * the private field.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm file path, table name and row key, the same identity fields equals
     * compares, so equal proxies get equal hashes. The key is folded from 64 to 32 bits; for key 5
     * the last term adds (int)(5 ^ 0) = 5. The value does not depend on column contents, so it
     * stays the same when fields are edited.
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
     * Two proxies are equal only if they point at the same row key in the same table, in the same
     * realm file, both frozen or both live, and at the same version. Column values are not
     * compared, so two rows holding identical data are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // An exact class match means a plain unmanaged Category never equals a proxy, even one
        // holding the same values.
        if (getClass() != o.getClass()) return false;
        com_dalvobex_data_model_db_CategoryRealmProxy aCategory = (com_dalvobex_data_model_db_CategoryRealmProxy)o;

        BaseRealm otherRealm = aCategory.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies on the same row but read at different versions, such as a frozen snapshot
        // against one taken after a later write, compare unequal here.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCategory.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key comparison comes last, once file, state and table all match.
        if (proxyState.getRow$realm().getObjectKey() != aCategory.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}

/*
 * Maps PageResource objects onto rows of a Realm table and copies them in and out. Each proxy
 * instance holds a ProxyState (its realm and row) and a PageResourceColumnInfo of column keys, and
 * its realmGet$/realmSet$ accessors read and write that row by key. Static methods fill rows from
 * a JSON object, from a JSON stream, or from an unmanaged PageResource through copy, copyOrUpdate
 * and update, and insert or insertOrUpdate write to the native table directly. Linked
 * ImageResource, TextResource and Layout objects go to their own proxies' matching methods, and an
 * identity cache is passed along so that an object reached twice is written once.
 * createDetachedCopy works the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.TextResource;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Subclasses the model type so a managed object can be used anywhere a PageResource is expected.
 * The realmGet$ and realmSet$ overrides below go to the row instead of Java fields, so a value set
 * on an instance of this class lives only in the database.
 */
public  class com_dalvobex_data_model_db_PageResourceRealmProxy extends com.dalvobex.data.model.db.PageResource
    implements RealmObjectProxy {

    /**
     * Holds one native column key per persisted PageResource property. Accessors and the static
     * copy/insert methods look up columns only through these keys, so the keys must be resolved
     * against the open schema before any row is read or written.
     */
    static final class PageResourceColumnInfo extends ColumnInfo {
        /**
         * The 18 long fields below are filled by name in the schema constructor and copied field
         * by field in copy(src, dst). A new property needs a field here, a line in each
         * constructor path and a line in the copy method.
         */
        long idColKey;
        long imageResourceColKey;
        long textResourceColKey;
        long layoutColKey;
        long pageWidthColKey;
        long pageHeightColKey;
        long pageQuantityColKey;
        long isIncludedColKey;
        long isHiddenColKey;
        long colorRColKey;
        long colorGColKey;
        long colorBColKey;
        long pageTypeColKey;
        long sequenceColKey;
        long lockedColKey;
        long printableColKey;
        long customizableColKey;
        long pageDescriptionColKey;

        /**
         * Resolves every column key from the schema that is actually open. Keys depend on the
         * file, so an instance built for one schema should not be used with another.
         */
        PageResourceColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 matches the number of addColumnDetails calls below and the persisted-property
            // count passed to the schema builder. A property added in one place and not the others
            // leaves these three out of step.
            super(18);
            // Looks the class up under the internal name "PageResource", the same string given by
            // ClassNameHelper.INTERNAL_CLASS_NAME and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PageResource");
            // The Java field name and the column name are passed as the same string for every
            // property here, so the stored names match the model's field names exactly.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageResourceColKey = addColumnDetails("imageResource", "imageResource", objectSchemaInfo);
            this.textResourceColKey = addColumnDetails("textResource", "textResource", objectSchemaInfo);
            this.layoutColKey = addColumnDetails("layout", "layout", objectSchemaInfo);
            this.pageWidthColKey = addColumnDetails("pageWidth", "pageWidth", objectSchemaInfo);
            this.pageHeightColKey = addColumnDetails("pageHeight", "pageHeight", objectSchemaInfo);
            this.pageQuantityColKey = addColumnDetails("pageQuantity", "pageQuantity", objectSchemaInfo);
            this.isIncludedColKey = addColumnDetails("isIncluded", "isIncluded", objectSchemaInfo);
            this.isHiddenColKey = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.colorRColKey = addColumnDetails("colorR", "colorR", objectSchemaInfo);
            this.colorGColKey = addColumnDetails("colorG", "colorG", objectSchemaInfo);
            this.colorBColKey = addColumnDetails("colorB", "colorB", objectSchemaInfo);
            this.pageTypeColKey = addColumnDetails("pageType", "pageType", objectSchemaInfo);
            this.sequenceColKey = addColumnDetails("sequence", "sequence", objectSchemaInfo);
            this.lockedColKey = addColumnDetails("locked", "locked", objectSchemaInfo);
            this.printableColKey = addColumnDetails("printable", "printable", objectSchemaInfo);
            this.customizableColKey = addColumnDetails("customizable", "customizable", objectSchemaInfo);
            this.pageDescriptionColKey = addColumnDetails("pageDescription", "pageDescription", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass constructor gets the mutable
         * flag, and copy(src, this) then carries over the 18 keys that the superclass does not
         * know about.
         */
        PageResourceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info instance with the same keys and the requested mutability, so
         * callers can hold a snapshot that later key changes on this instance do not reach.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PageResourceColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PageResourceColumnInfo, so passing column info for another
         * model class throws ClassCastException instead of copying mismatched keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PageResourceColumnInfo src = (PageResourceColumnInfo) rawSrc;
            final PageResourceColumnInfo dst = (PageResourceColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.imageResourceColKey = src.imageResourceColKey;
            dst.textResourceColKey = src.textResourceColKey;
            dst.layoutColKey = src.layoutColKey;
            dst.pageWidthColKey = src.pageWidthColKey;
            dst.pageHeightColKey = src.pageHeightColKey;
            dst.pageQuantityColKey = src.pageQuantityColKey;
            dst.isIncludedColKey = src.isIncludedColKey;
            dst.isHiddenColKey = src.isHiddenColKey;
            dst.colorRColKey = src.colorRColKey;
            dst.colorGColKey = src.colorGColKey;
            dst.colorBColKey = src.colorBColKey;
            dst.pageTypeColKey = src.pageTypeColKey;
            dst.sequenceColKey = src.sequenceColKey;
            dst.lockedColKey = src.lockedColKey;
            dst.printableColKey = src.printableColKey;
            dst.customizableColKey = src.customizableColKey;
            dst.pageDescriptionColKey = src.pageDescriptionColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and then shared. getExpectedObjectSchemaInfo returns this
     * same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext from the thread's object context. Each accessor relies
     * on it to turn a property into a column key.
     */
    private PageResourceColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it carries the realm, the row, and the
     * construction-time flags (accept-default-value and excluded fields) that the setters check.
     */
    private ProxyState<PageResource> proxyState;
    /**
     * Lazily built RealmList wrappers over this row's link lists. They are created on the first
     * getter call and returned unchanged afterwards, so callers of the getter share one list
     * object per proxy.
     */
    private RealmList<ImageResource> imageResourceRealmList;
    private RealmList<TextResource> textResourceRealmList;

    /**
     * Marks construction as done, and from then on setters write through the row instead of
     * applying construction rules. This needs proxyState to be set already. Every new-expression
     * for this class in this file comes right after objectContext.set, which gives
     * realm$injectObjectContext the realm and row to read.
     */
    com_dalvobex_data_model_db_PageResourceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context. It returns at once if
     * proxyState is already set, so a second call does not rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread and is set by the caller just before construction. If nothing
        // was set, the values read here belong to whatever the thread last put in it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PageResourceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PageResource>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values drive the construction-time branches of the setters. With
        // acceptDefaultValue false, field initializers in the model are ignored. Names in the
        // exclude list are skipped for link fields only.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the string primary key. It can be null because the schema declares id as not
     * required.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The primary key can be written only while construction is running, and even then the write
     * is dropped. After construction, any call fails once the realm check passes.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // An invalid or closed realm causes checkIfValid to throw first, so the RealmException
        // below is thrown only on a live object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Wraps this row's imageResource link list in a RealmList. Reads and writes through the
     * wrapper go to the stored list, not to a copy.
     */
    public RealmList<ImageResource> realmGet$imageResource() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imageResourceRealmList != null) {
            return imageResourceRealmList;
        } else {
            // getModelList returns the native list of object keys for this column, and the
            // RealmList wraps it together with the element class and realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageResourceColKey);
            imageResourceRealmList = new RealmList<ImageResource>(ImageResource.class, osList, proxyState.getRealm$realm());
            return imageResourceRealmList;
        }
    }

    /**
     * Replaces the stored imageResource list with the given elements in the given order. A null
     * value empties the stored list instead of making the column null. The construction branch
     * brings unmanaged elements into the realm first.
     */
    public void realmSet$imageResource(RealmList<ImageResource> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction, a model that assigns a default list in a field initializer has
            // that list ignored when the context refuses defaults, and also ignored when a JSON
            // import has put imageResource in the exclude list.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("imageResource")) {
                return;
            }
            // Builds a new list for an unmanaged input, because its elements may not be in the
            // realm yet. The loop keeps the original order. The caller's list is left untouched,
            // and its elements are not replaced.
            if (value != null && !value.isManaged()) {
                final Realm realm =(Realm) proxyState.getRealm$realm();
                final RealmList<ImageResource> original = value;
                value = new RealmList<ImageResource>();
                for (ImageResource item : original) {
                    // Null entries and elements that are already managed are copied as they are.
                    // Only unmanaged elements are persisted.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Persists the element by primary key: it creates a row or updates an
                        // existing one, and the managed result takes the element's place.
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imageResourceColKey);
        // With equal sizes each slot is overwritten in place. This matters when value is this same
        // managed list: a removeAll first would empty the source before it is read. For example,
        // three elements against a stored list of three give three setRow calls.
        if (value != null && value.size() == osList.size()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object the stored list can hold. The object
                // key from its row is then written into the list.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Different sizes or a null value: the stored list is emptied first. For example, two
            // elements against a stored list of three give removeAll and then two addRow calls, so
            // the stored list ends with exactly those two keys.
            osList.removeAll();
            // A null value leaves the stored list empty. It is not reported as an error.
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy wrapping as realmGet$imageResource, over the textResource link list.
     */
    public RealmList<TextResource> realmGet$textResource() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (textResourceRealmList != null) {
            return textResourceRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.textResourceColKey);
            textResourceRealmList = new RealmList<TextResource>(TextResource.class, osList, proxyState.getRealm$realm());
            return textResourceRealmList;
        }
    }

    /**
     * Same rules as realmSet$imageResource for the textResource list: construction-time defaults
     * and exclusions are honoured, unmanaged elements are copied in, equal sizes are overwritten
     * in place, and other sizes are cleared and refilled.
     */
    public void realmSet$textResource(RealmList<TextResource> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("textResource")) {
                return;
            }
            // An unmanaged list is replaced by a new list of managed TextResource elements. Null
            // and already-managed entries are kept in position.
            if (value != null && !value.isManaged()) {
                final Realm realm =(Realm) proxyState.getRealm$realm();
                final RealmList<TextResource> original = value;
                value = new RealmList<TextResource>();
                for (TextResource item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.textResourceColKey);
        // The in-place path keeps a list passed back to itself intact, because no element is
        // removed before it is read.
        if (value != null && value.size() == osList.size()) {
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Empties the stored list before appending. With a null value the method returns here
            // and the list stays empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objs = value.size();
            for (int i = 0; i < objs; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns the linked Layout, or null when the link column holds no target.
     */
    @SuppressWarnings("cast")
    public Layout realmGet$layout() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.layoutColKey)) {
            return null;
        }
        // Builds a managed Layout for the linked object key through the realm. The false flag and
        // the empty exclude list mean field initializers on the returned object will not touch its
        // row.
        return proxyState.getRealm$realm().get(Layout.class, proxyState.getRow$realm().getLink(columnInfo.layoutColKey), false, Collections.<String>emptyList());
    }

    /**
     * Points the layout link at a managed Layout or clears it. During construction an unmanaged
     * value is first persisted by primary key.
     */
    public void realmSet$layout(Layout value) {
        // The realm is cast to Realm before the construction check because copyToRealmOrUpdate in
        // the construction branch needs it. The cast runs on both paths.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("layout")) {
                return;
            }
            // An unmanaged Layout becomes the managed object returned by copyToRealmOrUpdate, and
            // that object is linked. The caller's instance does not itself become managed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.layoutColKey);
            } else {
                proxyState.checkValidObject(value);
                Row valueRow = ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm();
                // Writes the link through the table with the trailing true, marking it as a
                // default-value write, which is what the construction path uses for every field.
                row.getTable().setLink(columnInfo.layoutColKey, row.getObjectKey(), valueRow.getObjectKey(), true);
            }
            return;
        }

        // After construction the realm must be valid, and a null value clears the link instead of
        // failing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.layoutColKey);
            return;
        }
        // checkValidObject rejects objects this row cannot link to before the target's object key
        // is read.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.layoutColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads the double stored in the required pageWidth column.
     */
    @SuppressWarnings("cast")
    public double realmGet$pageWidth() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pageWidthColKey);
    }

    /**
     * Writes pageWidth. During construction, a model initializer value is written as a default
     * only if the context accepts defaults. Otherwise the row keeps what it already has. After
     * construction, the realm is checked and the value is written through the row.
     */
    public void realmSet$pageWidth(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pageWidthColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pageWidthColKey, value);
    }

    /**
     * Reads the required pageHeight double.
     */
    @SuppressWarnings("cast")
    public double realmGet$pageHeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pageHeightColKey);
    }

    /**
     * Same construction and post-construction rules as realmSet$pageWidth, for pageHeight.
     */
    public void realmSet$pageHeight(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pageHeightColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pageHeightColKey, value);
    }

    /**
     * The column stores a long, and the cast keeps its low 32 bits. Values written through the int
     * setter come back unchanged, but a stored 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$pageQuantity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageQuantityColKey);
    }

    /**
     * Widens the int to a long for the INTEGER column. The construction branch writes through the
     * table as a default, and the other branch checks the realm and writes through the row.
     */
    public void realmSet$pageQuantity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageQuantityColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pageQuantityColKey, value);
    }

    /**
     * isIncluded is the nullable boolean column, so a stored null is returned as a Java null
     * before getBoolean is reached.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isIncluded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isIncludedColKey)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isIncludedColKey);
    }

    /**
     * A null value is stored as a column null on both paths. During construction the null is also
     * written with the default flag, unless the context refuses defaults.
     */
    public void realmSet$isIncluded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isIncludedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isIncludedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isIncludedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isIncludedColKey, value);
    }

    /**
     * Returns the stored boolean boxed as Boolean. Unlike realmGet$isIncluded, it does no null
     * test, in line with the column being declared required.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenColKey);
    }

    /**
     * Rejects null with IllegalArgumentException on both paths, because the schema declares
     * isHidden required. The construction-time check comes only after the accept-defaults test, so
     * a refused default is dropped before null is examined.
     */
    public void realmSet$isHidden(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            }
            row.getTable().setBoolean(columnInfo.isHiddenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenColKey, value);
    }

    /**
     * Reads the INTEGER colorR column and narrows it to int, with the same low-32-bit rule as
     * pageQuantity.
     */
    @SuppressWarnings("cast")
    public int realmGet$colorR() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorRColKey);
    }

    /**
     * Same pattern as the other int setters: a default write during construction when accepted,
     * otherwise a realm check and a row write.
     */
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

    /**
     * Reads the INTEGER colorG column as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$colorG() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorGColKey);
    }

    /**
     * Writes colorG under the same construction rules as colorR.
     */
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

    /**
     * Reads the INTEGER colorB column as int.
     */
    @SuppressWarnings("cast")
    public int realmGet$colorB() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorBColKey);
    }

    /**
     * Writes colorB under the same construction rules as colorR.
     */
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

    /**
     * Reads pageType as an int from its INTEGER column. The meaning of each number is not set
     * here.
     */
    @SuppressWarnings("cast")
    public int realmGet$pageType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pageTypeColKey);
    }

    /**
     * Writes pageType. Any int is accepted, and no range check is made.
     */
    public void realmSet$pageType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pageTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pageTypeColKey, value);
    }

    /**
     * Reads sequence as an int from its INTEGER column.
     */
    @SuppressWarnings("cast")
    public int realmGet$sequence() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sequenceColKey);
    }

    /**
     * Writes sequence. No uniqueness or ordering across rows is enforced here.
     */
    public void realmSet$sequence(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sequenceColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sequenceColKey, value);
    }

    /**
     * Reads the required locked boolean. Primitive booleans have no null case.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$locked() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lockedColKey);
    }

    /**
     * Writes locked, with the default-flag write during construction and a checked row write
     * afterwards.
     */
    public void realmSet$locked(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lockedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.lockedColKey, value);
    }

    /**
     * Reads the required printable boolean.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$printable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.printableColKey);
    }

    /**
     * Writes printable under the same rules as realmSet$locked.
     */
    public void realmSet$printable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.printableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.printableColKey, value);
    }

    /**
     * Reads the required customizable boolean.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$customizable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.customizableColKey);
    }

    /**
     * Writes customizable under the same rules as realmSet$locked.
     */
    public void realmSet$customizable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.customizableColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.customizableColKey, value);
    }

    /**
     * pageDescription is a nullable string column. getString returns the stored value, and the
     * cast changes nothing at run time.
     */
    @SuppressWarnings("cast")
    public String realmGet$pageDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pageDescriptionColKey);
    }

    /**
     * Null becomes a column null instead of an empty string, both during construction and
     * afterwards.
     */
    public void realmSet$pageDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pageDescriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.pageDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pageDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pageDescriptionColKey, value);
    }

    /**
     * Declares the schema this proxy expects: the class name, then each property's type, link
     * target, primary-key flag, index flag and required flag. A schema check against the opened
     * file uses this.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts 18 and 0 are the persisted and computed property counts. 18 must match the
        // addPersisted calls below and the size given to PageResourceColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PageResource", false, 18, 0);
        // id is the string primary key and is not marked REQUIRED, which is why every primary-key
        // lookup in this class has a separate null branch using findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link lists point at the ImageResource and TextResource tables, and layout is a single
        // object link to Layout. Each target name must be a class present in the same schema.
        builder.addPersistedLinkProperty("", "imageResource", RealmFieldType.LIST, "ImageResource");
        builder.addPersistedLinkProperty("", "textResource", RealmFieldType.LIST, "TextResource");
        builder.addPersistedLinkProperty("", "layout", RealmFieldType.OBJECT, "Layout");
        // Required numeric and boolean columns cannot hold null. That is why the JSON readers
        // throw when these keys carry a JSON null.
        builder.addPersistedProperty("", "pageWidth", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "pageHeight", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "pageQuantity", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // isIncluded is the only boolean declared nullable. Its getter, setter and the JSON
        // readers treat null as a value.
        builder.addPersistedProperty("", "isIncluded", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "isHidden", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "colorR", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "colorG", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "colorB", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "pageType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "sequence", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "locked", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "printable", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "customizable", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // pageDescription is nullable, matching the null branches in its setter and in
        // insertOrUpdate.
        builder.addPersistedProperty("", "pageDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        return builder.build();
    }

    /**
     * Gives the same shared schema object each time, so callers must not change it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys for a specific open schema.
     */
    public static PageResourceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PageResourceColumnInfo(schemaInfo);
    }

    /**
     * Name under which this model's table is registered and looked up.
     */
    public static String getSimpleClassName() {
        return "PageResource";
    }

    /**
     * Exposes the internal class name as a compile-time constant for lookups by name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PageResource";
    }

    /**
     * Creates or updates one managed PageResource from a JSONObject. With update true an existing
     * row with the same id is reused. Otherwise a new object is created. Only keys present in the
     * JSON are written, so absent keys keep the row's current or default value.
     */
    @SuppressWarnings("cast")
    public static PageResource createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are excluded from construction defaults, so a model
        // initializer cannot create linked objects that the JSON values below would replace at
        // once. The capacity 3 is the number of link fields.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("imageResource")) {
            excludeFields.add("imageResource");
        }
        if (json.has("textResource")) {
            excludeFields.add("textResource");
        }
        if (json.has("layout")) {
            excludeFields.add("layout");
        }
        com_dalvobex_data_model_db_PageResourceRealmProxy obj = null;
        // With update true, the row is found by the JSON id. A JSON null id matches the first row
        // whose id is null.
        if (update) {
            Table table = realm.getTable(PageResource.class);
            PageResourceColumnInfo columnInfo = (PageResourceColumnInfo) realm.getSchema().getColumnInfo(PageResource.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // getString throws JSONException when id is missing, so a JSON object without id
                // fails here in update mode before the explicit check further down.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            // A match is wrapped in a proxy built with defaults refused and no exclusions, so
            // constructing it does not overwrite any stored field.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PageResource.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalvobex_data_model_db_PageResourceRealmProxy();
                } finally {
                    // The thread-local context is cleared in finally, so a failing constructor
                    // does not leave this row bound for the next proxy built on the thread.
                    objectContext.clear();
                }
            }
        }
        // No match, or update is false: a new object is created with the JSON id as primary key,
        // passing the exclude list so excluded link defaults are skipped.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_dalvobex_data_model_db_PageResourceRealmProxy) realm.createObjectInternal(PageResource.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalvobex_data_model_db_PageResourceRealmProxy) realm.createObjectInternal(PageResource.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // A JSON object with no id key cannot be stored, because every row needs a primary
                // key value.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A JSON null empties the stored list through realmSet$imageResource(null). An array
        // replaces it entirely: the list is cleared and each element is created or updated with
        // the same update flag, then appended in array order.
        if (json.has("imageResource")) {
            if (json.isNull("imageResource")) {
                obj.realmSet$imageResource(null);
            } else {
                // The getter's wrapper writes straight to the row, so clear and add here change
                // the stored list without a later setter call.
                obj.realmGet$imageResource().clear();
                JSONArray array = json.getJSONArray("imageResource");
                for (int i = 0; i < array.length(); i++) {
                    ImageResource item = com_dalvobex_data_model_db_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$imageResource().add(item);
                }
            }
        }
        // Same handling as imageResource, with elements built by the TextResource proxy's JSON
        // method.
        if (json.has("textResource")) {
            if (json.isNull("textResource")) {
                obj.realmSet$textResource(null);
            } else {
                obj.realmGet$textResource().clear();
                JSONArray array = json.getJSONArray("textResource");
                for (int i = 0; i < array.length(); i++) {
                    TextResource item = com_dalvobex_data_model_db_TextResourceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$textResource().add(item);
                }
            }
        }
        // A JSON null clears the link, and a nested object is created or updated by the Layout
        // proxy and then linked.
        if (json.has("layout")) {
            if (json.isNull("layout")) {
                obj.realmSet$layout(null);
            } else {
                Layout layoutObj = com_dalvobex_data_model_db_LayoutRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("layout"), update);
                obj.realmSet$layout(layoutObj);
            }
        }
        // Required numeric and boolean keys accept any non-null JSON value the getters can
        // convert. A JSON null throws IllegalArgumentException, and by then earlier fields in this
        // method have already been written.
        if (json.has("pageWidth")) {
            if (json.isNull("pageWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageWidth' to null.");
            } else {
                obj.realmSet$pageWidth((double) json.getDouble("pageWidth"));
            }
        }
        if (json.has("pageHeight")) {
            if (json.isNull("pageHeight")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageHeight' to null.");
            } else {
                obj.realmSet$pageHeight((double) json.getDouble("pageHeight"));
            }
        }
        if (json.has("pageQuantity")) {
            if (json.isNull("pageQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageQuantity' to null.");
            } else {
                obj.realmSet$pageQuantity((int) json.getInt("pageQuantity"));
            }
        }
        // isIncluded is nullable, so a JSON null is stored as a column null.
        if (json.has("isIncluded")) {
            if (json.isNull("isIncluded")) {
                obj.realmSet$isIncluded(null);
            } else {
                obj.realmSet$isIncluded((boolean) json.getBoolean("isIncluded"));
            }
        }
        // A JSON null here reaches realmSet$isHidden(null), which throws IllegalArgumentException
        // because the column is required.
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                obj.realmSet$isHidden(null);
            } else {
                obj.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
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
        if (json.has("pageType")) {
            if (json.isNull("pageType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pageType' to null.");
            } else {
                obj.realmSet$pageType((int) json.getInt("pageType"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
            } else {
                obj.realmSet$sequence((int) json.getInt("sequence"));
            }
        }
        if (json.has("locked")) {
            if (json.isNull("locked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
            } else {
                obj.realmSet$locked((boolean) json.getBoolean("locked"));
            }
        }
        if (json.has("printable")) {
            if (json.isNull("printable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'printable' to null.");
            } else {
                obj.realmSet$printable((boolean) json.getBoolean("printable"));
            }
        }
        if (json.has("customizable")) {
            if (json.isNull("customizable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'customizable' to null.");
            } else {
                obj.realmSet$customizable((boolean) json.getBoolean("customizable"));
            }
        }
        // A JSON null stores a null description. Any other value is read with getString, which
        // turns numbers and booleans into their string form.
        if (json.has("pageDescription")) {
            if (json.isNull("pageDescription")) {
                obj.realmSet$pageDescription(null);
            } else {
                obj.realmSet$pageDescription((String) json.getString("pageDescription"));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created object.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged PageResource, then persists it with
     * copyToRealmOrUpdate. A stream can be read only once, so values are gathered first and the
     * row is found or created by id at the end.
     */
    @SuppressWarnings("cast")
    public static PageResource createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The values gathered here are written only by the copyToRealmOrUpdate call after the
        // whole object has been read.
        final PageResource obj = new PageResource();
        reader.beginObject();
        // Set when an id key is seen, even with a null value, because a null id is still a primary
        // key value for this schema.
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null is consumed with skipValue so the reader moves past it, and the
                    // id is set to null.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("imageResource")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$imageResource(null);
                } else {
                    // An array starts a new unmanaged list, and each element is parsed from the
                    // current reader position by the ImageResource proxy's stream reader and
                    // appended in order.
                    obj.realmSet$imageResource(new RealmList<ImageResource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ImageResource item = com_dalvobex_data_model_db_ImageResourceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$imageResource().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("textResource")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$textResource(null);
                } else {
                    // Same array handling as imageResource, with elements read by the TextResource
                    // proxy.
                    obj.realmSet$textResource(new RealmList<TextResource>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        TextResource item = com_dalvobex_data_model_db_TextResourceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$textResource().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("layout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$layout(null);
                } else {
                    // The nested Layout object is read from the same reader, which leaves the
                    // reader at the next name of this object.
                    Layout layoutObj = com_dalvobex_data_model_db_LayoutRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$layout(layoutObj);
                }
            } else if (name.equals("pageWidth")) {
                // The null token is consumed before the exception, and parsing stops with the
                // reader past this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageWidth' to null.");
                } else {
                    obj.realmSet$pageWidth((double) reader.nextDouble());
                }
            } else if (name.equals("pageHeight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageHeight' to null.");
                } else {
                    obj.realmSet$pageHeight((double) reader.nextDouble());
                }
            } else if (name.equals("pageQuantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageQuantity' to null.");
                } else {
                    obj.realmSet$pageQuantity((int) reader.nextInt());
                }
            } else if (name.equals("isIncluded")) {
                // isIncluded accepts a JSON null as a stored null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isIncluded(null);
                } else {
                    obj.realmSet$isIncluded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHidden")) {
                // A JSON null is passed to the model's isHidden setter instead of raising an error
                // at this point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$isHidden(null);
                } else {
                    obj.realmSet$isHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("colorR")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorR' to null.");
                } else {
                    obj.realmSet$colorR((int) reader.nextInt());
                }
            } else if (name.equals("colorG")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorG' to null.");
                } else {
                    obj.realmSet$colorG((int) reader.nextInt());
                }
            } else if (name.equals("colorB")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorB' to null.");
                } else {
                    obj.realmSet$colorB((int) reader.nextInt());
                }
            } else if (name.equals("pageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pageType' to null.");
                } else {
                    obj.realmSet$pageType((int) reader.nextInt());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sequence' to null.");
                } else {
                    obj.realmSet$sequence((int) reader.nextInt());
                }
            } else if (name.equals("locked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'locked' to null.");
                } else {
                    obj.realmSet$locked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("printable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'printable' to null.");
                } else {
                    obj.realmSet$printable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("customizable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'customizable' to null.");
                } else {
                    obj.realmSet$customizable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pageDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pageDescription(null);
                } else {
                    obj.realmSet$pageDescription((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped whole, nested objects and arrays included, so extra
                // JSON keys do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so a missing id is reported after all other values
        // have been read.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Persists the unmanaged object by primary key: a matching id updates that row and its
        // links, and a new id creates a row.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Makes a managed counterpart of object in this realm. A managed object from the same file is
     * returned as it is, an object already handled in this call tree comes from the cache, and
     * otherwise the row is updated by primary key when update is true and a match exists, or newly
     * created.
     */
    public static PageResource copyOrUpdate(Realm realm, PageResourceColumnInfo columnInfo, PageResource object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged objects skip this block. Only live managed proxies are
        // tested for thread and file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object from a Realm opened on another thread is rejected outright, even if
            // the file is the same.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A live object from the same file is already in this realm, so it is returned
            // unchanged and nothing is written.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so a PageResource that appears
        // several times, or in a cycle, maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PageResource) cachedRealmObject;
        }

        PageResource realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id, which
        // sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PageResource.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = object.realmGet$id();
            long objKey = Table.NO_MATCH;
            // A null id is looked up with findFirstNull, because the primary key column is
            // nullable.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row without defaults, so constructing the proxy does not
                    // overwrite stored values before update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalvobex_data_model_db_PageResourceRealmProxy();
                    // The cache entry is added before update follows links, so a cycle back to
                    // this object finds the proxy instead of looking it up again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, update true with a stored id p1 leads to update(); update false, or no
        // stored p1, leads to copy(), which creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar fields are written at creation, then the
     * imageResource, textResource and layout links are filled. The update flag is passed down to
     * linked objects, so they may be updated instead of created.
     */
    public static PageResource copy(Realm realm, PageResourceColumnInfo columnInfo, PageResource newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Returns the earlier result for the same source object, so one object copied twice in a
        // call tree yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PageResource) cachedRealmObject;
        }

        Table table = realm.getTable(PageResource.class);
        // The flags go to the builder, which applies them when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        // The primitive getters of newObject supply values. For an unmanaged source these are its
        // Java fields.
        builder.addDouble(columnInfo.pageWidthColKey, newObject.realmGet$pageWidth());
        builder.addDouble(columnInfo.pageHeightColKey, newObject.realmGet$pageHeight());
        builder.addInteger(columnInfo.pageQuantityColKey, newObject.realmGet$pageQuantity());
        // isIncluded and isHidden are passed as Boolean objects, so a null from the source reaches
        // the builder as null.
        builder.addBoolean(columnInfo.isIncludedColKey, newObject.realmGet$isIncluded());
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());
        builder.addInteger(columnInfo.colorRColKey, newObject.realmGet$colorR());
        builder.addInteger(columnInfo.colorGColKey, newObject.realmGet$colorG());
        builder.addInteger(columnInfo.colorBColKey, newObject.realmGet$colorB());
        builder.addInteger(columnInfo.pageTypeColKey, newObject.realmGet$pageType());
        builder.addInteger(columnInfo.sequenceColKey, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.lockedColKey, newObject.realmGet$locked());
        builder.addBoolean(columnInfo.printableColKey, newObject.realmGet$printable());
        builder.addBoolean(columnInfo.customizableColKey, newObject.realmGet$customizable());
        builder.addString(columnInfo.pageDescriptionColKey, newObject.realmGet$pageDescription());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row uncheckedRow = builder.createNewObject();
        // Wraps the new row in a proxy built without defaults, so construction does not change the
        // freshly written fields.
        com_dalvobex_data_model_db_PageResourceRealmProxy realmObjectCopy = newProxyInstance(realm, uncheckedRow);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ImageResource> imageResourceList = newObject.realmGet$imageResource();
        // A null source list leaves the new row's list as created. A non-null one is cleared first
        // so that only the source elements remain.
        if (imageResourceList != null) {
            RealmList<ImageResource> imageResourceRealmList = realmObjectCopy.realmGet$imageResource();
            imageResourceRealmList.clear();
            for (int i = 0; i < imageResourceList.size(); i++) {
                ImageResource imageResourceItem = imageResourceList.get(i);
                // Elements already converted in this call tree come from the cache. Others go
                // through the ImageResource proxy's copyOrUpdate with the same flags and cache.
                ImageResource cacheimageResource = (ImageResource) cache.get(imageResourceItem);
                if (cacheimageResource != null) {
                    imageResourceRealmList.add(cacheimageResource);
                } else {
                    imageResourceRealmList.add(com_dalvobex_data_model_db_ImageResourceRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageResourceItem, update, cache, flags));
                }
            }
        }

        // Same conversion for the textResource list, using the TextResource proxy.
        RealmList<TextResource> textResourceList = newObject.realmGet$textResource();
        if (textResourceList != null) {
            RealmList<TextResource> textResourceRealmList = realmObjectCopy.realmGet$textResource();
            textResourceRealmList.clear();
            for (int i = 0; i < textResourceList.size(); i++) {
                TextResource textResourceItem = textResourceList.get(i);
                TextResource cachetextResource = (TextResource) cache.get(textResourceItem);
                if (cachetextResource != null) {
                    textResourceRealmList.add(cachetextResource);
                } else {
                    textResourceRealmList.add(com_dalvobex_data_model_db_TextResourceRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_TextResourceRealmProxy.TextResourceColumnInfo) realm.getSchema().getColumnInfo(TextResource.class), textResourceItem, update, cache, flags));
                }
            }
        }

        // A null source layout clears the link on the new row. Otherwise the cached or freshly
        // copied Layout is linked.
        Layout layoutObj = newObject.realmGet$layout();
        if (layoutObj == null) {
            realmObjectCopy.realmSet$layout(null);
        } else {
            Layout cachelayout = (Layout) cache.get(layoutObj);
            if (cachelayout != null) {
                realmObjectCopy.realmSet$layout(cachelayout);
            } else {
                realmObjectCopy.realmSet$layout(com_dalvobex_data_model_db_LayoutRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_LayoutRealmProxy.LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class), layoutObj, update, cache, flags));
            }
        }

        // The returned proxy is the one that was cached, so any cyclic reference handled during
        // the link steps points at this same object.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row straight into the native table without creating proxies, and
     * returns its object key. A live managed object from the same file is not written again. Its
     * existing key is returned instead.
     */
    public static long insert(Realm realm, PageResource object, Map<RealmModel, Long> cache) {
        // Only a live, non-frozen proxy whose realm has the same path counts as already stored.
        // Frozen or foreign objects are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PageResource.class);
        // The raw table pointer is fetched once and passed to the static native setters below.
        long tableNativePtr = table.getNativePtr();
        PageResourceColumnInfo columnInfo = (PageResourceColumnInfo) realm.getSchema().getColumnInfo(PageResource.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null primary key is looked up with nativeFindFirstNull. A string key is matched
        // exactly.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Insert never merges: a new id creates a row, and an existing id throws through
        // throwDuplicatePrimaryKeyException with the offending value.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before links are followed, so a linked object that points back to this
        // one reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<ImageResource> imageResourceList = object.realmGet$imageResource();
        if (imageResourceList != null) {
            // The OsList is bound to the new row's list column, and rows are appended in source
            // order.
            OsList imageResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageResourceColKey);
            for (ImageResource imageResourceItem : imageResourceList) {
                // Elements already written in this batch reuse their cached key. Others are
                // inserted recursively and appended with the returned key.
                Long cacheItemIndex = cache.get(imageResourceItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dalvobex_data_model_db_ImageResourceRealmProxy.insert(realm, imageResourceItem, cache);
                }
                imageResourceOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<TextResource> textResourceList = object.realmGet$textResource();
        if (textResourceList != null) {
            OsList textResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textResourceColKey);
            for (TextResource textResourceItem : textResourceList) {
                Long cacheItemIndex = cache.get(textResourceItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dalvobex_data_model_db_TextResourceRealmProxy.insert(realm, textResourceItem, cache);
                }
                textResourceOsList.addRow(cacheItemIndex);
            }
        }

        Layout layoutObj = object.realmGet$layout();
        // The link is set only when a layout exists. A null layout leaves the new row's link as it
        // was created.
        if (layoutObj != null) {
            Long cachelayout = cache.get(layoutObj);
            if (cachelayout == null) {
                cachelayout = com_dalvobex_data_model_db_LayoutRealmProxy.insert(realm, layoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layoutColKey, rowIndex, cachelayout, false);
        }
        // Required primitives are written unconditionally. Null nullable values are simply not
        // written, which leaves the new row's initial column value in place.
        Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowIndex, object.realmGet$pageWidth(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pageHeightColKey, rowIndex, object.realmGet$pageHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageQuantityColKey, rowIndex, object.realmGet$pageQuantity(), false);
        Boolean isIncludedValue = object.realmGet$isIncluded();
        if (isIncludedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncludedColKey, rowIndex, isIncludedValue, false);
        }
        Boolean isHiddenValue = object.realmGet$isHidden();
        if (isHiddenValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, isHiddenValue, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageTypeColKey, rowIndex, object.realmGet$pageType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, object.realmGet$sequence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, object.realmGet$locked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, object.realmGet$printable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, object.realmGet$customizable(), false);
        String realmGet$pageDescription = object.realmGet$pageDescription();
        if (realmGet$pageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageDescriptionColKey, rowIndex, realmGet$pageDescription, false);
        }
        // The value returned is the object key of the new row, which callers put into their own
        // caches and link lists.
        return rowIndex;
    }

    /**
     * Batch form of insert that shares one table pointer and one column-info lookup across every
     * object in the iterator. Objects already in the cache are skipped. A duplicate id throws and
     * stops the batch partway.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageResource.class);
        long tableNativePtr = table.getNativePtr();
        PageResourceColumnInfo columnInfo = (PageResourceColumnInfo) realm.getSchema().getColumnInfo(PageResource.class);
        long pkColumnKey = columnInfo.idColKey;
        PageResource object = null;
        while (objects.hasNext()) {
            object = (PageResource) objects.next();
            // Skipping cached objects also covers one object that appears twice in the same
            // iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object from the same file has its existing key recorded, so
                    // later links to it resolve without a write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // The exception leaves rows written earlier in the loop in place. Whether they
                    // are kept depends on the caller's transaction.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<ImageResource> imageResourceList = object.realmGet$imageResource();
                if (imageResourceList != null) {
                    OsList imageResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageResourceColKey);
                    for (ImageResource imageResourceItem : imageResourceList) {
                        Long cacheItemIndex = cache.get(imageResourceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dalvobex_data_model_db_ImageResourceRealmProxy.insert(realm, imageResourceItem, cache);
                        }
                        imageResourceOsList.addRow(cacheItemIndex);
                    }
                }

                RealmList<TextResource> textResourceList = object.realmGet$textResource();
                if (textResourceList != null) {
                    OsList textResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textResourceColKey);
                    for (TextResource textResourceItem : textResourceList) {
                        Long cacheItemIndex = cache.get(textResourceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dalvobex_data_model_db_TextResourceRealmProxy.insert(realm, textResourceItem, cache);
                        }
                        textResourceOsList.addRow(cacheItemIndex);
                    }
                }

                Layout layoutObj = object.realmGet$layout();
                if (layoutObj != null) {
                    Long cachelayout = cache.get(layoutObj);
                    if (cachelayout == null) {
                        cachelayout = com_dalvobex_data_model_db_LayoutRealmProxy.insert(realm, layoutObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layoutColKey, rowIndex, cachelayout, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowIndex, object.realmGet$pageWidth(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pageHeightColKey, rowIndex, object.realmGet$pageHeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageQuantityColKey, rowIndex, object.realmGet$pageQuantity(), false);
                Boolean isIncludedValue = object.realmGet$isIncluded();
                if (isIncludedValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncludedColKey, rowIndex, isIncludedValue, false);
                }
                Boolean isHiddenValue = object.realmGet$isHidden();
                if (isHiddenValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, isHiddenValue, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageTypeColKey, rowIndex, object.realmGet$pageType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, object.realmGet$sequence(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, object.realmGet$locked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, object.realmGet$printable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, object.realmGet$customizable(), false);
                String realmGet$pageDescription = object.realmGet$pageDescription();
                if (realmGet$pageDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageDescriptionColKey, rowIndex, realmGet$pageDescription, false);
                }
            }
        }
    }

    /**
     * Writes object into the native table, reusing the row with the same id or creating one, and
     * returns its object key. Unlike insert, it overwrites every column, including writing nulls
     * and clearing links, so the row ends up matching the source.
     */
    public static long insertOrUpdate(Realm realm, PageResource object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PageResource.class);
        long tableNativePtr = table.getNativePtr();
        PageResourceColumnInfo columnInfo = (PageResourceColumnInfo) realm.getSchema().getColumnInfo(PageResource.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row with the same id is reused instead of rejected. This is the only
        // difference in the primary-key handling from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The list column is rebuilt whether or not the source list is null, so a null source list
        // ends as an empty stored list.
        OsList imageResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageResourceColKey);
        RealmList<ImageResource> imageResourceList = object.realmGet$imageResource();
        // With equal lengths each slot is overwritten. For example, a source of two keys against a
        // stored list of two gives two setRow calls and no removal.
        if (imageResourceList != null && imageResourceList.size() == imageResourceOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = imageResourceList.size();
            for (int i = 0; i < objects; i++) {
                ImageResource imageResourceItem = imageResourceList.get(i);
                Long cacheItemIndex = cache.get(imageResourceItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dalvobex_data_model_db_ImageResourceRealmProxy.insertOrUpdate(realm, imageResourceItem, cache);
                }
                imageResourceOsList.setRow(i, cacheItemIndex);
            }
        } else {
            // Otherwise the stored list is emptied and refilled in source order. A null source
            // leaves it empty.
            imageResourceOsList.removeAll();
            if (imageResourceList != null) {
                for (ImageResource imageResourceItem : imageResourceList) {
                    Long cacheItemIndex = cache.get(imageResourceItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_dalvobex_data_model_db_ImageResourceRealmProxy.insertOrUpdate(realm, imageResourceItem, cache);
                    }
                    imageResourceOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same rebuild for the textResource list with the TextResource proxy's insertOrUpdate.
        OsList textResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textResourceColKey);
        RealmList<TextResource> textResourceList = object.realmGet$textResource();
        if (textResourceList != null && textResourceList.size() == textResourceOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = textResourceList.size();
            for (int i = 0; i < objects; i++) {
                TextResource textResourceItem = textResourceList.get(i);
                Long cacheItemIndex = cache.get(textResourceItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dalvobex_data_model_db_TextResourceRealmProxy.insertOrUpdate(realm, textResourceItem, cache);
                }
                textResourceOsList.setRow(i, cacheItemIndex);
            }
        } else {
            textResourceOsList.removeAll();
            if (textResourceList != null) {
                for (TextResource textResourceItem : textResourceList) {
                    Long cacheItemIndex = cache.get(textResourceItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_dalvobex_data_model_db_TextResourceRealmProxy.insertOrUpdate(realm, textResourceItem, cache);
                    }
                    textResourceOsList.addRow(cacheItemIndex);
                }
            }
        }

        Layout layoutObj = object.realmGet$layout();
        // A null layout explicitly clears the link. insert leaves it untouched instead.
        if (layoutObj != null) {
            Long cachelayout = cache.get(layoutObj);
            if (cachelayout == null) {
                cachelayout = com_dalvobex_data_model_db_LayoutRealmProxy.insertOrUpdate(realm, layoutObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.layoutColKey, rowIndex, cachelayout, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutColKey, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowIndex, object.realmGet$pageWidth(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.pageHeightColKey, rowIndex, object.realmGet$pageHeight(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageQuantityColKey, rowIndex, object.realmGet$pageQuantity(), false);
        // Nullable values are written as nulls when absent, so a value stored earlier is replaced
        // instead of kept.
        Boolean isIncludedValue = object.realmGet$isIncluded();
        if (isIncludedValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncludedColKey, rowIndex, isIncludedValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isIncludedColKey, rowIndex, false);
        }
        Boolean isHiddenValue = object.realmGet$isHidden();
        if (isHiddenValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, isHiddenValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pageTypeColKey, rowIndex, object.realmGet$pageType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, object.realmGet$sequence(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, object.realmGet$locked(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, object.realmGet$printable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, object.realmGet$customizable(), false);
        String realmGet$pageDescription = object.realmGet$pageDescription();
        if (realmGet$pageDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pageDescriptionColKey, rowIndex, realmGet$pageDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pageDescriptionColKey, rowIndex, false);
        }
        // Returns the object key of the row that now matches object, which may be an older row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with one table pointer and column-info lookup. Each uncached
     * object is merged into the row with its id or into a new row, and its key is cached so later
     * links and duplicates reuse it.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PageResource.class);
        long tableNativePtr = table.getNativePtr();
        PageResourceColumnInfo columnInfo = (PageResourceColumnInfo) realm.getSchema().getColumnInfo(PageResource.class);
        long pkColumnKey = columnInfo.idColKey;
        PageResource object = null;
        while (objects.hasNext()) {
            object = (PageResource) objects.next();
            // Objects reached earlier in this batch, directly or through a link, are not written a
            // second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Reuse-or-create by primary key, as in the single-object insertOrUpdate. No
                // duplicate exception is raised.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Each object's two list columns are rebuilt with the same equal-length and
                // clear-and-refill logic as the single-object form.
                OsList imageResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imageResourceColKey);
                RealmList<ImageResource> imageResourceList = object.realmGet$imageResource();
                if (imageResourceList != null && imageResourceList.size() == imageResourceOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = imageResourceList.size();
                    for (int i = 0; i < objectCount; i++) {
                        ImageResource imageResourceItem = imageResourceList.get(i);
                        Long cacheItemIndex = cache.get(imageResourceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dalvobex_data_model_db_ImageResourceRealmProxy.insertOrUpdate(realm, imageResourceItem, cache);
                        }
                        imageResourceOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    imageResourceOsList.removeAll();
                    if (imageResourceList != null) {
                        for (ImageResource imageResourceItem : imageResourceList) {
                            Long cacheItemIndex = cache.get(imageResourceItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_dalvobex_data_model_db_ImageResourceRealmProxy.insertOrUpdate(realm, imageResourceItem, cache);
                            }
                            imageResourceOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                OsList textResourceOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textResourceColKey);
                RealmList<TextResource> textResourceList = object.realmGet$textResource();
                if (textResourceList != null && textResourceList.size() == textResourceOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectCount = textResourceList.size();
                    for (int i = 0; i < objectCount; i++) {
                        TextResource textResourceItem = textResourceList.get(i);
                        Long cacheItemIndex = cache.get(textResourceItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dalvobex_data_model_db_TextResourceRealmProxy.insertOrUpdate(realm, textResourceItem, cache);
                        }
                        textResourceOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    textResourceOsList.removeAll();
                    if (textResourceList != null) {
                        for (TextResource textResourceItem : textResourceList) {
                            Long cacheItemIndex = cache.get(textResourceItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_dalvobex_data_model_db_TextResourceRealmProxy.insertOrUpdate(realm, textResourceItem, cache);
                            }
                            textResourceOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                // A null layout nullifies the link on the reused row.
                Layout layoutObj = object.realmGet$layout();
                if (layoutObj != null) {
                    Long cachelayout = cache.get(layoutObj);
                    if (cachelayout == null) {
                        cachelayout = com_dalvobex_data_model_db_LayoutRealmProxy.insertOrUpdate(realm, layoutObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.layoutColKey, rowIndex, cachelayout, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.layoutColKey, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.pageWidthColKey, rowIndex, object.realmGet$pageWidth(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.pageHeightColKey, rowIndex, object.realmGet$pageHeight(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageQuantityColKey, rowIndex, object.realmGet$pageQuantity(), false);
                Boolean isIncludedValue = object.realmGet$isIncluded();
                if (isIncludedValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isIncludedColKey, rowIndex, isIncludedValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isIncludedColKey, rowIndex, false);
                }
                Boolean isHiddenValue = object.realmGet$isHidden();
                if (isHiddenValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, isHiddenValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isHiddenColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colorRColKey, rowIndex, object.realmGet$colorR(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorGColKey, rowIndex, object.realmGet$colorG(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.colorBColKey, rowIndex, object.realmGet$colorB(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pageTypeColKey, rowIndex, object.realmGet$pageType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sequenceColKey, rowIndex, object.realmGet$sequence(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lockedColKey, rowIndex, object.realmGet$locked(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.printableColKey, rowIndex, object.realmGet$printable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.customizableColKey, rowIndex, object.realmGet$customizable(), false);
                String realmGet$pageDescription = object.realmGet$pageDescription();
                if (realmGet$pageDescription != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pageDescriptionColKey, rowIndex, realmGet$pageDescription, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pageDescriptionColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy for callers that already hold the row, such as copy
     * after createNewObject.
     */
    static com_dalvobex_data_model_db_PageResourceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PageResource.class), false, Collections.<String> emptyList());
        io.realm.com_dalvobex_data_model_db_PageResourceRealmProxy obj = new io.realm.com_dalvobex_data_model_db_PageResourceRealmProxy();
        // Clearing the context keeps this row from being picked up by a later construction on the
        // same thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged PageResource copy of a managed one, following links up to maxDepth.
     * Depth 0 is this object, and each list or link step adds one. The cache records each copy
     * with the shallowest depth it was made at, so shared objects map to one copy.
     */
    public static PageResource createDetachedCopy(PageResource realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit, or for a null source, null is returned, and callers store that null in
        // the parent's link or list.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PageResource unmanagedObject;
        // The first visit creates the copy and caches it with the current depth before any link is
        // followed, so cycles end at the cached copy.
        if (cachedObject == null) {
            unmanagedObject = new PageResource();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at this depth or shallower is complete enough and is returned
            // unchanged. For example, with minDepth 1 a visit at depth 2 returns the cached copy.
            if (currentDepth >= cachedObject.minDepth) {
                return (PageResource) cachedObject.object;
            }
            // A copy made deeper has fewer levels filled. A shallower visit, say depth 1 after
            // depth 3, reuses the same instance, lowers minDepth and fills its fields again with
            // more levels.
            unmanagedObject = (PageResource) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Copies the primary key so the detached object can later be matched to its row again by
        // copyToRealmOrUpdate.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // At the depth limit both lists are set to null instead of empty, so the copy shows they
        // were not followed.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$imageResource(null);
        } else {
            RealmList<ImageResource> managedimageResourceList = realmObject.realmGet$imageResource();
            RealmList<ImageResource> unmanagedimageResourceList = new RealmList<ImageResource>();
            unmanagedObject.realmSet$imageResource(unmanagedimageResourceList);
            // Children are copied one level deeper. With maxDepth 1 and currentDepth 0, list
            // elements are copied at depth 1, and their own links are cut off there.
            int nextDepth = currentDepth + 1;
            int size = managedimageResourceList.size();
            for (int i = 0; i < size; i++) {
                ImageResource item = com_dalvobex_data_model_db_ImageResourceRealmProxy.createDetachedCopy(managedimageResourceList.get(i), nextDepth, maxDepth, cache);
                unmanagedimageResourceList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$textResource(null);
        } else {
            RealmList<TextResource> managedtextResourceList = realmObject.realmGet$textResource();
            RealmList<TextResource> unmanagedtextResourceList = new RealmList<TextResource>();
            unmanagedObject.realmSet$textResource(unmanagedtextResourceList);
            int nextDepth = currentDepth + 1;
            int size = managedtextResourceList.size();
            for (int i = 0; i < size; i++) {
                TextResource item = com_dalvobex_data_model_db_TextResourceRealmProxy.createDetachedCopy(managedtextResourceList.get(i), nextDepth, maxDepth, cache);
                unmanagedtextResourceList.add(item);
            }
        }

        // Create unmanaged copy of target object.
        unmanagedObject.realmSet$layout(com_dalvobex_data_model_db_LayoutRealmProxy.createDetachedCopy(realmObject.realmGet$layout(), currentDepth + 1, maxDepth, cache));
        // Scalar fields are copied at every depth, including the limit, because they need no
        // further reads.
        unmanagedObject.realmSet$pageWidth(realmObject.realmGet$pageWidth());
        unmanagedObject.realmSet$pageHeight(realmObject.realmGet$pageHeight());
        unmanagedObject.realmSet$pageQuantity(realmObject.realmGet$pageQuantity());
        unmanagedObject.realmSet$isIncluded(realmObject.realmGet$isIncluded());
        unmanagedObject.realmSet$isHidden(realmObject.realmGet$isHidden());
        unmanagedObject.realmSet$colorR(realmObject.realmGet$colorR());
        unmanagedObject.realmSet$colorG(realmObject.realmGet$colorG());
        unmanagedObject.realmSet$colorB(realmObject.realmGet$colorB());
        unmanagedObject.realmSet$pageType(realmObject.realmGet$pageType());
        unmanagedObject.realmSet$sequence(realmObject.realmGet$sequence());
        unmanagedObject.realmSet$locked(realmObject.realmGet$locked());
        unmanagedObject.realmSet$printable(realmObject.realmGet$printable());
        unmanagedObject.realmSet$customizable(realmObject.realmGet$customizable());
        unmanagedObject.realmSet$pageDescription(realmObject.realmGet$pageDescription());

        return unmanagedObject;
    }

    /**
     * Writes newObject's values into the existing row behind realmObject. Every column is written,
     * and linked objects go through copyOrUpdate with update true, so rows reachable by primary
     * key are merged instead of duplicated.
     */
    static PageResource update(Realm realm, PageResourceColumnInfo columnInfo, PageResource realmObject, PageResource newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(PageResource.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());

        // Elements are turned into managed objects first, from the cache or by copyOrUpdate, then
        // handed to the builder as one list that replaces the stored one.
        RealmList<ImageResource> imageResourceList = newObject.realmGet$imageResource();
        if (imageResourceList != null) {
            RealmList<ImageResource> imageResourceManagedCopy = new RealmList<ImageResource>();
            for (int i = 0; i < imageResourceList.size(); i++) {
                ImageResource imageResourceItem = imageResourceList.get(i);
                ImageResource cacheimageResource = (ImageResource) cache.get(imageResourceItem);
                if (cacheimageResource != null) {
                    imageResourceManagedCopy.add(cacheimageResource);
                } else {
                    imageResourceManagedCopy.add(com_dalvobex_data_model_db_ImageResourceRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ImageResourceRealmProxy.ImageResourceColumnInfo) realm.getSchema().getColumnInfo(ImageResource.class), imageResourceItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imageResourceColKey, imageResourceManagedCopy);
        } else {
            // A null source list is sent as an empty list, so the stored list is cleared instead
            // of kept.
            builder.addObjectList(columnInfo.imageResourceColKey, new RealmList<ImageResource>());
        }

        RealmList<TextResource> textResourceList = newObject.realmGet$textResource();
        if (textResourceList != null) {
            RealmList<TextResource> textResourceManagedCopy = new RealmList<TextResource>();
            for (int i = 0; i < textResourceList.size(); i++) {
                TextResource textResourceItem = textResourceList.get(i);
                TextResource cachetextResource = (TextResource) cache.get(textResourceItem);
                if (cachetextResource != null) {
                    textResourceManagedCopy.add(cachetextResource);
                } else {
                    textResourceManagedCopy.add(com_dalvobex_data_model_db_TextResourceRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_TextResourceRealmProxy.TextResourceColumnInfo) realm.getSchema().getColumnInfo(TextResource.class), textResourceItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.textResourceColKey, textResourceManagedCopy);
        } else {
            builder.addObjectList(columnInfo.textResourceColKey, new RealmList<TextResource>());
        }

        // A null layout is sent as a null link, and an existing link is removed on update.
        Layout layoutObj = newObject.realmGet$layout();
        if (layoutObj == null) {
            builder.addNull(columnInfo.layoutColKey);
        } else {
            Layout cachelayout = (Layout) cache.get(layoutObj);
            if (cachelayout != null) {
                builder.addObject(columnInfo.layoutColKey, cachelayout);
            } else {
                builder.addObject(columnInfo.layoutColKey, com_dalvobex_data_model_db_LayoutRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_LayoutRealmProxy.LayoutColumnInfo) realm.getSchema().getColumnInfo(Layout.class), layoutObj, true, cache, flags));
            }
        }

        // Scalars are added after the links. All of them go into the builder together, and nothing
        // reaches the row until the final call.
        builder.addDouble(columnInfo.pageWidthColKey, newObject.realmGet$pageWidth());
        builder.addDouble(columnInfo.pageHeightColKey, newObject.realmGet$pageHeight());
        builder.addInteger(columnInfo.pageQuantityColKey, newObject.realmGet$pageQuantity());
        builder.addBoolean(columnInfo.isIncludedColKey, newObject.realmGet$isIncluded());
        builder.addBoolean(columnInfo.isHiddenColKey, newObject.realmGet$isHidden());
        builder.addInteger(columnInfo.colorRColKey, newObject.realmGet$colorR());
        builder.addInteger(columnInfo.colorGColKey, newObject.realmGet$colorG());
        builder.addInteger(columnInfo.colorBColKey, newObject.realmGet$colorB());
        builder.addInteger(columnInfo.pageTypeColKey, newObject.realmGet$pageType());
        builder.addInteger(columnInfo.sequenceColKey, newObject.realmGet$sequence());
        builder.addBoolean(columnInfo.lockedColKey, newObject.realmGet$locked());
        builder.addBoolean(columnInfo.printableColKey, newObject.realmGet$printable());
        builder.addBoolean(columnInfo.customizableColKey, newObject.realmGet$customizable());
        builder.addString(columnInfo.pageDescriptionColKey, newObject.realmGet$pageDescription());

        // Applies every collected value to the row with the matching primary key in one step.
        builder.updateExistingTopLevelObject();
        // Returns the proxy passed in. Its row now holds the new values, and no new object is
        // created.
        return realmObject;
    }

    /**
     * Gives a one-line summary of the row's values. Lists appear only as their sizes and the link
     * only as the word Layout or null, so linked objects are not walked.
     */
    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed marker instead
        // of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PageResource = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageResource:");
        // For example, a page with id p1 and two images starts with "PageResource =
        // proxy[{id:p1},{imageResource:RealmList<ImageResource>[2]}".
        stringBuilder.append("RealmList<ImageResource>[").append(realmGet$imageResource().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textResource:");
        stringBuilder.append("RealmList<TextResource>[").append(realmGet$textResource().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layout:");
        stringBuilder.append(realmGet$layout() != null ? "Layout" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageWidth:");
        stringBuilder.append(realmGet$pageWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageHeight:");
        stringBuilder.append(realmGet$pageHeight());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageQuantity:");
        stringBuilder.append(realmGet$pageQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isIncluded:");
        stringBuilder.append(realmGet$isIncluded() != null ? realmGet$isIncluded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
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
        stringBuilder.append("{pageType:");
        stringBuilder.append(realmGet$pageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(realmGet$locked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printable:");
        stringBuilder.append(realmGet$printable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customizable:");
        stringBuilder.append(realmGet$customizable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pageDescription:");
        stringBuilder.append(realmGet$pageDescription() != null ? realmGet$pageDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to code that works with any RealmObjectProxy, such as the copy and
     * insert paths here, which read its realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes by identity of the stored row, meaning file path, table name and object key, so two
     * proxies for the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The object key is folded to 32 bits by XOR of its halves. Key 5 gives 5, and key
        // 0x100000002 gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they wrap the same row in the same file at the same version and
     * frozen state. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires the exact same class, so an unmanaged PageResource never equals a proxy.
        if (getClass() != o.getClass()) return false;

        com_dalvobex_data_model_db_PageResourceRealmProxy aPageResource = (com_dalvobex_data_model_db_PageResourceRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPageResource.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with null on either side handled, as with the table names below.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different version IDs of the same file count as different even for the
        // same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPageResource.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, version and table agree, the object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aPageResource.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}

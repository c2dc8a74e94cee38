/*
 * Backs the ItemEffect model with a row in a Realm table. The proxy subclass overrides each field
 * accessor so that reads and writes go straight to that row, using column keys held in
 * ItemEffectColumnInfo. Static helpers build the expected schema, import objects from JSON objects
 * and streams, copy objects in (copyOrUpdate, copy, update), insert them directly through native
 * Table calls, and produce detached unmanaged copies. The string primary key id drives most
 * imports: existing rows are looked up by it first. Each proxy takes its state from a thread-local
 * object context that is set just before construction and cleared afterwards. The cropRect link is
 * handed to the CroppingRect proxy's matching helpers, and they share the same cache so one source
 * object maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ItemEffect;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dalvobex_data_model_db_ItemEffectRealmProxy extends ItemEffect
    implements RealmObjectProxy {

  /**
   * Holds the column key for each of the six persisted properties, resolved by name from the live
   * "ItemEffect" schema. Accessors and static helpers pass these keys to Row and Table calls
   * instead of looking columns up by name on every access.
   */
  static final class ItemEffectColumnInfo extends ColumnInfo {
    long idColKey;
    long effectTypeColKey;
    long cropRectColKey;
    long colorColKey;
    long sizeColKey;
    long valueColKey;

    ItemEffectColumnInfo(OsSchemaInfo schemaInfo) {
      // The 6 matches the six addColumnDetails calls below. A new persisted field needs both a new
      // key here and a higher count.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ItemEffect");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.effectTypeColKey = addColumnDetails("effectType", "effectType", objectSchemaInfo);
      this.cropRectColKey = addColumnDetails("cropRect", "cropRect", objectSchemaInfo);
      this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
      this.sizeColKey = addColumnDetails("size", "size", objectSchemaInfo);
      this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base constructor receives the source and the
     * mutability flag, and copy(src, this) then carries over the six keys, so a snapshot addresses
     * the same columns as its source.
     */
    ItemEffectColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ItemEffectColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ItemEffectColumnInfo src = (ItemEffectColumnInfo) rawSrc;
      final ItemEffectColumnInfo dst = (ItemEffectColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.effectTypeColKey = src.effectTypeColKey;
      dst.cropRectColKey = src.cropRectColKey;
      dst.colorColKey = src.colorColKey;
      dst.sizeColKey = src.sizeColKey;
      dst.valueColKey = src.valueColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
   * every caller sees the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both fields stay null until realm$injectObjectContext runs, and that is the only place in this
   * class that assigns them. The constructor body and every accessor dereference them without a
   * check.
   */
  private ItemEffectColumnInfo columnInfo;
  private ProxyState<ItemEffect> proxyState;

  com_dalvobex_data_model_db_ItemEffectRealmProxy() {
    // Ends the construction phase. Before this point the setters treat writes as default values
    // and drop or flag them; after it they write directly to the row after a validity check.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ItemEffectColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ItemEffect>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    // checkIfValid makes the read fail on a realm that can no longer be used, before the row is
    // touched. Every getter below starts with the same check.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    // Writes during construction are dropped because the row was created already carrying its key.
    // Once construction is over, any call throws after the validity check, so on this proxy id can
    // never be reassigned.
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed once set.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$effectType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.effectTypeColKey);
  }

  @Override
  public void realmSet$effectType(String value) {
    // During construction a value is written only when the context accepts defaults, and then
    // through Table with the default flag set to true. Once constructed, null becomes setNull and
    // any other string becomes setString. The setters for color, size and value follow this same
    // pattern on their own columns.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        // Example: a constructor default of null with defaults accepted marks effectType as null
        // on the new row and returns without calling setString.
        row$realm.getTable().setNull(columnInfo.effectTypeColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.effectTypeColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    // Only a constructed proxy reaches this check. A null value clears the column, and any other
    // string, including an empty one, is stored as given.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.effectTypeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.effectTypeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public CroppingRect realmGet$cropRect() {
    proxyState.getRealm$realm().checkIfValid();
    // A null link returns null rather than a proxy. Otherwise the stored object key is resolved to
    // a managed CroppingRect in this proxy's realm, with no excluded fields.
    if (proxyState.getRow$realm().isNullLink(columnInfo.cropRectColKey)) {
      return null;
    }
    return (CroppingRect) proxyState.getRealm$realm().get(CroppingRect.class, proxyState.getRow$realm().getLink(columnInfo.cropRectColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$cropRect(CroppingRect value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // A field named in the context's excluded list is left alone during construction.
      // createOrUpdateUsingJsonObject excludes cropRect whenever the JSON carries that key, so the
      // link is set afterwards from the JSON rather than from a default.
      if (proxyState.getExcludeFields$realm().contains("cropRect")) {
        return;
      }
      // A link can only point at an existing row, so an unmanaged default CroppingRect is first
      // copied in through copyToRealmOrUpdate. A managed one is linked as it is.
      if (value != null && !(RealmObject.isManaged(value))) {
        value = ((Realm) realm).copyToRealmOrUpdate(value);
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.nullifyLink(columnInfo.cropRectColKey);
      } else {
        // checkValidObject vets the target before its object key is read. The trailing true writes
        // the link with the default flag, in the same way the string setters do during
        // construction.
        proxyState.checkValidObject(value);
        row$realm.getTable().setLink(columnInfo.cropRectColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }

    // Outside construction no copy is made. The value must therefore already be a managed object
    // that checkValidObject accepts, and null removes the link.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.cropRectColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.cropRectColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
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
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.colorColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.colorColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    // Same checks and null handling as effectType, applied to the color column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.colorColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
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
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.sizeColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.sizeColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    // Same checks and null handling as effectType, applied to the size column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.sizeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.sizeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$value() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
  }

  @Override
  public void realmSet$value(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.valueColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.valueColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    // Same checks and null handling as effectType, applied to the value column.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.valueColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
  }

  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares a class that is not embedded, with room for six persisted properties and zero
    // computed ones, matching the six add calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ItemEffect", false, 6, 0);
    // Arguments after the type: isPrimaryKey, isIndexed, isRequired.
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
    // Only id is marked as the primary key. It and the remaining strings all pass false for
    // isRequired, so each of them accepts null.
    builder.addPersistedProperty("", "effectType", RealmFieldType.STRING, false, false, false);
    // cropRect is a single-object link to the CroppingRect class, so it holds either one row's key
    // or nothing.
    builder.addPersistedLinkProperty("", "cropRect", RealmFieldType.OBJECT, "CroppingRect");
    builder.addPersistedProperty("", "color", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "size", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Describes the schema this class expects. Column keys, by contrast, come from
    // createColumnInfo against the schema actually opened.
    return expectedObjectSchemaInfo;
  }

  /**
   * Called with a concrete schema, so the keys follow that schema's layout and not the expected
   * one.
   */
  public static ItemEffectColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ItemEffectColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "ItemEffect";
  }

  /**
   * Exposes the internal table class name as a compile-time constant, equal to what
   * getSimpleClassName returns.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ItemEffect";
  }

  @SuppressWarnings("cast")
  public static ItemEffect createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity is one because cropRect is the only field this method ever excludes.
    final List<String> excludeFields = new ArrayList<String>(1);
    ItemEffect obj = null;
    if (update) {
      Table table = realm.getTable(ItemEffect.class);
      ItemEffectColumnInfo columnInfo = (ItemEffectColumnInfo) realm.getSchema().getColumnInfo(ItemEffect.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("id")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The context is set only around the proxy constructor and cleared in finally, so a
        // constructor that throws cannot leave stale row state on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ItemEffect.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalvobex_data_model_db_ItemEffectRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // Excluding cropRect keeps the setter from linking a constructor default while
      // createObjectInternal builds the row. The JSON value is applied further down.
      if (json.has("cropRect")) {
        excludeFields.add("cropRect");
      }
      // The new-row path needs the id key even when update is false, because the primary key is
      // fixed when the row is created and cannot be set later.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io.realm.com_dalvobex_data_model_db_ItemEffectRealmProxy) realm.createObjectInternal(ItemEffect.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dalvobex_data_model_db_ItemEffectRealmProxy) realm.createObjectInternal(ItemEffect.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    if (json.has("effectType")) {
      if (json.isNull("effectType")) {
        obj.realmSet$effectType(null);
      } else {
        obj.realmSet$effectType((String) json.getString("effectType"));
      }
    }
    if (json.has("cropRect")) {
      if (json.isNull("cropRect")) {
        obj.realmSet$cropRect(null);
      } else {
        // A nested object is imported recursively with the same update flag, and the managed
        // CroppingRect it returns is then linked through the proxy setter.
        CroppingRect cropRectObj = com_dalvobex_data_model_db_CroppingRectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cropRect"), update);
        obj.realmSet$cropRect(cropRectObj);
      }
    }
    if (json.has("color")) {
      if (json.isNull("color")) {
        obj.realmSet$color(null);
      } else {
        obj.realmSet$color((String) json.getString("color"));
      }
    }
    if (json.has("size")) {
      if (json.isNull("size")) {
        obj.realmSet$size(null);
      } else {
        obj.realmSet$size((String) json.getString("size"));
      }
    }
    if (json.has("value")) {
      if (json.isNull("value")) {
        obj.realmSet$value(null);
      } else {
        obj.realmSet$value((String) json.getString("value"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  public static ItemEffect createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    ItemEffect obj = new ItemEffect();
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id((String) reader.nextString());
        } else {
          // skipValue consumes the JSON null token so that the reader is positioned at the next
          // name. The null id is still recorded as present.
          reader.skipValue();
          obj.realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("effectType")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$effectType((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$effectType(null);
        }
      } else if (name.equals("cropRect")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$cropRect(null);
        } else {
          // The nested object is read through CroppingRect's stream reader, which consumes its
          // tokens, and the result is assigned to the unmanaged object.
          CroppingRect cropRectObj = com_dalvobex_data_model_db_CroppingRectRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$cropRect(cropRectObj);
        }
      } else if (name.equals("color")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$color((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$color(null);
        }
      } else if (name.equals("size")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$size((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$size(null);
        }
      } else if (name.equals("value")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$value((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$value(null);
        }
      } else {
        // Unknown names are skipped whole, including nested values, so extra JSON keys are
        // tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  public static ItemEffect copyOrUpdate(Realm realm, ItemEffectColumnInfo columnInfo,
      ItemEffect object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already produced in this call tree, so an
    // object reached twice through links is copied only once.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ItemEffect) cachedRealmObject;
    }

    ItemEffect realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ItemEffect.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = object.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalvobex_data_model_db_ItemEffectRealmProxy();
          // The proxy is cached before update runs, so a link cycle that leads back to this source
          // returns it instead of recursing without end.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // Clearing canUpdate sends an update with no matching row down the plain copy path, while
        // the original update flag still reaches copy for the nested link.
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static ItemEffect copy(Realm realm, ItemEffectColumnInfo columnInfo, ItemEffect newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ItemEffect) cachedRealmObject;
    }

    Table table = realm.getTable(ItemEffect.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, newObject.realmGet$id());
    builder.addString(columnInfo.effectTypeColKey, newObject.realmGet$effectType());
    builder.addString(columnInfo.colorColKey, newObject.realmGet$color());
    builder.addString(columnInfo.sizeColKey, newObject.realmGet$size());
    builder.addString(columnInfo.valueColKey, newObject.realmGet$value());

    com_dalvobex_data_model_db_ItemEffectRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    CroppingRect cropRectObj = newObject.realmGet$cropRect();
    if (cropRectObj == null) {
      // The link goes through the proxy setter after construction has finished, so it needs a
      // managed CroppingRect, which either the cache or copyOrUpdate provides.
      realmObjectCopy.realmSet$cropRect(null);
    } else {
      CroppingRect cachecropRect = (CroppingRect) cache.get(cropRectObj);
      if (cachecropRect != null) {
        realmObjectCopy.realmSet$cropRect(cachecropRect);
      } else {
        com_dalvobex_data_model_db_CroppingRectRealmProxy.CroppingRectColumnInfo croppingRectColumnInfo = (com_dalvobex_data_model_db_CroppingRectRealmProxy.CroppingRectColumnInfo) realm.getSchema().getColumnInfo(CroppingRect.class);
        realmObjectCopy.realmSet$cropRect(com_dalvobex_data_model_db_CroppingRectRealmProxy.copyOrUpdate(realm, croppingRectColumnInfo, cropRectObj, update, cache, flags));
      }
    }
    return realmObjectCopy;
  }

  /**
   * Writes straight through native Table calls without building proxies. A same-file managed
   * object just returns its object key. Otherwise a row is created for a new id, and an id that
   * already exists raises a duplicate primary key exception. Only non-null fields are written, so
   * null ones keep the new row's initial value. The return value is the row's object key.
   */
  public static long insert(Realm realm, ItemEffect object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ItemEffect.class);
    long tableNativePtr = table.getNativePtr();
    ItemEffectColumnInfo columnInfo = (ItemEffectColumnInfo) realm.getSchema().getColumnInfo(ItemEffect.class);
    long pkColumnKey = columnInfo.idColKey;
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
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the link is followed, so a cycle that reaches this object again
    // reuses the row instead of inserting a second one.
    cache.put(object, rowIndex);
    String realmGet$effectType = object.realmGet$effectType();
    if (realmGet$effectType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.effectTypeColKey, rowIndex, realmGet$effectType, false);
    }

    CroppingRect cropRectObj = object.realmGet$cropRect();
    if (cropRectObj != null) {
      // The cache holds row keys, so CroppingRect's insert runs at most once for each source
      // object among all callers that share this map.
      Long cachecropRect = cache.get(cropRectObj);
      if (cachecropRect == null) {
        cachecropRect = com_dalvobex_data_model_db_CroppingRectRealmProxy.insert(realm, cropRectObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.cropRectColKey, rowIndex, cachecropRect, false);
    }
    String realmGet$color = object.realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
    }
    String realmGet$size = object.realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
    }
    String realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. Table, pointer and column info are resolved once for the whole iterator.
   * Objects already in the cache, whether from earlier in the batch or through a link, are
   * skipped. Managed objects from the same file are recorded by their key and also skipped. A
   * duplicate id throws partway through, after earlier objects have already been written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ItemEffect.class);
    long tableNativePtr = table.getNativePtr();
    ItemEffectColumnInfo columnInfo = (ItemEffectColumnInfo) realm.getSchema().getColumnInfo(ItemEffect.class);
    long pkColumnKey = columnInfo.idColKey;
    ItemEffect object = null;
    while (objects.hasNext()) {
      object = (ItemEffect) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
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
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$effectType = object.realmGet$effectType();
      if (realmGet$effectType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.effectTypeColKey, rowIndex, realmGet$effectType, false);
      }

      CroppingRect cropRectObj = object.realmGet$cropRect();
      if (cropRectObj != null) {
        Long cachecropRect = cache.get(cropRectObj);
        if (cachecropRect == null) {
          cachecropRect = com_dalvobex_data_model_db_CroppingRectRealmProxy.insert(realm, cropRectObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.cropRectColKey, rowIndex, cachecropRect, false);
      }
      String realmGet$color = object.realmGet$color();
      if (realmGet$color != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
      }
      String realmGet$size = object.realmGet$size();
      if (realmGet$size != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
      }
      String realmGet$value = object.realmGet$value();
      if (realmGet$value != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
      }
    }
  }

  /**
   * Like insert, except that a matching id reuses the existing row instead of throwing. Every
   * field is then written, nulls included, so the row ends up mirroring the object. Example: an
   * existing row has color "red" and the object's color is null, so nativeSetNull clears it rather
   * than leaving "red".
   */
  public static long insertOrUpdate(Realm realm, ItemEffect object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ItemEffect.class);
    long tableNativePtr = table.getNativePtr();
    ItemEffectColumnInfo columnInfo = (ItemEffectColumnInfo) realm.getSchema().getColumnInfo(ItemEffect.class);
    long pkColumnKey = columnInfo.idColKey;
    String primaryKeyValue = object.realmGet$id();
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
    String realmGet$effectType = object.realmGet$effectType();
    if (realmGet$effectType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.effectTypeColKey, rowIndex, realmGet$effectType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.effectTypeColKey, rowIndex, false);
    }

    CroppingRect cropRectObj = object.realmGet$cropRect();
    if (cropRectObj != null) {
      Long cachecropRect = cache.get(cropRectObj);
      if (cachecropRect == null) {
        cachecropRect = com_dalvobex_data_model_db_CroppingRectRealmProxy.insertOrUpdate(realm, cropRectObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.cropRectColKey, rowIndex, cachecropRect, false);
    } else {
      // A missing cropRect clears any existing link. insert skips this step because its rows are
      // always new.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.cropRectColKey, rowIndex);
    }
    String realmGet$color = object.realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
    }
    String realmGet$size = object.realmGet$size();
    if (realmGet$size != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
    }
    String realmGet$value = object.realmGet$value();
    if (realmGet$value != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
    }
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ItemEffect.class);
    long tableNativePtr = table.getNativePtr();
    ItemEffectColumnInfo columnInfo = (ItemEffectColumnInfo) realm.getSchema().getColumnInfo(ItemEffect.class);
    long pkColumnKey = columnInfo.idColKey;
    ItemEffect object = null;
    while (objects.hasNext()) {
      object = (ItemEffect) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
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
      }
      cache.put(object, rowIndex);
      String realmGet$effectType = object.realmGet$effectType();
      if (realmGet$effectType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.effectTypeColKey, rowIndex, realmGet$effectType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.effectTypeColKey, rowIndex, false);
      }

      CroppingRect cropRectObj = object.realmGet$cropRect();
      if (cropRectObj != null) {
        Long cachecropRect = cache.get(cropRectObj);
        if (cachecropRect == null) {
          cachecropRect = com_dalvobex_data_model_db_CroppingRectRealmProxy.insertOrUpdate(realm, cropRectObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.cropRectColKey, rowIndex, cachecropRect, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.cropRectColKey, rowIndex);
      }
      String realmGet$color = object.realmGet$color();
      if (realmGet$color != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
      }
      String realmGet$size = object.realmGet$size();
      if (realmGet$size != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sizeColKey, rowIndex, realmGet$size, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sizeColKey, rowIndex, false);
      }
      String realmGet$value = object.realmGet$value();
      if (realmGet$value != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
      }
    }
  }

  static com_dalvobex_data_model_db_ItemEffectRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The false flag makes the setters ignore values assigned while the proxy is being built, and
    // clear() stops the context from leaking into the next construction on this thread.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ItemEffect.class), false, Collections.<String> emptyList());
    io.realm.com_dalvobex_data_model_db_ItemEffectRealmProxy obj = new io.realm.com_dalvobex_data_model_db_ItemEffectRealmProxy();
    objectContext.clear();
    return obj;
  }

  static ItemEffect update(Realm realm, ItemEffectColumnInfo columnInfo, ItemEffect realmObject,
      ItemEffect newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    ItemEffect realmObjectSource = newObject;
    Table table = realm.getTable(ItemEffect.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.effectTypeColKey, realmObjectSource.realmGet$effectType());

    CroppingRect cropRectObj = realmObjectSource.realmGet$cropRect();
    if (cropRectObj == null) {
      // A null source link is written as null, so update removes an existing cropRect rather than
      // keeping it.
      builder.addNull(columnInfo.cropRectColKey);
    } else {
      CroppingRect cropRectCache = (CroppingRect) cache.get(cropRectObj);
      if (cropRectCache != null) {
        builder.addObject(columnInfo.cropRectColKey, cropRectCache);
      } else {
        com_dalvobex_data_model_db_CroppingRectRealmProxy.CroppingRectColumnInfo croppingRectColumnInfo = (com_dalvobex_data_model_db_CroppingRectRealmProxy.CroppingRectColumnInfo) realm.getSchema().getColumnInfo(CroppingRect.class);
        builder.addObject(columnInfo.cropRectColKey, com_dalvobex_data_model_db_CroppingRectRealmProxy.copyOrUpdate(realm, croppingRectColumnInfo, cropRectObj, true, cache, flags));
      }
    }

    builder.addString(columnInfo.colorColKey, realmObjectSource.realmGet$color());
    builder.addString(columnInfo.sizeColKey, realmObjectSource.realmGet$size());
    builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  public static ItemEffect createDetachedCopy(ItemEffect realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ItemEffect unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ItemEffect();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse the cached copy unless it was made at a greater depth than the current one.
      if (currentDepth >= cachedObject.minDepth) {
        return (ItemEffect) cachedObject.object;
      }
      unmanagedObject = (ItemEffect) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$effectType(realmObject.realmGet$effectType());
    // The link is copied one level deeper and shares this cache, so the depth limit and cycle
    // handling reach CroppingRect as well.
    unmanagedObject.realmSet$cropRect(com_dalvobex_data_model_db_CroppingRectRealmProxy.createDetachedCopy(realmObject.realmGet$cropRect(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$color(realmObject.realmGet$color());
    unmanagedObject.realmSet$size(realmObject.realmGet$size());
    unmanagedObject.realmSet$value(realmObject.realmGet$value());
    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String toString() {
    // An invalid object yields a fixed marker without reading any fields, which would otherwise
    // fail the getters' validity check.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ItemEffect = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{effectType:");
    stringBuilder.append(realmGet$effectType() != null ? realmGet$effectType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cropRect:");
    // The link is shown only by its type name, so the text stays flat and never walks into the
    // linked object.
    stringBuilder.append(realmGet$cropRect() != null ? "CroppingRect" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{color:");
    stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{size:");
    stringBuilder.append(realmGet$size() != null ? realmGet$size() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{value:");
    stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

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

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_dalvobex_data_model_db_ItemEffectRealmProxy aItemEffect = (com_dalvobex_data_model_db_ItemEffectRealmProxy)o;

    BaseRealm otherRealm = aItemEffect.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aItemEffect.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aItemEffect.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

}

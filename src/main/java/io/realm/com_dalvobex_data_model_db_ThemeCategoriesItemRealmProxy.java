/*
 * Backs each managed ThemeCategoriesItem with a Realm table row, so field reads and writes go to
 * the row instead of Java fields. It also supplies the static routines that build, import, copy,
 * insert and detach such objects. The nested column-info class looks up column keys by name once
 * per schema. Each proxy then takes those keys, its Realm and its row from the thread-local
 * BaseRealm.objectContext, which every creation site here fills just before calling the
 * constructor. Identity maps passed between calls make each source object map to one row, so
 * shared or repeated references are written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ThemeCategoriesItem;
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
 * Subclass of the model that sends every realmGet$/realmSet$ accessor to the row held in
 * proxyState. Each creation site in this class wraps a row that already exists. Unmanaged objects
 * stay plain ThemeCategoriesItem instances and are handled only by the static helpers below.
 */
public class com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy extends ThemeCategoriesItem
    implements RealmObjectProxy {

  /**
   * Holds the native column key for each of the eight persisted fields. The keys are looked up
   * once per schema, so accessors can index the row without name lookups.
   */
  static final class ThemeCategoriesItemColumnInfo extends ColumnInfo {
    long idColKey;
    long themeCatIdColKey;
    long productCodeColKey;
    long remoteUrlColKey;
    long themesColKey;
    long imgUrlColKey;
    long themeCatCaptionColKey;
    long themeCatDescriptionColKey;

    /**
     * Finds each key by field name inside the "ThemeCategoriesItem" object schema. The 8 passed to
     * super equals the number of addColumnDetails calls below.
     */
    ThemeCategoriesItemColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThemeCategoriesItem");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.themeCatIdColKey = addColumnDetails("themeCatId", "themeCatId", objectSchemaInfo);
      this.productCodeColKey = addColumnDetails("productCode", "productCode", objectSchemaInfo);
      this.remoteUrlColKey = addColumnDetails("remoteUrl", "remoteUrl", objectSchemaInfo);
      this.themesColKey = addColumnDetails("themes", "themes", objectSchemaInfo);
      this.imgUrlColKey = addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
      this.themeCatCaptionColKey = addColumnDetails("themeCatCaption", "themeCatCaption", objectSchemaInfo);
      this.themeCatDescriptionColKey = addColumnDetails("themeCatDescription", "themeCatDescription", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The superclass copies its own state, then copy(src,
     * this) copies the eight keys, so the new instance refers to the same columns.
     */
    ThemeCategoriesItemColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // Returns a new instance rather than this one, so the mutable flag of the copy can differ
      // from the source.
      return new ThemeCategoriesItemColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments are cast to this class, so column info of another model throws
      // ClassCastException. Every key must be listed here, otherwise a copied instance keeps that
      // key at its Java default.
      final ThemeCategoriesItemColumnInfo src = (ThemeCategoriesItemColumnInfo) rawSrc;
      final ThemeCategoriesItemColumnInfo dst = (ThemeCategoriesItemColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.themeCatIdColKey = src.themeCatIdColKey;
      dst.productCodeColKey = src.productCodeColKey;
      dst.remoteUrlColKey = src.remoteUrlColKey;
      dst.themesColKey = src.themesColKey;
      dst.imgUrlColKey = src.imgUrlColKey;
      dst.themeCatCaptionColKey = src.themeCatCaptionColKey;
      dst.themeCatDescriptionColKey = src.themeCatDescriptionColKey;
    }
  }

  /**
   * The internal class name under which the table and object schema are registered. It is the same
   * string used by getSimpleClassName and by the schema lookups in this class.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ThemeCategoriesItem";
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Column keys for the Realm this proxy belongs to, set by realm$injectObjectContext from the
   * thread-local context.
   */
  private ThemeCategoriesItemColumnInfo columnInfo;
  /**
   * Realm, row and construction flags for this proxy. It is null until realm$injectObjectContext
   * runs, and every accessor dereferences it.
   */
  private ProxyState<ThemeCategoriesItem> proxyState;
  /**
   * Wrapper around the row's themes list, built on first access and reused by later
   * realmGet$themes calls on this proxy.
   */
  private RealmList<ThemesItem> themesRealmList;

  /**
   * proxyState must already be set when this body runs. Every creation site in this class first
   * fills BaseRealm.objectContext, from which realm$injectObjectContext builds it. Marking
   * construction finished moves the setters from their construction branch to ordinary checked
   * writes.
   */
  com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early on a second call, so a proxy that is already bound keeps its row even if the
    // thread-local context has since changed or been cleared.
    if (this.proxyState != null) {
      return;
    }

    // The context is the per-thread slot filled by objectContext.set in newProxyInstance,
    // copyOrUpdate and createOrUpdateUsingJsonObject. Binding is only meaningful between a set and
    // its matching clear.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (ThemeCategoriesItemColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<ThemeCategoriesItem>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The acceptDefaultValue flag and the excluded field names decide whether setters called
    // during construction write to the row. Proxies around existing rows get false and an empty
    // list.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$id() {
    // Each getter first calls checkIfValid, so use of an invalid Realm fails before the native
    // read. It then reads the value from the row by column key.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Outside construction the key can never change. checkIfValid runs first, so an invalid Realm
    // reports its own error; otherwise the call always throws RealmException.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public String realmGet$themeCatId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.themeCatIdColKey);
  }

  @Override
  public void realmSet$themeCatId(String value) {
    if (proxyState.isUnderConstruction()) {
      // During construction a value is written only if the context accepts defaults, as it does
      // when createObjectInternal is called with true. The write goes through the table with the
      // trailing flag true, unlike the false the insert paths pass. Proxies wrapping an existing
      // row return here, so their stored data is not overwritten.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.themeCatIdColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.themeCatIdColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    // After construction a write needs a valid Realm. A null value clears the column and any other
    // value replaces it.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.themeCatIdColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.themeCatIdColKey, value);
    }
  }

  @Override
  public String realmGet$productCode() {
    // Same read pattern as the other string getters, against the productCode column.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.productCodeColKey);
  }

  @Override
  public void realmSet$productCode(String value) {
    // Same two-phase write as realmSet$themeCatId, applied to the productCode column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.productCodeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.productCodeColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.productCodeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.productCodeColKey, value);
    }
  }

  @Override
  public String realmGet$remoteUrl() {
    // Reads remoteUrl from the row after the validity check.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.remoteUrlColKey);
  }

  @Override
  public void realmSet$remoteUrl(String value) {
    // Same two-phase write as realmSet$themeCatId, applied to the remoteUrl column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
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

  @Override
  public RealmList<ThemesItem> realmGet$themes() {
    // checkIfValid runs even when the cached list is returned, so a proxy whose Realm is no longer
    // valid still fails first.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (themesRealmList != null) {
      return themesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themesColKey);
      // The RealmList is bound to the row's OsList and this Realm, so it is a managed list.
      // Caching it avoids building a new wrapper on each call.
      themesRealmList = new RealmList<ThemesItem>(ThemesItem.class, osList, proxyState.getRealm$realm());
      return themesRealmList;
    }
  }

  @Override
  public void realmSet$themes(RealmList<ThemesItem> value) {
    if (proxyState.isUnderConstruction()) {
      // During construction the list is skipped when defaults are refused. It is also skipped when
      // the caller excluded "themes", as createOrUpdateUsingJsonObject does when its JSON carries
      // that key, so the JSON contents rather than a model default end up in the list.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("themes")) {
        return;
      }
      // An unmanaged list cannot be linked directly, so it is rebuilt: each unmanaged element is
      // copied in through copyToRealmOrUpdate, while null and managed elements pass through
      // unchanged. The cast to Realm throws ClassCastException for any other BaseRealm subtype.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ThemesItem> original = value;
        value = new RealmList<ThemesItem>();
        for (ThemesItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Both phases reach this point, so the construction path also writes the list.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.themesColKey);
    // Example: a stored list of 3 and a new list of 3 overwrite positions 0, 1 and 2 through
    // setRow. A new list of 2 triggers removeAll followed by two addRow calls.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, set each element directly
      int i = 0;
      for (ThemesItem linkedObject : value) {
          // Each element must pass checkValidObject before its object key is read. The cast needs
          // a RealmObjectProxy, so the element must be a managed proxy.
          proxyState.checkValidObject(linkedObject);
        osList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // removeAll runs before the null check, so passing null empties the stored list instead of
      // being ignored.
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (ThemesItem linkedObject : value) {
          proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  @Override
  public String realmGet$imgUrl() {
    // Reads imgUrl from the row after the validity check.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.imgUrlColKey);
  }

  @Override
  public void realmSet$imgUrl(String value) {
    // Same two-phase write as realmSet$themeCatId, applied to the imgUrl column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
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

  @Override
  public String realmGet$themeCatCaption() {
    // Reads themeCatCaption from the row after the validity check.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.themeCatCaptionColKey);
  }

  @Override
  public void realmSet$themeCatCaption(String value) {
    // Same two-phase write as realmSet$themeCatId, applied to the themeCatCaption column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.themeCatCaptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.themeCatCaptionColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.themeCatCaptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.themeCatCaptionColKey, value);
    }
  }

  @Override
  public String realmGet$themeCatDescription() {
    // Reads themeCatDescription from the row after the validity check.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.themeCatDescriptionColKey);
  }

  @Override
  public void realmSet$themeCatDescription(String value) {
    // Same two-phase write as realmSet$themeCatId, applied to the themeCatDescription column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final io.realm.internal.Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.themeCatDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.themeCatDescriptionColKey, row.getObjectKey(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.themeCatDescriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.themeCatDescriptionColKey, value);
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Describes the table this class expects: seven string properties plus the themes link list.
    // The 8 equals the number of persisted properties added below and must change with them.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ThemeCategoriesItem", false, 8, 0);
    // id is the only property whose first flag is set. It is the column every lookup in this class
    // uses as pkColumnKey.
    builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty(NO_ALIAS, "themeCatId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "productCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "remoteUrl", RealmFieldType.STRING, false, false, false);
    // themes links to the "ThemesItem" table, so that class must be part of the same schema.
    builder.addPersistedLinkProperty(NO_ALIAS, "themes", RealmFieldType.LIST, "ThemesItem");
    builder.addPersistedProperty(NO_ALIAS, "imgUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "themeCatCaption", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(NO_ALIAS, "themeCatDescription", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the instance built at class load; all callers share it.
    return expectedObjectSchemaInfo;
  }

  public static ThemeCategoriesItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    // Builds fresh column keys from a given Realm schema. Proxies of that Realm share the result
    // through the object context.
    return new ThemeCategoriesItemColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "ThemeCategoriesItem";
  }

  @SuppressWarnings("cast")
  public static ThemeCategoriesItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Holds at most "themes", the only field excluded from defaults here, which is why the
    // capacity is 1.
    final List<String> excludeFields = new ArrayList<String>(1);
    com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy obj = null;
    // With update, the id is looked up first. org.json's isNull is also true when "id" is absent,
    // so an update without an id key searches for a row whose id is null instead of throwing.
    if (update) {
      Table table = realm.getTable(ThemeCategoriesItem.class);
      ThemeCategoriesItemColumnInfo columnInfo = (ThemeCategoriesItemColumnInfo) realm.getSchema().getColumnInfo(ThemeCategoriesItem.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowKey = Table.NO_MATCH;
      if (json.isNull("id")) {
        rowKey = table.findFirstNull(pkColumnKey);
      } else {
        rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      // A matching row is wrapped with defaults refused. The finally block clears the thread-local
      // context even if construction throws.
      if (rowKey != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(ThemeCategoriesItem.class), false, Collections.<String> emptyList());
          obj = new com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // When no row was found, or update is false, a new object is created with defaults accepted.
    // "themes" is the exception whenever the JSON supplies it.
    if (obj == null) {
      if (json.has("themes")) {
        excludeFields.add("themes");
      }
      // A new object requires the id key. A present null creates a row with a null id, and a
      // missing key throws. Example: {"imgUrl":"x"} with update false reaches the throw.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy) realm.createObjectInternal(ThemeCategoriesItem.class, null, true, excludeFields);
        } else {
          obj = (com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy) realm.createObjectInternal(ThemeCategoriesItem.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Each remaining field is set only if its key is present, so absent keys leave the stored or
    // default value untouched. An explicit JSON null writes null.
    if (json.has("themeCatId")) {
      if (json.isNull("themeCatId")) {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatId(null);
      } else {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatId((String) json.getString("themeCatId"));
      }
    }
    if (json.has("productCode")) {
      if (json.isNull("productCode")) {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$productCode(null);
      } else {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$productCode((String) json.getString("productCode"));
      }
    }
    if (json.has("remoteUrl")) {
      if (json.isNull("remoteUrl")) {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$remoteUrl(null);
      } else {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$remoteUrl((String) json.getString("remoteUrl"));
      }
    }
    // A JSON null passes null to realmSet$themes, which empties the stored list.
    if (json.has("themes")) {
      if (json.isNull("themes")) {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themes(null);
      } else {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmGet$themes().clear();
        // The list is cleared first and refilled in array order. The ThemesItem proxy imports each
        // element with the same update flag, so nested items follow the same create-or-update
        // choice.
        JSONArray array = json.getJSONArray("themes");
        for (int i = 0; i < array.length(); i++) {
          ThemesItem item = com_dalvobex_data_model_db_ThemesItemRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmGet$themes().add(item);
        }
      }
    }
    if (json.has("imgUrl")) {
      if (json.isNull("imgUrl")) {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$imgUrl(null);
      } else {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$imgUrl((String) json.getString("imgUrl"));
      }
    }
    if (json.has("themeCatCaption")) {
      if (json.isNull("themeCatCaption")) {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatCaption(null);
      } else {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatCaption((String) json.getString("themeCatCaption"));
      }
    }
    if (json.has("themeCatDescription")) {
      if (json.isNull("themeCatDescription")) {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatDescription(null);
      } else {
        ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatDescription((String) json.getString("themeCatDescription"));
      }
    }
    // Returns the managed proxy bound to the written row.
    return obj;
  }

  @SuppressWarnings("cast")
  public static ThemeCategoriesItem createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Records whether "id" appeared at all, null included. The check waits until the whole object
    // has been consumed.
    boolean jsonHasPrimaryKey = false;
    // Values are gathered on an unmanaged instance and written to the Realm only at the end, so
    // field order in the stream does not matter.
    final ThemeCategoriesItem obj = new ThemeCategoriesItem();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // For each string field, peek chooses between nextString and skipValue. skipValue consumes
        // the null token, which keeps the reader in step before null is stored.
        if (reader.peek() != JsonToken.NULL) {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("themeCatId")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatId((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatId(null);
        }
      } else if (name.equals("productCode")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$productCode((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$productCode(null);
        }
      } else if (name.equals("remoteUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$remoteUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$remoteUrl(null);
        }
      } else if (name.equals("themes")) {
        // A null array stores null on the unmanaged object. Otherwise a fresh list is set and the
        // ThemesItem proxy parses each array element in turn.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themes(null);
        } else {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themes(new RealmList<ThemesItem>());
          reader.beginArray();
          while (reader.hasNext()) {
            ThemesItem item = com_dalvobex_data_model_db_ThemesItemRealmProxy.createUsingJsonStream(realm, reader);
            ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmGet$themes().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("imgUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$imgUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$imgUrl(null);
        }
      } else if (name.equals("themeCatCaption")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatCaption((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatCaption(null);
        }
      } else if (name.equals("themeCatDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatDescription((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) obj).realmSet$themeCatDescription(null);
        }
      } else {
        // Unknown names are skipped together with their whole value, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Example: {"imgUrl":"a"} is read to its end and then throws here, because no id key appeared.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // copyToRealmOrUpdate writes the gathered object, so a row with the same id is updated rather
    // than duplicated.
    return realm.copyToRealmOrUpdate(obj);
  }

  static com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Default values are not accepted for proxies created around an existing row
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The context is filled just before construction and cleared right after, so a later
    // construction on this thread does not pick up this row.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThemeCategoriesItem.class), false, Collections.<String>emptyList());
    com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy proxyObject = new com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  public static ThemeCategoriesItem copyOrUpdate(Realm realm, ThemeCategoriesItemColumnInfo columnInfo, ThemeCategoriesItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen managed object whose Realm runs on another thread is rejected.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An unfrozen managed object already stored in a Realm with the same path is returned
    // unchanged. Frozen objects fall through and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed counterpart for one copy operation, so a
    // source reached twice yields one managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ThemeCategoriesItem) cachedRealmObject;
    }

    ThemeCategoriesItem realmObject = null;
    boolean canUpdate = update;
    // With update, the row is looked up by the source's id. NO_MATCH turns updating off for this
    // object only.
    if (canUpdate) {
      Table table = realm.getTable(ThemeCategoriesItem.class);
      long pkColumnKey = columnInfo.idColKey;
      String value = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) object).realmGet$id();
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
          realmObject = new com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy();
          // The proxy is cached before update runs, so a reference back to this source inside the
          // themes list resolves to it.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // Example: with update true and id "a" not found, copy runs with update still true, so nested
    // ThemesItem copies keep using copyOrUpdate with update. If "a" is found, update writes every
    // field onto that row.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static ThemeCategoriesItem copy(Realm realm, ThemeCategoriesItemColumnInfo columnInfo, ThemeCategoriesItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A source already copied in this operation returns its earlier copy.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ThemeCategoriesItem) cachedRealmObject;
    }

    ThemeCategoriesItem realmObjectSource = newObject;

    Table table = realm.getTable(ThemeCategoriesItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Plain fields are written first; the themes list needs the created object
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.themeCatIdColKey, realmObjectSource.realmGet$themeCatId());
    builder.addString(columnInfo.productCodeColKey, realmObjectSource.realmGet$productCode());
    builder.addString(columnInfo.remoteUrlColKey, realmObjectSource.realmGet$remoteUrl());
    builder.addString(columnInfo.imgUrlColKey, realmObjectSource.realmGet$imgUrl());
    builder.addString(columnInfo.themeCatCaptionColKey, realmObjectSource.realmGet$themeCatCaption());
    builder.addString(columnInfo.themeCatDescriptionColKey, realmObjectSource.realmGet$themeCatDescription());

    // createNewObject inserts the row with the plain fields collected above. newProxyInstance then
    // wraps it with defaults refused.
    com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // The copy is cached before the themes loop, so a ThemesItem graph leading back to this source
    // maps to this copy instead of creating another.
    cache.put(newObject, realmObjectCopy);

    RealmList<ThemesItem> themesList = realmObjectSource.realmGet$themes();
    // A null source list leaves the new row's list as it was created.
    if (themesList != null) {
      RealmList<ThemesItem> themesRealmList = realmObjectCopy.realmGet$themes();
      // The new list is cleared before filling, so only the source's elements remain, in source
      // order. Each element comes from the cache or from ThemesItem copyOrUpdate with the same
      // update flag.
      themesRealmList.clear();
      for (int i = 0; i < themesList.size(); i++) {
        ThemesItem _item = themesList.get(i);
        ThemesItem cachethemes = (ThemesItem) cache.get(_item);
        if (cachethemes != null) {
          themesRealmList.add(cachethemes);
        } else {
          themesRealmList.add(com_dalvobex_data_model_db_ThemesItemRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ThemesItemRealmProxy.ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class), _item, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  public static long insert(Realm realm, ThemeCategoriesItem object, Map<RealmModel,Long> cache) {
    // An object already in this Realm returns its existing object key and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ThemeCategoriesItem.class);
    long tableNativePtr = table.getNativePtr();
    ThemeCategoriesItemColumnInfo columnInfo = (ThemeCategoriesItemColumnInfo) realm.getSchema().getColumnInfo(ThemeCategoriesItem.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) object).realmGet$id();
    // The primary key lookup uses the native table pointer. A null id searches for the row whose
    // id is null.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
    }
    // insert refuses duplicates: a match throws through throwDuplicatePrimaryKeyException, so an
    // existing id is never overwritten by this path.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is recorded before the themes loop, so a reference back to this object reuses this
    // row.
    cache.put(object, rowIndex);
    String realmGet$themeCatId = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatId();
    // Only non-null values are written. A null leaves the new row's column as it was created.
    if (realmGet$themeCatId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.themeCatIdColKey, rowIndex, realmGet$themeCatId, false);
    }
    String realmGet$productCode = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$productCode();
    if (realmGet$productCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
    }
    String realmGet$remoteUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$remoteUrl();
    if (realmGet$remoteUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
    }

    RealmList<ThemesItem> realmGet$themes = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themes();
    if (realmGet$themes != null) {
      // Each element's key comes from the cache or from ThemesItem insert and is appended with
      // addRow. An element shared by several categories is therefore inserted once.
      OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
      for (ThemesItem themesItemsItem : realmGet$themes) {
        Long cacheItemIndextheme = cache.get(themesItemsItem);
        if (cacheItemIndextheme == null) {
          cacheItemIndextheme = com_dalvobex_data_model_db_ThemesItemRealmProxy.insert(realm, themesItemsItem, cache);
        }
        themesOsList.addRow(cacheItemIndextheme);
      }
    }

    String realmGet$imgUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$imgUrl();
    if (realmGet$imgUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
    }
    String realmGet$themeCatCaption = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatCaption();
    if (realmGet$themeCatCaption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.themeCatCaptionColKey, rowIndex, realmGet$themeCatCaption, false);
    }
    String realmGet$themeCatDescription = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatDescription();
    if (realmGet$themeCatDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.themeCatDescriptionColKey, rowIndex, realmGet$themeCatDescription, false);
    }
    // Returns the object key of the newly created row.
    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // The batch form fetches the table, native pointer and column info once for all objects. Each
    // object then follows the single-object insert logic.
    Table table = realm.getTable(ThemeCategoriesItem.class);
    long tableNativePtr = table.getNativePtr();
    ThemeCategoriesItemColumnInfo columnInfo = (ThemeCategoriesItemColumnInfo) realm.getSchema().getColumnInfo(ThemeCategoriesItem.class);
    long pkColumnKey = columnInfo.idColKey;
    ThemeCategoriesItem object = null;
    while (objects.hasNext()) {
      object = (ThemeCategoriesItem) objects.next();
      // Objects already in the cache are skipped, whether they came from earlier in this batch or
      // from a call sharing the same map.
      if(cache.containsKey(object)) {
        continue;
      }
      // Managed objects of this Realm are only recorded with their existing key.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // A duplicate id throws, which stops processing of the remaining objects in the iterator.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$themeCatId = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatId();
      if (realmGet$themeCatId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.themeCatIdColKey, rowIndex, realmGet$themeCatId, false);
      }
      String realmGet$productCode = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$productCode();
      if (realmGet$productCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
      }
      String realmGet$remoteUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$remoteUrl();
      if (realmGet$remoteUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
      }

      RealmList<ThemesItem> realmGet$themes = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themes();
      if (realmGet$themes != null) {
        OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
        for (ThemesItem themesItemsItem : realmGet$themes) {
          Long cacheItemIndextheme = cache.get(themesItemsItem);
          if (cacheItemIndextheme == null) {
            cacheItemIndextheme = com_dalvobex_data_model_db_ThemesItemRealmProxy.insert(realm, themesItemsItem, cache);
          }
          themesOsList.addRow(cacheItemIndextheme);
        }
      }

      String realmGet$imgUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$imgUrl();
      if (realmGet$imgUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
      }
      String realmGet$themeCatCaption = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatCaption();
      if (realmGet$themeCatCaption != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.themeCatCaptionColKey, rowIndex, realmGet$themeCatCaption, false);
      }
      String realmGet$themeCatDescription = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatDescription();
      if (realmGet$themeCatDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.themeCatDescriptionColKey, rowIndex, realmGet$themeCatDescription, false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, ThemeCategoriesItem object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(ThemeCategoriesItem.class);
    long tableNativePtr = table.getNativePtr();
    ThemeCategoriesItemColumnInfo columnInfo = (ThemeCategoriesItemColumnInfo) realm.getSchema().getColumnInfo(ThemeCategoriesItem.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // Unlike insert, a matching id reuses that row; only an unknown id creates one.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$themeCatId = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatId();
    // Every column is written, null included, so values left on a reused row are replaced by the
    // source's nulls.
    if (realmGet$themeCatId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.themeCatIdColKey, rowIndex, realmGet$themeCatId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.themeCatIdColKey, rowIndex, false);
    }
    String realmGet$productCode = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$productCode();
    if (realmGet$productCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
    }
    String realmGet$remoteUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$remoteUrl();
    if (realmGet$remoteUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, false);
    }

    // Example: a reused row holding 2 themes and a source with 2 uses setRow at 0 and 1. A source
    // with a null list goes through removeAll, and the list stays empty.
    OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
    RealmList<ThemesItem> realmGet$themes = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themes();
    if (realmGet$themes != null && realmGet$themes.size() == themesOsList.size()) {
      int objectCount = realmGet$themes.size();
      for (int i = 0; i < objectCount; i++) {
        ThemesItem themesItemsItem = realmGet$themes.get(i);
        Long cacheItemIndextheme = cache.get(themesItemsItem);
        if (cacheItemIndextheme == null) {
          // Uncached elements are written through ThemesItem insertOrUpdate, and the returned key
          // is linked at position i.
          cacheItemIndextheme = com_dalvobex_data_model_db_ThemesItemRealmProxy.insertOrUpdate(realm, themesItemsItem, cache);
        }
        themesOsList.setRow(i, cacheItemIndextheme);
      }
    } else {
      themesOsList.removeAll();
      if (realmGet$themes != null) {
        for (ThemesItem themesItemsItem : realmGet$themes) {
          Long cacheItemIndextheme = cache.get(themesItemsItem);
          if (cacheItemIndextheme == null) {
            cacheItemIndextheme = com_dalvobex_data_model_db_ThemesItemRealmProxy.insertOrUpdate(realm, themesItemsItem, cache);
          }
          themesOsList.addRow(cacheItemIndextheme);
        }
      }
    }
    String realmGet$imgUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$imgUrl();
    if (realmGet$imgUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, false);
    }
    String realmGet$themeCatCaption = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatCaption();
    if (realmGet$themeCatCaption != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.themeCatCaptionColKey, rowIndex, realmGet$themeCatCaption, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.themeCatCaptionColKey, rowIndex, false);
    }
    String realmGet$themeCatDescription = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatDescription();
    if (realmGet$themeCatDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.themeCatDescriptionColKey, rowIndex, realmGet$themeCatDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.themeCatDescriptionColKey, rowIndex, false);
    }
    // Returns the key of the reused or newly created row.
    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    // Batch form of insertOrUpdate, with table, pointer and column info fetched once.
    Table table = realm.getTable(ThemeCategoriesItem.class);
    long tableNativePtr = table.getNativePtr();
    ThemeCategoriesItemColumnInfo columnInfo = (ThemeCategoriesItemColumnInfo) realm.getSchema().getColumnInfo(ThemeCategoriesItem.class);
    long pkColumnKey = columnInfo.idColKey;
    ThemeCategoriesItem object = null;
    while (objects.hasNext()) {
      object = (ThemeCategoriesItem) objects.next();
      // Objects already in the cache are skipped, so each is written at most once per shared map.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
        continue;
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      // A matching id reuses its row, and an unknown id creates one. No duplicate error is raised
      // here.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$themeCatId = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatId();
      if (realmGet$themeCatId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.themeCatIdColKey, rowIndex, realmGet$themeCatId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.themeCatIdColKey, rowIndex, false);
      }
      String realmGet$productCode = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$productCode();
      if (realmGet$productCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.productCodeColKey, rowIndex, realmGet$productCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.productCodeColKey, rowIndex, false);
      }
      String realmGet$remoteUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$remoteUrl();
      if (realmGet$remoteUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, realmGet$remoteUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.remoteUrlColKey, rowIndex, false);
      }

      // The list is synced per object with the same rule as the single form: equal sizes overwrite
      // in place, other sizes clear and append.
      OsList themesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.themesColKey);
      RealmList<ThemesItem> realmGet$themes = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themes();
      if (realmGet$themes != null && realmGet$themes.size() == themesOsList.size()) {
        int objectCount = realmGet$themes.size();
        for (int i = 0; i < objectCount; i++) {
          ThemesItem themesItemsItem = realmGet$themes.get(i);
          Long cacheItemIndextheme = cache.get(themesItemsItem);
          if (cacheItemIndextheme == null) {
            cacheItemIndextheme = com_dalvobex_data_model_db_ThemesItemRealmProxy.insertOrUpdate(realm, themesItemsItem, cache);
          }
          themesOsList.setRow(i, cacheItemIndextheme);
        }
      } else {
        themesOsList.removeAll();
        if (realmGet$themes != null) {
          for (ThemesItem themesItemsItem : realmGet$themes) {
            Long cacheItemIndextheme = cache.get(themesItemsItem);
            if (cacheItemIndextheme == null) {
              cacheItemIndextheme = com_dalvobex_data_model_db_ThemesItemRealmProxy.insertOrUpdate(realm, themesItemsItem, cache);
            }
            themesOsList.addRow(cacheItemIndextheme);
          }
        }
      }
      // The string columns after themes are written with explicit nulls as well, so a reused row
      // keeps no stale values.
      String realmGet$imgUrl = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$imgUrl();
      if (realmGet$imgUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, realmGet$imgUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, rowIndex, false);
      }
      String realmGet$themeCatCaption = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatCaption();
      if (realmGet$themeCatCaption != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.themeCatCaptionColKey, rowIndex, realmGet$themeCatCaption, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.themeCatCaptionColKey, rowIndex, false);
      }
      String realmGet$themeCatDescription = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface)object).realmGet$themeCatDescription();
      if (realmGet$themeCatDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.themeCatDescriptionColKey, rowIndex, realmGet$themeCatDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.themeCatDescriptionColKey, rowIndex, false);
      }
    }
  }

  public static ThemeCategoriesItem createDetachedCopy(ThemeCategoriesItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Past the depth limit, or with a null source, the method returns null, which is what the
    // caller stores for that element.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // For each managed object the cache holds its unmanaged copy and the smallest depth at which
    // it was reached.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ThemeCategoriesItem unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ThemeCategoriesItem();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Example with maxDepth 2: an object first reached at depth 2 gets null themes. Reached
      // again at depth 1, since 1 < 2, the same unmanaged object is refilled with a themes list
      // and minDepth becomes 1. A later visit at depth 3 returns it as is.
      if (currentDepth >= cachedObject.minDepth) {
        return (ThemeCategoriesItem)cachedObject.object;
      }
      unmanagedObject = (ThemeCategoriesItem) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    final Realm realm = (Realm)((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    ThemeCategoriesItem unmanagedCopy = unmanagedObject;
    com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface realmObjectSource = (com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObject;
    com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface unmanagedCopySource = (com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) unmanagedCopy;
    // Values are read through the managed proxy's getters and stored on the unmanaged copy.
    unmanagedCopySource.realmSet$id(realmObjectSource.realmGet$id());
    unmanagedCopySource.realmSet$themeCatId(realmObjectSource.realmGet$themeCatId());
    unmanagedCopySource.realmSet$productCode(realmObjectSource.realmGet$productCode());
    unmanagedCopySource.realmSet$remoteUrl(realmObjectSource.realmGet$remoteUrl());

    // Deep copy of themes
    if (currentDepth == maxDepth) {
      // At the depth limit themes is set to null rather than to an empty list. Example: maxDepth 0
      // gives plain fields with null themes.
      unmanagedCopySource.realmSet$themes(null);
    } else {
      RealmList<ThemesItem> managedtemesList = realmObjectSource.realmGet$themes();
      RealmList<ThemesItem> unmanagedtemesList = new RealmList<ThemesItem>();
      unmanagedCopySource.realmSet$themes(unmanagedtemesList);
      // Each element is copied one level deeper with the shared cache, so a ThemesItem reached
      // from several places maps to one detached copy.
      int nextDepth = currentDepth + 1;
      int size = managedtemesList.size();
      for (int i = 0; i < size; i++) {
        ThemesItem item = com_dalvobex_data_model_db_ThemesItemRealmProxy.createDetachedCopy(managedtemesList.get(i), nextDepth, maxDepth, cache);
        unmanagedtemesList.add(item);
      }
    }

    // The remaining plain fields are copied after the list and need no depth handling.
    unmanagedCopySource.realmSet$imgUrl(realmObjectSource.realmGet$imgUrl());
    unmanagedCopySource.realmSet$themeCatCaption(realmObjectSource.realmGet$themeCatCaption());
    unmanagedCopySource.realmSet$themeCatDescription(realmObjectSource.realmGet$themeCatDescription());

    return unmanagedObject;
  }

  static ThemeCategoriesItem update(Realm realm, ThemeCategoriesItemColumnInfo columnInfo, ThemeCategoriesItem realmObject, ThemeCategoriesItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface realmObjectSource = (com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) newObject;
    Table table = realm.getTable(ThemeCategoriesItem.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // All fields of newObject are collected, id included, and updateExistingTopLevelObject writes
    // them in one step.
    builder.addString(columnInfo.idColKey, ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$id());
    builder.addString(columnInfo.themeCatIdColKey, ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$themeCatId());
    builder.addString(columnInfo.productCodeColKey, ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$productCode());
    builder.addString(columnInfo.remoteUrlColKey, ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$remoteUrl());

    RealmList<ThemesItem> themesItemsList = ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$themes();
    // Each element is taken from the cache or passed to ThemesItem copyOrUpdate with update true.
    // This is the only flag that reaches update through copyOrUpdate.
    if (themesItemsList != null) {
      RealmList<ThemesItem> managedthemesItemsList = new RealmList<ThemesItem>();
      for (int i = 0; i < themesItemsList.size(); i++) {
        ThemesItem themesItemsItem = themesItemsList.get(i);
          ThemesItem cachethemes = (ThemesItem) cache.get(themesItemsItem);
          if (cachethemes != null) {
              managedthemesItemsList.add(cachethemes);
          } else {
              managedthemesItemsList.add(com_dalvobex_data_model_db_ThemesItemRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ThemesItemRealmProxy.ThemesItemColumnInfo) realm.getSchema().getColumnInfo(ThemesItem.class), themesItemsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.themesColKey, managedthemesItemsList);
    } else {
      // A null source list is stored as an empty list, so update clears the row's themes.
      builder.addObjectList(columnInfo.themesColKey, new RealmList<ThemesItem>());
    }

    builder.addString(columnInfo.imgUrlColKey, ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$imgUrl());
    builder.addString(columnInfo.themeCatCaptionColKey, ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$themeCatCaption());
    builder.addString(columnInfo.themeCatDescriptionColKey, ((com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxyInterface) realmObjectSource).realmGet$themeCatDescription());

    builder.updateExistingTopLevelObject();
    // Returns the proxy created in copyOrUpdate around the matched row; its getters read the new
    // values.
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid object, for example deleted or in a closed Realm, gets a fixed string instead of
    // a row read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ThemeCategoriesItem = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{themeCatId:");
    stringBuilder.append(realmGet$themeCatId() != null ? realmGet$themeCatId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productCode:");
    stringBuilder.append(realmGet$productCode() != null ? realmGet$productCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{remoteUrl:");
    stringBuilder.append(realmGet$remoteUrl() != null ? realmGet$remoteUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{themes:");
    // Only the list's size is shown. Example: "ThemeCategoriesItem =
    // proxy[{id:a},{themeCatId:null},...,{themes:RealmList<ThemesItem>[2]},...]".
    stringBuilder.append("RealmList<ThemesItem>[").append(realmGet$themes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{imgUrl:");
    stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{themeCatCaption:");
    stringBuilder.append(realmGet$themeCatCaption() != null ? realmGet$themeCatCaption() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{themeCatDescription:");
    stringBuilder.append(realmGet$themeCatDescription() != null ? realmGet$themeCatDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash is built from the Realm path, table name and object key, all of which equals also
    // compares. Equal proxies therefore hash alike, while the version and frozen checks in equals
    // only narrow equality.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int. Example: key 4294967297 gives 4294967297 ^ 1 = 4294967296,
    // whose int cast is 0, the same contribution as key 0.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The classes must match exactly, so a plain ThemeCategoriesItem is never equal to a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy aThemeCategoriesItem = (com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aThemeCategoriesItem.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
    // A frozen and a live proxy for the same row are unequal.
    boolean frozen = realm.isFrozen();
    boolean otherFrozen = otherRealm.isFrozen();
    if (frozen != otherFrozen) return false;
    // Proxies for the same row taken from Realm instances at different versions are unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aThemeCategoriesItem.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    // With path, frozen state, version and table all matching, the object key decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aThemeCategoriesItem.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }
}

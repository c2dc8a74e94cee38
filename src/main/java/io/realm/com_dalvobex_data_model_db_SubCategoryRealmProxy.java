/*
 * Maps the SubCategory model onto one row of the "SubCategory" table and moves data between that
 * row and JSON, unmanaged objects and detached copies. A SubCategoryColumnInfo resolves each
 * column key once, and every accessor reads or writes the row through it. A proxy gets its realm,
 * row and flags from the thread-local object context, so each path that builds a proxy sets that
 * context, calls the constructor and then clears it. Setters check the proxy state: during
 * construction they honour the accept-default and exclude-field flags, and after it they write
 * straight to the row. The four list fields hold links to rows of other model tables. Each path
 * that writes a list either overwrites the slots in place when the lengths match, or empties the
 * list and re-adds every link.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.SubCategoryScreen;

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
import io.realm.internal.UncheckedRow;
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
 * A managed SubCategory whose getters and setters read and write the current row rather than Java
 * fields. Instances come from the thread-local object context, which must be set before the
 * constructor runs.
 */
public class com_dalvobex_data_model_db_SubCategoryRealmProxy extends SubCategory
    implements RealmObjectProxy {

  /**
   * Holds the table column keys for the nine persisted properties. Accessors resolve a column once
   * through this object and then pass the key to the row on each access.
   */
  static final class SubCategoryColumnInfo extends ColumnInfo {
    /**
     * Key of the primary-key column. The JSON import, copyOrUpdate, insert and insertOrUpdate
     * search this column to find an existing row.
     */
    long subCatIdColKey;
    long subCategoryNameColKey;
    long subCategoryDescriptionColKey;
    long subCatImgUrlColKey;
    long startPriceColKey;
    /**
     * The next four keys name list columns. Each entry in such a list is the object key of a row
     * in the linked table, not an embedded value.
     */
    long photosColKey;
    long descriptionColKey;
    long subCategoryScreenColKey;
    long productDetailColKey;

    SubCategoryColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 9 matches the nine addColumnDetails calls below. Adding a persisted field
      // means raising this number and adding a matching call.
      super(9);
      // The schema is looked up by the internal class name, which must equal the name used in
      // createExpectedObjectSchemaInfo and ClassNameHelper.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SubCategory");
      // The Java field name and the stored column name are the same for every property here. Each
      // call records the pair and returns the column key that the accessors use.
      this.subCatIdColKey = addColumnDetails("subCatId", "subCatId", objectSchemaInfo);
      this.subCategoryNameColKey = addColumnDetails("subCategoryName", "subCategoryName", objectSchemaInfo);
      this.subCategoryDescriptionColKey = addColumnDetails("subCategoryDescription", "subCategoryDescription", objectSchemaInfo);
      this.subCatImgUrlColKey = addColumnDetails("subCatImgUrl", "subCatImgUrl", objectSchemaInfo);
      this.startPriceColKey = addColumnDetails("startPrice", "startPrice", objectSchemaInfo);
      this.photosColKey = addColumnDetails("photos", "photos", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.subCategoryScreenColKey = addColumnDetails("subCategoryScreen", "subCategoryScreen", objectSchemaInfo);
      this.productDetailColKey = addColumnDetails("productDetail", "productDetail", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean). The base class copies its own state first, and then
     * the keys of this subclass are filled in from the source.
     */
    SubCategoryColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Produces a copy of this column info with the requested mutability. The copy has the same
     * column keys, because the copy constructor delegates to copy(src, dst).
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new SubCategoryColumnInfo(this, mutable);
    }

    /**
     * Copies every column key field by field. Any new key field must be added here too, or copies
     * would keep that key at its default of zero.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final SubCategoryColumnInfo src = (SubCategoryColumnInfo) rawSrc;
      final SubCategoryColumnInfo dst = (SubCategoryColumnInfo) rawDst;
      dst.subCatIdColKey = src.subCatIdColKey;
      dst.subCategoryNameColKey = src.subCategoryNameColKey;
      dst.subCategoryDescriptionColKey = src.subCategoryDescriptionColKey;
      dst.subCatImgUrlColKey = src.subCatImgUrlColKey;
      dst.startPriceColKey = src.startPriceColKey;
      dst.photosColKey = src.photosColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.subCategoryScreenColKey = src.subCategoryScreenColKey;
      dst.productDetailColKey = src.productDetailColKey;
    }
  }

  /**
   * Passed as the alias argument to every schema builder call below, so each property and the
   * class itself are registered under that same value.
   */
  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only in realm$injectObjectContext from the object context. Every accessor depends on it
   * for its column keys.
   */
  private SubCategoryColumnInfo columnInfo;
  /**
   * Holds the realm, the row and the construction flags. It stays null until
   * realm$injectObjectContext runs, and any accessor called before that fails.
   */
  private ProxyState<SubCategory> proxyState;
  /**
   * The four list fields cache RealmList wrappers that their getters create lazily, so repeated
   * calls return the same wrapper over the same underlying list.
   */
  private RealmList<RealmString> photosRealmList;
  private RealmList<RealmString> descriptionRealmList;
  private RealmList<SubCategoryScreen> subCategoryScreenRealmList;
  private RealmList<ProductDetail> productDetailRealmList;

  /**
   * The constructor dereferences proxyState, so the object context must already have been injected
   * when it runs. Until setConstructionFinished is called, setters treat the object as under
   * construction and use the default-value path.
   */
  com_dalvobex_data_model_db_SubCategoryRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies realm, row, column info and the construction flags from the thread-local context that
   * the caller set. The early return makes a second call a no-op, so the state of an object that
   * already has one is never replaced.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so this must run on the same thread that called
    // objectContext.set, and before that thread clears the context.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (SubCategoryColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<SubCategory>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default flag decides whether setters called during construction write their
    // values to the row. newProxyInstance and the update lookups pass false here.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // The exclude list names the list fields that construction-time setters must leave alone. The
    // JSON import fills those fields itself afterwards.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key straight from the row. The value may be null because the schema marks
   * subCatId as not required.
   */
  @SuppressWarnings("cast")
  public String realmGet$subCatId() {
    // checkIfValid fails if the Realm is closed or used from another thread, so the row is never
    // read through a stale instance.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCatIdColKey);
  }

  /**
   * The primary key is fixed when the row is created. During construction the call is ignored so
   * that a default assigned in the model constructor cannot overwrite the key, and at any other
   * time it throws after the validity check.
   */
  public void realmSet$subCatId(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      return;
    } else {
      // The validity check comes first, so a closed or wrong-thread Realm reports that problem
      // instead of the primary-key error.
      proxyState.getRealm$realm().checkIfValid();
      throw new io.realm.exceptions.RealmException("Primary key field 'subCatId' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$subCategoryName() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCategoryNameColKey);
  }

  /**
   * During construction the value is written only when default values are accepted, through the
   * table call with the default flag set to true. Otherwise the row is set directly, and null
   * clears the nullable column.
   */
  public void realmSet$subCategoryName(String value) {
    if (proxyState.isUnderConstruction()) {
      // Returning here keeps the values already on an existing row when this proxy wraps a row
      // found by primary key, because those paths create the proxy with the accept-default flag
      // set to false.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through the table by object key rather than through the
      // row setter, and passes true as the default flag.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subCategoryNameColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subCategoryNameColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    // Only a write that comes after construction reaches this point, so the Realm is checked
    // before the row changes.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subCategoryNameColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.subCategoryNameColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$subCategoryDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCategoryDescriptionColKey);
  }

  public void realmSet$subCategoryDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subCategoryDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subCategoryDescriptionColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subCategoryDescriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.subCategoryDescriptionColKey, value);
    }
  }

  @SuppressWarnings("cast")
  public String realmGet$subCatImgUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subCatImgUrlColKey);
  }

  public void realmSet$subCatImgUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subCatImgUrlColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subCatImgUrlColKey, row.getObjectKey(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.subCatImgUrlColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.subCatImgUrlColKey, value);
    }
  }

  /**
   * startPrice is a required double column. Its getter never yields null, and its setter has no
   * null branch.
   */
  public double realmGet$startPrice() {
    proxyState.getRealm$realm().checkIfValid();
    return (double) proxyState.getRow$realm().getDouble(columnInfo.startPriceColKey);
  }

  /**
   * Follows the same construction rules as the string setters. Because the column is required, a
   * value is always written and nothing is ever set to null.
   */
  public void realmSet$startPrice(double value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.startPriceColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.startPriceColKey, value);
  }

  /**
   * Creates the RealmList wrapper around the row's native list on the first call and caches it.
   * Later calls return the same live view, so changes made through it appear in the row
   * immediately.
   */
  public RealmList<RealmString> realmGet$photos() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (photosRealmList != null) {
      return photosRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.photosColKey);
      photosRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return photosRealmList;
    }
  }

  /**
   * Replaces the photos links. During construction with defaults accepted, unmanaged elements are
   * first copied into the Realm so that each one has a row key. Outside construction, every
   * element must already be a managed object of this Realm.
   */
  public void realmSet$photos(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // When the JSON import lists this field as excluded, the default value is skipped so that
      // the import can set the list itself without a second write.
      if (proxyState.getExcludeFields$realm().contains("photos")) {
        return;
      }
      // The caller's list is not changed: a new RealmList is built that holds managed copies, or
      // the original element when it is null or already managed.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // RealmString elements go in with copyToRealm. The SubCategoryScreen and ProductDetail
            // setters use copyToRealmOrUpdate for the same step instead.
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // From here on the path is shared by construction-time writes and ordinary writes, and the
    // value has to contain managed elements only.
    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.photosColKey);
    // A null value counts as zero elements, so a null list either leaves an already empty list
    // alone or empties a non-empty one.
    int objects = (value == null) ? 0 : value.size();
    int existing = (int) links.size();
    // When the sizes match, each slot is overwritten in place. For example, 3 stored links and a
    // new list of 3 give three setRow calls, while a new list of 2 takes the branch below:
    // removeAll, then two addRow calls.
    if (objects == existing) {
       for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
       }
    } else {
      links.removeAll();
      // The list has already been emptied, so a null value ends here with no links.
      if (value == null) {
          return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapper as realmGet$photos, but over the description column, which also
   * links to RealmString rows.
   */
  public RealmList<RealmString> realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (descriptionRealmList != null) {
      return descriptionRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.descriptionColKey);
      descriptionRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return descriptionRealmList;
    }
  }

  /**
   * Mirrors realmSet$photos for the description column, including the copy of unmanaged elements
   * during construction and the choice between overwriting in place and clearing and re-adding.
   */
  public void realmSet$description(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("description")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.descriptionColKey);
    int objects = (value == null) ? 0 : value.size();
    int existing = (int) links.size();
    if (objects == existing) {
       for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
       }
    } else {
      links.removeAll();
      if (value == null) {
          return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Lazily wraps and caches the native list that links to SubCategoryScreen rows.
   */
  public RealmList<SubCategoryScreen> realmGet$subCategoryScreen() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (subCategoryScreenRealmList != null) {
      return subCategoryScreenRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.subCategoryScreenColKey);
      subCategoryScreenRealmList = new RealmList<SubCategoryScreen>(SubCategoryScreen.class, osList, proxyState.getRealm$realm());
      return subCategoryScreenRealmList;
    }
  }

  /**
   * Mirrors realmSet$photos for the subCategoryScreen column. The only difference is how unmanaged
   * elements are copied in during construction.
   */
  public void realmSet$subCategoryScreen(RealmList<SubCategoryScreen> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("subCategoryScreen")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SubCategoryScreen> original = value;
        value = new RealmList<SubCategoryScreen>();
        for (SubCategoryScreen item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            // copyToRealmOrUpdate matches an unmanaged screen with a stored row by its primary key
            // and updates that row, rather than always adding a new one.
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.subCategoryScreenColKey);
    int objects = (value == null) ? 0 : value.size();
    int existing = (int) links.size();
    if (objects == existing) {
       for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
       }
    } else {
      links.removeAll();
      if (value == null) {
          return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Lazily wraps and caches the native list that links to ProductDetail rows.
   */
  public RealmList<ProductDetail> realmGet$productDetail() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (productDetailRealmList != null) {
      return productDetailRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.productDetailColKey);
      productDetailRealmList = new RealmList<ProductDetail>(ProductDetail.class, osList, proxyState.getRealm$realm());
      return productDetailRealmList;
    }
  }

  /**
   * Mirrors realmSet$subCategoryScreen for the productDetail column, and also uses
   * copyToRealmOrUpdate for unmanaged elements.
   */
  public void realmSet$productDetail(RealmList<ProductDetail> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("productDetail")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<ProductDetail> original = value;
        value = new RealmList<ProductDetail>();
        for (ProductDetail item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList links = proxyState.getRow$realm().getModelList(columnInfo.productDetailColKey);
    int objects = (value == null) ? 0 : value.size();
    int existing = (int) links.size();
    if (objects == existing) {
       for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
       }
    } else {
      links.removeAll();
      if (value == null) {
          return;
      }
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Describes the table this proxy expects: nine persisted properties and no computed ones.
   * subCatId is a nullable string primary key and startPrice is a required double. The four lists
   * link to the named classes.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SubCategory", false, 9, 0);
    // Because the primary key is not required, a null subCatId is a valid key. Each lookup below
    // therefore has a findFirstNull branch.
    builder.addPersistedProperty(NO_ALIAS, "subCatId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "subCategoryName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "subCategoryDescription", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedProperty(NO_ALIAS, "subCatImgUrl", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    // startPrice is the only required property. That is why both JSON paths reject a null
    // startPrice instead of storing it.
    builder.addPersistedProperty(NO_ALIAS, "startPrice", RealmFieldType.DOUBLE, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
    // Link lists name their target class by its internal name, so that class must exist in the
    // same schema.
    builder.addPersistedLinkProperty(NO_ALIAS, "photos", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty(NO_ALIAS, "description", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty(NO_ALIAS, "subCategoryScreen", RealmFieldType.LIST, "SubCategoryScreen");
    builder.addPersistedLinkProperty(NO_ALIAS, "productDetail", RealmFieldType.LIST, "ProductDetail");
    return builder.build();
  }

  /**
   * Returns the schema built once at class load. Every call returns the same instance.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the schema of an open Realm. Accessors need the result before
   * they can read or write.
   */
  public static SubCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new SubCategoryColumnInfo(schemaInfo);
  }

  /**
   * The internal name under which the table and schema entries for this model are registered.
   */
  public static String getSimpleClassName() {
    return "SubCategory";
  }

  /**
   * Exposes the internal class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "SubCategory";
  }

  /**
   * Creates or updates a managed SubCategory from a JSONObject. Keys missing from the JSON leave
   * the existing column value unchanged, and a present null clears the column, except for
   * startPrice, where a null throws. The list fields are replaced entirely by the JSON array. A
   * JSON object without subCatId throws when no existing row is matched.
   */
  @SuppressWarnings("cast")
  public static SubCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity of 4 matches the four list fields that can be added to the exclude list below.
    final List<String> excludeFields = new ArrayList<String>(4);
    com_dalvobex_data_model_db_SubCategoryRealmProxy obj = null;
    // With update set, an existing row with the same primary key is reused. Otherwise, or when no
    // row matches, a new row is created below.
    if (update) {
      Table table = realm.getTable(SubCategory.class);
      SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
      long pkColumnKey = columnInfo.subCatIdColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true when the key is absent, so with update set and no subCatId,
      // the lookup searches for a row whose key is null.
      if (json.isNull("subCatId")) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("subCatId"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The found row is wrapped with the accept-default flag set to false, so the constructor
        // writes nothing to it. The finally block clears the thread-local context even if
        // construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SubCategory.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // obj is still null only when nothing was reused, either because update was false or because
    // no row matched.
    if (obj == null) {
      // List keys present in the JSON are excluded from defaults so that the new row gets those
      // lists from the JSON alone. Defaults for the other lists may still be written.
      if (json.has("photos")) {
        excludeFields.add("photos");
      }
      if (json.has("description")) {
        excludeFields.add("description");
      }
      if (json.has("subCategoryScreen")) {
        excludeFields.add("subCategoryScreen");
      }
      if (json.has("productDetail")) {
        excludeFields.add("productDetail");
      }
      if (json.has("subCatId")) {
        if (json.isNull("subCatId")) {
          // The row is created with the key from the JSON, and the accept-default flag is set to
          // true. A duplicate key in the table makes this call fail rather than reuse the row.
          obj = (io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy) realm.createObjectInternal(SubCategory.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy) realm.createObjectInternal(SubCategory.class, json.getString("subCatId"), true, excludeFields);
        }
      } else {
        // A new row cannot be created without a primary key, so a missing subCatId is an error
        // here, even though a present null is allowed.
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subCatId'.");
      }
    }

    // From here on, each scalar field is written only if its key is present, so a partial JSON
    // object updates only the fields it names.
    if (json.has("subCategoryName")) {
      if (json.isNull("subCategoryName")) {
        obj.realmSet$subCategoryName(null);
      } else {
        obj.realmSet$subCategoryName((String) json.getString("subCategoryName"));
      }
    }
    if (json.has("subCategoryDescription")) {
      if (json.isNull("subCategoryDescription")) {
        obj.realmSet$subCategoryDescription(null);
      } else {
        obj.realmSet$subCategoryDescription((String) json.getString("subCategoryDescription"));
      }
    }
    if (json.has("subCatImgUrl")) {
      if (json.isNull("subCatImgUrl")) {
        obj.realmSet$subCatImgUrl(null);
      } else {
        obj.realmSet$subCatImgUrl((String) json.getString("subCatImgUrl"));
      }
    }
    // startPrice is a required column, so a JSON null is rejected rather than being turned into a
    // value.
    if (json.has("startPrice")) {
      if (json.isNull("startPrice")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'startPrice' to null.");
      } else {
        obj.realmSet$startPrice((double) json.getDouble("startPrice"));
      }
    }
    // A null list in the JSON goes through the setter, which empties the stored list. An array
    // replaces the stored list entirely.
    if (json.has("photos")) {
      if (json.isNull("photos")) {
        obj.realmSet$photos(null);
      } else {
        // Clearing first makes the array the whole list. Without this step, an update would append
        // to the old links.
        obj.realmGet$photos().clear();
        JSONArray array = json.getJSONArray("photos");
        for (int i = 0; i < array.length(); i++) {
          // Each element is created or updated through the RealmString proxy, which passes on the
          // same update flag, and the result is linked in array order.
          RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$photos().add(item);
        }
      }
    }
    if (json.has("description")) {
      if (json.isNull("description")) {
        obj.realmSet$description(null);
      } else {
        obj.realmGet$description().clear();
        JSONArray array = json.getJSONArray("description");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$description().add(item);
        }
      }
    }
    if (json.has("subCategoryScreen")) {
      if (json.isNull("subCategoryScreen")) {
        obj.realmSet$subCategoryScreen(null);
      } else {
        obj.realmGet$subCategoryScreen().clear();
        JSONArray array = json.getJSONArray("subCategoryScreen");
        for (int i = 0; i < array.length(); i++) {
          SubCategoryScreen item = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$subCategoryScreen().add(item);
        }
      }
    }
    if (json.has("productDetail")) {
      if (json.isNull("productDetail")) {
        obj.realmSet$productDetail(null);
      } else {
        obj.realmGet$productDetail().clear();
        JSONArray array = json.getJSONArray("productDetail");
        for (int i = 0; i < array.length(); i++) {
          ProductDetail item = com_dalvobex_data_model_db_ProductDetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$productDetail().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Streams one JSON object into an unmanaged SubCategory, then copies the whole object into the
   * Realm with copyToRealmOrUpdate. Keys may arrive in any order, unknown keys are skipped, and
   * subCatId must appear, even if its value is null.
   */
  @SuppressWarnings("cast")
  public static SubCategory createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // An unmanaged object collects the values first, so the row's primary key is known before
    // copyToRealmOrUpdate creates or updates the row.
    SubCategory obj = new SubCategory();
    // Records whether the key appeared at all. A null key value still counts as present.
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Compares each property name against the persisted fields. Only exact matches are read, and
      // any other name falls through to skipValue.
      if (name.equals("subCatId")) {
        // peek checks for a JSON null without consuming it. The null branch then consumes it with
        // skipValue so that the reader moves on to the next name.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subCatId((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subCatId(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("subCategoryName")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subCategoryName((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subCategoryName(null);
        }
      } else if (name.equals("subCategoryDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subCategoryDescription((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subCategoryDescription(null);
        }
      } else if (name.equals("subCatImgUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$subCatImgUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$subCatImgUrl(null);
        }
      } else if (name.equals("startPrice")) {
        // Reading null for startPrice consumes the token and then throws, because the column is
        // required.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$startPrice((double) reader.nextDouble());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'startPrice' to null.");
        }
      } else if (name.equals("photos")) {
        // A null list stores null on the unmanaged object. copyToRealmOrUpdate receives that null
        // later.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$photos(null);
        } else {
          // A fresh list is assigned first, so the adds that follow go into it through the getter.
          obj.realmSet$photos(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is parsed by the RealmString proxy, which consumes that element's
            // object from the same reader.
            RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$photos().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("description")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$description(null);
        } else {
          obj.realmSet$description(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = com_dalvobex_data_model_db_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$description().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("subCategoryScreen")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$subCategoryScreen(null);
        } else {
          obj.realmSet$subCategoryScreen(new RealmList<SubCategoryScreen>());
          reader.beginArray();
          while (reader.hasNext()) {
            SubCategoryScreen item = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$subCategoryScreen().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("productDetail")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$productDetail(null);
        } else {
          obj.realmSet$productDetail(new RealmList<ProductDetail>());
          reader.beginArray();
          while (reader.hasNext()) {
            ProductDetail item = com_dalvobex_data_model_db_ProductDetailRealmProxy.createUsingJsonStream(realm, reader);
            obj.realmGet$productDetail().add(item);
          }
          reader.endArray();
        }
      } else {
        // Skipping unknown names, including whole nested objects or arrays, keeps the reader
        // aligned for the next property.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after the whole object has been read, because the key may appear after the
    // other fields.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'subCatId'.");
    }
    // copyToRealmOrUpdate either updates the row that has this primary key or creates a new one.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Returns a managed SubCategory for the given object. An object already managed by this Realm
   * file is returned as it is. With update set, a row found by primary key is overwritten through
   * update(); every other case goes to copy().
   */
  public static SubCategory copyOrUpdate(Realm realm, SubCategoryColumnInfo columnInfo,
      SubCategory object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        // Mixing threads throws before anything is written, so an object from another thread's
        // Realm never reaches this table.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this Realm, so it is returned
        // without copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed results within a single copy operation. An
    // object reached again through a list resolves to the same row instead of being copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (SubCategory) cachedRealmObject;
    }

    SubCategory realmObject = null;
    // canUpdate drops to false when no row has the key, so an update request still creates the row
    // through copy().
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(SubCategory.class);
      long pkColumnKey = columnInfo.subCatIdColKey;
      String value = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatId();
      long rowIndex = Table.NO_MATCH;
      // A null primary key is a valid key here, so null gets its own lookup.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnKey);
      } else {
        rowIndex = table.findFirstString(pkColumnKey, value);
      }
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          // The existing row is wrapped with defaults off and cached before update() runs, so that
          // references back to this object inside its lists resolve to this proxy.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // update() overwrites the found row. copy() receives the original update flag, so nested
    // objects are still updated when a new parent is created.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged SubCategory. The scalar columns, including the primary
   * key, are written in one builder call, and the list links are filled in afterwards.
   */
  public static SubCategory copy(Realm realm, SubCategoryColumnInfo columnInfo,
      SubCategory newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Returns the earlier copy if this object was already copied during the same operation, for
    // example when it appears twice in a graph.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (SubCategory) cachedRealmObject;
    }

    Table table = realm.getTable(SubCategory.class);
    // OsObjectBuilder gathers the values and writes them when createNewObject runs, so this row's
    // scalar columns are set in a single step.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.subCatIdColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCatId());
    // Null strings are passed to the builder as they are, which suits the nullable columns.
    builder.addString(columnInfo.subCategoryNameColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCategoryName());
    builder.addString(columnInfo.subCategoryDescriptionColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCategoryDescription());
    builder.addString(columnInfo.subCatImgUrlColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCatImgUrl());
    builder.addDouble(columnInfo.startPriceColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$startPrice());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is necessary for cyclic references.
    UncheckedRow row = builder.createNewObject();
    // newProxyInstance wraps the new row with defaults off, so the model constructor cannot
    // overwrite the values just written.
    io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<RealmString> photosList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$photos();
    // A null source list leaves the new row's list as created. A non-null list is cleared and then
    // filled.
    if (photosList != null) {
      RealmList<RealmString> photosRealmList = realmObjectCopy.realmGet$photos();
      // Clearing first drops anything placed in the list since the row was created, so the final
      // list matches the source one-to-one.
      photosRealmList.clear();
      for (int i = 0; i < photosList.size(); i++) {
        RealmString photosItem = photosList.get(i);
        // An element already copied in this operation is linked again rather than copied again.
        RealmString cachephotos = (RealmString) cache.get(photosItem);
        if (cachephotos != null) {
          photosRealmList.add(cachephotos);
        } else {
          // Each element is copied or updated through the RealmString proxy with the column info
          // looked up for RealmString, and the same cache and flags are passed on.
          photosRealmList.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), photosItem, update, cache, flags));
        }
      }
    }

    // The description list follows the same steps as photos: a null list is left alone, otherwise
    // it is cleared and each element is taken from the cache or copied.
    RealmList<RealmString> descriptionList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$description();
    if (descriptionList != null) {
      RealmList<RealmString> descriptionRealmList = realmObjectCopy.realmGet$description();
      descriptionRealmList.clear();
      for (int i = 0; i < descriptionList.size(); i++) {
        RealmString descriptionItem = descriptionList.get(i);
        RealmString cachedescription = (RealmString) cache.get(descriptionItem);
        if (cachedescription != null) {
          descriptionRealmList.add(cachedescription);
        } else {
          descriptionRealmList.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), descriptionItem, update, cache, flags));
        }
      }
    }

    RealmList<SubCategoryScreen> subCategoryScreenList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCategoryScreen();
    if (subCategoryScreenList != null) {
      RealmList<SubCategoryScreen> subCategoryScreenRealmList = realmObjectCopy.realmGet$subCategoryScreen();
      subCategoryScreenRealmList.clear();
      for (int i = 0; i < subCategoryScreenList.size(); i++) {
        SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
        SubCategoryScreen cachesubCategoryScreen = (SubCategoryScreen) cache.get(subCategoryScreenItem);
        if (cachesubCategoryScreen != null) {
          subCategoryScreenRealmList.add(cachesubCategoryScreen);
        } else {
          subCategoryScreenRealmList.add(com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.SubCategoryScreenColumnInfo) realm.getSchema().getColumnInfo(SubCategoryScreen.class), subCategoryScreenItem, update, cache, flags));
        }
      }
    }

    RealmList<ProductDetail> productDetailList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$productDetail();
    if (productDetailList != null) {
      RealmList<ProductDetail> productDetailRealmList = realmObjectCopy.realmGet$productDetail();
      productDetailRealmList.clear();
      for (int i = 0; i < productDetailList.size(); i++) {
        ProductDetail productDetailItem = productDetailList.get(i);
        ProductDetail cacheproductDetail = (ProductDetail) cache.get(productDetailItem);
        if (cacheproductDetail != null) {
          productDetailRealmList.add(cacheproductDetail);
        } else {
          productDetailRealmList.add(com_dalvobex_data_model_db_ProductDetailRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProductDetailRealmProxy.ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class), productDetailItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  public static long insert(Realm realm, SubCategory object, Map<RealmModel,Long> cache) {
    // Inserts without creating proxies and returns the object key of the row. An object already
    // managed by this Realm returns its own key and writes nothing.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    // The native table pointer and the column keys are fetched once, and the native setters below
    // write to the row by pointer and key.
    Table table = realm.getTable(SubCategory.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
    long pkColumnKey = columnInfo.subCatIdColKey;
    String primaryKeyValue = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatId();
    long rowIndex = Table.NO_MATCH;
    // A null primary key is searched with findFirstNull, and any other key with a string search.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // insert only ever creates rows. The variable named rowIndex holds the object key that the
    // native setters and OsList use below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      // A key that already exists throws, so insert never overwrites a stored SubCategory.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The row key is cached before the lists are written, so a nested insert that reaches this
    // object again gets this key instead of inserting it twice.
    cache.put(object, rowIndex);
    String realmGet$subCategoryName = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
    // Null strings are skipped here, so those columns keep whatever value the new row started
    // with.
    if (realmGet$subCategoryName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColKey, rowIndex, realmGet$subCategoryName, false);
    }
    String realmGet$subCategoryDescription = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
    if (realmGet$subCategoryDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionColKey, rowIndex, realmGet$subCategoryDescription, false);
    }
    String realmGet$subCatImgUrl = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
    if (realmGet$subCatImgUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlColKey, rowIndex, realmGet$subCatImgUrl, false);
    }
    // startPrice is written unconditionally, because a primitive double can never be null.
    Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceColKey, rowIndex, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

    // Lists are only appended, never reconciled, because the row was just created and its lists
    // start empty.
    RealmList<RealmString> photosList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$photos();
    if (photosList != null) {
      // OsList is opened directly on the row and column, with no RealmList wrapper.
      OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
      for (RealmString photosItem : photosList) {
        Long cacheItemIndexphotos = cache.get(photosItem);
        if (cacheItemIndexphotos == null) {
          // The RealmString proxy's insert returns the key of the row it created or already knew.
          // That key is what gets linked.
          cacheItemIndexphotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, photosItem, cache);
        }
        osList0.addRow(cacheItemIndexphotos);
      }
    }

    RealmList<RealmString> descriptionList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$description();
    if (descriptionList != null) {
      OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColKey);
      for (RealmString descriptionItem : descriptionList) {
        Long cacheItemIndexdescription = cache.get(descriptionItem);
        if (cacheItemIndexdescription == null) {
          cacheItemIndexdescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, descriptionItem, cache);
        }
        osList1.addRow(cacheItemIndexdescription);
      }
    }

    RealmList<SubCategoryScreen> subCategoryScreenList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
    if (subCategoryScreenList != null) {
      OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenColKey);
      for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
        Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
        if (cacheItemIndexsubCategoryScreen == null) {
          cacheItemIndexsubCategoryScreen = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insert(realm, subCategoryScreenItem, cache);
        }
        osList2.addRow(cacheItemIndexsubCategoryScreen);
      }
    }

    RealmList<ProductDetail> productDetailList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$productDetail();
    if (productDetailList != null) {
      OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailColKey);
      for (ProductDetail productDetailItem : productDetailList) {
        Long cacheItemIndexproductDetail = cache.get(productDetailItem);
        if (cacheItemIndexproductDetail == null) {
          cacheItemIndexproductDetail = com_dalvobex_data_model_db_ProductDetailRealmProxy.insert(realm, productDetailItem, cache);
        }
        osList3.addRow(cacheItemIndexproductDetail);
      }
    }

    return rowIndex;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // Batch version of insert. The table, pointer and column info are resolved once for the whole
    // iterator.
    Table table = realm.getTable(SubCategory.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
    long pkColumnKey = columnInfo.subCatIdColKey;
    SubCategory object = null;
    // Each object is cast to SubCategory, so every element the iterator returns must be one.
    while (objects.hasNext()) {
      object = (SubCategory) objects.next();
      // Objects already in the cache are skipped, so an object that appears twice in the iterator,
      // or was inserted earlier as a nested object, is written only once.
      if(!cache.containsKey(object)) {
        // Objects managed by this Realm are recorded under their existing key instead of being
        // inserted, so later links to them still resolve.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // As in the single insert, an existing key throws instead of updating the row.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          // This exception aborts the rest of the batch. Objects already processed remain in the
          // cache with their keys.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$subCategoryName = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
        if (realmGet$subCategoryName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColKey, rowIndex, realmGet$subCategoryName, false);
        }
        String realmGet$subCategoryDescription = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
        if (realmGet$subCategoryDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionColKey, rowIndex, realmGet$subCategoryDescription, false);
        }
        String realmGet$subCatImgUrl = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
        if (realmGet$subCatImgUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlColKey, rowIndex, realmGet$subCatImgUrl, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceColKey, rowIndex, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

        RealmList<RealmString> photosList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$photos();
        if (photosList != null) {
          OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
          for (RealmString photosItem : photosList) {
            Long cacheItemIndexphotos = cache.get(photosItem);
            if (cacheItemIndexphotos == null) {
              cacheItemIndexphotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, photosItem, cache);
            }
            osList0.addRow(cacheItemIndexphotos);
          }
        }

        RealmList<RealmString> descriptionList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$description();
        if (descriptionList != null) {
          OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColKey);
          for (RealmString descriptionItem : descriptionList) {
            Long cacheItemIndexdescription = cache.get(descriptionItem);
            if (cacheItemIndexdescription == null) {
              cacheItemIndexdescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, descriptionItem, cache);
            }
            osList1.addRow(cacheItemIndexdescription);
          }
        }

        RealmList<SubCategoryScreen> subCategoryScreenList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
        if (subCategoryScreenList != null) {
          OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenColKey);
          for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
            Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
            if (cacheItemIndexsubCategoryScreen == null) {
              cacheItemIndexsubCategoryScreen = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insert(realm, subCategoryScreenItem, cache);
            }
            osList2.addRow(cacheItemIndexsubCategoryScreen);
          }
        }

        RealmList<ProductDetail> productDetailList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$productDetail();
        if (productDetailList != null) {
          OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailColKey);
          for (ProductDetail productDetailItem : productDetailList) {
            Long cacheItemIndexproductDetail = cache.get(productDetailItem);
            if (cacheItemIndexproductDetail == null) {
              cacheItemIndexproductDetail = com_dalvobex_data_model_db_ProductDetailRealmProxy.insert(realm, productDetailItem, cache);
            }
            osList3.addRow(cacheItemIndexproductDetail);
          }
        }

      }
    }
  }

  /**
   * Like insert, but an existing row with the same primary key is reused and overwritten. Nulls
   * are written explicitly, and each list is reconciled so that the row ends up matching the
   * object exactly. Returns the row's object key.
   */
  public static long insertOrUpdate(Realm realm, SubCategory object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(SubCategory.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
    long pkColumnKey = columnInfo.subCatIdColKey;
    String primaryKeyValue = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatId();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    }
    // A new row is created only when the key is missing. Otherwise the found row is overwritten,
    // with no duplicate error.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    // The key is cached before nested writes, which keeps cycles through the lists from recursing
    // forever.
    cache.put(object, rowIndex);
    String realmGet$subCategoryName = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
    if (realmGet$subCategoryName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColKey, rowIndex, realmGet$subCategoryName, false);
    } else {
      // Unlike insert, a null value clears the column here, so an earlier non-null value on the
      // existing row does not survive.
      Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryNameColKey, rowIndex, false);
    }
    String realmGet$subCategoryDescription = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
    if (realmGet$subCategoryDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionColKey, rowIndex, realmGet$subCategoryDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryDescriptionColKey, rowIndex, false);
    }
    String realmGet$subCatImgUrl = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
    if (realmGet$subCatImgUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlColKey, rowIndex, realmGet$subCatImgUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.subCatImgUrlColKey, rowIndex, false);
    }
    // startPrice is always overwritten with the object's value.
    Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceColKey, rowIndex, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

    // The stored list is opened before it is compared, because its current size decides how the
    // update is done.
    OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
    RealmList<RealmString> photosList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$photos();
    // Example: 2 stored links and 2 new items give setRow at slots 0 and 1. With 3 new items, or a
    // null list, the branch below runs instead.
    if (photosList != null && photosList.size() == osList0.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objectCount = photosList.size();
      for (int i = 0; i < objectCount; i++) {
        RealmString photosItem = photosList.get(i);
        Long cacheItemIndexphotos = cache.get(photosItem);
        if (cacheItemIndexphotos == null) {
          // Elements go through the RealmString proxy's insertOrUpdate, so an element that shares
          // a primary key with a stored row updates that row.
          cacheItemIndexphotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
        }
        osList0.setRow(i, cacheItemIndexphotos);
      }
    } else {
      // Otherwise, delete everything and re-add
      osList0.removeAll();
      // After removeAll, a null list leaves the stored list empty. Otherwise every element is
      // appended in order.
      if (photosList != null) {
        for (RealmString photosItem : photosList) {
          Long cacheItemIndexphotos = cache.get(photosItem);
          if (cacheItemIndexphotos == null) {
            cacheItemIndexphotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
          }
          osList0.addRow(cacheItemIndexphotos);
        }
      }
    }

    OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColKey);
    RealmList<RealmString> descriptionList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$description();
    if (descriptionList != null && descriptionList.size() == osList1.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objectCount = descriptionList.size();
      for (int i = 0; i < objectCount; i++) {
        RealmString descriptionItem = descriptionList.get(i);
        Long cacheItemIndexdescription = cache.get(descriptionItem);
        if (cacheItemIndexdescription == null) {
          cacheItemIndexdescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
        }
        osList1.setRow(i, cacheItemIndexdescription);
      }
    } else {
      // Otherwise, delete everything and re-add
      osList1.removeAll();
      if (descriptionList != null) {
        for (RealmString descriptionItem : descriptionList) {
          Long cacheItemIndexdescription = cache.get(descriptionItem);
          if (cacheItemIndexdescription == null) {
            cacheItemIndexdescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
          }
          osList1.addRow(cacheItemIndexdescription);
        }
      }
    }

    OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenColKey);
    RealmList<SubCategoryScreen> subCategoryScreenList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
    if (subCategoryScreenList != null && subCategoryScreenList.size() == osList2.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objectCount = subCategoryScreenList.size();
      for (int i = 0; i < objectCount; i++) {
        SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
        Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
        if (cacheItemIndexsubCategoryScreen == null) {
          cacheItemIndexsubCategoryScreen = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
        }
        osList2.setRow(i, cacheItemIndexsubCategoryScreen);
      }
    } else {
      // Otherwise, delete everything and re-add
      osList2.removeAll();
      if (subCategoryScreenList != null) {
        for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
          Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
          if (cacheItemIndexsubCategoryScreen == null) {
            cacheItemIndexsubCategoryScreen = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
          }
          osList2.addRow(cacheItemIndexsubCategoryScreen);
        }
      }
    }

    OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailColKey);
    RealmList<ProductDetail> productDetailList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$productDetail();
    if (productDetailList != null && productDetailList.size() == osList3.size()) {
      // For lists of equal lengths, we need to set each element directly
      int objectCount = productDetailList.size();
      for (int i = 0; i < objectCount; i++) {
        ProductDetail productDetailItem = productDetailList.get(i);
        Long cacheItemIndexproductDetail = cache.get(productDetailItem);
        if (cacheItemIndexproductDetail == null) {
          cacheItemIndexproductDetail = com_dalvobex_data_model_db_ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
        }
        osList3.setRow(i, cacheItemIndexproductDetail);
      }
    } else {
      // Otherwise, delete everything and re-add
      osList3.removeAll();
      if (productDetailList != null) {
        for (ProductDetail productDetailItem : productDetailList) {
          Long cacheItemIndexproductDetail = cache.get(productDetailItem);
          if (cacheItemIndexproductDetail == null) {
            cacheItemIndexproductDetail = com_dalvobex_data_model_db_ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
          }
          osList3.addRow(cacheItemIndexproductDetail);
        }
      }
    }

    return rowIndex;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    // Batch version of insertOrUpdate. Table, pointer and column info are resolved once, then each
    // object is written as in the single-object form.
    Table table = realm.getTable(SubCategory.class);
    long tableNativePtr = table.getNativePtr();
    SubCategoryColumnInfo columnInfo = (SubCategoryColumnInfo) realm.getSchema().getColumnInfo(SubCategory.class);
    long pkColumnKey = columnInfo.subCatIdColKey;
    SubCategory object = null;
    // Cached objects are skipped, so repeated objects in the iterator are written once, and the
    // first occurrence decides the stored values.
    while (objects.hasNext()) {
      object = (SubCategory) objects.next();
      // The cache check comes before the managed-object check, so an object already handled as a
      // nested element is not written again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // As in the single form, a matching key reuses its row and creates no duplicate.
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$subCategoryName = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryName();
        if (realmGet$subCategoryName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subCategoryNameColKey, rowIndex, realmGet$subCategoryName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryNameColKey, rowIndex, false);
        }
        String realmGet$subCategoryDescription = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryDescription();
        if (realmGet$subCategoryDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subCategoryDescriptionColKey, rowIndex, realmGet$subCategoryDescription, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subCategoryDescriptionColKey, rowIndex, false);
        }
        String realmGet$subCatImgUrl = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCatImgUrl();
        if (realmGet$subCatImgUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.subCatImgUrlColKey, rowIndex, realmGet$subCatImgUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.subCatImgUrlColKey, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.startPriceColKey, rowIndex, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$startPrice(), false);

        // Each list is reconciled against the stored size: an equal size overwrites slot by slot,
        // and any other size empties the list and re-adds every element.
        OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.photosColKey);
        RealmList<RealmString> photosList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$photos();
        // A null list has no size to compare, so it falls to the else branch and ends up empty.
        if (photosList != null && photosList.size() == osList0.size()) {
          int objectCount = photosList.size();
          for (int i = 0; i < objectCount; i++) {
            RealmString photosItem = photosList.get(i);
            Long cacheItemIndexphotos = cache.get(photosItem);
            if (cacheItemIndexphotos == null) {
              cacheItemIndexphotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
            }
            osList0.setRow(i, cacheItemIndexphotos);
          }
        } else {
          // Emptying first means the stored list holds exactly the new elements afterwards, in
          // their order.
          osList0.removeAll();
          if (photosList != null) {
            for (RealmString photosItem : photosList) {
              Long cacheItemIndexphotos = cache.get(photosItem);
              if (cacheItemIndexphotos == null) {
                cacheItemIndexphotos = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, photosItem, cache);
              }
              osList0.addRow(cacheItemIndexphotos);
            }
          }
        }

        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionColKey);
        RealmList<RealmString> descriptionList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$description();
        if (descriptionList != null && descriptionList.size() == osList1.size()) {
          int objectCount = descriptionList.size();
          for (int i = 0; i < objectCount; i++) {
            RealmString descriptionItem = descriptionList.get(i);
            Long cacheItemIndexdescription = cache.get(descriptionItem);
            if (cacheItemIndexdescription == null) {
              cacheItemIndexdescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
            }
            osList1.setRow(i, cacheItemIndexdescription);
          }
        } else {
          osList1.removeAll();
          if (descriptionList != null) {
            for (RealmString descriptionItem : descriptionList) {
              Long cacheItemIndexdescription = cache.get(descriptionItem);
              if (cacheItemIndexdescription == null) {
                cacheItemIndexdescription = com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, descriptionItem, cache);
              }
              osList1.addRow(cacheItemIndexdescription);
            }
          }
        }

        OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subCategoryScreenColKey);
        RealmList<SubCategoryScreen> subCategoryScreenList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$subCategoryScreen();
        if (subCategoryScreenList != null && subCategoryScreenList.size() == osList2.size()) {
          int objectCount = subCategoryScreenList.size();
          for (int i = 0; i < objectCount; i++) {
            SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
            Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
            if (cacheItemIndexsubCategoryScreen == null) {
              cacheItemIndexsubCategoryScreen = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
            }
            osList2.setRow(i, cacheItemIndexsubCategoryScreen);
          }
        } else {
          osList2.removeAll();
          if (subCategoryScreenList != null) {
            for (SubCategoryScreen subCategoryScreenItem : subCategoryScreenList) {
              Long cacheItemIndexsubCategoryScreen = cache.get(subCategoryScreenItem);
              if (cacheItemIndexsubCategoryScreen == null) {
                cacheItemIndexsubCategoryScreen = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insertOrUpdate(realm, subCategoryScreenItem, cache);
              }
              osList2.addRow(cacheItemIndexsubCategoryScreen);
            }
          }
        }

        OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.productDetailColKey);
        RealmList<ProductDetail> productDetailList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) object).realmGet$productDetail();
        if (productDetailList != null && productDetailList.size() == osList3.size()) {
          int objectCount = productDetailList.size();
          for (int i = 0; i < objectCount; i++) {
            ProductDetail productDetailItem = productDetailList.get(i);
            Long cacheItemIndexproductDetail = cache.get(productDetailItem);
            if (cacheItemIndexproductDetail == null) {
              cacheItemIndexproductDetail = com_dalvobex_data_model_db_ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
            }
            osList3.setRow(i, cacheItemIndexproductDetail);
          }
        } else {
          osList3.removeAll();
          if (productDetailList != null) {
            for (ProductDetail productDetailItem : productDetailList) {
              Long cacheItemIndexproductDetail = cache.get(productDetailItem);
              if (cacheItemIndexproductDetail == null) {
                cacheItemIndexproductDetail = com_dalvobex_data_model_db_ProductDetailRealmProxy.insertOrUpdate(realm, productDetailItem, cache);
              }
              osList3.addRow(cacheItemIndexproductDetail);
            }
          }
        }

      }
    }
  }

  /**
   * Wraps an existing row in a new proxy. It sets the context with defaults off and no excluded
   * fields, constructs the proxy and clears the context. Used when a row was just created by
   * OsObjectBuilder.
   */
  static com_dalvobex_data_model_db_SubCategoryRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The column info comes from the Realm's schema, so the keys match the file the row belongs
    // to.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(SubCategory.class), false, Collections.<String> emptyList());
    io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy obj = new io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy();
    // Clearing after construction stops the next proxy built on this thread from picking up this
    // row.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites an existing row with every field of newObject. The values are gathered in an
   * OsObjectBuilder and applied in one call, and realmObject is returned as the proxy for the
   * updated row.
   */
  static SubCategory update(Realm realm, SubCategoryColumnInfo columnInfo,
      SubCategory realmObject, SubCategory newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The builder is bound to this table. The row to update is found from the primary key that is
    // added first.
    Table table = realm.getTable(SubCategory.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The key is included so that updateExistingTopLevelObject can locate the row. The other
    // scalar values overwrite their columns, and nulls clear them.
    builder.addString(columnInfo.subCatIdColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCatId());
    builder.addString(columnInfo.subCategoryNameColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCategoryName());
    builder.addString(columnInfo.subCategoryDescriptionColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCategoryDescription());
    builder.addString(columnInfo.subCatImgUrlColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCatImgUrl());
    builder.addDouble(columnInfo.startPriceColKey, ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$startPrice());

    // Lists are rebuilt as managed copies and handed to the builder, which replaces the stored
    // list with them.
    RealmList<RealmString> photosList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$photos();
    if (photosList != null) {
      RealmList<RealmString> photosManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < photosList.size(); i++) {
        RealmString photosItem = photosList.get(i);
        RealmString cachephotos = (RealmString) cache.get(photosItem);
        if (cachephotos != null) {
          photosManagedCopy.add(cachephotos);
        } else {
          // Nested elements always use update set to true here, so an element whose primary key
          // exists overwrites its row rather than causing a duplicate.
          photosManagedCopy.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), photosItem, true, cache, flags));
        }
      }
      // The builder receives the list of managed elements in source order, and the stored list is
      // replaced by it when the update runs.
      builder.addObjectList(columnInfo.photosColKey, photosManagedCopy);
    } else {
      // A null list on the source is written as an empty list, so the stored links are cleared.
      builder.addObjectList(columnInfo.photosColKey, new RealmList<RealmString>());
    }

    RealmList<RealmString> descriptionList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$description();
    if (descriptionList != null) {
      RealmList<RealmString> descriptionManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < descriptionList.size(); i++) {
        RealmString descriptionItem = descriptionList.get(i);
        RealmString cachedescription = (RealmString) cache.get(descriptionItem);
        if (cachedescription != null) {
          descriptionManagedCopy.add(cachedescription);
        } else {
          descriptionManagedCopy.add(com_dalvobex_data_model_db_RealmStringRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), descriptionItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.descriptionColKey, descriptionManagedCopy);
    } else {
      builder.addObjectList(columnInfo.descriptionColKey, new RealmList<RealmString>());
    }

    RealmList<SubCategoryScreen> subCategoryScreenList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$subCategoryScreen();
    if (subCategoryScreenList != null) {
      RealmList<SubCategoryScreen> subCategoryScreenManagedCopy = new RealmList<SubCategoryScreen>();
      for (int i = 0; i < subCategoryScreenList.size(); i++) {
        SubCategoryScreen subCategoryScreenItem = subCategoryScreenList.get(i);
        SubCategoryScreen cachesubCategoryScreen = (SubCategoryScreen) cache.get(subCategoryScreenItem);
        if (cachesubCategoryScreen != null) {
          subCategoryScreenManagedCopy.add(cachesubCategoryScreen);
        } else {
          subCategoryScreenManagedCopy.add(com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.SubCategoryScreenColumnInfo) realm.getSchema().getColumnInfo(SubCategoryScreen.class), subCategoryScreenItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.subCategoryScreenColKey, subCategoryScreenManagedCopy);
    } else {
      builder.addObjectList(columnInfo.subCategoryScreenColKey, new RealmList<SubCategoryScreen>());
    }

    RealmList<ProductDetail> productDetailList = ((com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) newObject).realmGet$productDetail();
    if (productDetailList != null) {
      RealmList<ProductDetail> productDetailManagedCopy = new RealmList<ProductDetail>();
      for (int i = 0; i < productDetailList.size(); i++) {
        ProductDetail productDetailItem = productDetailList.get(i);
        ProductDetail cacheproductDetail = (ProductDetail) cache.get(productDetailItem);
        if (cacheproductDetail != null) {
          productDetailManagedCopy.add(cacheproductDetail);
        } else {
          productDetailManagedCopy.add(com_dalvobex_data_model_db_ProductDetailRealmProxy.copyOrUpdate(realm, (com_dalvobex_data_model_db_ProductDetailRealmProxy.ProductDetailColumnInfo) realm.getSchema().getColumnInfo(ProductDetail.class), productDetailItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.productDetailColKey, productDetailManagedCopy);
    } else {
      builder.addObjectList(columnInfo.productDetailColKey, new RealmList<ProductDetail>());
    }

    // Applies all collected values to the row that has the builder's primary key. Nothing is
    // written before this call.
    builder.updateExistingTopLevelObject();
    // realmObject was already created and cached by copyOrUpdate, so the proxy returned is the
    // same one other references resolved to.
    return realmObject;
  }

  /**
   * Builds an unmanaged copy of a managed SubCategory down to maxDepth levels of lists. Scalars
   * are always copied, lists at the depth limit become null, and the cache keeps shared and cyclic
   * references pointing at one copy.
   */
  public static SubCategory createDetachedCopy(SubCategory realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Beyond the limit, or for a null input, the result is null. A list element skipped this way
    // is added to its list as null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already in the cache.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    // A copy already made is reused. It is only filled again when this visit is shallower than the
    // earlier one, because a shallower visit can reach deeper lists.
    SubCategory unmanagedObject;
    // New entries record the depth at which they were first seen, so later visits can compare
    // their own depth against it.
    if (cachedObject == null) {
      unmanagedObject = new SubCategory();
      // Reference the Object in the cache.
      cache.put(
          realmObject,
          new RealmObjectProxy.CacheData<RealmModel>(
              currentDepth,
              unmanagedObject)
      );
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an object first seen at depth 1 and met again at depth 2 returns the cached
        // copy unchanged, since depth 2 could copy no more.
        return (SubCategory) cachedObject.object;
      }
      // Met at a lower depth than before, so the same instance is refilled further down and
      // earlier references see the fuller copy.
      unmanagedObject = (SubCategory) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dalvobex_data_model_db_SubCategoryRealmProxyInterface unmanagedCopy = (com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) unmanagedObject;
    com_dalvobex_data_model_db_SubCategoryRealmProxyInterface realmSource = (com_dalvobex_data_model_db_SubCategoryRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // All list elements are copied one level deeper. Example: with maxDepth 1, a root at depth 0
    // gets its lists, and its children at depth 1 get null lists.
    int nextDepth = currentDepth + 1;

    // Deep copy of subCatId
    unmanagedCopy.realmSet$subCatId(realmSource.realmGet$subCatId());

    // Deep copy of subCategoryName
    unmanagedCopy.realmSet$subCategoryName(realmSource.realmGet$subCategoryName());

    // Deep copy of subCategoryDescription
    unmanagedCopy.realmSet$subCategoryDescription(realmSource.realmGet$subCategoryDescription());

    // Deep copy of subCatImgUrl
    unmanagedCopy.realmSet$subCatImgUrl(realmSource.realmGet$subCatImgUrl());

    // Deep copy of startPrice
    unmanagedCopy.realmSet$startPrice(realmSource.realmGet$startPrice());

    // Deep copy of photos
    if (currentDepth == maxDepth) {
      // At the depth limit lists are set to null rather than to empty lists, which tells a cut-off
      // list apart from a stored empty one.
      unmanagedCopy.realmSet$photos(null);
    } else {
      // The unmanaged list is attached before it is filled, so an element that refers back to this
      // copy through the cache already sees the list.
      RealmList<RealmString> managedphotosList = realmSource.realmGet$photos();
      RealmList<RealmString> unmanagedphotosList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$photos(unmanagedphotosList);
      int nextDepthphotos = nextDepth;
      // The size is read once from the managed list before the loop.
      int sizephotos = managedphotosList.size();
      for (int i = 0; i < sizephotos; i++) {
        RealmString managedphotosItem = managedphotosList.get(i);
        // Each element is copied through the RealmString proxy at the next depth with the shared
        // cache. A null result at the limit still takes a slot in the list.
        RealmString unmanagedphotosItem = com_dalvobex_data_model_db_RealmStringRealmProxy.createDetachedCopy(managedphotosItem, nextDepthphotos, maxDepth, cache);
        unmanagedphotosList.add(unmanagedphotosItem);
      }
    }

    // Deep copy of description
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$description(null);
    } else {
      RealmList<RealmString> manageddescriptionList = realmSource.realmGet$description();
      RealmList<RealmString> unmanageddescriptionList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$description(unmanageddescriptionList);
      int nextDepthdescription = nextDepth;
      int sizedescription = manageddescriptionList.size();
      for (int i = 0; i < sizedescription; i++) {
        RealmString manageddescriptionItem = manageddescriptionList.get(i);
        RealmString unmanageddescriptionItem = com_dalvobex_data_model_db_RealmStringRealmProxy.createDetachedCopy(manageddescriptionItem, nextDepthdescription, maxDepth, cache);
        unmanageddescriptionList.add(unmanageddescriptionItem);
      }
    }

    // Deep copy of subCategoryScreen
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$subCategoryScreen(null);
    } else {
      RealmList<SubCategoryScreen> managedsubCategoryScreenList = realmSource.realmGet$subCategoryScreen();
      RealmList<SubCategoryScreen> unmanagedsubCategoryScreenList = new RealmList<SubCategoryScreen>();
      unmanagedCopy.realmSet$subCategoryScreen(unmanagedsubCategoryScreenList);
      int nextDepthsubCategoryScreen = nextDepth;
      int sizesubCategoryScreen = managedsubCategoryScreenList.size();
      for (int i = 0; i < sizesubCategoryScreen; i++) {
        SubCategoryScreen managedsubCategoryScreenItem = managedsubCategoryScreenList.get(i);
        SubCategoryScreen unmanagedsubCategoryScreenItem = com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.createDetachedCopy(managedsubCategoryScreenItem, nextDepthsubCategoryScreen, maxDepth, cache);
        unmanagedsubCategoryScreenList.add(unmanagedsubCategoryScreenItem);
      }
    }

    // Deep copy of productDetail
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$productDetail(null);
    } else {
      RealmList<ProductDetail> managedproductDetailList = realmSource.realmGet$productDetail();
      RealmList<ProductDetail> unmanagedproductDetailList = new RealmList<ProductDetail>();
      unmanagedCopy.realmSet$productDetail(unmanagedproductDetailList);
      int nextDepthproductDetail = nextDepth;
      int sizeproductDetail = managedproductDetailList.size();
      for (int i = 0; i < sizeproductDetail; i++) {
        ProductDetail managedproductDetailItem = managedproductDetailList.get(i);
        ProductDetail unmanagedproductDetailItem = com_dalvobex_data_model_db_ProductDetailRealmProxy.createDetachedCopy(managedproductDetailItem, nextDepthproductDetail, maxDepth, cache);
        unmanagedproductDetailList.add(unmanagedproductDetailItem);
      }
    }

    return unmanagedObject;
  }

  /**
   * Shows the scalar values and the size of each list, not the list contents. An invalid object
   * prints a fixed message instead of reading the row.
   */
  @Override
  public String toString() {
    // Checking validity first avoids reading a deleted row or a closed Realm, which the getters
    // below would reject.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("SubCategory = proxy[");
    stringBuilder.append("{subCatId:");
    stringBuilder.append(realmGet$subCatId() != null ? realmGet$subCatId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subCategoryName:");
    stringBuilder.append(realmGet$subCategoryName() != null ? realmGet$subCategoryName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subCategoryDescription:");
    stringBuilder.append(realmGet$subCategoryDescription() != null ? realmGet$subCategoryDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subCatImgUrl:");
    stringBuilder.append(realmGet$subCatImgUrl() != null ? realmGet$subCatImgUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{startPrice:");
    stringBuilder.append(realmGet$startPrice());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photos:");
    // Only the size is printed, so printing does not walk the linked objects.
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$photos().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$description().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subCategoryScreen:");
    stringBuilder.append("RealmList<SubCategoryScreen>[").append(realmGet$subCategoryScreen().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{productDetail:");
    stringBuilder.append("RealmList<ProductDetail>[").append(realmGet$productDetail().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state to the Realm machinery: copyOrUpdate, insert and the list setters read
   * the realm and the row key through it.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * The hash comes from the realm path, the table name and the object key, so two proxies for the
   * same row hash alike whichever instance asks.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    // Standard 17/31 combination. Each part is multiplied in so that the order of path, table and
    // key affects the result.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR-ing its high and low halves before it is added.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same file, seen
   * at the same Realm version and with the same frozen state.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class are compared. An unmanaged SubCategory is never equal to
    // a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    com_dalvobex_data_model_db_SubCategoryRealmProxy aSubCategory = (com_dalvobex_data_model_db_SubCategoryRealmProxy)o;

    BaseRealm otherRealm = aSubCategory.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path = thisRealm.getPath();
    String otherPath = otherRealm.getPath();
    // The path check handles null on either side before comparing.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // A frozen and a live view of the same row are not equal, even when the path and key match.
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Proxies read at different Realm versions are unequal. hashCode leaves out the version, which
    // is consistent, because equal objects still share path, table and key.
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aSubCategory.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The object key identifies the row within the table. Once path, version and table match, this
    // last comparison decides equality.
    if (proxyState.getRow$realm().getObjectKey() != aSubCategory.proxyState.getRow$realm().getObjectKey()) {
      return false;
    }

    return true;
  }

}

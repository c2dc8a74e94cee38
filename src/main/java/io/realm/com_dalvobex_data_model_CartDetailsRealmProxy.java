/*
 * Maps the CartDetails model onto a Realm table with fifteen columns: eight doubles, two integers
 * and five nullable strings. CartDetailsColumnInfo resolves each column's key once from the
 * schema, and every getter and setter of the proxy reads or writes the bound row through those
 * keys. A proxy only works once realm$injectObjectContext has picked up the realm, row and column
 * info that newProxyInstance places in the thread-local object context just before construction.
 * Static helpers bring data in from a JSONObject, from a streaming JsonReader, by copying through
 * an OsObjectBuilder, or by writing native cells in the insert methods. createDetachedCopy copies
 * data back out into a plain CartDetails, and equals and hashCode identify a proxy by Realm path,
 * table and object key.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalvobex.data.model.CartDetails;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of CartDetails: each realmGet$ and realmSet$ method is overridden so that values
 * live in the bound database row. columnInfo and proxyState must both be set before any accessor
 * runs, because every accessor dereferences them without a null check.
 */
public class com_dalvobex_data_model_CartDetailsRealmProxy extends CartDetails
    implements RealmObjectProxy {

  /**
   * Holds the native column key of every persisted property, resolved once per schema so that
   * accessors never look a column up by name. The fifteen keys must stay in step with the
   * properties declared in createExpectedObjectSchemaInfo and with the field-by-field copy method
   * below.
   */
  static final class CartDetailsColumnInfo extends ColumnInfo {
    long detailsQuantityColKey;
    long detailsShippingColKey;
    long detailsShippingTotalColKey;
    long detailsSubtotalColKey;
    long cartSubTotalColKey;
    long shippingDescriptionColKey;
    long expressDeliveryDaysColKey;
    long expressDeliveryCostColKey;
    long detailsTaxColKey;
    long shippingDiscountColKey;
    long discountProdDescriptionColKey;
    long discountShippingDescriptionColKey;
    long discountTypeColKey;
    long couponCodeColKey;
    long totalDiscountColKey;

    /**
     * Resolves each key from the CartDetails entry of the schema. The 15 given to the superclass
     * matches the fifteen addColumnDetails calls that follow, so adding a property means raising
     * that number as well as adding a field and a line here.
     */
    CartDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      super(15);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CartDetails");
      // Each call passes the Java field name and the stored column name; they are identical for
      // every property of this model, and the returned key is what the accessors use.
      this.detailsQuantityColKey = addColumnDetails("detailsQuantity", "detailsQuantity", objectSchemaInfo);
      this.detailsShippingColKey = addColumnDetails("detailsShipping", "detailsShipping", objectSchemaInfo);
      this.detailsShippingTotalColKey = addColumnDetails("detailsShippingTotal", "detailsShippingTotal", objectSchemaInfo);
      this.detailsSubtotalColKey = addColumnDetails("detailsSubtotal", "detailsSubtotal", objectSchemaInfo);
      this.cartSubTotalColKey = addColumnDetails("cartSubTotal", "cartSubTotal", objectSchemaInfo);
      this.shippingDescriptionColKey = addColumnDetails("shippingDescription", "shippingDescription", objectSchemaInfo);
      this.expressDeliveryDaysColKey = addColumnDetails("expressDeliveryDays", "expressDeliveryDays", objectSchemaInfo);
      this.expressDeliveryCostColKey = addColumnDetails("expressDeliveryCost", "expressDeliveryCost", objectSchemaInfo);
      this.detailsTaxColKey = addColumnDetails("detailsTax", "detailsTax", objectSchemaInfo);
      this.shippingDiscountColKey = addColumnDetails("shippingDiscount", "shippingDiscount", objectSchemaInfo);
      this.discountProdDescriptionColKey = addColumnDetails("discountProdDescription", "discountProdDescription", objectSchemaInfo);
      this.discountShippingDescriptionColKey = addColumnDetails("discountShippingDescription", "discountShippingDescription", objectSchemaInfo);
      this.discountTypeColKey = addColumnDetails("discountType", "discountType", objectSchemaInfo);
      this.couponCodeColKey = addColumnDetails("couponCode", "couponCode", objectSchemaInfo);
      this.totalDiscountColKey = addColumnDetails("totalDiscount", "totalDiscount", objectSchemaInfo);
    }

    /**
     * Builds a copy of an existing column info with the requested mutability; the base constructor
     * takes the flag, then copy transfers the fifteen keys, so a new key field must also be added
     * to copy(ColumnInfo, ColumnInfo) or it would stay 0 here.
     */
    CartDetailsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CartDetailsColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CartDetailsColumnInfo src = (CartDetailsColumnInfo) rawSrc;
      final CartDetailsColumnInfo dst = (CartDetailsColumnInfo) rawDst;
      dst.detailsQuantityColKey = src.detailsQuantityColKey;
      dst.detailsShippingColKey = src.detailsShippingColKey;
      dst.detailsShippingTotalColKey = src.detailsShippingTotalColKey;
      dst.detailsSubtotalColKey = src.detailsSubtotalColKey;
      dst.cartSubTotalColKey = src.cartSubTotalColKey;
      dst.shippingDescriptionColKey = src.shippingDescriptionColKey;
      dst.expressDeliveryDaysColKey = src.expressDeliveryDaysColKey;
      dst.expressDeliveryCostColKey = src.expressDeliveryCostColKey;
      dst.detailsTaxColKey = src.detailsTaxColKey;
      dst.shippingDiscountColKey = src.shippingDiscountColKey;
      dst.discountProdDescriptionColKey = src.discountProdDescriptionColKey;
      dst.discountShippingDescriptionColKey = src.discountShippingDescriptionColKey;
      dst.discountTypeColKey = src.discountTypeColKey;
      dst.couponCodeColKey = src.couponCodeColKey;
      dst.totalDiscountColKey = src.totalDiscountColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
   * every call instead of rebuilding it.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext, from the column info carried by the thread-local
   * context; it decides which native column each accessor touches.
   */
  private CartDetailsColumnInfo columnInfo;
  /**
   * Links the proxy to its Realm and row and tracks whether construction is still under way; it
   * stays null until realm$injectObjectContext runs.
   */
  private ProxyState<CartDetails> proxyState;

  /**
   * proxyState must already be assigned by realm$injectObjectContext when this body runs,
   * otherwise this call throws NullPointerException. Marking construction finished ends the phase
   * in which setters only record default values, so every later setter call takes the checked
   * write path.
   */
  com_dalvobex_data_model_CartDetailsRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread context that newProxyInstance fills with set just before constructing
    // the proxy and clears right after it, so the values here are those of the row being wrapped.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CartDetailsColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CartDetails>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$detailsQuantity() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.detailsQuantityColKey);
  }

  @Override
  public void realmSet$detailsQuantity(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Writes through the table rather than the row, passing true as the last argument so the
      // store treats the value as a default rather than an ordinary write.
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.detailsQuantityColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // An int widens to long without loss, so every int written here reads back unchanged through
    // the getter above.
    proxyState.getRow$realm().setLong(columnInfo.detailsQuantityColKey, value);
  }

  @Override
  public double realmGet$detailsShipping() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.detailsShippingColKey);
  }

  @Override
  public void realmSet$detailsShipping(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.detailsShippingColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.detailsShippingColKey, value);
  }

  @Override
  public double realmGet$detailsShippingTotal() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.detailsShippingTotalColKey);
  }

  @Override
  public void realmSet$detailsShippingTotal(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.detailsShippingTotalColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.detailsShippingTotalColKey, value);
  }

  @Override
  public double realmGet$detailsSubtotal() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.detailsSubtotalColKey);
  }

  @Override
  public void realmSet$detailsSubtotal(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.detailsSubtotalColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.detailsSubtotalColKey, value);
  }

  @Override
  public double realmGet$cartSubTotal() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.cartSubTotalColKey);
  }

  @Override
  public void realmSet$cartSubTotal(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.cartSubTotalColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.cartSubTotalColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$shippingDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shippingDescriptionColKey);
  }

  @Override
  public void realmSet$shippingDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      // A null argument selects setNull so the cell is marked null, with the same default flag as
      // the string branch.
      if (value == null) {
        row.getTable().setNull(columnInfo.shippingDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.shippingDescriptionColKey, row.getObjectKey(), (String) value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // After construction the same null split applies, but through the row, following the validity
    // check.
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.shippingDescriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.shippingDescriptionColKey, (String) value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public int realmGet$expressDeliveryDays() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.expressDeliveryDaysColKey);
  }

  @Override
  public void realmSet$expressDeliveryDays(int value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.expressDeliveryDaysColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.expressDeliveryDaysColKey, value);
  }

  @Override
  public double realmGet$expressDeliveryCost() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.expressDeliveryCostColKey);
  }

  @Override
  public void realmSet$expressDeliveryCost(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.expressDeliveryCostColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.expressDeliveryCostColKey, value);
  }

  @Override
  public double realmGet$detailsTax() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.detailsTaxColKey);
  }

  @Override
  public void realmSet$detailsTax(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.detailsTaxColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.detailsTaxColKey, value);
  }

  @Override
  public double realmGet$shippingDiscount() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.shippingDiscountColKey);
  }

  @Override
  public void realmSet$shippingDiscount(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.shippingDiscountColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.shippingDiscountColKey, value);
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$discountProdDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountProdDescriptionColKey);
  }

  @Override
  public void realmSet$discountProdDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.discountProdDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.discountProdDescriptionColKey, row.getObjectKey(), (String) value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.discountProdDescriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.discountProdDescriptionColKey, (String) value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$discountShippingDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountShippingDescriptionColKey);
  }

  @Override
  public void realmSet$discountShippingDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.discountShippingDescriptionColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.discountShippingDescriptionColKey, row.getObjectKey(), (String) value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.discountShippingDescriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.discountShippingDescriptionColKey, (String) value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$discountType() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.discountTypeColKey);
  }

  @Override
  public void realmSet$discountType(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.discountTypeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.discountTypeColKey, row.getObjectKey(), (String) value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.discountTypeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.discountTypeColKey, (String) value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public String realmGet$couponCode() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.couponCodeColKey);
  }

  @Override
  public void realmSet$couponCode(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.couponCodeColKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.couponCodeColKey, row.getObjectKey(), (String) value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.couponCodeColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.couponCodeColKey, (String) value);
    }
  }

  @Override
  public double realmGet$totalDiscount() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getDouble(columnInfo.totalDiscountColKey);
  }

  @Override
  public void realmSet$totalDiscount(double value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field was already set on model creation.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setDouble(columnInfo.totalDiscountColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setDouble(columnInfo.totalDiscountColKey, value);
  }

  /**
   * Describes the table layout the model expects: type name CartDetails and fifteen persisted
   * properties in declaration order, matching the 15 passed to the builder. Numeric properties are
   * marked required and string properties are not, which is why only the string setters write null
   * and why both JSON readers reject null for numbers.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CartDetails", false, 15, 0);
    // Arguments after the type: primary key, indexed, required.
    builder.addPersistedProperty("", "detailsQuantity", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "detailsShipping", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "detailsShippingTotal", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "detailsSubtotal", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "cartSubTotal", RealmFieldType.DOUBLE, false, false, true);
    // Required is false here, making this the first nullable column; the four other string columns
    // are declared the same way.
    builder.addPersistedProperty("", "shippingDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "expressDeliveryDays", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "expressDeliveryCost", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "detailsTax", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "shippingDiscount", RealmFieldType.DOUBLE, false, false, true);
    builder.addPersistedProperty("", "discountProdDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "discountShippingDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "discountType", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "couponCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "totalDiscount", RealmFieldType.DOUBLE, false, false, true);
    // No property is flagged as primary key, so nothing in this class can look up an existing row
    // by value; the insert helpers always work by creating rows.
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load rather than a new one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh CartDetailsColumnInfo whose keys are looked up in the CartDetails entry of the
   * given schema.
   */
  public static CartDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CartDetailsColumnInfo(schemaInfo);
  }

  /**
   * Returns the same type name that ClassNameHelper.INTERNAL_CLASS_NAME and the schema builder
   * use; the three must agree for the schema lookup to find the table.
   */
  public static String getSimpleClassName() {
    return "CartDetails";
  }

  /**
   * Exposes the type name as a compile-time constant so other code can refer to the table without
   * calling a method.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "CartDetails";
  }

  @SuppressWarnings("cast")
  public static CartDetails createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The managed row exists before any JSON value is read, so an exception thrown by a later key
    // leaves this row created. Keys that are absent from the JSON leave the row's values as
    // created, and keys the model does not know are ignored. Example:
    // {"detailsQuantity":3,"couponCode":null} sets the quantity to 3 and couponCode to null and
    // touches nothing else.
    CartDetails obj = realm.createObjectInternal(CartDetails.class, true, Collections.<String>emptyList());
    if (json.has("detailsQuantity")) {
      // A JSON null for a numeric property throws IllegalArgumentException, because the schema
      // marks every numeric column required.
      if (json.isNull("detailsQuantity")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'detailsQuantity' to null.");
      } else {
        // getInt raises JSONException when the value cannot be read as a number, before any write
        // to this column happens.
        obj.realmSet$detailsQuantity((int) json.getInt("detailsQuantity"));
      }
    }
    if (json.has("detailsShipping")) {
      if (json.isNull("detailsShipping")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'detailsShipping' to null.");
      } else {
        // getDouble reads integer JSON values too: a JSON 5 is stored as 5.0.
        obj.realmSet$detailsShipping((double) json.getDouble("detailsShipping"));
      }
    }
    if (json.has("detailsShippingTotal")) {
      if (json.isNull("detailsShippingTotal")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'detailsShippingTotal' to null.");
      } else {
        obj.realmSet$detailsShippingTotal((double) json.getDouble("detailsShippingTotal"));
      }
    }
    if (json.has("detailsSubtotal")) {
      if (json.isNull("detailsSubtotal")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'detailsSubtotal' to null.");
      } else {
        obj.realmSet$detailsSubtotal((double) json.getDouble("detailsSubtotal"));
      }
    }
    if (json.has("cartSubTotal")) {
      if (json.isNull("cartSubTotal")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'cartSubTotal' to null.");
      } else {
        obj.realmSet$cartSubTotal((double) json.getDouble("cartSubTotal"));
      }
    }
    if (json.has("shippingDescription")) {
      if (json.isNull("shippingDescription")) {
        // For a nullable string column a JSON null is accepted and stored as null rather than
        // rejected.
        obj.realmSet$shippingDescription(null);
      } else {
        obj.realmSet$shippingDescription((String) json.getString("shippingDescription"));
      }
    }
    // Second integer property; null is rejected here exactly as for detailsQuantity.
    if (json.has("expressDeliveryDays")) {
      if (json.isNull("expressDeliveryDays")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'expressDeliveryDays' to null.");
      } else {
        obj.realmSet$expressDeliveryDays((int) json.getInt("expressDeliveryDays"));
      }
    }
    if (json.has("expressDeliveryCost")) {
      if (json.isNull("expressDeliveryCost")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'expressDeliveryCost' to null.");
      } else {
        obj.realmSet$expressDeliveryCost((double) json.getDouble("expressDeliveryCost"));
      }
    }
    if (json.has("detailsTax")) {
      if (json.isNull("detailsTax")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'detailsTax' to null.");
      } else {
        obj.realmSet$detailsTax((double) json.getDouble("detailsTax"));
      }
    }
    if (json.has("shippingDiscount")) {
      if (json.isNull("shippingDiscount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'shippingDiscount' to null.");
      } else {
        obj.realmSet$shippingDiscount((double) json.getDouble("shippingDiscount"));
      }
    }
    if (json.has("discountProdDescription")) {
      if (json.isNull("discountProdDescription")) {
        // Explicit null clears this nullable column, mirroring the shippingDescription branch.
        obj.realmSet$discountProdDescription(null);
      } else {
        obj.realmSet$discountProdDescription((String) json.getString("discountProdDescription"));
      }
    }
    if (json.has("discountShippingDescription")) {
      if (json.isNull("discountShippingDescription")) {
        obj.realmSet$discountShippingDescription(null);
      } else {
        obj.realmSet$discountShippingDescription((String) json.getString("discountShippingDescription"));
      }
    }
    if (json.has("discountType")) {
      if (json.isNull("discountType")) {
        obj.realmSet$discountType(null);
      } else {
        obj.realmSet$discountType((String) json.getString("discountType"));
      }
    }
    if (json.has("couponCode")) {
      if (json.isNull("couponCode")) {
        obj.realmSet$couponCode(null);
      } else {
        obj.realmSet$couponCode((String) json.getString("couponCode"));
      }
    }
    // Last key checked; the order of these blocks does not matter because each key is looked up
    // independently in the JSONObject.
    if (json.has("totalDiscount")) {
      if (json.isNull("totalDiscount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiscount' to null.");
      } else {
        obj.realmSet$totalDiscount((double) json.getDouble("totalDiscount"));
      }
    }
    // The returned object is the managed instance created at the start, now carrying every value
    // the JSON supplied.
    return obj;
  }

  @SuppressWarnings("cast")
  public static CartDetails createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Builds an unmanaged CartDetails first and copies it into the Realm only at the end, so a
    // parse error or null rejection part way through throws before anything is stored. A name that
    // appears twice is applied twice, and the last value wins.
    CartDetails obj = new CartDetails();
    reader.beginObject();
    // Walks the object's name/value pairs one by one; each branch must consume exactly one value
    // so the next nextName call lines up.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("detailsQuantity")) {
        if (reader.peek() == JsonToken.NULL) {
          // skipValue consumes the null token before throwing, leaving the reader positioned after
          // that value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'detailsQuantity' to null.");
        } else {
          // nextInt throws NumberFormatException for a value that is not exactly an int, such as
          // 2.5.
          obj.realmSet$detailsQuantity((int) reader.nextInt());
        }
      } else if (name.equals("detailsShipping")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'detailsShipping' to null.");
        } else {
          // nextDouble accepts integer literals as well, so a JSON 7 becomes 7.0.
          obj.realmSet$detailsShipping((double) reader.nextDouble());
        }
      } else if (name.equals("detailsShippingTotal")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'detailsShippingTotal' to null.");
        } else {
          obj.realmSet$detailsShippingTotal((double) reader.nextDouble());
        }
      } else if (name.equals("detailsSubtotal")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'detailsSubtotal' to null.");
        } else {
          obj.realmSet$detailsSubtotal((double) reader.nextDouble());
        }
      } else if (name.equals("cartSubTotal")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'cartSubTotal' to null.");
        } else {
          obj.realmSet$cartSubTotal((double) reader.nextDouble());
        }
      } else if (name.equals("shippingDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed first, then null is stored, since this string property is
          // nullable.
          reader.skipValue();
          obj.realmSet$shippingDescription(null);
        } else {
          // nextString also returns number literals as text, so a JSON 12 becomes the string "12".
          obj.realmSet$shippingDescription((String) reader.nextString());
        }
      } else if (name.equals("expressDeliveryDays")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'expressDeliveryDays' to null.");
        } else {
          obj.realmSet$expressDeliveryDays((int) reader.nextInt());
        }
      } else if (name.equals("expressDeliveryCost")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'expressDeliveryCost' to null.");
        } else {
          obj.realmSet$expressDeliveryCost((double) reader.nextDouble());
        }
      } else if (name.equals("detailsTax")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'detailsTax' to null.");
        } else {
          obj.realmSet$detailsTax((double) reader.nextDouble());
        }
      } else if (name.equals("shippingDiscount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'shippingDiscount' to null.");
        } else {
          obj.realmSet$shippingDiscount((double) reader.nextDouble());
        }
      } else if (name.equals("discountProdDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$discountProdDescription(null);
        } else {
          obj.realmSet$discountProdDescription((String) reader.nextString());
        }
      } else if (name.equals("discountShippingDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$discountShippingDescription(null);
        } else {
          obj.realmSet$discountShippingDescription((String) reader.nextString());
        }
      } else if (name.equals("discountType")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$discountType(null);
        } else {
          obj.realmSet$discountType((String) reader.nextString());
        }
      } else if (name.equals("couponCode")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$couponCode(null);
        } else {
          obj.realmSet$couponCode((String) reader.nextString());
        }
      } else if (name.equals("totalDiscount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalDiscount' to null.");
        } else {
          obj.realmSet$totalDiscount((double) reader.nextDouble());
        }
      } else {
        // Names the model does not know are skipped together with their whole value, nested
        // objects and arrays included.
        reader.skipValue();
      }
    }
    // endObject expects the closing brace next, which holds once hasNext has returned false.
    reader.endObject();
    // copyToRealm copies the unmanaged object into a new row and returns the managed instance, not
    // obj.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a proxy. The context is filled before the constructor runs so
   * realm$injectObjectContext can read realm, row and column info, and cleared right afterwards so
   * a later construction on this thread cannot pick up this row.
   */
  static com_dalvobex_data_model_CartDetailsRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info comes from the schema of the Realm that owns the row, so the keys match that
    // Realm's table; the false disables default values and the empty list excludes no fields.
    objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(CartDetails.class), false, Collections.<String>emptyList());
    com_dalvobex_data_model_CartDetailsRealmProxy obj = new com_dalvobex_data_model_CartDetailsRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object itself when it is a non-frozen proxy of a Realm at the same path; throws
   * when it belongs to a Realm on another thread; returns the earlier copy when the cache already
   * holds it; otherwise copies it into a new row. Frozen proxies skip the first two checks and are
   * copied unless cached.
   */
  public static CartDetails copyOrUpdate(Realm realm, CartDetailsColumnInfo columnInfo,
      CartDetails object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
      // The thread check comes before the path comparison, so a proxy from another thread is
      // rejected even when it refers to the same file.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // Same path means the object already lives in this Realm, so no copy is made and the caller
      // gets the original back.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to copies made earlier in the same operation, so an object
    // reached twice yields a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CartDetails) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Reads all fifteen values from the source through its getters, builds the row in one step with
   * OsObjectBuilder, then wraps it with newProxyInstance. The source may be unmanaged or a proxy
   * of another Realm, since only its getters are used.
   */
  public static CartDetails copy(Realm realm, CartDetailsColumnInfo columnInfo,
      CartDetails newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Repeated here so that copy called on its own also returns an existing copy instead of adding
    // a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CartDetails) cachedRealmObject;
    }

    CartDetails realmObjectSource = newObject;

    // The table and the builder both come from the target Realm; the flags are passed through to
    // the builder unchanged.
    Table table = realm.getTable(CartDetails.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addInteger(columnInfo.detailsQuantityColKey, Integer.valueOf(realmObjectSource.realmGet$detailsQuantity()));
    builder.addDouble(columnInfo.detailsShippingColKey, realmObjectSource.realmGet$detailsShipping());
    builder.addDouble(columnInfo.detailsShippingTotalColKey, realmObjectSource.realmGet$detailsShippingTotal());
    builder.addDouble(columnInfo.detailsSubtotalColKey, realmObjectSource.realmGet$detailsSubtotal());
    builder.addDouble(columnInfo.cartSubTotalColKey, realmObjectSource.realmGet$cartSubTotal());
    // String values go in as returned, null included; the string columns are the only ones the
    // schema leaves nullable.
    builder.addString(columnInfo.shippingDescriptionColKey, realmObjectSource.realmGet$shippingDescription());
    builder.addInteger(columnInfo.expressDeliveryDaysColKey, Integer.valueOf(realmObjectSource.realmGet$expressDeliveryDays()));
    builder.addDouble(columnInfo.expressDeliveryCostColKey, realmObjectSource.realmGet$expressDeliveryCost());
    builder.addDouble(columnInfo.detailsTaxColKey, realmObjectSource.realmGet$detailsTax());
    builder.addDouble(columnInfo.shippingDiscountColKey, realmObjectSource.realmGet$shippingDiscount());
    builder.addString(columnInfo.discountProdDescriptionColKey, realmObjectSource.realmGet$discountProdDescription());
    builder.addString(columnInfo.discountShippingDescriptionColKey, realmObjectSource.realmGet$discountShippingDescription());
    builder.addString(columnInfo.discountTypeColKey, realmObjectSource.realmGet$discountType());
    builder.addString(columnInfo.couponCodeColKey, realmObjectSource.realmGet$couponCode());
    builder.addDouble(columnInfo.totalDiscountColKey, realmObjectSource.realmGet$totalDiscount());

    // Create the underlying object and cache it
    com_dalvobex_data_model_CartDetailsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Caching the new proxy under the source object lets later lookups in copyOrUpdate and copy
    // return it instead of copying again.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Writes the object into a new row through native table calls without creating a proxy, and
   * returns the row's object key. A proxy already managed by a Realm at the same path is not
   * inserted again; its existing key is returned. Null strings are skipped, so those cells keep
   * the value createRow gave them.
   */
  public static long insert(Realm realm, CartDetails object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CartDetails.class);
    long tableNativePtr = table.getNativePtr();
    // Column info is taken from the Realm's schema rather than passed in, so the keys always match
    // this Realm's table.
    CartDetailsColumnInfo columnInfo = (CartDetailsColumnInfo) realm.getSchema().getColumnInfo(CartDetails.class);
    long objKey = OsObject.createRow(table);
    // The key is cached before the fields are written, so the mapping exists even if a later
    // native write throws.
    cache.put(object, objKey);
    // The final false on each native call marks an ordinary write, where the setters pass true
    // while recording construction-time defaults.
    Table.nativeSetLong(tableNativePtr, columnInfo.detailsQuantityColKey, objKey, object.realmGet$detailsQuantity(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingColKey, objKey, object.realmGet$detailsShipping(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingTotalColKey, objKey, object.realmGet$detailsShippingTotal(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsSubtotalColKey, objKey, object.realmGet$detailsSubtotal(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.cartSubTotalColKey, objKey, object.realmGet$cartSubTotal(), false);
    // The getter result is held in a local so the getter runs once for both the null test and the
    // write.
    String realmGet$shippingDescription = object.realmGet$shippingDescription();
    if (realmGet$shippingDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionColKey, objKey, realmGet$shippingDescription, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.expressDeliveryDaysColKey, objKey, object.realmGet$expressDeliveryDays(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.expressDeliveryCostColKey, objKey, object.realmGet$expressDeliveryCost(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsTaxColKey, objKey, object.realmGet$detailsTax(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.shippingDiscountColKey, objKey, object.realmGet$shippingDiscount(), false);
    String realmGet$discountProdDescription = object.realmGet$discountProdDescription();
    if (realmGet$discountProdDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.discountProdDescriptionColKey, objKey, realmGet$discountProdDescription, false);
    }
    String realmGet$discountShippingDescription = object.realmGet$discountShippingDescription();
    if (realmGet$discountShippingDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.discountShippingDescriptionColKey, objKey, realmGet$discountShippingDescription, false);
    }
    String realmGet$discountType = object.realmGet$discountType();
    if (realmGet$discountType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColKey, objKey, realmGet$discountType, false);
    }
    String realmGet$couponCode = object.realmGet$couponCode();
    if (realmGet$couponCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, objKey, realmGet$couponCode, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, objKey, object.realmGet$totalDiscount(), false);
    return objKey;
  }

  /**
   * Same writes as the single insert, looped over an iterator with table, native pointer and
   * column info looked up once. Objects already in the cache are skipped, so a duplicate in the
   * iterator produces one row, and proxies of a Realm at the same path are recorded with their
   * existing key. Nothing is returned; callers read the keys from the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CartDetails.class);
    long tableNativePtr = table.getNativePtr();
    CartDetailsColumnInfo columnInfo = (CartDetailsColumnInfo) realm.getSchema().getColumnInfo(CartDetails.class);
    CartDetails object = null;
    while (objects.hasNext()) {
      // The cast throws ClassCastException if the iterator yields an object of another model type.
      object = (CartDetails) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Records the key the object already has, so the cache holds an entry for every object
          // the iterator produced, inserted or not.
          cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      // From here on the body matches the single-object insert, including skipping null strings.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.detailsQuantityColKey, objKey, object.realmGet$detailsQuantity(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingColKey, objKey, object.realmGet$detailsShipping(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingTotalColKey, objKey, object.realmGet$detailsShippingTotal(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsSubtotalColKey, objKey, object.realmGet$detailsSubtotal(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.cartSubTotalColKey, objKey, object.realmGet$cartSubTotal(), false);
      String realmGet$shippingDescription = object.realmGet$shippingDescription();
      if (realmGet$shippingDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionColKey, objKey, realmGet$shippingDescription, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.expressDeliveryDaysColKey, objKey, object.realmGet$expressDeliveryDays(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.expressDeliveryCostColKey, objKey, object.realmGet$expressDeliveryCost(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsTaxColKey, objKey, object.realmGet$detailsTax(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.shippingDiscountColKey, objKey, object.realmGet$shippingDiscount(), false);
      String realmGet$discountProdDescription = object.realmGet$discountProdDescription();
      if (realmGet$discountProdDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.discountProdDescriptionColKey, objKey, realmGet$discountProdDescription, false);
      }
      String realmGet$discountShippingDescription = object.realmGet$discountShippingDescription();
      if (realmGet$discountShippingDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.discountShippingDescriptionColKey, objKey, realmGet$discountShippingDescription, false);
      }
      String realmGet$discountType = object.realmGet$discountType();
      if (realmGet$discountType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColKey, objKey, realmGet$discountType, false);
      }
      String realmGet$couponCode = object.realmGet$couponCode();
      if (realmGet$couponCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, objKey, realmGet$couponCode, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, objKey, object.realmGet$totalDiscount(), false);
    }
  }

  /**
   * Differs from insert only in writing an explicit null for each null string instead of skipping
   * the cell. With no primary key in the schema, an object not already managed by a Realm at this
   * path always gets a new row and its key is returned.
   */
  public static long insertOrUpdate(Realm realm, CartDetails object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(CartDetails.class);
    long tableNativePtr = table.getNativePtr();
    CartDetailsColumnInfo columnInfo = (CartDetailsColumnInfo) realm.getSchema().getColumnInfo(CartDetails.class);
    long objKey = OsObject.createRow(table);
    // Cached before the field writes, as in insert, so the object maps to its key even if a later
    // write fails.
    cache.put(object, objKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.detailsQuantityColKey, objKey, object.realmGet$detailsQuantity(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingColKey, objKey, object.realmGet$detailsShipping(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingTotalColKey, objKey, object.realmGet$detailsShippingTotal(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsSubtotalColKey, objKey, object.realmGet$detailsSubtotal(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.cartSubTotalColKey, objKey, object.realmGet$cartSubTotal(), false);
    String realmGet$shippingDescription = object.realmGet$shippingDescription();
    if (realmGet$shippingDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionColKey, objKey, realmGet$shippingDescription, false);
    } else {
      // Explicit null where insert writes nothing, so every nullable column of the new row is
      // written one way or the other.
      Table.nativeSetNull(tableNativePtr, columnInfo.shippingDescriptionColKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.expressDeliveryDaysColKey, objKey, object.realmGet$expressDeliveryDays(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.expressDeliveryCostColKey, objKey, object.realmGet$expressDeliveryCost(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.detailsTaxColKey, objKey, object.realmGet$detailsTax(), false);
    Table.nativeSetDouble(tableNativePtr, columnInfo.shippingDiscountColKey, objKey, object.realmGet$shippingDiscount(), false);
    String realmGet$discountProdDescription = object.realmGet$discountProdDescription();
    if (realmGet$discountProdDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.discountProdDescriptionColKey, objKey, realmGet$discountProdDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.discountProdDescriptionColKey, objKey, false);
    }
    String realmGet$discountShippingDescription = object.realmGet$discountShippingDescription();
    if (realmGet$discountShippingDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.discountShippingDescriptionColKey, objKey, realmGet$discountShippingDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.discountShippingDescriptionColKey, objKey, false);
    }
    String realmGet$discountType = object.realmGet$discountType();
    if (realmGet$discountType != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColKey, objKey, realmGet$discountType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeColKey, objKey, false);
    }
    String realmGet$couponCode = object.realmGet$couponCode();
    if (realmGet$couponCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, objKey, realmGet$couponCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColKey, objKey, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, objKey, object.realmGet$totalDiscount(), false);
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate: the cache and same-path checks are those of the batch insert,
   * and the field writes are those of the single insertOrUpdate, including explicit nulls.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CartDetails.class);
    long tableNativePtr = table.getNativePtr();
    CartDetailsColumnInfo columnInfo = (CartDetailsColumnInfo) realm.getSchema().getColumnInfo(CartDetails.class);
    CartDetails object = null;
    while (objects.hasNext()) {
      object = (CartDetails) objects.next();
      // An object already in the cache was handled earlier in this batch or a previous call, so it
      // is not written a second time.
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
      // Reached only for objects that are unmanaged, frozen or managed by a Realm at another path.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.detailsQuantityColKey, objKey, object.realmGet$detailsQuantity(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingColKey, objKey, object.realmGet$detailsShipping(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsShippingTotalColKey, objKey, object.realmGet$detailsShippingTotal(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsSubtotalColKey, objKey, object.realmGet$detailsSubtotal(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.cartSubTotalColKey, objKey, object.realmGet$cartSubTotal(), false);
      String realmGet$shippingDescription = object.realmGet$shippingDescription();
      if (realmGet$shippingDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.shippingDescriptionColKey, objKey, realmGet$shippingDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.shippingDescriptionColKey, objKey, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.expressDeliveryDaysColKey, objKey, object.realmGet$expressDeliveryDays(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.expressDeliveryCostColKey, objKey, object.realmGet$expressDeliveryCost(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.detailsTaxColKey, objKey, object.realmGet$detailsTax(), false);
      Table.nativeSetDouble(tableNativePtr, columnInfo.shippingDiscountColKey, objKey, object.realmGet$shippingDiscount(), false);
      String realmGet$discountProdDescription = object.realmGet$discountProdDescription();
      if (realmGet$discountProdDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.discountProdDescriptionColKey, objKey, realmGet$discountProdDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.discountProdDescriptionColKey, objKey, false);
      }
      String realmGet$discountShippingDescription = object.realmGet$discountShippingDescription();
      if (realmGet$discountShippingDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.discountShippingDescriptionColKey, objKey, realmGet$discountShippingDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.discountShippingDescriptionColKey, objKey, false);
      }
      String realmGet$discountType = object.realmGet$discountType();
      if (realmGet$discountType != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.discountTypeColKey, objKey, realmGet$discountType, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.discountTypeColKey, objKey, false);
      }
      String realmGet$couponCode = object.realmGet$couponCode();
      if (realmGet$couponCode != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.couponCodeColKey, objKey, realmGet$couponCode, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.couponCodeColKey, objKey, false);
      }
      Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountColKey, objKey, object.realmGet$totalDiscount(), false);
    }
  }

  /**
   * Copies a managed CartDetails into a plain unmanaged one, with depth limiting and a cache
   * shared across one detach operation. Returns null for a null input or once currentDepth exceeds
   * maxDepth: with maxDepth 0 a call at depth 0 copies and a call at depth 1 returns null.
   */
  public static CartDetails createDetachedCopy(CartDetails realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CartDetails unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CartDetails();
      // The cache entry is stored before the fields are copied, recording the depth at which this
      // object was first reached.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or a shallower one, so the existing copy is returned as it
        // is.
        return (CartDetails) cachedObject.object;
      }
      // Reached only when the object is now met at a shallower depth than before: the same
      // unmanaged instance is refilled and minDepth lowered, for example from 2 to 1, so later
      // encounters at depth 1 or deeper reuse it.
      unmanagedObject = (CartDetails) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Deep copy of detailsQuantity
    unmanagedObject.realmSet$detailsQuantity(realmObject.realmGet$detailsQuantity());
    // Deep copy of detailsShipping
    unmanagedObject.realmSet$detailsShipping(realmObject.realmGet$detailsShipping());
    // Deep copy of detailsShippingTotal
    unmanagedObject.realmSet$detailsShippingTotal(realmObject.realmGet$detailsShippingTotal());
    // Deep copy of detailsSubtotal
    unmanagedObject.realmSet$detailsSubtotal(realmObject.realmGet$detailsSubtotal());
    // Deep copy of cartSubTotal
    unmanagedObject.realmSet$cartSubTotal(realmObject.realmGet$cartSubTotal());
    // Deep copy of shippingDescription
    unmanagedObject.realmSet$shippingDescription(realmObject.realmGet$shippingDescription());
    // Deep copy of expressDeliveryDays
    unmanagedObject.realmSet$expressDeliveryDays(realmObject.realmGet$expressDeliveryDays());
    // Deep copy of expressDeliveryCost
    unmanagedObject.realmSet$expressDeliveryCost(realmObject.realmGet$expressDeliveryCost());
    // Deep copy of detailsTax
    unmanagedObject.realmSet$detailsTax(realmObject.realmGet$detailsTax());
    // Deep copy of shippingDiscount
    unmanagedObject.realmSet$shippingDiscount(realmObject.realmGet$shippingDiscount());
    // Deep copy of discountProdDescription
    unmanagedObject.realmSet$discountProdDescription(realmObject.realmGet$discountProdDescription());
    // Deep copy of discountShippingDescription
    unmanagedObject.realmSet$discountShippingDescription(realmObject.realmGet$discountShippingDescription());
    // Deep copy of discountType
    unmanagedObject.realmSet$discountType(realmObject.realmGet$discountType());
    // Deep copy of couponCode
    unmanagedObject.realmSet$couponCode(realmObject.realmGet$couponCode());
    // Deep copy of totalDiscount
    unmanagedObject.realmSet$totalDiscount(realmObject.realmGet$totalDiscount());
    // Every property is a primitive or a String, so these assignments leave the copy with no
    // reference back to the row.
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // Returns "Invalid object" when the proxy no longer refers to a live row, instead of reading
    // through it and throwing.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Lists each property in schema order, for example CartDetails =
    // proxy[{detailsQuantity:2},{detailsShipping:4.5},...,{totalDiscount:0.0}].
    StringBuilder stringBuilder = new StringBuilder("CartDetails = proxy[");
    stringBuilder.append("{detailsQuantity:");
    stringBuilder.append(realmGet$detailsQuantity());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailsShipping:");
    stringBuilder.append(realmGet$detailsShipping());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailsShippingTotal:");
    stringBuilder.append(realmGet$detailsShippingTotal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailsSubtotal:");
    stringBuilder.append(realmGet$detailsSubtotal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cartSubTotal:");
    stringBuilder.append(realmGet$cartSubTotal());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shippingDescription:");
    // Null strings print as the text null, so an empty description and a missing one can be told
    // apart in the output.
    stringBuilder.append(realmGet$shippingDescription() != null ? realmGet$shippingDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expressDeliveryDays:");
    stringBuilder.append(realmGet$expressDeliveryDays());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expressDeliveryCost:");
    stringBuilder.append(realmGet$expressDeliveryCost());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detailsTax:");
    stringBuilder.append(realmGet$detailsTax());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shippingDiscount:");
    stringBuilder.append(realmGet$shippingDiscount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountProdDescription:");
    stringBuilder.append(realmGet$discountProdDescription() != null ? realmGet$discountProdDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountShippingDescription:");
    stringBuilder.append(realmGet$discountShippingDescription() != null ? realmGet$discountShippingDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{discountType:");
    stringBuilder.append(realmGet$discountType() != null ? realmGet$discountType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{couponCode:");
    stringBuilder.append(realmGet$couponCode() != null ? realmGet$couponCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{totalDiscount:");
    stringBuilder.append(realmGet$totalDiscount());
    stringBuilder.append("}");
    // Closes the bracket opened in the initial text; the last property carries no trailing comma.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state to the static helpers, which test its Realm for null and compare paths
   * to decide whether an object is already managed by the target Realm.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the Realm path, the table name and the object key, the same identity that equals
   * tests apart from frozen state and version, so proxies that are equal always hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getObjectKey();

    // Start value 17 and multiplier 31 weight each part by its position; a null path or table name
    // contributes 0.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The key's two 32-bit halves are XORed before narrowing: a key of 4294967297 (2^32 + 1) gives
    // 4294967297 ^ 1 = 2^32, which narrows to 0.
    result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share a class, point at Realms with the same path, agree
   * on frozen state and on the Realm version, and refer to the same table and object key. Field
   * values are never compared, so two rows with identical content are unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass rather than instanceof, so a plain CartDetails is never equal to a proxy even when
    // it holds the same values.
    if (o == null || getClass() != o.getClass()) return false;

    com_dalvobex_data_model_CartDetailsRealmProxy aCartDetails = (com_dalvobex_data_model_CartDetailsRealmProxy)o;

    final BaseRealm otherRealm = aCartDetails.proxyState.getRealm$realm();
    final BaseRealm realm = proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    // Null-aware comparison: two null paths count as equal, while one null and one non-null path
    // do not.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // The version check makes the same row seen at two different Realm versions compare unequal,
    // even when path, table and key match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCartDetails.proxyState.getRow$realm().getTable().getName();
    // Same null-aware comparison as for the paths, applied to the table names.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys identify the row within its table, so this is the final test once Realm and
    // table are known to match.
    if (proxyState.getRow$realm().getObjectKey() != aCartDetails.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}

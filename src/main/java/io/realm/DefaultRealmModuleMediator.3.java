/*
 * Routes schema setup and detached-copy requests for the app's Realm model classes to the
 * generated proxy class for each one. Each method takes a model class, given directly or recovered
 * from a managed object. It tests that class with exact equality against the same fixed list of 50
 * classes, in the same order, and calls the matching proxy's static method. A class outside that
 * list reaches the exception built by getMissingProxyClassException, so a new model class needs a
 * new branch in each method. The methods keep no state of their own; the cache map passed to
 * createDetachedCopy belongs to the caller.
 */
package io.realm;

import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.Shipping;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.AppOffers;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.BannerResponse;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.FrameDisplayImage;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.ItemEffect;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.data.model.db.Offer;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.PageItem;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Payment;
import com.dalvobex.data.model.db.PaymentRequestLog;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductDetailAttribute;
import com.dalvobex.data.model.db.ProductFont;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.RealmString;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.SubCategory;
import com.dalvobex.data.model.db.SubCategoryScreen;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemeJson;
import com.dalvobex.data.model.db.ThemePhotosItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.data.model.response.AppOffersResponse;
import com.dalvobex.data.model.response.BestSellersResponse;
import com.dalvobex.data.model.response.FirebaseUpdateResponse;
import com.dalvobex.data.model.response.Item;
import com.dalvobex.data.model.response.ItemEffects;
import com.dalvobex.data.model.response.LayoutSchema;
import com.dalvobex.data.model.response.OrderCreationResponse;
import com.dalvobex.data.model.response.PromoResponse;
import com.dalvobex.data.model.response.SellerResponse;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column metadata for one model class by delegating to that class's proxy, which
     * reads it from the supplied schemaInfo. The result depends only on which branch matches and
     * on what the proxy builds from schemaInfo; nothing is cached here, so repeated calls repeat
     * the lookup and the proxy call.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation through the base class runs before any comparison. A bad argument therefore
        // fails here rather than inside one of the equality checks below.
        checkClass(clazz);
        // Matching uses Class.equals, so only the exact class is accepted. A subclass of a listed
        // model class does not fall into its parent's branch; it goes on down the list and ends at
        // the exception unless it has its own branch. Because every class appears only once, the
        // order of the branches changes only how many comparisons run, never which proxy is
        // chosen.
        if (clazz.equals(SellerResponse.class)) {
            return com_dalvobex_data_model_response_SellerResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PromoResponse.class)) {
            return com_dalvobex_data_model_response_PromoResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderCreationResponse.class)) {
            return com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LayoutSchema.class)) {
            return com_dalvobex_data_model_response_LayoutSchemaRealmProxy.createColumnInfo(schemaInfo);
        }
        // ItemEffects here and ItemEffect further down are distinct classes from different
        // packages, and each has its own proxy. Exact equality keeps them apart, so editing one
        // branch never affects the other.
        if (clazz.equals(ItemEffects.class)) {
            return com_dalvobex_data_model_response_ItemEffectsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Item is tested after ItemEffects, but since the test is equality and not a prefix or
        // subtype match, neither branch can capture the other's class.
        if (clazz.equals(Item.class)) {
            return com_dalvobex_data_model_response_ItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FirebaseUpdateResponse.class)) {
            return com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BestSellersResponse.class)) {
            return com_dalvobex_data_model_response_BestSellersResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppOffersResponse.class)) {
            return com_dalvobex_data_model_response_AppOffersResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TransactionLog.class)) {
            return com_dalvobex_data_model_db_TransactionLogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThemesItem.class)) {
            return com_dalvobex_data_model_db_ThemesItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThemePhotosItem.class)) {
            return com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThemeJson.class)) {
            return com_dalvobex_data_model_db_ThemeJsonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ThemeCategoriesItem.class)) {
            return com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TextResource.class)) {
            return com_dalvobex_data_model_db_TextResourceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubCategoryScreen.class)) {
            return com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubCategory.class)) {
            return com_dalvobex_data_model_db_SubCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ShoppingCartItem.class)) {
            return com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.createColumnInfo(schemaInfo);
        }
        // Worked example: createColumnInfo(ShoppingCart.class, schemaInfo) fails the nine
        // response-package checks and then the first nine db-package checks. It matches on the
        // twentieth test and returns whatever the ShoppingCart proxy builds from schemaInfo. The
        // same call with ShoppingCartItem.class returns one check earlier, on the nineteenth.
        if (clazz.equals(ShoppingCart.class)) {
            return com_dalvobex_data_model_db_ShoppingCartRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmString.class)) {
            return com_dalvobex_data_model_db_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProjectAttribute.class)) {
            return com_dalvobex_data_model_db_ProjectAttributeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Project.class)) {
            return com_dalvobex_data_model_db_ProjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductSpecs.class)) {
            return com_dalvobex_data_model_db_ProductSpecsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductFont.class)) {
            return com_dalvobex_data_model_db_ProductFontRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductDetailAttribute.class)) {
            return com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProductDetail.class)) {
            return com_dalvobex_data_model_db_ProductDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ProdMinOrderQty.class)) {
            return com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaymentRequestLog.class)) {
            return com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Payment.class)) {
            return com_dalvobex_data_model_db_PaymentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PageResource.class)) {
            return com_dalvobex_data_model_db_PageResourceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PageItem.class)) {
            return com_dalvobex_data_model_db_PageItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Page.class)) {
            return com_dalvobex_data_model_db_PageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Offer.class)) {
            return com_dalvobex_data_model_db_OfferRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MetaData.class)) {
            return com_dalvobex_data_model_db_MetaDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Layout.class)) {
            return com_dalvobex_data_model_db_LayoutRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ItemEffect.class)) {
            return com_dalvobex_data_model_db_ItemEffectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImageResource.class)) {
            return com_dalvobex_data_model_db_ImageResourceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImageInfo.class)) {
            return com_dalvobex_data_model_db_ImageInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FrameDisplayImage.class)) {
            return com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CroppingRect.class)) {
            return com_dalvobex_data_model_db_CroppingRectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CoverSpec.class)) {
            return com_dalvobex_data_model_db_CoverSpecRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Country.class)) {
            return com_dalvobex_data_model_db_CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Category.class)) {
            return com_dalvobex_data_model_db_CategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BannerResponse.class)) {
            return com_dalvobex_data_model_db_BannerResponseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AttributeOption.class)) {
            return com_dalvobex_data_model_db_AttributeOptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AppOffers.class)) {
            return com_dalvobex_data_model_db_AppOffersRealmProxy.createColumnInfo(schemaInfo);
        }
        // The last four branches cover model classes from the parent model package, not from the
        // db or response subpackages. They are handled exactly like the rest; their position at
        // the end only means they take the most comparisons to reach.
        if (clazz.equals(ShippingAddress.class)) {
            return com_dalvobex_data_model_ShippingAddressRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Shipping.class)) {
            return com_dalvobex_data_model_ShippingRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Notification.class)) {
            return com_dalvobex_data_model_NotificationRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CartDetails.class)) {
            return com_dalvobex_data_model_CartDetailsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Only a class that matched none of the 50 branches gets here. The exception is built by
        // the base class and thrown, so the method never returns null for an unknown class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Produces an unmanaged copy of a managed object by handing it to its class's proxy. The
     * caller's cache map is passed straight through and shared by the whole copy, so objects
     * already copied can be reused instead of copied again. The unchecked cast to E matches the
     * caller's static type because the branch's class is the superclass of the object's own
     * runtime class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        // A managed object's runtime class is its generated proxy, which extends the model class,
        // so the model class is taken from getSuperclass(). An object whose direct superclass is
        // not one of the listed classes matches no branch and reaches the exception below. A null
        // realmObject fails here with a NullPointerException from getClass().
        Class<?> clazz = realmObject.getClass().getSuperclass();

        // Worked example: a managed SellerResponse arrives as an instance of its proxy subclass.
        // getSuperclass() yields SellerResponse.class, which matches this first test, and the
        // object is cast to SellerResponse before it is passed on. The cast cannot fail, because
        // the object's class extends SellerResponse.
        if (clazz.equals(SellerResponse.class)) {
            // The literal 0 is the starting depth handed to the proxy, and maxDepth is the limit
            // the copy is measured against. clazz.cast then checks the returned copy against the
            // model class at runtime before the unchecked (E) cast, so a wrong object type
            // surfaces as a ClassCastException here.
            return (E) clazz.cast(com_dalvobex_data_model_response_SellerResponseRealmProxy.createDetachedCopy((SellerResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PromoResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_PromoResponseRealmProxy.createDetachedCopy((PromoResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderCreationResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.createDetachedCopy((OrderCreationResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LayoutSchema.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_LayoutSchemaRealmProxy.createDetachedCopy((LayoutSchema)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ItemEffects.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_ItemEffectsRealmProxy.createDetachedCopy((ItemEffects)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Item.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_ItemRealmProxy.createDetachedCopy((Item)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FirebaseUpdateResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.createDetachedCopy((FirebaseUpdateResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BestSellersResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_BestSellersResponseRealmProxy.createDetachedCopy((BestSellersResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppOffersResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_AppOffersResponseRealmProxy.createDetachedCopy((AppOffersResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TransactionLog.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_TransactionLogRealmProxy.createDetachedCopy((TransactionLog)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThemesItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemesItemRealmProxy.createDetachedCopy((ThemesItem)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThemePhotosItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.createDetachedCopy((ThemePhotosItem)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThemeJson.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemeJsonRealmProxy.createDetachedCopy((ThemeJson)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThemeCategoriesItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.createDetachedCopy((ThemeCategoriesItem)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TextResource.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_TextResourceRealmProxy.createDetachedCopy((TextResource)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubCategoryScreen.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.createDetachedCopy((SubCategoryScreen)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubCategory.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_SubCategoryRealmProxy.createDetachedCopy((SubCategory)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShoppingCartItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.createDetachedCopy((ShoppingCartItem)realmObject, 0, maxDepth, cache));
        }
        // Worked example: for a managed ShoppingCart the superclass test fails 19 times and
        // matches on the twentieth, as in createColumnInfo. The cart proxy then copies the object
        // starting at depth 0, up to maxDepth, sharing the same cache with any nested copies it
        // makes.
        if (clazz.equals(ShoppingCart.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ShoppingCartRealmProxy.createDetachedCopy((ShoppingCart)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_RealmStringRealmProxy.createDetachedCopy((RealmString)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProjectAttribute.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProjectAttributeRealmProxy.createDetachedCopy((ProjectAttribute)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Project.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProjectRealmProxy.createDetachedCopy((Project)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductSpecs.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductSpecsRealmProxy.createDetachedCopy((ProductSpecs)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductFont.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductFontRealmProxy.createDetachedCopy((ProductFont)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductDetailAttribute.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.createDetachedCopy((ProductDetailAttribute)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProductDetail.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductDetailRealmProxy.createDetachedCopy((ProductDetail)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProdMinOrderQty.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.createDetachedCopy((ProdMinOrderQty)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PaymentRequestLog.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.createDetachedCopy((PaymentRequestLog)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PaymentRealmProxy.createDetachedCopy((Payment)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PageResource.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PageResourceRealmProxy.createDetachedCopy((PageResource)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PageItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PageItemRealmProxy.createDetachedCopy((PageItem)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Page.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PageRealmProxy.createDetachedCopy((Page)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Offer.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_OfferRealmProxy.createDetachedCopy((Offer)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MetaData.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_MetaDataRealmProxy.createDetachedCopy((MetaData)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Layout.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_LayoutRealmProxy.createDetachedCopy((Layout)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ItemEffect.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ItemEffectRealmProxy.createDetachedCopy((ItemEffect)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ImageResource.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ImageResourceRealmProxy.createDetachedCopy((ImageResource)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ImageInfoRealmProxy.createDetachedCopy((ImageInfo)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FrameDisplayImage.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.createDetachedCopy((FrameDisplayImage)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CroppingRect.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CroppingRectRealmProxy.createDetachedCopy((CroppingRect)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CoverSpec.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CoverSpecRealmProxy.createDetachedCopy((CoverSpec)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CountryRealmProxy.createDetachedCopy((Country)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CategoryRealmProxy.createDetachedCopy((Category)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BannerResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_BannerResponseRealmProxy.createDetachedCopy((BannerResponse)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AttributeOption.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_AttributeOptionRealmProxy.createDetachedCopy((AttributeOption)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppOffers.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_AppOffersRealmProxy.createDetachedCopy((AppOffers)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShippingAddress.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_ShippingAddressRealmProxy.createDetachedCopy((ShippingAddress)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Shipping.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_ShippingRealmProxy.createDetachedCopy((Shipping)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_NotificationRealmProxy.createDetachedCopy((Notification)realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CartDetails.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_CartDetailsRealmProxy.createDetachedCopy((CartDetails)realmObject, 0, maxDepth, cache));
        }
        // The exception receives the superclass just computed, not the proxy's own runtime class,
        // so it names the class the lookup actually tried to match.
        throw getMissingProxyClassException(clazz);
    }

}

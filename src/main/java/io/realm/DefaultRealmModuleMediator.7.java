/*
 * Routes writes of Realm model objects to per-class static helpers. Each of the two public methods
 * first resolves the object's model class, stripping the proxy layer from managed objects. It then
 * walks one chain of exact class comparisons and hands the object, the Realm and the caller's
 * cache map to the matching helper's insert or insertOrUpdate method, returning that helper's long
 * unchanged. Both chains list the same fifty model classes in the same order, so any class one
 * method accepts the other accepts too. A class outside the chain ends with the exception built by
 * getMissingProxyClassException being thrown, and no state is kept between calls.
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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Each helper called below is named after its model's fully qualified class name, with the dots
 * turned into underscores and RealmProxy appended. For example, com.dalvobex.data.model.db.Page
 * maps to com_dalvobex_data_model_db_PageRealmProxy, so a new model class needs an import, a
 * matching helper and one branch in each of the two methods.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes object through the helper for its model class and returns that helper's long result
     * as is. realm and cache are passed untouched to whichever helper runs; this method neither
     * reads nor changes the map. A null object fails before any branch: instanceof is false for
     * null, so object.getClass() throws NullPointerException.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Managed objects are proxies; the model class is their superclass.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
        // Matching uses equals, not isAssignableFrom, so only an exact model class hits a branch.
        // A managed Page proxy resolves to Page.class and matches, while an unmanaged object of a
        // subclass of Page keeps its own class, matches nothing and reaches the throw at the end.
        // Names that share a prefix, such as SubCategory and SubCategoryScreen or Item and
        // ItemEffects, never collide. Because a class can equal at most one entry, the order of
        // the branches changes only how many comparisons run, never which helper is chosen.
        if (clazz.equals(SellerResponse.class)) {
            // SellerResponse is tested first and costs a single comparison; the chain is scanned
            // top to bottom, so the cost of a dispatch grows with the class's position in the
            // list.
            return com_dalvobex_data_model_response_SellerResponseRealmProxy.insert(realm, (SellerResponse) object, cache);
        } else if (clazz.equals(PromoResponse.class)) {
            // The cast to the model type cannot fail once a branch matches: a proxy is a subclass
            // of the model class it resolved to, and an unmanaged object's own class is that
            // class.
            return com_dalvobex_data_model_response_PromoResponseRealmProxy.insert(realm, (PromoResponse) object, cache);
        } else if (clazz.equals(OrderCreationResponse.class)) {
            return com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.insert(realm, (OrderCreationResponse) object, cache);
        } else if (clazz.equals(LayoutSchema.class)) {
            return com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insert(realm, (LayoutSchema) object, cache);
        } else if (clazz.equals(ItemEffects.class)) {
            return com_dalvobex_data_model_response_ItemEffectsRealmProxy.insert(realm, (ItemEffects) object, cache);
        } else if (clazz.equals(Item.class)) {
            return com_dalvobex_data_model_response_ItemRealmProxy.insert(realm, (Item) object, cache);
        } else if (clazz.equals(FirebaseUpdateResponse.class)) {
            return com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.insert(realm, (FirebaseUpdateResponse) object, cache);
        } else if (clazz.equals(BestSellersResponse.class)) {
            return com_dalvobex_data_model_response_BestSellersResponseRealmProxy.insert(realm, (BestSellersResponse) object, cache);
        } else if (clazz.equals(AppOffersResponse.class)) {
            return com_dalvobex_data_model_response_AppOffersResponseRealmProxy.insert(realm, (AppOffersResponse) object, cache);
        } else if (clazz.equals(TransactionLog.class)) {
            // TransactionLog, the first db-package class, is the tenth comparison, after all nine
            // response-package classes have failed to match.
            return com_dalvobex_data_model_db_TransactionLogRealmProxy.insert(realm, (TransactionLog) object, cache);
        } else if (clazz.equals(ThemesItem.class)) {
            return com_dalvobex_data_model_db_ThemesItemRealmProxy.insert(realm, (ThemesItem) object, cache);
        } else if (clazz.equals(ThemePhotosItem.class)) {
            return com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insert(realm, (ThemePhotosItem) object, cache);
        } else if (clazz.equals(ThemeJson.class)) {
            return com_dalvobex_data_model_db_ThemeJsonRealmProxy.insert(realm, (ThemeJson) object, cache);
        } else if (clazz.equals(ThemeCategoriesItem.class)) {
            return com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.insert(realm, (ThemeCategoriesItem) object, cache);
        } else if (clazz.equals(TextResource.class)) {
            return com_dalvobex_data_model_db_TextResourceRealmProxy.insert(realm, (TextResource) object, cache);
        } else if (clazz.equals(SubCategoryScreen.class)) {
            return com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insert(realm, (SubCategoryScreen) object, cache);
        } else if (clazz.equals(SubCategory.class)) {
            return com_dalvobex_data_model_db_SubCategoryRealmProxy.insert(realm, (SubCategory) object, cache);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insert(realm, (ShoppingCartItem) object, cache);
        } else if (clazz.equals(ShoppingCart.class)) {
            return com_dalvobex_data_model_db_ShoppingCartRealmProxy.insert(realm, (ShoppingCart) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_dalvobex_data_model_db_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(ProjectAttribute.class)) {
            return com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insert(realm, (ProjectAttribute) object, cache);
        } else if (clazz.equals(Project.class)) {
            return com_dalvobex_data_model_db_ProjectRealmProxy.insert(realm, (Project) object, cache);
        } else if (clazz.equals(ProductSpecs.class)) {
            return com_dalvobex_data_model_db_ProductSpecsRealmProxy.insert(realm, (ProductSpecs) object, cache);
        } else if (clazz.equals(ProductFont.class)) {
            return com_dalvobex_data_model_db_ProductFontRealmProxy.insert(realm, (ProductFont) object, cache);
        } else if (clazz.equals(ProductDetailAttribute.class)) {
            return com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insert(realm, (ProductDetailAttribute) object, cache);
        } else if (clazz.equals(ProductDetail.class)) {
            return com_dalvobex_data_model_db_ProductDetailRealmProxy.insert(realm, (ProductDetail) object, cache);
        } else if (clazz.equals(ProdMinOrderQty.class)) {
            return com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insert(realm, (ProdMinOrderQty) object, cache);
        } else if (clazz.equals(PaymentRequestLog.class)) {
            return com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.insert(realm, (PaymentRequestLog) object, cache);
        } else if (clazz.equals(Payment.class)) {
            return com_dalvobex_data_model_db_PaymentRealmProxy.insert(realm, (Payment) object, cache);
        } else if (clazz.equals(PageResource.class)) {
            return com_dalvobex_data_model_db_PageResourceRealmProxy.insert(realm, (PageResource) object, cache);
        } else if (clazz.equals(PageItem.class)) {
            return com_dalvobex_data_model_db_PageItemRealmProxy.insert(realm, (PageItem) object, cache);
        } else if (clazz.equals(Page.class)) {
            return com_dalvobex_data_model_db_PageRealmProxy.insert(realm, (Page) object, cache);
        } else if (clazz.equals(Offer.class)) {
            return com_dalvobex_data_model_db_OfferRealmProxy.insert(realm, (Offer) object, cache);
        } else if (clazz.equals(MetaData.class)) {
            return com_dalvobex_data_model_db_MetaDataRealmProxy.insert(realm, (MetaData) object, cache);
        } else if (clazz.equals(Layout.class)) {
            return com_dalvobex_data_model_db_LayoutRealmProxy.insert(realm, (Layout) object, cache);
        } else if (clazz.equals(ItemEffect.class)) {
            return com_dalvobex_data_model_db_ItemEffectRealmProxy.insert(realm, (ItemEffect) object, cache);
        } else if (clazz.equals(ImageResource.class)) {
            return com_dalvobex_data_model_db_ImageResourceRealmProxy.insert(realm, (ImageResource) object, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            return com_dalvobex_data_model_db_ImageInfoRealmProxy.insert(realm, (ImageInfo) object, cache);
        } else if (clazz.equals(FrameDisplayImage.class)) {
            return com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insert(realm, (FrameDisplayImage) object, cache);
        } else if (clazz.equals(CroppingRect.class)) {
            return com_dalvobex_data_model_db_CroppingRectRealmProxy.insert(realm, (CroppingRect) object, cache);
        } else if (clazz.equals(CoverSpec.class)) {
            return com_dalvobex_data_model_db_CoverSpecRealmProxy.insert(realm, (CoverSpec) object, cache);
        } else if (clazz.equals(Country.class)) {
            return com_dalvobex_data_model_db_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(Category.class)) {
            return com_dalvobex_data_model_db_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(BannerResponse.class)) {
            return com_dalvobex_data_model_db_BannerResponseRealmProxy.insert(realm, (BannerResponse) object, cache);
        } else if (clazz.equals(AttributeOption.class)) {
            return com_dalvobex_data_model_db_AttributeOptionRealmProxy.insert(realm, (AttributeOption) object, cache);
        } else if (clazz.equals(AppOffers.class)) {
            return com_dalvobex_data_model_db_AppOffersRealmProxy.insert(realm, (AppOffers) object, cache);
        } else if (clazz.equals(ShippingAddress.class)) {
            return com_dalvobex_data_model_ShippingAddressRealmProxy.insert(realm, (ShippingAddress) object, cache);
        } else if (clazz.equals(Shipping.class)) {
            return com_dalvobex_data_model_ShippingRealmProxy.insert(realm, (Shipping) object, cache);
        } else if (clazz.equals(Notification.class)) {
            return com_dalvobex_data_model_NotificationRealmProxy.insert(realm, (Notification) object, cache);
        } else if (clazz.equals(CartDetails.class)) {
            // CartDetails is matched last, after forty-nine failed comparisons, which makes it the
            // slowest class to dispatch in this method.
            return com_dalvobex_data_model_CartDetailsRealmProxy.insert(realm, (CartDetails) object, cache);
        } else {
            // Reached for any class not among the fifty, including unmanaged subclasses of a model
            // class and model classes that lack a branch here. Nothing is written to the Realm;
            // the exception that getMissingProxyClassException returns is thrown to the caller.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Uses the same class resolution and the same fifty-way chain as insert, differing only in
     * which static helper each branch calls. The two lists must be kept in step when a model class
     * is added or removed, or a class would work for insert and throw here, or the reverse. The
     * result is the helper's long, returned unchanged, and a null obj fails the same way, on
     * obj.getClass().
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are proxies; the model class is their superclass.
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());
        // Classes are checked in the same order as in insert, so a given class costs the same
        // number of comparisons in both methods. For example, Item is the sixth test, and
        // AppOffers, the last db-package class, is the forty-sixth (nine response classes plus
        // thirty-seven db classes).
        if (clazz.equals(SellerResponse.class)) {
            // Every branch receives the same cache map the caller passed in, so any entries a
            // helper adds stay visible to the caller after this returns.
            return com_dalvobex_data_model_response_SellerResponseRealmProxy.insertOrUpdate(realm, (SellerResponse) obj, cache);
        } else if (clazz.equals(PromoResponse.class)) {
            return com_dalvobex_data_model_response_PromoResponseRealmProxy.insertOrUpdate(realm, (PromoResponse) obj, cache);
        } else if (clazz.equals(OrderCreationResponse.class)) {
            return com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.insertOrUpdate(realm, (OrderCreationResponse) obj, cache);
        } else if (clazz.equals(LayoutSchema.class)) {
            return com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insertOrUpdate(realm, (LayoutSchema) obj, cache);
        } else if (clazz.equals(ItemEffects.class)) {
            return com_dalvobex_data_model_response_ItemEffectsRealmProxy.insertOrUpdate(realm, (ItemEffects) obj, cache);
        } else if (clazz.equals(Item.class)) {
            // Item is reached only after ItemEffects has been ruled out; the two are separate
            // classes with separate helpers, despite the shared prefix.
            return com_dalvobex_data_model_response_ItemRealmProxy.insertOrUpdate(realm, (Item) obj, cache);
        } else if (clazz.equals(FirebaseUpdateResponse.class)) {
            return com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.insertOrUpdate(realm, (FirebaseUpdateResponse) obj, cache);
        } else if (clazz.equals(BestSellersResponse.class)) {
            return com_dalvobex_data_model_response_BestSellersResponseRealmProxy.insertOrUpdate(realm, (BestSellersResponse) obj, cache);
        } else if (clazz.equals(AppOffersResponse.class)) {
            return com_dalvobex_data_model_response_AppOffersResponseRealmProxy.insertOrUpdate(realm, (AppOffersResponse) obj, cache);
        } else if (clazz.equals(TransactionLog.class)) {
            return com_dalvobex_data_model_db_TransactionLogRealmProxy.insertOrUpdate(realm, (TransactionLog) obj, cache);
        } else if (clazz.equals(ThemesItem.class)) {
            return com_dalvobex_data_model_db_ThemesItemRealmProxy.insertOrUpdate(realm, (ThemesItem) obj, cache);
        } else if (clazz.equals(ThemePhotosItem.class)) {
            return com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insertOrUpdate(realm, (ThemePhotosItem) obj, cache);
        } else if (clazz.equals(ThemeJson.class)) {
            return com_dalvobex_data_model_db_ThemeJsonRealmProxy.insertOrUpdate(realm, (ThemeJson) obj, cache);
        } else if (clazz.equals(ThemeCategoriesItem.class)) {
            return com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.insertOrUpdate(realm, (ThemeCategoriesItem) obj, cache);
        } else if (clazz.equals(TextResource.class)) {
            return com_dalvobex_data_model_db_TextResourceRealmProxy.insertOrUpdate(realm, (TextResource) obj, cache);
        } else if (clazz.equals(SubCategoryScreen.class)) {
            return com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insertOrUpdate(realm, (SubCategoryScreen) obj, cache);
        } else if (clazz.equals(SubCategory.class)) {
            // SubCategory and SubCategoryScreen each need their own branch and helper; a
            // SubCategoryScreen object never matches the SubCategory test.
            return com_dalvobex_data_model_db_SubCategoryRealmProxy.insertOrUpdate(realm, (SubCategory) obj, cache);
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insertOrUpdate(realm, (ShoppingCartItem) obj, cache);
        } else if (clazz.equals(ShoppingCart.class)) {
            return com_dalvobex_data_model_db_ShoppingCartRealmProxy.insertOrUpdate(realm, (ShoppingCart) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            return com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(ProjectAttribute.class)) {
            return com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insertOrUpdate(realm, (ProjectAttribute) obj, cache);
        } else if (clazz.equals(Project.class)) {
            return com_dalvobex_data_model_db_ProjectRealmProxy.insertOrUpdate(realm, (Project) obj, cache);
        } else if (clazz.equals(ProductSpecs.class)) {
            return com_dalvobex_data_model_db_ProductSpecsRealmProxy.insertOrUpdate(realm, (ProductSpecs) obj, cache);
        } else if (clazz.equals(ProductFont.class)) {
            return com_dalvobex_data_model_db_ProductFontRealmProxy.insertOrUpdate(realm, (ProductFont) obj, cache);
        } else if (clazz.equals(ProductDetailAttribute.class)) {
            return com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insertOrUpdate(realm, (ProductDetailAttribute) obj, cache);
        } else if (clazz.equals(ProductDetail.class)) {
            return com_dalvobex_data_model_db_ProductDetailRealmProxy.insertOrUpdate(realm, (ProductDetail) obj, cache);
        } else if (clazz.equals(ProdMinOrderQty.class)) {
            return com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, (ProdMinOrderQty) obj, cache);
        } else if (clazz.equals(PaymentRequestLog.class)) {
            return com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.insertOrUpdate(realm, (PaymentRequestLog) obj, cache);
        } else if (clazz.equals(Payment.class)) {
            return com_dalvobex_data_model_db_PaymentRealmProxy.insertOrUpdate(realm, (Payment) obj, cache);
        } else if (clazz.equals(PageResource.class)) {
            return com_dalvobex_data_model_db_PageResourceRealmProxy.insertOrUpdate(realm, (PageResource) obj, cache);
        } else if (clazz.equals(PageItem.class)) {
            return com_dalvobex_data_model_db_PageItemRealmProxy.insertOrUpdate(realm, (PageItem) obj, cache);
        } else if (clazz.equals(Page.class)) {
            // Page comes after PageResource and PageItem, so a Page write costs twenty-three
            // comparisons in either method.
            return com_dalvobex_data_model_db_PageRealmProxy.insertOrUpdate(realm, (Page) obj, cache);
        } else if (clazz.equals(Offer.class)) {
            return com_dalvobex_data_model_db_OfferRealmProxy.insertOrUpdate(realm, (Offer) obj, cache);
        } else if (clazz.equals(MetaData.class)) {
            return com_dalvobex_data_model_db_MetaDataRealmProxy.insertOrUpdate(realm, (MetaData) obj, cache);
        } else if (clazz.equals(Layout.class)) {
            return com_dalvobex_data_model_db_LayoutRealmProxy.insertOrUpdate(realm, (Layout) obj, cache);
        } else if (clazz.equals(ItemEffect.class)) {
            return com_dalvobex_data_model_db_ItemEffectRealmProxy.insertOrUpdate(realm, (ItemEffect) obj, cache);
        } else if (clazz.equals(ImageResource.class)) {
            return com_dalvobex_data_model_db_ImageResourceRealmProxy.insertOrUpdate(realm, (ImageResource) obj, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            return com_dalvobex_data_model_db_ImageInfoRealmProxy.insertOrUpdate(realm, (ImageInfo) obj, cache);
        } else if (clazz.equals(FrameDisplayImage.class)) {
            return com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insertOrUpdate(realm, (FrameDisplayImage) obj, cache);
        } else if (clazz.equals(CroppingRect.class)) {
            return com_dalvobex_data_model_db_CroppingRectRealmProxy.insertOrUpdate(realm, (CroppingRect) obj, cache);
        } else if (clazz.equals(CoverSpec.class)) {
            return com_dalvobex_data_model_db_CoverSpecRealmProxy.insertOrUpdate(realm, (CoverSpec) obj, cache);
        } else if (clazz.equals(Country.class)) {
            return com_dalvobex_data_model_db_CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(Category.class)) {
            return com_dalvobex_data_model_db_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(BannerResponse.class)) {
            return com_dalvobex_data_model_db_BannerResponseRealmProxy.insertOrUpdate(realm, (BannerResponse) obj, cache);
        } else if (clazz.equals(AttributeOption.class)) {
            return com_dalvobex_data_model_db_AttributeOptionRealmProxy.insertOrUpdate(realm, (AttributeOption) obj, cache);
        } else if (clazz.equals(AppOffers.class)) {
            // AppOffers in the db package and AppOffersResponse in the response package are
            // distinct classes, with distinct helpers and branches far apart in the chain.
            return com_dalvobex_data_model_db_AppOffersRealmProxy.insertOrUpdate(realm, (AppOffers) obj, cache);
        } else if (clazz.equals(ShippingAddress.class)) {
            return com_dalvobex_data_model_ShippingAddressRealmProxy.insertOrUpdate(realm, (ShippingAddress) obj, cache);
        } else if (clazz.equals(Shipping.class)) {
            return com_dalvobex_data_model_ShippingRealmProxy.insertOrUpdate(realm, (Shipping) obj, cache);
        } else if (clazz.equals(Notification.class)) {
            return com_dalvobex_data_model_NotificationRealmProxy.insertOrUpdate(realm, (Notification) obj, cache);
        } else if (clazz.equals(CartDetails.class)) {
            // CartDetails again closes the chain at position fifty, matching its place in insert.
            return com_dalvobex_data_model_CartDetailsRealmProxy.insertOrUpdate(realm, (CartDetails) obj, cache);
        } else {
            // Same fallback as insert: nothing is written or updated, and the exception from
            // getMissingProxyClassException propagates to the caller.
            throw getMissingProxyClassException(clazz);
        }
    }

}

/*
 * Routes work on fifty Realm model classes to a generated proxy class per model, and it serves as
 * the one lookup point between a model type and its proxy. createUsingJsonStream takes a model
 * Class and hands the realm and JSON reader to the static factory of the proxy for exactly that
 * class. getClazzImpl turns a model's simple class name back into its Class object. Both methods
 * are linear if/else chains over the same fifty models in the same order, each opened by an
 * inherited argument check and closed by throwing the inherited missing-proxy exception; neither
 * keeps state, so calls need no particular order.
 */
package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * The class is package-private in io.realm, so outside code reaches it only through the
 * RealmProxyMediator type it extends. It declares no fields, so each call works only on its
 * arguments and any two instances behave the same.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Builds one model object of the requested type by delegating to that type's proxy, passing
     * the same realm and reader unchanged. The result is whatever the proxy returns, run through
     * clazz.cast so it comes back typed as E. There is no try block, so any IOException raised
     * while delegating reaches the caller as is.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        // The inherited guard runs before any comparison so it sees the argument first; without
        // it, a null clazz would fail at clazz.equals with a NullPointerException.
        checkClass(clazz);
        // Matching uses Class.equals, which for Class objects is identity, so only the exact model
        // class is accepted. A subclass of SellerResponse, or any other type merely assignable to
        // it, skips every branch and reaches the exception. No two branches test the same class,
        // so the order of the chain changes only how many comparisons run: one for SellerResponse,
        // fifty for CartDetails or an unknown type.
        if (clazz.equals(SellerResponse.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of clazz and
            // throws ClassCastException otherwise. The leading (E) cast adds no check of its own,
            // since E is erased at run time.
            return (E) clazz.cast(com_dalvobex_data_model_response_SellerResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PromoResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_PromoResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderCreationResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LayoutSchema.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_LayoutSchemaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemEffects.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_ItemEffectsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Item.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_ItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FirebaseUpdateResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BestSellersResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_BestSellersResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppOffersResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_response_AppOffersResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TransactionLog.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_TransactionLogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemesItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemesItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemePhotosItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemeJson.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemeJsonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemeCategoriesItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TextResource.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_TextResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategoryScreen.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategory.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_SubCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShoppingCart.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ShoppingCartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmString.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProjectAttribute.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProjectAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Project.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductSpecs.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductSpecsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductFont.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductFontRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductDetailAttribute.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductDetail.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProductDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProdMinOrderQty.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentRequestLog.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PaymentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageResource.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PageResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PageItem.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PageItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Page.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_PageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Offer.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_OfferRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MetaData.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_MetaDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Layout.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_LayoutRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ItemEffect.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ItemEffectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageResource.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ImageResourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_ImageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FrameDisplayImage.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CroppingRect.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CroppingRectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoverSpec.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CoverSpecRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerResponse.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_BannerResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AttributeOption.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_AttributeOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppOffers.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_db_AppOffersRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShippingAddress.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_ShippingAddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Shipping.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_ShippingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Notification.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_NotificationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartDetails.class)) {
            return (E) clazz.cast(com_dalvobex_data_model_CartDetailsRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup from a simple class name, such as "Page", to the model Class. It mirrors the
     * chain above: a model listed only in createUsingJsonStream could be built from JSON, yet
     * looking it up here by name would end in the exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The same inherited guard as in createUsingJsonStream, applied to the name before the
        // first String.equals call; without it, a null name would fail at className.equals.
        checkClassName(className);
        // Comparison is String.equals, which is exact and case-sensitive on the bare simple name.
        // For example, "Page" returns Page.class, while "page" or the qualified
        // "com.dalvobex.data.model.db.Page" matches nothing and ends at the exception.
        if (className.equals("SellerResponse")) {
            return SellerResponse.class;
        } else if (className.equals("PromoResponse")) {
            return PromoResponse.class;
        } else if (className.equals("OrderCreationResponse")) {
            return OrderCreationResponse.class;
        } else if (className.equals("LayoutSchema")) {
            return LayoutSchema.class;
        } else if (className.equals("ItemEffects")) {
            return ItemEffects.class;
        } else if (className.equals("Item")) {
            return Item.class;
        } else if (className.equals("FirebaseUpdateResponse")) {
            return FirebaseUpdateResponse.class;
        } else if (className.equals("BestSellersResponse")) {
            return BestSellersResponse.class;
        } else if (className.equals("AppOffersResponse")) {
            return AppOffersResponse.class;
        } else if (className.equals("TransactionLog")) {
            return TransactionLog.class;
        } else if (className.equals("ThemesItem")) {
            return ThemesItem.class;
        } else if (className.equals("ThemePhotosItem")) {
            return ThemePhotosItem.class;
        } else if (className.equals("ThemeJson")) {
            return ThemeJson.class;
        } else if (className.equals("ThemeCategoriesItem")) {
            return ThemeCategoriesItem.class;
        } else if (className.equals("TextResource")) {
            return TextResource.class;
        } else if (className.equals("SubCategoryScreen")) {
            return SubCategoryScreen.class;
        } else if (className.equals("SubCategory")) {
            return SubCategory.class;
        } else if (className.equals("ShoppingCartItem")) {
            return ShoppingCartItem.class;
        } else if (className.equals("ShoppingCart")) {
            return ShoppingCart.class;
        } else if (className.equals("RealmString")) {
            return RealmString.class;
        } else if (className.equals("ProjectAttribute")) {
            return ProjectAttribute.class;
        } else if (className.equals("Project")) {
            return Project.class;
        } else if (className.equals("ProductSpecs")) {
            return ProductSpecs.class;
        } else if (className.equals("ProductFont")) {
            return ProductFont.class;
        } else if (className.equals("ProductDetailAttribute")) {
            return ProductDetailAttribute.class;
        } else if (className.equals("ProductDetail")) {
            return ProductDetail.class;
        } else if (className.equals("ProdMinOrderQty")) {
            return ProdMinOrderQty.class;
        } else if (className.equals("PaymentRequestLog")) {
            return PaymentRequestLog.class;
        } else if (className.equals("Payment")) {
            return Payment.class;
        } else if (className.equals("PageResource")) {
            return PageResource.class;
        } else if (className.equals("PageItem")) {
            return PageItem.class;
        } else if (className.equals("Page")) {
            return Page.class;
        } else if (className.equals("Offer")) {
            return Offer.class;
        } else if (className.equals("MetaData")) {
            return MetaData.class;
        } else if (className.equals("Layout")) {
            return Layout.class;
        } else if (className.equals("ItemEffect")) {
            return ItemEffect.class;
        } else if (className.equals("ImageResource")) {
            return ImageResource.class;
        } else if (className.equals("ImageInfo")) {
            return ImageInfo.class;
        } else if (className.equals("FrameDisplayImage")) {
            return FrameDisplayImage.class;
        } else if (className.equals("CroppingRect")) {
            return CroppingRect.class;
        } else if (className.equals("CoverSpec")) {
            return CoverSpec.class;
        } else if (className.equals("Country")) {
            return Country.class;
        } else if (className.equals("Category")) {
            return Category.class;
        } else if (className.equals("BannerResponse")) {
            return BannerResponse.class;
        } else if (className.equals("AttributeOption")) {
            return AttributeOption.class;
        } else if (className.equals("AppOffers")) {
            return AppOffers.class;
        } else if (className.equals("ShippingAddress")) {
            return ShippingAddress.class;
        } else if (className.equals("Shipping")) {
            return Shipping.class;
        } else if (className.equals("Notification")) {
            return Notification.class;
        } else if (className.equals("CartDetails")) {
            return CartDetails.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

}

/*
 * Answers Realm's per-class questions for the fifty model classes of this module: the expected
 * schema of each, its simple name, and whether it counts as having a primary key. The model
 * packages are imported here so each class can be compared or looked up by its class literal. Each
 * lookup method works on its own and keeps no state between calls; the only shared value is the
 * static model-class set. No call order is needed. Adding or removing a model means editing the
 * schema map, the name chain and, where it applies, the primary-key test together, so that all
 * three agree on the same classes.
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

import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The RealmModule annotation marks this mediator as the module description Realm consults. Its
 * overrides of RealmProxyMediator are the hooks Realm calls to resolve schema, naming and
 * primary-key questions per model class.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Static and final, so one set instance serves every caller of getModelClasses for the life of
     * the class. It is handed out without copying, so callers see the same object on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a fresh map on every call, asking each model's proxy class for its expected object
     * schema. Because nothing is cached, each call repeats all fifty proxy lookups, and callers
     * may change the returned map without affecting later calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity argument matches the fifty entries put below. It is a sizing hint only and
        // does not cap how many entries the map can hold.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(50);
        // Each put pairs a model class with the schema its own proxy reports. The keys are
        // distinct class literals, so no entry overwrites another, and the map ends with exactly
        // fifty entries.
        infoMap.put(SellerResponse.class, io.realm.com_dalvobex_data_model_response_SellerResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PromoResponse.class, io.realm.com_dalvobex_data_model_response_PromoResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(OrderCreationResponse.class, io.realm.com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LayoutSchema.class, io.realm.com_dalvobex_data_model_response_LayoutSchemaRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemEffects.class, io.realm.com_dalvobex_data_model_response_ItemEffectsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Item.class, io.realm.com_dalvobex_data_model_response_ItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FirebaseUpdateResponse.class, io.realm.com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BestSellersResponse.class, io.realm.com_dalvobex_data_model_response_BestSellersResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppOffersResponse.class, io.realm.com_dalvobex_data_model_response_AppOffersResponseRealmProxy.getExpectedObjectSchemaInfo());
        // From here the entries switch from the response package to the db package. The order of
        // the puts does not matter for a HashMap, but it follows the same sequence as the name
        // chain below, which makes the two easy to check against each other.
        infoMap.put(TransactionLog.class, io.realm.com_dalvobex_data_model_db_TransactionLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemesItem.class, io.realm.com_dalvobex_data_model_db_ThemesItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemePhotosItem.class, io.realm.com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemeJson.class, io.realm.com_dalvobex_data_model_db_ThemeJsonRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ThemeCategoriesItem.class, io.realm.com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TextResource.class, io.realm.com_dalvobex_data_model_db_TextResourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategoryScreen.class, io.realm.com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubCategory.class, io.realm.com_dalvobex_data_model_db_SubCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShoppingCartItem.class, io.realm.com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ShoppingCart.class, io.realm.com_dalvobex_data_model_db_ShoppingCartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmString.class, io.realm.com_dalvobex_data_model_db_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProjectAttribute.class, io.realm.com_dalvobex_data_model_db_ProjectAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Project.class, io.realm.com_dalvobex_data_model_db_ProjectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductSpecs.class, io.realm.com_dalvobex_data_model_db_ProductSpecsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductFont.class, io.realm.com_dalvobex_data_model_db_ProductFontRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductDetailAttribute.class, io.realm.com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductDetail.class, io.realm.com_dalvobex_data_model_db_ProductDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProdMinOrderQty.class, io.realm.com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PaymentRequestLog.class, io.realm.com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Payment.class, io.realm.com_dalvobex_data_model_db_PaymentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PageResource.class, io.realm.com_dalvobex_data_model_db_PageResourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PageItem.class, io.realm.com_dalvobex_data_model_db_PageItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Page.class, io.realm.com_dalvobex_data_model_db_PageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Offer.class, io.realm.com_dalvobex_data_model_db_OfferRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MetaData.class, io.realm.com_dalvobex_data_model_db_MetaDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Layout.class, io.realm.com_dalvobex_data_model_db_LayoutRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ItemEffect.class, io.realm.com_dalvobex_data_model_db_ItemEffectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageResource.class, io.realm.com_dalvobex_data_model_db_ImageResourceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ImageInfo.class, io.realm.com_dalvobex_data_model_db_ImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(FrameDisplayImage.class, io.realm.com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CroppingRect.class, io.realm.com_dalvobex_data_model_db_CroppingRectRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CoverSpec.class, io.realm.com_dalvobex_data_model_db_CoverSpecRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, io.realm.com_dalvobex_data_model_db_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, io.realm.com_dalvobex_data_model_db_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BannerResponse.class, io.realm.com_dalvobex_data_model_db_BannerResponseRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AttributeOption.class, io.realm.com_dalvobex_data_model_db_AttributeOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppOffers.class, io.realm.com_dalvobex_data_model_db_AppOffersRealmProxy.getExpectedObjectSchemaInfo());
        // The last four entries come from the top-level model package rather than the response or
        // db sub-packages. They are still part of the same map and are looked up the same way.
        infoMap.put(ShippingAddress.class, io.realm.com_dalvobex_data_model_ShippingAddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Shipping.class, io.realm.com_dalvobex_data_model_ShippingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Notification.class, io.realm.com_dalvobex_data_model_NotificationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CartDetails.class, io.realm.com_dalvobex_data_model_CartDetailsRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map has no defined iteration order, since it is a HashMap, so callers must
        // look entries up by class rather than rely on position.
        return infoMap;
    }

    /**
     * Returns the shared static set directly instead of a copy. Any change a caller made to it
     * would be seen by every other caller.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model class to the name string Realm uses for it. Each returned string equals the
     * class's simple name. The same fifty classes appear here as in the schema map, so the name
     * chain and the map cover the same models.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz){
        // checkClass runs before any comparison. Whatever it rejects never reaches the chain of
        // tests below.
        checkClass(clazz);

        // The tests use equals, so only an exact class matches. A subclass of, say, Project falls
        // through every branch and reaches the exception at the end, even though hasPrimaryKeyImpl
        // below would return true for that same subclass. The chain stops at the first match, so
        // each class is compared only until its own branch is reached.
        if (clazz.equals(SellerResponse.class)) {
            return "SellerResponse";
        } else if (clazz.equals(PromoResponse.class)) {
            return "PromoResponse";
        } else if (clazz.equals(OrderCreationResponse.class)) {
            return "OrderCreationResponse";
        } else if (clazz.equals(LayoutSchema.class)) {
            return "LayoutSchema";
        } else if (clazz.equals(ItemEffects.class)) {
            return "ItemEffects";
        } else if (clazz.equals(Item.class)) {
            return "Item";
        } else if (clazz.equals(FirebaseUpdateResponse.class)) {
            return "FirebaseUpdateResponse";
        } else if (clazz.equals(BestSellersResponse.class)) {
            return "BestSellersResponse";
        } else if (clazz.equals(AppOffersResponse.class)) {
            return "AppOffersResponse";
        } else if (clazz.equals(TransactionLog.class)) {
            return "TransactionLog";
        } else if (clazz.equals(ThemesItem.class)) {
            return "ThemesItem";
        } else if (clazz.equals(ThemePhotosItem.class)) {
            return "ThemePhotosItem";
        } else if (clazz.equals(ThemeJson.class)) {
            return "ThemeJson";
        } else if (clazz.equals(ThemeCategoriesItem.class)) {
            return "ThemeCategoriesItem";
        } else if (clazz.equals(TextResource.class)) {
            return "TextResource";
        } else if (clazz.equals(SubCategoryScreen.class)) {
            return "SubCategoryScreen";
        } else if (clazz.equals(SubCategory.class)) {
            return "SubCategory";
        } else if (clazz.equals(ShoppingCartItem.class)) {
            return "ShoppingCartItem";
        } else if (clazz.equals(ShoppingCart.class)) {
            return "ShoppingCart";
        } else if (clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if (clazz.equals(ProjectAttribute.class)) {
            return "ProjectAttribute";
        } else if (clazz.equals(Project.class)) {
            return "Project";
        } else if (clazz.equals(ProductSpecs.class)) {
            return "ProductSpecs";
        } else if (clazz.equals(ProductFont.class)) {
            return "ProductFont";
        } else if (clazz.equals(ProductDetailAttribute.class)) {
            return "ProductDetailAttribute";
        } else if (clazz.equals(ProductDetail.class)) {
            return "ProductDetail";
        } else if (clazz.equals(ProdMinOrderQty.class)) {
            return "ProdMinOrderQty";
        } else if (clazz.equals(PaymentRequestLog.class)) {
            return "PaymentRequestLog";
        } else if (clazz.equals(Payment.class)) {
            return "Payment";
        } else if (clazz.equals(PageResource.class)) {
            return "PageResource";
        } else if (clazz.equals(PageItem.class)) {
            return "PageItem";
        } else if (clazz.equals(Page.class)) {
            return "Page";
        } else if (clazz.equals(Offer.class)) {
            return "Offer";
        } else if (clazz.equals(MetaData.class)) {
            return "MetaData";
        } else if (clazz.equals(Layout.class)) {
            return "Layout";
        } else if (clazz.equals(ItemEffect.class)) {
            return "ItemEffect";
        } else if (clazz.equals(ImageResource.class)) {
            return "ImageResource";
        } else if (clazz.equals(ImageInfo.class)) {
            return "ImageInfo";
        } else if (clazz.equals(FrameDisplayImage.class)) {
            return "FrameDisplayImage";
        } else if (clazz.equals(CroppingRect.class)) {
            return "CroppingRect";
        } else if (clazz.equals(CoverSpec.class)) {
            return "CoverSpec";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(Category.class)) {
            return "Category";
        } else if (clazz.equals(BannerResponse.class)) {
            return "BannerResponse";
        } else if (clazz.equals(AttributeOption.class)) {
            return "AttributeOption";
        } else if (clazz.equals(AppOffers.class)) {
            return "AppOffers";
        } else if (clazz.equals(ShippingAddress.class)) {
            return "ShippingAddress";
        } else if (clazz.equals(Shipping.class)) {
            return "Shipping";
        } else if (clazz.equals(Notification.class)) {
            return "Notification";
        } else if (clazz.equals(CartDetails.class)) {
            return "CartDetails";
        } else {
            // Any class not listed above ends here. The exception built by
            // getMissingProxyClassException is thrown, so the method never returns null for an
            // unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike getSimpleClassNameImpl, this method makes no checkClass call and throws nothing for
     * an unlisted class; such a class simply gets false. Forty of the fifty module classes are
     * listed. PromoResponse, OrderCreationResponse, ItemEffects, Item, BestSellersResponse,
     * RealmString, ProdMinOrderQty, Offer, BannerResponse and CartDetails are the ten that are
     * not, so each of those returns false.
     */
    @Override
    public  boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz){
        // isAssignableFrom accepts the named class and any subclass of it. For example, a subclass
        // of Page returns true at the Page test. The || chain short-circuits at the first true, so
        // the order of the tests only affects speed, not the result. A null clazz makes the first
        // isAssignableFrom call throw NullPointerException.
        return SellerResponse.class.isAssignableFrom(clazz) ||
            LayoutSchema.class.isAssignableFrom(clazz) ||
            FirebaseUpdateResponse.class.isAssignableFrom(clazz) ||
            AppOffersResponse.class.isAssignableFrom(clazz) ||
            TransactionLog.class.isAssignableFrom(clazz) ||
            ThemesItem.class.isAssignableFrom(clazz) ||
            ThemePhotosItem.class.isAssignableFrom(clazz) ||
            ThemeJson.class.isAssignableFrom(clazz) ||
            ThemeCategoriesItem.class.isAssignableFrom(clazz) ||
            TextResource.class.isAssignableFrom(clazz) ||
            SubCategoryScreen.class.isAssignableFrom(clazz) ||
            SubCategory.class.isAssignableFrom(clazz) ||
            ShoppingCartItem.class.isAssignableFrom(clazz) ||
            ShoppingCart.class.isAssignableFrom(clazz) ||
            ProjectAttribute.class.isAssignableFrom(clazz) ||
            Project.class.isAssignableFrom(clazz) ||
            ProductSpecs.class.isAssignableFrom(clazz) ||
            ProductFont.class.isAssignableFrom(clazz) ||
            ProductDetailAttribute.class.isAssignableFrom(clazz) ||
            ProductDetail.class.isAssignableFrom(clazz) ||
            PaymentRequestLog.class.isAssignableFrom(clazz) ||
            Payment.class.isAssignableFrom(clazz) ||
            PageResource.class.isAssignableFrom(clazz) ||
            PageItem.class.isAssignableFrom(clazz) ||
            Page.class.isAssignableFrom(clazz) ||
            MetaData.class.isAssignableFrom(clazz) ||
            Layout.class.isAssignableFrom(clazz) ||
            ItemEffect.class.isAssignableFrom(clazz) ||
            ImageResource.class.isAssignableFrom(clazz) ||
            ImageInfo.class.isAssignableFrom(clazz) ||
            FrameDisplayImage.class.isAssignableFrom(clazz) ||
            CroppingRect.class.isAssignableFrom(clazz) ||
            CoverSpec.class.isAssignableFrom(clazz) ||
            Country.class.isAssignableFrom(clazz) ||
            Category.class.isAssignableFrom(clazz) ||
            AttributeOption.class.isAssignableFrom(clazz) ||
            AppOffers.class.isAssignableFrom(clazz) ||
            ShippingAddress.class.isAssignableFrom(clazz) ||
            Shipping.class.isAssignableFrom(clazz) ||
            Notification.class.isAssignableFrom(clazz);
    }

}

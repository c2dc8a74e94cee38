/*
 * Routes a request to build or refresh a Realm object from a JSONObject to the proxy class that
 * matches the requested model type. The single override compares the given Class against each
 * supported model class in turn. On a match it calls that proxy's static
 * createOrUpdateUsingJsonObject with the same realm, json and update arguments, and casts the
 * result back to the caller's type. A class that no branch covers ends in an exception from the
 * base mediator rather than a null result. No state is kept between calls, because everything the
 * proxy needs arrives as arguments.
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
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /*
     * Dispatches createOrUpdateUsingJsonObject to the generated proxy for each model class.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The base-class check runs before any comparison, so whatever it rejects never reaches
        // the chain below or any proxy.
        checkClass(clazz);

        // Matching uses Class.equals, which is exact identity. A subclass of SellerResponse, or of
        // any other model, matches no branch and ends at the throw below. Each model class appears
        // in just one branch, so the order of the tests changes only how many comparisons run, not
        // which proxy is chosen.
        if (clazz.equals(SellerResponse.class)) {
            // clazz.cast checks the proxy's return value against the requested type at run time. A
            // null result passes through as null, and an object of another type would raise
            // ClassCastException. The realm, json and update arguments are passed on unchanged.
            return clazz.cast(com_dalvobex_data_model_response_SellerResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PromoResponse.class)) {
            return clazz.cast(com_dalvobex_data_model_response_PromoResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderCreationResponse.class)) {
            return clazz.cast(com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LayoutSchema.class)) {
            return clazz.cast(com_dalvobex_data_model_response_LayoutSchemaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemEffects.class)) {
            return clazz.cast(com_dalvobex_data_model_response_ItemEffectsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Item.class)) {
            // Item, ItemEffects and ItemEffect are separate classes with separate proxies. Because
            // equals compares exact classes, asking for Item.class never reaches the ItemEffects
            // or ItemEffect branches even though their names overlap.
            return clazz.cast(com_dalvobex_data_model_response_ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FirebaseUpdateResponse.class)) {
            return clazz.cast(com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BestSellersResponse.class)) {
            return clazz.cast(com_dalvobex_data_model_response_BestSellersResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppOffersResponse.class)) {
            // AppOffersResponse and the db AppOffers model further down are distinct keys.
            // AppOffersResponse.class stops here, while AppOffers.class fails this test and
            // continues to its own branch near the end.
            return clazz.cast(com_dalvobex_data_model_response_AppOffersResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TransactionLog.class)) {
            // From here the branches switch from the response package to the db package. Only the
            // proxy name prefix changes; the call shape stays the same.
            return clazz.cast(com_dalvobex_data_model_db_TransactionLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemesItem.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ThemesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemePhotosItem.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemeJson.class)) {
            // ThemeJson is built by its own proxy from the same JSONObject. This method never
            // reads json itself, so field mapping and any validation belong entirely to the proxy.
            return clazz.cast(com_dalvobex_data_model_db_ThemeJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemeCategoriesItem.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TextResource.class)) {
            return clazz.cast(com_dalvobex_data_model_db_TextResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryScreen.class)) {
            return clazz.cast(com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategory.class)) {
            return clazz.cast(com_dalvobex_data_model_db_SubCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingCartItem.class)) {
            // ShoppingCartItem is tested before ShoppingCart, but neither test can capture the
            // other's class, because equality rather than assignability decides the branch.
            return clazz.cast(com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShoppingCart.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ShoppingCartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmString.class)) {
            // RealmString goes through the same JSON path as the larger models. Any JSONException
            // its proxy throws propagates straight out of this method, as the throws clause
            // allows.
            return clazz.cast(com_dalvobex_data_model_db_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProjectAttribute.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ProjectAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Project.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ProjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductSpecs.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ProductSpecsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductFont.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ProductFontRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductDetailAttribute.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductDetail.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ProductDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProdMinOrderQty.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentRequestLog.class)) {
            return clazz.cast(com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(com_dalvobex_data_model_db_PaymentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageResource.class)) {
            return clazz.cast(com_dalvobex_data_model_db_PageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PageItem.class)) {
            return clazz.cast(com_dalvobex_data_model_db_PageItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Page.class)) {
            // Page, PageItem and PageResource each have their own branch and proxy, so a JSON
            // object meant for one page type is never turned into another by a shared handler.
            return clazz.cast(com_dalvobex_data_model_db_PageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Offer.class)) {
            return clazz.cast(com_dalvobex_data_model_db_OfferRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MetaData.class)) {
            return clazz.cast(com_dalvobex_data_model_db_MetaDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Layout.class)) {
            return clazz.cast(com_dalvobex_data_model_db_LayoutRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ItemEffect.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ItemEffectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageResource.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ImageResourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(com_dalvobex_data_model_db_ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FrameDisplayImage.class)) {
            return clazz.cast(com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CroppingRect.class)) {
            return clazz.cast(com_dalvobex_data_model_db_CroppingRectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoverSpec.class)) {
            return clazz.cast(com_dalvobex_data_model_db_CoverSpecRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_dalvobex_data_model_db_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            // BannerResponse lives in the db package despite its name, so its proxy carries the db
            // prefix. The branch is chosen by the imported class, not by the name suffix.
            return clazz.cast(com_dalvobex_data_model_db_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerResponse.class)) {
            return clazz.cast(com_dalvobex_data_model_db_BannerResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AttributeOption.class)) {
            return clazz.cast(com_dalvobex_data_model_db_AttributeOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppOffers.class)) {
            return clazz.cast(com_dalvobex_data_model_db_AppOffersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShippingAddress.class)) {
            // ShippingAddress and Shipping are tested as separate exact classes. Shipping.class
            // fails this comparison and continues to the next branch.
            return clazz.cast(com_dalvobex_data_model_ShippingAddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Shipping.class)) {
            return clazz.cast(com_dalvobex_data_model_ShippingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Notification.class)) {
            return clazz.cast(com_dalvobex_data_model_NotificationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartDetails.class)) {
            // CartDetails is the last of the fifty tested classes, so a request for it runs 49
            // failed equals checks before its proxy is called. A model class without a branch here
            // reaches the throw below.
            return clazz.cast(com_dalvobex_data_model_CartDetailsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The base mediator supplies the exception object and this line throws it, so the
            // method never returns null for a class outside the fifty listed.
            throw getMissingProxyClassException(clazz);
        }
    }

}

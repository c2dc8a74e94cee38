/*
 * Routes a batch of model objects to the per-class proxy code that writes them into a Realm, for
 * the fifty model classes listed in the two matching if-else chains. insertOrUpdate reads the
 * class from the first element and passes that element alone to the matching proxy's single-object
 * insertOrUpdate. If more elements remain, it then passes the same open iterator to that proxy's
 * iterator overload to write the rest. Both calls share one HashMap created for the batch, so
 * anything the first call stores in it is visible to the second. transformerApplied gives the base
 * mediator a constant answer.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * The RealmModule annotation marks this class as a Realm module. The class has package access
 * only, so only code in io.realm can name it directly. It inherits getMissingProxyClassException
 * from RealmProxyMediator and uses it in both chains.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Overrides the base mediator's batch write. objects must not be null, because iterator() and
     * size() are called on it before any check. An empty collection writes nothing and throws
     * nothing. Only the first element's class is examined, and every later element is handed to
     * that same class's proxy without a per-element type test in this method.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and kept because next() consumes the first element below,
        // and the iterator overload must start from the second. Calling objects.iterator() again
        // would pass the first element to the proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Maps each model object to a Long, with objects.size() as the capacity hint, so a
        // 40-element batch starts with a hint of 40. The same map instance goes to both proxy
        // calls, which is what lets the iterator call see whatever the single-object call stored.
        java.util.HashMap<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // For an empty collection hasNext() is false, so the method runs straight to its end. The
        // cache stays unused, no proxy is called, and getMissingProxyClassException is never
        // reached.
        if (iterator.hasNext()) {
            // firstObject both picks the proxy and is written on its own by the first chain. The
            // iterator overload never sees it, because the iterator has already moved past it.
            RealmModel firstObject = iterator.next();
            // A RealmObjectProxy instance is treated as a direct subclass of its model class, so
            // getSuperclass() steps back to the model class, while any other object keeps its own
            // class. For example, a plain Country yields Country, and a Country subclass
            // implementing RealmObjectProxy also yields Country. The SuppressWarnings annotation
            // covers only the unchecked cast to Class<? extends RealmModel>.
            @SuppressWarnings("unchecked")
            Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((firstObject instanceof RealmObjectProxy) ? firstObject.getClass().getSuperclass() : firstObject.getClass());
            // Class.equals matches only the exact class. A subclass of a listed model that does
            // not implement RealmObjectProxy resolves to itself, fails all fifty tests and reaches
            // the throw. Because at most one exact test can succeed, reordering the branches would
            // not change which proxy runs.
            if (clazz.equals(com.dalvobex.data.model.response.SellerResponse.class)) {
                // Each branch casts firstObject to the class it just matched, so the cast cannot
                // fail. It then calls that class's proxy with the realm and the shared cache.
                com_dalvobex_data_model_response_SellerResponseRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.SellerResponse) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.PromoResponse.class)) {
                com_dalvobex_data_model_response_PromoResponseRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.PromoResponse) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.OrderCreationResponse.class)) {
                com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.OrderCreationResponse) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.LayoutSchema.class)) {
                com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.LayoutSchema) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.ItemEffects.class)) {
                com_dalvobex_data_model_response_ItemEffectsRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.ItemEffects) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.Item.class)) {
                com_dalvobex_data_model_response_ItemRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.Item) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.FirebaseUpdateResponse.class)) {
                com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.FirebaseUpdateResponse) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.BestSellersResponse.class)) {
                com_dalvobex_data_model_response_BestSellersResponseRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.BestSellersResponse) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.AppOffersResponse.class)) {
                com_dalvobex_data_model_response_AppOffersResponseRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.response.AppOffersResponse) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.TransactionLog.class)) {
                com_dalvobex_data_model_db_TransactionLogRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.TransactionLog) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemesItem.class)) {
                com_dalvobex_data_model_db_ThemesItemRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ThemesItem) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemePhotosItem.class)) {
                com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ThemePhotosItem) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemeJson.class)) {
                com_dalvobex_data_model_db_ThemeJsonRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ThemeJson) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemeCategoriesItem.class)) {
                com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ThemeCategoriesItem) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.TextResource.class)) {
                com_dalvobex_data_model_db_TextResourceRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.TextResource) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.SubCategoryScreen.class)) {
                com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.SubCategoryScreen) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.SubCategory.class)) {
                com_dalvobex_data_model_db_SubCategoryRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.SubCategory) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ShoppingCartItem.class)) {
                com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ShoppingCartItem) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ShoppingCart.class)) {
                com_dalvobex_data_model_db_ShoppingCartRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ShoppingCart) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.RealmString.class)) {
                com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.RealmString) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProjectAttribute.class)) {
                com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ProjectAttribute) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Project.class)) {
                com_dalvobex_data_model_db_ProjectRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.Project) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductSpecs.class)) {
                com_dalvobex_data_model_db_ProductSpecsRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ProductSpecs) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductFont.class)) {
                com_dalvobex_data_model_db_ProductFontRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ProductFont) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductDetailAttribute.class)) {
                com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ProductDetailAttribute) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductDetail.class)) {
                com_dalvobex_data_model_db_ProductDetailRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ProductDetail) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProdMinOrderQty.class)) {
                com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ProdMinOrderQty) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.PaymentRequestLog.class)) {
                com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.PaymentRequestLog) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Payment.class)) {
                com_dalvobex_data_model_db_PaymentRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.Payment) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.PageResource.class)) {
                com_dalvobex_data_model_db_PageResourceRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.PageResource) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.PageItem.class)) {
                com_dalvobex_data_model_db_PageItemRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.PageItem) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Page.class)) {
                com_dalvobex_data_model_db_PageRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.Page) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Offer.class)) {
                com_dalvobex_data_model_db_OfferRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.Offer) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.MetaData.class)) {
                com_dalvobex_data_model_db_MetaDataRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.MetaData) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Layout.class)) {
                com_dalvobex_data_model_db_LayoutRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.Layout) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ItemEffect.class)) {
                com_dalvobex_data_model_db_ItemEffectRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ItemEffect) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ImageResource.class)) {
                com_dalvobex_data_model_db_ImageResourceRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ImageResource) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ImageInfo.class)) {
                com_dalvobex_data_model_db_ImageInfoRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.ImageInfo) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.FrameDisplayImage.class)) {
                com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.FrameDisplayImage) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.CroppingRect.class)) {
                com_dalvobex_data_model_db_CroppingRectRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.CroppingRect) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.CoverSpec.class)) {
                com_dalvobex_data_model_db_CoverSpecRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.CoverSpec) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Country.class)) {
                com_dalvobex_data_model_db_CountryRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.Country) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Category.class)) {
                com_dalvobex_data_model_db_CategoryRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.Category) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.BannerResponse.class)) {
                com_dalvobex_data_model_db_BannerResponseRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.BannerResponse) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.AttributeOption.class)) {
                com_dalvobex_data_model_db_AttributeOptionRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.AttributeOption) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.AppOffers.class)) {
                com_dalvobex_data_model_db_AppOffersRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.db.AppOffers) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.ShippingAddress.class)) {
                com_dalvobex_data_model_ShippingAddressRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.ShippingAddress) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.Shipping.class)) {
                com_dalvobex_data_model_ShippingRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.Shipping) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.Notification.class)) {
                com_dalvobex_data_model_NotificationRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.Notification) firstObject, cache);
            } else if (clazz.equals(com.dalvobex.data.model.CartDetails.class)) {
                com_dalvobex_data_model_CartDetailsRealmProxy.insertOrUpdate(realm, (com.dalvobex.data.model.CartDetails) firstObject, cache);
            } else {
                // Reached only when clazz matches none of the fifty classes. Because the first
                // element is dispatched before anything else, the method throws before any proxy
                // is called, so no object of that batch is written by this method.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here. The single-object call has already written it,
            // so the iterator overload is skipped, and a batch of one Offer costs one pass down
            // the chain and one proxy call.
            if (!(iterator.hasNext())) {
                return;
            }
            // Repeats the same fifty tests in the same order against the clazz already resolved
            // above. The tests only choose which proxy receives the iterator, because an unmatched
            // class has already thrown in the first chain.
            if (clazz.equals(com.dalvobex.data.model.response.SellerResponse.class)) {
                // The iterator overload receives the iterator positioned after the first element,
                // plus the shared cache. No cast is applied at this point, so the elements it
                // reads are not checked against clazz in this method.
                com_dalvobex_data_model_response_SellerResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.PromoResponse.class)) {
                com_dalvobex_data_model_response_PromoResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.OrderCreationResponse.class)) {
                com_dalvobex_data_model_response_OrderCreationResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.LayoutSchema.class)) {
                com_dalvobex_data_model_response_LayoutSchemaRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.ItemEffects.class)) {
                com_dalvobex_data_model_response_ItemEffectsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.Item.class)) {
                com_dalvobex_data_model_response_ItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.FirebaseUpdateResponse.class)) {
                com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.BestSellersResponse.class)) {
                com_dalvobex_data_model_response_BestSellersResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.response.AppOffersResponse.class)) {
                com_dalvobex_data_model_response_AppOffersResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.TransactionLog.class)) {
                com_dalvobex_data_model_db_TransactionLogRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemesItem.class)) {
                com_dalvobex_data_model_db_ThemesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemePhotosItem.class)) {
                com_dalvobex_data_model_db_ThemePhotosItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemeJson.class)) {
                com_dalvobex_data_model_db_ThemeJsonRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ThemeCategoriesItem.class)) {
                com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.TextResource.class)) {
                com_dalvobex_data_model_db_TextResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.SubCategoryScreen.class)) {
                com_dalvobex_data_model_db_SubCategoryScreenRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.SubCategory.class)) {
                com_dalvobex_data_model_db_SubCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ShoppingCartItem.class)) {
                com_dalvobex_data_model_db_ShoppingCartItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ShoppingCart.class)) {
                com_dalvobex_data_model_db_ShoppingCartRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.RealmString.class)) {
                com_dalvobex_data_model_db_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProjectAttribute.class)) {
                com_dalvobex_data_model_db_ProjectAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Project.class)) {
                com_dalvobex_data_model_db_ProjectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductSpecs.class)) {
                com_dalvobex_data_model_db_ProductSpecsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductFont.class)) {
                com_dalvobex_data_model_db_ProductFontRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductDetailAttribute.class)) {
                com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProductDetail.class)) {
                com_dalvobex_data_model_db_ProductDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ProdMinOrderQty.class)) {
                com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.PaymentRequestLog.class)) {
                com_dalvobex_data_model_db_PaymentRequestLogRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Payment.class)) {
                com_dalvobex_data_model_db_PaymentRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.PageResource.class)) {
                com_dalvobex_data_model_db_PageResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.PageItem.class)) {
                com_dalvobex_data_model_db_PageItemRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Page.class)) {
                com_dalvobex_data_model_db_PageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Offer.class)) {
                com_dalvobex_data_model_db_OfferRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.MetaData.class)) {
                com_dalvobex_data_model_db_MetaDataRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Layout.class)) {
                com_dalvobex_data_model_db_LayoutRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ItemEffect.class)) {
                com_dalvobex_data_model_db_ItemEffectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ImageResource.class)) {
                com_dalvobex_data_model_db_ImageResourceRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.ImageInfo.class)) {
                com_dalvobex_data_model_db_ImageInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.FrameDisplayImage.class)) {
                com_dalvobex_data_model_db_FrameDisplayImageRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.CroppingRect.class)) {
                com_dalvobex_data_model_db_CroppingRectRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.CoverSpec.class)) {
                com_dalvobex_data_model_db_CoverSpecRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Country.class)) {
                com_dalvobex_data_model_db_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.Category.class)) {
                com_dalvobex_data_model_db_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.BannerResponse.class)) {
                com_dalvobex_data_model_db_BannerResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.AttributeOption.class)) {
                com_dalvobex_data_model_db_AttributeOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.db.AppOffers.class)) {
                com_dalvobex_data_model_db_AppOffersRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.ShippingAddress.class)) {
                com_dalvobex_data_model_ShippingAddressRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.Shipping.class)) {
                com_dalvobex_data_model_ShippingRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.Notification.class)) {
                com_dalvobex_data_model_NotificationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(com.dalvobex.data.model.CartDetails.class)) {
                com_dalvobex_data_model_CartDetailsRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                // With both chains listing identical classes, any clazz that fails every test here
                // has already failed the same tests above and thrown there. This throw only runs
                // if the two chains stop matching.
                throw getMissingProxyClassException(clazz);
            }
        }
    }

    /**
     * Overrides the base mediator's flag with a constant. It reads no input and no state, so every
     * call returns the same value.
     */
    @Override
    public boolean transformerApplied() {
        // The result does not depend on the batch or the Realm passed to insertOrUpdate.
        return true;
    }

}

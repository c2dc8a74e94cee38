/*
 * Rejects every request to update an embedded object for this Realm module's model classes.
 * updateEmbeddedObject takes the model class of the managed object and tests it for equality
 * against each model class the module lists. On a match it throws a not-embedded exception that
 * names the class by its fully qualified name. A class that matches none of the checks reaches the
 * final statement, which throws a missing-proxy exception instead. No path returns normally, so
 * every call ends in an exception, and nothing is kept between calls.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * The annotation marks this class as a Realm module. The base class RealmProxyMediator supplies
 * getNotEmbeddedClassException and getMissingProxyClassException, which are the only two outcomes
 * of the method below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // None of the module's model classes is embedded, so every known class is rejected here.
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed Realm object is an instance of a proxy class that extends the model class, so
        // the superclass is the model class compared below. For a managed Item, getClass yields
        // its proxy and getSuperclass yields Item. A null managedObject throws
        // NullPointerException here before any check runs.
        Class clazz = managedObject.getClass().getSuperclass();

        // equals tests for the exact class, so a subclass of a model class matches neither this
        // check nor any later one. Each string repeats the fully qualified name of the class
        // tested on the line above, so renaming a model class means editing both.
        if (clazz.equals(com.dalvobex.data.model.response.SellerResponse.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.SellerResponse");
        }
        if (clazz.equals(com.dalvobex.data.model.response.PromoResponse.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.PromoResponse");
        }
        if (clazz.equals(com.dalvobex.data.model.response.OrderCreationResponse.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.OrderCreationResponse");
        }
        if (clazz.equals(com.dalvobex.data.model.response.LayoutSchema.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.LayoutSchema");
        }
        if (clazz.equals(com.dalvobex.data.model.response.ItemEffects.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.ItemEffects");
        }
        // This Item is the response-package class. ItemEffects here and ItemEffect in the db
        // package are distinct classes, each tested by its own check.
        if (clazz.equals(com.dalvobex.data.model.response.Item.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.Item");
        }
        if (clazz.equals(com.dalvobex.data.model.response.FirebaseUpdateResponse.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.FirebaseUpdateResponse");
        }
        if (clazz.equals(com.dalvobex.data.model.response.BestSellersResponse.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.BestSellersResponse");
        }
        if (clazz.equals(com.dalvobex.data.model.response.AppOffersResponse.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.response.AppOffersResponse");
        }
        // From here the checks cover the db package. Since every listed class is distinct, at most
        // one check can match, and reordering the checks would not change which exception is
        // thrown.
        if (clazz.equals(com.dalvobex.data.model.db.TransactionLog.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.TransactionLog");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemesItem.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ThemesItem");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemePhotosItem.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ThemePhotosItem");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemeJson.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ThemeJson");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemeCategoriesItem.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ThemeCategoriesItem");
        }
        if (clazz.equals(com.dalvobex.data.model.db.TextResource.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.TextResource");
        }
        if (clazz.equals(com.dalvobex.data.model.db.SubCategoryScreen.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.SubCategoryScreen");
        }
        if (clazz.equals(com.dalvobex.data.model.db.SubCategory.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.SubCategory");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ShoppingCartItem.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ShoppingCartItem");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ShoppingCart.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ShoppingCart");
        }
        if (clazz.equals(com.dalvobex.data.model.db.RealmString.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.RealmString");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProjectAttribute.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ProjectAttribute");
        }
        if (clazz.equals(com.dalvobex.data.model.db.Project.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.Project");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductSpecs.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ProductSpecs");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductFont.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ProductFont");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductDetailAttribute.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ProductDetailAttribute");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductDetail.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ProductDetail");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProdMinOrderQty.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ProdMinOrderQty");
        }
        if (clazz.equals(com.dalvobex.data.model.db.PaymentRequestLog.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.PaymentRequestLog");
        }
        if (clazz.equals(com.dalvobex.data.model.db.Payment.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.Payment");
        }
        if (clazz.equals(com.dalvobex.data.model.db.PageResource.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.PageResource");
        }
        if (clazz.equals(com.dalvobex.data.model.db.PageItem.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.PageItem");
        }
        // Page, PageItem and PageResource are three separate classes. Each needs its own check
        // because equality never matches a related or enclosing type.
        if (clazz.equals(com.dalvobex.data.model.db.Page.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.Page");
        }
        if (clazz.equals(com.dalvobex.data.model.db.Offer.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.Offer");
        }
        if (clazz.equals(com.dalvobex.data.model.db.MetaData.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.MetaData");
        }
        if (clazz.equals(com.dalvobex.data.model.db.Layout.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.Layout");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ItemEffect.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ItemEffect");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ImageResource.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ImageResource");
        }
        if (clazz.equals(com.dalvobex.data.model.db.ImageInfo.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.ImageInfo");
        }
        if (clazz.equals(com.dalvobex.data.model.db.FrameDisplayImage.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.FrameDisplayImage");
        }
        if (clazz.equals(com.dalvobex.data.model.db.CroppingRect.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.CroppingRect");
        }
        if (clazz.equals(com.dalvobex.data.model.db.CoverSpec.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.CoverSpec");
        }
        if (clazz.equals(com.dalvobex.data.model.db.Country.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.Country");
        }
        if (clazz.equals(com.dalvobex.data.model.db.Category.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.Category");
        }
        if (clazz.equals(com.dalvobex.data.model.db.BannerResponse.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.BannerResponse");
        }
        if (clazz.equals(com.dalvobex.data.model.db.AttributeOption.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.AttributeOption");
        }
        if (clazz.equals(com.dalvobex.data.model.db.AppOffers.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.db.AppOffers");
        }
        // The last four checks cover classes that sit directly in the model package rather than in
        // one of its subpackages.
        if (clazz.equals(com.dalvobex.data.model.ShippingAddress.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.ShippingAddress");
        }
        if (clazz.equals(com.dalvobex.data.model.Shipping.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.Shipping");
        }
        if (clazz.equals(com.dalvobex.data.model.Notification.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.Notification");
        }
        if (clazz.equals(com.dalvobex.data.model.CartDetails.class)) {
            throw getNotEmbeddedClassException("com.dalvobex.data.model.CartDetails");
        }
        // Reached only when the superclass equals none of the listed classes. That happens for a
        // class outside this module, or for an object that is not a proxy, whose superclass is
        // then the model's own parent class. This exception is built from the Class value itself
        // rather than from a name string.
        throw getMissingProxyClassException(clazz);
    }

}

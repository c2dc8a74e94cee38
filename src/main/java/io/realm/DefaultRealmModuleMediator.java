package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/*
 * Holds the static registry that collects the model classes known to the Realm
 * module and exposes them as an unmodifiable set.
 */
@RealmModule()
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The registry of model classes this mediator covers; it is assigned once, in the static
     * initializer below, when the class is first initialized, and never reassigned.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The 50 is a starting capacity, not a limit. HashSet rounds it up to 64 buckets and, with
        // the default load factor of 0.75, resizes once it holds more than 48 entries, so the 50
        // classes added here cause one resize before initialization ends.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(50);
        // Entries go in by package: 9 response classes here, then the db classes, then the
        // top-level model classes. The set is unordered, so the order of these calls has no
        // effect, and adding the same class twice would leave a single entry.
        modelClasses.add(com.dalvobex.data.model.response.SellerResponse.class);
        modelClasses.add(com.dalvobex.data.model.response.PromoResponse.class);
        modelClasses.add(com.dalvobex.data.model.response.OrderCreationResponse.class);
        modelClasses.add(com.dalvobex.data.model.response.LayoutSchema.class);
        modelClasses.add(com.dalvobex.data.model.response.ItemEffects.class);
        modelClasses.add(com.dalvobex.data.model.response.Item.class);
        modelClasses.add(com.dalvobex.data.model.response.FirebaseUpdateResponse.class);
        modelClasses.add(com.dalvobex.data.model.response.BestSellersResponse.class);
        modelClasses.add(com.dalvobex.data.model.response.AppOffersResponse.class);
        // The persisted db package begins here and runs for 37 classes, through AppOffers.
        modelClasses.add(com.dalvobex.data.model.db.TransactionLog.class);
        modelClasses.add(com.dalvobex.data.model.db.ThemesItem.class);
        modelClasses.add(com.dalvobex.data.model.db.ThemePhotosItem.class);
        modelClasses.add(com.dalvobex.data.model.db.ThemeJson.class);
        modelClasses.add(com.dalvobex.data.model.db.ThemeCategoriesItem.class);
        modelClasses.add(com.dalvobex.data.model.db.TextResource.class);
        modelClasses.add(com.dalvobex.data.model.db.SubCategoryScreen.class);
        modelClasses.add(com.dalvobex.data.model.db.SubCategory.class);
        modelClasses.add(com.dalvobex.data.model.db.ShoppingCartItem.class);
        modelClasses.add(com.dalvobex.data.model.db.ShoppingCart.class);
        modelClasses.add(com.dalvobex.data.model.db.RealmString.class);
        modelClasses.add(com.dalvobex.data.model.db.ProjectAttribute.class);
        modelClasses.add(com.dalvobex.data.model.db.Project.class);
        modelClasses.add(com.dalvobex.data.model.db.ProductSpecs.class);
        modelClasses.add(com.dalvobex.data.model.db.ProductFont.class);
        modelClasses.add(com.dalvobex.data.model.db.ProductDetailAttribute.class);
        modelClasses.add(com.dalvobex.data.model.db.ProductDetail.class);
        modelClasses.add(com.dalvobex.data.model.db.ProdMinOrderQty.class);
        modelClasses.add(com.dalvobex.data.model.db.PaymentRequestLog.class);
        modelClasses.add(com.dalvobex.data.model.db.Payment.class);
        modelClasses.add(com.dalvobex.data.model.db.PageResource.class);
        modelClasses.add(com.dalvobex.data.model.db.PageItem.class);
        modelClasses.add(com.dalvobex.data.model.db.Page.class);
        modelClasses.add(com.dalvobex.data.model.db.Offer.class);
        modelClasses.add(com.dalvobex.data.model.db.MetaData.class);
        modelClasses.add(com.dalvobex.data.model.db.Layout.class);
        modelClasses.add(com.dalvobex.data.model.db.ItemEffect.class);
        modelClasses.add(com.dalvobex.data.model.db.ImageResource.class);
        modelClasses.add(com.dalvobex.data.model.db.ImageInfo.class);
        modelClasses.add(com.dalvobex.data.model.db.FrameDisplayImage.class);
        modelClasses.add(com.dalvobex.data.model.db.CroppingRect.class);
        modelClasses.add(com.dalvobex.data.model.db.CoverSpec.class);
        modelClasses.add(com.dalvobex.data.model.db.Country.class);
        modelClasses.add(com.dalvobex.data.model.db.Category.class);
        modelClasses.add(com.dalvobex.data.model.db.BannerResponse.class);
        modelClasses.add(com.dalvobex.data.model.db.AttributeOption.class);
        modelClasses.add(com.dalvobex.data.model.db.AppOffers.class);
        // The last 4 classes come straight from the data.model package rather than a subpackage.
        modelClasses.add(com.dalvobex.data.model.ShippingAddress.class);
        modelClasses.add(com.dalvobex.data.model.Shipping.class);
        modelClasses.add(com.dalvobex.data.model.Notification.class);
        modelClasses.add(com.dalvobex.data.model.CartDetails.class);
        // Only the unmodifiable view is kept, and the mutable local set is never reachable after
        // this block. The registry is therefore fixed once class initialization ends, and any add
        // or remove on MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}

/*
 * Maps each model class in the schema to its generated proxy. isEmbedded reports whether a class
 * is embedded, and newInstance builds the proxy object for a class over a given realm, row and
 * column info. Both methods test the incoming class with equals against the same list of model
 * classes, in the same order. Both end by throwing the exception built by
 * getMissingProxyClassException when nothing matches. newInstance shares state with other code
 * only through the object context taken from BaseRealm, which it fills before building a proxy and
 * clears afterwards. A model class added to or removed from the schema must be added to or removed
 * from both chains together, or one method will throw for a class the other accepts.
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
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Declared without an access modifier, so only code in the io.realm package can refer to this
 * mediator by name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers by exact Class equality, and every listed class answers false, so none of these
     * model classes is reported as embedded. A subclass of a listed class, or a proxy class
     * itself, matches no branch and reaches the throw at the end. For example, CartDetails.class
     * fails every earlier test and returns false at the last branch, while
     * com_dalvobex_data_model_CartDetailsRealmProxy.class fails all tests and throws. A null clazz
     * throws NullPointerException at the first equals call, before any branch is chosen.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The tests run top to bottom and stop at the first match. Each class appears once, so the
        // order changes only how many comparisons run, never the answer.
        if (clazz.equals(com.dalvobex.data.model.response.SellerResponse.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.response.PromoResponse.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.response.OrderCreationResponse.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.response.LayoutSchema.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.response.ItemEffects.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.response.Item.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.response.FirebaseUpdateResponse.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.response.BestSellersResponse.class)) {
            return false;
        }
        // AppOffersResponse here and AppOffers in the db block are different classes with separate
        // branches; matching is on the whole Class object, so similar simple names never collide.
        if (clazz.equals(com.dalvobex.data.model.response.AppOffersResponse.class)) {
            return false;
        }
        // The db package block lists the same classes in the same order as the db block of
        // newInstance, which makes the two chains easy to compare line by line when either is
        // edited.
        if (clazz.equals(com.dalvobex.data.model.db.TransactionLog.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemesItem.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemePhotosItem.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemeJson.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ThemeCategoriesItem.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.TextResource.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.SubCategoryScreen.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.SubCategory.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ShoppingCartItem.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ShoppingCart.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.RealmString.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProjectAttribute.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.Project.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductSpecs.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductFont.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductDetailAttribute.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProductDetail.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ProdMinOrderQty.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.PaymentRequestLog.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.Payment.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.PageResource.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.PageItem.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.Page.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.Offer.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.MetaData.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.Layout.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ItemEffect.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ImageResource.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.ImageInfo.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.FrameDisplayImage.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.CroppingRect.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.CoverSpec.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.Country.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.Category.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.BannerResponse.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.AttributeOption.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.db.AppOffers.class)) {
            return false;
        }
        // The four classes that sit directly in com.dalvobex.data.model come last, so a lookup for
        // CartDetails runs every comparison in the chain before it answers.
        if (clazz.equals(com.dalvobex.data.model.ShippingAddress.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.Shipping.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.Notification.class)) {
            return false;
        }
        if (clazz.equals(com.dalvobex.data.model.CartDetails.class)) {
            return false;
        }
        // Reached only by a non-null class that matched none of the tests above, such as a model
        // class left off this list or a subclass of a listed one. The helper only builds the
        // exception, and this line throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds the proxy for clazz bound to the given realm, row and column info. Every proxy
     * constructor below takes no arguments, so baseRealm, row, columnInfo, acceptDefaultValue and
     * excludeFields reach the new object only through the object context filled just below. That
     * is why the context must be set before dispatch and why it is cleared on every exit.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and reused for both set and clear, so the finally block
        // clears the same object that this call filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives typed as Object and is cast here; a value that is not a BaseRealm
            // throws ClassCastException. The cast sits inside the try, so finally still clears the
            // context. Setting happens before checkClass and before any constructor, so the
            // context is already filled when a proxy is created.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // An inherited check that runs on every call before dispatch. Because it sits inside
            // the try, an exception from it also leaves the context cleared.
            checkClass(clazz);

            // Uses the same exact-equality dispatch as isEmbedded. clazz.cast gives the new proxy
            // the generic type E without an unchecked cast, and it throws ClassCastException if
            // the object is not an instance of clazz.
            if (clazz.equals(com.dalvobex.data.model.response.SellerResponse.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_SellerResponseRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.PromoResponse.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_PromoResponseRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.OrderCreationResponse.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_OrderCreationResponseRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.LayoutSchema.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_LayoutSchemaRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.ItemEffects.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_ItemEffectsRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.Item.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_ItemRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.FirebaseUpdateResponse.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_FirebaseUpdateResponseRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.BestSellersResponse.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_BestSellersResponseRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.response.AppOffersResponse.class)) {
                return clazz.cast(new com_dalvobex_data_model_response_AppOffersResponseRealmProxy());
            }
            // Each proxy name is the model class's full package path with dots replaced by
            // underscores, followed by RealmProxy. For example,
            // com.dalvobex.data.model.db.TransactionLog gives
            // com_dalvobex_data_model_db_TransactionLogRealmProxy. A new model class needs a
            // branch following the same pattern.
            if (clazz.equals(com.dalvobex.data.model.db.TransactionLog.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_TransactionLogRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ThemesItem.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ThemesItemRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ThemePhotosItem.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ThemePhotosItemRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ThemeJson.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ThemeJsonRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ThemeCategoriesItem.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ThemeCategoriesItemRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.TextResource.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_TextResourceRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.SubCategoryScreen.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_SubCategoryScreenRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.SubCategory.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_SubCategoryRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ShoppingCartItem.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ShoppingCartItemRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ShoppingCart.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ShoppingCartRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.RealmString.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_RealmStringRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ProjectAttribute.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ProjectAttributeRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.Project.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ProjectRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ProductSpecs.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ProductSpecsRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ProductFont.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ProductFontRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ProductDetailAttribute.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ProductDetailAttributeRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ProductDetail.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ProductDetailRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ProdMinOrderQty.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ProdMinOrderQtyRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.PaymentRequestLog.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_PaymentRequestLogRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.Payment.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_PaymentRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.PageResource.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_PageResourceRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.PageItem.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_PageItemRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.Page.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_PageRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.Offer.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_OfferRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.MetaData.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_MetaDataRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.Layout.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_LayoutRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ItemEffect.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ItemEffectRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ImageResource.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ImageResourceRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.ImageInfo.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_ImageInfoRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.FrameDisplayImage.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_FrameDisplayImageRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.CroppingRect.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_CroppingRectRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.CoverSpec.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_CoverSpecRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.Country.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_CountryRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.Category.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_CategoryRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.BannerResponse.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_BannerResponseRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.db.AttributeOption.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_AttributeOptionRealmProxy());
            }
            // AppOffers is the last db class tested; a request for it has already failed every
            // response and earlier db comparison by this point.
            if (clazz.equals(com.dalvobex.data.model.db.AppOffers.class)) {
                return clazz.cast(new com_dalvobex_data_model_db_AppOffersRealmProxy());
            }
            // The classes in com.dalvobex.data.model are handled in the same chain as the db
            // and response packages. Package does not affect how a class is dispatched here.
            if (clazz.equals(com.dalvobex.data.model.ShippingAddress.class)) {
                return clazz.cast(new com_dalvobex_data_model_ShippingAddressRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.Shipping.class)) {
                return clazz.cast(new com_dalvobex_data_model_ShippingRealmProxy());
            }
            if (clazz.equals(com.dalvobex.data.model.Notification.class)) {
                return clazz.cast(new com_dalvobex_data_model_NotificationRealmProxy());
            }
            // CartDetails is the final branch. A model class that is missing here but present in
            // isEmbedded would pass that method and then fail at the throw below.
            if (clazz.equals(com.dalvobex.data.model.CartDetails.class)) {
                return clazz.cast(new com_dalvobex_data_model_CartDetailsRealmProxy());
            }
            // A class absent from this chain throws here, after the context was set. The finally
            // block below still runs, so a failed lookup leaves no realm, row or column info in
            // the context.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit, whether a proxy was returned or an exception was thrown. This
            // keeps one call's realm, row, column info, default-value flag and excluded fields
            // from being visible to the next call that reads the context.
            objectContext.clear();
        }
    }

}

package com.dalvobex.data;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.AppOffers;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.RenderRequest;
import com.dalvobex.data.model.request.ValidateCouponRequest;
import com.dalvobex.data.model.response.AppOffersResponse;
import com.dalvobex.data.model.response.AssetRenderResponse;
import com.dalvobex.data.model.response.CouponMultiResponse;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.data.remote.DalvobexAPIService;

import io.reactivex.a0_2;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import java.util.List;
import javax.inject.Singleton;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    private final DbManager mDbManager;
    private final DalvobexAPIService mApiService;
    private final PreferencesHelper mPreferencesHelper;

    /**
     * Stores the new API version and flips the flags so the stored version is marked as updated
     * and no update is pending; the flags are strings "true"/"false", not booleans.
     */
    public void updateDB(String apiVersion) {
        mPreferencesHelper.putString("PJ_X_API_VERSION", apiVersion);
        mPreferencesHelper.putString("API_VERSION_UPDATED", "true");
        mPreferencesHelper.putString("API_UPDATION_PENDING", "false");
    }

    public void updateFitImage(ImageResource imageResource, boolean fitCover) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setFitImage(fitCover);
        realm.copyToRealmOrUpdate(imageResource);
        realm.commitTransaction();
    }

    public void updateFitImageSetting(ImageResource image, boolean flag) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        image.setCenterCropped(flag);
        realm.copyToRealmOrUpdate(image);

        realm.commitTransaction();
    }

    public void updateFitImageSettingCover(String projectId, boolean flag) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        // The project is fetched after the transaction begins, so the lookup and the write run
        // under the same transaction.
        Project project = getProjectByPrimaryKey(projectId);
        project.setIsFitCoverImage(flag);
        realm.insertOrUpdate(project);
        realm.commitTransaction();
    }

    public void updateImageCachedUrl(ImageResource imageResource, String cacheUrl, boolean isCached) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setCacheUrl(cacheUrl);
        imageResource.setCached(isCached);
        realm.insertOrUpdate(imageResource);
        realm.commitTransaction();
    }

    public void updateImageInclude(ImageResource imageResource, boolean isIncluded, String mediaType, MetaData metaData) {

        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setIncluded(isIncluded);
        realm.insertOrUpdate(imageResource);
        realm.commitTransaction();

        // The type is read after commit and the counter update runs in its own transaction, so the
        // include flag and the counter are never written atomically.
        String type = imageResource.getType();
        updateMetaDataOnExclude(isIncluded, type, metaData);
    }

    public void updateImageRemoteUrl(ImageResource imageResource, String url) {
        Realm subRealm = null;
        try {
            subRealm = mDbManager.getDataRealm();
            // Looks the row up again by id inside this transaction's own Realm instance, so the
            // caller's object may come from another instance or thread; findFirst() returns null
            // for an unknown id and the setter then throws inside the transaction.
            subRealm.executeTransaction(realm -> realm.where(ImageResource.class).equalTo("id", imageResource.getId()).findFirst().setRemoteUrl(url));
        } finally {
            if (subRealm != null) {
                subRealm.close();
            }
        }

    }

    public void updateImageResourceRotation(String imageResourceId, int degree) {
        ImageResource image = getImageResourceById(imageResourceId);
        Realm realm = getDataRealm();
        realm.executeTransaction(realm1 -> _lambda$updateImageResourceRotation$45(image, degree, realm1));
    }

    public void updateImageUploaded(ImageResource image, boolean isUploaded) {
        Realm subRealm = null;
        try {
            subRealm = mDbManager.getDataRealm();
            // Same pattern as updateImageRemoteUrl: the row is found again by id in the local
            // instance, which is closed in the finally block whether the transaction commits or
            // throws.
            subRealm.executeTransaction(realm -> realm.where(ImageResource.class).equalTo("id", image.getId()).findFirst().setUploaded(isUploaded));
        } finally {
            if (subRealm != null) {
                subRealm.close();
            }
        }
    }

    public void updateIsCropped(ImageResource imageResource, boolean isCropped, String mUpdatedCroppedUrl) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setIsCropped(isCropped);
        imageResource.setCroppedUrl(mUpdatedCroppedUrl);
        realm.copyToRealmOrUpdate(imageResource);
        realm.commitTransaction();
        // The instance is handed back through closeInstance after commit; methods without this
        // call leave that to other code.
        mDbManager.closeInstance(realm);
    }

    @Override
    public ShoppingCartItem updateLamination(ShoppingCartItem shoppingCartItem, String laminationCode) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        shoppingCartItem.realmSet$laminationCode(laminationCode);
        realm.commitTransaction();
        return shoppingCartItem;
    }

    public void updateMD5ImageResource(ImageResource imageResource, String md5Value) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setMD5Value(md5Value);
        realm.insertOrUpdate(imageResource);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    public void updateMd5Hash(ImageResource imageResource, String md5Hash) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setMd5Hash(md5Hash);
        realm.copyToRealmOrUpdate(imageResource);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    public void updateMd5HashCover(Project imageResource, String md5Hash) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setCoverMD5Hash(md5Hash);
        realm.copyToRealmOrUpdate(imageResource);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    /**
     * Adds or subtracts one from the selection counter for the image's source type. Only "local",
     * "facebook" and "instagram" (any case) change a counter; any other type still writes the
     * three unchanged values back. A null type throws on toLowerCase after the transaction has
     * begun, leaving it open.
     */
    public void updateMetaDataOnExclude(boolean isIncluded, String type, MetaData metaData) {
        Realm subRealm = mDbManager.getDataRealm();
        // The counters are read before the transaction starts, so a write between the read and the
        // commit is overwritten. Repeated excludes can drive a counter below zero, because nothing
        // clamps it.
        int local = metaData.realmGet$albumSelection(), instagram = metaData.realmGet$instagramSelection();
        int facebook = metaData.realmGet$facebookSelection();

        subRealm.beginTransaction();
        switch (type.toLowerCase()) {
            case "local":
                if (isIncluded)
                    ++local;
                else
                    --local;
                break;
            case "facebook":
                if (isIncluded)
                    ++facebook;
                else
                    --facebook;
                break;
            case "instagram":
                if (isIncluded)
                    ++instagram;
                else
                    --instagram;
                break;

        }
        metaData.realmSet$albumSelection(local);
        metaData.realmSet$instagramSelection(instagram);
        metaData.realmSet$facebookSelection(facebook);
        subRealm.insertOrUpdate(metaData);
        subRealm.commitTransaction();
    }

    public void updateOffersItems(List<AppOffers> appOffers) {
        Realm realm1 = mDbManager.getDataRealm();
        realm1.beginTransaction();
        // Only one AppOffersResponse is kept: the first stored one is deleted before the new list
        // is written, all inside one transaction, so readers see either the old or the new set.
        AppOffersResponse offer = realm1.where(AppOffersResponse.class).findFirst();
        if (offer != null)
            offer.deleteFromRealm();
        offer = new AppOffersResponse();
        // Each offer's date is copied from its validity before insertion, so the stored date is
        // always the validity value sent in.
        for (AppOffers offers : appOffers) {
            offers.setOfferDate(offers.getValidity());
        }
        RealmList<AppOffers> realmList = new RealmList<>();
        realmList.addAll(appOffers);
        offer.setAppOffers(realmList);
        realm1.insertOrUpdate(offer);
        realm1.commitTransaction();
    }

    /**
     * With no stored cart, a new one is created and inserted just to hold the payment flag.
     */
    public void updatePayment(boolean isTransactionSucess) {
        ShoppingCart cart = getShoppingCart();
        if (cart == null)
            cart = new ShoppingCart();
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        cart.setPaymentSuccess(isTransactionSucess);
        realm.insertOrUpdate(cart);
        realm.commitTransaction();
    }

    public void updatePrintCroppingRect(ImageResource imageResource, CroppingRect rect, boolean isCropForPrint, String mUpdatedCroppedUrl) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        // The existing print rect is edited field by field, so it must already be present on the
        // image or this throws inside the transaction.
        CroppingRect mListCroppingRect = imageResource.getCropPrintingRect();
        mListCroppingRect.setBottom(rect.getBottom());
        mListCroppingRect.setTop(rect.getTop());
        mListCroppingRect.setLeft(rect.getLeft());
        mListCroppingRect.setRight(rect.getRight());
        imageResource.setIsCropped(isCropForPrint);

        // When the image is not fitted, the crop already accounts for orientation, so the EXIF
        // angle is cleared and the image flagged as cropped and rotated to keep it from being
        // rotated twice.
        if (!imageResource.isFitImage()) {
            imageResource.setExifAngle(0);
            imageResource.setCropedAndRotated(true);
        }

        imageResource.setCroppedUrl(mUpdatedCroppedUrl);
        realm.copyToRealmOrUpdate(imageResource);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    public void updatePrintCroppingRectCover(String projectId, CroppingRect rect, boolean isCropForPrint, String mUpdatedCroppedUrl) {
        Project project = getProjectInBackgroundByPrimaryKey(projectId);
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        // The project is loaded before the transaction through the background lookup; its stored
        // cover rect is mutated in place and set back.
        CroppingRect mListCroppingRect = project.getCompressedCroppingRect();
        mListCroppingRect.setBottom(rect.getBottom());
        mListCroppingRect.setTop(rect.getTop());
        mListCroppingRect.setLeft(rect.getLeft());
        mListCroppingRect.setRight(rect.getRight());
        project.setCompressedCroppingRect(mListCroppingRect);
        project.setCoverImageCroppedForPrinting(isCropForPrint);
        realm.copyToRealmOrUpdate(project);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    /**
     * As in updatePayment, a missing cart is created so the remote project id always has somewhere
     * to live.
     */
    public void updateProject(ProjectResponse response) {
        ShoppingCart cart = getShoppingCart();
        if (cart == null)
            cart = new ShoppingCart();
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        cart.setRemoteProjectId(response.getProjectid());
        realm.insertOrUpdate(cart);
        realm.commitTransaction();
    }

    public void updateProjectAttribute(String projectId, List<ProjectAttribute> mProjectAttributeList) {
        Project projectByPrimaryKey = getProjectByPrimaryKey(projectId);
        Realm realm = mDbManager.getDataRealm();
        realm.executeTransaction(realm1 -> _lambda$updateProjectAttribute$41(mProjectAttributeList, projectByPrimaryKey, realm1));
    }

    public void updateProjectCartStatus(String id, boolean addedToCart) {
        Realm realm = mDbManager.getDataRealm();
        // The row is queried through a second getDataRealm() call and written under the first
        // instance's transaction; a null result (unknown id) throws inside that open transaction.
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
        realm.beginTransaction();
        object.setAddedToCart(addedToCart);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    public void updateProjectCheckout(String id, boolean isCheckout) {
        Realm realm = mDbManager.getDataRealm();
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
        realm.beginTransaction();
        object.setCheckout(isCheckout);

        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    public void updateProjectCreation(String projectId) {
        Realm subRealm = mDbManager.getDataRealm();
        subRealm.executeTransaction(realm -> _lambda$updateProjectCreation$38(projectId, realm));
    }

    public void updateProjectLayout(String projectId, Layout layout) {
        Realm realm = mDbManager.getDataRealm();
        Project active = getProjectByPrimaryKey(projectId);
        realm.beginTransaction();
        // The layout is copied into Realm first so the project holds the managed copy, while each
        // page is given the layout object as passed in.
        active.setLayout(realm.copyToRealmOrUpdate(layout));
        for (int i = 0; i < active.getPageResource().size(); i++) {
            active.getPageResource().get(i).setLayout(layout);
        }
        // Setting a layout always marks the project active.
        active.setActive(true);
        realm.insertOrUpdate(active);
        realm.commitTransaction();
    }

    public void updateProjectOrderID(String projectId, String orderId) {
        Realm realm = mDbManager.getDataRealm();
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("id", projectId).findFirst();
        realm.beginTransaction();
        object.setOrderId(orderId);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    /**
     * Every image in the project gets the same cart quantity; an empty or null image list only
     * updates the order fields.
     */
    public void updateProjectOrderNo(String id, String orderNo, String orderId, int quantity) {
        Realm realm = mDbManager.getDataRealm();
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
        RealmList<ImageResource> mImageResources = object.getImageResources();
        realm.beginTransaction();
        if (mImageResources != null && mImageResources.size() > 0) {
            for (int i = 0; i < mImageResources.size(); i++) {
                mImageResources.get(i).setCartQuantity(quantity);
            }
        }

        object.setOrderId(orderId);
        object.setOrderNo(orderNo);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    public void updateProjectPaymentSuccess(String id, boolean isTransactionSucess) {
        Realm realm = mDbManager.getDataRealm();
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
        realm.beginTransaction();
        object.setPaymentSuccess(isTransactionSucess);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    public void updateProjectThumbnail(String projectId, String thumbnailPath) {
        Realm subRealm = mDbManager.getDataRealm();
        subRealm.executeTransaction(realm -> _lambda$updateProjectThumbnail$37(projectId, thumbnailPath, realm));
    }

    /**
     * Unlike updatePayment, a missing cart is not created here; getShoppingCart() returning null
     * throws inside the open transaction.
     */
    public void updateProjectWithOrderDetails(InitiateCheckoutResponse initiateCheckoutResponse) {
        initiateCheckoutResponse.toString();
        Realm realm = mDbManager.getDataRealm();
        ShoppingCart shoppingCart = getShoppingCart();
        realm.beginTransaction();
        shoppingCart.setOrder(initiateCheckoutResponse);
        realm.commitTransaction();
    }

    public void updateRemotProjectPaymentSuccess(String id, boolean isTransactionSucess) {
        Realm realm = mDbManager.getDataRealm();
        // Matches on the server-side project id, not the local primary key.
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("remote_project_id", id).findFirst();
        realm.beginTransaction();
        object.setPaymentSuccess(isTransactionSucess);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    /**
     * Besides storing the order ids, this resets the checkout and payment flags to false for the
     * project matched by remote id.
     */
    public void updateRemoteProjectOrderNo(String id, String orderNo, String orderId) {
        Realm realm = mDbManager.getDataRealm();
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("remote_project_id", id).findFirst();
        realm.beginTransaction();
        object.setOrderId(orderId);
        object.setOrderNo(orderNo);
        object.setCheckout(false);
        object.setPaymentSuccess(false);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    public void updateResizedSize(ImageResource imageResource, int mResizedWidth, int mResizedheight) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.getImageInfo().setResizedWidth(mResizedWidth);
        imageResource.getImageInfo().setResizedHeight(mResizedheight);
        realm.copyToRealmOrUpdate(imageResource);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    /**
     * The address is put on the cart, then also saved separately through addShippingAddress after
     * the commit.
     */
    public void updateShippingAddress(ShippingAddress addr) {
        ShoppingCart shoppingCart = getShoppingCart();
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        shoppingCart.setShippingAddress(addr);
        realm.commitTransaction();
        addShippingAddress(addr);
    }

    public void updateSpineText(String projectId, String spineText) {
        PageResource spinePageResource = getSpinePageResourceByProject(projectId);
        Realm realm = mDbManager.getDataRealm();
        realm.executeTransaction(realm1 -> _lambda$updateSpineText$31(spinePageResource, spineText, realm1));
    }

    public List<ThemeCategoriesItem> updateThemeCategoriesItem() {
        Realm realm1 = mDbManager.getDataRealm();
        return realm1.where(ThemeCategoriesItem.class).findAll();
    }

    @Override
    public void updateUrlLink(String googleMediaItemId, String url) {
        Realm subRealm = getDataRealm();

        // Refreshes first so the query sees rows committed by other threads since this instance
        // last advanced; without it, recent Google Photos imports could be missed.
        subRealm.refresh();
        // Every image sharing this media item id is updated, since the same item may be used in
        // several projects.
        final RealmResults<ImageResource> imageResources = subRealm.where(ImageResource.class).equalTo("googlePhotoId", googleMediaItemId).findAll();
        subRealm.executeTransaction(realm -> _lambda$updateUrlLink$46(imageResources, url, realm));
    }

    public void updatetextSize(String projectId, float size) {
        Realm subRealm = mDbManager.getDataRealm();
        subRealm.executeTransaction(realm -> _lambda$updatetextSize$44(projectId, size, realm));
    }

    public a0_2<AssetRenderResponse> uploadAssets(String projectId, AssetsRequest assetsRequest) {
        return mApiService.uploadProjectAssets(projectId, assetsRequest);
    }

    public a0_2<AssetRenderResponse> uploadRendering(String projectId, RenderRequest renderRequest) {
        return mApiService.uploadRenderingJSON(projectId, renderRequest);
    }

    public a0_2<CouponMultiResponse> validateCoupon(ValidateCouponRequest validateCouponRequest) {
        return mApiService.validateCoupon(validateCouponRequest);
    }

    /**
     * Returns detached copies that can be used after the Realm closes, but changes to them are not
     * saved.
     */
    public <E extends RealmModel> List<E> getUnmanagedRealmObject(Iterable<E> object) {
        Realm realm = getDataRealm();
        List<E> list = realm.copyFromRealm(object);
        return list;
    }

    /**
     * Subtracts without a lower bound, so a quantity larger than the stored count leaves it
     * negative. The item must be managed by this Realm for the write to persist.
     */
    public ShoppingCartItem decrementQuantity(ShoppingCartItem existingCart, int quantity) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        existingCart.realmSet$cartItemQuantity(existingCart.realmGet$cartItemQuantity() - quantity);
        realm.commitTransaction();
        return existingCart;
    }

    /**
     * Adds to the stored count with plain int arithmetic; the item must already be managed.
     */
    public ShoppingCartItem incrementQuantity(ShoppingCartItem existingCart, int quantity) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        existingCart.realmSet$cartItemQuantity(existingCart.realmGet$cartItemQuantity() + quantity);
        realm.commitTransaction();
        return existingCart;
    }

    public ShoppingCartItem updateCart(ShoppingCartItem shoppingCartItem, double discount) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        shoppingCartItem.realmSet$productDiscount(discount);
        realm.commitTransaction();
        return shoppingCartItem;
    }

    /**
     * Overwrites the item's quantity, counts, cover, fit flag, crop box, image size, id, thumbnail
     * and title in one transaction.
     */
    public ShoppingCartItem updateCart(ShoppingCartItem shoppingCartItem, int quantity, int imageSize, int printingSheet, String coverUrl, boolean isFitScreen,
                                       int crop_left, int crop_right, int crop_top, int crop_bottom, int image_width, int image_height, String imageId,
                                       String projectPresaved, String projectName) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        shoppingCartItem.realmSet$initialItemQuantity(quantity);
        shoppingCartItem.realmSet$imageCount(imageSize);
        shoppingCartItem.realmSet$noOfSheets(printingSheet);
        shoppingCartItem.realmSet$coverImageUrl(coverUrl);
        shoppingCartItem.realmSet$fitImage(isFitScreen);
        shoppingCartItem.realmSet$left(crop_left);
        shoppingCartItem.realmSet$right(crop_right);
        shoppingCartItem.realmSet$top(crop_top);
        shoppingCartItem.realmSet$bottom(crop_bottom);
        shoppingCartItem.realmSet$width(image_width);
        shoppingCartItem.realmSet$height(image_height);
        shoppingCartItem.realmSet$imageId(imageId);
        shoppingCartItem.realmSet$cartThumbnail(projectPresaved);
        shoppingCartItem.realmSet$projectTitle(projectName);
        realm.commitTransaction();
        return shoppingCartItem;
    }

    public void updateProjectOrderNo(String id, String orderNo, String orderId) {
        Realm realm = mDbManager.getDataRealm();
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
        realm.beginTransaction();
        object.setOrderId(orderId);
        object.setOrderNo(orderNo);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    public ShoppingCartItem updateCart(ShoppingCartItem shoppingCartItem, int quantity, int imageSize, int printingSheet, String projectPresaved, String projectName, List<ProjectAttribute> projectAttributes) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        shoppingCartItem.realmSet$initialItemQuantity(quantity);
        shoppingCartItem.realmSet$imageCount(imageSize);
        shoppingCartItem.realmSet$noOfSheets(printingSheet);
        shoppingCartItem.realmSet$cartThumbnail(projectPresaved);
        shoppingCartItem.realmSet$projectTitle(projectName);
        // Attributes are copied into Realm before being linked; an empty list leaves the item's
        // existing attributes untouched, and a null list throws.
        if (projectAttributes.size() > 0) {
            RealmList<ProjectAttribute> projectAttributeList = new RealmList<>();
            for (ProjectAttribute attribute : projectAttributes) {
                ProjectAttribute attr = realm.copyToRealmOrUpdate(attribute);
                projectAttributeList.add(attr);
            }
            shoppingCartItem.setProjectAttributes(projectAttributeList);
        }

        realm.commitTransaction();
        return shoppingCartItem;
    }

    public ShoppingCartItem updateCart(ShoppingCartItem shoppingCartItem, int quantity,
                                       int imageSize, int printingSheet) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        shoppingCartItem.realmSet$initialItemQuantity(quantity);
        shoppingCartItem.realmSet$imageCount(imageSize);
        shoppingCartItem.realmSet$noOfSheets(printingSheet);
        realm.commitTransaction();
        return shoppingCartItem;
    }

    private static void _lambda$rearrangePageImageSequence$27(Throwable e) {}

}

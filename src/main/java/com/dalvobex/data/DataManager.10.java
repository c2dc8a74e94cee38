package com.dalvobex.data;

import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.Shipping;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Payment;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductDetailAttribute;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.request.InitiateCheckoutRequest;
import com.dalvobex.data.model.request.PasswordResetRequest;
import com.dalvobex.data.model.response.ChangePasswordResponse;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.RegisterResponse;
import com.dalvobex.data.remote.DalvobexAPIService;
import com.dalvobex.util.LayoutType;
import com.dalvobex.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import javax.inject.Singleton;

import textutil.TextCleaner;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    private final DbManager mDbManager;
    private final DalvobexAPIService mApiService;
    private final PreferencesHelper mPreferencesHelper;

    public UserData getUser() {
        return mPreferencesHelper.getData("key_user_data", UserData.class);
    }

    public Single<UserData> getUserDeviceDetails(Map<String, Object> request, String token, String fcmAppId, String appUserId) {
        return mApiService.getUserDeviceDetails(request, token, fcmAppId, appUserId);
    }

    public boolean getUserLoggedInStatus() {
        return mPreferencesHelper.getBoolean("key_user_logged_in");
    }

    public com.dalvobex.data.model.db.Category getcategory(String code) {
        return mDbManager.getDataRealm().where(com.dalvobex.data.model.db.Category.class).equalTo("SubCategory.productDetail.prodCode", code).findFirst();
    }

    public PreferencesHelper getmPreferencesHelper() {
        return mPreferencesHelper;
    }

    public Single<RegisterResponse> googleLoginUser(Map<String, String> request) {
        return mApiService.googleLogin(request);
    }

    public void incrementPageQuantity(String projectId, String pageId) {
        Project project = getProjectByPrimaryKey(projectId);
        PageResource pageResource = getPageResourceById(pageId);
        if (project != null && pageResource != null) {
            mDbManager.getDataRealm().executeTransaction(realm -> incrementPageQuantityInRealm(pageResource, project, realm));
        }
    }

    public ShoppingCartItem incrementQuantity(ShoppingCartItem cartItem) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        cartItem.setCartItemQuantity(cartItem.getCartItemQuantity() + 1);
        realmDb.commitTransaction();
        return cartItem;
    }

    public Single<InitiateCheckoutResponse> initiateCheckoutApi(InitiateCheckoutRequest initiateCheckoutRequest) {
        return mApiService.initiateCheckout(initiateCheckoutRequest);
    }

    public void insertCategory(List<com.dalvobex.data.model.db.Category> response) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        // Each attribute option's code and id are filled in before the copy, so the id
        // (attributeCode + "_" + optionCode) is set by the time the option is stored. Options with
        // the same pair resolve to one row.
        for (int i = 0; i < response.size(); i++) {
            RealmList<com.dalvobex.data.model.db.SubCategory> subCategoryRealmList = response.get(i).getSubCategory();
            if (subCategoryRealmList != null && subCategoryRealmList.size() > 0) {
                for (int j = 0; j < subCategoryRealmList.size(); j++) {
                    RealmList<ProductDetail> productDetails = subCategoryRealmList.get(j).getProductDetail();
                    if (productDetails != null && productDetails.size() > 0) {
                        for (int k = 0; k < productDetails.size(); k++) {
                            RealmList<ProductDetailAttribute> productDetailAttributes = productDetails.get(k).getAttributes();
                            if (productDetailAttributes != null && productDetailAttributes.size() > 0) {
                                for (int l = 0; l < productDetailAttributes.size(); l++) {
                                    ProductDetailAttribute productDetailAttribute = productDetailAttributes.get(l);
                                    RealmList<AttributeOption> attributeOptions = productDetailAttribute.getAttributeOptions();
                                    if (attributeOptions != null && attributeOptions.size() > 0) {
                                        for (int m = 0; m < attributeOptions.size(); m++) {
                                            AttributeOption attributeOption = attributeOptions.get(m);
                                            attributeOption.setAttributeCode(productDetailAttribute.getAttributeCode());
                                            attributeOption.setId(productDetailAttribute.getAttributeCode() + "_" + attributeOption.getOptionCode());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This upsert runs inside the same transaction as the id assignment above. Lists that are
        // null or empty at any level are skipped and store no options.
        realmDb.copyToRealmOrUpdate(response);
        realmDb.commitTransaction();
    }

    public void insertCountries(List<Country> body) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        realmDb.copyToRealmOrUpdate(body);
        realmDb.commitTransaction();
    }

    public void insertPaymentList(List<Payment> response) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        // An empty list leaves the stored payments untouched instead of clearing them. A non-empty
        // list replaces all rows.
        if (response.size() > 0) {
            realmDb.delete(Payment.class);
            realmDb.copyToRealmOrUpdate(response);
        }
        realmDb.commitTransaction();
    }

    public void insertProductSpecs(ProductSpecs response) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        realmDb.copyToRealmOrUpdate(response);
        realmDb.commitTransaction();
    }

    public void insertShippingDetails(List<Shipping> response) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        // This follows the same rule as payments: an empty response keeps the existing shipping
        // rows, and any other response replaces them all.
        if (response.size() > 0) {
            realmDb.delete(Shipping.class);
            realmDb.copyToRealmOrUpdate(response);
        }
        realmDb.commitTransaction();
    }

    public void insertThemeCategory(List<ThemeCategoriesItem> body, String code) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        // Each item gets its product code before setId(), so setId() can read it. The ids are set
        // before the upsert.
        for (ThemeCategoriesItem themeCategoriesItem : body) {
            themeCategoriesItem.setProductCode(code);
            themeCategoriesItem.setId();
        }
        realmDb.copyToRealmOrUpdate(body);
        realmDb.commitTransaction();
    }

    @Override
    public boolean isProjectInCart(String projectId) {
        ShoppingCart shoppingCart = getShoppingCart();
        // With no cart this returns false. Otherwise it is true when at least one cart item has
        // this projectId.
        return shoppingCart != null && shoppingCart.getShoppingCartItems().where().equalTo("projectId", projectId).findAll().size() > 0;
    }

    public Single<RegisterResponse> loginUser(Map<String, String> request) {
        return mApiService.login(request);
    }

    public void markAsInActiveNotification(final String id) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // findFirst() returns null for an unknown id, and the next line then throws
                    // inside the transaction. The Realm is closed in finally either way.
                    Notification notification = realm.where(Notification.class).equalTo("id", id).findFirst();
                    notification.setActive(false);
                    notification.setRead(true);
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void markAsReadNotification(final String id) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Notification notification = realm.where(Notification.class).equalTo("id", id).findFirst();
                    notification.setRead(true);
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * The project is fetched before the transaction begins, but its quantity is changed inside it.
     * The project count and the image count each go down by one together.
     */
    public ImageInfo minusImageCount(String imageId, String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        ImageInfo imageInfo = getImageInfoById(imageId);
        // A null project or image id lookup throws here while the transaction is still open.
        project.setQuantity(project.getQuantity() - 1);
        imageInfo.minusCount();
        realmDb.insertOrUpdate(imageInfo);
        realmDb.commitTransaction();
        return imageInfo;
    }

    public void onProjectUploadSuccess(String mProjectId, boolean isSuccess) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Project project = realm.where(Project.class).equalTo("id", mProjectId).findFirst();
                    project.setUploaded(isSuccess);
                    realm.insertOrUpdate(project);
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * This mirrors minusImageCount: the project quantity and the image count each go up by one in
     * the same transaction.
     */
    public ImageInfo plusImageCount(String imageId, String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        ImageInfo imageInfo = getImageInfoById(imageId);
        project.setQuantity(project.getQuantity() + 1);
        imageInfo.plusCount();
        realmDb.insertOrUpdate(imageInfo);
        realmDb.commitTransaction();
        return imageInfo;
    }

    public void putStringPref(String key, String value) {
        mPreferencesHelper.putString(key, value);
    }

    @Override
    public void rearrangeCalendarImageSequence(int fromPosition, int toPosition, String projectId) {
        Realm realm = mDbManager.getDataRealm();
        List<PageResource> pageResourceList = getPageResourceSortedBySequence(projectId);
        // The page list is read before the transaction, and both the outer Realm and the
        // transaction Realm are passed on.
        realm.executeTransaction((realm1) -> rearrangeCalendarImageSequenceInRealm(pageResourceList, fromPosition, toPosition, realm, realm1));
    }

    @Override
    public Observable<Boolean> rearrangeMonthYear(String projectId, Integer month, Integer year) {
        // defer delays the work until subscription, so each subscriber runs
        // rearrangeMonthYearSource again. The arguments are passed in the order year, then month.
        return Observable.defer(() -> rearrangeMonthYearSource(projectId, year, month));
    }

    public void rearrangePageImageSequence(int fromPosition, int toPosition, String projectId) {
        // This transaction runs asynchronously, so the call returns before the order changes.
        // Failures go only to onRearrangePageImageSequenceError. Positions are passed in the order
        // to, then from.
        mDbManager.getDataRealm().executeTransactionAsync((realm1) -> rearrangePageImageSequenceInRealm(projectId, toPosition, fromPosition, realm1),
                throwable -> onRearrangePageImageSequenceError(throwable));
    }

    public void rearrangePageSequence(int fromPosition, int toPosition, String projectId) {
        Realm realm = mDbManager.getDataRealm();
        List<PageResource> pageResourceList = getPageResourceSortedBySequence(projectId);
        // Positions are passed in the order to, then from.
        realm.executeTransaction((realm1) -> rearrangePageSequenceInRealm(pageResourceList, toPosition, fromPosition, realm, realm1));
    }

    // Moves the image at fromPosition to toPosition, shifting the sequences in between and keeping the cover sequence in step.
    public void rearrangeSequence1(int fromPosition, int toPosition, String camerarollProjectId) {
        Realm realmDb = mDbManager.getDataRealm();
        List<ImageResource> images = getImageResourceSortedBySequence(camerarollProjectId);
        // Images are read one slot past the given position, so position 0 maps to images.get(1);
        // the list's first entry is never moved. Both fromPosition + 1 and toPosition + 1 must be
        // valid indexes.
        int intTempFromSequence = images.get(fromPosition + 1).getSequence();
        int intTempToSequence = images.get(toPosition + 1).getSequence();
        Project project = getProjectByPrimaryKey(camerarollProjectId);
        realmDb.beginTransaction();
        int newCoverSequenceNo = -1;
        // The cover match is checked before any sequence is shifted. If the moved image is the
        // cover, the cover follows it to the target sequence.
        if (project.getCoverImageSequenceNumber() == images.get(fromPosition + 1).getSequence()) {
            newCoverSequenceNo = intTempToSequence;
        }
        // Moving forward, for example from sequence 2 to 5: the images holding 3, 4 and 5 each
        // drop by one to 2, 3 and 4, and a cover among them drops with them.
        if (intTempFromSequence < intTempToSequence) {
            // The loop uses sequence values as list indexes (index - 1), so this only holds while
            // each image's sequence equals its list index.
            for (int index = intTempFromSequence + 1; index <= intTempToSequence; index++) {
                if (project.getCoverImageSequenceNumber() == images.get(index - 1).getSequence()) {
                    project.setCoverImageSequenceNumber(project.getCoverImageSequenceNumber() - 1);
                }
                images.get(index - 1).setSequence(index - 1);
            }
        } else {
            // Moving backward, for example from sequence 5 to 2: this sets images.get(index - 1)
            // to index + 1 for index 4, 3 and 2, and adjusts a cover on those images by one.
            for (int index = intTempFromSequence - 1; index >= intTempToSequence; index--) {
                if (project.getCoverImageSequenceNumber() == images.get(index - 1).getSequence()) {
                    project.setCoverImageSequenceNumber(project.getCoverImageSequenceNumber() + 1);
                }
                images.get(index - 1).setSequence(index + 1);
            }
        }
        // This runs after the loops, so it overrides any shift a loop applied to the cover while
        // the moved image was the cover.
        if (newCoverSequenceNo != -1) {
            project.setCoverImageSequenceNumber(newCoverSequenceNo);
        }
        // The moved image takes its target sequence last, so neither loop reads or overwrites it.
        images.get(fromPosition + 1).setSequence(intTempToSequence);
        realmDb.insertOrUpdate(images);
        realmDb.insertOrUpdate(project);
        realmDb.commitTransaction();
    }

    public Single<RegisterResponse> registerUser(Map<String, String> request) {
        return mApiService.register(request);
    }

    public void removeCaptionForProject(String projectID) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Project project = realm.where(Project.class).equalTo("id", projectID).findFirst();
                    List<ImageResource> imageResourceList = project.getImageResources().sort("sequence", Sort.ASCENDING);
                    for (int i = 0; i < imageResourceList.size(); i++) {
                        // A caption is cleared only on non-local images whose caption still
                        // matches the original, ignoring case. Captions the user has edited are
                        // kept.
                        if (!imageResourceList.get(i).getType().equals("local") && !StringUtils.isNullOrEmpty(imageResourceList.get(i).getOriginalCaption()) &&
                                imageResourceList.get(i).getOriginalCaption().equalsIgnoreCase(imageResourceList.get(i).getImgCaption()))
                            imageResourceList.get(i).setImgCaption("");
                    }
                    project.setImportCaption(false);
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    public void removeCaptionForProjectPages(String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        for (int i = 0; i < project.getPageResource().size(); i++) {
            // Only pages of type 3 with no local images are checked.
            if (project.getPageResource().get(i).getPageType() == 3 && project.getPageResource().get(i).getImageResource().where().equalTo("type", "local").findAll().size() == 0) {
                StringBuilder imageStrings = new StringBuilder();
                StringBuilder textStrings = new StringBuilder();
                Observable.fromIterable(project.getPageResource().get(i).getImageResource()).map(ImageResource::getOriginalCaption).subscribe(imageStrings::append);
                Observable.fromIterable(project.getPageResource().get(i).getTextResource()).map(TextResource::getText).subscribe(textStrings::append);
                // The page loses its text only when the joined text matches the cleaned original
                // captions, ignoring case and with newlines turned into spaces.
                if (TextCleaner.clean(imageStrings.toString()).replaceAll("\\n", " ").equalsIgnoreCase(textStrings.toString())) {
                    changePageTypeToWithoutText(project.getPageResource().get(i).getId(), projectId, "");
                }
            }
        }
    }

    public void removeCouponFromShoppingCart() {
        Realm realmDb = mDbManager.getDataRealm();
        ShoppingCart shoppingCart = getShoppingCart();
        if (shoppingCart != null) {
            realmDb.beginTransaction();
            shoppingCart.setAppliedCoupon("");
            realmDb.commitTransaction();
        }
    }

    public void removeImageFromProject(ImageResource imageResource, String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        // The flag and quantity are committed before updateImageInclude runs, so that call sees
        // the decremented quantity.
        imageResource.setIncluded(false);
        project.setQuantity(project.getQuantity() - 1);
        realmDb.commitTransaction();
        updateImageInclude(imageResource, false, projectId, project.getMetaData());
        Realm realmDb1 = mDbManager.getDataRealm();
        realmDb1.beginTransaction();
        realmDb1.commitTransaction();
    }

    public void replaceCoverToProject(String projectId, String imageResourceID, Boolean isLocal) {
        ImageResource imageResource = getCoverImageResourceByProject(projectId);
        // The existing cover is replaced by the given image when there is no cover yet or when
        // isLocal is true.
        if (imageResource == null || isLocal) {
            imageResource = getImageResourceById(imageResourceID);
        }
        Realm realmDb = mDbManager.getDataRealm();
        List<ImageResource> imageResourceList = getImageResourceSortedBySequence(projectId);
        realmDb.beginTransaction();
        Project project = getProjectByPrimaryKey(projectId);
        // Facebook and Instagram covers use the high resolution URL and mark the first image as
        // uploaded. Any other type uses the local URL and is marked not uploaded.
        if (imageResource.getType().equals("facebook")) {
            project.setCoverImageUrl(imageResource.getHighResolutionUrl());
            imageResourceList.get(0).setUploaded(true);
        } else if (imageResource.getType().equals("instagram")) {
            project.setCoverImageUrl(imageResource.getHighResolutionUrl());
            imageResourceList.get(0).setUploaded(true);
        } else {
            project.setCoverImageUrl(imageResource.getLocalUrl());
            imageResourceList.get(0).setUploaded(false);
        }
        // The cover sequence number follows the chosen image's sequence.
        project.setCoverImageSequenceNumber(imageResource.getSequence());
        realmDb.insertOrUpdate(imageResourceList);
        realmDb.insertOrUpdate(project);
        realmDb.commitTransaction();
    }

    public void replaceImageResource(String projectId, String preImageId, ImageResource imageResource) {
        Realm realmDb = mDbManager.getDataRealm();
        Project project = getProjectByPrimaryKey(projectId);
        realmDb.executeTransaction(realm -> {
            replaceImageResource(preImageId, imageResource, project, realm);
        });
        // After the replacement, on L7 and L8 layouts a type 3 page that held the old image is
        // switched between with-text and without-text forms, depending on whether the joined image
        // captions are empty.
        if (project.getLayout() != null && (project.getLayout().getLayoutId() == LayoutType.L8 ||
                project.getLayout().getLayoutId() == LayoutType.L7)) {
            StringBuilder builder = new StringBuilder();
            PageResource pageResource;
            pageResource = project.getPageResource().where().equalTo("imageResource.id", preImageId).findFirst();
            if (pageResource != null){
                if (pageResource.getPageType() == 3) {
                    for (int i = 0; i < pageResource.getImageResource().size(); i++) {
                        builder.append(pageResource.getImageResource().get(i).getImgCaption());
                    }
                    if (!StringUtils.isNullOrEmpty(builder.toString())) {
                        changePageTypeToWithText(pageResource.getId(), project.getId(), builder.toString());
                    } else {
                        changePageTypeToWithoutText(pageResource.getId(), project.getId(), builder.toString());
                    }
                }
            }
        }
    }

    public void replaceProjectCover(String projectId, String projectCoverId) {
        Project project = getProjectInBackgroundByPrimaryKey(projectId);
        if (project != null) {
            List<PageResource> pageResourceList = getAllCoverPageResourceByProject(projectId);
            List<ImageResource> images = new ArrayList<>();
            Stack<TextResource> textResourceStack = new Stack<>();
            for (int index = 0; index < pageResourceList.size(); index++) {
                // Only images with itemType "image" are collected, and they are copied to
                // unmanaged objects before the transaction changes the cover pages. This way they
                // survive the replacement and can be re-added afterwards.
                images.addAll(getUnmanagedRealmObject(pageResourceList.get(index).getImageResource().where().equalTo("itemType", "image").findAll()));
                textResourceStack.addAll(getUnmanagedRealmObject(pageResourceList.get(index).getTextResource()));
            }
            Realm realmDb = mDbManager.getDataRealm();
            realmDb.executeTransaction((realm) -> replaceProjectCoverInRealm(realmDb, projectCoverId, project, pageResourceList, realm));
            // The Realm is closed before addCoverToBookProject, which then works on the copies
            // gathered above.
            mDbManager.closeInstance(realmDb);
            addCoverToBookProject(projectId, images, textResourceStack);
        }
    }

    public void replaceProjectTheme(String projectId, String newThemeId, List<ImageResource> imagesForCoverTemplate) {
        Project project = getProjectInBackgroundByPrimaryKey(projectId);
        if (project != null) {
            List<PageResource> pageResourceList = getAllCoverPageResourceByProject(projectId);
            Realm realmDb = mDbManager.getDataRealm();
            Stack<TextResource> textResourceStack = new Stack<>();
            // The transaction fills textResourceStack, and addCoverToBookProject then reads it, so
            // this order must stay.
            realmDb.executeTransaction((realm) -> replaceProjectThemeInRealm(realmDb, newThemeId, project, pageResourceList, textResourceStack, realm));
            mDbManager.closeInstance(realmDb);
            addCoverToBookProject(projectId, imagesForCoverTemplate, textResourceStack);
        }
    }

    public Single<ChangePasswordResponse> resetPassword(PasswordResetRequest passwordResetRequest) {
        return mApiService.passwordReset(passwordResetRequest.getEmail(),
                passwordResetRequest.getCurrentpassword(),
                passwordResetRequest.getNewpassword());
    }

}

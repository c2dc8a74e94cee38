package com.dalvobex.data;

import com.google.gson.Gson;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Category;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.BannerResponse;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ProductUpgradeDetail;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.response.BestSellersResponse;
import com.dalvobex.data.model.response.CategoryNewResponse;
import com.dalvobex.data.model.response.PromoResponse;
import com.dalvobex.data.model.response.SellerResponse;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.data.remote.DalvobexAPIService;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;
import java.util.List;
import javax.inject.Singleton;

import textutil.TextCleaner;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    private final DbManager mDbManager;
    private final PreferencesHelper mPreferencesHelper;
    private final DalvobexAPIService mApiService;

    public void setPageText(String pageId, String text) {
        mDbManager.getDataRealm().executeTransaction(realm -> {
            setPageTextInTransaction(pageId, text, realm);
        });
    }

    public void setFontForProject(String projectId, String selectedFontName) {
        Project project = getProjectByPrimaryKey(projectId);
        // The instance from getDataRealm() is replaced on the next line before use, and only the
        // second one is closed in the finally block.
        Realm instance = getDataRealm();
        try {
            instance = mDbManager.getDataRealm();
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (project != null) {
                        project.setProjectFont(selectedFontName);
                        // Only pages whose page type is 3 get the new font, unless the project
                        // flow is NOTEBOOKS, in which case every page does. The stream runs
                        // synchronously inside the transaction, so the text resources are written
                        // before it commits.
                        Observable.fromIterable(project.getPageResource())
                                  .filter(resource -> project.getFlow() == ProductCategory.NOTEBOOKS || resource.getPageType() == 3)
                                  .flatMapIterable(PageResource::getTextResource)
                                  .subscribe(resource -> resource.setFontName(selectedFontName));
                    }
                }
            });
        } finally {
            if (instance != null) {
                instance.close();
            }
        }
    }

    public void setFontForPage(String pageId, String selectedFontName) {
        PageResource pageResource = getPageResourceById(pageId);
        Realm instance = getDataRealm();
        try {
            instance = mDbManager.getDataRealm();
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (pageResource != null) {
                        // Only the first text resource of the page is changed, so a page with no
                        // text resources throws here and the transaction is rolled back.
                        pageResource.getTextResource().get(0).setFontName(selectedFontName);
                        // The page was loaded before the transaction began, so it is written back
                        // explicitly with copyToRealmOrUpdate.
                        realm.copyToRealmOrUpdate(pageResource);
                    }
                }
            });
        } finally {
            if (instance != null) {
                instance.close();
            }
        }
    }


    public void setCaptionForProject(String projectID) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Project proj = realm.where(Project.class).equalTo("id", projectID).findFirst();
                    // Captions are processed in ascending sequence order. This throws if no
                    // project has the given id, because findFirst returns null.
                    RealmResults<ImageResource> imageResources = proj.getImageResources().sort("sequence", Sort.ASCENDING);
                    boolean uploaded = false;
                    for (int i = 0; i < imageResources.size(); i++) {

                        // Only images imported from facebook or instagram are considered. Those
                        // without an original caption still set the flag, so importCaption becomes
                        // true whenever at least one such image exists.
                        if (imageResources.get(i).getType().equals("facebook") || imageResources.get(i).getType().equals("instagram")) {
                            if (!StringUtils.isNullOrEmpty(imageResources.get(i).getOriginalCaption())) {
                                // The caption is cleaned first and then filtered character by
                                // character, so the 300 limit applies to what remains after both
                                // steps.
                                String title = TextCleaner.clean(imageResources.get(i).getOriginalCaption());

                                // keep only the allowed characters, capped at 300
                                StringBuilder stringBuilder = new StringBuilder(title);
                                StringBuilder result = new StringBuilder();
                                for (int j = 0; j < stringBuilder.length(); j++) {
                                    if (StringUtils.isValidChar(stringBuilder.charAt(j))) {
                                        result.append(stringBuilder.charAt(j));
                                    }
                                }

                                // For example, 350 remaining characters are cut to the first 300,
                                // while 300 or fewer are stored as they are.
                                if (result.length() > 300) {
                                    String s = result.toString();
                                    s = s.substring(0, 300);
                                    imageResources.get(i).setImgCaption(s);

                                } else {
                                    imageResources.get(i).setImgCaption(result.toString());
                                }
                            }
                            uploaded = true;
                        }

                    }
                    if (uploaded) {
                        proj.setImportCaption(true);
                    }

                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }

        }
    }

    /**
     * This runs outside a transaction. changePageTypeToWithText handles the writes for each page
     * whose type is 3 and whose first image has a caption.
     */
    public void setCaptionForProjectPages(String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        for (int i = 0; i < project.getPageResource().size(); i++) {
            if (project.getPageResource().get(i).getPageType() == 3) {
                // This throws if a type 3 page has no image resources, because get(0) is called
                // without a size check.
                if (!StringUtils.isNullOrEmpty(project.getPageResource().get(i).getImageResource().get(0).getImgCaption())) {
                    if (!StringUtils.isNullOrEmpty(project.getPageResource().get(i).getImageResource().get(0).getImgCaption())) {
                        StringBuilder mStringBuilder = new StringBuilder();
                        // The captions of every image on the page are concatenated with no
                        // separator. A null caption on a later image appends the text "null".
                        for (int j = 0; j < project.getPageResource().get(i).getImageResource().size(); j++) {
                            mStringBuilder.append(project.getPageResource().get(i).getImageResource().get(j).getImgCaption());
                        }
                        changePageTypeToWithText(project.getPageResource().get(i).getId(), projectId, mStringBuilder.toString());
                    }

                }
            }
        }
    }

    public void updateCoverText(String projectId, String text) {
        PageResource frontCoverPageResourceByProject = getFrontCoverPageResourceByProject(projectId);
        mDbManager.getDataRealm().executeTransaction(realm -> {
            updateCoverTextInTransaction(frontCoverPageResourceByProject, text, realm);
        });
    }

    public void setIntroShown(String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm instance = getDataRealm();
        try {
            instance = mDbManager.getDataRealm();
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (project != null) {
                        project.setIntroShown(true);
                    }
                }
            });
        } finally {
            if (instance != null) {
                instance.close();
            }
        }
    }

    /**
     * The two sequence values are read before the transaction so they can be exchanged. The Realm
     * instance is never closed here.
     */
    public void swapSequence(ImageResource imageResource1, ImageResource imageResource2) {
        Realm realm1 = mDbManager.getDataRealm();
        int seq1 = imageResource1.getSequence();
        int seq2 = imageResource2.getSequence();
        realm1.beginTransaction();
        imageResource1.setSequence(seq2);
        imageResource2.setSequence(seq1);
        realm1.insertOrUpdate(imageResource1);
        realm1.insertOrUpdate(imageResource2);
        realm1.commitTransaction();
    }

    public void togglePageIncludedFromProject(String pageId, Boolean checked, String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        final PageResource pageResource = getPageResourceById(pageId);

        // The include flag of each image is updated before the page itself is toggled, and each
        // update happens in its own separate step.
        for (int i = 0; i < pageResource.getImageResource().size(); i++) {
            updateImageInclude(pageResource.getImageResource().get(i), checked, projectId, project.getMetaData());
        }
        Realm dbRealmInstance = mDbManager.getDataRealm();
        dbRealmInstance.executeTransaction(
                realm -> togglePageIncludedInTransaction(pageResource, checked, realm));

        // The instance is released through DbManager rather than being closed directly.
        mDbManager.closeInstance(dbRealmInstance);
    }

    // Saves user Data
    public void setUser(UserData user) {
        mPreferencesHelper.setData("key_user_data", user);
    }

    // Saves user Status
    public void setUserLoggedInStatus(boolean loggedIn) {
        mPreferencesHelper.putBoolean("key_user_logged_in", loggedIn);
    }

    public void updateCoverImageRemoteUrl(String projectID, final String remoteUrl) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Project proj = realm.where(Project.class).equalTo("id", projectID).findFirst();
                    // The image with the lowest sequence is treated as the cover and marked as
                    // uploaded. This throws if the project has no images.
                    RealmResults<ImageResource> imageResources = proj.getImageResources().sort("sequence", Sort.ASCENDING);
                    imageResources.get(0).setUploaded(true);
                    proj.setRemoteCoverImageUrl(remoteUrl);
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }

        }
    }

    public void updateCoverResizedSize(String projectId, int resizedWidth, int resizedHeight) {
        Realm realm = mDbManager.getDataRealm();
        final Project project = getProjectByPrimaryKey(projectId);
        // The project was fetched before the transaction began. It is written back after its cover
        // size has been changed.
        realm.beginTransaction();

        project.getCoverInfo().setResizedWidth(resizedWidth);
        project.getCoverInfo().setResizedHeight(resizedHeight);
        realm.copyToRealmOrUpdate(project);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    /**
     * Despite the name, nothing is stored here. The list is only serialised to JSON and that
     * string is returned.
     */
    public String setCategoriesCache(List<Category> categoryList) {
        Gson gsonTemp = new Gson();
        return gsonTemp.toJson(categoryList);
    }

    public void setDeviceIdGenerationStatus(boolean status) {
        mPreferencesHelper.putBoolean("key_details_details", status);
    }

    public void setAWSUser(boolean status) {
        mPreferencesHelper.putBoolean("AWS_PINPOINT_USER_UPDATE", status);
    }

    public void setFirstTimeUser(boolean firstTimeUser) {
        mPreferencesHelper.putBoolean("FIRST_TIME_USER", firstTimeUser);
    }

    public void setRemindLaterClick(boolean remindLaterClick) {
        mPreferencesHelper.putBoolean("REMIND_LATER_CLICKED", remindLaterClick);
    }


    public void setAddressId(int addressID) {
        // The address id is stored as a string, so readers have to parse it back into a number.
        mPreferencesHelper.setAddressId(String.valueOf(addressID));
    }

    public void setFacebookToken(String token) {
        mPreferencesHelper.setFacebookToken(token);
    }

    public void setFacebookUserId(String facebookUserId) {
        mPreferencesHelper.setFacebookUserID(facebookUserId);
    }

    public void setFacebookAuthExpiry(String expiry) {
        mPreferencesHelper.setFacebookAuthExpiry(expiry);
    }

    public void setInstagramToken(String token) {
        mPreferencesHelper.setInstagramToken(token);
    }

    public void setGoogleAuth(String token) {
        mPreferencesHelper.setGooglePhotosAuth(token);
    }

    public void setGoogleToken(String token) {
        mPreferencesHelper.setGooglePhotosToken(token);
    }

    public void setGoogleUser(String userId) {
        mPreferencesHelper.setGooglePhotosUser(userId);
    }

    public void setGoogleAuthExpiry(String expiry) {
        mPreferencesHelper.setGooglePhotosAuthExpiry(expiry);
    }

    public void setAppRuns(int no_of_runs) {
        // The run count is stored as a string, not as an int.
        mPreferencesHelper.putString("NO_OF_RUNS", String.valueOf(no_of_runs));
    }

    public void setGoogleUserLastName(String googleUserLastName) {
        mPreferencesHelper.setGoogleUserLastName(googleUserLastName);
    }

    public void setGoogleUserFirstName(String googleUserFirstName) {
        mPreferencesHelper.setGoogleUserFirstName(googleUserFirstName);
    }

    public void setGoogleUserEmail(String email) {
        mPreferencesHelper.setGooglePhotosUserEmail(email);
    }

    @Override
    public void saveImageToCalendarProject(List<ImageResource> selectedImages, String projectId, ProductSpecs specs) {

        // Calendar pages are built before the transaction. Only the write happens inside it.
        RealmList<PageResource> pageResources = getPageResourceForCalendar(selectedImages, projectId);

        Project project = getProjectByPrimaryKey(projectId);


        // The specs argument is not used. This Realm instance is not closed.
        Realm realmInstance = getDataRealm();
        realmInstance.executeTransaction(
                realmM -> saveCalendarImagesInTransaction(pageResources, project, realmM));
    }

    public void updateBorderSize(ImageResource img, int multiBorderProp) {
        Realm realmInstance = mDbManager.getDataRealm();
        realmInstance.beginTransaction();
        img.setBorderSize(multiBorderProp);
        realmInstance.copyToRealmOrUpdate(img);
        realmInstance.commitTransaction();
    }

    public void setProjectQuantity(String projectId, int quantity) {
        Realm realmInstance = mDbManager.getDataRealm();
        realmInstance.beginTransaction();
        // The project is looked up after the transaction has begun, so the change applies to the
        // object as it is at that point.
        Project projectByPrimaryKey = getProjectByPrimaryKey(projectId);
        projectByPrimaryKey.setQuantity(quantity);
        realmInstance.insertOrUpdate(projectByPrimaryKey);
        realmInstance.commitTransaction();
    }

    public void setUploadInfo(ImageResource imageResource, long totalSize, long totalBytesUploaded, float percentUpload) {
        mDbManager.getDataRealm().executeTransaction(realm -> setUploadInfoInTransaction(imageResource, totalBytesUploaded, totalSize, percentUpload, realm));
    }

    public void setUploadedTrue(ImageResource imageResource) {
        Realm realmInstance = mDbManager.getDataRealm();
        realmInstance.beginTransaction();
        imageResource.setUploaded(true);
        realmInstance.insertOrUpdate(imageResource);
        realmInstance.commitTransaction();
    }

    @Override
    public void updateBackupFile(ImageResource imageResource, String backupFileURL) {
        Realm realmInstance = mDbManager.getDataRealm();
        realmInstance.beginTransaction();
        imageResource.setBackupUrl(backupFileURL);

        realmInstance.insertOrUpdate(imageResource);
        realmInstance.commitTransaction();
    }

    public void updateCropPrintingRect(ImageResource resource, CroppingRect croppingRect) {
        Realm realm = mDbManager.getDataRealm();

        realm.beginTransaction();
        // An existing printing rect is edited in place. Otherwise a new one is created from the
        // given values.
        if (resource.getCropPrintingRect() != null) {
            CroppingRect rect = resource.getCropPrintingRect();
            rect.setBottom(croppingRect.getBottom());
            rect.setTop(croppingRect.getTop());
            rect.setLeft(croppingRect.getLeft());
            rect.setRight(croppingRect.getRight());
        } else {
            CroppingRect cropRect = new CroppingRect();
            cropRect.setBottom(croppingRect.getBottom());
            cropRect.setTop(croppingRect.getTop());
            cropRect.setLeft(croppingRect.getLeft());
            cropRect.setRight(croppingRect.getRight());
            resource.setCropPrintingRect(cropRect);
        }
        realm.copyToRealmOrUpdate(resource);
        realm.commitTransaction();
    }

    public ShoppingCartItem updateCart(ShoppingCartItem item, double totalCost, double tax, String taxDescription, String substrateCode, String laminationCode) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        ShoppingCartItem shopItem = item;
        // The values are written through the generated realmSet$ accessors inside a manual
        // transaction. The discount is always reset to zero.
        shopItem.realmSet$itemTax(tax);
        shopItem.realmSet$itemTaxDesc(taxDescription);
        shopItem.realmSet$productCost(totalCost);
        shopItem.realmSet$substrateCode(substrateCode);
        shopItem.realmSet$laminationCode(laminationCode);
        shopItem.realmSet$productDiscount(0D);
        realm.commitTransaction();

        return shopItem;
    }

    public ShoppingCartItem updateCartItemTotal(ShoppingCartItem item, double totalCost) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        item.realmSet$productCost(totalCost);
        realm.commitTransaction();


        return item;
    }

    public void updateCartOrder(String orderId) {
        ShoppingCart shoppingCart = getShoppingCart();
        Realm realmInstance = mDbManager.getDataRealm();

        realmInstance.beginTransaction();

        // The orderId argument is ignored. The order id and number are always cleared to empty
        // strings, and this throws if there is no cart.
        shoppingCart.getOrder().setOrderid("");
        shoppingCart.getOrder().setOrderno("");

        realmInstance.insertOrUpdate(shoppingCart);
        realmInstance.commitTransaction();
    }

    public void updateCartUpload(boolean uploadSuccess) {
        ShoppingCart shoppingCart = getShoppingCart();
        if (shoppingCart == null) {
            // When no cart exists, a new one is created here and then inserted.
            shoppingCart = new ShoppingCart();
        }
        Realm realmInstance = mDbManager.getDataRealm();
        realmInstance.beginTransaction();
        shoppingCart.setUploadSuccess(uploadSuccess);

        realmInstance.insertOrUpdate(shoppingCart);
        realmInstance.commitTransaction();
    }

    public void updateCroppingRect(ImageResource resource, CroppingRect croppingRect) {
        Realm realm = mDbManager.getDataRealm();

        realm.beginTransaction();
        // Both the crop rect and the printing rect receive the same values. This throws if a crop
        // rect exists but the printing rect is null.
        if (resource.getCropRect() != null) {
            CroppingRect rect = resource.getCropRect();
            rect.setBottom(croppingRect.getBottom());
            rect.setTop(croppingRect.getTop());
            rect.setLeft(croppingRect.getLeft());
            rect.setRight(croppingRect.getRight());

            CroppingRect rectDouble = resource.getCropPrintingRect();
            rectDouble.setBottom(croppingRect.getBottom());
            rectDouble.setTop(croppingRect.getTop());
            rectDouble.setLeft(croppingRect.getLeft());
            rectDouble.setRight(croppingRect.getRight());
        } else {
            CroppingRect cropRect = new CroppingRect();
            cropRect.setBottom(croppingRect.getBottom());
            cropRect.setTop(croppingRect.getTop());
            cropRect.setLeft(croppingRect.getLeft());
            cropRect.setRight(croppingRect.getRight());
            resource.setCropRect(cropRect);
            // Both fields are given the same new object, so they start out sharing the same
            // values.
            resource.setCropPrintingRect(cropRect);
        }
        realm.copyToRealmOrUpdate(resource);
        realm.commitTransaction();
    }

    public void updateCoverCropRect(String projectId, CroppingRect croppingRect) {
        final Project project = getProjectByPrimaryKey(projectId);

        mDbManager.getDataRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (project.getCoverCropRect() != null) {
                    CroppingRect rect = project.getCoverCropRect();
                    rect.setBottom(croppingRect.getBottom());
                    rect.setTop(croppingRect.getTop());
                    rect.setLeft(croppingRect.getLeft());
                    rect.setRight(croppingRect.getRight());
                } else {
                    CroppingRect cropRect = new CroppingRect();
                    cropRect.setBottom(croppingRect.getBottom());
                    cropRect.setTop(croppingRect.getTop());
                    cropRect.setLeft(croppingRect.getLeft());
                    cropRect.setRight(croppingRect.getRight());

                    project.setCoverCropRect(cropRect);
                }
                realm.insertOrUpdate(project);
            }
        });
    }

    public Single<List<ProductUpgradeDetail>> syncProductUpgrade(String productId) {
        return mApiService.getProductUpgradeDetails(productId);
    }

    public Single<ThemeCategoryResponse> syncProductThemes(String productId) {
        return mApiService.getProductThemes(productId);
    }

    public Single<CategoryNewResponse> syncCategories() {
        return mApiService.getCategories();
    }

    public Single<ProductSpecs> syncProductSpecs(String productId) {
        return mApiService.getProductSpecs(productId);
    }

    public Single<List<ProductPrice>> syncProductPricesAll() {
        return mApiService.getAllProductPrices();
    }

    public Single<ProductPrice> syncProductPrice(String productId) {
        return mApiService.getProductPrices(productId);
    }

    public void updateBestSellersItems(List<SellerResponse> response) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        // Only the first stored best-sellers record is deleted before the replacement is inserted.
        // This keeps a single record as long as no others exist.
        BestSellersResponse bestSellersResponse = realm.where(BestSellersResponse.class).findFirst();
        if (bestSellersResponse != null) {
            bestSellersResponse.deleteFromRealm();
        }
        BestSellersResponse bestSellersResponses = new BestSellersResponse();
        RealmList<SellerResponse> realmList = new RealmList<>();
        realmList.addAll(response);
        bestSellersResponses.setSellerResponses(realmList);
        realm.insertOrUpdate(bestSellersResponses);
        realm.commitTransaction();
    }

    public void updateBannerItems(List<PromoResponse> response) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        // This is the same replace-one-record step as for best sellers, applied to banner data.
        BannerResponse sellerResponse = realm.where(BannerResponse.class).findFirst();
        if (sellerResponse != null) {
            sellerResponse.deleteFromRealm();
        }
        BannerResponse sellerResponses = new BannerResponse();
        RealmList<PromoResponse> realmList = new RealmList<>();
        realmList.addAll(response);
        sellerResponses.setPromoResponses(realmList);
        realm.insertOrUpdate(sellerResponses);
        realm.commitTransaction();
    }

    public Single<List<Country>> syncCountry() {
        return mApiService.getCountries();
    }

    public void toggleImageIncludedFromProject(String imagePath, String projectId, Boolean checked) {
        Project project = getProjectByPrimaryKey(projectId);

        // The page is found through the local URL of its image. If no page matches, the lookup
        // falls back to the project-level image list.
        PageResource pageResource = project.getPageResource().where().equalTo("imageResource.localUrl", imagePath).findFirst();

        ImageResource imageResource = null;

        if (pageResource == null) {
            imageResource = project.getImageResources().where()
                    .equalTo("localUrl", imagePath)
                    .findFirst();

        } else {
            imageResource = pageResource.getImageResource().where().equalTo("localUrl", imagePath)
                    .findFirst();
        }

        // If the image already has the requested include state, the method returns early, so
        // neither the page nor the quantities change twice.
        if (imageResource != null && imageResource.isIncluded() == checked) {
            return;
        }

        if (imageResource != null) {
            updateImageInclude(imageResource, checked, projectId, project.getMetaData());
        }

        // The page toggle and the quantity change happen only when the image belongs to a page. A
        // checked image adds one to the page quantity and an unchecked one subtracts one.
        if (pageResource != null) {
            ImageResource finalImageResource = imageResource;
            mDbManager.getDataRealm().executeTransaction(
                    realm -> toggleImageIncludedInTransaction(pageResource, finalImageResource, realm)
            );

            if (checked) {
                incrementPageQuantity(projectId, pageResource.getId());
            } else {
                decrementPageQuantity(projectId, pageResource.getId());
            }
        }
    }
}

package com.dalvobex.data;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Category;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.BannerResponse;
import com.dalvobex.data.model.db.Country;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.data.model.request.FirebaseUpdateRequest;
import com.dalvobex.data.model.request.GooglePhotosAuthRequest;
import com.dalvobex.data.model.response.AppOffersResponse;
import com.dalvobex.data.model.response.AppVersionResponse;
import com.dalvobex.data.model.response.BestSellersResponse;
import com.dalvobex.data.model.response.BraintreeTokenResponse;
import com.dalvobex.data.model.response.CCAvenueRSAKeyResponse;
import com.dalvobex.data.model.response.CCAvenueTransResponse;
import com.dalvobex.data.model.response.ChecklistMethodResponse;
import com.dalvobex.data.model.response.CustomerCreditsResponse;
import com.dalvobex.data.model.response.FirebaseUpdateResponse;
import com.dalvobex.data.model.response.ForgotPasswordResponse;
import com.dalvobex.data.model.response.GooglePhotosAuthTokenResponse;
import com.dalvobex.data.model.response.GooglePhotosBatchResponse;
import com.dalvobex.data.model.response.GooglePhotosResponse;
import com.dalvobex.data.model.response.S3DetailsResponse;
import com.dalvobex.data.model.response.SellerResponse;
import com.dalvobex.data.remote.GoogleAPIService;
import com.dalvobex.data.remote.DalvobexAPIService;

import io.reactivex.a0_2;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.Sort;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {
	
	private final DalvobexAPIService mApiService;
	private final GoogleAPIService googleAPIService;
	private final PreferencesHelper mPreferencesHelper;
	private final DbManager mDbManager;
	private final FirebaseAnalytics firebaseAnalytics;

	public FirebaseAnalytics getFirebaseAnalytics() {
		return firebaseAnalytics;
	}

    public String duplicateProject(Project selectedProject){
        Realm Obj_realm = mDbManager.getDataRealm();

        Project mProjectCopy = new Project();

        String projectName = "";
        int serialNumber = 0;

        // The next serial number is one more than the highest srno among active projects, so
        // inactive projects do not count. For example, active srnos 1 and 3 give 4 and the name
        // "Project 4". When no active project exists, max() returns null and numbering starts at
        // 1.
        Number maxSrno = Obj_realm.where(Project.class).equalTo("isActive", true).max("srno");
        if (maxSrno != null) {
            serialNumber = maxSrno.intValue() + 1;
        } else {
            serialNumber = 1;
        }

        projectName = "Project " + serialNumber;

        mProjectCopy.setSrno(serialNumber);
        mProjectCopy.setName(projectName);
        mProjectCopy.setCategoryId(selectedProject.getCategoryId());

        // The flow is copied only when the product spec defines one, so the copy's flow stays
        // unset otherwise. The spec lookup assumes a ProductSpecs row exists for this prodCode.
        if (getProductSpecsDB(selectedProject.getProdCode()).getFlow() != null) {
            mProjectCopy.setFlow(getProductSpecsDB(selectedProject.getProdCode()).getFlow().getType());
        }
        mProjectCopy.setCropRectRotation(getProductSpecsDB(selectedProject.getProdCode()).getCropRectRotation());


        mProjectCopy.setCategoryName(selectedProject.getCategoryName());
        mProjectCopy.setSubCategoryId(selectedProject.getSubCategoryId());
        mProjectCopy.setSubCategoryName(selectedProject.getSubCategoryName());
        mProjectCopy.setProdCode(selectedProject.getProdCode());
        mProjectCopy.setProdDescription(selectedProject.getProdDescription());
        mProjectCopy.setProdSize(selectedProject.getProdSize());
        mProjectCopy.setCreatedAt(new Date().getTime());
        mProjectCopy.setTheme(selectedProject.getTheme());
        mProjectCopy.setDefaultFrameDisplayImagePosition(selectedProject.getDefaultFrameDisplayImagePosition());
        mProjectCopy.setThumbnail(selectedProject.getThumbnail());
        mProjectCopy.setUpgradable(selectedProject.isUpgradable());
        mProjectCopy.setUpgradeProdCode(selectedProject.getUpgradeProdCode());
        mProjectCopy.setUpgradeProdDescription(selectedProject.getUpgradeProdDescription());
        mProjectCopy.setMetaData(selectedProject.getMetaData());
        mProjectCopy.setTotalSheets(selectedProject.getTotalSheets());
        mProjectCopy.setQuantity(selectedProject.getQuantity());
        mProjectCopy.setImportCaption(selectedProject.isImportCaption());
        mProjectCopy.setLayout(selectedProject.getLayout());
        mProjectCopy.setCreated(selectedProject.isCreated());
		// The transaction opens only after the scalar fields are set on the unmanaged copy.
		// Everything below builds fresh child objects rather than reusing the source's managed
		// ones. Every path from here must reach commitTransaction, or the realm is left inside an
		// open transaction.
		Obj_realm.beginTransaction();

		// Attributes, pages, images and texts are rebuilt field by field, so the copy shares no
		// child objects with the source project.
		if(selectedProject.getProjectAttributes().size() > 0){
			RealmList<ProjectAttribute> attributeRealmList = new RealmList<>();
			for (ProjectAttribute projectAttribute : selectedProject.getProjectAttributes()){
				ProjectAttribute attribute = new ProjectAttribute();
				attribute.setAttributeCode(projectAttribute.getAttributeCode());
				attribute.setAttributeName(projectAttribute.getAttributeName());
				attribute.setOptionCode(projectAttribute.getOptionCode());
				attribute.setOptionName(projectAttribute.getOptionName());
				attributeRealmList.add(attribute);
			}
			mProjectCopy.setProjectAttributes(attributeRealmList);
		}

        if(selectedProject.getPageResource().size() > 0){
            RealmList<PageResource> mPageResources_copy = new RealmList<>();
            for(PageResource mPageResource : selectedProject.getPageResource()){
                PageResource mPageResource_copy = new PageResource();
                mPageResource_copy.setPageWidth(mPageResource.getPageWidth());
                mPageResource_copy.setPageHeight(mPageResource.getPageHeight());
                mPageResource_copy.setPageQuantity(mPageResource.getPageQuantity());
                mPageResource_copy.setIsIncluded(mPageResource.isIncluded());
                mPageResource_copy.setHidden(mPageResource.getHidden());
                mPageResource_copy.setColorR(mPageResource.getColorR());
                mPageResource_copy.setColorG(mPageResource.getColorG());
                mPageResource_copy.setColorB(mPageResource.getColorB());
                mPageResource_copy.setPageType(mPageResource.getPageType());
                mPageResource_copy.setSequence(mPageResource.getSequence());
                mPageResource_copy.setLocked(mPageResource.isLocked());
                mPageResource_copy.setPrintable(mPageResource.isPrintable());
                mPageResource_copy.setCustomizable(mPageResource.isCustomizable());
                mPageResource_copy.setPageDescription(mPageResource.getPageDescription());

                // Each copied image goes into two lists: its page's list and the project's flat
                // image list. Both must receive the same object so that page-based and
                // project-wide lookups agree.
                if(mPageResource.getImageResource().size() > 0){
                    RealmList<ImageResource> mImageResources_copy = new RealmList<>();
                    for(ImageResource mImageResource : mPageResource.getImageResource()){
                        ImageResource mImageResource_copy = new ImageResource();
                        mImageResource_copy.setLocalUrl(mImageResource.getLocalUrl());
                        mImageResource_copy.setThumbnailUrl(mImageResource.getThumbnailUrl());
                        mImageResource_copy.setLowResolutionUrl(mImageResource.getLowResolutionUrl());
                        mImageResource_copy.setHighResolutionUrl(mImageResource.getHighResolutionUrl());
                        mImageResource_copy.setRemoteUrl(mImageResource.getRemoteUrl());
                        mImageResource_copy.setCacheUrl(mImageResource.getCacheUrl());
                        mImageResource_copy.setType(mImageResource.getType());
                        mImageResource_copy.setAuth(mImageResource.getAuth());
						mImageResource_copy.setSequence(mImageResource.getSequence());
                        mImageResource_copy.setIncluded(mImageResource.isIncluded());
                        mImageResource_copy.setCached(mImageResource.isCached());
                        mImageResource_copy.setFitImage(mImageResource.getFitImage());

                        // This assumes every source image has an ImageInfo. The copy gets a new
                        // ImageInfo with the same dimensions instead of sharing the source's.
                        ImageInfo mImageInfo_copy = new ImageInfo();
                        mImageInfo_copy.setCount(mImageResource.getImageInfo().getCount());
                        mImageInfo_copy.setHeight(mImageResource.getImageInfo().getHeight());
                        mImageInfo_copy.setWidth(mImageResource.getImageInfo().getWidth());
                        mImageInfo_copy.setOrigWidth(mImageResource.getImageInfo().getOrigWidth());
						mImageInfo_copy.setOrigHeight(mImageResource.getImageInfo().getOrigHeight());
						mImageInfo_copy.setResizedWidth(mImageResource.getImageInfo().getResizedWidth());
						mImageInfo_copy.setResizedHeight(mImageResource.getImageInfo().getResizedHeight());
						mImageResource_copy.setImageInfo(mImageInfo_copy);
						
                        mImageResource_copy.setCenterCropped(mImageResource.isCenterCropped());
                        mImageResource_copy.setCartQuantity(mImageResource.getCartQuantity());

                        // Only the user crop rectangle is copied. The printing rectangle starts
                        // empty, so the duplicate's print crop must be computed again.
                        CroppingRect mCropRect = new CroppingRect();
                        mCropRect.setBottom(mImageResource.getCropRect().getBottom());
                        mCropRect.setLeft(mImageResource.getCropRect().getLeft());
                        mCropRect.setRight(mImageResource.getCropRect().getRight());
                        mCropRect.setTop(mImageResource.getCropRect().getTop());

                        mImageResource_copy.setCropRect(mCropRect);

                        CroppingRect mPrintRect = new CroppingRect();
                        mImageResource_copy.setCropPrintingRect(mPrintRect);

                        mImageResource_copy.setSepiaValue(mImageResource.getSepiaValue());
                        mImageResource_copy.setBorderSize(mImageResource.getBorderSize());
						mImageResource_copy.setBorderColor(mImageResource.getBorderColor());

                        mImageResource_copy.setMD5Value(mImageResource.getMD5Value());
                        // The upload state is reset, so the duplicate's images go through upload
                        // again and are not treated as already on the server.
                        mImageResource_copy.setUploaded(false);
                        mImageResource_copy.setFileSize(mImageResource.getFileSize());
						mImageResource_copy.setCroppedUrl(mImageResource.getCroppedUrl());
						mImageResource_copy.setIsCropped(mImageResource.isCropped());
                        mImageResource_copy.setMd5Hash(mImageResource.getMd5Hash());
                        mImageResource_copy.setImgCaption(mImageResource.getImgCaption());

                        mImageResource_copy.setxPosition(mImageResource.getxPosition());
						mImageResource_copy.setyPosition(mImageResource.getyPosition());
						mImageResource_copy.setX1Position(mImageResource.getX1Position());
						mImageResource_copy.setY1Position(mImageResource.getY1Position());
						mImageResource_copy.setRatio(mImageResource.getRatio());
						mImageResource_copy.setPageNumber(mImageResource.getPageNumber());
						mImageResource_copy.setOriginalCaption(mImageResource.getOriginalCaption());
						mImageResource_copy.setRotation(mImageResource.getRotation());
						// The cropped-and-rotated flag is cleared, while the rotation and crop
						// values themselves are carried over.
						mImageResource_copy.setCropedAndRotated(false);

						mImageResource_copy.setxAspectRatio(mImageResource.getxAspectRatio());
						mImageResource_copy.setyAspectRatio(mImageResource.getyAspectRatio());
						mImageResource_copy.setBackgroundColor(mImageResource.getBackgroundColor());
						mImageResource_copy.setItemType(mImageResource.getItemType());
						mImageResource_copy.setDepth(mImageResource.getDepth());

						mImageResource_copy.setCustomizable(mImageResource.isCustomizable());
						mImageResource_copy.setPrintable(mImageResource.isPrintable());
						mImageResource_copy.setLocked(mImageResource.isLocked());

						mImageResource_copy.setExifAngle(mImageResource.getExifAngle());
						mImageResource_copy.setGooglePhotoId(mImageResource.getGooglePhotoId());
						mImageResources_copy.add(mImageResource_copy);

                        mProjectCopy.getImageResources().add(mImageResource_copy);
                    }
                    mPageResource_copy.setImageResource(mImageResources_copy);
                }

                if(mPageResource.getTextResource().size() > 0){
                    RealmList<TextResource> mTextResources = new RealmList<>();
                    for(TextResource textResource : mPageResource.getTextResource()){
                        TextResource mTextResource_copy = new TextResource();
                        mTextResource_copy.setText(textResource.getText());
                        mTextResource_copy.setStartX(textResource.getStartX());
                        mTextResource_copy.setStartY(textResource.getStartY());
                        mTextResource_copy.setRotation(textResource.getRotation());
                        mTextResource_copy.setFontName(textResource.getFontName());
                        mTextResource_copy.setSize(textResource.getSize());
                        mTextResource_copy.setBold(textResource.isBold());
                        mTextResource_copy.setItalic(textResource.isItalic());
                        mTextResource_copy.setAlign(textResource.getAlign());
                        mTextResource_copy.setColorR(textResource.getColorR());
                        mTextResource_copy.setColorG(textResource.getColorG());
                        mTextResource_copy.setColorB(textResource.getColorB());
                        mTextResource_copy.setWidth(textResource.getWidth());
                        mTextResource_copy.setHeight(textResource.getHeight());
                        mTextResource_copy.setMaxCharLength(textResource.getMaxCharLength());
                        mTextResources.add(mTextResource_copy);
                    }
                    mPageResource_copy.setTextResource(mTextResources);
                }

                mPageResource_copy.setLayout(mPageResource.getLayout());
                mPageResources_copy.add(mPageResource_copy);
            }
            mProjectCopy.setPageResource(mPageResources_copy);
        }

        // insertOrUpdate writes the whole object graph in one call, including the nested pages,
        // images, texts and attributes built above. The Java object stays unmanaged afterwards.
        Obj_realm.insertOrUpdate(mProjectCopy);
        Obj_realm.commitTransaction();
        // The id is read from the unmanaged copy that was just inserted. Callers can use it to
        // look the new project up with getProjectByPrimaryKey.
        return mProjectCopy.getId();
    }

	public a0_2<FirebaseUpdateResponse> firebaseTokenUpdate(Map<String, Object> mAuthHeaderList ,String userToken, FirebaseUpdateRequest firebaseUpdateRequest) {
		return mApiService.updateFirebase(mAuthHeaderList, userToken, firebaseUpdateRequest.getFirebase_id(), firebaseUpdateRequest.getFirebase_token());
    }

    public a0_2<ForgotPasswordResponse> forgotPassword(String emailId) {
		return mApiService.forgotPassword(emailId);
    }

	public Boolean getAWSUser() {
		return mPreferencesHelper.getBoolean("AWS_PINPOINT_USER_UPDATE");
	}

	public Integer getAdditionalImageCountForProject(String projectId) {
		Project project = getProjectByPrimaryKey(projectId);
		ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());
		// Book flows allow two extra images for each additional sheet, so 3 additional sheets give
		// 6. Every other flow returns 10000, which acts as a practical "no limit".
		switch (project.getFlow()){
			case BOOK:
			case CUSTOM_BOOK:
			{
				// This assumes product specs exist for the project's prodCode. A missing spec
				// fails here for book flows only.
				int addnlSheets = productSpecs.getAddtnSheets();
				return addnlSheets * 2;
			}
			default:
				return 10000;

		}
	}

	public List<ShippingAddress> getAddressDB() {
		Realm mRealmTemp = mDbManager.getDataRealm();
		// copyFromRealm returns detached objects sorted newest srno first. Callers can keep or
		// change them outside the realm thread, but the edits are not persisted.
		List<ShippingAddress> mListShippingAddressTemp = mRealmTemp.copyFromRealm(mRealmTemp.where(ShippingAddress.class).sort("srno", io.realm.Sort.DESCENDING).findAll());
		return mListShippingAddressTemp;
	}

	public String getAddressId() {
		return mPreferencesHelper.getAddressId();
	}

	public List<Notification> getAllActiveNotification() {
		// This returns a live RealmResults, newest arrival first. It is tied to the realm's
		// thread, and it updates as notifications change.
		List<Notification> mNotificationList = mDbManager.getDataRealm().where(Notification.class).equalTo("isActive", true).sort("arrivalTime", Sort.DESCENDING).findAll();
		return mNotificationList;
	}

    public List<Project> getAllActiveProject() {
        // This is a live result with no defined order, unlike the sorted, detached lists returned
        // by the address, category and country getters.
        List<Project> mProjectList = mDbManager.getDataRealm().where(Project.class).equalTo("isActive", true).findAll();
        return mProjectList;
    }

    public List<PageResource> getAllCoverPageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        // The list is restricted to page types 0, 1 and 2 and sorted ascending, so the front cover
        // (0) comes before the back cover (1), followed by type 2. Inner pages are excluded.
        List<PageResource> mPageResourceList = mProject.getPageResource().where().equalTo("pageType", 1).or().equalTo("pageType", 2).or().equalTo("pageType", 0).sort("pageType", Sort.ASCENDING).findAll();
        return mPageResourceList;
    }

	public List<TransactionLog> getAllTransactionLog() {
		List<TransactionLog> mTransactionLogList = mDbManager.getDataRealm().where(TransactionLog.class).findAll();
		return mTransactionLogList;
	}

	public List<Notification> getAllUnReadNotification() {
		List<Notification> mNotificationList = mDbManager.getDataRealm().where(Notification.class).equalTo("isRead", false).findAll();
		return mNotificationList;
	}

	public a0_2<S3DetailsResponse> getAmazonDetails(){
		return mApiService.amazonCredentials();
	}

	public String getApiUpdationVersion() {
		return mPreferencesHelper.getString("API_UPDATION_VERSION");
	}

	public String getApiVersionStatus() {
		return mPreferencesHelper.getString("API_UPDATION_PENDING");
	}

	public a0_2<AppOffersResponse> getAppOffers() {
		return mApiService.getAppOffers();
	}

	public String getAppRuns() {
		return mPreferencesHelper.getString("NO_OF_RUNS");
    }
    
    public a0_2<AppVersionResponse> getAppVersion() {
        return mApiService.getAppVersion();
    }

    @Override
    public AttributeOption getAttributeOption(String attributeCode, String OptionCode) {
        return mDbManager.getDataRealm().where(AttributeOption.class).equalTo("attributeCode", attributeCode).and().equalTo("optionCode", OptionCode).findFirst();
	}

    public PageResource getBackCoverPageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        // Page type 1 is the back cover. findFirst returns null when the project has no such page.
        PageResource mPageResource = mProject.getPageResource().where().equalTo("pageType", 1).findFirst();
        return mPageResource;
    }
	
	public BannerResponse getBannerItems() {
		return mDbManager.getDataRealm().where(BannerResponse.class).findFirst();
	}

	public a0_2<List<SellerResponse>> getBestSellers(String mRequest) {
		return mApiService.getBestSellers(mRequest);
	}

	public BestSellersResponse getBestSellersItems() {
		return mDbManager.getDataRealm().where(BestSellersResponse.class).findFirst();
	}

	public a0_2<BraintreeTokenResponse> getBrainTreeToken (String customerId){
		return mApiService.getBrainTreeToken(customerId);
	}

	public a0_2<CCAvenueTransResponse> getCCAvenueGetStatus(String customerId) {
		return mApiService.getCCAvenueGetStatus(customerId);
	}

	public a0_2<CCAvenueRSAKeyResponse> getCCAvenueRSAKey(String customerId) {
		return mApiService.getCCAvenueRSAkey(customerId);
	}

	public a0_2<CCAvenueTransResponse> getCCAvenueTransStatus(String customerId) {
		return mApiService.getCCAvenueTransStatus(customerId);
	}

	/**
	 * The list is detached and ordered by catSequence, which fixes the order in which categories
	 * are displayed.
	 */
	public List<com.dalvobex.data.model.db.Category> getCategoriesDB() {
		Realm mRealmTemp = mDbManager.getDataRealm();
		List<com.dalvobex.data.model.db.Category> mListCategoryTemp = mRealmTemp.copyFromRealm(mRealmTemp.where(com.dalvobex.data.model.db.Category.class).sort("catSequence", Sort.ASCENDING).findAll());
		return mListCategoryTemp;
	}

	/**
	 * A missing cache file is logged and yields the empty list created above. It does not throw.
	 */
	public List<Category> getCategoriesFrmCache(String mDataObj) {
		List<Category> mListCategory = new ArrayList<>();
		try {
			JsonReader mJsonReader = new JsonReader(new FileReader(mDataObj));
			Type listType = new TypeToken<List<Category>>() {}.getType();
			mListCategory = new Gson().fromJson(mJsonReader, listType);
		} catch (FileNotFoundException e) {
		    e.printStackTrace();
		}
		return mListCategory;
	}

	public com.dalvobex.data.model.db.Category getCategoryByPrimaryKey(String mCategoryId) {
        com.dalvobex.data.model.db.Category mCategory = mDbManager.getDataRealm().where(com.dalvobex.data.model.db.Category.class).equalTo("catId", mCategoryId).findFirst();
        return mCategory;
    }

	public com.dalvobex.data.model.db.Category getCategoryFromSubCategory(String subCategoryId) {
		// The match is made through the nested SubCategory link. The first category containing
		// that subcategory id wins, and null is returned when none does.
		return mDbManager.getDataRealm().where(com.dalvobex.data.model.db.Category.class).equalTo("SubCategory.subCatId", subCategoryId).findFirst();
	}

	public a0_2<ChecklistMethodResponse> getChecklistMethodResponse(Map<String, Object> mAuthHeaderList) {
		return mApiService.getChecklistMethodResponse(mAuthHeaderList);
	}
	
	public List<Country> getCountriesDB() {
		Realm mRealmTemp = mDbManager.getDataRealm();
		// The list is detached and sorted by countryId.
		List<Country> mListCountryTemp = mRealmTemp.copyFromRealm(mRealmTemp.where(Country.class).sort("countryId", Sort.ASCENDING).findAll());
		return mListCountryTemp;
	}

	public Country getCountryDB(String countryId) {
		Realm mRealmTemp = mDbManager.getDataRealm();
		Country mCountryTemp = mDbManager.getDataRealm().where(Country.class).equalTo("countryId", countryId).findFirst();
		return mCountryTemp;
	}

    public ImageResource getCoverImageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        // A cover image sequence number of -1 means the project has no cover image.
        if (mProject.getCoverImageSequenceNumber() == -1) {
            return null;
        } else {
            // The cover image is the image whose sequence equals the project's stored cover
            // sequence number. If none matches, null is returned.
            List<ImageResource> coverImageResourceList = getImageResourceSortedBySequence(projectId);
            for (int i = 0; i < coverImageResourceList.size(); i++) {
                if (coverImageResourceList.get(i).getSequence() == mProject.getCoverImageSequenceNumber()) {
                    return coverImageResourceList.get(i);
                }
            }
            return null;
		}
	}

	public CoverSpec getCoverProductSpecsDB(String prodCode, String cam) {
		// This returns null when the product is unknown or when no cover spec has the given
		// imageName.
		ProductSpecs mProductSpecs = mDbManager.getDataRealm().where(ProductSpecs.class).equalTo("prodCode", prodCode).findFirst();
		CoverSpec mCoverSpec = null;
		if (mProductSpecs != null) {
			mCoverSpec = mProductSpecs.getCoverSpec().where().equalTo("imageName", cam).findFirst();
		}
		return mCoverSpec;
	}

	public a0_2<CustomerCreditsResponse> getCredits(int customerId) {
		return mApiService.getCredits(customerId);
	}

	public boolean getDeviceDetailsGenerationStatus() {
		return mPreferencesHelper.getBoolean("key_details_details");
	}

	public String getFacebookToken() {
		return mPreferencesHelper.getFacebookToken();
	}

	public String getFacebookTokenExpiry() {
		return mPreferencesHelper.getFacebookTokenExpiry();
	}

	public String getFacebookUserId() {
		return mPreferencesHelper.getFacebookUserID();
	}


	public FirebaseUpdateResponse getFirebaseResponse() {
		return mDbManager.getDataRealm().where(FirebaseUpdateResponse.class).findFirst();
	}

    /**
     * This is a generic lookup that requires the model class to have a field named "id". It
     * returns null when no row matches.
     */
    public <T extends RealmModel> T getFirstById(String primaryKey, Class<T> tClass) {
       return mDbManager.getDataRealm().where(tClass).equalTo("id", primaryKey).findFirst();
    }

	public Boolean getFirstTimeUser() {
		return mPreferencesHelper.getBoolean("FIRST_TIME_USER");
	}

    public PageResource getFrontCoverPageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        // Page type 0 is the front cover. This returns null if the project has none.
        PageResource mPageResource = mProject.getPageResource().where().equalTo("pageType", 0).findFirst();
        return mPageResource;
    }

	public String getGoogleAuthExpiry() {
		return mPreferencesHelper.getGoogleAuthExpiry();
	}

    @Override
    public a0_2<GooglePhotosAuthTokenResponse> getGoogleAuthToken(GooglePhotosAuthRequest mGooglePhotosAuthRequest) {
        // The token endpoint URL is passed per call, so this request does not depend on the
        // service's base URL.
        return googleAPIService.getGoogleAuthToken("https://www.googleapis.com/oauth2/v4/token", mGooglePhotosAuthRequest.getGrantType(), mGooglePhotosAuthRequest.getCode(), mGooglePhotosAuthRequest.getScope(), mGooglePhotosAuthRequest.getClientId(), mGooglePhotosAuthRequest.getClientSecret());
    }

    @Override
    public a0_2<GooglePhotosResponse.MediaItem> getGooglePhoto(String accessToken, String photoId) {
        // The Google Photos calls send the access token with an "OAuth " prefix in the
        // authorization header.
        String auth = "OAuth " + accessToken;
        return googleAPIService.getGooglePhoto(auth, photoId);
    }

    @Override
    public a0_2<GooglePhotosBatchResponse> getGooglePhotos(String accessToken, List<String> mGooglePhotosAuthRequest) {
        String auth = "OAuth " + accessToken;
        return googleAPIService.getGooglePhotos(auth, mGooglePhotosAuthRequest);
    }

    public String getGooglePhotosAuth() {
        return mPreferencesHelper.getGooglePhotosAuth();
    }

    public String getGooglePhotosToken() {
        return mPreferencesHelper.getGooglePhotosToken();
    }

	public String getGooglePhotosUserEmail() {
		return mPreferencesHelper.getGooglePhotosUserEmail();
	}

	public ImageInfo getImageInfoById(String ImageId) {
		return mDbManager.getDataRealm().where(ImageInfo.class).equalTo("id", ImageId).findFirst();
	}

    public ImageResource getImageResourceById(String ImageId) {
        return mDbManager.getDataRealm().where(ImageResource.class).equalTo("id", ImageId).findFirst();
    }

	/**
	 * This runs the same query as getImageResourceById. The result is bound to whichever thread's
	 * realm getDataRealm returns.
	 */
	public ImageResource getImageResourceInBackgroundById(String ImageId) {
		return mDbManager.getDataRealm().where(ImageResource.class).equalTo("id", ImageId).findFirst();
	}
}

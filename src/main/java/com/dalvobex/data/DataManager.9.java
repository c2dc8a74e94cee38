package com.dalvobex.data;

import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Shipping;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Payment;
import com.dalvobex.data.model.db.PaymentRequestLog;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.data.model.request.OrdersRequest;
import com.dalvobex.data.model.request.PaytmChecksumRequest;
import com.dalvobex.data.model.request.PaytmStatusRequest;
import com.dalvobex.data.model.response.AppOffersResponse;
import com.dalvobex.data.model.response.CartProjectResponse;
import com.dalvobex.data.model.response.InstagramPhotoResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PaymentResponse;
import com.dalvobex.data.model.response.PaytmChecksumResponse;
import com.dalvobex.data.model.response.PaytmStatusResponse;
import com.dalvobex.data.model.response.PinCodeResponse;
import com.dalvobex.data.model.response.PromoResponse;
import com.dalvobex.data.remote.InstagramService;
import com.dalvobex.data.remote.PaytmService;
import com.dalvobex.data.remote.DalvobexAPIService;
import com.dalvobex.data.remote.DalvobexAWSPinCodeService;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Singleton;

@Singleton
/**
 *
 * This class is responsible for managing all the data related requests
 * Has helper objects for making specific requests
 */
public class DataManager implements IApiHelper, IDbHelper {

    private final DbManager mDbManager;

    private final PreferencesHelper mPreferencesHelper;

    private final DalvobexAPIService mApiService;

    private final DalvobexAWSPinCodeService mAWSPinCodeService;

    private final InstagramService mInstagramService;

    private final PaytmService paytmService;

    public List<ImageResource> getImageResourceSortedBySequence(String projectId) {
        RealmResults<ImageResource> images = getProjectInBackgroundByPrimaryKey(projectId)
                .getImageResources()
                .sort("sequence", Sort.ASCENDING);
        // Copying detaches the sorted images from Realm, so the list can be passed between
        // threads; changes to it are not persisted.
        return getDataRealm().copyFromRealm(images);
    }

    public RealmList<ImageResource> getImages(String projectId) {
        Realm realmObjects = mDbManager.getDataRealm();
        // Refresh brings in writes committed by other threads before the lookup; findFirst can
        // yield null and then this call throws.
        realmObjects.refresh();
        return realmObjects.where(Project.class).equalTo("id", projectId).findFirst().getImageResources();
    }

    public Single<InstagramPhotoResponse> getInstagramPhoto(String igId, int accessToken) {
        return mInstagramService.getUserInstagramPhotos(igId, "id,username,caption,media_type,media_url,permalink");

    }

    public String getInstagramToken() {
        return mPreferencesHelper.getInstagramToken();
    }

    public Layout getLayout(String id) {
        return mDbManager.getDataRealm().where(Layout.class).equalTo("id", id).findFirst();
    }

    public Integer getMaxImageCountForProject(String id) {
        Project project = getProjectByPrimaryKey(id);
        ProductSpecs dbProdSpecs = getProductSpecsDB(project.getProdCode());
        switch (project.getFlow()) {
            case NOTEBOOKS:
            case CUSTOM_BOOK:
                final int[] maxImagesCount = new int[1];
                final int[] staticMaxImagesCount = new int[1];
                final int[] maxStatic = new int[1];
                Realm dbRealm = null;
                try {
                    dbRealm = mDbManager.getDataRealm();
                    // The counters are one-element arrays because a lambda can only capture
                    // effectively final locals; the transaction writes the results into index 0.
                    dbRealm.executeTransaction(realm -> countMaxImagesForProject(project, staticMaxImagesCount,
                            maxStatic, maxImagesCount, realm));
                } finally {
                    // The Realm opened here is closed even when the transaction throws, so it does
                    // not stay open for the thread.
                    if (dbRealm != null) {
                        dbRealm.close();
                    }
                }
                // The divisor is only used when positive; with no counted pages the static slot
                // count alone is the answer, which avoids division by zero.
                if (staticMaxImagesCount[0] > 0) {
                    if (project.getTheme().getThemeJson().getFlipbook()) {
                        // A flipbook theme allows one image per page side, two per sheet, ignoring
                        // the per-page counts gathered above.
                        return dbProdSpecs.getMaxSheets() * 2;

                    } else {
                        // Per-sheet share of the theme's dynamic slots scaled to the product's
                        // sheet count, plus the static slots. Example: maxImagesCount 4,
                        // staticMaxImagesCount 2, maxSheets 10, maxStatic 2 gives 4 * 20 / 2 + 2 =
                        // 42. Integer division truncates, and the multiply happens first so less
                        // precision is lost.
                        return maxImagesCount[0] * (dbProdSpecs.getMaxSheets() * 2) / staticMaxImagesCount[0] + maxStatic[0];
                    }
                } else {
                    return maxStatic[0];
                }
            case BOOK:
                // Two pages per sheet plus one extra image; the same extra one appears in the
                // minimum for BOOK below.
                return dbProdSpecs.getMaxSheets() * 2 + 1;
            case GIFT:
            case FRAMES:
                return project.getLayout().getNoOfPhotos();
            case CALENDAR:
                // A calendar needs one image per distinct month present in the theme pages.
                return project.getTheme().getThemeJson().getPage().where().distinct("month").findAll().size();
            default:
                // Flows without a limit get a large cap rather than null, so callers can compare
                // against it directly.
                return 10000;
        }
    }

    public Integer getMaxImageCountForTheme(String id, String prodCode) {
        ThemesItem themesItem = getThemesItem(id);
        ProductSpecs dbProdSpecs = getProductSpecsDB(prodCode);


        final int[] maxImagesCount = new int[1];
        final int[] staticMaxImagesCount = new int[1];
        final int[] maxStatic = new int[1];
        Realm dbRealm = null;
        try {
            dbRealm = mDbManager.getDataRealm();
            dbRealm.executeTransaction(realm -> countMaxImagesForTheme(themesItem, staticMaxImagesCount, maxStatic,
                    maxImagesCount, realm));
        } finally {
            if (dbRealm != null) {
                dbRealm.close();
            }
        }
        if (staticMaxImagesCount[0] > 0) {
            return maxImagesCount[0] * (dbProdSpecs.getMaxSheets() * 2) / staticMaxImagesCount[0] + maxStatic[0];
        } else {
            return maxStatic[0];
        }
    }

    public com.dalvobex.data.model.db.SubCategory getMinCostSubCategory(String catId) {
        Realm dbRealm = mDbManager.getDataRealm();
        com.dalvobex.data.model.db.SubCategory subCategory = getCategoryByPrimaryKey(catId)
                .getSubCategory()
                .sort("startPrice", Sort.ASCENDING)
                .first();

        // The cheapest subcategory is returned detached from Realm, so it stays readable after the
        // Realm closes but later edits are not saved.
        return getDataRealm().copyFromRealm(subCategory);
    }

    public Integer getMinImageCountForProject(String id) {
        Project project = getProjectByPrimaryKey(id);
        ProductSpecs dbProdSpecs = getProductSpecsDB(project.getProdCode());
        // The flow is read from the product specs here, while the maximum uses the project's own
        // flow; the two can route differently if they disagree.
        switch (dbProdSpecs.getFlow()) {
            case NOTEBOOKS:
            case CUSTOM_BOOK:
                int[] minImagesCount = new int[1];
                minImagesCount[0] = 0;
                int[] staticImagesCount = new int[1];
                staticImagesCount[0] = 0;
                int[] maxStatic = new int[1];
                maxStatic[0] = 0;
                boolean[] minFlipbook = new boolean[1];
                minFlipbook[0] = false;
                Realm dbRealm = null;
                try {
                    dbRealm = mDbManager.getDataRealm();
                    dbRealm.executeTransaction(new ProjectUpdateTransaction(project, staticImagesCount, maxStatic, minImagesCount, minFlipbook));
                } finally {
                    if (dbRealm != null) {
                        dbRealm.close();
                    }
                }
                if (staticImagesCount[0] > 0) {
                    if (minFlipbook[0]) {
                        // For a flipbook the same formula is reduced by one image.
                        return (minImagesCount[0] * (dbProdSpecs.getMinSheets() * 2) / staticImagesCount[0] + maxStatic[0]) - 1;
                    } else {
                        return minImagesCount[0] * (dbProdSpecs.getMinSheets() * 2) / staticImagesCount[0] + maxStatic[0];
                    }
                } else {
                    // Without counted pages only the static slots are required.
                    return maxStatic[0];
                }
            case BOOK:
                return dbProdSpecs.getMinSheets() * 2 + 1;
            case PRINT:
                return 1;
            case CALENDAR:
                return project.getTheme().getThemeJson().getPage().where().distinct("month").findAll().size();
            default:
                // Any flow not listed, including GIFT and FRAMES, requires as many images as the
                // layout has photo slots.
                return project.getLayout().getNoOfPhotos();
        }
    }

    public Integer getMinImageCountForTheme(String id, String prodCode) {
        ThemesItem themesItem = getThemesItem(id);
        ProductSpecs dbProdSpecs = getProductSpecsDB(prodCode);

        final int[] minImagesCount = new int[1];
        minImagesCount[0] = 0;
        final int[] staticImagesCount = new int[1];
        staticImagesCount[0] = 0;
        final int[] maxStatic = new int[1];
        maxStatic[0] = 0;
        Realm dbRealm = null;
        try {
            dbRealm = mDbManager.getDataRealm();
            dbRealm.executeTransaction(realm -> countMinImagesForTheme(themesItem, staticImagesCount, maxStatic,
                    minImagesCount, realm));
        } finally {
            if (dbRealm != null) {
                dbRealm.close();
            }
        }
        if (staticImagesCount[0] > 0) {
            // Same proportional formula as the maximum but scaled by the minimum sheet count;
            // truncates toward zero.
            return minImagesCount[0] * (dbProdSpecs.getMinSheets() * 2) / staticImagesCount[0] + maxStatic[0];
        } else {
            return maxStatic[0];
        }
    }

    public Single<InstagramPhotoResponse> getNextInstagram(String nextUrl) {
        return mInstagramService.getNextUrl(nextUrl);
    }

    public AppOffersResponse getOffersItems() {
        return mDbManager.getDataRealm().where(AppOffersResponse.class).findFirst();
    }

    public Single<CartProjectResponse> getOrderProjects(String orderId) {
        return mApiService.getOrderProjects(orderId);
    }

    public Single<OrdersResponse> getOrders(OrdersRequest ordersRequest) {
        return mApiService.getOrders(ordersRequest.userid);
    }

    public PageResource getPageResourceById(String id) {
        return mDbManager.getDataRealm().where(PageResource.class).equalTo("id", id).findFirst();
    }

    /*Calendar Utils*/
    public RealmList<PageResource> getPageResourceForCalendar(List<ImageResource> imageResources, String prjId) {

        Project project = getProjectByPrimaryKey(prjId);

        RealmList<PageResource> pageResources = new RealmList<>();

        // Months are matched by index 0 up to the distinct month count; a month number outside
        // that range is never picked up.
        for (int i = 0; i < project.getTheme().getThemeJson().getPage().where().distinct("month").findAll().size(); i++) {

            // Only pages of the earliest year in the theme are used, so a theme spanning two years
            // yields one page per month of the first year.
            int year = project.getTheme().getThemeJson().getPage().where().min("year").intValue();
            Page p = project.getTheme().getThemeJson().getPage().where()
                    .equalTo("month", i)
                    .and()
                    .equalTo("year", year).findFirst();

            // A month index with no page in the chosen year is skipped, so the list can be shorter
            // than the month count and sequences can have gaps.
            if (p != null) {
                PageResource pageResource = new PageResource();
                pageResource.setSequence(i);

                pageResource.setLayout(project.getLayout());

                pageResource.setPageWidth(p.getWidth());
                pageResource.setPageHeight(p.getHeight());
                pageResource.setCustomizable(p.getCustomizable());
                pageResource.setHidden(p.getHidden());
                pageResource.setPrintable(p.getPrintable());
                pageResource.setPageType(ProjectUtils.coverTypeIndex(p.getPageType()));

                // The lambda needs an effectively final copy of the loop index.
                int finalI1 = i;
                // Page types 0 and 1 are labelled as the front and back covers; any other type
                // gets the month name and year.
                pageResource.setPageDescription(
                        pageResource.getPageType() == 0 ? "Front Cover" :
                                pageResource.getPageType() == 1 ? "Back Cover" :
                                        ProjectUtils.monthName(finalI1) + " " + year);

                // The Observable runs synchronously over the page items, so all items are added
                // before dispose and before the page is appended.
                Observable.fromIterable(p.getItem())
                        .subscribe(pageItem -> addCalendarPageItem(imageResources, pageResource, pageItem))
                        .dispose();
                pageResources.add(pageResource);
            }
        }

        return pageResources;
    }

    public List<PageResource> getPageResourceSortedBySequence(String projectId) {
        return getProjectInBackgroundByPrimaryKey(projectId)
                .getPageResource()
                .sort("sequence", Sort.ASCENDING);
    }

    public Single<List<PaymentResponse>> getPaymentDetails() {
        return mApiService.getPaymentDetails();
    }

    public List<Payment> getPaymentList() {
        return mDbManager.getDataRealm().where(Payment.class).findAll();
    }

    public PaymentRequestLog getPaymentRequestLog(String orderId) {
        return mDbManager.getDataRealm().where(PaymentRequestLog.class).equalTo("orderNo", orderId).findFirst();
    }

    public Single<PaytmChecksumResponse> getPaytmChecksum(String orderId, PaytmChecksumRequest paytmChecksumRequest) {
        return mApiService.getPaytmChecksum(orderId, paytmChecksumRequest);

    }

    public Single<PaytmStatusResponse> getPaytmOrderStatus(PaytmStatusRequest paytmStatusRequest) {
        return paytmService.getPaytmOrderStatus(paytmStatusRequest);
    }

    public Single<PinCodeResponse> getPinCode(Map<String, Object> config, Integer pinCode) {
        return mAWSPinCodeService.getPinCode(config, pinCode);
    }

    @Override
    public RealmList<PageResource> getPreviewPageResourceForCalendar(List<ImageResource> imageResources, String prjId) {

        ThemesItem themesItem = getThemesItem(prjId);

        RealmList<PageResource> pageResources = new RealmList<>();

        // Same month walk as the project version, but the theme is looked up by the id passed in
        // and no layout is set on the pages.
        for (int i = 0; i < themesItem.getThemeJson().getPage().where().distinct("month").findAll().size(); i++) {


            int year = themesItem.getThemeJson().getPage().where().min("year").intValue();
            Page p = themesItem.getThemeJson().getPage().where()
                    .equalTo("month", i)
                    .and()
                    .equalTo("year", year).findFirst();

            if (p != null) {
                PageResource pageResource = new PageResource();
                pageResource.setSequence(i);

                pageResource.setPageWidth(p.getWidth());
                pageResource.setPageHeight(p.getHeight());
                pageResource.setCustomizable(p.getCustomizable());
                pageResource.setHidden(p.getHidden());
                pageResource.setPrintable(p.getPrintable());
                pageResource.setPageType(ProjectUtils.coverTypeIndex(p.getPageType()));

                int finalI1 = i;
                pageResource.setPageDescription(
                        pageResource.getPageType() == 0 ? "Front Cover" :
                                pageResource.getPageType() == 1 ? "Back Cover" :
                                        ProjectUtils.monthName(finalI1) + " " + year);

                Observable.fromIterable(p.getItem())
                        .subscribe(pageItem -> addPreviewCalendarPageItem(imageResources, pageResource, pageItem))
                        .dispose();
                pageResources.add(pageResource);
            }
        }
        return pageResources;
    }

    public ProductDetail getProductDetail(String prodCd) {
        return mDbManager.getDataRealm().where(ProductDetail.class).equalTo("prodCode", prodCd).findFirst();
    }

    public ProductDetail getProductDetailBySizeCoverType(String subCatId, String size, String coverType) {

        return getSubCategoryByPrimaryKey(subCatId)
                .getProductDetail()
                .where()
                .equalTo("prodSize", size)
                .and()
                .equalTo("coverType", coverType).findFirst();
    }

    public ArrayList getProductFromDB() {
        ArrayList<String> productSpec = new ArrayList<>();
        RealmResults<ProductSpecs> prodSpecs = mDbManager
                .getDataRealm().where(ProductSpecs.class)
                .distinct("prodCode").findAll();

        for (int i = 0; i < prodSpecs.size(); i++) {
            // distinct already keeps each product code once, so this containment check only guards
            // against repeats; it costs a linear scan per item.
            if (!productSpec.contains(prodSpecs.get(i).getProdCode())) {
                productSpec.add(prodSpecs.get(i).getProdCode());
            }
        }
        return productSpec;
    }

    public List<ImageResource> getProductIncludedImages(String prjId) {
        Realm dbRealm = mDbManager.getDataRealm();
        Project project = dbRealm.where(Project.class).equalTo("id", prjId).findFirst();
        Project project1 = dbRealm.copyFromRealm(project);


        List<ImageResource> imageResources = new ArrayList<>();

        int front = 0;

        int i = 0;
        while (i < project.getImageResources().size()) {

            ImageResource imageResource1 = project.getImageResources().get(i);
            // In a BOOK, the image whose local URL matches the cover URL gets special handling; a
            // null local URL throws here.
            if (project1.getFlow() == ProductCategory.BOOK
                    && imageResource1.getLocalUrl().equalsIgnoreCase(project1.getCoverImageUrl())) {

                if (imageResource1.isIncluded()) {

                    // An included cover image is added twice before moving on
                    imageResources.add(imageResource1);

                    // The first pass over an included cover adds it without advancing; the second
                    // pass adds it again and advances, so the cover appears twice in a row. An
                    // excluded cover is still added once.
                    if (front != 0)
                        i++;
                    front = 1;
                    continue;

                }
                imageResources.add(imageResource1);

            } else if (imageResource1.isIncluded()) {
                imageResources.add(imageResource1);
            }
            i++;
        }
        return imageResources;
    }

    public List<ProdMinOrderQty> getProductMinQtyList(String productCode) {

            ProductDetail prodDetail = mDbManager.getDataRealm()
                    .where(ProductDetail.class)
                    .equalTo("prodCode", productCode)
                    .findFirst();

            // Returns null, not an empty list, when no product detail has this code.
            if (prodDetail != null)
                return prodDetail.getProdMinOrderQty();
            else return null;

    }

    public ProductSpecs getProductSpecsDB(String prodCode) {
        return mDbManager.getDataRealm().where(ProductSpecs.class).equalTo("prodCode", prodCode).findFirst();
    }

    public Project getProjectByPrimaryKey(String id) {
        return mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
    }

    public Project getProjectByPrimaryKeyForService(String projectKey) {
        return mDbManager.getDataRealm()
                .where(Project.class)
                .equalTo("id", projectKey)
                .findFirst();
    }

    public Project getProjectByPrimaryKeyUnmanaged(String id) {
        Project project = mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
        // Throws if no project has this id, because the copy is made from a null lookup.
        return getDataRealm().copyFromRealm(project);
    }

    public Project getProjectByRemoteProjectId(String remoteProjectId) {
        return mDbManager.getDataRealm().where(Project.class).equalTo("remote_project_id", remoteProjectId).findFirst();
    }

    public RealmResults<Project> getProjectFromOrder(String id) {

        Realm realm = mDbManager.getDataRealm();
        realm.refresh();

        return realm.where(Project.class)
                .equalTo("orderId", id).findAll();

    }


    public Project getProjectInBackgroundByPrimaryKey(String id) {

        // Refresh first so a project written on another thread is visible to this thread's Realm.
        mDbManager.getDataRealm().refresh();
        return mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
    }

    public RealmResults<Project> getProjects() {
        Realm dbRealm = mDbManager.getDataRealm();
        dbRealm.refresh();
        RealmResults<Project> projects = dbRealm.where(Project.class).sort("srno").findAll();
        // Projects with no images are deleted while iterating; the returned live results drop them
        // as well, so callers see only projects that have images.
        for (Project project : projects) {
            if (project.getImageResources().size() <= 0) {
                deleteFromRealm(Project.class, project.getId());
            }
        }
        return projects;
    }

    public Single<List<PromoResponse>> getPromos(String userId) {
        return mApiService.getPromos(userId);
    }

    public Boolean getRemindLaterClick() {
        return mPreferencesHelper.getBoolean("REMIND_LATER_CLICKED");
    }

    public ShippingAddress getSelectedShippingAddress(String addrId) {
        mDbManager.getDataRealm();
        ShippingAddress shippingAddress = mDbManager.getDataRealm().where(ShippingAddress.class).equalTo("id", addrId).findFirst();
        return shippingAddress;
    }

    public List<Shipping> getShippingList() {
        return mDbManager.getDataRealm().where(Shipping.class).findAll();

    }

    public ShoppingCart getShoppingCart() {
        return mDbManager.getDataRealm().where(ShoppingCart.class).findFirst();
    }

    /**
     * Page type 2 marks the spine; null when the project has none.
     */
    public PageResource getSpinePageResourceByProject(String projectId) {
        return getProjectByPrimaryKey(projectId)
                .getPageResource()
                .where()
                .equalTo("pageType", 2).findFirst();
    }

    public String getStringPref(String key) {
        return mPreferencesHelper.getString(key);
    }

    public com.dalvobex.data.model.db.SubCategory getSubCategory(String prodCode) {
        return mDbManager.getDataRealm().where(com.dalvobex.data.model.db.SubCategory.class).
                equalTo("productDetail.prodCode", prodCode).findFirst();
    }

    public List<ProductDetail> getSubCategoryByCoverType(String subCatId) {
        // Returns one product detail per cover type. Which size represents each cover type depends
        // on Realm's distinct, and the sort is applied afterwards.
        return getSubCategoryByPrimaryKey(subCatId).
                getProductDetail().
                where().
                distinct("coverType").
                sort("prodSize", Sort.ASCENDING).
                findAll();
    }

    public com.dalvobex.data.model.db.SubCategory getSubCategoryByPrimaryKey(String subCatId) {
        return mDbManager.getDataRealm().where(com.dalvobex.data.model.db.SubCategory.class)
                .equalTo("subCatId", subCatId).findFirst();

    }

    public List<ProductDetail> getSubCategoryBySize(String subCatId) {
        return getSubCategoryByPrimaryKey(subCatId).
                getProductDetail().
                where().
                distinct("prodSize").
                findAll();
    }

    public com.dalvobex.data.model.db.SubCategory getSubCategoryDetails(String catId) {

        com.dalvobex.data.model.db.SubCategory subCategory = mDbManager
                .getDataRealm()
                .where(com.dalvobex.data.model.db.SubCategory.class)
                .equalTo("subCatId", catId)
                .findFirst();
        return subCategory;
    }

    public List<ThemeCategoriesItem> getThemeCategoriesItem(String prodCode) {
        return mDbManager.getDataRealm().where(ThemeCategoriesItem.class).equalTo("productCode", prodCode).findAll();
    }

    public Layout getThemeLayout(String layoutId) {
        return mDbManager.getDataRealm().where(Layout.class).equalTo("layoutId", layoutId).findFirst();
    }

    public Layout getThemeLayoutFromTheme(String tmId) {
        Realm dbRealmInstance = mDbManager.getDataRealm();
        ThemesItem themesItem = dbRealmInstance.where(ThemesItem.class).equalTo("themeId", tmId).findFirst();
        // Throws if no theme has this id; otherwise the theme's default layout id is resolved to a
        // layout.
        return dbRealmInstance.where(Layout.class).equalTo("layoutId", themesItem.getThemeJson().getDefaultLayout()).findFirst();
    }

    public ArrayList getThemeProductFromDB() {
        ArrayList<String> productSpec = new ArrayList<>();
        RealmResults<ThemeCategoriesItem> prodSpecs = mDbManager.getDataRealm().where(ThemeCategoriesItem.class)
                .distinct("productCode").findAll();

        for (int i = 0; i < prodSpecs.size(); i++) {
            if (!productSpec.contains(prodSpecs.get(i).getProductCode())) {
                productSpec.add(prodSpecs.get(i).getProductCode());
            }
        }
        return productSpec;
    }

    public ThemesItem getThemesItem(String tmId) {
        return mDbManager.getDataRealm().where(ThemesItem.class).equalTo("themeId", tmId).findFirst();
    }

    public TransactionLog getTransactionLog(String tranasctionId) {
        return mDbManager.getDataRealm().where(TransactionLog.class).equalTo("transactionId", tranasctionId).findFirst();
    }

    public TransactionLog getTransactionLogbyOrder(String orderID) {
        return mDbManager.getDataRealm().where(TransactionLog.class).equalTo("orderId", orderID).findFirst();
    }


    /**
     * Returns a detached copy of a managed object, so it can be used after the Realm closes;
     * changes to it are not saved.
     */
    public <T extends RealmModel> T getUnmanagedRealmObject(T object) {
        return getDataRealm().copyFromRealm(object);
    }

    public ImageResource getUpdatedImageResourceById(String id) {
        mDbManager.getDataRealm().refresh();
        return mDbManager.getDataRealm().where(ImageResource.class).equalTo("id", id).findFirst();
    }

   }

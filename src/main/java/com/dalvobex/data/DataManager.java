/*
 * Acts as the app's one data layer. It wraps the backend, Instagram, Google, Paytm and pin code
 * REST clients taken from DalvobexServiceFactory, the Realm database reached through DbManager,
 * and the key-value store in PreferencesHelper. Network methods are one-line pass-throughs that
 * return RxJava Single or Observable values unchanged. Database methods build and edit projects
 * with their pages (PageResource), pictures (ImageResource) and texts (TextResource), using theme
 * pages and product specs as templates. Layout arithmetic such as scaling, crop rects and aspect
 * ratios is delegated to ProjectUtils, ImageUtils2 and LayoutRectCalculator. Writes either wrap
 * setters in beginTransaction/commitTransaction or hand a static helper to executeTransaction, and
 * those helpers change managed objects that were read before the transaction opened.
 */
package com.dalvobex.data;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.db.Category;
import com.dalvobex.data.model.ShippingAddress;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.data.model.db.PageItem;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.data.remote.GoogleAPIService;
import com.dalvobex.data.remote.InstagramService;
import com.dalvobex.data.remote.PaytmService;
import com.dalvobex.data.remote.DalvobexAPIService;
import com.dalvobex.data.remote.DalvobexAWSPinCodeService;
import com.dalvobex.data.remote.DalvobexServiceFactory;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.StringUtils;
import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import java.util.Date;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import javax.inject.Inject;
import javax.inject.Singleton;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.util.LayoutRectCalculator;
import io.realm.RealmResults;
import java.util.ArrayList;
import com.dalvobex.data.model.db.PaymentRequestLog;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.db.TransactionLog;
import io.reactivex.ObservableSource;
import io.realm.RealmList;
import logging.Logger;
import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.request.RatingRequest;
import com.dalvobex.data.model.request.ShoppingCartRequest;
import com.dalvobex.data.model.response.FirebaseUpdateResponse;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.data.model.response.RatingResponse;
import com.dalvobex.util.LayoutType;
import com.dalvobex.util.CartUtils;
import io.reactivex.Single;
import com.dalvobex.Exception.ImageSizeException;
import com.dalvobex.R;
import com.dalvobex.data.model.db.ThemeCategoriesItem;
import com.dalvobex.data.model.request.BraintreeCheckoutRequest;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.response.BraintreeCheckoutResponse;
import com.dalvobex.data.model.response.GoogleAuthTokenValidityResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;
import okhttp3.ResponseBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.dalvobex.data.model.db.BannerResponse;
import com.dalvobex.data.model.db.Country;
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
import com.dalvobex.data.model.response.ForgotPasswordResponse;
import com.dalvobex.data.model.response.GooglePhotosAuthTokenResponse;
import com.dalvobex.data.model.response.GooglePhotosBatchResponse;
import com.dalvobex.data.model.response.GooglePhotosResponse;
import com.dalvobex.data.model.response.S3DetailsResponse;
import com.dalvobex.data.model.response.SellerResponse;
import io.realm.RealmModel;
import io.realm.Sort;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.util.Map;
import com.dalvobex.data.model.Shipping;
import com.dalvobex.data.model.db.Payment;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.request.OrdersRequest;
import com.dalvobex.data.model.request.PaytmChecksumRequest;
import com.dalvobex.data.model.request.PaytmStatusRequest;
import com.dalvobex.data.model.response.CartProjectResponse;
import com.dalvobex.data.model.response.InstagramPhotoResponse;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PaymentResponse;
import com.dalvobex.data.model.response.PaytmChecksumResponse;
import com.dalvobex.data.model.response.PaytmStatusResponse;
import com.dalvobex.data.model.response.PinCodeResponse;
import com.dalvobex.data.model.response.PromoResponse;
import com.dalvobex.data.model.UserData;
import com.dalvobex.data.model.db.ProductDetailAttribute;
import com.dalvobex.data.model.request.InitiateCheckoutRequest;
import com.dalvobex.data.model.request.PasswordResetRequest;
import com.dalvobex.data.model.response.ChangePasswordResponse;
import com.dalvobex.data.model.response.InitiateCheckoutResponse;
import com.dalvobex.data.model.response.RegisterResponse;
import textutil.TextCleaner;
import com.dalvobex.data.model.db.ProductUpgradeDetail;
import com.dalvobex.data.model.response.CategoryNewResponse;
import com.dalvobex.data.model.response.ThemeCategoryResponse;
import com.dalvobex.data.model.db.AppOffers;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.RenderRequest;
import com.dalvobex.data.model.request.ValidateCouponRequest;
import com.dalvobex.data.model.response.AssetRenderResponse;
import com.dalvobex.data.model.response.CouponMultiResponse;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    /**
     * Kept only so getFirebaseAnalytics can return it; no method in this class logs analytics
     * events with it.
     */
    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * Client for the app's own backend. Nearly every network method here (cart, orders, login,
     * catalogue sync, coupons, Paytm checksum) returns this client's Rx type untouched, so the
     * caller chooses the subscription thread and handles errors.
     */
    private final DalvobexAPIService mApiService;
    /**
     * Instagram client, used only by getInstagramPhoto and getNextInstagram.
     */
    private final InstagramService mInstagramService;
    /**
     * Source of every Realm instance in the class. Many methods read objects through one
     * getDataRealm call and then change them inside a transaction begun on the result of another
     * call, so both calls must reach the same Realm on the calling thread for the writes to be
     * accepted.
     */
    private final DbManager mDbManager;
    /**
     * Pin code lookup client, used only by getPinCode.
     */
    private final DalvobexAWSPinCodeService mAWSPinCodeService;
    /**
     * Google client for token validity, OAuth token exchange and Google Photos media items.
     */
    private final GoogleAPIService googleAPIService;
    /**
     * Used only for the Paytm order status call; the Paytm checksum goes through mApiService
     * instead.
     */
    private final PaytmService paytmService;
    /**
     * Key-value store behind login state, user data, social tokens, the selected address id, API
     * version flags and run counters; every preference method in this class delegates to it.
     */
    private final PreferencesHelper mPreferencesHelper;
    /**
     * Context handed out by the service factory; only checkMinWidth reads it, to fetch two integer
     * resources.
     */
    private final Context context;

    /**
     * Every client and the context are fetched from the factory once, here, and never read from it
     * again, so this instance keeps the clients it was built with.
     */
    @Inject
    public DataManager(DalvobexServiceFactory mDalvobexServiceFactory,
                       PreferencesHelper mPreferencesHelper, DbManager dbManager, FirebaseAnalytics firebaseAnalytics) {
        this.mPreferencesHelper = mPreferencesHelper;
        this.mInstagramService = mDalvobexServiceFactory.getInstagramService();
        this.mDbManager = dbManager;
        this.mApiService = mDalvobexServiceFactory.getDalvobexAPIService();
        this.firebaseAnalytics = firebaseAnalytics;
        this.mAWSPinCodeService = mDalvobexServiceFactory.getDalvobexAWSPinCodeService();
        this.googleAPIService = mDalvobexServiceFactory.getGoogleService();
        this.paytmService = mDalvobexServiceFactory.getPaytmService();
        this.context = mDalvobexServiceFactory.getContext();
    }

    // Static entry point to the per-page minimum image count computation.
    public static void computeMinImageCount(Project project, int[] maxImagesCountVertical, int[] maxImagesCountHorizontal, int[] maxImagesCountSquare, boolean[] canRotated, Realm realm) {
        // The four arrays are handed on by position, so, whatever their names say,
        // maxImagesCountVertical receives the number of theme content pages,
        // maxImagesCountHorizontal the cover image count, maxImagesCountSquare is increased by the
        // image items on content pages, and canRotated receives the theme's flipbook flag. Each
        // array needs one slot, and the third must start at 0 because it is added to.
        collectMinImageCountForProject(project, maxImagesCountVertical, maxImagesCountHorizontal, maxImagesCountSquare, canRotated, realm);
    }

    /**
     * Builds the cover pages of a book-type project and links them to it. For CUSTOM_BOOK and
     * NOTEBOOKS each theme page whose type maps to cover index 0, 1 or 2 is scaled to its
     * CoverSpec and filled, taking pictures from the front of imageResources and, when texts is
     * given, text from the stack. For BOOK every CoverSpec of the product gives one cover laid out
     * from product spec sizes. Other flows add nothing. imageResources is consumed in place, so
     * pictures used here disappear from the caller's list.
     */
    private void addCoverToBookProject(String projectId, List<ImageResource> imageResources, Stack<TextResource> texts) {
        Realm realm = mDbManager.getDataRealm();
        // refresh moves this Realm to the newest committed version, so a project or cover pages
        // just written or deleted through another instance (as replaceProjectCover and
        // replaceProjectTheme do right before calling this) are seen.
        realm.refresh();
        // The project must exist: an unknown id yields null and the next line throws
        // NullPointerException.
        Project project = realm.where(Project.class).equalTo("id" , projectId).findFirst();

        // The product specs supply the CoverSpec sizes and the Layouts that theme pages refer to;
        // they must be stored for the project's product code.
        ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());

        if (project.getFlow() == ProductCategory.CUSTOM_BOOK || project.getFlow() == ProductCategory.NOTEBOOKS) {
            // The whole cover build runs in one write transaction; if anything below throws,
            // executeTransaction cancels it so none of the cover pages are kept, then rethrows.
            realm.executeTransaction(realm1 -> {
                // Observable.fromIterable without a scheduler emits synchronously on this thread,
                // so the subscriber below runs inside the open transaction. The filter lets
                // through only theme pages whose type maps to cover index 0, 1 or 2; content pages
                // are handled later by addImageToProjectInRealm.
                Observable.fromIterable(project.getTheme().getThemeJson().getPage())
                        .filter(page -> ProjectUtils.coverTypeIndex(page.getPageType()) == 0
                                || ProjectUtils.coverTypeIndex(page.getPageType()) == 1
                                || ProjectUtils.coverTypeIndex(page.getPageType()) == 2)
                        .subscribe(page -> {

                            // The page size comes from the CoverSpec whose imageName equals the
                            // theme page type. If no spec matches, findFirst yields null,
                            // getImageWidth throws NullPointerException and the transaction is
                            // cancelled.
                            int width = ((CoverSpec)productSpecs.getCoverSpec().where().equalTo("imageName", page.getPageType()).findFirst()).getImageWidth();
                            int height = ((CoverSpec)productSpecs.getCoverSpec().where().equalTo("imageName", page.getPageType()).findFirst()).getImageHeight();

                            // Layout chosen by the theme page's layout id among the product's
                            // layouts; when the product has no such layout this is null and the
                            // cover page gets no layout.
                            Layout layout = (Layout) productSpecs.getLayouts().where().equalTo("layoutId", page.getLayout()).findFirst();

                            PageResource coverPageResource = new PageResource();
                            coverPageResource.setLayout(layout);
                            coverPageResource.setPageQuantity(1);
                            coverPageResource.setPageType(ProjectUtils.coverTypeIndex(page.getPageType()));
                            // Covers are ordered by this sequence: index 1 gets 1, index 0 gets 2
                            // and index 2 gets 3, whatever order the theme lists them in. Other
                            // methods here read type 0 as the front cover, 1 as the back and 2 as
                            // the spine, so the back cover sorts first.
                            if (ProjectUtils.coverTypeIndex(page.getPageType()) == 0) {
                                coverPageResource.setSequence(2);
                            } else if (ProjectUtils.coverTypeIndex(page.getPageType()) == 1) {
                                coverPageResource.setSequence(1);
                            } else if (ProjectUtils.coverTypeIndex(page.getPageType()) == 2) {
                                coverPageResource.setSequence(3);
                            }
                            coverPageResource.setCustomizable(page.getCustomizable());
                            coverPageResource.setLocked(page.getLocked());
                            coverPageResource.setPrintable(page.getPrintable());
                            coverPageResource.setHidden(page.getHidden());
                            coverPageResource.setPageWidth(width);
                            coverPageResource.setPageHeight(height);
                            // The page color is a comma-separated string whose first three parts
                            // become R, G and B. Each part goes through Integer.valueOf, so a part
                            // such as "12.5" or "red" throws NumberFormatException and aborts the
                            // transaction.
                            if(!StringUtils.isNullOrEmpty(page.getColor())) {
                                List<String> splitPageColor = ProjectUtils.splitCsv(
                                        page.getColor());
                                if(splitPageColor.get(0) != null) {
                                    coverPageResource.setColorR(Integer.valueOf(splitPageColor.get(0)));
                                }
                                if(splitPageColor.get(1) != null) {
                                    coverPageResource.setColorG(Integer.valueOf(splitPageColor.get(1)));
                                }
                                if(splitPageColor.get(2) != null) {
                                    coverPageResource.setColorB(Integer.valueOf(splitPageColor.get(2)));
                                }
                            }

                            for (int i = 0; i < page.getItem().size(); i++) {
                                PageItem item = page.getItem().get(i);
                                // One factor scales both axes so theme proportions survive: the
                                // smaller of the width and height ratios, which makes the scaled
                                // theme page fit inside the cover size. A theme page of 1000x800
                                // on a spec of 2000x1000 gives ratios 2.0 and 1.25, so the factor
                                // is 1.25, and an item at x=100 with width 400 becomes x=125 with
                                // width 500. The value is the same for every item of the page.
                                Double scalingFactor = Math.min(((double)width) / page.getWidth(), ((double)height) / page.getHeight());
                                int w = (int) Math.round(item.getWidth() * scalingFactor);
                                int h = (int) Math.round(item.getHeight() * scalingFactor);
                                int xPos = (int) Math.round(item.getX() * scalingFactor);
                                int yPos = (int) Math.round(item.getY() * scalingFactor);


                                // Items whose type is exactly "text" become TextResources; every
                                // other type ("image", "background" or anything else) becomes an
                                // ImageResource in the else branch.
                                if (page.getItem().get(i).getItemType().equals("text")) {
                                    TextResource textResource = new TextResource();
                                    textResource.setStartX(xPos);
                                    textResource.setWidth(w);
                                    textResource.setHeight(h);
                                    textResource.setStartY(yPos);
                                    if(!StringUtils.isNullOrEmpty(item.getBackgroundColor())) {
                                        List<String> splitColor = ProjectUtils.splitCsv(
                                                item.getBackgroundColor());
                                        if(splitColor.get(0) != null) {
                                            textResource.setColorR(Integer.valueOf(splitColor.get(0)));
                                        }
                                        if(splitColor.get(1) != null) {
                                            textResource.setColorG(Integer.valueOf(splitColor.get(1)));
                                        }
                                        if(splitColor.get(2) != null) {
                                            textResource.setColorB(Integer.valueOf(splitColor.get(2)));
                                        }
                                    }
                                    textResource.setText(item.getText());
                                    // The size string may hold a decimal, so it is parsed as a
                                    // double and truncated: "12.7" becomes 12. Rotation, in
                                    // contrast, must be a plain integer string or Integer.valueOf
                                    // throws.
                                    textResource.setSize(Double.valueOf(item.getSize()).intValue());
                                    textResource.setAlign(item.getAlign());
                                    textResource.setFontName(item.getFont());
                                    textResource.setRotation(Integer.valueOf(item.getRotation()));
                                    // When replaceProjectCover or replaceProjectTheme supplies
                                    // saved texts, each text item takes the text of the next
                                    // popped entry instead of the theme's default. Stack.pop
                                    // returns the last pushed entry first, so texts pushed as A
                                    // then B come back as B, then A. Once the stack is empty the
                                    // theme's own text is kept.
                                    if (texts != null && texts.size() > 0) {
                                        textResource.setText(texts.pop().getText());
                                    }
                                    coverPageResource.getTextResource().add(textResource);
                                } else {
                                    ImageResource imageResource1 = new ImageResource();

                                    // Image items keep a bounding box: x and y are the scaled
                                    // start, x1 and y1 add the scaled width and height, so x=125
                                    // and width 500 give x1=625.
                                    imageResource1.setxPosition(xPos);
                                    imageResource1.setyPosition(yPos);
                                    imageResource1.setX1Position(xPos + w);
                                    imageResource1.setY1Position(yPos + h);
                                    // The sequence is the item's index in the theme page plus one,
                                    // counting text items too, so on a page whose item 0 is a text
                                    // the first picture gets sequence 2.
                                    imageResource1.setSequence(i + 1);
                                    imageResource1.setCustomizable(item.getCustomizable());
                                    imageResource1.setLocked(item.getLocked());
                                    imageResource1.setPrintable(item.getPrintable());
                                    // The page number is the cover's sequence (1, 2 or 3) set
                                    // above, so the sequence must be assigned before this point.
                                    imageResource1.setPageNumber(coverPageResource.getSequence());
                                    // Default type for theme artwork; for image items it is
                                    // overwritten with the picked picture's type when one is
                                    // available.
                                    imageResource1.setType("dalvobex");
                                    imageResource1.setItemType(item.getItemType());
                                    imageResource1.setDepth(item.getDepth());

                                    // Only "image" items take user pictures, each removing the
                                    // first remaining element of imageResources. When the list is
                                    // already empty the slot keeps its theme geometry but gets no
                                    // picture and no ImageInfo.
                                    if (page.getItem().get(i).getItemType().equals("image")) {
                                        if (imageResources.size() > 0) {
                                            ImageResource coverImageResource = imageResources.remove(0);
                                            imageResource1.setImageInfo(coverImageResource.getImageInfo());
                                            int[] arr = ProjectUtils.computeAspectRatio((double) w, (double) h);
                                            coverImageResource.setxAspectRatio(arr[0]);
                                            coverImageResource.setyAspectRatio(arr[1]);
                                            // The picked picture's local path is used for the
                                            // local, low resolution, high resolution and thumbnail
                                            // URLs alike.
                                            imageResource1.setLocalUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setLowResolutionUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setHighResolutionUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setThumbnailUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setGooglePhotoId(coverImageResource.getGooglePhotoId());
                                            imageResource1.setExifAngle(coverImageResource.getExifAngle());
                                            imageResource1.setType(coverImageResource.getType());
                                            imageResource1.setCropped(true);
                                            // The crop is computed against the item's unscaled
                                            // theme size; because one factor scales both axes,
                                            // that size has the same proportions as the scaled
                                            // slot, so the crop fits the slot too. The printing
                                            // crop starts out identical.
                                            imageResource1.setCropRect(ImageUtils2.computeCropRect(coverImageResource.getImageInfo().getWidth(), coverImageResource.getImageInfo().getHeight(), item.getWidth(), item.getHeight()));
                                            imageResource1.setCropPrintingRect(ImageUtils2.computeCropRect(coverImageResource.getImageInfo().getWidth(), coverImageResource.getImageInfo().getHeight(), item.getWidth(), item.getHeight()));
                                            imageResource1.setFitImage(false);
                                            imageResource1.setUploaded(false);
                                        }
                                    } else {
                                        // Non-image items such as backgrounds are fixed theme
                                        // artwork: the ImageInfo takes the slot size, the URLs
                                        // come from the item's resource and printable URLs, no
                                        // crop is applied, the artwork is stretched to fit and it
                                        // counts as already uploaded.
                                        ImageInfo info = new ImageInfo();
                                        info.setWidth(w);
                                        info.setHeight(h);
                                        info.setOrigWidth(w);
                                        info.setOrigHeight(h);
                                        imageResource1.setImageInfo(info);
                                        imageResource1.setType("dalvobex");
                                        imageResource1.setLocalUrl(item.getResourceUrl());
                                        imageResource1.setCropped(false);
                                        imageResource1.setCropRect(new CroppingRect());
                                        imageResource1.setFitImage(true);
                                        imageResource1.setLowResolutionUrl(item.getResourceUrl());
                                        imageResource1.setHighResolutionUrl(item.getPrintableUrl());
                                        imageResource1.setThumbnailUrl(item.getResourceUrl());
                                        imageResource1.setUploaded(true);
                                    }
                                    // The slot's aspect ratio, from its scaled width and height,
                                    // is stored on every non-text item whether or not a picture
                                    // was placed in it.
                                    int[] arr = ProjectUtils.computeAspectRatio((double) w, (double) h);
                                    imageResource1.setxAspectRatio(arr[0]);
                                    imageResource1.setyAspectRatio(arr[1]);
                                    imageResource1.setBackgroundColor(item.getBackgroundColor());
                                    // In this branch the flow is CUSTOM_BOOK or NOTEBOOKS, so only
                                    // CUSTOM_BOOK pictures are switched to fit mode here.
                                    if (project.getFlow() == ProductCategory.BOOK || project.getFlow() == ProductCategory.CUSTOM_BOOK) {
                                        imageResource1.setFitImage(true);
                                    }
                                    coverPageResource.getImageResource().add(imageResource1);
                                    // The same ImageResource goes into both the cover page's list
                                    // and the project's flat image list; the flat list is what
                                    // methods such as getImageResourceSortedBySequence read.
                                    project.getImageResources().add(imageResource1);
                                }
                            }
                            // Pages are appended in the theme's page order, not by sequence;
                            // callers that need cover order sort by sequence or page type.
                            project.getPageResource().add(coverPageResource);
                        });
            });
        } else if (project.getFlow() == ProductCategory.BOOK) {
            // BOOK covers come from the product specs rather than the theme: one page per
            // CoverSpec, each locked, included and printable, using the project's own layout.
            realm.executeTransaction(realm1 -> {
                Observable.fromIterable(productSpecs.getCoverSpec())
                        .subscribe(coverSpec -> {
                            int width = coverSpec.getImageWidth();
                            int height = coverSpec.getImageHeight();
                            PageResource coverPageResource = new PageResource();

                            coverPageResource.setLayout(project.getLayout());
                            coverPageResource.setPageQuantity(1);
                            coverPageResource.setPageType(ProjectUtils.coverTypeIndex(coverSpec.getImageName()));
                            // Each cover is numbered after the pages already present, in CoverSpec
                            // order; with 10 pages already in the project the covers get 11, 12
                            // and 13.
                            coverPageResource.setSequence(project.getPageResource().size() + 1);
                            coverPageResource.setCustomizable(false);
                            coverPageResource.setLocked(true);
                            coverPageResource.setIsIncluded(true);
                            coverPageResource.setPrintable(true);
                            coverPageResource.setPageWidth(width);
                            coverPageResource.setPageHeight(height);

                            // Cover index 0 takes the first remaining picture. An empty
                            // imageResources makes remove(0) throw IndexOutOfBoundsException,
                            // which cancels the transaction.
                            if (ProjectUtils.coverTypeIndex(coverSpec.getImageName()) == 0) {
                                coverPageResource.setHidden(false);
                                ImageResource coverImageResource = imageResources.remove(0);
                                coverImageResource.setSequence(1);
                                // The photo is centred horizontally in the spec width less the
                                // right offset, and vertically in the spec height. With width
                                // 2400, photo width 1600 and right offset 200 the start x is
                                // (2400-1600-200)/2 = 300; with height 1800 and photo height 1200
                                // the start y is 300. x1 and y1 add the photo size.
                                coverImageResource.setxPosition((int) ((coverSpec.getImageWidth() - productSpecs.getCoverPhotoWidth() - coverSpec.getRightOffset()) / 2.0));
                                coverImageResource.setyPosition((int) ((coverSpec.getImageHeight() - productSpecs.getCoverPhotoHeight()) / 2.0));
                                coverImageResource.setX1Position(coverImageResource.getxPosition() + productSpecs.getCoverPhotoWidth().intValue());
                                coverImageResource.setY1Position(coverImageResource.getyPosition() + productSpecs.getCoverPhotoHeight().intValue());
                                coverImageResource.setItemType("image");
                                coverImageResource.setDepth(1);
                                coverImageResource.setIncluded(true);
                                // A new random id makes the passed picture a new record, so
                                // storing it does not overwrite the ImageResource it was taken
                                // from.
                                coverImageResource.setId(UUID.randomUUID().toString());
                                if (project.getFlow() == ProductCategory.BOOK || project.getFlow() == ProductCategory.CUSTOM_BOOK) {
                                    coverImageResource.setFitImage(true);
                                }
                                coverPageResource.getImageResource().add(coverImageResource);
                                project.getImageResources().add(coverImageResource);
                                TextResource coverTextResource = new TextResource();
                                coverTextResource.setSize(productSpecs.getTitleFontSize().intValue());
                                // The title's line height is measured with Android's TextPaint at
                                // the product's title size and the default typeface; bottom minus
                                // top of the font metrics gives the full height of one line.
                                TextPaint textPaint = new TextPaint();
                                textPaint.setTextSize(productSpecs.getTitleFontSize().intValue());
                                textPaint.setTypeface(Typeface.DEFAULT);
                                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                                float h1 = (metrics.bottom - metrics.top);
                                coverTextResource.setStartX(coverImageResource.getxPosition());
                                // The title box starts its line height plus 59 units above the
                                // photo's bottom edge. With the photo bottom at 1500 and a
                                // measured line height of 40 the start y is 1500-40-59 = 1401.
                                coverTextResource.setStartY((int) (coverImageResource.getY1Position() - h1 - 59));
                                coverTextResource.setWidth(productSpecs.getCoverPhotoWidth().intValue());
                                coverTextResource.setFontName(productSpecs.getTitleFontName());
                                // The text box is as tall as the whole cover page and as wide as
                                // the cover photo, starting at the photo's x.
                                coverTextResource.setHeight((int) coverPageResource.getPageHeight());
                                coverTextResource.setAlign("center");
                                coverPageResource.getTextResource().add(coverTextResource);
                            } else if (ProjectUtils.coverTypeIndex(coverSpec.getImageName()) == 2) {
                                coverPageResource.setHidden(false);
                                TextResource coverTextResource = new TextResource();
                                coverTextResource.setFontName(productSpecs.getSpineFontName());
                                coverTextResource.setStartX(productSpecs.getCoverPageTopOffset().intValue());
                                coverTextResource.setStartY(0);
                                coverTextResource.setHeight(-1);
                                coverTextResource.setRotation(90);
                                coverTextResource.setSize(productSpecs.getSpineFontSize().intValue());
                                coverTextResource.setFontName(productSpecs.getSpineFontName());
                                coverTextResource.setAlign("left_center");
                                coverTextResource.setColorR(0);
                                coverTextResource.setColorG(0);
                                coverTextResource.setColorB(0);
                                coverPageResource.getTextResource().add(coverTextResource);
                            } else if (ProjectUtils.coverTypeIndex(coverSpec.getImageName()) == 1) {
                                coverPageResource.setHidden(true);
                            }
                            project.getPageResource().add(coverPageResource);
                        });
            });
        }
    }

    /**
     * Adds one picked picture to a project. The sequence-sorted picture list is read before the
     * transaction because addImageToProjectInRealm derives the new sequence and page number from
     * its last element. After the commit, when caption import is on, the captions of the last page
     * are joined and that page is switched to a layout with text.
     */
    private void addImageToProject(ImageResource imageResource, String projectId, ProductSpecs productSpecs, List<Rect> rects) {
        Realm realm = mDbManager.getDataRealm();
        // Detached copies sorted by sequence, taken before the transaction, so the list shows the
        // project as it was before this picture.
        List<ImageResource> sortedImageResources = getImageResourceSortedBySequence(projectId);
        // The placement runs as one transaction; on an exception executeTransaction cancels it and
        // rethrows to the caller.
        realm.executeTransaction(realm1 -> addImageToProjectInRealm(projectId, imageResource, sortedImageResources,
                productSpecs, rects, realm1));
        // Read again after the commit, so the last page already holds the picture just placed.
        Project project = getProjectByPrimaryKey(projectId);
        if (project.isImportCaption()) {
            // Join the captions of the images on the last page
            StringBuilder captions = new StringBuilder();
            for (int i = 0; i < project.getPageResource().last().getImageResource().size(); i++) {
                // Captions are joined without a separator: "Sea" and "Sky" give "SeaSky".
                captions.append(project.getPageResource().last().getImageResource().get(i).getImgCaption());
            }
            // Only a non-empty joined caption switches the page; pages whose pictures have no
            // captions are left as they are.
            if (!StringUtils.isNullOrEmpty(captions.toString())) {
                changePageTypeToWithText(project.getPageResource().last().getId(), projectId, captions.toString());
            }
        }
    }

    /**
     * Saves a shipping address unless an identical one is stored. A match needs all nine fields
     * equal; a match only records its srno as the selected address id, while a new address is
     * inserted with the next srno and the selected id is left unchanged.
     */
    private void addShippingAddress(ShippingAddress shippingAddress) {
        ShippingAddress shippingAddress1 = mDbManager.getDataRealm().where(ShippingAddress.class)
                .equalTo("firstName", shippingAddress.getFirstName())
                .equalTo("lastName", shippingAddress.getLastName())
                .equalTo("addressLineOne", shippingAddress.getAddressLineOne())
                .equalTo("addressLineTwo", shippingAddress.getAddressLineTwo())
                .equalTo("city", shippingAddress.getCity())
                .equalTo("zip", shippingAddress.getZip())
                .equalTo("state", shippingAddress.getState())
                .equalTo("country", shippingAddress.getCountry())
                .equalTo("phone", shippingAddress.getPhone())
                .findFirst();

        Realm realm = mDbManager.getDataRealm();
        if (shippingAddress1 == null) {
            // Realm's max returns null on an empty table, which gives the first address srno 1;
            // otherwise the new srno is one above the highest, so stored values 1, 2 and 4 give 5.
            Number currentIdNum = realm.where(ShippingAddress.class).max("srno");
            int nextId;
            if (currentIdNum == null) {
                //Define the initial value of Id when creating the first object, 1 is used here
                nextId = 1;
            } else {
                nextId = currentIdNum.intValue() + 1;
            }
            shippingAddress.setSrno(nextId);
            realm.beginTransaction();
            realm.insertOrUpdate(shippingAddress);
            realm.commitTransaction();
        }else {
            setAddressId(shippingAddress1.getSrno());
        }
    }

    /**
     * Puts an item into the single ShoppingCart row, creating the cart when none is stored. An
     * entry with the same id is replaced at its position, otherwise the item is appended;
     * insertOrUpdate stores the cart whether it was just created or already managed.
     */
    private void addShoppingCartItemToCart(ShoppingCartItem shoppingCartItem) {
        ShoppingCart shoppingCart = getShoppingCart();
        if (shoppingCart == null) {
            shoppingCart = new ShoppingCart();
        }
        Realm realm = mDbManager.getDataRealm();
        int found = -1;
        // There is no break, so when several entries share the id the last one's index is used.
        for (int i = 0; i < shoppingCart.realmGet$shoppingCartItems().size(); i++) {
            if (shoppingCart.realmGet$shoppingCartItems().get(i).realmGet$id().equals(shoppingCartItem.realmGet$id())) {
                found = i;
            }
        }
        realm.beginTransaction();
        if (found >= 0) {
            shoppingCart.realmGet$shoppingCartItems().set(found, shoppingCartItem);
        } else {
            shoppingCart.realmGet$shoppingCartItems().add(shoppingCartItem);
        }
        realm.insertOrUpdate(shoppingCart);
        realm.commitTransaction();
    }

    private Realm getDataRealm() {
        return mDbManager.getDataRealm();
    }

    /**
     * Builds an unmanaged project for a category using its first subcategory; a category without
     * subcategories makes get(0) throw IndexOutOfBoundsException. The name is the current time in
     * milliseconds written as a decimal number.
     */
    private Project getNewProjectByCategory(Category category) {
        Project project = new Project();
        project.setName(String.format("%d", (new Date().getTime())));
        project.setCategoryId(category.getCategoryId());
        project.setCategoryName(category.getCategoryName());
        project.setSubCategoryId(category.getSubCategory().get(0).getSubCatId());
        project.setSubCategoryName(category.getSubCategory().get(0).getSubCategoryName());
        // A second Date is taken here, so createdAt can differ by a few milliseconds from the
        // number used as the name.
        project.setCreatedAt(new Date().getTime());
        project.setMetaData(new MetaData());
        return project;
    }

    /**
     * Returns an untyped query on the given class in the given Realm.
     */
    private RealmQuery getValue(Realm realm, Class<? extends RealmObject> projectClass ) {
        return realm.where(projectClass);
    }

    /**
     * Transaction body for addCoverToProject: copies the URLs, type, EXIF angle and size of the
     * picked picture onto the first picture of the front cover page. Both current and original
     * sizes take the picked picture's current width and height. The crop is recomputed to fit the
     * picture into the page size and written into the existing crop rect field by field, so the
     * rect object keeps its identity. The page must already hold a picture with ImageInfo and a
     * crop rect.
     */
    private static void _lambda$addCoverToProject$1(PageResource pageResource, ImageResource file, Realm realm) {
        pageResource.getImageResource().get(0).setLocalUrl(file.getLocalUrl());
        pageResource.getImageResource().get(0).setHighResolutionUrl(file.getHighResolutionUrl());
        pageResource.getImageResource().get(0).setThumbnailUrl(file.getThumbnailUrl());
        pageResource.getImageResource().get(0).setExifAngle(file.getExifAngle());
        pageResource.getImageResource().get(0).setLowResolutionUrl(file.getLowResolutionUrl());
        pageResource.getImageResource().get(0).setType(file.getType());
        pageResource.getImageResource().get(0).getImageInfo().setWidth(file.getImageInfo().getWidth());
        pageResource.getImageResource().get(0).getImageInfo().setHeight(file.getImageInfo().getHeight());
        pageResource.getImageResource().get(0).getImageInfo().setOrigWidth(file.getImageInfo().getWidth());
        pageResource.getImageResource().get(0).getImageInfo().setOrigHeight(file.getImageInfo().getHeight());
        CroppingRect croppingRect = ImageUtils2.computeCropRect(file.getImageInfo().getWidth(), file.getImageInfo().getHeight(), pageResource.getPageWidth(), pageResource.getPageHeight());
        pageResource.getImageResource().get(0).getCropRect().setLeft(croppingRect.getLeft());
        pageResource.getImageResource().get(0).getCropRect().setTop(croppingRect.getTop());
        pageResource.getImageResource().get(0).getCropRect().setRight(croppingRect.getRight());
        pageResource.getImageResource().get(0).getCropRect().setBottom(croppingRect.getBottom());
    }

    /**
     * Transaction body for addBookCoverColor: applies one comma-separated R,G,B color to every
     * text on the page, splitting the string again on each pass; a page without texts is left
     * unchanged.
     */
    private static void _lambda$addBookCoverColor$2(PageResource pageResource, String color, Realm realm) {
        for(int i = 0; i< pageResource.getTextResource().size(); i++) {
            List<String> splitColor = ProjectUtils.splitCsv(
                    color);

            if(splitColor.get(0) != null) {
                pageResource.getTextResource().get(i).setColorR(Integer.valueOf(splitColor.get(0)));
            }
            if(splitColor.get(1) != null) {
                pageResource.getTextResource().get(i).setColorG(Integer.valueOf(splitColor.get(1)));
            }
            if(splitColor.get(2) != null) {
                pageResource.getTextResource().get(i).setColorB(Integer.valueOf(splitColor.get(2)));
            }

        }
    }


    /**
     * Transaction body that places one picture in a project. When a picture with the same local
     * URL is already in the project, only the two final writes run. Otherwise it derives sequence
     * and page number from imageResourceList (the detached, sequence-sorted copy read before the
     * transaction), adds the picture to the project's flat list, puts it on a page chosen by flow
     * and layout, and, when rectList is not empty, overrides its position and crop with the rect
     * of its slot on that page.
     */
    private static void addImageToProjectInRealm(String id, ImageResource imageResource, List<ImageResource> imageResourceList, ProductSpecs productSpecs, List<Rect> rectList, Realm realmIsrt) {
        Project project = realmIsrt.where(Project.class).equalTo("id", id).findFirst();

        Layout layout = project.getLayout();

        boolean imageExist = false;
        // The duplicate test compares local URLs exactly; each picture already in the project must
        // have a non-null local URL, or equals on it throws NullPointerException.
        for (int i = 0; i < project.getImageResources().size(); i++) {
            if (project.getImageResources().get(i).getLocalUrl().equals(imageResource.getLocalUrl())) {
                imageExist = true;
            }
        }
        if (!imageExist) {
            int sequence = 0;
            int pageNumber = 0;

            // ------------ Calculate sequence and pageNumber------------------
            if (project.getImageResources().size() > 0) {
                // In a non-empty project the new picture follows the last sequence of the sorted
                // snapshot: a last sequence of 7 gives 8. The snapshot must then be non-empty as
                // well, or get(size-1) throws.
                sequence = imageResourceList.get(imageResourceList.size() - 1).getSequence() + 1;
                // Without a project layout the new picture keeps the page number of the last
                // picture.
                if (layout == null) {
                    pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                } else {
                    switch (layout.getLayoutId()) {
                        // Case L1 starts a new page number every third picture: with 3 or 6
                        // pictures already present the number is one past the last picture's,
                        // otherwise it repeats it.
                        case L1:
                            if (imageResourceList.size() % 3 == 0) {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                                ++pageNumber;
                            } else {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                            }
                            break;
                        // Case L8 gives each picture its own page number, one past the last
                        // picture's.
                        case L8:
                            pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                            ++pageNumber;
                            break;
                        default:
                            // Grid layouts start a new page number each time the count present is
                            // a multiple of rows times columns. For a 2x2 grid with 4 pictures
                            // present the fifth goes to the next page; with 5 present the sixth
                            // stays. A layout with 0 rows or columns makes the modulo throw
                            // ArithmeticException.
                            int row = layout.getRows();
                            int column = layout.getColumn();
                            if (imageResourceList.size() % (row * column) == 0) {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                                ++pageNumber;
                            } else {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                            }
                            break;
                    }
                }
            } else {
                // For the project's first picture both sequence and page number become 1.
                sequence = project.getImageResources().size() + 1;
                pageNumber = project.getImageResources().size() + 1;
            }

            // ------------- Image details  --------------
            if (project.getFlow() == ProductCategory.BOOK || project.getFlow() == ProductCategory.CUSTOM_BOOK) {
                imageResource.setSequence(1);
                imageResource.setFitImage(true);
            } else {
                imageResource.setSequence(sequence);
            }
            imageResource.setPageNumber(pageNumber);
            project.getImageResources().add(imageResource);

            // ----------Page Details ----------------
            PageResource pageResource;
            // BOOK projects and projects without a layout get one new page per picture; only BOOK
            // pages receive the project's layout.
            if (project.getFlow() == ProductCategory.BOOK || layout == null) {
                pageResource = new PageResource();
                if (project.getFlow() == ProductCategory.BOOK)
                    pageResource.setLayout(project.getLayout());
                pageResource.setPageQuantity(1);
                // Page sequence follows the sequence of the last page in list order, or 1 for the
                // project's first page.
                pageResource.setSequence(project.getPageResource().size() > 0 ? project.getPageResource().last().getSequence() + 1 : 1);
                pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                pageResource.setPageHeight(productSpecs.getInnerPageHeight());

                if (project.getFlow() == ProductCategory.BOOK) {
                    // BOOK photos are centred on the inner page: an inner width of 2000 and photo
                    // width of 1600 give start x 200, and x1 and y1 add the photo size.
                    imageResource.setxPosition((int) ((productSpecs.getInnerPageWidth() - productSpecs.getInnerPagePhotoWidth()) / 2.0));
                    imageResource.setyPosition((int) ((productSpecs.getInnerPageHeight() - productSpecs.getInnerPagePhotoHeight()) / 2.0));
                    imageResource.setX1Position(imageResource.getxPosition() + productSpecs.getInnerPagePhotoWidth().intValue());
                    imageResource.setY1Position(imageResource.getyPosition() + productSpecs.getInnerPagePhotoHeight().intValue());
                }
                pageResource.getImageResource().add(imageResource);
                project.getPageResource().add(pageResource);
            } else {

                // layout ids are matched by their position in the enum
                switch (layout.getLayoutId().ordinal()) {
                    // Case 0 keeps up to three pictures per page: when the count already present
                    // is a multiple of 3 a new page is opened, otherwise the picture joins the
                    // last page. The new page here is not given a sequence.
                    case 0:
                        if (imageResourceList.size() % 3 == 0) {
                            pageResource = new PageResource();
                            pageResource.getImageResource().add(imageResource);
                            pageResource.setLayout(layout);
                            pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                            pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                            pageResource.setPageQuantity(1);
                            project.getPageResource().add(pageResource);
                        } else {
                            // The last page is written back at its own index after its picture
                            // list changed.
                            pageResource = project.getPageResource().get(project.getPageResource().size() - 1);
                            pageResource.getImageResource().add(imageResource);
                            project.getPageResource().set(project.getPageResource().size() - 1, pageResource);
                        }
                        break;

                    // Case 2 gives every picture a new page with one text box. When rects exist
                    // the text starts at the second rect and takes font, alignment and size from
                    // the project's layout; without rects the text box keeps its defaults.
                    case 2:
                        pageResource = new PageResource();
                        pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                        pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                        pageResource.setLayout(layout);
                        pageResource.setPageQuantity(1);
                        pageResource.getImageResource().add(imageResource);
                        TextResource textResource = new TextResource();
                        if (rectList.size() > 0) {
                            // The second rect marks the text area, so a non-empty rectList must
                            // hold at least two rects here or get(1) throws.
                            textResource.setStartX(rectList.get(1).left);
                            textResource.setStartY(rectList.get(1).top);
                            textResource.setFontName(project.getLayout().getTextFontName());
                            textResource.setAlign(project.getLayout().getTextAlign());
                            textResource.setSize(project.getLayout().getTextFontSize());
                        }
                        pageResource.getTextResource().add(textResource);
                        project.getPageResource().add(pageResource);
                        break;

                    case 6:
                    case 7:
                    case 9:
                    case 10: {
                        // Theme driven layouts: fill the current theme page or start the next one
                        RealmResults<Page> themePages = project.getTheme().getThemeJson().getPage().where().equalTo("pageType", "page").findAll();
                        RealmResults<PageResource> projectPages = project.getPageResource().where().equalTo("pageType", 3).findAll();
                        // Index of the theme page the next new page would copy: the number of
                        // content pages modulo the number of theme content pages. With 3 theme
                        // pages and 4 project pages the index is 1. A theme without content pages
                        // makes the modulo throw ArithmeticException.
                        int pageIndex = projectPages.size() % themePages.size();
                        pageResource = null;
                        // The last content page is reused while it is not full, full meaning that
                        // its picture count plus the text count of the project's last page equals
                        // the item count of the theme page it was built from (index minus one).
                        // With a 3-item theme page and 1 picture plus 1 text present, the picture
                        // joins that page. With index 0 no reuse is tried, so each cycle through
                        // the theme starts with a fresh page.
                        if (pageIndex > 0 && projectPages.size() > 0 && projectPages.last().getImageResource().size() + project.getPageResource().last().getTextResource().size() != themePages.get(pageIndex - 1).getItem().size()) {
                            pageIndex--;
                            pageResource = projectPages.last();
                        }
                        Page themePage = themePages.get(pageIndex);

                        if (pageResource == null) {
                            pageResource = new PageResource();
                            pageResource.setPageQuantity(1);
                            pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                            pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                            pageResource.setLayout(productSpecs.getLayouts().where().equalTo("layoutId", themePage.getLayout()).findFirst());
                            // A new page sorts after the highest existing sequence, found by
                            // sorting the pages by sequence.
                            pageResource.setSequence(project.getPageResource().size() > 0 ? project.getPageResource().sort("sequence").last().getSequence() + 1 : 1);
                            pageResource.setPageType(ProjectUtils.coverTypeIndex(themePage.getPageType()));
                            pageResource.setCustomizable(themePage.getCustomizable());
                            pageResource.setLocked(themePage.getLocked());
                            pageResource.setPrintable(themePage.getPrintable());
                            pageResource.setHidden(themePage.getHidden());
                            if (!StringUtils.isNullOrEmpty(themePage.getColor())) {
                                List<String> rgb = ProjectUtils.splitCsv(themePage.getColor());
                                if (rgb.get(0) != null) {
                                    pageResource.setColorR(Integer.valueOf(rgb.get(0)));
                                }
                                if (rgb.get(1) != null) {
                                    pageResource.setColorG(Integer.valueOf(rgb.get(1)));
                                }
                                if (rgb.get(2) != null) {
                                    pageResource.setColorB(Integer.valueOf(rgb.get(2)));
                                }
                            }
                            // Only the text items are created with the page; the image slots are
                            // filled one per call further down.
                            RealmResults<PageItem> textItems = themePage.getItem().where().equalTo("itemType", "text").findAll();
                            if (textItems.size() > 0) {
                                int pageWidth = productSpecs.getInnerPageWidth().intValue();
                                int pageHeight = productSpecs.getInnerPageHeight().intValue();
                                // The same fit-inside scaling as for covers: an inner page of
                                // 1800x1200 over a theme page of 900x900 gives min(2.0, 1.33) =
                                // 1.33.
                                double textScale = Math.min(pageWidth / themePage.getWidth().doubleValue(), pageHeight / themePage.getHeight().doubleValue());
                                for (int i = 0; i < textItems.size(); i++) {
                                    PageItem textItem = textItems.get(i);
                                    int startX = (int) Math.round(textItem.getX().intValue() * textScale);
                                    int startY = (int) Math.round(textItem.getY().intValue() * textScale);
                                    int textWidth = (int) Math.round(textItem.getWidth().doubleValue() * textScale);
                                    int textHeight = (int) Math.round(textItem.getHeight().doubleValue() * textScale);
                                    TextResource pageTextResource = new TextResource();
                                    pageTextResource.setStartX(startX);
                                    pageTextResource.setWidth(textWidth);
                                    pageTextResource.setHeight(textHeight);
                                    pageTextResource.setStartY(startY);
                                    if (!StringUtils.isNullOrEmpty(textItem.getBackgroundColor())) {
                                        List<String> rgb = ProjectUtils.splitCsv(textItem.getBackgroundColor());
                                        if (rgb.get(0) != null) {
                                            pageTextResource.setColorR(Integer.valueOf(rgb.get(0)));
                                        }
                                        if (rgb.get(1) != null) {
                                            pageTextResource.setColorG(Integer.valueOf(rgb.get(1)));
                                        }
                                        if (rgb.get(2) != null) {
                                            pageTextResource.setColorB(Integer.valueOf(rgb.get(2)));
                                        }
                                    }
                                    pageTextResource.setText(textItem.getText());
                                    pageTextResource.setSize(Double.valueOf(textItem.getSize()).intValue());
                                    pageTextResource.setAlign(textItem.getAlign());
                                    pageTextResource.setFontName(textItem.getFont());
                                    pageResource.getTextResource().add(pageTextResource);
                                }
                            }
                            project.getPageResource().add(pageResource);
                        }

                        // The number of pictures already on the page selects the next slot: the
                        // first picture goes to slot 0, the second to slot 1. When every slot is
                        // used, get throws IndexOutOfBoundsException.
                        int imageIndex = pageResource.getImageResource().size();
                        int pageWidth = productSpecs.getInnerPageWidth().intValue();
                        int pageHeight = productSpecs.getInnerPageHeight().intValue();
                        // Image and background items share one slot list in theme order, so a
                        // background slot also receives a user picture here.
                        RealmResults<PageItem> imageItems = themePage.getItem().where().equalTo("itemType", "image").or().equalTo("itemType", "background").findAll();
                        double scale = Math.min(pageWidth / themePage.getWidth().doubleValue(), pageHeight / themePage.getHeight().doubleValue());
                        PageItem imageItem = imageItems.get(imageIndex);
                        int width = (int) Math.round(imageItem.getWidth().doubleValue() * scale);
                        int height = (int) Math.round(imageItem.getHeight().doubleValue() * scale);
                        int x = (int) Math.round(imageItem.getX().intValue() * scale);
                        int y = (int) Math.round(imageItem.getY().intValue() * scale);
                        imageResource.setxPosition(x);
                        imageResource.setyPosition(y);
                        imageResource.setCustomizable(imageItem.getCustomizable());
                        imageResource.setLocked(imageItem.getLocked());
                        imageResource.setPrintable(imageItem.getPrintable());
                        imageResource.setX1Position(x + width);
                        imageResource.setY1Position(y + height);
                        imageResource.setItemType(imageItem.getItemType());
                        int[] fraction = ProjectUtils.computeAspectRatio((double) width, (double) height);
                        imageResource.setxAspectRatio(fraction[0]);
                        imageResource.setyAspectRatio(fraction[1]);
                        // Within the page, sequences count pictures: the first picture placed gets
                        // 1, the second 2.
                        imageResource.setSequence(pageResource.getImageResource().size() + 1);
                        pageResource.getImageResource().add(imageResource);
                        // Adding an unmanaged page to the managed page list stores a copy, so the
                        // picture added to pageResource afterwards reaches the stored page only
                        // through this copyToRealmOrUpdate, matched by primary key.
                        realmIsrt.copyToRealmOrUpdate(pageResource);
                        break;
                    }

                    // Grid layouts hold rows times columns pictures per page and open a new page
                    // when the count present is a multiple of that; with a 3x2 grid and 6 pictures
                    // present the seventh opens a page.
                    default:
                        int row = layout.getRows();
                        int column = layout.getColumn();
                        if (imageResourceList.size() % (row * column) == 0) {
                            pageResource = new PageResource();
                            pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                            pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                            pageResource.setLayout(layout);
                            pageResource.setPageQuantity(1);
                            pageResource.setSequence(project.getPageResource().size() > 0 ? project.getPageResource().last().getSequence() + 1 : 1);
                            pageResource.getImageResource().add(imageResource);
                            project.getPageResource().add(pageResource);
                        } else {
                            pageResource = project.getPageResource().get(project.getPageResource().size() - 1);
                            pageResource.getImageResource().add(imageResource);
                            project.getPageResource().set(project.getPageResource().size() - 1, pageResource);
                        }
                        break;
                }
            }

            // When the layout produced rects, the picture is moved into the rect of its position
            // on the page: a page now holding 2 pictures uses rect index 1. The aspect ratio
            // follows that rect's size, and the crop and printing crop are recomputed to fit the
            // picture into it.
            if (rectList.size() > 0) {

                imageResource.setxPosition(rectList.get(pageResource.getImageResource().size() - 1).left);
                imageResource.setyPosition(rectList.get(pageResource.getImageResource().size() - 1).top);
                imageResource.setX1Position(rectList.get(pageResource.getImageResource().size() - 1).right);
                imageResource.setY1Position(rectList.get(pageResource.getImageResource().size() - 1).bottom);
                int[] fraction = ProjectUtils.computeAspectRatio((double) (rectList.get(pageResource.getImageResource().size() - 1).right - rectList.get(pageResource.getImageResource().size() - 1).left),
                        (double) (rectList.get(pageResource.getImageResource().size() - 1).bottom - rectList.get(pageResource.getImageResource().size() - 1).top));
                imageResource.setxAspectRatio(fraction[0]);
                imageResource.setyAspectRatio(fraction[1]);
                CroppingRect croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getX1Position() - imageResource.getxPosition(), imageResource.getY1Position() - imageResource.getyPosition());
                CroppingRect croppingRectPrinting = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getX1Position() - imageResource.getxPosition(), imageResource.getY1Position() - imageResource.getyPosition());
                imageResource.setCropRect(croppingRect);
                imageResource.setCropPrintingRect(croppingRectPrinting);
            }
        }

        // Both writes run even for a duplicate picture, so the passed ImageResource is stored or
        // updated in every case.
        realmIsrt.insertOrUpdate(project);
        realmIsrt.insertOrUpdate(imageResource);
}

    /**
     * Only the product code changes; pages, layout and pictures stay as they are.
     */
    private static void changeProductInRealm(Project existingProject, ProductDetail productDetail, Realm updateRealm) {
        existingProject.setProdCode(productDetail.getProdCode());
    }

   /**
    * Switches a frame project to the option at position in its layout's display image list: the
    * matching AttributeOption is found by attribute and option code, every project attribute is
    * deleted and replaced by one for that option, and position is remembered. A position outside
    * the list, or codes with no stored option, make the call throw.
    */
   private static void changeProductFrameStyleInRealm(Layout layout, int position, Project existingProject, Realm updateRealm) {

        AttributeOption attributeOption = updateRealm.where(AttributeOption.class).equalTo("attributeCode", layout.getFrameDisplayImageList().get(position).getAttributeCode()).and().equalTo("optionCode", layout.getFrameDisplayImageList().get(position).getOptionCode()).findFirst();

        existingProject.getProjectAttributes().deleteAllFromRealm();
        ProjectAttribute projectAttribute = new ProjectAttribute();
        projectAttribute.setAttributeCode(attributeOption.getAttributeCode());
        projectAttribute.setOptionCode(attributeOption.getOptionCode());
        projectAttribute.setOptionName(attributeOption.getOptionName());
        existingProject.getProjectAttributes().add(projectAttribute);
        existingProject.setDefaultFrameDisplayImagePosition(position);
        updateRealm.copyToRealmOrUpdate(layout);
    }

   /**
    * Applies a new size. The description changes for every flow; only FRAMES projects also move to
    * the new layout, try to keep their chosen frame option, and have every picture refitted to the
    * new page rects.
    */
   private static void changeProductSizeInRealm(Project existingProject, ProductDetail productDetail, Layout layout, ProductSpecs productSpecs, Realm updateRealm) {

        existingProject.setProdDescription(productDetail.getProdSizeTitle());

        switch (existingProject.getFlow()) {
            case FRAMES:
                // The selected option is read through the old layout before setLayout replaces it;
                // afterwards the stored position would index into the new layout's list instead.
                AttributeOption attributeOption = updateRealm.where(AttributeOption.class).equalTo("attributeCode", existingProject.getLayout().getFrameDisplayImageList().get(existingProject.getDefaultFrameDisplayImagePosition()).getAttributeCode()).and().equalTo("optionCode", existingProject.getLayout().getFrameDisplayImageList().get(existingProject.getDefaultFrameDisplayImagePosition()).getOptionCode()).findFirst();
                existingProject.setLayout(layout);
                if (attributeOption != null) {
                    // If the new layout offers the same option, the project attribute is rebuilt
                    // for it and the position becomes its index in the new list. This check uses
                    // contains, which matches substrings, while the index search below compares
                    // whole codes ignoring case.
                    if (existingProject.getLayout().getFrameDisplayImageList().where().contains("attributeCode", attributeOption.getAttributeCode()).and().contains("optionCode", attributeOption.getOptionCode()).findAll().size() > 0) {
                        existingProject.getProjectAttributes().deleteAllFromRealm();
                        ProjectAttribute projectAttribute = new ProjectAttribute();
                        projectAttribute.setAttributeCode(attributeOption.getAttributeCode());
                        projectAttribute.setOptionCode(attributeOption.getOptionCode());
                        projectAttribute.setOptionName(attributeOption.getOptionName());
                        existingProject.getProjectAttributes().add(projectAttribute);
                        for (int i = 0; i < existingProject.getLayout().getFrameDisplayImageList().size(); i++) {
                            if (attributeOption.getAttributeCode().equalsIgnoreCase(existingProject.getLayout().getFrameDisplayImageList().get(i).getAttributeCode()) && attributeOption.getOptionCode().equalsIgnoreCase(existingProject.getLayout().getFrameDisplayImageList().get(i).getOptionCode())) {
                                existingProject.setDefaultFrameDisplayImagePosition(i);
                            }
                        }
                    } else {
                        // Otherwise the new layout's first option becomes the selection; position
                        // 0 is stored even when that option is not among the stored options.
                        existingProject.setDefaultFrameDisplayImagePosition(0);
                        AttributeOption attributeOptionTemp = updateRealm.where(AttributeOption.class).equalTo("attributeCode", layout.getFrameDisplayImageList().get(0).getAttributeCode()).and().equalTo("optionCode", layout.getFrameDisplayImageList().get(0).getOptionCode()).findFirst();
                        if (attributeOptionTemp != null) {
                            existingProject.getProjectAttributes().deleteAllFromRealm();
                            ProjectAttribute projectAttribute = new ProjectAttribute();
                            projectAttribute.setAttributeCode(attributeOptionTemp.getAttributeCode());
                            projectAttribute.setOptionCode(attributeOptionTemp.getOptionCode());
                            projectAttribute.setOptionName(attributeOptionTemp.getOptionName());
                            existingProject.getProjectAttributes().add(projectAttribute);
                        }
                    }
                }


                List<Rect> rectList = new ArrayList<>();
                // Rects are computed for the project after its layout changed, at the new
                // product's inner page size.
                rectList = LayoutRectCalculator.computeRects(existingProject, productSpecs.getInnerPageWidth(), productSpecs.getInnerPageHeight());

                // Every page takes the new layout and inner page size; every picture on it loses
                // rotation and fit mode, is given a rect position, and gets a crop recomputed for
                // that rect, copied into its existing crop and printing rects field by field.
                for (int i = 0; i < existingProject.getPageResource().size(); i++) {
                    existingProject.getPageResource().get(i).setLayout(layout);
                    existingProject.getPageResource().get(i).setPageWidth(productSpecs.getInnerPageWidth());
                    existingProject.getPageResource().get(i).setPageHeight(productSpecs.getInnerPageHeight());

                    for (int j = 0; j < existingProject.getPageResource().get(i).getImageResource().size(); j++) {
                        PageResource pageResource = existingProject.getPageResource().get(i);
                        ImageResource imageResource = existingProject.getPageResource().get(i).getImageResource().get(j);
                        imageResource.setRotation(0);
                        imageResource.setFitImage(false);
                        imageResource.setxPosition(rectList.get(pageResource.getImageResource().size() - 1).left);
                        imageResource.setyPosition(rectList.get(pageResource.getImageResource().size() - 1).top);
                        imageResource.setX1Position(rectList.get(pageResource.getImageResource().size() - 1).right);
                        imageResource.setY1Position(rectList.get(pageResource.getImageResource().size() - 1).bottom);
                        int[] fraction = ProjectUtils.computeAspectRatio((double) (rectList.get(pageResource.getImageResource().size() - 1).right - rectList.get(pageResource.getImageResource().size() - 1).left), (double) (rectList.get(pageResource.getImageResource().size() - 1).bottom - rectList.get(pageResource.getImageResource().size() - 1).top));
                        imageResource.setxAspectRatio(fraction[0]);
                        imageResource.setyAspectRatio(fraction[1]);
                        CroppingRect croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getX1Position() - imageResource.getxPosition(), imageResource.getY1Position() - imageResource.getyPosition());

                        imageResource.getCropRect().setLeft(croppingRect.getLeft());
                        imageResource.getCropRect().setTop(croppingRect.getTop());
                        imageResource.getCropRect().setRight(croppingRect.getRight());
                        imageResource.getCropRect().setBottom(croppingRect.getBottom());

                        imageResource.getCropPrintingRect().setLeft(croppingRect.getLeft());
                        imageResource.getCropPrintingRect().setTop(croppingRect.getTop());
                        imageResource.getCropPrintingRect().setRight(croppingRect.getRight());
                        imageResource.getCropPrintingRect().setBottom(croppingRect.getBottom());

                    }
                }
                break;

            default:
                break;
        }

    }

  /**
   * Page and project quantities move up together by one and both are written back.
   */
  private static void incrementPageQuantityInRealm(PageResource pageToFind, Project project, Realm realm) {
    pageToFind.setPageQuantity(pageToFind.getPageQuantity() + 1);
    project.setQuantity(project.getQuantity() + 1);
    realm.insertOrUpdate(pageToFind);
    realm.insertOrUpdate(project);
  }

  /**
   * Lowers the page's quantity and the project's by one. When the page reaches 0 it is excluded
   * along with every included picture on it; from 3 it simply goes to 2 and stays included.
   */
  private static void decrementPageQuantityInRealm(PageResource pageToFind, Project project, Realm realm) {
    int quantity;
    quantity = pageToFind.getPageQuantity() - 1;
    if (quantity == 0) {
      pageToFind.setPageQuantity(quantity);
      pageToFind.setIsIncluded(false);
      project.setQuantity(project.getQuantity() - 1);
      for (int i = 0; i < pageToFind.getImageResource().size(); i++) {
        if (pageToFind.getImageResource().get(i).isIncluded()) {
          pageToFind.getImageResource().get(i).setIncluded(false);
        }
      }

    } else {
      pageToFind.setPageQuantity(quantity);
      project.setQuantity(project.getQuantity() - 1);
    }
  }

  /**
   * Calendar month pages are type 3 and type 0 is the front cover. The throws clause lets this be
   * called from an RxJava Predicate, whose test method may throw checked exceptions.
   */
  private static boolean isCalendarPage(PageResource pageToFind) throws Exception {
    return pageToFind.getPageType() == 3 || pageToFind.getPageType() == 0;
  }

  /**
   * Reads counts from the project's theme into one-slot arrays, which the calling lambdas need as
   * holders: totalPageCount gets the number of theme pages of type "page", totalCoverImages the
   * number of pages returned by the coverfront/coverback image query, totalPageImages is increased
   * by the image items across content pages, and isFlipbookEditor gets the theme's flipbook flag.
   * The realm parameter is not read.
   */
  private static void collectMinImageCountForProject(Project project, int[] totalPageCount, int[] totalCoverImages,
                                                     int[] totalPageImages, boolean[] isFlipbookEditor, Realm realm) {
    RealmResults<Page> coverFrontImage = project
      .getTheme()
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();

    RealmResults<Page> equalTo = project
      .getTheme()
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "page")
      .findAll();

    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    for (int i = 0; i < equalTo.size(); i++) {
      Number count = equalTo.get(i).getItem().where().equalTo("itemType", "image")
        .count();
      // Added rather than assigned, so the caller must start the slot at 0; content pages with 2,
      // 1 and 3 image items add 6.
      totalPageImages[0] = totalPageImages[0] + count.intValue();
    }
    isFlipbookEditor[0] = project.getTheme().getThemeJson().getFlipbook();
  }

  /**
   * The same counts as collectMinImageCountForProject, read from a theme rather than a project and
   * without the flipbook flag.
   */
  private static void collectMinImageCountForTheme(ThemesItem flipbookTheme, int[] totalPageCount,
                                                   int[] totalCoverImages, int[] totalPageImages, Realm realm) {
    RealmResults<Page> coverFrontImage = flipbookTheme
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();

    RealmResults<Page> equalTo = flipbookTheme
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "page")
      .findAll();

    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    for (int i = 0; i < equalTo.size(); i++) {
      Number count = equalTo.get(i).getItem().where().equalTo("itemType", "image")
        .count();
      totalPageImages[0] = totalPageImages[0] + count.intValue();
    }
  }

  /**
   * The same counts for a theme, except that image items are counted by a loop comparing the item
   * type ignoring case, so an item typed "Image" counts here but not in the query-based min
   * variant.
   */
  private static void collectMaxImageCountForTheme(ThemesItem flipbookTheme, int[] totalPageCount,
                                                   int[] totalCoverImages, int[] totalPageImages, Realm realm) {
    RealmResults<Page> coverFrontImage = flipbookTheme
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();
    List<Page> equalTo = flipbookTheme.getThemeJson().getPage().where().equalTo("pageType", "page").findAll();
    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    for (int i = 0; i < equalTo.size(); i++) {
      for (int j = 0; j < equalTo.get(i).getItem().size(); j++) {
        if (equalTo.get(i).getItem().get(j).getItemType().equalsIgnoreCase("image")) {
          totalPageImages[0] = totalPageImages[0] + 1;
        }
      }
    }
  }

  /**
   * Project counterpart of collectMaxImageCountForTheme, reading the theme linked to the project.
   */
  private static void collectMaxImageCountForProject(Project project, int[] totalPageCount, int[] totalCoverImages,
                                                     int[] totalPageImages, Realm realm) {
    RealmResults<Page> coverFrontImage = project
      .getTheme()
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();
    List<Page> equalTo = project.getTheme().getThemeJson().getPage().where().equalTo("pageType", "page").findAll();
    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    for (int i = 0; i < equalTo.size(); i++) {
      for (int j = 0; j < equalTo.get(i).getItem().size(); j++) {
        if (equalTo.get(i).getItem().get(j).getItemType().equalsIgnoreCase("image")) {
          totalPageImages[0] = totalPageImages[0] + 1;
        }
      }
    }
  }

  /**
   * Turns one theme page item into a preview resource on pageResource. Backgrounds become fixed
   * artwork from the item's resource URL; image items take the next picked picture, cropped to its
   * stored frame, or an empty "local" placeholder once none are left, so a preview works with
   * fewer pictures than slots. Position and size are copied from the item unscaled. Text items
   * copy font, size, alignment, rotation and color.
   */
  private static void fillPreviewPageResourceForCalendar(List<ImageResource> tempImageList, PageResource pageResource,
                                                         PageItem pageItem) throws Exception {
    ImageResource imageResource = null;
    if (pageItem.getItemType().equals("image") || pageItem.getItemType().equals("background")) {
      CroppingRect croppingRect = null;
      // The outer check admits only "image" and "background", so every item reaching this branch
      // is a background.
      if (!pageItem.getItemType().equals("image")) {
        imageResource = new ImageResource();
        imageResource.setCropRect(new CroppingRect());
        imageResource.setImageInfo(new ImageInfo());
        imageResource.setFitImage(true);
        imageResource.setLocalUrl(pageItem.getResourceUrl());
        imageResource.setRemoteUrl(pageItem.getResourceUrl());
        imageResource.setLowResolutionUrl(pageItem.getResourceUrl());
        imageResource.setHighResolutionUrl(pageItem.getResourceUrl());
        imageResource.setType("dalvobex");
      } else if (tempImageList.size() > 0) {
        // Pictures are consumed from the front of the caller's list: the first image item takes
        // element 0, the next item takes the new element 0.
        imageResource = tempImageList.remove(0);
        croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(),
          imageResource.getImageInfo().getHeight(),
          imageResource.getX1Position() - imageResource.getxPosition(),
          imageResource.getY1Position() - imageResource.getyPosition());
      } else {
        imageResource = new ImageResource();
        croppingRect = new CroppingRect();
        imageResource.setType("local");
        imageResource.setImageInfo(new ImageInfo());
      }
      imageResource.setxPosition(pageItem.getX().intValue());
      imageResource.setyPosition(pageItem.getY().intValue());
      imageResource.setWidth(pageItem.getWidth().intValue());
      imageResource.setHeight(pageItem.getHeight().intValue());
      imageResource.setCropRect(croppingRect);
      imageResource.setCropPrintingRect(croppingRect);
      imageResource.setDepth((pageItem.getDepth()));
      imageResource.setItemType(pageItem.getItemType());
      imageResource.setPrintable(pageItem.getPrintable());
      imageResource.setCustomizable(pageItem.getCustomizable());
      pageResource.getImageResource().add(imageResource);
    } else if (pageItem.getItemType().equals("text")) {
      TextResource textResource = new TextResource();
      textResource.setAlign((pageItem.getAlign()));
      textResource.setWidth(pageItem.getWidth().intValue());
      textResource.setHeight(pageItem.getHeight().intValue());

      // Size must be a plain integer string here; "12.5" throws NumberFormatException, whereas the
      // cover and month paths parse a double.
      textResource.setSize(Integer.valueOf(pageItem.getSize()));
      textResource.setStartX(pageItem.getX().intValue());
      textResource.setStartY(pageItem.getY().intValue());
      textResource.setText(pageItem.getText());
      textResource.setRotation(Integer.valueOf(pageItem.getRotation()));
      textResource.setFontName(pageItem.getFont());

      // The item's background color string gives the text's R, G and B.
      List<String> splitCsv = ProjectUtils.splitCsv(pageItem.getBackgroundColor());
      if (splitCsv.get(0) != null) {
        textResource.setColorR(Integer.valueOf(splitCsv.get(0)));
      }
      if (splitCsv.get(1) != null) {
        textResource.setColorG(Integer.valueOf(splitCsv.get(1)));
      }
      if (splitCsv.get(2) != null) {
        textResource.setColorB(Integer.valueOf(splitCsv.get(2)));
      }
      pageResource.getTextResource().add(textResource);
    }
  }

  /**
   * Project counterpart of the preview fill with the same mapping, except that an image item
   * always takes the next picked picture: the list must hold at least as many pictures as the
   * theme has image items, or imageResource stays null and setxPosition throws
   * NullPointerException. Text items also take their maximum length.
   */
  private static void fillPageResourceForCalendar(List<ImageResource> tempImageList, PageResource pageResource,
                                                  PageItem pageItem) throws Exception {
    ImageResource imageResource = null;
    if (pageItem.getItemType().equals("image") || pageItem.getItemType().equals("background")) {
      if (!pageItem.getItemType().equals("image")) {
        imageResource = new ImageResource();
        imageResource.setCropRect(new CroppingRect());
        imageResource.setImageInfo(new ImageInfo());
        imageResource.setFitImage(true);
        imageResource.setLocalUrl(pageItem.getResourceUrl());
        imageResource.setRemoteUrl(pageItem.getResourceUrl());
        imageResource.setLowResolutionUrl(pageItem.getResourceUrl());
        imageResource.setHighResolutionUrl(pageItem.getResourceUrl());
        imageResource.setType("dalvobex");
      } else if (tempImageList.size() > 0) {
        imageResource = tempImageList.remove(0);
      }
      imageResource.setxPosition(pageItem.getX().intValue());
      imageResource.setyPosition(pageItem.getY().intValue());
      imageResource.setWidth(pageItem.getWidth().intValue());
      imageResource.setHeight(pageItem.getHeight().intValue());
      // Crop rects are computed from the position just taken from the page item
      CroppingRect croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(),
        imageResource.getImageInfo().getHeight(),
        imageResource.getX1Position() - imageResource.getxPosition(),
        imageResource.getY1Position() - imageResource.getyPosition());
      CroppingRect croppingPrintingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(),
        imageResource.getImageInfo().getHeight(),
        imageResource.getX1Position() - imageResource.getxPosition(),
        imageResource.getY1Position() - imageResource.getyPosition());
      imageResource.setCropRect(croppingRect);
      imageResource.setCropPrintingRect(croppingPrintingRect);
      imageResource.setDepth((pageItem.getDepth()));
      imageResource.setItemType(pageItem.getItemType());
      imageResource.setPrintable(pageItem.getPrintable());
      imageResource.setCustomizable(pageItem.getCustomizable());
      pageResource.getImageResource().add(imageResource);
    } else if (pageItem.getItemType().equals("text")) {
      TextResource textResource = new TextResource();
      textResource.setAlign((pageItem.getAlign()));
      textResource.setWidth(pageItem.getWidth().intValue());
      textResource.setHeight(pageItem.getHeight().intValue());

      textResource.setSize(Integer.valueOf(pageItem.getSize()));
      textResource.setStartX(pageItem.getX().intValue());
      textResource.setStartY(pageItem.getY().intValue());
      textResource.setText(pageItem.getText());
      textResource.setRotation(Integer.valueOf(pageItem.getRotation()));
      textResource.setFontName(pageItem.getFont());
      textResource.setMaxCharLength(pageItem.getMaxLength());

      List<String> splitCsv = ProjectUtils.splitCsv(pageItem.getBackgroundColor());
      if (splitCsv.get(0) != null) {
        textResource.setColorR(Integer.valueOf(splitCsv.get(0)));
      }
      if (splitCsv.get(1) != null) {
        textResource.setColorG(Integer.valueOf(splitCsv.get(1)));
      }
      if (splitCsv.get(2) != null) {
        textResource.setColorB(Integer.valueOf(splitCsv.get(2)));
      }
      pageResource.getTextResource().add(textResource);
    }
  }

  /**
   * Transaction body that clears the cart: deletes the cart row when present, every payment
   * request log when the result is valid and non-empty, and each project's linked cart item while
   * it is still managed. Projects themselves are kept.
   */
  private static void deleteShoppingCartEntries(ShoppingCart shoppingCart, RealmResults<PaymentRequestLog> paymentRequestLog,
                                                RealmResults<Project> allProjects, Realm realm1) {
    if (shoppingCart != null) {
      shoppingCart.deleteFromRealm();
    }
    if (paymentRequestLog.isValid() && paymentRequestLog.size() > 0) {
      paymentRequestLog.deleteAllFromRealm();
    }
    for (Project projectIsIncluded : allProjects) {
      if (projectIsIncluded.getShoppingCartItem() != null && projectIsIncluded.getShoppingCartItem().isManaged())
        projectIsIncluded.getShoppingCartItem().deleteFromRealm();
    }
  }

  private static void deleteTransactionEntry(TransactionLog pageToFind, Realm realm1) {
    pageToFind.deleteFromRealm();
  }

  private static void deleteProductThemeResults(RealmResults<ThemesItem> pageToFind, Realm realm1) {
    pageToFind.deleteAllFromRealm();
  }

  private static void deletePaymentLog(PaymentRequestLog pageToFind, Realm realm1) {
    pageToFind.deleteFromRealm();
  }


  /**
   * Deletes everything in the results only while they are valid (their Realm still open) and
   * non-empty.
   */
  private static void deleteResultsIfValid(RealmResults pageToFind, Realm realm1) {
    if (pageToFind.isValid() && pageToFind.size() > 0) {
      pageToFind.deleteAllFromRealm();
    }
  }

  /**
   * Removes the first result from the cart's item list, deletes the project's linked cart item
   * when managed, then deletes all the results. The cart must exist and the results must not be
   * empty.
   */
  private void deleteShoppingCartItemEntries(RealmResults allProjects, Project pageToFind, Realm realm1) {
    getShoppingCart().getShoppingCartItems().remove(allProjects.get(0));
    if (pageToFind.getShoppingCartItem().isManaged()) {
      pageToFind.getShoppingCartItem().deleteFromRealm();
    }
    if (allProjects.isValid() && allProjects.size() > 0) {
      allProjects.deleteAllFromRealm();
    }
  }

    /**
     * Moves the picture at oldImageIndex to newImageIndex across the filtered calendar pages,
     * shifting the pictures in between by one slot. Only picture data moves (URLs, ImageInfo,
     * crop, rotation, fit, type, Google id, EXIF angle, page number, depth); each slot keeps its
     * own frame size. Every page in the list must hold an "image" item, or findFirst returns null
     * and the call throws.
     */
    private static void shiftImageSequence(final int oldImageIndex, final int newImageIndex, Realm db, final List<PageResource> filteredResources) throws Exception {
        // The moving picture's data is saved first, because the shift below overwrites its slot
        // before the saved values are written to newImageIndex.
        String localUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getLocalUrl();
        String lowResolutionUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getLowResolutionUrl();
        String highResolutionUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHighResolutionUrl();
        String thumbnailUrl = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getThumbnailUrl();
        ImageInfo imageInfo = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo();

        // These four locals hold left, top, right and bottom in that order despite their names,
        // and they are written back to the same sides further down, so the rect arrives unchanged.
        int cropTop = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getLeft();
        int cropBottom = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getTop();
        int cropLeft = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getRight();
        int cropRight = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().getBottom();
        // Width and height are the frame size of the slot the picture leaves; they decide later
        // whether the saved crop still fits the destination frame.
        int width = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth();
        int height = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight();
        int rotation = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getRotation();
        boolean fitImage = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getFitImage();
        String type = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getType();
        String googlePhotoId = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getGooglePhotoId();

        int exifAngle = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getExifAngle();
        int pageNumber = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getPageNumber();
        int depth = filteredResources.get(oldImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getDepth();
        // Moving backwards, each slot from oldImageIndex down to newImageIndex+1 takes the picture
        // of the slot before it. From 3 to 1: slot 3 takes slot 2's picture, slot 2 takes slot
        // 1's, then slot 1 receives the saved picture.
        if (oldImageIndex > newImageIndex){
            for(int k = oldImageIndex; k > newImageIndex; k--){
                //each slot takes the image of the previous one
                int above [] = ProjectUtils.computeAspectRatio((double) filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), (double) filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                int current[] = ProjectUtils.computeAspectRatio((double) filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), (double) filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                // When both frames reduce to the same aspect ratio, the neighbour's crop and
                // rotation carry over unchanged; otherwise a crop is fitted to the receiving frame
                // and rotation is cleared.
                if(current[0] == above[0] && current[1] == above[1]){

                    CroppingRect cropRect = filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect();
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft()); //new image crop equals old image crop
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getRotation()); //new image rotation equals old image rotation
                }else{
                    //If aspect ratios don't match then don't copy rotation and compute a matching crop
                    CroppingRect cropRect =  ImageUtils2.computeCropRect(filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getWidth(), filteredResources.get(k - 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getHeight(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(0);
                }
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLocalUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getLocalUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setThumbnailUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getThumbnailUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setHighResolutionUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getHighResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLowResolutionUrl(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getLowResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setImageInfo(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setCropPrintingRect(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropPrintingRect());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setFitImage(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getFitImage());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setType(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getType());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setGooglePhotoId(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getGooglePhotoId());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setExifAngle(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getExifAngle());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setPageNumber(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getPageNumber());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setDepth(filteredResources.get(k-1).getImageResource().where().equalTo("itemType", "image").findFirst().getDepth());

            }
        } else { // each slot from oldImageIndex up to newImageIndex takes the image of the next one
            // Moving forwards from 1 to 3: slot 1 takes slot 2's picture, slot 2 takes slot 3's,
            // then slot 3 receives the saved picture.
            for(int k = oldImageIndex; k < newImageIndex; k++){
                int above [] = ProjectUtils.computeAspectRatio((double) filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), (double) filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                int current[] = ProjectUtils.computeAspectRatio((double) filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), (double) filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                if(current[0] == above[0] && current[1] == above[1]){

                    CroppingRect cropRect = filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect();
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft()); //new image crop equals old image crop
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getRotation()); //new image rotation equals old image rotation
                }else{
                    //If aspect ratios don't match then don't copy rotation
                    CroppingRect cropRect =  ImageUtils2.computeCropRect(filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getWidth(), filteredResources.get(k + 1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getHeight(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

                    filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(0);
                }
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLocalUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getLocalUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setThumbnailUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getThumbnailUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setHighResolutionUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getHighResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setLowResolutionUrl(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getLowResolutionUrl());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setImageInfo(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setCropPrintingRect(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getCropPrintingRect());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setFitImage(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getFitImage());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setType(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getType());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setGooglePhotoId(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getGooglePhotoId());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setExifAngle(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getExifAngle());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setPageNumber(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getPageNumber());
                filteredResources.get(k).getImageResource().where().equalTo("itemType", "image").findFirst().setDepth(filteredResources.get(k+1).getImageResource().where().equalTo("itemType", "image").findFirst().getDepth());

            }
        }
        // The saved picture lands at newImageIndex and keeps its crop and rotation only when the
        // destination frame has the same aspect ratio as the frame it left.
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setImageInfo(imageInfo);
        int cropAspectRatio[] = ProjectUtils.computeAspectRatio((double) width, (double) height);
        int aspectRatio [] = ProjectUtils.computeAspectRatio((double) filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), (double) filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
        if(aspectRatio[0] == cropAspectRatio[0] && aspectRatio[1] == cropAspectRatio[1]){
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropTop); //new image crop equals old image crop
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropBottom);
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropLeft);
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRight);

            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(rotation); //new image rotation equals old image rotation

        } else { //If aspect ratios don't match then don't copy rotation
            CroppingRect cropRect =  ImageUtils2.computeCropRect(filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getWidth(), filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getImageInfo().getHeight(), filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getWidth(), filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getHeight());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setLeft(cropRect.getLeft());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setTop(cropRect.getTop());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setRight(cropRect.getRight());
            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().getCropRect().setBottom(cropRect.getBottom());

            filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setRotation(0);
        }
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setLocalUrl(localUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setThumbnailUrl(thumbnailUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setLowResolutionUrl(lowResolutionUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setHighResolutionUrl(highResolutionUrl);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setFitImage(fitImage);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setType(type);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setGooglePhotoId(googlePhotoId);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setExifAngle(exifAngle);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setPageNumber(pageNumber);
        filteredResources.get(newImageIndex).getImageResource().where().equalTo("itemType", "image").findFirst().setDepth(depth);
        // The whole filtered list is written back inside the caller's transaction.
        db.insertOrUpdate(filteredResources);
    }

    /**
     * Only included resources that pass isCalendarPage take part. The indices are therefore
     * positions in this filtered list, not in pageResources.
     */
    private static void applyCalendarRearrangement(final List<PageResource> pageResources, final int oldImageIndex, final int newImageIndex, final Realm db, Realm realm) {
        // toList gathers the filtered pages and emits them once; without a scheduler the
        // subscriber runs synchronously inside the caller's transaction. The writes go to db;
        // realm is not used.
        Observable.fromIterable(pageResources)
                .filter(PageResource::isIncluded)
                .filter(pageResource -> isCalendarPage(pageResource))
                .toList()
                .subscribe(filteredResources ->
                        {
                            shiftImageSequence(oldImageIndex, newImageIndex, db, filteredResources);
                        }
                );
    }

	/**
	 * Moves a calendar project to a new start month and year. In one transaction each local page
	 * is matched to the theme page for its month and year; when their layouts agree the local page
	 * takes that theme page's size, flags, type and description, and its pictures, background and
	 * text are refreshed from the theme items. A missing page throws, executeTransaction cancels
	 * every change, and the failure comes back as an error Observable instead of being thrown.
	 */
	private ObservableSource<Boolean> rearrangeMonthYearAsync(String calId, Integer year, Integer month) {
		try {
			getDataRealm().executeTransaction(realm -> {
				Project localProject = realm.where(Project.class).equalTo("id", calId).findFirst();
				// Month 0 means the first local page is the cover; any other month leaves local
				// page 0 untouched and starts matching at local page 1.
				Boolean cover_or_content = month == 0;
				int thisYear = year;
				int iterations = localProject.getPageResource().size();
				// i runs through month values from month (or month+1) to month+pageCount-1, and
				// the local page index is i-month. With month 0 and 13 pages i runs 0 to 12: page
				// 0 is matched to the cover (month 0) and pages 1 to 12 to the theme pages for
				// normalizeMonth(1) to normalizeMonth(12).
				for (int i = month + (cover_or_content ^ true ? 1 : 0); i < month + iterations; i++) {
					// Once i passes 12 the remaining pages use the following year: starting at
					// month 11, i=12 stays in year and i=13 onward uses year+1.
					if (i > 12) thisYear = year + 1; //the next year when month range will increase 12
					PageResource localPage = localProject.getPageResource().get(i - month);
					Page onlinePage;
					// The cover lookup runs only once; the flag is cleared so every later page
					// looks up its month.
					if (cover_or_content) { //if it is cover page
						cover_or_content = false;
						onlinePage = localProject.getTheme().getThemeJson().getPage()
								.where().equalTo("month", 0).
										and().
										equalTo("year", thisYear).
										findFirst();
					} else {
						onlinePage = localProject.getTheme().getThemeJson().getPage()
								.where().equalTo("month", ProjectUtils.normalizeMonth(i)).
										and().
										equalTo("year", thisYear).
										findFirst();
					}
					if (onlinePage == null
							|| localPage == null) {
						throw new RuntimeException("Calender pages update failure");
					}
					// Pages whose layout differs from the theme page keep their content; they are
					// still written back below.
					if (localPage.getLayout().getLayoutId().getLayout().equals(onlinePage.getLayout())) {
						localPage.setPageWidth(onlinePage.getWidth());
						localPage.setPageHeight(onlinePage.getHeight());
						localPage.setCustomizable(onlinePage.getCustomizable());
						localPage.setHidden(onlinePage.getHidden());
						localPage.setPrintable(onlinePage.getPrintable());
						localPage.setPageType(ProjectUtils.coverTypeIndex(onlinePage.getPageType()));
						localPage.setPageDescription(localPage.getPageType() == 0 ? "Front Cover" : (
								localPage.getPageType() == 1 ? "Back Cover" : ProjectUtils.monthName(i) + " " + thisYear));
						RealmResults<ImageResource> imageResources = localPage.getImageResource().where().equalTo("itemType", "image").findAll();
						RealmResults<ImageResource> backgrounds = localPage.getImageResource().where().equalTo("itemType", "background").findAll();
						RealmList<TextResource> dbTextResources = localPage.getTextResource();
						// Theme items are applied synchronously; an error is handed to Logger.e
						// instead of aborting the transaction, and the subscription is disposed
						// when done.
						Observable.fromIterable(onlinePage.getItem()).subscribe(item -> {
							if (!item.getItemType().equals("image") && !item.getItemType().equals("background")) {
								if (item.getItemType().equals("text")) {
									TextResource textResource;
									// Every text item updates the same first text of the page, so
									// with several text items the last one's geometry wins; a new
									// TextResource is made only for a page without texts.
									if (dbTextResources.size() > 0) {
										textResource = dbTextResources.first();
									} else {
										textResource = new TextResource();
									}
									textResource.setAlign(item.getAlign());
									textResource.setWidth(item.getWidth().intValue());
									textResource.setHeight(item.getHeight().intValue());
									textResource.setSize(Double.valueOf(item.getSize()).intValue());
									textResource.setStartX(item.getX().intValue());
									textResource.setStartY(item.getY().intValue());
									textResource.setRotation(Integer.valueOf(item.getRotation()));
									textResource.setFontName(item.getFont());
									textResource.setMaxCharLength(item.getMaxLength());
									// Existing text is cut to the theme's maximum length: "Happy
									// Birthday" (14 characters) with a maximum of 5 becomes
									// "Happy".
									if (textResource.getText().length()>textResource.getMaxCharLength()){
										textResource.setText(textResource.getText().substring(0,item.getMaxLength()));
									} else {
										textResource.setText(textResource.getText());
									}

									List<String> list = ProjectUtils.splitCsv(item.getBackgroundColor()); //splitting the color code
									if (list.get(0) != null) textResource.setColorR(Integer.valueOf(list.get(0)));
									if (list.get(1) != null) textResource.setColorG(Integer.valueOf(list.get(1)));
									if (list.get(2) != null) textResource.setColorB(Integer.valueOf(list.get(2)));
									realm.insertOrUpdate(textResource);
								}
							} else {
								ImageResource imageResource;
								//inserting/updating image from default template
								if (item.getItemType().equals("image") && imageResources.size() > 0) {
									imageResource = imageResources.first();
									int[] onlineRatio = ProjectUtils.computeAspectRatio(item.getWidth(), item.getHeight());
									int[] dbRatio = ProjectUtils.computeAspectRatio((double) imageResource.getWidth(), (double) imageResource.getHeight());
									if (dbRatio[0] != onlineRatio[0] ||
											dbRatio[1] != onlineRatio[1]) {
										CroppingRect cropRect = ImageUtils2.computeCropRect(
												imageResource.getImageInfo().getWidth(),
												imageResource.getImageInfo().getHeight(),
												item.getWidth(),
												item.getHeight());
										imageResource.getCropRect().setLeft(cropRect.getLeft());
										imageResource.getCropRect().setTop(cropRect.getTop());
										imageResource.getCropRect().setRight(cropRect.getRight());
										imageResource.getCropRect().setBottom(cropRect.getBottom());
										imageResource.setRotation(0);
									}
								} else if (item.getItemType().equals("background") && backgrounds.size() > 0) //inserting/updating the background from default template

								{
									// Background items reuse the page's first background, whose
									// URLs are replaced by the theme artwork and which is
									// stretched to fit.
									imageResource = backgrounds.first();
									imageResource.setFitImage(true);
									imageResource.setLocalUrl(item.getResourceUrl());
									imageResource.setRemoteUrl(item.getResourceUrl());
									imageResource.setLowResolutionUrl(item.getResourceUrl());
									imageResource.setHighResolutionUrl(item.getResourceUrl());
								} else { //@ CREATION
									// A page with no matching picture or background gets a new
									// resource: its crop rect and ImageInfo are stored first, and
									// the same crop rect object serves as both crop and printing
									// crop.
									imageResource = new ImageResource();
									CroppingRect cropRect = new CroppingRect();
									realm.insertOrUpdate(cropRect);
									imageResource.setCropRect(cropRect);
									imageResource.setCropPrintingRect(cropRect);
									ImageInfo dbImgInfo = new ImageInfo();
									realm.insertOrUpdate(dbImgInfo);
									imageResource.setImageInfo(dbImgInfo);
									imageResource.setFitImage(false);
									imageResource.setLocalUrl(item.getResourceUrl());
									imageResource.setRemoteUrl(item.getResourceUrl());
									imageResource.setLowResolutionUrl(item.getResourceUrl());
									imageResource.setHighResolutionUrl(item.getResourceUrl());
									if (item.getItemType().equals("background")) {
										imageResource.setType("dalvobex");
									} //background type will be dalvobex for default backgrounds in the page
									if (item.getItemType().equals("image")) {
										imageResource.setType("");
									}//image type will be empty for default image, cause the default image has no photo source
								}
								imageResource.setxPosition(item.getX().intValue());
								imageResource.setyPosition(item.getY().intValue());
								imageResource.setWidth(item.getWidth().intValue());
								imageResource.setHeight(item.getHeight().intValue());
								imageResource.setDepth(item.getDepth());
								imageResource.setItemType(item.getItemType());
								imageResource.setPrintable(item.getPrintable());
								imageResource.setCustomizable(item.getCustomizable());
								realm.insertOrUpdate(imageResource);
							}
						}, Logger::e).dispose();
					}
					// Every visited page is written back, whether or not its layout matched.
					realm.insertOrUpdate(localPage);
				}
			});
			// Reached only after executeTransaction committed, so subscribers receive true only
			// when every page was handled.
			return Observable.just(true);
		} catch (Throwable e) {
			return Observable.error(e);
		}
	}

	/**
	 * Moves one picture among the included pictures of a page, ordered by sequence. Only slot data
	 * moves: sequence, aspect ratios and the four position values. With fromPosition 3 and
	 * toPosition 1 the picture at 3 takes slot 2, the one at 2 takes slot 1, and the one at 1
	 * takes slot 3's saved values. Positions beyond the included list throw.
	 */
	@SuppressWarnings("all")
	private static void rearrangePageImageSequenceInRealm(String id, int fromPosition, int toPosition, Realm realm) {
		final PageResource localPage = realm.where(PageResource.class).equalTo("id", id).findFirst();
		RealmList<ImageResource> images = localPage.getImageResource();
		// The page must exist; the included pictures are gathered synchronously and the writes
		// land inside the caller's transaction.
		Observable.fromIterable(images.sort("sequence")).filter(ImageResource::isIncluded).toList().subscribe(items -> {
			int fromPos = fromPosition;
			int toPos = toPosition;
			int tempSequence = items.get(fromPos).getSequence();
			int tempXAR = items.get(fromPos).getxAspectRatio();
			int tempYAR = items.get(fromPos).getyAspectRatio();
			int tempXP = items.get(fromPos).getxPosition();
			int tempX1P = items.get(fromPos).getX1Position();
			int tempYP = items.get(fromPos).getyPosition();
			int tempY1P = items.get(fromPos).getY1Position();
			if (toPos < fromPos) {
				for (int i = fromPos; i > toPos; i--) {
					items.get(i).setSequence(items.get(i - 1).getSequence());
					items.get(i).setxAspectRatio(items.get(i - 1).getxAspectRatio());
					items.get(i).setyAspectRatio(items.get(i - 1).getyAspectRatio());
					items.get(i).setxPosition(items.get(i - 1).getxPosition());
					items.get(i).setX1Position(items.get(i - 1).getX1Position());
					items.get(i).setyPosition(items.get(i - 1).getyPosition());
					items.get(i).setY1Position(items.get(i - 1).getY1Position());
				}
			} else {
				for (int i = fromPos; i < toPos; i++) {
					items.get(i).setSequence(items.get(i + 1).getSequence());
					items.get(i).setxAspectRatio(items.get(i + 1).getxAspectRatio());
					items.get(i).setyAspectRatio(items.get(i + 1).getyAspectRatio());
					items.get(i).setxPosition(items.get(i + 1).getxPosition());
					items.get(i).setX1Position(items.get(i + 1).getX1Position());
					items.get(i).setyPosition(items.get(i + 1).getyPosition());
					items.get(i).setY1Position(items.get(i + 1).getY1Position());
				}
			}
			items.get(toPos).setSequence(tempSequence);
			items.get(toPos).setxAspectRatio(tempXAR);
			items.get(toPos).setyAspectRatio(tempYAR);
			items.get(toPos).setxPosition(tempXP);
			items.get(toPos).setX1Position(tempX1P);
			items.get(toPos).setyPosition(tempYP);
			items.get(toPos).setY1Position(tempY1P);

			realm.insertOrUpdate(items);
		});
	}

	/**
	 * Moves a content page (type 3) among the included content pages by rewriting sequences only.
	 * Called with from 0 and to 2: page 0 takes page 1's sequence, page 1 takes page 2's, and page
	 * 2 takes page 0's saved sequence, so order A, B, C becomes C, A, B. Writes go to pareRealm;
	 * calRealm is not used.
	 */
	@SuppressWarnings("all")
	private static void rearrangePageSequenceInRealm(List<PageResource> pages, int fromPosition, int toPosition, Realm pareRealm, Realm calRealm) {
		Observable.fromIterable(pages).filter(PageResource::isIncluded).filter(n -> n.getPageType() == 3).toList().subscribe(items -> {
			int fromPos = fromPosition;
			int toPos = toPosition;
			int tempSequence = items.get(fromPos).getSequence();
			if (toPos < fromPos) {
				for (int i = fromPos; i > toPos; i--) {
					items.get(i).setSequence(items.get(i - 1).getSequence());
				}
			} else {
				for (int i = fromPos; i < toPos; i++) {
					items.get(i).setSequence(items.get(i + 1).getSequence());
				}
			}
			items.get(toPos).setSequence(tempSequence);
			pareRealm.insertOrUpdate(items);
		});
	}

	/**
	 * Puts a newly picked picture into an existing slot: URLs, Google id, EXIF angle and caption
	 * come from the picked picture, rotation resets, crop and printing crop are recomputed, size
	 * info and type are copied, and the project's per-source counters follow a change of type. The
	 * slot must exist with ImageInfo, crop and printing crop present.
	 */
	private void replaceImageResourceInRealm(String id, ImageResource selectedImageResource, Project localProject, Realm realm) {
		ImageResource localImageResource = realm.where(ImageResource.class).equalTo("id", id).findFirst();

		localImageResource.setLocalUrl(selectedImageResource.getLocalUrl());
		localImageResource.setLowResolutionUrl(selectedImageResource.getLowResolutionUrl());
		localImageResource.setHighResolutionUrl(selectedImageResource.getHighResolutionUrl());
		localImageResource.setThumbnailUrl(selectedImageResource.getThumbnailUrl());
		localImageResource.setGooglePhotoId(selectedImageResource.getGooglePhotoId());
		localImageResource.setExifAngle(selectedImageResource.getExifAngle());
		localImageResource.setRotation(0);
		localImageResource.setOriginalCaption(selectedImageResource.getOriginalCaption());

		// Captions longer than 300 characters keep only their first 300.
		if (selectedImageResource.getImgCaption().length() > 300) {
			localImageResource.setImgCaption(selectedImageResource.getImgCaption().substring(0, 300));
		} else {
			localImageResource.setImgCaption(selectedImageResource.getImgCaption());
		}

		CroppingRect cropRect;
		CroppingRect cropPrintingRect;

		// Product specs must be stored for the project's product code; they are looked up once per
		// dimension.
		Double productPageWidth = getProductSpecsDB(localProject.getProdCode()).getInnerPageWidth();
		Double productPageHeight = getProductSpecsDB(localProject.getProdCode()).getInnerPageHeight();

		//Projects other than books and prints take the crop rect from the item's own frame
		if (localProject.getFlow() != ProductCategory.BOOK && localProject.getFlow() != ProductCategory.PRINT) {
			if (localProject.getCropRectRotation()) { //If orientation feature is needed
				//First checking the image's orientation.
				if (selectedImageResource.getImageInfo().getWidth() >
						selectedImageResource.getImageInfo().getHeight()) {
					//Image is landscape, so computing accordingly
					if (productPageWidth > productPageHeight) {
						//product size is also landscape, so it will mean the proper alignment of
						//image as well
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								(double) (localImageResource.getX1Position() - localImageResource.getxPosition()),
								(double) (localImageResource.getY1Position() - localImageResource.getyPosition()));
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						//product size is portrait, so inverting the frame dimensions
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						// With the frame inverted, the stored aspect ratio is the page's ratio
						// with its two parts swapped: a page whose ratio comes out as 2:3 is
						// stored as 3:2.
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				} else {
					//since image is portrait
					if (productPageHeight > productPageWidth) {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								(double) (localImageResource.getX1Position() - localImageResource.getxPosition()),
								(double) (localImageResource.getY1Position() - localImageResource.getyPosition()));
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				}
			} else {
				// Without the orientation feature the crop simply fits the picture into the slot's
				// own frame and the stored aspect ratios stay as they were.
				cropRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						localImageResource.getX1Position() - localImageResource.getxPosition(),
						localImageResource.getY1Position() - localImageResource.getyPosition());
				cropPrintingRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						localImageResource.getX1Position() - localImageResource.getxPosition(),
						localImageResource.getY1Position() - localImageResource.getyPosition());
			}
		} else {//Books and prints take the crop rect from the product's inner page size
			if (localProject.getCropRectRotation()) {
				// Here a square picture counts as landscape (>=), while the branch above treats it
				// as portrait (>). A landscape picture on a portrait page is cropped to the page
				// size swapped: a 2000x3000 page gives a 3000x2000 target.
				if (selectedImageResource.getImageInfo().getWidth() >= selectedImageResource.getImageInfo().getHeight()) {
					if (productPageWidth >= productPageHeight) {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				} else {
					if (productPageHeight > productPageWidth) {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				}
			} else {
				// Without the orientation feature books and prints crop the picture to the inner
				// page size as it is.
				cropRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						productPageWidth,
						productPageHeight);
				cropPrintingRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						productPageWidth,
						productPageHeight);
			}
		}


		// Results are copied into the existing rects field by field, so the slot keeps its rect
		// objects and their ids.
		localImageResource.getCropRect().setLeft(cropRect.getLeft());
		localImageResource.getCropRect().setTop(cropRect.getTop());
		localImageResource.getCropRect().setRight(cropRect.getRight());
		localImageResource.getCropRect().setBottom(cropRect.getBottom());

		localImageResource.getCropPrintingRect().setLeft(cropPrintingRect.getLeft());
		localImageResource.getCropPrintingRect().setTop(cropPrintingRect.getTop());
		localImageResource.getCropPrintingRect().setRight(cropPrintingRect.getRight());
		localImageResource.getCropPrintingRect().setBottom(cropPrintingRect.getBottom());

		localImageResource.setBorderSize(selectedImageResource.getBorderSize());

		localImageResource.getImageInfo().setWidth(selectedImageResource.getImageInfo().getWidth());
		localImageResource.getImageInfo().setHeight(selectedImageResource.getImageInfo().getHeight());
		localImageResource.getImageInfo().setOrigWidth(selectedImageResource.getImageInfo().getOrigWidth());
		localImageResource.getImageInfo().setOrigHeight(selectedImageResource.getImageInfo().getOrigHeight());

		// Books always show replaced pictures in fit mode.
		if (localProject.getFlow() == ProductCategory.BOOK ||
				localProject.getFlow() == ProductCategory.CUSTOM_BOOK) {
			localImageResource.setFitImage(true);
		}

		// Counters change only when the type changes: the old type's counter drops by one and the
		// new type's rises by one. Replacing a "local" picture with a "facebook" one moves one
		// count from album to Facebook; types other than local, facebook and instagram are not
		// counted.
		if (!localImageResource.getType().equals(selectedImageResource.getType())) {

			switch (localImageResource.getType()) {
				case "local":
					localProject.getMetaData().realmSet$albumSelection(localProject.getMetaData().realmGet$albumSelection() - 1);
					break;
				case "facebook":
					localProject.getMetaData().realmSet$facebookSelection(localProject.getMetaData().realmGet$facebookSelection() - 1);
					break;
				case "instagram":
					localProject.getMetaData().realmSet$instagramSelection(localProject.getMetaData().realmGet$instagramSelection() - 1);
					break;
			}

			switch (selectedImageResource.getType()) {
				case "local":
					localProject.getMetaData().realmSet$albumSelection(localProject.getMetaData().realmGet$albumSelection() + 1);
					break;
				case "facebook":
					localProject.getMetaData().realmSet$facebookSelection(localProject.getMetaData().realmGet$facebookSelection() + 1);
					break;
				case "instagram":
					localProject.getMetaData().realmSet$instagramSelection(localProject.getMetaData().realmGet$instagramSelection() + 1);
					break;
			}
		}

		localImageResource.setType(selectedImageResource.getType());
		// Only local pictures still need uploading; every other type is marked uploaded.
		localImageResource.setUploaded(!selectedImageResource.getType().equals("local"));
	}

    /**
     * Transaction body that switches a project to another theme's covers: the theme and its
     * default layout are set, the project font is cleared, and the old cover pages are deleted
     * with their pictures and texts. The loop relies on each deleteFromRealm removing the page
     * from deletedPages, so the caller must pass a live Realm result such as
     * getAllCoverPageResourceByProject returns. The theme and its default layout must be stored.
     */
    private static void replaceProjectCoverTransaction(Realm dataRealm, String theme, Project project,
                                                       List<PageResource> deletedPages, Realm realm) {
        ThemesItem newTheme = dataRealm.where(ThemesItem.class)
                .equalTo("themeId", theme).findFirst();
        Layout newLayout = dataRealm.where(Layout.class)
                .equalTo("layoutId", newTheme.getThemeJson().getDefaultLayout()).findFirst();
        project.setTheme(newTheme);
        project.setLayout(newLayout);
        project.setProjectFont("");
        //delete the old pages and their resources
        while (deletedPages.size() > 0) {
            // Pictures are unlinked from the project's flat list before the records themselves are
            // deleted.
            project.getImageResources().removeAll(deletedPages.get(0).getImageResource());
            deletedPages.get(0).getImageResource().deleteAllFromRealm();
            deletedPages.get(0).getTextResource().deleteAllFromRealm();
            deletedPages.get(0).deleteFromRealm();
        }
    }

    /**
     * Like replaceProjectCoverTransaction, but keeps the project font and first pushes detached
     * copies of each deleted page's texts onto texts, so addCoverToBookProject can put them on the
     * new covers.
     */
    private void replaceProjectThemeTransaction(Realm dataRealm, String theme, Project project,
                                                List<PageResource> deletedPages, Stack<TextResource> texts,
                                                Realm realm) {
        ThemesItem newTheme = dataRealm.where(ThemesItem.class)
                .equalTo("themeId", theme).findFirst();
        Layout newLayout = dataRealm.where(Layout.class)
                .equalTo("layoutId", newTheme.getThemeJson().getDefaultLayout()).findFirst();
        project.setTheme(newTheme);
        project.setLayout(newLayout);
        // The project is written back after the theme switch and before the old pages are removed.
        dataRealm.copyToRealmOrUpdate(project);
        //keep unmanaged copies of the texts before the old pages are deleted
        while (deletedPages.size() > 0) {
            // Copied before deletion: a deleted managed object can no longer be read, while the
            // detached copy keeps its values.
            texts.addAll(getUnmanagedRealmObject(deletedPages.get(0).getTextResource()));
            project.getImageResources().removeAll(deletedPages.get(0).getImageResource());
            deletedPages.get(0).getImageResource().deleteAllFromRealm();
            deletedPages.get(0).getTextResource().deleteAllFromRealm();
            deletedPages.get(0).deleteFromRealm();
        }
    }

    /**
     * Declared as throwing so it can serve as an RxJava Consumer.
     */
    private static void addImageResourceToProject(Project project, ImageResource image) throws Exception {
        project.getImageResources().add(image);
    }

    /**
     * Transaction body for calendars: the pages are stored, every page's pictures are added to the
     * project's flat list, then the pages are appended to the project.
     */
    private static void saveImageToCalendarProjectTransaction(RealmList<PageResource> pages, Project project,
                                                              Realm realm) {
        realm.insertOrUpdate(pages);
        //add the images of every page to the project
        Observable.fromIterable(pages).flatMapIterable(PageResource::getImageResource)
                .subscribe(image -> addImageResourceToProject(project, image)).dispose();
        project.getPageResource().addAll(pages);
    }

    /**
     * Sets the text of the page's first text box; a page without texts is left alone. The page is
     * looked up by id and must exist.
     */
    private void setPageTextTransaction(String pageResourceId, String text, Realm realm) {
        PageResource pageResource = getPageResourceById(pageResourceId);
        if (pageResource.getTextResource().size() > 0) {
            pageResource.getTextResource().get(0).setText(text);
        }
    }

    /**
     * Transaction body that stores three upload figures on a managed picture.
     */
    private static void setUploadInfoTransaction(ImageResource coverImage, long time, long speed, float fileSize, io.realm.Realm realm) {
        coverImage.setUploadTime(time);
        coverImage.setUploadSpeed(speed);
        coverImage.setFileSize(fileSize);
    }

    /**
     * Only a page holding a single picture mirrors that picture's included flag; pages with
     * several pictures keep their own flag.
     */
    private static void toggleImageIncludedTransaction(PageResource pageResource, ImageResource image,
                                                       Realm realm) {
        if (pageResource.getImageResource().size() == 1) {
            pageResource.setIsIncluded(image.isIncluded());
        }
    }

    private static void togglePageIncludedTransaction(PageResource pageResource, Boolean isIncluded, Realm realm) {
        pageResource.setIsIncluded(isIncluded);
    }

    /**
     * Sets the front cover's first text; the list must hold at least one entry, since get(0)
     * throws on an empty list.
     */
    private static void updateCoverTextTransaction(PageResource pageResource, String text, Realm realm) {
        if (pageResource.getTextResource().get(0) != null) {
            pageResource.getTextResource().get(0).setText(text);
        }
    }

    private static void updateImageResourceRotationTransaction(ImageResource image, int rotation, Realm realm) {
        image.setRotation(rotation);
    }

    /**
     * Each incoming attribute updates the project attribute with the same attribute code; every
     * code must already exist on the project, or findFirst returns null and the call throws.
     */
    private static void updateProjectAttributeTransaction(List<ProjectAttribute> attributes, Project project,
                                                          Realm realm) {
        for (int i = 0; i < attributes.size(); i++) {
            ProjectAttribute attribute = project.getProjectAttributes().where()
                    .equalTo("attributeCode", attributes.get(i).getAttributeCode()).findFirst();
            attribute.setOptionCode(attributes.get(i).getOptionCode());
            attribute.setAttributeCode(attributes.get(i).getAttributeCode());
            attribute.setAttributeName(attributes.get(i).getAttributeName());
            attribute.setOptionName(attributes.get(i).getOptionName());
        }
    }

    /**
     * Runs inside updateProjectCreation's transaction and marks the project as created.
     */
    private void updateProjectCreationTransaction(String projectId, Realm realm) {
        getProjectByPrimaryKey(projectId).setCreated(true);
    }

    private void updateProjectThumbnailTransaction(String projectId, String thumbnail, Realm realm) {
        getProjectByPrimaryKey(projectId).setThumbnail(thumbnail);
    }

    private static void updateSpineTextTransaction(PageResource pageResource, String text, Realm realm) {
        if (pageResource.getTextResource().get(0) != null) {
            pageResource.getTextResource().get(0).setText(text);
        }
    }

    /**
     * Points the remote, thumbnail, high and low resolution URLs of each picture at one new URL,
     * writing only the fields whose value differs.
     */
    private static void updateUrlLinkTransaction(RealmResults<ImageResource> images, String url, Realm realm) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i) != null) {
                if (!images.get(i).getRemoteUrl().equals(url)) {
                    images.get(i).setRemoteUrl(url);
                }
                if (!images.get(i).getThumbnailUrl().equals(url)) {
                    images.get(i).setThumbnailUrl(url);
                }
                if (!images.get(i).getHighResolutionUrl().equals(url)) {
                    images.get(i).setHighResolutionUrl(url);
                }
                if (!images.get(i).getLowResolutionUrl().equals(url)) {
                    images.get(i).setLowResolutionUrl(url);
                }
            }
        }
    }

    /**
     * The float size is truncated: 14.8 becomes 14. A text that cannot be found is ignored.
     */
    private static void updateTextSizeTransaction(String textResourceId, float size, Realm realm) {
        TextResource textResource = realm.where(TextResource.class).equalTo("id", textResourceId).findFirst();
        if (textResource != null) {
            textResource.setSize((int) size);
        }
    }

    /**
     * Network call only; nothing is sent until the returned Single is subscribed.
     */
    public Single<RatingResponse> addAppReview(RatingRequest request) {
        return mApiService.addReview(request);
    }

    /**
     * Applies the color to every text on the front cover; the project must have a front cover page
     * (type 0).
     */
    public void addBookCoverColor(String projectId, String color) {
        PageResource frontCoverPage = getFrontCoverPageResourceByProject(projectId);
        mDbManager.getDataRealm()
                .executeTransaction(realm -> _lambda$addBookCoverColor$2(frontCoverPage, color, realm));
    }

    /**
     * The project is fetched after the transaction opens and written back before commit.
     */
    public void addBookNameToProject(String projectId, String bookName) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        Project project = getProjectByPrimaryKey(projectId);
        project.setName(bookName);
        dataRealm.insertOrUpdate(project);
        dataRealm.commitTransaction();
    }

    public void addBookSpineToFromDate(String projectId, String text) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        Project project = getProjectByPrimaryKey(projectId);
        project.setBookSpineToFrom(text);
        dataRealm.insertOrUpdate(project);
        dataRealm.commitTransaction();
    }

    /**
     * Links cart data to a project and registers it in the cart. An existing cart item id is
     * copied onto the new data so the write replaces that item rather than adding a second one.
     * After the project is stored, the item goes into the cart, the cart's upload flag is cleared
     * and the project is flagged as in the cart, in that order.
     */
    public void addCartDataToProject(String projectId, ShoppingCartItem shoppingCartData) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm realm = mDbManager.getDataRealm();
        //copy over the old id available (if any)
        ShoppingCartItem cartItem = project.getShoppingCartItem();
        if (cartItem != null) {
            shoppingCartData.realmSet$id(cartItem.realmGet$id());
        }
        realm.beginTransaction();
        project.setShoppingCartItem(shoppingCartData);
        project.setRemote_project_id(shoppingCartData.realmGet$remoteProjectId());
        realm.insertOrUpdate(project);
        realm.commitTransaction();

        addShoppingCartItemToCart(shoppingCartData);

        //Update that the cart needs to upload
        updateCartUpload(false);

        //update project to show it was added to cart
        updateProjectCartStatus(project.getId(), true);
    }

    /**
     * The cart must already exist; getShoppingCart returns null otherwise and the call throws.
     */
    public void addCartDetailsToShoppingCart(CartDetails cartDetails) {
        Realm dataRealm = mDbManager.getDataRealm();
        ShoppingCart cart = getShoppingCart();
        dataRealm.beginTransaction();
        cart.setCartDetails(cartDetails);
        dataRealm.commitTransaction();
    }

    public void addCategory(com.dalvobex.data.model.db.Category category) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        dataRealm.insertOrUpdate(category);
        dataRealm.commitTransaction();
    }

    /**
     * Stores the coupon on the existing cart; removeCouponFromShoppingCart clears it again with an
     * empty string.
     */
    public void addCouponToShoppingCart(String coupon) {
        Realm dataRealm = mDbManager.getDataRealm();
        ShoppingCart cart = getShoppingCart();
        dataRealm.beginTransaction();
        cart.setAppliedCoupon(coupon);
        dataRealm.commitTransaction();
    }

    /**
     * Copies the picture with id coverId into the first slot of the front cover, recropped for the
     * page size.
     */
    public void addCoverToProject(String id, String coverId) {
        ImageResource image = getImageResourceById(coverId);
        PageResource frontCoverPage = getFrontCoverPageResourceByProject(id);
        mDbManager.getDataRealm()
                .executeTransaction(realm -> _lambda$addCoverToProject$1(frontCoverPage, image, realm));
    }

    /**
     * Adds picked pictures to a project. Book-type projects without pages first get their covers,
     * which takes pictures from the front of the list; the remaining pictures go to a calendar
     * build or, one at a time, to addImageToProject with rects from the project layout.
     */
    public void addImagesToProject(final List<ImageResource> images, final String projectId) {
        Realm dataRealm = mDbManager.getDataRealm();
        // refresh makes writes from other instances visible before the project is read.
        dataRealm.refresh();
        Project project = dataRealm.where(Project.class).equalTo("id", projectId).findFirst();
        ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());
        mDbManager.closeInstance(dataRealm);
        //a book without pages gets its cover first
        if ((project.getFlow() == ProductCategory.CUSTOM_BOOK ||
                project.getFlow() == ProductCategory.BOOK ||
                project.getFlow() == ProductCategory.NOTEBOOKS)
                && project.getPageResource().size() == 0) {
            // Covers are built before any content page, so the first pictures of the list end up
            // on the covers and are removed from it.
            addCoverToBookProject(projectId, images, null);
        }
        List<Rect> rectList = new ArrayList<>();
        if (project.getLayout() != null) {
            // Rects are computed once from the project layout at the inner page size and reused
            // for every picture in this call; without a layout the list stays empty and no rect
            // override happens.
            rectList = LayoutRectCalculator.computeRects(project, productSpecs.getInnerPageWidth(), productSpecs.getInnerPageHeight());
        }
        if (project.getFlow() == ProductCategory.CALENDAR) {
            // Calendars build all their pages in one go from the remaining pictures.
            saveImageToCalendarProject(images, projectId, productSpecs);
        } else {
            for (int i = 0; i < images.size(); i++) {
                addImageToProject(images.get(i), projectId, productSpecs, rectList);
            }
        }
    }

    /**
     * Only the first referrer is kept; later calls do nothing once a value is stored.
     */
    public void addInvitedByUserId(String inviterUserId) {
        if (StringUtils.isNullOrEmpty(mPreferencesHelper.getString("referredByUserId"))) {
            mPreferencesHelper.putString("referredByUserId", inviterUserId);
        }
    }

    /**
     * Overwrites the four selection counters of the MetaData whose id equals projectId; such a
     * MetaData must exist.
     */
    public void addMetaDataToProject(String projectId, int gallerySelection, int instagramSelection, int facebookSelection, int googleSelection) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        MetaData metaData = getFirstById(projectId, MetaData.class);
        metaData.realmSet$albumSelection(gallerySelection);
        metaData.realmSet$instagramSelection(instagramSelection);
        metaData.realmSet$facebookSelection(facebookSelection);
        metaData.realmSet$googleSelection(googleSelection);
        dataRealm.insertOrUpdate(metaData);
        dataRealm.commitTransaction();
    }

    /**
     * Each call stores a new notification, with arrival time and expiry kept as given.
     */
    public void addNotification(Date arrivalTime, String title, String noteType, String message, String productId, String expiry,
                                String orderNo, String screenName, String image, String productTitle, String categoryId,
                                String categoryName, String subCategoryId, String themeId, String couponCode) {
        Realm dataRealm = mDbManager.getDataRealm();
        Notification notification = new Notification();
        dataRealm.beginTransaction();
        notification.setArrivalTime(arrivalTime);
        notification.setExpiry(expiry);
        notification.setNoteType(noteType);
        notification.setTitle(title);
        notification.setMessage(message);
        notification.setProductId(productId);
        notification.setProductTitle(productTitle);
        notification.setCatId(categoryId);
        notification.setCategoryName(categoryName);
        notification.setOrderNo(orderNo);
        notification.setImage(image);
        notification.setScreenName(screenName);
        notification.setSubCatId(subCategoryId);
        notification.setThemeId(themeId);
        notification.setCoupon(couponCode);
        dataRealm.insertOrUpdate(notification);
        dataRealm.commitTransaction();
    }

    /**
     * Keeps a single FirebaseUpdateResponse row: the first response is inserted, later ones only
     * overwrite its error and message.
     */
    public void addOrUpdateDatabase(FirebaseUpdateResponse firebaseUpdateResponse) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        FirebaseUpdateResponse firebaseResponse = dataRealm.where(FirebaseUpdateResponse.class).findFirst();
        if (firebaseResponse == null) {
            dataRealm.insertOrUpdate(firebaseUpdateResponse);
        } else {
            firebaseResponse.setError(firebaseUpdateResponse.getError());
            firebaseResponse.setMessage(firebaseUpdateResponse.getMessage());
            dataRealm.insertOrUpdate(firebaseResponse);
        }
        dataRealm.commitTransaction();
    }

    /**
     * The request is built from the project, the stored user and the price before the call.
     */
    public Single<ProjectResponse> addToShoppingCart(Project project, ProductPrice productPrice) {
        ShoppingCartRequest request = CartUtils.buildShoppingCartRequest(project, getUser(), productPrice);
        return mApiService.addToCart(request);
    }

    public void addTotalSheets(String projectId, int totalSheets) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        Project projectByPrimaryKey = getProjectByPrimaryKey(projectId);
        projectByPrimaryKey.setTotalSheets(totalSheets);
        dataRealm.insertOrUpdate(projectByPrimaryKey);
        dataRealm.commitTransaction();
    }

    /**
     * Stores the front cover picture offset on the project as two doubles.
     */
    public void addXYCoordinatesForImageInsideCover(String projectId, double x, double y) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        Project project = getProjectByPrimaryKey(projectId);
        project.setFrontCoverImageXCoordinate(x);
        project.setFrontCoverImageYCoordinate(y);
        dataRealm.insertOrUpdate(project);
        dataRealm.commitTransaction();
    }

    public void addXYCoordinatesForTextOverCover(String projectId, double x, double y) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        Project project = getProjectByPrimaryKey(projectId);
        project.setFrontCoverTextXCoordinate(x);
        project.setFrontCoverTextYCoordinate(y);
        dataRealm.insertOrUpdate(project);
        dataRealm.commitTransaction();
    }

    /**
     * The picture must be managed, since its fields are set inside the transaction.
     */
    public void addXYPositions(ImageResource image, int xPosition, int yPosition) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        image.setxPosition(xPosition);
        image.setyPosition(yPosition);
        dataRealm.insertOrUpdate(image);
        dataRealm.commitTransaction();
    }

    /**
     * Makes a page show text beside its picture. A page whose layout is set and not of type A
     * switches to the product's L8 or L12 layout, has its first picture repositioned from that
     * layout's schema and, when it has no text yet, gets one text box holding text. A page without
     * a layout only has an existing first text updated, and a type A page has its first text
     * replaced.
     */
    public void changePageTypeToWithText(String pageResourceId, String projectId, String text) {
        PageResource pageResource = getPageResourceById(pageResourceId);
        if (pageResource.getLayout() == null || !ProjectUtils.isLayoutTypeA(pageResource.getLayout().getLayoutId())) {
            Project project = getProjectByPrimaryKey(projectId);
            ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());
            Layout imageTextLeft = productSpecs.getLayouts().where().equalTo("layoutId", LayoutType.L8.getLayout()).or()
                    .equalTo("layoutId", LayoutType.L12.getLayout()).findFirst();
            // try-with-resources closes this Realm instance when the transaction is done.
            try (Realm dataRealm = mDbManager.getDataRealm()) {
                dataRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // No layout, a type A layout, or no L8/L12 layout in the product all leave
                        // the layout alone and only update an existing first text.
                        if (pageResource.getLayout() == null || ProjectUtils.isLayoutTypeA(pageResource.getLayout().getLayoutId()) || imageTextLeft == null) {
                            //No layout to switch to: only update the existing text
                            if (pageResource.getTextResource().size() > 0)
                                pageResource.getTextResource().get(0).setText(text);
                        } else {
                            //Scale the target layout to the inner page size of the product and
                            //place the image (and a new text if needed) at the scaled positions.
                            Page baseLayoutPage = imageTextLeft.getLayoutSchema().getPage().where().equalTo("pageType", "page").findFirst();
                            PageItem baseLayoutImage = baseLayoutPage.getItem().where().equalTo("itemType", "image").findFirst();
                            PageItem baseLayoutText = baseLayoutPage.getItem().where().equalTo("itemType", "text").findFirst();
                            int viewWidth = productSpecs.getInnerPageWidth().intValue();
                            int viewHeight = productSpecs.getInnerPageHeight().intValue();
                            // One factor scales every schema position and size to the inner page.
                            Double scale = Math.min((viewWidth / baseLayoutPage.getWidth().doubleValue()), (viewHeight / baseLayoutPage.getWidth().doubleValue()));
                            int scaledImageWidth = (int) Math.round((baseLayoutImage.getWidth().doubleValue() * scale));
                            int scaledImageHeight = (int) Math.round((baseLayoutImage.getHeight().doubleValue() * scale));
                            int scaledImageStartX = (int) Math.round((baseLayoutImage.getX().intValue() * scale));
                            int scaledImageStartY = (int) Math.round((baseLayoutImage.getY().intValue() * scale));

                            pageResource.setLayout(imageTextLeft);
                            pageResource.getImageResource().get(0).setxPosition(scaledImageStartX);
                            pageResource.getImageResource().get(0).setyPosition(scaledImageStartY);
                            pageResource.getImageResource().get(0).setX1Position(scaledImageStartX + scaledImageWidth);
                            pageResource.getImageResource().get(0).setY1Position(scaledImageStartY + scaledImageHeight);

                            //add a text resource if the page has none yet
                            if (pageResource.getTextResource().size() == 0) {
                                int scaledTextStartX = (int) Math.round((baseLayoutText.getX().intValue() * scale));
                                int scaledTextStartY = (int) Math.round((baseLayoutText.getY().intValue() * scale));
                                TextResource textResource = new TextResource();
                                textResource.setStartX(scaledTextStartX);
                                textResource.setWidth((int) Math.round((baseLayoutText.getWidth().intValue() * scale)));
                                textResource.setHeight((int) Math.round((baseLayoutText.getHeight().intValue() * scale)));
                                textResource.setStartY(scaledTextStartY);
                                textResource.setText(text);
                                textResource.setSize(Double.valueOf(baseLayoutText.getSize()).intValue());
                                textResource.setAlign(baseLayoutText.getAlign());
                                // The project font, when one is set, overrides the schema font.
                                textResource.setFontName(StringUtils.isNullOrEmpty(project.getProjectFont()) ? baseLayoutText.getFont() : project.getProjectFont());
                                pageResource.getTextResource().add(textResource);
                            }
                        }
                    }
                });
            }
        } else {
            // Type A pages must already have a text, since get(0) is read on the text list.
            try (Realm dataRealm = mDbManager.getDataRealm()) {
                dataRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        pageResource.getTextResource().get(0).setText(text);
                    }
                });
            }
        }
    }

    /**
     * ApiService & Db Manager objects.
     */

    public void changePageTypeToWithoutText(String pageResourceId,String projectID,String coverText)
    {
        // Removes the text from a page. When the project layout is of type B and the page layout
        // of type A, the page switches to the product's L7 or L11 layout, its first picture is
        // repositioned from that schema and all its texts are deleted. A page on L8 or L12 keeps
        // its layout and only has its first text set to coverText. Other pages are left alone.
        PageResource pageResource= getPageResourceById(pageResourceId);
        if (pageResource.getLayout() == null) return; // no layout: neither branch below applies
        Project project = getProjectByPrimaryKey(projectID);
        boolean hasInfoPage = ProjectUtils.isLayoutTypeB(project.getLayout().getLayoutId());
        if (hasInfoPage && ProjectUtils.isLayoutTypeA(pageResource.getLayout().getLayoutId()))
        {
            ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());

            // The product must offer L7 or L11; otherwise findFirst returns null and reading its
            // schema throws inside the transaction.
            Layout layout = productSpecs.getLayouts().where().equalTo("layoutId", LayoutType.L7.getLayout()).or().equalTo("layoutId",LayoutType.L11.getLayout()).findFirst();

            Realm realm = null;
            try {
                realm = mDbManager.getDataRealm();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {


                        Layout infoPage = layout;
                        Page infoPageSchema = infoPage.getLayoutSchema().getPage().where().equalTo("pageType", "page").findFirst();
                        PageItem pageItemImage = infoPageSchema.getItem().where().equalTo("itemType", "image").findFirst();
                        int imageWidth = productSpecs.getInnerPageWidth().intValue();
                        int imageHeight = productSpecs.getInnerPageHeight().intValue();
                        Double scale = Math.min(imageWidth / infoPageSchema.getWidth(), imageHeight / infoPageSchema.getWidth());
                      int actualImageWidth = (int) Math.round(pageItemImage.getWidth() * scale);
                      int actualImageHeight = (int) Math.round(pageItemImage.getHeight() * scale);
                      int actualImageX = (int) Math.round(pageItemImage.getX() * scale);
                      int actualImageY = (int)Math.round(pageItemImage.getY() * scale);
                      pageResource.setLayout(layout);
                        pageResource.getImageResource().get(0).setxPosition(actualImageX);
                        pageResource.getImageResource().get(0).setyPosition(actualImageY);
                        pageResource.getImageResource().get(0).setX1Position(actualImageX + actualImageWidth);
                        pageResource.getImageResource().get(0).setY1Position(actualImageY + actualImageHeight);
                        // Texts are deleted from the database, not only unlinked from the page.
                        pageResource.getTextResource().deleteAllFromRealm();
                    }
                });
            } finally {
                // The instance is closed in finally, whether or not the transaction succeeded.
                if (realm != null) {
                    realm.close();
                }
            }

        }
        else if(pageResource.getLayout().getLayoutId()== LayoutType.L8||pageResource.getLayout().getLayoutId()==LayoutType.L12){

            Realm realm = null;
            try {
                realm = mDbManager.getDataRealm();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        pageResource.getTextResource().get(0).setText(coverText);
                         }
                });
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }

        }
    }

    @Override
    public void changeProduct(String projectId, final ProductDetail product) {
        // The project is read before the transaction and changed inside it; both go through the
        // same Realm.
        final Project project = getProjectByPrimaryKey(projectId);
        Realm realm = getDataRealm();
        realm.executeTransaction(realm1 -> changeProductInRealm(project, product, realm1));
    }

    @Override
    public void changeProductFrameStyle(String projectId, int frameStyle) {
        // Uses the project's current layout; frameStyle is the index into that layout's display
        // image list.
        Project project = getProjectByPrimaryKey(projectId);
        final Layout layout = project.getLayout();
        Realm realm = getDataRealm();
        realm.executeTransaction(realm1 -> changeProductFrameStyleInRealm(layout, frameStyle, project, realm1));
    }

    @Override
    public void changeProductSize(String projectId, final ProductDetail product, Layout layout) {
        final Project project = getProjectByPrimaryKey(projectId);
        // Specs come from the new product code, so the rects computed in the helper match the new
        // size.
        final ProductSpecs productSpecs = getProductSpecsDB(product.getProdCode());
        Realm realm = getDataRealm();
        realm.executeTransaction(realm1 -> changeProductSizeInRealm(project, product, layout, productSpecs, realm1));
    }

    @Override
    public void checkMinWidth(String projectId, Layout layout) throws ImageSizeException {
        // Checks every image item on content pages (type 3) against the layout's minimum photo
        // size and throws ImageSizeException at the first picture that is too narrow or too short;
        // covers are not checked.
        Project project = getProjectByPrimaryKey(projectId);
        for (int i = 0; i < project.getPageResource().size(); i++) {
            if (project.getPageResource().get(i).getPageType() == 3) {
                for (int j = 0; j < project.getPageResource().get(i).getImageResource().size(); j++) {
                    if (project.getPageResource().get(i).getImageResource().get(j).getItemType().equals("image")) {
                        Double minimumWidth;
                        Double minimumHeight;
                        if (project.getPageResource().get(i).getImageResource(). get(j).getType().equals("instagram")) {
                            // For Instagram pictures the minimum is rescaled by the ratio of two
                            // integer resources: with a layout minimum of 1000 and resource values
                            // of 4 and 2, the required width is 1000 / 4 * 2 = 500.
                            minimumWidth = (layout.getPhotoSelection_width() / context.getResources().getInteger(R.integer.instagramPhotoDPIBooks)) * context.getResources().getInteger(R.integer.instagramPhotoDPIPrint);
                            minimumHeight = (layout.getPhotoSelection_height() / context.getResources().getInteger(R.integer.instagramPhotoDPIBooks)) * context.getResources().getInteger(R.integer.instagramPhotoDPIPrint);
                        } else {
                            minimumWidth = layout.getPhotoSelection_width().doubleValue();
                            minimumHeight = layout.getPhotoSelection_height().doubleValue();
                        }
                        int currentWidth = project.getPageResource().get(i).getImageResource().get(j).getImageInfo().getWidth();
                        int currentHeight = project.getPageResource().get(i).getImageResource().get(j).getImageInfo().getHeight();
                        if (currentWidth < minimumWidth || currentHeight < minimumHeight) {
                            throw new ImageSizeException();
                        }
                    }
                }
            }
        }
    }

    public boolean checkProjectDeletionFromCart(String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        // Returns the active flag; a project removed through deleteProject reads false.
        return project.getActive();
    }

    @Override
    public Single<GoogleAuthTokenValidityResponse> checkTokenValidity(String accessToken) {
        // The access token is appended as a query parameter to a URL built from a base looked up
        // by key.
        return googleAPIService.checkTokenValidity(DalvobexServiceFactory.baseUrl("googleapis", "https://www.googleapis.com/") + "oauth2/v1/tokeninfo?access_token=" + accessToken);
    }

    /**
     * Clones a project into a new active project. The stored project is detached with
     * copyFromRealm, given new random ids for itself, its metadata, cover crop rect, pages, each
     * page's first text and every picture with its crop rect and ImageInfo, and reset to a
     * never-ordered, not-in-cart, not-uploaded state. It is named "Project N", N being one above
     * the highest srno among active projects: active srno values 3 and 7 give Project 8.
     */
    public void copyProject(String projectId, Project project) {
        Realm realm = mDbManager.getDataRealm();
        Project projectToClone = realm.where(Project.class).equalTo("id", projectId).findFirst();
        projectToClone = realm.copyFromRealm(projectToClone);
        projectToClone.setId(UUID.randomUUID().toString());
        projectToClone.setRemote_project_id("");
        projectToClone.setOrderId("");
        projectToClone.setOrderNo("");
        projectToClone.setUploaded(false);
        projectToClone.setPaymentSuccess(false);
        projectToClone.setCheckout(false);
        projectToClone.setAddedToCart(false);
        projectToClone.getMetaData().setId(UUID.randomUUID().toString());
        projectToClone.setShoppingCartItem((ShoppingCartItem) null);

        int index = 1;
        Number currentIdNum = realm.where(Project.class).equalTo("isActive", true).max("srno");
        if (currentIdNum != null) {
            index = index + currentIdNum.intValue();
        }
        String name = "Project " + index;
        projectToClone.setName(name);
        projectToClone.setSrno(index);

        projectToClone.setCreatedAt(new Date().getTime());

        projectToClone.getCoverCropRect().setId(UUID.randomUUID().toString());
        for (int i = 0; i < projectToClone.getPageResource().size(); i++) {
            projectToClone.getPageResource().get(i).setId(UUID.randomUUID().toString());
            if (projectToClone.getPageResource().get(i).getTextResource().size() > 0) {
                projectToClone.getPageResource().get(i).getTextResource().get(0).setId(UUID.randomUUID().toString());
            }
        }
        for (int i = 0; i < projectToClone.getImageResources().size(); i++) {
            projectToClone.getImageResources().get(i).setUploaded(false);
            projectToClone.getImageResources().get(i).setId(UUID.randomUUID().toString());
            projectToClone.getImageResources().get(i).getCropRect().setId(UUID.randomUUID().toString());
            projectToClone.getImageResources().get(i).getImageInfo().setId(UUID.randomUUID().toString());
            projectToClone.getImageResources().get(i).setBackupUrl("");
            // Cover info takes the first picture's new id; it is set again on each pass with the
            // same value, and an empty picture list leaves it unchanged.
            projectToClone.getCoverInfo().setId(projectToClone.getImageResources().get(0).getId());
        }
        realm.beginTransaction();
        realm.insertOrUpdate(projectToClone);
        realm.commitTransaction();
    }

    public Single<BraintreeCheckoutResponse> createBrainTreeOrderCheckout(BraintreeCheckoutRequest request, String authorization) {
        return mApiService.createBrainTreeOrderCheckout(authorization, request);
    }

    /**
     * Creates and stores a new project and returns its id. Serial number and name follow the same
     * rule as copyProject; flow and crop-rotation flag come from the stored product specs, which
     * must exist for prodCode. Each attribute is copied into the database and the managed copies
     * are linked to the project.
     */
    public String createNewProject(String categoryId, String categoryName, String subCategoryId, String subCategoryName, String prodCode, String prodDesc, String prodSize, ThemesItem THEMESItem, List<ProjectAttribute> projectAttributeList) {
        Realm realm = mDbManager.getDataRealm();
        Project project = new Project();

        int index = 1;
        Number currentIdNum = realm.where(Project.class).equalTo("isActive", true).max("srno");
        if (currentIdNum != null) {
            index = index + currentIdNum.intValue();
        }

        String name = "Project " + index;
        project.setSrno(index);
        project.setName(name);
        project.setCategoryId(categoryId);
        if(getProductSpecsDB(prodCode).getFlow()!=null) {
            project.setFlow(getProductSpecsDB(prodCode).getFlow().getType());
        }
        project.setCropRectRotation(getProductSpecsDB(prodCode).getCropRectRotation());
        project.setCategoryName(categoryName);
        project.setSubCategoryId(subCategoryId);
        project.setSubCategoryName(subCategoryName);
        project.setProdCode(prodCode);
        project.setProdDescription(prodDesc);
        project.setProdSize(prodSize);
        project.setCreatedAt(new Date().getTime());
        project.setMetaData(new MetaData());
        project.setTheme(THEMESItem);
        realm.beginTransaction();
        if (projectAttributeList.size() > 0) {
            RealmList<ProjectAttribute> projectAttributes = new RealmList<>();
            for (ProjectAttribute attribute : projectAttributeList) {
                projectAttributes.add(realm.copyToRealmOrUpdate(attribute));
            }
            project.setProjectAttributes(projectAttributes);
        }
        // insert stores the unmanaged project; its id is then read from that same object.
        realm.insert(project);
        realm.commitTransaction();

        return project.getId();
    }

    public Single<OrderCreationResponse> createOrder(CreateOrderRequest request, String authorization) {
        return mApiService.createOrder(authorization, request);
    }

    /**
     * Stores a new payment request log in a transaction of its own.
     */
    public void createPaymentRequestTransactionLog(String transactionId, String transactionDate, Double amount, CreateOrderRequest orderRequest, String orderNo) {
        PaymentRequestLog paymentRequestLog = new PaymentRequestLog();
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        paymentRequestLog.setTransactionDate(transactionId);
        paymentRequestLog.setGateway(transactionDate);
        paymentRequestLog.setTransactionAmount(amount);
        paymentRequestLog.setOrderRequest(orderRequest);
        paymentRequestLog.setOrderNo(orderNo);
        realm.insert(paymentRequestLog);
        realm.commitTransaction();
    }

    /**
     * Stores a new project for the category and returns its id; name and subcategory follow
     * getNewProjectByCategory.
     */
    public String createProject(Category category) {
        Realm realm = mDbManager.getDataRealm();
        Project project = getNewProjectByCategory(category);
        realm.beginTransaction();
        realm.insert(project);
        realm.commitTransaction();
        return project.getId();
    }

    /**
     * Each call inserts a new log with insert, not insertOrUpdate.
     */
    public void createTransactionLog(String transactionId, String transactionDate, boolean paymentSuccess, boolean createOrderSuccess, CreateOrderRequest orderRequest, String orderId) {
        TransactionLog transactionLog = new TransactionLog();
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        transactionLog.setTransactionId(transactionId);
        transactionLog.setTransactionDate(transactionDate);
        transactionLog.setPaymentSuccess(paymentSuccess);
        transactionLog.setCreateOrderSuccess(createOrderSuccess);
        transactionLog.setOrderRequest(orderRequest);
        transactionLog.setOrderId(orderId);
        realm.insert(transactionLog);
        realm.commitTransaction();
    }

    /**
     * A missing project or page makes this a no-op.
     */
    public void decrementPageQuantity(String projectId, String pageResourceId) {
        Project project = getProjectByPrimaryKey(projectId);
        PageResource pageResource = getPageResourceById(pageResourceId);
        if (project == null || pageResource == null) {
            return;
        }
        Realm realm = mDbManager.getDataRealm();
        realm.executeTransaction(realm1 -> decrementPageQuantityInRealm(pageResource, project, realm1));
    }

    /**
     * Lowers the item quantity by one in a transaction and returns the same object; the item must
     * be managed.
     */
    public ShoppingCartItem decrementQuantity(ShoppingCartItem cartItem) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        int quantity = cartItem.realmGet$cartItemQuantity() - 1;
        cartItem.realmSet$cartItemQuantity(quantity);
        realm.commitTransaction();

        return cartItem;
    }

    public Single<ResponseBody> deleteCartItem(String cartItemId) {
        return mApiService.deleteFromCart(cartItemId);
    }

    /**
     * Deletes every object of class_type whose id field equals id; the class must have a field
     * named id.
     */
    public void deleteFromRealm(Class<? extends RealmObject> class_type, String id) {
        Realm dataRealm = mDbManager.getDataRealm();
        final RealmResults realmResults = dataRealm.where(class_type).equalTo("id", id).findAll();
        dataRealm.executeTransaction(realm -> realmResults.deleteAllFromRealm());
    }

    /**
     * A log must exist for orderNo; otherwise null is passed on and deleteFromRealm throws.
     */
    public void deletePaymentTransactionLog(String orderNo) {
        Realm realm = mDbManager.getDataRealm();
        PaymentRequestLog paymentRequestLog = realm.where(PaymentRequestLog.class).equalTo("orderNo", orderNo).findFirst();
        realm.executeTransaction(realm1 -> deletePaymentLog(paymentRequestLog, realm1));
    }

    public void deleteProductThemeDetails(String productCode) {
        Realm realm = mDbManager.getDataRealm();
        RealmResults<ThemeCategoriesItem> realmResults = realm.where(ThemeCategoriesItem.class).equalTo("productCode", productCode).findAllAsync();
        realm.executeTransaction(realm1 -> realmResults.deleteAllFromRealm());
    }

    /**
     * Soft delete: the project is only flagged inactive, then its cart item is removed.
     */
    public void deleteProject(String id) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        Project project = getProjectByPrimaryKey(id);
        project.setActive(false);
        realm.insertOrUpdate(project);
        realm.commitTransaction();
        deleteProjectCartItem(id);
    }

    /**
     * Removes only the first cart item that references the project.
     */
    public void deleteProjectCartItem(String projectId) {
        RealmResults<ShoppingCartItem> cartItems = mDbManager.getDataRealm().where(ShoppingCartItem.class).equalTo("projectId", projectId).findAll();
        if (cartItems.size() > 0) {
            deleteShoppingCartItemFromDb(cartItems.get(0).realmGet$id());
        }
    }

    public void deleteRemoteProjectCartItem(String remoteProjectId) {
        RealmResults<ShoppingCartItem> cartItems = mDbManager.getDataRealm().where(ShoppingCartItem.class).equalTo("remoteProjectId", remoteProjectId).findAll();
        if (cartItems.size() > 0) {
            deleteShoppingCartItemFromDb(cartItems.get(0).realmGet$id());
        }
    }

    /**
     * Empties the cart. The queries run before the transaction, then the cart row, every payment
     * request log, each project's linked cart item and any remaining cart items are deleted
     * together.
     */
    public void deleteShoppingCartFromDb() {
        Realm realm = mDbManager.getDataRealm();
        final RealmResults<Project> projects = realm.where(Project.class).findAll();
        RealmResults<ShoppingCartItem> cartItems = realm.where(ShoppingCartItem.class).findAll();
        RealmResults<PaymentRequestLog> paymentRequestLogs = realm.where(PaymentRequestLog.class).findAll();
        ShoppingCart shoppingCart = getShoppingCart();

        realm.executeTransaction(realm1 -> {
            deleteShoppingCartEntries(shoppingCart, paymentRequestLogs, projects, realm1);
            deleteResultsIfValid(cartItems, realm1);
        });
    }

    /**
     * Deletes a cart item and returns its remote project id. If the item's project cannot be found
     * the item stays in place and an empty string is returned, though the cart upload flag is
     * still cleared. An unknown item id returns an empty string without changes.
     */
    public String deleteShoppingCartItemFromDb(String cartItemId) {
        Realm realm = mDbManager.getDataRealm();
        RealmResults<ShoppingCartItem> cartItems = realm.where(ShoppingCartItem.class).equalTo("id", cartItemId).findAll();
        if (cartItems.size() > 0) {
            Project project = getProjectByPrimaryKey(cartItems.get(0).realmGet$projectId());
            String remoteProjectId = "";
            if (project != null) {
                remoteProjectId = cartItems.get(0).realmGet$remoteProjectId();
                realm.executeTransaction(realm1 -> {
                    deleteResultsIfValid(cartItems, realm1);
                    project.setAddedToCart(false);
                });
            }
            updateCartUpload(false);
            if (project != null) {
                updateProjectCartStatus(project.getId(), false);
            }
            return remoteProjectId;
        } else {
            return "";
        }
    }

    public void deleteTransactionLog(String txnId) {
        Realm realm = mDbManager.getDataRealm();
        TransactionLog transactionLog = realm.where(TransactionLog.class).equalTo("transactionId", txnId).findFirst();
        realm.executeTransaction(realm1 -> deleteTransactionEntry(transactionLog, realm1));
    }

	public FirebaseAnalytics getFirebaseAnalytics() {
		return firebaseAnalytics;
	}

    /**
     * Duplicates a project by building new unmanaged objects field by field: pages, pictures with
     * their ImageInfo and crop rect, texts and attributes are recreated, while theme, layout and
     * metadata are assigned as they are. Printing crops start empty, pictures are marked not
     * uploaded, and the copy is named "Project N" with N one above the highest active srno.
     * Returns the new id.
     */
    public String duplicateProject(Project selectedProject){
        Realm Obj_realm = mDbManager.getDataRealm();

        Project mProjectCopy = new Project();

        String projectName = "";
        int serialNumber = 0;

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
		Obj_realm.beginTransaction();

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

                        CroppingRect mCropRect = new CroppingRect();
                        mCropRect.setBottom(mImageResource.getCropRect().getBottom());
                        mCropRect.setLeft(mImageResource.getCropRect().getLeft());
                        mCropRect.setRight(mImageResource.getCropRect().getRight());
                        mCropRect.setTop(mImageResource.getCropRect().getTop());

                        mImageResource_copy.setCropRect(mCropRect);

                        // The printing crop starts as a blank rect rather than a copy of the
                        // source's.
                        CroppingRect mPrintRect = new CroppingRect();
                        mImageResource_copy.setCropPrintingRect(mPrintRect);

                        mImageResource_copy.setSepiaValue(mImageResource.getSepiaValue());
                        mImageResource_copy.setBorderSize(mImageResource.getBorderSize());
						mImageResource_copy.setBorderColor(mImageResource.getBorderColor());

                        mImageResource_copy.setMD5Value(mImageResource.getMD5Value());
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

                        // Each copied picture goes into both its page and the project's flat list.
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

                // Pages point at the source page's layout rather than a copy of it.
                mPageResource_copy.setLayout(mPageResource.getLayout());
                mPageResources_copy.add(mPageResource_copy);
            }
            mProjectCopy.setPageResource(mPageResources_copy);
        }

        Obj_realm.insertOrUpdate(mProjectCopy);
        Obj_realm.commitTransaction();
        return mProjectCopy.getId();
    }

	public Single<FirebaseUpdateResponse> firebaseTokenUpdate(Map<String, Object> mAuthHeaderList ,String userToken, FirebaseUpdateRequest firebaseUpdateRequest) {
		return mApiService.updateFirebase(mAuthHeaderList, userToken, firebaseUpdateRequest.getFirebase_id(), firebaseUpdateRequest.getFirebase_token());
    }

    public Single<ForgotPasswordResponse> forgotPassword(String emailId) {
		return mApiService.forgotPassword(emailId);
    }

	public Boolean getAWSUser() {
		return mPreferencesHelper.getBoolean("AWS_PINPOINT_USER_UPDATE");
	}

	/**
	 * Books allow two more pictures per additional sheet: 5 additional sheets allow 10. Every
	 * other flow returns 10000.
	 */
	public Integer getAdditionalImageCountForProject(String projectId) {
		Project project = getProjectByPrimaryKey(projectId);
		ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());
		switch (project.getFlow()){
			case BOOK:
			case CUSTOM_BOOK:
			{
				int addnlSheets = productSpecs.getAddtnSheets();
				return addnlSheets * 2;
			}
			default:
				return 10000;

		}
	}

	public List<ShippingAddress> getAddressDB() {
		Realm mRealmTemp = mDbManager.getDataRealm();
		// Returns detached copies, highest srno first, so callers can keep them after the database
		// changes.
		List<ShippingAddress> mListShippingAddressTemp = mRealmTemp.copyFromRealm(mRealmTemp.where(ShippingAddress.class).sort("srno", io.realm.Sort.DESCENDING).findAll());
		return mListShippingAddressTemp;
	}

	public String getAddressId() {
		return mPreferencesHelper.getAddressId();
	}

	public List<Notification> getAllActiveNotification() {
		// Live results of active notifications, newest arrival first.
		List<Notification> mNotificationList = mDbManager.getDataRealm().where(Notification.class).equalTo("isActive", true).sort("arrivalTime", Sort.DESCENDING).findAll();
		return mNotificationList;
	}

    public List<Project> getAllActiveProject() {
        List<Project> mProjectList = mDbManager.getDataRealm().where(Project.class).equalTo("isActive", true).findAll();
        return mProjectList;
    }

    public List<PageResource> getAllCoverPageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        // Cover pages of types 0, 1 and 2 sorted by type (front, back, spine). The result is a
        // live query result, which replaceProjectCover and replaceProjectTheme depend on while
        // deleting these pages.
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

	public Single<S3DetailsResponse> getAmazonDetails(){
		return mApiService.amazonCredentials();
	}

	public String getApiUpdationVersion() {
		return mPreferencesHelper.getString("API_UPDATION_VERSION");
	}

	public String getApiVersionStatus() {
		return mPreferencesHelper.getString("API_UPDATION_PENDING");
	}

	public Single<AppOffersResponse> getAppOffers() {
		return mApiService.getAppOffers();
	}

	public String getAppRuns() {
		return mPreferencesHelper.getString("NO_OF_RUNS");
    }
    
    public Single<AppVersionResponse> getAppVersion() {
        return mApiService.getAppVersion();
    }

    @Override
    public AttributeOption getAttributeOption(String attributeCode, String OptionCode) {
        return mDbManager.getDataRealm().where(AttributeOption.class).equalTo("attributeCode", attributeCode).and().equalTo("optionCode", OptionCode).findFirst();
	}

    public PageResource getBackCoverPageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        PageResource mPageResource = mProject.getPageResource().where().equalTo("pageType", 1).findFirst();
        return mPageResource;
    }
	
	public BannerResponse getBannerItems() {
		return mDbManager.getDataRealm().where(BannerResponse.class).findFirst();
	}

	public Single<List<SellerResponse>> getBestSellers(String mRequest) {
		return mApiService.getBestSellers(mRequest);
	}

	public BestSellersResponse getBestSellersItems() {
		return mDbManager.getDataRealm().where(BestSellersResponse.class).findFirst();
	}

	public Single<BraintreeTokenResponse> getBrainTreeToken (String customerId){
		return mApiService.getBrainTreeToken(customerId);
	}

	public Single<CCAvenueTransResponse> getCCAvenueGetStatus(String customerId) {
		return mApiService.getCCAvenueGetStatus(customerId);
	}

	public Single<CCAvenueRSAKeyResponse> getCCAvenueRSAKey(String customerId) {
		return mApiService.getCCAvenueRSAkey(customerId);
	}

	public Single<CCAvenueTransResponse> getCCAvenueTransStatus(String customerId) {
		return mApiService.getCCAvenueTransStatus(customerId);
	}

	public List<com.dalvobex.data.model.db.Category> getCategoriesDB() {
		Realm mRealmTemp = mDbManager.getDataRealm();
		List<com.dalvobex.data.model.db.Category> mListCategoryTemp = mRealmTemp.copyFromRealm(mRealmTemp.where(com.dalvobex.data.model.db.Category.class).sort("catSequence", Sort.ASCENDING).findAll());
		return mListCategoryTemp;
	}

	/**
	 * Reads a JSON array of categories with Gson from the file path in mDataObj. A missing file
	 * prints the stack trace and returns an empty list.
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
		// Finds the category holding a subcategory with the given id, through the link path
		// SubCategory.subCatId.
		return mDbManager.getDataRealm().where(com.dalvobex.data.model.db.Category.class).equalTo("SubCategory.subCatId", subCategoryId).findFirst();
	}

	public Single<ChecklistMethodResponse> getChecklistMethodResponse(Map<String, Object> mAuthHeaderList) {
		return mApiService.getChecklistMethodResponse(mAuthHeaderList);
	}
	
	public List<Country> getCountriesDB() {
		Realm mRealmTemp = mDbManager.getDataRealm();
		List<Country> mListCountryTemp = mRealmTemp.copyFromRealm(mRealmTemp.where(Country.class).sort("countryId", Sort.ASCENDING).findAll());
		return mListCountryTemp;
	}

	public Country getCountryDB(String countryId) {
		Realm mRealmTemp = mDbManager.getDataRealm();
		Country mCountryTemp = mDbManager.getDataRealm().where(Country.class).equalTo("countryId", countryId).findFirst();
		return mCountryTemp;
	}

    /**
     * Returns the picture whose sequence equals the project's cover sequence number, or null when
     * that number is -1 or no picture has it. The result is a detached copy from
     * getImageResourceSortedBySequence, so changing it does not change the database.
     */
    public ImageResource getCoverImageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        if (mProject.getCoverImageSequenceNumber() == -1) {
            return null;
        } else {
            List<ImageResource> coverImageResourceList = getImageResourceSortedBySequence(projectId);
            for (int i = 0; i < coverImageResourceList.size(); i++) {
                if (coverImageResourceList.get(i).getSequence() == mProject.getCoverImageSequenceNumber()) {
                    return coverImageResourceList.get(i);
                }
            }
            return null;
		}
	}

	/**
	 * Null when the product specs or the CoverSpec named cam are not stored.
	 */
	public CoverSpec getCoverProductSpecsDB(String prodCode, String cam) {
		ProductSpecs mProductSpecs = mDbManager.getDataRealm().where(ProductSpecs.class).equalTo("prodCode", prodCode).findFirst();
		CoverSpec mCoverSpec = null;
		if (mProductSpecs != null) {
			mCoverSpec = mProductSpecs.getCoverSpec().where().equalTo("imageName", cam).findFirst();
		}
		return mCoverSpec;
	}

	public Single<CustomerCreditsResponse> getCredits(int customerId) {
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
     * Generic lookup by the field named id; null when nothing matches.
     */
    public <T extends RealmModel> T getFirstById(String primaryKey, Class<T> tClass) {
       return mDbManager.getDataRealm().where(tClass).equalTo("id", primaryKey).findFirst();
    }

	public Boolean getFirstTimeUser() {
		return mPreferencesHelper.getBoolean("FIRST_TIME_USER");
	}

    public PageResource getFrontCoverPageResourceByProject(String projectId) {
        Project mProject = getProjectByPrimaryKey(projectId);
        PageResource mPageResource = mProject.getPageResource().where().equalTo("pageType", 0).findFirst();
        return mPageResource;
    }

	public String getGoogleAuthExpiry() {
		return mPreferencesHelper.getGoogleAuthExpiry();
	}

    @Override
    public Single<GooglePhotosAuthTokenResponse> getGoogleAuthToken(GooglePhotosAuthRequest mGooglePhotosAuthRequest) {
        // The OAuth grant fields are posted to the token path appended to the configured base URL.
        return googleAPIService.getGoogleAuthToken(DalvobexServiceFactory.baseUrl("googleapis", "https://www.googleapis.com/") + "oauth2/v4/token", mGooglePhotosAuthRequest.getGrantType(), mGooglePhotosAuthRequest.getCode(), mGooglePhotosAuthRequest.getScope(), mGooglePhotosAuthRequest.getClientId(), mGooglePhotosAuthRequest.getClientSecret());
    }

    @Override
    public Single<GooglePhotosResponse.MediaItem> getGooglePhoto(String accessToken, String photoId) {
        // The header value is the access token prefixed with "OAuth" and a space.
        String auth = "OAuth " + accessToken;
        return googleAPIService.getGooglePhoto(auth, photoId);
    }

    @Override
    public Single<GooglePhotosBatchResponse> getGooglePhotos(String accessToken, List<String> mGooglePhotosAuthRequest) {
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

	public ImageResource getImageResourceInBackgroundById(String ImageId) {
		return mDbManager.getDataRealm().where(ImageResource.class).equalTo("id", ImageId).findFirst();
	}

    /**
     * Refreshes, then returns detached copies of the project's pictures sorted by sequence.
     * Changes to them are stored only when written back, as rearrangeSequence1 and
     * replaceCoverToProject do with insertOrUpdate.
     */
    public List<ImageResource> getImageResourceSortedBySequence(String projectId) {
        RealmResults<ImageResource> images = getProjectInBackgroundByPrimaryKey(projectId)
                .getImageResources()
                .sort("sequence", Sort.ASCENDING);
        return getDataRealm().copyFromRealm(images);
    }

    /**
     * Refreshed live list of the project's pictures; the project must exist.
     */
    public RealmList<ImageResource> getImages(String projectId) {
        Realm realmObjects = mDbManager.getDataRealm();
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

    /**
     * Maximum number of pictures a project can take, by flow. Custom books and notebooks scale the
     * theme's image items per content page to the product's maximum sheets (two sides each) and
     * add the cover pictures; flipbook themes allow two per sheet; BOOK two per sheet plus one;
     * gifts and frames the layout's photo count; calendars one per month; anything else 10000.
     */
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
                    // A write transaction is used only to read; the holders come back as
                    // content-page count, cover-picture count and image items on content pages,
                    // and the instance is closed afterwards.
                    dbRealm.executeTransaction(realm -> collectMaxImageCountForProject(project, staticMaxImagesCount,
                            maxStatic, maxImagesCount, realm));
                } finally {
                    if (dbRealm != null) {
                        dbRealm.close();
                    }
                }
                if (staticMaxImagesCount[0] > 0) {
                    if (project.getTheme().getThemeJson().getFlipbook()) {
                        return dbProdSpecs.getMaxSheets() * 2;

                    } else {
                        // Evaluated left to right in integer arithmetic: 8 image items on 4
                        // content pages with 10 maximum sheets and 2 cover pictures give 8*20/4 +
                        // 2 = 42.
                        return maxImagesCount[0] * (dbProdSpecs.getMaxSheets() * 2) / staticMaxImagesCount[0] + maxStatic[0];
                    }
                } else {
                    // A theme without content pages allows only its cover pictures.
                    return maxStatic[0];
                }
            case BOOK:
                return dbProdSpecs.getMaxSheets() * 2 + 1;
            case GIFT:
            case FRAMES:
                return project.getLayout().getNoOfPhotos();
            case CALENDAR:
                // A calendar needs one image per distinct month present in the theme pages, less the
                // cover's month 0, which takes none.
                return project.getTheme().getThemeJson().getPage().where().distinct("month").findAll().size() - 1;
            default:
                return 10000;
        }
    }

    /**
     * Theme-based counterpart of the project maximum, usable before a project exists; id is a
     * theme id, and the flipbook rule is not applied.
     */
    public Integer getMaxImageCountForTheme(String id, String prodCode) {
        ThemesItem themesItem = getThemesItem(id);
        ProductSpecs dbProdSpecs = getProductSpecsDB(prodCode);


        final int[] maxImagesCount = new int[1];
        final int[] staticMaxImagesCount = new int[1];
        final int[] maxStatic = new int[1];
        Realm dbRealm = null;
        try {
            dbRealm = mDbManager.getDataRealm();
            dbRealm.executeTransaction(realm -> collectMaxImageCountForTheme(themesItem, staticMaxImagesCount, maxStatic,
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

    /**
     * Cheapest subcategory by start price, returned detached; a category without subcategories
     * makes first() throw.
     */
    public com.dalvobex.data.model.db.SubCategory getMinCostSubCategory(String catId) {
        Realm dbRealm = mDbManager.getDataRealm();
        com.dalvobex.data.model.db.SubCategory subCategory = getCategoryByPrimaryKey(catId)
                .getSubCategory()
                .sort("startPrice", Sort.ASCENDING)
                .first();

        return getDataRealm().copyFromRealm(subCategory);
    }

    /**
     * Minimum number of pictures, chosen by the flow of the stored product specs rather than the
     * project's own flow. Books and notebooks use the maximum's per-page scaling with the minimum
     * sheets, one less for flipbooks; BOOK needs two per sheet plus one, PRINT one, calendars one
     * per month, and any other flow the layout's photo count.
     */
    public Integer getMinImageCountForProject(String id) {
        Project project = getProjectByPrimaryKey(id);
        ProductSpecs dbProdSpecs = getProductSpecsDB(project.getProdCode());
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
                    // The transaction fills the four holders, whose values feed the formula below.
                    dbRealm.executeTransaction(new ProjectUpdateTransaction(project, staticImagesCount, maxStatic, minImagesCount, minFlipbook));
                } finally {
                    if (dbRealm != null) {
                        dbRealm.close();
                    }
                }
                if (staticImagesCount[0] > 0) {
                    if (minFlipbook[0]) {
                        // The result is minImagesCount*(minSheets*2)/staticImagesCount +
                        // maxStatic, one less for a flipbook. With 6, 3 and 2 in those holders and
                        // 5 minimum sheets it gives 6*10/3 + 2 = 22, or 21 for a flipbook.
                        return (minImagesCount[0] * (dbProdSpecs.getMinSheets() * 2) / staticImagesCount[0] + maxStatic[0]) - 1;
                    } else {
                        return minImagesCount[0] * (dbProdSpecs.getMinSheets() * 2) / staticImagesCount[0] + maxStatic[0];
                    }
                } else {
                    return maxStatic[0];
                }
            case BOOK:
                return dbProdSpecs.getMinSheets() * 2 + 1;
            case PRINT:
                return 1;
            case CALENDAR:
                return project.getTheme().getThemeJson().getPage().where().distinct("month").findAll().size() - 1;
            default:
                return project.getLayout().getNoOfPhotos();
        }
    }

    /**
     * Theme-based minimum: the same scaling with the product's minimum sheets, the theme's image
     * items per content page and its cover pictures, without the flipbook adjustment.
     */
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
            dbRealm.executeTransaction(realm -> collectMinImageCountForTheme(themesItem, staticImagesCount, maxStatic,
                    minImagesCount, realm));
        } finally {
            if (dbRealm != null) {
                dbRealm.close();
            }
        }
        if (staticImagesCount[0] > 0) {
            // With 6 image items on 3 content pages, 2 cover pictures and 5 minimum sheets: 6*10/3
            // + 2 = 22.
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

        // Builds unmanaged calendar pages from the project's theme, one per distinct month value
        // found in the earliest year: month 0 first, then 1, 2 and on. Each page copies size,
        // flags and type from its theme page, gets a description, and has its items filled in
        // theme order, taking picked pictures from the front of imageResources. A month with no
        // page in the earliest year is skipped.
        Project project = getProjectByPrimaryKey(prjId);

        RealmList<PageResource> pageResources = new RealmList<>();

        // The loop bound and the earliest year are queried again on every pass; with months 0 to
        // 12 present the loop runs 13 times.
        for (int i = 0; i < project.getTheme().getThemeJson().getPage().where().distinct("month").findAll().size(); i++) {

            int year = project.getTheme().getThemeJson().getPage().where().min("year").intValue();
            Page p = project.getTheme().getThemeJson().getPage().where()
                    .equalTo("month", i)
                    .and()
                    .equalTo("year", year).findFirst();

            if (p != null) {
                PageResource pageResource = new PageResource();
                // The month index doubles as page sequence, so month 0 sorts first.
                pageResource.setSequence(i);

                pageResource.setLayout(project.getLayout());

                pageResource.setPageWidth(p.getWidth());
                pageResource.setPageHeight(p.getHeight());
                pageResource.setCustomizable(p.getCustomizable());
                pageResource.setHidden(p.getHidden());
                pageResource.setPrintable(p.getPrintable());
                pageResource.setPageType(ProjectUtils.coverTypeIndex(p.getPageType()));

                int finalI1 = i;
                // Type 0 reads Front Cover, type 1 Back Cover, and other pages take the month name
                // for the index followed by the year.
                pageResource.setPageDescription(
                        pageResource.getPageType() == 0 ? "Front Cover" :
                                pageResource.getPageType() == 1 ? "Back Cover" :
                                        ProjectUtils.monthName(finalI1) + " " + year);

                // Items are applied synchronously in theme order, which is also the order pictures
                // are taken from the list.
                Observable.fromIterable(p.getItem())
                        .subscribe(pageItem -> fillPageResourceForCalendar(imageResources, pageResource, pageItem))
                        .dispose();
                pageResources.add(pageResource);
            }
        }

        return pageResources;
    }

    /**
     * Refreshes, then returns the project's pages sorted by sequence as a live result.
     */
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

    /**
     * Preview counterpart of getPageResourceForCalendar: prjId is used as a theme id, pages get no
     * layout, and image slots left without a picked picture receive placeholders, so a preview can
     * be built for any number of pictures.
     */
    @Override
    public RealmList<PageResource> getPreviewPageResourceForCalendar(List<ImageResource> imageResources, String prjId) {

        ThemesItem themesItem = getThemesItem(prjId);

        RealmList<PageResource> pageResources = new RealmList<>();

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
                        .subscribe(pageItem -> fillPreviewPageResourceForCalendar(imageResources, pageResource, pageItem))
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

    /**
     * Collects the distinct product codes of the stored specs into a list of strings.
     */
    public ArrayList getProductFromDB() {
        ArrayList<String> productSpec = new ArrayList<>();
        RealmResults<ProductSpecs> prodSpecs = mDbManager
                .getDataRealm().where(ProductSpecs.class)
                .distinct("prodCode").findAll();

        for (int i = 0; i < prodSpecs.size(); i++) {
            if (!productSpec.contains(prodSpecs.get(i).getProdCode())) {
                productSpec.add(prodSpecs.get(i).getProdCode());
            }
        }
        return productSpec;
    }

    /**
     * Pictures of a project that go to print, in list order: included pictures once each. For BOOK
     * projects a picture whose local URL matches the cover URL (ignoring case) is listed even when
     * excluded; when included, the first such picture is listed twice and any later match once.
     */
    public List<ImageResource> getProductIncludedImages(String prjId) {
        Realm dbRealm = mDbManager.getDataRealm();
        Project project = dbRealm.where(Project.class).equalTo("id", prjId).findFirst();
        // A detached copy supplies flow and cover URL, while pictures are read from the managed
        // project.
        Project project1 = dbRealm.copyFromRealm(project);


        List<ImageResource> imageResources = new ArrayList<>();

        int front = 0;

        int i = 0;
        while (i < project.getImageResources().size()) {

            ImageResource imageResource1 = project.getImageResources().get(i);
            if (project1.getFlow() == ProductCategory.BOOK
                    && imageResource1.getLocalUrl().equalsIgnoreCase(project1.getCoverImageUrl())) {

                if (imageResource1.isIncluded()) {

                    // An included cover image is added twice before moving on
                    imageResources.add(imageResource1);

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

    /**
     * Minimum order quantities for the product, or null when the product is not stored.
     */
    public List<ProdMinOrderQty> getProductMinQtyList(String productCode) {

            ProductDetail prodDetail = mDbManager.getDataRealm()
                    .where(ProductDetail.class)
                    .equalTo("prodCode", productCode)
                    .findFirst();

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
        // Detached copy of the project; the project must exist.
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


    /**
     * refresh first, so data written through other instances, for example by background work, is
     * seen.
     */
    public Project getProjectInBackgroundByPrimaryKey(String id) {

        mDbManager.getDataRealm().refresh();
        return mDbManager.getDataRealm().where(Project.class).equalTo("id", id).findFirst();
    }

    /**
     * Returns every project, active or not, sorted by srno, after deleting those without pictures.
     * The result is live, so deleted projects are gone from it when it is returned.
     */
    public RealmResults<Project> getProjects() {
        Realm dbRealm = mDbManager.getDataRealm();
        dbRealm.refresh();
        RealmResults<Project> projects = dbRealm.where(Project.class).sort("srno").findAll();
        for (Project project : projects) {
            // Each deletion runs in its own transaction through deleteFromRealm.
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

    /**
     * The app keeps one cart row; null until a method that creates it has run.
     */
    public ShoppingCart getShoppingCart() {
        return mDbManager.getDataRealm().where(ShoppingCart.class).findFirst();
    }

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

    /**
     * One product per cover type, sorted by size.
     */
    public List<ProductDetail> getSubCategoryByCoverType(String subCatId) {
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

    /**
     * One product per size.
     */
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

    /**
     * The theme must be stored; its default layout is looked up by layout id.
     */
    public Layout getThemeLayoutFromTheme(String tmId) {
        Realm dbRealmInstance = mDbManager.getDataRealm();
        ThemesItem themesItem = dbRealmInstance.where(ThemesItem.class).equalTo("themeId", tmId).findFirst();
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

    /**
     * Themes are keyed by the themeId field, not by id.
     */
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
     * Detached copy; edits to it are not stored.
     */
    public <T extends RealmModel> T getUnmanagedRealmObject(T object) {
        return getDataRealm().copyFromRealm(object);
    }

    public ImageResource getUpdatedImageResourceById(String id) {
        mDbManager.getDataRealm().refresh();
        return mDbManager.getDataRealm().where(ImageResource.class).equalTo("id", id).findFirst();
    }

    public UserData getUser() {
        return mPreferencesHelper.getData("key_user_data", UserData.class);
    }

    public Single<UserData> getUserDeviceDetails(Map<String, Object> request, String token, String fcmAppId, String appUserId) {
        return mApiService.getUserDeviceDetails(request, token, fcmAppId, appUserId);
    }

    public boolean getUserLoggedInStatus() {
        return mPreferencesHelper.getBoolean("key_user_logged_in");
    }

    /**
     * Finds the category holding a product with the code, through two link levels.
     */
    public com.dalvobex.data.model.db.Category getcategory(String code) {
        return mDbManager.getDataRealm().where(com.dalvobex.data.model.db.Category.class).equalTo("SubCategory.productDetail.prodCode", code).findFirst();
    }

    public PreferencesHelper getmPreferencesHelper() {
        return mPreferencesHelper;
    }

    public Single<RegisterResponse> googleLoginUser(Map<String, String> request) {
        return mApiService.googleLogin(request);
    }

    /**
     * A missing project or page makes this a no-op.
     */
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

    /**
     * Stores the category tree from the server. Before saving, every attribute option deep in the
     * tree is stamped with its attribute's code and an id made of that code, an underscore and its
     * option code, so options of different attributes cannot share an id: attribute SIZE with
     * option A4 gives SIZE_A4. Null or empty lists at any level are skipped.
     */
    public void insertCategory(List<com.dalvobex.data.model.db.Category> response) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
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
        // copyToRealmOrUpdate stores the whole graph, updating rows whose ids already exist.
        realmDb.copyToRealmOrUpdate(response);
        realmDb.commitTransaction();
    }

    public void insertCountries(List<Country> body) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        realmDb.copyToRealmOrUpdate(body);
        realmDb.commitTransaction();
    }

    /**
     * An empty response keeps the stored methods; a non-empty one replaces all of them.
     */
    public void insertPaymentList(List<Payment> response) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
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

    /**
     * The same replace-all rule as insertPaymentList.
     */
    public void insertShippingDetails(List<Shipping> response) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        if (response.size() > 0) {
            realmDb.delete(Shipping.class);
            realmDb.copyToRealmOrUpdate(response);
        }
        realmDb.commitTransaction();
    }

    /**
     * Each item is tagged with the product code, then setId is called on it, before the list is
     * stored.
     */
    public void insertThemeCategory(List<ThemeCategoriesItem> body, String code) {
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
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
        return shoppingCart != null && shoppingCart.getShoppingCartItems().where().equalTo("projectId", projectId).findAll().size() > 0;
    }

    public Single<RegisterResponse> loginUser(Map<String, String> request) {
        return mApiService.login(request);
    }

    /**
     * Hides a notification and marks it read; the notification must exist, and the instance is
     * closed in finally.
     */
    public void markAsInActiveNotification(final String id) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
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
     * Lowers both the project quantity and the picture's count by one in one transaction and
     * returns the managed ImageInfo.
     */
    public ImageInfo minusImageCount(String imageId, String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        ImageInfo imageInfo = getImageInfoById(imageId);
        project.setQuantity(project.getQuantity() - 1);
        imageInfo.minusCount();
        realmDb.insertOrUpdate(imageInfo);
        realmDb.commitTransaction();
        return imageInfo;
    }

    /**
     * Sets the project's uploaded flag inside a transaction on a fresh lookup, then closes the
     * instance.
     */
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
     * Raises both the project quantity and the picture's count by one.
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
        // The pages are read as a live sorted result before the transaction; the move happens in
        // applyCalendarRearrangement.
        Realm realm = mDbManager.getDataRealm();
        List<PageResource> pageResourceList = getPageResourceSortedBySequence(projectId);
        realm.executeTransaction((realm1) -> applyCalendarRearrangement(pageResourceList, fromPosition, toPosition, realm, realm1));
    }

    @Override
    public Observable<Boolean> rearrangeMonthYear(String projectId, Integer month, Integer year) {
        // defer delays the work until subscription, so each subscriber runs
        // rearrangeMonthYearAsync again. The arguments are passed in the order year, then month.
        return Observable.defer(() -> rearrangeMonthYearAsync(projectId, year, month));
    }

    public void rearrangePageImageSequence(int fromPosition, int toPosition, String projectId) {
        // This transaction runs asynchronously, so the call returns before the order changes.
        // Failures go only to _lambda$rearrangePageImageSequence$27. Positions are passed in the order
        // to, then from.
        mDbManager.getDataRealm().executeTransactionAsync((realm1) -> rearrangePageImageSequenceInRealm(projectId, toPosition, fromPosition, realm1),
                throwable -> _lambda$rearrangePageImageSequence$27(throwable));
    }

    public void rearrangePageSequence(int fromPosition, int toPosition, String projectId) {
        // The helper receives toPosition as its from value and fromPosition as its to value. A
        // call with from 2 and to 0 therefore gives the third content page the first page's
        // sequence and moves the first two down one: A, B, C becomes C, A, B.
        Realm realm = mDbManager.getDataRealm();
        List<PageResource> pageResourceList = getPageResourceSortedBySequence(projectId);
        realm.executeTransaction((realm1) -> rearrangePageSequenceInRealm(pageResourceList, toPosition, fromPosition, realm, realm1));
    }

    // Moves the image at fromPosition to toPosition, shifting the sequences in between and keeping the cover sequence in step.
    public void rearrangeSequence1(int fromPosition, int toPosition, String camerarollProjectId) {
        // Positions are offset by one into the sorted list, so position 0 is the second picture.
        // The loops index the list by sequence value, which assumes sequences run 1, 2, 3 without
        // gaps so that sequence s sits at index s-1.
        Realm realmDb = mDbManager.getDataRealm();
        List<ImageResource> images = getImageResourceSortedBySequence(camerarollProjectId);
        int intTempFromSequence = images.get(fromPosition + 1).getSequence();
        int intTempToSequence = images.get(toPosition + 1).getSequence();
        Project project = getProjectByPrimaryKey(camerarollProjectId);
        realmDb.beginTransaction();
        int newCoverSequenceNo = -1;
        // If the moved picture is the cover, the cover follows it to the target sequence; the
        // loops below shift the cover by one when it is among the shifted pictures, and this saved
        // value overrides that afterwards.
        if (project.getCoverImageSequenceNumber() == images.get(fromPosition + 1).getSequence()) {
            newCoverSequenceNo = intTempToSequence;
        }
        // Forward move, the pictures between shift down one. With sequences 1 to 5, fromPosition 1
        // (sequence 3) and toPosition 3 (sequence 5): 4 becomes 3, 5 becomes 4 and the moved
        // picture becomes 5.
        if (intTempFromSequence < intTempToSequence) {
            for (int index = intTempFromSequence + 1; index <= intTempToSequence; index++) {
                if (project.getCoverImageSequenceNumber() == images.get(index - 1).getSequence()) {
                    project.setCoverImageSequenceNumber(project.getCoverImageSequenceNumber() - 1);
                }
                images.get(index - 1).setSequence(index - 1);
            }
        } else {
            // Backward move, the pictures between shift up one. With fromPosition 3 (sequence 5)
            // and toPosition 1 (sequence 3): 3 becomes 4, 4 becomes 5 and the moved picture
            // becomes 3.
            for (int index = intTempFromSequence - 1; index >= intTempToSequence; index--) {
                if (project.getCoverImageSequenceNumber() == images.get(index - 1).getSequence()) {
                    project.setCoverImageSequenceNumber(project.getCoverImageSequenceNumber() + 1);
                }
                images.get(index - 1).setSequence(index + 1);
            }
        }
        if (newCoverSequenceNo != -1) {
            project.setCoverImageSequenceNumber(newCoverSequenceNo);
        }
        images.get(fromPosition + 1).setSequence(intTempToSequence);
        // The pictures are detached copies, so they are written back explicitly.
        realmDb.insertOrUpdate(images);
        realmDb.insertOrUpdate(project);
        realmDb.commitTransaction();
    }

    public Single<RegisterResponse> registerUser(Map<String, String> request) {
        return mApiService.register(request);
    }

    /**
     * Clears imported captions the user has not edited, meaning captions of non-local pictures
     * that still equal the original ignoring case; edited captions stay, and caption import is
     * switched off.
     */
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

    /**
     * For each content page without a local picture, compares the cleaned original captions joined
     * together (newlines turned into spaces) with the page's texts joined together, ignoring case;
     * when they match, the page text came from captions and the page switches to its form without
     * text.
     */
    public void removeCaptionForProjectPages(String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        for (int i = 0; i < project.getPageResource().size(); i++) {
            if (project.getPageResource().get(i).getPageType() == 3 && project.getPageResource().get(i).getImageResource().where().equalTo("type", "local").findAll().size() == 0) {
                StringBuilder imageStrings = new StringBuilder();
                StringBuilder textStrings = new StringBuilder();
                Observable.fromIterable(project.getPageResource().get(i).getImageResource()).map(ImageResource::getOriginalCaption).subscribe(imageStrings::append);
                Observable.fromIterable(project.getPageResource().get(i).getTextResource()).map(TextResource::getText).subscribe(textStrings::append);
                if (TextCleaner.clean(imageStrings.toString()).replaceAll("\\n", " ").equalsIgnoreCase(textStrings.toString())) {
                    changePageTypeToWithoutText(project.getPageResource().get(i).getId(), projectId, "");
                }
            }
        }
    }

    /**
     * Nothing happens when no cart exists.
     */
    public void removeCouponFromShoppingCart() {
        Realm realmDb = mDbManager.getDataRealm();
        ShoppingCart shoppingCart = getShoppingCart();
        if (shoppingCart != null) {
            realmDb.beginTransaction();
            shoppingCart.setAppliedCoupon("");
            realmDb.commitTransaction();
        }
    }

    /**
     * Excludes a picture and lowers the project quantity, then updateImageInclude sets the flag
     * again and lowers the counter for the picture's source. projectId is passed where
     * updateImageInclude takes a media type, a parameter it does not read.
     */
    public void removeImageFromProject(ImageResource imageResource, String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm realmDb = mDbManager.getDataRealm();
        realmDb.beginTransaction();
        imageResource.setIncluded(false);
        project.setQuantity(project.getQuantity() - 1);
        realmDb.commitTransaction();
        updateImageInclude(imageResource, false, projectId, project.getMetaData());
        Realm realmDb1 = mDbManager.getDataRealm();
        realmDb1.beginTransaction();
        realmDb1.commitTransaction();
    }

    /**
     * Picks the cover picture and stores its URL and sequence on the project. The current cover is
     * kept unless there is none or isLocal is true, in which case the picture with imageResourceID
     * is used. Facebook and Instagram covers use the high resolution URL and mark the first
     * picture uploaded; other types use the local path and mark it not uploaded.
     */
    public void replaceCoverToProject(String projectId, String imageResourceID, Boolean isLocal) {
        ImageResource imageResource = getCoverImageResourceByProject(projectId);
        if (imageResource == null || isLocal) {
            imageResource = getImageResourceById(imageResourceID);
        }
        Realm realmDb = mDbManager.getDataRealm();
        List<ImageResource> imageResourceList = getImageResourceSortedBySequence(projectId);
        realmDb.beginTransaction();
        Project project = getProjectByPrimaryKey(projectId);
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
        project.setCoverImageSequenceNumber(imageResource.getSequence());
        // The sorted list holds detached copies, so it is written back to store the uploaded flag.
        realmDb.insertOrUpdate(imageResourceList);
        realmDb.insertOrUpdate(project);
        realmDb.commitTransaction();
    }

    /**
     * After the picture is replaced, projects on L8 or L7 re-check the page holding the old
     * picture id: a content page with any caption among its pictures gets a text, otherwise its
     * text is removed.
     */
    public void replaceImageResource(String projectId, String preImageId, ImageResource imageResource) {
        Realm realmDb = mDbManager.getDataRealm();
        Project project = getProjectByPrimaryKey(projectId);
        realmDb.executeTransaction(realm -> {
            replaceImageResourceInRealm(preImageId, imageResource, project, realm);
        });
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

    /**
     * Switches a book project to another cover theme while keeping its cover content. Detached
     * copies of the cover pages' image items and texts are saved, the old covers are deleted in a
     * transaction, and addCoverToBookProject rebuilds covers from the new theme with the saved
     * pictures in order and the saved texts popped last first. Texts are pushed front cover first,
     * so the new theme's first text item receives the last pushed text.
     */
    public void replaceProjectCover(String projectId, String projectCoverId) {
        Project project = getProjectInBackgroundByPrimaryKey(projectId);
        if (project != null) {
            List<PageResource> pageResourceList = getAllCoverPageResourceByProject(projectId);
            List<ImageResource> images = new ArrayList<>();
            Stack<TextResource> textResourceStack = new Stack<>();
            for (int index = 0; index < pageResourceList.size(); index++) {
                // Copies are taken before the transaction because the managed objects are deleted
                // in it.
                images.addAll(getUnmanagedRealmObject(pageResourceList.get(index).getImageResource().where().equalTo("itemType", "image").findAll()));
                textResourceStack.addAll(getUnmanagedRealmObject(pageResourceList.get(index).getTextResource()));
            }
            Realm realmDb = mDbManager.getDataRealm();
            realmDb.executeTransaction((realm) -> replaceProjectCoverTransaction(realmDb, projectCoverId, project, pageResourceList, realm));
            // closeInstance runs before addCoverToBookProject, which fetches and refreshes its own
            // Realm.
            mDbManager.closeInstance(realmDb);
            addCoverToBookProject(projectId, images, textResourceStack);
        }
    }

    /**
     * Like replaceProjectCover, except the cover pictures come from the caller and the old cover
     * texts are saved inside the transaction.
     */
    public void replaceProjectTheme(String projectId, String newThemeId, List<ImageResource> imagesForCoverTemplate) {
        Project project = getProjectInBackgroundByPrimaryKey(projectId);
        if (project != null) {
            List<PageResource> pageResourceList = getAllCoverPageResourceByProject(projectId);
            Realm realmDb = mDbManager.getDataRealm();
            Stack<TextResource> textResourceStack = new Stack<>();
            realmDb.executeTransaction((realm) -> replaceProjectThemeTransaction(realmDb, newThemeId, project, pageResourceList, textResourceStack, realm));
            mDbManager.closeInstance(realmDb);
            addCoverToBookProject(projectId, imagesForCoverTemplate, textResourceStack);
        }
    }

    public Single<ChangePasswordResponse> resetPassword(PasswordResetRequest passwordResetRequest) {
        return mApiService.passwordReset(passwordResetRequest.getEmail(),
                passwordResetRequest.getCurrentpassword(),
                passwordResetRequest.getNewpassword());
    }

    public void setPageText(String pageId, String text) {
        mDbManager.getDataRealm().executeTransaction(realm -> {
            setPageTextTransaction(pageId, text, realm);
        });
    }

    /**
     * Sets the project font and the font of every text on content pages, or on all pages for
     * notebooks. The project is read before the instance used for the transaction is fetched, and
     * that instance is closed in finally.
     */
    public void setFontForProject(String projectId, String selectedFontName) {
        Project project = getProjectByPrimaryKey(projectId);
        Realm instance = getDataRealm();
        try {
            instance = mDbManager.getDataRealm();
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (project != null) {
                        project.setProjectFont(selectedFontName);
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

    /**
     * Sets the font of the page's first text; a missing page is skipped, while a page without
     * texts throws.
     */
    public void setFontForPage(String pageId, String selectedFontName) {
        PageResource pageResource = getPageResourceById(pageId);
        Realm instance = getDataRealm();
        try {
            instance = mDbManager.getDataRealm();
            instance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (pageResource != null) {
                        pageResource.getTextResource().get(0).setFontName(selectedFontName);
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


    /**
     * Imports captions from Facebook and Instagram pictures: each non-empty original caption is
     * cleaned, reduced to the characters StringUtils.isValidChar accepts and cut to 300
     * characters. Import is switched on when any such picture exists, even if none had a caption.
     */
    public void setCaptionForProject(String projectID) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Project proj = realm.where(Project.class).equalTo("id", projectID).findFirst();
                    RealmResults<ImageResource> imageResources = proj.getImageResources().sort("sequence", Sort.ASCENDING);
                    boolean uploaded = false;
                    for (int i = 0; i < imageResources.size(); i++) {

                        if (imageResources.get(i).getType().equals("facebook") || imageResources.get(i).getType().equals("instagram")) {
                            if (!StringUtils.isNullOrEmpty(imageResources.get(i).getOriginalCaption())) {
                                String title = TextCleaner.clean(imageResources.get(i).getOriginalCaption());

                                // keep only the allowed characters, capped at 300
                                StringBuilder stringBuilder = new StringBuilder(title);
                                StringBuilder result = new StringBuilder();
                                for (int j = 0; j < stringBuilder.length(); j++) {
                                    if (StringUtils.isValidChar(stringBuilder.charAt(j))) {
                                        result.append(stringBuilder.charAt(j));
                                    }
                                }

                                // A caption of 350 valid characters keeps its first 300.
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
     * For each content page whose first picture has a caption, joins all its pictures' captions
     * and switches the page to its form with text; every content page must hold at least one
     * picture.
     */
    public void setCaptionForProjectPages(String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        for (int i = 0; i < project.getPageResource().size(); i++) {
            if (project.getPageResource().get(i).getPageType() == 3) {
                if (!StringUtils.isNullOrEmpty(project.getPageResource().get(i).getImageResource().get(0).getImgCaption())) {
                    if (!StringUtils.isNullOrEmpty(project.getPageResource().get(i).getImageResource().get(0).getImgCaption())) {
                        StringBuilder mStringBuilder = new StringBuilder();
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
            updateCoverTextTransaction(frontCoverPageResourceByProject, text, realm);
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
     * Swaps the sequences of two managed pictures.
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

    /**
     * Includes or excludes every picture on a page, adjusting the source counter for each, then
     * sets the page's own flag; projectId is passed in the media-type position.
     */
    public void togglePageIncludedFromProject(String pageId, Boolean checked, String projectId) {
        Project project = getProjectByPrimaryKey(projectId);
        final PageResource pageResource = getPageResourceById(pageId);

        for (int i = 0; i < pageResource.getImageResource().size(); i++) {
            updateImageInclude(pageResource.getImageResource().get(i), checked, projectId, project.getMetaData());
        }
        Realm dbRealmInstance = mDbManager.getDataRealm();
        dbRealmInstance.executeTransaction(
                realm -> togglePageIncludedTransaction(pageResource, checked, realm));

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

    /**
     * Marks the first picture by sequence uploaded and stores the cover's remote URL.
     */
    public void updateCoverImageRemoteUrl(String projectID, final String remoteUrl) {
        Realm realm = null;
        try {
            realm = mDbManager.getDataRealm();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Project proj = realm.where(Project.class).equalTo("id", projectID).findFirst();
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
        realm.beginTransaction();

        project.getCoverInfo().setResizedWidth(resizedWidth);
        project.getCoverInfo().setResizedHeight(resizedHeight);
        realm.copyToRealmOrUpdate(project);
        realm.commitTransaction();
        mDbManager.closeInstance(realm);
    }

    /**
     * Serializes the categories to JSON and returns the string; nothing is stored here.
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

    /**
     * The run count is stored as a string, and getAppRuns returns it as one.
     */
    public void setAppRuns(int no_of_runs) {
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

        // Pages are built unmanaged outside the transaction, taking pictures from selectedImages,
        // then stored in one transaction.
        RealmList<PageResource> pageResources = getPageResourceForCalendar(selectedImages, projectId);

        Project project = getProjectByPrimaryKey(projectId);


        Realm realmInstance = getDataRealm();
        realmInstance.executeTransaction(
                realmM -> saveImageToCalendarProjectTransaction(pageResources, project, realmM));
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
        Project projectByPrimaryKey = getProjectByPrimaryKey(projectId);
        projectByPrimaryKey.setQuantity(quantity);
        realmInstance.insertOrUpdate(projectByPrimaryKey);
        realmInstance.commitTransaction();
    }

    public void setUploadInfo(ImageResource imageResource, long totalSize, long totalBytesUploaded, float percentUpload) {
        mDbManager.getDataRealm().executeTransaction(realm -> setUploadInfoTransaction(imageResource, totalBytesUploaded, totalSize, percentUpload, realm));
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

    /**
     * Copies the rect into the existing printing crop field by field, keeping its identity, or
     * creates one when the picture has none.
     */
    public void updateCropPrintingRect(ImageResource resource, CroppingRect croppingRect) {
        Realm realm = mDbManager.getDataRealm();

        realm.beginTransaction();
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

    /**
     * Sets price, tax, substrate and lamination on a managed cart item and resets its discount to
     * 0.
     */
    public ShoppingCartItem updateCart(ShoppingCartItem item, double totalCost, double tax, String taxDescription, String substrateCode, String laminationCode) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        ShoppingCartItem shopItem = item;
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

    /**
     * Clears order id and number on the cart; both cart and order must exist.
     */
    public void updateCartOrder(String orderId) {
        ShoppingCart shoppingCart = getShoppingCart();
        Realm realmInstance = mDbManager.getDataRealm();

        realmInstance.beginTransaction();

        shoppingCart.getOrder().setOrderid("");
        shoppingCart.getOrder().setOrderno("");

        realmInstance.insertOrUpdate(shoppingCart);
        realmInstance.commitTransaction();
    }

    /**
     * One of the methods that create the single cart row when it is missing.
     */
    public void updateCartUpload(boolean uploadSuccess) {
        ShoppingCart shoppingCart = getShoppingCart();
        if (shoppingCart == null) {
            shoppingCart = new ShoppingCart();
        }
        Realm realmInstance = mDbManager.getDataRealm();
        realmInstance.beginTransaction();
        shoppingCart.setUploadSuccess(uploadSuccess);

        realmInstance.insertOrUpdate(shoppingCart);
        realmInstance.commitTransaction();
    }

    /**
     * Writes the same values to both crop and printing crop. When the picture has no crop rect,
     * one new rect is made and assigned to both fields; otherwise both existing rects must be
     * present.
     */
    public void updateCroppingRect(ImageResource resource, CroppingRect croppingRect) {
        Realm realm = mDbManager.getDataRealm();

        realm.beginTransaction();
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
            resource.setCropPrintingRect(cropRect);
        }
        realm.copyToRealmOrUpdate(resource);
        realm.commitTransaction();
    }

    /**
     * The same in-place copy, applied to the project's cover crop rect.
     */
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

    /**
     * Replaces the single best-sellers row with one holding the new list.
     */
    public void updateBestSellersItems(List<SellerResponse> response) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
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

    /**
     * Includes or excludes the picture with the given local path. It is looked up on the page that
     * contains it, or in the project's flat list when no page does, and nothing happens when its
     * flag already matches. Otherwise the picture flag and source counter change, and for a
     * picture on a page the page mirrors it when it is the only picture, and the page quantity
     * rises or falls by one.
     */
    public void toggleImageIncludedFromProject(String imagePath, String projectId, Boolean checked) {
        Project project = getProjectByPrimaryKey(projectId);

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

        if (imageResource != null && imageResource.isIncluded() == checked) {
            return;
        }

        if (imageResource != null) {
            updateImageInclude(imageResource, checked, projectId, project.getMetaData());
        }

        if (pageResource != null) {
            ImageResource finalImageResource = imageResource;
            mDbManager.getDataRealm().executeTransaction(
                    realm -> toggleImageIncludedTransaction(pageResource, finalImageResource, realm)
            );

            if (checked) {
                incrementPageQuantity(projectId, pageResource.getId());
            } else {
                decrementPageQuantity(projectId, pageResource.getId());
            }
        }
    }

    /**
     * Records the API version and marks the update as done in preferences.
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

    /**
     * Sets the flag in its own transaction, then adjusts the counter for the picture's source;
     * mediaType is not read.
     */
    public void updateImageInclude(ImageResource imageResource, boolean isIncluded, String mediaType, MetaData metaData) {

        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        imageResource.setIncluded(isIncluded);
        realm.insertOrUpdate(imageResource);
        realm.commitTransaction();

        String type = imageResource.getType();
        updateMetaDataOnExclude(isIncluded, type, metaData);
    }

    /**
     * The picture is looked up by id inside the transaction, so the passed object may be detached
     * or belong to another instance; only its id is read.
     */
    public void updateImageRemoteUrl(ImageResource imageResource, String url) {
        Realm subRealm = null;
        try {
            subRealm = mDbManager.getDataRealm();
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
        realm.executeTransaction(realm1 -> updateImageResourceRotationTransaction(image, degree, realm1));
    }

    /**
     * Same id lookup as updateImageRemoteUrl, so the passed picture need not be managed.
     */
    public void updateImageUploaded(ImageResource image, boolean isUploaded) {
        Realm subRealm = null;
        try {
            subRealm = mDbManager.getDataRealm();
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
     * Adjusts the per-source selection counters by one in the direction of isIncluded. The type is
     * compared in lower case; any type other than local, facebook or instagram leaves all three
     * unchanged, though they are still written. Including a Facebook picture with counters album
     * 2, Instagram 0, Facebook 3 gives Facebook 4.
     */
    public void updateMetaDataOnExclude(boolean isIncluded, String type, MetaData metaData) {
        Realm subRealm = mDbManager.getDataRealm();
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

    /**
     * Replaces the offers row; each offer's date is set from its validity before storing.
     */
    public void updateOffersItems(List<AppOffers> appOffers) {
        Realm realm1 = mDbManager.getDataRealm();
        realm1.beginTransaction();
        AppOffersResponse offer = realm1.where(AppOffersResponse.class).findFirst();
        if (offer != null)
            offer.deleteFromRealm();
        offer = new AppOffersResponse();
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
     * Creates the cart row when missing and stores the payment flag.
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

    /**
     * Copies the rect into the existing printing crop and sets the cropped flag and URL; for
     * pictures not in fit mode it also resets the EXIF angle to 0 and marks the picture cropped
     * and rotated. The printing crop must exist.
     */
    public void updatePrintCroppingRect(ImageResource imageResource, CroppingRect rect, boolean isCropForPrint, String mUpdatedCroppedUrl) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        CroppingRect mListCroppingRect = imageResource.getCropPrintingRect();
        mListCroppingRect.setBottom(rect.getBottom());
        mListCroppingRect.setTop(rect.getTop());
        mListCroppingRect.setLeft(rect.getLeft());
        mListCroppingRect.setRight(rect.getRight());
        imageResource.setIsCropped(isCropForPrint);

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
     * Stores the remote project id on the cart, creating the cart when missing.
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
        realm.executeTransaction(realm1 -> updateProjectAttributeTransaction(mProjectAttributeList, projectByPrimaryKey, realm1));
    }

    public void updateProjectCartStatus(String id, boolean addedToCart) {
        Realm realm = mDbManager.getDataRealm();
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
        subRealm.executeTransaction(realm -> updateProjectCreationTransaction(projectId, realm));
    }

    /**
     * Stores the layout, sets it on the project and on every page, then marks the project active.
     */
    public void updateProjectLayout(String projectId, Layout layout) {
        Realm realm = mDbManager.getDataRealm();
        Project active = getProjectByPrimaryKey(projectId);
        realm.beginTransaction();
        active.setLayout(realm.copyToRealmOrUpdate(layout));
        for (int i = 0; i < active.getPageResource().size(); i++) {
            active.getPageResource().get(i).setLayout(layout);
        }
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
     * Sets order id and number and gives every picture the same cart quantity.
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
        subRealm.executeTransaction(realm -> updateProjectThumbnailTransaction(projectId, thumbnailPath, realm));
    }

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
        Project object = mDbManager.getDataRealm().where(Project.class).equalTo("remote_project_id", id).findFirst();
        realm.beginTransaction();
        object.setPaymentSuccess(isTransactionSucess);
        realm.insertOrUpdate(object);
        realm.commitTransaction();
    }

    /**
     * Finds the project by remote id, sets order id and number, and clears its checkout and
     * payment flags.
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
     * The address is set on the cart first, then added to the address book unless an identical one
     * is stored; the cart must exist.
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
        realm.executeTransaction(realm1 -> updateSpineTextTransaction(spinePageResource, spineText, realm1));
    }

    public List<ThemeCategoriesItem> updateThemeCategoriesItem() {
        Realm realm1 = mDbManager.getDataRealm();
        return realm1.where(ThemeCategoriesItem.class).findAll();
    }

    @Override
    public void updateUrlLink(String googleMediaItemId, String url) {
        // Every picture sharing the Google Photos media item id gets the new URL; the pictures are
        // read after a refresh and updated in one transaction.
        Realm subRealm = getDataRealm();

        subRealm.refresh();
        final RealmResults<ImageResource> imageResources = subRealm.where(ImageResource.class).equalTo("googlePhotoId", googleMediaItemId).findAll();
        subRealm.executeTransaction(realm -> updateUrlLinkTransaction(imageResources, url, realm));
    }

    public void updatetextSize(String projectId, float size) {
        Realm subRealm = mDbManager.getDataRealm();
        subRealm.executeTransaction(realm -> updateTextSizeTransaction(projectId, size, realm));
    }

    public Single<AssetRenderResponse> uploadAssets(String projectId, AssetsRequest assetsRequest) {
        return mApiService.uploadProjectAssets(projectId, assetsRequest);
    }

    public Single<AssetRenderResponse> uploadRendering(String projectId, RenderRequest renderRequest) {
        return mApiService.uploadRenderingJSON(projectId, renderRequest);
    }

    public Single<CouponMultiResponse> validateCoupon(ValidateCouponRequest validateCouponRequest) {
        return mApiService.validateCoupon(validateCouponRequest);
    }

    /**
     * Detached copies of every object in the iterable.
     */
    public <E extends RealmModel> List<E> getUnmanagedRealmObject(Iterable<E> object) {
        Realm realm = getDataRealm();
        List<E> list = realm.copyFromRealm(object);
        return list;
    }

    public ShoppingCartItem decrementQuantity(ShoppingCartItem existingCart, int quantity) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        existingCart.realmSet$cartItemQuantity(existingCart.realmGet$cartItemQuantity() - quantity);
        realm.commitTransaction();
        return existingCart;
    }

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
     * Stores the cart item's counts, cover, crop and display data as given.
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

    /**
     * Attributes are stored first and the managed copies linked to the item; an empty list leaves
     * the item's attributes as they were.
     */
    public ShoppingCartItem updateCart(ShoppingCartItem shoppingCartItem, int quantity, int imageSize, int printingSheet, String projectPresaved, String projectName, List<ProjectAttribute> projectAttributes) {
        Realm realm = mDbManager.getDataRealm();
        realm.beginTransaction();
        shoppingCartItem.realmSet$initialItemQuantity(quantity);
        shoppingCartItem.realmSet$imageCount(imageSize);
        shoppingCartItem.realmSet$noOfSheets(printingSheet);
        shoppingCartItem.realmSet$cartThumbnail(projectPresaved);
        shoppingCartItem.realmSet$projectTitle(projectName);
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

    /**
     * Empty body: errors passed to it by rearrangePageImageSequence are dropped.
     */
    private static void _lambda$rearrangePageImageSequence$27(Throwable e) {}
}


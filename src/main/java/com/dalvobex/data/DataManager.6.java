package com.dalvobex.data;

import android.graphics.Rect;

import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.CartDetails;
import com.dalvobex.data.model.Notification;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.PageItem;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.request.RatingRequest;
import com.dalvobex.data.model.request.ShoppingCartRequest;
import com.dalvobex.data.model.response.FirebaseUpdateResponse;
import com.dalvobex.data.model.response.ProjectResponse;
import com.dalvobex.data.model.response.RatingResponse;
import com.dalvobex.data.remote.DalvobexAPIService;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.LayoutType;
import com.dalvobex.util.CartUtils;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.LayoutRectCalculator;
import com.dalvobex.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Stack;
import javax.inject.Singleton;

/**
 * This class merges both API calls and DB operations
 * So DataManager will be API and DB Agent
 */
@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    private final PreferencesHelper mPreferencesHelper;
    private final DbManager mDbManager;

    private final DalvobexAPIService mApiService;

    /**
     * Runs inside a Realm transaction. It swaps in the theme's default layout, clears the project
     * font and deletes every page in deletedPages together with its image and text resources. The
     * theme id must exist: findFirst returning null would fail when the default layout is read.
     */
    private static void replaceProjectCoverTransaction(Realm dataRealm, String theme, Project project,
                                                       List<PageResource> deletedPages, Realm realm) {
        ThemesItem newTheme = dataRealm.where(ThemesItem.class)
                .equalTo("themeId", theme).findFirst();
        Layout newLayout = dataRealm.where(Layout.class)
                .equalTo("layoutId", newTheme.getThemeJson().getDefaultLayout()).findFirst();
        project.setTheme(newTheme);
        project.setLayout(newLayout);
        // An empty font makes later text placement fall back to the layout's own font, as done in
        // changePageTypeToWithText.
        project.setProjectFont("");
        //delete the old pages and their resources
        while (deletedPages.size() > 0) {
            project.getImageResources().removeAll(deletedPages.get(0).getImageResource());
            deletedPages.get(0).getImageResource().deleteAllFromRealm();
            deletedPages.get(0).getTextResource().deleteAllFromRealm();
            deletedPages.get(0).deleteFromRealm();
        }
    }

    /**
     * Like the cover replacement, but it keeps the project font and collects unmanaged copies of
     * the removed texts into the texts stack so they can be placed on the new pages.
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
        // The project is written back with its new theme and layout before the old pages are
        // removed.
        dataRealm.copyToRealmOrUpdate(project);
        //keep unmanaged copies of the texts before the old pages are deleted
        while (deletedPages.size() > 0) {
            texts.addAll(getUnmanagedRealmObject(deletedPages.get(0).getTextResource()));
            project.getImageResources().removeAll(deletedPages.get(0).getImageResource());
            deletedPages.get(0).getImageResource().deleteAllFromRealm();
            deletedPages.get(0).getTextResource().deleteAllFromRealm();
            deletedPages.get(0).deleteFromRealm();
        }
    }

    private static void addImageResourceToProject(Project project, ImageResource image) throws Exception {
        // Declared with throws Exception so it can serve as an RxJava consumer.
        project.getImageResources().add(image);
    }

    /**
     * Must run inside a transaction. The pages are stored first, and then every image of every
     * page is linked to the project before the pages themselves are attached. The Observable runs
     * synchronously here, so dispose after subscribe only releases an already completed
     * subscription.
     */
    private static void saveImageToCalendarProjectTransaction(RealmList<PageResource> pages, Project project,
                                                              Realm realm) {
        realm.insertOrUpdate(pages);
        //add the images of every page to the project
        Observable.fromIterable(pages).flatMapIterable(PageResource::getImageResource)
                .subscribe(image -> addImageResourceToProject(project, image)).dispose();
        project.getPageResource().addAll(pages);
    }

    private void setPageTextTransaction(String pageResourceId, String text, Realm realm) {
        PageResource pageResource = getPageResourceById(pageResourceId);
        if (pageResource.getTextResource().size() > 0) {
            pageResource.getTextResource().get(0).setText(text);
        }
    }

    private static void setUploadInfoTransaction(ImageResource coverImage, long time, long speed, float fileSize, io.realm.Realm realm) {
        coverImage.setUploadTime(time);
        coverImage.setUploadSpeed(speed);
        coverImage.setFileSize(fileSize);
    }

    private static void toggleImageIncludedTransaction(PageResource pageResource, ImageResource image,
                                                       Realm realm) {
        // The page's included flag follows the image only when the page holds exactly one image.
        // Pages with several images keep their own flag.
        if (pageResource.getImageResource().size() == 1) {
            pageResource.setIsIncluded(image.isIncluded());
        }
    }

    private static void togglePageIncludedTransaction(PageResource pageResource, Boolean isIncluded, Realm realm) {
        pageResource.setIsIncluded(isIncluded);
    }

    private static void updateCoverTextTransaction(PageResource pageResource, String text, Realm realm) {
        if (pageResource.getTextResource().get(0) != null) {
            pageResource.getTextResource().get(0).setText(text);
        }
    }

    private static void updateImageResourceRotationTransaction(ImageResource image, int rotation, Realm realm) {
        image.setRotation(rotation);
    }

    private static void updateProjectAttributeTransaction(List<ProjectAttribute> attributes, Project project,
                                                          Realm realm) {
        // Each incoming attribute is matched to the project's existing attribute by attributeCode.
        // The project is expected to already hold an attribute for every code passed in.
        for (int i = 0; i < attributes.size(); i++) {
            ProjectAttribute attribute = project.getProjectAttributes().where()
                    .equalTo("attributeCode", attributes.get(i).getAttributeCode()).findFirst();
            attribute.setOptionCode(attributes.get(i).getOptionCode());
            attribute.setAttributeCode(attributes.get(i).getAttributeCode());
            attribute.setAttributeName(attributes.get(i).getAttributeName());
            attribute.setOptionName(attributes.get(i).getOptionName());
        }
    }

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
     * Points all four URLs of each image at the same url. Setters run only when a value differs,
     * so unchanged objects are not written.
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

    private static void updateTextSizeTransaction(String textResourceId, float size, Realm realm) {
        TextResource textResource = realm.where(TextResource.class).equalTo("id", textResourceId).findFirst();
        if (textResource != null) {
            // The size is stored as an int, so fractional sizes are truncated: 14.7 becomes 14.
            textResource.setSize((int) size);
        }
    }

    public Single<RatingResponse> addAppReview(RatingRequest request) {
        return mApiService.addReview(request);
    }

    public void addBookCoverColor(String projectId, String color) {
        PageResource frontCoverPage = getFrontCoverPageResourceByProject(projectId);
        mDbManager.getDataRealm()
                .executeTransaction(realm -> addBookCoverColorTransaction(frontCoverPage, color, realm));
    }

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

        // After the project is saved, the item goes into the shared cart, the cart is flagged as
        // needing upload and the project is marked as added to cart, in that order.
        addShoppingCartItemToCart(shoppingCartData);

        //Update that the cart needs to upload
        updateCartUpload(false);

        //update project to show it was added to cart
        updateProjectCartStatus(project.getId(), true);
    }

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

    public void addCouponToShoppingCart(String coupon) {
        Realm dataRealm = mDbManager.getDataRealm();
        ShoppingCart cart = getShoppingCart();
        dataRealm.beginTransaction();
        cart.setAppliedCoupon(coupon);
        dataRealm.commitTransaction();
    }

    public void addCoverToProject(String id, String coverId) {
        ImageResource image = getImageResourceById(coverId);
        PageResource frontCoverPage = getFrontCoverPageResourceByProject(id);
        mDbManager.getDataRealm()
                .executeTransaction(realm -> addCoverToProjectTransaction(frontCoverPage, image, realm));
    }

    public void addImagesToProject(final List<ImageResource> images, final String projectId) {
        Realm dataRealm = mDbManager.getDataRealm();
        // refresh makes a project written on another thread visible before it is read.
        dataRealm.refresh();
        Project project = dataRealm.where(Project.class).equalTo("id", projectId).findFirst();
        ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());
        mDbManager.closeInstance(dataRealm);
        //a book without pages gets its cover first
        if ((project.getFlow() == ProductCategory.CUSTOM_BOOK ||
                project.getFlow() == ProductCategory.BOOK ||
                project.getFlow() == ProductCategory.NOTEBOOKS)
                && project.getPageResource().size() == 0) {
            addCoverToBookProject(projectId, images, null);
        }
        List<Rect> rectList = new ArrayList<>();
        // Layout rectangles are computed only when the project has a layout. Otherwise an empty
        // list is passed on.
        if (project.getLayout() != null) {
            rectList = LayoutRectCalculator.computeRects(project, productSpecs.getInnerPageWidth(), productSpecs.getInnerPageHeight());
        }
        // Calendars save all images in one pass, while other products add images one by one using
        // the precomputed rectangles.
        if (project.getFlow() == ProductCategory.CALENDAR) {
            saveImageToCalendarProject(images, projectId, productSpecs);
        } else {
            for (int i = 0; i < images.size(); i++) {
                addImageToProject(images.get(i), projectId, productSpecs, rectList);
            }
        }
    }

    public void addInvitedByUserId(String inviterUserId) {
        // The first inviter is kept: a later invite never overwrites a stored referrer.
        if (StringUtils.isNullOrEmpty(mPreferencesHelper.getString("referredByUserId"))) {
            mPreferencesHelper.putString("referredByUserId", inviterUserId);
        }
    }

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

    public void addOrUpdateDatabase(FirebaseUpdateResponse firebaseUpdateResponse) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        FirebaseUpdateResponse firebaseResponse = dataRealm.where(FirebaseUpdateResponse.class).findFirst();
        // Only one FirebaseUpdateResponse row is kept. The first one is inserted, and later ones
        // only overwrite its error and message.
        if (firebaseResponse == null) {
            dataRealm.insertOrUpdate(firebaseUpdateResponse);
        } else {
            firebaseResponse.setError(firebaseUpdateResponse.getError());
            firebaseResponse.setMessage(firebaseUpdateResponse.getMessage());
            dataRealm.insertOrUpdate(firebaseResponse);
        }
        dataRealm.commitTransaction();
    }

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

    public void addXYPositions(ImageResource image, int xPosition, int yPosition) {
        Realm dataRealm = mDbManager.getDataRealm();
        dataRealm.beginTransaction();
        image.setxPosition(xPosition);
        image.setyPosition(yPosition);
        dataRealm.insertOrUpdate(image);
        dataRealm.commitTransaction();
    }

    public void changePageTypeToWithText(String pageResourceId, String projectId, String text) {
        PageResource pageResource = getPageResourceById(pageResourceId);
        // Pages already in a type-A layout only get their text updated, in the else branch below.
        if (!ProjectUtils.isLayoutTypeA(pageResource.getLayout().getLayoutId())) {
            Project project = getProjectByPrimaryKey(projectId);
            ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());
            // The target is the first layout of the product whose id matches either L8 or L12. Its
            // absence is handled inside the transaction by only updating the text.
            Layout imageTextLeft = productSpecs.getLayouts().where().equalTo("layoutId", LayoutType.L8.getLayout()).or()
                    .equalTo("layoutId", LayoutType.L12.getLayout()).findFirst();
            // try-with-resources closes this Realm instance when the transaction finishes.
            try (Realm dataRealm = mDbManager.getDataRealm()) {
                dataRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // This repeats the layout check inside the transaction, because the page
                        // may have changed after it was read.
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
                            int viewWidth = productSpecs.getInnerPageWidth();
                            int viewHeight = productSpecs.getInnerPageHeight();
                            // Scale factor that maps the layout's reference page onto the
                            // product's inner page size. Coordinates and sizes from the layout are
                            // multiplied by it and rounded to whole pixels. With an inner width of
                            // 1200 and a layout page width of 600, the scale is 2.0, so an image
                            // item at x=30 and 250 wide becomes x=60 and 500 wide.
                            Double scale = Math.min((viewWidth / baseLayoutPage.getWidth().doubleValue()), (viewHeight / baseLayoutPage.getWidth().doubleValue()));
                            int scaledImageWidth = (int) Math.round((baseLayoutImage.getWidth().doubleValue() * scale));
                            int scaledImageHeight = (int) Math.round((baseLayoutImage.getHeight().doubleValue() * scale));
                            int scaledImageStartX = (int) Math.round((baseLayoutImage.getX().intValue() * scale));
                            int scaledImageStartY = (int) Math.round((baseLayoutImage.getY().intValue() * scale));

                            pageResource.setLayout(imageTextLeft);
                            // Only the first image of the page is moved. Its end corner is the
                            // start corner plus the scaled width and height.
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
                                // The layout size is parsed as a double and truncated to int, so
                                // "12.5" becomes 12.
                                textResource.setSize(Double.valueOf(baseLayoutText.getSize()).intValue());
                                textResource.setAlign(baseLayoutText.getAlign());
                                textResource.setFontName(StringUtils.isNullOrEmpty(project.getProjectFont()) ? baseLayoutText.getFont() : project.getProjectFont());
                                pageResource.getTextResource().add(textResource);
                            }
                        }
                    }
                });
            }
        } else {
            try (Realm dataRealm = mDbManager.getDataRealm()) {
                dataRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // A type-A page is expected to already have at least one text resource.
                        pageResource.getTextResource().get(0).setText(text);
                    }
                });
            }
        }
    }

}

package com.dalvobex.data;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvobex.data.local.DbManager;
import com.dalvobex.data.local.PreferencesHelper;
import com.dalvobex.data.model.Category;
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

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    private final FirebaseAnalytics firebaseAnalytics;
    private final DalvobexAPIService mApiService;
    private final InstagramService mInstagramService;
    private final DbManager mDbManager;
    private final DalvobexAWSPinCodeService mAWSPinCodeService;
    private final GoogleAPIService googleAPIService;
    private final PaytmService paytmService;
    private final PreferencesHelper mPreferencesHelper;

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
    }

    // Static entry point to the per-page minimum image count computation.
    public static void computeMinImageCount(Project project, int[] maxImagesCountVertical, int[] maxImagesCountHorizontal, int[] maxImagesCountSquare, boolean[] canRotated, Realm realm) {
        // This is a public static wrapper. All arguments are passed to the private helper
        // unchanged.
        _lambda$getMinImageCountForProject$39(project, maxImagesCountVertical, maxImagesCountHorizontal, maxImagesCountSquare, canRotated, realm);
    }

    private void addCoverToBookProject(String projectId, List<ImageResource> imageResources, Stack<TextResource> texts) {
        Realm realm = mDbManager.getDataRealm();
        // The realm is refreshed so that the project lookup sees transactions committed elsewhere
        // just before this call.
        realm.refresh();
        Project project = realm.where(Project.class).equalTo("id" , projectId).findFirst();

        ProductSpecs productSpecs = getProductSpecsDB(project.getProdCode());

        // CUSTOM_BOOK and NOTEBOOKS build covers from the theme JSON pages. BOOK builds them from
        // the product's cover specs. Any other flow adds no cover.
        if (project.getFlow() == ProductCategory.CUSTOM_BOOK || project.getFlow() == ProductCategory.NOTEBOOKS) {
            realm.executeTransaction(realm1 -> {
                Observable.fromIterable(project.getTheme().getThemeJson().getPage())
                        .filter(page -> ProjectUtils.coverTypeIndex(page.getPageType()) == 0
                                || ProjectUtils.coverTypeIndex(page.getPageType()) == 1
                                || ProjectUtils.coverTypeIndex(page.getPageType()) == 2)
                        .subscribe(page -> {

                            // Width and height come from the cover spec whose imageName equals the
                            // template page type. If no spec matches, findFirst returns null and
                            // this line throws.
                            int width = ((CoverSpec)productSpecs.getCoverSpec().where().equalTo("imageName", page.getPageType()).findFirst()).getImageWidth();
                            int height = ((CoverSpec)productSpecs.getCoverSpec().where().equalTo("imageName", page.getPageType()).findFirst()).getImageHeight();

                            Layout layout = (Layout) productSpecs.getLayouts().where().equalTo("layoutId", page.getLayout()).findFirst();

                            PageResource coverPageResource = new PageResource();
                            coverPageResource.setLayout(layout);
                            coverPageResource.setPageQuantity(1);
                            coverPageResource.setPageType(ProjectUtils.coverTypeIndex(page.getPageType()));
                            if (ProjectUtils.coverTypeIndex(page.getPageType()) == 0) {
                                // Cover type index 0 gets sequence 2, index 1 gets sequence 1 and
                                // index 2 gets sequence 3. The template page order does not set
                                // this sequence.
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
                            if(!StringUtils.isNullOrEmpty(page.getColor())) {
                                // Only the first three CSV entries are read, as R, G and B. With
                                // fewer entries get() throws, and a non-numeric entry makes
                                // Integer.valueOf throw.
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
                                // Template items are scaled by one uniform factor, the smaller of
                                // the two axis ratios, so they keep their aspect ratio and fit
                                // inside the cover. For a 1000x500 template page on a 2000x1200
                                // cover the factor is min(2.0, 2.4) = 2.0, so a 100-wide item
                                // becomes 200.
                                Double scalingFactor = Math.min(((double)width) / page.getWidth(), ((double)height) / page.getHeight());
                                int w = (int) Math.round(item.getWidth() * scalingFactor);
                                int h = (int) Math.round(item.getHeight() * scalingFactor);
                                int xPos = (int) Math.round(item.getX() * scalingFactor);
                                int yPos = (int) Math.round(item.getY() * scalingFactor);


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
                                    textResource.setSize(Double.valueOf(item.getSize()).intValue());
                                    textResource.setAlign(item.getAlign());
                                    textResource.setFontName(item.getFont());
                                    textResource.setRotation(Integer.valueOf(item.getRotation()));
                                    // The stack is popped, so the most recently pushed text fills
                                    // the first text item. When the stack is null or empty, the
                                    // template's own text set above is kept.
                                    if (texts != null && texts.size() > 0) {
                                        textResource.setText(texts.pop().getText());
                                    }
                                    coverPageResource.getTextResource().add(textResource);
                                } else {
                                    ImageResource imageResource1 = new ImageResource();

                                    imageResource1.setxPosition(xPos);
                                    imageResource1.setyPosition(yPos);
                                    imageResource1.setX1Position(xPos + w);
                                    imageResource1.setY1Position(yPos + h);
                                    imageResource1.setSequence(i + 1);
                                    imageResource1.setCustomizable(item.getCustomizable());
                                    imageResource1.setLocked(item.getLocked());
                                    imageResource1.setPrintable(item.getPrintable());
                                    imageResource1.setPageNumber(coverPageResource.getSequence());
                                    imageResource1.setType("dalvobex");
                                    imageResource1.setItemType(item.getItemType());
                                    imageResource1.setDepth(item.getDepth());

                                    if (page.getItem().get(i).getItemType().equals("image")) {
                                        if (imageResources.size() > 0) {
                                            // Cover images are taken from the front of the
                                            // caller's list, which is changed in place. Later
                                            // image slots get the next entries, and slots left
                                            // over after the list runs out stay without image
                                            // info.
                                            ImageResource coverImageResource = imageResources.remove(0);
                                            imageResource1.setImageInfo(coverImageResource.getImageInfo());
                                            int[] arr = ProjectUtils.computeAspectRatio((double) w, (double) h);
                                            coverImageResource.setxAspectRatio(arr[0]);
                                            coverImageResource.setyAspectRatio(arr[1]);
                                            imageResource1.setLocalUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setLowResolutionUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setHighResolutionUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setThumbnailUrl(coverImageResource.getLocalUrl());
                                            imageResource1.setGooglePhotoId(coverImageResource.getGooglePhotoId());
                                            imageResource1.setExifAngle(coverImageResource.getExifAngle());
                                            imageResource1.setType(coverImageResource.getType());
                                            imageResource1.setCropped(true);
                                            // The crop is computed from the source image size and
                                            // the unscaled template item size. Only their
                                            // proportions feed the crop.
                                            imageResource1.setCropRect(ImageUtils2.computeCropRect(coverImageResource.getImageInfo().getWidth(), coverImageResource.getImageInfo().getHeight(), item.getWidth(), item.getHeight()));
                                            imageResource1.setCropPrintingRect(ImageUtils2.computeCropRect(coverImageResource.getImageInfo().getWidth(), coverImageResource.getImageInfo().getHeight(), item.getWidth(), item.getHeight()));
                                            imageResource1.setFitImage(false);
                                            imageResource1.setUploaded(false);
                                        }
                                    } else {
                                        // Slots that are neither text nor image get placeholder
                                        // info sized to the scaled slot. They point at the
                                        // template's own resource URLs and are marked as already
                                        // uploaded.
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
                                    int[] arr = ProjectUtils.computeAspectRatio((double) w, (double) h);
                                    imageResource1.setxAspectRatio(arr[0]);
                                    imageResource1.setyAspectRatio(arr[1]);
                                    imageResource1.setBackgroundColor(item.getBackgroundColor());
                                    // This overrides the fit flags set above, so image slots in
                                    // BOOK and CUSTOM_BOOK flows always end up fitted.
                                    if (project.getFlow() == ProductCategory.BOOK || project.getFlow() == ProductCategory.CUSTOM_BOOK) {
                                        imageResource1.setFitImage(true);
                                    }
                                    coverPageResource.getImageResource().add(imageResource1);
                                    project.getImageResources().add(imageResource1);
                                }
                            }
                            project.getPageResource().add(coverPageResource);
                        });
            });
        } else if (project.getFlow() == ProductCategory.BOOK) {
            realm.executeTransaction(realm1 -> {
                Observable.fromIterable(productSpecs.getCoverSpec())
                        .subscribe(coverSpec -> {
                            int width = coverSpec.getImageWidth();
                            int height = coverSpec.getImageHeight();
                            PageResource coverPageResource = new PageResource();

                            coverPageResource.setLayout(project.getLayout());
                            coverPageResource.setPageQuantity(1);
                            coverPageResource.setPageType(ProjectUtils.coverTypeIndex(coverSpec.getImageName()));
                            // Each cover is numbered after every page already on the project,
                            // counting covers added earlier in this same loop.
                            coverPageResource.setSequence(project.getPageResource().size() + 1);
                            coverPageResource.setCustomizable(false);
                            coverPageResource.setLocked(true);
                            coverPageResource.setIsIncluded(true);
                            coverPageResource.setPrintable(true);
                            coverPageResource.setPageWidth(width);
                            coverPageResource.setPageHeight(height);

                            if (ProjectUtils.coverTypeIndex(coverSpec.getImageName()) == 0) {
                                coverPageResource.setHidden(false);
                                // This branch takes the first caller image with no size check, so
                                // an empty imageResources list throws here when a front cover spec
                                // (type index 0) is reached.
                                ImageResource coverImageResource = imageResources.remove(0);
                                coverImageResource.setSequence(1);
                                // The photo is centred on the part of the cover left after the
                                // right offset. For a 3000-wide cover, a 2000-wide photo and a
                                // right offset of 200, x = (3000 - 2000 - 200) / 2 = 400.
                                coverImageResource.setxPosition((int) ((coverSpec.getImageWidth() - productSpecs.getCoverPhotoWidth() - coverSpec.getRightOffset()) / 2.0));
                                coverImageResource.setyPosition((int) ((coverSpec.getImageHeight() - productSpecs.getCoverPhotoHeight()) / 2.0));
                                coverImageResource.setX1Position(coverImageResource.getxPosition() + productSpecs.getCoverPhotoWidth().intValue());
                                coverImageResource.setY1Position(coverImageResource.getyPosition() + productSpecs.getCoverPhotoHeight().intValue());
                                coverImageResource.setItemType("image");
                                coverImageResource.setDepth(1);
                                coverImageResource.setIncluded(true);
                                coverImageResource.setId(UUID.randomUUID().toString());
                                if (project.getFlow() == ProductCategory.BOOK || project.getFlow() == ProductCategory.CUSTOM_BOOK) {
                                    coverImageResource.setFitImage(true);
                                }
                                coverPageResource.getImageResource().add(coverImageResource);
                                project.getImageResources().add(coverImageResource);
                                TextResource coverTextResource = new TextResource();
                                coverTextResource.setSize(productSpecs.getTitleFontSize().intValue());
                                TextPaint textPaint = new TextPaint();
                                textPaint.setTextSize(productSpecs.getTitleFontSize().intValue());
                                textPaint.setTypeface(Typeface.DEFAULT);
                                Paint.FontMetrics metrics = textPaint.getFontMetrics();
                                float h1 = (metrics.bottom - metrics.top);
                                coverTextResource.setStartX(coverImageResource.getxPosition());
                                // The title's top sits one full font line height (bottom minus top
                                // of the default typeface metrics), plus a further 59 units, above
                                // the photo's bottom edge.
                                coverTextResource.setStartY((int) (coverImageResource.getY1Position() - h1 - 59));
                                coverTextResource.setWidth(productSpecs.getCoverPhotoWidth().intValue());
                                coverTextResource.setFontName(productSpecs.getTitleFontName());
                                coverTextResource.setHeight((int) coverPageResource.getPageHeight());
                                coverTextResource.setAlign("center");
                                coverPageResource.getTextResource().add(coverTextResource);
                            } else if (ProjectUtils.coverTypeIndex(coverSpec.getImageName()) == 2) {
                                coverPageResource.setHidden(false);
                                TextResource coverTextResource = new TextResource();
                                coverTextResource.setFontName(productSpecs.getSpineFontName());
                                coverTextResource.setStartX(productSpecs.getCoverPageTopOffset().intValue());
                                coverTextResource.setStartY(0);
                                // The spine text is rotated 90 degrees and starts at the cover top
                                // offset. Its height is set to -1 rather than to a measured value.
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
                                // The cover spec with type index 1 is still added as a page, but
                                // it is hidden and has no image or text.
                                coverPageResource.setHidden(true);
                            }
                            project.getPageResource().add(coverPageResource);
                        });
            });
        }
    }

    /**
     * The image is placed by the helper inside one transaction. If the project imports captions,
     * the last page may then change type.
     */
    private void addImageToProject(ImageResource imageResource, String projectId, ProductSpecs productSpecs, List<Rect> rects) {
        Realm realm = mDbManager.getDataRealm();
        // The sorted list is read before the transaction opens and is then handed into it.
        List<ImageResource> sortedImageResources = getImageResourceSortedBySequence(projectId);
        realm.executeTransaction(realm1 -> _lambda$addImageToProject$14(projectId, imageResource, sortedImageResources,
                productSpecs, rects, realm1));
        Project project = getProjectByPrimaryKey(projectId);
        if (project.isImportCaption()) {
            // Join the captions of the images on the last page
            StringBuilder captions = new StringBuilder();
            for (int i = 0; i < project.getPageResource().last().getImageResource().size(); i++) {
                captions.append(project.getPageResource().last().getImageResource().get(i).getImgCaption());
            }
            if (!StringUtils.isNullOrEmpty(captions.toString())) {
                changePageTypeToWithText(project.getPageResource().last().getId(), projectId, captions.toString());
            }
        }
    }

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
        // An address is a duplicate only when every listed field matches. A duplicate is not
        // inserted again, and its existing srno becomes the selected address id instead.
        if (shippingAddress1 == null) {
            // The new srno is one more than the current maximum, starting at 1 when the table is
            // empty. For example, stored srnos 1, 2 and 5 give 6.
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

    private void addShoppingCartItemToCart(ShoppingCartItem shoppingCartItem) {
        ShoppingCart shoppingCart = getShoppingCart();
        if (shoppingCart == null) {
            // When no cart is stored yet, a new one is created and is persisted by insertOrUpdate
            // below.
            shoppingCart = new ShoppingCart();
        }
        Realm realm = mDbManager.getDataRealm();
        int found = -1;
        // The loop does not stop at the first match, so if ids repeat, the last matching position
        // is the one replaced.
        for (int i = 0; i < shoppingCart.realmGet$shoppingCartItems().size(); i++) {
            if (shoppingCart.realmGet$shoppingCartItems().get(i).realmGet$id().equals(shoppingCartItem.realmGet$id())) {
                found = i;
            }
        }
        realm.beginTransaction();
        if (found >= 0) {
            // Replacing the item at its index keeps an updated item in the same position in the
            // cart.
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

    private Project getNewProjectByCategory(Category category) {
        Project project = new Project();
        // The default name is the creation time in epoch milliseconds, written as decimal digits.
        project.setName(String.format("%d", (new Date().getTime())));
        project.setCategoryId(category.getId());
        project.setCategoryName(category.getName());
        // The first subcategory is always used, so the category must have at least one.
        project.setSubCategoryId(category.getSubCategory().get(0).getId());
        project.setSubCategoryName(category.getSubCategory().get(0).getName());
        project.setCreatedAt(new Date().getTime());
        project.setMetaData(new MetaData());
        return project;
    }

    private RealmQuery getValue(Realm realm, Class<? extends RealmObject> projectClass ) {
        return realm.where(projectClass);
    }

    private static void _lambda$addCoverToProject$1(PageResource pageResource, ImageResource file, Realm realm) {
        // Only the first image resource of the page is updated. The page must already hold at
        // least one image resource.
        pageResource.getImageResource().get(0).setLocalUrl(file.getLocalUrl());
        pageResource.getImageResource().get(0).setHighResolutionUrl(file.getHighResolutionUrl());
        pageResource.getImageResource().get(0).setThumbnailUrl(file.getThumbnailUrl());
        pageResource.getImageResource().get(0).setExifAngle(file.getExifAngle());
        pageResource.getImageResource().get(0).setLowResolutionUrl(file.getLowResolutionUrl());
        pageResource.getImageResource().get(0).setType(file.getType());
        pageResource.getImageResource().get(0).getImageInfo().setWidth(file.getImageInfo().getWidth());
        pageResource.getImageResource().get(0).getImageInfo().setHeight(file.getImageInfo().getHeight());
        // The original dimensions are set to the new file's current width and height rather than
        // read from separate original values.
        pageResource.getImageResource().get(0).getImageInfo().setOrigWidth(file.getImageInfo().getWidth());
        pageResource.getImageResource().get(0).getImageInfo().setOrigHeight(file.getImageInfo().getHeight());
        // The crop is computed against the page size. It is then copied field by field into the
        // existing crop rect, which stays the same object.
        CroppingRect croppingRect = ImageUtils2.computeCropRect(file.getImageInfo().getWidth(), file.getImageInfo().getHeight(), pageResource.getPageWidth(), pageResource.getPageHeight());
        pageResource.getImageResource().get(0).getCropRect().setLeft(croppingRect.getLeft());
        pageResource.getImageResource().get(0).getCropRect().setTop(croppingRect.getTop());
        pageResource.getImageResource().get(0).getCropRect().setRight(croppingRect.getRight());
        pageResource.getImageResource().get(0).getCropRect().setBottom(croppingRect.getBottom());
    }

    /**
     * Every text resource on the page gets the same RGB taken from the first three CSV entries of
     * color. Fewer entries, or non-numeric ones, throw.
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

}

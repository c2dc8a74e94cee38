/*
 * Declares the accessor pairs for a stored project record. It holds cover and spine text and
 * placement, links to image, page, metadata, theme and layout records, product and upgrade
 * details, and order, cart and upload state. Each property has a realmGet$ and a matching
 * realmSet$ of one type, and on a managed object every setter must run inside a Realm write
 * transaction. Single-object links such as coverInfo, metaData, theme and layout return null when
 * unset. The projectAttributes list links to ProjectAttribute records.
 */
package io.realm;

import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.ThemesItem;

public interface ProjectRealmProxyInterface {
    /**
     * Colours and coordinates are primitive int and double, so an unset value reads as 0 rather
     * than null.
     */
    public int realmGet$spineTextColor();
    public void realmSet$spineTextColor(int value);
    public String realmGet$bookCoverTitle();
    public void realmSet$bookCoverTitle(String value);
    public String realmGet$bookSpineTitle();
    public void realmSet$bookSpineTitle(String value);
    public String realmGet$bookSpineToFrom();
    public void realmSet$bookSpineToFrom(String value);
    public double realmGet$frontCoverTextXCoordinate();
    public void realmSet$frontCoverTextXCoordinate(double value);
    public double realmGet$frontCoverTextYCoordinate();
    public void realmSet$frontCoverTextYCoordinate(double value);
    public int realmGet$frontCoverTitleColor();
    public void realmSet$frontCoverTitleColor(int value);
    public double realmGet$frontCoverImageXCoordinate();
    public void realmSet$frontCoverImageXCoordinate(double value);
    public double realmGet$frontCoverImageYCoordinate();
    public void realmSet$frontCoverImageYCoordinate(double value);
    public String realmGet$projectFont();
    public void realmSet$projectFont(String value);
    /**
     * A single link. Setting it points the project at another ImageInfo record rather than editing
     * the one it pointed at before.
     */
    public ImageInfo realmGet$coverInfo();
    public void realmSet$coverInfo(ImageInfo value);
    /**
     * Ordered list of linked records. On a managed object it reflects the stored list, so adding
     * or removing elements also needs a write transaction.
     */
    public RealmList<ImageResource> realmGet$imageResources();
    public void realmSet$imageResources(RealmList<ImageResource> value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public RealmList<PageResource> realmGet$pageResource();
    public void realmSet$pageResource(RealmList<PageResource> value);
    public long realmGet$createdAt();
    public void realmSet$createdAt(long value);
    public String realmGet$orderNo();
    public void realmSet$orderNo(String value);
    public String realmGet$thumbnail();
    public void realmSet$thumbnail(String value);
    public MetaData realmGet$metaData();
    public void realmSet$metaData(MetaData value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$categoryId();
    public void realmSet$categoryId(String value);
    public String realmGet$subCategoryName();
    public void realmSet$subCategoryName(String value);
    public String realmGet$subCategoryId();
    public void realmSet$subCategoryId(String value);
    public RealmList<ProjectAttribute> realmGet$projectAttributes();
    public void realmSet$projectAttributes(RealmList<ProjectAttribute> value);
    public String realmGet$prodSize();
    public void realmSet$prodSize(String value);
    public int realmGet$coverImageSequenceNumber();
    public void realmSet$coverImageSequenceNumber(int value);
    public ThemesItem realmGet$theme();
    public void realmSet$theme(ThemesItem value);
    public Layout realmGet$layout();
    public void realmSet$layout(Layout value);
    public boolean realmGet$isCoverImageCroppedForPrinting();
    public void realmSet$isCoverImageCroppedForPrinting(boolean value);
    public boolean realmGet$isFitCoverImage();
    public void realmSet$isFitCoverImage(boolean value);
    public boolean realmGet$isCreated();
    public void realmSet$isCreated(boolean value);
    /**
     * Product details are kept as a plain string, not as a link to a stored product-detail record,
     * so changes to such a record are not reflected here.
     */
    public String realmGet$productDetails();
    public void realmSet$productDetails(String value);
    public String realmGet$remoteCoverImageUrl();
    public void realmSet$remoteCoverImageUrl(String value);
    public boolean realmGet$isUploaded();
    public void realmSet$isUploaded(boolean value);
    public String realmGet$coverImageUrl();
    public void realmSet$coverImageUrl(String value);
    public boolean realmGet$isIntroShown();
    public void realmSet$isIntroShown(boolean value);
    public String realmGet$prodCode();
    public void realmSet$prodCode(String value);
    public String realmGet$prodDescription();
    public void realmSet$prodDescription(String value);
    public boolean realmGet$upgradable();
    public void realmSet$upgradable(boolean value);
    public int realmGet$quantity();
    public void realmSet$quantity(int value);
    public String realmGet$coverMD5Hash();
    public void realmSet$coverMD5Hash(String value);
    /**
     * isCheckout and isPaymentSuccess are independent primitive booleans. Nothing in this
     * interface ties one to the other, so any combination can be stored.
     */
    public boolean realmGet$isCheckout();
    public void realmSet$isCheckout(boolean value);
    public boolean realmGet$isPaymentSuccess();
    public void realmSet$isPaymentSuccess(boolean value);
    public String realmGet$shoppingCartItem();
    public void realmSet$shoppingCartItem(String value);
    /**
     * coverCropRect and compressedCroppingRect are two separate CroppingRect links. The two crops
     * can differ, and either one can be null.
     */
    public CroppingRect realmGet$coverCropRect();
    public void realmSet$coverCropRect(CroppingRect value);
    public CroppingRect realmGet$compressedCroppingRect();
    public void realmSet$compressedCroppingRect(CroppingRect value);
    /**
     * Nullable Boolean, unlike the neighbouring primitive flags, so unboxing a null value here
     * throws NullPointerException.
     */
    public Boolean realmGet$cropRectRotation();
    public void realmSet$cropRectRotation(Boolean value);
    public boolean realmGet$isImportCaption();
    public void realmSet$isImportCaption(boolean value);
    /**
     * The upgrade code, description and details are separate strings beside prodCode,
     * prodDescription and productDetails. Nothing here keeps them consistent with each other or
     * with the base values.
     */
    public String realmGet$upgradeProdCode();
    public void realmSet$upgradeProdCode(String value);
    public String realmGet$upgradeProdDescription();
    public void realmSet$upgradeProdDescription(String value);
    public String realmGet$upgradeProductDetails();
    public void realmSet$upgradeProductDetails(String value);
    public String realmGet$flow();
    public void realmSet$flow(String value);
    public boolean realmGet$isActive();
    public void realmSet$isActive(boolean value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$originalProjectName();
    public void realmSet$originalProjectName(String value);
    public int realmGet$srno();
    public void realmSet$srno(int value);
    public int realmGet$totalSheets();
    public void realmSet$totalSheets(int value);
    /**
     * addedToCart is a nullable Boolean while isCheckout and isPaymentSuccess are primitive, so it
     * has three states: true, false and unset.
     */
    public Boolean realmGet$addedToCart();
    public void realmSet$addedToCart(Boolean value);
    public int realmGet$defaultFrameDisplayImagePosition();
    public void realmSet$defaultFrameDisplayImagePosition(int value);
    /**
     * Also nullable, unlike quantity itself, which is a primitive int and reads 0 when unset.
     */
    public Boolean realmGet$isQuantityChanged();
    public void realmSet$isQuantityChanged(Boolean value);
    /**
     * A separate string beside the local id. Nothing in this interface links the two or requires
     * either to be set.
     */
    public String realmGet$remote_project_id();
    public void realmSet$remote_project_id(String value);
}

/*
 * Holds one project as a Realm record: product and category identifiers, order, cart and payment
 * flags, lists of images, pages and attributes, and cover settings such as crop rectangles,
 * colors, titles and text and image coordinates. Every public getter and setter goes through a
 * matching realmGet$ or realmSet$ method that reads or writes the plain field here, so a Realm
 * proxy subclass can route the same calls to the database. The constructor injects the proxy's
 * object context first and then fills defaults, including a random UUID primary key and empty
 * lists. Product details, upgrade details and the shopping cart item are kept as JSON text and
 * decoded on each read, and the flow is stored as a normalized type string. The name setters keep
 * name, originalProjectName and the cover and spine titles linked, and getName falls back from one
 * to the other.
 */
package com.dalvobex.data.model.db;

import com.google.gson.Gson;
import com.dalvobex.data.model.ProductDetails;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.GsonUtil;
import com.dalvobex.util.ProjectUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;
import io.realm.ProjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Extends RealmObject so Realm stores its fields as columns; implementing
 * ProjectRealmProxyInterface fixes the realmGet$ and realmSet$ names that a Realm proxy overrides
 * for a managed instance.
 */
public class Project extends RealmObject implements ProjectRealmProxyInterface {
    @Required
    private String projectFont;
    /**
     * Primary key, so at most one stored Project can hold a given id. The field is public, and
     * assigning it directly skips realmSet$id and any proxy override of it.
     */
    @PrimaryKey
    public String id;
    private int totalSheets;
    /**
     * Starts at 1 from the constructor; no setter here checks the range, so 0 or a negative count
     * is stored as given.
     */
    private int quantity;
    /**
     * Starts true; getActive and isActive both read this one field.
     */
    private boolean isActive;
    private boolean isUploaded;
    private boolean isPaymentSuccess;
    private String thumbnail;
    private boolean isImportCaption;
    /**
     * The three lists start as fresh, unmanaged RealmLists per instance, so a new Project never
     * shares a list with another and its getters return a non-null list unless a setter later
     * passes null.
     */
    private RealmList<ImageResource> imageResources;
    private RealmList<PageResource> pageResource;
    private RealmList<ProjectAttribute> projectAttributes;
    /**
     * Layout, theme and metaData are not set by the constructor and stay null until their setters
     * are called.
     */
    private Layout layout;
    private boolean isCreated;
    private boolean isIntroShown;
    /**
     * Spine text color and front cover title color both start at -16777216, so they match until
     * one of their setters changes them.
     */
    private int spineTextColor;
    private int frontCoverTitleColor;
    private ThemesItem theme;
    private ImageInfo coverInfo;
    /**
     * Starts at -1 rather than the int default 0, so a reader can tell an untouched project from
     * one given sequence number 0.
     */
    private int coverImageSequenceNumber;
    private boolean isFitCoverImage;
    /**
     * The constructor gives coverCropRect and compressedCroppingRect separate CroppingRect
     * objects, so changing one does not change the other.
     */
    private CroppingRect coverCropRect;
    private String coverImageUrl;
    private String remoteCoverImageUrl;
    private double frontCoverTextXCoordinate;
    private double frontCoverTextYCoordinate;
    private double frontCoverImageXCoordinate;
    private double frontCoverImageYCoordinate;
    private String bookSpineToFrom;
    private String bookSpineTitle;
    private String bookCoverTitle;
    /**
     * Starts as an empty string rather than null, so reads on a new project do not need a null
     * check.
     */
    private String remote_project_id;
    private String orderNo;
    private String orderId;
    /**
     * JSON text; the overloads of setShoppingCartItem and getShoppingCartItem convert between it
     * and a ShoppingCartItem with GsonUtil.
     */
    private String shoppingCartItem;
    private CroppingRect compressedCroppingRect;
    private String coverMD5Hash;
    /**
     * Boxed and never set by the constructor, so getCropRectRotation returns null until it is set;
     * using that null as a boolean throws NullPointerException.
     */
    private Boolean cropRectRotation;
    /**
     * Written by setName together with name but not by setBookCoverTitle; getName returns it
     * whenever name is null or empty.
     */
    private String originalProjectName;
    private int defaultFrameDisplayImagePosition;
    private MetaData metaData;
    /**
     * Boxed Booleans; the constructor sets addedToCart to FALSE and isQuantityChanged to TRUE, so
     * both are non-null on a new instance until a caller passes null.
     */
    private Boolean addedToCart;
    /**
     * Holds the type string of the parsed category when written through setFlow; getFlow parses it
     * again on each read.
     */
    private String flow;
    private Boolean isQuantityChanged;
    private String subCategoryId;
    private String subCategoryName;
    private String categoryName;
    private String categoryId;
    private int srno;
    private boolean isCheckout;
    private boolean isCoverImageCroppedForPrinting;
    private String name;
    private boolean upgradable;
    private String upgradeProdCode;
    private String upgradeProdDescription;
    private String prodCode;
    private String prodSize;
    private String prodDescription;
    /**
     * Both detail fields hold JSON text that is decoded with a new Gson on each read, into
     * ProductDetails and SubCategory respectively.
     */
    private String productDetails;
    private String upgradeProductDetails;
    /**
     * Not set by the constructor, so it stays 0 until setCreatedAt is called.
     */
    private long createdAt;

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(long createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpgradeProdCode() {
        return realmGet$upgradeProdCode();
    }

    public void setUpgradeProdCode(String upgradeProdCode) {
        realmSet$upgradeProdCode(upgradeProdCode);
    }

    public String getUpgradeProdDescription() {
        return realmGet$upgradeProdDescription();
    }

    public void setUpgradeProdDescription(String upgradeProdDescription) {
        realmSet$upgradeProdDescription(upgradeProdDescription);
    }

    public boolean isUpgradable() {
        return realmGet$upgradable();
    }

    public void setUpgradable(boolean upgradable) {
        realmSet$upgradable(upgradable);
    }

    public String getProdCode() {
        return realmGet$prodCode();
    }

    public void setProdCode(String prodCode) {
        realmSet$prodCode(prodCode);
    }

    public String getProdDescription() {
        return realmGet$prodDescription();
    }

    public void setProdDescription(String prodDescription) {
        realmSet$prodDescription(prodDescription);
    }

    public String getProdSize() {
        return realmGet$prodSize();
    }

    public void setProdSize(String prodSize) {
        realmSet$prodSize(prodSize);
    }

    /**
     * Returns a ProductCategory parsed from the stored text on every call, not the text itself;
     * what comes back for a null or unrecognized value is decided by
     * ProjectUtils.parseProjectFlow.
     */
    public ProductCategory getFlow() {
        return ProjectUtils.parseProjectFlow(realmGet$flow());
    }

    /**
     * Falls back to originalProjectName when name is null or empty. Example: after setName("Trip")
     * then setBookCoverTitle(""), name is "" and this returns "Trip"; after
     * setBookCoverTitle("Summer") it returns "Summer".
     */
    public String getName() {
        if (realmGet$name() == null || realmGet$name().isEmpty()) {
            return realmGet$originalProjectName();
        }
        return realmGet$name();
    }

    /**
     * Writes name and originalProjectName together, so the fallback in getName returns the same
     * value; after setName("") both are empty and getName returns "".
     */
    public void setName(String name) {
        realmSet$name(name);
        realmSet$originalProjectName(name);
    }

    /**
     * Order matters: a proxy must have its object context injected before the setters below run,
     * because for a proxy each realmSet$ call is its override rather than a plain field write.
     */
    public Project() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each construction draws a fresh random UUID, so two new instances get different ids
        // unless setId replaces one.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$totalSheets(0);
        realmSet$quantity(1);
        realmSet$isActive(true);
        realmSet$isUploaded(false);
        realmSet$isPaymentSuccess(false);
        realmSet$thumbnail("");
        realmSet$isImportCaption(false);
        // A new list is created for each instance here; assigning one shared list would let two
        // projects change each other's contents.
        realmSet$imageResources(new RealmList<ImageResource>());
        realmSet$pageResource(new RealmList<PageResource>());
        realmSet$projectAttributes(new RealmList<ProjectAttribute>());
        realmSet$isCreated(false);
        realmSet$isIntroShown(false);
        // Must be non-null because the projectFont field is @Required.
        realmSet$projectFont("");
        realmSet$spineTextColor(-16777216);
        realmSet$frontCoverTitleColor(-16777216);
        realmSet$coverImageSequenceNumber(-1);
        // Gives the new project its own ImageInfo, so getCoverInfo returns non-null without the
        // caller creating one first.
        realmSet$coverInfo(new ImageInfo());
        realmSet$isFitCoverImage(false);
        realmSet$coverCropRect(new CroppingRect());
        realmSet$compressedCroppingRect(new CroppingRect());
        realmSet$bookSpineToFrom("");
        realmSet$bookSpineTitle("");
        realmSet$bookCoverTitle("");
        realmSet$remote_project_id("");
        realmSet$defaultFrameDisplayImagePosition(0);
        // The boxed flags are set explicitly so their getters return FALSE and TRUE rather than
        // null; cropRectRotation is left out and stays null.
        realmSet$addedToCart(Boolean.FALSE);
        realmSet$isQuantityChanged(Boolean.TRUE);
        realmSet$isCheckout(false);
        realmSet$isCoverImageCroppedForPrinting(false);
    }

    /**
     * Builds a new Gson and decodes the stored text on each call. Gson returns null when the
     * stored text is null and throws JsonSyntaxException when it is malformed. The result is a new
     * object, so changing it does not change the stored text; write fresh JSON back through
     * setProductDetails.
     */
    public ProductDetails getProductDetails() {
        return new Gson().fromJson(realmGet$productDetails(), ProductDetails.class);
    }

    /**
     * Takes raw JSON text rather than a ProductDetails and stores it without checking it, so
     * malformed text only shows up when getProductDetails next decodes it.
     */
    public void setProductDetails(String productDetails) {
        realmSet$productDetails(productDetails);
    }

    /**
     * Decodes into SubCategory, not ProductDetails, with the same null and malformed-text behavior
     * as getProductDetails.
     */
    public SubCategory getUpgradeProductDetails() {
        return new Gson().fromJson(realmGet$upgradeProductDetails(), SubCategory.class);
    }

    public void setUpgradeProductDetails(String upgradeProductDetails) {
        realmSet$upgradeProductDetails(upgradeProductDetails);
    }

    public boolean isPaymentSuccess() {
        return realmGet$isPaymentSuccess();
    }

    public void setPaymentSuccess(boolean paymentSuccess) {
        realmSet$isPaymentSuccess(paymentSuccess);
    }

    public boolean isCheckout() {
        return realmGet$isCheckout();
    }

    public void setCheckout(boolean checkout) {
        realmSet$isCheckout(checkout);
    }

    public boolean isCoverImageCroppedForPrinting() {
        return realmGet$isCoverImageCroppedForPrinting();
    }

    public void setCoverImageCroppedForPrinting(boolean coverImageCroppedForPrinting) {
        realmSet$isCoverImageCroppedForPrinting(coverImageCroppedForPrinting);
    }

    /**
     * Same result as isActive; both read the isActive field.
     */
    public boolean getActive() {
        return realmGet$isActive();
    }

    /**
     * Starts true from the constructor, so a new project reports active until setActive(false).
     */
    public boolean isActive() {
        return realmGet$isActive();
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getOrderId() {
        return realmGet$orderId();
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    public String getOrderNo() {
        return realmGet$orderNo();
    }

    public void setOrderNo(String orderNo) {
        realmSet$orderNo(orderNo);
    }

    public String getThumbnail() {
        return realmGet$thumbnail();
    }

    public void setThumbnail(String thumbnail) {
        realmSet$thumbnail(thumbnail);
    }

    public boolean isIntroShown() {
        return realmGet$isIntroShown();
    }

    public void setIntroShown(boolean introShown) {
        realmSet$isIntroShown(introShown);
    }

    public void setSpineTextColor(int spineTextColor) {
        realmSet$spineTextColor(spineTextColor);
    }

    public boolean isImportCaption() {
        return realmGet$isImportCaption();
    }

    public void setImportCaption(boolean importCaption) {
        realmSet$isImportCaption(importCaption);
    }

    public Layout getLayout() {
        return realmGet$layout();
    }

    public void setLayout(Layout layout) {
        realmSet$layout(layout);
    }

    public boolean isCreated() {
        return realmGet$isCreated();
    }

    public void setCreated(boolean created) {
        realmSet$isCreated(created);
    }

    public int getTotalSheets() {
        return realmGet$totalSheets();
    }

    public void setTotalSheets(int totalSheets) {
        realmSet$totalSheets(totalSheets);
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public boolean isUploaded() {
        return realmGet$isUploaded();
    }

    public void setUploaded(boolean uploaded) {
        realmSet$isUploaded(uploaded);
    }

    public RealmList<ImageResource> getImageResources() {
        return realmGet$imageResources();
    }

    public void setImageResources(RealmList<ImageResource> imageResources) {
        realmSet$imageResources(imageResources);
    }

    public RealmList<PageResource> getPageResource() {
        return realmGet$pageResource();
    }

    public void setPageResource(RealmList<PageResource> pageResource) {
        realmSet$pageResource(pageResource);
    }

    public RealmList<ProjectAttribute> getProjectAttributes() {
        return realmGet$projectAttributes();
    }

    public void setProjectAttributes(RealmList<ProjectAttribute> projectAttributes) {
        realmSet$projectAttributes(projectAttributes);
    }

    public ThemesItem getTheme() {
        return realmGet$theme();
    }

    public void setTheme(ThemesItem theme) {
        realmSet$theme(theme);
    }

    public String getProjectFont() {
        return realmGet$projectFont();
    }

    public void setProjectFont(String projectFont) {
        realmSet$projectFont(projectFont);
    }

    public int getFrontCoverTitleColor() {
        return realmGet$frontCoverTitleColor();
    }

    public void setFrontCoverTitleColor(int frontCoverTitleColor) {
        realmSet$frontCoverTitleColor(frontCoverTitleColor);
    }

    public ImageInfo getCoverInfo() {
        return realmGet$coverInfo();
    }

    public void setCoverInfo(ImageInfo coverInfo) {
        realmSet$coverInfo(coverInfo);
    }

    public int getCoverImageSequenceNumber() {
        return realmGet$coverImageSequenceNumber();
    }

    public void setCoverImageSequenceNumber(int coverImageSequenceNumber) {
        realmSet$coverImageSequenceNumber(coverImageSequenceNumber);
    }

    public boolean isFitCoverImage() {
        return realmGet$isFitCoverImage();
    }

    public void setFitCoverImage(boolean fitCoverImage) {
        realmSet$isFitCoverImage(fitCoverImage);
    }

    /**
     * Writes the same field as setFitCoverImage; either name can be used.
     */
    public void setIsFitCoverImage(boolean isFitCoverImage) {
        realmSet$isFitCoverImage(isFitCoverImage);
    }

    public CroppingRect getCoverCropRect() {
        return realmGet$coverCropRect();
    }

    public void setCoverCropRect(CroppingRect coverCropRect) {
        realmSet$coverCropRect(coverCropRect);
    }

    public String getCoverImageUrl() {
        return realmGet$coverImageUrl();
    }

    public void setCoverImageUrl(String coverImageUrl) {
        realmSet$coverImageUrl(coverImageUrl);
    }

    public double getFrontCoverTextXCoordinate() {
        return realmGet$frontCoverTextXCoordinate();
    }

    public void setFrontCoverTextXCoordinate(double frontCoverTextXCoordinate) {
        realmSet$frontCoverTextXCoordinate(frontCoverTextXCoordinate);
    }

    public double getFrontCoverTextYCoordinate() {
        return realmGet$frontCoverTextYCoordinate();
    }

    public void setFrontCoverTextYCoordinate(double frontCoverTextYCoordinate) {
        realmSet$frontCoverTextYCoordinate(frontCoverTextYCoordinate);
    }

    public double getFrontCoverImageXCoordinate() {
        return realmGet$frontCoverImageXCoordinate();
    }

    public void setFrontCoverImageXCoordinate(double frontCoverImageXCoordinate) {
        realmSet$frontCoverImageXCoordinate(frontCoverImageXCoordinate);
    }

    public double getFrontCoverImageYCoordinate() {
        return realmGet$frontCoverImageYCoordinate();
    }

    public void setFrontCoverImageYCoordinate(double frontCoverImageYCoordinate) {
        realmSet$frontCoverImageYCoordinate(frontCoverImageYCoordinate);
    }

    public String getRemoteCoverImageUrl() {
        return realmGet$remoteCoverImageUrl();
    }

    public void setRemoteCoverImageUrl(String remoteCoverImageUrl) {
        realmSet$remoteCoverImageUrl(remoteCoverImageUrl);
    }

    public String getBookSpineToFrom() {
        return realmGet$bookSpineToFrom();
    }

    /***
     * @param bookSpineToFrom "" if there is no info of from to
     */
    public void setBookSpineToFrom(String bookSpineToFrom) {
        realmSet$bookSpineToFrom(bookSpineToFrom);
    }

    public String getBookSpineTitle() {
        return realmGet$bookSpineTitle();
    }

    public void setBookSpineTitle(String bookSpineTitle) {
        realmSet$bookSpineTitle(bookSpineTitle);
    }

    public String getBookCoverTitle() {
        return realmGet$bookCoverTitle();
    }

    /**
     * Writes the cover title, the spine title and name, but not originalProjectName. Example:
     * setName("Trip") then setBookCoverTitle("Summer") makes getName return "Summer" while
     * originalProjectName stays "Trip". It also overwrites any spine title set earlier, so call
     * setBookSpineTitle afterwards to keep a different spine title.
     */
    public void setBookCoverTitle(String bookCoverTitle) {
        realmSet$bookCoverTitle(bookCoverTitle);
        realmSet$bookSpineTitle(bookCoverTitle);
        realmSet$name(bookCoverTitle);
    }

    public String getRemote_project_id() {
        return realmGet$remote_project_id();
    }

    public void setRemote_project_id(String remote_project_id) {
        realmSet$remote_project_id(remote_project_id);
    }

    /**
     * Stores the given text unchanged. Because another overload takes a ShoppingCartItem, a bare
     * setShoppingCartItem(null) is ambiguous to the Java compiler and needs a cast.
     */
    public void setShoppingCartItem(String shoppingCartItem) {
        realmSet$shoppingCartItem(shoppingCartItem);
    }

    /**
     * Decodes the stored JSON with GsonUtil on each call and returns a new object, so edits to it
     * must be saved through setShoppingCartItem(ShoppingCartItem).
     */
    public ShoppingCartItem getShoppingCartItem() {
        return new GsonUtil().fromJsonClass(realmGet$shoppingCartItem(), ShoppingCartItem.class);
    }

    /**
     * Serializes with GsonUtil into the same column as the String overload, so whichever overload
     * ran last decides what getShoppingCartItem decodes.
     */
    public void setShoppingCartItem(ShoppingCartItem shoppingCartItem) {
        realmSet$shoppingCartItem(new GsonUtil().toJson(shoppingCartItem));
    }

    public CroppingRect getCompressedCroppingRect() {
        return realmGet$compressedCroppingRect();
    }

    public void setCompressedCroppingRect(CroppingRect rect) {
        realmSet$compressedCroppingRect(rect);
    }

    public void setCoverMD5Hash(String coverMD5Hash) {
        realmSet$coverMD5Hash(coverMD5Hash);
    }

    /**
     * Returns null until setCropRectRotation is called, because the constructor leaves this field
     * unset.
     */
    public Boolean getCropRectRotation() {
        return realmGet$cropRectRotation();
    }

    public void setCropRectRotation(Boolean rectRotation) {
        realmSet$cropRectRotation(rectRotation);
    }

    /**
     * Boxes the stored int, so the result is never null; a new project reports 0.
     */
    public Integer getDefaultFrameDisplayImagePosition() {
        return realmGet$defaultFrameDisplayImagePosition();
    }

    /**
     * The Integer is unboxed when passed to realmSet$defaultFrameDisplayImagePosition, so null
     * throws NullPointerException.
     */
    public void setDefaultFrameDisplayImagePosition(Integer position) {
        realmSet$defaultFrameDisplayImagePosition(position);
    }

    public MetaData getMetaData() {
        return realmGet$metaData();
    }

    public void setMetaData(MetaData metaData) {
        realmSet$metaData(metaData);
    }

    /**
     * Stores the Boolean as given, including null, which replaces the FALSE set by the
     * constructor.
     */
    public void setAddedToCart(Boolean isAddedToCart) {
        realmSet$addedToCart(isAddedToCart);
    }

    public Boolean getAddedToCart() {
        return realmGet$addedToCart();
    }

    /**
     * Normalizes before storing: the input is parsed by ProjectUtils.parseProjectFlow and only the
     * type string of the result is saved, so two inputs that parse to the same category are stored
     * as the same text.
     */
    public void setFlow(String flow) {
        realmSet$flow(ProjectUtils.parseProjectFlow(flow).getType());
    }

    /**
     * Stores the Boolean as given; null replaces the TRUE default and getQuantityChanged then
     * returns null.
     */
    public void setQuantityChanged(Boolean b) {
        realmSet$isQuantityChanged(b);
    }

    public Boolean getQuantityChanged() {
        return realmGet$isQuantityChanged();
    }

    public String getSubCategoryId() {
        return realmGet$subCategoryId();
    }

    public void setSubCategoryId(String subCategoryId) {
        realmSet$subCategoryId(subCategoryId);
    }

    public String getSubCategoryName() {
        return realmGet$subCategoryName();
    }

    public void setSubCategoryName(String subCategoryName) {
        realmSet$subCategoryName(subCategoryName);
    }


    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(String categoryId) {
        realmSet$categoryId(categoryId);
    }

    public int getSrno() {
        return realmGet$srno();
    }

    /**
     * The parameter srme is stored as srno with no range check.
     */
    public void setSrno(int srme) {
        realmSet$srno(srme);
    }

    /**
     * Each realmGet$ method below returns its plain field unchanged, and the public getters above
     * call them instead of reading fields, so a proxy override applies to every read.
     */
    @Override
    public Boolean realmGet$addedToCart() {
        return addedToCart;
    }

    @Override
    public String realmGet$bookCoverTitle() {
        return bookCoverTitle;
    }

    @Override
    public String realmGet$bookSpineTitle() {
        return bookSpineTitle;
    }

    @Override
    public String realmGet$bookSpineToFrom() {
        return bookSpineToFrom;
    }

    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public CroppingRect realmGet$compressedCroppingRect() {
        return compressedCroppingRect;
    }

    @Override
    public CroppingRect realmGet$coverCropRect() {
        return coverCropRect;
    }

    @Override
    public int realmGet$coverImageSequenceNumber() {
        return coverImageSequenceNumber;
    }

    @Override
    public String realmGet$coverImageUrl() {
        return coverImageUrl;
    }

    @Override
    public ImageInfo realmGet$coverInfo() {
        return coverInfo;
    }

    @Override
    public String realmGet$coverMD5Hash() {
        return coverMD5Hash;
    }

    @Override
    public long realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public Boolean realmGet$cropRectRotation() {
        return cropRectRotation;
    }

    @Override
    public int realmGet$defaultFrameDisplayImagePosition() {
        return defaultFrameDisplayImagePosition;
    }

    /**
     * Returns the stored type string without parsing it, unlike getFlow.
     */
    @Override
    public String realmGet$flow() {
        return flow;
    }

    @Override
    public double realmGet$frontCoverImageXCoordinate() {
        return frontCoverImageXCoordinate;
    }

    @Override
    public double realmGet$frontCoverImageYCoordinate() {
        return frontCoverImageYCoordinate;
    }

    @Override
    public double realmGet$frontCoverTextXCoordinate() {
        return frontCoverTextXCoordinate;
    }

    @Override
    public double realmGet$frontCoverTextYCoordinate() {
        return frontCoverTextYCoordinate;
    }

    @Override
    public int realmGet$frontCoverTitleColor() {
        return frontCoverTitleColor;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    /**
     * Declared with a raw RealmList, so getImageResources returns it as RealmList<ImageResource>
     * through an unchecked conversion; the same holds for pageResource and projectAttributes.
     */
    @Override
    public RealmList realmGet$imageResources() {
        return imageResources;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isCheckout() {
        return isCheckout;
    }

    @Override
    public boolean realmGet$isCoverImageCroppedForPrinting() {
        return isCoverImageCroppedForPrinting;
    }

    @Override
    public boolean realmGet$isCreated() {
        return isCreated;
    }

    @Override
    public boolean realmGet$isFitCoverImage() {
        return isFitCoverImage;
    }

    @Override
    public boolean realmGet$isImportCaption() {
        return isImportCaption;
    }

    @Override
    public boolean realmGet$isIntroShown() {
        return isIntroShown;
    }

    @Override
    public boolean realmGet$isPaymentSuccess() {
        return isPaymentSuccess;
    }

    @Override
    public Boolean realmGet$isQuantityChanged() {
        return isQuantityChanged;
    }

    @Override
    public boolean realmGet$isUploaded() {
        return isUploaded;
    }

    @Override
    public Layout realmGet$layout() {
        return layout;
    }

    @Override
    public MetaData realmGet$metaData() {
        return metaData;
    }

    /**
     * Returns the raw name, which may be null or empty; getName is the reader that applies the
     * fallback to originalProjectName.
     */
    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$orderId() {
        return orderId;
    }

    @Override
    public String realmGet$orderNo() {
        return orderNo;
    }

    /**
     * Read by getName only when name is null or empty.
     */
    @Override
    public String realmGet$originalProjectName() {
        return originalProjectName;
    }

    @Override
    public RealmList realmGet$pageResource() {
        return pageResource;
    }

    @Override
    public String realmGet$prodCode() {
        return prodCode;
    }

    @Override
    public String realmGet$prodDescription() {
        return prodDescription;
    }

    @Override
    public String realmGet$prodSize() {
        return prodSize;
    }

    @Override
    public String realmGet$productDetails() {
        return productDetails;
    }

    @Override
    public RealmList realmGet$projectAttributes() {
        return projectAttributes;
    }

    @Override
    public String realmGet$projectFont() {
        return projectFont;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public String realmGet$remoteCoverImageUrl() {
        return remoteCoverImageUrl;
    }

    @Override
    public String realmGet$remote_project_id() {
        return remote_project_id;
    }

    /**
     * Returns the stored JSON text, not a decoded ShoppingCartItem.
     */
    @Override
    public String realmGet$shoppingCartItem() {
        return shoppingCartItem;
    }

    @Override
    public int realmGet$spineTextColor() {
        return spineTextColor;
    }

    @Override
    public int realmGet$srno() {
        return srno;
    }

    @Override
    public String realmGet$subCategoryId() {
        return subCategoryId;
    }

    @Override
    public String realmGet$subCategoryName() {
        return subCategoryName;
    }

    @Override
    public ThemesItem realmGet$theme() {
        return theme;
    }

    @Override
    public String realmGet$thumbnail() {
        return thumbnail;
    }

    @Override
    public int realmGet$totalSheets() {
        return totalSheets;
    }

    @Override
    public boolean realmGet$upgradable() {
        return upgradable;
    }

    @Override
    public String realmGet$upgradeProdCode() {
        return upgradeProdCode;
    }

    @Override
    public String realmGet$upgradeProdDescription() {
        return upgradeProdDescription;
    }

    @Override
    public String realmGet$upgradeProductDetails() {
        return upgradeProductDetails;
    }

    /**
     * Each realmSet$ method below writes its plain field with no checks. Calling one directly
     * skips the linked updates that setName, setBookCoverTitle and setFlow perform.
     */
    @Override
    public void realmSet$addedToCart(Boolean addedToCart) {
        this.addedToCart = addedToCart;
    }

    @Override
    public void realmSet$bookCoverTitle(String bookCoverTitle) {
        this.bookCoverTitle = bookCoverTitle;
    }

    @Override
    public void realmSet$bookSpineTitle(String bookSpineTitle) {
        this.bookSpineTitle = bookSpineTitle;
    }

    @Override
    public void realmSet$bookSpineToFrom(String bookSpineToFrom) {
        this.bookSpineToFrom = bookSpineToFrom;
    }

    @Override
    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$compressedCroppingRect(CroppingRect compressedCroppingRect) {
        this.compressedCroppingRect = compressedCroppingRect;
    }

    @Override
    public void realmSet$coverCropRect(CroppingRect coverCropRect) {
        this.coverCropRect = coverCropRect;
    }

    @Override
    public void realmSet$coverImageSequenceNumber(int coverImageSequenceNumber) {
        this.coverImageSequenceNumber = coverImageSequenceNumber;
    }

    @Override
    public void realmSet$coverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    @Override
    public void realmSet$coverInfo(ImageInfo coverInfo) {
        this.coverInfo = coverInfo;
    }

    @Override
    public void realmSet$coverMD5Hash(String coverMD5Hash) {
        this.coverMD5Hash = coverMD5Hash;
    }

    @Override
    public void realmSet$createdAt(long createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$cropRectRotation(Boolean cropRectRotation) {
        this.cropRectRotation = cropRectRotation;
    }

    @Override
    public void realmSet$defaultFrameDisplayImagePosition(int defaultFrameDisplayImagePosition) {
        this.defaultFrameDisplayImagePosition = defaultFrameDisplayImagePosition;
    }

    @Override
    public void realmSet$flow(String flow) {
        this.flow = flow;
    }

    @Override
    public void realmSet$frontCoverImageXCoordinate(double frontCoverImageXCoordinate) {
        this.frontCoverImageXCoordinate = frontCoverImageXCoordinate;
    }

    @Override
    public void realmSet$frontCoverImageYCoordinate(double frontCoverImageYCoordinate) {
        this.frontCoverImageYCoordinate = frontCoverImageYCoordinate;
    }

    @Override
    public void realmSet$frontCoverTextXCoordinate(double frontCoverTextXCoordinate) {
        this.frontCoverTextXCoordinate = frontCoverTextXCoordinate;
    }

    @Override
    public void realmSet$frontCoverTextYCoordinate(double frontCoverTextYCoordinate) {
        this.frontCoverTextYCoordinate = frontCoverTextYCoordinate;
    }

    @Override
    public void realmSet$frontCoverTitleColor(int frontCoverTitleColor) {
        this.frontCoverTitleColor = frontCoverTitleColor;
    }

    /**
     * Changes the primary key value; at most one stored Project may hold any given id.
     */
    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageResources(RealmList imageResources) {
        this.imageResources = imageResources;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isCheckout(boolean isCheckout) {
        this.isCheckout = isCheckout;
    }

    @Override
    public void realmSet$isCoverImageCroppedForPrinting(boolean isCoverImageCroppedForPrinting) {
        this.isCoverImageCroppedForPrinting = isCoverImageCroppedForPrinting;
    }

    @Override
    public void realmSet$isCreated(boolean isCreated) {
        this.isCreated = isCreated;
    }

    @Override
    public void realmSet$isFitCoverImage(boolean isFitCoverImage) {
        this.isFitCoverImage = isFitCoverImage;
    }

    @Override
    public void realmSet$isImportCaption(boolean isImportCaption) {
        this.isImportCaption = isImportCaption;
    }

    @Override
    public void realmSet$isIntroShown(boolean isIntroShown) {
        this.isIntroShown = isIntroShown;
    }

    @Override
    public void realmSet$isPaymentSuccess(boolean isPaymentSuccess) {
        this.isPaymentSuccess = isPaymentSuccess;
    }

    @Override
    public void realmSet$isQuantityChanged(Boolean isQuantityChanged) {
        this.isQuantityChanged = isQuantityChanged;
    }

    @Override
    public void realmSet$isUploaded(boolean isUploaded) {
        this.isUploaded = isUploaded;
    }

    @Override
    public void realmSet$layout(Layout layout) {
        this.layout = layout;
    }

    @Override
    public void realmSet$metaData(MetaData metaData) {
        this.metaData = metaData;
    }

    /**
     * Writes only name and leaves originalProjectName alone, which is what lets setBookCoverTitle
     * change the displayed name while getName keeps the earlier name as a fallback.
     */
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$orderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Written together with name by setName; nothing else shown here changes it.
     */
    @Override
    public void realmSet$originalProjectName(String originalProjectName) {
        this.originalProjectName = originalProjectName;
    }

    @Override
    public void realmSet$pageResource(RealmList pageResource) {
        this.pageResource = pageResource;
    }

    @Override
    public void realmSet$prodCode(String prodCode) {
        this.prodCode = prodCode;
    }

    @Override
    public void realmSet$prodDescription(String prodDescription) {
        this.prodDescription = prodDescription;
    }

    @Override
    public void realmSet$prodSize(String prodSize) {
        this.prodSize = prodSize;
    }

    @Override
    public void realmSet$productDetails(String productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public void realmSet$projectAttributes(RealmList projectAttributes) {
        this.projectAttributes = projectAttributes;
    }

    @Override
    public void realmSet$projectFont(String projectFont) {
        this.projectFont = projectFont;
    }

    /**
     * Accepts any int, including 0 or negative values.
     */
    @Override
    public void realmSet$quantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public void realmSet$remoteCoverImageUrl(String remoteCoverImageUrl) {
        this.remoteCoverImageUrl = remoteCoverImageUrl;
    }

    @Override
    public void realmSet$remote_project_id(String remote_project_id) {
        this.remote_project_id = remote_project_id;
    }

    /**
     * Stores the text as given; both setShoppingCartItem overloads end here.
     */
    @Override
    public void realmSet$shoppingCartItem(String shoppingCartItem) {
        this.shoppingCartItem = shoppingCartItem;
    }

    @Override
    public void realmSet$spineTextColor(int spineTextColor) {
        this.spineTextColor = spineTextColor;
    }

    /**
     * Stores the value from setSrno as given.
     */
    @Override
    public void realmSet$srno(int srno) {
        this.srno = srno;
    }

    @Override
    public void realmSet$subCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    @Override
    public void realmSet$subCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    @Override
    public void realmSet$theme(ThemesItem theme) {
        this.theme = theme;
    }

    @Override
    public void realmSet$thumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void realmSet$totalSheets(int totalSheets) {
        this.totalSheets = totalSheets;
    }

    @Override
    public void realmSet$upgradable(boolean upgradable) {
        this.upgradable = upgradable;
    }

    @Override
    public void realmSet$upgradeProdCode(String upgradeProdCode) {
        this.upgradeProdCode = upgradeProdCode;
    }

    @Override
    public void realmSet$upgradeProdDescription(String upgradeProdDescription) {
        this.upgradeProdDescription = upgradeProdDescription;
    }

    /**
     * Stores the JSON text as given; it is decoded into a SubCategory only when
     * getUpgradeProductDetails is called.
     */
    @Override
    public void realmSet$upgradeProductDetails(String upgradeProductDetails) {
        this.upgradeProductDetails = upgradeProductDetails;
    }
}

package com.dalvobex.data.model.db;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

/**
 * Covers all sources of media
 *
 * <p>-Local media<br>
 * -Facebook media<br>
 * -Google photo media<br>
 * -Instagram media<br>
 * -dalvobex media
 */
public class ImageResource extends RealmObject{

    // Sources of the image resource
    @Ignore
    public final static String LOCAL = "local";
    /**
     * Source names of a resource; static fields are not stored by Realm.
     */
    @Ignore
    public final static String DALVOBEX = "dalvobex";

    @Ignore
    public final static String FACEBOOK = "facebook";
    @Ignore
    public final static String GOOGLE = "google";

    @Ignore
    public final static String INSTAGRAM = "instagram";



    /**
     * Builds the upload name as sequence, underscore, local url; for example, sequence 3 and
     * localUrl "a.jpg" give "3_a.jpg". A null localUrl is appended as "null".
     */
    public static String getUploadFileName(ImageResource imageResource){return imageResource.getSequence()+"_"+imageResource.getLocalUrl();}

    /**
     * Primary key, filled by the constructor with a random UUID; replacing it through setId
     * changes equality and hash.
     */
    @PrimaryKey
    private String id;

    // local url of the media
    private String localUrl;
    // thumbnail url gives us a smaller version of the image
    private String thumbnailUrl;
    private String remoteUrl;
    // this low resolution url is a reduced version of the image
    private String lowResolutionUrl;
    private String highResolutionUrl;
    // are we a video or an image
    private String type;
    // do we include the given object
    private boolean included;
    // whether the media has been uploaded
    private boolean uploaded;
    // cached
    private boolean cached;
    // cached Url
    private String cacheUrl;
    // sepia
    private int sepiaValue;
    // border thickness
    private int borderSize;
    // border color
    private String borderColor;
    // Sequence for ordering
    private int sequence;
    // Background color for the media
    private String backgroundColor;
    // Optional text for the media
    private String imgCaption;
    // Holds hash value so that items can be matched and identified
    private String md5Hash;

    private String googlePhotoId;

    /**
     * A missing Google photo id is reported as an empty string, never null.
     */
    public String getGooglePhotoId() {
        if(googlePhotoId==null){
            return "";
        }
        return googlePhotoId;
    }

    public void setGooglePhotoId(String googlePhotoId) {
        this.googlePhotoId = googlePhotoId;
    }

    public CroppingRect getCropRect() {
        return cropRect;
    }

    public void setCropRect(CroppingRect cropRect) {
        this.cropRect = cropRect;
    }

    // Object holds information about the cropping and scaling modifications applied to the image
    private CroppingRect cropRect;

    public int getCartQuantity() {
        return cartQuantity;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    private int cartQuantity;

    // Keep track of depth throughout the transformation
    private int depth;
    // Current rotation of the media
    private int rotation;
    // Current page number
    private int pageNumber;
    // this is the place of the image that has been cropped and scaled
    private String croppedUrl;
    // if we crop an image we will store the old url here
    private String backupUrl;
    // the original caption
    private String originalCaption;
    // is the current image cropped
    private boolean isCropped;

    // left x position
    private int xPosition;
    // top y position
    private int yPosition;
    // right x position
    private int x1Position;
    // bottom y1 position
    private int y1Position;
    // aspect ratio
    private Double ratio;
    // exif angle of the original image
    private int exifAngle;
    // x value of the aspect ratio
    private Integer xAspectRatio;
    // y value of the aspect ratio
    private Integer yAspectRatio;
    // tells whether the cropping of the image has been centered
    private boolean isCenterCropped;

    private CroppingRect cropPrintingRect;

    private ImageInfo imageInfo;

    private boolean customizable;

    private boolean printable;

    public boolean isCustomizable() {
        return customizable;
    }

    public void setCustomizable(boolean customizable) {
        this.customizable = customizable;
    }


    private boolean locked;

    public boolean isLocked() {
        return locked;
    }
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isPrintable() {
        return printable;
    }

    public void setPrintable(boolean printable) {
        this.printable = printable;
    }

    /**
     * Tells whether the image should be fully fitted to frame or not
     */
    private boolean fitImage;

    public boolean isCropedAndRotated() {
        return cropedAndRotated;
    }

    public void setCropedAndRotated(boolean cropedAndRotated) {
        this.cropedAndRotated = cropedAndRotated;
    }

    private boolean cropedAndRotated;

    // holds info about the type of the item.
    private String itemType;
    // md5 hash value of the file
    private String MD5Value;

    private String auth;

    // speed at which the given image has been uploaded
    private long uploadSpeed;

    // amount of time that it took to upload the file
    private long uploadTime;

    // size of the file
    private float fileSize;

    // tells whether the image has centered crop setup
    public boolean isCenterCropped() {
        return isCenterCropped;
    }

    public void setCenterCropped(boolean isCenterCropped) {
        this.isCenterCropped = isCenterCropped;
    }

    // cropping rectangle used for printing
    public CroppingRect getCropPrintingRect() {
        return cropPrintingRect;
    }

    public void setCropPrintingRect(CroppingRect cropPrintingRect) {
        this.cropPrintingRect = cropPrintingRect;
    }
    // holds the corresponding ratio information
    public Integer getxAspectRatio() {
        return xAspectRatio;
    }

    public void setxAspectRatio(Integer xAspectRatio) {
        this.xAspectRatio = xAspectRatio;
    }

    /**
     * The int overload boxes the value; a null Integer argument resolves to the Integer overload
     * and stores null.
     */
    public void setxAspectRatio(int xAspectRatio) {
        this.xAspectRatio = xAspectRatio;
    }

    public Integer getyAspectRatio() {
        return yAspectRatio;
    }

    public void setyAspectRatio(Integer yAspectRatio) {
        this.yAspectRatio = yAspectRatio;
    }

    /**
     * The int overload boxes the value, like setxAspectRatio(int).
     */
    public void setyAspectRatio(int yAspectRatio) {
        this.yAspectRatio = yAspectRatio;
    }

    /**
     * Each new instance gets a random UUID as its primary key. localUrl, type, cacheUrl,
     * backgroundColor and several others stay null, so callers must set localUrl before equals,
     * hashCode or getUploadFileName.
     */
    public ImageResource() {
        this.id = UUID.randomUUID().toString();

        this.thumbnailUrl="";
        this.lowResolutionUrl="";
        this.highResolutionUrl="";
        this.remoteUrl="";

        // New resources are included and not yet uploaded or cached.
        this.included = true;
        this.uploaded = false;
        this.cached = false;

        // New resources default to a centered crop.
        this.isCenterCropped = true;
        // default cart quantity is zero
        this.cartQuantity = 0;

        this.sepiaValue=0;
        this.borderSize=0;
        // Border color is kept as comma separated RGB values, defaulting to white.
        this.borderColor="255,255,255";

        this.croppedUrl="";
        this.backupUrl="";
        this.isCropped = false;

        // md5Hash is empty by default
        this.md5Hash="";

        this.imgCaption = "";

        this.xPosition=0;
        this.yPosition=0;
        this.x1Position=0;
        this.y1Position=0;
        this.ratio = 0.0;

        this.originalCaption="";
        this.rotation=0;
        this.cropedAndRotated = false;

        // Aspect ratio starts at 1:1.
        this.xAspectRatio = 1;
        this.yAspectRatio = 1;

        this.itemType = "image";


        this.customizable = true;

        this.printable = true;

        // New resources start locked, customizable and printable.
        this.locked = true;


        this.fitImage = false;

    }

    /**
     * Two resources are equal when they share a local url and the same included flag, or when they
     * share an id, or when they are the same instance. getLocalUrl() is dereferenced first, so
     * localUrl must be set on this object before comparing, or this throws NullPointerException;
     * the constructor leaves it null.
     */
    @Override
    public boolean equals(Object other){

        boolean result = false;

        if (other instanceof ImageResource) {
            ImageResource that = (ImageResource) other;
            // Same local url and same inclusion state count as the same resource
            if(
                    this.getLocalUrl().equals(that.getLocalUrl()) &&
                            (this.isIncluded() == that.isIncluded())
            ){
                result = true;
            }
            else if(this.getId().equals(that.getId())) {
                result = true;
            }else{
                result = (this == that);
            }
        }
        return result;
    }

    /**
     * Returns the same value for every resource, since two resources may be equal through the local
     * url alone or through the id alone, and equal resources must hash alike.
     */
    @Override
    public int hashCode() {
        return ImageResource.class.getName().hashCode();
    }

    public String getMd5Hash() {
        return md5Hash;
    }

    public void setMd5Hash(String md5Hash) {
        this.md5Hash = md5Hash;
    }

    public String getMD5Value() {
        return MD5Value;
    }

    public void setMD5Value(String mD5Value) {
        this.MD5Value=mD5Value;
    }

    public String getImgCaption() {
        return imgCaption;
    }

    public void setImgCaption(String imgCaption) {this.imgCaption = imgCaption;}

    /**
     * @apiParam (ImageResource) {String} id ImageResource unique id value
     */
    public String getId() {
        return id;}

    /**
     * @apiParam (ImageResource) {String} id ImageResource unique id value
     */
    public void setId(String id) {this.id = id;}

    /**
     * @apiParam (ImageResource) {String} [localUrl] If item is local, then local url path
     */
    public void setLocalUrl(String local_url) {this.localUrl = local_url;}

    /**
     * @apiParam (ImageResource) {String} [localUrl] If item is local, then local url path
     */
    public String getLocalUrl() {
        return localUrl;
    }

    /**
     * @apiParam (ImageResource) {String} thumbnailUrl Thumbnail resource location url or reference
     */
    public void setThumbnailUrl(String thumbnailUrl) {this.thumbnailUrl = thumbnailUrl;}

    /**
     * @apiParam (ImageResource) {String} thumbnailUrl Thumbnail resource location url or reference
     */
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    /**
     * @apiParam (ImageResource) {String} [remoteUrl] If item is remote then remote url path of the resource
     */
    public void setRemoteUrl(String remote_url) {this.remoteUrl = remote_url;}

    /**
     * @apiSuccess (200 ImageResource List) {String} [remoteUrl] If item is remote then remote url path of the resource
     */
    public String getRemoteUrl() {
        return remoteUrl;
    }

    /**
     * @apiParam (ImageResource) {ImageInfo}  imageInfo information about the image
     */
    public void setImageInfo(ImageInfo imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * @apiSuccess (200 ImageResource List)  {ImageInfo} imageInfo information about the image
     */
    public ImageInfo getImageInfo() {
        return imageInfo;
    }


    /**
     * @apiParam (ImageResource) {String} lowResUrl lower resolution version of resource
     */
    public void setLowResolutionUrl(String low_resolution_url) {this.lowResolutionUrl = low_resolution_url;}

    /**
     * @apiSuccess (200 ImageResource List) {String} lowResUrl lower resolution version of resource
     */
    public String getLowResolutionUrl() {
        return lowResolutionUrl;
    }

    /**
     * @apiParam (ImageResource) {String} highResUrl higher version of resource
     */
    public void setHighResolutionUrl(String high_resolution_url) {this.highResolutionUrl = high_resolution_url;}

    /**
     * @apiSuccess (200 ImageResource List) {String} highResUrl higher version of resource
     */
    public String getHighResolutionUrl() {
        return highResolutionUrl;
    }

    /**
     * @apiParam (ImageResource) {String} type type of the media
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @apiSuccess (200 ImageResource List) {String} type type of the media
     */
    public String getType() {
        return type;
    }

    /**
     * @apiParam (ImageResource) {Boolean} included whether to include the given resource to result
     */
    public void setIncluded(boolean included) {
        this.included = included;
    }

    /**
     * @apiSuccess (200 ImageResource List) {Boolean} included whether to include the given resource to result
     */
    public boolean isIncluded() {
        return included;
    }

    /**
     * @apiParam (ImageResource) {Boolean} uploaded whether the given resource has been succesfully uploaded
     */
    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    /**
     * @apiSuccess (200 ImageResource List) {Boolean} uploaded whether the given resource has been succesfully uploaded
     */
    public boolean isUploaded() {
        return uploaded;
    }

    /**
     * @apiParam (ImageResource) {Boolean} cached whether the given resource has been cached
     */
    public void setCached(boolean cached) {
        this.cached = cached;
    }

    /**
     * @apiSuccess (200 ImageResource List) {Boolean} cached whether the given resource has been cached
     */
    public boolean isCached() {
        return cached;
    }

    /**
     * @apiParam (ImageResource) {String} cacheUrl cache Url
     */
    public void setCacheUrl(String cacheUrl){
        this.cacheUrl=cacheUrl;
    }

    /**
     * @apiSuccess (200 ImageResource List) {String} cacheUrl cache Url
     */
    public String getCacheUrl(){
        return cacheUrl;
    }

    /**
     * @apiParam (ImageResource) {Integer} sepiaValue sepiaValue which should be used when adding sepia value on the image
     */
    public void setSepiaValue(int sepiaValue) {
        this.sepiaValue = sepiaValue;
    }

    /**
     * @apiSuccess (200 ImageResource List) {Integer} sepiaValue sepiaValue which should be used when adding sepia value on the image
     */
    public int getSepiaValue() {
        return sepiaValue;
    }

    /**
     * @apiParam (ImageResource) {Integer} borderSize The width of the border
     */
    public void setBorderSize(int borderSize) {
        this.borderSize = borderSize;
    }

    /**
     * @apiSuccess (200 ImageResource List) {Integer} borderSize The width of the border
     */
    public int getBorderSize() {
        return borderSize;
    }

    /**
     * @apiParam (ImageResource) {String} borderColor The color of the border as comma separated RGB values
     */
    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    /**
     * @apiSuccess (200 ImageResource List) {String} borderColor The color of the border as comma separated RGB values
     */
    public String getBorderColor() {
        return borderColor;
    }

    /**
     * @apiParam (ImageResource) {String} backgroundColor background color of the media
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * @apiSuccess (200 ImageResource List) {String} backgroundColor background color of the media
     */
    public String getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * @apiParam (ImageResource) {Integer} sequence order value of the resource
     */
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    /**
     * @apiSuccess (200 ImageResource List) {Integer} sequence order value of the resource
     */
    public int getSequence() {
        return sequence;
    }

    /**
     * Width of the crop box as right edge minus left edge; negative if x1Position is left of
     * xPosition.
     */
    public int getWidth() {
        return x1Position-xPosition;
    }

    /**
     * Stores the right edge relative to the current left edge, so set xPosition before this; with
     * xPosition 10 and width 100, x1Position becomes 110. Moving xPosition later does not move
     * x1Position.
     */
    public void setWidth(int maxWidth) {
        this.x1Position = maxWidth+this.xPosition;
    }

    /**
     * Height of the crop box as bottom edge minus top edge.
     */
    public int getHeight() {
        return y1Position-yPosition;
    }

    /**
     * Same as setWidth on the vertical axis; set yPosition first, since y1Position = yPosition +
     * height.
     */
    public void setHeight(int maxHeight) {
        this.y1Position = maxHeight+this.yPosition;
    }

    /**
     * Swaps width and height from imageInfo when the image is turned by exactly 90 or 270 degrees,
     * so a 4000x3000 image at rotation 90 reports width 3000. Other values, including -90, are not
     * swapped. imageInfo must be set before calling.
     */
    public int getImageWidth() {
        if(this.rotation==90 || this.rotation==270) {
            return this.getImageInfo().getHeight();
        }
        return this.getImageInfo().getWidth();
    }

    /**
     * Mirror of getImageWidth: at rotation 90 or 270 the stored width becomes the height.
     */
    public int getImageHeight() {
        if(this.rotation==90 || this.rotation==270) {
            return this.getImageInfo().getWidth();
        }
        return this.getImageInfo().getHeight();
    }

    public int getRotation() {
        return rotation;
    }

    /**
     * Values of 360 or more reset to 0 rather than wrapping, so 450 becomes 0, not 90. Negative
     * values are stored as given.
     */
    public void setRotation(int rotation) {
        if(rotation>=360){
            rotation = 0;
        }
        this.rotation=rotation;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isCropped() {
        return isCropped;
    }

    /**
     * Writes the same flag as setIsCropped.
     */
    public void setCropped(boolean cropped) {
        isCropped = cropped;
    }

    /**
     * Writes the same flag as setCropped.
     */
    public void setIsCropped(boolean isCropped) {
        this.isCropped = isCropped;
    }

    public String getCroppedUrl() {
        return croppedUrl;
    }

    public void setCroppedUrl(String croppedUrl) {
        this.croppedUrl = croppedUrl;
    }

    public String getBackupUrl() {return backupUrl;}

    public void setBackupUrl(String backupUrl) {
        this.backupUrl = backupUrl;
    }

    public int getDepth() {return depth;}

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public String getOriginalCaption() {
        return originalCaption;
    }

    public void setOriginalCaption(String originalCaption) {
        this.originalCaption = originalCaption;
    }

    public String getAuth() {
        return this.auth;
    }
    public void setAuth(String auth) {
        this.auth=auth;
    }

    public int getxPosition() {
        return xPosition;
    }

    public void setxPosition(int xPosition) {
        this.xPosition = xPosition;
    }

    public int getyPosition() {
        return yPosition;
    }

    public void setyPosition(int yPosition) {
        this.yPosition = yPosition;
    }

    public int getX1Position() {
        return x1Position;
    }

    public void setX1Position(int x1Position) {
        this.x1Position = x1Position;
    }

    public int getY1Position() {
        return y1Position;
    }

    public void setY1Position(int y1Position) {
        this.y1Position = y1Position;
    }

    /**
     * Defaults to 0.0 and may be set to null.
     */
    public Double getRatio() {
        return ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public int getExifAngle() {
        return exifAngle;
    }

    public void setExifAngle(int exifAngle) {
        this.exifAngle = exifAngle;
    }

    public long getUploadSpeed() {
        return uploadSpeed;
    }

    public void setUploadSpeed(long uploadSpeed) { this.uploadSpeed = uploadSpeed;}

    public long getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(long uploadTime) { this.uploadTime = uploadTime; }

    public float getFileSize() {
        return fileSize;
    }

    public void setFileSize(float fileSize){
        this.fileSize=fileSize;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType){
        this.itemType=itemType;
    }

    public boolean isFitImage() {
        return fitImage;
    }

    public void setFitImage(boolean fitImage) {
        this.fitImage = fitImage;
    }

    /**
     * Returns the same flag as isFitImage.
     */
    public boolean getFitImage(){
        return fitImage;
    }
}

/*
 * Declares the Realm accessor pairs for an image resource record, the largest record here. Besides
 * scalar fields for position, cropping, captions, uploading, borders and display, it links to
 * other records. Two fields hold CroppingRect records and one holds an ImageInfo record, and each
 * is read and set as an object reference. Every field is reached only through its realmGet$ and
 * realmSet$ pair.
 */
package io.realm;

import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;

public interface ImageResourceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * Two corner positions are stored as separate ints, xPosition/yPosition and
     * x1Position/y1Position. Nothing here ties them together or checks their order.
     */
    public int realmGet$xPosition();
    public void realmSet$xPosition(int value);
    public int realmGet$yPosition();
    public void realmSet$yPosition(int value);
    public int realmGet$x1Position();
    public void realmSet$x1Position(int value);
    public int realmGet$y1Position();
    public void realmSet$y1Position(int value);
    /**
     * The ratio and the two aspect-ratio parts are boxed, so each may be null and needs a check
     * before unboxing.
     */
    public Double realmGet$ratio();
    public void realmSet$ratio(Double value);
    public Integer realmGet$xAspectRatio();
    public void realmSet$xAspectRatio(Integer value);
    public Integer realmGet$yAspectRatio();
    public void realmSet$yAspectRatio(Integer value);
    public boolean realmGet$isCropped();
    public void realmSet$isCropped(boolean value);
    /**
     * MD5Value here and md5Hash further down are separate fields, and writing one leaves the other
     * unchanged.
     */
    public String realmGet$MD5Value();
    public void realmSet$MD5Value(String value);
    /**
     * Each URL string (remote, cache and cropped, and later low resolution, high resolution,
     * thumbnail and local) is stored on its own, and nothing here keeps them consistent with each
     * other.
     */
    public String realmGet$remoteUrl();
    public void realmSet$remoteUrl(String value);
    public String realmGet$cacheUrl();
    public void realmSet$cacheUrl(String value);
    public String realmGet$croppedUrl();
    public void realmSet$croppedUrl(String value);
    public int realmGet$pageNumber();
    public void realmSet$pageNumber(int value);
    public int realmGet$cartQuantity();
    public void realmSet$cartQuantity(int value);
    public boolean realmGet$printable();
    public void realmSet$printable(boolean value);
    public boolean realmGet$included();
    public void realmSet$included(boolean value);
    public boolean realmGet$uploaded();
    public void realmSet$uploaded(boolean value);
    public long realmGet$uploadTime();
    public void realmSet$uploadTime(long value);
    public String realmGet$lowResolutionUrl();
    public void realmSet$lowResolutionUrl(String value);
    public String realmGet$highResolutionUrl();
    public void realmSet$highResolutionUrl(String value);
    public int realmGet$depth();
    public void realmSet$depth(int value);
    public float realmGet$fileSize();
    public void realmSet$fileSize(float value);
    public String realmGet$imgCaption();
    public void realmSet$imgCaption(String value);
    public int realmGet$sepiaValue();
    public void realmSet$sepiaValue(int value);
    /**
     * Links to a CroppingRect record, and the getter may return null when no rectangle is set.
     * cropPrintingRect below is a second link of the same type that is independent of this one.
     */
    public CroppingRect realmGet$cropRect();
    public void realmSet$cropRect(CroppingRect value);
    public boolean realmGet$customizable();
    public void realmSet$customizable(boolean value);
    public int realmGet$exifAngle();
    public void realmSet$exifAngle(int value);
    public long realmGet$uploadSpeed();
    public void realmSet$uploadSpeed(long value);
    public String realmGet$borderColor();
    public void realmSet$borderColor(String value);
    public int realmGet$borderSize();
    public void realmSet$borderSize(int value);
    public CroppingRect realmGet$cropPrintingRect();
    public void realmSet$cropPrintingRect(CroppingRect value);
    public boolean realmGet$fitImage();
    public void realmSet$fitImage(boolean value);
    public String realmGet$originalCaption();
    public void realmSet$originalCaption(String value);
    public String realmGet$thumbnailUrl();
    public void realmSet$thumbnailUrl(String value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    /**
     * Links to an ImageInfo record that holds size data. It may be null when none is set.
     */
    public ImageInfo realmGet$imageInfo();
    public void realmSet$imageInfo(ImageInfo value);
    /**
     * isCenterCropped and isCropped are two separate booleans, so setting one does not change the
     * other.
     */
    public boolean realmGet$isCenterCropped();
    public void realmSet$isCenterCropped(boolean value);
    public int realmGet$sequence();
    public void realmSet$sequence(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$md5Hash();
    public void realmSet$md5Hash(String value);
    public String realmGet$backgroundColor();
    public void realmSet$backgroundColor(String value);
    public boolean realmGet$locked();
    public void realmSet$locked(boolean value);
    public String realmGet$localUrl();
    public void realmSet$localUrl(String value);
    public boolean realmGet$cached();
    public void realmSet$cached(boolean value);
    public String realmGet$auth();
    public void realmSet$auth(String value);
}

/*
 * Models one photo from Google or another source, holding its URIs at full, low and thumbnail
 * resolution, its size, rotation angle, bucket, caption, location and time, and a paging cursor.
 * Identity depends on type: when type is google, equals and hashCode use googlePhotoId, and
 * otherwise they use uri. The same photo is therefore matched in sets and lists even when its
 * other fields differ.
 */
package com.dalvobex.data.model;

public class Photo {
    private Long id;
    private String uri;
    private String type;
    private String thumbnailResUri;
    private String lowResUri;
    private String mediaLocation;
    private String mediaCaption;
    private String mediaCreationTime;
    private int width;
    private int height;
    private String displayName;
    private long bucketId;
    /**
     * Stored as given; the class neither rotates the image nor normalises the angle.
     */
    private int exifAngle;
    private String nextPageCursorId;
    private String googlePhotoId ;
    private boolean isLowResImage = false;

    public Photo() {
    }

    /**
     * Leaves every other field at its default, for example width and height 0, id null and
     * isLowResImage false; pass a non-null type so equals can run.
     */
    public Photo(String uri, String type, String googlePhotoId) {
        this.uri = uri;
        this.type = type;
        this.googlePhotoId = googlePhotoId;
    }

    /**
     * Requires a non-null type, plus a non-null googlePhotoId when type is google or a non-null
     * uri otherwise, or the comparison throws. The key is chosen from this object's type alone: a
     * google Photo with googlePhotoId abc equals any Photo whose googlePhotoId is abc, whatever
     * that Photo's type or uri.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Photo) {
            Photo photo = (Photo) obj;
            if (type.equals("google")) {
                return googlePhotoId.equals(photo.getGooglePhotoId());
            } else {
                return uri.equals(photo.getUri());
            }
        }
        // Any non-Photo argument, including null, gives false.
        return false;
    }

    public long getBucketId() {
        return bucketId;
    }

    public void setBucketId(long bucketId) {
        this.bucketId = bucketId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getExifAngle() {
        return exifAngle;
    }

    public void setExifAngle(int exifAngle) {
        this.exifAngle = exifAngle;
    }

    public String getGooglePhotoId() {
        return googlePhotoId;
    }

    public void setGooglePhotoId(String googlePhotoId) {
        this.googlePhotoId = googlePhotoId;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isLowResImage() {
        return isLowResImage;
    }

    public void setLowResImage(boolean lowResImage) {
        isLowResImage = lowResImage;
    }

    public String getLowResUri() {
        return lowResUri;
    }

    public void setLowResUri(String lowResUri) {
        this.lowResUri = lowResUri;
    }

    public String getMediaCaption() {
        return mediaCaption;
    }

    public void setMediaCaption(String mediaCaption) {
        this.mediaCaption = mediaCaption;
    }

    public String getMediaCreationTime() {
        return mediaCreationTime;
    }

    public void setMediaCreationTime(String mediaCreationTime) {
        this.mediaCreationTime = mediaCreationTime;
    }

    public String getMediaLocation() {
        return mediaLocation;
    }

    public void setMediaLocation(String mediaLocation) {
        this.mediaLocation = mediaLocation;
    }

    public String getNextPageCursorId() {
        return nextPageCursorId;
    }

    public void setNextPageCursorId(String nextPageCursorId) {
        this.nextPageCursorId = nextPageCursorId;
    }

    public String getThumbnailResUri() {
        return thumbnailResUri;
    }

    public void setThumbnailResUri(String thumbnailResUri) {
        this.thumbnailResUri = thumbnailResUri;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Hashes the same key that equals compares: googlePhotoId for Google photos, uri otherwise.
     */
    @Override
    public int hashCode() {
        // Unlike equals, a null type takes the uri branch here instead of throwing; uri must then
        // be non-null.
        return "google".equals(type) ? googlePhotoId.hashCode() : uri.hashCode();
    }
}

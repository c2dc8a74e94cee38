/*
 * Describes a cover image's size, number and name along with four edge offsets, persisted in Realm
 * and read from JSON by Gson through the snake_case keys in the annotations. The numeric fields
 * are primitive ints, so any key missing from the JSON leaves its field at zero. The primary key
 * is generated in the constructor instead of coming from an annotated JSON key.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class CoverSpec extends RealmObject {

  @PrimaryKey
  private String id;
  @SerializedName(value = "offset_bottom")
  private int bottomOffset;
  @SerializedName(value = "image_height")
  private int imageHeight;
  @SerializedName(value = "image_name")
  private String imageName;
  @SerializedName(value = "image_no")
  private int imageNo;
  @SerializedName(value = "image_width")
  private int imageWidth;
  @SerializedName(value = "offset_left")
  private int leftOffset;
  @SerializedName(value = "offset_right")
  private int rightOffset;
  @SerializedName(value = "offset_top")
  private int topOffset;

  /**
   * Each new instance gets a fresh random UUID, so two specs with identical offsets still form
   * separate rows.
   */
  public CoverSpec() {
    this.id = UUID.randomUUID().toString();
  }

  public int getBottomOffset() {
    return bottomOffset;
  }

  public int getImageHeight() {
    return imageHeight;
  }

  public String getImageName() {
    return imageName;
  }

  public int getImageNo() {
    return imageNo;
  }

  public int getImageWidth() {
    return imageWidth;
  }

  public int getLeftOffset() {
    return leftOffset;
  }

  public int getRightOffset() {
    return rightOffset;
  }

  public int getTopOffset() {
    return topOffset;
  }

  public void setBottomOffset(int bottomOffset) {
    this.bottomOffset = bottomOffset;
  }

  public void setImageHeight(int imageHeight) {
    this.imageHeight = imageHeight;
  }

  public void setImageName(String imageName) {
    this.imageName = imageName;
  }

  /**
   * This overload unboxes its argument into the int field, so passing null throws
   * NullPointerException.
   */
  public void setImageNo(Integer imageNo) {
    this.imageNo = imageNo;
  }

  public void setImageNo(int imageNo) {
    this.imageNo = imageNo;
  }

  public void setImageWidth(int imageWidth) {
    this.imageWidth = imageWidth;
  }

  public void setLeftOffset(int leftOffset) {
    this.leftOffset = leftOffset;
  }

  public void setRightOffset(int rightOffset) {
    this.rightOffset = rightOffset;
  }

  public void setTopOffset(int topOffset) {
    this.topOffset = topOffset;
  }
}

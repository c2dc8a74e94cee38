/*
 * Holds one display-image entry: attribute and option codes, a display type, image and thumbnail
 * strings, a size, and a frame colour split into red, green and blue parts. It is persisted in
 * Realm and filled from JSON by Gson via the snake_case keys in the annotations.
 */
package com.dalvobex.data.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FrameDisplayImage extends RealmObject {

  @SerializedName(value = "attribute_code")
  private String attributeCode;
  @SerializedName(value = "display_type")
  private String displayType;
  /**
   * The colour parts are boxed Integers, so they can be set to null, and callers that unbox them
   * must allow for that.
   */
  @SerializedName(value = "frame_b_color")
  private Integer frameBColor;
  @SerializedName(value = "frame_g_color")
  private Integer frameGColor;
  @SerializedName(value = "frame_r_color")
  private Integer frameRColor;
  /**
   * Unlike the other fields, id has neither an annotation nor a generated default. It stays null
   * until setId is called or Gson finds an "id" key.
   */
  @PrimaryKey
  private String id;
  @SerializedName(value = "image")
  private String image;
  @SerializedName(value = "option_code")
  private String optionCode;
  @SerializedName(value = "size")
  private Integer size;
  @SerializedName(value = "thumbnail_image")
  private String thumbnailImage;

  /**
   * The colour parts start at zero, so a record whose JSON omits them still has numbers; size gets
   * no such default and starts as null.
   */
  public FrameDisplayImage() {
    frameRColor = 0;
    frameGColor = 0;
    frameBColor = 0;
  }

  public String getAttributeCode() {
    return attributeCode;
  }

  public String getDisplayType() {
    return displayType;
  }

  public Integer getFrameBColor() {
    return frameBColor;
  }

  public Integer getFrameGColor() {
    return frameGColor;
  }

  public Integer getFrameRColor() {
    return frameRColor;
  }

  public String getId() {
    return id;
  }

  public String getImage() {
    return image;
  }

  public String getOptionCode() {
    return optionCode;
  }

  public Integer getSize() {
    return size;
  }

  public String getThumbnailImage() {
    return thumbnailImage;
  }

  public void setAttributeCode(String attributeCode) {
    this.attributeCode = attributeCode;
  }

  public void setDisplayType(String displayType) {
    this.displayType = displayType;
  }

  public void setFrameBColor(Integer frameBColor) {
    this.frameBColor = frameBColor;
  }

  public void setFrameGColor(Integer frameGColor) {
    this.frameGColor = frameGColor;
  }

  public void setFrameRColor(Integer frameRColor) {
    this.frameRColor = frameRColor;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public void setOptionCode(String optionCode) {
    this.optionCode = optionCode;
  }

  public void setSize(Integer size) {
    this.size = size;
  }

  public void setThumbnailImage(String thumbnailImage) {
    this.thumbnailImage = thumbnailImage;
  }
}

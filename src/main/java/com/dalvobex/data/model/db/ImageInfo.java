/*
 * Tracks one image's current, original and resized dimensions plus a count, persisted in Realm
 * under a random UUID primary key. The count changes through plusCount and minusCount, and
 * minusCount never takes it below 1.
 */
package com.dalvobex.data.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class ImageInfo extends RealmObject {
  @PrimaryKey
  private String id;
  private int count;
  private int height;
  private int width;
  private int origWidth;
  private int origHeight;
  private int resizedWidth;
  private int resizedHeight;

  public ImageInfo() {
    this.id = UUID.randomUUID().toString();
    this.count = 1;
    this.height = 0;
    this.width = 0;
    this.origWidth = 0;
    this.origHeight = 0;
    this.resizedWidth = -1;
    this.resizedHeight = -1;
  }

  public int getCount() {
    return count;
  }

  public int getHeight() {
    return height;
  }

  public String getId() {
    return id;
  }

  public int getOrigHeight() {
    return this.origHeight;
  }

  public int getOrigWidth() {
    return this.origWidth;
  }

  public int getResizedHeight() {
    return this.resizedHeight;
  }

  public int getResizedWidth() {
    return this.resizedWidth;
  }

  public int getWidth() {
    return width;
  }

  /**
   * The floor is 1: a count of 2 becomes 1, and a count of 1 stays 1. A value below 1 set through
   * setCount is also left unchanged.
   */
  public void minusCount() {
    if (count > 1) {
      this.count -= 1;
    }
  }

  /**
   * There is no upper bound, and at Integer.MAX_VALUE the int wraps to a negative value.
   */
  public void plusCount() {
    this.count += 1;
  }

  /**
   * Unlike minusCount, this writes any value, including 0 or negatives.
   */
  public void setCount(int count) {
    this.count = count;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setOrigHeight(int origHeight) {
    this.origHeight = origHeight;
  }

  public void setOrigWidth(int origWidth) {
    this.origWidth = origWidth;
  }

  public void setResizedHeight(int resizedHeight) {
    this.resizedHeight = resizedHeight;
  }

  public void setResizedWidth(int resizedWidth) {
    this.resizedWidth = resizedWidth;
  }

  public void setWidth(int width) {
    this.width = width;
  }
}

/*
 * Stores a crop rectangle as four integer edges, keyed by a random UUID, for persistence in Realm.
 */
package com.dalvobex.data.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class CroppingRect extends RealmObject {
  @PrimaryKey
  private String id;
  private int left;
  private int right;
  private int top;
  private int bottom;

  /**
   * The default rectangle has all four edges at zero.
   */
  public CroppingRect() {
    this.id = UUID.randomUUID().toString();
    this.left = 0;
    this.right = 0;
    this.top = 0;
    this.bottom = 0;
  }

  public int getBottom() {
    return bottom;
  }

  public int getLeft() {
    return left;
  }

  public int getRight() {
    return right;
  }

  public int getTop() {
    return top;
  }

  public void setBottom(int bottom) {
    this.bottom = bottom;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLeft(int left) {
    this.left = left;
  }

  public void setRight(int right) {
    this.right = right;
  }

  public void setTop(int top) {
    this.top = top;
  }

  /**
   * Arguments run left, right, top, bottom, not left, top, right, bottom, so new CroppingRect(10,
   * 90, 20, 80) sets left 10, right 90, top 20 and bottom 80. No ordering between the edges is
   * checked.
   */
  public CroppingRect(int left, int right, int top, int bottom) {
    this.id = UUID.randomUUID().toString();
    this.left = 0;
    this.right = 0;
    this.top = 0;
    this.bottom = 0;

    this.left = left;
    this.right = right;
    this.top = top;
    this.bottom = bottom;
  }
}

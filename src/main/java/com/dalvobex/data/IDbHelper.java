/*
 * Contract for database-side project edits using Realm types and RxJava. It covers building
 * calendar preview pages, checking image width against a layout, reordering calendar months and
 * images, saving images into a calendar project, checking whether a project is in the cart, and
 * changing a project's product, frame style, size, lamination, backup file path and link.
 */
package com.dalvobex.data;

import com.dalvobex.Exception.ImageSizeException;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ShoppingCartItem;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.util.List;

public interface IDbHelper {
  RealmList<PageResource> getPreviewPageResourceForCalendar(List<ImageResource> imageResources
      , String projectId);

  /**
   * Reports a failure by throwing the checked ImageSizeException instead of returning a value, so
   * every caller must catch or declare it.
   */
  void checkMinWidth(String projectId, Layout layout) throws ImageSizeException;

  /**
   * Returns an Observable emitting a Boolean result for the month and year reorder.
   */
  Observable<Boolean> rearrangeMonthYear(String calendarId, Integer yearFlag,
                                                     Integer monthFlag);

  /**
   * The move is given only as a start and end position within the project's calendar image
   * sequence.
   */
  void rearrangeCalendarImageSequence(int initialPos, int finalPos, String projectId);

  void saveImageToCalendarProject(List<ImageResource> imageResources, String projectId
      , ProductSpecs product);

  boolean isProjectInCart(String projectId);

  ShoppingCartItem updateLamination(ShoppingCartItem shoppingCartItem, String lamination);

  void updateBackupFile(ImageResource imageResource, String backupFilePath);

  void updateUrlLink(String projectIde, String activationCode);

  void changeProduct(String projectId, ProductDetail newProduct);

  void changeProductFrameStyle(String projectId, int frameStyle);

  void changeProductSize(String projectId,
                         ProductDetail newProduct, Layout newLayout);

  AttributeOption getAttributeOption(String productId, String optionId);
}

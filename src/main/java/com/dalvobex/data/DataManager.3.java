package com.dalvobex.data;

import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.PageItem;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.PaymentRequestLog;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.data.model.db.ThemesItem;
import com.dalvobex.data.model.db.TransactionLog;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.ImageUtils2;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.List;
import javax.inject.Singleton;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {


  /**
   * Page and project quantities move together so the project total stays the sum of its page
   * copies; both objects are written back with insertOrUpdate.
   */
  private static void incrementPageQuantityInRealm(PageResource pageToFind, Project project, Realm realm) {
    pageToFind.setPageQuantity(pageToFind.getPageQuantity() + 1);
    project.setQuantity(project.getQuantity() + 1);
    realm.insertOrUpdate(pageToFind);
    realm.insertOrUpdate(project);
  }

  /**
   * Unlike the increment path, nothing is written with insertOrUpdate here, so the changes persist
   * only if these objects are already managed inside an open write transaction.
   */
  private static void decrementPageQuantityInRealm(PageResource pageToFind, Project project, Realm realm) {
    int quantity;
    quantity = pageToFind.getPageQuantity() - 1;
    // When the last copy is removed the page is marked not included and all of its images are
    // cleared from inclusion as well.
    if (quantity == 0) {
      pageToFind.setPageQuantity(quantity);
      pageToFind.setIsIncluded(false);
      project.setQuantity(project.getQuantity() - 1);
      for (int i = 0; i < pageToFind.getImageResource().size(); i++) {
        if (pageToFind.getImageResource().get(i).isIncluded()) {
          pageToFind.getImageResource().get(i).setIncluded(false);
        }
      }

    } else {
      pageToFind.setPageQuantity(quantity);
      project.setQuantity(project.getQuantity() - 1);
    }
  }

  /**
   * Page types 3 and 0 are both treated as calendar pages.
   */
  private static boolean isCalendarPage(PageResource pageToFind) throws Exception {
    return pageToFind.getPageType() == 3 || pageToFind.getPageType() == 0;
  }

  /**
   * Results come back through the one-element arrays; index 0 of each is written. totalPageImages
   * is added to, not reset, so the caller must pass it in at 0.
   */
  private static void collectMinImageCountForProject(Project project, int[] totalPageCount, int[] totalCoverImages,
                                                     int[] totalPageImages, boolean[] isFlipbookEditor, Realm realm) {
    // Matches front or back cover pages that hold at least one image item; each matching page
    // counts once, however many images it holds.
    RealmResults<Page> coverFrontImage = project
      .getTheme()
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();

    RealmResults<Page> equalTo = project
      .getTheme()
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "page")
      .findAll();

    // For a theme with 10 "page" pages holding 2 images each, totalPageCount becomes 10 and
    // totalPageImages grows by 20.
    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    // Each page's image count is a Realm count query on its items, so the match is exact and
    // case-sensitive on "image".
    for (int i = 0; i < equalTo.size(); i++) {
      Number count = equalTo.get(i).getItem().where().equalTo("itemType", "image")
        .count();
      totalPageImages[0] = totalPageImages[0] + count.intValue();
    }
    // Only the project variant reports the flipbook flag; the theme variants leave no such output.
    isFlipbookEditor[0] = project.getTheme().getThemeJson().getFlipbook();
  }

  /**
   * Same totals as collectMinImageCountForProject, taken straight from a theme rather than from a
   * project's theme, with no flipbook output.
   */
  private static void collectMinImageCountForTheme(ThemesItem flipbookTheme, int[] totalPageCount,
                                                   int[] totalCoverImages, int[] totalPageImages, Realm realm) {
    RealmResults<Page> coverFrontImage = flipbookTheme
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();

    RealmResults<Page> equalTo = flipbookTheme
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "page")
      .findAll();

    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    for (int i = 0; i < equalTo.size(); i++) {
      Number count = equalTo.get(i).getItem().where().equalTo("itemType", "image")
        .count();
      totalPageImages[0] = totalPageImages[0] + count.intValue();
    }
  }

  /**
   * totalPageImages is added to, not reset, so the caller must start it at 0 to get a single
   * theme's total.
   */
  private static void collectMaxImageCountForTheme(ThemesItem flipbookTheme, int[] totalPageCount,
                                                   int[] totalCoverImages, int[] totalPageImages, Realm realm) {
    RealmResults<Page> coverFrontImage = flipbookTheme
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();
    List<Page> equalTo = flipbookTheme.getThemeJson().getPage().where().equalTo("pageType", "page").findAll();
    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    for (int i = 0; i < equalTo.size(); i++) {
      // Unlike the min variant, this walks the items in Java and matches "image" ignoring case, so
      // "Image" or "IMAGE" items count here but not in the min totals.
      for (int j = 0; j < equalTo.get(i).getItem().size(); j++) {
        if (equalTo.get(i).getItem().get(j).getItemType().equalsIgnoreCase("image")) {
          totalPageImages[0] = totalPageImages[0] + 1;
        }
      }
    }
  }

  /**
   * Same totals as collectMaxImageCountForTheme, read from the project's theme.
   */
  private static void collectMaxImageCountForProject(Project project, int[] totalPageCount, int[] totalCoverImages,
                                                     int[] totalPageImages, Realm realm) {
    RealmResults<Page> coverFrontImage = project
      .getTheme()
      .getThemeJson()
      .getPage()
      .where()
      .equalTo("pageType", "coverfront")
      .equalTo("item.itemType", "image")
      .or()
      .equalTo("pageType", "coverback")
      .and()
      .equalTo("item.itemType", "image")
      .findAll();
    List<Page> equalTo = project.getTheme().getThemeJson().getPage().where().equalTo("pageType", "page").findAll();
    totalPageCount[0] = equalTo.size();
    totalCoverImages[0] = coverFrontImage.size();
    for (int i = 0; i < equalTo.size(); i++) {
      for (int j = 0; j < equalTo.get(i).getItem().size(); j++) {
        if (equalTo.get(i).getItem().get(j).getItemType().equalsIgnoreCase("image")) {
          totalPageImages[0] = totalPageImages[0] + 1;
        }
      }
    }
  }

  /**
   * Builds the preview resources for one page item. Background items get a fit image that points
   * every URL at the item's resource URL; image items consume the next queued image in order, or a
   * blank "local" placeholder once the queue is empty.
   */
  private static void fillPreviewPageResourceForCalendar(List<ImageResource> tempImageList, PageResource pageResource,
                                                         PageItem pageItem) throws Exception {
    ImageResource imageResource = null;
    if (pageItem.getItemType().equals("image") || pageItem.getItemType().equals("background")) {
      CroppingRect croppingRect = null;
      // Background items keep croppingRect null, so the new CroppingRect set just below is
      // replaced by null once the shared steps run.
      if (!pageItem.getItemType().equals("image")) {
        imageResource = new ImageResource();
        imageResource.setCropRect(new CroppingRect());
        imageResource.setImageInfo(new ImageInfo());
        imageResource.setFitImage(true);
        imageResource.setLocalUrl(pageItem.getResourceUrl());
        imageResource.setRemoteUrl(pageItem.getResourceUrl());
        imageResource.setLowResolutionUrl(pageItem.getResourceUrl());
        imageResource.setHighResolutionUrl(pageItem.getResourceUrl());
        imageResource.setType("dalvobex");
      } else if (tempImageList.size() > 0) {
        imageResource = tempImageList.remove(0);
        // The crop rect is computed from the image's stored position before the page item's
        // position overwrites it.
        croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(),
          imageResource.getImageInfo().getHeight(),
          imageResource.getX1Position() - imageResource.getxPosition(),
          imageResource.getY1Position() - imageResource.getyPosition());
      } else {
        imageResource = new ImageResource();
        croppingRect = new CroppingRect();
        imageResource.setType("local");
        imageResource.setImageInfo(new ImageInfo());
      }
      imageResource.setxPosition(pageItem.getX().intValue());
      imageResource.setyPosition(pageItem.getY().intValue());
      imageResource.setWidth(pageItem.getWidth().intValue());
      imageResource.setHeight(pageItem.getHeight().intValue());
      imageResource.setCropRect(croppingRect);
      imageResource.setCropPrintingRect(croppingRect);
      imageResource.setDepth((pageItem.getDepth()));
      imageResource.setItemType(pageItem.getItemType());
      imageResource.setPrintable(pageItem.getPrintable());
      imageResource.setCustomizable(pageItem.getCustomizable());
      pageResource.getImageResource().add(imageResource);
    } else if (pageItem.getItemType().equals("text")) {
      TextResource textResource = new TextResource();
      textResource.setAlign((pageItem.getAlign()));
      textResource.setWidth(pageItem.getWidth().intValue());
      textResource.setHeight(pageItem.getHeight().intValue());

      textResource.setSize(Integer.valueOf(pageItem.getSize()));
      textResource.setStartX(pageItem.getX().intValue());
      textResource.setStartY(pageItem.getY().intValue());
      textResource.setText(pageItem.getText());
      textResource.setRotation(Integer.valueOf(pageItem.getRotation()));
      textResource.setFontName(pageItem.getFont());

      // The colour is read as a comma-separated list and indexed 0 to 2, so fewer than three parts
      // fails at get(). A part that is present but not a number makes Integer.valueOf throw.
      List<String> splitCsv = ProjectUtils.splitCsv(pageItem.getBackgroundColor());
      if (splitCsv.get(0) != null) {
        textResource.setColorR(Integer.valueOf(splitCsv.get(0)));
      }
      if (splitCsv.get(1) != null) {
        textResource.setColorG(Integer.valueOf(splitCsv.get(1)));
      }
      if (splitCsv.get(2) != null) {
        textResource.setColorB(Integer.valueOf(splitCsv.get(2)));
      }
      pageResource.getTextResource().add(textResource);
    }
  }

  /**
   * Unlike the preview variant, an image item with an empty queue leaves imageResource null, so
   * the setters that follow throw.
   */
  private static void fillPageResourceForCalendar(List<ImageResource> tempImageList, PageResource pageResource,
                                                  PageItem pageItem) throws Exception {
    ImageResource imageResource = null;
    if (pageItem.getItemType().equals("image") || pageItem.getItemType().equals("background")) {
      if (!pageItem.getItemType().equals("image")) {
        imageResource = new ImageResource();
        imageResource.setCropRect(new CroppingRect());
        imageResource.setImageInfo(new ImageInfo());
        imageResource.setFitImage(true);
        imageResource.setLocalUrl(pageItem.getResourceUrl());
        imageResource.setRemoteUrl(pageItem.getResourceUrl());
        imageResource.setLowResolutionUrl(pageItem.getResourceUrl());
        imageResource.setHighResolutionUrl(pageItem.getResourceUrl());
        imageResource.setType("dalvobex");
      } else if (tempImageList.size() > 0) {
        imageResource = tempImageList.remove(0);
      }
      imageResource.setxPosition(pageItem.getX().intValue());
      imageResource.setyPosition(pageItem.getY().intValue());
      imageResource.setWidth(pageItem.getWidth().intValue());
      imageResource.setHeight(pageItem.getHeight().intValue());
      // Crop rects are computed from the position just taken from the page item
      CroppingRect croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(),
        imageResource.getImageInfo().getHeight(),
        imageResource.getX1Position() - imageResource.getxPosition(),
        imageResource.getY1Position() - imageResource.getyPosition());
      // The print rect is computed from exactly the same inputs as the crop rect but kept as its
      // own object, so the two can later change independently.
      CroppingRect croppingPrintingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(),
        imageResource.getImageInfo().getHeight(),
        imageResource.getX1Position() - imageResource.getxPosition(),
        imageResource.getY1Position() - imageResource.getyPosition());
      imageResource.setCropRect(croppingRect);
      imageResource.setCropPrintingRect(croppingPrintingRect);
      imageResource.setDepth((pageItem.getDepth()));
      imageResource.setItemType(pageItem.getItemType());
      imageResource.setPrintable(pageItem.getPrintable());
      imageResource.setCustomizable(pageItem.getCustomizable());
      pageResource.getImageResource().add(imageResource);
    } else if (pageItem.getItemType().equals("text")) {
      TextResource textResource = new TextResource();
      textResource.setAlign((pageItem.getAlign()));
      textResource.setWidth(pageItem.getWidth().intValue());
      textResource.setHeight(pageItem.getHeight().intValue());

      textResource.setSize(Integer.valueOf(pageItem.getSize()));
      textResource.setStartX(pageItem.getX().intValue());
      textResource.setStartY(pageItem.getY().intValue());
      textResource.setText(pageItem.getText());
      textResource.setRotation(Integer.valueOf(pageItem.getRotation()));
      textResource.setFontName(pageItem.getFont());
      // Only this variant carries the maximum text length over from the page item.
      textResource.setMaxCharLength(pageItem.getMaxLength());

      List<String> splitCsv = ProjectUtils.splitCsv(pageItem.getBackgroundColor());
      if (splitCsv.get(0) != null) {
        textResource.setColorR(Integer.valueOf(splitCsv.get(0)));
      }
      if (splitCsv.get(1) != null) {
        textResource.setColorG(Integer.valueOf(splitCsv.get(1)));
      }
      if (splitCsv.get(2) != null) {
        textResource.setColorB(Integer.valueOf(splitCsv.get(2)));
      }
      pageResource.getTextResource().add(textResource);
    }
  }

  /**
   * The cart may be null. The log results are checked for validity before deletion, and a
   * project's cart item is deleted only while it is still managed, since it may already have been
   * removed through the cart.
   */
  private static void deleteShoppingCartEntries(ShoppingCart shoppingCart, RealmResults<PaymentRequestLog> paymentRequestLog,
                                                RealmResults<Project> allProjects, Realm realm1) {
    if (shoppingCart != null) {
      shoppingCart.deleteFromRealm();
    }
    if (paymentRequestLog.isValid() && paymentRequestLog.size() > 0) {
      paymentRequestLog.deleteAllFromRealm();
    }
    for (Project projectIsIncluded : allProjects) {
      if (projectIsIncluded.getShoppingCartItem() != null && projectIsIncluded.getShoppingCartItem().isManaged())
        projectIsIncluded.getShoppingCartItem().deleteFromRealm();
    }
  }

  private static void deleteTransactionEntry(TransactionLog pageToFind, Realm realm1) {
    pageToFind.deleteFromRealm();
  }

  private static void deleteProductThemeResults(RealmResults<ThemesItem> pageToFind, Realm realm1) {
    pageToFind.deleteAllFromRealm();
  }

  private static void deletePaymentLog(PaymentRequestLog pageToFind, Realm realm1) {
    pageToFind.deleteFromRealm();
  }


  /**
   * Skipping invalid or empty results stops deleteAllFromRealm from being called on results that
   * are no longer valid.
   */
  private static void deleteResultsIfValid(RealmResults pageToFind, Realm realm1) {
    if (pageToFind.isValid() && pageToFind.size() > 0) {
      pageToFind.deleteAllFromRealm();
    }
  }

  /**
   * The first result is unlinked from the shopping cart before the results are deleted. This reads
   * the results' first element, so they must not be empty. The project's cart item must be
   * non-null, because isManaged() is called on it directly.
   */
  private void deleteShoppingCartItemEntries(RealmResults allProjects, Project pageToFind, Realm realm1) {
    getShoppingCart().getShoppingCartItems().remove(allProjects.get(0));
    if (pageToFind.getShoppingCartItem().isManaged()) {
      pageToFind.getShoppingCartItem().deleteFromRealm();
    }
    if (allProjects.isValid() && allProjects.size() > 0) {
      allProjects.deleteAllFromRealm();
    }
  }
}

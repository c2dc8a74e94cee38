package com.dalvobex.data;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageInfo;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import java.util.List;
import javax.inject.Singleton;

import ye.a_2;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

	/**
	 * Refreshes each page of a calendar project from the theme's pages for the matching month and
	 * year, inside one Realm transaction. Any throwable, including one thrown inside the
	 * transaction, is returned as an error Observable instead of being thrown.
	 */
	private ObservableSource<Boolean> rearrangeMonthYearAsync(String calId, Integer year, Integer month) {
		try {
			getDataRealm().executeTransaction(realm -> {
				Project localProject = realm.where(Project.class).equalTo("id", calId).findFirst();
				Boolean cover_or_content = month == 0;
				int thisYear = year;
				int iterations = localProject.getPageResource().size();
				// When month is 0 the loop starts at i = 0, so page 0 is the cover. Otherwise it
				// starts at month + 1, so page 0 is never visited. Example: month 0 with 13 pages
				// gives i = 0..12. Month 3 with 13 pages gives i = 4..15, which reads pages 1..12.
				for (int i = month + (cover_or_content ^ true ? 1 : 0); i < month + iterations; i++) {
					// The year moves on once i passes 12 and stays there for the rest of the loop.
					// Example: start month 11 with 4 pages gives i = 12 in the start year, then i
					// = 13 and 14 in the next year.
					if (i > 12) thisYear = year + 1; //the next year when month range will increase 12
					// i - month maps the calendar index back to a list position, so the list must
					// hold at least as many pages as the loop runs.
					PageResource localPage = localProject.getPageResource().get(i - month);
					Page onlinePage;
					// This is true on the first pass only when month is 0. It is cleared at once,
					// so only one page is looked up as month 0.
					if (cover_or_content) { //if it is cover page
						cover_or_content = false;
						onlinePage = localProject.getTheme().getThemeJson().getPage()
								.where().equalTo("month", 0).
										and().
										equalTo("year", thisYear).
										findFirst();
					} else {
						onlinePage = localProject.getTheme().getThemeJson().getPage()
								.where().equalTo("month", ProjectUtils.normalizeMonth(i)).
										and().
										equalTo("year", thisYear).
										findFirst();
					}
					// A missing theme page or local page throws, which aborts the whole
					// transaction, so no page is left half updated.
					if (onlinePage == null
							|| localPage == null) {
						throw new RuntimeException("Calender pages update failure");
					}
					// Only pages whose saved layout equals the theme page's layout are refreshed.
					// Other pages are saved again unchanged.
					if (localPage.getLayout().getLayoutId().getLayout().equals(onlinePage.getLayout())) {
						localPage.setPageWidth(onlinePage.getWidth());
						localPage.setPageHeight(onlinePage.getHeight());
						localPage.setCustomizable(onlinePage.getCustomizable());
						localPage.setHidden(onlinePage.getHidden());
						localPage.setPrintable(onlinePage.getPrintable());
						localPage.setPageType(ProjectUtils.coverTypeIndex(onlinePage.getPageType()));
						// Page types 0 and 1 get fixed cover labels. Every other page is labelled
						// with the month name and the year in effect for this index.
						localPage.setPageDescription(localPage.getPageType() == 0 ? "Front Cover" : (
								localPage.getPageType() == 1 ? "Back Cover" : ProjectUtils.monthName(i) + " " + thisYear));
						RealmResults<ImageResource> imageResources = localPage.getImageResource().where().equalTo("itemType", "image").findAll();
						RealmResults<ImageResource> backgrounds = localPage.getImageResource().where().equalTo("itemType", "background").findAll();
						RealmList<TextResource> dbTextResources = localPage.getTextResource();
						// The items are walked at once on the calling thread, inside the
						// transaction, and the subscription is then disposed. Errors raised per
						// item go to the handler and do not abort the transaction.
						Observable.fromIterable(onlinePage.getItem()).subscribe(item -> {
							if (!item.getItemType().equals("image") && !item.getItemType().equals("background")) {
								if (item.getItemType().equals("text")) {
									TextResource textResource;
									// Only the first text resource of a page is kept in sync. A
									// page with none gets a new one.
									if (dbTextResources.size() > 0) {
										textResource = dbTextResources.first();
									} else {
										textResource = new TextResource();
									}
									textResource.setAlign(item.getAlign());
									textResource.setWidth(item.getWidth().intValue());
									textResource.setHeight(item.getHeight().intValue());
									textResource.setSize(item.getSize());
									textResource.setStartX(item.getX().intValue());
									textResource.setStartY(item.getY().intValue());
									textResource.setRotation(item.getRotation());
									textResource.setFontName(item.getFont());
									textResource.setMaxCharLength(item.getMaxLength());
									// The text is cut to the theme's maximum length so that it
									// fits the new frame. Example: maxLength 10 and "Happy
									// Birthday" becomes "Happy Birt".
									if (textResource.getText().length()>textResource.getMaxCharLength()){
										textResource.setText(textResource.getText().substring(0,item.getMaxLength()));
									} else {
										textResource.setText(textResource.getText());
									}

									// The colour is read as comma separated red, green and blue
									// parts at positions 0, 1 and 2.
									List<String> list = ProjectUtils.splitCsv(item.getBackgroundColor()); //splitting the color code
									if (list.get(0) != null) textResource.setColorR(Integer.valueOf(list.get(0)));
									if (list.get(1) != null) textResource.setColorG(Integer.valueOf(list.get(1)));
									if (list.get(2) != null) textResource.setColorB(Integer.valueOf(list.get(2)));
									realm.insertOrUpdate(textResource);
								}
							} else {
								ImageResource imageResource;
								//inserting/updating image from default template
								if (item.getItemType().equals("image") && imageResources.size() > 0) {
									imageResource = imageResources.first();
									int[] onlineRatio = ProjectUtils.computeAspectRatio(item.getWidth(), item.getHeight());
									int[] dbRatio = ProjectUtils.computeAspectRatio((double) imageResource.getWidth(), (double) imageResource.getHeight());
									// Recropping happens only when the reduced aspect ratio of the
									// frame changed. Example: 400x300 and 800x600 both reduce to
									// 4:3 and keep the old crop. Rotation is reset because the new
									// crop is taken from the unrotated image.
									if (dbRatio[0] != onlineRatio[0] ||
											dbRatio[1] != onlineRatio[1]) {
										CroppingRect cropRect = ImageUtils2.computeCropRect(
												imageResource.getImageInfo().getWidth(),
												imageResource.getImageInfo().getHeight(),
												item.getWidth(),
												item.getHeight());
										imageResource.getCropRect().setLeft(cropRect.getLeft());
										imageResource.getCropRect().setTop(cropRect.getTop());
										imageResource.getCropRect().setRight(cropRect.getRight());
										imageResource.getCropRect().setBottom(cropRect.getBottom());
										imageResource.setRotation(0);
									}
								} else if (item.getItemType().equals("background") && backgrounds.size() > 0) //inserting/updating the background from default template

								{
									imageResource = backgrounds.first();
									imageResource.setFitImage(true);
									imageResource.setLocalUrl(item.getResourceUrl());
									imageResource.setRemoteUrl(item.getResourceUrl());
									imageResource.setLowResolutionUrl(item.getResourceUrl());
									imageResource.setHighResolutionUrl(item.getResourceUrl());
								} else { //@ CREATION
									imageResource = new ImageResource();
									CroppingRect cropRect = new CroppingRect();
									realm.insertOrUpdate(cropRect);
									imageResource.setCropRect(cropRect);
									// One rectangle object is stored as both the on screen crop
									// and the printing crop.
									imageResource.setCropPrintingRect(cropRect);
									ImageInfo dbImgInfo = new ImageInfo();
									realm.insertOrUpdate(dbImgInfo);
									imageResource.setImageInfo(dbImgInfo);
									imageResource.setFitImage(false);
									imageResource.setLocalUrl(item.getResourceUrl());
									imageResource.setRemoteUrl(item.getResourceUrl());
									imageResource.setLowResolutionUrl(item.getResourceUrl());
									imageResource.setHighResolutionUrl(item.getResourceUrl());
									if (item.getItemType().equals("background")) {
										imageResource.setType("dalvobex");
									} //background type will be dalvobex for default backgrounds in the page
									if (item.getItemType().equals("image")) {
										imageResource.setType("");
									}//image type will be empty for default image, cause the default image has no photo source
								}
								// The geometry from the template is applied in every branch,
								// whether the resource was reused or created.
								imageResource.setxPosition(item.getX().intValue());
								imageResource.setyPosition(item.getY().intValue());
								imageResource.setWidth(item.getWidth().intValue());
								imageResource.setHeight(item.getHeight().intValue());
								imageResource.setDepth(item.getDepth());
								imageResource.setItemType(item.getItemType());
								imageResource.setPrintable(item.getPrintable());
								imageResource.setCustomizable(item.getCustomizable());
								realm.insertOrUpdate(imageResource);
							}
						}, a_2::e).dispose();
					}
					realm.insertOrUpdate(localPage);
				}
			});
			return Observable.just(true);
		} catch (Throwable e) {
			return Observable.error(e);
		}
	}

	@SuppressWarnings("all")
	private static void rearrangePageImageSequenceInRealm(String id, int fromPosition, int toPosition, Realm realm) {
		final PageResource localPage = realm.where(PageResource.class).equalTo("id", id).findFirst();
		RealmList<ImageResource> images = localPage.getImageResource();
		Observable.fromIterable(images.sort("sequence")).filter(ImageResource::isIncluded).toList().w(items -> {
			int fromPos = fromPosition;
			int toPos = toPosition;
			// The moving item's slot values are saved first, because the shift loop overwrites
			// them before they are written to toPos.
			int tempSequence = items.get(fromPos).getSequence();
			int tempXAR = items.get(fromPos).getxAspectRatio();
			int tempYAR = items.get(fromPos).getyAspectRatio();
			int tempXP = items.get(fromPos).getxPosition();
			int tempX1P = items.get(fromPos).getX1Position();
			int tempYP = items.get(fromPos).getyPosition();
			int tempY1P = items.get(fromPos).getY1Position();
			if (toPos < fromPos) {
				for (int i = fromPos; i > toPos; i--) {
					items.get(i).setSequence(items.get(i - 1).getSequence());
					items.get(i).setxAspectRatio(items.get(i - 1).getxAspectRatio());
					items.get(i).setyAspectRatio(items.get(i - 1).getyAspectRatio());
					items.get(i).setxPosition(items.get(i - 1).getxPosition());
					items.get(i).setX1Position(items.get(i - 1).getX1Position());
					items.get(i).setyPosition(items.get(i - 1).getyPosition());
					items.get(i).setY1Position(items.get(i - 1).getY1Position());
				}
			} else {
				for (int i = fromPos; i < toPos; i++) {
					items.get(i).setSequence(items.get(i + 1).getSequence());
					items.get(i).setxAspectRatio(items.get(i + 1).getxAspectRatio());
					items.get(i).setyAspectRatio(items.get(i + 1).getyAspectRatio());
					items.get(i).setxPosition(items.get(i + 1).getxPosition());
					items.get(i).setX1Position(items.get(i + 1).getX1Position());
					items.get(i).setyPosition(items.get(i + 1).getyPosition());
					items.get(i).setY1Position(items.get(i + 1).getY1Position());
				}
			}
			items.get(toPos).setSequence(tempSequence);
			items.get(toPos).setxAspectRatio(tempXAR);
			items.get(toPos).setyAspectRatio(tempYAR);
			items.get(toPos).setxPosition(tempXP);
			items.get(toPos).setX1Position(tempX1P);
			items.get(toPos).setyPosition(tempYP);
			items.get(toPos).setY1Position(tempY1P);

			realm.insertOrUpdate(items);
		});
	}

	@SuppressWarnings("all")
	private static void rearrangePageSequenceInRealm(List<PageResource> pages, int fromPosition, int toPosition, Realm pareRealm, Realm calRealm) {
		Observable.fromIterable(pages).filter(PageResource::isIncluded).filter(n -> n.getPageType() == 3).toList().w(items -> {
			int fromPos = fromPosition;
			int toPos = toPosition;
			int tempSequence = items.get(fromPos).getSequence();
			if (toPos < fromPos) {
				for (int i = fromPos; i > toPos; i--) {
					items.get(i).setSequence(items.get(i - 1).getSequence());
				}
			} else {
				for (int i = fromPos; i < toPos; i++) {
					items.get(i).setSequence(items.get(i + 1).getSequence());
				}
			}
			items.get(toPos).setSequence(tempSequence);
			pareRealm.insertOrUpdate(items);
		});
	}

	/**
	 * Puts the selected photo into an existing frame. It copies the sources, recomputes both crop
	 * rectangles and updates the per source selection counters in the project metadata. Rotation
	 * is reset because the new crops assume an unrotated image.
	 */
	private void replaceImageResourceInRealm(String id, ImageResource selectedImageResource, Project localProject, Realm realm) {
		ImageResource localImageResource = realm.where(ImageResource.class).equalTo("id", id).findFirst();

		localImageResource.setLocalUrl(selectedImageResource.getLocalUrl());
		localImageResource.setLowResolutionUrl(selectedImageResource.getLowResolutionUrl());
		localImageResource.setHighResolutionUrl(selectedImageResource.getHighResolutionUrl());
		localImageResource.setThumbnailUrl(selectedImageResource.getThumbnailUrl());
		localImageResource.setGooglePhotoId(selectedImageResource.getGooglePhotoId());
		localImageResource.setExifAngle(selectedImageResource.getExifAngle());
		localImageResource.setRotation(0);
		localImageResource.setOriginalCaption(selectedImageResource.getOriginalCaption());

		// The caption is capped at 300 characters. The original caption is copied uncut.
		if (selectedImageResource.getImgCaption().length() > 300) {
			localImageResource.setImgCaption(selectedImageResource.getImgCaption().substring(0, 300));
		} else {
			localImageResource.setImgCaption(selectedImageResource.getImgCaption());
		}

		CroppingRect cropRect;
		CroppingRect cropPrintingRect;

		Double productPageWidth = getProductSpecsDB(localProject.getProdCode()).getInnerPageWidth();
		Double productPageHeight = getProductSpecsDB(localProject.getProdCode()).getInnerPageHeight();

		//Projects other than books and prints take the crop rect from the item's own frame
		if (localProject.getFlow() != ProductCategory.BOOK && localProject.getFlow() != ProductCategory.PRINT) {
			// With rotation enabled, the frame is measured as x1 - x by y1 - y. The sides are
			// swapped when the photo's orientation differs from the product page's. The stored
			// aspect ratio is then swapped too, which keeps the frame's ratio matched to the crop.
			if (localProject.getCropRectRotation()) { //If orientation feature is needed
				//First checking the image's orientation.
				if (selectedImageResource.getImageInfo().getWidth() >
						selectedImageResource.getImageInfo().getHeight()) {
					//Image is landscape, so computing accordingly
					if (productPageWidth > productPageHeight) {
						//product size is also landscape, so it will mean the proper alignment of
						//image as well
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						// The printing crop is computed from the same inputs as the screen crop,
						// so the two start out equal.
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								(double) (localImageResource.getX1Position() - localImageResource.getxPosition()),
								(double) (localImageResource.getY1Position() - localImageResource.getyPosition()));
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						//product size is portrait, so inverting the frame dimensions
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				} else {
					//since image is portrait
					if (productPageHeight > productPageWidth) {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getX1Position() - localImageResource.getxPosition(),
								localImageResource.getY1Position() - localImageResource.getyPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								(double) (localImageResource.getX1Position() - localImageResource.getxPosition()),
								(double) (localImageResource.getY1Position() - localImageResource.getyPosition()));
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								localImageResource.getY1Position() - localImageResource.getyPosition(),
								localImageResource.getX1Position() - localImageResource.getxPosition());
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				}
			} else {
				cropRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						localImageResource.getX1Position() - localImageResource.getxPosition(),
						localImageResource.getY1Position() - localImageResource.getyPosition());
				cropPrintingRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						localImageResource.getX1Position() - localImageResource.getxPosition(),
						localImageResource.getY1Position() - localImageResource.getyPosition());
			}
		} else {//Books and prints take the crop rect from the product's inner page size
			// Here a square photo counts as landscape (>=), and a square product page counts as
			// landscape in this branch. In the portrait branch a square page takes the swapped
			// path instead.
			if (localProject.getCropRectRotation()) {
				if (selectedImageResource.getImageInfo().getWidth() >= selectedImageResource.getImageInfo().getHeight()) {
					if (productPageWidth >= productPageHeight) {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						// The product page sides are swapped so that a landscape photo is cropped
						// to a landscape frame on a portrait product. The aspect ratio is stored
						// with its x and y swapped to match.
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				} else {
					if (productPageHeight > productPageWidth) {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageWidth,
								productPageHeight);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[0]);
						localImageResource.setyAspectRatio(aspectRatio[1]);
					} else {
						cropRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						cropPrintingRect = ImageUtils2.computeCropRect(
								selectedImageResource.getImageInfo().getWidth(),
								selectedImageResource.getImageInfo().getHeight(),
								productPageHeight,
								productPageWidth);
						int[] aspectRatio = ProjectUtils.computeAspectRatio(
								productPageWidth,
								productPageHeight);
						localImageResource.setxAspectRatio(aspectRatio[1]);
						localImageResource.setyAspectRatio(aspectRatio[0]);
					}
				}
			} else {
				cropRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						productPageWidth,
						productPageHeight);
				cropPrintingRect = ImageUtils2.computeCropRect(
						selectedImageResource.getImageInfo().getWidth(),
						selectedImageResource.getImageInfo().getHeight(),
						productPageWidth,
						productPageHeight);
			}
		}


		// Values are copied into the existing crop objects rather than replacing them, so the
		// rectangles already linked to this resource keep their identity.
		localImageResource.getCropRect().setLeft(cropRect.getLeft());
		localImageResource.getCropRect().setTop(cropRect.getTop());
		localImageResource.getCropRect().setRight(cropRect.getRight());
		localImageResource.getCropRect().setBottom(cropRect.getBottom());

		localImageResource.getCropPrintingRect().setLeft(cropPrintingRect.getLeft());
		localImageResource.getCropPrintingRect().setTop(cropPrintingRect.getTop());
		localImageResource.getCropPrintingRect().setRight(cropPrintingRect.getRight());
		localImageResource.getCropPrintingRect().setBottom(cropPrintingRect.getBottom());

		localImageResource.setBorderSize(selectedImageResource.getBorderSize());

		localImageResource.getImageInfo().setWidth(selectedImageResource.getImageInfo().getWidth());
		localImageResource.getImageInfo().setHeight(selectedImageResource.getImageInfo().getHeight());
		localImageResource.getImageInfo().setOrigWidth(selectedImageResource.getImageInfo().getOrigWidth());
		localImageResource.getImageInfo().setOrigHeight(selectedImageResource.getImageInfo().getOrigHeight());

		// Book projects always fit the image to the frame after a replacement.
		if (localProject.getFlow() == ProductCategory.BOOK ||
				localProject.getFlow() == ProductCategory.CUSTOM_BOOK) {
			localImageResource.setFitImage(true);
		}

		// The counters change only when the source type differs. The old source is decremented and
		// the new one incremented, so the total stays the same. Types other than local, facebook
		// and instagram are not counted.
		if (!localImageResource.getType().equals(selectedImageResource.getType())) {

			switch (localImageResource.getType()) {
				case "local":
					localProject.getMetaData().realmSet$albumSelection(localProject.getMetaData().realmGet$albumSelection() - 1);
					break;
				case "facebook":
					localProject.getMetaData().realmSet$facebookSelection(localProject.getMetaData().realmGet$facebookSelection() - 1);
					break;
				case "instagram":
					localProject.getMetaData().realmSet$instagramSelection(localProject.getMetaData().realmGet$instagramSelection() - 1);
					break;
			}

			switch (selectedImageResource.getType()) {
				case "local":
					localProject.getMetaData().realmSet$albumSelection(localProject.getMetaData().realmGet$albumSelection() + 1);
					break;
				case "facebook":
					localProject.getMetaData().realmSet$facebookSelection(localProject.getMetaData().realmGet$facebookSelection() + 1);
					break;
				case "instagram":
					localProject.getMetaData().realmSet$instagramSelection(localProject.getMetaData().realmGet$instagramSelection() + 1);
					break;
			}
		}

		localImageResource.setType(selectedImageResource.getType());
		// Only local photos are marked as still needing upload.
		localImageResource.setUploaded(!selectedImageResource.getType().equals("local"));
	}
}

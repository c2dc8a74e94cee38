package com.dalvobex.data;
import android.graphics.Rect;
import com.dalvobex.data.model.db.AttributeOption;
import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.Page;
import com.dalvobex.data.model.db.PageItem;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductDetail;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProjectAttribute;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.util.ProductCategory;
import com.dalvobex.util.ProjectUtils;
import com.dalvobex.util.ImageUtils2;
import com.dalvobex.util.LayoutRectCalculator;
import com.dalvobex.util.StringUtils;
import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Singleton;

@Singleton
public class DataManager implements IApiHelper, IDbHelper {

    /**
     * Adds one image to the project with the given id inside the caller's Realm transaction,
     * choosing its page from the layout and page capacity. Throws if no project has that id.
     */
    private static void addImageToProjectInRealm(String id, ImageResource imageResource, List<ImageResource> imageResourceList, ProductSpecs productSpecs, List<Rect> rectList, Realm realmIsrt) {
        Project project = realmIsrt.where(Project.class).equalTo("id", id).findFirst();

        Layout layout = project.getLayout();

        boolean imageExist = false;
        // An image is treated as already present when any project image has the same local URL;
        // then nothing is added but the project and image are still written.
        for (int i = 0; i < project.getImageResources().size(); i++) {
            if (project.getImageResources().get(i).getLocalUrl().equals(imageResource.getLocalUrl())) {
                imageExist = true;
            }
        }
        if (!imageExist) {
            int sequence = 0;
            int pageNumber = 0;

            // ------------ Calculate sequence and pageNumber------------------
            if (project.getImageResources().size() > 0) {
                // The new image continues after the last entry of the passed list, not the
                // project's own list; both lists have to stay in the same order for sequence and
                // page numbers to line up.
                sequence = imageResourceList.get(imageResourceList.size() - 1).getSequence() + 1;
                if (layout == null) {
                    pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                } else {
                    switch (layout.getLayoutId()) {
                        case L1:
                            // A new page starts when the existing image count is a multiple of the
                            // page capacity; e.g. with 3 per page, images 0 to 2 already placed
                            // means the fourth image opens page n+1.
                            if (imageResourceList.size() % 3 == 0) {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                                ++pageNumber;
                            } else {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                            }
                            break;
                        // This layout always puts each added image on a new page.
                        case L8:
                            pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                            ++pageNumber;
                            break;
                        default:
                            int row = layout.getRows();
                            int column = layout.getColumn();
                            // The capacity is rows times columns; a zero product makes the modulo
                            // throw ArithmeticException.
                            if (imageResourceList.size() % (row * column) == 0) {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                                ++pageNumber;
                            } else {
                                pageNumber = imageResourceList.get(imageResourceList.size() - 1).getPageNumber();
                            }
                            break;
                    }
                }
            } else {
                // With no images yet, both values start at 1 because the size is 0.
                sequence = project.getImageResources().size() + 1;
                pageNumber = project.getImageResources().size() + 1;
            }

            // ------------- Image details  --------------
            if (project.getFlow() == ProductCategory.BOOK || project.getFlow() == ProductCategory.CUSTOM_BOOK) {
                imageResource.setSequence(1);
                imageResource.setFitImage(true);
            } else {
                imageResource.setSequence(sequence);
            }
            imageResource.setPageNumber(pageNumber);
            project.getImageResources().add(imageResource);

            // ----------Page Details ----------------
            PageResource pageResource;
            // Book projects and projects without a layout always get one page per image.
            if (project.getFlow() == ProductCategory.BOOK || layout == null) {
                pageResource = new PageResource();
                if (project.getFlow() == ProductCategory.BOOK)
                    pageResource.setLayout(project.getLayout());
                pageResource.setPageQuantity(1);
                pageResource.setSequence(project.getPageResource().size() > 0 ? project.getPageResource().last().getSequence() + 1 : 1);
                pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                pageResource.setPageHeight(productSpecs.getInnerPageHeight());

                if (project.getFlow() == ProductCategory.BOOK) {
                    // The photo is centred on the inner page; e.g. a 1000 wide page with an 800
                    // wide photo gives x 100 and x1 900.
                    imageResource.setxPosition((int) ((productSpecs.getInnerPageWidth() - productSpecs.getInnerPagePhotoWidth()) / 2.0));
                    imageResource.setyPosition((int) ((productSpecs.getInnerPageHeight() - productSpecs.getInnerPagePhotoHeight()) / 2.0));
                    imageResource.setX1Position(imageResource.getxPosition() + productSpecs.getInnerPagePhotoWidth().intValue());
                    imageResource.setY1Position(imageResource.getyPosition() + productSpecs.getInnerPagePhotoHeight().intValue());
                }
                pageResource.getImageResource().add(imageResource);
                project.getPageResource().add(pageResource);
            } else {

                // layout ids are matched by their position in the enum
                switch (layout.getLayoutId().ordinal()) {
                    case 0:
                        if (imageResourceList.size() % 3 == 0) {
                            pageResource = new PageResource();
                            pageResource.getImageResource().add(imageResource);
                            pageResource.setLayout(layout);
                            pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                            pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                            pageResource.setPageQuantity(1);
                            project.getPageResource().add(pageResource);
                        } else {
                            // The last page is read and set back in place so it holds the new
                            // image alongside those already on it.
                            pageResource = project.getPageResource().get(project.getPageResource().size() - 1);
                            pageResource.getImageResource().add(imageResource);
                            project.getPageResource().set(project.getPageResource().size() - 1, pageResource);
                        }
                        break;

                    case 2:
                        pageResource = new PageResource();
                        pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                        pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                        pageResource.setLayout(layout);
                        pageResource.setPageQuantity(1);
                        pageResource.getImageResource().add(imageResource);
                        TextResource textResource = new TextResource();
                        // The text box is placed at the second rectangle, so a non-empty rect list
                        // for this layout needs at least two entries.
                        if (rectList.size() > 0) {
                            textResource.setStartX(rectList.get(1).left);
                            textResource.setStartY(rectList.get(1).top);
                            textResource.setFontName(project.getLayout().getTextFontName());
                            textResource.setAlign(project.getLayout().getTextAlign());
                            textResource.setSize(project.getLayout().getTextFontSize());
                        }
                        pageResource.getTextResource().add(textResource);
                        project.getPageResource().add(pageResource);
                        break;

                    case 6:
                    case 7:
                    case 9:
                    case 10: {
                        // Theme driven layouts: fill the current theme page or start the next one
                        RealmResults<Page> themePages = project.getTheme().getThemeJson().getPage().where().equalTo("pageType", "page").findAll();
                        RealmResults<PageResource> projectPages = project.getPageResource().where().equalTo("pageType", 3).findAll();
                        // The current theme page index cycles through the theme's "page" entries
                        // by the count of pageType 3 pages; e.g. 5 such pages over 3 theme pages
                        // gives index 2, so the next new page follows the third theme page.
                        int pageIndex = projectPages.size() % themePages.size();
                        pageResource = null;
                        // An index of 0 means the last page closed a full cycle, so a new page is
                        // started. Otherwise the last page is reused while its image count plus
                        // the text count of the project's last page differs from the item count of
                        // the theme page it was built from, and the index steps back to that theme
                        // page.
                        if (pageIndex > 0 && projectPages.size() > 0 && projectPages.last().getImageResource().size() + project.getPageResource().last().getTextResource().size() != themePages.get(pageIndex - 1).getItem().size()) {
                            pageIndex--;
                            pageResource = projectPages.last();
                        }
                        Page themePage = themePages.get(pageIndex);

                        if (pageResource == null) {
                            pageResource = new PageResource();
                            pageResource.setPageQuantity(1);
                            pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                            pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                            pageResource.setLayout(productSpecs.getLayouts().where().equalTo("layoutId", themePage.getLayout()).findFirst());
                            // Pages are sorted by sequence before taking the last one, so the new
                            // page gets the highest sequence plus one, or 1 when the project has
                            // no pages.
                            pageResource.setSequence(project.getPageResource().size() > 0 ? project.getPageResource().sort("sequence").last().getSequence() + 1 : 1);
                            pageResource.setPageType(ProjectUtils.parsePageType(themePage.getPageType()));
                            pageResource.setCustomizable(themePage.getCustomizable());
                            pageResource.setLocked(themePage.getLocked());
                            pageResource.setPrintable(themePage.getPrintable());
                            pageResource.setHidden(themePage.getHidden());
                            if (!StringUtils.isEmpty(themePage.getColor())) {
                                List<String> rgb = ProjectUtils.parseRgb(themePage.getColor());
                                // Each colour channel is set only when the parsed component is
                                // present; a non-numeric component throws NumberFormatException.
                                if (rgb.get(0) != null) {
                                    pageResource.setColorR(Integer.valueOf(rgb.get(0)));
                                }
                                if (rgb.get(1) != null) {
                                    pageResource.setColorG(Integer.valueOf(rgb.get(1)));
                                }
                                if (rgb.get(2) != null) {
                                    pageResource.setColorB(Integer.valueOf(rgb.get(2)));
                                }
                            }
                            RealmResults<PageItem> textItems = themePage.getItem().where().equalTo("itemType", "text").findAll();
                            if (textItems.size() > 0) {
                                int pageWidth = productSpecs.getInnerPageWidth().intValue();
                                int pageHeight = productSpecs.getInnerPageHeight().intValue();
                                // The text items use the same uniform scale as the image items so
                                // text and images stay aligned on the page.
                                double textScale = Math.min(pageWidth / themePage.getWidth().doubleValue(), pageHeight / themePage.getHeight().doubleValue());
                                for (int i = 0; i < textItems.size(); i++) {
                                    PageItem textItem = textItems.get(i);
                                    // X and Y are truncated to int before scaling while width and
                                    // height are scaled from their double values.
                                    int startX = (int) Math.round(textItem.getX().intValue() * textScale);
                                    int startY = (int) Math.round(textItem.getY().intValue() * textScale);
                                    int textWidth = (int) Math.round(textItem.getWidth().doubleValue() * textScale);
                                    int textHeight = (int) Math.round(textItem.getHeight().doubleValue() * textScale);
                                    TextResource pageTextResource = new TextResource();
                                    pageTextResource.setStartX(startX);
                                    pageTextResource.setWidth(textWidth);
                                    pageTextResource.setHeight(textHeight);
                                    pageTextResource.setStartY(startY);
                                    if (!StringUtils.isEmpty(textItem.getBackgroundColor())) {
                                        List<String> rgb = ProjectUtils.parseRgb(textItem.getBackgroundColor());
                                        if (rgb.get(0) != null) {
                                            pageTextResource.setColorR(Integer.valueOf(rgb.get(0)));
                                        }
                                        if (rgb.get(1) != null) {
                                            pageTextResource.setColorG(Integer.valueOf(rgb.get(1)));
                                        }
                                        if (rgb.get(2) != null) {
                                            pageTextResource.setColorB(Integer.valueOf(rgb.get(2)));
                                        }
                                    }
                                    pageTextResource.setText(textItem.getText());
                                    pageTextResource.setSize(Double.valueOf(textItem.getSize()).intValue());
                                    pageTextResource.setAlign(textItem.getAlign());
                                    pageTextResource.setFontName(textItem.getFont());
                                    pageResource.getTextResource().add(pageTextResource);
                                }
                            }
                            project.getPageResource().add(pageResource);
                        }

                        // The slot for this image is the number of images already on the page, so
                        // the nth image takes the nth image or background item of the theme page;
                        // an extra image past the last item fails on the get below.
                        int imageIndex = pageResource.getImageResource().size();
                        int pageWidth = productSpecs.getInnerPageWidth().intValue();
                        int pageHeight = productSpecs.getInnerPageHeight().intValue();
                        RealmResults<PageItem> imageItems = themePage.getItem().where().equalTo("itemType", "image").or().equalTo("itemType", "background").findAll();
                        // The theme coordinates are scaled uniformly by the smaller axis ratio so
                        // items keep their proportions; e.g. a 1000x800 theme page on a 2000x1000
                        // inner page gives min(2.0, 1.25) = 1.25, so an item at x 100 lands at
                        // 125.
                        double scale = Math.min(pageWidth / themePage.getWidth().doubleValue(), pageHeight / themePage.getHeight().doubleValue());
                        PageItem imageItem = imageItems.get(imageIndex);
                        int width = (int) Math.round(imageItem.getWidth().doubleValue() * scale);
                        int height = (int) Math.round(imageItem.getHeight().doubleValue() * scale);
                        int x = (int) Math.round(imageItem.getX().intValue() * scale);
                        int y = (int) Math.round(imageItem.getY().intValue() * scale);
                        imageResource.setxPosition(x);
                        imageResource.setyPosition(y);
                        imageResource.setCustomizable(imageItem.getCustomizable());
                        imageResource.setLocked(imageItem.getLocked());
                        imageResource.setPrintable(imageItem.getPrintable());
                        imageResource.setX1Position(x + width);
                        imageResource.setY1Position(y + height);
                        imageResource.setItemType(imageItem.getItemType());
                        int[] fraction = ProjectUtils.computeAspectRatio((double) width, (double) height);
                        imageResource.setxAspectRatio(fraction[0]);
                        imageResource.setyAspectRatio(fraction[1]);
                        // The sequence within a theme page is 1-based and equals the image's
                        // position after insertion.
                        imageResource.setSequence(pageResource.getImageResource().size() + 1);
                        pageResource.getImageResource().add(imageResource);
                        // The page is written explicitly here because a reused page was read from
                        // the project rather than newly added to it.
                        realmIsrt.copyToRealmOrUpdate(pageResource);
                        break;
                    }

                    default:
                        int row = layout.getRows();
                        int column = layout.getColumn();
                        if (imageResourceList.size() % (row * column) == 0) {
                            pageResource = new PageResource();
                            pageResource.setPageWidth(productSpecs.getInnerPageWidth());
                            pageResource.setPageHeight(productSpecs.getInnerPageHeight());
                            pageResource.setLayout(layout);
                            pageResource.setPageQuantity(1);
                            pageResource.setSequence(project.getPageResource().size() > 0 ? project.getPageResource().last().getSequence() + 1 : 1);
                            pageResource.getImageResource().add(imageResource);
                            project.getPageResource().add(pageResource);
                        } else {
                            pageResource = project.getPageResource().get(project.getPageResource().size() - 1);
                            pageResource.getImageResource().add(imageResource);
                            project.getPageResource().set(project.getPageResource().size() - 1, pageResource);
                        }
                        break;
                }
            }

            // When rectangles are supplied they override any position set above, using the
            // rectangle at the image's index on its page; the list must hold at least as many
            // rects as the page holds images.
            if (rectList.size() > 0) {

                imageResource.setxPosition(rectList.get(pageResource.getImageResource().size() - 1).left);
                imageResource.setyPosition(rectList.get(pageResource.getImageResource().size() - 1).top);
                imageResource.setX1Position(rectList.get(pageResource.getImageResource().size() - 1).right);
                imageResource.setY1Position(rectList.get(pageResource.getImageResource().size() - 1).bottom);
                int[] fraction = ProjectUtils.computeAspectRatio((rectList.get(pageResource.getImageResource().size() - 1).right - rectList.get(pageResource.getImageResource().size() - 1).left),
                        rectList.get(pageResource.getImageResource().size() - 1).bottom - rectList.get(pageResource.getImageResource().size() - 1).top);
                imageResource.setxAspectRatio(fraction[0]);
                imageResource.setyAspectRatio(fraction[1]);
                // The screen and print crop rectangles are computed from the same inputs as two
                // separate objects so each can later be edited on its own.
                CroppingRect croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getX1Position() - imageResource.getxPosition(), imageResource.getY1Position() - imageResource.getyPosition());
                CroppingRect croppingRectPrinting = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getX1Position() - imageResource.getxPosition(), imageResource.getY1Position() - imageResource.getyPosition());
                imageResource.setCropRect(croppingRect);
                imageResource.setCropPrintingRect(croppingRectPrinting);
            }
        }

        // Both objects are written even when the image already existed, which refreshes the stored
        // image with the passed instance.
        realmIsrt.insertOrUpdate(project);
        realmIsrt.insertOrUpdate(imageResource);
}

    private static void changeProductInRealm(Project existingProject, ProductDetail productDetail, Realm updateRealm) {
        existingProject.setProdCode(productDetail.getProdCode());
    }

   /**
    * Replaces every project attribute with the single attribute option behind the frame display
    * image at position, and stores that position. Throws if no matching option exists.
    */
   private static void changeProductFrameStyleInRealm(Layout layout, int position, Project existingProject, Realm updateRealm) {

        AttributeOption attributeOption = updateRealm.where(AttributeOption.class).equalTo("attributeCode", layout.getFrameDisplayImageList().get(position).getAttributeCode()).and().equalTo("optionCode", layout.getFrameDisplayImageList().get(position).getOptionCode()).findFirst();

        // Old attributes are deleted from the Realm, not only unlinked, so the project never keeps
        // more than one frame attribute.
        existingProject.getProjectAttributes().deleteAllFromRealm();
        ProjectAttribute projectAttribute = new ProjectAttribute();
        projectAttribute.setAttributeCode(attributeOption.getAttributeCode());
        projectAttribute.setOptionCode(attributeOption.getOptionCode());
        projectAttribute.setOptionName(attributeOption.getOptionName());
        existingProject.getProjectAttributes().add(projectAttribute);
        existingProject.setDefaultFrameDisplayImagePosition(position);
        updateRealm.copyToRealmOrUpdate(layout);
    }

   /**
    * Changes the size title and, for frames, moves the project to the new layout while keeping the
    * chosen frame option when the new layout offers it, and reflows all images into the new page
    * rectangles.
    */
   private static void changeProductSizeInRealm(Project existingProject, ProductDetail productDetail, Layout layout, ProductSpecs productSpecs, Realm updateRealm) {

        existingProject.setProdDescription(productDetail.getProdSizeTitle());

        switch (existingProject.getFlow()) {
            case FRAMES:
                // The current option is looked up before switching layout, since the stored
                // position refers to the old layout's frame list.
                AttributeOption attributeOption = updateRealm.where(AttributeOption.class).equalTo("attributeCode", existingProject.getLayout().getFrameDisplayImageList().get(existingProject.getDefaultFrameDisplayImagePosition()).getAttributeCode()).and().equalTo("optionCode", existingProject.getLayout().getFrameDisplayImageList().get(existingProject.getDefaultFrameDisplayImagePosition()).getOptionCode()).findFirst();
                existingProject.setLayout(layout);
                if (attributeOption != null) {
                    // The match uses contains, while the position loop below compares ignoring
                    // case; when several entries match, the last one wins.
                    if (existingProject.getLayout().getFrameDisplayImageList().where().contains("attributeCode", attributeOption.getAttributeCode()).and().contains("optionCode", attributeOption.getOptionCode()).findAll().size() > 0) {
                        existingProject.getProjectAttributes().deleteAllFromRealm();
                        ProjectAttribute projectAttribute = new ProjectAttribute();
                        projectAttribute.setAttributeCode(attributeOption.getAttributeCode());
                        projectAttribute.setOptionCode(attributeOption.getOptionCode());
                        projectAttribute.setOptionName(attributeOption.getOptionName());
                        existingProject.getProjectAttributes().add(projectAttribute);
                        for (int i = 0; i < existingProject.getLayout().getFrameDisplayImageList().size(); i++) {
                            if (attributeOption.getAttributeCode().equalsIgnoreCase(existingProject.getLayout().getFrameDisplayImageList().get(i).getAttributeCode()) && attributeOption.getOptionCode().equalsIgnoreCase(existingProject.getLayout().getFrameDisplayImageList().get(i).getOptionCode())) {
                                existingProject.setDefaultFrameDisplayImagePosition(i);
                            }
                        }
                    } else {
                        // When the new layout lacks the old option, the first frame image of the
                        // new layout becomes the default.
                        existingProject.setDefaultFrameDisplayImagePosition(0);
                        AttributeOption attributeOptionTemp = updateRealm.where(AttributeOption.class).equalTo("attributeCode", layout.getFrameDisplayImageList().get(0).getAttributeCode()).and().equalTo("optionCode", layout.getFrameDisplayImageList().get(0).getOptionCode()).findFirst();
                        if (attributeOptionTemp != null) {
                            existingProject.getProjectAttributes().deleteAllFromRealm();
                            ProjectAttribute projectAttribute = new ProjectAttribute();
                            projectAttribute.setAttributeCode(attributeOptionTemp.getAttributeCode());
                            projectAttribute.setOptionCode(attributeOptionTemp.getOptionCode());
                            projectAttribute.setOptionName(attributeOptionTemp.getOptionName());
                            existingProject.getProjectAttributes().add(projectAttribute);
                        }
                    }
                }


                List<Rect> rectList = new ArrayList<>();
                // The rectangles are computed after the layout change so they follow the new
                // layout and inner page size.
                rectList = LayoutRectCalculator.computeRects(existingProject, productSpecs.getInnerPageWidth(), productSpecs.getInnerPageHeight());

                for (int i = 0; i < existingProject.getPageResource().size(); i++) {
                    existingProject.getPageResource().get(i).setLayout(layout);
                    existingProject.getPageResource().get(i).setPageWidth(productSpecs.getInnerPageWidth());
                    existingProject.getPageResource().get(i).setPageHeight(productSpecs.getInnerPageHeight());

                    for (int j = 0; j < existingProject.getPageResource().get(i).getImageResource().size(); j++) {
                        PageResource pageResource = existingProject.getPageResource().get(i);
                        ImageResource imageResource = existingProject.getPageResource().get(i).getImageResource().get(j);
                        // Rotation and fit are reset because earlier adjustments no longer match
                        // the new frame size.
                        imageResource.setRotation(0);
                        imageResource.setFitImage(false);
                        // The rect index comes from the page's image count, not j, so every image
                        // on a page gets the same last rectangle.
                        imageResource.setxPosition(rectList.get(pageResource.getImageResource().size() - 1).left);
                        imageResource.setyPosition(rectList.get(pageResource.getImageResource().size() - 1).top);
                        imageResource.setX1Position(rectList.get(pageResource.getImageResource().size() - 1).right);
                        imageResource.setY1Position(rectList.get(pageResource.getImageResource().size() - 1).bottom);
                        int[] fraction = ProjectUtils.computeAspectRatio((rectList.get(pageResource.getImageResource().size() - 1).right - rectList.get(pageResource.getImageResource().size() - 1).left), rectList.get(pageResource.getImageResource().size() - 1).bottom - rectList.get(pageResource.getImageResource().size() - 1).top);
                        imageResource.setxAspectRatio(fraction[0]);
                        imageResource.setyAspectRatio(fraction[1]);
                        CroppingRect croppingRect = ImageUtils2.computeCropRect(imageResource.getImageInfo().getWidth(), imageResource.getImageInfo().getHeight(), imageResource.getX1Position() - imageResource.getxPosition(), imageResource.getY1Position() - imageResource.getyPosition());

                        // The existing crop objects are updated in place, so each image must
                        // already have both crop rectangles; print crop is reset to the same
                        // values as the screen crop.
                        imageResource.getCropRect().setLeft(croppingRect.getLeft());
                        imageResource.getCropRect().setTop(croppingRect.getTop());
                        imageResource.getCropRect().setRight(croppingRect.getRight());
                        imageResource.getCropRect().setBottom(croppingRect.getBottom());

                        imageResource.getCropPrintingRect().setLeft(croppingRect.getLeft());
                        imageResource.getCropPrintingRect().setTop(croppingRect.getTop());
                        imageResource.getCropPrintingRect().setRight(croppingRect.getRight());
                        imageResource.getCropPrintingRect().setBottom(croppingRect.getBottom());

                    }
                }
                break;

            default:
                break;
        }

    }


}

/*
 * Builds the two order payloads for a photo project, a render request of pages and items and an
 * assets request of image sources, and supplies assorted parsing, counting, hashing and storage
 * helpers. buildRenderRequest calls buildPages, which resets the static counters and then fills
 * pages either one per included print (createImagePage with buildImageItems) or from the project's
 * sorted page resources (appendPages with buildPageItems). Each image item gets its crop, border
 * and rotation data from buildImageEffects. For the page flows, buildAssetsRequest walks the
 * images with the same filters and order and numbers them from 1, the same walk that assigns
 * imageId to page items. The page and image counters are static, so two render builds running at
 * once would share them, while the counting methods run RxJava chains that finish synchronously on
 * the caller's thread.
 */
package com.dalvobex.util;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.StatFs;

import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.dalvobex.Exception.URLEmptyException;
import com.dalvobex.data.model.Asset;
import com.dalvobex.data.model.db.CoverSpec;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.TextResource;
import com.dalvobex.data.model.request.AssetsRequest;
import com.dalvobex.data.model.request.RenderRequest;
import com.dalvobex.data.model.response.CropRect;
import com.dalvobex.data.model.response.ItemEffect;
import com.dalvobex.data.model.response.Page;
import com.dalvobex.data.model.response.PageItem;

import io.reactivex.Observable;
import io.realm.Sort;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.ByteArrayPool;
import com.bumptech.glide.util.ExceptionCatchingInputStream;

import static com.dalvobex.util.FontType.*;

/**
 * All members are static; the three counters below are shared by every render build in the process
 * and are only meaningful between a buildPages reset and the return of buildRenderRequest.
 */
public class ProjectUtils {
    /**
     * Next page id to hand out. buildPages resets it to 1, and each of createBlankPage,
     * appendPages and createImagePage uses it and then increments it, so ids run 1, 2, 3 across
     * one request, trailing blank pages included.
     */
    private static int pageIdCounter = 1;
    /**
     * Next image number. It is reset to 1 by buildPages and advanced once per non-"dalvobex" image
     * item in buildPageItems, or once per included print page in buildPages.
     */
    private static int imageCounter = 1;
    /**
     * Added to imageCounter to form each imageId; buildPages sets it to 0 in both of its branches,
     * so ids currently equal imageCounter.
     */
    private static int imageIdOffset = 0;

    /**
     * Makes a white page with no items and quantity 1, taking the next page id; sizes are
     * truncated to int, so a width of 297.9 becomes "297".
     */
    private static Page createBlankPage(Project project, double  pageWidth, double pageHeight) {
        Page page = new Page();
        page.color = "255,255,255";
        page.height = String.valueOf((int) pageHeight);
        page.id = Integer.toString(pageIdCounter);
        pageIdCounter++;
        page.item = new ArrayList<PageItem>();
        page.pageType = "page";
        page.quantity = String.valueOf(1);
        page.width = String.valueOf((int) pageWidth);
        return page;
    }

    /**
     * Splits on every comma; String.split drops trailing empty fields, so "a,b,," gives [a, b],
     * and Arrays.asList returns a fixed-size list on which add and remove throw.
     */
    public static List<String> splitCsv(String csvString) {
        return Arrays.asList(csvString.split(","));
    }

    /**
     * Formats each channel as two lowercase hex digits, so (255, 128, 0) gives "#ff8000"; values
     * are expected in 0–255, since larger ones widen their field.
     */
    public static String toHexColor(int red, int green, int blue) {
        return String.format("#%02x%02x%02x", red, green, blue);
    }

    /**
     * Maps the cover page-type strings that appendPages writes to 0, 1 and 2; the match is
     * case-sensitive and any other string, "page" included, gives 3.
     */
    public static int coverTypeIndex(String coverType) {
        if (coverType.equals("coverfront")) {
            return 0;
        } else if (coverType.equals("coverback")) {
            return 1;
        } else if (coverType.equals("coverspine")) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Reads the image header through Glide's ImageHeaderParser over a pooled buffer and converts
     * the EXIF orientation code to degrees; a missing file makes the FileInputStream constructor
     * throw FileNotFoundException before any buffer is borrowed.
     */
    public static int readImageOrientation(String mCurrentPhotoPath) throws IOException {
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        bmpFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mCurrentPhotoPath, bmpFactoryOptions);
        File file = new File(mCurrentPhotoPath);
        FileInputStream inputStream = new FileInputStream(file);
        // Borrowed from Glide's shared byte pool; the finally block must hand it back with
        // releaseBytes, or the pool never gets it again.
        byte[] byteArrayBuffer = ByteArrayPool.get().getBytes();

        RecyclableBufferedInputStream bufferedInputStream = new RecyclableBufferedInputStream(inputStream, byteArrayBuffer);
        // The wrapper comes from a recycled pool, which is why release() is called after closing.
        ExceptionCatchingInputStream byteBuffer = ExceptionCatchingInputStream.obtain(bufferedInputStream);
        ImageHeaderParser parser = new ImageHeaderParser(byteBuffer);

        try {
            // getExifOrientationDegrees turns the raw EXIF orientation code into a rotation of 0,
            // 90, 180 or 270 degrees.
            return TransformationUtils.getExifOrientationDegrees(parser.getOrientation());
        } finally {
            // Closing comes before the buffer goes back to the pool, so nothing reads the buffer
            // after another user may have taken it; the finally block also runs when parsing
            // throws.
            byteBuffer.close();
            ByteArrayPool.get().releaseBytes(byteArrayBuffer);
            byteBuffer.release();
        }
    }

    /**
     * Compares case-insensitively against each category's type string in the order shown, so the
     * first match wins; unknown strings give OTHERS and a null argument throws.
     */
    public static ProductCategory parseProjectFlow(String s) {
        if(s.equalsIgnoreCase(ProductCategory.BOOK.getType())) return ProductCategory.BOOK;
        if(s.equalsIgnoreCase(ProductCategory.GIFT.getType())) return ProductCategory.GIFT;
        if(s.equalsIgnoreCase(ProductCategory.CALENDAR.getType())) return ProductCategory.CALENDAR;
        if(s.equalsIgnoreCase(ProductCategory.PRINT.getType())) return ProductCategory.PRINT;
        if(s.equalsIgnoreCase(ProductCategory.CUSTOM_PRINTS.getType())) return ProductCategory.CUSTOM_PRINTS;
        if(s.equalsIgnoreCase(ProductCategory.CARDS.getType())) return ProductCategory.CARDS;
        if(s.equalsIgnoreCase(ProductCategory.CUSTOM_BOOK.getType())) return ProductCategory.CUSTOM_BOOK;
        if(s.equalsIgnoreCase(ProductCategory.NOTEBOOKS.getType())) return ProductCategory.NOTEBOOKS;
        if(s.equalsIgnoreCase(ProductCategory.FRAMES.getType())) return ProductCategory.FRAMES;

        return ProductCategory.OTHERS;
    }

    /**
     * Returns the name unchanged only when it exactly (case-sensitively) equals one of the listed
     * FontType names, and the empty string otherwise, so an unknown font such as "Arial" comes
     * back as "".
     */
    public static String resolveFontName(String fontName) {
        String response = "";
        if(fontName.equals(DeliusSwashCapsRegular.getFontName())) {
            response = DeliusSwashCapsRegular.getFontName();
        } else if(fontName.equals(BadScriptRegular.getFontName())) {
            response = BadScriptRegular.getFontName();
        } else  if(fontName.equals(ComfortaaRegular.getFontName())) {
            response = ComfortaaRegular.getFontName();
        } else  if(fontName.equals(SignPainter.getFontName())) {
            response = SignPainter.getFontName();
        } else if(fontName.equals(Slabo27pxRegular.getFontName())) {
            response = Slabo27pxRegular.getFontName();
        } else if(fontName.equals(ROBOTO.getFontName())) {
            response = ROBOTO.getFontName();
        } else if(fontName.equals(OleoScript.getFontName())) {
            response = OleoScript.getFontName();
        } else if(fontName.equals(Bebasneue.getFontName())) {
            response = Bebasneue.getFontName();
        } else if(fontName.equals(CaladeaRegular.getFontName())) {
            response = CaladeaRegular.getFontName();
        } else if(fontName.equals(Gooddp__.getFontName())) {
            response = Gooddp__.getFontName();
        } else if(fontName.equals(JosefinslabRegular.getFontName())) {
            response = JosefinslabRegular.getFontName();
        } else if(fontName.equals(KasihRegular.getFontName())) {
            response = KasihRegular.getFontName();
        } else if(fontName.equals(OpenBaskerville0_0_53.getFontName())) {
            response = OpenBaskerville0_0_53.getFontName();
        } else if(fontName.equals(TheDolbakBrush.getFontName())) {
            response = TheDolbakBrush.getFontName();
        } else if(fontName.equals(TrashHand.getFontName())) {
            response = TrashHand.getFontName();
        } else if(fontName.equals(Sacramento.getFontName())) {
            response = Sacramento.getFontName();
        } else if(fontName.equals(Dreamorphans.getFontName())) {
            response = Dreamorphans.getFontName();
        } else if(fontName.equals(RochesterRegular.getFontName())) {
            response = RochesterRegular.getFontName();
        }  else if(fontName.equals(RumRaisinRegular.getFontName())) {
            response = RumRaisinRegular.getFontName();
        }

        return response;
    }

    /**
     * Counts project-level image resources whose included flag is set; it looks neither at page
     * membership nor at the printable flag, so for page flows it can differ from countImages.
     */
    public static int countIncludedImages(Project project) {
        int imageCount = 0;
        // On an empty list the size check skips the iterator, and the result is the same 0.
        if (project.getImageResources().size() > 0) {
            Iterator<ImageResource> iter = project.getImageResources().iterator();
            while (iter.hasNext()) {
                ImageResource imageResource = iter.next();
                if (imageResource.isIncluded()) {
                    imageCount++;
                }
            }
        }
        return imageCount;
    }

    /**
     * Returns one crop effect, always first, followed by a border effect when the image has a
     * border. The crop rectangle comes from one of three sources: a zero rectangle for fitted
     * images, the print crop rectangle scaled down for "local" images, or the stored crop
     * rectangle as it is for all other types.
     */
    private static List<ItemEffect> buildImageEffects(ImageResource imageResource) {

        List<ItemEffect> effects = new ArrayList<>();

        // A fitted image sends an all-zero rectangle with value "1", while every other crop effect
        // carries value "0".
        if (imageResource.getFitImage() == true) {
            ItemEffect cropRect = new ItemEffect();
            cropRect.effectType = "crop";
            CropRect cropRect1 = new CropRect();
            cropRect1.left = "0";
            cropRect1.top = "0";
            cropRect1.right = "0";
            cropRect1.bottom = "0";
            cropRect.cropRect = cropRect1;
            cropRect.color = "0";
            cropRect.size = "0";
            cropRect.value = "1";
            effects.add(cropRect);
        } else if (imageResource.getType().equals("local")) {

            // Maps print crop coordinates, taken on the original image, onto the resized image.
            // With an original width of 4000 and a resized width of 1000 the factor is 4, so a
            // crop left of 800 becomes "200". A resized width of 0 gives Infinity, which passes
            // the test and makes every edge 0; if both widths are 0 the result is NaN, which fails
            // the test and takes the unscaled branch.
            double scaleFactor = (double) imageResource.getImageInfo().getOrigWidth() / imageResource.getImageInfo().getResizedWidth();
            if (scaleFactor > 0) {
                ItemEffect cropRect = new ItemEffect();
                cropRect.effectType = "crop";
                CropRect cropRect1 = new CropRect();
                // The int cast truncates toward zero, so 801 / 4 = 200.25 is sent as "200".
                cropRect1.left = String.valueOf((int) (imageResource.getCropPrintingRect().getLeft() / scaleFactor));
                cropRect1.top = String.valueOf((int) (imageResource.getCropPrintingRect().getTop() / scaleFactor));
                cropRect1.right = String.valueOf((int) (imageResource.getCropPrintingRect().getRight() / scaleFactor));
                cropRect1.bottom = String.valueOf((int) (imageResource.getCropPrintingRect().getBottom() / scaleFactor));
                cropRect.cropRect = cropRect1;
                cropRect.color = "0";
                cropRect.size = "0";
                cropRect.value = "0";
                effects.add(cropRect);
            } else {
                ItemEffect cropRect = new ItemEffect();
                cropRect.effectType = "crop";
                CropRect cropRect1 = new CropRect();
                cropRect1.left = String.valueOf(imageResource.getCropPrintingRect().getLeft());
                cropRect1.top = String.valueOf(imageResource.getCropPrintingRect().getTop());
                cropRect1.right = String.valueOf(imageResource.getCropPrintingRect().getRight());
                cropRect1.bottom = String.valueOf(imageResource.getCropPrintingRect().getBottom());
                cropRect.cropRect = cropRect1;
                cropRect.color = "0";
                cropRect.size = "0";
                cropRect.value = "0";
                effects.add(cropRect);
            }

        } else {
            // Types other than "local" use getCropRect rather than the print crop rectangle, with
            // values sent as stored.
            ItemEffect cropRect = new ItemEffect();
            cropRect.effectType = "crop";
            CropRect cropRect1 = new CropRect();
            cropRect1.left = String.valueOf(imageResource.getCropRect().getLeft());
            cropRect1.top = String.valueOf(imageResource.getCropRect().getTop());
            cropRect1.right = String.valueOf(imageResource.getCropRect().getRight());
            cropRect1.bottom = String.valueOf(imageResource.getCropRect().getBottom());
            cropRect.cropRect = cropRect1;
            cropRect.color = "0";
            cropRect.size = "0";
            cropRect.value = "0";
            effects.add(cropRect);
        }
        // A border effect is added only for a positive size; its rectangle is zero and its color
        // string is passed through as stored.
        if (imageResource.getBorderSize() > 0) {
            ItemEffect border = new ItemEffect();
            border.effectType = "border";
            CropRect cropRect1 = new CropRect();
            cropRect1.left = "0";
            cropRect1.top = "0";
            cropRect1.right = "0";
            cropRect1.bottom = "0";
            border.cropRect = cropRect1;
            border.color = imageResource.getBorderColor();
            border.size = String.valueOf(imageResource.getBorderSize());
            border.value = "0";
            effects.add(border);
        }
        return effects;
    }

    /**
     * Emits the page's image items in ascending sequence order, then its non-empty text items,
     * numbering depth 1, 2, 3 … across both groups in that order. Each non-"dalvobex" image also
     * takes the current imageCounter as its imageId and advances it, so calls for later pages
     * continue the numbering.
     */
    private static List<PageItem> buildPageItems(PageResource pageResource, ProductCategory type, int coverType) {
        List<PageItem> pageItems = new ArrayList<>();
        Integer depth = 1;
        // Sorting by sequence ascending is the same ordering buildAssetsRequest uses, which keeps
        // image ids and asset ids in the same order.
        Iterator<ImageResource> iter = pageResource.getImageResource().sort("sequence", Sort.ASCENDING).iterator();

        while (iter.hasNext()) {
            ImageResource imageResource = iter.next();
            // Images that are excluded or not printable consume neither a depth value nor an image
            // number.
            if (imageResource.isIncluded() && imageResource.isPrintable()) {
                PageItem pageItem = new PageItem();
                pageItem.itemType = imageResource.getItemType();

                // "dalvobex" images carry no imageId and get no asset in buildAssetsRequest;
                // customImage is 1, or 2 for the calendar flow, and the URL is the high-resolution
                // one.
                if (imageResource.getType().equals("dalvobex")) {
                    pageItem.imageId = "";
                    pageItem.customImage = 1;
                    // The flow is compared by its type string here rather than by enum equality.
                    if (type.getType().equals(ProductCategory.CALENDAR.getType())) {
                        pageItem.customImage = 2;
                    }
                    pageItem.fileUrl = imageResource.getHighResolutionUrl();
                } else {
                    // Image ids count up only for images that are not "dalvobex", in page
                    // sequence order and then image sequence order. buildAssetsRequest walks the
                    // pages in the same order and numbers its assets from 1.
                    pageItem.imageId = Integer.toString(imageCounter + imageIdOffset);
                    // "local" images point at their uploaded remote copy; every other type uses
                    // its high-resolution URL.
                    pageItem.fileUrl = imageResource.getType().equals("local") ? imageResource.getRemoteUrl() : imageResource.getHighResolutionUrl();
                }

                pageItem.src = imageResource.getType();
                pageItem.authToken = imageResource.getAuth();
                // Position is the stored top-left corner, and size is the difference to the
                // bottom-right corner, so x 100 and x1 400 give width "300".
                pageItem.x = Integer.toString(imageResource.getxPosition());
                pageItem.y = Integer.toString(imageResource.getyPosition());
                pageItem.width = String.valueOf(imageResource.getX1Position() - imageResource.getxPosition());
                pageItem.height = String.valueOf(imageResource.getY1Position() - imageResource.getyPosition());

                // "dalvobex" images are sent with a null effect list, not an empty one.
                List<ItemEffect> effects = null;
                if (!imageResource.getType().equals("dalvobex"))  {
                    effects = buildImageEffects(imageResource);
                }
                pageItem.itemEffects = effects;
                // Adds the EXIF angle to the user rotation unless the crop already includes the
                // rotation. Only one 360 is subtracted: 270 + 180 = 450 becomes 90, while exactly
                // 360 stays "360".
                int rotation = imageResource.getExifAngle() + (imageResource.isCropedAndRotated() ? 0 : imageResource.getRotation());
                if (rotation > 360) {
                    rotation -= 360;
                }
                pageItem.rotation = String.valueOf(rotation);
                pageItem.font = "";
                pageItem.size = "";
                pageItem.bold = "";
                pageItem.italic = "";
                pageItem.align = "";
                pageItem.color = "";
                pageItem.text = "";
                // depth is incremented below only for items actually added, so numbering has no
                // gaps.
                pageItem.depth = String.valueOf(depth);

                depth++;

                // The counter advances only after the id is assigned, so the next qualifying
                // image, on this or a later page, gets the following number.
                if (!imageResource.getType().equals("dalvobex"))  {
                    imageCounter++;
                }
                pageItems.add(pageItem);
            }
        }

        // Text resources are taken in their stored list order, without sorting, and always after
        // all images on the page.
        for (TextResource text : pageResource.getTextResource()) {
            // Empty texts are skipped and take no depth value.
            if (text.getText().length() > 0) {
                PageItem pageItem = new PageItem();
                pageItem.itemType = "text";
                pageItem.src = "";
                pageItem.fileUrl = "";
                pageItem.authToken = "";
                pageItem.x = String.valueOf(text.getStartX());
                pageItem.y = String.valueOf(text.getStartY());
                pageItem.width = String.valueOf(text.getWidth());
                pageItem.height = String.valueOf(text.getHeight());
                List<ItemEffect> effects = null;
                pageItem.itemEffects = effects;
                pageItem.rotation = String.valueOf(text.getRotation());
                // A text with no font name falls back to the ROBOTO font name.
                pageItem.font = text.getFontName() != null ? text.getFontName() : ROBOTO.getFontName();
                pageItem.size = String.valueOf(text.getSize());
                // Booleans are sent as "1" or "0", while image items above send empty strings for
                // these fields.
                pageItem.bold = text.isBold() ? "1" : "0";
                pageItem.italic = text.isItalic() ? "1" : "0";
                pageItem.align = text.getAlign();
                // Color is sent as decimal "R,G,B", for example "255,0,0" for red.
                pageItem.color = String.format("%d,%d,%d", text.getColorR(), text.getColorG(), text.getColorB());
                // Undoes escaping in the stored text: each pair of backslashes becomes one, then
                // each backslash-quote becomes a plain quote, so a stored a\"b is sent as a"b.
                pageItem.text = (text.getText() != null ? text.getText() : "").replace("\\\\", "\\").replace("\\\"", "\"");
                pageItem.depth = String.valueOf(depth);
                pageItem.imageId = "";

                depth++;
                pageItems.add(pageItem);
            }
        }
        return pageItems;
    }

    /**
     * Builds the single full-page item for one print. pageWidth and pageHeight become the item's
     * size, and imageWidth and imageHeight are the box used to centre fitted book images. The
     * imageId is read from imageCounter without advancing it, because buildPages advances the
     * counter after each print page.
     */
    private static List<PageItem> buildImageItems(ImageResource imageResource, double  pageWidth, double pageHeight, Project project, double imageWidth, double imageHeight) {
        List<PageItem> pageItems = new ArrayList<>();
        PageItem pageItem = new PageItem();
        pageItem.itemType = "image";
        pageItem.src = imageResource.getType();
        pageItem.fileUrl = imageResource.getType().equals("local") ? imageResource.getRemoteUrl() : imageResource.getHighResolutionUrl();
        pageItem.authToken = imageResource.getAuth();
        pageItem.x = Integer.toString(imageResource.getxPosition());
        pageItem.y = Integer.toString(imageResource.getyPosition());

        // Re-centring applies only to fitted images in the BOOK flow; other items keep their
        // stored x and y.
        if(ProductCategory.BOOK.equals(project.getFlow()) && imageResource.isFitImage()) {
            // Portrait or square images are centred horizontally by changing x; landscape images
            // are centred vertically by changing y.
            if(imageResource.getImageInfo().getOrigWidth() <= imageResource.getImageInfo().getOrigHeight()) {
                if(imageResource.getType().equals("local")) {
                    double scaleFactor = (double) imageResource.getImageInfo().getOrigWidth() / imageResource.getImageInfo().getResizedWidth();
                    if (scaleFactor > 0) {
                        // Example: pageHeight 1200 and resized width 600 give a ratio of 2; with
                        // imageWidth 1500, left = (1500 − 600 × 2) / 2 = 150, sent as "150.0".
                        double scaleRatio = pageHeight / imageResource.getImageInfo().getResizedWidth();
                        double left = (imageWidth - (imageResource.getImageInfo().getResizedWidth() * scaleRatio)) /2;
                        // Double.toString keeps the decimal part, so centred positions are sent as
                        // strings like "150.0", unlike the integer strings used elsewhere.
                        pageItem.x = Double.toString(left);
                    } else {
                        // When the scale factor is not positive, the original dimensions are used
                        // for the ratio and the width.
                        double scaleRatio = pageHeight / imageResource.getImageInfo().getOrigHeight();
                        double left = (imageWidth - (imageResource.getImageInfo().getOrigWidth() * scaleRatio)) /2;
                        pageItem.x = Double.toString(left);
                    }
                } else {
                    double scaleRatio = pageHeight / imageResource.getImageInfo().getOrigHeight();
                    double left = (imageWidth - (imageResource.getImageInfo().getOrigWidth() * scaleRatio)) /2;
                    pageItem.x = Double.toString(left);
                }
            } else {
                if(imageResource.getType().equals("local")) {
                    double scaleFactor = (double) imageResource.getImageInfo().getOrigWidth() / imageResource.getImageInfo().getResizedWidth();
                    if (scaleFactor > 0) {
                        // Example: pageWidth 1800 and resized width 900 give a ratio of 2; with
                        // resized height 600 and imageHeight 1500, top = (1500 − 1200) / 2 = 150.
                        double scaleRatio = pageWidth / imageResource.getImageInfo().getResizedWidth();
                        double top = (imageHeight - (imageResource.getImageInfo().getResizedHeight() * scaleRatio)) /2;
                        pageItem.y = Double.toString(top);
                    } else {
                        double scaleRatio = pageWidth / imageResource.getImageInfo().getOrigWidth();
                        double top = (imageHeight - (imageResource.getImageInfo().getOrigHeight() * scaleRatio)) /2;
                        pageItem.y = Double.toString(top);
                    }
                } else {
                    double scaleRatio = pageWidth / imageResource.getImageInfo().getOrigWidth();
                    double top = (imageHeight - (imageResource.getImageInfo().getOrigHeight() * scaleRatio)) /2;
                    pageItem.y = Double.toString(top);
                }
            }
        }

        // String.valueOf(double) gives values like "1200.0" for the size.
        pageItem.width = String.valueOf(pageWidth);
        pageItem.height = String.valueOf(pageHeight);

        List<ItemEffect> effects = buildImageEffects(imageResource);
        pageItem.itemEffects = effects;
        // Same rotation rule as in buildPageItems: only a single 360 is subtracted.
        int rotation = imageResource.getExifAngle() + (imageResource.isCropedAndRotated() ? 0 : imageResource.getRotation());
        if (rotation > 360) {
            rotation -= 360;
        }
        pageItem.rotation = String.valueOf(rotation);
        pageItem.font = "";
        pageItem.size = "";
        pageItem.bold = "";
        pageItem.italic = "";
        pageItem.align = "";
        pageItem.color = "";
        pageItem.text = "";
        // A print page holds only this item, so its depth is always "1".
        pageItem.depth = "1";
        pageItem.imageId = Integer.toString(imageCounter + imageIdOffset);
        pageItems.add(pageItem);

        return pageItems;
    }

    /**
     * Case-insensitive match against each listed layout string in order; the first match wins,
     * anything else gives OTHERS, and null throws.
     */
    public static LayoutType parseLayoutType(String s) {
        if(s.equalsIgnoreCase(LayoutType.L1.getLayout())) return LayoutType.L1;
        if(s.equalsIgnoreCase(LayoutType.L2.getLayout())) return LayoutType.L2;
        if(s.equalsIgnoreCase(LayoutType.L3.getLayout())) return LayoutType.L3;
        if(s.equalsIgnoreCase(LayoutType.L4.getLayout())) return LayoutType.L4;
        if(s.equalsIgnoreCase(LayoutType.L5.getLayout())) return LayoutType.L5;
        if(s.equalsIgnoreCase(LayoutType.L6.getLayout())) return LayoutType.L6;
        if(s.equalsIgnoreCase(LayoutType.L7.getLayout())) return LayoutType.L7;
        if(s.equalsIgnoreCase(LayoutType.L8.getLayout())) return LayoutType.L8;
        if(s.equalsIgnoreCase(LayoutType.L9.getLayout())) return LayoutType.L9;
        if(s.equalsIgnoreCase(LayoutType.L11.getLayout())) return LayoutType.L11;
        if(s.equalsIgnoreCase(LayoutType.L12.getLayout())) return LayoutType.L12;
        if(s.equalsIgnoreCase(LayoutType.L13.getLayout())) return LayoutType.L13;

        return LayoutType.OTHERS;
    }

    // call inside background thread only
    public static int countMissingLocalImages(Project project) {
        // Counts "image" items of type "local" whose local file no longer exists. Page flows check
        // every image on included pages, without the image's own included flag; the other listed
        // flows check included project-level images. Unlisted flows give 0. Both chains lack an
        // error callback, so an exception in a filter reaches RxJava's global error handler
        // instead of this method's caller.
        AtomicInteger missing = new AtomicInteger();
        switch (project.getFlow()) {
            case BOOK:
            case NOTEBOOKS:
            case CUSTOM_BOOK:
            case CALENDAR:
                // fromIterable with no scheduler runs the whole chain, subscribe callback
                // included, on this thread before the method continues; the AtomicInteger only
                // gives the lambda a writable holder.
                Observable
                        .fromIterable(project.getPageResource())
                        .filter(pageResource -> pageResource.isIncluded())
                        .flatMapIterable(pageResource -> pageResource.getImageResource())
                        .filter(imageResource -> {
                            return isLocalImageItem(imageResource);
                        })
                        .filter(localImageItem -> {
                            return isLocalFileMissing(localImageItem);
                        }).count().subscribe(count -> {
                    storeFlowCount(missing, count);
                });
                break;
            case PRINT:
            case GIFT:
            case FRAMES:
            case OTHERS:
            case CUSTOM_PRINTS:
            case CARDS:
                Observable
                        .fromIterable(project.getImageResources())
                        .filter(imageResource -> imageResource.isIncluded())
                        .filter(localImageItem -> {
                            return isLocalImageResource(localImageItem);
                        })
                        .filter(localImageResource -> isLocalFileAbsent(localImageResource))
                        .count().subscribe(value -> {
                            storePrintCount(missing, value);
                        });
                break;
            default:
                break;
        }

        // The count is already stored, because the chain above has finished synchronously.
        return missing.get();
    }

    /**
     * Declared to throw Exception because it is called from an RxJava Predicate lambda, which
     * permits checked exceptions.
     */
    private static boolean isLocalImageItem(ImageResource imageResource) throws Exception {
        return imageResource.getItemType().equals("image") && imageResource.getType().equals("local");
    }

    /**
     * A file counts as missing when no entry exists at the stored local path; a null path would
     * make the File constructor throw.
     */
    private static boolean isLocalFileMissing(ImageResource localImageItem) throws Exception {
        return !new File(localImageItem.getLocalUrl()).exists();
    }

    /**
     * Narrows RxJava's Long count to int for the shared holder.
     */
    private static void storeFlowCount(AtomicInteger missing, Long count) throws Exception {
        missing.set(count.intValue());
    }

    /**
     * Same test as isLocalImageItem, used by the print-flow chain.
     */
    private static boolean isLocalImageResource(ImageResource imageResource1) throws Exception {
        return imageResource1.getItemType().equals("image") && imageResource1.getType().equals("local");
    }

    /**
     * Same existence test as isLocalFileMissing, used by the print-flow chain.
     */
    private static boolean isLocalFileAbsent(ImageResource localImageResource) throws Exception {
        return !new File(localImageResource.getLocalUrl()).exists();
    }

    /**
     * Narrows the print-flow count to int for the shared holder.
     */
    private static void storePrintCount(AtomicInteger missing, Long aLong) throws Exception {
        missing.set(aLong.intValue());
    }

    /**
     * Formats the 1-based month as a US English name, then parses that name with the default
     * locale and returns the 1-based month. For example, 3 gives "March", which parses back to 3.
     * If the default locale cannot parse the English name, the input is returned unchanged.
     * Out-of-range input rolls over through the lenient calendar, so 13 gives January and returns
     * 1.
     */
    public static int normalizeMonth(int month) {
        SimpleDateFormat monthParse = new SimpleDateFormat("MMMM", Locale.US);
        Calendar calendar = new GregorianCalendar();
        // The day is set to 1 before the month so that, on the 31st, asking for February does not
        // roll over into March.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month -1);
        Date date = null;
        try {
            date = new SimpleDateFormat("MMMM").parse(monthParse.format(calendar.getTime()));
        } catch (ParseException e) {
            return month;
        }
        Calendar calInstance = Calendar.getInstance();
        calInstance.setTime(date);

        // Calendar.MONTH is zero-based, hence the +1.
        return calInstance.get(Calendar.MONTH) + 1;
    }

    /**
     * Counts included pages of type 3, the plain pages in appendPages' mapping, and returns how
     * many blank pages to add. Without a flipbook theme and with imgCount 10, the target is 20: 17
     * pages give 3, 21 (odd) gives 1 and 22 gives 0. With a flipbook theme, 17 pages give 2, 22
     * (even) gives 1 and 21 gives 0. buildPages passes bookTotalPages as imgCount.
     */
    public static int countBlankPages(Project project, int imgCount) {
        boolean flipbook = false;
        if(project.getTheme() != null) {
            flipbook = project.getTheme()
                    .getThemeJson()
                    .getFlipbook();

        }

        // A one-element array gives the subscribe lambda a writable slot, since locals captured by
        // lambdas must be effectively final.
        int[] count = new int[] {
                0
        };
        boolean finalFlipbook = flipbook;
        // Runs synchronously; on error the throwable is logged and the result stays 0.
        Observable.fromIterable(project.getPageResource()).filter(pageResource -> pageResource.isIncluded())
                .filter(pageResource -> pageResource.getPageType() == 3)
                .count()
                .subscribe(aLong -> {
                    if (finalFlipbook) {
                        if (aLong < imgCount * 2) {
                            count[0] = (imgCount * 2) - aLong.intValue() - 1;
                        } else if (aLong % 2 == 0) {
                            count[0] = 1;
                        }
                    } else {
                        if (aLong < imgCount * 2) {
                            count[0] = (imgCount * 2) - aLong.intValue();
                        } else if (aLong % 2 != 0) {
                            count[0] = 1;
                        }
                    }


                }, throwable -> {
                    Logger.logError(throwable);
                });
        return count[0];
    }

    /**
     * Case-insensitive match against each notification type string in order, with OTHERS as the
     * fallback; null throws.
     */
    public static NotificationType parseNotificationType(String s) {
        if(s.equalsIgnoreCase(NotificationType.NOTIFICATION_TYPE1.getNotificationType())) return NotificationType.NOTIFICATION_TYPE1;
        if(s.equalsIgnoreCase(NotificationType.NOTIFICATION_TYPE2.getNotificationType())) return NotificationType.NOTIFICATION_TYPE2;
        if(s.equalsIgnoreCase(NotificationType.NOTIFICATION_TYPE3.getNotificationType())) return NotificationType.NOTIFICATION_TYPE3;
        if(s.equalsIgnoreCase(NotificationType.NOTIFICATION_TYPE4.getNotificationType())) return NotificationType.NOTIFICATION_TYPE4;
        if(s.equalsIgnoreCase(NotificationType.NOTIFICATION_TYPE5.getNotificationType())) return NotificationType.NOTIFICATION_TYPE5;
        if(s.equalsIgnoreCase(NotificationType.NOTIFICATION_TYPE6.getNotificationType())) return NotificationType.NOTIFICATION_TYPE6;

        return NotificationType.OTHERS;
    }

    /**
     * Reads the EXIF "Orientation" tag with the platform ExifInterface. If the file cannot be
     * opened, the stack trace is printed and 0 is returned. Codes 3, 6 and 8 map to 180, 90 and
     * 270 degrees; every other code, mirrored ones included, gives 0, as does a missing tag.
     */
    public static int readExifRotation(String pathName) {
        android.media.ExifInterface exif = null;

        try {
            exif = new android.media.ExifInterface(pathName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (exif != null) {
            // 1: nothing to do. Same as default.
            // 3: rotate by 180
            // 6: rotate by 90
            // 8: rotate by 270

            int orientationExif = exif.getAttributeInt("Orientation", -1);
            if (orientationExif != -1) {
                switch (orientationExif) {
                    case 3:
                        return 180;
                    case 6:
                        return 90;
                    case 8:
                        return 270;
                    default:
                        return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Adds one page per printable, included page resource in ascending sequence order, with items
     * from buildPageItems, the next page id, and the page's color and size truncated to int.
     * Book-like flows take the page quantity as stored; other flows multiply it by the first
     * image's cart quantity.
     */
    private static void appendPages(List<Page> pageList, Project project, double  pageWidth, double pageHeight, ProductCategory type) {
        // Realm's single-argument sort is ascending, the same order buildAssetsRequest uses.
        Iterator<PageResource> iter = project.getPageResource().sort("sequence").iterator();

        while (iter.hasNext()) {
            PageResource pageResource = iter.next();
            if (pageResource.isPrintable() && pageResource.isIncluded()) {
                Page page = new Page();
                page.item = buildPageItems(pageResource, type, pageResource.getPageType());
                // Only BOOK, CUSTOM_BOOK and NOTEBOOKS map page types 0, 1 and 2 to cover types;
                // type 3 and any other value become "page", as does every page in other flows.
                if (ProductCategory.CUSTOM_BOOK.equals(type) || ProductCategory.BOOK.equals(type) || ProductCategory.NOTEBOOKS.equals(type)) {
                    switch (pageResource.getPageType()) {
                        case 0:
                            page.pageType = "coverfront";
                            break;
                        case 1:
                            page.pageType = "coverback";
                            break;
                        case 2:
                            page.pageType = "coverspine";
                            break;
                        case 3:
                            page.pageType = "page";
                            break;
                        default:
                            page.pageType = "page";
                            break;
                    }
                } else {
                    page.pageType = "page";
                }
                page.id = Integer.toString(pageIdCounter);
                pageIdCounter++;
                page.color = String.format("%d,%d,%d", pageResource.getColorR(), pageResource.getColorG(), pageResource.getColorB());
                page.height = String.valueOf((int) pageResource.getPageHeight());
                page.width = String.valueOf((int) pageResource.getPageWidth());

                if (ProductCategory.BOOK.equals(type) || ProductCategory.CUSTOM_BOOK.equals(type) || ProductCategory.NOTEBOOKS.equals(type)) {
                    page.quantity = String.valueOf(pageResource.getPageQuantity());
                } else {
                    // For non-book flows the quantity is multiplied by the first image's cart
                    // quantity when that is positive, else by 1: page quantity 2 with cart
                    // quantity 3 gives "6". Each such page is expected to hold at least one image,
                    // since get(0) on an empty list throws.
                    page.quantity = String.valueOf(pageResource.getPageQuantity() * (pageResource.getImageResource().get(0).getCartQuantity() > 0 ? pageResource.getImageResource().get(0).getCartQuantity() : 1));
                }

                pageList.add(page);
            }
        }
    }

    /**
     * Creates one white page for a single print, taking the next page id. Its imageWidth and
     * imageHeight are passed in buildImageItems' pageWidth and pageHeight slots, and its page
     * dimensions in the image slots. The page's own size uses pageWidth and pageHeight.
     */
    private static Page createImagePage(ImageResource imageResource, Project project, double  pageWidth, double pageHeight, double imageWidth, double imageHeight) {
        Page page = new Page();
        page.item = buildImageItems(imageResource, imageWidth, imageHeight, project, pageWidth, pageHeight);
        page.pageType = "page";
        page.id = Integer.toString(pageIdCounter);
        pageIdCounter++;
        page.color = "255,255,255";
        page.height = String.valueOf((int) pageHeight);
        page.width = String.valueOf((int) pageWidth);
        // Quantity is the image's copy count times its cart quantity, or times 1 when the cart
        // quantity is not positive: a count of 2 with cart quantity 0 gives "2".
        page.quantity = String.valueOf(imageResource.getImageInfo().getCount() * (imageResource.getCartQuantity() > 0 ? imageResource.getCartQuantity() : 1));
        return page;
    }

    /**
     * Resets the shared counters, then fills pages. The PRINT flow makes one page per included
     * print from the given list; all other flows take the project's page resources through
     * appendPages. BOOK and CUSTOM_BOOK then get the blank pages computed by countBlankPages,
     * which NOTEBOOKS does not.
     */
    private static List<Page> buildPages(Project project, double  pageWidth, double pageHeight, List<CoverSpec> mCoverSpecs, double  coverWidth, double coverHeight, double imageWidth, double imageHeight, List<ImageResource> imageResources, int bookTotalPages, ImageResource coverImageResource) {
        List<Page> pageList = new ArrayList<>();
        // Both counters restart at 1 for every request, so page ids and image ids do not carry
        // over from an earlier build and image ids start where buildAssetsRequest's numbering
        // starts.
        pageIdCounter = 1;
        imageCounter = 1;

        if (ProductCategory.PRINT.equals(project.getFlow())) {
            imageIdOffset = 0;
            Iterator<ImageResource> iter = imageResources.iterator();
            while (iter.hasNext()) {
                ImageResource print = iter.next();
                if (print.isIncluded()) {
                    Page page = createImagePage(print, project, pageWidth, pageHeight, imageWidth, imageHeight);
                    pageList.add(page);
                    // Advancing only for included prints keeps the numbering in step with
                    // buildAssetsRequest, which also counts only included prints.
                    imageCounter++;
                }
            }
        } else {
            imageIdOffset = 0;
            appendPages(pageList, project, pageWidth, pageHeight,  project.getFlow());
        }

        // Blank pages go after all content pages, each taking the next page id.
        if (ProductCategory.BOOK.equals(project.getFlow()) || ProductCategory.CUSTOM_BOOK.equals(project.getFlow())) {
            int blankPages = countBlankPages(project, bookTotalPages);
            for (int i = 0; i < blankPages; i++) {
                pageList.add(createBlankPage(project, pageWidth, pageHeight));
            }
        }
        return pageList;
    }

    /**
     * Wraps the pages from buildPages with the fixed version "6", the given product code and the
     * flow's type string. The theme id is empty for BOOK and PRINT and taken from the project
     * theme for CUSTOM_BOOK and NOTEBOOKS, which therefore need a non-null theme.
     */
    public static RenderRequest buildRenderRequest(Project project, String fontPath, double  pageWidth, double pageHeight, List<CoverSpec> mCoverSpecs, double  coverWidth, double coverHeight, double imageWidth, double imageHeight, List<ImageResource> imageResources, int bookTotalPages, String productCode, ImageResource coverImageResource) {
        RenderRequest renderRequest = new RenderRequest();
        renderRequest.pages = buildPages(project, pageWidth, pageHeight, mCoverSpecs, coverWidth, coverHeight, imageWidth, imageHeight, imageResources, bookTotalPages, coverImageResource);
        renderRequest.version = "6";
        renderRequest.productCode = productCode;
        renderRequest.productType = project.getFlow().getType();


        switch (project.getFlow()) {
            case BOOK:
            case PRINT:
                renderRequest.themeid = "";
                break;
            case CUSTOM_BOOK:
            case NOTEBOOKS:
                renderRequest.themeid = project.getTheme().getThemeId();
                break;
            default:
                // the theme id is left unset for the other flows
                project.getLayout().getLayoutId().toString();
                break;
        }

        return renderRequest;
    }

    /**
     * Case-insensitive match against each seller type string in order, with OTHERS as the
     * fallback; null throws.
     */
    public static SellerType parseSellerType(String s) {
        if(s.equalsIgnoreCase(SellerType.SELLER_TYPE1.getSellerType())) return SellerType.SELLER_TYPE1;
        if(s.equalsIgnoreCase(SellerType.SELLER_TYPE2.getSellerType())) return SellerType.SELLER_TYPE2;
        if(s.equalsIgnoreCase(SellerType.SELLER_TYPE3.getSellerType())) return SellerType.SELLER_TYPE3;

        return SellerType.OTHERS;
    }

    // call inside background thread only
    public static int countImages(Project project) {
        // Page flows count "image" items that are not "dalvobex" on included pages, ignoring each
        // image's own included and printable flags. The listed print-like flows count included
        // project-level images. Unlisted flows give 0. Each chain runs synchronously, and an error
        // is logged and leaves the count at 0.
        AtomicInteger imgCount = new AtomicInteger();
        switch (project.getFlow()) {
            case BOOK:
            case NOTEBOOKS:
            case CUSTOM_BOOK:
            case CALENDAR:
                Observable
                        .fromIterable(project.getPageResource())
                        .filter(pageResourceFilter -> pageResourceFilter.isIncluded())
                        .flatMapIterable(pageResourceMapIterator -> pageResourceMapIterator.getImageResource())
                        .filter(imageResourceFilter -> {
                            return isNotDalvobex(imageResourceFilter);
                        })
                        .filter(pageItemFilter -> {
                            return isImageItem(pageItemFilter);
                        })
                        .count()
                        .subscribe(value -> {
                            storeImageCount(imgCount, value);
                        }, throwable -> {
                            Logger.logError(throwable);
                        });
                break;
            case PRINT:
            case CUSTOM_PRINTS:
            case CARDS:
            case GIFT:
            case FRAMES:
            case OTHERS:
                Observable
                        .fromIterable(project.getImageResources())
                        .filter(imageResourceFilter -> imageResourceFilter.isIncluded())
                        .count()
                        .subscribe(value -> {
                            storeTotalImageCount(imgCount, value);
                        }, throwable -> {
                            Logger.logError(throwable);
                        });
                break;
            default:
                break;
        }


        return imgCount.get();
    }

    /**
     * Stores the page-flow count, narrowed from Long to int.
     */
    private static void storeImageCount(AtomicInteger imgCount, Long value) throws Exception {
        imgCount.set(value.intValue());
    }

    /**
     * True for every type other than "dalvobex"; the comparison is case-sensitive.
     */
    private static boolean isNotDalvobex(ImageResource imageResourceFilter) throws Exception {
        return !imageResourceFilter.getType().equals("dalvobex");
    }

    /**
     * True only for the item type "image", which leaves out other item kinds on a page.
     */
    private static boolean isImageItem(ImageResource pageItemFilter) throws Exception {
        return pageItemFilter.getItemType().equals("image");
    }

    /**
     * Stores the print-flow count, narrowed from Long to int.
     */
    private static void storeTotalImageCount(AtomicInteger imgCount, Long value) throws Exception {
        imgCount.set(value.intValue());
    }

    /**
     * True only for L8 and L12.
     */
    public static boolean isLayoutTypeA(LayoutType layoutType) {
        return  layoutType == LayoutType.L8 ||
                layoutType == LayoutType.L12;
    }

    /**
     * True only for L7 and L11.
     */
    public static boolean isLayoutTypeB(LayoutType layoutType) {
        return layoutType == LayoutType.L7 || layoutType == LayoutType.L11;
    }

    /**
     * Scans the running services and compares full class names exactly, logging the outcome; on
     * recent Android versions getRunningServices reports only the caller's own services.
     */
    public static boolean isServiceRunning(Context context, Class<? extends Service> service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo serviceInArray : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (service.getName().equals(serviceInArray.service.getClassName())) {
                Logger.log("service true");
                return true;
            }
        }
        Logger.log("service false");
        return false;
    }

    /**
     * Streams the file through MD5 in 8 KB reads and returns 32 lowercase hex digits. It returns
     * null if MD5 is unavailable or the file cannot be opened, and wraps a read failure in a
     * RuntimeException. The stream is closed in all cases once it has been opened.
     */
    public static String md5Hash(File file) {
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException exception) {
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException notfound) {
            return null;
        }

        byte[] buffer = new byte[8192];
        int read = 0;
        try {
            // read returns -1 at end of file; with a non-empty buffer it never returns 0, so the
            // loop ends only at the end of the file.
            while ((read = is.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, read);
            }
            byte[] md5sum = messageDigest.digest();
            // Signum 1 keeps the number positive, and toString(16) drops leading zeros, so a
            // digest starting with byte 0x0a yields "a…", which the padding below restores to
            // "0a…".
            BigInteger bigInt = new BigInteger(1, md5sum);
            String output = bigInt.toString(16);
            // Fill to 32 chars
            output = String.format("%32s", output).replace(' ', '0');
            return output;
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns one MD5 hex string per read, each covering at most 5 MB, in file order; an empty
     * file gives an empty list. Like md5Hash, it returns null when MD5 is unavailable or the file
     * cannot be opened, and a read failure becomes a RuntimeException.
     */
    public static List<String> chunkedMd5Hashes(File file) {
        List<String> chunkHashes = new ArrayList<>();
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException exception) {
            return null;
        }

        InputStream is;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException notfound) {
            return null;
        }

        // Allocated afresh on each call, so every call holds 5 MB until it returns.
        byte[] buffer = new byte[1024 * 1024 * 5]; // 5 MB chunks
        try {
            int bytesCount = 0;
            // Chunk boundaries follow whatever each read returns, at most the buffer length.
            while ((bytesCount = is.read(buffer)) > 0) {
                digest.update(buffer, 0, bytesCount);
                // digest() finishes this chunk's hash and already resets the MessageDigest; the
                // reset() below leaves it ready for the next chunk either way.
                byte[] md5sum = digest.digest();
                BigInteger bigInt = new BigInteger(1, md5sum);
                String output = bigInt.toString(16);
                // Fill to 32 chars
                output = String.format("%32s", output).replace(' ', '0');
                chunkHashes.add(output);
                digest.reset();
            }
            return chunkHashes;
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the folder under the external storage root whether or not it exists; mkdir creates
     * only the last path level, and its result is ignored.
     */
    private static File getExternalDirectory(String root) {
        File externalDir = new File(Environment.getExternalStorageDirectory() + "/" + root);
        if (!externalDir.exists()) {
            externalDir.mkdir();
        }
        return externalDir;
    }

    /**
     * Ensures the root folder and its media subfolder exist, logs the outcome, tries to place a
     * .nomedia entry in the root and returns the subfolder's File, even when creation did not
     * succeed.
     */
    public static File ensureMediaDirectory(String root, String mediaFolder) {
        File mediaDir = getExternalDirectory(root);
        File mediaPath = new File(mediaDir, mediaFolder);
        if (!mediaPath.exists()) {
            mediaPath.mkdir();
            boolean success = mediaPath.mkdir();
            if (success) {
                Logger.log("Created successfully");
            } else {
                Logger.log(" No access fully");
            }
        }

        // The .nomedia entry sits in the root folder; by Android convention the media scanner
        // skips folders that contain one.
        File noMediaFile = new File(mediaDir, ".nomedia");
        if (!noMediaFile.exists()) {
            try {
                boolean success = noMediaFile.mkdirs();
                if (success) {
                    Logger.log("Created No-media successfully");
                } else {
                    Logger.log("Did not create No-media");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mediaPath;
    }

    /**
     * Returns true only when the primary external storage is removable and mounted, read-write or
     * read-only; non-removable storage gives false whatever its state.
     */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.isExternalStorageRemovable()) {
            if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses a month name with the default locale and returns the zero-based month, so "March"
     * gives 2; an unparseable name returns 0, the same value as January.
     */
    public static Integer monthNumberFromName(String month) {
        Date monthNumber = null;
        try {
            monthNumber = new SimpleDateFormat("MMMM").parse(month);
        } catch (ParseException e) {
            return 0;
        }
        Calendar calInstance = Calendar.getInstance();
        calInstance.setTime(monthNumber);

        return calInstance.get(Calendar.MONTH);
    }

    /**
     * Turns a 1-based month into its US English name, so 3 gives "March". Setting the day to 1
     * first stops day-of-month rollover, and 0 rolls back to "December".
     */
    public static String monthName(int month) {
        SimpleDateFormat monthParse = new SimpleDateFormat("MMMM", Locale.US);
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month -1);
        return monthParse.format(calendar.getTime());
    }

    /**
     * Integer division only from 1024 up, so 1536 bytes gives 1; values below 1024 come back as
     * they are, so 1000 bytes gives 1000.
     */
    public static Long bytesToKilobytes(long byteCount) {
        return byteCount >= 1024 ? byteCount / 1024 : byteCount;
    }

    /**
     * Approximates width/height with small integers. Starting at 1/1, each of 100 steps raises the
     * numerator when the ratio is below the target and the denominator otherwise, keeping the
     * closest ratio seen. With 16:9 the best values pass through 2/1, 5/3, 7/4 and 9/5, and reach
     * 16/9 exactly on the 23rd step. Because the comparison is strict, that first exact hit is
     * kept, and since the sum of the two numbers rises by one each step, answers whose terms sum
     * above 102 cannot be reached.
     */
    public static int[] computeAspectRatio(Double width, Double height) {
        Double w = width / height;
        int w1 = 1, h1 = 1, x = 0, y = 0;
        int count = 100;
        double min = Double.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            if ((((double) w1 / h1) - w) < 0) {
                w1++;
            } else {
                h1 = h1 + 1;

            }
            if ((Math.abs(((double) w1 / h1) - w)) < min) {
                x = w1;
                y = h1;
                min = Math.abs(((double) w1 / h1) - w);
            }
        }
        int aspectRatio[] = {x, y};

        return aspectRatio;
    }

    /**
     * Builds one asset with the given number as its id. "local" images are sent with source "S3",
     * their remote URL and an MD5 that is stored or computed from the local file; md5Hash gives
     * null when that file is gone. Other types keep their own source, their high-resolution URL
     * and an empty MD5. A null photo id is sent as "".
     */
    private static Asset buildAsset(ImageResource imageResource, String authToken, int imageCounter) throws URLEmptyException {
        Asset asset = new Asset();
        asset.setType("image");
        asset.setId(String.valueOf(imageCounter));
        boolean isLocal = imageResource.getType().equals("local");
        if (isLocal) {
            asset.setSrc("S3");
            // Throwing here aborts the whole buildAssetsRequest call, so no partial asset list is
            // returned.
            if (imageResource.getRemoteUrl().isEmpty()) throw new URLEmptyException("Path is empty");
            asset.setFileUrl(imageResource.getRemoteUrl());
            if (!imageResource.getMd5Hash().isEmpty()) {
                asset.setMd5(imageResource.getMd5Hash());
            } else {
                asset.setMd5(md5Hash(new File(imageResource.getLocalUrl())));
            }
        } else {
            asset.setSrc(imageResource.getType());
            asset.setFileUrl(imageResource.getHighResolutionUrl());
            asset.setMd5("");
        }
        asset.setAuthToken(authToken);
        asset.setGooglePhotoId(imageResource.getGooglePhotoId() != null && !imageResource.getGooglePhotoId().isEmpty() ? imageResource.getGooglePhotoId() : "");
        return asset;
    }

    /**
     * Numbers assets from 1 in the order described below, attaching the order id, auth token and
     * auth code. An empty remote URL on any local image makes the whole call throw
     * URLEmptyException.
     */
    public static AssetsRequest buildAssetsRequest(String orderId, Project project, String authToken, List<ImageResource> prints, ImageResource coverImageresource, String authCode) throws URLEmptyException {
        AssetsRequest assetsRequest = new AssetsRequest();
        // The size is only a capacity hint; the list holds just the images that pass the filters.
        List<Asset> list = new ArrayList<Asset>(project.getImageResources().size());
        int imageCounter = 1;
        // Print-like flows number the assets from the given list. The page flows use page sequence
        // order and skip "dalvobex" images.
        if (ProductCategory.PRINT.equals(project.getFlow()) || ProductCategory.GIFT.equals(project.getFlow()) || ProductCategory.CUSTOM_PRINTS.equals(project.getFlow())) {
            Iterator<ImageResource> iter = prints.iterator();
            while (iter.hasNext()) {
                ImageResource imageResource = iter.next();
                if (imageResource.isIncluded()) {
                    // Only included prints take a number, the same filter buildPages uses for
                    // print pages.
                    list.add(buildAsset(imageResource, authToken, imageCounter));
                    imageCounter++;
                }
            }
        } else {
            if (ProductCategory.BOOK.equals(project.getFlow())) {
                Iterator<PageResource> iter = project.getPageResource().sort("sequence").iterator();
                while (iter.hasNext()) {
                    PageResource pageResource = iter.next();
                    // The book flow checks printable here, like the other page flows.
                    if (pageResource.isIncluded() && pageResource.isPrintable()) {
                        Iterator<ImageResource> iterPages = pageResource.getImageResource().sort("sequence", Sort.ASCENDING).iterator();
                        while (iterPages.hasNext()) {
                            ImageResource imageResource = iterPages.next();
                            // Included, printable and not "dalvobex" are the same filters
                            // buildPageItems uses before assigning an imageId, and the page filter
                            // matches appendPages, so the numbering advances image for image
                            // alongside the page items.
                            if (imageResource.isIncluded() && imageResource.isPrintable() && !imageResource.getType().equals("dalvobex")) {
                                list.add(buildAsset(imageResource, authToken, imageCounter));
                                imageCounter++;
                            }
                        }
                    }
                }
            } else {
                Iterator<PageResource> iter = project.getPageResource().sort("sequence").iterator();
                while (iter.hasNext()) {
                    PageResource pageResource = iter.next();
                    if (pageResource.isIncluded() && pageResource.isPrintable()) {
                        Iterator<ImageResource> iterPages = pageResource.getImageResource().sort("sequence", Sort.ASCENDING).iterator();
                        while (iterPages.hasNext()) {
                            ImageResource imageResource = iterPages.next();
                            if (imageResource.isIncluded() && imageResource.isPrintable() && !imageResource.getType().equals("dalvobex")) {
                                list.add(buildAsset(imageResource, authToken, imageCounter));
                                imageCounter++;
                            }
                        }
                    }
                }
            }
        }

        // Logs the whole list through each asset's toString.
        Logger.log("list:" + list);

        assetsRequest.setAssets(list);
        assetsRequest.setOrderId(orderId);
        assetsRequest.setAuthCode(authCode);
        return assetsRequest;
    }

    /**
     * Case-insensitive match against each code attribute in order, with OTHERS as the fallback;
     * null throws.
     */
    public static CodeType parseCodeType(String s) {
        if(s.equalsIgnoreCase(CodeType.LCODE.getAttribute()))
            return CodeType.LCODE;
        if(s.equalsIgnoreCase(CodeType.CCODE.getAttribute()))
            return CodeType.CCODE;
        if(s.equalsIgnoreCase(CodeType.LAMCODE.getAttribute()))
            return CodeType.LAMCODE;

        return CodeType.OTHERS;
    }

    /**
     * Free space on external storage in kilobytes as computed by bytesToKilobytes, from block size
     * times available blocks in long arithmetic; returns 0 whenever isExternalStorageWritable is
     * false.
     */
    public static Long getExternalFreeSpace() {
        if(isExternalStorageWritable()) {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return bytesToKilobytes(stat.getBlockSizeLong() * stat.getAvailableBlocksLong());
        }
        return 0L;
    }

    /**
     * Free space on the internal data partition, converted by bytesToKilobytes.
     */
    public static Long getInternalFreeSpace() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return bytesToKilobytes(stat.getBlockSizeLong() * stat.getAvailableBlocksLong());
    }
}

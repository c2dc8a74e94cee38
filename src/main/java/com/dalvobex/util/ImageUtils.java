/*
 * Static image and file helpers for device storage. scaleAndSaveImage shrinks an image file to fit
 * a box and saves a JPEG under the package's external data folder. cropImage decodes an image,
 * turns it by its stored orientation plus an extra angle, copies the crop box out with cropBitmap,
 * checks free space and writes the result as a JPEG. The other helpers copy files, empty folders,
 * build storage paths, write a config.txt, and zip a file or folder tree. Most paths are built
 * from the external storage root, the package name and folder strings passed in.
 */
package com.dalvobex.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.Project;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import logging.Logger;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class ImageUtils {


    /**
     * Needs free space strictly greater than size on both external and internal storage when
     * external storage is writable, and on internal storage alone otherwise; a tie counts as not
     * enough.
     */
    private static boolean hasEnoughFreeSpace(Long size) {
        if (ProjectUtils.isExternalStorageWritable()) {
            Logger.info("free space:" + ProjectUtils.getExternalFreeSpace());
            if ((ProjectUtils.getExternalFreeSpace()) > size) {
                if ((ProjectUtils.getInternalFreeSpace()) > size) {
                    return true;
                } else
                    return false;
            } else {
                return false;
            }
        } else {
            Logger.info("free space:" + ProjectUtils.getInternalFreeSpace());
            if ((ProjectUtils.getInternalFreeSpace()) > size) {
                return true;
            } else return false;
        }


    }

    /**
     * Reads only the bounds first, picks a size that keeps the aspect ratio and fits inside
     * requiredWidth by requiredHeight, then decodes, scales and saves a JPEG at
     * getStoragePath(folder_name, mContext, fileName, ".jpg"). If scaling fails with
     * OutOfMemoryError or IllegalArgumentException, the source path is returned instead.
     */
    public static String scaleAndSaveImage(String folder_name, String fileName, Context mContext, File sourceImageFile, float requiredWidth, float requiredHeight) throws Throwable {
        FileOutputStream out = null;
        String filename = null;
        int newWidth, newHeight;
        Bitmap scaledBitmap = null;

        // BitmapFactory options to read only the image bounds
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourceImageFile.getAbsolutePath(), o);
        // Get the source image's dimensions
        int srcWidth = o.outWidth;
        int srcHeight = o.outHeight;
        float imageRatio = srcWidth / (float) srcHeight;
        float newRatio = requiredWidth / requiredHeight;
        // Images already inside the box keep their size, so no image is ever enlarged.
        if (srcHeight > requiredHeight || srcWidth > requiredWidth) {
            // An image proportionally narrower than the box is fitted to the box height; e.g. 1000
            // by 2000 into 800 by 800 gives ratio 0.5 against 1, so width 800 / 2000 * 1000 = 400
            // and height 800.
            if (imageRatio < newRatio) {
                int scaleWidth = (int) (requiredHeight / srcHeight * srcWidth);
                newHeight = (int) requiredHeight;
                newWidth = scaleWidth;
            } else if (imageRatio > newRatio) {
                // A wider image is fitted to the box width; e.g. 4000 by 3000 into 1000 by 1000
                // gives width 1000 and height 1000 / 4000 * 3000 = 750.
                int scaleHeight = (int) (requiredWidth / srcWidth * srcHeight);
                newWidth = (int) requiredWidth;
                newHeight = scaleHeight;
            } else {
                newHeight = (int) requiredHeight;
                newWidth = (int) requiredWidth;
            }
        } else {
            newHeight = srcHeight;
            newWidth = srcWidth;
        }
        // The second decode reads full pixels at the original size; the size change happens only
        // in createScaledBitmap.
        o.inJustDecodeBounds = false;
        o.inDither = false;                     //Disable Dithering mode
        o.inPurgeable = true;                   //Tell to gc that whether it needs free memory, the Bitmap can be cleared
        o.inInputShareable = true;
        Bitmap unscaledBitmap = BitmapFactory.decodeFile(sourceImageFile.getAbsolutePath(), o);
        try {
            // A computed side that truncates to 0, as with a very thin image, makes this throw
            // IllegalArgumentException, which lands in the catch.
            scaledBitmap = Bitmap.createScaledBitmap(unscaledBitmap, newWidth, newHeight, true);
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return sourceImageFile.getPath();
        }


        filename = getStoragePath(folder_name, mContext, fileName, ".jpg");
        out = new FileOutputStream(filename);
        // Quality 100 is the highest JPEG setting; the file holds the scaled size.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        if (unscaledBitmap != null) unscaledBitmap.recycle();
        return filename;
    }

    /**
     * Copies in 1 KB chunks; try-with-resources closes both streams, output first, even when a
     * read or write fails, and an existing dst is overwritten.
     */
    public static void copyFile(File src, File dst) throws IOException {

        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }


    private static Bitmap cropBitmap(Bitmap canvasBitmap, Bitmap sourceBitmap, Integer newWidth, Integer newHeight,
                                     Integer x1, Integer y1, Integer x2, Integer y2) throws Throwable {

        if (sourceBitmap == null)
            return null;
        // A source that already has the target size is returned unchanged, with no crop applied.
        if (sourceBitmap.getWidth() == newWidth && sourceBitmap.getHeight() == newHeight) {
            return sourceBitmap;
        }
        // create a mutable empty bitmap
        if (canvasBitmap == null)
            canvasBitmap = Bitmap.createBitmap(newWidth, newHeight, sourceBitmap.getConfig() != null ? sourceBitmap.getConfig() : Bitmap.Config.ARGB_8888);
        TransformationUtils.setAlpha(sourceBitmap, canvasBitmap);
        Rect source = new Rect(x1, y1, x2, y2);
        Rect destination = new Rect(0, 0, newWidth, newHeight);

        Canvas canvas = new Canvas(canvasBitmap);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        paint.setColor(Color.WHITE);
        // cropImage passes a target size equal to the crop box size, so pixels are copied
        // one-to-one without scaling.
        canvas.drawBitmap(sourceBitmap, source, destination, paint);

        return canvasBitmap;
    }

    /**
     * Returns imageFile itself when the crop box has zero width or height; otherwise writes a new
     * JPEG with the same file name and returns that file. The turn is the orientation from
     * ProjectUtils.readImageOrientation plus rotation, normalised into 0 to 359.
     */
    public static File cropImage(File imageFile, CroppingRect croppingRect, Project project, int rotation,Context context) throws Throwable {

        int x = croppingRect.getRight() - croppingRect.getLeft();
        int y = croppingRect.getBottom() - croppingRect.getTop();
        if (x == 0 || y == 0)
            return imageFile;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        int new_rotation = ProjectUtils.readImageOrientation(imageFile.getPath());
        int rotation_final = (new_rotation + rotation);
        int rotate;
        // Brings negative totals into range; e.g. orientation 90 plus rotation -180 gives -90, and
        // 360 + (-90 % 360) = 270. A total of exactly -360 gives 360, which takes the default case
        // like 0.
        if (rotation_final < 0) {
            rotate = 360 + (rotation_final % 360);
        } else {
            rotate = rotation_final % 360;
        }
        Bitmap bitmap;
        // Only right angles turn the image; any other value decodes it unturned. rotateBitmap code
        // 6 turns 90 degrees, 3 turns 180 and 8 turns -90, which equals 270.
        switch (rotate) {
            case 90:
                bitmap = ImageUtils.rotateBitmap(BitmapFactory.decodeFile(imageFile.getPath()), 6);
                break;
            case 180:
                bitmap = ImageUtils.rotateBitmap(BitmapFactory.decodeFile(imageFile.getPath()), 3);
                break;
            case 270:
                bitmap = ImageUtils.rotateBitmap(BitmapFactory.decodeFile(imageFile.getPath()), 8);
                break;
            default:
                bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                break;
        }

        // The canvas is exactly the crop box size, matching the one-to-one copy in cropBitmap.
        Bitmap canvasBitmap = Bitmap.createBitmap(x, y, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        // croppedBitmap is canvasBitmap after drawing, or the decoded bitmap itself when that
        // already had the crop box size.
        Bitmap croppedBitmap = ImageUtils.cropBitmap(canvasBitmap, bitmap, x, y, croppingRect.getLeft(), croppingRect.getTop(), croppingRect.getRight(), croppingRect.getBottom());
        File croppedFileDirectory = ProjectUtils.ensureMediaDirectory("DalvoBex/cropedFolder", project.getId());
        // Required space is the file length in kilobytes, using integer division, plus 20480; e.g.
        // a 3145728-byte file gives 3072 + 20480 = 23552.
        Long size = (imageFile.length() / 1024) + 20480;
        Logger.info("file size:" + size);
        // When space is short a plain Exception is thrown, carried by throws Throwable, and no
        // file is written.
        if (!ImageUtils.hasEnoughFreeSpace(size))
            {
                Logger.info("no space");

                throw new Exception("Not enough Free space.");
            }

        File croppedFile = null;
        // From Android 10 (Q) on, the file goes into the app's external files directory; earlier
        // versions use the project's cropped-image directory. A same-named file in either place is
        // overwritten.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            File pictureDirectory = context
                    .getExternalFilesDir(null);
            croppedFile=new File(pictureDirectory,imageFile.getName());
        }else {
            croppedFile = new File(croppedFileDirectory.getPath() + '/' + imageFile.getName());
        }
            OutputStream outStream = null;
            outStream = new BufferedOutputStream(new FileOutputStream(croppedFile));
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            croppingRect = new CroppingRect();
            croppingRect.setLeft(0);
            croppingRect.setRight(0);
            croppingRect.setTop(0);
            croppingRect.setBottom(0);
            // croppedBitmap and canvasBitmap can be the same object, so each recycle is guarded by
            // isRecycled.
            if (!croppedBitmap.isRecycled()) {
                croppedBitmap.recycle();
            }
            if (!canvasBitmap.isRecycled()) {
                canvasBitmap.recycle();
            }

        return croppedFile;
    }

    /**
     * Deletes each direct child of the package's data folder plus folder_name, then the folder.
     * folder_name is appended with no separator, so it must start with '/'. File.delete results
     * are ignored, so a non-empty subfolder stays, and then the folder stays too.
     */
    public static void deleteProjectFolder(String folder_name, Context mContext) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getApplicationContext().getApplicationContext().getPackageName() + folder_name);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
            dir.delete();
        }
    }

    /**
     * Empties the Compressed folder under the package's external data folder and the projectID
     * subfolder of the cropped-image folder on the storage root. Only files directly inside are
     * removed, and both folders remain.
     */
    public static void clearCache(Context mContext, String projectID) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + mContext.getApplicationContext().getApplicationContext().getPackageName() + "/Files/Compressed");
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
        File croppedImagesDir = new File(Environment.getExternalStorageDirectory() + "/DalvoBex/cropedFolder" + "/" + projectID);
        if (croppedImagesDir.isDirectory()) {
            String[] children = croppedImagesDir.list();
            for (String child : children) {
                new File(croppedImagesDir, child).delete();
            }
        }
         }


    /**
     * Creates the folder if missing, ignoring the mkdirs result, and returns folder + '/' +
     * imageName + extension. folder_name needs a leading '/' and extension its dot; e.g. "/img",
     * "a", ".jpg" give <root>/Android/data/<package>/img/a.jpg.
     */
    public static String getStoragePath(String folder_name, Context context, String imageName, String extension) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getApplicationContext().getApplicationContext().getPackageName() + folder_name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String imagename = imageName + extension;
        return (dir.getAbsolutePath() + "/" + imagename);
    }

    /**
     * Returns the text after the last '/', or the whole path when it has no slash. split drops
     * trailing empty parts, so "a/b/" gives "b" and a path made only of slashes gives an empty
     * array, hence "".
     */
    public static String getFileName(String filePath) {

        String[] filearray = filePath.split("/");
        if (filearray.length == 0)
            return "";
        return filearray[filearray.length - 1];
    }

    /**
     * Codes 1 to 8 choose a turn and an optional mirror: 2, 4, 5 and 7 add a horizontal flip,
     * while 1 and unknown codes return src itself. On success src is recycled and a new bitmap
     * returned; on OutOfMemoryError src is kept and null is returned.
     */
    private static Bitmap rotateBitmap(Bitmap src, Integer orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 1:
                return src;
            case 2:
                matrix.setScale(-1, 1);
                break;
            case 3:
                matrix.setRotate(180);
                break;
            case 4:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case 5:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case 6:
                matrix.setRotate(90);
                break;
            case 7:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case 8:
                matrix.setRotate(-90);
                break;
            default:
                return src;
        }
        Bitmap dest = null;
        try {
            dest = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
            src.recycle();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return dest;
    }

    public static void writeConfigFile(String data, String fileName, Context context, String folder_name) {
        // getStoragePath gets fileName as its folder and folder_name as its name part with an
        // empty extension, so the result is <package folder><fileName>/<folder_name>, used here as
        // a directory.
        String filename = getStoragePath(fileName, context, folder_name, "");
        File storageDir = new File(filename);
        if (!storageDir.exists())
            storageDir.mkdirs();
        storageDir = new File(storageDir, "config.txt");


        try {

            // createNewFile leaves an existing file alone, and the FileOutputStream then truncates
            // it, so earlier contents are replaced; the writer uses the platform default charset.
            storageDir.createNewFile();
            FileOutputStream outStream = new FileOutputStream(storageDir);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outStream);
            outputStreamWriter.append(data);
            outputStreamWriter.close();
            outStream.flush();
            outStream.close();
        } catch (IOException e) {
            // Write failures are only logged and never reach the caller.
            Logger.error("Exception", "File write failed: " + e.toString());
        }


    }

    /**
     * Zips source into dest, printing the stack trace and returning false on any exception, true
     * otherwise. A single file becomes one entry named by getFileName; a folder is added
     * recursively through addFolderToZip.
     */
    public static boolean zipFiles(String source, String dest) {
        File folderToZip = new File(source);
        try {
            BufferedInputStream origin = null;
            FileOutputStream dest1 = new FileOutputStream(dest);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest1));
            if (!folderToZip.isDirectory()) {
                int count;
                byte data[] = new byte[2048];
                FileInputStream fi = new FileInputStream(source);
                origin = new BufferedInputStream(fi, 2048);

                ZipEntry entry = new ZipEntry(ImageUtils.getFileName(source));
                out.putNextEntry(entry);

                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
            } else {
                // Entry names are cut after the parent path's length, so they keep a leading '/'
                // and the folder's own name; e.g. source /sdcard/x/proj holding a.jpg gives entry
                // "/proj/a.jpg".
                addFolderToZip(out, folderToZip, folderToZip.getParent().length());
            }
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Recurses into subfolders with the same cut length, so nested files keep their full path
     * below the parent; only files get entries, so an empty folder leaves no trace in the archive.
     */
    private static void addFolderToZip(ZipOutputStream zip, File folderToZip, int relPathLength) throws IOException {
        File[] fileList = folderToZip.listFiles();
        BufferedInputStream origin = null;
        for (File file : fileList) {
            if (file.isDirectory()) addFolderToZip(zip, file, relPathLength);
            else {
                int count;
                byte data[] = new byte[2048];
                String filePath = file.getPath();
                String relPath = filePath.substring(relPathLength);
                FileInputStream fi = new FileInputStream(filePath);
                origin = new BufferedInputStream(fi, 2048);

                ZipEntry entry = new ZipEntry(relPath);
                zip.putNextEntry(entry);
                // Copies each file in 2048-byte chunks; the next putNextEntry call closes the
                // entry before it.
                while ((count = origin.read(data, 0, 2048)) != -1) {
                    zip.write(data, 0, count);
                }
                origin.close();
            }
        }
    }
}

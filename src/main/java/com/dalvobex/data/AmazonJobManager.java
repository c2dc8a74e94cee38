/*
 * Crops a project image to its stored rectangle, saves the crop as a JPEG under a project folder
 * on external storage, and records the new path and a zeroed rectangle through DataManager. A
 * single instance is injected with an HTTP client, a job queue and the DataManager, and the client
 * and queue are only handed out through getters. Private helpers build that folder, compute a
 * file's MD5 hex string and write a DPI value into raw image bytes.
 */
package com.dalvobex.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.dalvobex.data.model.db.CroppingRect;
import com.dalvobex.data.model.db.ImageResource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import com.birbit.android.jobqueue.JobManager;

@Singleton
public class AmazonJobManager {
  private final OkHttpClient client;
  private final JobManager jobManager;
  private final DataManager dataManager;

  @Inject
  public AmazonJobManager(OkHttpClient client, JobManager jobManager, DataManager dataManager) {
    this.client = client;
    this.jobManager = jobManager;
    this.dataManager = dataManager;
  }

  public OkHttpClient getClient() {
    return client;
  }

  public JobManager getJobManager() {
    return jobManager;
  }

  /**
   * Return an MD5 hash of a file or null if the hash could not be obtained.
   */
  private static String calculateMD5(File updateFile) {
    MessageDigest digest;
    try {
      digest = MessageDigest.getInstance("MD5");
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
    InputStream is;
    try {
      is = new FileInputStream(updateFile);
    } catch (FileNotFoundException e) {
      return null;
    }
    byte[] buffer = new byte[8192];
    int read;
    try {
      // read returns -1 at end of stream and never 0 for this non-empty buffer, so the loop ends
      // exactly at end of file.
      while ((read = is.read(buffer)) > 0) {
        digest.update(buffer, 0, read);
      }
      byte[] md5sum = digest.digest();
      BigInteger bigInt = new BigInteger(1, md5sum);
      // BigInteger drops leading zero digits, so "%32s" left-pads with spaces that are then turned
      // into zeros. A digest whose hex form is 31 characters gets one leading '0', which keeps
      // every result 32 characters long.
      String output = String.format("%32s", bigInt.toString(16)).replace(' ', '0');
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
   * Builds paths under external storage as parent/child. If the parent already exists or is
   * created now, it returns the child path whether or not the child's mkdir succeeds.
   */
  private File createProjectDirectory(String parentFolderName, String childFolderName) {
    File parentDir = new File(Environment.getExternalStorageDirectory() + "/" + parentFolderName);
    // falls back to the parent folder when it could not be created
    File subDir = parentDir;
    if (!parentDir.exists()) {
      boolean isDirCreated = parentDir.mkdir();
      if (isDirCreated) {
        subDir =
            new File(Environment.getExternalStorageDirectory() + "/" + parentFolderName
                + "/" + childFolderName);
        if (!subDir.exists()) {
          subDir.mkdir();
        }
        return subDir;
      }
    } else {
      subDir =
          new File(Environment.getExternalStorageDirectory() + "/" + parentFolderName
              + "/" + childFolderName);
      if (!subDir.exists()) {
        subDir.mkdir();
      }
    }
    return subDir;
  }

  /**
   * Returns the original file whenever no crop happens, which covers a zero width or height, a
   * failed decode or a failed write.
   */
  public File cropFile(File imageFile, ImageResource imageResource,
                       String projectFolderName) {
    CroppingRect r = imageResource.getCropRect();
    Bitmap fullImage = BitmapFactory.decodeFile(imageFile.getPath());
    // Example: left 10, right 110, top 20, bottom 70 gives a 100 x 50 crop starting at (10, 20).
    int width = r.getRight() - r.getLeft();
    int height = r.getBottom() - r.getTop();
    // A negative width or height gets past this check, but createBitmap then throws, and the catch
    // below returns the original file.
    if (width != 0 && height != 0) {
      try {
        // crop and save a copy in the project folder
        Bitmap cropped = Bitmap.createBitmap(fullImage, r.getLeft(), r.getTop(),
            width, height);
        File projectOutputDir =
            createProjectDirectory("DalvoBex", projectFolderName);
        // The crop keeps the source file's name inside DalvoBex/<projectFolderName>, so a second
        // crop of a file with the same name overwrites the first.
        File outputFile = new File(projectOutputDir.getPath() + "/" +
            imageFile.getName());
        OutputStream out = new BufferedOutputStream(new FileOutputStream(outputFile));
        cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();

        //set cropping rect to zeros
        CroppingRect cr = new CroppingRect();
        cr.setLeft(0);
        cr.setRight(0);
        cr.setTop(0);
        cr.setBottom(0);
        dataManager.updatePrintCroppingRect(imageResource, cr, true,
            outputFile.getPath());
        return outputFile;
      } catch (Exception ex) {
        new StringBuilder().append(" throws exception").append(ex.toString());
        return imageFile;
      }
    } else {
      return imageFile;
    }
  }

  /**
   * Writes 0x01 at index 13, then dpi as a big-endian 16-bit value twice, at 14 and 15 and again
   * at 16 and 17. For dpi 300 (0x012C) each pair becomes 0x01, 0x2C. The array must hold at least
   * 18 bytes, and bits above 16 are dropped.
   */
  private static void setDpi(byte[] imageData, int dpi)
  {
    // horizontal and vertical dpi are set to the same value
    imageData[13] = 0x01;
    imageData[14] = (byte) (dpi >> 8);
    imageData[15] = (byte) (dpi & 0xff);
    imageData[16] = (byte) (dpi >> 8);
    imageData[17] = (byte) (dpi & 0xff);
  }
}

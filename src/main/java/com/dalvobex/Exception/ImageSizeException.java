/*
 * Checked exception whose message is always the fixed text set by its single constructor.
 */
package com.dalvobex.Exception;

public class ImageSizeException extends Exception {
  public ImageSizeException() {
    super("Image Size Exception");
  }
}

/*
 * Holds two layout resource ids, set once in a static initializer.
 */
package app.resources;

public final class LayoutIds {
  public static final int layoutMain;
  public static final int layoutDialog;

  static {
    layoutMain = 2131296262;
    layoutDialog = 2131296303;
  }
}

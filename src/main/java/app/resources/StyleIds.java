/*
 * Holds one style resource id, set once in a static initializer.
 */
package app.resources;

public final class StyleIds {
  public static final int styleMain;

  static {
    styleMain = 2131623936;
  }
}

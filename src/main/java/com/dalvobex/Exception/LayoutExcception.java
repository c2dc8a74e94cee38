/*
 * Checked exception that always carries the fixed message set in its no-argument constructor.
 */
package com.dalvobex.Exception;

public class LayoutExcception extends Exception {
  public LayoutExcception() {
    super("Layout Exception");
  }
}

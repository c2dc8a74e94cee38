/*
 * Checked exception whose only constructor makes the caller supply the message text.
 */
package com.dalvobex.Exception;

public class InstagramLoginException extends Exception {
  public InstagramLoginException(String message) { super(message); }
}

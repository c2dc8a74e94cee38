/*
 * Checked exception that can be built with or without a message, and RetryOrderException extends
 * it.
 */
package com.dalvobex.Exception;

public class URLEmptyException extends Exception {
  public URLEmptyException() {
  }

  public URLEmptyException(String message) {
    super(message);
  }
}

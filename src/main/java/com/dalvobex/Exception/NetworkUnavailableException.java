package com.dalvobex.Exception;

import java.io.IOException;

/**
 * custom exception to use when network is unavailable
 */
public class NetworkUnavailableException extends IOException {
  /**
   * Extends IOException, so callers catching IOException also catch this.
   */
  public NetworkUnavailableException(String message) {
    super(message);
  }
}

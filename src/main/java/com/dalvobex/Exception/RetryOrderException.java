/*
 * Subclass of URLEmptyException with only the implicit constructor, so it has no message and
 * handlers catching its parent also catch it.
 */
package com.dalvobex.Exception;

public class RetryOrderException extends URLEmptyException {
}

/*
 * Checked exception carrying no message or cause, so callers can tell it apart only by its type.
 */
package com.dalvobex.Exception;

public class FacebookException extends Exception { }

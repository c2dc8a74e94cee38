/*
 * Checked exception that adds no members, so it carries no message or cause.
 */
package com.dalvobex;

public class GooglePhotosException extends Exception {
}

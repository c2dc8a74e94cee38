/*
 * Adds nothing of its own beyond the Google Photos calls it inherits.
 */
package com.dalvobex.data;

public interface IApiHelper extends IGooglePhotosHelper {
}

package com.dalvobex;

/** Event: Google Photos denied access to a cover image. */
public class GoogleAccessDeniedEvent {
}

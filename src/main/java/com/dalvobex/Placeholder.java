package com.dalvobex;

/** Event: a Google Photos image was refused (HTTP 403) while loading. */
public class Placeholder {
}

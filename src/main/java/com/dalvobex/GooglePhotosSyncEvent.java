package com.dalvobex;

/** Event: the Google Photos items of a project should be refreshed. */
public class GooglePhotosSyncEvent {
}

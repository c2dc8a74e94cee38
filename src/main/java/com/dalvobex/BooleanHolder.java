package com.dalvobex;

/** Event: asks a preview screen to reselect/refresh its first item. */
public class BooleanHolder {
}

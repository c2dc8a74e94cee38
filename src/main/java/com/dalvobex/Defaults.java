package com.dalvobex;

public final class Defaults {
    /**
     * Boxed constant that is always TRUE.
     */
    public static final Boolean
            ENABLED
    = Boolean.TRUE;

    /**
     * The build's market: TRUE for India (country id "356", the one the startup chain loads),
     * FALSE for Singapore.
     */
    public static final Boolean IS_INDIA = Boolean.TRUE;
}

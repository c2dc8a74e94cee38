package com.dalvobex;

/**
 * Exception signalling an MD5 error.
 */
public class MD5Exception extends Exception {

}

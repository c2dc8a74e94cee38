/*
 * Name and URL pair reused by the list and stat models here.
 */
package com.dalvobex.data.model.misc;

public class NamedResource {

    public String name;
    public String url;
}

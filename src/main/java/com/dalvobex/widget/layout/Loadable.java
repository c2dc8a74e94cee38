/*
 * Declares a single no-argument load call for types that fill their content on demand.
 */
package com.dalvobex.widget.layout;

public interface Loadable {

    void load();

}

/*
 * Holds the image reference found under the front_default key.
 */
package com.dalvobex.data.model.misc;

import com.google.gson.annotations.SerializedName;

public class Sprites {

    @SerializedName("front_default")
    public String frontDefault;
}

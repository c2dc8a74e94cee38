/*
 * One base_stat number paired with the named stat it measures.
 */
package com.dalvobex.data.model.misc;

import com.google.gson.annotations.SerializedName;

public class Statistic {

    @SerializedName("base_stat")
    public int baseStat;

    public NamedResource stat;
}

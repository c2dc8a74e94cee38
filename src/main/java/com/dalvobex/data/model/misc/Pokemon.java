package com.dalvobex.data.model.misc;

import java.util.List;

/**
 * JSON model of one Pokemon with its sprite and stats.
 */
public class Pokemon {

    public String id;
    public String name;

    /**
     * The front image of the Pokemon.
     */
    public Sprites sprites;

    /**
     * The base stats of the Pokemon.
     */
    public List<Statistic> stats;
}

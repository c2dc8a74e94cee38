/*
 * Wraps the results array of a list response as named resources.
 */
package com.dalvobex.data.model.misc;

import java.util.List;

public class PokemonListResponse {

    public List<NamedResource> results;
}

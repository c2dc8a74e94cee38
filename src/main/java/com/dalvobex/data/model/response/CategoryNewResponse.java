package com.dalvobex.data.model.response;

import com.dalvobex.data.model.db.Category;
import java.util.List;

/**
 * Answer of GET categories: the catalogue's categories with their sub-categories.
 */
public class CategoryNewResponse {

    private List<Category> categories;

    /**
     * Returns the parsed list itself, or null when the answer has no categories key.
     */
    public List<Category> getCategories() {
        return categories;
    }
}

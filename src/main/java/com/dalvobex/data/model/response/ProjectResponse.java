package com.dalvobex.data.model.response;

/**
 * Answer of POST shoppingcart: the project id the server gave the cart item.
 */
public class ProjectResponse {

    /**
     * Stays null when the answer has no projectid key.
     */
    private String projectid;

    public String getProjectid() {
        return projectid;
    }
}

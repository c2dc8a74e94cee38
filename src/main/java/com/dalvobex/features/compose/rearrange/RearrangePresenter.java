/*
 * Passes page loads and image moves straight through to DataManager; only loading reports back to
 * the view.
 */
package com.dalvobex.features.compose.rearrange;

import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

/**
 * Loads a page and stores the new order of its images.
 */
public class RearrangePresenter extends BasePresenter<RearrangeView> {

    private final DataManager dataManager;

    @Inject
    public RearrangePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Fetches the page synchronously on the calling thread and hands it to the attached view.
     */
    public void loadPageResource(String pageResourceId) {
        getView().showPageResource(dataManager.getPageResourceById(pageResourceId));
    }

    /**
     * from and to go to DataManager unchanged, and no view update follows.
     */
    public void updateImageOrder(int from, int to, String pageResourceId) {
        dataManager.rearrangePageImageSequence(from, to, pageResourceId);
    }
}

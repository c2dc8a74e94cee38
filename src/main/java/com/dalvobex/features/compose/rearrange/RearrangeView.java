package com.dalvobex.features.compose.rearrange;

import com.dalvobex.data.model.db.PageResource;

import mvp.BaseView;

/**
 * The rearrange screen: shows the page whose images are reordered.
 */
public interface RearrangeView extends BaseView {

    /**
     * Called from RearrangePresenter.loadPageResource with the page found by its id.
     */
    void showPageResource(PageResource pageResource);
}

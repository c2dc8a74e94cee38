package com.dalvobex.features.category.productLayout;

import com.dalvobex.data.model.db.Layout;

import java.util.List;

import mvp.BaseView;

/**
 * What LayoutPresenter shows on the layout screen.
 */
public interface LayoutView extends BaseView {
    void showLayouts(List<Layout> layouts);

    /**
     * Called with the same projectId that was passed to selectLayout.
     */
    void openGallery(String projectId);
}

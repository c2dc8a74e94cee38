/*
 * Looks up an image by id through DataManager and drives the edit view: it first hides the content
 * and shows loading, then shows the empty state when no image matches, or otherwise shows the
 * image and then the content.
 */
package com.dalvobex.features.compose.edit;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

import di.edit.EditView;

/**
 * Loads the image of the edit screen.
 */
public class EditImagePresenter extends BasePresenter<EditView> {

    private final DataManager dataManager;

    @Inject
    public EditImagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadImage(String imageId) {
        getView().hideContent();
        getView().showLoading();
        ImageResource imageResource = dataManager.getImageResourceById(imageId);
        if (imageResource == null) {
            getView().showEmptyState();
        } else {
            getView().showImage(imageResource);
            getView().showContent();
        }
    }
}

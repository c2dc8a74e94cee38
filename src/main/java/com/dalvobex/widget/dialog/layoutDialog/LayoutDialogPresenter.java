/*
 * Loads product specs for the picker. When a layout is picked, every photo of the project is
 * checked against the layout's photo slot before anything is saved. A single photo that is too
 * small shows the size error and leaves the project unchanged; otherwise the layout is saved first
 * and then handed to the view.
 */
package com.dalvobex.widget.dialog.layoutDialog;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;

import javax.inject.Inject;

/**
 * Gives the layout picker the product's layouts and applies the one picked, unless a photo of the
 * project is smaller than the layout's photo slot.
 */
public class LayoutDialogPresenter extends BasePresenter<LayoutDialogView> {
    private final DataManager dataManager;

    @Inject
    public LayoutDialogPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadProductSpecs(String productCode) {
        getView().setProductSpecs(dataManager.getProductSpecsDB(productCode));
    }

    public void selectLayout(String projectId, Layout layout) {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        // With no project, or no slot width or height on the layout, the check is skipped and the
        // layout is applied.
        if (project != null && layout.getPhotoSelection_width() != null && layout.getPhotoSelection_height() != null) {
            for (ImageResource image : project.getImageResources()) {
                // Photos without a positive width are not checked; against a 1200 by 800 slot, a
                // 1000 by 1500 photo fails on width.
                if (image.getImageWidth() > 0 && (image.getImageWidth() < layout.getPhotoSelection_width()
                        || image.getImageHeight() < layout.getPhotoSelection_height())) {
                    getView().showImageSizeError();
                    return;
                }
            }
        }
        dataManager.updateProjectLayout(projectId, layout);
        getView().setLayout(layout);
    }
}

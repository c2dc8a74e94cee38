/*
 * Loads the layouts for a project's product from local data and saves the chosen one. Each step
 * reports to the attached view, so attachView must be called before either method.
 */
package com.dalvobex.features.category.productLayout;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Layout;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.features.base.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the page layouts of a project's product and stores the one picked.
 */
public class LayoutPresenter extends BasePresenter<LayoutView> {
    private final DataManager dataManager;

    @Inject
    public LayoutPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Looks up the project, then the product specs for its product code.
     */
    public void loadLayouts(String projectId) {
        Project project = dataManager.getProjectByPrimaryKey(projectId);
        // A missing project skips the specs lookup, for example when the id is unknown.
        ProductSpecs specs = project != null ? dataManager.getProductSpecsDB(project.getProdCode()) : null;
        // Any null along the way produces an empty list, so the view always gets a list it can
        // loop over.
        getView().showLayouts(specs != null && specs.getLayouts() != null ? specs.getLayouts() : new ArrayList<>());
    }

    public void selectLayout(String projectId, Layout layout) {
        // The layout is saved before navigating, so it is already stored when the gallery opens.
        dataManager.updateProjectLayout(projectId, layout);
        getView().openGallery(projectId);
    }
}

package frameoverview;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.SubCategory;

import javax.inject.Inject;

import app.project.cart.ProjectCartPresenter;
import app.project.cart.ProjectCartView;

/**
 * Frame overview: the cart base (project, specs, price, add to cart) plus the frame's sub category
 * with its sizes.
 */
public class FrameOverviewPresenter extends ProjectCartPresenter<ProjectCartView> {

    @Inject
    public FrameOverviewPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Returned to the caller rather than passed to the view. It uses the DataManager held by
     * ProjectCartPresenter.
     */
    public SubCategory getSubCategory(String productCode) {
        return dataManager.getSubCategory(productCode);
    }
}

/*
 * Screen callbacks driven by OverviewPresenter, added on top of the cart view contract this
 * interface inherits.
 */
package project2;

import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductDetail;

import java.util.List;

import app.project.cart.ProjectCartView;

public interface OverviewView extends ProjectCartView {
    void showCoverPages(List<PageResource> pageResources);

    void showProductDetail(ProductDetail productDetail);

    void onProjectCreated();

    /**
     * Receives only the messages of successful SuccessMessageResult bus events.
     */
    void showProjectChanged(String message);
}

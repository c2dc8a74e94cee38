/*
 * Declares what an edit screen's view supplies and shows: the ImageResource to edit, the image,
 * and content, empty and loading states.
 */
package di.edit;

import com.dalvobex.data.model.db.ImageResource;

import mvp.BaseView;

public interface EditView extends BaseView {
    ImageResource getImageResource();

    void showImage(ImageResource imageResource);

    void showEmptyState();

    void showContent();

    void hideContent();

    void showLoading();

}

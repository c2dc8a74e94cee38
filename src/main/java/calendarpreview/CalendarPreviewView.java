/*
 * The calendar theme preview screen's contract: CalendarPreviewPresenter pushes states,
 * categories, pages and the new project into it.
 */
package calendarpreview;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.PageResource;
import com.dalvobex.data.model.db.ProductSpecs;
import com.dalvobex.data.model.db.ThemeCategoriesItem;

import java.util.List;

import mvp.BaseView;

/**
 * What CalendarPreviewPresenter calls on the calendar theme preview.
 */
public interface CalendarPreviewView extends BaseView {
    void readIntentExtras();

    void showLoading();

    void hideLoading();

    /**
     * The presenter passes true when the device is offline or the host could not be resolved.
     */
    void showError(boolean isNetworkError);

    void showApiError(APIErrorLog error);

    void showUpdateDialog();

    void setThemeCategories(List<ThemeCategoriesItem> themeCategories);

    void showPages(List<PageResource> pages);

    /**
     * The presenter passes a layout id as themeId and the product description as themeType.
     */
    void onProjectReady(String projectId, int productLayoutCount, ProductSpecs productSpecs, String themeId, long totalPhotoCount, String themeType);

    void openGallery(String projectId, long totalPhotoCount);
}

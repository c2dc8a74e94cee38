/*
 * Screen contract for PagePresenter: a loading state and the page display.
 */
package app.page;

import com.dalvobex.data.model.db.PageResource;

import mvp.BaseView;

public interface PageView extends BaseView {

    void showPage(PageResource response);
    void showLoading();
}

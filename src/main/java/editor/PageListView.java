/*
 * View contract that receives a project's pages as a list.
 */
package editor;

import com.dalvobex.data.model.db.PageResource;

import java.util.List;

import mvp.BaseView;

public interface PageListView extends BaseView {
    void showPages(List<PageResource> pages);
}

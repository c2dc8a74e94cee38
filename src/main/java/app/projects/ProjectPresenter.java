/*
 * Presents the project screen by passing page text, project creation updates, deletions and
 * month/year rearrangement requests to DataManager and reporting results to ProjectView.
 * attachView must run first, because several methods call getView. Rearrangement is asynchronous:
 * its subscription is handed to addDisposable, and its outcome becomes onProjectCreated or
 * onError.
 */
package app.projects;

import app.project.cart.ProjectCartPresenter;

import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ProdMinOrderQty;
import com.dalvobex.data.model.db.ProductPrice;
import com.dalvobex.util.ProjectUtils;

import java.util.List;

import javax.inject.Inject;

public class ProjectPresenter extends ProjectCartPresenter<ProjectView> {

  @Inject
  public ProjectPresenter(DataManager dataManager) {
    super(dataManager);
  }

  /**
   * Update a specific page text in the project.
   *
   * @param id page id
   * @param text updated text
   */
  public void updatePageText(String id, String text) {
    dataManager.setPageText(id, text);
  }

  public void onProjectCreationUpdated(String projectGroupId) {
    dataManager.updateProjectCreation(projectGroupId);
    // The view is notified as soon as the data call returns.
    getView().onProjectUpdated();
  }

  public void attachView(ProjectView mvpView) {
    // The view is registered with the base presenter first, so getView returns it in the next
    // line.
    super.onViewAttached(mvpView);
    getView().onViewReady();
  }

  public void deleteProject(String projectId) {
    dataManager.deleteProject(projectId);
  }

  /**
   * Returns the first entry's minimum only when there are more than one entries: [5, 10] gives 5,
   * while a null, empty or one-entry list gives 1.
   */
  public int getMinOrderQty(ProductPrice product) {
    List<ProdMinOrderQty> prodMinQtyList = dataManager.getProductMinQtyList(product.getProdCode());
    if (prodMinQtyList != null && prodMinQtyList.size() > 1)
    {
      return prodMinQtyList.get(0).getMinQty();
    }
    else
      return 1;
  }

  public void rearrangeMonthYear(String fromMonth, String toMonth, String year) {
    // toMonth is converted to a month number and year is parsed with Integer.valueOf, which throws
    // NumberFormatException for non-numeric text before any request starts.
    addDisposable(dataManager
        .rearrangeMonthYear(fromMonth, ProjectUtils.monthNumberFromName(toMonth), Integer.valueOf(year))
        .subscribe(result -> onRearrangeSuccess(result),
            throwable -> onRearrangeError(throwable)));
  }

  /**
   * The Boolean result is ignored, so every emission is reported as onProjectCreated.
   */
  private void onRearrangeSuccess(Boolean result) throws Exception {
    getView().onProjectCreated();
  }

  private void onRearrangeError(Throwable throwable) throws Exception {
    getView().onError();
  }
}

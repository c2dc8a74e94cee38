package projects;

import com.dalvobex.R;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.ImageResource;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.StringUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import logging.Logger;
import io.reactivex.schedulers.Schedulers;
import scheduler.MainThreadScheduler;

/**
 * Drives the caption screen: import prompt counts and async set or remove of project and page
 * captions.
 */
public class CaptionPresenter extends BasePresenter<CaptionView> {

  final private DataManager dataManager;

  @Inject
  public CaptionPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  public void bindView(CaptionView view) {
    super.attachView(view);
  }

  public void deleteProject(String projectIdentifier) {
    dataManager.deleteProject(projectIdentifier);
  }

  public void loadProductSpecs(String productSpecsIdentifier) {
    getView().showProductSpecs(dataManager.getProductSpecsDB(productSpecsIdentifier));

  }
  /**
   * Counts the captioned images imported from Instagram or Facebook and calls the view
   * to show the import prompt.
   */
  public void loadImportInfo(String projectIdentifier) {
        // Assumes the project exists; a null here throws before the view is told anything.
        Project project = dataManager.getProjectByPrimaryKey(projectIdentifier);
        int numCaptionsImported = 0;
        int numSocialMediaImages = 0;

        if (project.getImageResources().size() != 0) {
            for (ImageResource ir : project.getImageResources()) {
                // Only instagram and facebook images count; an image counts as captioned only if
                // its original caption is neither null nor empty. Three such images with one
                // caption gives a prompt with true and 1.
                if (ir.getType().equals("instagram") || ir.getType().equals("facebook") ) {
                    if (!StringUtils.isNullOrEmpty(ir.getOriginalCaption())) { numCaptionsImported++; }
                    numSocialMediaImages++;
                }
            }
        }

        // The prompt is shown even when nothing was found, with false and 0.
        this.getView().showImportPrompt(project, numSocialMediaImages > 0, numCaptionsImported);

    }

  public void onNoCaptionsNeeded() {
    getView().showNoCaptionsNeeded();
  }

  /**
   * Removes any previously imported captions.
   */
  public void removeCaptionsAsync(String projectId) {
    // Every path ends in hideProgress, on success or on error, unless the view detaches first.
    getView().showProgress();

    // The emitted 1 only starts the chain. removeCaptions runs on the IO scheduler; the result is
    // delivered on the main thread.
    addDisposable(Observable.just(1)
            .subscribeOn(Schedulers.io())
            .map(type -> removeCaptions(projectId, type))
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(
                    unused -> this.onRemoveSuccess(unused),
                    throwable -> this.onRemoveError(throwable)));
  }

  /**
   * Removes the captions of the project and of its pages.
   */
  private Boolean removeCaptions(final String projectId, Integer type) throws Exception {
    // Project caption first, then the page captions; a throw from either reaches onRemoveError.
    this.dataManager.removeCaptionForProject(projectId);
    this.dataManager.removeCaptionForProjectPages(projectId);
    return true;
  }

  private void onRemoveSuccess(Boolean captions) throws Exception {
    getView().hideProgress();
  }

  private void onRemoveError(Throwable throwable) throws Exception {
    getView().hideProgress();
    getView().showError();
  }

  /**
   * Sets the captions for the project and its pages.
   */
  public void setCaptionsAsync(String projectId) {
    getView().showProgress();

    // Same shape as removeCaptionsAsync: the value 1 only triggers the chain, setCaptions runs on
    // the IO scheduler and the result is delivered on the main thread.
    addDisposable(Observable.just(1)
    .subscribeOn(Schedulers.io())
    .map(type -> setCaptions(projectId, type))
    .observeOn(MainThreadScheduler.mainThread())
    .subscribe(
        unused -> this.onSetSuccess(unused),
        throwable -> this.onSetError(throwable)));
  }

  private Boolean setCaptions(final String projectId, Integer type) throws Exception
  {
    this.dataManager.setCaptionForProject(projectId);
    this.dataManager.setCaptionForProjectPages(projectId);
    return true;
  }
  private void onSetSuccess(Boolean sets) throws Exception
  {
    getView().hideProgress();
    // Only a successful set shows a message; a successful remove just hides progress.
    getView().showMessage( R.string.caption_imported);
  }

  private void onSetError(Throwable throwable) throws Exception
  {
    // Unlike the remove path, a failed set is also logged before the error is shown.
    Logger.error(throwable);
    getView().hideProgress();
    getView().showError();
  }
}

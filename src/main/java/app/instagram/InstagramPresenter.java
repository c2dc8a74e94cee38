/*
 * Presenter that drives an InstagramView: it reads the stored token, loads photo pages, projects
 * and product specs through DataManager, and hands each result or error to the view. Photo
 * requests are asynchronous Single streams whose observers send success to showInstagramPhotos and
 * failure to showError. Project, spec and token lookups return their values directly to the
 * calling method. A bus subscription started by subscribeToUpdates turns EnabledFlag events into
 * auth results. Every view callback is preceded by checkViewAttached, so a view must be bound with
 * bindView first.
 */
package app.instagram;

import app.auth.InstagramLoginResult;

import com.dalvobex.EnabledFlag;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.response.InstagramPhotoResponse;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.RxEventBus;

import io.reactivex.observers.DisposableSingleObserver;

import java.net.UnknownHostException;

import javax.inject.Inject;

import mc.b_2;

import nc.a_2;

public class InstagramPresenter extends BasePresenter<InstagramView> {

  /**
   * Receives only the event-bus subscription made in subscribeToUpdates; photo requests go through
   * the inherited addDisposable instead, so clearDisposables acts on the bus subscription alone.
   */
  private final a_2 compositeDisposable = new a_2();
  private final DataManager dataManager;

  @Inject public InstagramPresenter(DataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * Runs the base teardown first, then clears the bus subscription.
   */
  @Override
  public void destroy() {
    super.destroy();
    clearDisposables();
  }

  /**
   * Passes every event from the shared RxEventBus to handleTokenResponse; calling this twice
   * registers two listeners, and each event is then handled twice.
   */
  public void subscribeToUpdates() {
    compositeDisposable.a(RxEventBus.getInstance()
        .observe()
        .subscribeOn(jd.a_2.b())
        .observeOn(b_2.c())
        .subscribe(o -> handleTokenResponse(o)));
  }

  /**
   * Attaches the view and immediately hides its progress indicator.
   */
  public void bindView(InstagramView view) {
    super.attachView(view);
    getView().hideProgress();
  }

  public void clearDisposables() {
    compositeDisposable.d();
  }

  /**
   * Passes DataManager's stored token to the view unchecked, so whatever it returns, null
   * included, reaches showInstagramTokenValue.
   */
  public void showInstagramToken() {
    String token = dataManager.getInstagramToken();
    checkViewAttached();
    getView().showInstagramTokenValue(token);
  }

  /**
   * Requests the photo page at url. onSuccess shows the photos, onError passes the throwable to
   * showError, and the observer is handed to addDisposable.
   */
  public void fetchNextInstagramPhotos(String url) {
    addDisposable(dataManager.getNextInstagram(url)
        .z(jd.a_2.b())
        .s(b_2.c())
        .A(new DisposableSingleObserver<InstagramPhotoResponse>() {
          @Override public void onSuccess(InstagramPhotoResponse response) {
            checkViewAttached();
            getView().showInstagramPhotos(response);
          }

          @Override public void onError(Throwable throwable) {
            checkViewAttached();
            getView().showError(throwable);
          }
        }));
  }

  /**
   * Same flow as fetchNextInstagramPhotos, but asks for count photos from minId. Both methods end
   * in showInstagramPhotos, so the view cannot tell which request produced a response.
   */
  public void fetchInstagramPhoto(String minId, int count) {
    addDisposable(dataManager.getInstagramPhoto(minId, count)
        .z(jd.a_2.b())
        .s(b_2.c())
        .A(new DisposableSingleObserver<InstagramPhotoResponse>() {
          @Override public void onSuccess(InstagramPhotoResponse response) {
            checkViewAttached();
            getView().showInstagramPhotos(response);
          }

          @Override public void onError(Throwable throwable) {
            checkViewAttached();
            getView().showError(throwable);
          }
        }));
  }

  /**
   * An unknown id reaches showProject as whatever getProjectByPrimaryKey returns.
   */
  public void loadProject(String projectId){
    Project activeProject = dataManager.getProjectByPrimaryKey(projectId);
    checkViewAttached();
    getView().showProject(activeProject);
  }

  public void loadProductSpecs(String prodcode){
    checkViewAttached();
    getView().showProductSpecs(dataManager.getProductSpecsDB(prodcode));
  }

  /**
   * Acts only on EnabledFlag events while a view is attached, and drops everything else. An
   * enabled flag calls onAuthResult(true); a disabled one surfaces as an UnknownHostException
   * through showError, the same path photo failures use.
   */
  private void handleTokenResponse(Object event) throws Exception {
    if (event instanceof EnabledFlag && isViewAttached()) {
      checkViewAttached();
      if (((EnabledFlag) event).getEnabled()) {
        getView().onAuthResult(true);
      } else {
        checkViewAttached();
        getView().showError(new UnknownHostException());
      }
    }
  }

  /**
   * Three separate writes under fixed keys; if a later write throws, the earlier values stay
   * saved.
   */
  public void saveInstagramUser(InstagramLoginResult result) {
    dataManager.putStringPref("instagram_token", result.getToken());
    dataManager.putStringPref("instagram_full_name", result.getFullName());
    dataManager.putStringPref("instagram_user_name", result.getUserName());
  }

}

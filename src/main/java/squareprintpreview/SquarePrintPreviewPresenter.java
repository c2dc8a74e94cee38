/*
 * Fetches the square print project and its product specs from the DataManager and hands them
 * straight to the view. It also listens on the app-wide event bus and shows a no-internet error
 * when a disabled EnabledFlag arrives. The bus subscription lives from subscribe or resume until
 * pause or detachView. The load methods call getView() without the isViewAttached check that the
 * event handler makes.
 */
package squareprintpreview;

import com.dalvobex.EnabledFlag;
import com.dalvobex.data.DataManager;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.RxEventBus;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import logging.Logger;

/**
 * Loads the square print project and its specs, and reports a lost connection while the screen is
 * in front.
 */
public class SquarePrintPreviewPresenter extends BasePresenter<SquarePrintPreviewView> {

    private final DataManager dataManager;
    private Disposable connectivitySubscription;

    @Inject
    public SquarePrintPreviewPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadProject(String projectId) {
        getView().onProjectLoaded(dataManager.getProjectByPrimaryKey(projectId));
    }

    public void loadImages(String projectId) {
        getView().showProject(dataManager.getProjectByPrimaryKey(projectId));
    }

    public void loadProductSpecs(String productCode) {
        getView().setProductSpecs(dataManager.getProductSpecsDB(productCode));
    }

    public void subscribe() {
        // A new subscription is made only when there is no live one, so repeated resume calls do
        // not stack listeners on the bus.
        if (connectivitySubscription == null || connectivitySubscription.isDisposed()) {
            connectivitySubscription = RxEventBus.getInstance().observe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEvent, Logger::error);
        }
    }

    private void onEvent(Object event) {
        // Only a disabled flag counts, and only while a view is attached. observeOn delivers these
        // events on the main thread.
        if (event instanceof EnabledFlag && !((EnabledFlag) event).getEnabled() && isViewAttached()) {
            getView().showNoInternetError();
        }
    }

    public void pause() {
        if (connectivitySubscription != null) {
            connectivitySubscription.dispose();
        }
    }

    public void resume() {
        subscribe();
    }

    @Override
    public void detachView() {
        // Disposing first stops bus events from reaching a view that is being removed.
        pause();
        super.detachView();
    }
}

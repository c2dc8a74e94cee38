/*
 * Reads a project, product specs and stored Facebook credentials from DataManager and hands each
 * straight to ProjectDetailView. It also listens on the app-wide RxEventBus, turning EnabledFlag
 * events into a success or an UnknownHostException error on the view. Call bindView before the
 * load methods, since each calls checkViewAttached first.
 */
package projectdetail;

import com.dalvobex.EnabledFlag;
import com.dalvobex.data.DataManager;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.features.base.BasePresenter;
import com.dalvobex.util.RxEventBus;

import java.net.UnknownHostException;

import javax.inject.Inject;

import scheduler.MainThreadScheduler;

public class ProjectDetailPresenter extends BasePresenter<ProjectDetailView> {

    private final DataManager dataManager;


    @Inject
    public ProjectDetailPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Other event types are ignored; a disabled flag is reported as an UnknownHostException.
     */
    private void handleResponse(Object event) throws Exception {
        if (event instanceof EnabledFlag) {
            if (((EnabledFlag) event).getEnabled()) {
                this.checkViewAttached();
                this.getView().showSuccess();
            } else {
                this.checkViewAttached();
                this.getView().showError(new UnknownHostException());
            }
        }
    }
    
    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * The subscription is handed to addDisposable, and events are delivered on the main thread
     * before handleResponse runs.
     */
    public void observeResponse() {
        this.addDisposable(RxEventBus.getInstance().observe()
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::handleResponse));
    }

    public void bindView(ProjectDetailView view) {
        super.attachView(view);
        this.checkViewAttached();
        this.getView().hideProgress();
    }


    public void loadFacebookAccount() {
        String token = dataManager.getFacebookToken();
        String userId = dataManager.getFacebookUserId();
        this.checkViewAttached();
        this.getView().showFacebookAccount(token, userId);
    }


    /**
     * Reads synchronously on the calling thread and passes the result on unchanged.
     */
    public void loadProject(String id) {
        Project result = dataManager.getProjectByPrimaryKey(id);
        this.checkViewAttached();
        this.getView().showProject(result);
    }


    public void loadProductSpecs(String productId) {
        this.checkViewAttached();
        this.getView().showProductSpecs(dataManager.getProductSpecsDB(productId));
    }

}

package com.dalvobex.features.base;

import mvp.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds at most one view and the subscriptions added through addDisposable.
 */
public class BasePresenter<T extends BaseView> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private T view;

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }

    public void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    // attachView, bindView and onViewAttached are one entry under the names presenters override;
    // each only holds the view, so an override calling super under another name cannot loop
    public void attachView(T t) {
        holdView(t);
    }

    public void bindView(T t) {
        holdView(t);
    }

    public void onViewAttached(T t) {
        holdView(t);
    }

    private void holdView(T t) {
        this.view = t;
        // the screen's view hooks (setupViews/initViews) run once its presenter holds it
        if (t instanceof BaseActivity) {
            ((BaseActivity) t).onPresenterAttached();
        } else if (t instanceof BaseFragment) {
            ((BaseFragment) t).onPresenterAttached();
        }
    }

    /**
     * Throws MvpViewNotAttachedException when no view is attached.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    /**
     * The view is cleared first, then d() runs on the disposables unless isDisposed() already
     * reports true.
     */
    public void detachView() {
        this.view = null;
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
    }

    public void destroy() {
        detachView();
    }

    public T getView() {
        return this.view;
    }

    public T getMvpView() {
        return getView();
    }

    public boolean isViewAttached() {
        return this.view != null;
    }
}

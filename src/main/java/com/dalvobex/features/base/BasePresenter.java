package com.dalvobex.features.base;

import mvp.BaseView;

import nc.b_2;

/**
 * Holds at most one view and the subscriptions added through addDisposable.
 */
public class BasePresenter<T extends BaseView> {
    private final nc.a_2 disposables = new nc.a_2();
    private T view;

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before requesting data to the Presenter");
        }
    }

    public void addDisposable(b_2 disposable) {
        this.disposables.a(disposable);
    }

    public void attachView(T t) {
        this.view = t;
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
            this.disposables.d();
        }
    }

    public T getView() {
        return this.view;
    }

    public boolean isViewAttached() {
        return this.view != null;
    }
}

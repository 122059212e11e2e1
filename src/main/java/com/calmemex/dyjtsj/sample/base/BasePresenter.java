package com.calmemex.dyjtsj.sample.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the attached view and the subscriptions of its requests; detaching disposes them.
 */
public class BasePresenter<V extends IBaseView> {
    private V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mDisposables.clear();
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}

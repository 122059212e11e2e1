/*
 * Callbacks a screen implements to show progress, messages, and load results of type T.
 */
package com.calmemex.dyjtsj.sample.base;

public interface IBaseView<T> {

    void showProgress();

    void dismissProgress();

    void showMessage(String message);

    void loadDataSuccess(T t);

    void loadDataError(Throwable e);

}

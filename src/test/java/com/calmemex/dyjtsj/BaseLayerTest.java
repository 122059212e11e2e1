/*
 * Plain JUnit, without Robolectric, checks two base rules that the screens rest on. The first is
 * which strings Validator.isMobile accepts as mobile numbers. The second is that
 * BasePresenter.detachView disposes the requests it was handed and drops its view.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.utils.Validator;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;

/** The rules of the base layer that every screen rests on. */
public class BaseLayerTest {

    @Test
    public void aMobileNumberIsElevenDigitsStartingOneThreeToNine() {
        assertTrue(Validator.isMobile("13800000001"));
        assertTrue(Validator.isMobile("19912345678"));
        // A second digit of 2 is refused, while 3 and 9 pass, as the two cases above show.
        assertFalse(Validator.isMobile("12800000001"));
        // Ten and twelve digits are both refused, so the length must be exactly eleven.
        assertFalse(Validator.isMobile("1380000000"));
        assertFalse(Validator.isMobile("138000000012"));
        assertFalse(Validator.isMobile("1380000000a"));
        assertFalse(Validator.isMobile(""));
        // Null is refused with false rather than an exception.
        assertFalse(Validator.isMobile(null));
    }

    @Test
    public void detachingDisposesTheRequestsAndForgetsTheView() {
        BasePresenter<IBaseView> presenter = new BasePresenter<>();
        presenter.attachView(new IBaseView() {
            public void showProgress() {
            }

            public void dismissProgress() {
            }

            public void showMessage(String message) {
            }

            public void loadDataSuccess(Object o) {
            }

            public void loadDataError(Throwable e) {
            }
        });
        // Disposables.empty() reports isDisposed true only after dispose is called, so the
        // assertion shows that detachView disposed it.
        Disposable request = Disposables.empty();
        presenter.addDisposable(request);
        presenter.detachView();
        assertTrue(request.isDisposed());
        assertNull(presenter.getView());
    }
}

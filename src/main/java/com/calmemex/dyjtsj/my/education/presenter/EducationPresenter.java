/*
 * Runs the education requests from EducationModel on the io scheduler and hands their results to
 * the attached EducationView on the main thread. The single-request calls share the observer built
 * by getObserver. That observer registers its Disposable with BasePresenter, shows progress on
 * subscribe, and routes a flag of "00" to loadDataSuccess and any other flag to showMessage.
 * getCourseDetails and getTypeCourse chain two requests with concatMap. In both, a first response
 * flagged "01" ends the chain with an error instead of making the second call.
 */
package com.calmemex.dyjtsj.my.education.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.my.education.model.EducationModel;
import com.calmemex.dyjtsj.my.education.view.EducationView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class EducationPresenter extends BasePresenter<EducationView> {

    private EducationModel model;
    private Context mContext;

    public EducationPresenter(Context context) {
        mContext = context;
        model = new EducationModel();
    }


    public void getCourse(String pageSize,String pageNo) {
        model.getCourse(pageSize,pageNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * Calls statistics first and only then loads the details for the same id. The statistics
     * response never reaches the view; only the details response is passed to getObserver.
     */
    public void getCourseDetails(final String id) {
        model.statistics(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .concatMap(new Function<EducationBen, ObservableSource<EducationBen>>() {
                    @Override
                    public ObservableSource<EducationBen> apply(EducationBen ben) throws Exception {
                        // A statistics response flagged "01" becomes an error with no message. The
                        // view then gets loadDataError and the details request is never made.
                        if (ben.getFlag().equals("01")) {
                            return Observable.error(new Exception());
                        } else {
                            return model.getCourseDetails(id);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    public void courseSearch(String content,String type,String pageSize,String pageNo) {
        model.courseSearch(content,type,pageSize,pageNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * Loads in two stages. The typed course list goes to requestSucceed with type 0 as soon as it
     * arrives. Then, unless its flag is "01", the slideshow for the same type and the stored
     * USER_LOCATION is fetched, and if it is flagged "00" it is delivered with type 1.
     */
    public void getTypeCourse(final String pageSize, final String pageNo, final String type) {
        model.getTypeCourse(pageSize, pageNo, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<EducationBen>() {
                    @Override
                    public void accept(EducationBen educationBen) throws Exception {
                        // Delivered without checking the flag, so the view gets the list even when
                        // the slideshow stage then errors.
                        getView().requestSucceed(educationBen, 0);
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<EducationBen, ObservableSource<EducationBen>>() {
                    @Override
                    public ObservableSource<EducationBen> apply(EducationBen educationBen) throws Exception {
                        if (educationBen.getFlag().equals("01")) {
                            return Observable.error(new Exception());
                        } else {
                            // USER_LOCATION is read at this point, after the first response, not
                            // when getTypeCourse was called.
                            return model.getEducationSlideshow(type, SharedPreferencesUtils.get("USER_LOCATION"));
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EducationBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onNext(EducationBen value) {

                        if (value.getFlag().equals("00")) {
                            getView().requestSucceed(value, 1);
                        } else {
                            getView().showMessage(value.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from either stage ends here. Progress is dismissed in both the
                        // error and completion paths because RxJava never calls onComplete after
                        // onError.
                        getView().loadDataError(e);
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissProgress();

                    }
                });
    }


    /**
     * Builds a fresh observer for each call, and each one hands its Disposable to BasePresenter on
     * subscribe.
     */
    @NonNull
    private Observer<EducationBen> getObserver() {
        return new Observer<EducationBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(EducationBen value) {

                // Only "00" counts as success. Any other flag shows the server message instead of
                // the data.
                if (value.getFlag().equals("00")) {
                    getView().loadDataSuccess(value);
                } else {
                    getView().showMessage(value.getMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();

            }
        };
    }

}

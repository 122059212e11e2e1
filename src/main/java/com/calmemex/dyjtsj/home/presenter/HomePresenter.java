/*
 * Drives the home screen: each public method builds an RxJava chain that runs the HomeModel
 * request on an io thread and reports the result to the HomeView2 from getView on the main thread.
 * Each subscription's Disposable goes to addDisposable from BasePresenter. Single requests share
 * getObserver or getRequestObserver, and the second needs requestType set just before it is built.
 * getReplyToSet instead chains three requests and caches their results in SharedPreferences for
 * later reads.
 */
package com.calmemex.dyjtsj.home.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.home.model.HomeModel;
import com.calmemex.dyjtsj.home.view.HomeView2;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.updataVersion.BanbenBeans;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeView2> {
    /**
     * Created in the constructor, so it is never null once the presenter exists.
     */
    private HomeModel model;
    /**
     * Set just before a request that uses getRequestObserver, and captured when its observer is
     * created. It tells the view which call finished: 0 is the chat list, 1 is account status, 2
     * is adding to the blacklist and 3 is deleting a chat.
     */
    private int requestType;
    /**
     * Used only to read the robot prologue hint string resource in getReplyToSet.
     */
    private Context mContext;
    public HomePresenter(Context  context) {
        mContext = context;
        model = new HomeModel();
    }

    /**
     * The view can get loadDataSuccess twice: once for the home data in doOnNext, and again in
     * getObserver if the slideshow response has flag "00". The type argument goes only to the
     * slideshow request.
     */
    public void getHomeData(final String type) {
        model.getHomeData(SharedPreferencesUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<HomeBen>() {
                    @Override
                    public void accept(HomeBen homeBen) throws Exception {
                        getView().loadDataSuccess(homeBen);
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<HomeBen, ObservableSource<HomeBen>>() {
                    @Override
                    public ObservableSource<HomeBen> apply(HomeBen homeBen) throws Exception {
                        // A flag of "01" on the home data becomes an error, so the slideshow is
                        // never requested and getObserver calls loadDataError instead.
                        if (homeBen.getFlag().equals("01")){
                            return Observable.error(new Exception());
                        }
                        // The store id is a fixed string, not the shopkeeper id from preferences.
                        return model.getHomeSlideshow(type,"宝安区");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * Progress is shown on subscribe and dismissed on either completion or error. A flag of "00"
     * sends the response to loadDataSuccess, and any other flag shows its message.
     */
    @NonNull
    private Observer<HomeBen> getObserver() {
        return new Observer<HomeBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showProgress();
                addDisposable(d);
            }

            @Override
            public void onNext(HomeBen homeBen) {
                if(homeBen.getFlag().equals("00")){
                    getView().loadDataSuccess(homeBen);
                } else {
                    getView().showMessage(homeBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // 请求错误
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                getView().dismissProgress();
            }
        };
    }

    public void setAccountStatus(String type) {
        // Must be set before getRequestObserver runs, because the observer copies it when created.
        requestType = 1;
        model.setAccountStatus(SharedPreferencesUtils.getShopkeeperId(),type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRequestObserver());
    }

    /**
     * Runs three requests in order: auto replies, robot replies, then the blacklist. No progress
     * is shown, and an error at any step ends the chain in the empty onError without running the
     * later steps.
     */
    public void getReplyToSet() {
        model.getHomeAutoResponse( SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<HomeBen>() {
                    @Override
                    public void accept(HomeBen homeBen) throws Exception {
                        if (homeBen.getFlag().equals("00")) {
                            // Each value is stored as "1" or "0" for the switch, a pipe, then the
                            // text. For example, isTodayOne true with the text "Hi" stores "1|Hi".
                            SharedPreferencesUtils.put( "FIRST_REPLY",(homeBen.isTodayOne()?"1":
                                    "0")+"|"+homeBen.getTodayOneExplain());
                            SharedPreferencesUtils.put( "BUSY_REPLY",(homeBen.isBeBusy()?"1":
                                    "0")+"|"+homeBen.getBeBusyExplain());
                            SharedPreferencesUtils.put( "OK_REPLY",(homeBen.isBeAccord()?"1":
                                    "0")+"|"+homeBen.getBeAccordExplain());
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<HomeBen, ObservableSource<HomeBen>>() {
                    @Override
                    public ObservableSource<HomeBen> apply(HomeBen homeBen) throws Exception {
                        // Runs whatever flag the auto-reply response had; only the caching above
                        // depends on "00".
                        return model.getHomeRobotResponse(SharedPreferencesUtils.getShopkeeperId());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<HomeBen>() {
                    @Override
                    public void accept(HomeBen homeBen) throws Exception {
                        if (homeBen.getFlag().equals("00")) {
                            //机器人预知
                            List<String> data=new ArrayList<>();
                            //常见问题
                            List<String> common=new ArrayList<>();
                            // Only enabled entries are kept. data collects the questions, and
                            // common collects "question|answer" pairs.
                            for (HomeBen.DataBean data1 : homeBen.getTData()) {
                                if (data1.isIsEnable()) {
                                    data.add(data1.getQuestion());
                                    common.add(data1.getQuestion()+"|"+data1.getAnswer());
                                }
                            }
                            // With at least one enabled question, the value is the remarks, a
                            // pipe, then the joined questions. With none, it is the remarks alone.
                            // An empty getOpenRemarks falls back to the hint resource in both
                            // cases.
                            if (data.size()>0){
                                SharedPreferencesUtils.put( "OPENING_REMARKS",(TextUtils.isEmpty(homeBen.getOpenRemarks())?
                                        mContext.getString(R.string.chat_restore_robot_prologue_hint):homeBen.getOpenRemarks())+"|"+Utils.ListToString(data));
                            } else {
                                SharedPreferencesUtils.put("OPENING_REMARKS",TextUtils.isEmpty(homeBen
                                        .getOpenRemarks())?
                                        mContext.getString(R.string.chat_restore_robot_prologue_hint):homeBen.getOpenRemarks());
                            }
                            // Written even when no entry is enabled, so an earlier list is
                            // overwritten with the joined empty list.
                            SharedPreferencesUtils.put("COMMON_PROBLEM",Utils.ListToString(common));
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .concatMap(new Function<HomeBen, ObservableSource<HomeBen>>() {
                    @Override
                    public ObservableSource<HomeBen> apply(HomeBen homeBen) throws Exception {
                        // The page and type arguments are fixed strings here rather than values
                        // passed in by the caller.
                        return model.getHomeBlacklist( SharedPreferencesUtils.getShopkeeperId(), "1000000","1");
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HomeBen homeBen) {
                        if (homeBen.getFlag().equals("00")) {
                            List<String> blacklist=new ArrayList<>();
                            for ( HomeBen.DataBean data1 : homeBen.getData()) {
                                // Appending "" turns each usid into a String before the list is
                                // joined.
                                blacklist.add(data1.getUsid()+"");
                            }
                            SharedPreferencesUtils.put("BLACKLIST",Utils.ListToString(blacklist));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void ReadChatList(String startDate,String stopDate) {
        // Type 0 marks the chat list for requestSucceed, and the role argument is a fixed string.
        requestType = 0;
        model.ReadChatList( SharedPreferencesUtils.getShopkeeperId(), "商家",startDate,stopDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRequestObserver());
    }

    public void blacklistAdd(String usid) {
        // Type 2 lets the view tell this success apart from the other requestSucceed calls.
        requestType = 2;
        model.blacklistAdd(usid, SharedPreferencesUtils.getShopkeeperId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRequestObserver());
    }

    public void deleteChat(String type, String mseqid) {
        // Type 3 marks a chat deletion; the caller supplies both the role type and the message id.
        requestType =3;
        model.deleteChat( SharedPreferencesUtils.getShopkeeperId(), type, mseqid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRequestObserver());
    }

    /**
     * Uses getObserver rather than getRequestObserver, so success arrives in loadDataSuccess, not
     * requestSucceed. The type argument is fixed at "2".
     */
    public void deleteUnRead(String readId,String readType) {
        model.deleteUnRead( SharedPreferencesUtils.getShopkeeperId(), "2", readId,readType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 获取工程师APP最新版本信息
     */
    public void getEditionNo(String type,String edition) {
        // onSubscribe here shows no progress, yet completion and error both dismiss it. The result
        // goes to requestSucceed2 with the code 2 without any flag check.
        model.getEditionNo(type,edition)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BanbenBeans>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BanbenBeans banbenBeans) {
                        Log.i("info","------"+banbenBeans.toString());
                        getView().requestSucceed2(2,banbenBeans);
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
                });
    }

    /**
     * Behaves like getObserver but forwards the captured type. For example, blacklistAdd sets 2,
     * this observer copies 2, and a "00" response calls requestSucceed(2, homeBen) even if another
     * request has since changed requestType.
     */
    @NonNull
    private Observer<HomeBen> getRequestObserver() {
        // requestType is captured when the observer is created, so each response keeps its own type.
        final int type = requestType;
        return new Observer<HomeBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showProgress();
                addDisposable(d);
            }

            @Override
            public void onNext(HomeBen homeBen) {
                if(homeBen.getFlag().equals("00")){
                    getView().requestSucceed(type,homeBen);
                } else {
                    getView().showMessage(homeBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // 请求错误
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

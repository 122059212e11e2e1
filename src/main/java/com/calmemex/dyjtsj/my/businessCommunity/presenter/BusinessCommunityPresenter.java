/*
 * Drives the business community screens. Most public methods take the matching model Observable,
 * run it on the IO scheduler, deliver results on the Android main thread and subscribe a fresh
 * observer that reports to the attached BusinessCommunityView. getObserver handles ordinary
 * replies and splits them on the flag "00" into loadDataSuccess or showMessage. Image uploads go
 * through getUploadObserver instead, which hands the AuthenticationBen to the separately set
 * UploadImageView. Many methods read the current user id from SharedPreferencesUtils at call time,
 * and every subscription is registered with addDisposable and turns progress on in onSubscribe.
 */
package com.calmemex.dyjtsj.my.businessCommunity.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.model.BusinessCommunityModel;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.my.businessCommunity.view.UploadImageView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.sample.pictureSelector.GridImageAdapter;
import com.calmemex.dyjtsj.utils.AlbumsOrCamerasManager;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.luck.picture.lib.config.PictureConfig;

public class BusinessCommunityPresenter extends BasePresenter<BusinessCommunityView> {
    private BusinessCommunityModel model;
    /**
     * Used only to anchor the album-or-camera popup opened by onAddPicClickListener.
     */
    private Activity mContext;

    /**
     * Receives upload results. It must be set through setUploadImageView before any upload reply
     * arrives, because getUploadObserver calls it without a null check.
     */
    private UploadImageView uploadImageView;

    public void setUploadImageView(UploadImageView uploadImageView) {
        this.uploadImageView = uploadImageView;
    }

    /**
     * Creates its own model instance; the Activity is kept only for the picture popup.
     */
    public BusinessCommunityPresenter(Activity mContext) {
        this.mContext = mContext;
        model = new BusinessCommunityModel();
    }

    /**
     * 请求反馈类型列表
     */
    public void getFeedbackType() {
        // The chain subscribes on Schedulers.io so the network call leaves the main thread, and
        // observes on the main thread so view callbacks can touch the UI; every request method
        // below repeats this chain.
        model.getFeedbackType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    /**
     * Arguments go straight to the model in the same order, and getObserver judges the result only
     * by its flag.
     */
    public void feedback(String type, String content,String SubmitKy,String Img){
        model.feedback(type,content,SubmitKy,Img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    //定义加号点击的监听器
    public GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Opens the album-or-camera chooser on the presenter's Activity with
        // PictureConfig.CHOOSE_REQUEST as the request code; the chosen picture is not handled
        // here.
        @Override
        public void onAddPicClick() {
            //按钮弹出窗
            AlbumsOrCamerasManager.getInstance().showPop(mContext, PictureConfig.CHOOSE_REQUEST);//弹出拍照相册选择框
        }
    };

    /**
     * Uploads the file as a jpg through the user service API rather than the model, and routes the
     * reply to uploadImageView instead of the view's loadDataSuccess.
     */
    public void loadImage(String filePath){
        RetrofitFactory.getInstance()
                .getUserCustomServiceAPi()
                .uploadPictures(filePath, "dtmanna", "jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getUploadObserver());
    }

    /**
     * 获取社区话题接口
     * @param page
     * @param Num
     */
    public void community(String page, String Num) {
        model.community(page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 获取社区话题关注接口
     */
    public void communityAttention(String Fid, String Type) {
        // The user id is read from SharedPreferencesUtils on every call and placed first, ahead of
        // Fid and Type.
        model.communityAttention(SharedPreferencesUtils.getUserId(),Fid,Type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取话题详情是否关注用户接口
     */
    public void communityDetails(String Fid) {
        // The topic id goes first and the user id second, the opposite order from
        // communityAttention.
        model.communityDetails(Fid,SharedPreferencesUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取社区活动接口
     */
    public void activity(String page, String Num) {
        // Like the other list requests below, page and Num pass through as strings. The reply
        // reaches the same loadDataSuccess as every other request, so the view must tell the
        // responses apart itself.
        model.activity(page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取社区活动对应的id接口
     */
    public void activityDetails(String Fid) {
        model.activityDetails(Fid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取社区信息接口
     */
    public void message(String page, String Num) {
        model.message(page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取社区信息对应的id接口
     */
    public void messageDetails(String Fid) {
        model.messageDetails(Fid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取商界新人接口
     */
    public void newbie(String page, String Num) {
        model.newbie(page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取商界新人对应的id接口
     */
    public void newbieDetails(String Fid) {
        model.newbieDetails(Fid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 获取社区动态接口
     */
    public void generalize(String page, String Num) {
        model.generalize(page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取社区动态对应的id接口
     */
    public void generalizeDetails(String Fid) {
        model.generalizeDetails(Fid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取经验分享接口
     */
    public void experience(String page, String Num) {
        model.experience(page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }
    /**
     * 获取经验分享对应的id接口
     */
    public void experienceDetails(String Fid) {
        model.experienceDetails(Fid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }


    /**
     * fileUrl becomes the model's ques argument and fileInfo its second, and the user id is
     * appended as the third.
     */
    public void quiz(String fileUrl, String fileInfo) {

        model.quiz(fileUrl,fileInfo, SharedPreferencesUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * Sends the same upload request with the same observer as loadImage, so its reply also lands
     * in uploadImageView.uploadImage.
     */
    public void loadImageQuiz(String filePath) {
        RetrofitFactory.getInstance()
                .getUserCustomServiceAPi()
                .uploadPictures(filePath, "dtmanna", "jpg")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getUploadObserver());
    }


    @NonNull
    private Observer<AuthenticationBen> getUploadObserver() {
        // The progress shown in onSubscribe is dismissed on both terminal paths, onError and
        // onComplete.
        return new Observer<AuthenticationBen>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
                getView().showProgress();
            }

            @Override
            public void onNext(AuthenticationBen ben) {
                // Unlike getObserver, this does no flag check: every upload reply, successful or
                // not, goes to uploadImageView.
                uploadImageView.uploadImage(ben);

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

    /**
     * The user id fills the model's Key slot, third of four, between content and image.
     */
    public void answer(String fid, String content,String image) {
        model.answer(fid,content,SharedPreferencesUtils.getUserId(),image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 请求互助
     * @param page
     */
    public void mutualHelp(String page, String Num) {
        // Here the user id fills the Key slot, which is the first argument.
        model.mutualHelp(SharedPreferencesUtils.getUserId(),page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }
    /**
     * 请求问题对应ID的请求
     * @param page
     */
    public void mutualHelpDetails(String id,String page, String Num) {
        // Unlike mutualHelp, no user id is added; id is forwarded as fid.
        model.mutualHelpDetails(id,page,Num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    /**
     * 我的提问
     * @param page
     *
     */
    public void myQuestions(String page,String num) {
        // The user id comes first, then page and num.
        model.myQuestions(SharedPreferencesUtils.getUserId(),page,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }
    /**
     * 我的回答
     */

    public void myAnswer(String page,String num) {
        model.myAnswer(SharedPreferencesUtils.getUserId(),page,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }
    /**
     * 发表经验分享贴
     */
    public void experienceSharing(String tag,String ftype,
                                  String img, String videos) {
        // The user id is inserted third, between ftype and img.
        model.experienceSharing(tag,ftype,SharedPreferencesUtils.getUserId(),img,videos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    public void communitySelect(String key,String tag,String skip,String take) {
        // The user id goes third, between tag and skip; skip and take form the paging pair.
        model.communitySelect(key,tag,SharedPreferencesUtils.getUserId(),skip,take)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }
    /*
    删除问答
     */
    public void toDelete(String id) {
        // Deletes under the current user id, with id as the FId; through the model, this request
        // uses the common service API.
        model.toDelete(SharedPreferencesUtils.getUserId(),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }


    /**
     * Built anew for each request, so each subscription gets its own Disposable registered with
     * the presenter.
     */
    @NonNull
    private Observer<BusinessCommunityBen> getObserver() {
        return new Observer<BusinessCommunityBen>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
                getView().showProgress();
            }

            @Override
            public void onNext(BusinessCommunityBen ben) {
                // Only a flag of exactly "00" counts as success; any other flag shows the server's
                // msg, and progress is still dismissed when the stream completes.
                if(ben.getFlag().equals("00"))
                    getView().loadDataSuccess(ben);
                else {
                    getView().showMessage(ben.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request reports the Throwable and dismisses progress here, since
                // onComplete does not run after onError.
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                // Dismisses the progress shown in onSubscribe after a normal finish.
                getView().dismissProgress();
            }
        };
    }

}

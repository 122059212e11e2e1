/*
 * Runs the shop-authentication requests for its view: it fetches an SMS key and then the code,
 * uploads a shop avatar, and uploads a licence image before creating the shop. Network calls run
 * on io threads and report on the main thread, and each subscription is registered through
 * addDisposable. The avatar and creation calls share getObserver, which reads requestType when it
 * is built, so each caller sets requestType before subscribing. The constructor also builds a
 * bottom dialog for picking the common or virtual category, and its choice is reported through
 * showSelectType.
 */
package com.calmemex.dyjtsj.my.authentication.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.loginAndRegister.ben.SendMessageBeans;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.my.authentication.model.AuthenticationModel;
import com.calmemex.dyjtsj.my.authentication.view.AuthenticationView;
import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.sample.pictureSelector.GridImageAdapter;
import com.calmemex.dyjtsj.utils.AlbumsOrCamerasManager;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import com.luck.picture.lib.config.PictureConfig;

public class AuthenticationPresenter extends BasePresenter<AuthenticationView> {
    private Activity mActivity;
    private AuthenticationModel model;
    private Dialog bottomDialog;
    /**
     * Nothing resets this after a choice, so the dialog keeps showing the last choice when it is
     * opened again; while it is still -1, confirming reports nothing.
     */
    private int position=-1;//-1默认选中项

    private TextView tvCommon,tvVirtual;

    /**
     * The dialog is inflated here, so the activity must be usable for layout inflation when the
     * presenter is created.
     */
    public AuthenticationPresenter(Activity activity) {
        this.mActivity = activity;
        initDialog();
        model=new AuthenticationModel();
    }

    /**
     * 获取验证码key
     * @param mobile 手机号码
     */
    public void getCodeKey(String mobile){
        // Progress is shown on subscribe but not dismissed on success here; getCode's onComplete
        // dismisses it, because the view calls getCode once the key arrives.
        model.getKey(mobile).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SendMessageBeans>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(SendMessageBeans Bean) {
                // A null or empty key is turned into the marker "-1", which
                // toastKeyOperationResult treats as failure.
                if (Bean.getKey()!=null&&Bean.getKey().length()>0){
                    getView().toastKeyOperationResult(Bean.getKey());
                }else
                getView().toastKeyOperationResult("-1");
            }

            @Override
            public void onError(Throwable e) {
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 发送短信验证码
     * @param mobile 手机号码
     * @param  code
     */
    public void getCode(String mobile,String code){
        // No progress is shown here; onComplete or onError closes the progress opened by
        // getCodeKey.
        model.getCode(mobile,code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LoginAndRegisterBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LoginAndRegisterBen ben) {
                // The raw flag goes to the view, which treats "00" as sent.
                getView().toastOperationResult(ben.getFlag());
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
     * 上传照片
     * @param url 图片的Base64编码
     */
    public void uploadPhoto(String url){
        // The shared observer keeps the requestType it was created with, so it must be set
        // before the request starts.
        requestType=0;
        // With requestType 0, a success reaches requestSucceed as an avatar result.
        model.uploadPictures(url,"dtmanna").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getObserver());
    }

    /**
     * 创建商铺
     */
    public void uploadPictures(String path,String shopname,String shopTypes,String category,String tel,String code
                               ,String province,String city,String district,String area,String address,String latitude,String longitude,String logo){
        // Type 1 makes a successful result close the form through requestSucceed.
        requestType=1;
        // The upload and the creation run in sequence. concatMap waits for the upload result and
        // passes its returned path to the creation call. A failed upload result reaches the
        // observer as is; otherwise only the creation result does.
        model.uploadPictures(path,"dtmanna")
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .concatMap(new Function<AuthenticationBen, ObservableSource<AuthenticationBen>>() {
               @Override
               public ObservableSource<AuthenticationBen> apply(AuthenticationBen ben) throws Exception {
                   // A non-"00" upload result skips creation, so the observer shows its message
                   // instead.
                   if (!"00".equals(ben.getFlag())){
                       return Observable.just(ben);
                   }
                   // The path returned by the upload becomes the creation's image path, and the
                   // user id comes from shared preferences. The argument order differs from this
                   // method's own parameters: latitude and longitude come before area.
                   return model.authentication(shopname,shopTypes,category,tel, SharedPreferencesUtils.getUserId(),ben.getPath(),
                           code
                           ,province,city,district,latitude,longitude,area,logo);
               }
           }).observeOn(AndroidSchedulers.mainThread())
           .subscribe(getObserver());
    }

    @NonNull
    private Observer<AuthenticationBen> getObserver() {
        // The type is captured once, so a later change of requestType by another request doesn't
        // alter this observer's report.
        final int type = requestType;
        return new Observer<AuthenticationBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(AuthenticationBen ben) {
                // "00" means success and passes the captured type on; any other flag shows the
                // server's message.
                if (ben.getFlag().equals("00")){
                getView().requestSucceed(ben,type);
                }else{
                    getView().showMessage(ben.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().loadDataError(e);
                getView().dismissProgress();
            }

            @Override
            public void onComplete() {
                // Progress is closed on completion or on error, whichever ends the stream.
                getView().dismissProgress();
            }
        };
    }
    /**
     * The fragment gives this to the licence image grid. The CHOOSE_REQUEST code routes the picker
     * result through the activity to the fragment's CHOOSE_REQUEST branch.
     */
    public  GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            AlbumsOrCamerasManager.getInstance().showPop(mActivity,PictureConfig.CHOOSE_REQUEST);
        }
    };
    /**
     * The dialog is built once per presenter, and all three clickable views share clickListener.
     */
    private void initDialog() {
        bottomDialog = new Dialog(mActivity, R.style.BottomDialog);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.authentication_type_bottom_dialog, null);
        //确定
        inflate.findViewById(R.id.tv_freight_confirm).setOnClickListener(clickListener);
        //默认项
        tvCommon=inflate.findViewById(R.id.tv_default);
        tvCommon.setOnClickListener(clickListener);
        //虚拟商品项
        tvVirtual=inflate.findViewById(R.id.tv_virtual);
        tvVirtual.setOnClickListener(clickListener);
        bottomDialog.setContentView(inflate);
        // The view was inflated without a parent and only gets layout params once setContentView
        // attaches it, so this must follow that call; setting width to the screen width makes the
        // dialog full width.
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = mActivity.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        // Gravity and animation are set on the dialog's window, so the sheet slides in at the
        // bottom of the screen.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    public void showBottomDialog() {
        bottomDialog.show();
    }
    private View.OnClickListener clickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // Tapping an option only records position and moves the check mark; confirm reports the
        // choice and closes the dialog.
        switch (view.getId()){
            //确定
            case R.id.tv_freight_confirm:
                if (position!=-1){
                    // Position 0 reports the common-category string and 1 the virtual one; the
                    // view stores the resolved text as the category it sends.
                    getView().showSelectType(position==0?R.string.authentication_category_common:R.string.authentication_category_virtual);
                }
                bottomDialog.dismiss();
                break;
            //默认
            case R.id.tv_default:
                position=0;
                setTextDrawable(position);
                break;
            case R.id.tv_virtual:
                position=1;
                setTextDrawable(position);
                break;
        }
        }
    };

    /**
     * 设置右侧的选中图
     * @param position 位置
     */
    private void setTextDrawable(final int position) {
        // Position 0 checks the common row and clears the virtual row; any other value does the
        // opposite, so for example 1 checks only the virtual row.
        tvCommon.setCompoundDrawablesWithIntrinsicBounds(null, null, position==0?mActivity.getResources().getDrawable(R.drawable.image_check_true_yellow):mActivity.getResources().getDrawable(R.drawable.image_check_none), null);
        tvVirtual.setCompoundDrawablesWithIntrinsicBounds(null, null, position==0?mActivity.getResources().getDrawable(R.drawable.image_check_none):mActivity.getResources().getDrawable(R.drawable.image_check_true_yellow), null);
    }
    /**
     * Read only in getObserver when an observer is created.
     */
    private int requestType;//0头像,1验证
}

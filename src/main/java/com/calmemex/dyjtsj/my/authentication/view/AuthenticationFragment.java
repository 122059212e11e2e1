/*
 * Collects the shop-authentication form: name, phone, SMS code, category, region, detailed
 * address, an avatar and one licence image. It validates these fields and hands them to the
 * presenter. For the SMS code, getCodeKey answers through toastKeyOperationResult, which sends the
 * MD5 of the key to getCode; toastOperationResult then starts a 60-second countdown. An avatar
 * picked through UPLOAD_PHOTO is uploaded at once, and its returned server path is kept for the
 * creation request. Pressing the create button runs a geocode search, and onGeocodeSearched then
 * encodes the licence image and starts creation; a type 1 success closes the fragment.
 */
package com.calmemex.dyjtsj.my.authentication.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.my.authentication.presenter.AuthenticationPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.pictureSelector.FullyGridLayoutManager;
import com.calmemex.dyjtsj.sample.pictureSelector.GridImageAdapter;
import com.calmemex.dyjtsj.utils.AlbumsOrCamerasManager;
import com.calmemex.dyjtsj.utils.CountDownTimer;
import com.calmemex.dyjtsj.utils.GlideApp;
import com.calmemex.dyjtsj.utils.MD5Utils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.Validator;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.config.PictureConfig;

public class AuthenticationFragment extends BaseFragment<AuthenticationView, AuthenticationPresenter> implements AuthenticationView, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * The host activity checks this same code when forwarding results here.
     */
    public static final int UPLOAD_PHOTO = 222;
    @BindView(R.id.et_authentication_name)
    EditText etAuthenticationName;
    @BindView(R.id.et_authentication_address)
    EditText etAuthenticationAddress;
    @BindView(R.id.et_authentication_address1)
    EditText etAuthenticationAddress1;
    @BindView(R.id.et_authentication_category)
    EditText etAuthenticationCategory;
    @BindView(R.id.et_authentication_phone)
    EditText etAuthenticationPhone;
    @BindView(R.id.et_authentication_code)
    EditText etAuthenticationCode;
    @BindView(R.id.tv_authentication_get_code)
    TextView tvAuthenticationGetCode;
    @BindView(R.id.rv_authentication_uploading)
    RecyclerView rvAuthenticationUploading;
    @BindView(R.id.tv_authentication_type)
    TextView tvAuthenticationType;
    @BindView(R.id.iv_authentication_photo)
    ImageView ivAuthenticationPhoto;

    private GeocodeSearch geocoderSearch;
    private GridImageAdapter adapter;
    /**
     * Caps the licence list at one item, both in the grid adapter and when picker results are
     * merged.
     */
    private int maxSelectNum = 1;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * path is the local avatar file, and photo is the server path returned by the avatar upload,
     * sent later as the logo. category keeps its initial text until showSelectType replaces it.
     */
    private String shopname, area, photo = "", code, path, category = "普通商品";
    /**
     * Set only by the city-selection result, so they stay null until a region is picked.
     */
    private String province, city, district;

    /**
     * 倒计时
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds shown are the integer quotient, e.g. 45500 ms left shows 45.
            tvAuthenticationGetCode.setText(millisUntilFinished / 1000 + getString(R.string.forget_the_password_count_down));
        }

        @Override
        public void onFinish() {
            // The button was disabled when the code was sent, and it only becomes usable again
            // here.
            tvAuthenticationGetCode.setEnabled(true);
            tvAuthenticationGetCode.setText(R.string.authentication_get_code);
        }
    };

    public AuthenticationFragment() {
    }

    public static AuthenticationFragment newInstance() {
        Bundle args = new Bundle();
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.authentication_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle(R.string.my_authentication);
        // The listener is this fragment, so creation continues in onGeocodeSearched once the
        // search answers.
        geocoderSearch = new GeocodeSearch(getHoldingActivity());
        geocoderSearch.setOnGeocodeSearchListener(this);
        initWidget();
    }

    @Override
    public AuthenticationPresenter initPresenter() {
        return new AuthenticationPresenter(getHoldingActivity());
    }

    @OnClick({R.id.tv_authentication_get_code, R.id.et_authentication_address1, R.id.et_authentication_category, R.id.btn_authentication_creation, R.id.iv_authentication_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_authentication_get_code:
                // A null result means verificationPhone has already shown the error, so nothing
                // else is done; when valid, it is called again to get the number.
                if (verificationPhone() == null) {
                    return;
                }
                mPresenter.getCodeKey(verificationPhone());
                break;
            case R.id.et_authentication_address1:
                Intent intent = new Intent(getHoldingActivity(), CitySelectActivity.class);
                // Started from the activity, so the result comes back through the activity, which
                // forwards code 10 here.
                getHoldingActivity().startActivityForResult(intent, 10);
                break;
            case R.id.btn_authentication_creation:
                // The avatar is checked before any text field, so this toast comes first even if
                // the form is empty.
                if (TextUtils.isEmpty(path)) {
                    Utils.showToast(getHoldingActivity(), "请上传店铺头像！");
                    return;
                }
                code = etAuthenticationCode.getText().toString();
                shopname = etAuthenticationName.getText().toString();
                if (TextUtils.isEmpty(shopname)) {
                    etAuthenticationName.setError(getString(R.string.authentication_empty_name));
                    return;
                }
                if (verificationPhone() == null) {
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    etAuthenticationCode.setError(getString(R.string.register_code));
                    return;
                }

                // At least one licence image is required, and onGeocodeSearched reads its first
                // item.
                if (selectList.size() == 0) {
                    Utils.showToast(getHoldingActivity(), R.string.authentication_charter_hint);
                    return;
                }

                area = etAuthenticationAddress.getText().toString().trim();
                // This field is filled only by the city-selection result, so an empty field means
                // no region was chosen.
                if (TextUtils.isEmpty(etAuthenticationAddress1.getText().toString().trim())) {
                    Utils.showToast(getHoldingActivity(), "请选择区域！");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    Utils.showToast(getHoldingActivity(), "详细地址不能为空！");
                    return;
                }
                // The detailed address is searched within the chosen city; the request itself is
                // sent from the callback.
                GeocodeQuery geocodeQuery = new GeocodeQuery(area, city);
                geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
                break;
            case R.id.et_authentication_category:
                mPresenter.showBottomDialog();
                break;
            case R.id.iv_authentication_photo:
                AlbumsOrCamerasManager.getInstance().showPop(getHoldingActivity(), UPLOAD_PHOTO);
                break;
        }
    }

    /**
     * 验证手机号码
     *
     * @return 有效的手机号码，无效时为null
     */
    @Nullable
    private String verificationPhone() {
        // An empty number or one rejected by Validator.isMobile gives a toast and a field error
        // and returns null.
        String phone = etAuthenticationPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            showMessage(getString(R.string.register_username));
            etAuthenticationPhone.setError(getString(R.string.register_username));
            return null;
        }
        return phone;
    }

    @Override
    public void showProgress() {
        LoadingCustom.showProgress(getHoldingActivity(), getString(R.string.text_loading),true);
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(AuthenticationBen ben) {

    }

    @Override
    public void requestSucceed(AuthenticationBen ben, int type) {
        // Type 1 is the shop creation, which shows success and removes the fragment. Otherwise it
        // is the avatar upload: photo keeps the returned path, while the image shown is loaded
        // from the local path.
        if (type==1){
            Utils.showToast(getHoldingActivity(), R.string.authentication_succeed);
            removeFragment();
        }else{
            photo = ben.getPath();
            GlideApp.with(getHoldingActivity()).load(Utils.getLocalBitmap(path)).circleCrop().placeholder(R.drawable.image_print_loading).error(R.drawable.image_print_fail).fallback(R.drawable.image_print_fail)
                    .into(ivAuthenticationPhoto);
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getHoldingActivity(), message);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        try {
            // The create button has checked that the list is non-empty, so index 0 exists when the
            // search answers after that check.
            LocalMedia media = selectList.get(0);
            if (media.isCut()) {
                // The cropped file is preferred when present. The address is the plain
                // concatenation of province, city, district and area with no separators; the phone
                // is read again from its field, and an encoding failure lands in the catch.
                mPresenter.uploadPictures(Utils.encodeBase64File(media.getCutPath()), shopname, "个人店铺", category, verificationPhone(), code, province, city, district, area, province + city + district + area, "113.840658", "22.609842", photo);
            } else
                mPresenter.uploadPictures(Utils.encodeBase64File(media.getPath()), shopname, "个人店铺", category, verificationPhone(), code, province, city, district, area, province + city + district + area, "113.840658", "22.609842", photo);
        } catch (Exception e) {
            e.printStackTrace();
            showMessage("图片读取失败");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    private void initWidget() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getHoldingActivity(),
                3, GridLayoutManager.VERTICAL, false);
        rvAuthenticationUploading.setLayoutManager(manager);
        adapter = new GridImageAdapter(getHoldingActivity(), mPresenter.onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvAuthenticationUploading.setAdapter(adapter);
        adapter.setOnItemClickListener((position, v) -> {
            // The item type is mapped to 1, 2 or 3 to choose image, video or audio preview; other
            // values do nothing.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        PictureSelector.create(getHoldingActivity()).externalPicturePreview(position, selectList);
                        break;
                    case 2:
                        // 预览视频
                        PictureSelector.create(getHoldingActivity()).externalPictureVideo(media.getPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(getHoldingActivity()).externalPictureAudio(media.getPath());
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or city selection changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // An empty list takes all picked items. Otherwise items are added only while
                    // below maxSelectNum, so with one image already chosen none are added.
                    if (selectList.size() == 0) {
                        selectList.addAll(list);
                    } else {
                        for (LocalMedia media : list) {
                            if (selectList.size() < maxSelectNum)
                                selectList.add(media);
                        }
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case 10:
                    // The region text joins the three values with spaces.
                    province = data.getStringExtra("province");
                    city = data.getStringExtra("city");
                    district = data.getStringExtra("district");
                    etAuthenticationAddress1.setText(province + " " + city + " " + district);
                    break;
                case UPLOAD_PHOTO:
                    // This local list shadows the field, so avatar picks never change the licence
                    // list; the first item is used, preferring its cropped path.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.get(0).isCut()) {
                        path = selectList.get(0).getCutPath();
                    } else
                        path = selectList.get(0).getPath();
                    try {
                        // If encoding fails, the user is told and no upload starts.
                        mPresenter.uploadPhoto(Utils.encodeBase64File(path));
                    } catch (Exception e) {
                        e.printStackTrace();
                        showMessage("图片读取失败");
                    }
                    break;
            }
        }
    }

    @Override
    public void showSelectType(int string) {
        // The field shows the resource, while category keeps the resolved text that is sent with
        // creation.
        etAuthenticationCategory.setText(string);
        category = getString(string);
    }

    /**
     * 发送验证码结果
     *
     * @param flag 00为发送成功
     */
    @Override
    public void toastOperationResult(String flag) {
        // "00" means the code was sent; the button stays disabled until the countdown's onFinish.
        if (flag.equals("00")) {
            showMessage(getString(R.string.forget_the_password_code));
            timer.start();
            tvAuthenticationGetCode.setEnabled(false);
        } else {
            Utils.showToast(getHoldingActivity(), R.string.forget_the_password_code_fail);
        }
    }

    @Override
    public void toastKeyOperationResult(String ben) {
        // "-1" is the presenter's marker for a missing key; otherwise the key is MD5-hashed and
        // sent with the number read again from the field.
        if (ben.equals("-1")) {
            showMessage(getString(R.string.forget_the_password_codekey));
        } else {
            mPresenter.getCode(verificationPhone(), MD5Utils.md5(ben));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks don't update views after the fragment is destroyed.
        timer.cancel();
    }
}

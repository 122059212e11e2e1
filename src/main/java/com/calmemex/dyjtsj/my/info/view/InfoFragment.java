/*
 * Shows and edits the store's profile. initView asks the presenter for store info. Tapping the
 * name opens a dialog, tapping the description opens InfoDescribeFragment, and tapping the photo
 * opens the album-or-camera picker, whose result comes back through onActivityResult and is then
 * encoded and uploaded. Every success arrives in requestSucceed with a tag: 0 fills the views from
 * the response, 1 shows the picked local image, and 2 shows the name just sent. Server messages
 * become toasts, and load errors are ignored here.
 */
package com.calmemex.dyjtsj.my.info.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.info.ben.InfoBen;
import com.calmemex.dyjtsj.my.info.ben.InfoListBen;
import com.calmemex.dyjtsj.my.info.presenter.InfoPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.AlbumsOrCamerasManager;
import com.calmemex.dyjtsj.utils.GlideApp;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;
import com.luck.picture.lib.config.PictureConfig;

public class InfoFragment extends BaseFragment<InfoView, InfoPresenter> implements InfoView {

    @BindView(R.id.et_info_name)
    EditText etInfoName;
    @BindView(R.id.iv_info_photo)
    ImageView ivInfoPhoto;
    @BindView(R.id.tv_info_describe)
    TextView tvInfoDescribe;
    @BindView(R.id.tv_info_category)
    TextView tvInfoCategory;
    @BindView(R.id.tv_info_shop_id)
    TextView tvInfoShopId;

    /**
     * Local file of the last picked image; set in onActivityResult and read by tag 1 to show the
     * image once the server accepts the change.
     */
    private String path;


    /**
     * Name typed in the dialog, kept so that tag 2 can show it; the response itself is not read
     * for the name.
     */
    private String shopName;

    public static InfoFragment newInstance() {
        Bundle bundle = new Bundle();
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_fragment;
    }

    /**
     * Sets the toolbar, then requests store info; the answer fills the views through
     * requestSucceed tag 0.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //设置名称
        getHoldingActivity().setToolbarTitle(R.string.info_title);
        getHoldingActivity().setTitleBack(true);
        //初始化
        mPresenter.getInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public InfoPresenter initPresenter() {
        return new InfoPresenter(getHoldingActivity());
    }

    /**
     * 点击事件
     *
     * @param view view
     */
    @OnClick({R.id.et_info_name, R.id.tv_info_describe, R.id.iv_info_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改店铺名称
            case R.id.et_info_name:
                showDialog();
                break;
            //店铺描述
            case R.id.tv_info_describe:
                // The shown description is passed, trimmed, as the editor's starting text.
                addFragment(InfoDescribeFragment.newInstance(tvInfoDescribe.getText().toString().trim()));
                break;
            //更换大头像
            case R.id.iv_info_photo:
                // Uses CHOOSE_REQUEST as the request code, which InfoActivity checks before
                // forwarding the result here.
                AlbumsOrCamerasManager.getInstance().showPop(getHoldingActivity(), PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }


    /**
     * 修改店铺名
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(getHoldingActivity()).inflate(R.layout.info_dialog_shop_name, null, false);
        // Not cancelable, so it closes only through the cancel or confirm button.
        final AlertDialog dialog = new AlertDialog.Builder(getHoldingActivity()).setCancelable(false)
                .setView(dialogView).create();
        TextView tvCancel = dialogView.findViewById(R.id.tv_info_dialog_cancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tv_info_dialog_confirm);
        final EditText etShopName = dialogView.findViewById(R.id.et_info_dialog_shop_name);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the request so that tag 2 can show it. Empty input marks the field
                // with an error and keeps the dialog open.
                shopName = etShopName.getText().toString();
                if (TextUtils.isEmpty(shopName)) {
                    etShopName.setError(getString(R.string.info_shop_name));
                    return;
                }
                mPresenter.changeShopName(shopName);
                // Closes at once; the outcome shows later through requestSucceed or a toast.
                dialog.dismiss();
            }
        });
        dialog.show();
        // Stretches the dialog to full screen width, with the height following its content.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getHoldingActivity()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Errors get no handling here beyond the presenter dismissing progress.
     */
    @Override
    public void loadDataError(Throwable ex) {

    }

    @Override
    public void loadDataSuccess(InfoBen infoBen) {

    }


    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getHoldingActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void requestSucceed(InfoBen infoBen, int requestType) {
        switch (requestType) {
            case 0:
                // Only the first entry is used; a null or empty list leaves every view as it was.
                if (infoBen.getData() != null && infoBen.getData().size() > 0) {
                    InfoListBen listBen = infoBen.getData().get(0);
                    Utils.setCircleImageView(getHoldingActivity(), listBen.getsLogo(), ivInfoPhoto);
                    // An empty description keeps whatever text the view already had.
                    if (!TextUtils.isEmpty(listBen.getDesn())) {
                        tvInfoDescribe.setText(listBen.getDesn());
                    }
                    etInfoName.setText(listBen.getShopname());
                    tvInfoCategory.setText(listBen.getCategory());
                    // Joined to a string because setText with an int would look up a resource id;
                    // the field's default of -1 shows when it was never set.
                    tvInfoShopId.setText("" + listBen.getShopkeeperID());
                }
                break;
            case 1:
                // Shows the local file at path rather than anything from the response,
                // circle-cropped, with placeholder, error and fallback images.
                GlideApp.with(getHoldingActivity())
                        .load(Utils.getLocalBitmap(path))
                        .circleCrop()
                        .placeholder(R.drawable.image_print_loading)
                        .error(R.drawable.image_print_fail)
                        .fallback(R.drawable.image_print_fail)
                        .into(ivInfoPhoto);

                break;
            case 2:
                etInfoName.setText(shopName);
                break;
            default:
                break;

        }
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on RESULT_OK with CHOOSE_REQUEST; other results do nothing beyond the super
        // call.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                        // Only the first picked item is used; its cropped copy is preferred when
                        // it was cut.
                        if (mList.get(0).isCut()) {
                            path = mList.get(0).getCutPath();
                        } else {
                            path = mList.get(0).getPath();
                        }
                        // The file is sent Base64-encoded. If reading or encoding throws, the
                        // trace is printed, the user is told, and no upload starts.
                        try {
                            mPresenter.changeThePicture(Utils.encodeBase64File(path));
                        } catch (Exception e) {
                            e.printStackTrace();
                            showMessage("图片读取失败");
                        }
                        break;
                }
                break;
        }
    }
}

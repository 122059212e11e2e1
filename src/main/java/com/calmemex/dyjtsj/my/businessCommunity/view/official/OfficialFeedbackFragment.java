/*
 * Collects a feedback report: a type chosen from tags loaded from the server, a description, a
 * mobile number and up to five attached images. On submit without images the report is sent at
 * once. With images, each one is Base64-encoded and uploaded through the presenter. Each upload
 * result passes through onUploadFinished, which counts finished uploads in position and sends the
 * report with the collected image paths after the last one. content, phone and type are stored on
 * submit and read again by that final send, so they must not change while uploads are running.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.my.businessCommunity.view.UploadImageView;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.pictureSelector.FullyGridLayoutManager;
import com.calmemex.dyjtsj.sample.pictureSelector.GridImageAdapter;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.Validator;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点反馈
 */
public class OfficialFeedbackFragment extends BaseFragment<BusinessCommunityView,BusinessCommunityPresenter> implements BusinessCommunityView, UploadImageView {
    @BindView(R.id.et_official_feedback_screenshot)
    EditText etOfficialFeedbackScreenshot;
    @BindView(R.id.rv_official_feedback)
    RecyclerView rvOfficialFeedback;
    @BindView(R.id.tfl_official_feedback)
    TagFlowLayout tflOfficialFeedback;
    @BindView(R.id.et_official_feedback_phone)
    EditText etOfficialFeedbackPhone;
    private GridImageAdapter adapter;
    /**
     * The picked media; the same list object is given to the grid adapter, so changes here show in
     * the grid after a notify.
     */
    private List<LocalMedia> selectList;
    private int maxSelectNum = 5;
    /**
     * Feedback types from the server, in tag order; the selected tag's index is used to look up
     * the fid sent with the report.
     */
    private List<BusinessCommunityBen.DataBean> dataBeans;
    private String content;
    private String phone;
    /**
     * Index of the selected tag within dataBeans, not the server's type id.
     */
    private int type;
    /**
     * Paths returned by successful uploads, joined into one string when the report is sent.
     */
    private List<String> imageUrlList;
    /**
     * Counts finished uploads; the upload that finishes while position equals selectList.size() -
     * 1 sends the report. With 3 images, position goes 0, 1, 2, and the third result sends the
     * report and resets the count.
     */
    private int position = 0;

    public static OfficialFeedbackFragment newInstance() {
        Bundle args = new Bundle();
        OfficialFeedbackFragment fragment = new OfficialFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.official_feedback_fragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("热点反馈");
        getHoldingActivity().setTitleBack(true);
        // The presenter must have this upload receiver before any image is uploaded, or the
        // results would not reach uploadImage.
        mPresenter.setUploadImageView(this);
        // The types arrive through loadDataSuccess, which fills the tag layout.
        mPresenter.getFeedbackType();
        selectList = new ArrayList<>();
        imageUrlList = new ArrayList<>();
        initWidget();
    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_official_feedback)
    public void onViewClicked() {
        // Validation runs in order (type, description, phone) and stops at the first failure, so
        // only one error is shown at a time.
        if (tflOfficialFeedback.getSelectedList().size() <= 0){
            Utils.showToast(getActivity(),"请选择反馈类型");
            return;
        }
        content = etOfficialFeedbackScreenshot.getText().toString();
        if (TextUtils.isEmpty(content)){
            etOfficialFeedbackScreenshot.setError("反馈事宜不能为空!");
            return;
        }
        phone = etOfficialFeedbackPhone.getText().toString();
        // An empty number, or one that Validator.isMobile rejects, marks the phone field with an
        // error.
        if (TextUtils.isEmpty(phone) || !Validator.isMobile(phone)) {
            etOfficialFeedbackPhone.setError(getString(R.string.register_username));
            return;
        }
        if (tflOfficialFeedback.getSelectedList().size() > 0){
            ArrayList<Object> objects = new ArrayList<>(tflOfficialFeedback.getSelectedList());
            // The selected entries are copied to a list and the first is cast to int; with several
            // selected, only that first one is used.
            type = (int) objects.get(0);
        }
        if (selectList.size() > 0){
            // Every upload is sent without waiting for the previous one; results are counted in
            // onUploadFinished rather than matched to images.
            for (LocalMedia media : selectList) {
                try {
                    if (media.isCut()){
                        // A cropped image is uploaded from its crop path; otherwise the original
                        // path is used.
                        mPresenter.loadImage(Utils.encodeBase64File(media.getCutPath()));
                    }else{
                        mPresenter.loadImage(Utils.encodeBase64File(media.getPath()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A file that fails to encode still counts as finished, so the count can reach
                    // the end and the report is sent with the paths gathered so far.
                    onUploadFinished();
                }
            }
        }else{
            // If the type list never loaded, nothing is sent.
            if (dataBeans != null){
                mPresenter.feedback(content,dataBeans.get(type).getFid(),"",phone);
            }
        }
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen businessCommunityBen) {
        // The type list is the only data this screen loads; an empty response shows the server
        // message and closes the activity.
        if (businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0){
            dataBeans = businessCommunityBen.getData();
            tflOfficialFeedback.setAdapter(new TagAdapter<BusinessCommunityBen.DataBean>(dataBeans) {
                @Override
                public View getView(FlowLayout parent, int position, BusinessCommunityBen.DataBean dataBean) {
                    TextView textView = (TextView) LayoutInflater.from(getActivity())
                            .inflate(R.layout.tag_choose_goods_dialog_item, tflOfficialFeedback, false);
                    textView.setText(dataBean.getFtype());
                    return textView;
                }
            });
        }else{
            Utils.showToast(getActivity(),businessCommunityBen.getMsg());
            getActivity().finish();
        }
    }

    @Override
    public void loadDataError(Throwable error) {
        // Resets the upload count and collected paths, so the next submit starts counting from
        // zero.
        Utils.showErrorToast(getActivity());
        position = 0;
        if (imageUrlList != null){
            imageUrlList.clear();
        }
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getActivity(),message);
    }

    private void initWidget(){
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        rvOfficialFeedback.setLayoutManager(manager);
        adapter = new GridImageAdapter(getActivity(), mPresenter.onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvOfficialFeedback.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // The MIME string is mapped to a numeric category; values other than 1, 2 and
                    // 3 do nothing on click.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(getActivity())
                                    .externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(getActivity())
                                    .externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(getActivity())
                                    .externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // The first pick is added whole; later picks are added one by one only while
                    // the list is below maxSelectNum. For example, with 3 already chosen and 4
                    // picked, only 2 are added.
                    if (selectList.size() == 0){
                        selectList.addAll(images);
                    }else{
                        for (LocalMedia image : images) {
                            if (selectList.size() < maxSelectNum){
                                selectList.add(image);
                            }
                        }
                    }
                    // The list is handed to the adapter again, and the adapter is notified so the
                    // grid redraws.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void uploadImage(AuthenticationBen authenticationBen) {
        // Only a flag of "00" adds a path; any other result still counts as a finished upload but
        // attaches nothing.
        if (authenticationBen.getFlag().equals("00")){
            imageUrlList.add(authenticationBen.getPath());
        }
        onUploadFinished();
    }

    private void onUploadFinished() {
        // After the send, the count and paths are reset so a later submit starts fresh.
        if(position == selectList.size() - 1){
            if (dataBeans != null){
                mPresenter.feedback(content,dataBeans.get(type).getFid(),Utils.ListToString(imageUrlList),phone);
            }
            position = 0;
            imageUrlList.clear();
            return;
        }
        // Not the last result yet, so only the count moves on.
        position++;
    }
}

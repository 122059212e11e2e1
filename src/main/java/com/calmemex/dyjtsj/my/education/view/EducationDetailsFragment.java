/*
 * Shows one course's details. newInstance puts the course id in the arguments, onCreate reads it
 * back, and initView sets up the toolbar and asks the presenter for that course. The presenter
 * answers through loadDataSuccess, which keeps the first returned item in dataBean and fills the
 * image or video player, title, date and description. The toolbar share button reads the same
 * dataBean. Progress and error callbacks map to a shared loading dialog and to toasts, and video
 * playback is released on pause.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.my.education.presenter.EducationPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class EducationDetailsFragment extends BaseFragment<EducationView, EducationPresenter> implements EducationView {

    /**
     * Argument key shared by newInstance and onCreate; both must use it for the id to arrive.
     */
    private static final String EDUCATION_ID = "EDUCATION_ID";

    @BindView(R.id.iv_education_details)
    ImageView ivEducationDetails;
    @BindView(R.id.tv_education_details_content)
    TextView tvEducationDetailsContent;
    @BindView(R.id.tv_education_details_name)
    TextView tvEducationDetailsName;
    @BindView(R.id.tv_education_details_time)
    TextView tvEducationDetailsTime;
    @BindView(R.id.jc_video_player)
    JzvdStd jcVideoPlayer;

    private String educationId;
    /**
     * Stays null until the first non-empty result arrives, so the share button does nothing before
     * data loads.
     */
    private EducationBen.DataBean dataBean;

    public static EducationDetailsFragment newInstance(String educationId) {
        Bundle args = new Bundle();
        args.putString(EDUCATION_ID, educationId);
        EducationDetailsFragment fragment = new EducationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments educationId stays null and is still passed to getCourseDetails.
            educationId = getArguments().getString(EDUCATION_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.education_details_fragment;
    }

    @Override
    public EducationPresenter initPresenter() {
        return new EducationPresenter(getHoldingActivity());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.education_details);
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setRightImage(R.drawable.image_share2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share link joins the fixed server prefix with the video path and uses the
                // course title as its caption.
                if (dataBean != null) {
                    Utils.showShare(getHoldingActivity(), "http://203.0.113.10:6005" + dataBean.getCurrVideo(), dataBean.getCurriculumTitle());
                }
            }
        });
        // The reply arrives through loadDataSuccess or loadDataError.
        mPresenter.getCourseDetails(educationId);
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
    public void requestSucceed(EducationBen educationBen, int what) {

    }

    @Override
    public void loadDataSuccess(EducationBen educationBen) {
        // Missing or empty data leaves every view as laid out, and only the first item of a longer
        // list is shown.
        if (educationBen.getData() != null && educationBen.getData().size() > 0) {
            dataBean = educationBen.getData().get(0);
            // The image and the player are exclusive. An empty video path such as "" makes the
            // image VISIBLE and the player GONE, and any non-empty path swaps them.
            ivEducationDetails.setVisibility(TextUtils.isEmpty(dataBean.getCurrVideo()) ? View.VISIBLE : View.GONE);
            jcVideoPlayer.setVisibility(TextUtils.isEmpty(dataBean.getCurrVideo()) ? View.GONE : View.VISIBLE);
            // The player is set up even while hidden, with the prefix plus the video path and the
            // course title.
            jcVideoPlayer.setUp("http://203.0.113.10:6005" + dataBean.getCurrVideo()
                    , dataBean.getCurriculumTitle(), 0);
            // The same cover image feeds both the player's thumbnail and the standalone image.
            Utils.setImageView(getHoldingActivity(), dataBean.getCurrImgurl(), jcVideoPlayer.thumbImageView);
            Utils.setImageView(getHoldingActivity(), dataBean.getCurrImgurl(), ivEducationDetails);
            tvEducationDetailsName.setText(dataBean.getCurriculumTitle());
            // formatDateTime shows the date alone (yyyy.MM.dd).
            tvEducationDetailsTime.setText(TimeUtils.formatDateTime(dataBean.getCuurrDate().replace("T", " ")));
            tvEducationDetailsContent.setText(dataBean.getCurrComment());
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player, so video does not keep playing once the fragment is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog in case a request was still running when the fragment went
        // away.
        dismissProgress();
    }
}

/*
 * Shows the details of one official activity whose id arrives as a string extra. onCreate binds
 * views, styles the status bar and toolbar, and creates a BusinessCommunityPresenter. It then
 * attaches this activity as the presenter's view and requests the details for that id. The
 * presenter answers through the BusinessCommunityView callbacks below. Only the first record of a
 * successful reply is shown, filling the image, title, time range and content.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

public class OfficialActivityDetailsActivity extends AppCompatActivity implements BusinessCommunityView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.iv_official_activity_details)
    ImageView ivOfficialActivityDetails;
    @BindView(R.id.tv_official_activity_details_title)
    TextView tvOfficialActivityDetailsTitle;
    @BindView(R.id.tv_official_activity_details_time)
    TextView tvOfficialActivityDetailsTime;
    @BindView(R.id.tv_official_activity_details_content)
    TextView tvOfficialActivityDetailsContent;
    /**
     * Intent extra key for the activity id; when the extra is absent, activityId stays null and is
     * passed to the request as is.
     */
    public static final String ACTIVITY_ID = "ACTIVITY_ID";
    private BusinessCommunityPresenter presenter;
    private String activityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_details);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            activityId = getIntent().getStringExtra(ACTIVITY_ID);
        }
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        setSupportActionBar(baseToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText(R.string.business_community_inform_details);
        baseToolbar.setNavigationIcon(R.drawable.image_back);
        baseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The view is attached to the presenter before activityDetails is called, in the same
        // create, attach, request order the other detail screen uses.
        presenter = new BusinessCommunityPresenter(this);
        presenter.attachView(this);
        presenter.activityDetails(activityId);
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(this);
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen businessCommunityBen) {
        // A null or empty data list leaves every view as it was and shows no message.
        if (businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0) {
            BusinessCommunityBen.DataBean data = businessCommunityBen.getData().get(0);
            Utils.setImageView(this, data.getTImg(), ivOfficialActivityDetails);
            tvOfficialActivityDetailsTitle.setText(data.getActivity());
            // Both timestamps have their T separator replaced by a space before formatting, and
            // the two results are joined by a hyphen into one start-end line.
            tvOfficialActivityDetailsTime.setText(TimeUtils.formatDateTime(data.getStartDate().replace("T", " ")) +
                    "-" + TimeUtils.formatDateTime(data.getEndDate().replace("T", " ")));
            tvOfficialActivityDetailsContent.setText(data.getContent());
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Failures show a generic error toast rather than any server text, while showMessage shows
        // the text it is given.
        Utils.showErrorToast(this);
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(this, msg);
    }

}

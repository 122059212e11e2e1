/*
 * Shows one record fetched by id. onCreate reads the id and type extras, sets the toolbar title
 * and asks BusinessCommunityPresenter for either the newbie details or the promotion details. The
 * replies come back through the BusinessCommunityView callbacks below. loadDataSuccess fills the
 * image, title, time, content and an optional video player from the first record of the reply. The
 * presenter is attached in onCreate and detached in onDestroy, after any video has been released.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * Shows one newbie-zone article (RUN_DETAILS_TYPE 0) or shop promotion (1), fetched by the
 * RUN_DETAILS_ID extra, with its video when it has one.
 */
public class RunNewbieDetailsActivity extends AppCompatActivity implements BusinessCommunityView {

    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null before that call, so nothing
     * may touch them earlier.
     */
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
    @BindView(R.id.jc_video_player)
    JzvdStd jcVideoPlayer;
    /**
     * Intent extra keys. The id is passed to the presenter as text; the type picks which request
     * is made.
     */
    public static final String RUN_DETAILS_ID = "RUN_DETAILS_ID";
    public static final String RUN_DETAILS_TYPE = "RUN_DETAILS_TYPE";
    /**
     * Created and attached in onCreate, detached in onDestroy.
     */
    private BusinessCommunityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_details);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Acts on the first child of android.R.id.content, which exists only once the layout is
        // set, so this must run after setContentView.
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        // White bar with dark icons; below Android 6 this call returns false and changes nothing,
        // and the result is ignored here.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        setSupportActionBar(baseToolbar);
        // The action bar is non-null once setSupportActionBar has run; its own title is hidden so
        // that tvToolbarTitle shows instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        baseToolbar.setNavigationIcon(R.drawable.image_back);
        baseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        presenter = new BusinessCommunityPresenter(this);
        presenter.attachView(this);
        String id = getIntent().getStringExtra(RUN_DETAILS_ID);
        // A missing type extra defaults to 0 and is treated as a newbie article; 1, or any other
        // non-zero value, requests the shop promotion.
        if (getIntent().getIntExtra(RUN_DETAILS_TYPE, 0) == 0) {
            tvToolbarTitle.setText("新人专区");
            presenter.newbieDetails(id);
        } else {
            tvToolbarTitle.setText("店铺推广");
            presenter.generalizeDetails(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any video the player started, so it does not keep playing after the screen closes;
        // the presenter is detached next.
        Jzvd.releaseAllVideos();
        presenter.detachView();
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
        // With a null or empty data list nothing is filled in and the layout stays blank; when
        // there are several records, only the first one is shown.
        if (businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0) {
            BusinessCommunityBen.DataBean data = businessCommunityBen.getData().get(0);
            Utils.setImageView(this, data.getImg(), ivOfficialActivityDetails);
            tvOfficialActivityDetailsTitle.setText(data.getTitle());
            // A stamp written as date, then T, then time has the T turned into a space before
            // formatting; String.valueOf turns a null bstime into the text "null".
            tvOfficialActivityDetailsTime.setText(TimeUtils.formatDateTime(String.valueOf(data.getBstime()).replace("T", " ")));
            tvOfficialActivityDetailsContent.setText(data.getContent());
            // Visibility and setUp both depend on whether the video address is empty, so with no
            // address the player is hidden and never set up.
            jcVideoPlayer.setVisibility(TextUtils.isEmpty(data.getVedios()) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(data.getVedios())) {
                jcVideoPlayer.setUp(data.getVedios(), data.getTitle(), JzvdStd.SCREEN_WINDOW_NORMAL);
            }
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Any request failure shows the app's generic error toast.
        Utils.showErrorToast(this);
    }

    @Override
    public void showMessage(String msg) {
        // Shows the server's message, for example when the reply's flag is not success.
        Utils.showToast(this, msg);
    }
}

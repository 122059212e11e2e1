/*
 * Binds the views with ButterKnife, styles a white status bar with dark icons and a toolbar with a
 * back arrow, then asks a BusinessCommunityPresenter for the notice whose id came in the extra.
 * The presenter reaches back through the BusinessCommunityView methods here for progress, results
 * and errors. attachView in onCreate is paired with detachView in onDestroy.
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

/**
 * Shows one official notice, fetched by the MESSAGE_ID extra (the notice's noid).
 */
public class OfficialMessageDetailsActivity extends AppCompatActivity implements BusinessCommunityView {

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
    public static final String MESSAGE_ID = "MESSAGE_ID";
    private BusinessCommunityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_details);
        // Binding must come after setContentView, because the annotated fields are looked up in
        // the layout just set, and every use below depends on them.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        setSupportActionBar(baseToolbar);
        // setSupportActionBar has just run, so getSupportActionBar is non-null here. The built-in
        // title is hidden in favour of tvToolbarTitle.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText(R.string.business_community_inform_details);
        baseToolbar.setNavigationIcon(R.drawable.image_back);
        baseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This screen never sets an image, so the image slot is hidden up front.
        ivOfficialActivityDetails.setVisibility(View.GONE);
        presenter = new BusinessCommunityPresenter(this);
        // attachView comes before messageDetails so the reply has a view to call back into.
        presenter.attachView(this);
        // If the extra is missing, null is passed to the presenter as the id.
        presenter.messageDetails(getIntent().getStringExtra(MESSAGE_ID));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        // Only the first element is shown. A null or empty list leaves the fields blank and shows
        // no message.
        if (businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0) {
            BusinessCommunityBen.DataBean data = businessCommunityBen.getData().get(0);
            tvOfficialActivityDetailsTitle.setText(data.getNoname());
            // Replacing the T separator with a space turns a date-time like YYYY-MM-DDThh:mm:ss
            // into YYYY-MM-DD hh:mm:ss before TimeUtils formats it.
            tvOfficialActivityDetailsTime.setText(TimeUtils.formatDateTime(data.getNotime().replace("T", " ")));
            tvOfficialActivityDetailsContent.setText(data.getNcontent());
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        Utils.showErrorToast(this);
    }

    @Override
    public void showMessage(String msg) {
        Utils.showToast(this, msg);
    }
}

/*
 * Shows one community post or experience entry, chosen by the OPEN_TYPE extra, and lets the user
 * toggle an attention state on posts. onCreate reads the id and type, sets up the toolbar and a
 * presenter attached to this activity, then asks for community or experience details. The same
 * loadDataSuccess callback serves both the details reply and the attention-toggle reply. A
 * non-empty data list fills the page, while an empty one carrying the success message flips the
 * attention icon. All video players are released when the activity pauses.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.official;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.utils.GlideImageLoader;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class OfficialCommunityDetailsActivity extends AppCompatActivity implements BusinessCommunityView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    @BindView(R.id.iv_official_community_details)
    ImageView ivOfficialCommunityDetails;
    @BindView(R.id.tv_official_community_details_name)
    TextView tvOfficialCommunityDetailsName;
    @BindView(R.id.tv_official_community_details_title)
    TextView tvOfficialCommunityDetailsTitle;
    @BindView(R.id.tv_official_community_details_time)
    TextView tvOfficialCommunityDetailsTime;
    @BindView(R.id.jc_video_player)
    JzvdStd jcVideoPlayer;
    @BindView(R.id.tv_official_community_details_content)
    TextView tvOfficialCommunityDetailsContent;
    @BindView(R.id.banner_image)
    Banner bannerImage;
    @BindView(R.id.rv_official_community)
    RecyclerView rvOfficialCommunity;
    @BindView(R.id.va_official_community)
    ViewAnimator vaOfficialCommunity;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Intent extra key for the id sent to the details request; the type is read separately under
     * OPEN_TYPE.
     */
    public static final String TOPIC_ID = "TOPIC_ID";
    private String topicId;
    private BusinessCommunityPresenter presenter;
    /**
     * True when the loaded record's concern value is 0; it picks the toolbar icon and the value
     * the toggle request sends.
     */
    private boolean isAttention;
    /**
     * 0 loads community details and shows the attention button, and any other value loads
     * experience details and hides the button.
     */
    private int type;
    /**
     * Stays null until a details reply arrives, which keeps the attention button inert before
     * then.
     */
    private String communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_community_details);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            topicId = getIntent().getStringExtra(TOPIC_ID);
            type = getIntent().getIntExtra("OPEN_TYPE", 0);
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
        presenter = new BusinessCommunityPresenter(this);
        presenter.attachView(this);
        if (type == 0) {
            presenter.communityDetails(topicId);
        } else {
            presenter.experienceDetails(topicId);
        }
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
        if (businessCommunityBen.getData() != null && businessCommunityBen.getData().size() > 0) {
            BusinessCommunityBen.DataBean data = businessCommunityBen.getData().get(0);
            tvOfficialCommunityDetailsTitle.setText(data.getTitle());
            tvOfficialCommunityDetailsName.setText(data.getNickName());
            tvOfficialCommunityDetailsContent.setText(data.getContent());
            // Type 0 formats the Rtime field and other types the Extime field, each with its T
            // separator turned into a space first.
            tvOfficialCommunityDetailsTime.setText(TimeUtils.formatDateTime((type == 0 ? data.getRtime() : data
                    .getExtime()).replace("T", " ")));
            Utils.setCircleImageView(this, data.getSLOGO(), ivOfficialCommunityDetails);
            isAttention = data.getConcern() == 0;
            ivToolbarRight.setImageResource(isAttention ? R.drawable.image_attention_false : R.drawable.image_attention_true);
            ivToolbarRight.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
            communityId = data.getID();
            // Type 0 takes the video from VideoUrl and the thumbnail from SLOGO, and other types
            // use Vedios and Img.
            if (type == 0) {
                // Exactly one of banner and player is visible: an empty video string shows the
                // image banner, otherwise the player.
                bannerImage.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.VISIBLE : View
                        .GONE);
                jcVideoPlayer.setVisibility(TextUtils.isEmpty(data.getVideoUrl()) ? View.GONE : View.VISIBLE);
                jcVideoPlayer.setUp(data.getVideoUrl(), data.getTitle(), 0);
                Utils.setImageView(this, data.getSLOGO(), jcVideoPlayer.thumbImageView);
            } else {
                bannerImage.setVisibility(TextUtils.isEmpty(data.getVedios()) ? View.VISIBLE : View
                        .GONE);
                jcVideoPlayer.setVisibility(TextUtils.isEmpty(data.getVedios()) ? View.GONE : View.VISIBLE);
                jcVideoPlayer.setUp(data.getVedios(), data.getTitle(), 0);
                Utils.setImageView(this, data.getImg(), jcVideoPlayer.thumbImageView);
            }
            bannerImage.setImageLoader(new GlideImageLoader());
            List<String> stringList = new ArrayList<>();//图片数组
            // Image paths arrive as one comma-separated string, from Imgurl for type 0 and Img
            // otherwise; "a.jpg,b.jpg" gives two banner entries, each behind a fixed server
            // prefix.
            String[] split = type == 0 ? businessCommunityBen.getData().get(0).getImgurl().split(",") :
                    businessCommunityBen.getData().get(0).getImg().split(",");
            for (String s : split) {
                stringList.add("http://203.0.113.10:6005" + s);
            }
            bannerImage.setImages(stringList);
            bannerImage.setBannerStyle(0); //设置banner样式
            bannerImage.start();//开始轮播
        } else {
            // The attention-toggle reply carries no data records, so it lands here. The icon flips
            // only when the message equals the fixed success text, and any other message leaves
            // the state unchanged.
            if (businessCommunityBen.getMsg().equals("操作成功")) {
                isAttention = !isAttention;
                ivToolbarRight.setImageResource(isAttention ? R.drawable.image_attention_false : R.drawable.image_attention_true);
            }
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

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player here stops playback once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @OnClick({R.id.iv_toolbar_right, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_right:
                if (TextUtils.isEmpty(communityId)) {
                    return;
                }
                // A true isAttention sends "1" and a false one sends "0"; the icon changes only
                // when the reply reaches loadDataSuccess.
                presenter.communityAttention(communityId, isAttention ? "1" : "0");
                break;
        }
    }
}

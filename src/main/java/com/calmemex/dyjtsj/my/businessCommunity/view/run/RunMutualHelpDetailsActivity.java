/*
 * Shows one question with its answer list and lets the user post an answer to it. onCreate sets up
 * the screen and asks the presenter for the question's details. Every reply arrives through
 * loadDataSuccess, which either fills the header and list or, when the answered flag is set,
 * treats the reply as the result of a posted answer and fetches the details again. parentId is
 * carried from the details reply into each answer request. The error and message callbacks clear
 * the flag, so the next reply is read as details.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.adapter.RunMutualHelpDetailsAdapter;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.utils.StatusBarUtil;
import com.calmemex.dyjtsj.utils.TimeUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

import java.util.ArrayList;

/**
 * One mutual help question (MUTUAL_HELP_ID) with its answers; the user can answer it.
 */
public class RunMutualHelpDetailsActivity extends AppCompatActivity implements BusinessCommunityView {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.base_toolbar)
    Toolbar baseToolbar;
    @BindView(R.id.iv_mutual_help_details_print)
    ImageView ivMutualHelpDetailsPrint;
    @BindView(R.id.tv_mutual_help_details_nickname)
    TextView tvMutualHelpDetailsNickname;
    @BindView(R.id.tv_mutual_help_details_time)
    TextView tvMutualHelpDetailsTime;
    @BindView(R.id.tv_mutual_help_details_question)
    TextView tvMutualHelpDetailsQuestion;
    @BindView(R.id.rv_mutual_help_details)
    RecyclerView rvMutualHelpDetails;
    @BindView(R.id.et_mutual_help_details_answer)
    EditText etMutualHelpDetailsAnswer;
    /**
     * Intent extra key holding the question id that this screen loads and answers.
     */
    public static final String MUTUAL_HELP_ID = "MUTUAL_HELP_ID";
    private BusinessCommunityPresenter presenter;
    private RunMutualHelpDetailsAdapter adapter;
    private String mutualHelpId;
    /**
     * Reply target sent with each answer. It stays "0" until a details reply carries a non-empty
     * ParentId.
     */
    private String parentId = "0";
    /** an answer was sent: its reply reloads the question */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_mutual_help_details);
        // Binding must follow setContentView, because the views have to exist in the window before
        // they are looked up, and the toolbar calls below use them.
        ButterKnife.bind(this);
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        setSupportActionBar(baseToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvToolbarTitle.setText("问答详情");
        baseToolbar.setNavigationIcon(R.drawable.image_back);
        baseToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rvMutualHelpDetails.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and is filled through setData when the details arrive.
        adapter = new RunMutualHelpDetailsAdapter(this, new ArrayList<BusinessCommunityBen.DataBean>());
        rvMutualHelpDetails.setAdapter(adapter);
        // getStringExtra returns null when the extra is missing, and that null is then passed to
        // the details and answer requests.
        mutualHelpId = getIntent().getStringExtra(MUTUAL_HELP_ID);
        presenter = new BusinessCommunityPresenter(this);
        // The view is attached before the first request is made, and it is detached in onDestroy.
        presenter.attachView(this);
        presenter.mutualHelpDetails(mutualHelpId, "1000", "1");
    }

    @OnClick(R.id.btn_mutual_help_details_send)
    public void onViewClicked() {
        // The answer is trimmed first, so blank or whitespace-only input only sets an error on the
        // field and sends nothing.
        String content = etMutualHelpDetailsAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            etMutualHelpDetailsAnswer.setError("请输入回答");
            return;
        }
        // Set before the request, so the reply reaching loadDataSuccess is taken as the answer's
        // result and not as details.
        answered = true;
        // BusMuthelp takes (bmid, ParentId, shid, bkcontent), which answer's arguments reach in
        // this order: the question, the answer it replies to, then the text.
        presenter.answer(mutualHelpId, parentId, content);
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
    public void loadDataSuccess(BusinessCommunityBen ben) {
        // Reply to a posted answer: the flag is cleared, the input emptied and the details fetched
        // again with the same arguments as onCreate, so the new answer shows up. The header and
        // list stay as they were until that reply comes.
        if (answered) {
            answered = false;
            etMutualHelpDetailsAnswer.setText("");
            presenter.mutualHelpDetails(mutualHelpId, "1000", "1");
            return;
        }
        tvMutualHelpDetailsQuestion.setText(ben.getQues());
        tvMutualHelpDetailsNickname.setText(ben.getNickName());
        // An empty or null time leaves the time view as it was. Otherwise the T between date and
        // time is turned into a space before formatting.
        if (!TextUtils.isEmpty(ben.getBmtime())) {
            tvMutualHelpDetailsTime.setText(TimeUtils.formatDateTime(ben.getBmtime().replace("T", " ")));
        }
        Utils.setCircleImageView(this, ben.getSLogo(), ivMutualHelpDetailsPrint);
        // Only a non-empty ParentId replaces the held value, so a reply without one keeps the last
        // value, or "0".
        if (!TextUtils.isEmpty(ben.getParentId())) {
            parentId = ben.getParentId();
        }
        // A null list becomes an empty one, so earlier answers are cleared and not kept.
        adapter.setData(ben.getData() != null ? ben.getData() : new ArrayList<BusinessCommunityBen.DataBean>());
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Clearing the flag here keeps a failed answer from making the next details reply look
        // like an answer result.
        answered = false;
        Utils.showErrorToast(this);
    }

    @Override
    public void showMessage(String msg) {
        // Same reset as on error, then the message is toasted.
        answered = false;
        Utils.showToast(this, msg);
    }
}

/*
 * Searches courses of one type by the text in the holding activity's toolbar field and lists the
 * results with paging. A search starts from the toolbar search button, the keyboard search key,
 * pull-to-refresh or the error hint, when the screen opens with text already present, and when the
 * list reaches its bottom. request resets pageNo to 1, while the scroll path raises it. The load
 * callbacks read pageNo to decide whether to replace or append and which ViewAnimator child to
 * show. Tapping a result opens EducationDetailsFragment for its id.
 */
package com.calmemex.dyjtsj.my.education.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.education.adapter.EducationAllAdapter;
import com.calmemex.dyjtsj.my.education.ben.EducationBen;
import com.calmemex.dyjtsj.my.education.presenter.EducationPresenter;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.utils.Utils;

/**
 * 课程搜索
 */
public class EducationSearchFragment extends BaseFragment<EducationView, EducationPresenter> implements EducationView, EducationAllAdapter.EducationAllView {

    private static final String COURSE_TYPE = "COURSE_TYPE";

    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    private EducationAllAdapter adapter;
    Unbinder unbinder;
    private int type;
    /**
     * The page last requested; 1 means a fresh search.
     */
    private int pageNo = 1;

    public static EducationSearchFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(COURSE_TYPE, type);
        EducationSearchFragment fragment = new EducationSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(COURSE_TYPE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_recycler_view_layout;
    }

    @Override
    public EducationPresenter initPresenter() {
        return new EducationPresenter(getHoldingActivity());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setEtBaseToolbar(true);
        getHoldingActivity().setRightImage(R.drawable.image_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty query shows a toast instead of searching.
                if (TextUtils.isEmpty(getEtString())) {
                    Utils.showToast(getHoldingActivity(), "搜索内容不能为空");
                } else {
                    request();
                }
            }
        });
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));
        //软键盘回车键
        getHoldingActivity().getEtBaseToolbar().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    request();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        getHoldingActivity().setTitleBack(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });

        rvBaseContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping at the bottom requests the next page of "10". pageNo goes from 1 to 2
                // before the call, and an empty or failed page 2 puts it back to 1, so the next
                // scroll asks for page 2 again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    mPresenter.courseSearch("10", (++pageNo) + "", type + "", getEtString());
                }
            }
        });
        // Runs a search at once when the field already holds text.
        if (!TextUtils.isEmpty(getEtString())) {
            request();
        }
        // Text for the empty-result state.
        tvMessage.setText("暂无该课程");
    }

    private String getEtString() {
        return getHoldingActivity().getEtString();
    }

    private void request() {
        // Resetting to 1 makes the callbacks replace the list instead of appending to it.
        pageNo = 1;
        mPresenter.courseSearch("10", pageNo + "", type + "", getEtString());
    }

    @Override
    public void showProgress() {
        // Only a first-page request switches to child 2, so later pages keep the list visible.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        // Ends the pull-to-refresh spinner after any request.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void requestSucceed(EducationBen educationBen, int what) {

    }

    @Override
    public void loadDataSuccess(final EducationBen educationBen) {
        if (educationBen.getData() != null && educationBen.getData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);
            // The first non-empty result creates the adapter. Later results replace its data on
            // page 1 or append on higher pages.
            if (adapter == null) {
                adapter = new EducationAllAdapter(getHoldingActivity(), educationBen.getData(), this);
                rvBaseContent.setAdapter(adapter);
            } else {
                if (pageNo == 1) {
                    adapter.setData(educationBen.getData());
                } else {
                    adapter.addData(educationBen.getData());
                }
            }
        } else {
            // An empty first page shows child 1, while an empty later page only rolls pageNo back.
            if (pageNo == 1) {
                vaBaseContent.setDisplayedChild(1);
            } else {
                pageNo--;
            }
        }
    }

    @Override
    public void loadDataError(Throwable e) {
        if (pageNo == 1) {
            // A failed first page shows child 3, while a failed later page keeps the list and
            // rolls pageNo back.
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the first loadDataSuccess after the view is recreated build a
        // new one and attach it to the new RecyclerView.
        adapter = null;
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }

    @Override
    public void OnItemClick(String currId) {
        // Adds the details fragment for the clicked course id.
        addFragment(EducationDetailsFragment.newInstance(currId));
    }
}

/*
 * Runs two list screens from one fragment, chosen by the MINE argument. One is everyone's
 * questions, with a header row and a toolbar action to ask; the other is the user's own questions
 * and answers behind two tabs. Every load goes through load(), which picks the presenter call from
 * mine and tab and sends page size "10" with pageNo. Replies come back through the
 * BusinessCommunityView callbacks, which build, replace or extend the adapter. Asking or deleting
 * sets changed, so the reply to that action is toasted and triggers a reload from page 1 instead
 * of being read as list data.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view.run;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.adapter.RunMutualHelpAdapter;
import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.BusinessCommunityView;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutual help. Everyone's questions, with an entry to my questions and answers at the top and
 * "提问" to ask one; or (mine) the tabs my questions, where a long press deletes one, and my
 * answers. A question opens RunMutualHelpDetailsActivity. 10 per page.
 */
public class RunMutualHelpFragment extends BaseFragment<BusinessCommunityView, BusinessCommunityPresenter>
        implements BusinessCommunityView, RunMutualHelpAdapter.RunMutualHelpAdapterView {
    /**
     * Argument key for the boolean read into mine.
     */
    private static final String MINE = "MINE";

    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.tl_base_type)
    TabLayout tlBaseType;

    /**
     * True for the tabbed own-questions-and-answers screen. It is fixed once initView reads the
     * arguments.
     */
    private boolean mine;
    /** 0 my questions, 1 my answers; only when mine */
    private int tab;
    /**
     * Page last requested. Page-1 replies replace the rows, later ones append.
     */
    private int pageNo = 1;
    /** a question was asked or deleted: its reply reloads the list */
    private boolean changed;
    private RunMutualHelpAdapter adapter;

    public static RunMutualHelpFragment newInstance(boolean mine) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(MINE, mine);
        RunMutualHelpFragment fragment = new RunMutualHelpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_tab_recycler_view_layout;
    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // No arguments, or no MINE entry, means everyone's questions.
        mine = getArguments() != null && getArguments().getBoolean(MINE);
        getHoldingActivity().setTitleBack(true);
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBaseContent.addItemDecoration(new SpaceItemDecoration(0, 15));
        if (mine) {
            getHoldingActivity().setToolbarTitle("我的问答");
            tlBaseType.addTab(tlBaseType.newTab().setText("我的提问"));
            tlBaseType.addTab(tlBaseType.newTab().setText("我的回答"));
            // The listener is added after both tabs, so the first tab's automatic selection does
            // not fire it. The request at the end of initView loads tab 0 instead.
            tlBaseType.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab t) {
                    tab = t.getPosition();
                    // Switching tabs discards the adapter and detaches it from the list. The next
                    // success then builds a new adapter with the new tab's type instead of mixing
                    // questions and answers.
                    adapter = null;
                    rvBaseContent.setAdapter(null);
                    request();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab t) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab t) {
                }
            });
        } else {
            getHoldingActivity().setToolbarTitle("互助问答");
            tlBaseType.setVisibility(View.GONE);
            // Only everyone's list gets the ask action in the toolbar.
            getHoldingActivity().setRightTitle("提问", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQuizDialog();
                }
            });
        }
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
                // Scrolling to rest at the bottom advances pageNo and loads that page through the
                // same dispatch as the first page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)) {
                    pageNo++;
                    load();
                }
            }
        });
        // First load for both modes. In mine mode this is tab 0, since tab starts at 0.
        request();
    }

    /**
     * Reset to page 1, used by the first load, a tab switch, pull-to-refresh, the retry tap and
     * the reload after an ask or delete.
     */
    private void request() {
        pageNo = 1;
        load();
    }

    /**
     * Picks the call: everyone's questions when not mine, otherwise my questions on tab 0 and my
     * answers on tab 1. For example, mine on tab 1 at page 3 calls myAnswer("10", "3").
     */
    private void load() {
        if (!mine) {
            mPresenter.mutualHelp("10", pageNo + "");
        } else if (tab == 0) {
            mPresenter.myQuestions("10", pageNo + "");
        } else {
            mPresenter.myAnswer("10", pageNo + "");
        }
    }

    /**
     * Builds the ask dialog around a plain EditText. As with any AlertDialog button set this way,
     * the dialog closes after either button's handler.
     */
    private void showQuizDialog() {
        final EditText question = new EditText(getHoldingActivity());
        question.setHint("请输入您的问题");
        new AlertDialog.Builder(getHoldingActivity())
                .setTitle("提问")
                .setView(question)
                .setPositiveButton(R.string.text_submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = question.getText().toString().trim();
                        // A blank question only shows a toast. The dialog still closes afterwards,
                        // so nothing is sent and the user must reopen it to retry.
                        if (TextUtils.isEmpty(content)) {
                            Utils.showToast(getHoldingActivity(), "请输入您的问题");
                            return;
                        }
                        // Set before the request, so its reply triggers a reload instead of being
                        // shown as the list.
                        changed = true;
                        mPresenter.quiz("", content);
                    }
                })
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }

    @Override
    public void toDelete(String id) {
        changed = true;
        mPresenter.toDelete(id);
    }

    @Override
    public void showProgress() {
        // Page-1 loads show child 2, except while an ask or delete is pending, so the list stays
        // visible during those actions.
        if (pageNo == 1 && !changed) {
            vaBaseContent.setDisplayedChild(2);
        }
    }

    @Override
    public void dismissProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(BusinessCommunityBen ben) {
        // Reply to an ask or delete: its message is toasted and the list reloads from page 1. The
        // reload's own reply then reaches the list code below, because changed is false again.
        if (changed) {
            changed = false;
            Utils.showToast(getHoldingActivity(), ben.getMsg());
            request();
            return;
        }
        // A null list is treated as empty, so the adapter and the empty check below never see
        // null.
        List<BusinessCommunityBen.DataBean> data = ben.getData() != null ? ben.getData() : new ArrayList<BusinessCommunityBen.DataBean>();
        if (adapter == null) {
            // A new adapter gets its own copy of the rows. Everyone's list passes the same type
            // value, 1, as the my-answers tab.
            adapter = new RunMutualHelpAdapter(getActivity(), new ArrayList<>(data), mine ? tab : 1, this);
            if (!mine) {
                // the way to my questions and answers stands above the list, even an empty one
                TextView header = new TextView(getActivity());
                header.setText("我的问答 >");
                header.setPadding(24, 24, 24, 24);
                adapter.addHeaderView(header);
            }
            rvBaseContent.setAdapter(adapter);
        } else if (pageNo == 1) {
            // A page-1 reply (refresh, retry, tab switch or reload after a change) replaces the
            // rows; any other page appends.
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
        // An empty later page undoes its advance. If page 3 is empty, pageNo goes back to 2 and
        // the next bottom scroll asks for page 3 again. An empty first page keeps pageNo at 1.
        if (data.isEmpty() && pageNo > 1) {
            pageNo--;
        }
        // Child 1 appears only in mine mode when the adapter has no items. Everyone's list always
        // shows child 0, which keeps its header visible even with no questions.
        vaBaseContent.setDisplayedChild(mine && adapter.getItemCount() == 0 ? 1 : 0);
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // A failed load or action clears changed. A failed first page shows child 3; a failed
        // later page just steps pageNo back.
        changed = false;
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void showMessage(String msg) {
        // Also clears changed, so a pending ask or delete answered by a message does not make the
        // next list reply trigger another reload.
        changed = false;
        Utils.showToast(getActivity(), msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a recreated view gets a fresh adapter for its new list
        adapter = null;
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }
}

/*
 * Lets the user pick a brand from a list with a side letter bar, and optionally searches by name
 * through CommodityAddPresenter.getBrandLogList. initView loads once with an empty search name,
 * and each later search reloads with the typed text. Every result is copied into
 * CommodityTrademarkBen items that the adapter, the header wrapper, the floating section
 * decoration and the IndexBar all share. The first result builds and wires these objects, and
 * later results hand the new list to each of them. Tapping a brand stores its name and id in
 * shared preferences and closes the fragment.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.commodity.adapter.CommodityTrademarkAdapter;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityListBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityTrademarkBen;
import com.calmemex.dyjtsj.shop.commodity.presenter.CommodityAddPresenter;
import com.calmemex.dyjtsj.utils.HeaderRecyclerAndFooterWrapperAdapter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.ViewHolder;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;

/**
 * 商品品牌选择
 */
public class CommodityTrademarkFragment extends BaseFragment<CommodityManagementView, CommodityAddPresenter> implements CommodityManagementView, CommodityTrademarkAdapter.CommodityTrademarkAdapterView {
    @BindView(R.id.et_order_express_search)
    EditText etOrderExpressSearch;
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;

    /**
     * Rebuilt on every successful load; the same list instance goes to the adapter, IndexBar and
     * SuspensionDecoration so that their positions agree.
     */
    private ArrayList<CommodityTrademarkBen> data;
    /**
     * 右侧边栏导航区域
     */
    @BindView(R.id.indexBar)
    IndexBar indexBar;

    /**
     * 显示指示器DialogText
     */
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    /**
     * Kept as a field because IndexBar is given this same manager for the list.
     */
    private LinearLayoutManager mManager;
    private SuspensionDecoration mDecoration;
    private CommodityTrademarkAdapter adapter;
    /**
     * Never changed in this class, so showProgress and empty results always treat a load as the
     * first page.
     */
    private int pageIndex = 1;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    /**
     * Wraps the adapter with header rows; its header count is passed to the decoration and
     * IndexBar so that both account for rows placed ahead of the items.
     */
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;

    public static CommodityTrademarkFragment newInstance() {
        Bundle args = new Bundle();
        CommodityTrademarkFragment fragment = new CommodityTrademarkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle("选择商品品牌");
        getHoldingActivity().setTitleBack(true);
        request();
        mManager = new LinearLayoutManager(getHoldingActivity());
        rvBaseContent.setLayoutManager(mManager);
        etOrderExpressSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reacts. A blank query is ignored and keeps the previous
                // searchName, so clearing the box does not reload; returning false lets the
                // editor's default handling run as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String  content = etOrderExpressSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)){
                        searchName=content;
                        request();
                    }
                }
                return false;
            }
        });

    }
    /**
     * Filter sent with every brand request; starts empty and is changed only by a non-blank
     * search.
     */
    private String searchName="";
  private  void request(){
        mPresenter.getBrandLogList(searchName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_express_fragment;
    }

    @Override
    public void requestSucceed(int requestCode, CommodityBen commodityBen) {

    }

    @Override
    public void uploadImage(AuthenticationBen commodityBen) {

    }

    @Override
    public CommodityAddPresenter initPresenter() {
        return new CommodityAddPresenter(getHoldingActivity());
    }

    @Override
    public void showProgress() {
        // As pageIndex stays 1, every request shows the loading child (2).
        if (pageIndex == 1) {
            vaBaseContent.setDisplayedChild(2);
        }

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void loadDataSuccess(CommodityBen commodityBen) {
        // Brand rows come from getTData, not getData; each CommodityListBen is reduced to brand
        // id, name, time and code.
        if (commodityBen.getTData() != null && commodityBen.getTData().size() > 0) {
            vaBaseContent.setDisplayedChild(0);
            data = new ArrayList<>();
            for (CommodityListBen ben : commodityBen.getTData()) {
                data.add(new CommodityTrademarkBen(ben.getBrandId(), ben.getBrandName(),ben.getBrandTime(),ben.getCode()));
            }
            // On the first result, the adapter and header wrapper are created, then the
            // decorations are attached and IndexBar is configured with the same list.
            if (adapter == null) {
                adapter = new CommodityTrademarkAdapter(data, getHoldingActivity(), this);
                mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                    @Override
                    protected void onBindHeaderHolder(ViewHolder holder, int realPos, int position, Object o) {
                        // Header data is cast to String, so every header item added to the wrapper
                        // must be a String.
                        holder.setText(R.id.tv_order_express, (String) o);
                    }
                };
                rvBaseContent.setAdapter(mHeaderAdapter);


                //使用indexBar
                rvBaseContent.addItemDecoration(mDecoration = new SuspensionDecoration(getHoldingActivity(), data).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
                //如果add两个，那么按照先后顺序，依次渲染。
                rvBaseContent.addItemDecoration(new DividerItemDecoration(getHoldingActivity(), DividerItemDecoration.VERTICAL));

                indexBar.setmPressedShowTextView(tvSideBarHint)//设置HintTextView
                        .setNeedRealIndex(true)//设置需要真实的索引
                        .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

                indexBar.setmSourceDatas(data)
                        .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                        .invalidate();
                mDecoration.setmDatas(data);
            } else {
                // On later results, each holder of the old list gets the new one, and the wrapper,
                // not the inner adapter, is notified because it is the adapter attached to the
                // RecyclerView.
                adapter.setData(data);
                indexBar.setmSourceDatas(data)
                        .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                        .invalidate();
                mHeaderAdapter.notifyDataSetChanged();
                mDecoration.setmDatas(data);
            }
        } else {
            // An empty result always shows the empty child (1) here, hiding any list shown before.
            if (pageIndex == 1) {
                vaBaseContent.setDisplayedChild(1);
            }
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Every failure shows the error child (3), whose tv_error_hint retries with the current
        // searchName.
        vaBaseContent.setDisplayedChild(3);
    }
    @Override
    public void showMessage(String msg) {
        Utils.showToast(getHoldingActivity(), msg);
    }

    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }

    @Override
    public void onItemClick(String name,String id) {
        // The chosen brand is stored under fixed keys so that it outlives this fragment, which
        // removeFragment then closes.
        SharedPreferencesUtils.put("COMMODITY_TRADEMARK",name);
        SharedPreferencesUtils.put("COMMODITY_TRADEMARK_ID",id);
        removeFragment();
    }
}

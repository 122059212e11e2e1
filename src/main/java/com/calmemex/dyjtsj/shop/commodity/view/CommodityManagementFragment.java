/*
 * Shows a shop's commodities as a paged list, with tabs whose positions are used as the commodity
 * state code, and loads each page through CommodityManagementPresenter. The state passed to
 * newInstance picks the starting tab. Tab changes, pull-to-refresh, onResume and the retry view
 * each call request(), which restarts at page 1; stopping the scroll at the list bottom asks for
 * the next page instead. pageNo and adapter are shared between the request path and the presenter
 * callbacks, which use them to decide whether to replace or append rows and which ViewAnimator
 * child to show. A shopkeeper id of "0" blocks all loading and shows the unverified message.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.utils.SpaceItemDecoration;
import com.calmemex.dyjtsj.shop.commodity.adapter.CommodityManagementAdapter;
import com.calmemex.dyjtsj.shop.commodity.adapter.CommodityManagementAdapterView;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;
import com.calmemex.dyjtsj.shop.commodity.presenter.CommodityManagementPresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;

/**
 * 商品管理界面
 */
public class CommodityManagementFragment extends BaseFragment<CommodityManagementView, CommodityManagementPresenter> implements CommodityManagementView, CommodityManagementAdapterView {
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.va_base_content)
    ViewAnimator vaBaseContent;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tl_base_type)
    TabLayout tlBaseType;
    @BindView(R.id.rv_base_content)
    RecyclerView rvBaseContent;

    /**
     * Created on the first non-empty result and nulled in onDestroyView; while it is null,
     * showProgress uses the full-page loading child and loadDataSuccess builds a new adapter
     * instead of updating one.
     */
    private CommodityManagementAdapter adapter;
    /**
     * Last page requested, 1-based: request() resets it to 1, the scroll listener pre-increments
     * it, and an empty or failed later page decrements it so the next bottom scroll asks for that
     * page again.
     */
    private int pageNo=1;
    /**
     * These state codes double as tab positions: initView selects tab number type, and
     * onTabSelected stores the tab position back into type.
     */
    public static final int COMMODITY_STATE_SELL=0;
    public static final String COMMODITY_STATE="COMMODITY_STATE";
    public static final int COMMODITY_STATE_SOLD_OUT=1;
    public static final int COMMODITY_STATE_DRAFT=2;
    /**
     * Puts state under COMMODITY_STATE in the arguments for onCreate to read back; it must be a
     * valid tab index, since initView selects that tab.
     */
    public static CommodityManagementFragment newInstance(int state) {
        CommodityManagementFragment fragment = new CommodityManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COMMODITY_STATE,state);
        fragment.setArguments(bundle);
        return fragment;
    }
/**
 * Current state, sent with every list request and handed to the adapter; stays 0 when the fragment
 * has no arguments.
 */
private int type;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type=getArguments().getInt(COMMODITY_STATE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_tab_recycler_view_layout;
    }

    @Override
    public void requestSucceed(int requestCode, CommodityBen commodityBen) {

    }



    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setTitleBack(true);
        getHoldingActivity().setToolbarTitle(R.string.shop_commodity_management);
        // Tabs are added before selection so that getTabAt(type) exists; a type beyond the length
        // of the title array would make getTabAt return null.
        for (String title :getTabTitleArray()){
            tlBaseType.addTab(tlBaseType.newTab().setText(title));
        }
        tlBaseType.getTabAt(type).select();
        // The listener is registered after the initial select(), so selecting the starting tab
        // sends no request; the first load comes from onResume.
        tlBaseType.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type=tab.getPosition();
                // Clearing the old rows first keeps another state's items off screen while the new
                // request runs.
                if (adapter!=null){
                    adapter.clearData();
                }
                request();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        String id=getShopkeeperID();
        // An unverified shopkeeper gets the message child (1), and the list, refresh and paging
        // listeners are never wired.
        if (id.equals("0")){
            vaBaseContent.setDisplayedChild(1);
            tvMessage.setText(R.string.authentication_unverified);
            return;
        }
        rvBaseContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBaseContent.addItemDecoration(new SpaceItemDecoration(0,15));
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
                // Fires when a scroll comes to rest at the bottom. Example: after page 1 loads,
                // pageNo becomes 2 and page "2" of size "10" is requested for the same type.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && Utils.isVisBottom(recyclerView)){
                    mPresenter.getCommodityList(getShopkeeperID(),"10",(++pageNo)+"",type);
                }
            }
        });
        // Default text for the empty child once the account is known to be verified.
        tvMessage.setText("暂无商品");
    }

    @NonNull
    private String[] getTabTitleArray() {
        return getResources().getStringArray(R.array.commodity_management_tab_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        request();
    }

    @Override
    public CommodityManagementPresenter initPresenter() {
        return new CommodityManagementPresenter(getActivity());
    }
    /**
     * Restarts at page 1 with a page size of "10", behind the same id check as initView, so an
     * unverified account never reaches the presenter.
     */
    public  void  request(){
        if (getShopkeeperID().equals("0")){
            return;
        }
        pageNo=1;
        mPresenter.getCommodityList(getShopkeeperID(),"10",pageNo+"",type);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the adapter dropped, a recreated view starts again with the full-page loading state
        // and a fresh adapter bound to the new RecyclerView.
        adapter=null;
    }

    @Override
    public void showProgress() {
        // Without an adapter nothing is listed, so the loading child (2) is shown; otherwise a
        // loading dialog covers the existing rows.
        if (adapter==null){
            vaBaseContent.setDisplayedChild(2);
        }else {
            LoadingCustom.showLoading(getActivity());
        }
    }

    @Override
    public void dismissProgress() {
        // Stops the pull-to-refresh spinner and the dialog together, whichever kind of progress
        // was shown.
        swipeRefreshLayout.setRefreshing(false);
      LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(CommodityBen commodityBen) {
        // For a non-empty page, the first result builds the adapter, later page-1 results replace
        // its rows and other pages append, and then the content child (0) is shown.
        if (commodityBen.getData()!=null&&commodityBen.getData().size()>0){
            if (adapter==null){
                adapter=new CommodityManagementAdapter(getActivity(),commodityBen.getData(),this,type);
                rvBaseContent.setAdapter(adapter);
            }else {
                if (pageNo==1){
                    adapter.setCommodityListBenList(commodityBen.getData(),type);
                }else {
                    adapter.addCommodityListBenList(commodityBen.getData(),type);
                }
            }
            vaBaseContent.setDisplayedChild(0);
         }else{
            // An empty result whose message lacks "查询" restarts from page 1 and returns without
            // changing the view.
            if (commodityBen.getMsg().indexOf("查询")==-1){
                request();
                return;
            }
            // An empty first page shows the empty child (1); an empty later page only rolls pageNo
            // back (for example, 3 becomes 2) and keeps the rows already shown.
            if (pageNo==1){
                vaBaseContent.setDisplayedChild(1);
            }else {
                pageNo--;
            }

        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Same rule as for an empty page: a failed first page shows the error child (3), and a
        // failed later page is requested again by the next bottom scroll.
        if (pageNo == 1) {
            vaBaseContent.setDisplayedChild(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void showMessage(String msg) {
        // A message containing "暂无" switches to the empty child instead of a toast; any other
        // message is toasted.
        if (msg.indexOf("暂无")==-1){
            Utils.showToast(getActivity(),msg);
        }else {
            vaBaseContent.setDisplayedChild(1);
        }
    }

    /**
     * Read from preferences on each call rather than cached, so a newly stored id takes effect on
     * the next request.
     */
    private String getShopkeeperID(){
        return SharedPreferencesUtils.getShopkeeperId();
    }
    @OnClick(R.id.tv_error_hint)
    public void onViewClicked() {
        request();
    }

    /**
     * Row actions from the adapter are forwarded unchanged to the presenter, which does the delete
     * or state change.
     */
    @Override
    public void commodityDelete(String materialCode, String shopkeeperId) {
        mPresenter.commodityDelete(materialCode,shopkeeperId);
    }

    @Override
    public void commodityOperation(String shopkeeperId, String operation, String materialCode) {
        mPresenter.commodityOperation(shopkeeperId,operation,materialCode);
    }

    @Override
    public void uploadImage(AuthenticationBen commodityBen) {

    }


}

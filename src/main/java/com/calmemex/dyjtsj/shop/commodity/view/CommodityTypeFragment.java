/*
 * Lets the user pick a commodity category in two levels, either by browsing a two-tab strip or by
 * a keyword search. Presenter results come back through requestSucceed, which builds a fresh row
 * adapter for each response. Clicking a first-level row stores its id in typeId and selects the
 * second tab, and that selection makes the tab listener load the second level. Clicking a
 * second-level row or a search-style row writes the chosen names and a parent id to shared
 * preferences under COMMODITY_TYPE and COMMODITY_ID, then closes the fragment. typeId, the two
 * selected positions and commodityTypeList are shared between the listener, the adapter and the
 * click handlers.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityListBen;
import com.calmemex.dyjtsj.shop.commodity.presenter.CommodityManagementPresenter;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类 选择
 */

public class CommodityTypeFragment extends BaseFragment<CommodityManagementView, CommodityManagementPresenter> implements CommodityManagementView {
    @BindView(R.id.et_type_search)
    EditText etTypeSearch;
    @BindView(R.id.tl_base_type)
    TabLayout tlBaseType;
    @BindView(R.id.rv_base_type_content)
    RecyclerView rvBaseTypeContent;
    @BindView(R.id.ll_tab_layout)
    LinearLayout llTabLayout;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Id of the first-level category last clicked, set just before the second tab is selected;
     * while empty, the second tab shows a prompt instead of loading.
     */
    private String typeId;

    /**
     * 选择的位置
     */
    private int selectedLocationOne = -1;
    /**
     * Row positions that carry the check mark on the first and second tab; -1 marks no row. They
     * are plain list positions, so they keep pointing at the same index when a list reloads.
     */
    private int selectedLocationTwo = -1;
    /**
     * Category names in click order, first level then second level; on the last tab they are
     * joined with Utils.ListToString and saved.
     */
    private List<String> commodityTypeList;

    /**
     * Tab 1 loads the children of typeId; any other tab reloads the first-level list and makes the
     * list visible again.
     */
    private TabLayout.BaseOnTabSelectedListener onTabSelectedListener = new TabLayout.BaseOnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (tab.getPosition() == 1) {
                if (!TextUtils.isEmpty(typeId)) {
                    mPresenter.getCommodityTypeTwo(typeId);
                } else {
                    // No first-level choice yet, so the list is hidden and the message view asks
                    // for one.
                    rvBaseTypeContent.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText("请选择一级分类");
                }
            } else {
                rvBaseTypeContent.setVisibility(View.VISIBLE);
                mPresenter.getCommodityType();
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * The argument bundle is empty; the fragment reads no arguments.
     */
    public static CommodityTypeFragment newInstance() {
        Bundle bundle = new Bundle();
        CommodityTypeFragment fragment = new CommodityTypeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.commodity_type_fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        getHoldingActivity().setToolbarTitle(R.string.commodity_add_classify_title);
        getHoldingActivity().setTitleBack(true);

        rvBaseTypeContent.setLayoutManager(new LinearLayoutManager(getHoldingActivity()));

        // The listener is added before the tabs. TabLayout selects the first tab added to an empty
        // strip, so this order fires onTabSelected for tab 0 and triggers the initial
        // getCommodityType load.
        tlBaseType.addOnTabSelectedListener(onTabSelectedListener);
        tlBaseType.addTab(tlBaseType.newTab().setText(R.string.commodity_add_classify_one));
        tlBaseType.addTab(tlBaseType.newTab().setText(R.string.commodity_add_classify_two));

        commodityTypeList = new ArrayList<>();

        // Only the IME search action is handled. A blank query shows a toast and sends no request.
        // Returning false leaves the event unconsumed.
        etTypeSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String str = etTypeSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(str)) {
                        mPresenter.goodsCategorySearch(str);
                    } else {
                        Utils.showToast(getHoldingActivity(), "搜索內容不能为空");
                    }
                }
                return false;
            }
        });
    }

    @Override
    public CommodityManagementPresenter initPresenter() {
        return new CommodityManagementPresenter(getHoldingActivity());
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
    public void requestSucceed(int requestType, CommodityBen commodityBen) {
        // A null or empty data list counts as no data.
        boolean isData = commodityBen.getData() != null && commodityBen.getData().size() > 0;

        // requestType 1 hides the tab strip; any other value shows it.
        llTabLayout.setVisibility(requestType == 1 ? View.GONE : View.VISIBLE);

        tvMessage.setVisibility(isData ? View.GONE : View.VISIBLE);
        rvBaseTypeContent.setVisibility(isData ? View.VISIBLE : View.GONE);
        // The message text is set on every response, so it is ready whenever the empty case makes
        // it visible.
        tvMessage.setText("暂无对应分类");

        // On empty data no adapter is set; the previous one stays attached but the list is hidden.
        if (isData) {
            setTypeAdapter(commodityBen.getData(), requestType);
        }
    }

    /**
     * Builds rows for one response. requestType 0 gives tab-driven rows with a check mark; any
     * other value gives rows that save "parent-child" in one click.
     */
    private void setTypeAdapter(final List<CommodityListBen> commodityListBenList, final int requestType) {
        rvBaseTypeContent.setAdapter(new CommonAdapter<CommodityListBen>(getHoldingActivity(), R.layout.commodity_type_item, commodityListBenList) {
            @Override
            protected void convert(final ViewHolder holder, final CommodityListBen item, final int position) {
                if (requestType == 0) {
                    holder.setText(R.id.tv_type_name, item.getTypeName());

                    /**
                     * 根据当前选中的标签页显示对应的选中标记
                     */
                    if (tlBaseType.getSelectedTabPosition() == 0) {
                        holder.setVisible(R.id.iv_type, position == selectedLocationOne);
                    } else {
                        holder.setVisible(R.id.iv_type, position == selectedLocationTwo);
                    }

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            /**
                             * 如果是第一级分类
                             * 点击下级分类时需要是否已经选择过分类
                             * 选择过 清除列表重新加载
                             */
                            if (tlBaseType.getSelectedTabPosition() == 0 && commodityTypeList.size() == 1) {
                                commodityTypeList.clear();
                            }

                            commodityTypeList.add(item.getTypeName());

                            // The clicked row is marked at once. notifyDataSetChanged then rebinds
                            // every row, so the mark moves off the previously chosen position.
                            holder.setVisible(R.id.iv_type, true);
                            if (tlBaseType.getSelectedTabPosition() == 0) {
                                selectedLocationOne = position;
                            } else {
                                selectedLocationTwo = position;
                            }
                            notifyDataSetChanged();
                            // With two tabs, getTabCount()-1 is 1. On tab 0 the click stores
                            // typeId and selects tab 1, which loads the second level. On tab 1 the
                            // choice is saved and the fragment closes.
                            if ((tlBaseType.getTabCount() - 1) != tlBaseType.getSelectedTabPosition()) {
                                typeId = item.getTypeId() + "";
                                tlBaseType.getTabAt(tlBaseType.getSelectedTabPosition() + 1).select();
                            } else {
                                SharedPreferencesUtils.put("COMMODITY_TYPE", Utils.ListToString(commodityTypeList));
                                // The saved id is the clicked item's parentId, not its typeId.
                                SharedPreferencesUtils.put("COMMODITY_ID", item.getParentId() + "");
                                removeFragment();
                            }
                        }
                    });
                } else {
                    // Rows show "parent-name", and a click saves the two names joined by a comma
                    // without using commodityTypeList.
                    holder.setText(R.id.tv_type_name, item.getParentType() + "-" + item.getTypeName());

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SharedPreferencesUtils.put("COMMODITY_TYPE", item.getParentType() + "," + item.getTypeName());
                            SharedPreferencesUtils.put("COMMODITY_ID", item.getParentId()+"");
                            removeFragment();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void loadDataSuccess(CommodityBen commodityBen) {

    }

    @Override
    public void loadDataError(Throwable throwable) {
        // Any request failure only shows a generic error toast and leaves the current views as
        // they are.
        Utils.showErrorToast(getHoldingActivity());
    }

    @Override
    public void uploadImage(AuthenticationBen authenticationBen) {

    }

    /**
     * Hides the list so that the message text is the only content shown.
     */
    @Override
    public void showMessage(String message) {
        rvBaseTypeContent.setVisibility(View.GONE);
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText(message);
    }
}

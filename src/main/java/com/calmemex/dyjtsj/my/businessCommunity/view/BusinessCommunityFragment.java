/*
 * Shows the business community menu. Three header rows each pass a group of entries to
 * Utils.setVisibility, eight entries start OfficialActivity or RunActivity with a numeric type,
 * and two entries open ProductFunctionFragment or AfterSaleFragment through addFragment. All
 * thirteen clicks land in onViewClicked, which dispatches on the view id. initView sets the
 * toolbar title and back arrow on the holding activity, and the presenter is built from that
 * activity.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.my.businessCommunity.presenter.BusinessCommunityPresenter;
import com.calmemex.dyjtsj.my.businessCommunity.view.official.OfficialActivity;
import com.calmemex.dyjtsj.my.businessCommunity.view.run.RunActivity;
import com.calmemex.dyjtsj.my.capital.ben.CapitalBen;
import com.calmemex.dyjtsj.sample.base.BaseFragment;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.utils.Utils;

public class BusinessCommunityFragment extends BaseFragment<IBaseView, BusinessCommunityPresenter> implements IBaseView<CapitalBen> {
    /**
     * Headers and the LinearLayout each one controls come in pairs: tvBusinessDynamic with
     * llBusinessDynamic, tvBusinessSkill with llBusinessSkill, and tvBusinessExchange with
     * llBusinessExchange. The other text views are only click targets.
     */
    @BindView(R.id.tv_business_dynamic)
    TextView tvBusinessDynamic;
    @BindView(R.id.tv_business_inform)
    TextView tvBusinessInform;
    @BindView(R.id.tv_business_handpick)
    TextView tvBusinessHandpick;
    @BindView(R.id.tv_business_activity)
    TextView tvBusinessActivity;
    @BindView(R.id.tv_business_feedback)
    TextView tvBusinessFeedback;
    @BindView(R.id.ll_business_dynamic)
    LinearLayout llBusinessDynamic;
    @BindView(R.id.tv_business_skill)
    TextView tvBusinessSkill;
    @BindView(R.id.tv_business_newbie)
    TextView tvBusinessNewbie;
    @BindView(R.id.tv_business_generalize)
    TextView tvBusinessGeneralize;
    @BindView(R.id.tv_business_share)
    TextView tvBusinessShare;
    @BindView(R.id.tv_business_from)
    TextView tvBusinessFrom;
    @BindView(R.id.ll_business_skill)
    LinearLayout llBusinessSkill;
    @BindView(R.id.tv_business_exchange)
    TextView tvBusinessExchange;
    @BindView(R.id.tv_business_function)
    TextView tvBusinessFunction;
    @BindView(R.id.tv_business_after_sale)
    TextView tvBusinessAfterSale;
    @BindView(R.id.ll_business_exchange)
    LinearLayout llBusinessExchange;

    /**
     * The attached Bundle is empty, so getArguments() is non-null though no argument is put into
     * it.
     */
    public static BusinessCommunityFragment newInstance() {
        Bundle args = new Bundle();
        BusinessCommunityFragment fragment = new BusinessCommunityFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.business_community_fragment;
    }

    @Override
    protected void initView(View root, Bundle inState) {
        getHoldingActivity().setToolbarTitle(R.string.my_community);
        getHoldingActivity().setTitleBack(true);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public BusinessCommunityPresenter initPresenter() {
        return new BusinessCommunityPresenter(getHoldingActivity());
    }

    @Override
    public void loadDataSuccess(CapitalBen capitalBen) {

    }

    @Override
    public void loadDataError(Throwable error) {

    }

    @OnClick({R.id.tv_business_dynamic, R.id.tv_business_inform, R.id.tv_business_handpick, R.id.tv_business_activity,
            R.id.tv_business_feedback, R.id.tv_business_skill, R.id.tv_business_newbie, R.id.tv_business_generalize,
            R.id.tv_business_share, R.id.tv_business_from, R.id.tv_business_exchange, R.id.tv_business_function, R.id.tv_business_after_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_business_dynamic:
                // Utils.setVisibility receives the group container, its header and the activity,
                // and each of the three groups uses this same call.
                Utils.setVisibility(llBusinessDynamic, tvBusinessDynamic, getHoldingActivity());
                break;
            case R.id.tv_business_inform:
                // Types 0 to 3 follow the four official entries: inform 0, handpick 1, activity 2,
                // feedback 3. Reordering these cases changes what OfficialActivity receives.
                startOfficialActivity(0);
                break;
            case R.id.tv_business_handpick:
                startOfficialActivity(1);
                break;
            case R.id.tv_business_activity:
                startOfficialActivity(2);
                break;
            case R.id.tv_business_feedback:
                startOfficialActivity(3);
                break;
            case R.id.tv_business_skill:
                Utils.setVisibility(llBusinessSkill, tvBusinessSkill, getHoldingActivity());
                break;
            case R.id.tv_business_newbie:
                // Run types follow the same pattern: newbie 0, generalize 1, share 2, from 3.
                startRunActivity(0);
                break;
            case R.id.tv_business_generalize:
                startRunActivity(1);
                break;
            case R.id.tv_business_share:
                startRunActivity(2);
                break;
            case R.id.tv_business_from:
                startRunActivity(3);
                break;
            case R.id.tv_business_exchange:
                Utils.setVisibility(llBusinessExchange, tvBusinessExchange, getHoldingActivity());
                break;
            case R.id.tv_business_function:
                // These two entries open fragments through addFragment instead of starting an
                // activity, and each click builds a new instance.
                addFragment(ProductFunctionFragment.newInstance());
                break;
            case R.id.tv_business_after_sale:
                addFragment(AfterSaleFragment.newInstance());
                break;
        }
    }

    /**
     * Passes the type as the int extra OFFICIAL_TYPE and starts a new OfficialActivity on each
     * click. For example, tapping feedback sends 3.
     */
    private void startOfficialActivity(int type) {
        Intent i = new Intent(getHoldingActivity(), OfficialActivity.class);
        i.putExtra("OFFICIAL_TYPE", type);
        startActivity(i);
    }

    /**
     * Works like startOfficialActivity but with RunActivity and the key RUN_TYPE. For example,
     * tapping share sends 2.
     */
    private void startRunActivity(int type) {
        Intent i = new Intent(getHoldingActivity(), RunActivity.class);
        i.putExtra("RUN_TYPE", type);
        startActivity(i);
    }
}

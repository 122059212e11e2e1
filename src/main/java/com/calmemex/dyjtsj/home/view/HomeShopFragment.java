/*
 * Runs a shop dashboard screen. After inflating and binding its layout, it creates a HomePresenter
 * and asks it for home data on every resume; results come back through the HomeView2 callbacks. If
 * the first record has no image URL, loadDataSuccess fills the statistics views and saves several
 * values to shared preferences. Otherwise it loads every record's image into the banner. Taps open
 * order management, commodity management, deal, indicator or add-commodity screens, passing a tab
 * index or type as an intent extra. Views are unbound in onDestroyView but the presenter is
 * detached only in onDestroy, so callbacks can arrive while the view fields are null.
 */
package com.calmemex.dyjtsj.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmemex.dyjtsj.R;
import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.home.presenter.HomePresenter;
import com.calmemex.dyjtsj.sample.utils.GlideImageLoader;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityAddActivity;
import com.calmemex.dyjtsj.shop.commodity.view.CommodityManagementActivity;
import com.calmemex.dyjtsj.shop.deal.view.DealActivity;
import com.calmemex.dyjtsj.shop.index.view.IndicatorActivity;
import com.calmemex.dyjtsj.shop.order.view.OrderManagementActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;
import com.calmemex.dyjtsj.utils.Utils;
import com.calmemex.dyjtsj.utils.updataVersion.BanbenBeans;
import com.calmemex.dyjtsj.widget.LoadingCustom;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

public class HomeShopFragment extends Fragment implements HomeView2 {

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.banner_image)
    Banner bannerImage;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_authentication)
    TextView tvShopAuthentication;
    @BindView(R.id.tv_shop_age)
    TextView tvShopAge;
    @BindView(R.id.tv_shop_number)
    TextView tvShopNumber;
    @BindView(R.id.tv_shop_money)
    TextView tvShopMoney;
    @BindView(R.id.tv_shop_reply)
    TextView tvShopReply;
    @BindView(R.id.tv_shop_complaint)
    TextView tvShopComplaint;
    @BindView(R.id.tv_shop_unpaid)
    TextView tvShopUnpaid;
    @BindView(R.id.tv_shop_hump)
    TextView tvShopHump;
    @BindView(R.id.tv_shop_for_a_refund)
    TextView tvShopForARefund;
    @BindView(R.id.tv_shop_shipped)
    TextView tvShopShipped;
    @BindView(R.id.tv_shop_sell)
    TextView tvShopSell;
    @BindView(R.id.tv_shop_sold_out)
    TextView tvShopSoldOut;
    @BindView(R.id.tv_shop_to_audit)
    TextView tvShopToAudit;
    /**
     * Set in init each time onCreateView runs, and detached in onDestroy.
     */
    private HomePresenter presenter;

    /**
     * The arguments bundle is empty; attaching it means getArguments returns a bundle rather than
     * null.
     */
    public static HomeShopFragment newInstance() {
        Bundle args = new Bundle();
        HomeShopFragment fragment = new HomeShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.home_shop_fragment, container, false);
        // Binding comes before init, so the views are in place before any presenter callback can
        // touch them.
        unbinder = ButterKnife.bind(this, inflate);
        init();
        return inflate;
    }

    private void init() {
        // The presenter is built with the hosting activity, so this only works while the fragment
        // is attached.
        presenter = new HomePresenter(getActivity());
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including when returning from the screens opened below, so the
        // counts are refreshed each time.
        presenter.getHomeData("0");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView, and
        // loadDataSuccess checks for that.
        unbinder.unbind();
    }

    @OnClick({R.id.ll_home_shop_unpaid, R.id.ll_home_shop_to_audit, R.id.ll_home_shop_for_a_refund,
            R.id.ll_home_shop_hump, R.id.ll_home_shop_sell, R.id.ll_home_shop_shipped,
            R.id.ll_home_shop_deal, R.id.tv_shop_order_management, R.id.ll_home_shop_sold_out,
            R.id.tv_shop_commodity_management, R.id.ll_home_shop_add_the_goods, R.id.tv_shop_evaluation, R.id.tv_indicators_show})
    public void onViewClicked(View view) {
        // Order tabs passed as ORDER_TYPE are: header 0, unpaid 1, hump 2, refund 3, shipped 4.
        // Commodity tabs passed as COMMODITY_TYPE are: sell 0, sold out 1, to audit 2, and the
        // commodity header also opens tab 0.
        switch (view.getId()) {
            case R.id.ll_home_shop_unpaid:
                startOrderManagementActivity(1);
                break;
            case R.id.ll_home_shop_to_audit:
                startCommodityManagementActivity(2);
                break;
            case R.id.ll_home_shop_for_a_refund:
                startOrderManagementActivity(3);
                break;
            case R.id.ll_home_shop_hump:
                startOrderManagementActivity(2);
                break;
            case R.id.ll_home_shop_sell:
                startCommodityManagementActivity(0);
                break;
            case R.id.ll_home_shop_shipped:
                startOrderManagementActivity(4);
                break;
            case R.id.ll_home_shop_sold_out:
                startCommodityManagementActivity(1);
                break;
            case R.id.tv_shop_order_management:
                startOrderManagementActivity(0);
                break;
            case R.id.tv_shop_commodity_management:
                startCommodityManagementActivity(0);
                break;
            case R.id.ll_home_shop_deal:
                startActivity(new Intent(getActivity(), DealActivity.class));
                break;
            // Both indicator entries open the same activity and differ only in START_TYPE, which
            // is 0 here and 1 below.
            case R.id.tv_shop_evaluation://服务
                startCommodity(0, IndicatorActivity.class);
                break;
            case R.id.tv_indicators_show://指示
                startCommodity(1, IndicatorActivity.class);
                break;
            case R.id.ll_home_shop_add_the_goods:
            {
                // When Utils.isAuthentication returns true the click does nothing; the add screen
                // opens only when it returns false.
                if (Utils.isAuthentication(getActivity()))//判断是否可以编辑商品
                    return;
                Intent intent = new Intent(getActivity(), CommodityAddActivity.class);
                Bundle bundle = new Bundle();
                // The value -1 goes in through a Bundle, so it arrives as an int extra under
                // COMMODITY_ID.
                bundle.putInt("COMMODITY_ID", -1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }

    /**
     * 启动商品管理
     *
     * @param position 选中的位置
     */
    private void startCommodityManagementActivity(int position) {
        // For example, a tap on the sold-out row arrives here with position 1 and is sent as
        // COMMODITY_TYPE 1.
        Intent intent = new Intent(getActivity(), CommodityManagementActivity.class);
        intent.putExtra("COMMODITY_TYPE", position);
        startActivity(intent);
    }

    /**
     * 启动订单管理
     *
     * @param position 选中的位置
     */
    private void startOrderManagementActivity(int position) {
        Intent intent = new Intent(getActivity(), OrderManagementActivity.class);
        intent.putExtra("ORDER_TYPE", position);
        startActivity(intent);
    }

    /**
     * 服务、指示界面
     */
    private void startCommodity(int type, Class<?> cls) {
        // Every call in this class passes IndicatorActivity as cls, with START_TYPE 0 or 1.
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra("START_TYPE", type);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter stays attached from onDestroyView until here, so loads finishing in that
        // gap reach a fragment whose views are null.
        presenter.detachView();
    }

    @Override
    public void showProgress() {
        LoadingCustom.showLoading(getActivity());
    }

    @Override
    public void dismissProgress() {
        LoadingCustom.dismissProgress();
    }

    @Override
    public void loadDataSuccess(final HomeBen tData) {
        // Views are unbound between onDestroyView and the next onCreateView.
        if (tvShopName == null)
            return;
        // A null or empty data list leaves every view unchanged.
        if (tData.getData() != null && tData.getData().size() > 0) {
            HomeBen.DataBean dataBean = tData.getData().get(0);
            // Only the first record decides the mode. An empty imgUrl means it is a statistics
            // record and only that record is shown; otherwise the whole list is treated as banner
            // images.
            if (TextUtils.isEmpty(dataBean.getImgUrl())) {
                tvShopName.setText(dataBean.getShopname());//商户名
                // The string concatenation turns the numbers into text, because setText with an
                // int would treat it as a resource id.
                tvShopNumber.setText("" + dataBean.getOrderCounts());//订单量
                tvShopMoney.setText("" + dataBean.getOrderTotal());//销售额
                //订单统计
                tvShopUnpaid.setText("" + dataBean.getBepaid()); //待支付订单
                tvShopHump.setText("" + dataBean.getPenddelivery()); //待发货订单
                tvShopForARefund.setText("" + dataBean.getRefunds()); //退款/退货
                tvShopShipped.setText("" + dataBean.getShipped());//运输中订单
                // A value of -1 is shown as "0.0%"; any other value, such as 95, is shown followed
                // by "%". The complaint rate below uses the same rule.
                tvShopReply.setText(dataBean.getRemsg() == -1 ? "0.0%" : dataBean.getRemsg() + "%"); //回复率
                tvShopComplaint.setText(dataBean.getComplaints() == -1 ? "0.0%" : dataBean.getComplaints() + "%");//投诉率
                tvShopSell.setText("" + dataBean.getInsale());//销售
                tvShopSoldOut.setText("" + dataBean.getOutsale());  //下架
                tvShopToAudit.setText("" + dataBean.getOnPapers()); //待上架
                tvShopAuthentication.setText("认证:" + dataBean.getAuthentic());//是否认证
                tvShopAge.setText("会员" + dataBean.getYearCount() + "年");//会员年限
                // These preference values are written again on every successful statistics load.
                SharedPreferencesUtils.put("USER_PHOTO", dataBean.getSLogo());
                SharedPreferencesUtils.put("USER_LOCATION", dataBean.getDistrict());
                // The shopkeeper id is written only while the stored id is still "0", so the first
                // id fetched is kept on later loads.
                if (SharedPreferencesUtils.getShopkeeperId().equals("0"))
                    SharedPreferencesUtils.put("SHOPKEEPER_ID", "" + dataBean.getShopkeeperID()); //店主id
                SharedPreferencesUtils.put("IS_FIRST_COMMODITY",dataBean.isProFirst());
                // The review status can replace the shop name: "待认证" shows "待审核" and "不通过" shows
                // "审核未通过". Any other status keeps the name.
                if (!TextUtils.isEmpty(dataBean.getAuthentic())) {
                    if (dataBean.getAuthentic().equals("待认证")) {
                        tvShopName.setText("待审核");
                    } else if (dataBean.getAuthentic().equals("不通过")) {
                        tvShopName.setText("审核未通过");
                    }
                }

            } else { //图片
                // Each record's imgUrl is appended to a fixed host prefix, so list index i matches
                // record i.
                bannerImage.setImageLoader(new GlideImageLoader());
                ArrayList<String> arraylist = new ArrayList<>();
                for (int i = 0; i < tData.getData().size(); i++) {
                    String param = "http://203.0.113.10:6005" + tData.getData().get(i).getImgUrl();
                    arraylist.add(param);
                }
                bannerImage.setImages(arraylist);
                //设置轮播样式
                bannerImage.setBannerStyle(0);
                bannerImage.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The click position indexes the same captured tData list the images were
                        // built from, so each image opens its own record's url.
                        Utils.startWeb(getActivity(), tData.getData().get(position).getUrl());
                    }
                });
                // start is called last, after the loader, images, style and listener are set.
                bannerImage.start();
            }
        }
    }

    @Override
    public void loadDataError(Throwable throwable) {
        // IndexOutOfBoundsException is ignored without a toast; any other failure shows the
        // generic error toast.
        if (!(throwable instanceof IndexOutOfBoundsException)) {
            Utils.showErrorToast(getActivity());
        }
    }

    @Override
    public void showMessage(String message) {
        Utils.showToast(getActivity(), message);
    }

    /**
     * Both requestSucceed callbacks are left empty, so those results change nothing on this
     * screen.
     */
    @Override
    public void requestSucceed(int type, HomeBen homeBen) {

    }

    @Override
    public void requestSucceed2(int type, BanbenBeans homeBen) {

    }
}

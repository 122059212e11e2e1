/*
 * Runs the order screens' requests: each public method asks OrderManagementModel for an
 * Observable, does the network work on Schedulers.io(), delivers results on the Android main
 * thread and reports them to the attached OrderView. Every subscription's Disposable goes to
 * addDisposable, and the view's progress indicator is shown on subscribe and hidden on completion
 * or error. The shared requestType field picks the success callback: a method sets it just before
 * calling getObserver, which copies and clears it. Replies handled by getObserver count as
 * successful only when their flag is "00"; any other flag shows the server's message.
 */
package com.calmemex.dyjtsj.shop.order.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calmemex.dyjtsj.sample.base.BasePresenter;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;
import com.calmemex.dyjtsj.shop.order.model.OrderManagementModel;
import com.calmemex.dyjtsj.shop.order.view.OrderView;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单表示逻辑层
 */

public class OrderManagementPresenter extends BasePresenter<OrderView> {

    private Context mContext;
    private OrderManagementModel model;
    // 请求类型：-1 时回调 loadDataSuccess，其他值回调 requestSucceed
    private int requestType = -1;

    /**
     * Creates the model here so every request method can use it directly.
     */
    public OrderManagementPresenter(Context mContext) {
        this.mContext = mContext;
        model = new OrderManagementModel();
    }

    /**
     * 申请退货退款
     */
    public void refund(String orEn,String shopId,String orderNumber, String userId, String idType,
                       String type){
        // This is set before subscribing. getObserver takes requestType when the request starts
        // and resets it to -1, so each pending response keeps its own type.
        requestType = 1;
        model.refund(orEn,shopId,orderNumber,userId,idType,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }
    /**
     * Sets type 1 like refund, so success reaches requestSucceed(1, ...); it sends its first six
     * arguments, in order, to the model's refund request.
     */
    public void refundRequest(String shopId,String orderNumber, String userId, String idType,
                              String type,String productId,String expressNumber,String expressName,String orderMessage){
        requestType = 1;
        model.refund(shopId,orderNumber,userId,idType,type,productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    /**
     * 查询订单详情
     */
    public void getOrderDetails(String orderNumber, String type) {
        // requestType is left as it is. getObserver resets it to -1 after each request, so the
        // result goes to loadDataSuccess.
        model.getOrderDetails(orderNumber, SharedPreferencesUtils.getShopkeeperId(), type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    /**
     * 查看用户/工程师退货退款信息
     */
    public void getUserOrEngRefundInfo(String shopId,String orderNumber,
                                       String type, String userType) {
        // Type 0 lets the view tell this refund-info reply apart from refund replies (type 1) in
        // requestSucceed.
        requestType = 0;
        model.getUserOrEngRefundInfo(shopId, orderNumber, type, userType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 查询物流公司
     *
     * @param userId      用户ID
     * @param orderNumber 订单编号
     * @param type        订单状态类型
     */
    public void getExpressList(String userId, String orderNumber, String type) {

        // No type is set, so with requestType at -1 the express list arrives through
        // loadDataSuccess.
        model.getExpressList(userId, orderNumber, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());

    }

    /**
     * 查询物流
     *
     * @param expressCompanyNumber 物流公司单号
     * @param expressNumber        快递编号
     */
    public void checkTheLogistics(String expressCompanyNumber, String expressNumber) {

        // Uses its own observer instead of getObserver: every reply, whatever its flag, goes
        // straight to loadDataSuccess, and requestType is neither read nor reset.
        model.checkTheLogistics(expressCompanyNumber, expressNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderBen>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        getView().showProgress();
                    }

                    @Override
                    public void onNext(OrderBen orderBen) {
                        getView().loadDataSuccess(orderBen);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so this path hides the
                        // progress indicator itself.
                        getView().loadDataError(e);
                        getView().dismissProgress();
                    }

                    @Override
                    public void onComplete() {
                        getView().dismissProgress();
                    }
                });

    }

    /**
     * 发货
     *
     * @param orderNumber          订单编号
     * @param logisticsOrderNumber 物流订单号
     * @param logisticsCompanies   物流公司
     * @param shopId               商品ID
     * @param userId               用户ID
     */
    public void shipments(String orderNumber, String logisticsOrderNumber, String logisticsCompanies,
                          String shopId, String userId, String expressName,
                          String wayBill, String logo) {
        // Arguments are reordered for the model: orderNumber moves from first to fourth place, and
        // the stored shopkeeper id fills the model's sixth (idType) slot.
        model.shipments(logisticsOrderNumber, logisticsCompanies, shopId, orderNumber, userId,
                SharedPreferencesUtils.getShopkeeperId(), expressName, wayBill, logo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 退货退款-发货
     */
    public void refundShipments(String logisticsOrderNumber, String logisticsCompanies,
                                String shopId, String orderNumber, String userId, String idType,
                                String expressName, String wayBill, String logo, String refundType,
                                String refundCause, String refundPrice,
                                String content, String images){
        // Passes all fourteen values in the model's order; with no type set, the reply goes to
        // loadDataSuccess.
        model.refundShipments(logisticsOrderNumber,logisticsCompanies, shopId,
                orderNumber,userId,idType,expressName,wayBill,logo,refundType,
                refundCause,refundPrice,content,images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 获取订单列表
     *  @param type 订单状态
     * @param page     页码
     * @param pageSize 每页数量
     */
    public void getOrderList(String type, String page,
                             String pageSize) {
        // The stored shopkeeper id is inserted as the model's id argument, so the list is always
        // fetched for the id held in SharedPreferencesUtils.
        model.getOrderList(type, page,
                SharedPreferencesUtils.getShopkeeperId(), pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 提醒发货
     */
    public void reminderShipment(String image, String orderNumber, String price, String productDescription,
                                 String orderMessage, String businessType, String logisticsCompanies,
                                 String wayBill, String id, String idType, String logisticsOrderNumber,
                                 String deliveryPeople, String expressName) {
        // Passes the fixed status "2" as the last argument; callers of this method have no status
        // parameter.
        model.reminderShipment(image, orderNumber, price, productDescription,
                orderMessage, businessType, logisticsCompanies, wayBill, id, idType,
                logisticsOrderNumber, deliveryPeople, expressName, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }

    /**
     * 获取订单发票信息
     */
    public void getOrderInvoice(String orderNumber) {
        model.getOrderInvoice(orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getObserver());
    }


    @NonNull
    private Observer<OrderBen> getObserver() {
        // Copies the type while the request method is still running, so a later request that
        // changes requestType before this reply arrives cannot redirect it.
        final int type = requestType;
        // Resetting to -1 makes loadDataSuccess the default for the next request that sets no
        // type.
        requestType = -1;
        return new Observer<OrderBen>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().showProgress();
            }

            @Override
            public void onNext(OrderBen orderBen) {
                // A flag of "00" is success: for example, type 1 from refund calls
                // requestSucceed(1, orderBen), while type -1 calls loadDataSuccess. Any other flag
                // shows the reply's message, and neither success callback runs.
                if (orderBen.getFlag().equals("00")) {
                    if (type == -1) {
                        getView().loadDataSuccess(orderBen);
                    } else {
                        getView().requestSucceed(type, orderBen);
                    }
                } else {
                    getView().showMessage(orderBen.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava calls either onError or onComplete, never both, so each path dismisses
                // the progress indicator itself.
                getView().loadDataError(e);
                getView().dismissProgress();

            }

            @Override
            public void onComplete() {
                // Runs after onNext, so progress is hidden for both "00" and non-"00" replies.
                getView().dismissProgress();

            }
        };
    }
}

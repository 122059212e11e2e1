/*
 * Wraps the order-related HTTP endpoints: each method forwards its arguments unchanged, in the
 * same order, to a same-named call on an API interface from the RetrofitFactory singleton and
 * returns the resulting Observable<OrderBen>. The class keeps no state, and none of its methods
 * subscribes, picks threads or handles errors; OrderManagementPresenter adds subscribeOn/observeOn
 * and the observer. Most calls go through getCustomServiceAPi, while logistics lookup and shipment
 * reminders use getUserCustomServiceAPi and invoice lookup uses getEngineerCustomServiceAPi, so a
 * change to an endpoint must be made on the matching interface.
 */
package com.calmemex.dyjtsj.shop.order.model;

import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.shop.order.ben.OrderBen;

import io.reactivex.Observable;

/**
 * 订单仓库
 */


@SuppressWarnings("ALL")
public class OrderManagementModel {

    /**
     * 获取订单列表
     *
     * @param orderState 订单状态
     * @param page       页码
     * @param id         工程师或店主id
     * @param pageSize   每页显示记录条数
     */
    public Observable<OrderBen> getOrderList(String orderState, String page,
                                             String id, String pageSize) {
        // All four values are strings, including page and pageSize, so paging numbers are sent as
        // text; the presenter fills id from the shopkeeper id stored in SharedPreferencesUtils.
        return RetrofitFactory.getInstance().getCustomServiceAPi()
                .getOrderList(orderState, page, id, pageSize);
    }

    /**
     * 发货
     *
     * @param logisticsOrderNumber 物流订单号
     * @param logisticsCompanies   物流公司
     * @param shopId               商品ID
     * @param orderNumber          订单编号
     * @param userId               用户ID
     * @param idType               用户类型
     * @param expressName          物流公司名字
     * @param wayBill              运单价格
     * @param logo                 物流logo
     */
    public Observable<OrderBen> shipments(
            String logisticsOrderNumber, String logisticsCompanies, String shopId,
            String orderNumber, String userId, String idType,
            String expressName, String wayBill, String logo) {
        // All nine values go out as strings in this order; the presenter's shipments takes
        // orderNumber first and moves it to the fourth place here, so check both sides when adding
        // a parameter.
        return RetrofitFactory.getInstance().getCustomServiceAPi()
                .shipments(logisticsOrderNumber, logisticsCompanies, shopId,
                        orderNumber, userId, idType, expressName, wayBill,
                        logo);
    }

    /**
     * 退货退款-发货
     */
    public Observable<OrderBen> refundShipments(String logisticsOrderNumber, String logisticsCompanies,
                                                String shopId, String orderNumber, String userId, String idType,
                                                String expressName, String wayBill, String logo,String refundType,String refundCause,
                                                String refundPrice,String content,String images){
        // Extends the shipment argument list with five refund fields (type, cause, price, content,
        // images) and sends all fourteen in this order; images travels as a single string.
        return RetrofitFactory.getInstance().getCustomServiceAPi()
                .refundShipments(logisticsOrderNumber, logisticsCompanies, shopId,
                        orderNumber, userId, idType, expressName, wayBill,
                        logo,refundType, refundCause,refundPrice,content,images);
    }

    /**
     * 申请退货退款
     */
    public Observable<OrderBen> refund(
            String orEn,String shopId,
            String orderNumber, String userId, String idType,
            String type){
        // orEn is forwarded as the first argument without any processing here.
        return RetrofitFactory.getInstance().getCustomServiceAPi()
                .refund(orEn,shopId,orderNumber,userId,idType,type);
    }

    /**
     * 查询订单详情
     */
    public Observable<OrderBen> getOrderDetails(String orderNumber, String shopkeeperId, String type) {
        // The second argument is a shopkeeper id; the presenter reads it from
        // SharedPreferencesUtils rather than taking it from its own caller.
        return RetrofitFactory.getInstance().getCustomServiceAPi()
                .getOrderDetails(orderNumber, shopkeeperId, type);
    }

    /**
     * 查看用户/工程师退货退款信息
     */
    public Observable<OrderBen> getUserOrEngRefundInfo(String shopId,String orderNumber,
                                                   String type, String userType) {
        // The presenter routes this reply to requestSucceed with type 0, which keeps it apart from
        // refund replies (type 1).
        return RetrofitFactory.getInstance().getCustomServiceAPi()
                .getUserOrEngRefundInfo(shopId, orderNumber, type, userType);
    }

    /**
     * 查询物流公司
     *
     * @param userId      用户ID
     * @param orderNumber 订单编号
     * @param type        订单状态类型
     */
    public Observable<OrderBen> getExpressList(String userId,
                                               String orderNumber,
                                               String type) {
        return RetrofitFactory.getInstance().getCustomServiceAPi()
                .getExpressList(userId, orderNumber, type);
    }

    /**
     * 查询物流
     *
     * @param expressCompanyNumber 物流公司单号
     * @param expressNumber        快递编号
     */
    public Observable<OrderBen> checkTheLogistics(
            String expressCompanyNumber,
            String expressNumber) {
        // Unlike the calls above, this one and reminderShipment go through
        // getUserCustomServiceAPi, so their endpoints live on the user-side interface.
        return RetrofitFactory.getInstance().getUserCustomServiceAPi()
                .checkTheLogistics(expressCompanyNumber, expressNumber);
    }

    /**
     * 提醒发货
     */
    public Observable<OrderBen> reminderShipment(String image,
                                                 String orderNumber, String price, String productDescription,
                                                 String orderMessage, String businessType,
                                                 String logisticsCompanies, String wayBill, String shopId,
                                                 String idType, String logisticsOrderNumber, String deliveryPeople,
                                                 String expressName, String status) {
        // status is the last of fourteen strings; the presenter always sends "2" for it.
        return RetrofitFactory.getInstance().getUserCustomServiceAPi()
                .reminderShipment(image, orderNumber, price, productDescription,
                        orderMessage, businessType, logisticsCompanies,
                        wayBill, shopId, idType, logisticsOrderNumber,
                        deliveryPeople, expressName, status);
    }

    /**
     * 获取订单发票信息
     */
    public Observable<OrderBen> getOrderInvoice(String orderNumber) {
        // The only call on getEngineerCustomServiceAPi; it needs just the order number.
        return RetrofitFactory.getInstance().getEngineerCustomServiceAPi()
                .getOrderInvoice(orderNumber);
    }
}

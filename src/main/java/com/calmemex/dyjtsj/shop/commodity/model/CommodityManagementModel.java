/*
 * Front for the shop's commodity calls. Each method takes the RetrofitFactory singleton, picks a
 * service interface, forwards its arguments unchanged and returns that call's Observable of
 * CommodityBen. It keeps no state of its own, so every call goes to the factory again. The listing
 * calls take paging as strings, and those values come back in PageNo and PageNum of the reply.
 * Every method uses the custom service except editOrder, which goes through the common service.
 */
package com.calmemex.dyjtsj.shop.commodity.model;

import com.calmemex.dyjtsj.sample.http.RetrofitFactory;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityAddBen;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;

import io.reactivex.Observable;

public class CommodityManagementModel {

    /**
     * 获取销售商品数据
     *
     * @param shopkeeperId
     * @param pageNo
     * @param pageNum
     * @return
     */
    public Observable<CommodityBen> getSaleOfGoods(String shopkeeperId, String pageNo, String pageNum) {
        // The three listing calls take the same shopkeeper id, page number and page size, so a
        // screen can switch lists without changing how it pages.
        return RetrofitFactory.getInstance().getCustomServiceAPi().getSaleOfGoods(shopkeeperId, pageNo, pageNum);
    }

    /**
     * 获取下架商品数据
     *
     * @param shopkeeperId
     * @param pageNo
     * @param pageNum
     * @return
     */
    public Observable<CommodityBen> getOffShelves(String shopkeeperId, String pageNo, String pageNum) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getOffShelves(shopkeeperId, pageNo, pageNum);
    }

    /**
     * 商品审核
     *
     * @param shopkeeperId
     * @param pageNo
     * @param pageNum
     * @return
     */
    public Observable<CommodityBen> getProductAudit(String shopkeeperId, String pageNo, String pageNum) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getProductAudit(shopkeeperId, pageNo, pageNum);
    }

    /**
     * 商品上下架
     *
     * @param rowId
     * @param operation
     * @param shopkeeperId
     * @return
     */
    public Observable<CommodityBen> commodityOperation(String rowId, String operation, String shopkeeperId) {
        // rowId matches the RowId of a listed CommodityListBen row. The operation string is passed
        // through without any check here, so its values are set by the service.
        return RetrofitFactory.getInstance().getCustomServiceAPi().commodityOperation(rowId, operation, shopkeeperId);
    }

    /**
     * 商品删除
     *
     * @param rowId
     * @param shopkeeperId
     * @return
     */
    public Observable<CommodityBen> commodityDelete(String rowId, String shopkeeperId) {
        // Takes the same row and shop ids as commodityOperation but no operation string.
        return RetrofitFactory.getInstance().getCustomServiceAPi().commodityDelete(rowId, shopkeeperId);
    }

    /**
     * 添加商品
     *
     * @param ben
     * @return
     */
    public Observable<CommodityBen> addCommodity(CommodityAddBen ben) {
        // The shop id inside ben was read when ben was built, not at this call.
        return RetrofitFactory.getInstance().getCustomServiceAPi().addCommodity(ben);
    }

    /**
     * 查询一级分类
     *
     * @return
     */
    public Observable<CommodityBen> getCommodityTypeOne() {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getCommodityTypeOne();
    }

    /**
     * 查询二级分类
     *
     * @param parentId
     * @return
     */
    public Observable<CommodityBen> getCommodityTypeTwo(String parentId) {
        // parentId is sent as a string, so an int id such as TypeId or ParentId from a first-level
        // row must be turned into text first.
        return RetrofitFactory.getInstance().getCustomServiceAPi().getCommodityTypeTwo(parentId);
    }

    /**
     * 获取商品一级和二级分类接口
     *
     * @param keyword
     * @return
     */
    public Observable<CommodityBen> goodsCategorySearch(String keyword) {
        // Searches by keyword instead of walking the first-level and second-level calls.
        return RetrofitFactory.getInstance().getCustomServiceAPi().goodsCategorySearch(keyword);
    }

    /**
     * 获取商品规格接口
     */
    public Observable<CommodityBen> getSpecification(String categoryId, String pageNo, String pageNum) {
        // Specs are listed per category and paged like the product lists.
        return RetrofitFactory.getInstance().getCustomServiceAPi().getSpecification(categoryId, pageNo, pageNum);
    }

    /**
     * Takes only the shop id and no paging, unlike the listing calls above.
     */
    public Observable<CommodityBen> getBrandLogList(String shopkeeperId) {
        return RetrofitFactory.getInstance().getCustomServiceAPi().getBrandLogList(shopkeeperId);
    }

    public Observable<CommodityBen> editOrder(String orderId, String status) {
        // The only call sent through the common service, yet its reply is read into the same
        // CommodityBen wrapper.
        return RetrofitFactory.getInstance().getCommonServiceAPi().editOrder(orderId, status);
    }

}

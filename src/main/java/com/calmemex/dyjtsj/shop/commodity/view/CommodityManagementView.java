/*
 * Extends IBaseView with CommodityBen as the loaded data and adds two result callbacks;
 * CommodityManagementFragment and CommodityTrademarkFragment implement it.
 */
package com.calmemex.dyjtsj.shop.commodity.view;

import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.shop.commodity.ben.CommodityBen;

public interface CommodityManagementView extends IBaseView<CommodityBen> {
    void requestSucceed(int code, CommodityBen commodityBen);

    void uploadImage(AuthenticationBen commodityBen);

}

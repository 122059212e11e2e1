/*
 * Receives the commodity list's delete and state requests, keyed by shopkeeper and commodity id.
 */
package com.calmemex.dyjtsj.shop.commodity.adapter;

public interface CommodityManagementAdapterView {
    void commodityDelete(String shopkeeperId, String commodityId);

    void commodityOperation(String shopkeeperId, String commodityId, String surging);
}

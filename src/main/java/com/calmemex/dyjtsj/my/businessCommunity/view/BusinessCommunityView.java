/*
 * View contract for this feature: its loaded data is a BusinessCommunityBen, and it adds no
 * methods of its own.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import com.calmemex.dyjtsj.my.businessCommunity.ben.BusinessCommunityBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

public interface BusinessCommunityView extends IBaseView<BusinessCommunityBen> {
}

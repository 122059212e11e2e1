package com.calmemex.dyjtsj.my.capital.view;

import com.calmemex.dyjtsj.my.capital.ben.FreezeBeanNew;
import com.calmemex.dyjtsj.sample.base.IBaseView;

/**
 * @desc 资产冻结
 */
public interface CapitalFreezeView extends IBaseView<FreezeBeanNew> {
}

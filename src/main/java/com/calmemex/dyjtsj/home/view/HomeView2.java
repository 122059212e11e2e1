package com.calmemex.dyjtsj.home.view;

import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.utils.updataVersion.BanbenBeans;

/**
 * The interface Home view 2.
 */
public interface HomeView2 extends IBaseView<HomeBen> {
  /**
   * Request succeed.
   *
   * @param Code the code
   * @param ben  the ben
   */
  void requestSucceed(int Code, HomeBen ben);

  /**
   * Request succeed 2.
   *
   * @param Code the code
   * @param ben  the ben
   */
  void requestSucceed2(int Code, BanbenBeans ben);
}

package com.calmemex.dyjtsj.home.view;

import com.calmemex.dyjtsj.home.ben.HomeBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

/**
 * The interface Home view.
 */
public interface HomeView extends IBaseView<HomeBen> {
  /**
   * Request succeed.
   *
   * @param Code the code
   * @param ben  the ben
   */
  void requestSucceed(int Code, HomeBen ben);
}

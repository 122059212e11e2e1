/*
 * Contract the info fragments implement; requestSucceed receives the presenter's tag for the call
 * that succeeded.
 */
package com.calmemex.dyjtsj.my.info.view;

import com.calmemex.dyjtsj.my.info.ben.InfoBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

public interface InfoView extends IBaseView<InfoBen> {

    /**
     * 数据请求成功
     */
    void requestSucceed(InfoBen infoBen, int requestType);


}

package com.calmemex.dyjtsj.service.view;

import com.calmemex.dyjtsj.sample.base.IBaseView;
import com.calmemex.dyjtsj.service.ben.ServiceBen;

/**
 * The chat screen and the chat service as ServicePresenter sees them.
 */
public interface ServiceView extends IBaseView<ServiceBen> {
    void requestSucceed(ServiceBen ben, int requestType);

    /** An uploaded picture's address, to send in the chat; the chat service sends none. */
    default void sendPicture(String path) {
    }
}

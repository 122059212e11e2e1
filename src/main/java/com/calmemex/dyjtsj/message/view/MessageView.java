/*
 * View contract for the message screens, typed to MessageBen responses, with no methods of its
 * own.
 */
package com.calmemex.dyjtsj.message.view;

import com.calmemex.dyjtsj.message.ben.MessageBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

public interface MessageView extends IBaseView<MessageBen> {
}

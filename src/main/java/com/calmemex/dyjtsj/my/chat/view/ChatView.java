/*
 * The ChatSpamMessageFragment contract: IBaseView callbacks typed to ChatBen.
 */
package com.calmemex.dyjtsj.my.chat.view;

import com.calmemex.dyjtsj.my.chat.ben.ChatBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

public interface ChatView extends IBaseView<ChatBen> {
}

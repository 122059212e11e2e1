/*
 * Callbacks from ChatReplyEditAdapter when reply or group checkboxes are toggled.
 */
package com.calmemex.dyjtsj.my.chat.adapter;

//咨询：删除常用回复
public interface ICartView {
    /**
     * 常用回复删除
     */
    void delete();

    void changeCheckBtn(boolean isCheck);
}

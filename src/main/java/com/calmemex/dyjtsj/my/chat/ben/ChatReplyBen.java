/*
 * Wraps a list of items, each a comId, groupId and type, into one object that
 * ChatModel.deleteCommReply sends whole. There are no getters.
 */
package com.calmemex.dyjtsj.my.chat.ben;

import java.util.List;

/**
 * 聊天关键字回复Ben
 */

public class ChatReplyBen {

    private List<ChatReplyListBen> data;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public ChatReplyBen(List<ChatReplyListBen> data) {
        this.data = data;
    }

    public static class ChatReplyListBen {

        private String comId;
        private int groupId;
        private int type;

        public ChatReplyListBen(String comId, int groupId, int type) {
            this.comId = comId;
            this.groupId = groupId;
            this.type = type;
        }
    }
}

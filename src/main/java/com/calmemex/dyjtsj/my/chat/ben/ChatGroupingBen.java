/*
 * Holds a named group of reply items with a group id and a selection flag. Each item has its own
 * flag, and nothing here keeps the two levels in step.
 */
package com.calmemex.dyjtsj.my.chat.ben;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天自定义分组Ben
 */

public class ChatGroupingBen {

    private String replyType;
    private int typeId;

    private boolean isCheck;

    private List<ChatGroupingListBen> Commonly;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getTypeId() {
        return typeId;
    }

    public ChatGroupingBen(String replyType, List<ChatGroupingListBen> list, int typeId) {
        this.replyType = replyType;
        // Copies the caller's list, so later adds or removes on it leave this group unchanged,
        // though the items themselves are shared. A null list makes addAll throw
        // NullPointerException.
        Commonly = new ArrayList<>();
        Commonly.addAll(list);
        this.typeId = typeId;
    }

    /**
     * Returns the internal list, so changes made through it alter this group.
     */
    public List<ChatGroupingListBen> getCommonly() {
        return Commonly;
    }

    public String getReplyType() {
        return replyType;
    }

    public static class ChatGroupingListBen {

        private boolean isCheck = false;

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public ChatGroupingListBen(int comId, String commonly) {
            this.comId = comId;
            Commonly = commonly;
        }

        private int comId;
        private String Commonly;

        public int getComId() {
            return comId;
        }

        public String getCommonly() {
            return Commonly;
        }
    }
}

/*
 * An immutable pair of a group name and a group id, set once in the constructor and only read
 * afterwards.
 */
package com.calmemex.dyjtsj.my.chat.ben;

/**
 * 聊天关键字回复分组Ben
 */

public class GroupingBen {
    private String groupingName;
    private int groupingId;

    public GroupingBen(String groupingName, int groupingId) {
        this.groupingName = groupingName;
        this.groupingId = groupingId;
    }

    public String getGroupingName() {
        return groupingName;
    }

    public int getGroupingId() {
        return groupingId;
    }
}

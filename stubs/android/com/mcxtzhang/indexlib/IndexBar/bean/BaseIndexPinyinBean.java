/*
 * Stand-in for mcxtzhang's index library (com.mcxtzhang.indexlib), which no registry here serves:
 * an item of an indexed list. Its index letter is the first character of getTarget() in upper
 * case where that is A-Z, else "#".
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;

    public abstract String getTarget();

    public boolean isNeedToPinyin() {
        return true;
    }

    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        if (baseIndexTag == null) {
            String target = getTarget();
            char first = target == null || target.isEmpty() ? '#' : Character.toUpperCase(target.charAt(0));
            baseIndexTag = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
        return baseIndexTag;
    }
}

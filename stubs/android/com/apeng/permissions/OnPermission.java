/*
 * Stand-in for the EsayPermissions library (com.apeng.permissions), which no registry here serves:
 * told which permissions were granted or denied.
 */
package com.apeng.permissions;

import java.util.List;

public interface OnPermission {
    void hasPermission(List<String> granted, boolean isAll);

    void noPermission(List<String> denied, boolean quick);
}

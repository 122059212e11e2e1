/*
 * Stand-in for PictureSelector's ScreenUtils (com.luck.picture.lib), which no registry here serves.
 */
package com.luck.picture.lib.tools;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

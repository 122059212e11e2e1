package com.calmemex.dyjtsj.utils.updataVersion;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version, as the version check sends and compares it.
 */
public class APKVersionCodeUtils {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

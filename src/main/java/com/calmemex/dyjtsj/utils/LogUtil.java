/*
 * Writes error and info messages to android.util.Log, but only while the isShow flag is true.
 */
package com.calmemex.dyjtsj.utils;

import android.util.Log;

public class LogUtil {
	static String TAG = "info";
	static boolean isShow = true;
	public static void e(String str){
		if (isShow){
			Log.e(TAG,str);
		}
	}
	public static void i(String tag,String str){
		if (isShow){
			Log.i(tag,str);
		}
	}


}

/*
 * Hashes text with MD5 after appending a fixed suffix, and returns the 16 digest bytes as 32
 * lowercase hex characters.
 */
package com.calmemex.dyjtsj.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    public static String md5(String text) {
        // Null or empty input returns an empty string, which is also the result when MD5 is
        // unavailable.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        MessageDigest msgDigest = null;
        try {
            // 参数为算法名，默认大小写不敏感
            msgDigest = MessageDigest.getInstance("MD5");
            // 计算由字节数组指定内容的摘要
            byte[] byteBuffer = msgDigest.digest((text+"alskdjfhg").getBytes());
            String strDigest = "";
            for (byte b : byteBuffer) {
                // 返回指定整数的字符串表示形式，该整数表示为无符号基 16 整数
                String hexstr = Integer.toHexString(b & 0xFF);
                // toHexString drops leading zeros, so the byte 0x0A gives "a"; padding it to "0a"
                // keeps two characters per byte.
                if (hexstr.length() == 1) {
                    hexstr = "0" + hexstr;
                }
                strDigest += hexstr;
            }
            return strDigest;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

}

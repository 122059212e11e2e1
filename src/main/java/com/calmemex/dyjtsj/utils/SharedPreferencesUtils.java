/*
 * Keeps app settings in one private SharedPreferences file, with typed put and get overloads and
 * getters for the stored user and shopkeeper values. initSharedPreferences must run before any
 * other call, because every method reads the static preferences field that it sets. Puts write
 * with commit and block until the value is saved, while the clear methods use apply. Arbitrary
 * objects are Java-serialized and stored under their key as Base64 strings, which the generic get
 * reads back.
 */
package com.calmemex.dyjtsj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Set;

public class SharedPreferencesUtils {

    /**
     * Null until initSharedPreferences runs, and shared by every method.
     */
    private static SharedPreferences preferences;
    private static final String FILE_NAME = "DyBusinessSide";//文件名

    //店长ID
    public static String getShopkeeperId(){
        // get returns "" for an absent key, so isEmpty covers both a missing and an empty ID, and
        // either yields "0".
        if(TextUtils.isEmpty(get("SHOPKEEPER_ID"))){
            return "0";
        }
        return get("SHOPKEEPER_ID");
    }

    //用户名
    public static String getUserName(){
        return get("USER_NAME");
    }

    //用户密码
    public static String getUserPassword(){
        return get("USER_PASSWORD");
    }

    //用户ID
    public static String getUserId(){
        return get("USER_ID");
    }


    /**
     * 对preferences初始化
     * @param context
     */
    public static void initSharedPreferences(Context context){
        // MODE_PRIVATE keeps the file readable only by this app; calling this again replaces the
        // stored reference.
        preferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
    }
    /**
     * 存入布尔类型
     */
    public static void put(String key,boolean value){
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null){
            // commit writes synchronously on the calling thread, and its boolean success result is
            // discarded.
            editor.putBoolean(key,value).commit();
        }
    }
    /**
     * 存入字符串类型
     */
    public static void put(String key,String value){
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null){
            editor.putString(key,value).commit();
        }
    }
    /**
     * 存入整型类型
     */
    public static void put(String key,int value){
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null){
            editor.putInt(key,value).commit();
        }
    }
    /**
     * 存入浮点类型
     */
    public static void put(String key,float value){
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null){
            editor.putFloat(key,value).commit();
        }
    }
    /**
     * 存入长整型类型
     */
    public static void put(String key,long value){
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null){
            editor.putLong(key,value).commit();
        }
    }
    /**
     * 存入Set类型
     */
    public static void put(String key,Set<String> value){
        SharedPreferences.Editor editor = preferences.edit();
        if(editor!=null){
            editor.putStringSet(key,value).commit();
        }
    }
    /**
     * 存入Object类型
     */
    public static void put(String key,Object value){
        // Serializes value to bytes in memory, then stores them as Base64 text with putString; a
        // String argument binds to the String overload instead.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try{
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            // Base64.DEFAULT inserts line breaks into long output, and decoding with the same flag
            // accepts them.
            String objectVal = new String(Base64.encode(baos.toByteArray(),Base64.DEFAULT));
            SharedPreferences.Editor editor = preferences.edit();
            if(editor != null){
                editor.putString(key,objectVal).commit();
            }
        }catch (IOException e){
            // A value that cannot be serialized raises NotSerializableException, an IOException,
            // which reaches the caller as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }finally {
            // Both streams are closed whether or not writing succeeded, and close errors are only
            // printed.
            try{
                baos.close();
                if(oos != null){
                    oos.close();
                }
            }catch (IOException e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取字符串数据
     */
    public static String get(String key){
        // Returns "" rather than null when the key is absent.
        return preferences.getString(key,"");
    }
    /**
     * 获取字符串数据
     */
    public static String get(String key,String defaultValue){
        return preferences.getString(key,defaultValue);
    }
    /**
     * 获取布尔类型数据
     */
    public static boolean get(String key,boolean defaultValue){
        return preferences.getBoolean(key,defaultValue);
    }
    /**
     * 获取整型数据
     */
    public static int get(String key, int defaultValue){
        return preferences.getInt(key,defaultValue);
    }
    /**
     * 获取浮点型数据
     */
    public static float get(String key,float defaultValue){
        return preferences.getFloat(key,defaultValue);
    }
    /**
     * 获取长整型数据
     */
    public static long get(String key,long defaultValue){
        return preferences.getLong(key,defaultValue);
    }
    /**
     * 获取Set数据
     */
    public static Set<String> get(String key,Set<String> defaultValue){
        return preferences.getStringSet(key,defaultValue);
    }
    /**
     * 获取对象类型数据
     */
    public <T> T get(String key,Class<T> clazz){
        T t = null;
        // An absent key skips decoding, so the method returns null.
        if(preferences.contains(key)){
            String objectValue = preferences.getString(key,null);
            // Text that is not valid Base64, such as a value saved with the String overload, makes
            // decode throw IllegalArgumentException, which is not caught here.
            byte[] buffers = Base64.decode(objectValue,Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffers);
            ObjectInputStream ois = null;
            try{
                ois = new ObjectInputStream(bais);
                // The clazz argument only binds T. Any stream or class-loading failure is printed
                // and leaves t null.
                t = (T)ois.readObject();
            }catch (StreamCorruptedException sce){
                sce.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }catch (ClassNotFoundException ce){
                ce.printStackTrace();
            }finally {
                try{
                    bais.close();
                    if(ois != null){
                        ois.close();
                    }
                }catch (IOException ie){
                    ie.printStackTrace();
                }
            }
        }
        return t;
    }

    /**
     * 清除全部的保存数据
     */
    public static void clearAll(){
        // apply updates memory at once and writes to disk asynchronously.
        preferences.edit().clear().apply();
    }

    /**
     * 清除保存的特定数据，条件是key
     */
    public static void clear(String key){
        // Removing a key that is not stored changes nothing.
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

}

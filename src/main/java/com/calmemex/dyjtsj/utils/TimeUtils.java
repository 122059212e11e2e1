/*
 * Converts between millisecond timestamps, Date objects and date strings in several fixed
 * patterns, using the device's default locale and time zone. The parsing helpers expect
 * "yyyy-MM-dd HH:mm:ss" or "yyyy/MM/dd HH:mm:ss" input and return an empty string or false when
 * parsing fails. Most methods reuse shared static SimpleDateFormat instances, while dateToString
 * and getCurrentTime build a new one on each call.
 */
package com.calmemex.dyjtsj.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static String dateFormat_month = "MM-dd";
    public static String dateFormat_day = "HH:mm";

    public static String dateToString(long timeInMillis)
    {
        return dateToString(timeInMillis,"yyyy.MM.dd HH:mm");
    }

    public static String dateToString(long timeInMillis,String dateFormat)
    {
        Date data = new Date(timeInMillis);
        // A new formatter is built on each call; an invalid pattern string throws
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(data);
    }

    private final static SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy.MM.dd");

    /**
     * Built from dateFormat_day when the class initializes, so reassigning that public field later
     * does not change this formatter.
     */
    private final static SimpleDateFormat timeFormat = new SimpleDateFormat(dateFormat_day);

    private final static SimpleDateFormat dateFormat0 = new SimpleDateFormat( "yyyy-MM-dd");

    private final static SimpleDateFormat dateFormat1 = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
    private final static SimpleDateFormat dateFormat2 = new SimpleDateFormat( "yyyy/MM/dd HH:mm:ss");
    public static String formatDateTime(String time) {
        String str = "";
        Date date = null;
        try {
            // Input must match yyyy-MM-dd HH:mm:ss; the output keeps only the yyyy.MM.dd part.
            date = dateFormat1.parse(time);
            str = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
    public static String formatDate(String date) {
        String str = "";
        Date date2 = null;
        try {
            // Same as formatDateTime, but the input separates the date with slashes.
            date2 = dateFormat2.parse(date);
            str = dateFormat.format(date2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 格式化时间
     * 装换成 HH:mm
     *
     * @return
     */
    public static String formatTime(String time) {
        String str = "";
        Date date = null;
        try {
            date = dateFormat1.parse(time);
            str = timeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 获取当前时间  精确到秒
     */
    public static String getCurrentTime() {
        String str = "";
        // The quoted 'T' is a literal separator, and the output has no zone offset.
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");//设置日期格式
        Date currentTime = new Date(System.currentTimeMillis());
        str = df1.format(currentTime);
        return str;
    }

    /**
     * 获取当前时间  只获取日期
     */
    public static String getCurrentDate() {
        Date date = new Date(System.currentTimeMillis());
        return dateFormat0.format(date);
    }
    public static String getCurrentDateTime() {
        Date date = new Date(System.currentTimeMillis());
        // Returns only the current hour and minute, as HH:mm.
        return timeFormat.format(date);
    }
    /**
     * 获取指定日期的前before天
     * */
    public static String getDateBefore(Date date,int before) {

        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // The lenient Calendar normalizes out-of-range days: day 3 minus 5 gives -2, which rolls
        // back to the 29th of a previous month that has 31 days.
        now.set(Calendar.DATE, now.get(Calendar.DATE) - before);

        return dateFormat0.format(now.getTime());
    }

    /**
     * 获取指定日期的后after天
     * */
    public static String getDateAfter(Date date,int after) {

        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // Overflow rolls forward in the same way: day 30 plus 5 in a 30-day month becomes day 5 of
        // the next month.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + after);

        return dateFormat0.format(now.getTime());
    }

    /**比较两个日期大小
     * date2 是否晚于 date1
     * */
    public static boolean getTimeDifference(String date1,String date2) {
        long ttt1 = 0;
        long ttt2 = 0;
        Date date = null;
        try {
            date = dateFormat1.parse(date1);
            // ttt1 holds date2 and ttt2 holds date1, so the result is true only when date2 is
            // strictly later; equal times or a parse failure give false.
            ttt1 =  dateFormat1.parse(date2).getTime();
            ttt2 = date.getTime();
            return ttt1 - ttt2 > 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  false;
    }
}

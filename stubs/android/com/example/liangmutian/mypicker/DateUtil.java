/*
 * Stand-in for liangmutian's date picker library (com.example.liangmutian.mypicker), which no
 * registry here serves: splits a date text into its numbers.
 */
package com.example.liangmutian.mypicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateUtil {

    /** [year, month 1-12, day] of a "yyyy-MM-dd" text; today's where the text is not one. */
    public static List<Integer> getDateForString(String date) {
        List<Integer> list = new ArrayList<>();
        try {
            String[] parts = date.trim().split("-");
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            if (month >= 1 && month <= 12 && day >= 1 && day <= 31) {
                list.add(year);
                list.add(month);
                list.add(day);
                return list;
            }
        } catch (RuntimeException e) {
            // not a date: today's below
        }
        Calendar today = Calendar.getInstance();
        list.add(today.get(Calendar.YEAR));
        list.add(today.get(Calendar.MONTH) + 1);
        list.add(today.get(Calendar.DAY_OF_MONTH));
        return list;
    }
}

package com.calmemex.dyjtsj.utils;

import java.util.regex.Pattern;

/**
 * Input rules the forms check before a request.
 */
public class Validator {
    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}

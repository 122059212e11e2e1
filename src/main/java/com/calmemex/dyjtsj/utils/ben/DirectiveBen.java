package com.calmemex.dyjtsj.utils.ben;

/**
 * An EventBus directive between screens; code 0 closes the home screen (log out).
 */
public class DirectiveBen {
    private int code;

    public DirectiveBen(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

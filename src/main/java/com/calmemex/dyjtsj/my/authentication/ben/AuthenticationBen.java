package com.calmemex.dyjtsj.my.authentication.ben;

import com.calmemex.dyjtsj.sample.http.BaseBen;

/**
 * The upload and certification replies: upImg answers the stored file's path.
 */
public class AuthenticationBen extends BaseBen {
    private String path;

    public String getPath() {
        return path;
    }
}

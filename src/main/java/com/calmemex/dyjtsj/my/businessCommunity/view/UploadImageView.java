/*
 * Receives the result of one image upload as an AuthenticationBen.
 */
package com.calmemex.dyjtsj.my.businessCommunity.view;

import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;

public interface UploadImageView {
    void uploadImage(AuthenticationBen data);
}

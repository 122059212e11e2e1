package com.calmemex.dyjtsj.my.authentication.view;

import com.calmemex.dyjtsj.my.authentication.ben.AuthenticationBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

/**
 * The certification screen as its presenter sees it.
 */
public interface AuthenticationView extends IBaseView<AuthenticationBen> {
    /** type 0: a photo was uploaded; 1: the certification was submitted */
    void requestSucceed(AuthenticationBen ben, int type);

    void showSelectType(int string);

    /** the SMS code request's flag */
    void toastOperationResult(String flag);

    /** the key for the SMS code, or "-1" */
    void toastKeyOperationResult(String key);
}

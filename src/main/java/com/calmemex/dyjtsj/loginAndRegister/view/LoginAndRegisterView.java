/*
 * Base view contract for LoginAndRegisterBen, plus two string callbacks that the password-reset
 * screen uses for the key and code-send results.
 */
package com.calmemex.dyjtsj.loginAndRegister.view;

import com.calmemex.dyjtsj.loginAndRegister.ben.LoginAndRegisterBen;
import com.calmemex.dyjtsj.sample.base.IBaseView;

/**
 * package:com.calmemex.dyjtsj.loginAndRegister.view
 */

public interface LoginAndRegisterView extends IBaseView<LoginAndRegisterBen> {
    void toastOperationResult(String result);

    void toastKeyOperationResult(String key);
}

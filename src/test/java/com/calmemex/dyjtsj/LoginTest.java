/*
 * Exercises the login form of LoginAndRegisterActivity against the AppRule server. Correct
 * credentials store the user and shopkeeper ids and lead on to HomeActivity. A wrong password
 * brings the server's toast and stores nothing. An empty field puts an error on that field and
 * shows no toast. No test here logs in beforehand.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.calmemex.dyjtsj.home.view.HomeActivity;
import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in; a wrong password or an empty field says so. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public AppRule app = new AppRule();

    private LoginAndRegisterActivity login() {
        return Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
    }

    @Test
    public void theRightPasswordLandsOnHomeWithTheIdsStored() {
        LoginAndRegisterActivity login = login();
        AppRule.type(login, R.id.et_register_username, "13800000001");
        AppRule.type(login, R.id.et_register_auth_code, "123456");
        AppRule.click(login, R.id.btn_login);
        // The stored user id becomes non-empty only once the login reply is handled, so the
        // asserts below read the server's values.
        AppRule.waitFor(() -> !SharedPreferencesUtils.getUserId().isEmpty());
        assertEquals("1", SharedPreferencesUtils.getUserId());
        assertEquals("1001", SharedPreferencesUtils.getShopkeeperId());
        // Following to HomeActivity checks that the login screen started the home screen.
        AppRule.follow(login, HomeActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginAndRegisterActivity login = login();
        AppRule.type(login, R.id.et_register_username, "13800000001");
        AppRule.type(login, R.id.et_register_auth_code, "654321");
        AppRule.click(login, R.id.btn_login);
        AppRule.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After a rejected login, the user id is still the empty string.
        assertEquals("", SharedPreferencesUtils.getUserId());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyRequest() {
        LoginAndRegisterActivity login = login();
        AppRule.type(login, R.id.et_register_username, "13800000001");
        AppRule.click(login, R.id.btn_login);
        EditText password = login.findViewById(R.id.et_register_auth_code);
        // With only the phone filled, the password field carries the R.string.login_password
        // error.
        assertEquals(login.getString(R.string.login_password), password.getError().toString());
        // Clearing the phone then puts an error on that field, and the null latest toast shows
        // that no server message reached the screen.
        AppRule.type(login, R.id.et_register_username, "");
        AppRule.click(login, R.id.btn_login);
        EditText phone = login.findViewById(R.id.et_register_username);
        assertNotNull(phone.getError());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}

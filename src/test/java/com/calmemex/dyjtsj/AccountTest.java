/*
 * Drives LoginAndRegisterActivity under Robolectric against the server that AppRule starts for
 * each test. Each test checks the screen's toasts and field errors and also the rows in the
 * server's store. SMS codes are read straight from the server's codes map, not from the screen.
 * Login results are read back from SharedPreferencesUtils. Each test builds a fresh activity, and
 * the server is restarted per test, so accounts and codes never carry over between tests.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.calmemex.dyjtsj.loginAndRegister.view.LoginAndRegisterActivity;
import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with an SMS code, reset a forgotten password, the agreement. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Registration with this number succeeds in the first test, so the seed must not hold it.
     * 13800000001 is the seed's existing account, with user id 1.
     */
    private static final String PHONE = "13912345678";

    /**
     * A new server is started from the seed before each test and stopped after it, unless
     * stub.external is set.
     */
    @Rule
    public AppRule app = new AppRule();

    /**
     * setup() runs create, start and resume, so every view exists and its listeners are set before
     * the test types or clicks.
     */
    private LoginAndRegisterActivity login() {
        return Robolectric.buildActivity(LoginAndRegisterActivity.class).setup().get();
    }

    /**
     * The password is typed into the view with id et_register_auth_code, which is the field the
     * login form reads the password from in these tests.
     */
    private void logIn(LoginAndRegisterActivity screen, String phone, String password) {
        AppRule.type(screen, R.id.et_register_username, phone);
        AppRule.type(screen, R.id.et_register_auth_code, password);
        AppRule.click(screen, R.id.btn_login);
    }

    /** Asks for a code with the button and answers the code the stand-in issued. */
    private String askForCode(LoginAndRegisterActivity screen, int button) {
        // The request reply arrives on the main looper, so waitFor idles it until the server has
        // recorded a code for PHONE and the screen has shown its toast.
        AppRule.click(screen, button);
        AppRule.waitFor(() -> app.server.store.codes.containsKey(PHONE));
        AppRule.waitFor(() -> screen.getString(R.string.forget_the_password_code).equals(ShadowToast.getTextOfLatestToast()));
        // Right after a successful request the button is disabled, so a second request cannot
        // follow at once.
        assertFalse(((Button) screen.findViewById(button)).isEnabled());
        return app.server.store.codes.get(PHONE);
    }

    private void register(LoginAndRegisterActivity screen, String password) {
        // Switches the shared screen from the login form to the register form before typing.
        AppRule.click(screen, R.id.tv_login_register);
        AppRule.type(screen, R.id.et_register_username, PHONE);
        String code = askForCode(screen, R.id.btn_register_get_auth_code);
        AppRule.type(screen, R.id.et_register_auth_code, code);
        AppRule.type(screen, R.id.et_register_password, password);
        ((CheckBox) screen.findViewById(R.id.cb_register)).setChecked(true);
        AppRule.click(screen, R.id.btn_register);
        // After success the screen returns to the login form, which logIn then uses.
        AppRule.waitFor(() -> screen.getString(R.string.register_succeed).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void registeringWithTheIssuedCodeCreatesAnAccountThatLogsIn() {
        LoginAndRegisterActivity screen = login();
        register(screen, "abcdef");
        // back on the login screen
        logIn(screen, PHONE, "abcdef");
        // The user id stays empty until the login reply is stored, so a non-empty id marks a
        // finished login.
        AppRule.waitFor(() -> !SharedPreferencesUtils.getUserId().isEmpty());
        // A newly registered account has no shop yet, and the app stores "0" for that.
        assertEquals("0", SharedPreferencesUtils.getShopkeeperId());
        // the password is not kept as it was typed
        assertNotEquals("abcdef", SharedPreferencesUtils.getUserPassword());
    }

    @Test
    public void aWrongCodeOrATakenPhoneIsRefused() {
        LoginAndRegisterActivity screen = login();
        AppRule.click(screen, R.id.tv_login_register);
        AppRule.type(screen, R.id.et_register_username, PHONE);
        String code = askForCode(screen, R.id.btn_register_get_auth_code);
        // Always types a code unlike the issued one: 111111 if the server issued 000000, otherwise
        // 000000.
        AppRule.type(screen, R.id.et_register_auth_code, code.equals("000000") ? "111111" : "000000");
        AppRule.type(screen, R.id.et_register_password, "abcdef");
        ((CheckBox) screen.findViewById(R.id.cb_register)).setChecked(true);
        AppRule.click(screen, R.id.btn_register);
        AppRule.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        AppRule.type(screen, R.id.et_register_username, "13800000001");
        // Plants a valid code for the seed's existing number, so the only check left to fail is
        // the taken phone.
        app.server.store.codes.put("13800000001", "222222");
        AppRule.type(screen, R.id.et_register_auth_code, "222222");
        AppRule.click(screen, R.id.btn_register);
        AppRule.waitFor(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAgreementMustBeAcceptedBeforeRegistering() {
        LoginAndRegisterActivity screen = login();
        AppRule.click(screen, R.id.tv_login_register);
        AppRule.type(screen, R.id.et_register_username, PHONE);
        // A code is typed without asking for one, because the agreement check must refuse before
        // any server call.
        AppRule.type(screen, R.id.et_register_auth_code, "123456");
        AppRule.type(screen, R.id.et_register_password, "abcdef");
        AppRule.click(screen, R.id.btn_register);
        // Read right after the click with no wait, since the refusal happens on the spot.
        assertEquals(screen.getString(R.string.register_agreement_false), ShadowToast.getTextOfLatestToast());
        // No account row for PHONE may exist after the refusal.
        assertTrue(app.server.store.where("accounts", row -> PHONE.equals(row.get("phone").getAsString())).isEmpty());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeAndTheNewOneLogsIn() {
        LoginAndRegisterActivity screen = login();
        AppRule.click(screen, R.id.tv_login_forget_password);
        AppRule.type(screen, R.id.et_forget_the_password_phone, "13800000001");
        // The reset form asks for its own code; the test reads it from the server, as registration
        // does.
        AppRule.click(screen, R.id.btn_forget_the_password_code);
        AppRule.waitFor(() -> app.server.store.codes.containsKey("13800000001"));
        AppRule.type(screen, R.id.et_forget_the_password_code, app.server.store.codes.get("13800000001"));
        AppRule.type(screen, R.id.et_forget_the_password_psd, "newpass1");
        // The two new passwords differ on purpose, so confirming is refused first.
        AppRule.type(screen, R.id.et_forget_the_password_again, "newpass2");
        AppRule.click(screen, R.id.btn_forget_the_password_confirm);
        // The mismatch shows as an error on the second password field, not as a toast.
        assertEquals(screen.getString(R.string.forget_the_password_disagree),
                ((android.widget.EditText) screen.findViewById(R.id.et_forget_the_password_again)).getError().toString());
        AppRule.type(screen, R.id.et_forget_the_password_again, "newpass1");
        AppRule.click(screen, R.id.btn_forget_the_password_confirm);
        AppRule.waitFor(() -> screen.getString(R.string.forget_the_password_succeed).equals(ShadowToast.getTextOfLatestToast()));
        logIn(screen, "13800000001", "newpass1");
        // Logging in with the new password gives the seed account's id, 1.
        AppRule.waitFor(() -> "1".equals(SharedPreferencesUtils.getUserId()));
    }

    @Test
    public void theAgreementShowsItsText() {
        LoginAndRegisterActivity screen = login();
        AppRule.click(screen, R.id.tv_login_register);
        AppRule.click(screen, R.id.tv_register_agreement);
        WebView page = screen.findViewById(R.id.webView);
        // The agreement is loaded with loadDataWithBaseURL once its text arrives, so the test
        // waits until the shadow has recorded a load.
        AppRule.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertNotNull(shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("商家注册服务协议"));
    }
}

/*
 * Drives the app's account flows end to end through AppHost, which taps views by their visible
 * text or id and opens each activity that the app starts. Each test seeds users on the backend,
 * launches the app or logs in, and checks which screen opens next, the toasts shown, and what ends
 * up in the preference store or on the server. Every step acts on AppHost.current, so each helper
 * expects a particular screen to be current when it is called. registerUpToSms needs the login
 * screen, and openSettings needs the main screen.
 */
package com.melnenia.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.ui.activity.BeforeRegActivity;
import com.melnenia.im.ui.activity.ForgetPassSetActivity;
import com.melnenia.im.ui.activity.IdentityPerfectActivtiy;
import com.melnenia.im.ui.activity.IdentitySexSeleteActivity;
import com.melnenia.im.ui.activity.LoginActivity;
import com.melnenia.im.ui.activity.MainActivity;
import com.melnenia.im.ui.activity.RegistActivity;
import com.melnenia.im.ui.activity.SmsVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Start and account: first and later starts, register, log in, forgotten password, account safety. */
@RunWith(AppHost.Runner.class)
public class AccountTest {

    private static String spf(String key) {
        // Reads the app's preference store through ImApplicaion.INSTANCE, so it only works once a
        // test has launched the app or logged in.
        return ImApplicaion.INSTANCE.spfUtils.getSpfString(key);
    }

    /** From the login screen to the SMS screen of registration, the agreement ticked on both screens. */
    private static void registerUpToSms(String phone) throws Exception {
        AppHost.clickText("注册");
        // next(0) is enough here because the tap starts the first registration screen without
        // waiting for the server.
        AppHost.next(0);
        AppHost.type(R.id.registPhone, phone);
        tick();
        AppHost.clickText("下一步");
        // The password screen opens only after the server answers, so this waits for the started
        // activity rather than opening it at once.
        AppHost.awaitNext();
        AppHost.type(R.id.registPass, "abc12345");
        AppHost.type(R.id.registPassAgain, "abc12345");
        tick();
        AppHost.clickText("注册");
        // When this returns, the SMS screen is current; a code for the phone has been issued, and
        // the caller reads it from backend().smsCode.
        AppHost.awaitNext();
    }

    /** Ticks the agreement, a tick with the agreement's words beside it. */
    private static void tick() {
        // The assertion's message is the screen dump, so a missing agreement row fails here with
        // the visible texts rather than as a null view in click.
        assertTrue(AppHost.screen(), AppHost.screen().contains(AppHost.current.getString(R.string.ResistPassProtocol1)));
        AppHost.click(R.id.registProtocolCheck);
    }

    @Test
    public void laterStartFetchesReportReasonsThenOpensLoginOrMain() throws Exception {
        AppHost.user("13900000010", "abc12345", 2, "账号10");
        assertEquals(MainActivity.class, AppHost.login("13900000010", "abc12345").getClass());
        // Emptying the stored report data makes the length check below prove that this launch
        // fetched the reasons again.
        ImApplicaion.INSTANCE.spfUtils.setSpfString(com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity.AUDIO_REPORT_DATA, "");

        AppHost.launch();
        // Runs one second of main-looper time so the launch screen's delayed step can start the
        // next activity.
        AppHost.idle(1000);
        assertEquals(MainActivity.class, AppHost.awaitNext().getClass());
        assertTrue(spf(com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity.AUDIO_REPORT_DATA).length() > 2);

        // With loginTime at 1 the kept login counts as ended, so the launcher opens the login
        // screen; AppHost.login sets the same value for the same reason.
        ImApplicaion.INSTANCE.spfUtils.setSpfLong("loginTime", 1L);
        AppHost.launch();
        AppHost.idle(1000);
        assertEquals(LoginActivity.class, AppHost.awaitNext().getClass());
    }

    @Test
    public void registerThroughEveryStepEndsLoggedInOnMain() throws Exception {
        // Empty credentials leave the app on the login screen, where the taps below start.
        AppHost.login("", "");
        AppHost.clickText("注册");
        AppHost.next(0);
        AppHost.type(R.id.registPhone, "13900000020");
        AppHost.clickText("下一步");
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        // Finishing the refused screen and calling next(0) pops back to the login screen, so
        // registerUpToSms starts where it expects.
        AppHost.current.finish();
        AppHost.next(0);

        registerUpToSms("13900000020");
        assertEquals(SmsVerifyActivity.class, AppHost.current.getClass());
        // Types a code that surely differs from the issued one: if the issued code is 000000 it
        // types 111111, otherwise 000000.
        AppHost.type(R.id.smsVerifyPasswordInputView, "000000".equals(AppHost.backend().smsCode("13900000020")) ? "111111" : "000000");
        AppHost.await(() -> ShadowToast.getTextOfLatestToast().equals("验证码错误"));
        // Filling the code view alone triggers the check; no button is pressed.
        AppHost.type(R.id.smsVerifyPasswordInputView, AppHost.backend().smsCode("13900000020"));
        assertEquals(IdentitySexSeleteActivity.class, AppHost.awaitNext().getClass());

        AppHost.clickText("男");
        AppHost.click(R.id.sexSeleteBtn);
        AppHost.clickText("确定");
        assertEquals(IdentityPerfectActivtiy.class, AppHost.awaitNext().getClass());
        AppHost.click(R.id.identityPerfectBtn);
        // Submitting before an avatar is uploaded is refused with the head-picture hint.
        assertEquals(AppHost.current.getString(R.string.identityPerfectHeadPicHint), ShadowToast.getTextOfLatestToast());
        // Kept because the picker screens replace AppHost.current while the upload runs.
        IdentityPerfectActivtiy perfect = (IdentityPerfectActivtiy) AppHost.current;
        AppHost.picture("avatar");
        AppHost.clickText("上传头像");
        AppHost.next(0);
        // Picks the first picture that picture() put in the media store.
        AppHost.clickItem(0, 0);
        AppHost.next(0);
        // The upload answers on another thread, so the test waits until the profile screen holds
        // its URL.
        AppHost.await(() -> perfect.getHeadPicUrl() != null);
        AppHost.type(R.id.identityPerfectName, "账号20");
        AppHost.clickText("生日");
        AppHost.clickText("完成");
        AppHost.clickText("常驻城市");
        AppHost.clickText("浙江省");
        // The city list loads after the province tap, so the test waits for the city to show
        // before tapping it.
        AppHost.await(() -> AppHost.screen().contains("杭州市"));
        AppHost.clickText("杭州市");
        AppHost.clickText("第二城市");
        AppHost.clickText("广东省");
        AppHost.await(() -> AppHost.screen().contains("深圳市"));
        AppHost.clickText("深圳市");
        AppHost.clickText("完成");
        // Resident and second city are shown joined with a slash.
        assertEquals("杭州市/深圳市", ((TextView) AppHost.find(R.id.identityPerfectCity)).getText().toString());
        AppHost.clickText("职业");
        AppHost.clickItem(0, 0);
        AppHost.click(R.id.popuMuiltFinish);
        // These pickers allow several choices; row 1 is chosen in each and confirmed with the same
        // finish button.
        for (String field : new String[]{"约会节目", "期望对象", "个人标签"}) {
            AppHost.clickText(field);
            AppHost.clickItem(0, 1);
            AppHost.click(R.id.popuMuiltFinish);
        }
        AppHost.type(R.id.identityPerfectHeight, "175");
        AppHost.type(R.id.identityPerfectWeight, "65");
        AppHost.click(R.id.identityPerfectBtn);
        assertEquals(MainActivity.class, AppHost.awaitNext().getClass());
        assertEquals("13900000020", spf("userPhone"));
        assertNotEquals("", spf("loginToken"));
        // The name typed on the profile screen is what the server now keeps for this token.
        assertEquals("账号20", AppHost.api("user/user/info", spf("loginToken")).get("username").getAsString());
    }

    @Test
    public void loginOpensMainOrTheMissingProfileStepAndShowsTheServersRefusal() throws Exception {
        AppHost.user("13900000030", "abc12345", 1, "账号30");
        AppHost.login("13900000030", "abc12399");
        // The refusal arrives on another thread as a toast, and the app stays on the login screen.
        AppHost.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(LoginActivity.class, AppHost.current.getClass());
        // Only the password is retyped; the phone typed by login() is still in its field.
        AppHost.type(R.id.loginPassEdittext, "abc12345");
        AppHost.clickText("登录");
        assertEquals(MainActivity.class, AppHost.awaitNext().getClass());
        // The stored password is not the plain text that was typed.
        assertNotEquals("abc12345", spf("loginPass"));

        AppHost.api("sms/registered", null, "phone", "13900000031");
        // Registers the second number as AppHost.user does, with the MD5 upper-case password, but
        // stops before gender and profile, so login leads to the sex selection step.
        AppHost.api("user/user/registered", null, "phone", "13900000031", "password", com.MelleMex.Utils.MD5Util.getInstance().codingUpperCase("abc12345"),
                "random", AppHost.backend().smsCode("13900000031"));
        assertEquals(IdentitySexSeleteActivity.class, AppHost.login("13900000031", "abc12345").getClass());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() throws Exception {
        AppHost.user("13900000040", "abc12345", 2, "账号40");
        AppHost.login("", "");
        AppHost.clickText("忘记密码");
        AppHost.next(0);
        AppHost.type(R.id.forgetPhoneEdittext, "13900000040");
        AppHost.clickText("下一步");
        assertEquals(SmsVerifyActivity.class, AppHost.awaitNext().getClass());
        AppHost.type(R.id.smsVerifyPasswordInputView, AppHost.backend().smsCode("13900000040"));
        assertEquals(ForgetPassSetActivity.class, AppHost.awaitNext().getClass());
        AppHost.type(R.id.forGetSetEdittext1, "new12345");
        AppHost.type(R.id.forGetSetEdittext2, "new12346");
        AppHost.clickText("确定");
        // Two different new passwords are refused with the passSetSameHint toast before any call
        // to the server.
        assertEquals(AppHost.current.getString(R.string.passSetSameHint), ShadowToast.getTextOfLatestToast());
        AppHost.type(R.id.forGetSetEdittext2, "new12345");
        AppHost.clickText("确定");
        // On success the screen finishes itself rather than starting another one.
        AppHost.await(() -> AppHost.current.isFinishing());

        // The old password is now refused, so login stays on the login screen.
        assertEquals(LoginActivity.class, AppHost.login("13900000040", "abc12345").getClass());
        AppHost.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class, AppHost.login("13900000040", "new12345").getClass());
    }

    @Test
    public void registeringFromForgottenPasswordKeepsTheTypedPhone() throws Exception {
        AppHost.login("", "");
        AppHost.clickText("忘记密码");
        AppHost.next(0);
        AppHost.type(R.id.forgetPhoneEdittext, "13900000050");
        AppHost.clickText("下一步");
        // For an unregistered number the forgotten-password screen offers to register, and the
        // register screen keeps the typed phone.
        AppHost.clickText(AppHost.current.getString(R.string.forgetPassPhoneIsNoToRegist));
        assertEquals(RegistActivity.class, AppHost.next(0).getClass());
        AppHost.type(R.id.registPass, "abc12345");
        AppHost.type(R.id.registPassAgain, "abc12345");
        AppHost.clickText("注册");
        AppHost.await(() -> "请同意协议".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        // Without the agreement ticked, no SMS code is requested for the number.
        assertEquals(null, AppHost.backend().smsCode("13900000050"));
        tick();
        AppHost.clickText("注册");
        assertEquals(SmsVerifyActivity.class, AppHost.awaitNext().getClass());
        assertTrue(AppHost.backend().smsCode("13900000050") != null);
    }

    @Test
    public void aNumberRegisteredMeanwhileIsTypedAgainOnTheFirstScreen() throws Exception {
        AppHost.login("", "");
        AppHost.clickText("注册");
        AppHost.next(0);
        AppHost.type(R.id.registPhone, "13900000060");
        tick();
        AppHost.clickText("下一步");
        AppHost.awaitNext();
        // The number becomes registered on the server while the password screen is open, so the
        // register tap below is refused.
        AppHost.user("13900000060", "abc12345", 1, "账号60");
        AppHost.clickText("注册");
        AppHost.clickText(AppHost.current.getString(R.string.ResistUserAgainInput));
        assertEquals(BeforeRegActivity.class, AppHost.next(0).getClass());
        // Choosing to type the number again returns to the first registration screen with its
        // phone field emptied.
        assertEquals("", ((TextView) AppHost.find(R.id.registPhone)).getText().toString());
    }

    /** From the main screen's Mine tab to the settings screen. */
    private static void openSettings() throws Exception {
        AppHost.clickText("我的");
        AppHost.clickText("设置");
        // Expects the main screen to be current.
        AppHost.next(0);
    }

    @Test
    public void accountSafetyChangesPasswordAndPhoneThenLogsInAgain() throws Exception {
        AppHost.user("13900000070", "abc12345", 1, "账号70");
        AppHost.login("13900000070", "abc12345");
        openSettings();
        AppHost.clickText("账号与安全");
        AppHost.next(0);
        AppHost.clickText("修改密码");
        AppHost.next(0);
        View screen = AppHost.current.getWindow().getDecorView();
        // The three password fields are empty, so withText finds them by their hints; the check
        // below makes sure they lie in that order top to bottom.
        TextView old = (TextView) AppHost.withText(screen, "请输入原密码"), fresh = (TextView) AppHost.withText(screen, "请输入新密码"), again = (TextView) AppHost.withText(screen, "请再次输入新密码");
        assertTrue(AppHost.screen(), old.getTop() < fresh.getTop() && fresh.getTop() < again.getTop());
        // Sets the fields' text directly, since they were found by hint rather than by id.
        old.setText("abc12345");
        fresh.setText("new12345");
        again.setText("new12399");
        AppHost.clickText("确定");
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        again.setText("new12345");
        AppHost.clickText("确定");
        // A successful change logs the user out to the login screen.
        assertEquals(LoginActivity.class, AppHost.awaitNext().getClass());
        assertEquals(MainActivity.class, AppHost.login("13900000070", "new12345").getClass());

        openSettings();
        AppHost.clickText("账号与安全");
        AppHost.next(0);
        AppHost.clickText("修改手机号");
        AppHost.next(0);
        // Changing the phone first asks for the current password.
        AppHost.type(R.id.loginPassEdittext, "new12345");
        AppHost.clickText("下一步");
        AppHost.awaitNext();
        AppHost.type(R.id.forgetPhoneEdittext, "13900000071");
        AppHost.clickText("下一步");
        assertEquals(SmsVerifyActivity.class, AppHost.awaitNext().getClass());
        AppHost.type(R.id.smsVerifyPasswordInputView, AppHost.backend().smsCode("13900000071"));
        assertEquals(LoginActivity.class, AppHost.awaitNext().getClass());
        assertEquals(AppHost.current.getString(R.string.phone_modify_success), ShadowToast.getTextOfLatestToast());
        // The account now logs in with the new phone and keeps its name, as the Mine tab shows
        // below.
        assertEquals(MainActivity.class, AppHost.login("13900000071", "new12345").getClass());
        AppHost.clickText("我的"); // the same account, its feed answered before the next case starts
        AppHost.await(() -> AppHost.screen().contains("账号70"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("账号70"));
    }

    @Test
    public void settingsClearTheCacheShowTheVersionAndLogOut() throws Exception {
        AppHost.user("13900000080", "abc12345", 2, "账号80");
        AppHost.login("13900000080", "abc12345");
        openSettings();
        // Writes a 4096-byte file so the cache has something to clear.
        java.nio.file.Files.write(new java.io.File(AppHost.current.getCacheDir(), "x").toPath(), new byte[4096]);
        AppHost.clickText("清除缓存");
        assertEquals(0, AppHost.current.getCacheDir().listFiles().length);
        AppHost.clickText("关于我们");
        AppHost.next(0);
        assertTrue(AppHost.screen(), AppHost.screen().contains("V1.31"));
        AppHost.current.finish();
        // Finishing the about screen and calling next(0) pops back to settings, where the log-out
        // button lives.
        AppHost.next(0);

        AppHost.click(R.id.loginOut);
        assertEquals(LoginActivity.class, AppHost.next(0).getClass());
        // Logging out empties the stored token.
        assertEquals("", spf("loginToken"));
        AppHost.launch();
        AppHost.idle(1000);
        // With no token kept, a new launch leads to the login screen.
        assertEquals(LoginActivity.class, AppHost.awaitNext().getClass());
    }
}

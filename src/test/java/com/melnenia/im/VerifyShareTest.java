/*
 * Each case sets up a user through AppHost, logs in by mine() and drives the app from the 我的 tab.
 * The outcome is judged by the screen text, the latest toast, the next started activity or a
 * backend API call. shown() and tap() reach the visible copy of a view id, and loaded() reads the
 * URL last handed to the page's WebView.
 */
package com.melnenia.im;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lcw.library.imagepicker.activity.ImagePickerActivity;
import com.MelleMex.H5.H5Activity;
import com.melnenia.im.interfaces.PosJavascriptInterface;
import com.melnenia.im.ui.activity.ApplicationSettingActivity;
import com.melnenia.im.ui.activity.MainActivity;
import com.melnenia.im.ui.activity.PeopleIdentificationActivity;
import com.melnenia.im.ui.activity.WebViewActivity;
import com.melnenia.im.ui.activity.certification.CertificationActivity;
import com.melnenia.im.ui.activity.certification.CertificationCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Real-name verification, the real-person check, the invite page and its share, the web pages. */
@RunWith(AppHost.Runner.class)
public class VerifyShareTest {

    /** The shown view with the id in the current activity (hidden fragments hold the same ids). */
    static View shown(View v, int id) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is cut off
        // here and a matching id inside it never wins.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The id must be on screen: when shown() finds nothing it returns null, and performClick then
     * throws NullPointerException, which fails the case at the tap.
     */
    static void tap(int id) {
        shown(AppHost.current.getWindow().getDecorView(), id).performClick();
        AppHost.idle(0);
    }

    /**
     * Every user gets the same password so login can reuse it; the method returns only once
     * mineName shows the given name, which means the profile has loaded.
     */
    static Activity mine(String phone, int gender, String name) throws Exception {
        AppHost.user(phone, "abc12345", gender, name);
        AppHost.login(phone, "abc12345");
        AppHost.click(R.id.mainMine);
        // contentEquals compares the text as a CharSequence, so it also matches when getText
        // returns a styled value rather than a String.
        AppHost.await(() -> name.contentEquals(((TextView) AppHost.find(R.id.mineName)).getText()));
        return AppHost.current;
    }

    static String loaded() {
        return shadowOf((WebView) AppHost.find(R.id.nativeWebView)).getLastLoadedUrl();
    }

    @Test
    public void realNameIdCardFromAlbumIsRefusedByTheReaderAndTheCameraByItsLicence() throws Exception {
        mine("13850000021", 1, "实名甲85");
        // The idcard picture is prepared before the album opens, for the pick by clickItem(0, 0)
        // below.
        AppHost.picture("idcard");
        AppHost.clickText("认证中心");
        assertEquals(CertificationCenterActivity.class, AppHost.next(0).getClass());
        AppHost.clickText("实名认证"); // the word beside 去认证
        assertEquals(CertificationActivity.class, AppHost.awaitNext().getClass());

        AppHost.click(R.id.certifigcationBtn);
        assertTrue(AppHost.screen().contains("请选择上传方式"));
        // In the upload-choice popup BtnCacel leads to the album picker and BtnConfirm to the
        // camera path, as the activity and the toast that follow each show.
        AppHost.click(R.id.BtnCacel);
        assertEquals(ImagePickerActivity.class, AppHost.next(0).getClass());
        AppHost.clickItem(0, 0);
        assertEquals(CertificationActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("身份证识别服务不可用，请稍后重试", ShadowToast.getTextOfLatestToast());
        // peekNextStartedActivity leaves the queue as it is; null means the failed recognition
        // started nothing and the app stayed on CertificationActivity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        AppHost.click(R.id.certifigcationBtn);
        AppHost.click(R.id.BtnConfirm);
        // The camera path stops at the 授权失败 toast without starting any camera activity.
        AppHost.await(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void realPersonCheckUploadsBothPhotosAndShowsTheFailedComparison() throws Exception {
        mine("13850000022", 2, "真人乙85");
        // A second login through the API yields a token for reading the check status at the end;
        // the password goes as upper-case MD5 hex, the form this call takes.
        String token = AppHost.api("user/user/login", null, "phone", "13850000022", "password", com.MelleMex.Utils.MD5Util.getInstance().codingUpperCase("abc12345")).get("token").getAsString();
        AppHost.clickText("认证中心");
        AppHost.next(0);
        // The tap is retried up to 100 times with a 20 ms sleep and a 20 ms idle each, about 4
        // seconds in all, and stops as soon as an activity start is queued.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            AppHost.clickText("真人/大神认证"); // taps count once the check status has loaded
            Thread.sleep(20);
            AppHost.idle(20);
        }
        assertEquals(PeopleIdentificationActivity.class, AppHost.next(0).getClass());
        AppHost.await(() -> shown(AppHost.current.getWindow().getDecorView(), R.id.uploadselfImg) != null);

        tap(R.id.loginBtn);
        assertEquals("请先上传图片！", ShadowToast.getTextOfLatestToast());
        String photo = AppHost.picture("self");
        AppHost.clickText("上传照片");
        // The lambda builds the result of the pending pick: an Intent whose data is a file URI of
        // the prepared photo.
        AppHost.answer(pick -> new Intent().setData(Uri.fromFile(new File(photo))));
        // The submit tap is repeated on each check until 开始人脸识别 appears, so a tap that comes
        // before the upload has finished does not fail the case.
        AppHost.await(() -> {
            tap(R.id.loginBtn);
            return AppHost.screen().contains("开始人脸识别");
        });

        // the camera permission is asked first; once granted, the camera opens
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        AppHost.clickText("开始人脸识别");
        ShadowActivity.PermissionsRequest asked = shadowOf(AppHost.current).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer a permission request on its own, so the result is delivered
        // with the recorded request code to play the user's grant.
        AppHost.current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        AppHost.idle(0);
        AppHost.answer(camera -> {
            try {
                // The shot is played by copying the photo to the URI the app passed as
                // EXTRA_OUTPUT; Files.copy throws if that file already exists, and the checked
                // exception is wrapped because the lambda cannot throw it.
                Files.copy(new File(photo).toPath(), new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return new Intent();
        });
        AppHost.await(() -> AppHost.screen().contains("人脸比对未通过"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("识别失败"));
        assertEquals(2, AppHost.api("authentication/status", token).get("isRealityAuth").getAsInt());
    }

    @Test
    public void inviteLinkOpensTheInvitePageWhoseShareEndsInTheShareError() throws Exception {
        mine("13850000023", 1, "邀请丙85");
        String id = com.melnenia.im.base.ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        AppHost.clickText("邀请好友");
        assertEquals(WebViewActivity.class, AppHost.next(0).getClass());
        // From the 我的 tab the page loads from the invite host; the wallet's 邀请好友 below loads the
        // same query from another host.
        assertEquals("http://h5.invite.example/InvitationFriends?userId=" + id + "&phone=13850000023&sex=1", loaded());

        // Robolectric runs no page script, so the bridge the page would call is taken from the
        // WebView by its name share and invoked directly.
        Object bridge = shadowOf((WebView) AppHost.find(R.id.nativeWebView)).getJavascriptInterface("share");
        ((PosJavascriptInterface) bridge).shareWX("t", "c", "p", "l");
        AppHost.idle(1000);
        assertEquals(WebViewActivity.class, AppHost.current.getClass());
        assertFalse(AppHost.current.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        AppHost.current.finish();
        assertEquals(MainActivity.class, AppHost.next(0).getClass());
        AppHost.clickText("钱包");
        AppHost.awaitNext();
        AppHost.clickText("邀请好友");
        assertEquals(WebViewActivity.class, AppHost.next(0).getClass());
        assertEquals("http://h5.app.example/InvitationFriends?userId=" + id + "&phone=13850000023&sex=1", loaded());
    }

    @Test
    public void customerServiceAndRulePagesLoadTheirUrls() throws Exception {
        Activity main = mine("13850000024", 2, "网页丁85");
        String id = com.melnenia.im.base.ImApplicaion.INSTANCE.spfUtils.getSpfString("userId");
        AppHost.clickText("在线客服");
        assertEquals(WebViewActivity.class, AppHost.next(0).getClass());
        assertTrue(loaded(), loaded().endsWith("u_cust_name=" + id));

        AppHost.clickText("返回");
        assertEquals(main, AppHost.next(0));
        AppHost.clickText("设置");
        Activity settings = AppHost.next(0);
        assertEquals(ApplicationSettingActivity.class, settings.getClass());
        AppHost.clickText("平台使用规范");
        assertEquals(H5Activity.class, AppHost.next(0).getClass());
        assertEquals(main.getString(R.string.h5DomainUrl) + main.getString(R.string.platformUsage), loaded());
        WebView web = (WebView) AppHost.find(R.id.nativeWebView);
        // With no page script, the title callback is fired by hand to check that the title bar
        // takes the title the page reports.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "平台使用规范");
        assertEquals("平台使用规范", ((TextView) AppHost.find(R.id.nativeWebViewTitleContent)).getText().toString());

        // the page closed (its statics cleared) before the next one opens: that one has its own URL
        AppHost.current.finish();
        assertEquals(settings, AppHost.next(0));
        AppHost.clickText("使用者隐私政策");
        AppHost.next(0);
        assertEquals(main.getString(R.string.h5DomainUrl) + main.getString(R.string.privacyProtocol), loaded());

        AppHost.current.finish();
        assertEquals(settings, AppHost.next(0));
        AppHost.current.finish();
        assertEquals(main, AppHost.next(0));
        AppHost.click(R.id.placeOrder);
        AppHost.awaitNext();
        // performClick on a TextView does not reach its spans, so the first ClickableSpan of the
        // protocol text is clicked directly.
        TextView protocol = (TextView) AppHost.find(R.id.registProtocolTxt);
        ((android.text.Spanned) protocol.getText()).getSpans(0, protocol.length(), android.text.style.ClickableSpan.class)[0].onClick(protocol);
        assertEquals(H5Activity.class, AppHost.next(0).getClass());
        assertEquals("http://h5.shop.example/OrderProtocol", loaded());
    }
}

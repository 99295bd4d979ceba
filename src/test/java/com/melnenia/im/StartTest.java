/*
 * Robolectric checks of the splash screen: a first launch must show the privacy consent, and
 * agreeing must store the Privacy flag and open LoginActivity. A splash destroyed early must leave
 * no window open and start no activity afterwards.
 */
package com.melnenia.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.ui.activity.LoginActivity;
import com.melnenia.im.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppHost.Runner.class)
public class StartTest {

    @Test
    public void firstStartAsksConsentThenOpensLogin() throws Exception {
        AppHost.backend();
        AppHost.launch();
        AppHost.idle(1000);
        assertTrue(AppHost.screen(), AppHost.screen().contains("隐私"));
        // The Privacy flag still reads false while the popup shows, so consent is stored only by
        // the 同意 tap.
        assertFalse(ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("Privacy"));

        AppHost.clickText("同意");
        AppHost.next(0);

        assertTrue(ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("Privacy"));
        assertEquals(LoginActivity.class, AppHost.current.getClass());
    }

    /** Leaving the splash within its first second: no consent popup and no login screen come after. */
    @Test
    public void leavingSplashEarlyOpensNothingLater() throws Exception {
        AppHost.backend();
        // The whole lifecycle runs to destroy at once, and the one-second idle after it is when
        // any step the splash had scheduled would fire.
        Robolectric.buildActivity(StartActivity.class).setup().pause().stop().destroy();
        AppHost.idle(1000);
        assertTrue(AppHost.windows().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

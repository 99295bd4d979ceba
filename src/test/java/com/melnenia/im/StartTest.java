package com.melnenia.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnenia.im.base.ImApplicaion;
import com.melnenia.im.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppHost.Runner.class)
public class StartTest {

    @Test
    public void firstStartAsksConsentThenOpensLogin() throws Exception {
        AppHost.backend();
        AppHost.launch();
        AppHost.idle(1000);
        assertTrue(AppHost.screen(), AppHost.screen().contains("隐私"));
        assertFalse(ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("Privacy"));

        AppHost.clickText("同意");
        AppHost.next(0);

        assertTrue(ImApplicaion.INSTANCE.spfUtils.getSpfBoolean("Privacy"));
        assertEquals(LoginActivity.class, AppHost.current.getClass());
    }
}

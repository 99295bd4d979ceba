package com.evdeto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SpfUtilsTest {

    @Test
    public void storedStringsAndListsReadBack() {
        SpfUtils spf = new SpfUtils(RuntimeEnvironment.getApplication(), "test");
        spf.setSpfString("loginToken", "token-令牌-42");
        spf.setList("history", Arrays.asList("a", "b"));

        SpfUtils again = new SpfUtils(RuntimeEnvironment.getApplication(), "test");
        assertEquals("token-令牌-42", again.getSpfString("loginToken"));
        List<?> list = again.getList("history", String.class);
        assertEquals(Arrays.asList("a", "b"), list);
    }
}

/*
 * Checks that a string with non-ASCII text and a list of strings, written through the
 * application's SpfUtils, read back equal through a second SpfUtils built on the same context and
 * CommonValus.SPF_KEY.
 */
package com.evdeto;

import static org.junit.Assert.assertEquals;

import com.melnenia.im.base.ImApplicaion;
import com.tencent.liteav.a_other.CommonValus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpfUtilsTest {

    @Test
    public void storedStringsAndListsReadBack() {
        SpfUtils spf = ImApplicaion.INSTANCE.spfUtils;
        spf.setSpfString("loginToken", "token-令牌-42");
        spf.setList("history", Arrays.asList("a", "b"));

        SpfUtils again = new SpfUtils(ImApplicaion.INSTANCE, CommonValus.SPF_KEY);
        assertEquals("token-令牌-42", again.getSpfString("loginToken"));
        // getList gets the element class so the list reads back as strings.
        List<?> list = again.getList("history", String.class);
        assertEquals(Arrays.asList("a", "b"), list);
    }
}

package com.melnenia.im;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The README's start command: the app started as Android starts it, in Robolectric, against the
 * backend stand-in, printing what each screen shows. Not a test (plain `mvn test` leaves it out).
 */
@RunWith(AppHost.Runner.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        AppHost.backend();
        AppHost.launch();
        System.out.print(AppHost.screen());
        AppHost.idle(1000);
        System.out.print(AppHost.screen());
        AppHost.click(R.id.privacyConfirm);
        AppHost.next(0);
        System.out.print(AppHost.screen());
    }
}

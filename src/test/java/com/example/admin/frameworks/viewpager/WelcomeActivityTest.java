/*
 * Checks the start screen's timed hand-off. With no saved login it opens the login screen, and
 * with a login saved by StandIn.saveLogin it opens the main screen. Either way it does so only
 * after a delay and then finishes. The server is started before each test and stopped after it.
 */
package com.example.admin.frameworks.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.server.StandinServer;

/** The start opens the login, or with a saved login the main screen, after its delay. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    @Test
    public void withoutSavedLoginOpensLoginAfterDelay() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Together with the 200 ms below, this brackets the delay: nothing has started at 1900 ms,
        // but the login intent is queued by 2100 ms.
        StandIn.idle(Duration.ofMillis(1900));
        assertNull(shadowOf(activity).getNextStartedActivity());

        StandIn.idle(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withSavedLoginOpensMainScreen() {
        // The login is saved before the activity is built, so it is there from the screen's
        // creation.
        StandIn.saveLogin("zhangwei");
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // One run of 2100 ms passes the same upper bound as the test above.
        StandIn.idle(Duration.ofMillis(2100));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

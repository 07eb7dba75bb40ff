/*
 * Robolectric tests for the launch screen: full-screen with no bar, a timed hand-off to the home
 * screen when a network is up, and a snackbar with a retry action when none is. Screens.idleFor
 * moves the paused main looper's clock forward, so the 2.5 second delay can be crossed in exact
 * steps.
 */
package com.midavan.mahadevstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.widget.TextView;

import com.midavan.mahadevstatus.activities.MainActivity;
import com.midavan.mahadevstatus.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void onlineOpensHomeAfterTwoAndAHalfSecondsAndFinishes() {
        SplashActivity splash = Screens.open(SplashActivity.class);
        assertFalse(splash.getSupportActionBar().isShowing());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // 2400 ms is 100 short of the delay, so nothing may have started and the splash must still
        // be alive.
        Screens.idleFor(2400);
        assertNull(shadowOf(Screens.app()).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The next 100 ms reaches 2500, so the home screen must now be requested and the splash
        // finishing.
        Screens.idleFor(100);
        Screens.openNext(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void ethernetOpensHomeLikeWifiAndMobile() {
        // An ethernet network must count as online just as wifi and mobile do.
        Screens.online(ConnectivityManager.TYPE_ETHERNET);
        SplashActivity splash = Screens.open(SplashActivity.class);
        Screens.idleFor(2500);
        Screens.openNext(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineShowsSnackbarAndRetryChecksTheNetworkAgain() {
        Screens.offline();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        Screens.idle();
        TextView message = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        TextView action = splash.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Internet Connection Error !", message.getText().toString());
        assertEquals(Color.WHITE, message.getCurrentTextColor());
        assertEquals("Retry", action.getText().toString());
        assertEquals(Color.YELLOW, action.getCurrentTextColor());
        // Ten seconds pass with nothing started, so offline never falls through to the timer, and
        // the snackbar stays up rather than timing out.
        Screens.idleFor(10000);
        assertNull(shadowOf(Screens.app()).peekNextStartedActivity());
        assertTrue(message.isShown());

        Screens.online(ConnectivityManager.TYPE_WIFI);
        // Retry with a network back recreates the activity, so the controller then holds a new
        // instance, which runs the normal 2.5 second timer.
        action.performClick();
        Screens.idle();
        assertNotEquals(splash, controller.get());
        Screens.idleFor(2500);
        Screens.openNext(MainActivity.class);
    }
}

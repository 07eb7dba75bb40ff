/*
 * Static helpers every test shares: build an activity through its full setup, follow the activity
 * another screen asked for, switch the shadow network on or off, and run the paused main looper.
 * open always drains the looper after setup, so work posted during creation has run before any
 * assertion.
 */
package com.midavan.mahadevstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helpers: the app's screens as Robolectric builds them, the network and the main looper. */
final class Screens {

    private Screens() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(app(), type));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and becoming visible before it
        // is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the last startActivity asked for; earlier requests are dropped. */
    static <T extends Activity> T openNext(Class<T> expected) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        // Clearing the queue keeps a later openNext or getNextStartedActivity from seeing requests
        // made before this point.
        shadowOf(app()).clearNextStartedActivities();
        return open(expected, next);
    }

    static void offline() {
        // A null active network is what the app reads as no connection.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
    }

    /** Makes a connected network of the given ConnectivityManager type the active one. */
    static void online(int type) {
        // The network is created connected and available, so any type passed here counts as
        // online.
        shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                type, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike idle, which runs only tasks already due, this advances the looper clock so delayed
     * posts falling inside the span also run.
     */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}

/*
 * Robolectric tests for the home screen: its hidden bar, the storage permission request, the three
 * buttons that each start one screen with and without a loaded interstitial, and the star button's
 * custom tab. BUTTONS and SCREENS are parallel, so index i pairs a button with the screen class it
 * must start.
 */
package com.midavan.mahadevstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.midavan.mahadevstatus.activities.ImageStatusActivity;
import com.midavan.mahadevstatus.activities.MainActivity;
import com.midavan.mahadevstatus.activities.TextStatusActivity;
import com.midavan.mahadevstatus.activities.WallPaperActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] BUTTONS = {R.id.textBtn, R.id.imagesBtn, R.id.videosBtn};
    private static final Class<?>[] SCREENS = {TextStatusActivity.class, ImageStatusActivity.class, WallPaperActivity.class};

    @Test
    public void homeHidesBarAsksPermissionsAndOpensEachScreenAtOnceWithoutAnAd() {
        // Offline, the interstitial fails to load, which the "Failed" toast below confirms, so
        // each click must navigate without any ad.
        Screens.offline();
        MainActivity main = Screens.open(MainActivity.class);
        assertFalse(main.getSupportActionBar().isShowing());
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.READ_EXTERNAL_STORAGE"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed"));
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // The click must have shown a progress dialog and dismissed it again before returning.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog && ShadowDialog.getShownDialogs().contains(progress));
            assertFalse(progress.isShowing());
        }
    }

    @Test
    public void withALoadedInterstitialEachScreenOpensWhenTheAdIsDismissed() {
        MainActivity main = Screens.open(MainActivity.class);
        for (int i = 0; i < BUTTONS.length; i++) {
            // Each click consumes the loaded ad; pendingAction back at 0 together with the started
            // intent shows the screen opened once the ad closed.
            assertTrue(main.interstitialAd.isAdLoaded());
            main.findViewById(BUTTONS[i]).performClick();
            assertFalse(main.interstitialAd.isAdLoaded());
            assertEquals(0, main.pendingAction);
            assertEquals(SCREENS[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // Idling lets the next ad load before the next button, which the loop's first
            // assertion requires.
            Screens.idle();
        }
        // Showing the ad with no button pressed must start nothing, so dismissal navigates only
        // when a click is pending.
        shadowOf(Screens.app()).clearNextStartedActivities();
        main.interstitialAd.show();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void starOpensTheStatusPageAsACustomTab() {
        Activity main = Screens.open(MainActivity.class);
        main.findViewById(R.id.starBtn).performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://status-blog.example/2022/07/maha-shivratri-status-download-Mahadev-Mahakal.html"), tab.getData());
        assertEquals("com.android.chrome", tab.getPackage());
        // This session extra is what turns a plain view intent into a custom-tab request.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }
}

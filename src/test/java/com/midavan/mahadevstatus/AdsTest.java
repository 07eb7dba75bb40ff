/*
 * Robolectric tests that open each screen carrying a banner and check the banner's setup, error
 * toast and teardown. SCREENS and CONTAINERS are parallel arrays, so index i pairs a screen class
 * with the id of the container where that screen must place its banner. Every screen is opened
 * with the same intent carrying a drawable id under the "images" extra, and Glide is torn down
 * after each test so no loader state leaks into the next one.
 */
package com.midavan.mahadevstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdView;
import com.midavan.mahadevstatus.activities.ImageShowActivity;
import com.midavan.mahadevstatus.activities.ImageStatusActivity;
import com.midavan.mahadevstatus.activities.MainActivity;
import com.midavan.mahadevstatus.activities.TextStatusActivity;
import com.midavan.mahadevstatus.activities.WallPaperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Must keep the same length and order as CONTAINERS; both loops index the two arrays with the
     * same i.
     */
    private static final Class<?>[] SCREENS = {TextStatusActivity.class, ImageStatusActivity.class,
        WallPaperActivity.class, ImageShowActivity.class};
    private static final int[] CONTAINERS = {R.id.banner_container, R.id.iStatus_banner_container,
        R.id.wStatus_banner_container, R.id.i_banner_container};

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static Intent intent(Class<?> screen) {
        // Giving the extra to every screen lets this one helper serve all four entries of SCREENS.
        return new Intent(Screens.app(), screen).putExtra("images", R.drawable.wall1);
    }

    @Test
    public void eachScreenAddsABannerWhoseLoadErrorIsToasted() {
        // With no active network the banner's load fails, and each screen is expected to toast
        // this exact error text.
        Screens.offline();
        for (int i = 0; i < SCREENS.length; i++) {
            // Cleared per screen so a toast left over from an earlier screen cannot satisfy this
            // screen's check.
            ShadowToast.reset();
            Activity screen = Screens.open(SCREENS[i].asSubclass(Activity.class), intent(SCREENS[i]));
            ViewGroup container = screen.findViewById(CONTAINERS[i]);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof AdView);
            assertTrue(SCREENS[i].getSimpleName(), ShadowToast.showedToast("Error: No network connection"));
        }
    }

    @Test
    public void eachScreenDestroysItsAdsInOnDestroy() {
        for (int i = 0; i < SCREENS.length; i++) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), intent(SCREENS[i])).setup();
            AdView banner = (AdView) ((ViewGroup) controller.get().findViewById(CONTAINERS[i])).getChildAt(0);
            // Destroying through the controller runs onDestroy, which must invalidate the banner
            // taken from the container just before.
            assertFalse(banner.isAdInvalidated());
            controller.destroy();
            assertTrue(SCREENS[i].getSimpleName(), banner.isAdInvalidated());
        }
        // The home screen holds an interstitial rather than a banner, so its onDestroy is checked
        // on that field instead.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.destroy();
        assertTrue(home.get().interstitialAd.isAdInvalidated());
    }
}

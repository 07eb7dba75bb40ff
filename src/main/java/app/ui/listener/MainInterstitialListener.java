/*
 * Handles the main screen's full-screen ad and carries out navigation that waits until the ad is
 * closed. MainActivity's pendingAction field holds the chosen screen as 1, 2 or 3. On dismissal
 * this listener reloads the ad, opens the matching screen and resets the field to 0. Errors only
 * show a short toast of "Failed" joined to the ad library's message.
 */
package app.ui.listener;

import android.content.Intent;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.midavan.mahadevstatus.activities.ImageStatusActivity;
import com.midavan.mahadevstatus.activities.MainActivity;
import com.midavan.mahadevstatus.activities.TextStatusActivity;
import com.midavan.mahadevstatus.activities.WallPaperActivity;

import app.util.ImageListHelper;

public class MainInterstitialListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, ImageListHelper.newBuilder("Failed").append(adError.getErrorMessage()).toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The next ad starts loading before any screen is opened, and this happens even when no
        // screen is pending.
        activity.interstitialAd.loadAd();
        // Open the screen that was chosen before the ad was shown
        if (activity.pendingAction == 1) {
            activity.pendingAction = 0;
            activity.startActivity(new Intent(activity.getApplicationContext(), TextStatusActivity.class));
        }
        // Each branch clears pendingAction before starting its screen, so the later checks fail
        // and at most one screen opens. For example, 2 becomes 0 and only ImageStatusActivity
        // starts, while 0 or any value outside 1 to 3 opens nothing.
        if (activity.pendingAction == 2) {
            activity.pendingAction = 0;
            activity.startActivity(new Intent(activity.getApplicationContext(), ImageStatusActivity.class));
        }
        if (activity.pendingAction == 3) {
            activity.pendingAction = 0;
            activity.startActivity(new Intent(activity.getApplicationContext(), WallPaperActivity.class));
        }
    }
}

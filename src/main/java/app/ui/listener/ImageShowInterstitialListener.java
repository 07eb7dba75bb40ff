/*
 * Handles full-screen ad events for the image display screen. A failure shows a short toast whose
 * text is "Failed" followed directly by the error message, with no space between them. Every other
 * event is ignored except dismissal.
 */
package app.ui.listener;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.midavan.mahadevstatus.activities.ImageShowActivity;

import app.util.ImageListHelper;

public class ImageShowInterstitialListener implements InterstitialAdListener {
    public final ImageShowActivity activity;

    public ImageShowInterstitialListener(ImageShowActivity activity) {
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
        // Once the shown ad is closed, a new one starts loading through the activity's
        // interstitialAd field; that field must already be set, or this call throws.
        this.activity.interstitialAd.loadAd();
    }
}

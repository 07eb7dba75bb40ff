/*
 * Receives callbacks for an ad on the text status screen. Only errors have an effect: they show a
 * long toast whose text joins the prefix "Error: " and the ad library's message through
 * ImageListHelper.newBuilder. Load, click and impression events are ignored.
 */
package app.ui.listener;

import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.midavan.mahadevstatus.activities.TextStatusActivity;

import app.util.ImageListHelper;

public class TextStatusAdListener implements AdListener {
    public final TextStatusActivity activity;

    public TextStatusAdListener(TextStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        //show error message
        Toast.makeText(this.activity, ImageListHelper.newBuilder("Error: ").append(adError.getErrorMessage()).toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        //ad clicked
    }


    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

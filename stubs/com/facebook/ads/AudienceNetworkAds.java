// Stand-in for the Audience Network SDK (not served by any registry): there is no ad server here.
// A load is answered on the main thread from the device's network state alone.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    /**
     * Does nothing in this stub, unlike the SDK, which initializes itself here before ads are
     * loaded.
     */
    public static void initialize(Context context) {
    }

    /** Posts the answer to a load: loaded with an active network, else an error; none once destroyed. */
    static void answerLoad(Context context, Ad ad, AdListener listener, Runnable onLoaded) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad.isAdInvalidated()) {
                return;
            }
            if (connectivityManager.getActiveNetworkInfo() != null) {
                onLoaded.run();
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, new AdError("No network connection"));
            }
        });
    }
}

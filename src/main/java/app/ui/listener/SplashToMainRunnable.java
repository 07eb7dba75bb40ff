/*
 * Moves from the splash screen to MainActivity when run. It then finishes the splash activity, so
 * pressing back from the main screen does not return to the splash.
 */
package app.ui.listener;

import android.content.Intent;

import com.midavan.mahadevstatus.activities.MainActivity;
import com.midavan.mahadevstatus.activities.SplashActivity;

public final class SplashToMainRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashToMainRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(this.activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}

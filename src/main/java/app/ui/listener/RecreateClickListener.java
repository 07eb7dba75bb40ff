/*
 * Rebuilds the splash screen from scratch when the attached view is tapped, by calling recreate on
 * the activity it was given.
 */
package app.ui.listener;

import android.view.View;

import com.midavan.mahadevstatus.activities.SplashActivity;

public final class RecreateClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public RecreateClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onClick(View view) {
        activity.recreate();
    }
}

/*
 * Opens the manifest's launcher activity through Screens, advances the looper clock, then opens
 * whichever screen that activity asked for, if any, printing each screen's visible texts. open
 * resolves the activity class from the intent's component name, and collect walks the view tree
 * depth first from the window's decor view.
 */
package com.midavan.mahadevstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test (only the README's start command runs it): launches the manifest's
 * launcher activity, lets its 2.5 s pass, opens the screen it starts and prints what is up.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = Screens.app();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Screens.idleFor(2500);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Null means nothing was started within the 2.5 s, as when offline, so only the first
        // screen is printed.
        if (next != null) {
            open(next);
        }
    }

    private static void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Screens.open(type, intent);
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen up: " + type.getSimpleName() + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view is skipped with its whole subtree, even if its children are
        // themselves visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; buttons are TextViews too, so their labels print.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

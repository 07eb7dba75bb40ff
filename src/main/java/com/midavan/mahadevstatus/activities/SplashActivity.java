/*
 * Runs the launch screen full screen and checks for an active network. With none, it shows an
 * indefinite snackbar whose Retry action recreates the activity, so the check runs again. With any
 * network, it posts SplashToMainRunnable to run after 2500 ms.
 */
package com.midavan.mahadevstatus.activities;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.RecreateClickListener;
import app.ui.listener.SplashToMainRunnable;

import com.google.android.material.snackbar.Snackbar;
import com.midavan.mahadevstatus.R;

public class SplashActivity extends AppCompatActivity {

    public ConnectivityManager connectivityManager;
    public ConstraintLayout layout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        TextView textView = findViewById(R.id.textView3);
        ProgressBar p1 = findViewById(R.id.p1);
        layout = findViewById(R.id.layout);

        //action bar
        getSupportActionBar().hide();
        
        // Full-screen flags hide the status bar while the splash is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network. Only nullness is tested, not whether the network
        // is actually connected.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork == null) {

            // find the parent view that will hold the snackbar
            // build the snackbar with its content layout
            Snackbar snackbar = Snackbar.make(layout, "Internet Connection Error !", Snackbar.LENGTH_INDEFINITE);

            // retry action
            RecreateClickListener retryListener = new RecreateClickListener(this);
            // Retrying rebuilds the activity, so onCreate and this network check run again.
            // LENGTH_INDEFINITE keeps the bar up until it is acted on or dismissed.
            snackbar.setAction("Retry", retryListener);
            snackbar.setActionTextColor(Color.YELLOW);
            snackbar.setTextColor(Color.WHITE);

            // show the snackbar through the snackbar manager
            snackbar.show();
            // Returns without scheduling navigation, so the splash stays until Retry is pressed.
            return;
        }
        // Any active network schedules the move to main after 2500 ms: Wi-Fi here, mobile,
        // Ethernet and every other type below.
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI){
            // The Handler is bound to the main looper because onCreate runs on the main thread.
            // The post is not cancelled if the activity ends first.
            new Handler().postDelayed(new SplashToMainRunnable(this),2500);
        }
        // This test is the exact complement of the one above, so exactly one post happens per
        // onCreate.
        if (activeNetwork.getType() != ConnectivityManager.TYPE_WIFI){
            new Handler().postDelayed(new SplashToMainRunnable(this),2500);
        }

    }

    public void RetryBtnClick(View view) {
        // Destroys and rebuilds this activity, which repeats the network check.
        recreate();
    }
}

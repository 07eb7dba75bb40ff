package com.midavan.mahadevstatus.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import b.b.c.h;

import c.c.a.b.w.o;
import c.c.a.b.w.p;

import app.ui.listener.RecreateClickListener;
import app.ui.listener.SplashToMainRunnable;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.midavan.mahadevstatus.R;

/**
 * Launch screen: with a network it opens main after 2.5 s; without one it shows an indefinite
 * snackbar with a retry action.
 */
public class SplashActivity extends h {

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
        p().c();
        
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network at all, so the app stays on this screen until retry.
        if (activeNetwork == null) {

            // find the parent view that will hold the snackbar
            View candidate = layout;
            int[] snackbarAttrs = Snackbar.s;
            ViewGroup parentGroup = null;
            // Walks up from layout and stops at a CoordinatorLayout or the content FrameLayout;
            // any other FrameLayout passed is kept as a fallback, so the highest one wins.
            while (true) {
                if (candidate instanceof CoordinatorLayout) {
                    parentGroup = (ViewGroup) candidate;
                    break;
                }
                if (candidate instanceof FrameLayout) {
                    if (candidate.getId() == android.R.id.content) {
                        parentGroup = (ViewGroup) candidate;
                        break;
                    }
                    parentGroup = (ViewGroup) candidate;
                }
                if (candidate != null) {
                    ViewParent parent = candidate.getParent();
                    candidate = parent instanceof View ? (View) parent : null;
                }
                if (candidate == null) {
                    break;
                }
            }
            // Only reached when neither a CoordinatorLayout nor a FrameLayout is an ancestor of
            // layout.
            if (parentGroup == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }

            // build the snackbar with its content layout
            Context context = parentGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray styledAttributes = context.obtainStyledAttributes(Snackbar.s);
            int firstStyle = styledAttributes.getResourceId(0, -1);
            int secondStyle = styledAttributes.getResourceId(1, -1);
            styledAttributes.recycle();
            // Both resource ids from the theme lookup must resolve, that is, not -1, to pick the
            // material layout; otherwise the older design layout is used.
            boolean useMaterialLayout = firstStyle != -1 && secondStyle != -1;
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(useMaterialLayout
                    ? R.layout.mtrl_layout_snackbar_include
                    : R.layout.design_layout_snackbar_include, parentGroup, false);
            Snackbar snackbar = new Snackbar(context, parentGroup, contentLayout, contentLayout);
            ((SnackbarContentLayout) snackbar.g.getChildAt(0)).getMessageView().setText("Internet Connection Error !");
            // indefinite duration
            snackbar.i = -2;

            // retry action
            RecreateClickListener retryListener = new RecreateClickListener(this);
            TextView actionView = ((SnackbarContentLayout) snackbar.g.getChildAt(0)).getActionView();
            if (!TextUtils.isEmpty("Retry")) {
                snackbar.u = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("Retry");
                actionView.setOnClickListener(new o(snackbar, retryListener));
            } else {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                snackbar.u = false;
            }
            ((SnackbarContentLayout) snackbar.g.getChildAt(0)).getActionView().setTextColor(Color.YELLOW);
            ((SnackbarContentLayout) snackbar.g.getChildAt(0)).getMessageView().setTextColor(Color.WHITE);

            // show the snackbar through the snackbar manager
            p manager = p.b();
            int duration = snackbar.i();
            p.b_2 callback = snackbar.r;
            // The manager is a shared instance, so its entries are touched only while holding its
            // lock.
            synchronized (manager.b) {
                if (manager.c(callback)) {
                    p.c_2 current = manager.d;
                    current.b = duration;
                    manager.c.removeCallbacksAndMessages(current);
                    manager.g(manager.d);
                } else {
                    if (manager.d(callback)) {
                        manager.e.b = duration;
                    } else {
                        manager.e = new p.c_2(duration, callback);
                    }
                    p.c_2 current = manager.d;
                    if (current == null || !manager.a(current, 4)) {
                        manager.d = null;
                        manager.h();
                    }
                }
            }
            // Skips the delayed start below; RetryBtnClick recreates the activity, which runs this
            // check again.
            return;
        }
        // Only Wi-Fi and mobile networks schedule the move to main after 2500 ms; other network
        // types leave the splash on screen.
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI){
            new Handler().postDelayed(new SplashToMainRunnable(this),2500);
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
            new Handler().postDelayed(new SplashToMainRunnable(this),2500);
        }

    }

    /**
     * recreate() reruns onCreate, so connectivity is checked again.
     */
    public void RetryBtnClick(View view) {
        recreate();
    }
}

/*
 * Serves as the home screen with four animated buttons. The text, image and video buttons share
 * one interstitial. If the ad is loaded, a button stores its code in pendingAction and shows the
 * ad without starting a screen. If not, it starts a reload and opens its screen at once. The star
 * button opens a web page through a browser intent that carries Custom Tabs extras. onCreate also
 * requests storage permissions, and onDestroy releases the interstitial.
 */
package com.midavan.mahadevstatus.activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.ui.listener.MainInterstitialListener;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.midavan.mahadevstatus.R;

public class MainActivity extends AppCompatActivity {
    /**
     * Set to 1 (text), 2 (images) or 3 (videos, which opens WallPaperActivity) only when an ad is
     * shown in place of navigation. Nothing in this class resets it to 0.
     */
    public int pendingAction = 0;

    public Button textButton, imagesButton, videosButton, starButton;
    /**
     * Replaced by a new dialog on every showProgressDialog call.
     */
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //action bar
        getSupportActionBar().hide();

        AudienceNetworkAds.initialize(this);

        //interstitial ad start
        interstitialAd = new InterstitialAd(MainActivity.this, getString(R.string.interstitial_ad));

        MainInterstitialListener interstitialListener = new MainInterstitialListener(this);

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build();

       // Starts loading at launch so a first tap may find the ad ready.
       interstitialAd.loadAd(loadAdConfig);

        //interstitial end

        textButton = findViewById(R.id.textBtn);
        imagesButton = findViewById(R.id.imagesBtn);
        videosButton = findViewById(R.id.videosBtn);
        starButton = findViewById(R.id.starBtn);

        //Permissions and button animation
        ActivityCompat.requestPermissions(MainActivity.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        ActivityCompat.requestPermissions(MainActivity.this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
        // One Animation instance is shared by all four buttons, so they slide in together.
        Animation from_left = AnimationUtils.loadAnimation(this, R.anim.images_animation);
        textButton.setAnimation(from_left);
        imagesButton.setAnimation(from_left);
        videosButton.setAnimation(from_left);
        starButton.setAnimation(from_left);


    }
    public void starBtnClick(View v){

        Uri uri = Uri.parse("https://status-blog.example/2022/07/maha-shivratri-status-download-Mahadev-Mahakal.html");

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // A new intent never carries this extra, so the session key is always added, here with a
        // null binder. Its presence asks the browser to open the page as a Custom Tab.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle extras = new Bundle();

            extras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(extras);
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // Pins the intent to one browser package. If nothing in that package handles it,
        // startActivity throws ActivityNotFoundException, which is not caught here.
        intent.setPackage("com.android.chrome");
        intent.setData(uri);

        startActivity(intent, null);


    }

    public void textBtnClick(View view) {

        // The dialog is dismissed right away in both branches below, so it appears only briefly.
        showProgressDialog();

        // Ready: store 1 and show the ad, with no navigation from here. Not ready: reload for a
        // later tap and open the text screen now.
        if (interstitialAd.isAdLoaded()){
            pendingAction = 1;
            progressDialog.dismiss();
            interstitialAd.show();
        }
        else {
            progressDialog.dismiss();
            interstitialAd.loadAd();
            startActivity(new Intent(getApplicationContext(), TextStatusActivity.class));
        }
    }

    /**
     * Same flow as textBtnClick, with code 2 and ImageStatusActivity.
     */
    public void imageBtnClick(View view) {

        showProgressDialog();

        if (interstitialAd.isAdLoaded()){
            pendingAction = 2;
            progressDialog.dismiss();
            interstitialAd.show();
        }
        else {
            progressDialog.dismiss();
            interstitialAd.loadAd();
            startActivity(new Intent(getApplicationContext(), ImageStatusActivity.class));
        }
    }

    /**
     * Same flow as textBtnClick, with code 3 and WallPaperActivity.
     */
    public void videoBtnClick(View view) {

        showProgressDialog();

        if (interstitialAd.isAdLoaded()){
            pendingAction = 3;
            progressDialog.dismiss();
            interstitialAd.show();
        }
        else {
            progressDialog.dismiss();
            interstitialAd.loadAd();
            startActivity(new Intent(getApplicationContext(), WallPaperActivity.class));
        }
    }


    public final void showProgressDialog() {
        progressDialog = new ProgressDialog(MainActivity.this);
        // The dialog cannot be closed by touching outside or by pressing back; only code can
        // dismiss it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Called after show(), so this custom layout replaces the default content ProgressDialog
        // installs when it is first shown.
        progressDialog.setContentView(R.layout.pd_layout);
        // A transparent window background leaves only the custom layout visible.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroy() {
        // Null if onCreate failed before the interstitial was created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}

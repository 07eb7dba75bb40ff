/*
 * Shows one drawable, picked by the int extra "images", full screen under a banner ad, and offers
 * three actions on it. Download and set-wallpaper first show the interstitial if it is ready, or
 * else start a reload. They then redraw the ImageView into a fresh bitmap, so the result has the
 * view's on-screen size and look. Download writes that bitmap as a JPEG into a DCIM subfolder and
 * asks the media scanner to index it. Set-wallpaper hands it to WallpaperManager. Share compresses
 * the drawable's own bitmap into the external cache and sends it through a FileProvider URI.
 * onDestroy releases both ads.
 */
package com.midavan.mahadevstatus.activities;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listener.ImageShowAdListener;
import app.ui.listener.ImageShowInterstitialListener;

import app.util.ImageListHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.midavan.mahadevstatus.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImageShowActivity extends AppCompatActivity {

    /**
     * Loaded once in onCreate. Download and set-wallpaper each check isAdLoaded and either show it
     * or start a new load, so a miss now may give an ad on a later tap.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    /**
     * Its drawn width and height, not the drawable's pixel size, set the size of the bitmap that
     * download and set-wallpaper produce.
     */
    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);

        // The Audience Network SDK is initialized before any AdView or InterstitialAd in this
        // activity is created.
        AudienceNetworkAds.initialize(this);

        //banner ad
        bannerAd = new AdView(this, getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.i_banner_container);
        // The banner is placed in its container before loading, so it fills in there once the
        // listener gets an ad.
        adContainer.addView(bannerAd);

        ImageShowAdListener imageShowAdListener = new ImageShowAdListener(this);

        AdView.AdViewLoadConfig loadConfig = bannerAd.buildLoadAdConfig()
                .withAdListener(imageShowAdListener)
                .build();
        bannerAd.loadAd(loadConfig);

        //banner ad end

        //interstitial ad start
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_ad));

        ImageShowInterstitialListener interstitialListener = new ImageShowInterstitialListener(this);

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .build();

        interstitialAd.loadAd(loadAdConfig);

        //interstitial end

        //action bar
        getSupportActionBar().hide();

        imageView = findViewById(R.id.image_show);
        ImageButton downloadBtn = findViewById(R.id.downloadBtn);
        ImageButton setWallBtn = findViewById(R.id.setWallBtn);
        ImageButton shareImgBtn = findViewById(R.id.shareImgBtn);

        Intent intent = getIntent();
        // Falls back to 0 when the caller sent no "images" extra. ShareImgBtnClick reads the same
        // extra again to name its cache file.
        final int imgid = intent.getIntExtra("images", 0);
        imageView.setImageResource(imgid);

    }

    public void downloadBtnClick(View view) {

        // Showing the ad does not block. The save below runs at once in both branches.
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }else {
            interstitialAd.loadAd();
        }
        Toast.makeText(this, "Downloading...", Toast.LENGTH_SHORT).show();
        // Create a storage directory for the images
        final File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        final File storageDirectory = new File(directory, "Mahadev Status");
        // Because of the short circuit, mkdirs runs only when the folder is missing. A failed
        // mkdirs stops the download before any file is opened.
        if (!storageDirectory.exists() && !storageDirectory.mkdirs()) {
            Toast.makeText(getApplicationContext(), "sorry can not make dir", Toast.LENGTH_LONG).show();
            return;
        }

        final String fileName;
        // Create a name for the saved image
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        final String type = "img";
        final String extension = ".jpeg";

        fileName = ImageListHelper.buildFileName(type,timestamp,extension);
        final String filePath = storageDirectory.getAbsolutePath() + "/" + fileName;
        final File mediaFile = new File(filePath);


        try (FileOutputStream outputStream = new FileOutputStream(mediaFile)) {

            // ARGB_8888 takes 4 bytes per pixel, so a 1080x1920 view needs about 8.3 MB here. JPEG
            // output then drops the alpha.
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(),
                            imageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Draws the view as currently shown, including its scaling and background, not the raw
            // resource.
            imageView.draw(canvas);
            // Write the image to the output file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // Finalize the image file; the try closes it, also when a step above throws
            outputStream.flush();

        } catch (IOException e) {
            // Covers failures to open, write or flush the stream. The return skips the success
            // toast and the scan.
            Toast.makeText(getApplicationContext(), "sorry can not save image", Toast.LENGTH_LONG).show();
            return;
        }
        // Success is told and the scan requested only once the file is written and closed.
        Toast.makeText(getApplicationContext(), "Download Successfully", Toast.LENGTH_LONG).show();
        // The broadcast lets gallery apps list the new file without waiting for a full rescan.
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.fromFile(mediaFile));
        sendBroadcast(scanIntent);
    }

    public void SetWallBtnClick(View view) {

        // Same ad gating as download: show it if ready, otherwise reload, then carry on either
        // way.
        if (interstitialAd.isAdLoaded()){
            interstitialAd.show();
        }else {
            interstitialAd.loadAd();
        }

        Toast.makeText(this, "Wait...", Toast.LENGTH_SHORT).show();

        WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());

        try {

            // Same view-to-bitmap render as download, so the wallpaper takes the view's size, not
            // the source image's size.
            Bitmap bitmap = Bitmap.createBitmap(imageView.getWidth(), imageView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            imageView.draw(canvas);

            // Replaces the system wallpaper. If this throws IOException, the success toast below
            // is skipped and only a stack trace is printed.
            wpm.setBitmap(bitmap);

            Toast.makeText(ImageShowActivity.this, "WallPaper Set Successfully", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void ShareImgBtnClick(View view) {

        // Unlike the other two actions, this takes the decoded source bitmap at its own
        // resolution. It requires the drawable to be a BitmapDrawable, and the cast runs outside
        // the try.
        Bitmap bitmap=((BitmapDrawable)imageView.getDrawable()).getBitmap();

        Intent intent = getIntent();

        try {
            final int imgid = intent.getIntExtra("images", 0);
            // Named by the resource id, e.g. id 42 gives "42.jpg" in the external cache dir.
            // Sharing the same image again overwrites that file.
            File file = new File(getApplicationContext().getExternalCacheDir(),File.separator + imgid + ".jpg");
            try (FileOutputStream fOut = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            }
            // Made readable by all, on top of the URI grant added below.
            file.setReadable(true, false);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The authority must match a FileProvider declared for this app that covers the cache
            // dir. Otherwise getUriForFile throws IllegalArgumentException, which the catch below
            // handles.
            Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),"com.facebook.ads.provider",file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            // Grants the receiving app temporary read access to this content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/jpg");
            startActivity(Intent.createChooser(shareIntent, "Share image via"));
        } catch (Exception e) {
            // Any failure in writing or sharing is only logged, and the user gets no toast.
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Null when onCreate stopped before the banner or the interstitial was created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Both ads are released before the base class tears down the activity.
        super.onDestroy();
    }
}

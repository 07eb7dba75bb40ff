/*
 * Builds a fixed list of 28 wallpaper drawables and shows it in a two-column RecyclerView grid
 * through ImageAdapter, under a banner ad. The order of the calls in onCreate is the order of the
 * list handed to the adapter. onDestroy releases the banner.
 */
package com.midavan.mahadevstatus.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.item.WallpaperItem;

import app.ui.adapter.ImageAdapter;

import app.ui.listener.WallPaperAdListener;

import app.util.ImageListHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.midavan.mahadevstatus.R;

import java.util.ArrayList;

public class WallPaperActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<WallpaperItem> wallpapers;
    public ImageAdapter adapter;

    /**
     * Created in onCreate and destroyed in onDestroy.
     */
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper);

        //banner ad start
        AudienceNetworkAds.initialize(this);
        // Created only after the SDK is initialized on the line above.
        bannerAd = new AdView(this, getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.wStatus_banner_container);
        // The banner is placed in its container before loading, so it appears there once filled.
        adContainer.addView(bannerAd);
        WallPaperAdListener wallPaperAdListener = new WallPaperAdListener(this);
        AdView.AdViewLoadConfig loadAdConfig = bannerAd.buildLoadAdConfig()
                .withAdListener(wallPaperAdListener)
                .build();
        // Loads asynchronously. WallPaperAdListener receives the result.
        bannerAd.loadAd(loadAdConfig);

        //banner ad end

        //action bar
        getSupportActionBar().setTitle("WallPapers");
        // Shows the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //recycler view
        recyclerView = findViewById(R.id.wall_recycler);
        // The grid's own size is fixed, so changes to items do not relayout the RecyclerView
        // itself.
        recyclerView.setHasFixedSize(true);
        // Two columns filled left to right from the top: 28 items make 14 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        //array
        wallpapers = new ArrayList<>();

        // The call order sets the grid order: wall25 is top-left and wall24 sits beside it,
        // regardless of the numbers in the names.
        ImageListHelper.addWallpaper(R.drawable.wall25, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall24, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall26, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.sp_mahadev, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall2, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall3, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall4, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall5, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall6, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall7, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall8, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall1, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.front_mahadev, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall9, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall10, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall11, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall12, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall13, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall14, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall15, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall16, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall17, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall18, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall19, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall20, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall21, wallpapers);
        ImageListHelper.addWallpaper(R.drawable.wall23, wallpapers);
//this image is last on add so this wallpaper is final on recyclerView
        wallpapers.add(new WallpaperItem(R.drawable.wall22));
        // The adapter is created only after the list holds all 28 items.
        adapter = new ImageAdapter(WallPaperActivity.this, wallpapers);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        // Null if onCreate failed before the banner was created.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

}

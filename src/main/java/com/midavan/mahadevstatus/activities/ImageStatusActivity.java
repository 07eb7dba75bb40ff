/*
 * Builds a fixed list of image-status drawables and shows it in a vertical RecyclerView through
 * WallPaperAdapter, under a banner ad. The order of the calls in onCreate is the order of the list
 * handed to the adapter. onDestroy releases the banner.
 */
package com.midavan.mahadevstatus.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.item.ImageItem;

import app.ui.adapter.WallPaperAdapter;

import app.ui.listener.ImageStatusAdListener;

import app.util.ImageListHelper;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.midavan.mahadevstatus.R;

import java.util.ArrayList;

public class ImageStatusActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    /**
     * Filled completely in onCreate before the adapter is created. It holds 22 entries: 21 added
     * through the helper and one added directly.
     */
    public ArrayList<ImageItem> images;
    public WallPaperAdapter adapter;
    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_status);
        // Initializes the ad SDK before the AdView below is constructed.
        AudienceNetworkAds.initialize(this);

        //banner ad
        bannerAd = new AdView(this, getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.iStatus_banner_container);
        adContainer.addView(bannerAd);

        ImageStatusAdListener imageStatusAdListener = new ImageStatusAdListener(this);

        AdView.AdViewLoadConfig loadConfig = bannerAd.buildLoadAdConfig()
                .withAdListener(imageStatusAdListener)
                .build();
        // Loads asynchronously. ImageStatusAdListener receives the load result and any error.
        bannerAd.loadAd(loadConfig);
        //banner ad end

        //action bar
        getSupportActionBar().setTitle("Image Status");
        // Shows the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //recycler view
        recyclerView = findViewById(R.id.image_recycler);
        // Tells the RecyclerView its own size does not depend on adapter content, so changes to
        // items do not force a relayout of the list itself.
        recyclerView.setHasFixedSize(true);
        // Vertical and not reversed, so index 0 of the list is at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        //array
        images = new ArrayList<>();

        // The call order, not the number in each drawable name, sets the display order:
        // image_status4 comes first and image_status22 last.
        ImageListHelper.addImage(R.drawable.image_status4,images);
        ImageListHelper.addImage(R.drawable.image_status2,images);
        ImageListHelper.addImage(R.drawable.image_status6,images);
        ImageListHelper.addImage(R.drawable.image_status7,images);
        ImageListHelper.addImage(R.drawable.image_status8,images);
        ImageListHelper.addImage(R.drawable.image_status1,images);
        ImageListHelper.addImage(R.drawable.image_status9,images);

        ImageListHelper.addImage(R.drawable.image_status10,images);
        ImageListHelper.addImage(R.drawable.image_status11,images);
        ImageListHelper.addImage(R.drawable.image_status12,images);
        ImageListHelper.addImage(R.drawable.image_status13,images);
        ImageListHelper.addImage(R.drawable.image_status14,images);
        ImageListHelper.addImage(R.drawable.image_status15,images);
        ImageListHelper.addImage(R.drawable.image_status5,images);

        ImageListHelper.addImage(R.drawable.image_status16,images);
        ImageListHelper.addImage(R.drawable.image_status17,images);
        ImageListHelper.addImage(R.drawable.image_status18,images);
        ImageListHelper.addImage(R.drawable.image_status19,images);
        ImageListHelper.addImage(R.drawable.image_status3,images);
        ImageListHelper.addImage(R.drawable.image_status20,images);
        ImageListHelper.addImage(R.drawable.image_status21,images);
        //this image is last on add so this image final on list
        images.add(new ImageItem(R.drawable.image_status22));
        // The adapter is created only after the list is complete, so it receives all 22 items from
        // the start.
        adapter = new WallPaperAdapter(ImageStatusActivity.this, images);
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

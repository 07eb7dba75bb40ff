/*
 * Robolectric tests for the full-image screen, opened with a drawable id in the "images" extra:
 * what it shows and what its download, set-wallpaper and share buttons do. show builds the screen
 * and drains the looper; scans filters the application's sent broadcasts down to media-scanner
 * requests so a saved file can be matched to its scan. Each button test clicks once, then reads
 * toasts, files on the emulated storage, the wallpaper shadow and started intents.
 */
package com.midavan.mahadevstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.midavan.mahadevstatus.activities.ImageShowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageShowActivityTest {

    private static ImageShowActivity show(int drawable) {
        return Screens.open(ImageShowActivity.class,
                new Intent(Screens.app(), ImageShowActivity.class).putExtra("images", drawable));
    }

    private static List<Intent> scans() {
        // Only media-scanner broadcasts are kept, in the order they were sent, so get(0) is the
        // first scan request.
        return shadowOf(Screens.app()).getBroadcastIntents().stream()
                .filter(intent -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction())).collect(Collectors.toList());
    }

    @Test
    public void showsTheDrawableFromTheImagesExtraWithoutActionBar() {
        ImageShowActivity screen = show(R.drawable.wall7);
        assertFalse(screen.getSupportActionBar().isShowing());
        // getCreatedFromResId reports which resource the drawable was made from, proving the
        // extra's id reached the view.
        assertEquals(R.drawable.wall7, shadowOf(screen.imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void downloadShowsTheLoadedAdAndSavesTheImageAsJpegForTheMediaScanner() {
        ImageShowActivity screen = show(R.drawable.wall7);
        // An ad already loaded at open is consumed by the download click, so isAdLoaded must then
        // turn false.
        assertTrue(screen.interstitialAd.isAdLoaded());
        screen.findViewById(R.id.downloadBtn).performClick();
        assertFalse(screen.interstitialAd.isAdLoaded());
        assertTrue(ShadowToast.showedToast("Downloading..."));
        // showedToast matches any toast since the last reset while getTextOfLatestToast reads only
        // the newest, so "Downloading..." must come before the success text.
        assertEquals("Download Successfully", ShadowToast.getTextOfLatestToast());

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Mahadev Status");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Exactly fourteen digits must sit between the img prefix and the .jpeg extension.
        assertTrue(saved[0].getName().matches("img\\d{14}\\.jpeg"));
        assertTrue(saved[0].length() > 0);
        assertEquals(Uri.fromFile(saved[0]), scans().get(0).getData());

        // Draining the looper lets the screen load a fresh ad after the click, which the last
        // assertion expects.
        Screens.idle();
        assertTrue(screen.interstitialAd.isAdLoaded());
    }

    @Test
    public void downloadToastsWhenTheFolderCannotBeMade() throws Exception {
        // A dangling link in the folder's place: it does not exist, and mkdirs can't make it.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Mahadev Status");
        Files.createSymbolicLink(folder.toPath(), new File(folder, "missing/target").toPath());
        // The link must exist before the screen opens so the download click finds the folder path
        // already taken.
        ImageShowActivity screen = show(R.drawable.wall7);
        screen.findViewById(R.id.downloadBtn).performClick();
        assertEquals("sorry can not make dir", ShadowToast.getTextOfLatestToast());
        // With the folder not made, no file is saved, so no scan request may be sent.
        assertTrue(scans().isEmpty());
    }

    @Test
    public void setWallpaperSetsTheShownImageAndLoadsAnAdWhenNoneIsReady() {
        // Offline, the ad load fails; after idling, the newest toast must start with "Failed",
        // which shows a load was started because no ad was ready.
        Screens.offline();
        ImageShowActivity screen = show(R.drawable.wall7);
        screen.findViewById(R.id.setWallBtn).performClick();
        assertTrue(ShadowToast.showedToast("Wait..."));
        assertEquals("WallPaper Set Successfully", ShadowToast.getTextOfLatestToast());
        // The shadow keeps the bitmap set for the system flag; its size must equal the image
        // view's size, not the drawable's own.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(Screens.app())).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(screen.imageView.getWidth(), wallpaper.getWidth());
        assertEquals(screen.imageView.getHeight(), wallpaper.getHeight());

        Screens.idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed"));
    }

    @Test
    public void shareOffersTheCachedJpegThroughTheFileProvider() {
        ImageShowActivity screen = show(R.drawable.wall7);
        screen.findViewById(R.id.shareImgBtn).performClick();
        // The cache file is named by the decimal drawable id plus ".jpg" and must be non-empty
        // once the click returns.
        File cached = new File(Screens.app().getExternalCacheDir(), R.drawable.wall7 + ".jpg");
        assertTrue(cached.length() > 0);

        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The content URI's authority is pinned to this exact string, and its path must end with
        // the cached file's name.
        assertEquals("com.facebook.ads.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + cached.getName()));
        // Without the read grant the receiving app could not open the content URI it is handed.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}

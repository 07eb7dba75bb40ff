/*
 * Robolectric tests that reach the image-status and wallpaper screens through the home buttons and
 * check each list's layout, item order, Glide loading and the tap that opens the full-size view.
 * IMAGES and WALLPAPERS hold the drawable ids in the exact order each screen's data list must hold
 * them. Both tests end in assertList, which polls the main looper until Glide has replaced the
 * placeholder with a cropped bitmap and only then taps the second item.
 */
package com.midavan.mahadevstatus;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midavan.mahadevstatus.activities.ImageShowActivity;
import com.midavan.mahadevstatus.activities.ImageStatusActivity;
import com.midavan.mahadevstatus.activities.MainActivity;
import com.midavan.mahadevstatus.activities.WallPaperActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageListsTest {

    /**
     * Order matters: assertArrayEquals compares position by position, so the same ids in another
     * order fail.
     */
    private static final int[] IMAGES = {R.drawable.image_status4, R.drawable.image_status2, R.drawable.image_status6,
        R.drawable.image_status7, R.drawable.image_status8, R.drawable.image_status1, R.drawable.image_status9,
        R.drawable.image_status10, R.drawable.image_status11, R.drawable.image_status12, R.drawable.image_status13,
        R.drawable.image_status14, R.drawable.image_status15, R.drawable.image_status5, R.drawable.image_status16,
        R.drawable.image_status17, R.drawable.image_status18, R.drawable.image_status19, R.drawable.image_status3,
        R.drawable.image_status20, R.drawable.image_status21, R.drawable.image_status22};
    private static final int[] WALLPAPERS = {R.drawable.wall25, R.drawable.wall24, R.drawable.wall26,
        R.drawable.sp_mahadev, R.drawable.wall2, R.drawable.wall3, R.drawable.wall4, R.drawable.wall5, R.drawable.wall6,
        R.drawable.wall7, R.drawable.wall8, R.drawable.wall1, R.drawable.front_mahadev, R.drawable.wall9,
        R.drawable.wall10, R.drawable.wall11, R.drawable.wall12, R.drawable.wall13, R.drawable.wall14,
        R.drawable.wall15, R.drawable.wall16, R.drawable.wall17, R.drawable.wall18, R.drawable.wall19,
        R.drawable.wall20, R.drawable.wall21, R.drawable.wall23, R.drawable.wall22};

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void imageStatusesListTheirImagesVerticallyAndOpenTheTappedOne() throws InterruptedException {
        MainActivity main = Screens.open(MainActivity.class);
        main.findViewById(R.id.imagesBtn).performClick();
        // openNext checks that the started intent names this class, then builds the screen from
        // that same intent.
        ImageStatusActivity screen = Screens.openNext(ImageStatusActivity.class);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) screen.recyclerView.getLayoutManager()).getOrientation());
        assertArrayEquals(IMAGES, screen.images.stream().mapToInt(item -> item.resId).toArray());
        assertList(screen, "Image Status", IMAGES);
    }

    @Test
    public void wallpapersFillATwoColumnGridAndOpenTheTappedOne() throws InterruptedException {
        MainActivity main = Screens.open(MainActivity.class);
        // videosBtn is the home button that leads to the wallpaper screen.
        main.findViewById(R.id.videosBtn).performClick();
        WallPaperActivity screen = Screens.openNext(WallPaperActivity.class);
        assertEquals(2, ((GridLayoutManager) screen.recyclerView.getLayoutManager()).getSpanCount());
        assertArrayEquals(WALLPAPERS, screen.wallpapers.stream().mapToInt(item -> item.resId).toArray());
        assertList(screen, "WallPapers", WALLPAPERS);
    }

    /** Checks the title, the count bound, Glide's centre-cropped image and a tap on the second item. */
    private static void assertList(AppCompatActivity screen, String title, int[] expected) throws InterruptedException {
        // getTitle returns a CharSequence, and String.equals is true only for another String with
        // the same text, so the title must be a plain String.
        assertEquals(title, screen.getSupportActionBar().getTitle());
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // Identity comparison with IMAGES picks the recycler id, so callers must pass the IMAGES
        // field itself to get image_recycler; any other array, even an equal copy, falls to
        // wall_recycler.
        RecyclerView list = screen.findViewById(expected == IMAGES ? R.id.image_recycler : R.id.wall_recycler);
        assertEquals(expected.length, list.getAdapter().getItemCount());
        ImageView image = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageView);
        // Glide decodes off the main thread, so each round drains the main looper and sleeps 10
        // ms; after 500 rounds, about 5 seconds of sleep, the assertion below reports the failure.
        for (int i = 0; i < 500 && !isCropped(image); i++) {
            Screens.idle();
            Thread.sleep(10);
        }
        assertTrue(isCropped(image));

        // Position 1 rather than 0 proves the tap passes its own item's id, not the first item's.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent show = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageShowActivity.class.getName(), show.getComponent().getClassName());
        // 0 is only the fallback for a missing extra, and no resource id is 0, so a missing extra
        // always fails here.
        assertEquals(expected[1], show.getIntExtra("images", 0));
    }

    /** Glide's loaded image is a bitmap centre-cropped to the view's size; the placeholder is not. */
    private static boolean isCropped(ImageView image) {
        // Compares the bitmap's pixel size with the view's laid-out size: a 300x300 view passes
        // only with a 300x300 bitmap, and a placeholder that is not a BitmapDrawable fails the
        // instanceof check first.
        Drawable shown = image.getDrawable();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getWidth() == image.getWidth()
                && ((BitmapDrawable) shown).getBitmap().getHeight() == image.getHeight();
    }
}

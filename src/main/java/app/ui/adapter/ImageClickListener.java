/*
 * Handles a tap on an image card by starting ImageShowActivity through the adapter's context. It
 * puts the bound item's drawable resource id into the intent under the extra key "images".
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.item.WallpaperItem;

import com.midavan.mahadevstatus.activities.ImageShowActivity;

public class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final WallpaperItem item;

    public ImageClickListener(ImageAdapter imageAdapter, WallpaperItem item) {
        this.adapter = imageAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ImageShowActivity.class);
        intent.putExtra("images", this.item.resId);
        adapter.context.startActivity(intent);
    }
}

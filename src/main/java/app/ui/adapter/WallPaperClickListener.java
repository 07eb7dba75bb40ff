/*
 * Handles a tap on a wallpaper card by starting ImageShowActivity from the adapter's context. The
 * tapped item's drawable resource id goes into the intent under the extra key "images".
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.item.ImageItem;

import com.midavan.mahadevstatus.activities.ImageShowActivity;

public class WallPaperClickListener implements View.OnClickListener {
    public final WallPaperAdapter adapter;
    public final ImageItem item;

    public WallPaperClickListener(WallPaperAdapter wallPaperAdapter, ImageItem imageItem) {
        this.adapter = wallPaperAdapter;
        this.item = imageItem;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, ImageShowActivity.class);
        intent.putExtra("images", this.item.resId);
        adapter.context.startActivity(intent);
    }
}

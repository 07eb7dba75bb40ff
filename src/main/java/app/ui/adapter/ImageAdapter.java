/*
 * Fills a RecyclerView with image cards from a list of wallpaper items. onCreateViewHolder
 * inflates the images_ui card layout, onBindViewHolder loads the item's drawable into the card
 * with Glide and attaches an ImageClickListener, and getItemCount reports the list size. The
 * adapter stores the list it was given rather than a copy, so later changes to that list show up
 * in the rows it binds.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.item.WallpaperItem;

import com.bumptech.glide.Glide;

import com.midavan.mahadevstatus.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<WallpaperItem> images;

    public ImageAdapter(Context context, ArrayList<WallpaperItem> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.images_ui, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The position indexes the list directly, so it has to stay below getItemCount;
        // RecyclerView only passes such positions while the list matches what it was last told.
        WallpaperItem wallpaperItem = this.images.get(i);
        ((ImageViewHolder) holder).card.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.images_animation));
        // The placeholder shows while Glide loads resId, and centerCrop fills the card by
        // cropping. A new click listener is built on every bind, so a recycled holder opens the
        // item now bound to it and not the one it showed before.
        Glide.with(this.context).load(wallpaperItem.resId).placeholder(R.drawable.sp_mahadev).centerCrop().into(((ImageViewHolder) holder).image);
        ((ImageViewHolder) holder).card.setOnClickListener(new ImageClickListener(this, wallpaperItem));
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    /**
     * Holds the card and image views found once per inflated row, so binding does not repeat
     * findViewById; both ids must exist in images_ui or the fields stay null.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.card = itemView.findViewById(R.id.image_card);
            this.image = itemView.findViewById(R.id.imageView);
        }
    }
}

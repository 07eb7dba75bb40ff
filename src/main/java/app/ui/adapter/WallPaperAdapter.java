/*
 * Fills a RecyclerView with image cards from a list of image items, using the same images_ui
 * layout as the other image adapter but playing the wall animation. Binding loads each item's
 * drawable with Glide and attaches a WallPaperClickListener. The adapter keeps the given list by
 * reference, so getItemCount and binding always read its current contents.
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

import app.item.ImageItem;

import com.bumptech.glide.Glide;

import com.midavan.mahadevstatus.R;

import java.util.ArrayList;

public class WallPaperAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<ImageItem> items;

    public WallPaperAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.images_ui, parent, false);
        return new WallPaperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The position indexes the list directly and has to be below getItemCount, which holds as
        // long as the list only changes in step with RecyclerView notifications.
        ImageItem imageItem = this.items.get(i);
        ((WallPaperViewHolder) holder).card.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.wall_animation));
        // Glide shows the placeholder until resId is loaded, then centerCrop fills the card. The
        // listener is recreated on every bind so a recycled card opens the item it currently
        // shows.
        Glide.with(this.context).load(imageItem.resId).placeholder(R.drawable.sp_mahadev).centerCrop().into(((WallPaperViewHolder) holder).image);
        ((WallPaperViewHolder) holder).card.setOnClickListener(new WallPaperClickListener(this, imageItem));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Looks up the card and image views once per inflated row; the ids are the same ones the
     * images_ui layout provides for the other image adapter.
     */
    public class WallPaperViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public ImageView image;

        public WallPaperViewHolder(View itemView) {
            super(itemView);
            this.card = itemView.findViewById(R.id.image_card);
            this.image = itemView.findViewById(R.id.imageView);
        }
    }
}

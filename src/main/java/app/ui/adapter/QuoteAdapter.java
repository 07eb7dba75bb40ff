/*
 * Binds a list of text quotes to RecyclerView cards built from the quotes_ui layout, each with a
 * quote line and three action buttons. Every bind sets the text, plays the quotes animation, and
 * gives the share, WhatsApp and copy buttons their own listener objects. Each listener holds this
 * adapter and the bound item, and reaches the context through the adapter's public context field.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.item.TextItem;

import com.midavan.mahadevstatus.R;

import java.util.ArrayList;

public class QuoteAdapter extends RecyclerView.Adapter {
    public final ArrayList<TextItem> quotes;
    public final Context context;

    /**
     * Caches the card, text view and three button views found once per inflated row; each id must
     * exist in quotes_ui, or its field stays null and binding that row throws.
     */
    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView quoteText;
        public ImageView shareButton;
        public ImageView copyButton;
        public ImageView whatsAppButton;

        public QuoteViewHolder(View itemView) {
            super(itemView);
            this.card = itemView.findViewById(R.id.quotes_card);
            this.quoteText = itemView.findViewById(R.id.quotes_textView);
            this.shareButton = itemView.findViewById(R.id.share_btn);
            this.copyButton = itemView.findViewById(R.id.copy_btn);
            this.whatsAppButton = itemView.findViewById(R.id.whats_btn);
        }
    }

    public QuoteAdapter(ArrayList<TextItem> quotes, Context context) {
        this.quotes = quotes;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.quotes_ui, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Listeners are made on each bind rather than once in the holder. A recycled holder can
        // show a different quote, and each listener keeps the item it was created with, so acting
        // on an old holder's listener would share or copy the wrong text.
        TextItem item = this.quotes.get(i);
        ((QuoteViewHolder) holder).card.setAnimation(AnimationUtils.loadAnimation(this.context, R.anim.quotes_animation));
        ((QuoteViewHolder) holder).quoteText.setText(item.text);
        ((QuoteViewHolder) holder).shareButton.setOnClickListener(new ShareClickListener(this, item));
        ((QuoteViewHolder) holder).whatsAppButton.setOnClickListener(new WhatsAppShareListener(this, item));
        ((QuoteViewHolder) holder).copyButton.setOnClickListener(new CopyClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return this.quotes.size();
    }
}

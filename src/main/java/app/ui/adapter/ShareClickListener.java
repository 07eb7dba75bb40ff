/*
 * On a tap, sends the quote text followed by a fixed promotional line and store address through
 * the system share chooser titled Send Via. The user picks the receiving app from that chooser.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import app.item.TextItem;

public class ShareClickListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final TextItem item;

    public ShareClickListener(QuoteAdapter quoteAdapter, TextItem item) {
        this.adapter = quoteAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Two newlines separate the quote from the appended promotion in the shared plain text.
        intent.putExtra(Intent.EXTRA_TEXT, item.text + "\n\nDownload This Best Mahadev Status App\nhttps://play.google.com/store/apps/details?id=com.example.statusapp");
        adapter.context.startActivity(Intent.createChooser(intent, "Send Via"));
    }
}

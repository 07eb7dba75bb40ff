/*
 * Shares a quote and the promotional line straight to the single app package named in setPackage,
 * so no chooser is shown.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.item.TextItem;

public class WhatsAppShareListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final TextItem item;

    public WhatsAppShareListener(QuoteAdapter quoteAdapter, TextItem item) {
        this.adapter = quoteAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Fixing the package means only that app can receive the send. If no activity there
        // handles it, startActivity throws ActivityNotFoundException, which the catch below turns
        // into a long toast instead of a crash.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, item.text + "\n\nDownload This Best Mahadev Status App\nhttps://play.google.com/store/apps/details?id=com.example.statusapp");
        try {
            adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(adapter.context, "Whatsapp have not been installed", Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Copies the text of one bound quote to the system clipboard when its copy button is tapped, then
 * shows a short toast saying whether that worked.
 */
package app.ui.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.item.TextItem;

public class CopyClickListener implements View.OnClickListener {
    public final QuoteAdapter adapter;
    public final TextItem item;

    public CopyClickListener(QuoteAdapter quoteAdapter, TextItem item) {
        this.adapter = quoteAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // getSystemService can return null, so the manager is checked before use; when it is null
        // the clip is never set and an Error toast is shown instead of Copied.
        ClipboardManager clipboardManager = (ClipboardManager) adapter.context.getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText("text", item.text);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(newPlainText);
            Toast.makeText(adapter.context, "Copied", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}

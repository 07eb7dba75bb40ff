/*
 * Robolectric tests for the quote list screen and its card buttons: the title, orientation, count
 * and fixed texts of the list, then share, the messaging-app button and copy on the first card.
 * firstCard reaches the screen through the home button, so the card sits in a real laid-out list.
 * FIRST and LAST must match the first and thirtieth quotes character for character, and FOOTER is
 * the text sharing appends after a quote.
 */
package com.midavan.mahadevstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.item.TextItem;
import app.ui.adapter.QuoteAdapter;

import com.midavan.mahadevstatus.activities.MainActivity;
import com.midavan.mahadevstatus.activities.TextStatusActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextStatusActivityTest {

    private static final String FIRST = "कोई कितनी कोशिश कर ले कुछ नही #_बिगा\u0921\u093c सकता #माई_का_लाल, \n"
            + "क्योकि जिसके हम #_बालक है उनका नाम है #_महाकाल !!";
    private static final String LAST = "#पागल सा #बच्चा हूँ, पर #दिल से #सच्चा हूँ, \n"
            + "थो\u095cा सा #आवारा हूँ पर #महादेव तेरा ही #दीवाना हूँ..!!";
    private static final String FOOTER = "\n\nDownload This Best Mahadev Status App\n"
            + "https://play.google.com/store/apps/details?id=com.example.statusapp";

    /**
     * Goes through the home button so the screen opens from the intent home actually starts, not a
     * hand-built one.
     */
    private static QuoteAdapter.QuoteViewHolder firstCard() {
        MainActivity main = Screens.open(MainActivity.class);
        main.findViewById(R.id.textBtn).performClick();
        TextStatusActivity screen = Screens.openNext(TextStatusActivity.class);
        RecyclerView list = screen.findViewById(R.id.quotes_recycler);
        return (QuoteAdapter.QuoteViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void listsTheThirtyQuotesInOrderUnderItsTitle() {
        TextStatusActivity screen = Screens.open(TextStatusActivity.class);
        assertEquals("Mahadev Status", screen.getSupportActionBar().getTitle());
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView list = screen.findViewById(R.id.quotes_recycler);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals(FIRST, ((QuoteAdapter.QuoteViewHolder) list.findViewHolderForAdapterPosition(0)).quoteText.getText().toString());
        // Index 29 is the last of the 30 quotes, read from the data list, which needs no bound
        // view at that position.
        assertEquals(LAST, screen.quotes.get(29).text);
        assertEquals("दुनिया पर किया गया भरोसा तो टूट सकता है, \nलेकिन दुनिया के मालिक मेरे #महादेव \n"
                + "पर किया गया भरोसा कभी नहीं टूटता हैं !!", screen.quotes.get(1).text);
    }

    @Test
    public void shareSendsTheQuoteWithTheFooterThroughAChooser() {
        QuoteAdapter.QuoteViewHolder card = firstCard();
        card.shareButton.performClick();
        Intent chooser = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the quote followed directly by FOOTER, whose leading blank line
        // separates the two.
        assertEquals(FIRST + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppGetsTheQuoteOrAToastWhenItIsNotInstalled() {
        QuoteAdapter.QuoteViewHolder card = firstCard();
        card.whatsAppButton.performClick();
        Intent send = shadowOf(Screens.app()).getNextStartedActivity();
        // The send intent is pinned to this one package, so it can only go to that app.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(FIRST + FOOTER, send.getStringExtra(Intent.EXTRA_TEXT));

        // From here the shadow refuses intents with no matching activity, so the pinned intent
        // fails and the adapter must toast instead of starting.
        shadowOf(Screens.app()).checkActivities(true);
        card.whatsAppButton.performClick();
        assertNull(shadowOf(Screens.app()).getNextStartedActivity());
        assertEquals("Whatsapp have not been installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboardOrToastsErrorWithoutOne() {
        QuoteAdapter.QuoteViewHolder card = firstCard();
        card.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) Screens.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(FIRST, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        // Answers null for the clipboard service alone and defers everything else, driving the
        // copy button's error path.
        Context noClipboard = new ContextWrapper(Screens.app()) {
            @Override
            public Object getSystemService(String name) {
                return CLIPBOARD_SERVICE.equals(name) ? null : super.getSystemService(name);
            }
        };
        ArrayList<TextItem> quotes = new ArrayList<>();
        quotes.add(new TextItem(FIRST));
        QuoteAdapter adapter = new QuoteAdapter(quotes, noClipboard);
        // Built and bound directly, outside any RecyclerView, so the holder's copy click goes
        // through noClipboard.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(Screens.app()), 0);
        adapter.bindViewHolder(holder, 0);
        ((QuoteAdapter.QuoteViewHolder) holder).copyButton.performClick();
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}

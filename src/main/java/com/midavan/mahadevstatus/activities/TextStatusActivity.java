/*
 * Builds a screen that shows a fixed vertical list of text quotes, with a banner ad placed in a
 * container of the same layout. onCreate inflates the layout, creates and loads the banner ad, and
 * sets up the action bar. It then fills one list through repeated ImageListHelper.addTextItem
 * calls plus one direct add, and hands that list to a QuoteAdapter on the RecyclerView. The AdView
 * is kept in a field so that onDestroy can release the same instance when the activity ends. The
 * list is built once per onCreate and is not touched again by this class.
 */
package com.midavan.mahadevstatus.activities;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageListHelper;
import app.ui.adapter.QuoteAdapter;
import app.item.TextItem;
import app.ui.listener.TextStatusAdListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.midavan.mahadevstatus.R;

import java.util.ArrayList;

/**
 * Holds the list view, its adapter, the quote list and the banner view as public fields, all
 * assigned during onCreate.
 */
public class TextStatusActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public QuoteAdapter adapter;
    public ArrayList<TextItem> quotes;

    /**
     * Kept as a field rather than a local so that onDestroy reaches the exact instance created in
     * onCreate.
     */
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because banner_container and quotes_recycler are
        // looked up in this inflated layout; before it, those lookups return null.
        setContentView(R.layout.activity_text_status);


        //Facebook ad
        AudienceNetworkAds.initialize(this);
        // The ad SDK is initialized on the line above before this AdView is constructed. The
        // placement ID comes from the banner_ad string resource, and the banner height is fixed at
        // 50dp.
        adView = new AdView(this, getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50);
        // The AdView is only usable on screen once it is added to this container; a layout without
        // banner_container would make adContainer null here.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // The listener receives this activity as its constructor argument. loadAd returns without
        // waiting, and the outcome of the request is reported through the listener attached in the
        // config.
        TextStatusAdListener adListener = new TextStatusAdListener(this);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        //Facebook ad end


        // Set the action bar title and show the up button
        getSupportActionBar().setTitle("Mahadev Status");
        // Shows the up arrow in the action bar; the title is set on the line above from a literal
        // string rather than a resource.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.quotes_recycler);
        // Tells the RecyclerView that changes in adapter content never alter its own dimensions,
        // so it can skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);
        // The layout is vertical and not reversed, so items appear top to bottom in list order,
        // with the first addTextItem text at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The assignment quotes = new ArrayList<>() inside the argument list runs before this
        // call. This call must therefore stay the first use of quotes, since every later call and
        // the adapter reuse this same list. Moving the assignment after any other use would leave
        // quotes null at that point.
        ImageListHelper.addTextItem("कोई कितनी कोशिश कर ले कुछ नही #_बिगा\u0921\u093c सकता #माई_का_लाल, \n" +
                "क्योकि जिसके हम #_बालक है उनका नाम है #_महाकाल !!", quotes = new ArrayList<>());

        ImageListHelper.addTextItem("दुनिया पर किया गया भरोसा तो टूट सकता है, \n" +
                "लेकिन दुनिया के मालिक मेरे #महादेव \n" +
                "पर किया गया भरोसा कभी नहीं टूटता हैं !!", quotes);

        ImageListHelper.addTextItem("जब फितरत में नशा महाकाल का हो, \n" +
                "तो रुतबे में गरूर तो होगा !!", quotes);

        ImageListHelper.addTextItem("जब जब लगने लगे डर, ले लो नाम दिल से महाकाल का \n" +
                "खुद काल भी ढोक लगाए ऐसा है असर प्रभु के नाम का \n" +
                "हर हर शंभू महादेव", quotes);

        ImageListHelper.addTextItem("किसी ने मुझसे कहा इतने \u0916\u093cूबसूरत नहीं हो तुम, \n" +
                "मैंने कहा महाकाल के भक्त खूंखार ही अच्छे लगते हैं।", quotes);

        ImageListHelper.addTextItem("सारा ब्राम्हॉंन्ड झुकता हैं जिसके शरण में, \n" +
                "मेरा प्रणाम हैं उन महाकाल के चरण में।", quotes);

        ImageListHelper.addTextItem("ना मैं उच नीच में रहूँ ना ही जात पात में रहूँ, \n" +
                "महाकाल आप मेरे दिल में रहे, और मैं औ\u0915\u093cात में रहूँ।", quotes);

        ImageListHelper.addTextItem("झुकता नही शिव भक्त किसी के आगे, \n" +
                "वो काल भी क्या करेगा महाकाल के आगे।", quotes);

        ImageListHelper.addTextItem("वह अकेले ही पुरी दुनिया में मुर्दे कि भस्म से नहाते हैं, \n" +
                "ऐसे ही नहीं वो कालो के काल महाकाल कहलाते हैं।", quotes);

        ImageListHelper.addTextItem("गांजे मे गंगा बसी, चीलम में चार धाम, \n" +
                "कंकर मे शंकर बसे, और जग में महाकाल।।", quotes);

        ImageListHelper.addTextItem("जो समय की चाल हैं, अपने भक्तों की ढाल हैं, \n" +
                "पल में बदल दे सृष्टि को, वो महाकाल हैं।", quotes);

        ImageListHelper.addTextItem("दुनिया के बदलते रंग देखता हूँ, \n" +
                "पर सिर्फ आपको महादेव हर पल आने संग देखता हूँ !! जय महादेव", quotes);

        ImageListHelper.addTextItem("तिलक धारी \n" +
                "*सब पे भारी* \n" +
                "*जय श्री महाकाल* \n" +
                "पहचान हमारी", quotes);

        ImageListHelper.addTextItem("हे #भोले मा\u095e कर देना मेरे #गुनाहों को, \n" +
                "क्युकी जिस #माहोल में में रहता हूँ उसका नाम #दुनिया है !! #जय_महाकाल", quotes);

        ImageListHelper.addTextItem("#महाकाल चल रहा हूं धूप में तो #महाकाल तेरी छाया है, \n" +
                "#भक्ति है तेरी सच्ची बाकी तो सब मोह माया है !!", quotes);

        ImageListHelper.addTextItem("नजर प\u0921\u093cी #महादेव की #मुझ पर तब जाकर ये #संसार मिला, \n" +
                "ब\u0921\u093cे ही भाग्यशाली #शिव प्रेमी है हम जो महाकाल का प्यार मिला !! \n" +
                "#जय_श्री_महाकाल", quotes);

        ImageListHelper.addTextItem("\u095eिदा हो गया हूँ तेरी हर एक अदा पे #शंभू, \n" +
                "अदाए लाखो तेरी, और बेताब एक दिल में !!", quotes);

        ImageListHelper.addTextItem("#चिल्लम और चरस के नाम से मत कर #बदनाम ऐ दोस्त #महादेव को, \n" +
                "इतिहास उठा के देख ले # #महाकाल ने जहर पिया था कोई #गांजा चरस नहीं !!", quotes);

        ImageListHelper.addTextItem("#पगली कहती हें कि #डांस करने क्यों नही चलते  ?? \n" +
                "मैंने कहा #पगली डांस करना तो #ल\u0921\u093cकियों का काम हे, \n" +
                "हम तो सिर्फ #महाकाल की भक्ति करते हैं !!", quotes);

        ImageListHelper.addTextItem("महादेव के #दरबार में, दुनिया बदल जाती है, \n" +
                "रहमत से हाथ की, लकीर बदल जाती है, \n" +
                "लेता है जो भी दिल से, महादेव का नाम... \n" +
                "एक पल में उसकी, तकदीर बदल जाती है !! \n" +
                "#जय_महाकाल**", quotes);

        ImageListHelper.addTextItem("बम भोल डमरू वाले शिव का प्यारा नाम है, \n" +
                "भक्तों पर तरस दिखाता हरि का प्यार नाम है, \n" +
                "शिव की जिसने दिल से की है पूजा, \n" +
                "शंकर भागवान ने स्वयं उसका हर काम पूरा किया है !!", quotes);

        ImageListHelper.addTextItem("लोग तो ल\u095cकियों के #आशिक होते है, \n" +
                "हम तो सिर्फ #महादेव के दिवाने हैं !! \n" +
                "#जय_महाकाल", quotes);

        ImageListHelper.addTextItem("जब भी मैं अपने #बुरे हालातों में #घबराता हूँ, \n" +
                "तब मेरे #भोले की #आवाज आती हैं, रुक मैं आता हूँ !! \n" +
                "#जय_भोलेनाथ_बाबा", quotes);

        ImageListHelper.addTextItem("चिलम के धुएं में हम खोते चले गये, बाबा होश में थे मदहोश होते चले गये, \n" +
                "जाने क्या बात है #महादेव के नाम में न चाहते हुये भी उनके होते चले गये !! \n" +
                "#जय_महाकाल", quotes);

        ImageListHelper.addTextItem("#भांग से सजी है #सूरत तेरी करू कैसे इसका #गुणगान, \n" +
                "जब हो जायेगी #आँखे मेरी भी #लाल तभी दिखेगे #महाकाल..!", quotes);

        ImageListHelper.addTextItem("#पागल सा #बच्चा हूँ, पर #दिल से #सच्चा हूँ, \n" +
                "थो\u095cा सा #आवारा हूँ पर #महादेव तेरा ही #दीवाना हूँ..!!", quotes);

        ImageListHelper.addTextItem("मत कर इतना गरूर अपने \u0905\u093e\u092a पर, \n" +
                "पता नहीं महाकाल ने तेरे जैसे कितने बना कर मिटा दिए..! \n" +
                "** जय #महाकाल **", quotes);

        ImageListHelper.addTextItem("ए #पगली तु बार बार \n" +
                "#oh_god #oh_god क्या करती हे, \n" +
                "बस एक बार #जय_Bhola बोल कर देख \n" +
                "तेरे सारे #पाप ना #मिट जाए तो कहना..!", quotes);

        ImageListHelper.addTextItem("दुःख की घ\u095cी उसे डरा नही सकती, \n" +
                "कोई ताकत उसे हरा नही सकती, \n" +
                "और जिस पर हो जाये तेरी मेहर मेरे #महादेव  \n" +
                "फिर ये  दुनिया  उसे मिटा नही सकती..! जय महाकाल", quotes);

        // This item is added directly as a TextItem rather than through the helper. Because it is
        // the last add, it ends up at the bottom of the displayed list.
        quotes.add(new TextItem("#पागल सा #बच्चा हूँ, पर #दिल से #सच्चा हूँ, \n" +
                "थो\u095cा सा #आवारा हूँ पर #महादेव तेरा ही #दीवाना हूँ..!!"));

        //Once the text is added to the array list, the list will be set to the recycler view
        adapter = new QuoteAdapter(quotes, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        //Facebook ad
        if (adView != null) {
            // Releases the banner before super.onDestroy runs. The null check covers an activity
            // that is destroyed after onCreate stopped before the AdView was assigned.
            adView.destroy();
        }
        //Facebook ad end
        super.onDestroy();
    }
}

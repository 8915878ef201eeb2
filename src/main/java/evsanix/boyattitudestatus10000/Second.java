package evsanix.boyattitudestatus10000;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Shows every quote from the bundled database, and picking one opens Third. Two Facebook and two
 * Google interstitials are loaded. Dismissing the first of each pair opens Third; dismissing the
 * second goes to MainActivity and finishes this screen.
 */
public class Second extends Activity {

    private ListView lvQuote;
    private ListAdpter adapter;
    private DatabaseHelper mDBHelper;
    public static List<Quote> mQuoteListSecond;
    private InterstitialAd interstitial,interstitial1;
    private AdView adView;
    int  index=0;
    int  cnt=0;
    public static int selecteditem;
    private com.facebook.ads.InterstitialAd  interstitialAd,interstitialAd1;
    private com.google.android.gms.ads.AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // Ads are set up before the list so onBackPressed always finds interstitialAd1 and
        // interstitial1 created, even when the database copy fails and loadQuotes returns
        // early.
        InterstitialShow(); // Show Ads
        bannerShow();
        loadQuotes();
    }

    private void loadQuotes() {
        lvQuote = findViewById(R.id.list);
        mDBHelper = new DatabaseHelper(this);
        File database = getApplicationContext().getDatabasePath(DatabaseHelper.DB_NAME);

        // Copy the bundled database from assets on first run
        if (!database.exists()) {
            // This creates the databases folder and an empty file so the copy below has a
            // directory to write into. Closing the helper ends its journal (a WAL file on some
            // devices) before the copy overwrites that file.
            mDBHelper.getReadableDatabase();
            mDBHelper.close();
            if (!copyDatabase(this)) {
                // After a failed copy the list has no adapter, and mQuoteListSecond keeps whatever
                // it held before, possibly null.
                return;
            }
        }
        // Public and static, so other classes can read the list together with selecteditem.
        mQuoteListSecond = mDBHelper.getListQuote();

        adapter = new ListAdpter(this, mQuoteListSecond);
        lvQuote.setAdapter(adapter);
        lvQuote.setOnItemClickListener(new itemClicked());
    }

    private void bannerShow()
    {

        // Ad Banner show
        adView = new AdView(this, Constant.FACEBOOK_BANNER, AdSize.BANNER_HEIGHT_50);

        LinearLayout adViewContainer = findViewById(R.id.adViewContainer);

        // Add the ad view to your activity layout
        adViewContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        //GOOGLE BANNER NEW
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private class itemClicked implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
            // Stored statically before Third starts, since no extra is put in the Intent.
            selecteditem = position;
            Intent i = new Intent(Second.this,  Third.class);
            startActivity(i);
        }

    }

    /**
     * Copies the asset of the same name to the database path in 1024-byte chunks. Returns false on any
     * exception, which can leave a partly written file.
     */
    private boolean copyDatabase(Context context) {
        try (InputStream inputStream = context.getAssets().open(DatabaseHelper.DB_NAME)) {


            String outFileName = context.getDatabasePath(DatabaseHelper.DB_NAME).getPath();
            OutputStream outputStream = new FileOutputStream(outFileName);
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream. A blocking read into a non-empty buffer returns at
            // least one byte otherwise, so stopping on 0 ends nothing early.
            while ((length = inputStream.read(buff)) > 0) {

                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error", e.toString());

        }


        return false;
    }

    /**
     * The first ad of each pair leads to Third and is reloaded after closing. The second of each
     * pair is used for back navigation.
     */
    private void InterstitialShow()
    {

        interstitialAd = new com.facebook.ads.InterstitialAd(Second.this, Constant.FACEBOOK_INTERSTITIAL);
        // Set listeners for the Interstitial Ad



        interstitialAd.setAdListener(new adShow());

        // Load ads into Interstitial Ads
        interstitialAd.loadAd();

        interstitialAd1 = new com.facebook.ads.InterstitialAd(Second.this, Constant.FACEBOOK_INTERSTITIAL);
        // Set listeners for the Interstitial Ad
        interstitialAd1.setAdListener(new adShow1());
        // Load ads into Interstitial Ads
        interstitialAd1.loadAd();


        //GOOGLE INTERSTITAL SHOW
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
        interstitial.loadAd(new AdRequest.Builder().build());
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Second.this, Third.class);
                startActivity(i);

                // Reloading after close keeps an ad ready for the next show.
                interstitial.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitial1 = new InterstitialAd(this);
        interstitial1.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
        interstitial1.loadAd(new AdRequest.Builder().build());
        interstitial1.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent i = new Intent(Second.this, MainActivity.class);
                startActivity(i);
                interstitial1.loadAd(new AdRequest.Builder().build());

                // Finishing here keeps this screen out of the back stack behind MainActivity.
                Second.this.finish();
            }
        });

    }

    /**
     * The Facebook back ad is tried first, then the Google one. Their dismiss handlers do the same
     * navigation and finish, so MainActivity is opened directly only when neither ad is loaded.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAd1.isAdLoaded()) {

            interstitialAd1.show();

        }else  if (interstitial1.isLoaded()) {

            interstitial1.show();

        } else {
            Intent i = new Intent(Second.this, MainActivity.class);
            startActivity(i);
            this.finish();
        }
    }

    /**
     * Listener for interstitialAd. On dismiss it opens Third and loads the next ad.
     */
    private class adShow implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad displayed callback
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

            Intent i = new Intent(Second.this, Third.class);
            startActivity(i);
            // Interstitial dismissed callback
            interstitialAd.loadAd();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed

        }


        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }
    }
    /**
     * Listener for interstitialAd1. On dismiss it returns to MainActivity, reloads, and finishes
     * this screen.
     */
    private class adShow1 implements InterstitialAdListener {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad displayed callback
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {

            startActivity(new Intent(Second.this, MainActivity.class));
            // Interstitial dismissed callback
            interstitialAd1.loadAd();
            Second.this.finish();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed

        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }
    }

    class InterstitialLoadListener extends AdListener {
        @Override
        public void onAdFailedToLoad(int i) {
        }

        @Override
        public void onAdLoaded() {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }

        }
    }
}

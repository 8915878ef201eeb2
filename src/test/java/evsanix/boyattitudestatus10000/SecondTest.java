/*
 * Robolectric tests of the quote list screen. They check that a first run lists every bundled
 * quote in order, and that it still does when connections use write-ahead logging. They also check
 * that an existing database file is read rather than replaced, and that a row tap opens Third with
 * that quote. The last tests check that a Facebook banner is added, and that back with no
 * interstitial loaded returns to MainActivity and finishes.
 */
package evsanix.boyattitudestatus10000;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSQLiteConnection;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SecondTest {

    /**
     * The six quotes expected from the bundled database, in table order; the Devanagari lines
     * check that non-Latin text is copied and read unchanged.
     */
    private static String[] bundled = {
            "I walk my own road, so your map means nothing to me.",
            "My silence is not weakness, it is my answer.",
            "I don't compete with anyone; I only race yesterday's me.",
            "मेरा अंदाज़ मेरी पहचान है, किसी की नकल नहीं।",
            "हम वो नहीं जो हर बात पर झुक जाएँ।",
            "Apni kahani main khud likhta hoon, kalam kisi aur ki nahi."};

    /**
     * Asks the adapter for a fresh view for every position, passing no convertView, so the result
     * does not depend on which rows the ListView has laid out.
     */
    private static String[] listed(Second second) {
        ListView list = second.findViewById(R.id.list);
        String[] texts = new String[list.getAdapter().getCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) list.getAdapter().getView(i, null, list)).getText().toString();
        }
        return texts;
    }

    @Test
    public void firstRunCopiesBundledDatabaseAndListsEveryQuoteInOrder() {
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        assertArrayEquals(bundled, listed(second));
    }

    @Test
    public void firstRunOnWriteAheadLoggingDeviceListsEveryQuote() {
        // Makes SQLite connections in this test open in write-ahead-logging journal mode.
        ShadowSQLiteConnection.setDefaultJournalMode("WAL");
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        assertArrayEquals(bundled, listed(second));
    }

    @Test
    public void addsFacebookBannerToItsContainer() {
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        LinearLayout container = second.findViewById(R.id.adViewContainer);
        // The stub AdView never fills, so only its presence as the single child is checked.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void laterRunReadsTheCopiedDatabase() {
        // Creates the database at DatabaseHelper's path before the activity starts, so the
        // activity finds an existing file. A one-row result then shows that the bundled copy did
        // not overwrite it.
        File path = RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHelper.DB_NAME);
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("create table hindienglish (id integer, quote text)");
        // Id 7 is arbitrary; only the text is compared.
        db.execSQL("insert into hindienglish values (?, ?)", new Object[] {7, "kept from before"});
        db.close();

        Second second = Robolectric.buildActivity(Second.class).setup().get();
        assertArrayEquals(new String[] {"kept from before"}, listed(second));
    }

    @Test
    public void tappingRowOpensThirdWithThatQuote() {
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        ListView list = second.findViewById(R.id.list);
        // Position 3 is the fourth quote, so the expected text is bundled[3], the first Devanagari
        // line.
        shadowOf(list).performItemClick(3);

        Intent intent = shadowOf(second).getNextStartedActivity();
        // Third runs in the same process, so it can read the list and index that Second kept in
        // static fields when the row was tapped.
        Third third = Robolectric.buildActivity(Third.class, intent).setup().get();
        assertEquals(bundled[3], ((TextView) third.findViewById(R.id.txt_quote)).getText().toString());
    }

    @Test
    public void backWithNoAdLoadedOpensMainActivityAndFinishes() {
        Second second = Robolectric.buildActivity(Second.class).setup().get();
        // With the ad stubs no interstitial ever reports loaded, so this covers back with no ad.
        second.onBackPressed();

        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }
}

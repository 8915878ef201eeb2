/*
 * Displays one quote taken from Second's static list at Second's static selected index, not from
 * the starting intent. Second must therefore have set both in this process first, and an index
 * outside the list throws.
 */
package evsanix.boyattitudestatus10000;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the quote picked on Second.
 */
public class Third extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third);
        TextView txtQuote = findViewById(R.id.txt_quote);
        txtQuote.setText(Second.mQuoteListSecond.get(Second.selecteditem).getQuote());
    }
}

/*
 * Reads every row of the hindienglish table from a prepared SQLite file into Quote objects. The
 * file must already exist at the app's database path. getListQuote opens that file, reads it and
 * closes it on each call, so callers open and close nothing themselves.
 */
package evsanix.boyattitudestatus10000;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DB_NAME = "Attitudestatus.db"; //Don't forget to change the name
    public static final String DB_LOCATION = "/data/data/evsanix.boyattitudestatus10000/databases/"; //Don't forget to change your package name
    private static final int DATABASE_VERSION = 2;

    private Context mContext;
    private SQLiteDatabase mDatabase;

    public DatabaseHelper(Context context) {

        super(context, DB_NAME, null, 1);
        this.mContext = context;
    }

    /**
     * Creates no tables, since the schema and rows come with the file placed at the database path.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DB_NAME).getPath();
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        // Opening by path throws if no file exists there, so the file must be in place first.
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }


    public List<Quote> getListQuote() {

        List<Quote> mQuoteList = new ArrayList<>();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(" select * from hindienglish ", null);

        while (cursor.moveToNext()) {

            Log.d("database", "data " + cursor.getString(1));
            // Column 0 is read as the id and column 1 as the text, so the table's column order
            // must match.
            Quote quote = new Quote(cursor.getInt(0), cursor.getString(1));
            mQuoteList.add(quote);

        }
        cursor.close();
        closeDatabase();

        return mQuoteList;
    }

}

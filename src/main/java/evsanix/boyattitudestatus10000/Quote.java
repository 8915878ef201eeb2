/*
 * Holds one quote; the id has no getter, so only the text can be read from outside.
 */
package evsanix.boyattitudestatus10000;

/**
 * One row of the hindienglish table: its id and its text.
 */
public class Quote {

    private int id;
    private String quote;

    public Quote(int id, String quote) {
        this.id = id;
        this.quote = quote;
    }

    public String getQuote() {
        return quote;
    }
}

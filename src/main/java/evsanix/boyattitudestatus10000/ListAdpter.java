/*
 * Backs a ListView with a list of Quote objects that it keeps by reference, not as a copy. Count,
 * item and view all index straight into that list.
 */
package evsanix.boyattitudestatus10000;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the text of each quote in a row of Second's ListView.
 */
public class ListAdpter extends BaseAdapter {

    private Context mContext;
    private List<Quote> mQuoteList;

    public ListAdpter(Context mContext, List<Quote> mQuoteList) {
        this.mContext = mContext;
        this.mQuoteList = mQuoteList;
    }

    @Override
    public int getCount() {
        return mQuoteList.size();
    }

    @Override
    public Object getItem(int position) {
        return mQuoteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, not the Quote's own id, so a row's id changes if the
        // list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the view the ListView hands back, otherwise inflates row_quote without attaching
        // it to parent; the cast requires row_quote's root to be a TextView.
        TextView v = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.row_quote, parent, false));
        v.setText(mQuoteList.get(position).getQuote());
        return v;
    }
}

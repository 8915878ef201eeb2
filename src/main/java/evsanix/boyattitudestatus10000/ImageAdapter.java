/*
 * Shows a list of MyImage items as rows with a title and a thumbnail that Picasso loads.
 * onCreateViewHolder inflates row_ads and caches its two views in a ViewHolder. onBindViewHolder
 * fills them for one position and puts a click listener on the thumbnail that opens a Play Store
 * details URL built from that item's package id. The adapter keeps a reference to the caller's
 * list rather than a copy, so later changes to that list appear on the next bind.
 */
package evsanix.boyattitudestatus10000;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists apps by title and thumbnail. A tap opens the Play Store page of the item's package id.
 */
public class ImageAdapter extends RecyclerView.Adapter{


    public String packageName;
    ArrayList<MyImage> arrayList;
    Context ctx;
    ViewHolder holder;
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgthumbnail;
        public TextView txttitle;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    public ImageAdapter(Context ctx, ArrayList<MyImage> arrayList) {
        this.ctx = ctx;
        this.arrayList = arrayList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_ attributes are not applied, so RecyclerView
        // gives the row its default layout params.
        View myview = LayoutInflater.from(ctx).inflate(R.layout.row_ads, null);
        holder = new ViewHolder(myview);
        holder.imgthumbnail = myview.findViewById(R.id.nimgview);
        holder.txttitle = myview.findViewById(R.id.txt_appname);
        myview.setTag(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(  RecyclerView.ViewHolder holder, final int position) {
        // packageName and the holder field only ever hold the most recently bound row.
        packageName = arrayList.get(position).getPackageName();
        this.holder = (ViewHolder) holder;
        String thumb_url = arrayList.get(position).getThumbnailUrl();
        Picasso.with(ctx).load(thumb_url).into(this.holder.imgthumbnail);
        String title = arrayList.get(position).getTitle();
        this.holder.txttitle.setText(title);
        // Each time a recycled holder is bound again, a new listener replaces the old one, so a
        // click uses the position from the latest bind.
        this.holder.imgthumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The package id is added as the id query value unencoded; it is read from the
                // list at click time, not at bind time.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + arrayList.get(position).getPackageName()));
                try {
                    ctx.startActivity(goToMarket);

                } catch (ActivityNotFoundException e) {
                    // Falls back to a system chooser with no title when no activity takes the view
                    // intent directly.
                    ctx.startActivity(Intent.createChooser(goToMarket, null));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
       return arrayList.size();
    }

}

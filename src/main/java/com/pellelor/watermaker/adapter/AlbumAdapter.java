/*
 * Binds a list of image file paths to rows of the album_item layout, whose root view is cast to
 * ImageView. Each bind decodes the whole file at its full size.
 */
package com.pellelor.watermaker.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pellelor.watermaker.R;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<String> arrayList;

    /**
     * The list is kept by reference, not copied, so the caller's later changes show up once it
     * notifies the adapter.
     */
    public AlbumAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is used, and binding reaches the
        // image through itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.album_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list at call time.
        return arrayList.size();
    }
}

/*
 * Passes a tap on a colored video tile to the adapter's ColorVideoClickListener, with the index
 * from holder.e() and the VideoItem at that index. It does nothing when no listener is set.
 */
package app.category;

import android.view.View;

public class VideoTileClickListener implements View.OnClickListener {

    public final ColorVideoListAdapter adapter;
    public final ColorVideoListAdapter.ColorVideoViewHolder holder;

    public VideoTileClickListener(ColorVideoListAdapter adapter, ColorVideoListAdapter.ColorVideoViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ColorVideoListAdapter.ColorVideoClickListener listener = adapter.listener;
        // Only this call is guarded by the if. holder.e() is read separately for each argument.
        if(listener != null)
        listener.onItemClick(holder.e(), adapter.videos.get(holder.e()));
    }
}

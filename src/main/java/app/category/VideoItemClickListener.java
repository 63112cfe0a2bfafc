/*
 * Forwards a tap on a saved-video card to the adapter's VideoClickListener, passing the index from
 * holder.e() and the SavedVideoItem at that index. If no listener is set, the tap is ignored.
 */
package app.category;

import android.view.View;

public class VideoItemClickListener implements View.OnClickListener {

    public final VideoListAdapter adapter;
    public final VideoListAdapter.VideoViewHolder holder;

    public VideoItemClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        VideoListAdapter.VideoClickListener listener = adapter.listener;
        if(listener != null) {
            listener.onItemClick(holder.e(), adapter.videos.get(holder.e()));
        }
    }
}

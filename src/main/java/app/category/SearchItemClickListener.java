/*
 * Opens the player for a tapped search result. It reads the item from the adapter's current
 * filtered list, calls onVideoSelected on the search screen, and then starts
 * Vido_PlayVideoActivity with the item serialized to JSON by Gson under "video_object".
 */
package app.category;
import android.content.Intent;
import android.view.View;

import com.dralatro.videostatus.maker.Vido_PlayVideoActivity;
import com.dralatro.videostatus.maker.Vido_SearchActivity;
import com.google.gson.Gson;

import app.model.VideoItem;

public class SearchItemClickListener implements View.OnClickListener {

    public final SearchListAdapter adapter;
    public final SearchListAdapter.SearchViewHolder holder;

    public SearchItemClickListener(SearchListAdapter adapter, SearchListAdapter.SearchViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SearchListAdapter.SearchListener listener = adapter.listener;
        if(listener != null) {
            VideoItem item = adapter.filteredItems.get(holder.e());
            // The listener is cast to Vido_SearchActivity, so any other SearchListener
            // implementation throws ClassCastException here.
            Vido_SearchActivity activity = (Vido_SearchActivity) listener;
            activity.onVideoSelected();
            Intent intent = new Intent(activity, Vido_PlayVideoActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses a player already in the task and closes the
            // activities above it, rather than stacking another player.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("video_object", new Gson().toJson(item));
            activity.startActivity(intent);
        }
    }
}

/*
 * Lists video titles and narrows them with a case-insensitive substring match on the title.
 * allItems holds the full list and filteredItems holds what is shown. SearchFilter builds the
 * matching list on the filter thread, and publishResults swaps it in and then makes the b_3.b()
 * call. SearchItemClickListener reads filteredItems, so a tapped index refers to the list
 * currently on screen.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatro.videostatus.maker.R;

import java.util.ArrayList;

import app.model.VideoItem;

public class SearchListAdapter extends RecyclerView.Adapter implements Filterable {

	public SearchListener listener;
	/**
	 * The constructor replaces both initial lists. filteredItems starts as the same object as
	 * allItems, so before any search the caller's full list is shown.
	 */
	public ArrayList<VideoItem> allItems = new ArrayList<>();
	public ArrayList<VideoItem> filteredItems = new ArrayList<>();
	public Context context;

	public SearchListAdapter(ArrayList<VideoItem> allItems, Context context, SearchListener listener) {
		this.context = context;
		this.allItems = allItems;
		this.filteredItems = allItems;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.row_layout_search_list, parent, false);
		return new SearchViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		SearchViewHolder videoHolder = (SearchViewHolder) holder;
		videoHolder.titleText.setText(filteredItems.get(position).getTitle());
		videoHolder.mainLayout.setOnClickListener(new SearchItemClickListener(this, videoHolder));
	}

	@Override
	public int getItemCount() {
		return filteredItems.size();
	}

	@Override
	public Filter getFilter() {
		return new SearchFilter(this);
	}

	public interface SearchListener {
		void onVideoSelected();
	}

	public class SearchViewHolder extends RecyclerView.ViewHolder {
		public RelativeLayout mainLayout;
		public TextView titleText;

		public SearchViewHolder(@NonNull View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.text_video_title);
			mainLayout = itemView.findViewById(R.id.main_layout);
		}
	}

	public static class SearchFilter extends Filter {

		public final SearchListAdapter adapter;

		public SearchFilter(SearchListAdapter adapter) {
			super();
			this.adapter = adapter;
		}

		@Override
		public FilterResults performFiltering(CharSequence constraint) {
			// A null constraint throws NullPointerException here. An empty query restores the full
			// list without copying it.
			String query = constraint.toString();
			// Runs on the filter thread, so the shown list is left alone until publishResults.
			ArrayList<VideoItem> shownItems;
			if(query.isEmpty()) {
				shownItems = adapter.allItems;
			} else {
				ArrayList<VideoItem> filteredList = new ArrayList<>();
				for(VideoItem item: adapter.allItems) {
					// Both sides are lowercased with the default locale, so the query "Love"
					// matches the title "True love". A null title throws NullPointerException.
					if(item.getTitle().toLowerCase().contains(query.toLowerCase())) {
						filteredList.add(item);
					}
				}
				shownItems = filteredList;
			}

			FilterResults results = new FilterResults();
			results.values = shownItems;
			return results;
		}

		@Override
		public void publishResults(CharSequence constraint, FilterResults results) {
			// The cast is unchecked because FilterResults.values is typed Object. The list is
			// assigned before the b_3.b() call so anything that rebinds afterwards reads the new
			// list.
			adapter.filteredItems = (ArrayList<VideoItem>) results.values;
			adapter.b_3.b();
		}
	}

}

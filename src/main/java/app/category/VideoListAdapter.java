/*
 * Shows saved videos as a grid of thumbnails with the title area hidden, using the same row layout
 * as ColorVideoListAdapter. Each tile is sized from the screen width and the item's stored width
 * and height. Its image request is built from the file at item.path. Taps reach the
 * VideoClickListener through VideoItemClickListener.
 */
package app.category;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jackandphantom.circularimageview.RoundedImage;
import com.dralatro.videostatus.maker.R;

import java.io.File;
import java.util.ArrayList;

import app.model.SavedVideoItem;

public class VideoListAdapter extends RecyclerView.Adapter {

	public ArrayList<SavedVideoItem> videos;
	public Context context;
	public VideoClickListener listener;

	public VideoListAdapter(ArrayList<SavedVideoItem> videos, Context context, VideoClickListener listener) {
		this.context = context;
		this.videos = videos;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.row_layout_video_list, parent, false);
		return new VideoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		VideoViewHolder videoHolder = (VideoViewHolder) holder;
		SavedVideoItem item = videos.get(position);

		// The shared row layout has a name area that saved videos do not fill.
		videoHolder.nameLayout.setVisibility(View.GONE);

		int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
		int imageWidth = (screenWidth / 2) - e.k.a.b.y(8.0);
		// Same sizing as ColorVideoListAdapter. A 720 by 1280 video with an inner width of 500
		// gives 1280*500/720 = 888. A stored width of 0 throws ArithmeticException.
		int imageHeight = item.height * (imageWidth - e.k.a.b.y(5.0)) / item.width;
		videoHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));

		e.d.a.h_2 requestManager = e.d.a.b.e(context);
		Uri uri = Uri.fromFile(new File(item.path));
		e.d.a.g_2 request = requestManager.i();
		request.G = uri;
		request.K = true;
		request.y(videoHolder.thumbnail);

		videoHolder.cardView.setOnClickListener(new VideoItemClickListener(this, videoHolder));
	}

	@Override
	public int getItemCount() {
		return videos.size();
	}

	public interface VideoClickListener {
		void onItemClick(int position, SavedVideoItem item);
	}

	public class VideoViewHolder extends RecyclerView.ViewHolder {
		public ConstraintLayout nameLayout;
		public RoundedImage thumbnail;
		public CardView cardView;

		public VideoViewHolder(@NonNull View itemView) {
			super(itemView);
			nameLayout = itemView.findViewById(R.id.layout_video_name);
			thumbnail = itemView.findViewById(R.id.video_list_thumb);
			cardView = itemView.findViewById(R.id.cv_video_list);
		}
	}
}

/*
 * Binds VideoItem entries into a grid of cards, each with a title and a thumbnail sized to about
 * half the screen width. New or hot items get a badge background tinted from a fixed palette
 * chosen by row position. Taps go through VideoTileClickListener to the ColorVideoClickListener
 * passed in, which receives the position and the item.
 */
package app.category;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jackandphantom.circularimageview.RoundedImage;
import com.dralatro.videostatus.maker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.VideoItem;

public class ColorVideoListAdapter extends RecyclerView.Adapter {
	/**
	 * ARGB tints. Row n uses entry n mod 12, so rows 0, 12 and 24 share the first color.
	 */
	public static final List<Integer> colors = Arrays.asList(new Integer[]{
		0xFF00AEE7,
		0xFFF70039,
		0xFFF7C500,
		0xFFAB1A1A,
		0xFFBD72BA,
		0xFFF08BAD,
		0xFFF75C5C,
		0xFFFF608C,
		0xFF4AD462,
		0xFF4D1AAB,
		0xFF921AAB,
		0xFFFFB74D
	});

	/**
	 * Held by reference, so the adapter shows the caller's list as it stands.
	 */
	public ArrayList<VideoItem> videos;
	public Context context;
	public ColorVideoClickListener listener;

	public ColorVideoListAdapter(ArrayList<VideoItem> videos, Context context, ColorVideoClickListener listener) {
		this.context = context;
		this.videos = videos;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.row_layout_video_list, parent, false);
		return new ColorVideoViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		ColorVideoViewHolder videoHolder = (ColorVideoViewHolder) holder;
		VideoItem item = videos.get(position);
		
		videoHolder.nameText.setText(item.getTitle());

		// Width comes from the whole display rather than from the parent view, so each tile is
		// half the screen minus the e.k.a.b.y(8.0) amount.
		int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
		int imageWidth = (screenWidth / 2) - e.k.a.b.y(8.0);
		// Keeps the item's aspect ratio against a slightly narrower width. With width 1080, height
		// 1920 and an inner width of 500, height is 1920*500/1080 = 888 after integer division. An
		// item width of 0 throws ArithmeticException.
		int imageHeight = item.getHeight() * (imageWidth - e.k.a.b.y(5.0)) / item.getWidth();
		videoHolder.thumbnail.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));

		// The tint follows the bind position, so inserting items ahead of a tile can change its
		// color.
		int colorPosition = position % colors.size();
		// New takes precedence over hot. A new item shows the background and the badge; a hot-only
		// item shows just the background.
		if(item.isNew()) {
			videoHolder.newHotBackground.setVisibility(View.VISIBLE);
			videoHolder.newBadge.setVisibility(View.VISIBLE);
			videoHolder.newHotBackground.setColorFilter(colors.get(colorPosition));

		} else if(item.isHot()) {
			videoHolder.newHotBackground.setVisibility(View.VISIBLE);
			videoHolder.newBadge.setVisibility(View.GONE);
			videoHolder.newHotBackground.setColorFilter(colors.get(colorPosition));
		} else {
			// Both views are hidden explicitly because a recycled holder may still show a previous
			// item's badge.
			videoHolder.newHotBackground.setVisibility(View.GONE);
			videoHolder.newBadge.setVisibility(View.GONE);
		}

		e.d.a.b.e(context)
			.l(item.getThumbnail())
			.y(videoHolder.thumbnail);

		// A new listener is attached on every bind. It reads the holder only when tapped.
		videoHolder.cardView.setOnClickListener(new VideoTileClickListener(this, videoHolder));

	}

	@Override
	public int getItemCount() {
		return videos.size();
	}

	/**
	 * Called by VideoTileClickListener with the tapped position and item.
	 */
	public interface ColorVideoClickListener {
		public void onItemClick(int position, VideoItem item);
	}

	/**
	 * Looks up its views once at creation, so binding does not search the layout again.
	 */
	public class ColorVideoViewHolder extends RecyclerView.ViewHolder {
		public TextView nameText;
		public CardView cardView;
		public ImageView newHotBackground;
		public ImageView newBadge;
		public RoundedImage thumbnail;
		public ColorVideoViewHolder(View itemView) {
			super(itemView);
			nameText = itemView.findViewById(R.id.tv_video_name);
			cardView = itemView.findViewById(R.id.cv_video_list);
			newHotBackground = itemView.findViewById(R.id.ivBackNewHot);
			newBadge = itemView.findViewById(R.id.ivNew);
			thumbnail = itemView.findViewById(R.id.video_list_thumb);
		}
	}
}

/*
 * Shows one image slot per ImageItem for building a video. A slot whose selectedImage is null
 * shows its defaultImage and a plus icon; a filled slot shows the chosen image and hides the icon.
 * Each slot's card gets a PickImageClickListener so the user can choose an image for that slot.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatro.videostatus.maker.R;

import java.util.ArrayList;

import app.model.ImageItem;

public class ImageListAdapter extends RecyclerView.Adapter {

    /**
     * Shared by reference with the caller; setting a slot's selectedImage shows up the next time
     * that row is bound.
     */
    public ArrayList<ImageItem> images;
    public Context context;

    public ImageListAdapter(Context context, ArrayList<ImageItem> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_layout_image_list, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // A null selectedImage marks an empty slot. The plus icon's visibility is set in both
        // branches so a recycled row does not keep a stale icon.
        if(images.get(position).selectedImage == null) {
            e.d.a.b.e(context)
                    .l(images.get(position).defaultImage)
                    .y(imageHolder.videoImage);
            imageHolder.plusIcon.setVisibility(View.VISIBLE);
        } else {
            e.d.a.b.e(context)
                    .l(images.get(position).selectedImage)
                    .y(imageHolder.videoImage);
            imageHolder.plusIcon.setVisibility(View.GONE);
        }

        // Rebound each time so the listener holds this holder.
        imageHolder.parentLayout.setOnClickListener(new PickImageClickListener(this, imageHolder));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public CardView parentLayout;
        public ImageView plusIcon;
        public ImageView videoImage;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cv_parent_layout);
            plusIcon = itemView.findViewById(R.id.iv_plus);
            videoImage = itemView.findViewById(R.id.iv_video_image);

        }
    }
}

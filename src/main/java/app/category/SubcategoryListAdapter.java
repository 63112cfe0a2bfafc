/*
 * Lists subcategories as titled rows. Each row's background drawable is picked from a
 * caller-supplied list of resource ids using the item's backgroundIndex. A tap on a row goes to
 * CategoryClickListener, which requires the listener to be a MainActivityHolder.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatro.videostatus.maker.R;

import java.util.ArrayList;
import java.util.List;

import app.model.CategoryItem;

public class SubcategoryListAdapter extends RecyclerView.Adapter {

	public SubcategoryListener listener;
	public ArrayList<CategoryItem> subcategories;
	/**
	 * Drawable resource ids. Every item's backgroundIndex must be a valid index into this list, or
	 * binding throws IndexOutOfBoundsException.
	 */
	public List<Integer> backgrounds;
	public Context context;

	public SubcategoryListAdapter(Context context, ArrayList<CategoryItem> subcategories, List<Integer> backgrounds, SubcategoryListener listener) {
		this.context = context;
		this.subcategories = subcategories;
		this.backgrounds = backgrounds;
		this.listener = listener;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.row_layout_subcategory_list, parent, false);
		return new SubcategoryViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		SubcategoryViewHolder subcategoryHolder = (SubcategoryViewHolder) holder;
		CategoryItem item = subcategories.get(position);
		// The background is looked up by the item's own backgroundIndex, not by row position, so
		// it stays the same as rows move.
		subcategoryHolder.mainLayout.setBackground(context.getResources().getDrawable(backgrounds.get(item.backgroundIndex)));
		subcategoryHolder.titleText.setText(item.getName());
		subcategoryHolder.mainLayout.setOnClickListener(new CategoryClickListener(this, subcategoryHolder));
	}

	@Override
	public int getItemCount() {
		return subcategories.size();
	}

	/**
	 * Declares no methods. CategoryClickListener casts the listener to MainActivityHolder to reach
	 * the activity.
	 */
	public interface SubcategoryListener {}

	public class SubcategoryViewHolder extends RecyclerView.ViewHolder {
		public RelativeLayout mainLayout;
		public TextView titleText;

		public SubcategoryViewHolder(@NonNull View itemView) {
			super(itemView);
			titleText = itemView.findViewById(R.id.text_category_title);
			// A TextView runs marquee scrolling only while selected, so this lets long titles
			// scroll if the layout enables marquee.
			titleText.setSelected(true);
			mainLayout = itemView.findViewById(R.id.layout_main);
		}
	}
}

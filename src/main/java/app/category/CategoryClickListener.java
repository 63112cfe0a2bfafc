/*
 * Handles a tap on a subcategory row. It stores the tapped CategoryItem as the main activity's
 * selected category, then either hands off to an interstitial ad or opens
 * Vido_CategoryDataActivity with that item as the "categoryObject" extra. The ad path is chosen
 * from the checkAdInter value of the first entry in Vido_SplashActivity's shared statusList; a
 * null or empty list opens the screen at once. The adapter's listener must be a
 * MainActivityHolder, whose activity field is the screen acted on.
 */
package app.category;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.dralatro.videostatus.maker.Vido_CategoryDataActivity;
import com.dralatro.videostatus.maker.Vido_MainActivity;
import com.dralatro.videostatus.maker.Vido_SplashActivity;

import java.util.ArrayList;

import app.maker.listeners.MainActivityHolder;
import app.model.AdConfig;
import app.model.CategoryItem;

public class CategoryClickListener implements View.OnClickListener {

    public final SubcategoryListAdapter adapter;
    public final SubcategoryListAdapter.SubcategoryViewHolder holder;

    public CategoryClickListener(SubcategoryListAdapter adapter, SubcategoryListAdapter.SubcategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SubcategoryListAdapter.SubcategoryListener listener = adapter.listener;
        // A null listener makes the tap do nothing; a listener of any other type throws
        // ClassCastException at the cast below.
        if (listener != null) {
            // The item is looked up through holder.e() when the tap happens, not captured when the
            // row was bound.
            CategoryItem item = adapter.subcategories.get(holder.e());
            Vido_MainActivity mainActivity = ((MainActivityHolder) listener).activity;
            // Set before any branching, so every path leaves the selection on the activity,
            // including the ad paths that start no screen here.
            mainActivity.selectedCategory = item;

            ArrayList<AdConfig> adConfigs = Vido_SplashActivity.statusList;
            if (adConfigs != null && adConfigs.size() > 0) {
                // Both next-screen markers get 3 whenever a non-empty config list exists,
                // whichever network is then used.
                mainActivity.admobNextScreen = 3;
                mainActivity.fbNextScreen = 3;
                // Only the first config entry decides the ad network, and its checkAdInter must not
                // be null.
                if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("admob")) {
                    // If a() on the interstitial is true, only f() is called and no screen is
                    // started here; otherwise the category screen opens directly.
                    if (mainActivity.admobInterstitialAd.a()) {
                        mainActivity.admobInterstitialAd.f();
                    } else {
                        Intent intent = new Intent(mainActivity, Vido_CategoryDataActivity.class);
                        intent.putExtra("categoryObject", mainActivity.selectedCategory);
                        mainActivity.startActivity(intent);
                    }
                } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("fb")) {
                    InterstitialAd fbInterstitialAd = mainActivity.fbNavigationAd;
                    // A null or not yet loaded ad falls through to opening the screen, so the tap
                    // never waits for an ad.
                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                        mainActivity.fbNavigationAd.show();
                    } else {
                        Intent intent = new Intent(mainActivity, Vido_CategoryDataActivity.class);
                        intent.putExtra("categoryObject", mainActivity.selectedCategory);
                        mainActivity.startActivity(intent);
                    }
                } else if (Vido_SplashActivity.statusList.get(0).checkAdInter.equals("off")) {
                    Intent intent = new Intent(mainActivity, Vido_CategoryDataActivity.class);
                    intent.putExtra("categoryObject", mainActivity.selectedCategory);
                    mainActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(mainActivity, Vido_CategoryDataActivity.class);
                    intent.putExtra("categoryObject", mainActivity.selectedCategory);
                    mainActivity.startActivity(intent);
                }


            } else {
                // Reached when statusList is null or empty.
                Intent intent = new Intent(mainActivity, Vido_CategoryDataActivity.class);
                intent.putExtra("categoryObject", mainActivity.selectedCategory);
                mainActivity.startActivity(intent);
            }
        }
    }
}

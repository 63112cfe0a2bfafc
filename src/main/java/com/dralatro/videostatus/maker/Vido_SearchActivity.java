/*
 * Shows a searchable, vertical list of videos handed in by the launching screen. The list comes
 * from the intent's "videoList" extra and backs a SearchListAdapter that this activity also
 * listens to. Focus and text-change listeners are attached to the search field, and the header
 * back button closes the screen.
 */
package com.dralatro.videostatus.maker;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatro.videostatus.maker.webservice.APIInterface;

import d.b.c.h_2;

import app.network.client.Vido_RetrofitInstance;
import app.maker.listeners.SearchFocusListener;
import app.maker.listeners.SearchTextWatcher;
import app.category.SearchListAdapter;
import app.model.VideoItem;

import java.util.ArrayList;

public class Vido_SearchActivity extends h_2 implements SearchListAdapter.SearchListener {
    public APIInterface apiService;
    public EditText searchEditText;
    public ImageView backButton;
    public RecyclerView trendingRecycler;
    public SearchListAdapter adapter;
    public TextView trendingText;
    /**
     * Starts as an empty list so the adapter still has a list to show when the launching intent
     * carries no extras.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();

    @Override
    public void onVideoSelected() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        trendingRecycler = findViewById(R.id.recycler_trending);
        searchEditText = findViewById(R.id.et_search);
        backButton = findViewById(R.id.ib_back);
        trendingText = findViewById(R.id.text_trending);
        apiService = Vido_RetrofitInstance.getRetrofit().create(APIInterface.class);
        // The list is read only when extras exist; otherwise the empty default stays in place.
        if (getIntent().getExtras() != null) {
            videoList = (ArrayList<VideoItem>) getIntent().getSerializableExtra("videoList");
        }
        trendingRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SearchListAdapter(videoList, this, this);
        trendingRecycler.setAdapter(adapter);
        trendingRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the header button through the same back handling as the system back key.
                onBackPressed();
            }
        });
    }
}

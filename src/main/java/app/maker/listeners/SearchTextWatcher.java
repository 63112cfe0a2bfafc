/*
 * Keeps the search screen in step with the search box: an empty box shows the trending label, any
 * text hides it, and the adapter is filtered by the box's full current text.
 */
package app.maker.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.dralatro.videostatus.maker.Vido_SearchActivity;

import app.category.SearchListAdapter;

public class SearchTextWatcher implements TextWatcher {
    public final Vido_SearchActivity activity;

    public SearchTextWatcher(Vido_SearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * onTextChanged and afterTextChanged run the same steps, so each edit filters twice; both read
     * searchEditText instead of the passed charSequence.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (activity.searchEditText.getText().toString().length() == 0) {
            activity.trendingText.setVisibility(View.VISIBLE);
        } else {
            activity.trendingText.setVisibility(View.GONE);
        }
        SearchListAdapter searchListAdapter = activity.adapter;
        // When the adapter isn't set yet, typing only toggles the label. A new SearchFilter is
        // built on every call.
        if (searchListAdapter != null) {
            new SearchListAdapter.SearchFilter(searchListAdapter).filter(activity.searchEditText.getText().toString());
        }
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (activity.searchEditText.getText().toString().length() == 0) {
            activity.trendingText.setVisibility(View.VISIBLE);
        } else {
            activity.trendingText.setVisibility(View.GONE);
        }
        SearchListAdapter searchListAdapter = activity.adapter;
        if (searchListAdapter != null) {
            new SearchListAdapter.SearchFilter(searchListAdapter).filter(activity.searchEditText.getText().toString());
        }
    }
}

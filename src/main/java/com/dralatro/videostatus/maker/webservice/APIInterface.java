package com.dralatro.videostatus.maker.webservice;

import java.util.ArrayList;

import app.model.CategoryItem;
import app.model.VideoItem;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content server's calls: the categories, and the templates sorted as asked (newest, oldest,
 * popular, random), of one category or, with a null category, of all.
 */
public interface APIInterface {
    @GET("api/categories")
    Call<ArrayList<CategoryItem>> getCategories();

    @GET("api/videos")
    Call<ArrayList<VideoItem>> getVideos(@Query("sort") String sort, @Query("category") Integer category);
}

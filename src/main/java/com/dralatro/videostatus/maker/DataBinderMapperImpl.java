package com.dralatro.videostatus.maker;

import android.util.SparseIntArray;

import d.l.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public List<a> a() {
        // The capacity of 1 matches the single delegate mapper added.
        ArrayList<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

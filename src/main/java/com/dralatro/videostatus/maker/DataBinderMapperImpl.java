/*
 * Supplies the data binding mapper list: one entry, the androidx base adapters mapper, created
 * anew on each call.
 */
package com.dralatro.videostatus.maker;

import d.l.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {
    public DataBinderMapperImpl() {
    }

    @Override
    public List<a> a() {
        ArrayList<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

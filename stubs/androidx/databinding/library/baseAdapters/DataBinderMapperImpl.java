// Stand-in for the data-binding library's base adapters mapper: maps nothing.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends d.l.a {
}

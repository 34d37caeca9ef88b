package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; it hands each layout on to the app's mapper (named by its package), which it
 * loads by name the first time a layout is looked up, and to the older version's mapper of its own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.qualalin.filmograph");
    addMapper(new com.qualalin.filmograph.TmdbDataBinderMapperImpl());
  }
}

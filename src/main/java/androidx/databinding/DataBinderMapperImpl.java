package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; it hands each layout on to the app's mapper (named by its package), which it
 * loads by name the first time a layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.qualalin.filmograph");
  }
}

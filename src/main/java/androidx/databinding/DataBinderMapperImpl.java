package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads; it hands each layout on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qualalin.filmograph.DataBinderMapperImpl());
  }
}

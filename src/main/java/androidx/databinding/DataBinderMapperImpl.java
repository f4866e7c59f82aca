package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on load. It hands every layout on to the app's mapper, whose
 * collectDependencies adds the mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvelix.hope.DataBinderMapperImpl());
  }
}

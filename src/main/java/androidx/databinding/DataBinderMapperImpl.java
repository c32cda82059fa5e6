package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it merges the app's mapper (and the mappers that
 * the app's mapper lists in collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.skit.DataBinderMapperImpl());
    }
}

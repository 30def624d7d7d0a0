// Stands in for the app-level mapper that the data-binding compiler generates into androidx.databinding.
package androidx.databinding;

/**
 * The app's merged mapper: the app module's mapper and, through its collectDependencies, the
 * base library's and the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaromex.live.DataBinderMapperImpl());
    }
}

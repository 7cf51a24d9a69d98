package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, normally generated: it hands every layout to the
 * app's own mapper, which also brings in the adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zentelio.DataBinderMapperImpl());
    }
}

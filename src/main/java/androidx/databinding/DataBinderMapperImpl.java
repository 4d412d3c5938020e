package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name (normally generated): the library adapters' mapper plus the app's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The app's generated mapper is the only one added here.
     */
    DataBinderMapperImpl() {
        addMapper(new com.sydetia.myapcc.DataBinderMapperImpl());
    }
}

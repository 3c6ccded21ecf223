// Stand-in for the mapper that the Data Binding compiler generates for the app module.
package android.databinding;

/** Reaches the app's own mapper, which knows every layout of ludo.app.nihongo. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ludo.app.nihongo.DataBinderMapperImpl());
    }
}

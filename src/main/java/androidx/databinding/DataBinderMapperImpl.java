package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the runtime's entry mapper, which hands
 * every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alvonor.pdfmerge.DataBinderMapperImpl());
  }
}

/*
 * Builds a merged binder mapper that includes the app package's own mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new am.armboldmind.fastmed.DataBinderMapperImpl());
  }
}

/*
 * Registers the app package's generated binding mapper in data binding's merged lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fr.ixsator.product.DataBinderMapperImpl());
  }
}

/*
 * Provider of RetrofitHttpCallbackFactory. get() asks the parser provider again and builds a new
 * factory on every call, so any sharing depends on that provider's scope. create and newInstance
 * are static routes to the same results.
 */
package fr.ixsator.product.data.http.retrofit;

import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public final class RetrofitHttpCallbackFactory_Factory implements Provider<RetrofitHttpCallbackFactory> {
  private final Provider<JsonParser> jsonParserProvider;

  public RetrofitHttpCallbackFactory_Factory(Provider<JsonParser> jsonParserProvider) {
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public RetrofitHttpCallbackFactory get() {
    return newInstance(jsonParserProvider.get());
  }

  public static RetrofitHttpCallbackFactory_Factory create(
      Provider<JsonParser> jsonParserProvider) {
    return new RetrofitHttpCallbackFactory_Factory(jsonParserProvider);
  }

  public static RetrofitHttpCallbackFactory newInstance(JsonParser jsonParser) {
    return new RetrofitHttpCallbackFactory(jsonParser);
  }
}

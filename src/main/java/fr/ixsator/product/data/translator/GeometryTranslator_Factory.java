/*
 * Supplies GeometryTranslator instances through javax.inject.Provider, building a new translator
 * on each get() with a parser taken from the wrapped provider.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.parser.WKTParser;

import javax.inject.Provider;

public final class GeometryTranslator_Factory implements Provider<GeometryTranslator> {
  public final Provider<WKTParser> providerProvider;

  public GeometryTranslator_Factory(Provider<WKTParser> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public GeometryTranslator get() {
    // The parser provider is asked again on every call, so the new translator receives whatever
    // that provider returns at that moment.
    return newInstance(providerProvider.get());
  }

  public static GeometryTranslator_Factory create(Provider<WKTParser> providerProvider) {
    return new GeometryTranslator_Factory(providerProvider);
  }

  public static GeometryTranslator newInstance(WKTParser provider) {
    return new GeometryTranslator(provider);
  }
}

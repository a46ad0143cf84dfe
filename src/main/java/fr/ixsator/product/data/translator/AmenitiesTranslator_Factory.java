/*
 * Injection provider for AmenitiesTranslator: create always hands back one shared factory from
 * InstanceHolder, while get and newInstance build a new translator each time.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class AmenitiesTranslator_Factory implements Provider {
  @Override
  public AmenitiesTranslator get() {
    return newInstance();
  }

  public static AmenitiesTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmenitiesTranslator newInstance() {
    return new AmenitiesTranslator();
  }

  public static final class InstanceHolder {
    public static final AmenitiesTranslator_Factory INSTANCE = new AmenitiesTranslator_Factory();

    private InstanceHolder() {}
  }
}

/*
 * Injection provider for FareProfilesTranslator: create always returns the single factory held in
 * InstanceHolder, while get and newInstance build a new translator on each call.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class FareProfilesTranslator_Factory implements Provider {
  @Override
  public FareProfilesTranslator get() {
    return newInstance();
  }

  public static FareProfilesTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareProfilesTranslator newInstance() {
    return new FareProfilesTranslator();
  }

  public static final class InstanceHolder {
    public static final FareProfilesTranslator_Factory INSTANCE = new FareProfilesTranslator_Factory();

    private InstanceHolder() {}
  }
}

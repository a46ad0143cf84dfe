/*
 * Injection provider for DurationConverter: create always returns one shared factory from
 * InstanceHolder, and get builds a new converter on each call.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class DurationConverter_Factory implements Provider {
  @Override
  public DurationConverter get() {
    return newInstance();
  }

  public static DurationConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationConverter newInstance() {
    return new DurationConverter();
  }

  public static final class InstanceHolder {
    public static final DurationConverter_Factory INSTANCE = new DurationConverter_Factory();

    private InstanceHolder() {}
  }
}

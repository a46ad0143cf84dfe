/*
 * Injection provider for AccessibilityTranslator: create always returns one shared factory, held
 * lazily in InstanceHolder, while get and newInstance build a fresh translator on every call.
 */
package fr.ixsator.product.data.translator;

import javax.inject.Provider;

public final class AccessibilityTranslator_Factory implements Provider {
  @Override
  public AccessibilityTranslator get() {
    return newInstance();
  }

  public static AccessibilityTranslator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessibilityTranslator newInstance() {
    return new AccessibilityTranslator();
  }

  public static final class InstanceHolder {
    public static final AccessibilityTranslator_Factory INSTANCE = new AccessibilityTranslator_Factory();

    private InstanceHolder() {}
  }
}

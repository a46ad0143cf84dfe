/*
 * Supplies ValidationFragmentModelBuilder instances with no dependencies; a single stateless
 * factory held in a nested lazy holder is shared through create, while get still builds a new
 * builder every time.
 */
package fr.ixsator.product.presentation.model.ticketing;

import javax.inject.Provider;

public final class ValidationFragmentModelBuilder_Factory implements Provider<ValidationFragmentModelBuilder> {
  @Override
  public ValidationFragmentModelBuilder get() {
    return newInstance();
  }

  public static ValidationFragmentModelBuilder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidationFragmentModelBuilder newInstance() {
    return new ValidationFragmentModelBuilder();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on first use of InstanceHolder.
     */
    private static final ValidationFragmentModelBuilder_Factory INSTANCE = new ValidationFragmentModelBuilder_Factory();

    public static ValidationFragmentModelBuilder_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}

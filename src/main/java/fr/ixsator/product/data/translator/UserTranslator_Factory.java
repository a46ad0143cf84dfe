package fr.ixsator.product.data.translator;

import javax.inject.Provider;

/**
 * Dagger factory for {@link UserTranslator}.
 *
 * <p>Provides a singleton-like instance used by Dagger to construct the translator.
 */
public final class UserTranslator_Factory implements Provider {
  @Override
  public UserTranslator get() {
    return newInstance();
  }

  public static UserTranslator_Factory create() {
    // Returns the factory shared through InstanceHolder. Only the factory is shared; get() still
    // builds a new UserTranslator on each call.
    return InstanceHolder.INSTANCE;
  }

  public static UserTranslator newInstance() {
    return new UserTranslator();
  }

  public static final class InstanceHolder {
    public static final UserTranslator_Factory INSTANCE = new UserTranslator_Factory();

    public static UserTranslator_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}

/*
 * Supplies UserEntityMapper, which takes no dependencies; create hands out one shared factory,
 * while get still builds a new mapper on each call.
 */
package fr.ixsator.product.presentation.model.mapper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserEntityMapper_Factory implements Provider<UserEntityMapper> {
  @Override
  public UserEntityMapper get() {
    return newInstance();
  }

  public static UserEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserEntityMapper newInstance() {
    return new UserEntityMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, by class initialization, the first time create reads it.
     */
    private static final UserEntityMapper_Factory INSTANCE = new UserEntityMapper_Factory();

    private InstanceHolder() {}
  }
}

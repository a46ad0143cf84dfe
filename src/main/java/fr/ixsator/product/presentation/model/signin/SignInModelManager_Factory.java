/*
 * Provides SignInModelManager instances with no dependencies, so the factory holds no state and
 * one shared factory instance serves every caller of create().
 */
package fr.ixsator.product.presentation.model.signin;

import javax.inject.Provider;

public final class SignInModelManager_Factory implements Provider<SignInModelManager> {
  @Override
  public SignInModelManager get() {
    return newInstance();
  }

  public static SignInModelManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInModelManager newInstance() {
    return new SignInModelManager();
  }

  /**
   * The holder class is initialized on first use of create(), so the single factory is created
   * lazily and the language's class-initialization rules make that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final SignInModelManager_Factory INSTANCE = new SignInModelManager_Factory();

    private InstanceHolder() {
    }
  }
}

/*
 * Exposes a ThreadExecutor by passing a SingleJobExecutor from its one provider to the module.
 * Each get() resolves the SingleJobExecutor again and calls the module anew, with no instance kept
 * here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.executor.SingleJobExecutor;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Provider<ThreadExecutor> {
  public final ApplicationModule module;

  public final Provider<SingleJobExecutor> singleJobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module,
      Provider<SingleJobExecutor> singleJobExecutorProvider) {
    this.module = module;
    this.singleJobExecutorProvider = singleJobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    return provideThreadExecutor(module, singleJobExecutorProvider.get());
  }

  public static ApplicationModule_ProvideThreadExecutorFactory create(ApplicationModule module,
      Provider<SingleJobExecutor> singleJobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, singleJobExecutorProvider);
  }

  public static ThreadExecutor provideThreadExecutor(ApplicationModule instance,
      SingleJobExecutor singleJobExecutor) {
    // The module method called here is provideSingleJobThreadExecutor, not a method named after
    // this factory; a rename on the module side must be mirrored here.
    return Preconditions.checkNotNullFromProvides(instance.provideSingleJobThreadExecutor(singleJobExecutor));
  }
}

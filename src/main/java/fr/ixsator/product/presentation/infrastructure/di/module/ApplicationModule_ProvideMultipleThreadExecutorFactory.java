/*
 * Adapts a MultipleJobExecutor into a ThreadExecutor on each get call: it first pulls the job
 * executor from its provider, then passes it to the module and checks the result for null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.executor.MultipleJobExecutor;
import fr.ixsator.product.domain.infrastructure.ThreadExecutor;

import javax.inject.Provider;

/**
 * Exposes a MultipleJobExecutor behind the ThreadExecutor type. Callers asking for ThreadExecutor
 * see only what provideMultipleJobThreadExecutor returns for the job executor passed in.
 */
public final class ApplicationModule_ProvideMultipleThreadExecutorFactory implements Provider<ThreadExecutor> {
  public final ApplicationModule module;

  /**
   * This is the only source of the job executor, and each get asks it again, so whether several
   * ThreadExecutors share one executor depends on how this provider is scoped.
   */
  public final Provider<MultipleJobExecutor> multipleJobExecutorProvider;

  public ApplicationModule_ProvideMultipleThreadExecutorFactory(ApplicationModule module,
      Provider<MultipleJobExecutor> multipleJobExecutorProvider) {
    this.module = module;
    this.multipleJobExecutorProvider = multipleJobExecutorProvider;
  }

  public static ApplicationModule_ProvideMultipleThreadExecutorFactory create(
      ApplicationModule module, Provider<MultipleJobExecutor> multipleJobExecutorProvider) {
    return new ApplicationModule_ProvideMultipleThreadExecutorFactory(module, multipleJobExecutorProvider);
  }

  public static ThreadExecutor provideMultipleThreadExecutor(ApplicationModule instance,
      MultipleJobExecutor multipleJobExecutor) {
    // Throws NullPointerException if the module returns null for the given job executor.
    return Preconditions.checkNotNullFromProvides(instance.provideMultipleJobThreadExecutor(multipleJobExecutor));
  }

  @Override
  public ThreadExecutor get() {
    return provideMultipleThreadExecutor(module, multipleJobExecutorProvider.get());
  }
}

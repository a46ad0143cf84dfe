/*
 * Provider for SingleJobExecutor: get asks the ThreadFactory provider for a factory and hands it
 * to newInstance, which calls the constructor directly.
 */
package fr.ixsator.product.data.executor;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

public final class SingleJobExecutor_Factory
  implements Provider
{
  public final Provider<ThreadFactory> threadFactoryProvider;

  public SingleJobExecutor_Factory(Provider<ThreadFactory> threadFactoryProvider)
  {
    this.threadFactoryProvider = threadFactoryProvider;
  }

  public static SingleJobExecutor_Factory create(Provider<ThreadFactory> threadFactoryProvider)
  {
    return new SingleJobExecutor_Factory(threadFactoryProvider);
  }

  public static SingleJobExecutor newInstance(ThreadFactory threadFactory)
  {
    return new SingleJobExecutor(threadFactory);
  }

  @Override
  public SingleJobExecutor get()
  {
    // Every call yields a separate executor with its own worker thread, so tasks sent to two
    // instances are not ordered relative to each other.
    return newInstance((ThreadFactory)this.threadFactoryProvider.get());
  }
}

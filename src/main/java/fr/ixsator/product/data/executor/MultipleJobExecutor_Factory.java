/*
 * Provider for MultipleJobExecutor that resolves a ThreadFactory from its own provider on every
 * get and passes it to the constructor.
 */
package fr.ixsator.product.data.executor;

import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

public final class MultipleJobExecutor_Factory
  implements Provider
{
  public final Provider<ThreadFactory> threadFactoryProvider;

  public MultipleJobExecutor_Factory(Provider<ThreadFactory> threadFactoryProvider)
  {
    this.threadFactoryProvider = threadFactoryProvider;
  }

  public static MultipleJobExecutor_Factory create(Provider<ThreadFactory> threadFactoryProvider)
  {
    return new MultipleJobExecutor_Factory(threadFactoryProvider);
  }

  public static MultipleJobExecutor newInstance(ThreadFactory threadFactory)
  {
    return new MultipleJobExecutor(threadFactory);
  }

  @Override
  public MultipleJobExecutor get()
  {
    // Each call builds a new executor and so a new four-thread pool, which means two calls never
    // share threads.
    return newInstance((ThreadFactory)this.threadFactoryProvider.get());
  }
}

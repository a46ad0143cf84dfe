/*
 * Wraps ApplicationModule.provideScheduleElementsProvider in a static helper that turns a
 * WebScheduleElementsProvider into the ScheduleElementsProvider binding. The class is abstract and
 * holds no state, so create is called statically and returns the binding itself, not a factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.WebScheduleElementsProvider;
import fr.ixsator.product.domain.infrastructure.provider.ScheduleElementsProvider;

import javax.inject.Provider;

public abstract class ApplicationModule_ProvideScheduleElementsProviderFactory implements Provider {
  public static ScheduleElementsProvider create(ApplicationModule instance,
      WebScheduleElementsProvider scheduleElementsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduleElementsProvider(scheduleElementsProvider));
  }
}

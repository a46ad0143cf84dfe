/*
 * Creates an okhttp3 Interceptor by passing a DateTimeManager, a TimeReferenceRepository and
 * UserPreferences to ApplicationModule.provideServerDateInterceptor. The three inputs come from
 * providers kept in fields and are resolved only when get runs. The static
 * provideServerDateInterceptor does the same work with values supplied directly, and both paths
 * reject a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.domain.repository.TimeReferenceRepository;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideServerDateInterceptorFactory implements Provider {
  public final ApplicationModule module;

  /**
   * The three providers must be given to the constructor or create in this order: date-time
   * manager, time-reference repository, user preferences.
   */
  public final Provider dateTimeManagerProvider;

  public final Provider timeReferenceRepositoryProvider;

  public final Provider userPreferencesProvider;

  public ApplicationModule_ProvideServerDateInterceptorFactory(ApplicationModule module,
      Provider dateTimeManagerProvider, Provider timeReferenceRepositoryProvider,
      Provider userPreferencesProvider) {
    this.module = module;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.timeReferenceRepositoryProvider = timeReferenceRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order on
    // every call and each raw result is cast to its expected type.
    return provideServerDateInterceptor(module, (DateTimeManager) dateTimeManagerProvider.get(), (TimeReferenceRepository) timeReferenceRepositoryProvider.get(), (UserPreferences) userPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideServerDateInterceptorFactory create(
      ApplicationModule module, Provider dateTimeManagerProvider,
      Provider timeReferenceRepositoryProvider, Provider userPreferencesProvider) {
    return new ApplicationModule_ProvideServerDateInterceptorFactory(module, dateTimeManagerProvider, timeReferenceRepositoryProvider, userPreferencesProvider);
  }

  public static Interceptor provideServerDateInterceptor(ApplicationModule instance,
      DateTimeManager dateTimeManager, TimeReferenceRepository timeReferenceRepository,
      UserPreferences userPreferences) {
    // checkNotNullFromProvides turns a null interceptor into a NullPointerException, so the
    // returned Interceptor is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideServerDateInterceptor(dateTimeManager, timeReferenceRepository, userPreferences));
  }
}

/*
 * Supplies HttpBodyRequestFactory by passing five dependencies into ApplicationModule: an option
 * provider, a date-time manager, a networks repository and two strings. get() pulls each one from
 * its own Provider in argument order and forwards them through the static
 * provideHttpBodyRequestFactory. Code that already holds the values can call that static method
 * directly. The module's result is null-checked before it is returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.request.body.HttpBodyRequestFactory;
import fr.ixsator.product.data.infrastructure.preferences.SpecificOptionProvider;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.repository.NetworksRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHttpBodyRequestFactoryFactory implements Provider<HttpBodyRequestFactory> {
  public final ApplicationModule module;

  public final Provider<SpecificOptionProvider> specificOptionProvider;

  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<NetworksRepository> networksRepositoryProvider;

  /**
   * Both string bindings have the type String, so only their position tells them apart: whatever
   * this provider yields always lands in the module's firstString parameter.
   */
  public final Provider<String> firstStringProvider;

  /**
   * Swapping firstStringProvider and secondStringProvider in create() or the constructor still
   * compiles, but it silently exchanges the two values the module receives.
   */
  public final Provider<String> secondStringProvider;

  public ApplicationModule_ProvideHttpBodyRequestFactoryFactory(ApplicationModule module,
      Provider<SpecificOptionProvider> specificOptionProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<NetworksRepository> networksRepositoryProvider, Provider<String> firstStringProvider,
      Provider<String> secondStringProvider) {
    this.module = module;
    this.specificOptionProvider = specificOptionProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.networksRepositoryProvider = networksRepositoryProvider;
    this.firstStringProvider = firstStringProvider;
    this.secondStringProvider = secondStringProvider;
  }

  @Override
  public HttpBodyRequestFactory get() {
    // All five providers are asked again on every call, so the module sees whatever they return at
    // that moment, with the SpecificOptionProvider resolved first and the second string last.
    return provideHttpBodyRequestFactory(module, specificOptionProvider.get(), dateTimeManagerProvider.get(), networksRepositoryProvider.get(), firstStringProvider.get(), secondStringProvider.get());
  }

  public static ApplicationModule_ProvideHttpBodyRequestFactoryFactory create(
      ApplicationModule module, Provider<SpecificOptionProvider> specificOptionProvider,
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<NetworksRepository> networksRepositoryProvider, Provider<String> firstStringProvider,
      Provider<String> secondStringProvider) {
    return new ApplicationModule_ProvideHttpBodyRequestFactoryFactory(module, specificOptionProvider, dateTimeManagerProvider, networksRepositoryProvider, firstStringProvider, secondStringProvider);
  }

  public static HttpBodyRequestFactory provideHttpBodyRequestFactory(ApplicationModule instance,
      SpecificOptionProvider specificOptionProvider, DateTimeManager dateTimeManager,
      NetworksRepository networksRepository, String firstString, String secondString) {
    // A null HttpBodyRequestFactory from the module causes a NullPointerException here instead of
    // being handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpBodyRequestFactory(specificOptionProvider, dateTimeManager, networksRepository, firstString, secondString));
  }
}

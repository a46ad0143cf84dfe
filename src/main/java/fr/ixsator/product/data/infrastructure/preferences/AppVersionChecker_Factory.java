/*
 * Builds AppVersionChecker objects for injection from three providers. get pulls one value from
 * each provider per call and hands them to newInstance, which calls the constructor in event bus,
 * answer factory, preferences order. create is the static way to build the factory itself.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class AppVersionChecker_Factory implements Provider<AppVersionChecker> {
  public final Provider<EventBus> eventBusProvider;

  public final Provider<AnswerFactory> answerFactoryProvider;

  public final Provider<UserPreferences> userPreferencesProvider;

  public AppVersionChecker_Factory(Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.answerFactoryProvider = answerFactoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AppVersionChecker get() {
    // Nothing is cached here, so each call yields a new checker with its own warningShown flag set
    // to false.
    return newInstance(eventBusProvider.get(), answerFactoryProvider.get(), userPreferencesProvider.get());
  }

  public static AppVersionChecker_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AnswerFactory> answerFactoryProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new AppVersionChecker_Factory(eventBusProvider, answerFactoryProvider, userPreferencesProvider);
  }

  public static AppVersionChecker newInstance(EventBus eventBus, AnswerFactory answerFactory,
      UserPreferences userPreferences) {
    return new AppVersionChecker(eventBus, answerFactory, userPreferences);
  }
}

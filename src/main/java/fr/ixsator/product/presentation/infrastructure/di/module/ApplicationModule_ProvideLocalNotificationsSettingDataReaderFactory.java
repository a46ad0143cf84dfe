/*
 * Produces a LocalNotificationSettingsDataReader by handing the DaoFactory from the injected
 * provider to ApplicationModule, then null-checking the result. It takes the same input type as
 * the matching writer factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataReader;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory implements Provider<LocalNotificationSettingsDataReader> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public LocalNotificationSettingsDataReader get() {
    // The DaoFactory is resolved on every call; whether the same instance comes back each time
    // depends on how that provider is scoped.
    return provideLocalNotificationSettingsDataReader(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideLocalNotificationsSettingDataReaderFactory(module, daoFactoryProvider);
  }

  public static LocalNotificationSettingsDataReader provideLocalNotificationSettingsDataReader(
      ApplicationModule instance, DaoFactory daoFactory) {
    // The class name says Notifications and Setting, while the module method says Notification and
    // Settings; use the module's spelling when searching for it.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotificationSettingsDataReader(daoFactory));
  }
}

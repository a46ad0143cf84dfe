/*
 * Produces a LocalNotificationSettingsDataWriter by handing the DaoFactory from the injected
 * provider to ApplicationModule, then null-checking the result. It takes the same input type as
 * the matching reader factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.LocalNotificationSettingsDataWriter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory implements Provider<LocalNotificationSettingsDataWriter> {
  public final ApplicationModule module;

  public final Provider<DaoFactory> daoFactoryProvider;

  public ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    this.module = module;
    this.daoFactoryProvider = daoFactoryProvider;
  }

  @Override
  public LocalNotificationSettingsDataWriter get() {
    // The DaoFactory is resolved on each call; whether reader and writer end up sharing one
    // DaoFactory is decided by that provider's scope, not here.
    return provideLocalNotificationSettingsDataWriter(module, daoFactoryProvider.get());
  }

  public static ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory create(
      ApplicationModule module, Provider<DaoFactory> daoFactoryProvider) {
    return new ApplicationModule_ProvideLocalNotificationsSettingDataWriterFactory(module, daoFactoryProvider);
  }

  public static LocalNotificationSettingsDataWriter provideLocalNotificationSettingsDataWriter(
      ApplicationModule instance, DaoFactory daoFactory) {
    // The class name says Notifications and Setting, while the module method says Notification and
    // Settings, and a null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNotificationSettingsDataWriter(daoFactory));
  }
}

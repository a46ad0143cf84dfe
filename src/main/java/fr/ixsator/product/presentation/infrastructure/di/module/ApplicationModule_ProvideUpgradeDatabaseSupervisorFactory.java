/*
 * Obtains an UpgradeDatabaseSupervisor from the module, feeding it the UpgradeProcessFactory that
 * get() resolves from the stored provider on each call. The static proxy rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory implements Provider {
  public final ApplicationModule module;

  public final Provider upgradeProcessFactoryProvider;

  /**
   * Stores the module and provider without checks. A null module would only surface as a
   * NullPointerException when get() runs.
   */
  public ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory(ApplicationModule module,
      Provider upgradeProcessFactoryProvider) {
    this.module = module;
    this.upgradeProcessFactoryProvider = upgradeProcessFactoryProvider;
  }

  public static ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory create(ApplicationModule module,
      Provider upgradeProcessFactoryProvider) {
    return new ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory(module, upgradeProcessFactoryProvider);
  }

  public static UpgradeDatabaseSupervisor proxyProvideUpgradeDatabaseSupervisor(
      ApplicationModule instance, UpgradeProcessFactory upgradeProcessFactory) {
    return (UpgradeDatabaseSupervisor) Preconditions.checkNotNullFromProvides(instance.provideUpgradeDatabaseSupervisor(upgradeProcessFactory));
  }

  @Override
  public UpgradeDatabaseSupervisor get() {
    // No supervisor is cached here, so every call obtains one through the module again.
    return proxyProvideUpgradeDatabaseSupervisor(module, (UpgradeProcessFactory) upgradeProcessFactoryProvider.get());
  }
}

/*
 * Produces a DatabaseHelper from TableOperations, a String and an UpgradeDatabaseSupervisor
 * through the module's provideDatabaseHelper. The three providers are kept from construction and
 * read only inside get, in the order operations, name, supervisor. The module's result is checked
 * for null before being cast and returned.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DatabaseHelper;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseHelperFactory implements Provider {
    public final ApplicationModule module;
    public final Provider operationsProvider;
    public final Provider nameProvider;
    public final Provider supervisorProvider;

    /**
     * The second provider supplies the String stored as nameProvider; since any raw Provider is
     * accepted, a provider of a non-String value is caught only by the ClassCastException in get.
     */
    public ApplicationModule_ProvideDatabaseHelperFactory(ApplicationModule applicationModule, Provider provider, Provider provider2, Provider provider3) {
        this.module = applicationModule;
        this.operationsProvider = provider;
        this.nameProvider = provider2;
        this.supervisorProvider = provider3;
    }

    public static DatabaseHelper provideDatabaseHelper(ApplicationModule instance, TableOperations tableOperations, String string, UpgradeDatabaseSupervisor upgradeDatabaseSupervisor) {
        return (DatabaseHelper) Preconditions.checkNotNullFromProvides(instance.provideDatabaseHelper(tableOperations, string, upgradeDatabaseSupervisor));
    }

    public static ApplicationModule_ProvideDatabaseHelperFactory create(ApplicationModule instance, Provider operationsProvider, Provider nameProvider, Provider supervisorProvider) {
        return new ApplicationModule_ProvideDatabaseHelperFactory(instance, operationsProvider, nameProvider, supervisorProvider);
    }

    @Override
    public DatabaseHelper get() {
        // No helper is kept between calls.
        return provideDatabaseHelper(this.module, (TableOperations) this.operationsProvider.get(), (String) this.nameProvider.get(), (UpgradeDatabaseSupervisor) this.supervisorProvider.get());
    }
}

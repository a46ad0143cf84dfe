/*
 * Supplies an AccountMobilityInfoRepository that ApplicationModule builds from a DataAccessor, an
 * AccountMobilityInfoTranslator and a DaoFactory. The factory keeps one raw Provider per
 * dependency. get() draws from each, casts the values and passes them, in the module's parameter
 * order, to the static provideAccountMobilityInfoRepository. That method rejects a null result
 * through Preconditions.checkNotNullFromProvides. Every get() repeats all three lookups and the
 * module call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.accessor.DataAccessor;
import fr.ixsator.product.data.translator.cm.AccountMobilityInfoTranslator;
import fr.ixsator.product.domain.repository.AccountMobilityInfoRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory implements Provider {
    public final ApplicationModule module;

    /**
     * Raw Provider; get() casts its value to DataAccessor.
     */
    public final Provider dataAccessorProvider;

    /**
     * Raw Provider for the translator; get() casts its value to AccountMobilityInfoTranslator.
     */
    public final Provider accountMobilityInfoTranslatorProvider;

    public final Provider daoFactoryProvider;

    /**
     * Keeps the Providers in the same order as create() and the module method. Swapping two of
     * them would only show up as a ClassCastException in get().
     */
    public ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory(ApplicationModule module,
                                                                         Provider dataAccessorProvider, Provider accountMobilityInfoTranslatorProvider,
                                                                         Provider daoFactoryProvider) {
        this.module = module;
        this.dataAccessorProvider = dataAccessorProvider;
        this.accountMobilityInfoTranslatorProvider = accountMobilityInfoTranslatorProvider;
        this.daoFactoryProvider = daoFactoryProvider;
    }

    public static ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory create(ApplicationModule module,
                                                                                      Provider dataAccessorProvider, Provider accountMobilityInfoTranslatorProvider,
                                                                                      Provider daoFactoryProvider) {
        return new ApplicationModule_ProvideAccountMobilityInfoRepositoryFactory(
                module,
                dataAccessorProvider,
                accountMobilityInfoTranslatorProvider,
                daoFactoryProvider
                );
    }

    /**
     * Static path for callers that already hold all three dependencies. The parameter order
     * matches the module method, and the result passes through Preconditions.checkNotNullFromProvides.
     */
    public static AccountMobilityInfoRepository provideAccountMobilityInfoRepository(ApplicationModule instance,
                                                                                     DataAccessor dataAccessor, AccountMobilityInfoTranslator accountMobilityInfoTranslator,
                                                                                     DaoFactory daoFactory) {
        return (AccountMobilityInfoRepository) Preconditions.checkNotNullFromProvides(instance.provideAccountMobilityInfoRepository(dataAccessor,
                accountMobilityInfoTranslator, daoFactory));
    }

    @Override
    public AccountMobilityInfoRepository get() {

        // Arguments are evaluated left to right, so the data accessor is fetched first and the
        // DaoFactory last. If any Provider throws, the ones after it and the module are skipped.
        return provideAccountMobilityInfoRepository(module,
                (DataAccessor) dataAccessorProvider.get(),
                (AccountMobilityInfoTranslator) accountMobilityInfoTranslatorProvider.get(),
                (DaoFactory) daoFactoryProvider.get());
    }
}

/*
 * Supplies a UserRequestRefProvider built from a DateTimeManager and a UniquePhoneIDProvider.
 * get() resolves both dependencies from their providers at call time. It then passes them, with
 * the module, to the static provideUserRequestRefProvider, which calls ApplicationModule and
 * rejects null. The static create() wraps the constructor for the code that assembles the graph.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;

import javax.inject.Provider;

public final class ApplicationModule_UserRequestRefProviderFactory
        implements Provider<UserRequestRefProvider> {

    /**
     * Owner of the provides method that builds the UserRequestRefProvider.
     */
    public final ApplicationModule module;

    public final Provider<DateTimeManager> dateTimeManagerProvider;

    /**
     * Named like the type it supplies, but it holds a Provider, so get() must be called on it to
     * reach the UniquePhoneIDProvider.
     */
    public final Provider<UniquePhoneIDProvider> uniquePhoneIDProvider;

    public ApplicationModule_UserRequestRefProviderFactory(
            ApplicationModule module,
            Provider<DateTimeManager> dateTimeManagerProvider,
            Provider<UniquePhoneIDProvider> uniquePhoneIDProvider
    ) {
        this.module = module;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.uniquePhoneIDProvider = uniquePhoneIDProvider;
    }

    @Override
    public UserRequestRefProvider get() {
        // The date-time manager is obtained before the phone-ID provider, matching the module
        // method's parameter order.
        return provideUserRequestRefProvider(
                module,
                dateTimeManagerProvider.get(),
                uniquePhoneIDProvider.get()
        );
    }

    public static ApplicationModule_UserRequestRefProviderFactory create(
            ApplicationModule module,
            Provider<DateTimeManager> dateTimeManagerProvider,
            Provider<UniquePhoneIDProvider> uniquePhoneIDProvider) {
        return new ApplicationModule_UserRequestRefProviderFactory(
                module, dateTimeManagerProvider, uniquePhoneIDProvider
        );
    }

    /**
     * Callable without a factory instance. A null from the module method raises
     * NullPointerException.
     */
    public static UserRequestRefProvider provideUserRequestRefProvider(
            ApplicationModule instance,
            DateTimeManager dateTimeManager,
            UniquePhoneIDProvider uniquePhoneIDProvider) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideUserRequestRefProvider(
                        dateTimeManager,
                        uniquePhoneIDProvider
                )
        );
    }
}

/*
 * Supplies a Base64Wrapper by delegating each get() to the module's provideBase64Wrapper, with no
 * cached instance kept here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.encryption.Base64Wrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBase64WrapperFactory implements Provider {
    public final ApplicationModule module;

    public ApplicationModule_ProvideBase64WrapperFactory(ApplicationModule module) {
        this.module = module;
    }

    public static ApplicationModule_ProvideBase64WrapperFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideBase64WrapperFactory(module);
    }

    /**
     * A null result from the module becomes a NullPointerException from checkNotNullFromProvides
     * instead of being returned.
     */
    public static Base64Wrapper provideBase64Wrapper(ApplicationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBase64Wrapper());
    }

    @Override
    public Base64Wrapper get() {
        return provideBase64Wrapper(module);
    }
}

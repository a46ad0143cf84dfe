/*
 * Supplies a TypedValueWrapper built by the module from an Android Context. get() pulls the
 * Context from its provider and hands it to the static proxy, which throws if the module returns
 * null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTypedValueWrapperFactory implements Provider {
  public final ApplicationModule module;

  public final Provider contextProvider;

  public ApplicationModule_ProvideTypedValueWrapperFactory(ApplicationModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ApplicationModule_ProvideTypedValueWrapperFactory create(ApplicationModule module, Provider contextProvider) {
    return new ApplicationModule_ProvideTypedValueWrapperFactory(module, contextProvider);
  }

  public static TypedValueWrapper proxyProvideTypedValueWrapper(ApplicationModule instance, Context context) {
    return (TypedValueWrapper) Preconditions.checkNotNullFromProvides(instance.provideTypedValueWrapper(context));
  }

  @Override
  public TypedValueWrapper get() {
    // The Context is fetched anew on every call and no wrapper is cached here, so reuse depends on
    // the module and the context provider.
    return proxyProvideTypedValueWrapper(module, (Context) contextProvider.get());
  }
}

/*
 * Supplies an ExternalSignInCallback to the Dagger graph from FragmentModule. Each get call pulls
 * a SignInPresenter from the held provider and hands it to the static
 * provideExternalSignInCallback, which asks the module for the callback. Nothing is cached, so
 * every call reaches the module again.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.presenter.SignInPresenter;
import fr.ixsator.product.presentation.view.callback.ExternalSignInCallback;

import javax.inject.Provider;

public final class FragmentModule_ProvideExternalSignInCallbackFactory implements Provider<ExternalSignInCallback> {
  public final FragmentModule module;

  public final Provider<SignInPresenter> provider;

  public FragmentModule_ProvideExternalSignInCallbackFactory(FragmentModule module,
      Provider<SignInPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ExternalSignInCallback get() {
    return provideExternalSignInCallback(module, provider.get());
  }

  public static FragmentModule_ProvideExternalSignInCallbackFactory create(FragmentModule module,
      Provider<SignInPresenter> provider) {
    return new FragmentModule_ProvideExternalSignInCallbackFactory(module, provider);
  }

  public static ExternalSignInCallback provideExternalSignInCallback(FragmentModule instance,
      SignInPresenter presenter) {
    // A null from the module fails here with a NullPointerException, so it never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideExternalSignInCallback(presenter));
  }
}

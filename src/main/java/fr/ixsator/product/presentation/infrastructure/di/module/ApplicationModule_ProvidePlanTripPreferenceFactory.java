/*
 * Supplies a PlanTripPreference built by the module's providePlanTripPreference from an Android
 * Context. get() fetches the context from its provider on each call and passes it through the
 * static proxy method.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlanTripPreferenceFactory implements Provider<PlanTripPreference> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePlanTripPreferenceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlanTripPreference get() {
    return proxyProvidePlanTripPreference(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePlanTripPreferenceFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePlanTripPreferenceFactory(module, contextProvider);
  }

  public static PlanTripPreference proxyProvidePlanTripPreference(ApplicationModule instance,
      Context context) {
    // Because of the non-null check, a module that cannot build the preference must throw or
    // return an object; returning null fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlanTripPreference(context));
  }
}

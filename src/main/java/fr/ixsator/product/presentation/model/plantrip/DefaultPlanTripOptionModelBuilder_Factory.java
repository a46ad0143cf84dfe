/*
 * Supplies DefaultPlanTripOptionModelBuilder instances through the javax.inject Provider contract.
 * The constructor sets four providers once, in final fields. Each get() queries all four and
 * passes the results to newInstance, which calls the builder's constructor. create is a static
 * alternative to the constructor. newInstance lets callers that already hold the four objects skip
 * the providers.
 */
package fr.ixsator.product.presentation.model.plantrip;

import android.content.Context;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.repository.NetworksRepository;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

import javax.inject.Provider;

public final class DefaultPlanTripOptionModelBuilder_Factory
        implements Provider<DefaultPlanTripOptionModelBuilder> {
    private final Provider<PlanTripPreference> planTripPreferenceProvider;

    private final Provider<NetworksRepository> networksRepositoryProvider;

    private final Provider<UnitProvider> unitProvider;

    private final Provider<Context> contextProvider;

    public DefaultPlanTripOptionModelBuilder_Factory(Provider<PlanTripPreference> planTripPreferenceProvider,
                                                     Provider<NetworksRepository> networksRepositoryProvider,
                                                     Provider<UnitProvider> unitProvider,
                                                     Provider<Context> contextProvider) {
        // No null check is made here. A null provider is only noticed when get() dereferences it,
        // and it then throws NullPointerException.
        this.planTripPreferenceProvider = planTripPreferenceProvider;
        this.networksRepositoryProvider = networksRepositoryProvider;
        this.unitProvider = unitProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultPlanTripOptionModelBuilder get() {
        // Java evaluates arguments left to right, so the providers are queried in this order:
        // preference, networks repository, unit provider, context. A fresh builder is returned on
        // every call.
        return newInstance(planTripPreferenceProvider.get(), networksRepositoryProvider.get(), unitProvider.get(),
                contextProvider.get());
    }

    public static DefaultPlanTripOptionModelBuilder_Factory create(Provider<PlanTripPreference> planTripPreferenceProvider,
                                                                   Provider<NetworksRepository> networksRepositoryProvider,
                                                                   Provider<UnitProvider> unitProvider,
                                                                   Provider<Context> contextProvider) {
        return new DefaultPlanTripOptionModelBuilder_Factory(planTripPreferenceProvider, networksRepositoryProvider,
                unitProvider, contextProvider);
    }

    public static DefaultPlanTripOptionModelBuilder newInstance(PlanTripPreference planTripPreference,
                                                                NetworksRepository networksRepository,
                                                                UnitProvider unitProvider, Context context) {
        // The argument order must match the parameter order of the builder's constructor exactly.
        return new DefaultPlanTripOptionModelBuilder(planTripPreference, networksRepository, unitProvider, context);
    }
}

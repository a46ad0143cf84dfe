/*
 * Supplies CarpoolingPlanTripOptionModelBuilder instances through the javax.inject Provider
 * contract. Each get() asks the stored PlanTripPreference provider for a value and hands it to
 * newInstance, which calls the builder's constructor.
 */
package fr.ixsator.product.presentation.model.plantrip;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;

import javax.inject.Provider;

public final class CarpoolingPlanTripOptionModelBuilder_Factory
        implements Provider<CarpoolingPlanTripOptionModelBuilder> {
    private final Provider<PlanTripPreference> planTripPreferenceProvider;

    public CarpoolingPlanTripOptionModelBuilder_Factory(Provider<PlanTripPreference> planTripPreferenceProvider) {
        this.planTripPreferenceProvider = planTripPreferenceProvider;
    }

    @Override
    public CarpoolingPlanTripOptionModelBuilder get() {
        // Every call builds a new builder. Whether builders share one preference depends only on
        // what the wrapped provider returns.
        return newInstance(planTripPreferenceProvider.get());
    }

    public static CarpoolingPlanTripOptionModelBuilder_Factory create(Provider<PlanTripPreference> planTripPreferenceProvider) {
        return new CarpoolingPlanTripOptionModelBuilder_Factory(planTripPreferenceProvider);
    }

    public static CarpoolingPlanTripOptionModelBuilder newInstance(PlanTripPreference planTripPreference) {
        return new CarpoolingPlanTripOptionModelBuilder(planTripPreference);
    }
}

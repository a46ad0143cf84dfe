/*
 * Supplies TaxiPlanTripOptionModelBuilder instances via javax.inject Provider. Each get() asks the
 * stored PlanTripPreference provider for a value and passes it to newInstance, which calls the
 * builder constructor.
 */
package fr.ixsator.product.presentation.model.plantrip;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;

import javax.inject.Provider;

public final class TaxiPlanTripOptionModelBuilder_Factory
        implements Provider<TaxiPlanTripOptionModelBuilder> {
  private final Provider<PlanTripPreference> planTripPreferenceProvider;

  public TaxiPlanTripOptionModelBuilder_Factory(Provider<PlanTripPreference> planTripPreferenceProvider) {
    this.planTripPreferenceProvider = planTripPreferenceProvider;
  }

  @Override
  public TaxiPlanTripOptionModelBuilder get() {
    // Every call builds a new builder. A null provider given at construction fails here with
    // NullPointerException, not in the constructor.
    return newInstance(planTripPreferenceProvider.get());
  }

  public static TaxiPlanTripOptionModelBuilder_Factory create(
          Provider<PlanTripPreference> planTripPreferenceProvider) {
    return new TaxiPlanTripOptionModelBuilder_Factory(planTripPreferenceProvider);
  }

  public static TaxiPlanTripOptionModelBuilder newInstance(
          PlanTripPreference planTripPreference) {
    return new TaxiPlanTripOptionModelBuilder(planTripPreference);
  }
}

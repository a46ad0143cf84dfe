/*
 * Supplies TripPlannerModelBuilder instances via javax.inject Provider. The constructor stores
 * four providers in final fields: an Android Context, a PlanTripPreference, an
 * ErrorElementProvider and a CommonLocationPreference. get() queries each once and forwards the
 * results to newInstance, which calls the builder constructor. The static create mirrors the
 * constructor, and newInstance serves callers that already hold the four dependencies.
 */
package fr.ixsator.product.presentation.model.plantrip;

import android.content.Context;

import fr.ixsator.product.data.infrastructure.preferences.PlanTripPreference;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;

import javax.inject.Provider;

public final class TripPlannerModelBuilder_Factory
        implements Provider<TripPlannerModelBuilder> {
    private final Provider<Context> contextProvider;

    private final Provider<PlanTripPreference> planTripPreferenceProvider;

    /**
     * Holds a Provider of ErrorElementProvider, not an ErrorElementProvider itself. get() must be
     * called on it to obtain one.
     */
    private final Provider<ErrorElementProvider> errorElementProvider;

    private final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

    public TripPlannerModelBuilder_Factory(Provider<Context> contextProvider,
                                           Provider<PlanTripPreference> planTripPreferenceProvider,
                                           Provider<ErrorElementProvider> errorElementProvider,
                                           Provider<CommonLocationPreference> commonLocationPreferenceProvider) {
        // Nothing is validated here. A null provider throws NullPointerException only later, when
        // get() is called.
        this.contextProvider = contextProvider;
        this.planTripPreferenceProvider = planTripPreferenceProvider;
        this.errorElementProvider = errorElementProvider;
        this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    }

    @Override
    public TripPlannerModelBuilder get() {
        // Providers are queried left to right: context, plan-trip preference, error element
        // provider, common location preference.
        return newInstance(contextProvider.get(), planTripPreferenceProvider.get(), errorElementProvider.get(),
                commonLocationPreferenceProvider.get());
    }

    public static TripPlannerModelBuilder_Factory create(Provider<Context> contextProvider,
                                                         Provider<PlanTripPreference> planTripPreferenceProvider,
                                                         Provider<ErrorElementProvider> errorElementProvider,
                                                         Provider<CommonLocationPreference> commonLocationPreferenceProvider) {
        return new TripPlannerModelBuilder_Factory(contextProvider, planTripPreferenceProvider, errorElementProvider,
                commonLocationPreferenceProvider);
    }

    public static TripPlannerModelBuilder newInstance(Context context,
                                                      PlanTripPreference planTripPreference,
                                                      ErrorElementProvider errorElementProvider,
                                                      CommonLocationPreference commonLocationPreference) {
        // Context comes first here, while the plan-trip option factories put PlanTripPreference
        // first. Callers must follow this exact order.
        return new TripPlannerModelBuilder(context, planTripPreference, errorElementProvider,
                commonLocationPreference);
    }
}

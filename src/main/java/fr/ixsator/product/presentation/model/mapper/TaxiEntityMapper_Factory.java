/*
 * Builds TaxiEntityMapper objects from four dependencies: an Android Context, a
 * DistanceCalculator, a CommonLocationPreference and a LocationManagerWrapper. The constructor or
 * create stores one provider for each. Each get call reads all four providers in turn and passes
 * the values to newInstance, which constructs a new mapper.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.content.Context;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.infrastructure.telephony.LocationManagerWrapper;

import javax.inject.Provider;

public final class TaxiEntityMapper_Factory implements Provider {

    /**
     * Read on every get call; it supplies the Context passed as the first constructor argument.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DistanceCalculator> distanceCalculatorProvider;

    /**
     * Supplies the CommonLocationPreference. It is the third argument both here and in the
     * constructor, so the order of parameters in create and in the constructor must stay the same.
     */
    private final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

    /**
     * Supplies the LocationManagerWrapper, which is the last constructor argument. It is read
     * after the other three providers.
     */
    private final Provider<LocationManagerWrapper> locationManagerWrapperProvider;

    public TaxiEntityMapper_Factory(Provider<Context> contextProvider,
                                    Provider<DistanceCalculator> distanceCalculatorProvider,
                                    Provider<CommonLocationPreference> commonLocationPreferenceProvider,
                                    Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        this.contextProvider = contextProvider;
        this.distanceCalculatorProvider = distanceCalculatorProvider;
        this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
        this.locationManagerWrapperProvider = locationManagerWrapperProvider;
    }

    public static TaxiEntityMapper_Factory create(Provider<Context> contextProvider,
                                                  Provider<DistanceCalculator> distanceCalculatorProvider,
                                                  Provider<CommonLocationPreference> commonLocationPreferenceProvider,
                                                  Provider<LocationManagerWrapper> locationManagerWrapperProvider) {
        return new TaxiEntityMapper_Factory(contextProvider, distanceCalculatorProvider, commonLocationPreferenceProvider, locationManagerWrapperProvider);
    }

    /**
     * Builds a mapper directly from the four values and ignores the stored providers. The order is
     * context, distance calculator, location preference, then location manager wrapper; the types
     * differ, so the compiler rejects a swapped order.
     */
    public static TaxiEntityMapper newInstance(Context context,
                                               DistanceCalculator distanceCalculator,
                                               CommonLocationPreference commonLocationPreference,
                                               LocationManagerWrapper locationManagerWrapper) {
        return new TaxiEntityMapper(context, distanceCalculator, commonLocationPreference, locationManagerWrapper);
    }

    @Override
    public TaxiEntityMapper get() {
        // The providers are read left to right. If any of them throws, the later providers are not
        // read and no mapper is created. Each successful call returns a new TaxiEntityMapper.
        return newInstance(contextProvider.get(),
                distanceCalculatorProvider.get(),
                commonLocationPreferenceProvider.get(),
                locationManagerWrapperProvider.get());
    }
}

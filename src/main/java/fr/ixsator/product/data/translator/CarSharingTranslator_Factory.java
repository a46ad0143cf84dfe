/*
 * Injection provider for CarSharingTranslator, which needs four collaborators: a date-time
 * manager, a distance calculator, a common location preference and a position manager. Each is
 * held as a Provider; get resolves all four at call time and passes them positionally to
 * newInstance, which calls the translator's constructor. create builds a new factory on each call
 * rather than sharing one.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;

import javax.inject.Provider;

public final class CarSharingTranslator_Factory implements Provider {
  public final Provider<DateTimeManager> dateTimeManagerProvider;

  public final Provider<DistanceCalculator> distanceCalculatorProvider;

  public final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  public final Provider<PositionManager> positionManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a provider that fails does so on the
   * first get, not at construction.
   */
  public CarSharingTranslator_Factory(Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<PositionManager> positionManagerProvider) {
    this.dateTimeManagerProvider = dateTimeManagerProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.positionManagerProvider = positionManagerProvider;
  }

  @Override
  public CarSharingTranslator get() {
    // Each get returns a new translator; whether the four collaborators are shared between
    // translators depends on how their providers are scoped.
    return newInstance(dateTimeManagerProvider.get(), distanceCalculatorProvider.get(), commonLocationPreferenceProvider.get(), positionManagerProvider.get());
  }

  public static CarSharingTranslator_Factory create(
      Provider<DateTimeManager> dateTimeManagerProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<PositionManager> positionManagerProvider) {
    return new CarSharingTranslator_Factory(dateTimeManagerProvider, distanceCalculatorProvider, commonLocationPreferenceProvider, positionManagerProvider);
  }

  /**
   * Argument order must match the CarSharingTranslator constructor; since all four types differ, a
   * mix-up is caught when compiling.
   */
  public static CarSharingTranslator newInstance(DateTimeManager dateTimeManager,
      DistanceCalculator distanceCalculator, CommonLocationPreference commonLocationPreference, PositionManager positionManager) {
    return new CarSharingTranslator(dateTimeManager, distanceCalculator, commonLocationPreference, positionManager);
  }
}

/*
 * Supplies a PositionManager by combining a CommonLocationPreference and a DistanceCalculator
 * through the module's providePositionManager. get() asks the preference provider first and the
 * distance calculator provider second, then calls the static proxy method, which throws
 * NullPointerException if the module returns null. The create method and the constructor take the
 * same three arguments and build the same factory.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePositionManagerFactory implements Provider<PositionManager> {
  public final ApplicationModule module;

  /**
   * Both dependency providers stay unresolved until get() runs. A PositionManager request is
   * therefore the point where the location preference and the distance calculator are first
   * obtained.
   */
  public final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  public final Provider<DistanceCalculator> distanceCalculatorProvider;

  public ApplicationModule_ProvidePositionManagerFactory(ApplicationModule module,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    this.module = module;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
  }

  @Override
  public PositionManager get() {
    return proxyProvidePositionManager(module, commonLocationPreferenceProvider.get(), distanceCalculatorProvider.get());
  }

  public static ApplicationModule_ProvidePositionManagerFactory create(ApplicationModule module,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider) {
    return new ApplicationModule_ProvidePositionManagerFactory(module, commonLocationPreferenceProvider, distanceCalculatorProvider);
  }

  public static PositionManager proxyProvidePositionManager(ApplicationModule instance,
      CommonLocationPreference commonLocationPreference, DistanceCalculator distanceCalculator) {
    return Preconditions.checkNotNullFromProvides(instance.providePositionManager(commonLocationPreference, distanceCalculator));
  }
}

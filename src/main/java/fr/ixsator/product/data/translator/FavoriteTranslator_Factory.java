/*
 * Injection provider for FavoriteTranslator, which depends on six collaborators: a trip point
 * translator, a distance calculator, a color translator, a common location preference, a position
 * manager and a JSON parser. Each is held as a Provider and resolved only when get runs, which
 * passes them positionally to newInstance and so to the translator's constructor. create makes a
 * new factory on each call rather than sharing one.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.domain.infrastructure.location.PositionManager;
import fr.ixsator.product.domain.infrastructure.preferences.CommonLocationPreference;
import fr.ixsator.product.domain.json.JsonParser;

import javax.inject.Provider;

public final class FavoriteTranslator_Factory implements Provider {
  public final Provider<TripPointTranslator> tripPointTranslatorProvider;

  public final Provider<DistanceCalculator> distanceCalculatorProvider;

  public final Provider<ColorTranslator> colorTranslatorProvider;

  public final Provider<CommonLocationPreference> commonLocationPreferenceProvider;

  public final Provider<PositionManager> positionManagerProvider;

  public final Provider<JsonParser> jsonParserProvider;

  /**
   * Only stores the six providers; nothing is resolved here, so a failing provider surfaces on the
   * first get.
   */
  public FavoriteTranslator_Factory(Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<JsonParser> jsonParserProvider) {
    this.tripPointTranslatorProvider = tripPointTranslatorProvider;
    this.distanceCalculatorProvider = distanceCalculatorProvider;
    this.colorTranslatorProvider = colorTranslatorProvider;
    this.commonLocationPreferenceProvider = commonLocationPreferenceProvider;
    this.positionManagerProvider = positionManagerProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @Override
  public FavoriteTranslator get() {
    // All six providers are asked on every get, in constructor order, and a new translator is
    // built each time; whether the collaborators are shared depends on each provider's scope.
    return newInstance(tripPointTranslatorProvider.get(), distanceCalculatorProvider.get(), colorTranslatorProvider.get(), commonLocationPreferenceProvider.get(), positionManagerProvider.get(), jsonParserProvider.get());
  }

  public static FavoriteTranslator_Factory create(
      Provider<TripPointTranslator> tripPointTranslatorProvider,
      Provider<DistanceCalculator> distanceCalculatorProvider,
      Provider<ColorTranslator> colorTranslatorProvider,
      Provider<CommonLocationPreference> commonLocationPreferenceProvider,
      Provider<PositionManager> positionManagerProvider,
      Provider<JsonParser> jsonParserProvider) {
    return new FavoriteTranslator_Factory(tripPointTranslatorProvider, distanceCalculatorProvider, colorTranslatorProvider, commonLocationPreferenceProvider, positionManagerProvider, jsonParserProvider);
  }

  /**
   * The argument order must match the FavoriteTranslator constructor; since all six types differ,
   * a swapped pair is caught when compiling.
   */
  public static FavoriteTranslator newInstance(TripPointTranslator tripPointTranslator,
      DistanceCalculator distanceCalculator, ColorTranslator colorTranslator,
      CommonLocationPreference commonLocationPreference, PositionManager positionManager,
      JsonParser jsonParser) {
    return new FavoriteTranslator(tripPointTranslator, distanceCalculator, colorTranslator, commonLocationPreference, positionManager, jsonParser);
  }
}

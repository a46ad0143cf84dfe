/*
 * Gives the road event info window fragment its distance, drawable and date-time helpers through
 * direct field writes, one static setter per field. The setters are independent and unchecked, so
 * their order does not matter and a null is stored as is.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

public abstract class RoadEventInfoWindowFragment_MembersInjector implements MembersInjector<RoadEventInfoWindowFragment> {
  public static void setDistanceCalculator(RoadEventInfoWindowFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void setDrawableProvider(RoadEventInfoWindowFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * If this is called again, the last value wins.
   */
  public static void setDateTimeManager(RoadEventInfoWindowFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }
}

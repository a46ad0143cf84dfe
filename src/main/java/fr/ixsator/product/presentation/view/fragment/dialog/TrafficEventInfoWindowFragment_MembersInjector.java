/*
 * Hands a TrafficEventInfoWindowFragment only a DistanceCalculator and a UnitProvider, assigning
 * each directly to its field. The two setters are independent of each other.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

public abstract class TrafficEventInfoWindowFragment_MembersInjector implements MembersInjector<TrafficEventInfoWindowFragment> {
  public static void setDistanceCalculator(TrafficEventInfoWindowFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void setUnitProvider(TrafficEventInfoWindowFragment instance,
      UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}

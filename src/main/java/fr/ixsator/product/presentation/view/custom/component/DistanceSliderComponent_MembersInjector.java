/*
 * Stores a UnitProvider into a DistanceSliderComponent's field by direct assignment, overwriting
 * any earlier value and accepting null unchecked.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;

public abstract class DistanceSliderComponent_MembersInjector implements MembersInjector<DistanceSliderComponent> {
  public static void injectUnitProvider(DistanceSliderComponent instance,
      UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }
}

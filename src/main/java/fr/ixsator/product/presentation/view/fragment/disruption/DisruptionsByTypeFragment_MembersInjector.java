/*
 * Copies eight dependencies into a DisruptionsByTypeFragment, each through its own static method
 * that assigns one field directly. The class is abstract and keeps no state, so nothing ties the
 * calls together and their order does not matter. Every field written must be visible from this
 * package, and each call replaces whatever the field held before, null included.
 */
package fr.ixsator.product.presentation.view.fragment.disruption;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseKaseFactory;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.MacaroonConfigurationProvider;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class DisruptionsByTypeFragment_MembersInjector implements MembersInjector<DisruptionsByTypeFragment> {
  public static void injectAdapterFactory(
      DisruptionsByTypeFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectUseKaseFactory(
      DisruptionsByTypeFragment instance, UseKaseFactory useKaseFactory) {
    instance.useKaseFactory = useKaseFactory;
  }

  public static void injectColorProvider(
      DisruptionsByTypeFragment instance, ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectDrawablePainter(
      DisruptionsByTypeFragment instance, DrawablePainter drawablePainter) {
    instance.drawablePainter = drawablePainter;
  }

  /**
   * Only the calculator reference is stored; no distance is worked out here.
   */
  public static void injectDistanceCalculator(
      DisruptionsByTypeFragment instance, DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void injectUnitProvider(
      DisruptionsByTypeFragment instance, UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  public static void injectErrorElementProvider(
      DisruptionsByTypeFragment instance, ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  /**
   * Like the other methods, this assigns without a null check, so a missing value surfaces only
   * when the fragment reads the field, not here.
   */
  public static void injectMacaroonConfigurationProvider(
      DisruptionsByTypeFragment instance, MacaroonConfigurationProvider macaroonConfigurationProvider) {
    instance.macaroonConfigurationProvider = macaroonConfigurationProvider;
  }
}

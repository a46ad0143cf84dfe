/*
 * Supplies the misplaced stop fragment with its five collaborators by plain field writes, one
 * static setter per field. The setters share no state, so they may run in any order. None of them
 * checks its argument, so whatever is passed, null included, ends up in the fragment.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.domain.infrastructure.distance.DistanceCalculator;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class MisplacedStopFragment_MembersInjector implements MembersInjector<MisplacedStopFragment> {
  public static void setDistanceCalculator(MisplacedStopFragment instance,
      DistanceCalculator distanceCalculator) {
    instance.distanceCalculator = distanceCalculator;
  }

  public static void setBitmapManager(MisplacedStopFragment instance,
      BitmapManager bitmapManager) {
    instance.bitmapManager = bitmapManager;
  }

  public static void setClickListenerFactory(MisplacedStopFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setAdapterFactory(MisplacedStopFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * The map wrapper type comes from a separate library package. Like the others, it is stored as
   * given and replaces any earlier instance.
   */
  public static void setMapWrapper(MisplacedStopFragment instance, MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }
}

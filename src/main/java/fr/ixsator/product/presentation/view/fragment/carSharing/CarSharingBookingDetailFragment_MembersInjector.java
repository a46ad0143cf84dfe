/*
 * Dagger member injection for CarSharingBookingDetailFragment: eleven static setters, each
 * assigning one dependency such as the presenter, the map wrapper or a resource, unit or animation
 * helper directly to the fragment's field. The setters share no state and run in any order; the
 * plain assignments require the fragment fields to stay accessible to this package, and a null
 * argument is stored without complaint.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.mapwrapperlib.controller.MapWrapper;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.map.MapInfoWindowProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.CarSharingBookingDetailPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class CarSharingBookingDetailFragment_MembersInjector implements MembersInjector<CarSharingBookingDetailFragment> {
  public static void setPresenter(CarSharingBookingDetailFragment instance,
      CarSharingBookingDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The map wrapper reference is shared, not copied; the fragment works on the same instance the
   * caller supplied.
   */
  public static void setMapWrapper(CarSharingBookingDetailFragment instance,
      MapWrapper mapWrapper) {
    instance.mapWrapper = mapWrapper;
  }

  public static void setDrawableProvider(CarSharingBookingDetailFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * Only the converter is injected here; this class has no device dimension manager setter.
   */
  public static void setDeviceIndependentConverter(CarSharingBookingDetailFragment instance,
      DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void setAdapterFactory(CarSharingBookingDetailFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  /**
   * The click listener factory is stored alongside the adapter factory but set independently of
   * it.
   */
  public static void setClickListenerFactory(CarSharingBookingDetailFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void setColorProvider(CarSharingBookingDetailFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void setImageManager(CarSharingBookingDetailFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void setAnimationManager(CarSharingBookingDetailFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  /**
   * UnitProvider reaches the fragment only through this setter.
   */
  public static void setUnitProvider(CarSharingBookingDetailFragment instance,
      UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  /**
   * Assigning a new info window provider after injection replaces the old one for any later use.
   */
  public static void setMapInfoWindowProvider(CarSharingBookingDetailFragment instance,
      MapInfoWindowProvider mapInfoWindowProvider) {
    instance.mapInfoWindowProvider = mapInfoWindowProvider;
  }
}

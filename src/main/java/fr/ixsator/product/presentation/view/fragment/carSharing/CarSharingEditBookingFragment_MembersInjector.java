/*
 * Fills CarSharingEditBookingFragment through Dagger member injection: eight static setters each
 * place one dependency, among them the presenter, image, color, unit, drawable and animation
 * helpers and two date and time helpers from the domain layer, straight into the fragment's field.
 * Nothing ties the calls together, so they run in any order, and each stores its argument as
 * given, null included.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.infrastructure.date.TimeUnitConverter;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.unit.UnitProvider;
import fr.ixsator.product.presentation.presenter.CarSharingEditBookingPresenter;

public abstract class CarSharingEditBookingFragment_MembersInjector implements MembersInjector<CarSharingEditBookingFragment> {
  public static void setPresenter(CarSharingEditBookingFragment instance,
      CarSharingEditBookingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setImageManager(CarSharingEditBookingFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void setColorProvider(CarSharingEditBookingFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * UnitProvider is stored by reference and shared with whatever else holds it.
   */
  public static void setUnitProvider(CarSharingEditBookingFragment instance,
      UnitProvider unitProvider) {
    instance.unitProvider = unitProvider;
  }

  public static void setDrawableProvider(CarSharingEditBookingFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void setAnimationManager(CarSharingEditBookingFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  /**
   * DateTimeManager and TimeUnitConverter come from the domain date package, unlike the
   * presentation helpers set above.
   */
  public static void setDateTimeManager(CarSharingEditBookingFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  /**
   * Independent of setDateTimeManager; injecting one does not provide the other.
   */
  public static void setTimeUnitConverter(CarSharingEditBookingFragment instance,
      TimeUnitConverter timeUnitConverter) {
    instance.timeUnitConverter = timeUnitConverter;
  }
}

/*
 * Gives a CarSharingOfferInfoWindowFragment its DrawableProvider and ImageManager by direct field
 * assignment. It is the only injector in this dialog package that supplies no DistanceCalculator.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

public abstract class CarSharingOfferInfoWindowFragment_MembersInjector implements MembersInjector<CarSharingOfferInfoWindowFragment> {
  public static void setDrawableProvider(CarSharingOfferInfoWindowFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void setImageManager(CarSharingOfferInfoWindowFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }
}

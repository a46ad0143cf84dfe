/*
 * Injects CarSharingAssessmentFragment via Dagger: seven static setters each write one dependency,
 * from the presenter to bitmap, image, download file and animation helpers, straight into the
 * fragment's field. No setter reads another field or checks its argument, so order does not matter
 * and null is stored unchanged.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.CarSharingAssessmentPresenter;

public abstract class CarSharingAssessmentFragment_MembersInjector implements MembersInjector<CarSharingAssessmentFragment> {
  public static void setPresenter(CarSharingAssessmentFragment instance,
      CarSharingAssessmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * BitmapManager and ImageManager arrive through separate setters and land in separate fields;
   * setting one leaves the other untouched.
   */
  public static void setBitmapManager(CarSharingAssessmentFragment instance,
      BitmapManager bitmapManager) {
    instance.bitmapManager = bitmapManager;
  }

  public static void setDrawableProvider(CarSharingAssessmentFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  /**
   * The color provider is independent of the drawable provider set just above.
   */
  public static void setColorProvider(CarSharingAssessmentFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void setImageManager(CarSharingAssessmentFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void setFileProvider(CarSharingAssessmentFragment instance,
      DownloadFileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }

  /**
   * Calling this again replaces the animation manager the fragment uses from then on.
   */
  public static void setAnimationManager(CarSharingAssessmentFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }
}

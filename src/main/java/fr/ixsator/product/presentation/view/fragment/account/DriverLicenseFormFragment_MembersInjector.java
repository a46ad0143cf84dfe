/*
 * Assigns the dependencies of a DriverLicenseFormFragment through independent static setters.
 * These are a date-time manager, an image manager, a download file provider, a bitmap manager and
 * the presenter. Each setter writes one field on the given instance and accepts null.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.infrastructure.download.DownloadFileProvider;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.presenter.DriverLicenseFormPresenter;

public abstract class DriverLicenseFormFragment_MembersInjector implements MembersInjector<DriverLicenseFormFragment> {
  public static void injectDateTimeManager(DriverLicenseFormFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectImageManager(DriverLicenseFormFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  /**
   * The setter and the field are both named fileProvider, although the type is
   * DownloadFileProvider.
   */
  public static void injectFileProvider(DriverLicenseFormFragment instance,
      DownloadFileProvider fileProvider) {
    instance.fileProvider = fileProvider;
  }

  public static void injectBitmapManager(DriverLicenseFormFragment instance,
      BitmapManager bitmapManager) {
    instance.bitmapManager = bitmapManager;
  }

  /**
   * Calling this again replaces the presenter that was stored before.
   */
  public static void injectPresenter(DriverLicenseFormFragment instance,
      DriverLicenseFormPresenter presenter) {
    instance.presenter = presenter;
  }
}

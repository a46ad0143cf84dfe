/*
 * Injects the six dependencies of a TicketDetailFragment: date-time manager, QR code generator,
 * image manager, color provider, validation timer factory and presenter. Every method is static,
 * takes the fragment and one value, and assigns that value to the matching field without checks,
 * so the fragment sees exactly what it was given. No setter reads another setter's field, and no
 * calling order is required.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.ticketing.ValidationTimerFactory;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.scanner.QrCodeGenerator;
import fr.ixsator.product.presentation.presenter.ticketing.TicketDetailFragmentPresenter;

public abstract class TicketDetailFragment_MembersInjector implements MembersInjector<TicketDetailFragment> {
  public static void injectDateTimeManager(TicketDetailFragment instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  /**
   * The parameter and the field both use the spelling qRCodeGenerator, which must match the field
   * the fragment declares.
   */
  public static void injectQRCodeGenerator(TicketDetailFragment instance,
      QrCodeGenerator qRCodeGenerator) {
    instance.qRCodeGenerator = qRCodeGenerator;
  }

  public static void injectImageManager(TicketDetailFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectColorProvider(TicketDetailFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  /**
   * Stores the factory itself; no timer is created here.
   */
  public static void injectValidationTimerFactory(TicketDetailFragment instance,
      ValidationTimerFactory validationTimerFactory) {
    instance.validationTimerFactory = validationTimerFactory;
  }

  public static void injectPresenter(TicketDetailFragment instance,
      TicketDetailFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}

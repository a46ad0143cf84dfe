/*
 * Supplies a ValidationFragment with eight collaborators: NFC controller, currency provider, error
 * element provider, drawable provider, click-listener factory, color provider, presenter and
 * in-app review controller. Each static method assigns its argument to one field of the fragment
 * and returns; none reads, validates or combines values. The fields therefore stay null until
 * their setter runs, and calling a setter again replaces the earlier value.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.controller.notification.InAppReviewController;
import fr.ixsator.product.presentation.infrastructure.currency.CurrencyProvider;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.scanner.NFCController;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.ValidationFragmentPresenter;

public abstract class ValidationFragment_MembersInjector implements MembersInjector<ValidationFragment> {
  /**
   * The same NFCController type is also injected into NFCReaderFragment, but this setter writes
   * only the ValidationFragment's field.
   */
  public static void injectNfcController(ValidationFragment instance,
      NFCController nfcController) {
    instance.nfcController = nfcController;
  }

  public static void injectCurrencyProvider(ValidationFragment instance,
      CurrencyProvider currencyProvider) {
    instance.currencyProvider = currencyProvider;
  }

  public static void injectErrorElementProvider(ValidationFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  public static void injectDrawableProvider(ValidationFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectClickListenerFactory(ValidationFragment instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectColorProvider(ValidationFragment instance,
      ColorProvider colorProvider) {
    instance.colorProvider = colorProvider;
  }

  public static void injectPresenter(ValidationFragment instance,
      ValidationFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Although declared last, this setter is independent of the others and can run before or after
   * the presenter is set.
   */
  public static void injectInAppReviewController(ValidationFragment instance,
      InAppReviewController inAppReviewController) {
    instance.inAppReviewController = inAppReviewController;
  }
}

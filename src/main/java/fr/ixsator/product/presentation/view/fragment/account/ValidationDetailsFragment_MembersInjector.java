/*
 * Populates the seven injected fields of a ValidationDetailsFragment, from its presenter to its
 * date and drawing helpers, with one static method per field. Each method writes one value
 * straight into the matching fragment field, so that field must be reachable from this package. No
 * method reads or depends on another, so an injector can call them in any order. A skipped method
 * leaves its field unchanged.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.image.ImageManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.ValidationDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class ValidationDetailsFragment_MembersInjector
  implements MembersInjector<ValidationDetailsFragment>
{
  public static void injectPresenter(ValidationDetailsFragment instance, ValidationDetailsPresenter presenter)
  {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(ValidationDetailsFragment instance, DrawableProvider drawableProvider)
  {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectClickListenerFactory(ValidationDetailsFragment instance, ClickListenerFactory clickListenerFactory)
  {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectAdapterFactory(ValidationDetailsFragment instance, AdapterFactory adapterFactory)
  {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectImageManager(ValidationDetailsFragment instance, ImageManager imageManager)
  {
    instance.imageManager = imageManager;
  }

  /**
   * DateTimeManager comes from the domain layer's infrastructure package, unlike the other
   * dependencies here, which are presentation types.
   */
  public static void injectDateTimeManager(ValidationDetailsFragment instance, DateTimeManager dateTimeManager)
  {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectDrawablePainter(ValidationDetailsFragment instance, DrawablePainter drawablePainter)
  {
    instance.drawablePainter = drawablePainter;
  }
}

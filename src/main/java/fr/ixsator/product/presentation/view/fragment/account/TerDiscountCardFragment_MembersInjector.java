/*
 * Supplies a TerDiscountCardFragment with its TerDiscountCardPresenter and DrawableProvider via
 * two independent static setters that assign the fragment's fields directly; repeated calls
 * overwrite, and null values are stored unchanged.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.ticketing.TerDiscountCardPresenter;

public abstract class TerDiscountCardFragment_MembersInjector
  implements MembersInjector<TerDiscountCardFragment>
{
  public static void injectPresenter(TerDiscountCardFragment instance, TerDiscountCardPresenter presenter)
  {
    instance.presenter = presenter;
  }

  public static void injectDrawableProvider(TerDiscountCardFragment instance, DrawableProvider drawableProvider)
  {
    instance.drawableProvider = drawableProvider;
  }
}

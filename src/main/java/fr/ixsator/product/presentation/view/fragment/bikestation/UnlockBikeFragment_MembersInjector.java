/*
 * Injects UnlockBikeFragment through Dagger: static setters each store one dependency (use case
 * factory, error element provider, drawable provider) directly in the fragment's field. There is
 * no null check and no required order; a repeated call simply overwrites the field.
 */
package fr.ixsator.product.presentation.view.fragment.bikestation;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.error.ErrorElementProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;

public abstract class UnlockBikeFragment_MembersInjector implements MembersInjector<UnlockBikeFragment> {
  public static void setUseCaseFactory(UnlockBikeFragment instance, UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void setErrorElementProvider(UnlockBikeFragment instance,
      ErrorElementProvider errorElementProvider) {
    instance.errorElementProvider = errorElementProvider;
  }

  public static void setDrawableProvider(UnlockBikeFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}

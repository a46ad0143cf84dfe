/*
 * Fills the my account fragment's presenter, drawable provider, adapter factory, use case factory
 * and animation manager, each with a static setter that assigns its argument unchanged. The
 * setters are independent, so order does not matter, and null is stored as given. The fragment's
 * fields must remain visible to this package for these assignments to compile.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.presenter.MyAccountPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  public static void setPresenter(MyAccountFragment instance, MyAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDrawableProvider(MyAccountFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void setAdapterFactory(MyAccountFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void setUseCaseFactory(MyAccountFragment instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void setAnimationManager(MyAccountFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }
}

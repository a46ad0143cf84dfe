/*
 * Provides Dagger member-injection setters for an AccountMenuFragment. Each static method writes
 * one dependency straight into a field of the given fragment instance, so those fields cannot be
 * private. Navigation, use cases, adapters, share intents, drawables, menu items, Google sign-in,
 * animations and the presenter are all set this way. The class is abstract and declares only
 * static methods. The setters do not depend on each other, so any call order leaves the same
 * result.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.presentation.controller.GoogleSignInController;
import fr.ixsator.product.presentation.infrastructure.animation.AnimationManager;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.infrastructure.resources.HomeMenuItemProvider;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.presenter.account.AccountMenuPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class AccountMenuFragment_MembersInjector implements MembersInjector<AccountMenuFragment> {
  /**
   * Plain assignment with no null check: passing null leaves the field null, and a later call
   * overwrites whatever was set before.
   */
  public static void injectNavigator(AccountMenuFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectUseCaseFactory(AccountMenuFragment instance,
      UseCaseFactory useCaseFactory) {
    instance.useCaseFactory = useCaseFactory;
  }

  public static void injectAdapterFactory(AccountMenuFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectShareOptionIntentFactory(AccountMenuFragment instance,
      ShareOptionIntentFactory shareOptionIntentFactory) {
    instance.shareOptionIntentFactory = shareOptionIntentFactory;
  }

  public static void injectDrawableProvider(AccountMenuFragment instance,
      DrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectHomeMenuItemProvider(AccountMenuFragment instance,
      HomeMenuItemProvider homeMenuItemProvider) {
    instance.homeMenuItemProvider = homeMenuItemProvider;
  }

  public static void injectGoogleSignInController(AccountMenuFragment instance,
      GoogleSignInController googleSignInController) {
    // The sign-in controller is stored like every other dependency; this setter does nothing to
    // prepare or start it.
    instance.googleSignInController = googleSignInController;
  }

  public static void injectAnimationManager(AccountMenuFragment instance,
      AnimationManager animationManager) {
    instance.animationManager = animationManager;
  }

  /**
   * The presenter is injected like the other members; the injector imposes no order, so the
   * fragment should not rely on the presenter arriving before or after the rest.
   */
  public static void injectPresenter(AccountMenuFragment instance,
      AccountMenuPresenter presenter) {
    instance.presenter = presenter;
  }
}

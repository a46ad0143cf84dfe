/*
 * Sets a SubscriptionServiceFragment's DrawableProvider and SignInModelManager during injection,
 * each through its own static method that assigns the field directly. The two calls are
 * independent of each other and perform no null checks.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.model.signin.SignInModelManager;

public abstract class SubscriptionServiceFragment_MembersInjector
  implements MembersInjector<SubscriptionServiceFragment>
{
  public static void injectDrawableProvider(SubscriptionServiceFragment instance, DrawableProvider drawableProvider)
  {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectSignInModelManager(SubscriptionServiceFragment instance, SignInModelManager signInModelManager)
  {
    instance.signInModelManager = signInModelManager;
  }
}

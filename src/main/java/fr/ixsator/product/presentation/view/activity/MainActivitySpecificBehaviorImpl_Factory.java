/*
 * Provider that builds a MainActivitySpecificBehaviorImpl from a Context. get asks contextProvider
 * for a context on every call and passes it to newInstance, so each call yields a new instance
 * with no caching.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;

import javax.inject.Provider;

public final class MainActivitySpecificBehaviorImpl_Factory implements Provider<MainActivitySpecificBehaviorImpl> {
  public final Provider<Context> contextProvider;

  public MainActivitySpecificBehaviorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainActivitySpecificBehaviorImpl get() {
    // A provider that returns different contexts gives each new instance the context current at
    // that call.
    return newInstance(contextProvider.get());
  }

  public static MainActivitySpecificBehaviorImpl_Factory create(Provider<Context> contextProvider) {
    return new MainActivitySpecificBehaviorImpl_Factory(contextProvider);
  }

  public static MainActivitySpecificBehaviorImpl newInstance(Context context) {
    return new MainActivitySpecificBehaviorImpl(context);
  }
}

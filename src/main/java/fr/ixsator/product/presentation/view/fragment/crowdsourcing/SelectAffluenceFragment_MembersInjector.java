/*
 * Sets the affluence selection fragment's adapter factory through a direct field write, without
 * checking for null.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SelectAffluenceFragment_MembersInjector implements MembersInjector<SelectAffluenceFragment> {
  public static void setAdapterFactory(SelectAffluenceFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}

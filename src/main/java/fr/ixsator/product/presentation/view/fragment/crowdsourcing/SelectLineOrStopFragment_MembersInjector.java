/*
 * Hands a SelectLineOrStopFragment its AdapterFactory by writing the value straight into the
 * fragment's adapterFactory field, with no null check.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SelectLineOrStopFragment_MembersInjector implements MembersInjector<SelectLineOrStopFragment> {
  public static void setAdapterFactory(SelectLineOrStopFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}

/*
 * Sets the equipment type selection fragment's adapter factory with a single direct field write,
 * without checking for null.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public abstract class SelectEquipmentTypeFragment_MembersInjector implements MembersInjector<SelectEquipmentTypeFragment> {
  public static void setAdapterFactory(SelectEquipmentTypeFragment instance,
      AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}

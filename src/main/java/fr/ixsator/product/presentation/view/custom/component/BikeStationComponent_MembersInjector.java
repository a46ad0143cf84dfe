/*
 * Sets the PopUpMenuFactory and ClickListenerFactory fields of a BikeStationComponent by direct
 * assignment, with one static method for each field.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;

public abstract class BikeStationComponent_MembersInjector implements MembersInjector<BikeStationComponent> {
  /**
   * The two setters are independent of each other, so they can run in any order, and calling one
   * again replaces the earlier value.
   */
  public static void injectPopUpMenuFactory(BikeStationComponent instance,
      PopUpMenuFactory popUpMenuFactory) {
    instance.popUpMenuFactory = popUpMenuFactory;
  }

  public static void injectClickListenerFactory(BikeStationComponent instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }
}

/*
 * Fills the three collaborator fields of a ParkingComponent (a DateTimeManager, a
 * ClickListenerFactory and a PopUpMenuFactory) through one static assignment method each.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.dialog.PopUpMenuFactory;
import fr.ixsator.product.presentation.listener.ClickListenerFactory;

public abstract class ParkingComponent_MembersInjector implements MembersInjector<ParkingComponent> {
  /**
   * None of the three methods reads another field, so they may run in any order; a field whose
   * method never runs keeps whatever the component held before.
   */
  public static void injectDateTimeManager(ParkingComponent instance,
      DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectClickListenerFactory(ParkingComponent instance,
      ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectPopUpMenuFactory(ParkingComponent instance,
      PopUpMenuFactory popUpMenuFactory) {
    instance.popUpMenuFactory = popUpMenuFactory;
  }
}

/*
 * Writes an EventTracker into the eventTracker field of a LeaveFromAndGoToComponent; the field
 * must be reachable from this package for the assignment to compile.
 */
package fr.ixsator.product.presentation.view.custom.component;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.analytic.EventTracker;

public abstract class LeaveFromAndGoToComponent_MembersInjector implements MembersInjector<LeaveFromAndGoToComponent> {
  public static void injectEventTracker(LeaveFromAndGoToComponent instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}

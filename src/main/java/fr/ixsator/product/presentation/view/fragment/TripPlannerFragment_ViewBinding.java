/*
 * Connects the departure_button and other_departure_button views of the trip planner layout to the
 * same departure click handler on TripPlannerFragment, so either button triggers the same action.
 * Both listeners are removed on unbind.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class TripPlannerFragment_ViewBinding implements Unbinder {
  public TripPlannerFragment target;

  public View departureButtonView;

  public View otherDepartureButtonView;

  public TripPlannerFragment_ViewBinding(final TripPlannerFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the handler, when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.departure_button, "method 'onDepartureButtonClicked$presentation_ligneazurProdRelease'");
    departureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepartureButtonClicked$presentation_ligneazurProdRelease();
      }
    });
    // The description names the same handler as the first button, since both buttons lead to one
    // method.
    view = Utils.findRequiredView(source, R.id.other_departure_button, "method 'onDepartureButtonClicked$presentation_ligneazurProdRelease'");
    otherDepartureButtonView = view;
    // This is a separate listener instance, but the debouncing state is shared among the debounced
    // listeners. A click on one button therefore also blocks an immediate click on the other.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDepartureButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are detached before the fields are cleared, since each one holds a reference to
    // the fragment.
    departureButtonView.setOnClickListener(null);
    departureButtonView = null;
    otherDepartureButtonView.setOnClickListener(null);
    otherDepartureButtonView = null;
  }
}

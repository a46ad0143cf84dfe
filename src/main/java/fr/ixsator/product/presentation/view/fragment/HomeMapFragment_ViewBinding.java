/*
 * Binds the traffic side bar button and its label so that tapping either one calls the same
 * fragment handler. On unbind it removes both listeners and drops the view references.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class HomeMapFragment_ViewBinding implements Unbinder {
  public HomeMapFragment target;

  public View trafficSideBarButton;

  public View trafficSideBarLabel;

  public HomeMapFragment_ViewBinding(final HomeMapFragment target, View source) {
    this.target = target;

    View view;
    // A missing view fails binding at once, with an error naming the handler.
    view = Utils.findRequiredView(source, R.id.traffic_side_bar_button, "method 'onTrafficSideBarClicked$presentation_ligneazurProdRelease'");
    trafficSideBarButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrafficSideBarClicked$presentation_ligneazurProdRelease();
      }
    });
    // The label gets its own listener instance rather than sharing the button's, so each view is
    // cleared separately in unbind.
    view = Utils.findRequiredView(source, R.id.traffic_side_bar_label, "method 'onTrafficSideBarClicked$presentation_ligneazurProdRelease'");
    trafficSideBarLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrafficSideBarClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any second unbind throw here, before it touches the already
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    trafficSideBarButton.setOnClickListener(null);
    trafficSideBarButton = null;
    trafficSideBarLabel.setOnClickListener(null);
    trafficSideBarLabel = null;
  }
}

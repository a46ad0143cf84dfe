/*
 * Wires the close icon of the traffic event details layout to the fragment's close handler through
 * a debounced listener, and removes that listener on unbind.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class TrafficEventDetailsFragment_ViewBinding implements Unbinder {
  public TrafficEventDetailsFragment target;

  public View closeIconView;

  public TrafficEventDetailsFragment_ViewBinding(final TrafficEventDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the handler, when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.close_icon, "method 'onCloseIconClicked$presentation_ligneazurProdRelease'");
    closeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseIconClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the fragment reference that the view held through it.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
  }
}

/*
 * Makes the details button in a TrafficEventInfoWindowFragment layout call the fragment's
 * info-window click handler, and removes that binding on unbind.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TrafficEventInfoWindowFragment_ViewBinding implements Unbinder {
  public TrafficEventInfoWindowFragment target;

  public View infoWindowView;

  public TrafficEventInfoWindowFragment_ViewBinding(final TrafficEventInfoWindowFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.detailsButton, "method 'onInfoWindowClicked$presentation_demotransitProdRelease'");
    infoWindowView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // re-enabled, so the handler runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInfoWindowClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    infoWindowView.setOnClickListener(null);
    infoWindowView = null;
  }
}

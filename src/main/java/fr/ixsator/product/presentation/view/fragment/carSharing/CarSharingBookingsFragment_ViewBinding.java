/*
 * Routes clicks on the toolbar back-press view of a CarSharingBookingsFragment layout to the
 * fragment's back-press handler through a debouncing listener, and unbind() removes that listener
 * and the stored view. The constructor throws when source lacks the id.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarSharingBookingsFragment_ViewBinding implements Unbinder {
  public CarSharingBookingsFragment target;

  public View toolbarBackView;

  public CarSharingBookingsFragment_ViewBinding(final CarSharingBookingsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind(): once target is null the listener has already been removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

/*
 * Connects the toolbar back-press view of a TripPointListFragment layout to the fragment using
 * ButterKnife. The constructor finds the view in the given root and sends its clicks to the
 * fragment. Later, unbind removes the listener and drops both references.
 */
package fr.ixsator.product.presentation.view.fragment;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TripPointListFragment_ViewBinding implements Unbinder {
  public TripPointListFragment target;

  public View toolbarBackView;

  public TripPointListFragment_ViewBinding(final TripPointListFragment target, View source) {
    this.target = target;

    View view;
    // If the view with this id is absent from source, findRequiredView throws, and the text names
    // the handler in the error message; the field keeps the view so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind call throw instead of silently running again.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

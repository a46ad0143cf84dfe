/*
 * Binds the toolbar back-press view of an UnlockBikeFragment layout to the fragment's back-press
 * handler, and unbind() reverses it. The lookup in the constructor fails fast when the id is
 * absent, and unbind() throws if it runs twice.
 */
package fr.ixsator.product.presentation.view.fragment.bikestation;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class UnlockBikeFragment_ViewBinding implements Unbinder {
  public UnlockBikeFragment target;

  public View toolbarBackView;

  public UnlockBikeFragment_ViewBinding(final UnlockBikeFragment target, View source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous class that still holds the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

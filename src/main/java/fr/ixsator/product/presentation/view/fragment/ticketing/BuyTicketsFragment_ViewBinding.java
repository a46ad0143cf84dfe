/*
 * Connects the toolbar back button of the ticket list screen to the fragment's back handler, and
 * disconnects it on unbind. There is a single view, but it goes through the same steps as larger
 * bindings: required lookup, debounced listener, then release.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class BuyTicketsFragment_ViewBinding implements Unbinder {
  public BuyTicketsFragment target;

  public View toolbarBackButton;

  public BuyTicketsFragment_ViewBinding(final BuyTicketsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    // Debouncing drops a repeat tap that arrives before the listener re-enables itself, so a quick
    // double tap triggers the back handler once.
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

    // Removing the listener cuts the view's link to the fragment that the anonymous listener was
    // holding.
    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
  }
}

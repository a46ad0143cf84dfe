/*
 * Binds the ticket detail screen's toolbar back button and connection button to the fragment. Each
 * view is found in source, kept in a field, and given a debounced listener that calls the
 * fragment's handler. unbind removes both listeners and both references, and it can run only once.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class TicketDetailFragment_ViewBinding implements Unbinder {
  public TicketDetailFragment target;

  public View toolbarBackButton;

  public View connectionButton;

  public TicketDetailFragment_ViewBinding(final TicketDetailFragment target, View source) {
    this.target = target;

    View view;
    // This back button calls the fragment's back-pressed handler rather than a toolbar-back
    // handler, so the fragment must declare a method with exactly that name.
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onBackPressedClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressedClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_ticket_detail_connection_button, "method 'onConnectionButtonClicked$presentation_ligneazurProdRelease'");
    connectionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConnectionButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before its field is nulled, because setOnClickListener needs the
    // view reference to still be present.
    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
    connectionButton.setOnClickListener(null);
    connectionButton = null;
  }
}

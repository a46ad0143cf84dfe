/*
 * Binds the toolbar back button and the validate button of the ticket detail screen to the
 * fragment's handlers. Both views are looked up in source and stored, so that unbind can remove
 * their listeners and release them together with the fragment reference.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class BuyTicketsDetailFragment_ViewBinding implements Unbinder {
  public BuyTicketsDetailFragment target;

  public View toolbarBackButton;

  public View validateButton;

  public BuyTicketsDetailFragment_ViewBinding(final BuyTicketsDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // If the validate button is missing from the layout, this lookup throws, so the binding fails
    // at construction rather than on the first click.
    view = Utils.findRequiredView(source, R.id.fragment_buy_ticket_detail_validate_button, "method 'onValidateClicked$presentation_ligneazurProdRelease'");
    validateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onValidateClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Without this guard, a second unbind would dereference the already nulled view fields; with
    // it, the call fails with a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
    validateButton.setOnClickListener(null);
    validateButton = null;
  }
}

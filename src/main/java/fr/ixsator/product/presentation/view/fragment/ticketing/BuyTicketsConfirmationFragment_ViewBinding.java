/*
 * Wires the four buttons of the purchase confirmation screen to click handlers on the fragment,
 * and later undoes that wiring. The constructor looks up each view inside source, keeps it in a
 * field and attaches a debouncing listener that forwards the click to the fragment. unbind
 * detaches every listener and drops every reference. A binding serves one bind and unbind cycle,
 * so a second unbind throws.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class BuyTicketsConfirmationFragment_ViewBinding implements Unbinder {
  public BuyTicketsConfirmationFragment target;

  public View downloadReceiptButton;

  public View toolbarBackButton;

  public View travelNowButton;

  public View travelLaterButton;

  public BuyTicketsConfirmationFragment_ViewBinding(
      final BuyTicketsConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that includes the given method text if the
    // id is absent from source, so all four views must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.fragment_buy_ticket_confirmation_download_receipt_button, "method 'onDownLoadReceiptClicked$presentation_ligneazurProdRelease'");
    downloadReceiptButton = view;
    // The listener captures the constructor parameter target, not the field, so nulling the field
    // in unbind would not stop clicks reaching the fragment; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDownLoadReceiptClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_buy_ticket_confirmation_travel_now_button, "method 'onTravelNowClicked$presentation_ligneazurProdRelease'");
    travelNowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTravelNowClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_buy_ticket_confirmation_travel_later_button, "method 'onTravelLaterClicked$presentation_ligneazurProdRelease'");
    travelLaterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTravelLaterClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: because it is nulled first, any later unbind call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    downloadReceiptButton.setOnClickListener(null);
    downloadReceiptButton = null;
    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
    travelNowButton.setOnClickListener(null);
    travelNowButton = null;
    travelLaterButton.setOnClickListener(null);
    travelLaterButton = null;
  }
}

/*
 * Wires the five buttons of a HomeEShopFragment's layout to its click handlers and later detaches
 * them. The constructor looks up each view by ID in the given source view, keeps it in a field,
 * and sets a debouncing listener that calls the fragment. The add-card button calls
 * onAddNewCardButtonClicked$presentation_ligneazurProdRelease, and the four see-offers buttons all
 * call the same onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease. unbind reverses
 * that wiring; it must run once, after the constructor has finished.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class HomeEShopFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Its null value marks the bindings as
   * cleared and makes a second unbind throw.
   */
  public HomeEShopFragment target;

  public View addCardView;

  public View seeOffersAndConnectCardView1;

  public View seeOffersAndConnectCardView2;

  public View seeOffersAndConnectCardView3;

  public View seeOffersAndConnectCardView;

  public HomeEShopFragment_ViewBinding(final HomeEShopFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from source, naming the handler in its message.
    // If a later lookup fails, the listeners already set on earlier buttons stay in place.
    view = Utils.findRequiredView(source, R.id.eshop_button_add_card, "method 'onAddNewCardButtonClicked$presentation_ligneazurProdRelease'");
    addCardView = view;
    // The listener captures the constructor's target parameter, not the field, so the fragment
    // stays reachable through this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewCardButtonClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.eshop_button_see_offers_and_connect_card_1, "method 'onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease'");
    seeOffersAndConnectCardView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.eshop_button_see_offers_and_connect_card_2, "method 'onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease'");
    seeOffersAndConnectCardView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.eshop_button_see_offers_and_connect_card_3, "method 'onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease'");
    seeOffersAndConnectCardView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.eshop_button_see_offers_and_connect_card, "method 'onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease'");
    seeOffersAndConnectCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToShopAndTerminalClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addCardView.setOnClickListener(null);
    addCardView = null;
    seeOffersAndConnectCardView1.setOnClickListener(null);
    seeOffersAndConnectCardView1 = null;
    seeOffersAndConnectCardView2.setOnClickListener(null);
    seeOffersAndConnectCardView2 = null;
    seeOffersAndConnectCardView3.setOnClickListener(null);
    seeOffersAndConnectCardView3 = null;
    seeOffersAndConnectCardView.setOnClickListener(null);
    seeOffersAndConnectCardView = null;
  }
}

/*
 * Hooks four views of a BasketEShopFragment layout to its back, terms, info-dialog and payment
 * handlers, keeping each view so unbind can later remove its listener and drop the fragment
 * reference. The layout must already be in source when the binding is built; calling unbind twice
 * throws.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BasketEShopFragment_ViewBinding implements Unbinder {
  public BasketEShopFragment target;

  public View viewSource;

  public View viewSource1;

  public View viewSource2;

  public View viewSource3;

  public BasketEShopFragment_ViewBinding(final BasketEShopFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in a fixed order, so if one id is missing the earlier views stay wired and the
    // later fields stay null.
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_exampleProdRelease'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.optionLabelView, "method 'openTermsAndConditions$presentation_exampleProdRelease'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTermsAndConditions$presentation_ligneazurProdRelease();
      }
    });
    // A tap on the title image, not a separate button, opens the info dialog.
    view = Utils.findRequiredView(source, R.id.titleImageView, "method 'openTicketingInfoDialogBox$presentation_exampleProdRelease'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTicketingInfoDialogBox$presentation_ligneazurProdRelease();
      }
    });
    // Debounced, so a quick double tap on the validate button calls goToPaymentButton once.
    view = Utils.findRequiredView(source, R.id.validateButton, "method 'goToPaymentButton$presentation_exampleProdRelease'");
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPaymentButton$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    BasketEShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners go first, then the fields, so each view stops calling into the fragment before the
    // binding lets go of it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}

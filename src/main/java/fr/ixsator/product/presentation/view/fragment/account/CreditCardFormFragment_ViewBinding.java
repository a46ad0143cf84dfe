/*
 * Connects the card logo and the pay button of a CreditCardFormFragment layout to its scan and
 * payment handlers with ButterKnife. Each view is found in the root, stored, and given a
 * debouncing listener that calls the fragment without arguments. Unbind removes both listeners and
 * clears the references, and only the first call succeeds.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CreditCardFormFragment_ViewBinding implements Unbinder {
  public CreditCardFormFragment target;

  public View scanButtonView;

  public View paymentButtonView;

  public CreditCardFormFragment_ViewBinding(final CreditCardFormFragment target, View source) {
    this.target = target;

    View view;
    // The view with id cardLogo is what triggers onScanButtonClicked; tapping the card logo starts
    // the scan handler.
    view = Utils.findRequiredView(source, R.id.cardLogo, "method 'onScanButtonClicked$presentation_ligneazurProdRelease'");
    scanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanButtonClicked$presentation_ligneazurProdRelease();
      }
    });
    // The pay button's handler is named onPaymentButton, and the id string passed here appears
    // only in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.payButton, "method 'onPaymentButton$presentation_ligneazurProdRelease'");
    paymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentButton$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // After this check, target is nulled before the views so that any repeated call fails fast.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
    paymentButtonView.setOnClickListener(null);
    paymentButtonView = null;
  }
}

/*
 * Binds the submit button and the toolbar back view of an AddNewCardEShopFragment to their
 * handlers in the constructor and detaches both in unbind, which may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AddNewCardEShopFragment_ViewBinding implements Unbinder {
  public AddNewCardEShopFragment target;

  public View viewSource;

  public View viewSource1;

  public AddNewCardEShopFragment_ViewBinding(final AddNewCardEShopFragment target, View source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView throw with nothing bound yet; the back view is looked
    // up only after this succeeds.
    view = Utils.findRequiredView(source, R.id.addNewCardEShopSubmitButton, "method 'onConnectCardButtonClicked$presentation_exampleProdRelease'");
    viewSource = view;
    // Debounced, so a fast double tap on submit calls the card-connect handler once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectCardButtonClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_exampleProdRelease'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewCardEShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners drops the views' hold on the fragment captured by the anonymous
    // classes.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}

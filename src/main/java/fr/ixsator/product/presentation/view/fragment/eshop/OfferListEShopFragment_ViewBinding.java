/*
 * Connects two shopping buttons of an OfferListEShopFragment, one in the toolbar and one in the
 * detail area, to the same handler, onShoppingIconClicked$presentation_ligneazurProdRelease, and
 * undoes that link on unbind. The constructor finds each view in source by ID, stores it and sets
 * a debouncing click listener. unbind clears the target, then both listeners, and fails if called
 * again.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class OfferListEShopFragment_ViewBinding implements Unbinder {
  public OfferListEShopFragment target;

  public View toolbarShoppingView;

  public View detailShoppingView;

  public OfferListEShopFragment_ViewBinding(final OfferListEShopFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_button_shopping, "method 'onShoppingIconClicked$presentation_ligneazurProdRelease'");
    toolbarShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingIconClicked$presentation_ligneazurProdRelease();
      }
    });
    // Both buttons call the same argument-less method, so the fragment cannot tell which of the
    // two was tapped.
    view = Utils.findRequiredView(source, R.id.detail_button_shopping, "method 'onShoppingIconClicked$presentation_ligneazurProdRelease'");
    detailShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingIconClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarShoppingView.setOnClickListener(null);
    toolbarShoppingView = null;
    detailShoppingView.setOnClickListener(null);
    detailShoppingView = null;
  }
}

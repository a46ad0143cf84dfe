/*
 * Binds the toolbar back button of an OrderHistoryEShopFragment to
 * onToolbarBackPressClicked$presentation_ligneazurProdRelease through a debouncing click listener,
 * and removes that binding in unbind.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class OrderHistoryEShopFragment_ViewBinding implements Unbinder {
  public OrderHistoryEShopFragment target;

  public View toolbarBackView;

  public OrderHistoryEShopFragment_ViewBinding(final OrderHistoryEShopFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_toolbar_back, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // The null target doubles as the already-unbound flag, so it is checked and cleared before the
    // listener is removed. A second call throws instead of touching the nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

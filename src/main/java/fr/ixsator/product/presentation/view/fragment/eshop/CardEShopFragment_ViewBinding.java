/*
 * Connects the back view, the card submit button and laterView of a CardEShopFragment to their
 * click handlers and detaches all three in an unbind that may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CardEShopFragment_ViewBinding implements Unbinder {
  public CardEShopFragment target;

  public View viewSource;

  public View viewSource1;

  public View viewSource2;

  public CardEShopFragment_ViewBinding(final CardEShopFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_exampleProdRelease'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // This id is also bound in AddNewCardEShopFragment_ViewBinding, but here it calls
    // onConnectCardClicked on this fragment; the id only picks a view within this source.
    view = Utils.findRequiredView(source, R.id.addNewCardEShopSubmitButton, "method 'onConnectCardClicked$presentation_exampleProdRelease'");
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectCardClicked$presentation_ligneazurProdRelease();
      }
    });
    // Debouncing keeps a double tap on laterView from calling onLaterClicked twice.
    view = Utils.findRequiredView(source, R.id.laterView, "method 'onLaterClicked$presentation_exampleProdRelease'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    CardEShopFragment target = this.target;
    // A null target marks a binding that is already unbound, so this line makes a second call
    // throw instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}

/*
 * Hooks four controls of a ServiceDetailsEShopFragment to handlers that each call a separate
 * method on the fragment: the fare more-info layout, the fare edit button, the toolbar back button
 * and the connect-with-card button. The constructor resolves the views from source in that order,
 * storing each in a field and setting a debouncing listener. unbind later clears the target and
 * all four listeners.
 */
package fr.ixsator.product.presentation.view.fragment.eshop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class ServiceDetailsEShopFragment_ViewBinding implements Unbinder {
  public ServiceDetailsEShopFragment target;

  public View moreInfoView;

  public View editButtonView;

  public View toolbarBackView;

  public View connectCardButtonView;

  public ServiceDetailsEShopFragment_ViewBinding(final ServiceDetailsEShopFragment target,
      View source) {
    this.target = target;

    View view;
    // The listener goes on a layout here, not only on a button; any view with this ID works, since
    // only View methods are called on it.
    view = Utils.findRequiredView(source, R.id.service_detail_fare_more_info_layout, "method 'onMoreInfoClicked$presentation_ligneazurProdRelease'");
    moreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_detail_fare_edit_button, "method 'onEditButtonClicked$presentation_ligneazurProdRelease'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditButtonClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_toolbar_back, "method 'onToobarBackPressed$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToobarBackPressed$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.service_detail_fare_connect_with_card_button, "method 'onConnectCardButtonClicked$presentation_ligneazurProdRelease'");
    connectCardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectCardButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // The anonymous listeners hold the fragment through the constructor parameter, so clearing
    // each listener below is what releases the fragment. Nulling target alone would not.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    moreInfoView.setOnClickListener(null);
    moreInfoView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    connectCardButtonView.setOnClickListener(null);
    connectCardButtonView = null;
  }
}

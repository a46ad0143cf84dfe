/*
 * Binds the account PIN code list screen: a toolbar back button, plus car-sharing and bike PIN
 * code buttons. The constructor finds each required view in source, stores it, and forwards its
 * debounced clicks to the fragment's matching handler. unbind reverses this exactly once, clearing
 * each listener before dropping the view.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class MyAccountPinCodeListFragment_ViewBinding implements Unbinder {
  public MyAccountPinCodeListFragment target;

  public View toolbarBackButton;

  public View carSharingPinCodeButton;

  public View bikePinCodeButton;

  public MyAccountPinCodeListFragment_ViewBinding(final MyAccountPinCodeListFragment target,
      View source) {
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
    // The third argument only feeds the error message if the view is missing; it does not choose
    // which method gets called.
    view = Utils.findRequiredView(source, R.id.fragment_my_account_pin_code_list_car_sharing_pin_code_button, "method 'onCarSharingPinCodeClicked$presentation_ligneazurProdRelease'");
    carSharingPinCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCarSharingPinCodeClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_my_account_pin_code_list_bike_pin_code_button, "method 'onBikePinCodeClicked$presentation_ligneazurProdRelease'");
    bikePinCodeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBikePinCodeClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the views are touched, a second call throws at the guard
    // instead of failing partway through the views.
    target = null;

    // The anonymous listeners keep the fragment reachable from these views, so they are removed
    // before the references are dropped.
    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
    carSharingPinCodeButton.setOnClickListener(null);
    carSharingPinCodeButton = null;
    bikePinCodeButton.setOnClickListener(null);
    bikePinCodeButton = null;
  }
}

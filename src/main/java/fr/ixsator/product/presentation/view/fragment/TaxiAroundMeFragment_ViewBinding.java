/*
 * Wires four controls of a taxi screen to the fragment's handlers: the toolbar back button, a menu
 * button, a map location button and a call button. The constructor binds them in that order with
 * findRequiredView and debouncing click listeners. unbind, allowed once, clears the target and
 * then detaches and drops each view in the same order.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class TaxiAroundMeFragment_ViewBinding implements Unbinder {
  public TaxiAroundMeFragment target;

  public View toolbarBackView;

  public View menuView;

  public View mapLocationView;

  public View callButtonView;

  public TaxiAroundMeFragment_ViewBinding(final TaxiAroundMeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.taxi_around_menu_button, "method 'onMenuClicked$presentation_ligneazurProdRelease'");
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked$presentation_ligneazurProdRelease();
      }
    });
    // The map location control is looked up by the station_detail_map_location_button id, so the
    // taxi layout must define a view with that id or this lookup throws.
    view = Utils.findRequiredView(source, R.id.station_detail_map_location_button, "method 'onMapLocationClicked$presentation_ligneazurProdRelease'");
    mapLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapLocationClicked$presentation_ligneazurProdRelease();
      }
    });
    // Binding stops at the first missing id, so if the call button is missing, the constructor
    // throws after attaching the earlier listeners and no Unbinder is returned.
    view = Utils.findRequiredView(source, R.id.taxi_around_call_button, "method 'onCallButtonClicked$presentation_ligneazurProdRelease'");
    callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCallButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target marks the binding as cleared. The listeners captured the constructor
    // parameter, not this field, so removing them below is what stops later clicks from reaching
    // the fragment.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    mapLocationView.setOnClickListener(null);
    mapLocationView = null;
    callButtonView.setOnClickListener(null);
    callButtonView = null;
  }
}

/*
 * Wires ten views of a DefaultPlanTripOptionFragment layout to the fragment. Four switches report
 * their new checked state through checked-change listeners, and six clickable views call handlers
 * through debounced click listeners. The constructor finds each view, stores it and installs its
 * listener one after another. unbind, which may run only once, removes every listener and clears
 * every stored view.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class DefaultPlanTripOptionFragment_ViewBinding implements Unbinder {
  /**
   * unbind uses this field as its bound flag. The listeners call the constructor's final target
   * parameter, so clearing this field alone would not stop them.
   */
  public DefaultPlanTripOptionFragment target;

  public View bikePathSwitchView;

  public View personalBikeSwitchView;

  public View accessibilitySwitchView;

  public View carpoolingTravelTypeView;

  public View algorithmTripView;

  public View toggleAlgorithmTripView;

  public View tripOptionResetView;

  public View networkContainerView;

  public View toggleNetworkContainerView;

  public View toolbarBackView;

  public DefaultPlanTripOptionFragment_ViewBinding(final DefaultPlanTripOptionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks bikePathSwitch, and the
    // quoted text names the handler in that message.
    view = Utils.findRequiredView(source, R.id.bikePathSwitch, "method 'onBikePathSwitched$presentation_ligneazurProdRelease'");
    // The cast that follows throws ClassCastException unless the found view is a CompoundButton.
    bikePathSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked-change listeners are not debounced and also fire when code calls setChecked. For
        // example, turning the switch on passes isChecked true, even when the fragment itself
        // changes it.
        target.onBikePathSwitched$presentation_ligneazurProdRelease(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.personalBikeSwitch, "method 'onPersonalBikeSwitched$presentation_ligneazurProdRelease'");
    personalBikeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onPersonalBikeSwitched$presentation_ligneazurProdRelease(isChecked);
      }
    });
    // If this view is missing, the exception comes after the two earlier switches already hold
    // listeners. The binding is never returned, so unbind cannot remove those listeners.
    view = Utils.findRequiredView(source, R.id.accessibilitySwitch, "method 'onAccessibilitySwitched$presentation_ligneazurProdRelease'");
    accessibilitySwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onAccessibilitySwitched$presentation_ligneazurProdRelease(isChecked);
      }
    });
    // Carpooling uses the same checked-change pattern, so its handler receives only the boolean
    // state.
    view = Utils.findRequiredView(source, R.id.carpoolingTravelTypeSwitch, "method 'onCarpoolingTravelTypeChanged$presentation_ligneazurProdRelease'");
    carpoolingTravelTypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCarpoolingTravelTypeChanged$presentation_ligneazurProdRelease(isChecked);
      }
    });
    // algorithmTripOption and toggleAlgorithmTripOption share one handler. It receives the clicked
    // view, so the fragment can tell the two sources apart.
    view = Utils.findRequiredView(source, R.id.algorithmTripOption, "method 'onAlgorithmTripClicked$presentation_ligneazurProdRelease'");
    algorithmTripView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAlgorithmTripClicked$presentation_ligneazurProdRelease(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toggleAlgorithmTripOption, "method 'onAlgorithmTripClicked$presentation_ligneazurProdRelease'");
    toggleAlgorithmTripView = view;
    // Debouncing applies across these listeners too: a tap on the option followed quickly by one
    // on its toggle runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAlgorithmTripClicked$presentation_ligneazurProdRelease(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tripOptionReset, "method 'onTripOptionReset$presentation_ligneazurProdRelease'");
    tripOptionResetView = view;
    // The reset handler gets no argument; the fragment alone decides what is reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTripOptionReset$presentation_ligneazurProdRelease();
      }
    });
    // tbNetworkContainer and togglenetworkContainerView both call the same handler with no
    // argument. Unlike the algorithm pair, the fragment cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.tbNetworkContainer, "method 'onNetworkContainerClick$presentation_ligneazurProdRelease'");
    networkContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNetworkContainerClick$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.togglenetworkContainerView, "method 'onNetworkContainerClick$presentation_ligneazurProdRelease'");
    toggleNetworkContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNetworkContainerClick$presentation_ligneazurProdRelease();
      }
    });
    // The back button is bound last, to a handler spelled onToolBarBackPressed, unlike the back
    // handlers of the other fragments.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onToolBarBackPressed$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolBarBackPressed$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails fast here, before any stored view, now null, is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is cleared, each switch is cast back to CompoundButton to remove its
    // checked-change listener. setOnClickListener(null) would leave that listener in place.
    target = null;

    ((CompoundButton) bikePathSwitchView).setOnCheckedChangeListener(null);
    bikePathSwitchView = null;
    ((CompoundButton) personalBikeSwitchView).setOnCheckedChangeListener(null);
    personalBikeSwitchView = null;
    ((CompoundButton) accessibilitySwitchView).setOnCheckedChangeListener(null);
    accessibilitySwitchView = null;
    ((CompoundButton) carpoolingTravelTypeView).setOnCheckedChangeListener(null);
    carpoolingTravelTypeView = null;
    // Click listeners are removed and their fields nulled, so this binding no longer references
    // the views or, through the listeners, the fragment.
    algorithmTripView.setOnClickListener(null);
    algorithmTripView = null;
    toggleAlgorithmTripView.setOnClickListener(null);
    toggleAlgorithmTripView = null;
    tripOptionResetView.setOnClickListener(null);
    tripOptionResetView = null;
    networkContainerView.setOnClickListener(null);
    networkContainerView = null;
    toggleNetworkContainerView.setOnClickListener(null);
    toggleNetworkContainerView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

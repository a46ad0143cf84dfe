/*
 * Connects a fragment's English-speaking option checkbox and its toolbar back view to the
 * fragment's handlers, and later detaches them. The constructor looks up both views in the given
 * root, keeps each in a field, and forwards checked changes and clicks to the fragment. unbind
 * must run exactly once; afterwards neither view has a listener.
 */
package fr.ixsator.product.presentation.view.fragment.carpooling;

import fr.ixsator.product.R;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarpoolingPlanTripOptionFragment_ViewBinding implements Unbinder {
  public CarpoolingPlanTripOptionFragment target;

  public View englishSpeakingDriverView;

  public View toolbarBackView;

  public CarpoolingPlanTripOptionFragment_ViewBinding(
      final CarpoolingPlanTripOptionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and its error names the handler
    // in the quoted text. The cast just below also needs this view to be a CompoundButton, or it
    // fails with ClassCastException.
    view =
        Utils.findRequiredView(
            source, R.id.taxi_options_english_speaking_checkbox, "method 'onEnglishSpeakingDriverChanged$presentation_ligneazurProdRelease'");
    englishSpeakingDriverView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the new checked state through unchanged, so checking then unchecking calls the
        // handler with true and then false.
        target.onEnglishSpeakingDriverChanged$presentation_ligneazurProdRelease(isChecked);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.toolbarBackPressView, "method 'onToolBarBackPressed$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolBarBackPressed$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ((CompoundButton) englishSpeakingDriverView).setOnCheckedChangeListener(null);
    englishSpeakingDriverView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

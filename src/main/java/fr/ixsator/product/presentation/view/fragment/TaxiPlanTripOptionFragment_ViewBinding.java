/*
 * Binds a taxi trip options screen: the English speaking driver checkbox forwards every checked
 * change to the fragment, and the back button forwards debounced clicks. unbind, permitted once,
 * removes both listeners and drops the views.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class TaxiPlanTripOptionFragment_ViewBinding implements Unbinder {
  public TaxiPlanTripOptionFragment target;

  public View englishSpeakingDriverView;

  public View toolbarBackView;

  public TaxiPlanTripOptionFragment_ViewBinding(final TaxiPlanTripOptionFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.taxi_options_english_speaking_checkbox, "method 'onEnglishSpeakingDriverChanged$presentation_ligneazurProdRelease'");
    englishSpeakingDriverView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onEnglishSpeakingDriverChanged$presentation_ligneazurProdRelease(isChecked);
      }
    });
    // Reuses the my_preferences_back_button id, so this layout must contain a view with that id or
    // the lookup throws.
    view = Utils.findRequiredView(source, R.id.my_preferences_back_button, "method 'onToolBarBackPressed$presentation_ligneazurProdRelease'");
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
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) englishSpeakingDriverView).setOnCheckedChangeListener(null);
    englishSpeakingDriverView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

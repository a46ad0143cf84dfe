/*
 * Connects the home menu's toolbar back button and environnement button to their fragment handlers
 * with debounced listeners. Both views are kept so unbind can detach them.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class HomeMenuFragment_ViewBinding implements Unbinder {
  public HomeMenuFragment target;

  public View toolbarBackButton;

  public View environnementButton;

  public HomeMenuFragment_ViewBinding(final HomeMenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // Unlike the back button handler, onEnvironnementClicked carries no suffix, so the fragment
    // must declare it with exactly this name.
    view = Utils.findRequiredView(source, R.id.home_menu_environnement_button, "method 'onEnvironnementClicked'");
    environnementButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnvironnementClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here; without this check it would fail on a null view instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener releases the anonymous class that holds the fragment through the
    // constructor parameter.
    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
    environnementButton.setOnClickListener(null);
    environnementButton = null;
  }
}

/*
 * Binds the back button of a MyPreferencesFragment to its back handler. The constructor finds the
 * view and attaches a debouncing click listener, and unbind detaches that listener and drops the
 * stored references.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class MyPreferencesFragment_ViewBinding implements Unbinder {
  public MyPreferencesFragment target;

  public View toolbarBackView;

  public MyPreferencesFragment_ViewBinding(final MyPreferencesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_preferences_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of dereferencing the
    // nulled view.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

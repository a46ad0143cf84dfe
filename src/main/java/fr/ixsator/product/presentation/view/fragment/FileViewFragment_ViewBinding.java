/*
 * Wires the file view toolbar back button to the fragment's back handler through a debounced click
 * listener, and removes that wiring when unbind is called.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class FileViewFragment_ViewBinding implements Unbinder {
  public FileViewFragment target;

  public View toolbarBackButton;

  public FileViewFragment_ViewBinding(final FileViewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    // The listener calls the fragment held by the final constructor parameter, not the field.
    // Nulling the field in unbind therefore does not detach it; only clearing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
  }
}

/*
 * Wires three views of the validation screen to the fragment: the toolbar back button, the toolbar
 * help button and a help image. The constructor resolves each view from source, records it, and
 * attaches a debounced listener that calls the fragment's handler. unbind detaches all three
 * listeners and clears every field, and it may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class ValidationFragment_ViewBinding implements Unbinder {
  public ValidationFragment target;

  public View toolbarBackButton;

  public View switchView;

  public View helpView;

  public ValidationFragment_ViewBinding(final ValidationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onBackPressedClicked$presentation_ligneazurProdRelease'");
    toolbarBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackPressedClicked$presentation_ligneazurProdRelease();
      }
    });
    // The view found under toolbar_help_button is stored as switchView and forwards to the switch
    // handler; the help handler is reached only through the help image bound below.
    view = Utils.findRequiredView(source, R.id.toolbar_help_button, "method 'onSwitchClicked$presentation_ligneazurProdRelease'");
    switchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSwitchClicked$presentation_ligneazurProdRelease();
      }
    });
    // If this image is absent from the layout, the constructor throws, even though it is not a
    // toolbar control.
    view = Utils.findRequiredView(source, R.id.image_view_help_validate_fragment, "method 'onHelpClicked$presentation_ligneazurProdRelease'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelpClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // The guard turns a repeated unbind into an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackButton.setOnClickListener(null);
    toolbarBackButton = null;
    switchView.setOnClickListener(null);
    switchView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}

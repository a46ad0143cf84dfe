/*
 * Binds the event list screen's back control and add-event button to the fragment's click
 * handlers, and detaches both on unbind. The constructor must receive the root view that holds
 * both ids. unbind may be called only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AllEventFragment_ViewBinding implements Unbinder {
  public AllEventFragment target;

  public View addEventView;

  public View toolbarBackView;

  public AllEventFragment_ViewBinding(final AllEventFragment target, View source) {
    this.target = target;

    View view;
    view =
        Utils.findRequiredView(
            source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    // A second tap that lands before the debounce resets is ignored, so one press produces one
    // back call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.allEventAddEventButton, "method 'onAddEventButtonClicked$presentation_ligneazurProdRelease'");
    addEventView = view;
    // The same debouncing keeps a double tap from calling the add-event handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddEventButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means the binding is already released.
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    // Dropping the listener matters because the listener holds the fragment through the captured
    // parameter.
    addEventView.setOnClickListener(null);
    addEventView = null;
  }
}

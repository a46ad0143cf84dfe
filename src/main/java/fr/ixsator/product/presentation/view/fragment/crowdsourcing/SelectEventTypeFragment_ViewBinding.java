/*
 * Binds the event type selection screen's back control to the fragment's handler through a
 * debouncing click listener, and removes it on unbind. unbind may be called only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectEventTypeFragment_ViewBinding implements Unbinder {
  public SelectEventTypeFragment target;

  public View toolbarBackView;

  public SelectEventTypeFragment_ViewBinding(final SelectEventTypeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if toolbarBackPressView is missing from source, so the layout must contain that id.
    view =
        Utils.findRequiredView(
            source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases the fragment it captured.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

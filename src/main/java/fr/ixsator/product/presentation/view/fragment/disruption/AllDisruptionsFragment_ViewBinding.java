/*
 * Wires the fragment's toolbar back view to its back-press handler and removes that wiring in
 * unbind. The constructor needs a source view whose layout already contains that view, and unbind
 * may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.disruption;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AllDisruptionsFragment_ViewBinding implements Unbinder {
  public AllDisruptionsFragment target;

  public View viewSource;

  public AllDisruptionsFragment_ViewBinding(final AllDisruptionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id; the text only describes the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_exampleProdRelease'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    AllDisruptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anonymous listener captures target, so detaching it removes the view's path back to the
    // fragment.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}

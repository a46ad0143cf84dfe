/*
 * Binds the toolbar back-press view of a ConsumptionDetailsFragment to its onToolBarBackPressed
 * handler with ButterKnife. The constructor locates the view, keeps it, and attaches a debouncing
 * click listener that calls the fragment. Unbind reverses this exactly once.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ConsumptionDetailsFragment_ViewBinding implements Unbinder {
  public ConsumptionDetailsFragment target;

  public View toolBarBackView;

  public ConsumptionDetailsFragment_ViewBinding(final ConsumptionDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // Lookup fails with an exception if the layout lacks this id, so the fragment's layout must
    // contain it.
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolBarBackPressed$presentation_ligneazurProdRelease'");
    toolBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolBarBackPressed$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before the view, and a second call throws because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolBarBackView.setOnClickListener(null);
    toolBarBackView = null;
  }
}

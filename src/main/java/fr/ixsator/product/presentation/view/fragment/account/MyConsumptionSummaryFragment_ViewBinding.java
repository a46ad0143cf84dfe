/*
 * Connects the toolbar back-press view of a MyConsumptionSummaryFragment to its
 * onToolBarBackPressed handler with ButterKnife. The constructor finds and stores the view and
 * attaches a debouncing listener. Unbind detaches it and clears both the view and the fragment
 * reference.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MyConsumptionSummaryFragment_ViewBinding implements Unbinder {
  public MyConsumptionSummaryFragment target;

  public View toolBarBackView;

  public MyConsumptionSummaryFragment_ViewBinding(final MyConsumptionSummaryFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout has no view with this id, and the method name appears in
    // that error message.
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
    // target doubles as the "still bound" flag: it is non-null only between construction and the
    // first unbind.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    toolBarBackView.setOnClickListener(null);
    toolBarBackView = null;
  }
}

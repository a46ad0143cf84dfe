/*
 * Connects the back-press view in a SelectLineOrStopFragment layout to the fragment's toolbar back
 * handler, and undoes that link when unbind is called.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SelectLineOrStopFragment_ViewBinding implements Unbinder {
  public SelectLineOrStopFragment target;

  public View toolbarBackView;

  public SelectLineOrStopFragment_ViewBinding(final SelectLineOrStopFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception at bind time if the layout lacks this id; the quoted text only names
    // the binding in that error message.
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_demotransitProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The click listener captured the constructor's target parameter, not the field, so detaching
    // it here is what actually stops further calls into the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}

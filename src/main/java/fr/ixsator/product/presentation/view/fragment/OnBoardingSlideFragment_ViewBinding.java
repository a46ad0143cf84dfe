/*
 * Connects an onboarding slide's close and done buttons to the fragment's handlers. The
 * constructor looks up both views and attaches debouncing listeners, and unbind reverses this, but
 * only once.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class OnBoardingSlideFragment_ViewBinding implements Unbinder {
  public OnBoardingSlideFragment target;

  public View closeOnBoardingView;

  public View doneButtonView;

  public OnBoardingSlideFragment_ViewBinding(final OnBoardingSlideFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id; the quoted text only names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.on_boarding_close_button, "method 'onCloseOnBoardingClicked$presentation_ligneazurProdRelease'");
    closeOnBoardingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseOnBoardingClicked$presentation_ligneazurProdRelease();
      }
    });
    // Reuses the local view variable, so doneButtonView keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.on_boarding_done_button, "method 'onDoneButtonClicked$presentation_ligneazurProdRelease'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneButtonClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener holds the constructor's target directly, so it must be removed here, or a
    // later click would still call into the fragment.
    closeOnBoardingView.setOnClickListener(null);
    closeOnBoardingView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}

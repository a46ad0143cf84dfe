/*
 * Connects five clickable views of a CarSharingAssessmentFragment layout to the fragment's
 * handlers and keeps each view in a field so unbind() can detach it. The constructor looks each id
 * up in source, stores the view and sets a debouncing listener that forwards the click; unbind()
 * clears target, then removes every listener and view reference.
 */
package fr.ixsator.product.presentation.view.fragment.carSharing;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarSharingAssessmentFragment_ViewBinding implements Unbinder {
  public CarSharingAssessmentFragment target;

  public View arrowView;

  public View toolbarBackView;

  public View assessmentView;

  public View cancelView;

  public View takePictureView;

  public CarSharingAssessmentFragment_ViewBinding(final CarSharingAssessmentFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.carSharingVehicleInfoLayoutFirstIcon, "method 'onArrowClicked$presentation_ligneazurProdRelease'");
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onArrowClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    // Clicks on the view with id cancelButton call onAssessmentClicked, and the next binding
    // routes submitButton to onCancelClicked; the field names follow the handlers, not the ids.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onAssessmentClicked$presentation_ligneazurProdRelease'");
    assessmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAssessmentClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitButton, "method 'onCancelClicked$presentation_ligneazurProdRelease'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked$presentation_ligneazurProdRelease();
      }
    });
    // If source has no pictureImage view, findRequiredView throws and the listeners set above stay
    // attached, since no binding object is returned to unbind them.
    view = Utils.findRequiredView(source, R.id.pictureImage, "method 'takePictureClicked$presentation_ligneazurProdRelease'");
    takePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.takePictureClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener holds the constructor's target, so leaving any of the five attached would keep
    // the fragment reachable from its views.
    arrowView.setOnClickListener(null);
    arrowView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    assessmentView.setOnClickListener(null);
    assessmentView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    takePictureView.setOnClickListener(null);
    takePictureView = null;
  }
}

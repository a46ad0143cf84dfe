/*
 * Binds two views of a DriverLicenseFormFragment layout to the same onImgClicked handler with
 * ButterKnife. Each debouncing listener passes the clicked view to the handler, so the fragment
 * can tell which view was tapped. Unbind removes both listeners and the stored views, and can run
 * once.
 */
package fr.ixsator.product.presentation.view.fragment.account;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class DriverLicenseFormFragment_ViewBinding implements Unbinder {
  public DriverLicenseFormFragment target;

  public View firstImageView;

  public View secondImageView;

  public DriverLicenseFormFragment_ViewBinding(final DriverLicenseFormFragment target,
      View source) {
    this.target = target;

    View view;
    // The view with id numberClearIcon is stored as firstImageView and wired to onImgClicked.
    view = Utils.findRequiredView(source, R.id.numberClearIcon, "method 'onImgClicked$presentation_ligneazurProdRelease'");
    firstImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets one handler serve both views; the fragment tells them apart by comparing
        // p0 with each view or its id.
        target.onImgClicked$presentation_ligneazurProdRelease(p0);
      }
    });
    // The second view, pictureImage, shares the same handler, so clicks on it also arrive in
    // onImgClicked with this view as the argument.
    view = Utils.findRequiredView(source, R.id.pictureImage, "method 'onImgClicked$presentation_ligneazurProdRelease'");
    secondImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClicked$presentation_ligneazurProdRelease(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here, because target was nulled on the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstImageView.setOnClickListener(null);
    firstImageView = null;
    secondImageView.setOnClickListener(null);
    secondImageView = null;
  }
}

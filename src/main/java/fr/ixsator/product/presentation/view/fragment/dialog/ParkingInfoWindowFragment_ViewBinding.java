/*
 * Routes debounced clicks on the parking info window's like button to the fragment's
 * onFavoriteClicked, and detaches the listener on unbind.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ParkingInfoWindowFragment_ViewBinding implements Unbinder {
  public ParkingInfoWindowFragment target;

  public View favoriteView;

  public ParkingInfoWindowFragment_ViewBinding(final ParkingInfoWindowFragment target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if mapParkingInfoWindowLikeButtonView is absent, so a layout without it
    // fails at once rather than on the first click.
    view = Utils.findRequiredView(source, R.id.mapParkingInfoWindowLikeButtonView, "method 'onFavoriteClicked'");
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavoriteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}

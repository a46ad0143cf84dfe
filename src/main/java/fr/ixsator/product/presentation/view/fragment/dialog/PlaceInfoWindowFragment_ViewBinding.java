/*
 * Ties the place info window's like button to onFavoriteClicked through a debounced listener, and
 * releases both the listener and the view reference in unbind.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PlaceInfoWindowFragment_ViewBinding implements Unbinder {
  public PlaceInfoWindowFragment target;

  public View favoriteView;

  public PlaceInfoWindowFragment_ViewBinding(final PlaceInfoWindowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mapPlaceInfoWindowLikeButton, "method 'onFavoriteClicked'");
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
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}

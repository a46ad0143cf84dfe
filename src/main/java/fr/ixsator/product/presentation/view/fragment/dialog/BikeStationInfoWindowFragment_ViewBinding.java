/*
 * Hooks the likeButtonView in a BikeStationInfoWindowFragment layout to onFavoriteClicked through
 * a debounced click listener, and removes that link in unbind.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class BikeStationInfoWindowFragment_ViewBinding implements Unbinder {
  public BikeStationInfoWindowFragment target;

  public View favoriteView;

  public BikeStationInfoWindowFragment_ViewBinding(final BikeStationInfoWindowFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.likeButtonView, "method 'onFavoriteClicked'");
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
    // Clearing target first means a repeated unbind fails fast here instead of hitting the
    // already-nulled favoriteView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}

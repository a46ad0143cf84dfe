/*
 * Binds the favoriteView in a TrainStationInfoFragment layout so that a debounced click calls
 * onFavoriteClicked, and detaches the listener in unbind.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class TrainStationInfoFragment_ViewBinding implements Unbinder {
  public TrainStationInfoFragment target;

  public View favoriteView;

  public TrainStationInfoFragment_ViewBinding(final TrainStationInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.favoriteView, "method 'onFavoriteClicked'");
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

    // The listener still holds the fragment through the captured constructor parameter, so
    // removing it is what releases the fragment from the view.
    favoriteView.setOnClickListener(null);
    favoriteView = null;
  }
}

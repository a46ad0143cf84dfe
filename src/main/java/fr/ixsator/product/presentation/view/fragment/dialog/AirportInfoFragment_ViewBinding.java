/*
 * Binds the like button in an AirportInfoFragment layout so that a click calls the fragment's
 * onFavoriteClicked, and removes that binding on unbind.
 */
package fr.ixsator.product.presentation.view.fragment.dialog;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class AirportInfoFragment_ViewBinding implements Unbinder {
  public AirportInfoFragment target;

  public View favoriteView;

  public AirportInfoFragment_ViewBinding(final AirportInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.likeButton, "method 'onFavoriteClicked'");
    favoriteView = view;
    // The debouncing listener drops a click that arrives before the previous click's re-enable has
    // run, so a quick double tap reaches onFavoriteClicked once.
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

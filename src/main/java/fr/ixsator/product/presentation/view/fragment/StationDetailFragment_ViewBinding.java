/*
 * Hooks a station detail screen's map location button, toolbar back button and favorite icon to
 * the fragment's handlers. The constructor binds the three views in that order, each through
 * findRequiredView and a debouncing click listener. unbind clears the target first, then removes
 * each listener and drops each view, and it can run only once.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class StationDetailFragment_ViewBinding implements Unbinder {
  public StationDetailFragment target;

  public View mapLocationView;

  public View toolbarBackView;

  public View favoriteIconView;

  public StationDetailFragment_ViewBinding(final StationDetailFragment target, View source) {
    this.target = target;

    View view;
    // If the layout in source lacks this id, findRequiredView throws and the later two views are
    // never bound.
    view = Utils.findRequiredView(source, R.id.station_detail_map_location_button, "method 'onMapLocationClicked$presentation_ligneazurProdRelease'");
    mapLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMapLocationClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back_button, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.station_detail_favorite_icon, "method 'onFavoriteIconClicked$presentation_ligneazurProdRelease'");
    favoriteIconView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable runs, so a
    // fast double tap on the favorite icon calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFavoriteIconClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    mapLocationView.setOnClickListener(null);
    mapLocationView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    favoriteIconView.setOnClickListener(null);
    favoriteIconView = null;
  }
}

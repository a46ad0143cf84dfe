/*
 * Connects three views of the stop layout, the close icon, the container and the date change view,
 * to click handlers on TimeTableStopFragment, and removes those listeners on unbind. Each view is
 * kept in a field only so that unbind can reach it again.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.product.presentation.R;

public final class TimeTableStopFragment_ViewBinding implements Unbinder {
  public TimeTableStopFragment target;

  public View closeIconView;

  public View containerView;

  public View dateChangeView;

  public TimeTableStopFragment_ViewBinding(final TimeTableStopFragment target, View source) {
    this.target = target;

    View view;
    // Throws when source has no view with this id, with the description naming the handler it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.close_icon, "method 'onCloseIconClicked$presentation_ligneazurProdRelease'");
    closeIconView = view;
    // The debouncing listener drops any click, on this or another debounced view, that arrives
    // before the re-enable posted by the previous click has run, so a quick double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseIconClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClicked$presentation_ligneazurProdRelease'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContainerClicked$presentation_ligneazurProdRelease();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_change, "method 'onDateChangeClicked$presentation_ligneazurProdRelease'");
    dateChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDateChangeClicked$presentation_ligneazurProdRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second unbind, because target is cleared here the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are cleared, since each anonymous listener keeps a
    // reference to the fragment.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    containerView.setOnClickListener(null);
    containerView = null;
    dateChangeView.setOnClickListener(null);
    dateChangeView = null;
  }
}

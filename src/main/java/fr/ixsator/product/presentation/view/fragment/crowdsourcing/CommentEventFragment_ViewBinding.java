/*
 * Binds three views on the comment screen. A back control and a send button forward debounced
 * clicks, and a background view forwards every touch to the fragment. Unbind clears each listener
 * with the matching setter, a touch setter for the background, and may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CommentEventFragment_ViewBinding implements Unbinder {
  public CommentEventFragment target;

  public View sendEventView;

  public View backgroundView;

  public View toolbarBackView;

  /**
   * The suppression covers attaching a touch listener that never calls performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public CommentEventFragment_ViewBinding(final CommentEventFragment target, View source) {
    this.target = target;

    View view;
    // The back handler is bound to the offerImage id, so the layout must contain that id.
    view =
        Utils.findRequiredView(
            source, R.id.offerImage, "method 'onToolbarBackPressClicked$presentation_ligneazurProdRelease'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarBackPressClicked$presentation_ligneazurProdRelease();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.progressButton, "method 'onSendEventButtonClicked$presentation_ligneazurProdRelease'");
    sendEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendEventButtonClicked$presentation_ligneazurProdRelease();
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.backgroundView, "method 'onBackgroundClicked$presentation_ligneazurProdRelease'");
    backgroundView = view;
    // Returning true consumes each event, so the handler runs for every MotionEvent of a gesture.
    // A plain tap, one down and one up, calls it twice, and each move event adds another call.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        target.onBackgroundClicked$presentation_ligneazurProdRelease();
        return true;
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    sendEventView.setOnClickListener(null);
    sendEventView = null;
    // This is a touch listener, so it is cleared with setOnTouchListener; clearing with
    // setOnClickListener would leave it attached.
    backgroundView.setOnTouchListener(null);
    backgroundView = null;
  }
}

/*
 * Binds four views on the confirm screen to fragment handlers. The back, confirm and progress
 * views forward debounced clicks, and the background forwards every touch event. The constructor
 * needs all four ids in source. unbind drops each listener and view field and may run only once.
 */
package fr.ixsator.product.presentation.view.fragment.crowdsourcing;

import fr.ixsator.product.R;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ConfirmEventFragment_ViewBinding implements Unbinder {
  public ConfirmEventFragment target;

  public View sendEventView;

  public View addCommentView;

  public View backgroundView;

  public View toolbarBackView;

  /**
   * Needed because the background gets a touch listener that does not call performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ConfirmEventFragment_ViewBinding(final ConfirmEventFragment target, View source) {
    this.target = target;

    View view;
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
    // confirmButton goes to the add-comment handler, while progressButton below goes to the send
    // handler. Swapping these ids swaps the two actions.
    view =
        Utils.findRequiredView(
            source, R.id.confirmButton, "method 'onAddCommentButtonClicked$presentation_ligneazurProdRelease'");
    addCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCommentButtonClicked$presentation_ligneazurProdRelease();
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
    // Consuming every event means the handler fires several times per gesture, at least for the
    // down and the up of a tap. It also means the view's own click handling never sees the touch.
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
    // Nulling target first turns any repeat call into the exception above.
    target = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    addCommentView.setOnClickListener(null);
    addCommentView = null;
    sendEventView.setOnClickListener(null);
    sendEventView = null;
    // Cleared with the touch setter to match how it was attached.
    backgroundView.setOnTouchListener(null);
    backgroundView = null;
  }
}

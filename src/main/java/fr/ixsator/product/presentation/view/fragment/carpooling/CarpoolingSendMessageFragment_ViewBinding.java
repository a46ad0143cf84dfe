/*
 * Connects a message screen's back control and send button to the fragment's click handlers, and
 * releases both when unbind runs. The lookups happen in the constructor, so the root passed in
 * must already contain both ids.
 */
package fr.ixsator.product.presentation.view.fragment.carpooling;

import fr.ixsator.product.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CarpoolingSendMessageFragment_ViewBinding implements Unbinder {
  public CarpoolingSendMessageFragment target;

  public View sendMessageView;

  public View toolbarBackView;

  public CarpoolingSendMessageFragment_ViewBinding(final CarpoolingSendMessageFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarBackPressView, "method 'onBackPressClicked'");
    toolbarBackView = view;
    // The debouncing listener drops repeat clicks that arrive before its re-enable runs on the
    // main thread, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sendButton, "method 'onSendMessageClicked'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendMessageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listeners capture the constructor's target parameter, not the field. Removing them is
    // what actually releases the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
  }
}

/*
 * Holds typed, final references to the six views of the geolocation proposal screen: two buttons,
 * three text views and an icon. The base constructor receives the binding component, the root view
 * and the observed-field count, and then each view is stored once. A subclass supplies the actual
 * views, so the fields never change after construction.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGeolocationProposalBinding extends ViewDataBinding {
  public final AppCompatButton buttonFirst;

  public final AppCompatButton buttonSecond;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView messageView;

  public final AppCompatImageView iconView;

  public ActivityGeolocationProposalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonFirst, AppCompatButton buttonSecond,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView messageView,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
    this.iconView = iconView;
  }
}

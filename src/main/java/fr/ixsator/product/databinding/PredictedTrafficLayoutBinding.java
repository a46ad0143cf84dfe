/*
 * Holds the views of the predicted-traffic layout: an ExpandableSideLayout, a title text, an icon
 * and a seek bar. The constructor sets up ViewDataBinding with the component, root and
 * observed-field count, then stores each supplied view in its final field so callers can reach
 * them directly.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.ExpandableSideLayout;

public abstract class PredictedTrafficLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableSideLayout expandableLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatSeekBar seekBar;

  public PredictedTrafficLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableSideLayout expandableLayout, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatSeekBar seekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.seekBar = seekBar;
  }
}

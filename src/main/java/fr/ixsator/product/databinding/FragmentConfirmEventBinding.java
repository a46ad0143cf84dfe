/*
 * Holds typed references to the eight views of a confirmation screen, so callers reach them as
 * fields instead of looking each one up by id. A concrete subclass resolves the views and hands
 * them to the constructor, which stores each once in a final field. Nothing here reads or changes
 * the views afterwards.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.apachat.loadingbutton.core.customViews.CircularProgressButton;

public abstract class FragmentConfirmEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircularProgressButton progressButton;

  /**
   * The subclass must pass the parameters in this order so that each cast view lands in the
   * matching field. _localFieldCount goes to ViewDataBinding as the number of observable local
   * fields it tracks.
   */
  public FragmentConfirmEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, FrameLayout contentFrame, AppCompatImageView imageView,
      AppCompatTextView titleText, CardView cardView,
      FrameLayout overlayFrame, ConstraintLayout rootLayout,
      CircularProgressButton progressButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentFrame = contentFrame;
    this.imageView = imageView;
    this.titleText = titleText;
    this.cardView = cardView;
    this.overlayFrame = overlayFrame;
    this.rootLayout = rootLayout;
    this.progressButton = progressButton;
  }
}

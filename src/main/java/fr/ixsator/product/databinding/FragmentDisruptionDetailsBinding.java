/*
 * Holds final, typed references to a details screen's views. These include two constraint layouts,
 * several text views and icons, a linear content layout, an item RecyclerView, a NestedScrollView
 * and a progress bar. It also holds child bindings for an included error container and an included
 * toolbar. The constructor only copies its arguments into fields.
 * FragmentDisruptionDetailsBindingImpl finds each view by slot, casts it and supplies it in this
 * order.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDisruptionDetailsBinding extends ViewDataBinding {
  /**
   * Despite the name, the subclass fills this from id-mapped slot 10, not from slot 0, which is
   * the layout's top view.
   */
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView subtitleText;

  public final LinearLayout contentLayout;

  public final RecyclerView itemsList;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final NestedScrollView scrollView;

  public final ConstraintLayout detailsLayout;

  public final AppCompatTextView startText;

  public final AppCompatTextView endText;

  public final AppCompatImageView endIcon;

  /**
   * errorContainer and toolbarContentLayout are bindings of included layouts, not plain views, so
   * their views are reached through them.
   */
  public final ErrorContainerBinding errorContainer;

  public final ProgressBar loadingProgress;

  public final ToolbarContentLayoutBinding toolbarContentLayout;

  /**
   * Argument order must match the subclass's super call exactly. Most parameters share a handful
   * of types, with six AppCompatTextView alone, so a swapped pair would compile and bind the wrong
   * view.
   */
  public FragmentDisruptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleText,
      AppCompatImageView iconImage, AppCompatTextView subtitleText, LinearLayout contentLayout,
      RecyclerView itemsList, AppCompatTextView firstLabel, AppCompatTextView secondLabel,
      NestedScrollView scrollView, ConstraintLayout detailsLayout, AppCompatTextView startText,
      AppCompatTextView endText, AppCompatImageView endIcon, ErrorContainerBinding errorContainer,
      ProgressBar loadingProgress, ToolbarContentLayoutBinding toolbarContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.itemsList = itemsList;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.scrollView = scrollView;
    this.detailsLayout = detailsLayout;
    this.startText = startText;
    this.endText = endText;
    this.endIcon = endIcon;
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.toolbarContentLayout = toolbarContentLayout;
  }
}

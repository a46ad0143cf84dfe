/*
 * Holds final, typed references to a list screen's views. These include header, filter, type, list
 * and empty-state constraint layouts, eleven text views, two MacaroonView instances, a progress
 * bar, a RecyclerView, two plain separator views, two icons and a SwipeRefreshLayout. It also
 * holds child bindings for an included error container and an included toolbar. The constructor
 * only stores its arguments; FragmentDisruptionsByTypeBindingImpl casts each one from a numbered
 * slot of its binding array.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fr.ixsator.product.presentation.view.custom.macaroon.MacaroonView;

public abstract class FragmentDisruptionsByTypeBinding extends ViewDataBinding {
  /**
   * A child binding of an included layout rather than a view. The subclass registers it and
   * rebinds it after the toolbar.
   */
  public final ErrorContainerBinding errorContainer;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public final ConstraintLayout filterLayout;

  public final ConstraintLayout typeLayout;

  public final AppCompatTextView typeLabel;

  public final MacaroonView typeMacaroon;

  public final AppCompatTextView countText;

  public final ConstraintLayout listLayout;

  public final AppCompatTextView firstStatusText;

  public final AppCompatTextView secondStatusText;

  public final MacaroonView statusMacaroon;

  public final ProgressBar loadingProgress;

  public final RecyclerView disruptionsList;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  public final View separatorView;

  public final AppCompatImageView separatorIcon;

  public final View dividerView;

  public final ConstraintLayout emptyLayout;

  public final AppCompatTextView emptyTitleText;

  public final AppCompatTextView emptyMessageText;

  public final AppCompatTextView retryText;

  public final AppCompatImageView retryIcon;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final ToolbarContentLayoutBinding toolbarContentLayout;

  /**
   * Twenty-eight arguments follow the local field count and must arrive in exactly this order.
   * Eleven are AppCompatTextView and six are ConstraintLayout, so swapping two neighbours compiles
   * and silently binds the wrong view.
   */
  public FragmentDisruptionsByTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorContainerBinding errorContainer, ConstraintLayout rootLayout,
      ConstraintLayout headerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView dateText, AppCompatTextView timeText, ConstraintLayout filterLayout,
      ConstraintLayout typeLayout, AppCompatTextView typeLabel, MacaroonView typeMacaroon,
      AppCompatTextView countText, ConstraintLayout listLayout, AppCompatTextView firstStatusText,
      AppCompatTextView secondStatusText, MacaroonView statusMacaroon, ProgressBar loadingProgress,
      RecyclerView disruptionsList, View separatorView, AppCompatImageView separatorIcon,
      View dividerView, ConstraintLayout emptyLayout, AppCompatTextView emptyTitleText,
      AppCompatTextView emptyMessageText, AppCompatTextView retryText,
      AppCompatImageView retryIcon, SwipeRefreshLayout swipeRefreshLayout,
      ToolbarContentLayoutBinding toolbarContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.filterLayout = filterLayout;
    this.typeLayout = typeLayout;
    this.typeLabel = typeLabel;
    this.typeMacaroon = typeMacaroon;
    this.countText = countText;
    this.listLayout = listLayout;
    this.firstStatusText = firstStatusText;
    this.secondStatusText = secondStatusText;
    this.statusMacaroon = statusMacaroon;
    this.loadingProgress = loadingProgress;
    this.disruptionsList = disruptionsList;
    this.separatorView = separatorView;
    this.separatorIcon = separatorIcon;
    this.dividerView = dividerView;
    this.emptyLayout = emptyLayout;
    this.emptyTitleText = emptyTitleText;
    this.emptyMessageText = emptyMessageText;
    this.retryText = retryText;
    this.retryIcon = retryIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContentLayout = toolbarContentLayout;
  }
}

/*
 * Holds typed references to the stop info window's views, including the binding of an included
 * error container layout. The subclass resolves each view once and passes it in. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores each
 * reference in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;

public abstract class MapStopInfoWindowBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a view. The subclass registers itself as its container
   * and forwards invalidation and execution to it.
   */
  public final ErrorContainerBinding errorContainer;

  public final View emptyView;

  /**
   * Receives the view with id mapInfoWindowVehicleProgressBar from the subclass.
   */
  public final ProgressBar progressBar;

  public final RecyclerView stopsList;

  /**
   * Receives the view with id separatorView, slot 14, from the subclass. The root card sits in
   * slot 0 and is not this field.
   */
  public final View rootView;

  public final AppCompatImageView stopIcon;

  public final ConstraintLayout headerLayout;

  public final AppCompatTextView codeView;

  public final AppCompatTextView updateTimeView;

  public final AppCompatImageView favoriteButtonIcon;

  public final LikeButtonView stopLikeButton;

  public final AppCompatTextView nameView;

  public final RecyclerView departuresList;

  public MapStopInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorContainerBinding errorContainer, View emptyView, ProgressBar progressBar,
      RecyclerView stopsList, View rootView, AppCompatImageView stopIcon, ConstraintLayout headerLayout,
      AppCompatTextView codeView, AppCompatTextView updateTimeView, AppCompatImageView favoriteButtonIcon,
      LikeButtonView stopLikeButton, AppCompatTextView nameView, RecyclerView departuresList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.stopsList = stopsList;
    this.rootView = rootView;
    this.stopIcon = stopIcon;
    this.headerLayout = headerLayout;
    this.codeView = codeView;
    this.updateTimeView = updateTimeView;
    this.favoriteButtonIcon = favoriteButtonIcon;
    this.stopLikeButton = stopLikeButton;
    this.nameView = nameView;
    this.departuresList = departuresList;
  }
}

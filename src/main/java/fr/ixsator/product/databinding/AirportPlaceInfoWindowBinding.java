/*
 * Exposes final references to the twelve views of an airport place info window: header and content
 * layouts, title, subtitle, name and distance texts, three images, a like button, an action button
 * and a divider. The base constructor is called first with the binding component, the root and the
 * observed-field count. Each view is then assigned once, so the references stay fixed for the life
 * of the binding. The caller of this constructor decides which view fills which field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;

public abstract class AirportPlaceInfoWindowBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatImageView iconImage;

  public final LikeButtonView likeButton;

  public final AppCompatTextView distanceView;

  public final View dividerView;

  /**
   * The concrete binding fills headerLayout with the root view, so this field spans the whole
   * window.
   */
  public final ConstraintLayout headerLayout;

  public final AppCompatButton actionButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView logoImage;

  public final AppCompatTextView nameView;

  public final AppCompatImageView arrowImage;

  public AirportPlaceInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatImageView iconImage, LikeButtonView likeButton, AppCompatTextView distanceView,
      View dividerView, ConstraintLayout headerLayout, AppCompatButton actionButton,
      ConstraintLayout contentLayout, AppCompatImageView logoImage, AppCompatTextView nameView,
      AppCompatImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconImage = iconImage;
    this.likeButton = likeButton;
    this.distanceView = distanceView;
    this.dividerView = dividerView;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.nameView = nameView;
    this.arrowImage = arrowImage;
  }
}

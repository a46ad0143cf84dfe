/*
 * Abstract holder for a layout with a title text, two more texts, three icons and a
 * LikeAndDislikeComponent; a subclass supplies the views and the final fields keep them.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.crowdsourcing.LikeAndDislikeComponent;

public abstract class FragmentRoadEventInfoWindowBinding extends ViewDataBinding {
  public final LikeAndDislikeComponent likeDislikeComponent;

  public final AppCompatTextView titleText;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final AppCompatImageView thirdIcon;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public FragmentRoadEventInfoWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LikeAndDislikeComponent likeDislikeComponent,
      AppCompatTextView titleText, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      AppCompatImageView thirdIcon, AppCompatTextView firstText, AppCompatTextView secondText) {
    // ViewDataBinding receives the component, root and local field count first, as Java requires;
    // each view is then stored exactly as passed, so the argument order must match the field each
    // value is meant for.
    super(_bindingComponent, _root, _localFieldCount);
    this.likeDislikeComponent = likeDislikeComponent;
    this.titleText = titleText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}

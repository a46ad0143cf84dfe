/*
 * Keeps final references to an icon, a badge icon, a title and the constraint layout around them.
 * The base binding is set up first with the component, the root and the observed-field count, and
 * then each view is assigned once.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AroundMeEShopInfoBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView badgeIcon;

  public final AppCompatTextView titleView;

  public AroundMeEShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatImageView badgeIcon,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.badgeIcon = badgeIcon;
    this.titleView = titleView;
  }
}

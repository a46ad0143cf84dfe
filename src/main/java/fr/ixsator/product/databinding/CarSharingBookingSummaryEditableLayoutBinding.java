/*
 * Holds final references to the fifteen views of the editable car-sharing booking summary: three
 * images, ten text views, a progress bar and a divider. The constructor calls the base binding
 * with the component, the root and the observed-field count before storing any view. Each field is
 * assigned exactly once, so a caller must pass every view in the declared parameter order.
 * Swapping two arguments of the same type still compiles but binds the wrong view.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CarSharingBookingSummaryEditableLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final AppCompatTextView statusView;

  public final AppCompatTextView labelView;

  public final AppCompatTextView valueView;

  public final ProgressBar progressBar;

  public final AppCompatTextView durationView;

  public final AppCompatImageView iconView2;

  public final AppCompatTextView priceView;

  public final AppCompatTextView detailView;

  public final AppCompatTextView feeView;

  public final AppCompatTextView totalView;

  public final AppCompatTextView noteView;

  public final AppCompatImageView infoIconView;

  public final AppCompatTextView footerView;

  public final View dividerView;

  /**
   * Ten arguments share the type AppCompatTextView, so only their position tells them apart; the
   * concrete binding relies on this order when it casts its slots.
   */
  public CarSharingBookingSummaryEditableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, AppCompatTextView statusView,
      AppCompatTextView labelView, AppCompatTextView valueView, ProgressBar progressBar,
      AppCompatTextView durationView, AppCompatImageView iconView2, AppCompatTextView priceView,
      AppCompatTextView detailView, AppCompatTextView feeView, AppCompatTextView totalView,
      AppCompatTextView noteView, AppCompatImageView infoIconView, AppCompatTextView footerView,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.statusView = statusView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.progressBar = progressBar;
    this.durationView = durationView;
    this.iconView2 = iconView2;
    this.priceView = priceView;
    this.detailView = detailView;
    this.feeView = feeView;
    this.totalView = totalView;
    this.noteView = noteView;
    this.infoIconView = infoIconView;
    this.footerView = footerView;
    this.dividerView = dividerView;
  }
}

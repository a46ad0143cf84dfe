/*
 * Keeps final references to the thirteen views of the booking summary: three images, eight text
 * views, a progress bar and a guideline. The base binding is initialised first with the component,
 * the root and the observed-field count. Each view is then stored once in declaration order and
 * never reassigned, so the references stay valid as long as the binding lives.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CarSharingBookingSummaryLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final ProgressBar progressBar;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  public final Guideline guideline;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView priceView;

  public final AppCompatTextView detailView;

  public final AppCompatImageView iconView2;

  public final AppCompatTextView infoView;

  public final AppCompatTextView rightLabel;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView footerView;

  public final AppCompatTextView noteView;

  /**
   * Eight text view arguments share one type, so only their position decides which field each one
   * fills.
   */
  public CarSharingBookingSummaryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView, ProgressBar progressBar,
      Guideline guideline, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView priceView, AppCompatTextView detailView, AppCompatImageView iconView2,
      AppCompatTextView infoView, AppCompatTextView rightLabel, AppCompatImageView statusIcon,
      AppCompatTextView footerView, AppCompatTextView noteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.guideline = guideline;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.priceView = priceView;
    this.detailView = detailView;
    this.iconView2 = iconView2;
    this.infoView = infoView;
    this.rightLabel = rightLabel;
    this.statusIcon = statusIcon;
    this.footerView = footerView;
    this.noteView = noteView;
  }
}

/*
 * Holds typed references for the unlock-bike screen: a payment component, text and image views, a
 * progress bar, and three included layout bindings for the toolbar, an informative block and the
 * error container. Everything is passed in by FragmentUnlockBikeBindingImpl and fixed after
 * construction.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.component.AccountMobilityPaymentComponent;

public abstract class FragmentUnlockBikeBinding extends ViewDataBinding {
  /**
   * AccountMobilityPaymentComponent is a custom view class of this app. It comes from slot 12,
   * mapped to R.id.addPaymentComponent.
   */
  public final AccountMobilityPaymentComponent accountPaymentComponent;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView amountText;

  public final AppCompatImageView iconView;

  /**
   * Filled from slot 5, which VIEW_ID_MAP assigns to R.id.basketEShopFilterLayout.
   */
  public final ConstraintLayout contentLayout;

  public final ErrorContainerBinding errorContainer;

  /**
   * Filled from slot 4, mapped to R.id.disruptionDetailsLoadingProgress.
   */
  public final ProgressBar progressBar;

  public final AppCompatTextView labelText;

  public final AppCompatTextView hintText;

  public final InformativeLayoutBinding informativeLayout;

  public final ToolbarContentLayoutBinding toolbarLayout;

  /**
   * errorContainer, informativeLayout and toolbarLayout are bindings rather than views. The Impl's
   * super call passes arguments in this exact order.
   */
  public FragmentUnlockBikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccountMobilityPaymentComponent accountPaymentComponent,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView amountText, AppCompatImageView iconView,
      ConstraintLayout contentLayout, ErrorContainerBinding errorContainer,
      ProgressBar progressBar, AppCompatTextView labelText,
      AppCompatTextView hintText, InformativeLayoutBinding informativeLayout,
      ToolbarContentLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPaymentComponent = accountPaymentComponent;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.errorContainer = errorContainer;
    this.progressBar = progressBar;
    this.labelText = labelText;
    this.hintText = hintText;
    this.informativeLayout = informativeLayout;
    this.toolbarLayout = toolbarLayout;
  }
}

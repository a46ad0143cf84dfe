/*
 * Gives typed access to a consumption details screen. It holds plain views such as the list,
 * progress bar and text fields, plus three bindings of included layouts: the toolbar, a
 * per-service item and an error container. The constructor stores whatever the subclass resolves,
 * each in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentConsumptionDetailsBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final ErrorContainerBinding errorContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final ConsumptionPerServiceItemBinding serviceItem;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final ToolbarContentLayoutBinding toolbar;

  @NonNull
  public final CardView cardView;

  /**
   * Arguments are assigned in the order given, so the subclass must pass them in exactly this
   * order for each cast view to land in the matching field.
   */
  public FragmentConsumptionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ErrorContainerBinding errorContainer, RecyclerView recyclerView,
      ProgressBar progressBar, LinearLayoutCompat linearLayout, AppCompatTextView summaryText,
      ConsumptionPerServiceItemBinding serviceItem, AppCompatImageView iconView,
      AppCompatTextView valueText, ToolbarContentLayoutBinding toolbar, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.linearLayout = linearLayout;
    this.summaryText = summaryText;
    this.serviceItem = serviceItem;
    this.iconView = iconView;
    this.valueText = valueText;
    this.toolbar = toolbar;
    this.cardView = cardView;
  }
}

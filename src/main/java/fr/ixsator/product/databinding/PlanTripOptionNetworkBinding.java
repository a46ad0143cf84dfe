/*
 * Holds the views of the network trip-option layout: a Guideline, the ConstraintLayout root, an
 * icon, a title text and a RecyclerView list. Unlike the card-based option bindings, the root
 * itself is exposed, as rootLayout. The constructor sets up ViewDataBinding with the component,
 * root and observed-field count, then stores each view in its final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanTripOptionNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView list;

  public PlanTripOptionNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout rootLayout, AppCompatImageView iconImage,
      AppCompatTextView titleText, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.list = list;
  }
}

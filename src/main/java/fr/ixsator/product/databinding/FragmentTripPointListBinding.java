/*
 * Holds typed references for the trip point list screen: an included toolbar binding and the
 * RecyclerView. Both are set once by the constructor, which FragmentTripPointListBindingImpl
 * calls.
 */
package fr.ixsator.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTripPointListBinding extends ViewDataBinding {
  public final ToolbarContentLayoutBinding toolbarBinding;

  public final RecyclerView tripPointRecycler;

  public FragmentTripPointListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarContentLayoutBinding toolbarBinding,
      RecyclerView tripPointRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.tripPointRecycler = tripPointRecycler;
  }
}

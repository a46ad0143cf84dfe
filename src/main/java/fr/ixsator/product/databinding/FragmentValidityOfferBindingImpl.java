/*
 * Maps the offer validity layout, which has no includes, into eight slots and hands slots 1 to 7
 * to the parent in order. With no local fields and no variables, binding reduces to one dirty
 * flag. invalidateAll sets it and schedules a rebind, executeBindings clears it and does nothing
 * else, and hasPendingBindings reports whether it is set. Each read and write of the flag happens
 * under the object's lock.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no expressions of its own: slot 0 is the root, slots 1 to 7 are the views found by id.
 */
public class FragmentValidityOfferBindingImpl extends FragmentValidityOfferBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   private final LinearLayout mboundView0;
   /**
    * Starts with all bits set; the constructor's call to invalidateAll then leaves only bit 0.
    */
   public long mDirtyFlags = -1L;

   public FragmentValidityOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
   }

   public FragmentValidityOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // With 0 local fields, bit 0 alone serves as the all-dirty bit.
      super(bindingComponent, root, 0, (LinearLayout)bindings[1], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (ProgressBar)bindings[5], (LinearLayout)bindings[6], (AppCompatTextView)bindings[7]);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so clearing the flag is the whole rebind.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Sets only bit 0; see the count of 0 local fields passed to the parent.
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   static {
      // No includes, so mapping finds the non-root views only through the id map below.
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(fr.ixsator.product.R.id.contentLayout, 1);
      sViewsWithIds.put(fr.ixsator.product.R.id.titleText, 2);
      sViewsWithIds.put(fr.ixsator.product.R.id.validityText, 3);
      sViewsWithIds.put(fr.ixsator.product.R.id.priceText, 4);
      sViewsWithIds.put(fr.ixsator.product.R.id.progressBar, 5);
      sViewsWithIds.put(fr.ixsator.product.R.id.detailsLayout, 6);
      sViewsWithIds.put(fr.ixsator.product.R.id.statusText, 7);
   }
}

/*
 * Maps the wallet layout into six slots and passes all six to the parent, with slot 0, the
 * CoordinatorLayout root, becoming rootLayout and slot 1 the large toolbar include. One local
 * field is tracked: a change reported for field 0 sets dirty bit 0, and invalidateAll sets bit 1
 * and invalidates the toolbar too. executeBindings clears both bits and flushes the toolbar
 * binding, which is the only work a rebind does here. hasPendingBindings checks this object's bits
 * and then the toolbar.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class FragmentWalletBindingImpl extends FragmentWalletBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   public FragmentWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 6 slots are 0 for rootLayout (root), 1 for the toolbar, 2 for tabLayout, 3 for
      // viewPager, 4 for the child container and 5 for the loading bar.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   public FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Unlike the other bindings here, the root is handed to the parent as its rootLayout field
      // instead of being kept in a separate field.
      super(bindingComponent, root, 1, (CoordinatorLayout)bindings[0], (ToolbarContentLayoutLargeBinding)bindings[1], (TabLayout)bindings[2], (ViewPager)bindings[3], (FrameLayout)bindings[4], (ProgressBar)bindings[5]);
      // Clears the root's tag after mapping, through the parent's field. setRootTag below then
      // ties this binding to root.
      this.rootLayout.setTag(null);
      // Makes this binding the container of the toolbar include, so its rebind requests go through
      // here.
      this.setContainedBinding(this.toolbarBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
      // Flags are cleared first; the only binding work left is the toolbar's.
      executeBindingsOn(this.toolbarBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.toolbarBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the all-dirty bit, one above bit 0 of the single local field.
         this.mDirtyFlags = 2L;
      }
      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            synchronized(this) {
               // For example, flags at 0 become 1, hasPendingBindings turns true and returning
               // true signals that a rebind is needed. Any other field id returns false and leaves
               // the flags as they are.
               this.mDirtyFlags |= 1L;
            }
            return true;
      }
      return false;
   }

   static {
      // Six slots, as in the constructor: the include goes into slot 1, and slots 2 to 5 are
      // filled by id below.
      sIncludes = new IncludedLayouts(6);
      sIncludes.setIncludes(0, new String[] {"toolbar_content_layout_large"}, new int[] {1}, new int[] {R.layout.toolbar_content_layout_large});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.terTicketsTabLayout, 2);
      sViewsWithIds.put(R.id.terTicketsViewPager, 3);
      // The child screens go into R.id.container (WalletFragment.getContainerId).
      sViewsWithIds.put(fr.ixsator.product.R.id.container, 4);
      sViewsWithIds.put(R.id.terSearchOfferProgressBar, 5);
   }
}

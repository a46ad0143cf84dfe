/*
 * Builds the concrete tickets binding. It has mapBindings fill a 5-slot array from the inflated
 * tree and casts each slot into the parent's fields. It then runs the same dirty-flag cycle as the
 * other screens: invalidateAll sets the flags and schedules a pass, executeBindings clears them
 * and runs the toolbar binding, and hasPendingBindings checks both.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class FragmentTerTicketsBindingImpl extends FragmentTerTicketsBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   public FragmentTerTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Slot 0 is the root, 1 the toolbar binding included into it, and 2 to 4 the tab layout,
      // view pager and progress bar listed in the static block.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   public FragmentTerTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the slot map: bindings[2], filled for R.id.terTicketsTabLayout, becomes
      // tabLayout, and bindings[0], the root, becomes contentLayout.
      super(bindingComponent, root, 1, (ProgressBar)bindings[4], (TabLayout)bindings[2], (ConstraintLayout)bindings[0], (ToolbarContentLayoutBinding)bindings[1], (ViewPager)bindings[3]);
      this.contentLayout.setTag(null);
      this.setContainedBinding(this.toolbarBinding);
      this.setRootTag(root);
      // Sets the flags to a non-zero value and schedules the first pass.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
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
         this.mDirtyFlags = 2L;
      }
      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   static {
      sIncludes = new IncludedLayouts(5);
      sIncludes.setIncludes(0, new String[]{"toolbar_content_layout"}, new int[]{1}, new int[]{R.layout.toolbar_content_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.terTicketsTabLayout, 2);
      sViewsWithIds.put(R.id.terTicketsViewPager, 3);
      sViewsWithIds.put(R.id.terSearchOfferProgressBar, 4);
   }
}

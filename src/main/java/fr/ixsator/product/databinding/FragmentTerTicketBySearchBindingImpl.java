/*
 * Builds the concrete ticket-by-search binding. mapBindings walks the inflated tree into a 22-slot
 * array, the second constructor casts the slots into the parent's fields, and the static block
 * says which id or include fills which slot. Binding state is one dirty-flag word read and written
 * under synchronized(this). executeBindings, hasPendingBindings and invalidateAll each also
 * forward to the included toolbar binding, the only nested binding.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTerTicketBySearchBindingImpl extends FragmentTerTicketBySearchBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Non-zero from the start and set to 2 by the constructor's invalidateAll, so work counts as
    * pending until executeBindings stores 0.
    */
   public long mDirtyFlags = -1L;

   public FragmentTerTicketBySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 22 slots: 0 is the root, 1 the toolbar binding included into it, and 2 to 21 the views
      // listed by id in the static block.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
   }

   public FragmentTerTicketBySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match its slot. R.id.searchInput is put at 13, so bindings[13] becomes
      // searchInput, and slot 0, the root, becomes contentLayout. A mismatch either throws a
      // ClassCastException or wires the wrong view.
      super(bindingComponent, root, 1, (ConstraintLayout)bindings[11], (AppCompatEditText)bindings[13], (AppCompatImageView)bindings[12], (TextView)bindings[14], (AppCompatButton)bindings[17], (LinearLayout)bindings[15], (AppCompatImageView)bindings[16], (AppCompatButton)bindings[10], (LinearLayout)bindings[8], (AppCompatImageView)bindings[9], (AppCompatButton)bindings[7], (LinearLayout)bindings[5], (AppCompatImageView)bindings[6], (ProgressBar)bindings[20], (ConstraintLayout)bindings[0], (Group)bindings[19], (AppCompatButton)bindings[18], (AppCompatButton)bindings[4], (LinearLayout)bindings[2], (AppCompatImageView)bindings[3], (FrameLayout)bindings[21], (ToolbarContentLayoutBinding)bindings[1]);
      this.contentLayout.setTag(null);
      // Makes this the containing binding of the toolbar, so a rebind it requests goes through
      // this binding.
      this.setContainedBinding(this.toolbarBinding);
      this.setRootTag(root);
      // Marks all state dirty and schedules the first pass, so the toolbar binding runs without an
      // explicit call.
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
      sIncludes = new IncludedLayouts(22);
      // The root, slot 0, includes toolbar_content_layout, whose binding goes to slot 1.
      sIncludes.setIncludes(0, new String[]{"toolbar_content_layout"}, new int[]{1}, new int[]{R.layout.toolbar_content_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.terSearchOfferLayoutFourth, 2);
      sViewsWithIds.put(R.id.iconFifth, 3);
      sViewsWithIds.put(R.id.buttonFifth, 4);
      sViewsWithIds.put(R.id.layoutThird, 5);
      sViewsWithIds.put(R.id.iconFourth, 6);
      sViewsWithIds.put(R.id.buttonThird, 7);
      sViewsWithIds.put(R.id.disruptionDetailsRootLayout, 8);
      sViewsWithIds.put(R.id.changeDateContainerIconImage, 9);
      sViewsWithIds.put(R.id.buttonSecond, 10);
      sViewsWithIds.put(R.id.rootLayout, 11);
      sViewsWithIds.put(R.id.iconFirst, 12);
      sViewsWithIds.put(R.id.searchInput, 13);
      sViewsWithIds.put(R.id.labelFirst, 14);
      sViewsWithIds.put(R.id.layoutFirst, 15);
      sViewsWithIds.put(R.id.iconSecond, 16);
      sViewsWithIds.put(R.id.terTicketBySearchButtonFirst, 17);
      sViewsWithIds.put(R.id.terSearchOfferButtonFourth, 18);
      sViewsWithIds.put(R.id.groupContent, 19);
      sViewsWithIds.put(R.id.terSearchOfferProgressBar, 20);
      sViewsWithIds.put(R.id.byTripResultFrameLayout, 21);
   }
}

package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Has no bound expressions of its own. executeBindings only clears the dirty mask and then runs
 * the included toolbar binding.
 */
public class FragmentTerSearchOfferBindingImpl extends FragmentTerSearchOfferBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * -1 sets every bit, so a new instance counts as pending until its first executeBindings.
    */
   public long mDirtyFlags = -1L;
   @NonNull
   public final LinearLayout mboundView0;

   public FragmentTerSearchOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 29 slots are 0 for the root (frameSecond), 1 for mboundView0, 2 for the toolbar
      // include, and 3 to 28 for the views keyed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
   }

   public FragmentTerSearchOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast depends on the slot numbering in the static block. If a view's slot moves, this
      // line and that table must change together, or the cast fails at runtime.
      super(bindingComponent, root, 1, (LinearLayout)bindings[17], (AppCompatButton)bindings[18], (AppCompatImageView)bindings[19], (FrameLayout)bindings[28], (AppCompatImageView)bindings[13], (LinearLayout)bindings[11], (AppCompatButton)bindings[12], (AppCompatButton)bindings[16], (LinearLayout)bindings[14], (AppCompatImageView)bindings[15], (AppCompatButton)bindings[22], (LinearLayout)bindings[20], (AppCompatImageView)bindings[21], (TextView)bindings[4], (ProgressBar)bindings[25], (Group)bindings[24], (AppCompatButton)bindings[23], (ConstraintLayout)bindings[3], (AppCompatButton)bindings[10], (LinearLayout)bindings[8], (AppCompatImageView)bindings[9], (FrameLayout)bindings[0], (ToolbarContentLayoutBinding)bindings[2], (TextView)bindings[27], (TextView)bindings[26], (AppCompatButton)bindings[7], (LinearLayout)bindings[5], (AppCompatImageView)bindings[6]);
      this.mboundView0 = (LinearLayout)bindings[1];
      // Views found through their binding tag have the tag cleared once the reference is held, so
      // the tag is free for other use.
      this.mboundView0.setTag(null);
      this.frameSecond.setTag(null);
      this.setContainedBinding(this.toolbarBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Only the flag reset happens under the lock. The child binding is executed outside it.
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
         // Any nonzero value makes hasPendingBindings true until the next executeBindings. The
         // toolbar is invalidated before requestRebind, so the scheduled pass rebinds it too.
         this.mDirtyFlags = 2L;
      }
      this.toolbarBinding.invalidateAll();
      this.requestRebind();
   }

   static {
      sIncludes = new IncludedLayouts(29);
      // The include inside slot 1 is stored in slot 2 as a ToolbarContentLayoutBinding.
      sIncludes.setIncludes(1, new String[]{"toolbar_content_layout"}, new int[]{2}, new int[]{2131559052});
      sViewsWithIds = new SparseIntArray();
      // Keys are view ids and values are slot indexes in the bindings array. Every slot from 3 to
      // 28 appears exactly once.
      sViewsWithIds.put(2131363980, 3);
      sViewsWithIds.put(2131363841, 4);
      sViewsWithIds.put(2131364821, 5);
      sViewsWithIds.put(2131364822, 6);
      sViewsWithIds.put(2131364820, 7);
      sViewsWithIds.put(2131364183, 8);
      sViewsWithIds.put(2131364194, 9);
      sViewsWithIds.put(2131364181, 10);
      sViewsWithIds.put(2131362654, 11);
      sViewsWithIds.put(2131362655, 12);
      sViewsWithIds.put(2131362653, 13);
      sViewsWithIds.put(2131362832, 14);
      sViewsWithIds.put(2131362842, 15);
      sViewsWithIds.put(2131362831, 16);
      sViewsWithIds.put(2131362141, 17);
      sViewsWithIds.put(2131362142, 18);
      sViewsWithIds.put(2131362143, 19);
      sViewsWithIds.put(2131363761, 20);
      sViewsWithIds.put(2131363762, 21);
      sViewsWithIds.put(2131363760, 22);
      sViewsWithIds.put(2131363972, 23);
      sViewsWithIds.put(2131363943, 24);
      sViewsWithIds.put(2131363850, 25);
      sViewsWithIds.put(2131364547, 26);
      sViewsWithIds.put(2131364544, 27);
      sViewsWithIds.put(2131362322, 28);
   }
}

/*
 * Builds the concrete search-offer binding. The public constructor has ViewDataBinding.mapBindings
 * walk the inflated tree into a 29-slot array, and the second constructor casts each slot into the
 * matching field of the parent class. The static block tells mapBindings where views go: ids in
 * sViewsWithIds fill slots 3 to 28, and the toolbar layout included under slot 1 is bound into
 * slot 2. State is one dirty-flag word guarded by synchronized(this), and each method that touches
 * it also forwards to the toolbar binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTerSearchOfferBindingImpl extends FragmentTerSearchOfferBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Non-zero from the start. The constructor's invalidateAll then stores 2, still non-zero, so a
    * pass stays pending until executeBindings writes 0.
    */
   public long mDirtyFlags = -1L;
   /**
    * Slot 1 of the mapped array, the LinearLayout that the toolbar layout is included into; it is
    * held here because the parent class has no field for it.
    */
   @NonNull
   public final LinearLayout mboundView0;

   public FragmentTerSearchOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 29 is the slot count: 0 is the root, 1 the toolbar's host, 2 the toolbar binding and 3 to
      // 28 the id-mapped views, so a new entry in the static block needs a larger count.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
   }

   public FragmentTerSearchOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the slot mapBindings filled. R.id.layoutTop is put at 17 in the
      // static block, so bindings[17] becomes layoutTop, and bindings[2] is the toolbar binding
      // built from the include. A wrong index either throws a ClassCastException here or stores
      // the wrong view.
      super(bindingComponent, root, 1, (LinearLayout)bindings[17], (AppCompatButton)bindings[18], (AppCompatImageView)bindings[19], (FrameLayout)bindings[28], (AppCompatImageView)bindings[13], (LinearLayout)bindings[11], (AppCompatButton)bindings[12], (AppCompatButton)bindings[16], (LinearLayout)bindings[14], (AppCompatImageView)bindings[15], (AppCompatButton)bindings[22], (LinearLayout)bindings[20], (AppCompatImageView)bindings[21], (TextView)bindings[4], (ProgressBar)bindings[25], (Group)bindings[24], (AppCompatButton)bindings[23], (ConstraintLayout)bindings[3], (AppCompatButton)bindings[10], (LinearLayout)bindings[8], (AppCompatImageView)bindings[9], (FrameLayout)bindings[0], (ToolbarContentLayoutBinding)bindings[2], (TextView)bindings[27], (TextView)bindings[26], (AppCompatButton)bindings[7], (LinearLayout)bindings[5], (AppCompatImageView)bindings[6]);
      this.mboundView0 = (LinearLayout)bindings[1];
      // Clears the tag mapBindings used to find these views, leaving it free for other use.
      this.mboundView0.setTag(null);
      this.frameSecond.setTag(null);
      // Makes this the containing binding of the toolbar binding, so a rebind the toolbar requests
      // is routed through this one.
      this.setContainedBinding(this.toolbarBinding);
      // Stores this binding on the root view so it can later be found from that view, for example
      // with DataBindingUtil.getBinding.
      this.setRootTag(root);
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
      // Sized like the mapBindings call. setIncludes records that the view in slot 1 includes
      // toolbar_content_layout and that its binding belongs in slot 2.
      sIncludes = new IncludedLayouts(29);
      sIncludes.setIncludes(1, new String[]{"toolbar_content_layout"}, new int[]{2}, new int[]{R.layout.toolbar_content_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.containerLayout, 3);
      sViewsWithIds.put(R.id.terSearchOfferTitleText, 4);
      sViewsWithIds.put(R.id.layoutSixth, 5);
      sViewsWithIds.put(R.id.iconSixth, 6);
      sViewsWithIds.put(R.id.buttonSeventh, 7);
      sViewsWithIds.put(R.id.terSearchOfferLayoutFourth, 8);
      sViewsWithIds.put(R.id.iconFifth, 9);
      sViewsWithIds.put(R.id.buttonFifth, 10);
      sViewsWithIds.put(R.id.layoutSecond, 11);
      sViewsWithIds.put(R.id.terSearchOfferButtonSecond, 12);
      sViewsWithIds.put(R.id.terSearchOfferIconSecond, 13);
      sViewsWithIds.put(R.id.layoutThird, 14);
      sViewsWithIds.put(R.id.iconFourth, 15);
      sViewsWithIds.put(R.id.buttonThird, 16);
      sViewsWithIds.put(R.id.layoutTop, 17);
      sViewsWithIds.put(R.id.buttonFirst, 18);
      sViewsWithIds.put(R.id.terSearchOfferIconFirst, 19);
      sViewsWithIds.put(R.id.layoutFourth, 20);
      sViewsWithIds.put(R.id.terSearchOfferIconFourth, 21);
      sViewsWithIds.put(R.id.buttonFourth, 22);
      sViewsWithIds.put(R.id.terSearchOfferButtonFourth, 23);
      sViewsWithIds.put(R.id.groupContent, 24);
      sViewsWithIds.put(R.id.terSearchOfferProgressBar, 25);
      sViewsWithIds.put(R.id.terSearchOfferLabelSecond, 26);
      sViewsWithIds.put(R.id.terSearchOfferLabelFirst, 27);
      sViewsWithIds.put(R.id.frameFirst, 28);
   }
}

/*
 * Builds the concrete tickets-detail binding. mapBindings fills a 32-slot array from the inflated
 * tree. The second constructor casts the slots into the parent's fields, keeps two extra tagged
 * layouts, registers the toolbar and informative bindings as children, clears the tags it used and
 * marks everything dirty. Each later pass resets the flags and runs both nested bindings in turn.
 * hasPendingBindings asks both, and invalidateAll invalidates both before scheduling a rebind.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.PriceView;

public class FragmentTerTicketsDetailBindingImpl extends FragmentTerTicketsDetailBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Non-zero from the start. The constructor's invalidateAll sets it to 4, so a pass stays
    * pending until executeBindings stores 0.
    */
   public long mDirtyFlags = -1L;
   /**
    * Slots 2 and 3 hold tagged ConstraintLayouts with no parent field; slot 3 is the view the
    * informative layout is included into.
    */
   @NonNull
   public final ConstraintLayout mboundView2;
   @NonNull
   public final ConstraintLayout mboundView3;

   public FragmentTerTicketsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 32 slots: 0 is the root, 1 to 4 are tagged layouts, 12 and 13 the toolbar and informative
      // bindings, and 5 to 11 and 14 to 31 views listed by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
   }

   public FragmentTerTicketsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The cast order must match the slot map. R.id.priceView is put at 30, so bindings[30]
      // becomes firstPriceView, and bindings[12] and bindings[13] become the toolbar and
      // informative bindings. The 2 passed to super is the local field count.
      super(bindingComponent, root, 2, (TextView)bindings[24], (ProgressBar)bindings[27], (ConstraintLayout)bindings[26], (PriceView)bindings[30], (TextView)bindings[25], (TextView)bindings[21], (View)bindings[7], (TextView)bindings[20], (View)bindings[8], (View)bindings[5], (View)bindings[9], (InformativeLayoutBinding)bindings[13], (TextView)bindings[19], (LinearLayout)bindings[4], (ImageView)bindings[18], (View)bindings[11], (View)bindings[10], (View)bindings[6], (CoordinatorLayout)bindings[0], (CardView)bindings[15], (LinearLayout)bindings[1], (ImageView)bindings[14], (TextView)bindings[16], (TextView)bindings[17], (PriceView)bindings[23], (View)bindings[22], (TextView)bindings[29], (CardView)bindings[28], (AppCompatButton)bindings[31], (ToolbarContentLayoutBinding)bindings[12]);
      this.mboundView2 = (ConstraintLayout)bindings[2];
      this.mboundView2.setTag(null);
      this.mboundView3 = (ConstraintLayout)bindings[3];
      this.mboundView3.setTag(null);
      // Makes this the containing binding of the informative binding, so its rebind requests go
      // through here.
      this.setContainedBinding(this.informativeBinding);
      this.layoutFirst.setTag(null);
      this.coordinatorLayout.setTag(null);
      this.layoutSecond.setTag(null);
      this.setContainedBinding(this.toolbarBinding);
      // Stores this binding on the root so it can be found from that view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
      executeBindingsOn(this.toolbarBinding);
      executeBindingsOn(this.informativeBinding);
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
      if (this.informativeBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }
      this.toolbarBinding.invalidateAll();
      this.informativeBinding.invalidateAll();
      this.requestRebind();
   }

   static {
      sIncludes = new IncludedLayouts(32);
      // The view in slot 1 includes toolbar_content_layout, bound into slot 12; the view in slot 3
      // includes informative_layout, bound into slot 13.
      sIncludes.setIncludes(1, new String[]{"toolbar_content_layout"}, new int[]{12}, new int[]{R.layout.toolbar_content_layout});
      sIncludes.setIncludes(3, new String[]{"informative_layout"}, new int[]{13}, new int[]{R.layout.informative_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.linearLayout2, 5);
      sViewsWithIds.put(R.id.dividerSeventh, 6);
      sViewsWithIds.put(R.id.linearLayout1, 7);
      sViewsWithIds.put(R.id.dividerSecond, 8);
      sViewsWithIds.put(R.id.dividerFourth, 9);
      sViewsWithIds.put(R.id.dividerSixth, 10);
      sViewsWithIds.put(R.id.dividerFifth, 11);
      sViewsWithIds.put(R.id.terTicketsDetailIconSecond, 14);
      sViewsWithIds.put(R.id.terTicketsDetailFirstCard, 15);
      sViewsWithIds.put(R.id.labelFifth, 16);
      sViewsWithIds.put(R.id.labelSixth, 17);
      sViewsWithIds.put(R.id.terTicketsDetailIconFirst, 18);
      sViewsWithIds.put(R.id.labelFourth, 19);
      sViewsWithIds.put(R.id.labelThird, 20);
      sViewsWithIds.put(R.id.labelSecond, 21);
      sViewsWithIds.put(R.id.dividerEighth, 22);
      sViewsWithIds.put(R.id.secondPriceView, 23);
      sViewsWithIds.put(R.id.terTicketsDetailTitleText, 24);
      sViewsWithIds.put(R.id.terTicketsDetailLabelFirst, 25);
      sViewsWithIds.put(R.id.constraintLayout, 26);
      sViewsWithIds.put(R.id.buyTicketsDetailProgressBar, 27);
      sViewsWithIds.put(R.id.terTicketsDetailSecondCard, 28);
      sViewsWithIds.put(R.id.labelSeventh, 29);
      sViewsWithIds.put(R.id.priceView, 30);
      sViewsWithIds.put(R.id.terTicketsDetailButtonFirst, 31);
   }
}

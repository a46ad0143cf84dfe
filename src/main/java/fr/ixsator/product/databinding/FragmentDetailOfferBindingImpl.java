/*
 * Builds the detail-offer binding from an inflated view tree and keeps its single included child
 * binding in step with it. A static table maps view ids to array slots. mapBindings fills an
 * 8-slot array from the tree, and the constructor casts each slot into a base-class field. The
 * layout has no variables, so executeBindings only clears the dirty flag and rebinds the child;
 * invalidateAll marks both dirty and schedules a rebind.
 */
package fr.ixsator.product.databinding;

import fr.ixsator.product.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentDetailOfferBindingImpl extends FragmentDetailOfferBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1, but invalidateAll overwrites it at the end of the constructor. Any nonzero value
   * makes hasPendingBindings report true.
   */
  public long mDirtyFlags = -1L;

  static {
    // included layouts and view ids mapped to their binding indexes
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits inside the view at slot 1 (offerContainer), and its binding is stored at
    // slot 2.
    sIncludes.setIncludes(1, new String[] {"ticket_validity_date_layout"}, new int[] {2}, new int[] {R.layout.ticket_validity_date_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.offerImage, 3);
    sViewsWithIds.put(R.id.detailOfferDescriptionText, 4);
    sViewsWithIds.put(R.id.detailOfferTitleText, 5);
    sViewsWithIds.put(R.id.detailOfferPriceText, 6);
    sViewsWithIds.put(R.id.buyTicketsDetailValidityText, 7);
  }

  public FragmentDetailOfferBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 8 slots are the two tagged views at 0 and 1, the include at 2, and the five id-mapped
    // views at 3 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public FragmentDetailOfferBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (fr.ixsator.product.databinding.TicketValidityDateLayoutBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tag that mapBindings used to find this view. Slot 0, detailsLayout, gets the same
    // treatment two lines down.
    this.offerContainer.setTag(null);
    setContainedBinding(ticketValidityDateLayout);
    this.detailsLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared under the same lock that invalidateAll uses. An invalidation arriving while the
        // child rebinds sets the flag again and is not lost.
        mDirtyFlags = 0L;
    }
    executeBindingsOn(ticketValidityDateLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (ticketValidityDateLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    ticketValidityDateLayout.invalidateAll();
    requestRebind();
  }

}

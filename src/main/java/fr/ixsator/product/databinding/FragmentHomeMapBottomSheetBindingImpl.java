/*
 * Builds the bottom sheet binding from a nine-slot array in which every view but the root is found
 * by id, since there are no includes. With no local fields and no children, its flag cycle is a
 * single word: invalidateAll sets 1, executeBindings clears it, and hasPendingBindings checks only
 * it. Once contained in FragmentMapBindingImpl, that parent's flag methods reach it as well.
 */
package fr.ixsator.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.R;

public class FragmentHomeMapBottomSheetBindingImpl extends FragmentHomeMapBottomSheetBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static  {
    // A null table tells mapBindings there are no included layouts to create bindings for.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.relativeLayout, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.listView, 4);
    sViewsWithIds.put(R.id.cardView, 5);
    sViewsWithIds.put(R.id.textView, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.button, 8);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * All bits stay set until invalidateAll() narrows this to 1.
   */
  public long dirtyFlags = -1L;

  public FragmentHomeMapBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentHomeMapBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so invalidateAll uses bit 0 and sets dirtyFlags to 1 << 0 = 1.
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (AppCompatButton) bindings[8]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[4]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]
        );
    // Slot 0 is the root view handed to mapBindings; its tag is cleared once it is cast.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
}

/*
 * Declares the typed parts of the wallet screen for the fragment code to read. The parts are plain
 * views plus one included binding for the large toolbar. A subclass maps the layout and passes
 * them in by position, and each is kept in a final field.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the wallet screen: the large toolbar, tabs over a ViewPager, the container of the child
 * screens and a loading bar.
 */
public abstract class FragmentWalletBinding extends ViewDataBinding {
   @NonNull
   public final CoordinatorLayout rootLayout;
   /**
    * An included binding, not a view; the toolbar's own views are reached through it.
    */
   @NonNull
   public final ToolbarContentLayoutLargeBinding toolbarBinding;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ViewPager viewPager;
   @NonNull
   public final FrameLayout container;
   @NonNull
   public final ProgressBar loadingBar;

   /**
    * The arguments are assigned by position, so a subclass must pass them in exactly this order.
    */
   public FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout rootLayout, ToolbarContentLayoutLargeBinding toolbarBinding, TabLayout tabLayout, ViewPager viewPager, FrameLayout container, ProgressBar loadingBar) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
      this.toolbarBinding = toolbarBinding;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
      this.container = container;
      this.loadingBar = loadingBar;
   }
}

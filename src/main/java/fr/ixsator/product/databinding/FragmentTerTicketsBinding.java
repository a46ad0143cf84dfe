/*
 * Holds final references to the tickets fragment's views, a tab bar, a page container, a progress
 * bar and the root content layout, together with the binding of the included toolbar layout. All
 * of them are set once, by the concrete subclass.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTerTicketsBinding extends ViewDataBinding {
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final ConstraintLayout contentLayout;
   @NonNull
   public final ToolbarContentLayoutBinding toolbarBinding;
   @NonNull
   public final ViewPager viewPager;

   /**
    * The view arguments are stored in declaration order, the same order the subclass uses for its
    * casts.
    */
   public FragmentTerTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TabLayout tabLayout, ConstraintLayout contentLayout, ToolbarContentLayoutBinding toolbarBinding, ViewPager viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.progressBar = progressBar;
      this.tabLayout = tabLayout;
      this.contentLayout = contentLayout;
      this.toolbarBinding = toolbarBinding;
      this.viewPager = viewPager;
   }
}

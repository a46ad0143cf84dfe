/*
 * Exposes the views of a map bottom sheet: a card, two lists, a text, a button, a relative
 * container, a tab strip and a ViewPager2 pager. Unlike the other bindings here, it declares no
 * included bindings. FragmentMapBinding embeds it as its bottomSheet field. The constructor only
 * stores what it is given.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHomeMapBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  /**
   * recyclerView and listView are both RecyclerView; the subclass fills recyclerView from slot 7
   * and listView from slot 4.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentHomeMapBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, RecyclerView recyclerView, TextView textView,
      AppCompatButton button, RelativeLayout relativeLayout, RecyclerView listView,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.button = button;
    this.relativeLayout = relativeLayout;
    this.listView = listView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}

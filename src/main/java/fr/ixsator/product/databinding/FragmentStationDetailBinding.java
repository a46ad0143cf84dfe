/*
 * Abstract binding for the station detail layout that holds final references to its tab bar,
 * pager, like button, images, texts, containers, banner and progress bar. It also holds the
 * bindings of two included layouts, map info and error container. FragmentStationDetailBindingImpl
 * fills each field from a fixed slot of the mapBindings array. The parameter order here differs
 * from that slot order, so every cast there is tied to a position in this constructor.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;

public abstract class FragmentStationDetailBinding extends ViewDataBinding {

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final LikeButtonView likeButton;

  /**
   * Filled from slot 5, the view with id aroundMeEShopLinearLayout.
   */
  public final LinearLayout detailsContainer;

  /**
   * Included binding from slot 3. The Impl registers it as contained and passes invalidateAll,
   * executeBindings and pending checks on to it.
   */
  public final MapInfoFragmentContainerBinding mapInfoContainer;

  /**
   * Filled from slot 6, the view with id viewImgStatusDriver.
   */
  public final AppCompatImageView iconImage;

  public final ServiceBannerComponent bannerComponent;

  public final AppCompatTextView titleText;

  public final LinearLayout contentContainer;

  /**
   * Included binding from slot 2, handled in the same way as mapInfoContainer.
   */
  public final ErrorContainerBinding errorContainer;

  /**
   * The root view at slot 0. It has no id entry and is found by its tag.
   */
  public final CoordinatorLayout coordinatorRoot;

  public final LinearLayout bottomContainer;

  public final ProgressBar progressBar;

  public final AppCompatTextView subtitleText;

  /**
   * Filled from slot 4, the view with id aroundMeImageView.
   */
  public final AppCompatImageView arrowImage;

  public FragmentStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      fr.ixsator.product.presentation.view.custom.LikeButtonView likeButton,
      android.widget.LinearLayout detailsContainer,
      fr.ixsator.product.databinding.MapInfoFragmentContainerBinding mapInfoContainer,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      ServiceBannerComponent bannerComponent,
      androidx.appcompat.widget.AppCompatTextView titleText,
      android.widget.LinearLayout contentContainer,
      fr.ixsator.product.databinding.ErrorContainerBinding errorContainer,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot,
      android.widget.LinearLayout bottomContainer, android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.likeButton = likeButton;
    this.detailsContainer = detailsContainer;
    this.mapInfoContainer = mapInfoContainer;
    this.iconImage = iconImage;
    this.bannerComponent = bannerComponent;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.errorContainer = errorContainer;
    this.coordinatorRoot = coordinatorRoot;
    this.bottomContainer = bottomContainer;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.arrowImage = arrowImage;
  }
}

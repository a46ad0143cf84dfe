/*
 * Abstract binding for the stop details layout that holds final references to thirty views and
 * included bindings. Among them are custom components for crowdsourcing, disruption links, likes,
 * next passing times and a service banner, plus texts, images, layouts, a RecyclerView, a
 * FragmentContainerView, a progress bar and the bindings of three included layouts.
 * FragmentStopDetailsBindingImpl supplies every value from a 31-slot mapBindings array. Its casts
 * must follow this constructor's parameter order, which differs from slot order.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import fr.ixsator.product.presentation.view.custom.LikeButtonView;
import fr.ixsator.product.presentation.view.custom.NextPassingTimesView;
import fr.ixsator.product.presentation.view.custom.ServiceBannerComponent;
import fr.ixsator.product.presentation.view.custom.component.DisruptionLinkComponent;
import fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent;

public abstract class FragmentStopDetailsBinding extends ViewDataBinding {

  /**
   * Filled from slot 19, the view with id crowdsourcingComponent.
   */
  public final CrowdsourcingBigComponent crowdsourcingComponent;

  /**
   * Filled from slot 20, the view with id disruptionLinkComponent.
   */
  public final DisruptionLinkComponent disruptionLinkComponent;

  /**
   * Filled from slot 17, the view with id favoriteLikeButton.
   */
  public final LikeButtonView likeButton;

  /**
   * Filled from slot 25. secondPassingTimesView is a separate view from slot 28.
   */
  public final NextPassingTimesView nextPassingTimesView;

  public final AppCompatTextView titleText;

  /**
   * Filled from slot 23, the view with id stopDetailsHeaderLayout.
   */
  public final RelativeLayout headerLayout;

  public final ConstraintLayout constraintContainer;

  /**
   * Included binding from slot 5, placed under the root. The Impl registers it as contained and
   * passes invalidation, execution and pending checks on to it.
   */
  public final MapInfoFragmentContainerBinding mapInfoContainer;

  public final NextPassingTimesView secondPassingTimesView;

  public final AppCompatTextView subtitleText;

  public final LinearLayout bodyLayout;

  /**
   * Included binding from slot 3, placed under the LinearLayout at slot 1 together with
   * errorContainer at slot 4.
   */
  public final LineDirectionInfosContainerBinding lineDirectionContainer;

  /**
   * Filled from slot 12; iconImageTwo comes from slot 8, the view with id viewImgStatusDriver.
   */
  public final AppCompatImageView iconImageOne;

  public final AppCompatImageView iconImageTwo;

  public final AppCompatTextView labelText;

  /**
   * Filled from slot 22, the view with id stopDetailsRecyclerView.
   */
  public final RecyclerView recyclerView;

  public final LinearLayout buttonsLayout;

  public final ServiceBannerComponent bannerComponent;

  /**
   * Filled from slot 2, a view with no id entry that mapBindings finds by its tag. The Impl clears
   * that tag after mapping.
   */
  public final LinearLayoutCompat actionsLayout;

  public final AppCompatTextView sectionTitleText;

  /**
   * Filled from slot 9, the view with id stopDetailsFooterLayout.
   */
  public final LinearLayout footerLayout;

  public final ErrorContainerBinding errorContainer;

  /**
   * The root view at slot 0. Map info is included directly under it.
   */
  public final CoordinatorLayout coordinatorRoot;

  /**
   * Filled from slot 6, the view with id fragmentContainer.
   */
  public final FragmentContainerView fragmentContainer;

  public final ProgressBar progressBar;

  public final AppCompatTextView captionText;

  public final LinearLayout sectionLayout;

  public final AppCompatTextView tagText;

  public final AppCompatImageView iconImageThree;

  /**
   * Filled from slot 7, the view with id aroundMeImageView; iconImageThree comes from slot 16.
   */
  public final AppCompatImageView iconImageFour;

  /**
   * Parameters run in field order. The Impl's thirty casts match them position by position, so
   * adding or moving a parameter means changing both lists together.
   */
  public FragmentStopDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      fr.ixsator.product.presentation.view.custom.crowdsourcing.CrowdsourcingBigComponent crowdsourcingComponent,
      DisruptionLinkComponent disruptionLinkComponent, LikeButtonView likeButton,
      fr.ixsator.product.presentation.view.custom.NextPassingTimesView nextPassingTimesView,
      androidx.appcompat.widget.AppCompatTextView titleText,
      android.widget.RelativeLayout headerLayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintContainer,
      fr.ixsator.product.databinding.MapInfoFragmentContainerBinding mapInfoContainer,
      fr.ixsator.product.presentation.view.custom.NextPassingTimesView secondPassingTimesView,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      android.widget.LinearLayout bodyLayout,
      fr.ixsator.product.databinding.LineDirectionInfosContainerBinding lineDirectionContainer,
      androidx.appcompat.widget.AppCompatImageView iconImageOne,
      androidx.appcompat.widget.AppCompatImageView iconImageTwo,
      androidx.appcompat.widget.AppCompatTextView labelText,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout buttonsLayout,
      fr.ixsator.product.presentation.view.custom.ServiceBannerComponent bannerComponent,
      androidx.appcompat.widget.LinearLayoutCompat actionsLayout,
      androidx.appcompat.widget.AppCompatTextView sectionTitleText, LinearLayout footerLayout,
      fr.ixsator.product.databinding.ErrorContainerBinding errorContainer,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot,
      androidx.fragment.app.FragmentContainerView fragmentContainer,
      android.widget.ProgressBar progressBar,
      androidx.appcompat.widget.AppCompatTextView captionText,
      android.widget.LinearLayout sectionLayout,
      androidx.appcompat.widget.AppCompatTextView tagText,
      androidx.appcompat.widget.AppCompatImageView iconImageThree,
      androidx.appcompat.widget.AppCompatImageView iconImageFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crowdsourcingComponent = crowdsourcingComponent;
    this.disruptionLinkComponent = disruptionLinkComponent;
    this.likeButton = likeButton;
    this.nextPassingTimesView = nextPassingTimesView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.constraintContainer = constraintContainer;
    this.mapInfoContainer = mapInfoContainer;
    this.secondPassingTimesView = secondPassingTimesView;
    this.subtitleText = subtitleText;
    this.bodyLayout = bodyLayout;
    this.lineDirectionContainer = lineDirectionContainer;
    this.iconImageOne = iconImageOne;
    this.iconImageTwo = iconImageTwo;
    this.labelText = labelText;
    this.recyclerView = recyclerView;
    this.buttonsLayout = buttonsLayout;
    this.bannerComponent = bannerComponent;
    this.actionsLayout = actionsLayout;
    this.sectionTitleText = sectionTitleText;
    this.footerLayout = footerLayout;
    this.errorContainer = errorContainer;
    this.coordinatorRoot = coordinatorRoot;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.captionText = captionText;
    this.sectionLayout = sectionLayout;
    this.tagText = tagText;
    this.iconImageThree = iconImageThree;
    this.iconImageFour = iconImageFour;
  }
}

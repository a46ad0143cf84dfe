/*
 * Holds final references to the views of the tickets-detail fragment layout: two cards, two price
 * views, labels, icons, plain View dividers, a button and a progress bar. It also holds two nested
 * bindings, one for the included toolbar layout and one for an included informative layout. The
 * constructor stores what the concrete subclass passes in, and no field changes afterwards.
 */
package fr.ixsator.product.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import fr.ixsator.product.presentation.view.custom.PriceView;

public abstract class FragmentTerTicketsDetailBinding extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final ConstraintLayout contentLayout;
   /**
    * Typed as the app's own PriceView, so the layout must use that class at this position or the
    * subclass cast fails.
    */
   @NonNull
   public final PriceView firstPriceView;
   @NonNull
   public final TextView labelFirst;
   @NonNull
   public final TextView labelSecond;
   /**
    * Declared as plain View, so only View methods such as visibility are available through these
    * divider fields without a cast.
    */
   @NonNull
   public final View dividerFirst;
   @NonNull
   public final TextView labelThird;
   @NonNull
   public final View dividerSecond;
   @NonNull
   public final View dividerThird;
   @NonNull
   public final View dividerFourth;
   /**
    * A nested binding for the included informative layout. Like toolbarBinding, it is executed,
    * checked and invalidated by the concrete subclass alongside its own state.
    */
   @NonNull
   public final InformativeLayoutBinding informativeBinding;
   @NonNull
   public final TextView labelFourth;
   @NonNull
   public final LinearLayout layoutFirst;
   @NonNull
   public final ImageView iconFirst;
   @NonNull
   public final View dividerFifth;
   @NonNull
   public final View dividerSixth;
   @NonNull
   public final View dividerSeventh;
   /**
    * The concrete subclass gives this slot 0 of the mapped array, the layout root.
    */
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final CardView firstCard;
   @NonNull
   public final LinearLayout layoutSecond;
   @NonNull
   public final ImageView iconSecond;
   @NonNull
   public final TextView labelFifth;
   @NonNull
   public final TextView labelSixth;
   @NonNull
   public final PriceView secondPriceView;
   @NonNull
   public final View dividerEighth;
   @NonNull
   public final TextView labelSeventh;
   @NonNull
   public final CardView secondCard;
   @NonNull
   public final AppCompatButton buttonFirst;
   @NonNull
   public final ToolbarContentLayoutBinding toolbarBinding;

   /**
    * Forwards the first three arguments to ViewDataBinding (the subclass passes a local field
    * count of 2) and assigns the rest in declaration order, which the subclass's casts must
    * follow.
    */
   public FragmentTerTicketsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ProgressBar progressBar, ConstraintLayout contentLayout, PriceView firstPriceView, TextView labelFirst, TextView labelSecond, View dividerFirst, TextView labelThird, View dividerSecond, View dividerThird, View dividerFourth, InformativeLayoutBinding informativeBinding, TextView labelFourth, LinearLayout layoutFirst, ImageView iconFirst, View dividerFifth, View dividerSixth, View dividerSeventh, CoordinatorLayout coordinatorLayout, CardView firstCard, LinearLayout layoutSecond, ImageView iconSecond, TextView labelFifth, TextView labelSixth, PriceView secondPriceView, View dividerEighth, TextView labelSeventh, CardView secondCard, AppCompatButton buttonFirst, ToolbarContentLayoutBinding toolbarBinding) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.progressBar = progressBar;
      this.contentLayout = contentLayout;
      this.firstPriceView = firstPriceView;
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.dividerFirst = dividerFirst;
      this.labelThird = labelThird;
      this.dividerSecond = dividerSecond;
      this.dividerThird = dividerThird;
      this.dividerFourth = dividerFourth;
      this.informativeBinding = informativeBinding;
      this.labelFourth = labelFourth;
      this.layoutFirst = layoutFirst;
      this.iconFirst = iconFirst;
      this.dividerFifth = dividerFifth;
      this.dividerSixth = dividerSixth;
      this.dividerSeventh = dividerSeventh;
      this.coordinatorLayout = coordinatorLayout;
      this.firstCard = firstCard;
      this.layoutSecond = layoutSecond;
      this.iconSecond = iconSecond;
      this.labelFifth = labelFifth;
      this.labelSixth = labelSixth;
      this.secondPriceView = secondPriceView;
      this.dividerEighth = dividerEighth;
      this.labelSeventh = labelSeventh;
      this.secondCard = secondCard;
      this.buttonFirst = buttonFirst;
      this.toolbarBinding = toolbarBinding;
   }
}
